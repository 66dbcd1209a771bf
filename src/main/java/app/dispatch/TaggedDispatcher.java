/*
 * Routes many unrelated callbacks through one class: each instance holds a target object and an
 * integer kind. Methods that serve more than one role switch on kind to pick a behaviour, and the
 * rest cast target to the single type they expect. The general constructor takes kind from the
 * caller, while the other constructors fix kind to 22, 7, 4 or 9 and prepare target themselves.
 * The write methods forward protobuf field values to a q_2 target, some methods build stream
 * loaders, and the UI methods drive refresh, menu, question-posting and reporting flows. A target
 * of the wrong type for the method called fails with a ClassCastException.
 */
package app.dispatch;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.f1_2;
import androidx.appcompat.widget.g4_2;
import apps.healthcare.dalnolor.ScreenParts;
import androidx.appcompat.widget.n_2;
import androidx.appcompat.widget.p2_2;
import androidx.datastore.preferences.protobuf.g0_2;
import androidx.datastore.preferences.protobuf.l1_2;
import androidx.datastore.preferences.protobuf.q_2;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import apps.healthcare.dalnolor.AnswerReportSubmitListener;
import apps.healthcare.dalnolor.ArticleListActivity;
import apps.healthcare.dalnolor.HistoryActivity;
import apps.healthcare.dalnolor.QuestionActivity;
import apps.healthcare.dalnolor.models.Answer;
import apps.healthcare.dalnolor.models.Question;
import apps.healthcare.dalnolor.models.Stats;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.bumptech.glide.CompatUtils;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.g_2;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.gms.internal.ads.zzbca;
import com.google.android.gms.internal.ads.zzbci;
import com.google.android.gms.internal.ads.zzfrc;
import com.google.android.gms.internal.ads.zzfrd;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

import d1.i_2;

import d2.j_2;


import app.dalnolor.ui.AskQuestionFragment;
import app.dalnolor.ui.PagedListFragment;

import j.h_2;
import j.m_2;

import j4.e0_2;
import j4.f0_2;
import j4.u_2;
import j4.v_2;
import j4.y_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

import q4.l_2;

import t5.s;

import t6.k_2;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;

/**
 * Shared callback object; {@code kind} selects which behaviour a callback method performs.
 */
public class TaggedDispatcher implements m_2, p2_2, f1_2, OnUserEarnedRewardListener, j_2, j4.c_2, OnSuccessListener, d3.d_2, ValueEventListener, g4_2, OnFailureListener, x4.a_2, v_2, e0_2, g_2, l_2, d5.b_2, zzfrd, SwipeRefreshLayout.OnRefreshListener, pickers.PickerCallback {
    /**
     * Chooses the branch in methods that switch on it; any value without its own case takes the
     * default branch, so an unlisted kind behaves exactly like the default.
     */
    public final int kind;
    /**
     * The object each method acts on; its required type depends on which method is called and, in
     * switching methods, on kind.
     */
    public final Object target;

    public TaggedDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onRefresh() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 11:
                HistoryActivity historyActivity = (HistoryActivity) obj;
                // Resets lastLoadTime to 0, empties records and clears both paging flags before
                // addResultListeners runs with true, so the history reloads from an empty state
                // rather than appending to the old list.
                historyActivity.lastLoadTime = 0L;
                historyActivity.records.clear();
                historyActivity.historyAdapter.d();
                historyActivity.isLoading = false;
                historyActivity.isLastPage = false;
                historyActivity.addResultListeners(historyActivity.recordsTask, true);
                return;
            default:
                PagedListFragment pagedListFragment = (PagedListFragment) obj;
                // The fragment variant also calls removeAll() on its adapter before d(); the history
                // variant only calls d(). Both clear the loading and has-more flags before
                // reloading, so the reload starts from an empty list and is not blocked as a load
                // already in progress.
                pagedListFragment.questions.clear();
                pagedListFragment.adapter.removeAll();
                pagedListFragment.adapter.d();
                pagedListFragment.isLoading = false;
                pagedListFragment.isLastPage = false;
                pagedListFragment.loadPage(pagedListFragment.query, true);
                return;
        }
    }

    @Override
    public final void d(menus.MenuBuilder menuBuilder, MenuItem menuItem) {
        ((j.i_2) this.target).p.removeCallbacksAndMessages(menuBuilder);
    }

    public final void writeInt64Field(int i, long j) throws IOException {
        ((q_2) this.target).X(i, j);
    }

    @Override
    public final u_2 v(j4.a0_2 factory) {
        Object obj = this.target;
        switch (this.kind) {
            case 23:
                // Kind 23 builds a loader from the Resources target and the factory's
                // Uri-to-InputStream loader; every other kind returns an f0_2 that wraps this
                // dispatcher.
                return new y_2((Resources) obj, factory.b(Uri.class, InputStream.class));
            default:
                return new f0_2(this);
        }
    }

    @Override
    public final void e(NumberPickerView numberPickerView) {
        // Gives a clock-tick haptic pulse on the picker view passed in.
        numberPickerView.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
    }

    @Override
    public final boolean p(menus.MenuBuilder menuBuilder, MenuItem menuItem) {
        // Always reports the menu item as not handled.
        return false;
    }

    public final void writeMessageField(int i, l1_2 schema, Object obj) throws IOException {
        ((q_2) this.target).Q(i, (androidx.datastore.preferences.protobuf.b_2) obj, schema);
    }

    public final void writeFixed32Field(int i, int i2) throws IOException {
        ((q_2) this.target).K(i, i2);
    }

    public final void writeFixed64Field(int i, long j) throws IOException {
        ((q_2) this.target).M(i, j);
    }

    public final void writeSInt32Field(int i, int i2) throws IOException {
        // ZigZag encoding
        ((q_2) this.target).V(i, (i2 >> 31) ^ (i2 << 1));
    }

    public final void writeSInt64Field(int i, long j) throws IOException {
        // ZigZag encoding
        ((q_2) this.target).X(i, (j >> 63) ^ (j << 1));
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 26:
                // Only kind 26 adds the target fragment to the text, appending it after the
                // default object string.
                return super.toString() + "{fragment=" + ((q4.j_2) this.target) + "}";
            default:
                return super.toString();
        }
    }

    public final void writeUInt32Field(int i, int i2) throws IOException {
        ((q_2) this.target).V(i, i2);
    }

    public final void writeUInt64Field(int i, long j) throws IOException {
        ((q_2) this.target).X(i, j);
    }

    @Override
    public final Class a() {
        return InputStream.class;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 19:
                androidx.core.util.Pair pair = (androidx.core.util.Pair) this.target;
                // Kind 19 builds its object from a Pair whose first element must be a k_2 and
                // whose second must be a Pool; any other element types fail the casts.
                return new f4.m_2((k_2) pair.first, (androidx.core.util.Pools.Pool) pair.second);
            default:
                try {
                    // Every other kind wraps a new SHA-256 MessageDigest, and a missing algorithm
                    // is rethrown as an unchecked exception.
                    return new h4.i_2(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
        }
    }

    @Override
    public final void b() {
    }

    @Override
    public void f(int i) {
    }

    @Override
    public final DataFetcher g(Uri uri) {
        // Builds a fetcher that reads the given uri through the ContentResolver target.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 1);
    }

    @Override
    public final Object get() {
        // The clock comes from the target's get(), and the map below gets one entry for each of
        // the three priorities.
        Clock clock = (Clock) ((wd.a_2) this.target).get();
        // Scheduling config per priority; the very-low priority also waits for the device to be idle.
        HashMap hashMap = new HashMap();
        Priority defaultPriority = Priority.DEFAULT;
        hd.g_2 defaultConfig = new hd.g_2(13);
        Set emptySet = Collections.emptySet();
        if (emptySet == null) {
            throw new NullPointerException("Null flags");
        }
        defaultConfig.c = emptySet;
        // DEFAULT and HIGHEST differ only in a (30000 and 1000); VERY_LOW below uses 86400000 for
        // both a and b and is the only entry with a non-empty flag set.
        defaultConfig.a = 30000L;
        defaultConfig.b = 86400000L;
        hashMap.put(defaultPriority, defaultConfig.l());
        Priority highestPriority = Priority.HIGHEST;
        hd.g_2 highestConfig = new hd.g_2(13);
        Set emptySet2 = Collections.emptySet();
        if (emptySet2 == null) {
            throw new NullPointerException("Null flags");
        }
        highestConfig.c = emptySet2;
        highestConfig.a = 1000L;
        highestConfig.b = 86400000L;
        hashMap.put(highestPriority, highestConfig.l());
        Priority veryLowPriority = Priority.VERY_LOW;
        hd.g_2 veryLowConfig = new hd.g_2(13);
        Set emptySet3 = Collections.emptySet();
        if (emptySet3 == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowConfig.c = emptySet3;
        veryLowConfig.a = 86400000L;
        veryLowConfig.b = 86400000L;
        HashSet hashSet = new HashSet();
        g5.e_2 deviceIdle = g5.e_2.DEVICE_IDLE;
        hashSet.add(deviceIdle);
        hashSet.add(deviceIdle);
        Set unmodifiableSet = Collections.unmodifiableSet(hashSet);
        if (unmodifiableSet == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowConfig.c = unmodifiableSet;
        hashMap.put(veryLowPriority, veryLowConfig.l());
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Every value of Priority needs an entry, otherwise building fails; a new priority value
        // must get a config here.
        if (hashMap.keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap();
        // Returns the clock together with the per-priority map once both checks above have passed.
        return new g5.b_2(clock, hashMap);
    }

    @Override
    public final void i() {
    }

    @Override
    public final Object j() {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }

    public final void writeEnumField(int i, int i2) throws IOException {
        ((q_2) this.target).O(i, i2);
    }

    @Override
    public void m(int i) {
    }

    public final void writeBoolField(int i, boolean z) throws IOException {
        ((q_2) this.target).G(i, z);
    }

    @Override
    public final void k(menus.MenuBuilder menuBuilder, menus.MenuItemData menuPresenterCallback) {
        j.i_2 menuPopup = (j.i_2) this.target;
        Handler handler = menuPopup.p;
        // Clears every pending callback on the handler, not only those for this menu, before a new
        // one may be posted.
        handler.removeCallbacksAndMessages(null);
        for (int i = 0; i < menuPopup.w.size(); i++) {
            if (menuBuilder == ((h_2) menuPopup.w.get(i)).b) {
                int next = i + 1;
                // Picks the entry after the matching one, or null when the match is last; with
                // three entries and a match at index 2, next is 3 and nextInfo is null.
                h_2 nextInfo = next < menuPopup.w.size() ? (h_2) menuPopup.w.get(next) : null;
                j.g_2 runnable = new j.g_2(this, nextInfo, menuPresenterCallback, menuBuilder, 0);
                // Runs the runnable 200 after the current uptime with menuBuilder as its token, so
                // d() can cancel it; when no entry matches, nothing is posted but the earlier
                // callbacks stay cleared.
                menuPopup.p.postAtTime(runnable, menuBuilder, SystemClock.uptimeMillis() + 200L);
                return;
            }
        }
    }

    public final void writeBytesField(int i, androidx.datastore.preferences.protobuf.j_2 byteString) throws IOException {
        ((q_2) this.target).I(i, byteString);
    }

    /**
     * The value comes before the field number here, the reverse of every other write method, so
     * callers must pass them in this order.
     */
    public final void writeFloatField(float f, int i) throws IOException {
        q_2 output = (q_2) this.target;
        // Sends the raw IEEE bit pattern, so 1.0f goes to K as 0x3F800000 and NaN payloads are
        // kept as they are.
        output.K(i, Float.floatToRawIntBits(f));
    }

    public final void writeDoubleField(int i, double d) throws IOException {
        q_2 output = (q_2) this.target;
        // Sends the raw 64-bit pattern of the double through the same M call that the fixed 64-bit
        // fields use.
        output.M(i, Double.doubleToRawLongBits(d));
    }

    public final void writeInt32Field(int i, int i2) throws IOException {
        ((q_2) this.target).O(i, i2);
    }

    public final void writeGroupField(int i, l1_2 schema, Object obj) throws IOException {
        q_2 output = (q_2) this.target;
        androidx.datastore.preferences.protobuf.b_2 message = (androidx.datastore.preferences.protobuf.b_2) obj;
        output.U(i, 3);
        // The message body is written through output.c, which the q_2 constructor below sets to
        // this dispatcher, so nested fields come back through these write methods; it must stay
        // between the two U calls.
        schema.i(message, output.c);
        output.U(i, 4);
    }

    public final void writeSFixed32Field(int i, int i2) throws IOException {
        ((q_2) this.target).K(i, i2);
    }

    public final void writeSFixed64Field(int i, long j) throws IOException {
        ((q_2) this.target).M(i, j);
    }

    public TaggedDispatcher(Object obj) {
        this.kind = 22;
        // The constructor argument goes unused; target is a new h4.f_2 given this dispatcher.
        this.target = new h4.f_2(this);
    }

    public TaggedDispatcher(q_2 output) {
        this.kind = 7;
        Charset charset = g0_2.a;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.target = output;
        // Links the output back to this dispatcher, which writeGroupField relies on to reach the
        // nested writes.
        output.c = this;
    }

    public TaggedDispatcher(com.google.mlkit.nl.translate.Translation holder) {
        this.kind = 4;
        this.target = holder;
    }

    public TaggedDispatcher(TextView textView) {
        this.kind = 9;
        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        }
        // Stores a wrapper around the view instead of the view itself, after rejecting null.
        this.target = new i_2(textView);
    }

    @Override
    public final void n(menus.MenuBuilder menuBuilder) {
        app.core.ToolbarActionBar menuCallback = (app.core.ToolbarActionBar) this.target;
        ActionMenuView actionMenuView = menuCallback.toolbarWrapper.a.a;
        boolean overflowShowing = false;
        if (actionMenuView != null) {
            n_2 presenter = actionMenuView.H;
            // The overflow counts as showing only if the menu view exists, has a presenter, and
            // that presenter's g() returns true.
            overflowShowing = presenter != null && presenter.g();
        }
        // 108 is the action bar panel feature id
        if (overflowShowing) {
            menuCallback.windowCallback.onPanelClosed(108, menuBuilder);
        } else if (menuCallback.windowCallback.onPreparePanel(0, null, menuBuilder)) {
            menuCallback.windowCallback.onMenuOpened(108, menuBuilder);
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 17:
                Log.d("Marlo", "Translateion:failed");
                return;
            default:
                // The other kinds append the exception message; a null message adds the text
                // "null" to the log line.
                Log.d("Marlo", "Translateion:failed" + exc.getMessage());
                return;
        }
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // Converts the snapshot's raw value into a Stats object; postValue hands it to LiveData
        // observers on the main thread, so this may run on any thread.
        Stats stats = (Stats) CustomClassMapper.convertToCustomClass(snapshot.node.node.getValue(), Stats.class);
        ((MutableLiveData) ((ScreenParts) this.target).f).postValue(stats);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        AskQuestionFragment fragment = (AskQuestionFragment) this.target;
        String trim = fragment.questionText.getEditText().getText().toString().trim();
        // The question is measured after trimming, so "  hello  " counts as 5 characters and is
        // rejected; the click is consumed either way.
        if (trim.length() < 10) {
            fragment.questionText.setError("Not valid question");
            return true;
        }
        // Disabling the item and showing the wait title blocks repeated taps while the write is
        // pending; the failure handler receives the same menu item.
        menuItem.setTitle("wait...");
        menuItem.setEnabled(false);
        Question question = new Question();
        question.setQue(trim);
        question.setAno(fragment.anonymousBox.isChecked());
        question.setActive(true);
        // A new question starts active with no answers and the current time as its post time, and
        // it carries the signed-in user's id, name and photo URL.
        question.setAnswers(0L);
        question.setPostime(System.currentTimeMillis());
        question.setUid(fragment.currentUser.getUid());
        question.setUn(fragment.currentUser.getDisplayName());
        question.setUi(fragment.currentUser.getPhotoUrl().toString());
        question.setUcc(CompatUtils.getSimCountry(fragment.S()));
        // Adds the question to the questions collection, and the success and failure handlers get
        // this dispatcher plus the question or the menu item.
        fragment.firestore.a("questions").add(question).addOnSuccessListener(new handlers.SuccessHandler(this, question, 5)).addOnFailureListener(new systemid.MultiHolder(this, menuItem, 5));
        return true;
    }

    @Override
    public final void onSuccess(Object obj) {
        AnswerReportSubmitListener holder = (AnswerReportSubmitListener) this.target;
        com.google.firebase.firestore.CollectionReference questions = ((QuestionActivity) holder.activity).firestore.a("questions");
        QuestionActivity activity = (QuestionActivity) holder.activity;
        // Increments the answer's report field by 1 on the server at
        // questions/{questionId}/answers/{answer key}, so concurrent reports do not overwrite each
        // other.
        questions.document(activity.questionId).collection("answers").document(((Answer) holder.answer).getKey()).update("report", com.google.firebase.firestore.FieldValue.increment(1L));
        // The toast is shown as soon as the update is issued, not when it completes.
        Toast.makeText(activity, "Reported Successfully", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void zza(zzfrc event) {
        String str;
        s3.f_2 overlay = (s3.f_2) this.target;
        // Stores the event's zzb() value in overlay.a only when it is non-empty and the zzkv flag
        // reads false.
        if (!TextUtils.isEmpty(event.zzb())) {
            zzbca flag = zzbci.zzkv;
            if (!((Boolean) s.d.c.zzb(flag)).booleanValue()) {
                overlay.a = event.zzb();
            }
        }
        switch (event.zza()) {
            case 8152:
                str = "onLMDOverlayOpened";
                overlay.g(str);
                return;
            case 8153:
                str = "onLMDOverlayClicked";
                overlay.g(str);
                return;
            case 8155:
                str = "onLMDOverlayClose";
                overlay.g(str);
                return;
            case 8157:
                // Code 8157 clears a, b and c on the overlay and sends no event.
                overlay.a = null;
                overlay.b = null;
                overlay.c = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                // Codes 8160 to 8162 report one failure event carrying the code as text, so 8161
                // sends {"error": "8161"}; any other code is ignored.
                HashMap hashMap = new HashMap();
                hashMap.put("error", String.valueOf(event.zza()));
                overlay.h("onLMDOverlayFailedToOpen", hashMap);
                return;
            default:
                return;
        }
    }

    @Override
    public final Object o(byte[] bArr) {
        // Wraps the bytes in a stream without copying them, so later changes to the array show up
        // in the stream.
        return new ByteArrayInputStream(bArr);
    }

    @Override
    public final void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem) {
        ((ArticleListActivity) this.target).rewardEarned = Boolean.TRUE;
    }
}
