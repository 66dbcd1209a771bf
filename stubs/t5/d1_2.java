package t5;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbou;

// Stands in for Google Mobile Ads' settings manager (obfuscated t5.d1): keeps the initialization
// listener; the adapter creator and request configuration have no ads service to go to, so they are
// dropped. Initializing reports done at once, as there is nothing to start.
public class d1_2 {
    public m2_2 initListener;

    public void zzs(m2_2 listener) throws RemoteException {
        this.initListener = listener;
    }

    public void zzo(zzbou creator) throws RemoteException {
    }

    public void zzu(b3_2 configuration) throws RemoteException {
    }

    public void initialize() {
        if (initListener != null) {
            initListener.onInitialized();
        }
    }
}
