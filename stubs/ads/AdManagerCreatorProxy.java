package ads;

import android.os.IBinder;
import android.os.IInterface;

// Stands in for the ads SDK's IAdManagerCreator binder proxy.
public class AdManagerCreatorProxy implements IInterface {
    private final IBinder remote;

    public AdManagerCreatorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
