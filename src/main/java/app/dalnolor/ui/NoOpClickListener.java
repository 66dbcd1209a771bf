/*
 * Click listener that ignores every click for any id. The date pickers use it as their
 * negative-button listener.
 */
package app.dalnolor.ui;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {
    public final int id;

    public NoOpClickListener(int id) {
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        switch (id) {
            case 0:
                break;

            default:
                break;

        }
    }
}
