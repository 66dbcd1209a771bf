package remote;

import com.google.android.gms.common.internal.f_2;

// Stands in for a Play services client (GmsClient) connected to a service through its proxy.
public class ServiceClient extends f_2 {
    private final ServiceProxy service;

    public ServiceClient(ServiceProxy service) {
        this.service = service;
    }

    @Override
    public ServiceProxy getService() {
        return service;
    }
}
