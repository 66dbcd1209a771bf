// Stands in for the stream library's Stream over a list, as used by the applandeo calendar.
package stream;

import java.util.ArrayList;
import java.util.List;

import filters.ItemFilter;

public final class ItemStream {
    private final List items;

    private ItemStream(List items) {
        this.items = items;
    }

    public static ItemStream of(List items) {
        return new ItemStream(items);
    }

    /**
     * Filters eagerly here, where the stream library filters lazily.
     */
    public ItemStream filter(ItemFilter filter) {
        List kept = new ArrayList();
        for (Object item : items) {
            if (filter.test(item)) {
                kept.add(item);
            }
        }
        return new ItemStream(kept);
    }

    public OptionalItem findFirst() {
        return new OptionalItem(items.isEmpty() ? null : items.get(0));
    }
}
