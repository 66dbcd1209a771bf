/*
 * Binds one app row: the AppModel's title, subtitle and icon URL go into three views, and a tap on
 * the row records the tap in Firestore and then opens the app's store listing. J writes the views
 * only when bit 0x1 or the first-bind bit 0x4 is pending. The tap handler reads app and appActions
 * at click time.
 */
package app.databinding;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import apps.healthcare.dalnolor.MainActivity;
import apps.healthcare.dalnolor.R;
import apps.healthcare.dalnolor.models.AppModel;

import com.google.android.material.card.MaterialCardView;

import java.util.HashMap;

import binding.ClickHandler;
import binding.ClickListener;
import app.listeners.HapticScrollListener;
import com.google.firebase.firestore.FieldValue;

public final class AppItemBinding extends BaseAppItemBinding implements ClickHandler {

    /**
     * Only the icon card id is listed, at slot 4; slots 0 to 3 are the root and the three bound
     * views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // variables
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;
    public final ClickListener mCallback1;

    static {
        sViewsWithIds.put(R.id.icon, 4);
    }

    public AppItemBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.N(root, 5, sViewsWithIds));
    }

    private AppItemBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        MaterialCardView iconCard = (MaterialCardView) bindings[4];
        this.icon.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickListener(this, 1, 0);
        synchronized (this) {
            // J reads the app whenever 0x1 or this 0x4 bit is set, so the first pass writes all
            // fields and attaches the row listener.
            mDirtyFlags = 4L;
        }
        O();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AppModel app = this.app;
        long appDirty = dirtyFlags & 0x5L;
        String title;
        String appIcon;
        String sub;
        // A null app sets all three values to null, so the views are written with nulls rather
        // than left unchanged.
        if (appDirty != 0L && app != null) {
            title = app.getTitle();
            appIcon = app.getAppIcon();
            sub = app.getSub();
        } else {
            title = null;
            sub = null;
            appIcon = null;
        }
        if (appDirty != 0L) {
            ImageView icon = this.icon;
            com.bumptech.glide.o_2 requestManager = com.bumptech.glide.b_2.e(icon.getContext());
            new com.bumptech.glide.m_2(requestManager.a, requestManager, Drawable.class, requestManager.b).x(appIcon).u(icon);
            com.bumptech.glide.c_2.A0(this.subtitle, sub);
            com.bumptech.glide.c_2.A0(this.title, title);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // The row listener is attached once, on the first bind.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final boolean L() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // localize variables for thread safety
        AppModel app = this.app;
        HapticScrollListener appActions = this.appActions;
        if (appActions != null) {
            // last becomes the tap time, and likes is incremented by 1 atomically on the server,
            // so taps arriving at the same time from different devices are all counted.
            HashMap<String, Object> map = new HashMap<>();
            map.put("last", System.currentTimeMillis());
            map.put("likes", FieldValue.increment(1L));
            MainActivity activity = appActions.activity;
            // The update is issued without waiting for its result. app must be non-null here,
            // because its key is read unconditionally.
            activity.firestore.collection("apps").document(app.getKey()).update(map);
            String id = app.getAppId();
            try {
                // The market scheme is tried first. If no installed app handles it, the
                // ActivityNotFoundException leads to the web listing for the same id.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
            } catch (ActivityNotFoundException anfe) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + id)));
            }
        }
    }

}
