/*
 * Gathers many small, unrelated behaviours into one class. The type field picks which behaviour an
 * instance carries, and primary and secondary hold that behaviour's two collaborators. Each method
 * casts them to the types it expects, so a method only makes sense on an instance built for its
 * own behaviour. The behaviours include turning Firestore protobuf values into Java objects,
 * building listener events from data changes, and a grouped map whose entries form a circular
 * doubly linked list around a head entry. Others cover Preference reads and inserts, ViewPager
 * inset dispatch, a cached Play services check, task continuations, and submit and delete UI
 * callbacks.
 */
package systemid;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.Toast;

import com.bumptech.glide.load.model.ModelLoaderRegistry.ModelLoaderCache;
import androidx.viewpager.widget.ViewPager;
import androidx.work.impl.WorkDatabase;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.gms.internal.ads.zzamk;
import com.google.android.gms.internal.ads.zzamp;
import com.google.android.gms.internal.ads.zzcat;
import com.google.android.gms.internal.measurement.zzda;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.util.Assert;
import com.google.protobuf.c2_2;

import j4.a0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import n0.d2_2;
import n0.w0;

import app.measurement.g5_2;
import app.measurement.n4_2;
import app.measurement.o3_2;
import app.measurement.z4_2;

import app.dalnolor.ui.AskQuestionFragment;
import app.dalnolor.ui.PagedListFragment;

import app.dispatch.TaggedDispatcher;

import app.listeners.DeleteItemClickListener;

import pa.y_2;

import pc.j1_2;

import ra.d0_2;

import re.w_2;

import u1.x_2;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.snapshot.ChildKey;
import com.google.firebase.database.snapshot.Index;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.NamedNode;
import com.google.firebase.database.snapshot.Node;
import com.google.firebase.database.snapshot.PriorityIndex;

public final class MultiHolder implements n0.u_2, OnFailureListener, OnSuccessListener, d5.b_2, zzamk, y5.b_2, Continuation,
        z4_2, c8.h_2, y8.c_2, ua.e_2, nb.a_2 {
    // Selects which of the merged behaviours this instance carries.
    public int type;
    /**
     * The first collaborator, whose runtime type depends on type. Examples are a SparseIntArray
     * cache for the availability check, the grouped map's head entry, a Rect for insets, and the
     * FirebaseFirestore used by convertValue.
     */
    public Object primary;
    /**
     * The second collaborator. Examples are the key-to-entry HashMap of the grouped map, the
     * server-timestamp behaviour for convertValue, the ViewPager for insets, and the
     * DeleteItemClickListener for onSuccess.
     */
    public Object secondary;

    /**
     * Sets up the availability check (type 17), whose cache of results per minimum APK version
     * starts empty. checkPlayServicesAvailability casts secondary to t6.f_2 and asks it on a cache
     * miss.
     */
    public MultiHolder() {
        t6.e_2 availability = t6.e_2.d;
        this.type = 17;
        this.primary = new SparseIntArray();
        this.secondary = availability;
    }

    /**
     * Builds a new HashMap with the same string keys, converting each value through convertValue.
     * Nested maps recurse through case 10, so the whole tree is converted depth-first.
     */
    public final HashMap convertMap(Map map) {
        HashMap hashMap = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            hashMap.put((String) entry.getKey(), convertValue((j1_2) entry.getValue()));
        }
        return hashMap;
    }

    /**
     * Dispatches on the kind index from ob.q_2.m. Kind 0 gives null, 1 a Boolean, 2 a Long or
     * Double, 3 a Timestamp, 4 a pending server timestamp, 6 a bytes wrapper, 7 a
     * DocumentReference, 9 a List and 10 a Map. Arrays and maps recurse into this method, so
     * nested values come back fully converted.
     */
    public final Object convertValue(j1_2 value) {
        switch (ob.q_2.m(value)) {
            case 0:
                return null;
            case 1:
                return Boolean.valueOf(value.K());
            case 2:
                // A number whose U() case matches 3 under r.h_2.b comes back as a Long from P().
                // Any other number comes back as a Double from N().
                return r.h_2.b(value.U(), 3) ? (Object) Long.valueOf(value.P()) : Double.valueOf(value.N());
            case 3: {
                c2_2 timestamp = value.T();
                return new com.google.firebase.Timestamp(timestamp.getSeconds(), timestamp.getNanos());
            }
            case 4: {
                // Here secondary holds a ServerTimestampBehavior. Ordinal 1 yields the estimated
                // write time from w_2.F. Ordinal 2 converts the earlier value from w_2.I
                // recursively, or yields null when there is none. Any other ordinal yields null.
                int ordinal = ((DocumentSnapshot.ServerTimestampBehavior) this.secondary).ordinal();
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        return null;
                    }
                    j1_2 previous = w_2.I(value);
                    if (previous != null) {
                        return convertValue(previous);
                    }
                    return null;
                }
                c2_2 writeTime = w_2.F(value);
                return new com.google.firebase.Timestamp(writeTime.getSeconds(), writeTime.getNanos());
            }
            case 5:
                return value.S();
            case 6: {
                com.google.protobuf.n_2 bytes = value.L();
                // Rejects a null ByteString with this message before wrapping it.
                c7.c_2.f(bytes, "Provided ByteString must not be null.");
                return new jb.a_2(bytes);
            }
            case 7: {
                ob.e_2 resourceName = ob.o_2.z(value.R());
                // The name must have more than three segments, with "projects" at segment 0 and
                // "databases" at segment 2, or else hardAssert fails. For example, segments
                // starting projects, p1, databases, d1 give project p1 and database d1.
                Assert.hardAssert(resourceName.t() > 3 && resourceName.j(0).equals("projects") && resourceName.j(2).equals("databases"), "Tried to parse an invalid resource name: %s", resourceName);
                String projectId = resourceName.j(1);
                String databaseId = resourceName.j(3);
                ob.f_2 databaseName = new ob.f_2(projectId, databaseId);
                model.DocumentKey documentKey = model.DocumentKey.fromName(value.R());
                FirebaseFirestore firebaseFirestore = (FirebaseFirestore) this.primary;
                ob.f_2 currentDatabase = firebaseFirestore.b;
                // A reference into a different database is only logged. It is then resolved
                // against this instance's database, keeping the document key but not its database.
                if (!databaseName.equals(currentDatabase)) {
                    androidx.activity.result.d_2.t(2, "DocumentSnapshot", "Document %s contains a document reference within a different database (%s/%s) which is not supported. It will be treated as a reference in the current database (%s/%s) instead.",
                            documentKey.a, projectId, databaseId, currentDatabase.a, currentDatabase.b);
                }
                return new com.google.firebase.firestore.DocumentReference(documentKey, firebaseFirestore);
            }
            case 8:
                return new jb.w_2(value.O().B(), value.O().C());
            case 9: {
                pc.b_2 array = value.J();
                // The list is presized to D() elements and filled in iteration order, so element
                // order matches the source array.
                ArrayList arrayList = new ArrayList(array.D());
                Iterator it = array.a().iterator();
                while (it.hasNext()) {
                    arrayList.add(convertValue((j1_2) it.next()));
                }
                return arrayList;
            }
            case 10:
                return convertMap(value.Q().B());
            default:
                // Any kind index outside 0 to 10 reaches this line, and the message names the
                // value's U() case.
                Assert.fail("Unknown value type: ".concat(pa.c_2.n(value.U())));
                // Completes the switch for the compiler; if fail returns instead of throwing, this
                // raises a NullPointerException.
                throw null;
        }
    }

    /**
     * Keeps only the changes whose kind matches, sorts them with the r.f_2 comparator, and then
     * pairs each change with every listener in list order. Only kind 5 appends anything to out;
     * for other kinds the changes are filtered and sorted but no wa.c_2 is added. Here primary is
     * the wa.f_2 holding the path and secondary is the Index.
     */
    public final void buildIndexEntries(ArrayList out, int kind, ArrayList changes, List listeners, IndexedNode indexedNode) {
        ArrayList matching = new ArrayList();
        Iterator it = changes.iterator();
        while (it.hasNext()) {
            wa.b_2 change = (wa.b_2) it.next();
            if (r.h_2.b(change.a, kind)) {
                matching.add(change);
            }
        }
        Collections.sort(matching, new r.f_2(this, 5));
        Iterator it2 = matching.iterator();
        while (it2.hasNext()) {
            wa.b_2 change = (wa.b_2) it2.next();
            Iterator it3 = listeners.iterator();
            while (it3.hasNext()) {
                d0_2 listener = (d0_2) it3.next();
                // Throws NullPointerException on a null listener before any event is built.
                listener.getClass();
                if (kind == 5) {
                    wa.b_2 prepared;
                    // A change whose kind matches 5 or 1 under r.h_2.b is used as is. Any other
                    // change is rebuilt with the same kind, node, child key and c field after the
                    // index check.
                    if (!r.h_2.b(change.a, 5) && !r.h_2.b(change.a, 1)) {
                        int changeKind = change.a;
                        IndexedNode node = change.b;
                        Node nodeValue = node.node;
                        Index index = (Index) this.secondary;
                        PriorityIndex defaultIndex = PriorityIndex.getInstance();
                        Index nodeIndex = indexedNode.index;
                        // The indexed node must use the priority index or this holder's own index;
                        // any other index raises IllegalArgumentException.
                        if (!nodeIndex.equals(defaultIndex) && !nodeIndex.equals(index)) {
                            throw new IllegalArgumentException("Index not available in IndexedNode!");
                        }
                        indexedNode.h();
                        boolean isDefault = com.bumptech.glide.e_2.j(indexedNode.b, IndexedNode.FALLBACK_INDEX);
                        ChildKey childKey = change.d;
                        if (isDefault) {
                            indexedNode.node.getImmediateChild(childKey);
                        } else {
                            oa.e_2 entries = indexedNode.b;
                            NamedNode lookup = new NamedNode(childKey, nodeValue);
                            NamedNode found = (NamedNode) entries.a.A(lookup);
                        }
                        prepared = new wa.b_2(changeKind, node, childKey, change.c);
                    } else {
                        prepared = change;
                    }
                    // Each listener gets a fresh DatabaseReference built from its own d field and
                    // the shared path, wrapped with the prepared node into the event.
                    Path path = ((wa.f_2) this.primary).a;
                    DatabaseReference reference = new DatabaseReference(listener.d, path);
                    DataSnapshot snapshot = new DataSnapshot(reference, prepared.b, 25);
                    out.add(new wa.c_2(listener, snapshot));
                }
            }
        }
    }

    /**
     * Finds or creates the entry for key, moves it to just after the head, and pops the value
     * added to it most recently. It returns null when the entry has no values. A new entry is
     * registered in the map under key; for an existing entry, a() is called on the passed key
     * instead.
     */
    public final Object removeLastValue(g4.k_2 key) {
        g4.f_2 entry = (g4.f_2) ((Map) this.secondary).get(key);
        if (entry == null) {
            entry = new g4.f_2(key);
            ((Map) this.secondary).put(key, entry);
        } else {
            key.a();
        }
        // Unlinks the entry (c points forward, d points back) and splices it between the head and
        // head.c. For example, head ⇄ A ⇄ B becomes head ⇄ B ⇄ A after a read of B, so recently
        // read entries sit at the front.
        g4.f_2 previous = entry.d;
        previous.c = entry.c;
        entry.c.d = previous;
        entry.c = ((g4.f_2) this.primary).c;
        entry.d = (g4.f_2) this.primary;
        entry.c.d = entry;
        entry.d.c = entry;
        ArrayList values = entry.b;
        // An entry that has never been filled has a null list, which counts as size 0.
        int size = values != null ? values.size() : 0;
        if (size > 0) {
            ArrayList entryValues = entry.b;
            return entryValues.remove(entryValues.size() - 1);
        }
        return null;
    }

    /**
     * Delegates to d(cls) on primary while holding this holder's monitor, so concurrent callers
     * run one at a time.
     */
    public final synchronized ArrayList getAllByClass(Class cls) {
        return ((a0_2) this.primary).d(cls);
    }

    /**
     * A NumberKeyListener is returned unchanged. Any other listener, null included, is passed to G
     * on the helper's c object, and G's result is returned.
     */
    public final KeyListener filterKeyListener(KeyListener keyListener) {
        return !(keyListener instanceof NumberKeyListener) ? ((p8.e_2) ((d1.b_2) this.secondary).c).G(keyListener) : keyListener;
    }

    /**
     * Reads long_value for key, calling b() on the database held in primary before querying. The
     * finally block closes the cursor and calls p() on the query even if reading throws.
     */
    public final Long getLongPreference(String key) {
        u1.a0_2 query = u1.a0_2.n(1, "SELECT long_value FROM Preference where `key`=?");
        query.x(1, key);
        ((x_2) this.primary).b();
        Cursor cursor = d7.a_2.E((x_2) this.primary, query);
        try {
            // Returns null when no row matches or the column is NULL; a stored 0 comes back as 0L,
            // not null.
            return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
            query.p();
        }
    }

    /**
     * Builds a new c5.f_2 on each call from the Context and Clock supplied by the providers in
     * primary and secondary.
     */
    @Override
    public final Object get() {
        return new c5.f_2((Context) ((wd.a_2) this.primary).get(), (Clock) ((wd.a_2) this.secondary).get());
    }

    /**
     * Calls b() and then c() on the database before inserting through the adapter in secondary.
     * o() runs only when F returns normally, while k() in the finally block always runs, so a
     * throwing insert reaches k() without o().
     */
    public final void insertInTransaction(Preference preference) {
        ((x_2) this.primary).b();
        ((x_2) this.primary).c();
        try {
            ((u1.e_2) this.secondary).F(preference);
            ((x_2) this.primary).o();
        } finally {
            ((x_2) this.primary).k();
        }
    }

    /**
     * Lets the view handle the insets first, and returns the result unchanged when applied.a.m()
     * is true. Otherwise every child of the ViewPager receives the same applied insets, and each
     * side shrinks to the smallest value the view or any child reports. For example, left 24 with
     * children reporting 24 and 0 gives left 0.
     */
    @Override
    public final d2_2 i(View view, d2_2 insets) {
        d2_2 applied = w0.n(view, insets);
        if (applied.a.m()) {
            return applied;
        }
        // The Rect is reused across calls, so each side is reset from applied before the children
        // are read.
        Rect rect = (Rect) this.primary;
        rect.left = applied.c();
        rect.top = applied.e();
        rect.right = applied.d();
        rect.bottom = applied.b();
        int childCount = ((ViewPager) this.secondary).getChildCount();
        for (int i = 0; i < childCount; i++) {
            d2_2 childInsets = w0.b(((ViewPager) this.secondary).getChildAt(i), applied);
            rect.left = Math.min(childInsets.c(), rect.left);
            rect.top = Math.min(childInsets.e(), rect.top);
            rect.right = Math.min(childInsets.d(), rect.right);
            rect.bottom = Math.min(childInsets.b(), rect.bottom);
        }
        return applied.g(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Forwards the event to the zzda in primary. A RemoteException is logged when the service in
     * secondary has a measurement object and is dropped otherwise, so it never reaches the caller.
     */
    public final void j(String origin, String name, Bundle bundle, long timestamp) {
        try {
            ((zzda) this.primary).zza(origin, name, bundle, timestamp);
        } catch (RemoteException e) {
            n4_2 measurement = ((AppMeasurementDynamiteService) this.secondary).a;
            if (measurement != null) {
                o3_2 logger = measurement.w;
                n4_2.d(logger);
                logger.x.d("Event interceptor threw exception", e);
            }
        }
    }

    /**
     * Reads the boolean at index 14 of the d.a_2.i styleable, defaulting to true when it is
     * absent, and passes it to N on the helper's c object. recycle() runs even if reading throws.
     */
    public final void readStyleAttributes(AttributeSet attributeSet, int defStyleAttr) {
        TypedArray obtainStyledAttributes = ((EditText) this.primary).getContext().obtainStyledAttributes(attributeSet, d.a_2.i, defStyleAttr, 0);
        boolean enabled = true;
        try {
            if (obtainStyledAttributes.hasValue(14)) {
                enabled = obtainStyledAttributes.getBoolean(14, true);
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
        ((p8.e_2) ((d1.b_2) this.secondary).c).N(enabled);
    }

    /**
     * Asks the pool in secondary for a byte array through d(byte[].class, size), or allocates
     * exactly size bytes when secondary is null.
     */
    public final byte[] l(int size) {
        Object pool = this.secondary;
        return ((g4.h_2) pool) == null ? new byte[size] : (byte[]) ((g4.h_2) pool).d(byte[].class, size);
    }

    /**
     * A null connection yields null; getClass() only forces a null check on the helper. Otherwise
     * K on the helper's c object receives the connection and EditorInfo, and its result is
     * returned.
     */
    public final InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        d1.b_2 helper = (d1.b_2) this.secondary;
        if (inputConnection == null) {
            helper.getClass();
            return null;
        }
        return ((p8.e_2) helper.c).K(inputConnection, editorInfo);
    }

    /**
     * An accumulator step that counts paths for which primary's x finds nothing. A null lookup
     * returns count plus one, so count 2 becomes 3; otherwise count is returned unchanged.
     */
    @Override
    public final Object n(Path path, Object value, Object count) {
        return ((ua.f_2) this.primary).x(path) == null ? Integer.valueOf(((Integer) count).intValue() + 1) : count;
    }

    /**
     * Queues handling of message on the executor of the y_2 in secondary instead of running it
     * inline.
     */
    public final void o(ab.d_2 message) {
        ((y_2) this.secondary).i.execute(new g5_2(this, message, 15));
    }

    /**
     * Restores the submit item's title and enabled state so the user can try again, then shows a
     * long toast through the AskQuestionFragment behind the dispatcher.
     */
    @Override
    public final void onFailure(Exception exc) {
        ((MenuItem) this.primary).setTitle("submit");
        ((MenuItem) this.primary).setEnabled(true);
        Toast.makeText(((AskQuestionFragment) ((TaggedDispatcher) this.secondary).target).p(), "Some error occurs! please try again later", Toast.LENGTH_LONG).show();
    }

    /**
     * Removes the item at the listener's index before calling h on the adapter for that same
     * index, then dismisses the dialog. The empty layout is set to VISIBLE (0) only when the list
     * is now empty, and to GONE (8) otherwise.
     */
    @Override
    public final void onSuccess(Object obj) {
        DeleteItemClickListener deleteItemClickListener = (DeleteItemClickListener) this.secondary;
        ((PagedListFragment) deleteItemClickListener.owner).questions.remove(deleteItemClickListener.index);
        DeleteItemClickListener deleteItemClickListener2 = (DeleteItemClickListener) this.secondary;
        ((PagedListFragment) deleteItemClickListener2.owner).adapter.h(deleteItemClickListener2.index);
        ((DialogInterface) this.primary).dismiss();
        ((PagedListFragment) ((DeleteItemClickListener) this.secondary).owner).emptyLayout.setVisibility(((PagedListFragment) ((DeleteItemClickListener) this.secondary).owner).questions.size() == 0 ? 0 : 8);
    }

    /**
     * Appends value to key's list, creating the list on first use. An unseen key gets a new entry
     * at the tail, between head.d and the head, so new keys are the ones pollLeastRecent reaches
     * first. An existing entry keeps its place, and a() is called on the passed key.
     */
    public final void addValue(g4.k_2 key, Object value) {
        g4.f_2 entry = (g4.f_2) ((Map) this.secondary).get(key);
        if (entry == null) {
            entry = new g4.f_2(key);
            g4.f_2 previous = entry.d;
            previous.c = entry.c;
            entry.c.d = previous;
            entry.d = ((g4.f_2) this.primary).d;
            entry.c = (g4.f_2) this.primary;
            entry.c.d = entry;
            entry.d.c = entry;
            ((Map) this.secondary).put(key, entry);
        } else {
            key.a();
        }
        if (entry.b == null) {
            entry.b = new ArrayList();
        }
        entry.b.add(value);
    }

    /**
     * Starts at the tail (head.d) and returns the newest value of the first entry that yields a
     * non-null value. For example, with head ⇄ A ⇄ B and B holding [x, y], it returns y. It
     * returns null once only the head remains.
     */
    public final Object pollLeastRecent() {
        // Walks backwards from the head, dropping entries that have no values left.
        for (g4.f_2 entry = ((g4.f_2) this.primary).d; !entry.equals((g4.f_2) this.primary); entry = entry.d) {
            // An entry whose pop yields null is unlinked, removed from the map by its stored key,
            // and a() is called on that key before the walk moves on.
            ArrayList values = entry.b;
            Object obj = null;
            int size = values != null ? values.size() : 0;
            if (size > 0) {
                obj = entry.b.remove(size - 1);
            }
            if (obj != null) {
                return obj;
            }
            g4.f_2 previous = entry.d;
            previous.c = entry.c;
            entry.c.d = previous;
            ((Map) this.secondary).remove(entry.a);
            ((g4.k_2) entry.a).a();
        }
        return null;
    }

    /**
     * Encodes text with the charset in ab.c_2.m and sends it through e with leading byte 1. It
     * holds the socket's monitor so two calls never run e at the same time.
     */
    public final void r(String text) {
        ab.c_2 socket = (ab.c_2) this.primary;
        byte[] bytes = text.getBytes(ab.c_2.m);
        synchronized (socket) {
            socket.e((byte) 1, bytes);
        }
    }

    /**
     * Clients that don't require Play services get 0 at once. Otherwise the result for the
     * client's minimum APK version comes from the cache, or is decided and then cached on a miss.
     */
    public final int checkPlayServicesAvailability(Context context, com.google.android.gms.common.api.g_2 client) {
        com.bumptech.glide.CompatUtils.checkNotNull(context);
        com.bumptech.glide.CompatUtils.checkNotNull(client);
        int result = 0;
        if (!client.requiresGooglePlayServices()) {
            return 0;
        }
        int minApkVersion = client.getMinApkVersion();
        int cached = ((SparseIntArray) this.primary).get(minApkVersion, -1);
        if (cached == -1) {
            int index = 0;
            while (true) {
                if (index >= ((SparseIntArray) this.primary).size()) {
                    result = -1;
                    break;
                }
                int keyAt = ((SparseIntArray) this.primary).keyAt(index);
                // A cached 0 under any higher version satisfies this lower one too, so 0 is stored
                // without asking the checker. For example, with a cache of {20: 0}, minimum 15
                // gives 0, while minimum 25 is computed by secondary.
                if (keyAt > minApkVersion && ((SparseIntArray) this.primary).get(keyAt) == 0) {
                    break;
                }
                index++;
            }
            if (result == -1) {
                result = ((t6.f_2) this.secondary).d(context, minApkVersion);
            }
            ((SparseIntArray) this.primary).put(minApkVersion, result);
            cached = result;
        }
        return cached;
    }

    /**
     * For type 16, a successful task whose Bundle contains "google.messenger" is replaced by a new
     * task from rpc.a(bundle), chained with onSuccessTask; otherwise the original task is
     * returned. Every other type ignores task and returns the result of calling the Callable in
     * primary.
     */
    @Override
    public final Object then(Task task) throws Exception {
        switch (this.type) {
            case 16:
                s6.b_2 rpc = (s6.b_2) this.primary;
                Bundle bundle = (Bundle) this.secondary;
                rpc.getClass();
                if (task.isSuccessful()) {
                    Bundle result = (Bundle) task.getResult();
                    if (result != null && result.containsKey("google.messenger")) {
                        task = rpc.a(bundle).onSuccessTask(s6.m_2.a, tb.e_2.z);
                    }
                }
                return task;
            default:
                return ((Callable) this.primary).call();
        }
    }

    /**
     * Only type 9 prints the grouped map, walking forward from head.c and listing each key with
     * its value count, for example GroupedLinkedMap( {k1:2}, {k2:0} ). Other types fall back to
     * Object.toString.
     */
    @Override
    public final String toString() {
        if (this.type != 9) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        g4.f_2 entry = ((g4.f_2) this.primary).c;
        boolean hasEntries = false;
        while (!entry.equals((g4.f_2) this.primary)) {
            sb.append('{');
            sb.append(entry.a);
            sb.append(':');
            ArrayList values = entry.b;
            sb.append(values != null ? values.size() : 0);
            sb.append("}, ");
            entry = entry.c;
            hasEntries = true;
        }
        if (hasEntries) {
            // Strips the trailing ", " after the last entry; with no entries nothing is deleted.
            sb.delete(sb.length() - 2, sb.length());
        }
        sb.append(" )");
        return sb.toString();
    }

    /**
     * Builds x8.k_2 from the Context in primary's a.a and the value supplied by secondary,
     * rejecting a null Context.
     */
    @Override
    public final Object zza_4() {
        Context context = ((x8.f_2) this.primary).a.a;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        Object value = ((y8.c_2) this.secondary).zza_4();
        return new x8.k_2(context, (x8.l_2) value);
    }

    /**
     * Logs the URL held in primary together with the error text, then calls the listener in
     * secondary with null.
     */
    @Override
    public final void zza(zzamp error) {
        String errorText = error.toString();
        zzcat.zzj("Failed to load URL: " + ((String) this.primary) + "\n" + errorText);
        ((v5.s) this.secondary).zza(null);
    }

    /**
     * Type 12 leaves both fields null, type 23 gets two AtomicInteger counters, and type 29 gets
     * two HashMaps. Any other type gets the grouped-map state: a head entry with a null key in
     * primary and a key-to-entry HashMap in secondary.
     */
    public MultiHolder(int type) {
        this.type = type;
        if (type != 12) {
            if (type != 23) {
                if (type != 29) {
                    this.primary = new g4.f_2(null);
                    this.secondary = new HashMap();
                    return;
                } else {
                    this.primary = new HashMap();
                    this.secondary = new HashMap();
                    return;
                }
            }
            this.primary = new AtomicInteger();
            this.secondary = new AtomicInteger();
            return;
        }
    }

    /**
     * Two colour stops: the colours go in primary and positions 0 and 1 in secondary.
     */
    public MultiHolder(int startColor, int endColor) {
        this.type = 2;
        this.primary = new int[]{startColor, endColor};
        this.secondary = new float[]{0.0f, 1.0f};
    }

    /**
     * Three colour stops, with the centre colour placed at position 0.5.
     */
    public MultiHolder(int startColor, int centerColor, int endColor) {
        this.type = 2;
        this.primary = new int[]{startColor, centerColor, endColor};
        this.secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

    public MultiHolder(int type, Object primary, Object secondary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Type 1: the helper in secondary wraps the same EditText, and key listeners, input
     * connections and the enabled flag all go through its c field.
     */
    public MultiHolder(EditText editText) {
        this.type = 1;
        this.primary = editText;
        this.secondary = new d1.b_2(editText);
    }

    /**
     * Type 4: primary is a scratch Rect that i refills on every inset dispatch.
     */
    public MultiHolder(ViewPager viewPager) {
        this.type = 4;
        this.secondary = viewPager;
        this.primary = new Rect();
    }

    /**
     * Type 0: secondary is the insert adapter built over this holder and the same database, and
     * insertInTransaction uses it.
     */
    public MultiHolder(WorkDatabase workDatabase) {
        this.type = 0;
        this.primary = workDatabase;
        this.secondary = new EntityInsertAdapter(this, workDatabase, 1);
    }

    /**
     * Type 10: getAllByClass delegates to primary, and secondary starts as an empty
     * ModelLoaderCache.
     */
    public MultiHolder(a0_2 factory) {
        this.type = 10;
        this.secondary = new ModelLoaderCache();
        this.primary = factory;
    }

    /**
     * Same as the other three-argument constructor, but the argument order differs: secondary
     * comes first and type comes last.
     */
    public MultiHolder(Object secondary, Object primary, int type) {
        this.type = type;
        this.secondary = secondary;
        this.primary = primary;
    }

    public MultiHolder(String str) {
        this.type = 19;
        this.primary = str;
    }

    public MultiHolder(String url, v5.s listener) {
        this.type = 14;
        this.primary = url;
        this.secondary = listener;
    }

    /**
     * Colours and positions are read by the same index, so positions needs at least as many
     * elements as colours. Extra positions are ignored, and fewer positions raise
     * IndexOutOfBoundsException.
     */
    public MultiHolder(ArrayList colors, ArrayList positions) {
        this.type = 2;
        int[] colorArray = new int[colors.size()];
        this.primary = colorArray;
        this.secondary = new float[colorArray.length];
        for (int i = 0; i < colorArray.length; i++) {
            ((int[]) this.primary)[i] = ((Integer) colors.get(i)).intValue();
            ((float[]) this.secondary)[i] = ((Float) positions.get(i)).floatValue();
        }
    }

    public MultiHolder(androidx.core.util.Pools.Pool pool) {
        this(new a0_2(pool));
        this.type = 10;
    }

    /**
     * Type 25: the socket stores this holder in its c field, and r sends through the same socket.
     */
    public MultiHolder(y_2 connection, ab.c_2 socket) {
        this.type = 25;
        this.secondary = connection;
        this.primary = socket;
        socket.c = this;
    }

    /**
     * The int argument is not read; the result matches the two-argument form.
     */
    public MultiHolder(y_2 connection, ab.c_2 socket, int unused) {
        this(connection, socket);
        this.type = 25;
    }

    /**
     * Type 26 serves buildIndexEntries: primary supplies the path and secondary the Index taken
     * from publicScaleBean.b.e.
     */
    public MultiHolder(wa.f_2 publicScaleBean) {
        this.type = 26;
        this.primary = publicScaleBean;
        this.secondary = publicScaleBean.b.e;
    }
}
