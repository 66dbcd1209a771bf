package remote;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

// Stands in for a Play services service proxy: the binder proxy of the service a ServiceClient is
// connected to.
public class ServiceProxy extends zaa {
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
