package wa;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.snapshot.Index;

// Stands in for the Realtime Database's QuerySpec with its params folded in: a the path, b the
// params (this object), e the index the query orders by.
public class f_2 {
    public final Path a;
    public final f_2 b = this;
    public final Index e;

    public f_2(Path path, Index index) {
        this.a = path;
        this.e = index;
    }
}
