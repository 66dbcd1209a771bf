package app.tasks;

import app.common.ServiceException;

import apptoken.AppToken;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appcheck.internal.DefaultAppCheckTokenResult;

// Stands in for Firebase App Check's token-result continuation (kind 28, the one the code builds):
// turns a token task into a result that carries the token, or the error with an empty token.
public class TaggedContinuation implements Continuation {
    public TaggedContinuation(int kind) {
    }

    @Override
    public Object then(Task task) {
        if (task.isSuccessful()) {
            return Tasks.forResult(DefaultAppCheckTokenResult.constructFromAppCheckToken((AppToken) task.getResult()));
        }
        return Tasks.forResult(new DefaultAppCheckTokenResult("", new ServiceException(task.getException().getMessage())));
    }
}
