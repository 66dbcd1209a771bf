/*
 * Looks up a tracker card's views once per holder and keeps its adapter, through which
 * TrackerAdapter reaches the context when it loads the icon.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apps.healthcare.dalnolor.R;

import com.google.android.material.card.MaterialCardView;

public final class TrackerCardHolder extends RecyclerView.ViewHolder {
    public final TextView date;
    public final TextView day;
    public final ImageView icon;
    public final TextView title;
    public final TrackerAdapter adapter;

    public TrackerCardHolder(TrackerAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        // The icon image is the view with the id card_root.
        icon = (ImageView) view.findViewById(R.id.card_root);
        title = (TextView) view.findViewById(R.id.ititle);
        date = (TextView) view.findViewById(R.id.idate);
        day = (TextView) view.findViewById(R.id.iday);
        MaterialCardView root = view.findViewById(R.id.root);
    }
}
