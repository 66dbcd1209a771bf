/*
 * Adapts one object to many unrelated interfaces. The int type fixed at construction chooses what
 * value holds, and value is the state that all the role methods share. Methods that switch on type
 * (UI callbacks, loader factories, toString) pick their branch from it. The rest cast value
 * straight to the type their role needs, such as a big-endian ByteBuffer for the byte-reader
 * methods, a ContentInfo for the content accessors, or a Set for library versions. A holder must
 * therefore be used only through the methods that match the role it was built for; other calls
 * fail with ClassCastException or run an unrelated branch.
 */
package app.libraries;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.util.Base64;
import android.util.Log;
import android.view.ContentInfo;
import android.view.HapticFeedbackConstants;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import apps.healthcare.dalnolor.ScreenParts;
import androidx.appcompat.widget.q_2;
import androidx.lifecycle.MutableLiveData;

import app.dalnolor.ui.GiveAnswerFragment;
import app.dalnolor.ui.PopularQuestionsFragment;
import app.dalnolor.ui.RefreshListener;

import apps.healthcare.dalnolor.DailyNoteActivity;
import apps.healthcare.dalnolor.HistoryActivity;
import apps.healthcare.dalnolor.QuestionActivity;
import apps.healthcare.dalnolor.models.Answer;
import apps.healthcare.dalnolor.models.Question;
import apps.healthcare.dalnolor.models.Stats;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.android.billingclient.api.ProxyBillingActivity;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.o_2;
import com.google.android.gms.internal.ads.zzamk;
import com.google.android.gms.internal.ads.zzamp;
import com.google.android.gms.internal.ads.zzcbl;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import com.google.firebase.database.snapshot.IndexedNode;

import androidx.core.os.HandlerCompat;

import engine.EngineJob;
import engine.EngineJobListener;
import engine.ResourceListener;

import executor.TaskExecutor;

import factory.InstanceFactory;

import fonts.FontInfo;

import graphics.StyleExtractor;

import strings.StringFormatter;

import app.core.ViewClickListener;

import imageheader.ByteReader;
import imageheader.EndOfStreamException;

import inject.InstanceProvider;

import callbacks.FailureCallback;

import loaders.AssetFetcherFactory;
import loaders.AssetUriLoader;
import loaders.LocalUriFetcherFactory;
import loaders.ModelLoader;
import loaders.ModelLoaderFactory;
import loaders.MultiModelLoaderFactory;
import loaders.ResourceLoader;
import loaders.UnitModelLoader;
import loaders.UriLoader;

import manager.RequestFragment;
import manager.RequestTreeNode;

import parsing.HeaderParser;

import picker.PickerFeedback;

import androidx.core.util.Pools.Pool;

import provision.ValueFactory;

import systemid.AnswerSuccessListener;

import app.ipc.MessengerIpcClient;

import util.Util;

import viewcompat.BuilderApi29;
import viewcompat.BuilderApi30;
import viewcompat.BuilderBase;
import viewcompat.ContentInfoAccess;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class ProxyHolder implements q_2, StyleExtractor, ContentInfoAccess, OnSuccessListener, RefreshListener,
        ValueEventListener, PickerFeedback, Toolbar.OnMenuItemClickListener, OnFailureListener, ActivityResultCallback,
        InstanceFactory, ModelLoaderFactory, AssetFetcherFactory, LocalUriFetcherFactory, ByteReader, RequestTreeNode,
        ValueFactory, zzamk {
    public static volatile ProxyHolder sInstance;
    /**
     * Role code read by the constructor and the switching methods; the dedicated constructors set
     * 5 for a ContentInfo wrapper and 25 for a ByteBuffer reader.
     */
    public final int type;
    /**
     * Set by a constructor and read by the role methods, each of which casts it to the type its
     * role needs.
     */
    public Object value;

    // The type selects which role this holder plays and what the value holds.
    public ProxyHolder(int type)
            throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        this.type = type;
        // Only types 6, 10 and 26 get a specific payload; every other type starts with an empty
        // HashSet, the form getLibraryVersionSet casts to.
        switch (type) {
            case 6:
                Object builder;
                // Chooses the newest builder the running SDK supports: API 30 and up get
                // BuilderApi30, API 29 gets BuilderApi29, and older releases get BuilderBase.
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= Build.VERSION_CODES.R)
                    builder = new BuilderApi30();
                else if (sdkInt >= Build.VERSION_CODES.Q)
                    builder = new BuilderApi29();
                else
                    builder = new BuilderBase();

                this.value = builder;
                break;
            case 10:
                // Type 10 stores a Handler on the main looper whose messages are asynchronous.
                Looper looper = Looper.getMainLooper();
                Handler handler;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    handler = HandlerCompat.createAsync(looper);
                } else {
                    // Before API 28 the asynchronous Handler constructor is not public API, so it
                    // is looked up by reflection and called with the main looper, a null callback
                    // and true.
                    Class[] constructor_parameter_types = new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE};
                    try {
                        Constructor handlerConstructor = Handler.class.getDeclaredConstructor(constructor_parameter_types);
                        Object[] constructor_args = new Object[]{looper, null, Boolean.TRUE};
                        handler = (Handler) handlerConstructor.newInstance(constructor_args);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException exception) {
                        String mssg = "Unable to invoke Handler(Looper, Callback, boolean) constructor";
                        Log.w("HandlerCompat", mssg, exception);
                        handler = new Handler(looper);
                    } catch (InvocationTargetException exception) {
                        Throwable cause = exception.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }

                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }
                this.value = handler;
                break;
            case 26:
                char[] charArray = Util.CHAR_TABLE;
                // Type 26 starts with an empty queue that release fills with recycled HeaderParser
                // objects.
                this.value = new ArrayDeque<>(0);
                break;
            default:
                this.value = new HashSet<>();
        }
    }

    // Decodes a base64 "data:image" URL into a stream of its bytes.
    public static ByteArrayInputStream decodeDataUrl(String s) {
        // The input must start with "data:image", contain a comma, and have ";base64" directly
        // before its first comma. Each failed check throws an IllegalArgumentException with its
        // own message.
        if (!s.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int indexOf = s.indexOf(',');
        if (indexOf == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!s.substring(0, indexOf).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        // Moving past the comma leaves only the payload, so for "data:image/png;base64,XYZ" only
        // "XYZ" is decoded, with the default Base64 flags.
        indexOf++;
        byte[] bytes = Base64.decode(s.substring(indexOf), Base64.DEFAULT);
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public final ClipData getClip() {
        // The content accessors require a holder whose value is a ContentInfo, as the type-5
        // constructor sets up.
        Object object = this.value;
        return ((ContentInfo) object).getClip();
    }

    @Override
    public final long skip(long j) {
        Object object = this.value;
        // Skips at most the bytes remaining by moving the position, and returns the count actually
        // skipped: with 10 bytes left, skip(25) advances 10 and returns 10. The cast to int cannot
        // overflow because the minimum never exceeds remaining.
        int remaining = ((ByteBuffer) object).remaining();
        int i = (int) Math.min((long) remaining, j);
        Object object2 = this.value;
        int i2 = ((ByteBuffer) object2).position() + i;
        ((Buffer) object2).position(i2);
        return i;
    }

    @Override
    public final Object create() {
        // Each call builds a new EngineJob from the seven ScreenParts slots cast to the
        // constructor's parameter types, so value must be a ScreenParts filled in that layout.
        ScreenParts holder = (ScreenParts) this.value;
        TaskExecutor diskCacheExecutor = (TaskExecutor) holder.b;
        TaskExecutor sourceExecutor = (TaskExecutor) holder.c;
        TaskExecutor sourceUnlimitedExecutor = (TaskExecutor) holder.a;
        TaskExecutor animationExecutor = (TaskExecutor) holder.d;
        EngineJobListener engineJobListener = (EngineJobListener) holder.e;
        ResourceListener resourceListener = (ResourceListener) holder.f;
        Pool pool = (Pool) holder.g;

        return new EngineJob(diskCacheExecutor, sourceExecutor, sourceUnlimitedExecutor, animationExecutor,
                engineJobListener, resourceListener, pool);
    }

    @Override
    public final void onActivityResult(Object resultObject) {
        ProxyBillingActivity billingActivity = (ProxyBillingActivity) this.value;
        ActivityResult activityResult = (ActivityResult) resultObject;
        billingActivity.getClass();
        Intent data = activityResult.mData;
        // The int that zzb.zzc derives from the result intent is both forwarded and logged; a null
        // intent sends null extras.
        int i = zzb.zzc(data, "ProxyBillingActivity");
        ResultReceiver resultReceiver = billingActivity.L;
        // The receiver is optional; when it is present it gets that code and the intent's extras.
        if (resultReceiver != null) {
            resultReceiver.send(i, data == null ? null : data.getExtras());
        }

        int resultCode = activityResult.mResultCode;
        // A log line is written unless the activity returned RESULT_OK (-1) and the derived code
        // is 0.
        if (resultCode != -1 || i != 0) {
            StringBuilder stringBuilder = new StringBuilder();
            String mssg = "Alternative billing only dialog finished with resultCode ";
            stringBuilder.append(mssg);
            stringBuilder.append(resultCode);
            mssg = " and billing's responseCode: ";
            stringBuilder.append(mssg);
            stringBuilder.append(i);
            mssg = stringBuilder.toString();
            zzb.zzk("ProxyBillingActivity", mssg);
        }

        // The proxy activity is finished on every path, including when no receiver is set.
        billingActivity.finish();
    }

    @Override
    public final short getUInt8() throws EndOfStreamException {
        // Reads one unsigned byte, so masking with 255 turns a stored -1 into 255. An empty buffer
        // throws EndOfStreamException without moving the position.
        int remaining = ((ByteBuffer) this.value).remaining();
        int i = 1;
        if (remaining >= i) {
            short s = (short) (((ByteBuffer) this.value).get() & 255);
            return s;
        }
        EndOfStreamException endOfStream = new EndOfStreamException();
        throw endOfStream;
    }

    @Override
    public final int getWeight(Object object) {
        // The font accessors use only their argument and never read value.
        return ((FontInfo) object).weight;
    }

    @Override
    public final DataFetcher buildUriFetcher(Uri uri) {
        // Each call makes a new o_2 from the ContentResolver held in value and the given uri.
        Object contentResolver = this.value;
        o_2 fetcher = new o_2((ContentResolver) contentResolver, uri);
        return fetcher;
    }

    @Override
    public final Object get() {
        // value must be an InstanceProvider of Context. The package name is returned, and a null
        // name is rejected with a NullPointerException instead of being passed on.
        Object obj = (Context) ((InstanceProvider) this.value).get();
        String packageName = ((Context) obj).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        NullPointerException nullPointerException = new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        throw nullPointerException;
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public final void teardown() {
    }

    @Override
    public final com.bumptech.glide.load.data.k_2 buildAssetFetcher(AssetManager assetManager, String s) {
        // Makes a new fetcher on each call from the asset manager and path, with a fixed third
        // argument of 0; value is not used.
        return new com.bumptech.glide.load.data.k_2(assetManager, s, 0);
    }

    @Override
    public final boolean isItalic(Object object) {
        return ((FontInfo) object).italic;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshotHolder) {
        // Converts the snapshot's root value into a Stats object and publishes it through the
        // MutableLiveData held in the ScreenParts in value. postValue hands the update to the main
        // thread, so observers see it after this callback returns.
        Object snapshotObj = snapshotHolder.node;
        Object valueObj = ((IndexedNode) snapshotObj).node.getValue();
        Class valueClass = Stats.class;
        Stats stats = (Stats) CustomClassMapper.convertToCustomClass(valueObj, valueClass);
        Object proxyHolderObj = this.value;
        MutableLiveData liveData = (MutableLiveData) ((ScreenParts) proxyHolderObj).g;
        liveData.postValue(stats);
    }

    @Override
    public final int getUInt16() throws EndOfStreamException {
        // Reads big-endian, with the first byte as the high byte: bytes 0x12 then 0x34 give
        // 0x1234. With only one byte left, the first read consumes it before the second one
        // throws.
        int e = getUInt8();
        e <<= 8;
        int i2 = getUInt8();
        return e | i2;
    }

    @Override
    public final ContentInfo getWrapped() {
        Object object = this.value;
        return (ContentInfo) object;
    }

    @Override
    public final int getSource() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public final void onFailure(Exception paramException) {

        int type = this.type;
        switch (type) {
            // Type 16 treats a failed load as the end of paging. It stops the refresh spinner, and
            // it shows the empty layout (visibility 0 is View.VISIBLE) only when no questions were
            // loaded.
            case 16: {
                Boolean refreshStatus;
                refreshStatus = Boolean.TRUE;
                PopularQuestionsFragment fragment = (PopularQuestionsFragment) this.value;
                fragment.isLastPage = refreshStatus;
                boolean refreshingState = false;
                fragment.swipeRefresh.setRefreshing(refreshingState);

                Object proxyHolderObj = this.value;
                boolean hasNoQuestions = ((PopularQuestionsFragment) proxyHolderObj).questions.isEmpty();
                if (hasNoQuestions) {
                    proxyHolderObj = this.value;
                    int visibility = 0;
                    ((PopularQuestionsFragment) proxyHolderObj).emptyLayout.setVisibility(visibility);
                }
                break;
            }

            default: {
                // Every other type only logs the failure text followed directly by the exception
                // message, which prints as "null" when the exception has none.
                StringBuilder sb = new StringBuilder();
                String mssg = "Translateion:failed";
                sb.append(mssg);
                mssg = paramException.getMessage();
                sb.append(mssg);
                mssg = sb.toString();
                Log.d("Robin", mssg);
                break;
            }

        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int type = this.type;

        Object referedObject;
        boolean statesPermission = false;

        switch (type) {
            case 3:
                // Type 3 forwards the click to the Toolbar's own OnMenuItemClickListener and
                // returns false when none is set.
                referedObject = this.value;
                Object menuProviders = ((Toolbar) referedObject).mMenuHostHelper.mMenuProviders;
                Iterator menuProvidersIter = ((CopyOnWriteArrayList) menuProviders).iterator();
                boolean flag = menuProvidersIter.hasNext();
                if (flag) {
                    StringFormatter.castFailure(menuProvidersIter.next());
                    throw null;
                }
                referedObject = this.value;
                Toolbar.OnMenuItemClickListener clickListener = ((Toolbar) referedObject).mOnMenuItemClickListener;
                if (clickListener != null) {
                    statesPermission = clickListener.onMenuItemClick(menuItem);
                }
                return statesPermission;
            default:
                // Any other type submits the answer typed into the GiveAnswerFragment held in
                // value.
                Object fragmentObj = this.value;
                String prevAnswer = ((GiveAnswerFragment) fragmentObj).answerText.getEditText().getText().toString();
                String prevAnswerTrimmed = prevAnswer.trim();
                int lengthOfTrimmedAnswer = prevAnswerTrimmed.length();

                // An answer that is empty after trimming only puts an error on the field, and
                // nothing is sent.
                if (lengthOfTrimmedAnswer < 1) {
                    fragmentObj = this.value;
                    String stringError = "Not valid answer";
                    ((GiveAnswerFragment) fragmentObj).answerText.setError(stringError);
                } else {
                    String stringWait = "wait...";
                    // The item is retitled and disabled before the write starts, so a second tap
                    // cannot post the same answer while the write is pending.
                    menuItem.setTitle(stringWait);

                    menuItem.setEnabled(false);

                    // A new answer starts with zero votes and zero reports, the current time, the
                    // signed-in user's id, name and photo URL, and the SIM country.
                    Answer currentAnswer = new Answer();

                    String currentAnswerString = prevAnswerTrimmed;
                    currentAnswer.setAns(currentAnswerString);
                    currentAnswer.setVotes(0L);
                    currentAnswer.setReport(0L);

                    long currentTimeMillis = System.currentTimeMillis();
                    currentAnswer.setPostime(currentTimeMillis);
                    FirebaseUser currentUser = ((GiveAnswerFragment) value).currentUser;

                    String uid = currentUser.getUid();
                    currentAnswer.setUid(uid);

                    String displayName = ((GiveAnswerFragment) value).currentUser.getDisplayName();
                    currentAnswer.setUn(displayName);

                    Object userId = ((GiveAnswerFragment) value).currentUser.getPhotoUrl();

                    String uniqueId = userId.toString();
                    currentAnswer.setUi(uniqueId);

                    GiveAnswerFragment activeAnswerfragment = (GiveAnswerFragment) value;

                    String simCountry = com.bumptech.glide.CompatUtils.getSimCountry(activeAnswerfragment.requireContext());
                    currentAnswer.setUcc(simCountry);

                    boolean isActive = true;
                    currentAnswer.setActive(isActive);
                    GiveAnswerFragment answerFragment = (GiveAnswerFragment) this.value;
                    // Writes to questions/{questionId}/answers, with questionId read from the
                    // hosting QuestionActivity. The outcome goes to an AnswerSuccessListener and
                    // to a FailureCallback, which also receives the menu item.
                    answerFragment.firestore.collection("questions")
                            .document(((QuestionActivity) ((GiveAnswerFragment) value).requireActivity()).questionId)
                            .collection("answers")
                            .add(currentAnswer)
                            .addOnSuccessListener(new AnswerSuccessListener(6, this, currentAnswer))
                            .addOnFailureListener(new FailureCallback(this, menuItem, 5));

                }
                // True is returned even when validation failed, so the click counts as handled
                // either way.
                statesPermission = true;
                break;
        }

        return statesPermission;
    }

    @Override
    public final void onSuccess(Object translatedText) {
        int type = this.type;
        switch (type) {
            // Type 11 ignores the result and finishes the DailyNoteActivity held in value.
            case 11:
                Object outsideObject = this.value;
                Object referedObject = (Void) translatedText;
                ((DailyNoteActivity) outsideObject).finish();
                break;

            default: {
                // For other types, value is a MessengerIpcClient: transport is the translated
                // Question, pending is the PopularQuestionsFragment and count is its position. The
                // question gets the translated text and flag, is put back at that index, and only
                // that adapter row is redrawn. count must be a valid index, or List.set throws.
                String translation = (String) translatedText;
                ((Question) ((MessengerIpcClient) this.value).transport).setTranslatedQuestion(translation);
                ((Question) ((MessengerIpcClient) this.value).transport).setTranslated(true);
                MessengerIpcClient task = (MessengerIpcClient) this.value;
                ((PopularQuestionsFragment) task.pending).questions.set(task.count, (Question) task.transport);
                MessengerIpcClient updatedTask = (MessengerIpcClient) this.value;
                ((PopularQuestionsFragment) updatedTask.pending).adapter.notifyItemChanged(updatedTask.count);
                break;
            }

        }
    }

    @Override
    public final int read(int i, byte[] bArray) {
        // Copies up to i bytes into bArray starting at index 0 and returns the count, so 3 bytes
        // left and i of 8 copies 3. It returns -1 when nothing can be copied, whether the buffer
        // is empty or i is 0.
        Object object = this.value;
        int remaining = ((ByteBuffer) object).remaining();
        i = Math.min(i, remaining);
        if (i == 0) {
            return -1;
        }
        Object object2 = this.value;
        ((ByteBuffer) object2).get(bArray, 0, i);
        return i;
    }

    public final Set getLibraryVersionSet() {
        Object object = this.value;
        // Locks on the set itself while wrapping it. The result is a read-only view, so later
        // additions to the set still show through it.
        synchronized ((Set) object) {
            Object object2 = this.value;
            Set set = Collections.unmodifiableSet((Set) object2);
            return set;
        }
    }

    @Override
    public final void refresh() {
        // Resets HistoryActivity paging: the load time is zeroed and the records cleared before
        // the adapter is notified, so the list redraws empty. Then both paging flags are set to
        // false and listeners are attached again to recordsTask with true.
        Object target = ((ViewClickListener) this.value).target;
        ((HistoryActivity) target).lastLoadTime = 0L;
        ((HistoryActivity) target).records.clear();
        ((HistoryActivity) ((ViewClickListener) this.value).target).historyAdapter.notifyDataSetChanged();
        Object item2 = ((ViewClickListener) this.value).target;
        Boolean item4 = ((HistoryActivity) item2).isLastPage = Boolean.FALSE;
        ((HistoryActivity) item2).isLoading = item4;
        boolean z = true;
        ((HistoryActivity) item2).addResultListeners(((HistoryActivity) item2).recordsTask, z);
    }

    public final synchronized void release(HeaderParser parser) {
        // Clears the parser's data and header before pooling it, so a recycled parser keeps no old
        // buffer. The method is synchronized on this holder, so concurrent returns do not
        // interleave on the type-26 queue.
        parser.data = null;
        parser.header = null;
        Object item = this.value;
        Queue queue = (Queue) item;
        queue.offer(parser);
    }

    @Override
    public final String toString() {
        int type = this.type;
        switch (type) {
            // Type 5 prints the wrapped ContentInfo inside ContentInfoCompat{...}, type 27 appends
            // the RequestFragment to Object's default text, and other types use the default text
            // alone.
            case 5:
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("ContentInfoCompat{");
                Object object = this.value;
                stringBuilder.append((ContentInfo) object);
                stringBuilder.append("}");
                return stringBuilder.toString();
            case 27:
                StringBuilder stringBuilder2 = new StringBuilder();
                String string = super.toString();
                stringBuilder2.append(string);
                stringBuilder2.append("{fragment=");
                Object object2 = this.value;
                object2 = (RequestFragment) object2;
                stringBuilder2.append(object2);
                stringBuilder2.append("}");
                return stringBuilder2.toString();
            default:
                break;
        }
        return super.toString();
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiFactory) {
        int type = this.type;

        switch (type) {
            // Type 21 makes an AssetUriLoader over the AssetManager in value, with this holder as
            // its asset fetcher factory. Type 23 makes a ResourceLoader over the Resources in
            // value. Any other type makes a UriLoader that uses this holder to build its fetchers.
            case 21: {
                Object assetManger = this.value;
                ProxyHolder assetFactory = this;
                AssetUriLoader assetLoader = new AssetUriLoader((AssetManager) assetManger, assetFactory);
                return assetLoader;
            }
            case 23:
                ResourceLoader resourceLoader = new ResourceLoader((Resources) (this.value), UnitModelLoader.INSTANCE);
                return resourceLoader;
            default:
                ProxyHolder uriFactory = this;
                UriLoader uriLoader = new UriLoader(uriFactory);
                return uriLoader;

        }
    }

    @Override
    public final void performFeedback(NumberPickerView view) {
        // HapticFeedbackConstants.CONFIRM exists only from API 30, so older devices get no
        // feedback at all.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.R) {
            view.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
        }
    }

    @Override
    public final void zza(zzamp alteredObj) {
        // value must be a zzcbl; the argument is passed to its zzd unchanged.
        zzcbl zzcbl = (zzcbl) this.value;
        zzcbl.zzd(alteredObj);
    }

    /**
     * General constructor that stores the payload without checks, so the caller must pair each
     * type with the payload that role's methods cast value to.
     */
    public ProxyHolder(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    public ProxyHolder(ContentInfo contentinfo) {
        this.type = 5;
        // Calling getClass() throws a NullPointerException for a null ContentInfo, so null is
        // rejected up front.
        contentinfo.getClass();
        this.value = contentinfo;
    }

    public ProxyHolder(ByteBuffer byteBuffer) {
        this.type = 25;
        this.value = byteBuffer;
        // Sets the caller's own buffer to big-endian; ByteBuffer.order changes that buffer itself,
        // not a copy.
        ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
        byteBuffer.order(byteOrder);
    }
}
