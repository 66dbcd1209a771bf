/*
 * Holds three untyped slots, source, target and extra, that each constructor fills with a
 * different set of objects. One class therefore serves many unrelated roles: running a raw SQLite
 * query, sending an HTTPS GET with encoded query parameters, reading image headers through a
 * rewindable stream, measuring constraint-layout widgets, posting lifecycle events, building value
 * objects after a required-field check, and finding the nearest child in a database tree. Most
 * methods cast the slots to the types one particular constructor stored, so a method must only be
 * called on an instance built by that constructor, or the casts throw ClassCastException. The
 * setters overwrite a single slot, and the build methods read the slots back and throw while a
 * required one is still null.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ServiceLifecycleDispatcher.DispatchRunnable;

import apps.healthcare.dalnolor.R;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.datatransport.Priority;
import com.google.android.gms.internal.ads.zzbdh;
import com.google.android.gms.internal.ads.zzbdj;
import com.google.android.gms.internal.ads.zzhbq;
import com.google.android.gms.internal.mlkit_translate.zzwn;
import com.google.android.gms.internal.mlkit_translate.zzxa;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import e.DaylightState;

import f4.ParseableEnum;

import fa.ItemRecord;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HttpsURLConnection;

import m4.AttrRecord;

import nb.PairData;
import nb.BlobFlag;

import ra.QuadRecord;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.snapshot.Index;
import com.google.firebase.database.snapshot.NamedNode;
import com.google.firebase.database.snapshot.Node;

public class DataHolder implements AttrRecord, p4.Transcoder, zzbdh, y8.InstanceProvider, ea.ChunkConsumer, xa.ChildSource, PairData {

    public static DataHolder instance;
    /**
     * The slots have no fixed type. Each constructor decides what they hold and the methods cast
     * them back, so the same slot may be a SQLiteDatabase in one instance and a URL string in
     * another.
     */
    public Object source;
    public Object target;
    public Object extra;

    // the kind decides which of the held values get an initial value
    public DataHolder(int kind) {
        // Kinds 12, 13 and 22 leave all three slots null, so something else must fill them before
        // use. Any kind not listed gets two empty immutable lists, with extra left null.
        switch (kind) {
            case 8: {
                // Kind 8 prepares the ComputeState that computeValue writes into and leaves extra
                // null, so getValue returns null until extra is set.
                this.source = new r3.ComputeState();
                this.extra = null;
                break;
            }
            case 12: {
                break;
            }
            case 19: {
                this.source = new e9.EntryStore();
                break;
            }
            case 16: {
                this.source = new ArrayList();
                break;
            }
            case 13: {
                break;
            }
            case 22: {
                break;
            }
            default: {
                this.source = Collections.emptyList();
                this.target = Collections.emptyList();
                break;
            }
        }
    }

    /**
     * Used by executeGet, where s is the base URL and map holds the query parameters. extra starts
     * as an empty map whose entries executeGet sends as request headers.
     */
    public DataHolder(String s, HashMap<String, String> map) {
        this.source = s;
        this.target = map;
        this.extra = new HashMap();
    }

    /**
     * Used by the cursor methods, which run str against the database. extra stays null, so
     * queryCursor uses plain rawQuery unless a CursorFactory is placed there.
     */
    public DataHolder(SQLiteDatabase s, String str) {
        this.source = s;
        this.target = str;
    }

    /**
     * Stores the three values in order. inflate uses this to keep the root layout, the message
     * field and its layout.
     */
    public DataHolder(Object o, Object o2, Object o3) {
        this.source = o;
        this.target = o2;
        this.extra = o3;
    }

    /**
     * The CopyOnWriteArrayList in target can be iterated while entries are added or removed,
     * because each change copies the backing array.
     */
    public DataHolder(Runnable runnable) {
        this.target = new CopyOnWriteArrayList();
        this.extra = new HashMap();
        this.source = runnable;
    }

    /**
     * Used by the constraint-layout methods. source is the working list that
     * collectVariableWidgets refills, target is the one MeasureResult reused by every
     * measureWidget call, and extra is the container whose t0 and Q applyLayout uses.
     */
    public DataHolder(t.ConstraintWidgetContainer container) {
        this.source = new ArrayList();
        this.target = new u.MeasureResult();
        this.extra = container;
    }

    /**
     * Used by zza, which opens the Uri in extra with the Context in target.
     */
    public DataHolder(zzbdj zzbdj, Context context, Uri uri) {
        this.source = zzbdj;
        this.target = context;
        this.extra = uri;
    }

    public DataHolder(ComponentKey key, TranslationService service) {
        this.source = key;
        this.target = service;
    }

    /**
     * Keeps the object zzxa.zzb returns for "translate", the loader, and the Task of the pending
     * task's completion source, so that Task can be observed after construction.
     */
    public DataHolder(ModelLoader loader, PendingTask pendingTask) {
        zzwn zzb = zzxa.zzb("translate");
        this.source = zzb;
        this.target = loader;
        this.extra = pendingTask.completionSource.getTask();
    }

    /**
     * Used by readFully: bytes land in buffer starting at offset[0]. The one-element array lets
     * the write position advance across calls.
     */
    public DataHolder(ea.ByteSource byteSource, byte[] buffer, int[] offset) {
        this.extra = byteSource;
        this.source = buffer;
        this.target = offset;
    }

    /**
     * Used by postDispatch. The Handler is bound to the Looper of the thread that runs this
     * constructor, so that thread must have one.
     */
    public DataHolder(androidx.lifecycle.LifecycleOwner provider) {
        this.source = new LifecycleRegistry(provider);
        this.target = new Handler();
    }

    /**
     * A null app is rejected with a RuntimeException after three error log lines. For a non-null
     * app, checkNotDeleted is called before its context is stored in source, and target starts as
     * an empty set.
     */
    public DataHolder(com.google.firebase.FirebaseApp app) {
        this.target = new HashSet();
        this.extra = app;
        if (app != null) {
            app.checkNotDeleted();
            this.source = app.context;
            return;
        }
        Log.e("FirebaseDatabase",
                "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
        Log.e("FirebaseDatabase",
                "ERROR: You must call FirebaseApp.initializeApp() before using Firebase Database.");
        Log.e("FirebaseDatabase",
                "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
        throw new RuntimeException("You need to call FirebaseApp.initializeApp() before using Firebase Database.");
    }

    /**
     * Used by getLastKnownLocation, which queries the LocationManager in target; extra gets a
     * fresh DaylightState.
     */
    public DataHolder(Context context, LocationManager locationManager) {
        this.extra = new DaylightState();
        this.source = context;
        this.target = locationManager;
    }

    /**
     * Both the pool and the parser list are null-checked before being stored. The stream is
     * wrapped with the pool into the object whose field b the image methods below rewind and read.
     */
    public DataHolder(g4.ArrayPool arrayPool, w4.SourceStream stream, List parsers) {
        com.bumptech.glide.CompatUtils.checkNotNull(arrayPool);
        this.target = arrayPool;
        com.bumptech.glide.CompatUtils.checkNotNull(parsers);
        this.extra = (List) parsers;
        this.source = new com.bumptech.glide.load.data.n_2(stream, arrayPool);
    }

    /**
     * Same ComputeState setup as kind 8, but extra holds the value, so getValue returns it for
     * every frame.
     */
    public DataHolder(e3.StaticValue value) {
        this.source = new r3.ComputeState();
        this.extra = value;
    }

    public DataHolder(lb.Owner owner) {
        this.source = owner;
        this.target = new HashSet();
        this.extra = new ArrayList();
    }

    /**
     * Detects the development platform from holder.target used as a Context. A string resource
     * with the given name marks Unity and its text goes into target; failing that, an openable
     * flutter_assets/NOTICES.Z asset marks Flutter; otherwise both slots stay null.
     */
    public DataHolder(s2.ValueHolder holder) {
        this.extra = holder;
        int n = da.Shape.getResourceId((Context) holder.target, "com.google.firebase.crashlytics.unity_version", "string");
        // Only a nonzero id counts as the resource being present.
        if (n != 0) {
            this.source = "Unity";
            String string = ((Context) holder.target).getResources().getString(n);
            this.target = string;
            String message = "Unity Editor version is: " + string;
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            return;
        }
        // The asset is opened only to prove it exists and is closed at once. An IOException, or no
        // AssetManager at all, counts as not Flutter.
        boolean hasFlutterAssets = true;
        if (((Context) holder.target).getAssets() != null) {
            try {
                InputStream open = ((Context) holder.target).getAssets().open("flutter_assets/NOTICES.Z");
                if (open != null) {
                    open.close();
                }
            } catch (IOException unused) {
                hasFlutterAssets = false;
            }
        } else {
            hasFlutterAssets = false;
        }
        if (hasFlutterAssets) {
            this.source = "Flutter";
            this.target = null;
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null);
            }
            return;
        }
        this.source = null;
        this.target = null;
    }


    /**
     * Joins the entries as key=value pairs separated by &, URL-encoding only the values as UTF-8
     * and writing a null value as empty; keys go in unencoded. The map must hold at least one
     * entry, because the first one is read without hasNext. Pair order follows the map's iteration
     * order, which a HashMap does not fix.
     */
    public static String appendQuery(String str, Map<String, String> map) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
        Map.Entry<String, String> next = it.next();
        sb.append(next.getKey());
        sb.append("=");
        sb.append(next.getValue() == null ? "" : URLEncoder.encode(next.getValue(), "UTF-8"));
        while (it.hasNext()) {
            Map.Entry<String, String> next2 = it.next();
            sb.append("&");
            sb.append(next2.getKey());
            sb.append("=");
            sb.append(next2.getValue() == null ? "" : URLEncoder.encode(next2.getValue(), "UTF-8"));
        }
        String query = sb.toString();
        if (query.isEmpty()) {
            return str;
        }
        // A base with no ? gets one: base "/s" with {a=1, b="x y"} becomes "/s?a=1&b=x+y". A base
        // that already has a query gets "&a=1&b=x+y" appended, unless it already ends in &, in
        // which case only "a=1&b=x+y" is added.
        if (!str.contains("?")) {
            return str + "?" + query;
        }
        if (!str.endsWith("&")) {
            query = "&" + query;
        }
        return str + query;
    }

    /**
     * Inflates the report dialog without attaching it to a parent, then looks up the message field
     * first and its layout second. The NullPointerException names the id of the first lookup that
     * failed. On success the root LinearLayout, the field and the layout become source, target and
     * extra.
     */
    public static DataHolder inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.dialog_report_msg, null, false);
        int missingId = R.id.reportMsgInput;
        TextInputEditText textInputEditText = (TextInputEditText) com.bumptech.glide.e_2.m(inflate, R.id.reportMsgInput);
        if (textInputEditText != null) {
            TextInputLayout textInputLayout = (TextInputLayout) com.bumptech.glide.e_2.m(inflate, R.id.reportMsgLayout);
            if (textInputLayout != null) {
                return new DataHolder((LinearLayout) inflate, textInputEditText, textInputLayout);
            }
            missingId = R.id.reportMsgLayout;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }


    /**
     * reset is called before parsing, so this method, getOrientation and decodeBitmap each read
     * the shared stream from its mark and can run in any order. The pool in target and the parser
     * list in extra are passed along.
     */
    @Override
    public final ImageHeaderParser.ImageType getImageType() throws IOException {
        List parsers = (List) this.extra;
        m4.RecyclingStream stream = (m4.RecyclingStream) ((com.bumptech.glide.load.data.n_2) this.source).b;
        stream.reset();
        return com.bumptech.glide.c_2.d0((g4.ArrayPool) this.target, stream, parsers);
    }
    /**
     * Same rewind-then-parse pattern as getImageType, returning the orientation the parsers find.
     */
    @Override
    public final int getOrientation() throws IOException {
        List parsers = (List) this.extra;
        m4.RecyclingStream stream = (m4.RecyclingStream) ((com.bumptech.glide.load.data.n_2) this.source).b;
        stream.reset();
        return com.bumptech.glide.c_2.a0((g4.ArrayPool) this.target, stream, parsers);
    }
    /**
     * Returns -1 instead of a size; no length is computed.
     */
    public final long getContentLength() {
        return -1;
    }
    @Override
    public final void handleEvent(BlobFlag blobFlag) {
        ((nb.Registry) this.target).getClass();
        int value = blobFlag.value;
        // always fails with a NullPointerException
        throw null;
    }
    public final boolean containsListener(ob.Observer observer) {
        ((nb.Registry) this.target).getClass();
        // always fails with a NullPointerException
        throw null;
    }
    /**
     * extra must hold a Set, so adding an observer that is already present keeps a single copy.
     */
    @Override
    public final void addListener(ob.Observer observer) {
        ((Set) this.extra).add(observer);
    }
    @Override
    public final void toggleListener(ob.Observer observer) {
        if (containsListener(observer)) {
            ((Set) this.extra).remove(observer);
        } else {
            ((Set) this.extra).add(observer);
        }
    }


    /**
     * Wraps the varargs array in a new z1.ArgumentList, replacing whatever extra held before.
     */
    public final void setValues(Object... objArr) {
        this.extra = new z1.ArgumentList(objArr, 2);
    }
    /**
     * Loads the shared MeasureResult with the widget's two p0 behaviours, its current q() and l()
     * values and the given strategy, lets measurer write into it, then copies the measured size
     * and baseline back to the widget. needsSolverPass is cleared first, so the returned flag
     * reflects only what measurer set during this call.
     */
    public final boolean measureWidget(int strategy, t.ConstraintWidget widget, u.MeasureStrategy measurer) {
        ((u.MeasureResult) this.target).horizontalBehavior = widget.p0[0];
        ((u.MeasureResult) this.target).verticalBehavior = widget.p0[1];
        ((u.MeasureResult) this.target).horizontalDimension = widget.q();
        ((u.MeasureResult) this.target).verticalDimension = widget.l();
        ((u.MeasureResult) this.target).needsSolverPass = false;
        ((u.MeasureResult) this.target).strategy = strategy;
        // An axis with behaviour 3 and W above zero is sent to measurer as behaviour 1 when its
        // t_3 entry is 4. For example, p0 = {3, 2}, W = 1.5 and t_3 = {4, 0} give
        // horizontalBehavior 1 and leave verticalBehavior 2.
        boolean horizontalMatch = ((u.MeasureResult) this.target).horizontalBehavior == 3;
        boolean verticalMatch = ((u.MeasureResult) this.target).verticalBehavior == 3;
        boolean horizontalRatio = horizontalMatch && widget.W > 0.0f;
        boolean verticalRatio = verticalMatch && widget.W > 0.0f;
        int[] resolvedDefaults = widget.t_3;
        if (horizontalRatio && resolvedDefaults[0] == 4) {
            ((u.MeasureResult) this.target).horizontalBehavior = 1;
        }
        if (verticalRatio && resolvedDefaults[1] == 4) {
            ((u.MeasureResult) this.target).verticalBehavior = 1;
        }
        measurer.measure(widget, (u.MeasureResult) this.target);
        widget.N(((u.MeasureResult) this.target).measuredWidth);
        widget.K(((u.MeasureResult) this.target).measuredHeight);
        Object obj = this.target;
        widget.E = ((u.MeasureResult) obj).hasBaseline;
        // E is written twice, and the second write decides it: E ends true only for a positive
        // measured baseline, whatever hasBaseline held.
        int baseline = ((u.MeasureResult) obj).measuredBaseline;
        widget.a0_3 = baseline;
        widget.E = baseline > 0;
        ((u.MeasureResult) this.target).strategy = 0;
        return ((u.MeasureResult) this.target).needsSolverPass;
    }
    /**
     * Saves the container's b0 and c0 and zeroes them around the calls N(width) and K(height),
     * then restores them clamped to at least 0. For example, saved values -5 and 12 come back as 0
     * and 12. The pass is written to t0 of the container held in extra, not the argument, before Q
     * runs.
     */
    public final void applyLayout(t.ConstraintWidgetContainer container, int pass, int width, int height) {
        int minWidth = container.b0;
        int minHeight = container.c0;
        container.b0 = 0;
        container.c0 = 0;
        container.N(width);
        container.K(height);
        if (minWidth < 0) {
            minWidth = 0;
        }
        container.b0 = minWidth;
        if (minHeight < 0) {
            minHeight = 0;
        }
        container.c0 = minHeight;
        ((t.ConstraintWidgetContainer) this.extra).t0 = pass;
        ((t.ConstraintWidgetContainer) this.extra).Q();
    }
    // keeps the children whose width or height depends on their constraints
    public final void collectVariableWidgets(t.ConstraintWidgetContainer container) {
        ((ArrayList) this.source).clear();
        // Scans every child in q0 in order; a widget with behaviour 3 on both axes is still added
        // only once.
        int size = container.q0.size();
        for (int i = 0; i < size; i++) {
            t.ConstraintWidget widget = (t.ConstraintWidget) container.q0.get(i);
            int[] behaviors = widget.p0;
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                ((ArrayList) this.source).add(widget);
            }
        }
        // s0.b is set to true after every scan, even when no child was kept.
        container.s0.b = true;
    }
    /**
     * Any earlier DispatchRunnable is run at once before the new one is made, so events reach the
     * registry in the order they were dispatched even if the Handler has not run the older one
     * yet. The new runnable is remembered in extra and posted at the front of the queue.
     */
    public final void postDispatch(androidx.lifecycle.Lifecycle.Event event) {
        DispatchRunnable pending = (DispatchRunnable) this.extra;
        if (pending != null) {
            pending.run();
        }
        DispatchRunnable runnable = new DispatchRunnable((LifecycleRegistry) this.source, event);
        this.extra = runnable;
        ((Handler) this.target).postAtFrontOfQueue(runnable);
    }
    /**
     * Ignores the state and returns extra. A subclass that overrides this receives the state
     * computeValue has just filled.
     */
    public Object getValue(r3.ComputeState state) {
        return this.extra;
    }
    /**
     * Writes all seven arguments into the single ComputeState in source and passes it to getValue.
     * The same state object is reused on every call, so anything that keeps a reference to it sees
     * later writes.
     */
    public final Object computeValue(float startFrame, float endFrame, Object startValue, Object endValue, float linearProgress, float interpolatedProgress, float overallProgress) {
        r3.ComputeState state = (r3.ComputeState) this.source;
        state.startFrame = startFrame;
        state.endFrame = endFrame;
        state.startValue = startValue;
        state.endValue = endValue;
        state.linearProgress = linearProgress;
        state.interpolatedProgress = interpolatedProgress;
        state.overallProgress = overallProgress;
        return getValue(state);
    }
    /**
     * Returns null when the provider is disabled, or when the manager throws, for example a
     * SecurityException without location permission. Such failures are only logged at debug level.
     */
    public final Location getLastKnownLocation(String provider) {
        try {
            if (((LocationManager) this.target).isProviderEnabled(provider)) {
                return ((LocationManager) this.target).getLastKnownLocation(provider);
            }
        } catch (Exception e) {
            Log.d("TwilightManager", "Failed to get last known location", e);
        }
        return null;
    }


    // region SQLite Database Methods
    public final int forEachRow(sb.FlagRecord flagRecord) {
        int count = 0;
        Cursor cursor = this.queryCursor();
        try {
            while (cursor.moveToNext()) {
                count++;
                flagRecord.accept(cursor);
            }
        } catch (Throwable th) {
            try {
                cursor.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        cursor.close();
        return count;
    }
    /**
     * Returns 1 after handing the first row to flagRecord, or 0 for an empty result; any later
     * rows are ignored.
     */
    public final int consumeFirstRow(sb.FlagRecord flagRecord) {
        Cursor cursor = this.queryCursor();
        int count = 0;
        try {
            if (cursor.moveToFirst()) {
                flagRecord.accept(cursor);
                count = 1;
            }
        } catch (Throwable th) {
            try {
                cursor.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        cursor.close();
        return count;
    }
    /**
     * Returns null for an empty result, so a mapper that itself returns null cannot be told apart
     * from no row.
     */
    public final Object mapFirstRow(sb.UriRecord mapper) {
        Cursor cursor = this.queryCursor();
        Object result = null;
        try {
            if (cursor.moveToFirst()) {
                result = mapper.apply(cursor);
            }
        } catch (Throwable th) {
            try {
                cursor.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        cursor.close();
        return result;
    }
    /**
     * Runs the whole query only to test for a first row; true means zero rows.
     */
    public final boolean isEmpty() {
        Cursor cursor = this.queryCursor();
        boolean moveToFirst;
        try {
            moveToFirst = cursor.moveToFirst();
        } catch (Throwable th) {
            try {
                cursor.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        cursor.close();
        return !moveToFirst;
    }
    /**
     * Each call runs the SQL in target again with no bind arguments, through the CursorFactory in
     * extra when one is set. The caller owns the returned cursor and must close it, as the methods
     * above do.
     */
    public final Cursor queryCursor() {
        SQLiteDatabase.CursorFactory cursorFactory = (SQLiteDatabase.CursorFactory) this.extra;
        if (cursorFactory != null) {
            return ((SQLiteDatabase) this.source).rawQueryWithFactory(cursorFactory, (String) this.target, null, null);
        }
        return ((SQLiteDatabase) this.source).rawQuery((String) this.target, null);
    }
    // endregion


    @Override
    public final ParseableEnum transformDrawable(ParseableEnum resource, d4.DecodeOptions options) {
        // A BitmapDrawable's bitmap is wrapped with the store in source and handed to the
        // transcoder in target. An AnimatedDrawable goes unchanged to the transcoder in extra. Any
        // other drawable yields null.
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((p4.Transcoder) this.target).transformDrawable(m4.BitmapHolder.obtain(((BitmapDrawable) drawable).getBitmap(), (g4.BitmapStore) this.source), options);
        }
        if (!(drawable instanceof o4.AnimatedDrawable)) {
            return null;
        }
        return ((p4.Transcoder) this.extra).transformDrawable(resource, options);
    }


    @Override
    public final void markBufferLimit() {
        // Copies the current buffer length into markLimit while holding the stream's own lock.
        m4.RecyclingStream stream = (m4.RecyclingStream) ((com.bumptech.glide.load.data.n_2) this.source).b;
        synchronized (stream) {
            stream.markLimit = stream.buffer.length;
        }
    }
    @Override
    public final Bitmap decodeBitmap(BitmapFactory.Options options) {
        // Rewinds before decoding, so decoding can follow header reads on the same stream.
        // BitmapFactory.decodeStream returns null when the data cannot be decoded.
        m4.RecyclingStream stream = (m4.RecyclingStream) ((com.bumptech.glide.load.data.n_2) this.source).b;
        stream.reset();
        return BitmapFactory.decodeStream(stream, null, options);
    }
    @Override
    public final void readFully(ea.ByteInput input, int length) throws IOException {
        // Reads into source at offset[0], then advances offset[0] by length. For example, offset
        // 10 and length 6 leave it at 16. input is closed even when read throws, and in that case
        // the offset stays unchanged.
        try {
            input.read((byte[]) this.source, ((int[]) this.target)[0], length);
            int[] offset = (int[]) this.target;
            offset[0] = offset[0] + length;
        } finally {
            input.close();
        }
    }


    @Override
    public final Object provideContext() {
        // Builds a Manager from the store and the config the two held providers return, plus the
        // context of the module in extra. A null context is rejected with the NullPointerException
        // instead of being passed on.
        Object store = ((y8.InstanceProvider) this.source).provideContext();
        x8.Config config = (x8.Config) ((y8.InstanceProvider) this.target).provideContext();
        Context context = ((x8.ContextProvider) this.extra).module.context;
        if (context != null) {
            return new x8.Manager((x8.Store) store, config, context);
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    public final void setListener(eb.Listener listener) {
        this.source = listener;
    }
    @Override
    public final void zza() {
        // Builds a tab intent from the session zzbdj.zza returns, restricts it to the package
        // zzhbq.zza picks for the context, and launches the Uri. The same context is then cast to
        // Activity for zzf, so target must be an Activity or the cast fails after the launch.
        m.TabSession session = ((zzbdj) this.source).zza();
        zc.TabIntent tabIntent = new m.TabIntentBuilder(session).build();
        ((Intent) tabIntent.intent).setPackage(zzhbq.zza((Context) this.target));
        tabIntent.launchUrl((Context) this.target, (Uri) this.extra);
        Context context = (Context) this.target;
        ((zzbdj) this.source).zzf((Activity) context);
    }


    public final void setBackendName(String str) {
        // Null is rejected here, so buildDeliveryContext can only report a backendName that was
        // never set.
        if (str == null) {
            throw new NullPointerException("Null backendName");
        }
        this.source = str;
    }
    public final void setPriority(Priority priority) {
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.extra = priority;
    }

    /**
     * Collects every missing required slot before failing, so one exception lists all of them. For
     * example, neither set gives "Missing required properties: backendName priority". target, the
     * byte array, may stay null.
     */
    public final b5.DeliveryContext buildDeliveryContext() {
        String missing;
        if (this.source == null) {
            missing = " backendName";
        } else {
            missing = "";
        }
        if (this.extra == null) {
            missing = missing.concat(" priority");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new b5.DeliveryContext((String) this.source, (byte[]) this.target, (Priority) this.extra);
    }

    /**
     * Same all-at-once check for name, code and address. With only code missing the message is
     * "Missing required properties: code".
     */
    public final ItemRecord buildItemRecord() {
        String missing;
        if (this.source == null) {
            missing = " name";
        } else {
            missing = "";
        }
        if (this.target == null) {
            missing = missing.concat(" code");
        }
        if (this.extra == null) {
            missing = missing + " address";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new ItemRecord((String) this.source, (String) this.target, (Long) this.extra);
    }

    /**
     * Same check for delta, maxAllowedDelay and flags, which must be two Longs and a Set.
     */
    public final g5.DelayConfig buildDelayConfig() {
        String missing;
        if (this.source == null) {
            missing = " delta";
        } else {
            missing = "";
        }
        if (this.target == null) {
            missing = missing.concat(" maxAllowedDelay");
        }
        if (this.extra == null) {
            missing = missing + " flags";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new g5.DelayConfig((Long) this.source, (Long) this.target, (Set) this.extra);
    }

    /**
     * Builds the URL with appendQuery from source and target and sends a GET with 10-second
     * connect and read timeouts, adding each entry of extra as a request header. It returns the
     * status code with the body read as UTF-8 in 8192-char chunks. For error statuses
     * getInputStream throws, so such responses come out as an IOException rather than a result;
     * the stream and connection are closed in finally either way.
     */
    public final s3.RequestResult executeGet() throws IOException {
        String body = null;
        InputStream stream = null;
        HttpsURLConnection connection = null;
        int responseCode;
        try {
            String url = appendQuery((String) this.source, (Map) this.target);
            String message = "GET Request URL: " + url;
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            connection = (HttpsURLConnection) new URL(url).openConnection();
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.extra).entrySet()) {
                connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            connection.connect();
            responseCode = connection.getResponseCode();
            stream = connection.getInputStream();
            // A null stream leaves body null while the status code is still returned.
            if (stream != null) {
                Reader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
                char[] chunk = new char[8192];
                StringBuilder builder = new StringBuilder();
                int read;
                while ((read = reader.read(chunk)) != -1) {
                    builder.append(chunk, 0, read);
                }
                body = builder.toString();
            }
        } finally {
            if (stream != null) {
                stream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return new s3.RequestResult(responseCode, body);
    }

    public final q4.Loader createLoader() {
        return new q4.Loader(this, ob.Scheduling.DEFAULT);
    }

    /**
     * Uses the cached node in extra, or asks the ValueHolder in target for one. A complete node
     * that the path's write set reports at the empty path is used directly; otherwise the pending
     * writes are applied to the base node. With neither, the result is null.
     */
    @Override
    public final NamedNode findNearestElement(Index comparator, NamedNode element, boolean ifCompareToIsGreaterThanZeroThenThisIsBefore) {
        Node node = (Node) this.extra;
        if (node == null) {
            node = ((s2.ValueHolder) this.target).resolveNode();
        }
        ra.TreeRef ref = (ra.TreeRef) this.source;
        QuadRecord tree = (QuadRecord) ref.tree;
        Path path = ref.path;
        ra.WriteSet writes = tree.writes.childWrites(path);
        Iterable candidates = writes.completeNodeAt(Path.getEmptyPath());
        NamedNode result = null;
        if (candidates == null) {
            if (node == null) {
                return result;
            }
            candidates = writes.applyTo(node);
        }
        // picks the closest entry that lies after the given one in the chosen direction
        for (NamedNode candidate : (Iterable<NamedNode>) candidates) {
            // With the flag true this keeps the largest candidate below element; with it false,
            // the smallest candidate above element. For example, candidates 1, 3 and 5 with
            // element 4 give 3 and 5 respectively, and no qualifying candidate leaves null.
            if ((ifCompareToIsGreaterThanZeroThenThisIsBefore ? comparator.compare(element, candidate) : comparator.compare(candidate, element)) > 0
                    && (result == null || (ifCompareToIsGreaterThanZeroThenThisIsBefore ? comparator.compare(result, candidate) : comparator.compare(candidate, result)) < 0)) {
                result = candidate;
            }
        }
        return result;
    }

}
