package tb;

import android.os.Bundle;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

// Stands in for cloud messaging's reply check (z is the one instance): a reply with an "error" entry
// fails with that error, any other reply is passed on.
public final class e_2 implements SuccessContinuation {
    public static final e_2 z = new e_2();

    @Override
    public Task then(Object reply) {
        Bundle bundle = (Bundle) reply;
        if (bundle != null && bundle.containsKey("error")) {
            return Tasks.forException(new IOException(bundle.getString("error")));
        }
        return Tasks.forResult(bundle);
    }
}
