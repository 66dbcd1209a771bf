/*
 * Handles a pick in the community filter dialog. When the picked index differs from the current
 * one, it stores the index under "community_filter" in the default shared preferences. It then
 * restarts CommunityActivity so the screen is rebuilt with the new filter. Picking the filter
 * already in use does nothing.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import apps.healthcare.dalnolor.CommunityActivity;
import androidx.preference.PreferenceManager;

public final class FilterClickListener implements DialogInterface.OnClickListener {
    public final CommunityActivity activity;
    public final int currentFilter;

    public FilterClickListener(CommunityActivity activity, int currentFilter) {

        this.activity = activity;
        this.currentFilter = currentFilter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        if (id != currentFilter) {
            Context applicationContext = activity.getApplicationContext();
            applicationContext.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(applicationContext), Context.MODE_PRIVATE).edit().putInt("community_filter", id).apply();
            Intent intent = new Intent(activity, CommunityActivity.class);
            activity.finish();
            // Zero enter and exit animations around the finish and the restart make the swap look
            // like an in-place reload.
            activity.overridePendingTransition(0, 0);
            activity.startActivity(intent);
            activity.overridePendingTransition(0, 0);
        }
    }
}
