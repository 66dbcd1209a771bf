/*
 * Gives the home screen's data binding typed fields for its views. A subclass passes the root and
 * an array of views, and the position of each view in the array decides which field it lands in.
 * The constructor casts every slot to its field's type, so the array must match the field order
 * exactly. The class is abstract, so the subclass implements the binding methods that
 * ViewDataBinding leaves abstract.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;

/**
 * The views of the home screen (activity_main): drawer, toolbar, the day cards and their text
 * switchers, the cycle figures, the eight shortcuts, home articles and apps, stats and ad slots.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final CoordinatorLayout mainLayout;
    public final MaterialToolbar toolbar;
    public final View progressView;
    public final View contentView;
    public final MaterialCardView noticeCard;
    public final TextView noticeText;
    public final RecyclerView cardRecycler;
    public final TextSwitcher titleSwitcher;
    public final TextSwitcher headlineSwitcher;
    public final TextSwitcher bodySwitcher;
    public final TextView lastPeriodDate;
    public final TextView lastPeriodMonth;
    public final TextView nextPeriodDate;
    public final TextView daysLeftText;
    public final TextView cycleLengthText;
    public final TextView periodLengthText;
    public final MaterialCardView firstShortcut;
    public final MaterialCardView secondShortcut;
    public final MaterialCardView thirdShortcut;
    public final MaterialCardView fourthShortcut;
    public final MaterialCardView fifthShortcut;
    public final MaterialCardView sixthShortcut;
    public final MaterialCardView seventhShortcut;
    public final MaterialCardView eighthShortcut;
    public final RecyclerView articleRecycler;
    public final RecyclerView appRecycler;
    public final TextView primaryStatsText;
    public final TextView secondaryStatsText;
    public final FrameLayout nativeAdFrame;
    public final FrameLayout adContainer;
    public final FrameLayout bannerAdView;
    public final NavigationView navView;

    /**
     * views needs at least 33 entries (indices 0 to 32). A shorter array throws
     * ArrayIndexOutOfBoundsException, and a view of the wrong type in any slot throws
     * ClassCastException. A null slot is accepted and leaves its field null. For example, slot 7
     * must be a RecyclerView, the card list, and slot 8 must be the first of the three
     * TextSwitchers.
     */
    protected ActivityMainBinding(View root, Object[] views) {
        super(root);
        drawerLayout = (DrawerLayout) views[0];
        mainLayout = (CoordinatorLayout) views[1];
        toolbar = (MaterialToolbar) views[2];
        // Slots 3 and 4 are kept as plain View, so any view type is accepted there.
        progressView = (View) views[3];
        contentView = (View) views[4];
        noticeCard = (MaterialCardView) views[5];
        noticeText = (TextView) views[6];
        cardRecycler = (RecyclerView) views[7];
        titleSwitcher = (TextSwitcher) views[8];
        headlineSwitcher = (TextSwitcher) views[9];
        bodySwitcher = (TextSwitcher) views[10];
        lastPeriodDate = (TextView) views[11];
        lastPeriodMonth = (TextView) views[12];
        nextPeriodDate = (TextView) views[13];
        daysLeftText = (TextView) views[14];
        cycleLengthText = (TextView) views[15];
        periodLengthText = (TextView) views[16];
        // Slots 17 to 24 hold the eight shortcut cards in order; swapping two of them in the array
        // swaps which card each field points to.
        firstShortcut = (MaterialCardView) views[17];
        secondShortcut = (MaterialCardView) views[18];
        thirdShortcut = (MaterialCardView) views[19];
        fourthShortcut = (MaterialCardView) views[20];
        fifthShortcut = (MaterialCardView) views[21];
        sixthShortcut = (MaterialCardView) views[22];
        seventhShortcut = (MaterialCardView) views[23];
        eighthShortcut = (MaterialCardView) views[24];
        articleRecycler = (RecyclerView) views[25];
        appRecycler = (RecyclerView) views[26];
        primaryStatsText = (TextView) views[27];
        secondaryStatsText = (TextView) views[28];
        // The last four slots hold three FrameLayout hosts (29 to 31) followed by the
        // NavigationView at 32.
        nativeAdFrame = (FrameLayout) views[29];
        adContainer = (FrameLayout) views[30];
        bannerAdView = (FrameLayout) views[31];
        navView = (NavigationView) views[32];
    }
}
