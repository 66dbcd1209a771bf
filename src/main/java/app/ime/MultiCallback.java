/*
 * Single callback object that implements many listener interfaces. Each instance is built from a
 * target object and an integer kind, and each method casts the target to the type its branch
 * expects. Methods with several branches switch on kind; the single-purpose methods ignore it. The
 * branches cover adapter list diffing, event-store work inside database transactions, a gzip JSON
 * POST with redirect handling, IME content insertion, deferred component wiring, App Check token
 * refresh and back-off, Firestore reads and writes, and a daily cycle notification. No state is
 * kept beyond the two final fields, so every effect lands on the target or on objects reached
 * through it.
 */
package app.ime;

import androidx.core.app.NotificationCompat;
import notify.Checks;

import response.ResponseParser;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.g4_2;
import apps.healthcare.dalnolor.ScreenParts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil.DiffResult;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import apps.healthcare.dalnolor.ArticleActivity;
import apps.healthcare.dalnolor.ArticleListActivity;
import apps.healthcare.dalnolor.DailyNotifyWorker;
import apps.healthcare.dalnolor.LollipopFixedWebView;
import apps.healthcare.dalnolor.MainActivity;
import apps.healthcare.dalnolor.PurchaseActivity;
import apps.healthcare.dalnolor.R;

import transport.SyncItem;

import config.ConfigTracker;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appcheck.internal.DefaultAppCheckTokenResult;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.firestore.FirebaseFirestore;


import exec.TaggedRunnable;

import scheduling.StartupTask;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.SetOptions;

import querycore.SnapshotData;

import viewcompat.ViewContent;

import articles.ApiGuard;

import adapters.ListDiffCallback;

/**
 * Shared callback implementation; {@code kind} selects which behaviour runs and
 * {@code target} holds the object the callback works on.
 */
public final class MultiCallback implements SwipeRefreshLayout.OnRefreshListener, OnSuccessListener, Observer, g4_2, predicates.ItemPredicate,
        guard.CriticalSection, store.StoreFunction, corecompat.CommitContentListener, SuccessContinuation,
        OnFailureListener, deferred.DeferredHandler, Continuation, com.android.billingclient.api.ProductDetailsResponseListener {
    /**
     * Chooses the branch in every method that switches on it; the other methods ignore it.
     */
    public final int kind;
    /**
     * Each branch casts this to the type it expects, so pairing a kind with the wrong target fails
     * with ClassCastException when the callback fires.
     */
    public final Object target;

    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Both branches compute the diff against the adapter's current items before replacing
        // adapter.items with the new list. They then dispatch the diff so the adapter gets
        // per-item change notifications. Kind 5 passes 1 to ListDiffCallback; every other kind
        // passes 0.
        switch (this.kind) {
            case 5:
                {
                    adapters.HomeAdapter adapter = (adapters.HomeAdapter) this.target;
                    List list = (List) value;
                    DiffResult diff = diffs.DiffCalculator.calculate(new ListDiffCallback(adapter, list, 1));
                    adapter.items = list;
                    diff.dispatchUpdatesTo(adapter);
                    return;
                }
            default:
                {
                    adapters.HomeAdapter adapter = (adapters.HomeAdapter) this.target;
                    List list = (List) value;
                    DiffResult diff = diffs.DiffCalculator.calculate(new ListDiffCallback(adapter, list, 0));
                    adapter.items = list;
                    diff.dispatchUpdatesTo(adapter);
                    return;
                }
        }
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 12:
                {
                    store.EventStore eventStore = (store.EventStore) this.target;
                    // Example: a clock at 1,000,000 ms and maxAgeMillis of 600,000 give a cutoff
                    // of 400,000. The cleanup runs inside one transaction, and its Integer result
                    // is unboxed.
                    long cutoff = ((Clock) eventStore.clock).getTime() - eventStore.config.maxAgeMillis;
                    return ((Integer) eventStore.inTransaction(new store.CleanupOperation(eventStore, cutoff, 0))).intValue();
                }
            case 13:
                {
                    store.EventStore eventStore = (store.EventStore) ((scheduling.Uploader) this.target).eventStore;
                    eventStore.inTransaction(new store.ResetOperation(eventStore, 0));
                    return null;
                }
            case 14:
                {
                    // Reads every dropped-event row, aggregates it through CallbackBundle into the
                    // map and the ConfigTracker built with 4, and returns the resulting
                    // ClientMetrics.
                    store.EventStore eventStore = (store.EventStore) this.target;
                    int initFlag = metrics.ClientMetrics.initFlag;
                    ConfigTracker builder = new ConfigTracker(4);
                    HashMap map = new HashMap<>();
                    SQLiteDatabase database = eventStore.getDatabase();
                    // The query and the cursor handling share one transaction.
                    // setTransactionSuccessful is reached only when the read returns normally, and
                    // endTransaction in finally closes the transaction on any exception too, which
                    // then propagates.
                    database.beginTransaction();
                    metrics.ClientMetrics result;
                    try {
                        result = (metrics.ClientMetrics) store.EventStore.tryWithCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                                new String[0]), new apps.healthcare.dalnolor.helper.CallbackBundle(eventStore, map, builder, 6));
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return result;
                }
            default:
                {
                    StartupTask task = (StartupTask) this.target;
                    store.EventStore eventStore = (store.EventStore) task.store;
                    // Loads the SyncItems inside a transaction, then schedules each one with 1 and
                    // false; an empty result schedules nothing.
                    for (SyncItem item : (Iterable<SyncItem>) eventStore.inTransaction(new funcs.IndexedFunction(14))) {
                        ((scheduling.WorkScheduler) task.scheduler).schedule(item, 1, false);
                    }
                    return null;
                }
        }
    }

    @Override
    public final Object apply(Object input) {
        // Any exception, checked ones included, leaves through sneakyThrow unwrapped, so apply
        // needs no throws clause.
        try {
            switch (this.kind) {
                case 11:
                    {
                        cct.CctBackend backend = (cct.CctBackend) this.target;
                        // Sends the encoded body as a gzip JSON POST and turns the reply into an
                        // HttpResponse made of a status code, a redirect URL and a wait time.
                        cct.HttpRequest request = (cct.HttpRequest) input;
                        URL url = request.url;
                        String tag = logging.Logging.tag("CctTransportBackend");
                        if (Log.isLoggable(tag, Log.INFO)) {
                            Log.i(tag, String.format("Making request to: %s", url));
                        }
                        // Redirects are not followed automatically, so the 301, 302 and 307 cases
                        // below can hand the Location back to the caller.
                        HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                        connection.setConnectTimeout(30000);
                        connection.setReadTimeout(backend.readTimeout);
                        connection.setDoOutput(true);
                        connection.setInstanceFollowRedirects(false);
                        connection.setRequestMethod("POST");
                        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
                        connection.setRequestProperty("Content-Encoding", "gzip");
                        connection.setRequestProperty("Content-Type", "application/json");
                        connection.setRequestProperty("Accept-Encoding", "gzip");
                        String apiKey = request.apiKey;
                        if (apiKey != null) {
                            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                        }
                        // The body is gzip-compressed as it is encoded, and closing the GZIP
                        // stream writes its trailer before the response is read. A failure to
                        // reach the host maps to a synthetic 500, and any encoding or other I/O
                        // failure maps to 400; in both cases the server status is never read.
                        try (OutputStream outputStream = connection.getOutputStream();
                                OutputStream stream = new GZIPOutputStream(outputStream)) {
                            backend.encoder.encode(request.body, new BufferedWriter(new OutputStreamWriter(stream)));
                        } catch (ConnectException | UnknownHostException e) {
                            logging.Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                            return new cct.HttpResponse(500, null, 0L);
                        } catch (encoding.EncodingException | IOException e) {
                            logging.Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                            return new cct.HttpResponse(400, null, 0L);
                        }
                        int responseCode = connection.getResponseCode();
                        String statusTag = logging.Logging.tag("CctTransportBackend");
                        if (Log.isLoggable(statusTag, Log.INFO)) {
                            Log.i(statusTag, String.format("Status Code: %d", responseCode));
                        }
                        logging.Logging.debug(connection.getHeaderField("Content-Type"), "CctTransportBackend",
                                "Content-Type: %s");
                        logging.Logging.debug(connection.getHeaderField("Content-Encoding"), "CctTransportBackend",
                                "Content-Encoding: %s");
                        // Case selection: 301, 302 and 307 return the code with the Location URL,
                        // and any other non-200 code returns just the code. A 200 parses the body,
                        // unzipping it only when Content-Encoding is exactly gzip, and passes
                        // nextRequestWaitMillis on. A 308 falls into the plain non-200 case.
                        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                            if (responseCode != 200) {
                                return new cct.HttpResponse(responseCode, null, 0L);
                            }
                            try (InputStream inputStream = connection.getInputStream();
                                    InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                            ? new GZIPInputStream(inputStream) : inputStream) {
                                long waitMillis = ResponseParser.parse(new BufferedReader(new InputStreamReader(stream))).nextRequestWaitMillis;
                                return new cct.HttpResponse(responseCode, null, waitMillis);
                            }
                        }
                        String location = connection.getHeaderField("Location");
                        // new URL throws MalformedURLException when Location is absent or
                        // malformed, and that exception then leaves through sneakyThrow.
                        return new cct.HttpResponse(responseCode, new URL(location), 0L);
                    }
                default:
                    {
                        // Groups cursor rows by the long in column 0. For example, rows (7,a,b),
                        // (7,c,d) and (9,e,f) leave key 7 with a set built from the first two rows
                        // and key 9 with one entry. Sets already in the target map are extended,
                        // not replaced, and the cursor is read to its end.
                        Map map = (Map) this.target;
                        Cursor cursor = (Cursor) input;
                        encodings.EncodingType encoding = store.EventStore.defaultEncoding;
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(0);
                            Set set = (Set) map.get(id);
                            if (set == null) {
                                set = new HashSet<>();
                                map.put(id, set);
                            }
                            set.add(new store.EventMetadata(cursor.getString(1), cursor.getString(2)));
                        }
                        return null;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Inserts IME content into the target view through its receive-content path. It returns true
     * only when that call returns null, which is taken to mean the content was fully consumed.
     */
    public final boolean commitContent(holders.TaggedValue request, int flags, Bundle bundle) {
        View view = (View) this.target;
        int sdk = Build.VERSION.SDK_INT;
        boolean handled = false;
        // With the read-grant flag on API 25 or later, permission is requested before anything is
        // built; if that throws, the content is dropped and false is returned. The
        // InputContentInfo then travels in a copy of the extras, so the caller's Bundle is left
        // unmodified.
        if (sdk >= Build.VERSION_CODES.N_MR1 && (flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                ((ContentInfoSource) request.value).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return handled;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) ((ContentInfoSource) request.value).getInputContentInfo();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        ClipData clipData = new ClipData(((ContentInfoSource) request.value).getDescription(), new ClipData.Item(((ContentInfoSource) request.value).getContentUri()));
        viewcompat.ContentBuilder builder = sdk >= Build.VERSION_CODES.S ? new viewcompat.ContentBuilderApi31(clipData, ContentInfo.SOURCE_INPUT_METHOD) : new viewcompat.ContentBuilderLegacy(clipData, ContentInfo.SOURCE_INPUT_METHOD);
        builder.setLinkUri(((ContentInfoSource) request.value).getLinkUri());
        // The extras hold the InputContentInfo when it was added above; otherwise they are the
        // caller's bundle as passed, possibly null.
        builder.setExtras(bundle);
        if (ViewContent.receiveContent(view, builder.build()) == null) {
            handled = true;
        }
        return handled;
    }

    @Override
    public final void onAvailable(deferred.ComponentProvider provider) {
        // Stores each component as the deferred provider delivers it. Kind 23 stores the native
        // crash component, 24 subscribes the rollouts listener, 27 stores a token provider, and
        // any other kind stores an auth provider.
        switch (this.kind) {
            case 23:
                {
                    crash.NativeLoader loader = (crash.NativeLoader) this.target;
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                    }
                    crash.NativeComponent component = (crash.NativeComponent) provider.get();
                    loader.available.set(component);
                    return;
                }
            case 24:
                {
                    crash.RolloutsListener listener = (crash.RolloutsListener) this.target;
                    ConfigTracker tracker = ((remote.RemoteConfigComponent) (interop.RemoteConfigInterop) provider.get()).current().rollouts;
                    ((Set) tracker.subscribers).add(listener);
                    Task task = ((fetch.RolloutsSource) tracker.source).load();
                    task.addOnSuccessListener((Executor) tracker.executor,
                            new apps.healthcare.dalnolor.helper.CallbackBundle(tracker, task, listener, 10));
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
                    }
                    return;
                }
            case 27:
                ((AtomicReference) ((tokenholder.TokenHolder) this.target).reference).set((tokenapi.TokenProvider) provider.get());
                return;
            default:
                ((AtomicReference) ((systemid.SystemIdHolder) this.target).reference).set((auth.AuthProvider) provider.get());
                return;
        }
    }

    public final void onProductDetailsResponse(billing.ResultInfo result, ArrayList list) {
        PurchaseActivity purchaseActivity = (PurchaseActivity) this.target;
        int defaultValue = PurchaseActivity.DEFAULT_VALUE;
        // Code 0 counts as success. Only the first product is kept, and an empty list leaves
        // purchaseListener unchanged. Any other code shows an error banner instead.
        if (result.code == 0) {
            if (list.size() > 0) {
                purchaseActivity.purchaseListener = (s3.n_2) list.get(0);
            }
        } else {
            purchaseActivity.showCustomSnackbar((ConstraintLayout) purchaseActivity.binding.topRightCornerTreatment, "Error Occured", "Product not found!", R.drawable.ic_warning);
        }
    }

    @Override
    public final void onRefresh() {
        // Kind 1 reloads the article web view. Any other kind restarts paging for the article
        // list: the list is emptied and both loading flags are set false before a fresh fetch
        // whose callback is built with true.
        switch (this.kind) {
            case 1:
                ((LollipopFixedWebView) ((ArticleActivity) this.target).binding.web).reload();
                return;
            default:
                {
                    ArticleListActivity articleListActivity = (ArticleListActivity) this.target;
                    articleListActivity.articles.clear();
                    articleListActivity.adapter.d();
                    articleListActivity.isLoading = articleListActivity.isLastPage = Boolean.FALSE;
                    articleListActivity.articlesQuery.fetch().addOnSuccessListener(new app.listeners.ArticleFetchCallback(articleListActivity, true));
                    return;
                }
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        appcheck.RefreshScheduler scheduler = (appcheck.RefreshScheduler) this.target;
        scheduler.cancel();
        // Exponential back-off: start at 30 s, double each time, cap at 960 s.
        scheduler.delaySeconds = scheduler.delaySeconds == -1L ? 30L : scheduler.delaySeconds * 2L < 960L ? scheduler.delaySeconds * 2L : 960L;
        // Example: a delaySeconds of -1 gives 30, and successive failures then give 60, 120, 240,
        // 480 and 960. It stays at 960 because 1920 is not below the cap.
        scheduler.future = scheduler.executor.schedule(new appcheck.RefreshRunnable(scheduler, 1), scheduler.delaySeconds, TimeUnit.SECONDS);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Builds a PeriodCycle from the fragment's fields and writes it to Firestore. The symptoms
        // are copied into a new list, so later edits to the fragment's list don't alter the saved
        // record.
        app.dalnolor.ui.AddRecordFragment addRecordFragment = (app.dalnolor.ui.AddRecordFragment) this.target;
        ArrayList arrayList = new ArrayList<>(addRecordFragment.symptoms);
        // The item is relabelled and disabled at once so it can't start a second write while this
        // one is pending. Returning true marks the click as handled.
        menuItem.setTitle("wait...");
        menuItem.setEnabled(false);
        apps.healthcare.dalnolor.models.PeriodCycle periodCycle = new apps.healthcare.dalnolor.models.PeriodCycle();
        periodCycle.setStartDate(addRecordFragment.startDate);
        periodCycle.setNextDate(addRecordFragment.nextDate);
        periodCycle.setDays(addRecordFragment.days);
        periodCycle.setNote(addRecordFragment.noteText.getEditText().getText().toString().trim());
        periodCycle.setSymptoms(arrayList);
        // Edit mode merges into the existing document under history.getKey() and keeps stored
        // fields the model doesn't set. Otherwise add() creates a document with a generated id.
        // The listeners get kind 0 for the merge and 1 for the add.
        if (addRecordFragment.editMode) {
            addRecordFragment.firestore.a("history").m(addRecordFragment.currentUser.getUid()).a("records").m(addRecordFragment.history.getKey()).set(periodCycle, SetOptions.merge())
                    .addOnSuccessListener(new app.dalnolor.ui.SaveKeyListener(addRecordFragment, periodCycle, 0)).addOnFailureListener(new app.dalnolor.ui.ErrorToastListener(addRecordFragment, menuItem, 0));
        } else {
            addRecordFragment.firestore.a("history").m(addRecordFragment.currentUser.getUid()).a("records").add(periodCycle).addOnSuccessListener(new app.dalnolor.ui.SaveKeyListener(addRecordFragment, periodCycle, 1))
                    .addOnFailureListener(new app.dalnolor.ui.ErrorToastListener(addRecordFragment, menuItem, 1));
        }
        return true;
    }

    @Override
    public final void onSuccess(Object value) {
        // Kind 4 turns a user profile document into a daily cycle notification. Every other kind
        // maps an article query result into a list posted to the owner.
        switch (this.kind) {
            case 4:
                {
                    DailyNotifyWorker worker = (DailyNotifyWorker) this.target;
                    com.google.firebase.firestore.DocumentSnapshot document = (com.google.firebase.firestore.DocumentSnapshot) value;
                    if (document.exists()) {
                        // A missing document, or one that maps to null, ends the branch with
                        // nothing shown.
                        apps.healthcare.dalnolor.models.UserProfile settings = (apps.healthcare.dalnolor.models.UserProfile) document.toObject(apps.healthcare.dalnolor.models.UserProfile.class);
                        if (settings != null) {
                            worker.upc = settings.getUpc();
                            worker.upd = settings.getUpd();
                            // dayIndex is zero-based: if getDayOfCycle returns 3, the index is 2,
                            // which selects days.get(2) and the title "Day 3 of Your Cycle". uld
                            // is stored on the worker in the same expression.
                            worker.dayIndex = com.bumptech.glide.CompatUtils.getDayOfCycle(worker.uld = settings.getUld()) - 1;
                            long cycleLength = worker.upc;
                            // Nothing is shown when the cycle length is below 20 or when the index
                            // falls outside the built calendar, including a day value of 0 or
                            // less.
                            if (cycleLength >= 20L) {
                                ArrayList days = com.bumptech.glide.CompatUtils.buildCycleCalendar(worker.context, cycleLength, worker.uld, worker.upd);
                                int index = worker.dayIndex;
                                if (index >= 0 && index < days.size()) {
                                    Context context = worker.context;
                                    Intent intent = new Intent(context, MainActivity.class);
                                    TaskStackBuilder builder = TaskStackBuilder.create(context);
                                    builder.addNextIntentWithParentStack(intent);
                                    int sdk = Build.VERSION.SDK_INT;
                                    PendingIntent pendingIntent = builder.getPendingIntent(0,
                                            sdk >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
                                    NotificationCompat.Builder notification = new NotificationCompat.Builder(context, context.getString(R.string.default_notification_channel_id));
                                    notification.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                                    notification.title = NotificationCompat.Builder.limitCharSequenceLength("Day " + (worker.dayIndex + 1) + " of Your Cycle");
                                    notification.setAutoCancel(true);
                                    // The body text is the description of the selected day from
                                    // the built calendar.
                                    notification.text = NotificationCompat.Builder.limitCharSequenceLength(((apps.healthcare.dalnolor.models.DayRecord) days.get(worker.dayIndex))
                                            .getDesc());
                                    notification.notification.icon = R.drawable.ic_app_icon;
                                    notification.color = context.getResources().getColor(R.color.colorPrimary);
                                    notification.contentIntent = pendingIntent;
                                    NotificationManager systemService = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                                    // From API 26 a notification needs a channel, so the channel
                                    // is created with lights and vibration before notify. Creating
                                    // an already existing channel id again is accepted.
                                    if (sdk >= Build.VERSION_CODES.O) {
                                        ApiGuard.check();
                                        NotificationChannel channel = corecompat.ChannelCompat.create(context.getString(R.string.default_notification_channel_id),
                                                context.getString(R.string.notification_channel_name));
                                        corecompat.ChannelCompat.applyLights(channel);
                                        corecompat.ChannelCompat.applyLightColor(channel);
                                        corecompat.ChannelCompat.applyVibration(channel);
                                        corecompat.ChannelCompat.applyVibrationPattern(channel);
                                        systemService.createNotificationChannel(channel);
                                    }
                                    // The id is the current time cast to int, so each run posts a
                                    // separate notification instead of replacing the previous one,
                                    // unless the truncated values clash.
                                    systemService.notify((int) System.currentTimeMillis(), notification.build());
                                }
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    ScreenParts owner = (ScreenParts) this.target;
                    com.google.firebase.firestore.QuerySnapshot snapshot = (com.google.firebase.firestore.QuerySnapshot) value;
                    // An empty snapshot posts nothing, so observers keep the previous value. A
                    // document that fails to map still adds a null entry, and only non-null items
                    // get their document id.
                    if (!snapshot.isEmpty()) {
                        ArrayList list = new ArrayList<>();
                        for (com.google.firebase.firestore.DocumentSnapshot document : (ArrayList<com.google.firebase.firestore.DocumentSnapshot>) snapshot.getDocuments()) {
                            apps.healthcare.dalnolor.models.Article item = (apps.healthcare.dalnolor.models.Article) document.toObject(apps.healthcare.dalnolor.models.Article.class);
                            if (item != null) {
                                item.setId(document.getId());
                            }
                            list.add(item);
                        }
                        ((MutableLiveData) owner.e).postValue(list);
                    }
                    return;
                }
        }
    }

    @Override
    public final boolean test(Object obj) {
        filters.FilterState state = (filters.FilterState) this.target;
        filters.FilterItem item = (filters.FilterItem) obj;
        // Keeps an item when its key is among the state's selected keys.
        return state.selected.contains(item.key);
    }

    @Override
    public final Task then(Object obj) {
        // Handles a newly obtained App Check token: passes it to the background executor, caches
        // it, schedules the next refresh, informs every token listener and returns a completed
        // task holding the same token.
        DefaultFirebaseAppCheck appCheck = (DefaultFirebaseAppCheck) this.target;
        apptoken.AppToken token = (apptoken.AppToken) obj;
        appCheck.backgroundExecutor.execute(new TaggedRunnable(14, appCheck, token));
        appCheck.cachedToken = token;
        appcheck.TokenRefresher refresher = appCheck.refresher;
        appcheck.DefaultToken defaultToken;
        if (token instanceof appcheck.DefaultToken) {
            defaultToken = (appcheck.DefaultToken) token;
        } else {
            defaultToken = appcheck.DefaultToken.fromRaw(token.getToken());
        }
        // Refresh halfway through the token's lifetime plus five minutes, but no later than one minute before expiry.
        refresher.nextRefreshMillis = defaultToken.receivedAt + (long) (defaultToken.expiresIn * 0.5) + 300000L;
        long nextRefresh = refresher.nextRefreshMillis;
        long expiry = defaultToken.receivedAt + defaultToken.expiresIn;
        // Example: with expiresIn of 3,600,000 ms, the refresh lands at receivedAt + 2,100,000,
        // which is before expiry, so it is kept. With 400,000, the sum of 500,000 passes expiry,
        // so the refresh moves to receivedAt + 340,000.
        if (nextRefresh > expiry) {
            refresher.nextRefreshMillis = expiry - 60000L;
        }
        // The delay from now is handed to the scheduler only when shouldRefresh allows it; a
        // refresh time already in the past gives a negative delay.
        if (refresher.shouldRefresh()) {
            appcheck.RefreshScheduler scheduler = refresher.scheduler;
            long refreshAt = refresher.nextRefreshMillis;
            scheduler.scheduleIn(refreshAt - System.currentTimeMillis());
        }
        Iterator iterator = appCheck.pendingListeners.iterator();
        if (iterator.hasNext()) {
            Checks.consume(iterator.next());
            throw null;
        }
        // Listeners are called in list order on the current thread before the completed task is
        // returned.
        DefaultAppCheckTokenResult result = DefaultAppCheckTokenResult.constructFromAppCheckToken(token);
        for (tokenapi.TokenListener listener : (ArrayList<tokenapi.TokenListener>) appCheck.tokenListeners) {
            listener.onToken(result);
        }
        return Tasks.forResult(token);
    }

    @Override
    public final Object then(Task task) {
        // Kind 25 reports whether a crash report reached DataTransport, 26 releases a waiting
        // latch, and any other kind wraps the task's SnapshotData in a QuerySnapshot.
        switch (this.kind) {
            case 25:
                {
                    boolean enqueued;
                    if (task.isSuccessful()) {
                        reporting.ReportEntry report = (reporting.ReportEntry) task.getResult();
                        logs.Logger logger = logs.Logger.instance;
                        logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.sessionId);
                        File reportFile = report.file;
                        // A report that was enqueued but whose file can't be deleted still returns
                        // true; only the log message differs.
                        if (reportFile.delete()) {
                            logger.debug("Deleted report file: " + reportFile.getPath());
                        } else {
                            logger.warn("Crashlytics could not delete report file: " + reportFile.getPath(), null);
                        }
                        enqueued = true;
                    } else {
                        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                                task.getException());
                        enqueued = false;
                    }
                    return enqueued;
                }
            case 26:
                {
                    CountDownLatch latch = (CountDownLatch) this.target;
                    ExecutorService executor = reporting.Workers.executor;
                    latch.countDown();
                    return null;
                }
            default:
                {
                    Query query = (Query) this.target;
                    FirebaseFirestore firestore;
                    // The result is wrapped with a new Query over the same query and firestore;
                    // getResult throws if the task failed.
                    return new com.google.firebase.firestore.QuerySnapshot(new Query(query.query, firestore = query.firestore), (SnapshotData) task.getResult(), firestore);
                }
        }
    }

    /**
     * Rethrows any Throwable unchanged while the compiler treats it as unchecked. It never
     * returns, and its RuntimeException return type lets callers write throw sneakyThrow(t) so the
     * branch ends there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
