// Stands in for AppCompat's window callback wrapper (AppCompatDelegateImpl's Window.Callback) as the
// action bar takes it.
package app.core;

import android.view.Window;

public abstract class ItemList implements Window.Callback {
}
