// Stands in for androidx.fragment.app.FragmentActivity under its obfuscated name: the type the code
// takes a fragment host as; FragmentActivity extends it.
package androidx.fragment.app;

import android.app.Activity;

public abstract class u_2 extends Activity {
}
