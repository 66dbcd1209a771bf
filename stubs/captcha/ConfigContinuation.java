package captcha;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

// Stands in for Firebase Auth's reCAPTCHA config step for a tenant key: hands the fetched config (or
// its failure) on to the action step.
public class ConfigContinuation implements Continuation {
    public ConfigContinuation(Object tracker, String key) {
    }

    @Override
    public Object then(Task task) {
        return task;
    }
}
