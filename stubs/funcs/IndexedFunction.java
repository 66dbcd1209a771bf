/*
 * Turns each row of transport_contexts into a context, decoding Base64 extras and reading the
 * priority as an enum ordinal.
 */
package funcs;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import b5.DeliveryContext;

import com.google.android.datatransport.Priority;

import java.util.ArrayList;
import java.util.List;

import store.StoreFunction;

import transport.SyncItem;

// Stands in for datatransport's store query for transport contexts; kind 14 (the one the code builds)
// gives every stored context.
public class IndexedFunction implements StoreFunction {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object database) {
        List<SyncItem> contexts = new ArrayList<>();
        try (Cursor cursor = ((SQLiteDatabase) database).rawQuery("SELECT backend_name, priority, extras FROM transport_contexts", new String[0])) {
            while (cursor.moveToNext()) {
                byte[] extras = cursor.isNull(2) ? null : Base64.decode(cursor.getString(2), Base64.DEFAULT);
                contexts.add(new DeliveryContext(cursor.getString(0), extras, Priority.values()[cursor.getInt(1)]));
            }
        }
        return contexts;
    }
}
