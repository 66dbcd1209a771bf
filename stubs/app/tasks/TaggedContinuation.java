package app.tasks;

import app.appcheck.AppCheckTokenResult;
import app.common.ServiceException;

import apptoken.AppToken;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

// Stands in for Firebase App Check's token-result continuation (kind 28, the one the code builds):
// turns a token task into a result that carries the token, or the error with an empty token.
public class TaggedContinuation implements Continuation {
    public TaggedContinuation(int kind) {
    }

    @Override
    public Object then(Task task) {
        if (task.isSuccessful()) {
            return Tasks.forResult(AppCheckTokenResult.fromToken((AppToken) task.getResult()));
        }
        return Tasks.forResult(new AppCheckTokenResult("", new ServiceException(task.getException().getMessage())));
    }
}
