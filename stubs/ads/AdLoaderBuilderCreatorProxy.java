package ads;

import android.os.IBinder;
import android.os.IInterface;

// Stands in for the ads SDK's IAdLoaderBuilderCreator binder proxy.
public class AdLoaderBuilderCreatorProxy implements IInterface {
    private final IBinder remote;

    public AdLoaderBuilderCreatorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
