/*
 * Tests TargetStateTracker built with 6, which makes a remote call through ServiceClient and
 * completes a TaskCompletionSource from the answer. A local Binder plays the remote service: it
 * records what the call wrote into the transaction, then answers on the callback binder the call
 * sent. Everything runs in-process, and the tests read the task's state right after accept with no
 * looper idling. The tests cover both the transaction layout and how a success or a failure status
 * settles the task.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import remote.CallbackHandler;
import remote.RequestOptions;
import remote.ServiceClient;
import remote.ServiceProxy;
import util.ParcelUtil;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TargetStateTrackerRemoteCallTest {
    /**
     * ServiceProxy writes this descriptor into each transaction. enforceInterface in onTransact
     * throws if the parcel carries a different token.
     */
    private static final String SERVICE = "test.IService";

    // A service that records the request and answers on the callback it was given.
    private static final class Service extends Binder {
        final Status answer;
        int code;
        IBinder callback;
        boolean optionsPresent;
        boolean thirdIsNull;

        Service(Status answer) {
            this.answer = answer;
        }

        /**
         * Reads happen in the order the call wrote them: interface token, callback binder, then an
         * int that is nonzero when options follow. Next, the read position moves to the value
         * ParcelUtil.readHeader returns, which lands past the options, so the next binder read
         * sees the third argument.
         */
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            data.enforceInterface(SERVICE);
            this.code = code;
            callback = data.readStrongBinder();
            optionsPresent = data.readInt() != 0;
            data.setDataPosition(ParcelUtil.readHeader(data));
            thirdIsNull = data.readStrongBinder() == null;
            // The leading 1 marks the Status as present, the same nonzero-means-present form read
            // for the options above.
            Parcel answerParcel = Parcel.obtain();
            answerParcel.writeInt(1);
            answer.writeToParcel(answerParcel, 0);
            // Code 1 on the callback delivers the answer. FLAG_ONEWAY asks for no reply, hence the
            // null reply parcel.
            callback.transact(1, answerParcel, null, IBinder.FLAG_ONEWAY);
            answerParcel.recycle();
            // The proxy reads an exception header from the reply. writeNoException marks the
            // transaction itself as successful, whatever status the callback carried.
            reply.writeNoException();
            return true;
        }
    }

    /**
     * Fills the fields the kind-6 call reads: a callback handler, an AtomicReference holding the
     * value a successful answer should yield, and request options. accept then sends the request
     * through a ServiceClient over a proxy to the given service.
     */
    private static TaskCompletionSource<Object> call(Service service, Object value) {
        TargetStateTracker call = new TargetStateTracker(6);
        call.snapshotVersion = new CallbackHandler();
        call.targetChanges = new AtomicReference<>(value);
        call.documentUpdates = new RequestOptions();
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        call.accept(new ServiceClient(new ServiceProxy(service, SERVICE)), source);
        return source;
    }

    @Test
    public void theCallSendsItsCallbackAndOptionsAsTransactionTwo() {
        Service service = new Service(Status.f);
        call(service, "token");
        assertEquals(2, service.code);
        assertNotNull(service.callback);
        assertTrue(service.optionsPresent);
        assertTrue(service.thirdIsNull);
    }

    @Test
    public void aSuccessfulAnswerCompletesTheCallWithTheReferencedValue() {
        TaskCompletionSource<Object> source = call(new Service(Status.f), "token");
        assertTrue(source.getTask().isSuccessful());
        assertEquals("token", source.getTask().getResult());
    }

    @Test
    public void aFailedAnswerFailsTheCallWithItsStatus() {
        // ApiException builds its message from the status as "code: message", so status 13 with
        // "service error" gives "13: service error".
        TaskCompletionSource<Object> source = call(new Service(new Status(13, "service error")), "token");
        assertFalse(source.getTask().isSuccessful());
        try {
            source.getTask().getResult(ApiException.class);
            fail();
        } catch (ApiException e) {
            assertEquals("13: service error", e.getMessage());
        }
    }
}
