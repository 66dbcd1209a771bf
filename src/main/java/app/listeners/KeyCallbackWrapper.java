/*
 * Pairs a key event callback with an integer index so both travel together as one KeyEventHandler;
 * it declares no methods of its own.
 */
package app.listeners;

import android.view.KeyEvent;

import input.KeyEventHandler;

public final class KeyCallbackWrapper implements KeyEventHandler {
    public final KeyEvent.Callback callback;

    public final int index;

    public KeyCallbackWrapper(KeyEvent.Callback callback, int index) {
        this.index = index;
        this.callback = callback;
    }
}
