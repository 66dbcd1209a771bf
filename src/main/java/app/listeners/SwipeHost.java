/*
 * Interface with no methods; ItemSwipeCallback casts its SwipeHost to HistoryActivity.
 */
package app.listeners;

public interface SwipeHost {
}
