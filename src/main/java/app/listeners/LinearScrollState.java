package app.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Pagination listener that also carries an opaque data object and a position alongside the layout
 * manager.
 */
public final class LinearScrollState extends PaginationScrollListener {

    public final Object data;
    public final int type;

    public LinearScrollState(Object data, LinearLayoutManager layoutManager, int type) {
        super(layoutManager);
        this.type = type;
        this.data = data;
    }

}
