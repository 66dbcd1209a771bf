package continuation;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import com.google.android.recaptcha.RecaptchaAction;

// Stands in for Firebase Auth's reCAPTCHA token step (kind 15, the one the code builds) for an action:
// with no reCAPTCHA service to ask, the outcome of the config step is handed on.
public class ActionContinuation implements Continuation {
    public ActionContinuation(int kind, RecaptchaAction action) {
    }

    @Override
    public Object then(Task task) {
        return task;
    }
}
