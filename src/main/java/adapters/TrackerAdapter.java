/*
 * Shows one card per DayRecord: the date text, a numbered day title, the short weekday name and a
 * background picked from the record's icon letter. Each card's date view gets a transition name
 * unique to its position. Row clicks go to ActionClickListener type 1, which opens
 * DailyNoteActivity with that view as the shared element.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import apps.healthcare.dalnolor.R;
import apps.healthcare.dalnolor.models.DayRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import views.ViewTransitions;

public final class TrackerAdapter extends RecyclerView.Adapter {
    public ArrayList items;
    public final TrackerHost activity;
    public final Context context;

    /**
     * The context must implement TrackerHost or the cast throws; dayList is kept by reference and
     * replaces the empty list made first.
     */
    public TrackerAdapter(Context context, ArrayList dayList) {
        items = new ArrayList();
        this.context = context;
        activity = (TrackerHost) context;
        items = dayList;
    }

    @Override 
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TrackerCardHolder holder = (TrackerCardHolder) viewHolder;
        DayRecord record = (DayRecord) items.get(position);
        holder.date.setText(record.getDs());
        Locale locale = com.bumptech.glide.CompatUtils.getAppLocale();
        holder.title.setText(String.format(locale, context.getString(R.string.day), record.getDay()));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(record.getDate());
        // The "E" pattern gives the short weekday name in the app locale, taken from the record's
        // millisecond date.
        holder.day.setText(new SimpleDateFormat("E", com.bumptech.glide.CompatUtils.getAppLocale()).format(calendar.getTimeInMillis()));
        String icon_info = record.getIcon();
        int character = -1;
        // A one-character string's hashCode is its char code, so 70, 77, 79 and 80 pair with F, M,
        // O and P, and equals then confirms the match.
        int hashCode = icon_info.hashCode();
        if (hashCode != 70) {
            if (hashCode != 77) {
                if (hashCode != 79) {
                    if (hashCode == 80 && icon_info.equals("P")) {
                        character = 3;
                    }
                } else if (icon_info.equals("O")) {
                    character = 2;
                }
            } else if (icon_info.equals("M")) {
                character = 1;
            }
        } else if (icon_info.equals("F")) {
            character = 0;
        }
        // F gives back_fertile, M gives back_psm, O gives back_ovulation, P gives back_period, and
        // any other string gives back_safe.
        int background = character != 0 ? character != 1 ? character != 2 ? character != 3 ? R.drawable.back_safe : R.drawable.back_period : R.drawable.back_ovulation : R.drawable.back_psm : R.drawable.back_fertile;
        com.bumptech.glide.Glide.with(holder.adapter.context).load(background).into(holder.icon);
        // The name is unique per position, and ActionClickListener reads it back when it builds
        // the shared-element pair.
        ViewTransitions.setTransitionName(holder.date, "TrackerDate" + position);
        holder.itemView.setOnClickListener(new ActionClickListener(this, viewHolder, holder, 1));
    }

    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.list_item_tracker, recyclerView, false);
        return new TrackerCardHolder(this, inflate);
    }
}
