/*
 * Collects static helpers used across the app: drawable shims that fall back to cached reflection
 * below API 23, focus-search geometry over Rects in the four View.FOCUS_ directions, calendar and
 * formatting helpers that read the app locale, precondition checks, billing and ad logging
 * helpers, and a builder that lays out one period cycle as DayRecord entries. The reflection
 * helpers share static Method and Field caches, each paired with a flag that is set after the
 * first lookup attempt whether or not it succeeded. isNearestInDirection combines
 * isInDirectionOverlap and getGapInDirection. buildCycleCalendar uses getDayOfCycle, startOfDay,
 * getDayStartMillis and getAppLocale, then overwrites its entries in successive passes.
 */
package com.bumptech.glide;

import strings.StringFormatter;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.j4_2;
import androidx.appcompat.widget.l4_2;
import androidx.lifecycle.LifecycleObserver;
import androidx.preference.PreferenceManager;

import apps.healthcare.dalnolor.R;
import apps.healthcare.dalnolor.models.DayRecord;

import com.google.android.gms.internal.ads.zzbci;
import com.google.android.gms.internal.ads.zzcbg;
import com.google.android.gms.internal.ads.zzdsj;
import com.google.android.gms.internal.ads.zzdst;
import com.google.android.gms.internal.ads.zzfdn;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzhx;
import com.google.android.gms.internal.play_billing.zzhy;
import com.google.android.gms.internal.play_billing.zzib;
import com.google.android.gms.internal.play_billing.zzic;
import com.google.android.gms.internal.play_billing.zzie;
import com.google.android.gms.internal.play_billing.zzii;

import app.core.b1_2;
import app.core.z_2;

import i0.p_2;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import t5.j3_2;
import t5.p0_2;
import t5.s;

/**
 * Besides the static helpers, subclasses implement fb.b_2 and must supply onLifecycleStart and
 * onLifecycleStop.
 */
public abstract class CompatUtils implements fb.b_2 {
    public static final gb.a_2 defaultLock = new gb.a_2(2);
    public static final String[] EMPTY_STRINGS = new String[0];

    /**
     * Each checked flag records that its reflective lookup was attempted, so a failed lookup
     * leaves the paired Method or Field null and is not tried again.
     */
    public static boolean getLayoutDirectionChecked;
    public static Method getLayoutDirectionMethod;
    public static boolean setLayoutDirectionChecked;
    public static Method setLayoutDirectionMethod;
    public static Class themedResourceCacheClass;
    public static boolean themedCacheChecked;
    public static Field themedCacheField;
    public static boolean themedCacheFieldChecked;
    public static Field unthemedEntriesField;
    public static boolean unthemedEntriesChecked;
    public static Field cachedField;
    public static boolean cachedFieldChecked;

    public CompatUtils() {
        new AtomicReference();
    }

    /**
     * From API 23 the call goes straight to f0.c_2.a. Below that, Drawable.getLayoutDirection is
     * looked up once by reflection. If the lookup or the call fails, the result is 0.
     */
    public static int getLayoutDirectionCompat(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 23) {
            return f0.c_2.a(drawable);
        }
        if (!getLayoutDirectionChecked) {
            try {
                Method declaredMethod = Drawable.class.getDeclaredMethod("getLayoutDirection", new Class[0]);
                getLayoutDirectionMethod = declaredMethod;
                declaredMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("DrawableCompat", "Failed to retrieve getLayoutDirection() method", e);
            }
            getLayoutDirectionChecked = true;
        }
        Method method = getLayoutDirectionMethod;
        if (method == null) {
            return 0;
        }
        try {
            return ((Integer) method.invoke(drawable, new Object[0])).intValue();
        } catch (Exception e) {
            // Clearing the cached Method while the checked flag stays true means every later call
            // returns 0 at once, with no retry.
            Log.i("DrawableCompat", "Failed to invoke getLayoutDirection() via reflection", e);
            getLayoutDirectionMethod = null;
            return 0;
        }
    }

    /**
     * Mirrors getLayoutDirectionCompat. It returns true only when the direction was applied, and
     * false when the reflective method is missing or its call throws.
     */
    public static boolean setLayoutDirectionCompat(Drawable drawable, int layoutDirection) {
        if (Build.VERSION.SDK_INT >= 23) {
            return f0.c_2.b(drawable, layoutDirection);
        }
        if (!setLayoutDirectionChecked) {
            try {
                Method declaredMethod = Drawable.class.getDeclaredMethod("setLayoutDirection", new Class[]{Integer.TYPE});
                setLayoutDirectionMethod = declaredMethod;
                declaredMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("DrawableCompat", "Failed to retrieve setLayoutDirection(int) method", e);
            }
            setLayoutDirectionChecked = true;
        }
        Method method = setLayoutDirectionMethod;
        if (method == null) {
            return false;
        }
        try {
            method.invoke(drawable, new Object[]{Integer.valueOf(layoutDirection)});
            return true;
        } catch (Exception e) {
            Log.i("DrawableCompat", "Failed to invoke setLayoutDirection(int) via reflection", e);
            // After one failed call the method is dropped, so later calls return false without
            // trying reflection again.
            setLayoutDirectionMethod = null;
            return false;
        }
    }

    /**
     * Uses the first locale that z_2.c().c(0) returns, and falls back to the device default when
     * that is null, so every formatter here follows the in-app language choice.
     */
    public static Locale getAppLocale() {
        Locale locale = z_2.c().c(0);
        return locale == null ? Locale.getDefault() : locale;
    }

    /**
     * Formats with pattern "d", the day of the month without zero padding, using the default time
     * zone.
     */
    public static String formatDayOfMonth(long timeMillis) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timeMillis);
        Date time = instance.getTime();
        return new SimpleDateFormat("d", getAppLocale()).format(time);
    }

    /**
     * Pattern "MMM" gives the short month name in the app locale.
     */
    public static String formatMonthAbbrev(long timeMillis) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timeMillis);
        Date time = instance.getTime();
        return new SimpleDateFormat("MMM", getAppLocale()).format(time);
    }

    /**
     * The SIM country code is upper-cased and kept only if it fits the pattern of 1 to 900
     * characters from letters, digits and -_.~%. Anything else, such as a value with spaces,
     * becomes "NAT".
     */
    public static String getSimCountry(Context context) {
        String upperCase = ((TelephonyManager) context.getSystemService("phone")).getSimCountryIso().toUpperCase();
        return !upperCase.matches("[a-zA-Z0-9-_.~%]{1,900}") ? "NAT" : upperCase;
    }

    public static void setUserStaged(Context context, boolean isStaged) {
        // Writes to the default preferences file. apply() commits in the background, so a read
        // right after this call may still be served from memory before the write reaches disk.
        SharedPreferences.Editor edit = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0).edit();
        edit.putBoolean("user_staged", isStaged);
        edit.apply();
    }

    /**
     * Creates extras when absent, so existing extras are kept. The text is copied into a
     * SpannableStringBuilder, or stored as null when text is null. The keys are the
     * EditorInfoCompat key names, and selectionHead and selectionEnd are stored as given.
     */
    public static void setInitialSurroundingText(EditorInfo editorInfo, CharSequence text, int selectionHead, int selectionEnd) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        SpannableStringBuilder surroundingText = text != null ? new SpannableStringBuilder(text) : null;
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", surroundingText);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
    }

    public static int getCommunityFilter(Context context) {
        // Returns 0 when the key has never been written.
        SharedPreferences storage = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE);
        return storage.getInt("community_filter", 0);
    }

    /**
     * Returns the empty space between source and candidate along the direction, or 0 when they
     * touch or overlap. For FOCUS_DOWN with source.bottom 100 and candidate.top 130 the gap is 30.
     * With candidate.top 90 it is 0. Any other direction throws.
     */
    public static int getGapInDirection(int direction, Rect source, Rect candidate) {
        int from;
        int to;
        if (direction != View.FOCUS_LEFT) {
            if (direction != View.FOCUS_UP) {
                if (direction != View.FOCUS_RIGHT) {
                    if (direction == View.FOCUS_DOWN) {
                        from = candidate.top;
                        to = source.bottom;
                    } else {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                } else {
                    from = candidate.left;
                    to = source.right;
                }
            } else {
                from = source.top;
                to = candidate.bottom;
            }
        } else {
            from = source.left;
            to = candidate.right;
        }
        return Math.max(0, from - to);
    }

    /**
     * Measures misalignment across the direction. FOCUS_LEFT and FOCUS_RIGHT compare vertical
     * centres, despite the variable names, and FOCUS_UP and FOCUS_DOWN compare horizontal centres.
     * Example: source top 0 and height 100 (centre 50) against candidate top 80 and height 40
     * (centre 100) gives 50.
     */
    public static int getCenterDistanceInDirection(int direction, Rect source, Rect candidate) {
        int sourceCenterHorizontal;
        int candidateCenterHorizontal;
        if (!(direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT)) {
            if (direction == View.FOCUS_UP || direction == View.FOCUS_DOWN) {
                sourceCenterHorizontal = source.left + (source.width() / 2);
                candidateCenterHorizontal = candidate.left + (candidate.width() / 2);
                return Math.abs(sourceCenterHorizontal - candidateCenterHorizontal);
            }
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        sourceCenterHorizontal = source.top + (source.height() / 2);
        candidateCenterHorizontal = candidate.top + (candidate.height() / 2);
        return Math.abs(sourceCenterHorizontal - candidateCenterHorizontal);
    }

    /**
     * Truncates to local midnight in the default time zone, so any moment during a day maps to the
     * same value.
     */
    public static long startOfDay(long timeMillis) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timeMillis);
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        return instance.getTimeInMillis();
    }

    /**
     * An endDate of 0 yields the fixed label "28*". Otherwise whole days are counted by integer
     * division, so 3.9 days shows "3", and an end before the start gives a negative number.
     */
    public static String formatDaysSince(long startDate, long endDate) {
        if (endDate == 0) {
            return "28*";
        }
        return String.format(getAppLocale(), "%d", (endDate - startDate) / DateUtils.DAY_IN_MILLIS);
    }

    /**
     * daysOffset may be negative to step backwards. Adding DAY_OF_YEAR keeps the wall-clock
     * midnight across month and year ends, and the second reset keeps the result at midnight.
     */
    public static long getDayStartMillis(int daysOffset, long baseDate) {
        long start = startOfDay(baseDate);
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(start);
        instance.add(Calendar.DAY_OF_YEAR, daysOffset);
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        return instance.getTimeInMillis();
    }

    /**
     * Checks whether the two rects share a span across the direction: the vertical span for
     * FOCUS_LEFT and FOCUS_RIGHT, the horizontal span for FOCUS_UP and FOCUS_DOWN. Edges that only
     * touch, such as candidate.bottom equal to source.top, still count as overlapping.
     */
    public static boolean isInDirectionOverlap(int direction, Rect source, Rect candidate) {
        if (!(direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT)) {
            if (direction == View.FOCUS_UP || direction == View.FOCUS_DOWN) {
                if (candidate.right < source.left || candidate.left > source.right) {
                    return false;
                }
                return true;
            }
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        if (candidate.bottom < source.top || candidate.top > source.bottom) {
            return false;
        }
        return true;
    }

    /**
     * Below API 24 the answer is true without asking p_2.
     */
    public static boolean isMultiLocaleSupported(Context context) {
        if (Build.VERSION.SDK_INT >= 24) {
            return p_2.a(context);
        }
        return true;
    }

    // Decides whether the candidate rect beats the current best one for focus in the given direction.
    public static boolean isNearestInDirection(int direction, Rect source, Rect candidate, Rect best) {
        // The candidate can win only if it overlaps the source across the direction and the
        // current best does not. In every other case the best is kept.
        boolean isCandidate = isInDirectionOverlap(direction, source, candidate);
        boolean isBest = isInDirectionOverlap(direction, source, best);
        if (isBest || !isCandidate) {
            return false;
        }
        boolean bestInDirection;
        if (direction != View.FOCUS_LEFT) {
            if (direction != View.FOCUS_UP) {
                if (direction != View.FOCUS_RIGHT) {
                    if (direction != View.FOCUS_DOWN) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                    bestInDirection = source.bottom <= best.top;
                } else {
                    bestInDirection = source.right <= best.left;
                }
            } else {
                bestInDirection = source.top >= best.bottom;
            }
        } else {
            bestInDirection = source.left >= best.right;
        }
        // A best rect that does not lie fully beyond the source in the direction loses to the
        // overlapping candidate.
        if (!bestInDirection) {
            return true;
        }
        // For horizontal moves an overlapping candidate always beats a non-overlapping best. Only
        // vertical moves go on to compare distances.
        if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT) {
            return true;
        }
        int candidateEdgeDist = getGapInDirection(direction, source, candidate);
        int from;
        int to;
        if (direction != View.FOCUS_LEFT) {
            if (direction != View.FOCUS_UP) {
                if (direction != View.FOCUS_RIGHT) {
                    if (direction != View.FOCUS_DOWN) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                    from = best.bottom;
                    to = source.bottom;
                } else {
                    from = best.right;
                    to = source.right;
                }
            } else {
                from = source.top;
                to = best.top;
            }
        } else {
            from = source.left;
            to = best.left;
        }
        // The candidate wins when its gap is smaller than the distance to the far edge of best,
        // with that distance held to at least 1. For FOCUS_DOWN with source.bottom 100,
        // best.bottom 200 and candidate.top 130, the gap 30 is under 100, so the result is true.
        return candidateEdgeDist < Math.max(1, from - to);
    }

    /**
     * Only when the flag read through s.d.c.zzb(zzbci.zzgW) is true is the event handed to the
     * zzcbg.zza executor. The caller returns before it is logged.
     */
    public static void logBillingEvent(zzdst client, zzdsj event, String str, Pair... pairArr) {
        if (((Boolean) s.d.c.zzb(zzbci.zzgW)).booleanValue()) {
            zzcbg.zza.execute(new j.g_2(client, event, str, pairArr, 8, 0));
        }
    }

    /**
     * Clears the filter on the given drawable first. From API 23 nothing more is done. Below 23 it
     * unwraps inset drawables and f0.i_2 wrappers and recurses on the inner drawable, and for a
     * DrawableContainer it recurses into each non-null child of its constant state.
     */
    public static void clearColorFiltersRecursive(Drawable drawable) {
        int sdkInt = Build.VERSION.SDK_INT;
        drawable.clearColorFilter();
        if (sdkInt < 23) {
            if (drawable instanceof InsetDrawable) {
                drawable = f0.a_2.c((InsetDrawable) drawable);
            } else if (drawable instanceof f0.i_2) {
                drawable = ((f0.j_2) ((f0.i_2) drawable)).f;
            } else if (drawable instanceof DrawableContainer) {
                DrawableContainer.DrawableContainerState drawableContainerState = (DrawableContainer.DrawableContainerState) ((DrawableContainer) drawable).getConstantState();
                if (drawableContainerState != null) {
                    int childCount = drawableContainerState.getChildCount();
                    for (int index = 0; index < childCount; index++) {
                        Drawable child = f0.a_2.b(drawableContainerState, index);
                        if (child != null) {
                            clearColorFiltersRecursive(child);
                        }
                    }
                    // Container children have been handled one by one, so the method returns
                    // instead of falling through to the single recursive call below.
                    return;
                }
                return;
            } else {
                return;
            }
            clearColorFiltersRecursive(drawable);
        }
    }

    // Clears the unthemed entries of the given ThemedResourceCache through reflection.
    public static void flushThemedResourceCache(Object obj) {
        // The class and field lookups are each attempted once. When either is missing the method
        // silently does nothing on later calls.
        if (!themedCacheChecked) {
            try {
                themedResourceCacheClass = Class.forName("android.content.res.ThemedResourceCache");
            } catch (ClassNotFoundException e) {
                Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e);
            }
            themedCacheChecked = true;
        }
        Class cls = themedResourceCacheClass;
        if (cls != null) {
            if (!unthemedEntriesChecked) {
                try {
                    Field declaredField = cls.getDeclaredField("mUnthemedEntries");
                    unthemedEntriesField = declaredField;
                    declaredField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    Log.e("ResourcesFlusher", "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e);
                }
                unthemedEntriesChecked = true;
            }
            Field entriesField = unthemedEntriesField;
            if (entriesField != null) {
                LongSparseArray longSparseArray = null;
                try {
                    // If the value cannot be read, longSparseArray stays null and b1_2.a is
                    // skipped.
                    longSparseArray = (LongSparseArray) entriesField.get(obj);
                } catch (IllegalAccessException e) {
                    Log.e("ResourcesFlusher", "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e);
                }
                if (longSparseArray != null) {
                    b1_2.a(longSparseArray);
                }
            }
        }
    }

    /**
     * Delegates to f0.b_2; setTintListCompat and setTintModeCompat follow the same pattern.
     */
    public static void setTintCompat(Drawable drawable, int tint) {
        f0.b_2.g(drawable, tint);
    }

    public static void setTintListCompat(Drawable drawable, ColorStateList colorStateList) {
        f0.b_2.h(drawable, colorStateList);
    }

    public static void setTintModeCompat(Drawable drawable, PorterDuff.Mode mode) {
        f0.b_2.i(drawable, mode);
    }

    /**
     * Returns the calendar days strictly between the two dates, leaving out both ends. With
     * endDate four whole days after startDate, days is 4 and offsets 1 to 3 give three entries.
     * Partial days are truncated, and an end before the start gives an empty list.
     */
    public static ArrayList getDaysBetween(Date startDate, Date endDate) {
        ArrayList arrayList = new ArrayList();
        Calendar instance = Calendar.getInstance();
        instance.setTime(startDate);
        Calendar instance2 = Calendar.getInstance();
        instance2.setTime(endDate);
        long days = TimeUnit.MILLISECONDS.toDays(instance2.getTimeInMillis() - instance.getTimeInMillis());
        for (int offset = 1; ((long) offset) < days; offset++) {
            // Each entry is a separate clone. It is added before being moved by offset days (field
            // 5 is Calendar.DAY_OF_MONTH), and the list holds that same object, so the stored
            // value is the moved one.
            Calendar calendar = (Calendar) instance.clone();
            arrayList.add(calendar);
            calendar.add(5, offset);
        }
        return arrayList;
    }

    /**
     * From API 26 the tooltip is set through j4_2. Older versions go through l4_2. Empty text
     * clears the view's long-click and hover listeners, and non-empty text constructs a new l4_2
     * for the view.
     */
    public static void setTooltipCompat(View view, CharSequence charSequence) {
        if (Build.VERSION.SDK_INT >= 26) {
            j4_2.a(view, charSequence);
        } else {
            l4_2 pendingHandler = l4_2.y;
            // A pending l4_2.y that belongs to this view is cleared first so it does not show the
            // old text.
            if (pendingHandler != null && pendingHandler.a == view) {
                l4_2.b((l4_2) null);
            }
            if (TextUtils.isEmpty(charSequence)) {
                l4_2 activeHandler = l4_2.z;
                if (activeHandler != null && activeHandler.a == view) {
                    activeHandler.a();
                }
                view.setOnLongClickListener((View.OnLongClickListener) null);
                view.setLongClickable(false);
                view.setOnHoverListener((View.OnHoverListener) null);
            } else {
                new l4_2(view, charSequence);
            }
        }
    }

    /**
     * From API 23 the drawable is returned as is. Below that it is wrapped in f0.k_2 unless it
     * already implements f0.h_2, so wrapping twice leaves a single wrapper.
     */
    public static Drawable wrapDrawableCompat(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 23) {
            return drawable;
        }
        return !(drawable instanceof f0.h_2) ? new f0.k_2(drawable) : drawable;
    }

    /**
     * Copies result.a and result.b plus the error type into the inner message and adds the
     * operation type. Any exception while building is logged and null is returned, so callers must
     * accept null.
     */
    public static zzhy buildBillingLogPayload(int errorType, int operationType, s3.j_2 result) {
        try {
            zzhx zzv = zzhy.zzv();
            zzie zzv2 = zzii.zzv();
            zzv2.zzk(result.a);
            zzv2.zzj(result.b);
            zzv2.zzl(errorType);
            zzv.zzi(zzv2);
            zzv.zzk(operationType);
            return (zzhy) zzv.zzc();
        } catch (Exception e) {
            zzb.zzl("BillingLogger", "Unable to create logging payload", e);
            return null;
        }
    }

    /**
     * Null or empty input gives "unspecified". Each of the nine known names maps to its trailing
     * digit, and any other value is returned unchanged.
     */
    public static String mapRequesterType(String requesterType) {
        if (TextUtils.isEmpty(requesterType)) {
            return "unspecified";
        }
        switch (requesterType) {
            case "requester_type_0":
                return "0";
            case "requester_type_1":
                return "1";
            case "requester_type_2":
                return "2";
            case "requester_type_3":
                return "3";
            case "requester_type_4":
                return "4";
            case "requester_type_5":
                return "5";
            case "requester_type_6":
                return "6";
            case "requester_type_7":
                return "7";
            case "requester_type_8":
                return "8";
            default:
                return requesterType;
        }
    }

    /**
     * Builds a payload carrying only the event type. As with buildBillingLogPayload, a build
     * failure is logged and yields null.
     */
    public static zzic buildBillingEventLog(int eventType) {
        try {
            zzib zzv = zzic.zzv();
            zzv.zzj(eventType);
            return (zzic) zzv.zzc();
        } catch (Exception e) {
            zzb.zzl("BillingLogger", "Unable to create logging payload", e);
            return null;
        }
    }

    /**
     * "unspecified" is returned only when the request has no bundle. A bundle without the key
     * yields null from getString.
     */
    public static String getQueryInfoType(j3_2 request) {
        BaseBundle bundle = request.c;
        if (bundle == null) {
            return "unspecified";
        }
        return bundle.getString("query_info_type");
    }

    /**
     * Pattern "d/MM/y": day without padding, month padded to two digits, then the year.
     */
    public static String formatDateSlash(long timeMillis) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timeMillis);
        Date time = instance.getTime();
        return new SimpleDateFormat("d/MM/y", getAppLocale()).format(time);
    }

    /**
     * Dates after the 15th are labelled with the following month (field 5 is DAY_OF_MONTH, field 2
     * is MONTH). Day 16 of one month prints the next month's name and year, and Calendar rolls the
     * year when the month passes December.
     */
    public static String formatMonthYear(long timeMillis) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timeMillis);
        if (instance.get(5) > 15) {
            instance.add(2, 1);
        }
        Date time = instance.getTime();
        return new SimpleDateFormat("MMMM y", getAppLocale()).format(time);
    }

    /**
     * Requires the candidate to lie at least partly beyond the source in the direction. For
     * FOCUS_LEFT, its right edge must be left of the source's right edge (or at or left of
     * source.left), and its left edge must be strictly left of source.left. A candidate equal to
     * the source fails every direction.
     */
    public static boolean isStrictlyInDirection(int direction, Rect source, Rect candidate) {
        if (direction == View.FOCUS_LEFT) {
            return (source.right > candidate.right || source.left >= candidate.right) && source.left > candidate.left;
        } else if (direction == View.FOCUS_UP) {
            return (source.bottom > candidate.bottom || source.top >= candidate.bottom) && source.top > candidate.top;
        } else if (direction == View.FOCUS_RIGHT) {
            return (source.left < candidate.left || source.right <= candidate.left) && source.right < candidate.right;
        } else if (direction != View.FOCUS_DOWN) {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        } else {
            return (source.top < candidate.top || source.bottom <= candidate.top) && source.bottom < candidate.bottom;
        }
    }

    /**
     * Returns 2 when zzq is set, whatever the request holds. Otherwise G and L select the code: 1
     * when both are null, 5 when both are set, 3 when only G is set, 4 when only L is set.
     */
    public static int getAdRequestType(zzfdn adConfig) {
        j3_2 request = adConfig.zzd;
        if (adConfig.zzq) {
            return 2;
        }
        p0_2 adInfo = request.G;
        String str = request.L;
        if (adInfo == null && str == null) {
            return 1;
        }
        if (adInfo != null && str != null) {
            return 5;
        }
        if (adInfo != null) {
            return 3;
        }
        return 4;
    }

    /**
     * Tries the exact name, then the name wrapped in backticks. On API 25 and below it also scans
     * for a qualified column. If all of these fail it throws an exception that lists the available
     * columns.
     */
    public static final int getColumnIndexOrThrow(Cursor cursor, String name) {
        int columnIndex;
        ce.b_2.n(cursor, "c");
        int directIndex = cursor.getColumnIndex(name);
        if (directIndex < 0) {
            int quotedIndex = cursor.getColumnIndex("`" + name + '`');
            if (quotedIndex >= 0) {
                columnIndex = quotedIndex;
            } else if (Build.VERSION.SDK_INT > 25 || name.length() == 0) {
                columnIndex = -1;
            } else {
                String[] columnNames = cursor.getColumnNames();
                ce.b_2.m(columnNames, "columnNames");
                // concat matches a column like "t.id" for name "id". quotedSuffix matches a column
                // like "`t.id`", which must also start with a backtick.
                String concat = ".".concat(name);
                String quotedSuffix = "." + name + "`";
                int length = columnNames.length;
                int nameIndex = 0;
                int position = 0;
                while (true) {
                    if (nameIndex >= length) {
                        columnIndex = -1;
                        break;
                    }
                    String columnName = columnNames[nameIndex];
                    // position and nameIndex advance together, so the returned index is the
                    // column's position in getColumnNames().
                    int nextPosition = position + 1;
                    // A match needs at least a one-character prefix plus the dot, which is why the
                    // length must be name.length() + 2 or more. For "id" that means at least 4
                    // characters.
                    if (columnName.length() >= name.length() + 2) {
                        ce.b_2.n(concat, "suffix");
                        if (columnName.endsWith(concat)) {
                            columnIndex = position;
                            break;
                        } else if (columnName.charAt(0) == '`') {
                            ce.b_2.n(quotedSuffix, "suffix");
                            if (columnName.endsWith(quotedSuffix)) {
                                columnIndex = position;
                                break;
                            }
                        }
                    }
                    nameIndex++;
                    position = nextPosition;
                }
            }
        } else {
            columnIndex = directIndex;
        }
        if (columnIndex >= 0) {
            return columnIndex;
        }
        // If the column names cannot be read, the message says "unknown", so the
        // IllegalArgumentException is still thrown.
        String availableColumns = "unknown";
        try {
            String[] allColumnNames = cursor.getColumnNames();
            ce.b_2.m(allColumnNames, "c.columnNames");
            availableColumns = yd.i_2.F0(allColumnNames, (CharSequence) null, (CharSequence) null, (CharSequence) null, 63);
        } catch (Exception e) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
        }
        throw new IllegalArgumentException(pa.StringConcat.concat("column '", name, "' does not exist. Available columns: ", availableColumns));
    }

    /**
     * String.valueOf turns a null message into the text "null" instead of failing.
     */
    public static void checkArgumentWithMessage(String errorMessage, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Throws unless the caller runs on the handler's looper. A thread with no looper is reported
     * as "null current looper" in the message.
     */
    public static void checkHandlerThread(Handler handler) {
        Looper myLooper = Looper.myLooper();
        if (myLooper != handler.getLooper()) {
            String name = myLooper != null ? myLooper.getThread().getName() : "null current looper";
            throw new IllegalStateException(StringFormatter.concat("Must be called on ", handler.getLooper().getThread().getName(), " thread, but got ", name, "."));
        }
    }

    /**
     * Throws unless the caller is on the main looper's thread. checkNotMainThread enforces the
     * opposite.
     */
    public static void checkMainThread(String errorMessage) {
        if ((Looper.getMainLooper() == Looper.myLooper()) != true) {
            throw new IllegalStateException(errorMessage);
        }
    }

    /**
     * Null and empty strings both fail, since TextUtils.isEmpty treats them alike.
     */
    public static void checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    public static void checkNotEmptyWithMessage(String errorMessage, String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static void checkNotMainThread(String errorMessage) {
        if ((Looper.getMainLooper() == Looper.myLooper()) == true) {
            throw new IllegalStateException(errorMessage);
        }
    }

    /**
     * Throws with the given message. checkNotNull below uses the fixed text "null reference".
     */
    public static void checkNotNullWithMessage(Object reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
    }

    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static void checkStateWithMessage(String errorMessage, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    /**
     * Orders the two calendars so the earlier one is passed first, which makes the result
     * independent of argument order.
     */
    public static ArrayList getDatesBetween(Calendar calendar, GregorianCalendar gregorianCalendar) {
        if (gregorianCalendar.before(calendar)) {
            return getDaysBetween(gregorianCalendar.getTime(), calendar.getTime());
        }
        return getDaysBetween(calendar.getTime(), gregorianCalendar.getTime());
    }

    public abstract void onLifecycleStart(LifecycleObserver observer);

    public abstract void onLifecycleStop(LifecycleObserver observer);

    /**
     * Counts whole days since period, truncated, plus one, so a period that started 36 hours ago
     * gives day 2 and one started this moment gives day 1.
     */
    public static int getDayOfCycle(long period) {
        return (int) TimeUnit.DAYS.convert(System.currentTimeMillis() - period, TimeUnit.MILLISECONDS) + 1;
    }

    /**
     * Builds one DayRecord per day, starting at cycleStart. The list holds daysLimit + 1 entries.
     * Later passes overwrite earlier ones, in this order: safe, fertile, flow, PMS, delayed,
     * ovulation. The ovulation marker always wins, and flow days are overwritten by PMS or delay
     * labels where they overlap. Indexes stay non-negative only when cycleLength is at least 18,
     * because the fertile window starts at cycleLength - 18.
     */
    public static ArrayList buildCycleCalendar(Context context, long cycleLength, long cycleStart, long flowDays) {
        ArrayList daysRecords = new ArrayList();
        // Zero-based position of today within the cycle. With cycleStart ten days back it is 10.
        int index = CompatUtils.getDayOfCycle(cycleStart) - 1;
        // Ovulation sits 15 days before the expected next period. For cycleLength 28 it is index
        // 13, and the fertile window covers indexes 10 to 14.
        int ovulation = (int) (cycleLength - 15);
        // A period that is late extends the list up to today. Otherwise the list covers exactly
        // one cycle, indexes 0 to cycleLength - 1.
        int daysLimit = index >= cycleLength ? index : (int) cycleLength - 1;
        int day;

        for (int i = 0; i <= daysLimit; ++i) {
            DayRecord daysRecord = new DayRecord();
            daysRecord.setDay(i + 1);
            // Every entry is anchored to local midnight of cycleStart and stepped forward i days,
            // so entry i always falls on the i-th calendar day after the start.
            long start = CompatUtils.startOfDay(CompatUtils.startOfDay(cycleStart));
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(start);
            cal.add(Calendar.DAY_OF_YEAR, i);
            // Today's entry shows the localized "today" string. Other entries show day and short
            // month.
            String dateLabel = DateUtils.isToday(cal.getTimeInMillis()) ? context.getString(R.string.today) : (new SimpleDateFormat("d, MMM", CompatUtils.getAppLocale())).format(cal.getTime());
            daysRecord.setDs(dateLabel);
            daysRecord.setDate(CompatUtils.getDayStartMillis(i, CompatUtils.startOfDay(cycleStart)));
            daysRecord.setIcon("S");
            daysRecord.setTitle(context.getString(R.string.safe));
            daysRecord.setP(0);
            // Before ovulation the text counts down to the start of the fertile window at
            // ovulation - 3. For cycleLength 28, index 5 shows 5, because 10 - 5 = 5.
            if (i < ovulation) {
                day = ovulation - 3;
                daysRecord.setDesc(String.format(CompatUtils.getAppLocale(), context.getString(R.string.low_chances_until), (day - i)));
            } else {
                // Counts the days left until the expected period. For cycleLength 28, day 20
                // shows 8.
                daysRecord.setDesc(String.format(Locale.US, context.getString(R.string.low_chances_due), (cycleLength - i)));
            }

            daysRecords.add(daysRecord);
        }

        // Marks the five days from ovulation - 3 to ovulation + 1 as fertile and gives each a
        // percentage that peaks the day before ovulation. For cycleLength 28 and ovulation 13:
        // index 12 gets 100, indexes 11 and 13 get 84 (100 minus 16.67 truncated), and indexes 10
        // and 14 get 67.
        for (day = ovulation - 3; day <= ovulation + 1; ++day) {
            if (day <= daysLimit) {
                ((DayRecord) daysRecords.get(day)).setIcon("F");
                ((DayRecord) daysRecords.get(day)).setTitle(context.getString(R.string.fertile));
                // The ovulation day itself gets no text here; the final ovulation pass supplies
                // it.
                if (day < ovulation) {
                    ((DayRecord) daysRecords.get(day)).setDesc(context.getString(R.string.increasing_chances));
                } else if (day > ovulation) {
                    ((DayRecord) daysRecords.get(day)).setDesc(String.format(Locale.US, context.getString(R.string.chances_until), day - ovulation));
                }

                ((DayRecord) daysRecords.get(day)).setP(100 - (int) (1.0f * 100.0f * (float) Math.abs(ovulation - day - 1) / 6.0f));
            }
        }

        // Marks the first flowDays entries as period days, with high flow on the first day and
        // medium flow on the rest. Counts past daysLimit are cut off by the bounds check.
        for (day = 0; day < flowDays; ++day) {
            if (day <= daysLimit) {
                ((DayRecord) daysRecords.get(day)).setDesc((day == 0) ? context.getString(R.string.high_flow_expected) : context.getString(R.string.medium_flow_expected));
                ((DayRecord) daysRecords.get(day)).setIcon("P");
                ((DayRecord) daysRecords.get(day)).setTitle(context.getString(R.string.period));
            }
        }

        // Marks the last three days of the cycle as PMS. For cycleLength 28 these are indexes 27,
        // 26 and 25, with countdowns of 1, 2 and 3.
        for (day = (int) cycleLength - 1; (long) day > cycleLength - 4L; --day) {
            // The lower bound keeps a cycleLength below 3 from indexing before the list.
            if (day <= daysLimit && day >= 0) {
                ((DayRecord) daysRecords.get(day)).setDesc(String.format(CompatUtils.getAppLocale(), context.getString(R.string.period_due_pms), cycleLength - (long) day));
                ((DayRecord) daysRecords.get(day)).setIcon("M");
                ((DayRecord) daysRecords.get(day)).setTitle("PMS");
            }
        }

        // Runs only when today lies past the expected period. Index cycleLength reads "delayed by
        // 1" and each later day adds one.
        if (index >= cycleLength) {
            // Starts at the first day past the expected period and runs to today, which is also
            // daysLimit in this branch.
            for (day = (int) cycleLength; day <= index; ++day) {
                if (day <= daysLimit && day >= 0) {
                    ((DayRecord) daysRecords.get(day)).setDesc(String.format(CompatUtils.getAppLocale(), context.getString(R.string.period_delayed_by), (long) day - cycleLength + 1L));
                    ((DayRecord) daysRecords.get(day)).setIcon("M");
                    ((DayRecord) daysRecords.get(day)).setTitle(context.getString(R.string.period_delayed));
                }
            }
        }

        // Runs last so the ovulation icon, text and title replace whatever earlier passes set,
        // while the fertile percentage from the fertile pass is kept.
        if (ovulation <= daysLimit) {
            ((DayRecord) daysRecords.get(ovulation)).setIcon("O");
            ((DayRecord) daysRecords.get(ovulation)).setDesc(context.getString(R.string.you_are_ovulating));
            ((DayRecord) daysRecords.get(ovulation)).setTitle(context.getString(R.string.ovulation));
        }

        return daysRecords;
    }
}
