// Stands in for ML Kit translate's translator logger: the options logged with each event, the stats logger,
// and the events logged, kept in order (there is no log service).
package app.common;

import com.google.android.gms.internal.mlkit_translate.zzqe;
import com.google.android.gms.internal.mlkit_translate.zztp;
import com.google.android.gms.internal.mlkit_translate.zzus;
import com.google.android.gms.internal.mlkit_translate.zzwp;

import java.util.ArrayList;
import java.util.List;

public final class CodeEnum {
    public final zzus logOptions;
    public final zzwp statsLogger = new zzwp();
    public final List<zztp> events = new ArrayList<>();

    public CodeEnum(zzus logOptions) {
        this.logOptions = logOptions;
    }

    /**
     * The name argument is ignored.
     */
    public synchronized void logEvent(zztp event, zzqe name) {
        events.add(event);
    }
}
