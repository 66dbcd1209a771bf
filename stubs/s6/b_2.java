package s6;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

// Stands in for Play services cloud messaging's Rpc. There is no Play services to send to, so a
// request fails as the real one does without it.
public class b_2 {
    public Task<Bundle> a(Bundle request) {
        return Tasks.forException(new IOException("MISSING_INSTANCEID_SERVICE"));
    }
}
