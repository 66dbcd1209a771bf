/*
 * Answers get() at once from the in-memory store with an already completed task, where Firestore
 * goes to its local cache or the server.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import com.google.firebase.firestore.core.FieldFilter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

// Stands in for Firestore's Query over the in-memory store: the documents of one collection that pass
// the equality / in filters, ordered by the given fields (documents without such a field are left
// out, ties go by document path), after a cursor document, up to a limit. Each call returns a new
// query.
public class Query {
    public enum Direction {
        ASCENDING, DESCENDING
    }

    // The query description this reference runs (the store keeps it in the reference itself).
    public final Query query;
    public final FirebaseFirestore firestore;
    private final String path;
    private final List<Filter> filters = new ArrayList<>();
    private final List<Object[]> orders = new ArrayList<>();
    private long limit = -1;
    private DocumentSnapshot after;

    // A query over all documents of the collection at path.
    protected Query(String path, FirebaseFirestore firestore) {
        this.query = this;
        this.firestore = firestore;
        this.path = path;
    }

    // A query running the description of query.
    public Query(Query query, FirebaseFirestore firestore) {
        this.query = this;
        this.firestore = firestore;
        this.path = query.path;
        filters.addAll(query.filters);
        orders.addAll(query.orders);
        limit = query.limit;
        after = query.after;
    }

    public Query whereEqualTo(String field, Object value) {
        return where(new Filter(FieldPath.of(field), FieldFilter.Operator.EQUAL, value));
    }

    public Query k(Object value, String field) {
        return whereEqualTo(field, value);
    }

    public Query where(Filter filter) {
        Query q = new Query(this, firestore);
        q.filters.add(filter);
        return q;
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query c(String field) {
        return orderBy(field);
    }

    public Query orderBy(String field, Direction direction) {
        Query q = new Query(this, firestore);
        q.orders.add(new Object[]{field, direction == Direction.DESCENDING});
        return q;
    }

    // direction 1 is ascending, 2 descending
    public Query orderBy(String field, int direction) {
        return orderBy(field, direction == 2 ? Direction.DESCENDING : Direction.ASCENDING);
    }

    public Query d(String field, int direction) {
        return orderBy(field, direction);
    }

    /**
     * Firestore throws IllegalArgumentException for a count of zero or less; here zero gives an
     * empty page and a negative count means no limit, as the default of -1 does.
     */
    public Query limit(long count) {
        Query q = new Query(this, firestore);
        q.limit = count;
        return q;
    }

    public Query b(long count) {
        return limit(count);
    }

    public Query startAfter(DocumentSnapshot document) {
        Query q = new Query(this, firestore);
        q.after = document;
        return q;
    }

    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> found = new ArrayList<>();
        synchronized (firestore.documents) {
            for (Map.Entry<String, Map<String, Object>> e : firestore.documents.entrySet()) {
                String docPath = e.getKey();
                if (docPath.startsWith(path + "/") && docPath.indexOf('/', path.length() + 1) < 0 && matches(e.getValue())) {
                    found.add(new DocumentSnapshot(model.DocumentKey.fromName(docPath), DocumentReference.copy(e.getValue()), firestore));
                }
            }
        }
        Comparator<DocumentSnapshot> order = (x, y) -> {
            for (Object[] o : orders) {
                int c = compareValues(x.data.get(o[0]), y.data.get(o[0]));
                if (c != 0) {
                    return (Boolean) o[1] ? -c : c;
                }
            }
            int c = x.key.a.toString().compareTo(y.key.a.toString());
            return !orders.isEmpty() && (Boolean) orders.get(orders.size() - 1)[1] ? -c : c;
        };
        found.sort(order);
        List<DocumentSnapshot> page = new ArrayList<>();
        for (DocumentSnapshot doc : found) {
            if ((after == null || order.compare(doc, after) > 0) && (limit < 0 || page.size() < limit)) {
                page.add(doc);
            }
        }
        return Tasks.forResult(new QuerySnapshot(new Query(this, firestore), new querycore.SnapshotData(page), firestore));
    }

    public Task<QuerySnapshot> a() {
        return get();
    }

    public Task<QuerySnapshot> fetch() {
        return get();
    }

    private boolean matches(Map<String, Object> data) {
        for (Object[] o : orders) {
            if (!data.containsKey(o[0])) {
                return false;
            }
        }
        for (Filter f : filters) {
            Object stored = data.get(f.field.toString());
            List<?> accepted = f.operator == FieldFilter.Operator.IN ? (List<?>) f.value : java.util.Collections.singletonList(f.value);
            boolean any = false;
            for (Object value : accepted) {
                any |= compareValues(stored, CustomClassMapper.convertToPlainJavaTypes(value)) == 0;
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    // Firestore's value order: null, booleans, numbers, dates, strings, then others by text.
    private static int compareValues(Object x, Object y) {
        int c = Integer.compare(rank(x), rank(y));
        if (c != 0 || x == null) {
            return c;
        }
        if (x instanceof Boolean) {
            return Boolean.compare((Boolean) x, (Boolean) y);
        }
        if (x instanceof Number) {
            // Double.compare puts NaN above every number, while Firestore sorts NaN below all
            // other numbers.
            return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
        }
        if (x instanceof Date) {
            return ((Date) x).compareTo((Date) y);
        }
        // Values of other types, such as lists and maps, share one rank and are ordered by their
        // toString text, unlike Firestore, which orders them by type and then by contents.
        return x.toString().compareTo(y.toString());
    }

    private static int rank(Object v) {
        return v == null ? 0 : v instanceof Boolean ? 1 : v instanceof Number ? 2 : v instanceof Date ? 3 : v instanceof String ? 4 : 5;
    }
}
