/*
 * Binds two Stats objects to the home screen's stats texts through dirty bits. J takes and clears
 * every bit under this object's lock, then formats text only for bits that were set and whose
 * stats are non-null. L reports whether any bit is still pending. The static table maps the
 * screen's view ids to their indexes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import apps.healthcare.dalnolor.R;
import apps.healthcare.dalnolor.models.Stats;
import databinding.ActivityMainBinding;

/**
 * Binds the home screen's stats: primaryStats (all time, dirty bit 0x1) and secondaryStats (today,
 * dirty bit 0x2).
 */
public final class ActivityMainBindingImpl extends ActivityMainBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so the first J call tries both stats.
     */
    public long dirtyFlags = -1L;
    public Stats primaryStats;
    public Stats secondaryStats;

    static {
        int[] ids = {R.id.drawer_layout, R.id.activity_main_layout, R.id.toolbar, R.id.progress_view, R.id.content_view,
                R.id.notice_card, R.id.notice_text, R.id.card_recycler, R.id.title_switcher, R.id.headline_switcher,
                R.id.body_switcher, R.id.last_period_date, R.id.last_period_month, R.id.next_period_date,
                R.id.days_left_text, R.id.cycle_length_text, R.id.period_length_text, R.id.first_shortcut,
                R.id.second_shortcut, R.id.third_shortcut, R.id.fourth_shortcut, R.id.fifth_shortcut,
                R.id.sixth_shortcut, R.id.seventh_shortcut, R.id.eighth_shortcut, R.id.article_recycler,
                R.id.app_recycler, R.id.primary_stats, R.id.secondary_stats, R.id.native_ad_frame, R.id.ad_container,
                R.id.banner_ad_view, R.id.nav_view};
        // Starts at 1, so drawer_layout at index 0 gets no entry. Each other id maps to its index;
        // toolbar, for example, maps to 2.
        for (int i = 1; i < ids.length; i++) {
            sViewsWithIds.put(ids[i], i);
        }
    }

    public ActivityMainBindingImpl(View root) {
        // 33 equals the number of ids in the table.
        super(root, N(root, 33, sViewsWithIds));
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        O();
    }

    @Override
    public final void J() {
        long flags;
        synchronized (this) {
            // Reading and clearing happen under one lock, so a bit set during the update is kept
            // for the next call instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // With flags 0x3 and both stats present, both lines update; for example, 120 users and 45
        // questions give "120 users, 45 questions asked". A null stats leaves its text unchanged,
        // even though its bit is already cleared.
        if ((flags & 0x1L) != 0L && primaryStats != null) {
            primaryStatsText.setText(String.format("%d users, %d questions asked", primaryStats.getTotalUsers(),
                    primaryStats.getQuestionAsked()));
        }
        if ((flags & 0x2L) != 0L && secondaryStats != null) {
            secondaryStatsText.setText(String.format("Today: %d new users, %d questions asked",
                    secondaryStats.getTotalUsers(), secondaryStats.getQuestionAsked()));
        }
    }

    @Override
    public final boolean L() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}
