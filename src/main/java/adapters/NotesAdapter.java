/*
 * Feeds a notifications list that mixes NotificationItem rows, String date headers and an optional
 * trailing progress row. Note rows render an HTML title and body, an icon by type, a link button
 * for non-general notes and a 12-hour time. expandedPosition holds the single row with an expanded
 * body, and ExpandClickListener changes it. hasFooter marks the last position as progress, and
 * removeLoading clears the flag and drops that last item.
 */
package adapters;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import apps.healthcare.dalnolor.R;
import apps.healthcare.dalnolor.models.NotificationItem;

import com.bumptech.glide.b_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.listeners.UiUtils;

public final class NotesAdapter extends RecyclerView.Adapter {

	/**
	 * The caller's list, shared rather than copied. getItemCount reports 0 when it is null.
	 */
	public final ArrayList items;
	public final Context context;
	public Boolean hasFooter = false;
	/**
	 * Position of the one row whose body is shown in full; -1 means none.
	 */
	public int expandedPosition = -1;

	public NotesAdapter(Context context, ArrayList items) {
		this.context = context;
		this.items = items;
	}
	@Override
	public int getItemCount() {
		return items == null ? 0 : this.items.size();
	}

	@Override
	public int getItemViewType(int position) {
		// The footer check comes first, so a trailing placeholder is never taken for a note or a
		// header. Example: with 10 items and hasFooter true, position 9 is type 2.
		if (position == items.size()-1 && hasFooter) {
			return 2;
		}
		else if (items.get(position) instanceof String) {
			return 1;
		}
		else {
			return 0;
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
		ViewHolder vh = null;
		LayoutInflater ctx = LayoutInflater.from(parent.getContext());
		switch (viewType) {
			case 0:
				return new NoteHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_notification, parent, false));
			case 1:
				return new HeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_header, parent, false));
			case 2:
				return new EmptyViewHolder(ctx.inflate(R.layout.list_item_progress, parent, false));
		}
		return vh;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		switch (getItemViewType(position)) {
			case 0:
				NotificationItem note = (NotificationItem) items.get(position);
				// Collapsed bodies are cut to two lines with an end ellipsis. The expanded row
				// lifts that limit and marks its root view activated.
				final boolean expanded = position == expandedPosition;
				((NoteHolder) holder).bodyText.setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
				((NoteHolder) holder).bodyText.setMaxLines(expanded ? Integer.MAX_VALUE : 2);
				((NoteHolder) holder).noteView.setActivated(expanded);
				((NoteHolder) holder).noteView.setOnClickListener(new ExpandClickListener(this, expanded, position));
				// "GENERAL" notes hide the link button, and every other type shows it with a
				// kind-4 RowClickListener for the note. Here getType() must not be null, unlike
				// the comparisons below, which put the constant first.
				if (note.getType().equals("GENERAL")) {
					((NoteHolder) holder).linkImage.setVisibility(View.GONE);
				}
				else {
					((NoteHolder) holder).linkImage.setVisibility(View.VISIBLE);
					((NoteHolder) holder).linkImage.setOnClickListener(new RowClickListener(4, this, note));
				}
				// The flag icon depends on the type: community and article notes get their own
				// drawables, and anything else gets the general one.
				if ("COMMUNITY".equals(note.getType())) {
					b_2.e(((NoteHolder) holder).adapter.context).l(R.drawable.ic_note_community).u(((NoteHolder) holder).flagImage);
				}
				else if ("ARTICLE".equals(note.getType())) {
					b_2.e(((NoteHolder) holder).adapter.context).l(R.drawable.ic_note_article).u(((NoteHolder) holder).flagImage);
				}
				else {
					b_2.e(((NoteHolder) holder).adapter.context).l(R.drawable.ic_note_general).u(((NoteHolder) holder).flagImage);
				}
				String titleString = note.getTitle();
				// On Android N and later the HTML goes through UiUtils.htmlToSpanned; older
				// versions use the one-argument Html.fromHtml.
				Spanned title = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? UiUtils.htmlToSpanned(titleString) : Html.fromHtml(titleString);
				((NoteHolder) holder).titleText.setText(title);
				String descString = note.getBody();
				Spanned desc = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? UiUtils.htmlToSpanned(descString) : Html.fromHtml(descString);
				((NoteHolder) holder).bodyText.setText(desc);
				long time = note.getTime();
				// The time prints on a 12-hour clock with an English AM/PM marker; for example, a
				// note at 14:05 reads "02:05 PM".
				Calendar instance = Calendar.getInstance(Locale.ENGLISH);
				instance.setTimeInMillis(time);
				((NoteHolder) holder).timeText.setText(new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(instance.getTime()));
				break;
			case 1:
				// A header row shows its String item unchanged.
				CharSequence date = (CharSequence) items.get(position);
				((HeaderHolder) holder).dateText.setText(date);
		}
	}

	/**
	 * Works like ContentAdapter.removeLoading: it clears hasFooter and removes the last item. That
	 * item must exist, and it must be a NotificationItem or null to pass the cast.
	 */
	public void removeLoading() {
		hasFooter = false;
		int position = items.size() - 1;
		NotificationItem item = (NotificationItem) items.get(position);
		if (item != null) {
			items.remove(position);
			h(position);
		}
	}
}
