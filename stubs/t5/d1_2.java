package t5;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbou;

// Stands in for Google Mobile Ads' settings manager (obfuscated t5.d1): keeps the initialization
// listener, adapter creator and request configuration; initializing reports done at once, as there
// is nothing to start.
public class d1_2 {
    public m2_2 initListener;
    public zzbou adapterCreator;
    public b3_2 requestConfiguration;

    public void zzs(m2_2 listener) throws RemoteException {
        this.initListener = listener;
    }

    public void zzo(zzbou creator) throws RemoteException {
        this.adapterCreator = creator;
    }

    public void zzu(b3_2 configuration) throws RemoteException {
        this.requestConfiguration = configuration;
    }

    public void initialize() {
        if (initListener != null) {
            initListener.onInitialized();
        }
    }
}
