package app.measurement;

import android.util.Log;

// Stands in for Firebase Analytics' logger (zzgt): x writes warnings.
public final class o3_2 {
    public final LogWriter x = new LogWriter(Log.WARN);
}
