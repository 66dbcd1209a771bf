package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apps.healthcare.dalnolor.R;
import apps.healthcare.dalnolor.models.DayRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.WeakHashMap;

import views.ViewRegistry;
import views.ViewTransitions;

/**
 * Lists tracker days; the context must be a TrackerHost, or the cast in the constructor fails.
 */
public final class TrackerAdapter extends RecyclerView.Adapter {
    public ArrayList items;
    public final TrackerHost activity;
    public final Context context;

    public TrackerAdapter(Context context, ArrayList dayList) {
        items = new ArrayList();
        this.context = context;
        activity = (TrackerHost) context;
        // The list passed in replaces the empty list and is shared, not copied.
        items = dayList;
    }

    @Override 
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TrackerCardHolder holder = (TrackerCardHolder) viewHolder;
        DayRecord obj = (DayRecord) items.get(position);
        String description = obj.getDs();
        TextView textView = holder.date;
        textView.setText(description);
        TextView textView2 = holder.title;
        Context context = this.context;
        // The same locale formats the day label and the weekday name.
        Locale locale = com.bumptech.glide.CompatUtils.getAppLocale();
        String string = context.getString(R.string.day);
        Integer day = obj.getDay();
        Object[] objArr = {day};
        String format = String.format(locale, string, objArr);
        textView2.setText(format);
        long date = obj.getDate();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        // "E" gives the short weekday name, so a date on a Monday shows "Mon" in English.
        String format2 = new SimpleDateFormat("E", com.bumptech.glide.CompatUtils.getAppLocale()).format(Long.valueOf(calendar.getTimeInMillis()));
        holder.day.setText(format2);
        String icon_info = obj.getIcon();
        // Turns the one-letter icon code into a case: F=0, M=1, O=2, P=3, other=-1. The hash codes
        // are the letters' char values, so equals only confirms the match.
        int character = -1;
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
        // 0 fertile, 1 psm, 2 ovulation, 3 period; an unknown code falls back to the safe
        // background.
        int i2 = character != 0 ? character != 1 ? character != 2 ? character != 3 ? R.drawable.back_safe : R.drawable.back_period : R.drawable.back_ovulation : R.drawable.back_psm : R.drawable.back_fertile;
        com.bumptech.glide.Glide.with(holder.adapter.context).load(i2).into(holder.icon);
        // Each row's date gets its own transition name, such as "TrackerDate3", so the
        // shared-element animation finds the right view.
        String str = "TrackerDate" + position;
        WeakHashMap weakHashMap = ViewRegistry.viewMap;

        ViewTransitions.setTransitionName(textView, str);
        // actionType 1 makes a click open that day's note.
        ActionClickListener actionClickListener = new ActionClickListener(this, viewHolder, holder, 1);
        holder.itemView.setOnClickListener(actionClickListener);
    }

    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.list_item_tracker, recyclerView, false);
        return new TrackerCardHolder(this, inflate);
    }
}
