/*
 * Single callback that SaveKeyListener calls after a record is saved.
 */
package app.dalnolor.ui;

public interface RefreshListener {
    void refresh();
}
