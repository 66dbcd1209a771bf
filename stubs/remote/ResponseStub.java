package remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicReference;

// Stands in for a Play services status callback binder: the service answers with a Status (present flag,
// then the parcelled Status); success completes the task with the referenced value, failure with the
// ApiException of the status.
public class ResponseStub extends Binder implements IInterface {
    private final CallbackHandler handler;
    private final AtomicReference reference;
    private final TaskCompletionSource source;

    public ResponseStub(CallbackHandler handler, AtomicReference reference, TaskCompletionSource source) {
        this.handler = handler;
        this.reference = reference;
        this.source = source;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Reads no interface token and ignores code, unlike Play services binder stubs, which
        // check both.
        Status status = data.readInt() != 0 ? Status.CREATOR.createFromParcel(data) : Status.v;
        if (status.x()) {
            source.trySetResult(reference.get());
        } else {
            source.trySetException(ApiExceptionUtil.fromStatus(status));
        }
        if (reply != null) {
            reply.writeNoException();
        }
        return true;
    }
}
