// Stands in for androidx.appcompat.view.menu.CascadingMenuPopup (obfuscated name): its handler p for
// delayed sub-menu opening and w, the menus it shows (h_2).
package j;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class i_2 {
    public final Handler p = new Handler(Looper.getMainLooper());
    public final ArrayList<h_2> w = new ArrayList<>();
}
