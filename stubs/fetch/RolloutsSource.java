package fetch;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

// Stands in for Remote Config's source of the active rollouts: the stand-in server assigns none.
public class RolloutsSource {
    public Task<List<Object>> load() {
        return Tasks.forResult(new ArrayList<>());
    }
}
