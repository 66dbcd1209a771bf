package app.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Pagination listener that also carries the screen it pages for (data) and which screen that is
 * (type, 0 to 5) alongside the layout manager.
 */
public final class ScreenPaginationListener extends PaginationScrollListener {

    /**
     * This class only stores data and type. All scrolling behaviour comes from
     * PaginationScrollListener.
     */
    public final Object data;
    public final int type;

    public ScreenPaginationListener(Object data, LinearLayoutManager layoutManager, int type) {
        super(layoutManager);
        this.type = type;
        this.data = data;
    }

}
