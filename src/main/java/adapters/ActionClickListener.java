/*
 * Handles two kinds of row click, chosen by actionType. With 0, the target is an Answer from
 * AnswersAdapter, and a popup menu opens whose item clicks go to PopupItemClickListener. With any
 * other value, the target is a TrackerCardHolder from TrackerAdapter, and DailyNoteActivity starts
 * with a shared-element transition on that row's date view.
 */
package adapters;

import android.app.ActivityOptions;
import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apps.healthcare.dalnolor.DailyNoteActivity;
import apps.healthcare.dalnolor.MainActivity;
import apps.healthcare.dalnolor.R;
import apps.healthcare.dalnolor.models.Answer;

import java.io.Serializable;

import views.ViewTransitions;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final RecyclerView.Adapter adapterRef;
    /**
     * Holds an Answer when actionType is 0 and a TrackerCardHolder otherwise; onClick casts it by
     * that rule, so a mismatched pair throws ClassCastException.
     */
    public final Object target;
    public final RecyclerView.ViewHolder viewHolder;

    public ActionClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, Object target, int actionType) {
        this.actionType = actionType;
        adapterRef = adapter;
        this.viewHolder = viewHolder;
        this.target = target;
    }


    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                AnswersAdapter answersAdapter = (AnswersAdapter)adapterRef;
                PopupMenu popupMenu = new PopupMenu(answersAdapter.context, view);
                popupMenu.setOnMenuItemClickListener(new PopupItemClickListener(this, 0));
                // The owner menu is inflated only when the answer's uid equals the signed-in
                // user's uid, so the author of an answer gets a different menu from other readers.
                popupMenu.inflate(((Answer) target).getUid().equals(answersAdapter.auth.getUid()) ? R.menu.popup_owner : R.menu.popup);
                popupMenu.show();
                return;
            default:
                TrackerHost tracker = ((TrackerAdapter) adapterRef).activity;
                // The position is read at click time, not bind time, and it indexes
                // mainActivity.cards, so that list must line up with the adapter's rows and hold
                // Serializable entries.
                int position = viewHolder.getAdapterPosition();
                TextView dateView = ((TrackerCardHolder) target).date;
                // The tracker host must be the MainActivity itself, since both the cards list and
                // startActivity are taken from it.
                MainActivity mainActivity = (MainActivity) tracker;
                Intent intent = new Intent(mainActivity, DailyNoteActivity.class);
                intent.putExtra("cycleday", (Serializable) mainActivity.cards.get(position));
                // The transition name set in TrackerAdapter ("TrackerDate" plus the position) is
                // sent both as the date extra and as the shared-element name, so the two always
                // agree.
                intent.putExtra("date", ViewTransitions.getTransitionName(dateView));
                mainActivity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(mainActivity, Pair.create(dateView, ViewTransitions.getTransitionName(dateView))).toBundle());
                return;
        }
    }


}
