/*
 * Dispatches the main screen's clicks by kind. Kinds 0 to 2 hand the view to the activity's cycle,
 * last date and bleeding handlers, and 3 acts on the stage card list. Kinds 4 to 7 open the
 * article list, calendar, community and purchase screens. Any other kind completes a pending
 * in-app update through the activity's update manager.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import apps.healthcare.dalnolor.ArticleListActivity;
import apps.healthcare.dalnolor.CommunityActivity;
import apps.healthcare.dalnolor.MainActivity;
import apps.healthcare.dalnolor.MyCalendarActivity;
import apps.healthcare.dalnolor.PurchaseActivity;
import apps.healthcare.dalnolor.R;

import java.util.Objects;

public final class MainClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final int kind;

    public MainClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {

            case 0:
                activity.OnCycleClicked(v);
                break;

            case 1:
                activity.OnLastDateClicked(v);
                break;

            case 2:
                activity.OnBleedingClicked(v);
                break;

            case 3:
                // During a first run a click on the stage card does nothing.
                if (!activity.firstRun) {
                    // Shake the item when it is already in place, otherwise scroll to it.
                    if (activity.stageIndex == activity.pendingIndex && activity.binding.cardRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                        Animation shake = AnimationUtils.loadAnimation(activity, R.anim.shake);
                        RecyclerView.LayoutManager layoutManager = Objects.requireNonNull(activity.binding.cardRecycler.getLayoutManager());
                        // requireNonNull throws if the card at stageIndex has no laid-out view.
                        Objects.requireNonNull(layoutManager.findViewByPosition(activity.stageIndex)).startAnimation(shake);
                    } else {
                        activity.binding.cardRecycler.smoothScrollToPosition(activity.pendingIndex);
                    }
                }
                break;

            case 4:
                activity.startActivity(new Intent(activity, ArticleListActivity.class));
                break;

            case 5:
                activity.startActivity(new Intent(activity, MyCalendarActivity.class));
                break;

            case 6:
                activity.startActivity(new Intent(activity, CommunityActivity.class));
                break;

            case 7:
                activity.startActivity(new Intent(activity, PurchaseActivity.class));
                break;

            default:
                activity.updateManager.completeUpdate();
                break;
        }
    }

}
