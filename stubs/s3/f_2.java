package s3;

import android.util.Log;

import java.util.HashMap;

// Stands in for the ads overlay that overlay events are reported to (obfuscated s3.f_2): a is the
// overlay id, b its pending state, c whether it is shown; g and h report an event (h with parameters)
// for it to the log, as the stand-in has no ad web view to report to.
public class f_2 {
    public String a;
    public Object b;
    public boolean c;

    public void g(String event) {
        h(event, new HashMap());
    }

    public void h(String event, HashMap params) {
        Log.d("Ads", "overlay " + a + ": " + event + " " + params);
    }
}
