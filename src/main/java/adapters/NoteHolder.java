/*
 * Holds one notification row for NotesAdapter, looking up the flag, title, body, time and link
 * views once at creation. It keeps the adapter so binding can load flag icons through the
 * adapter's context. It keeps the root view so binding can set the expansion state and click
 * listener on it.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import apps.healthcare.dalnolor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NoteHolder extends ViewHolder {

	public final View noteView;
	public final CircleImageView flagImage;
	public final TextView titleText;
	public final TextView bodyText;
	public final TextView timeText;
	public final ImageView linkImage;
	public final NotesAdapter adapter;

	public NoteHolder(NotesAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
		noteView = itemView;
		flagImage = itemView.findViewById(R.id.noteFlag);
		titleText = itemView.findViewById(R.id.noteTitle);
		bodyText = itemView.findViewById(R.id.noteBody);
		timeText = itemView.findViewById(R.id.noteTime);
		linkImage = itemView.findViewById(R.id.noteLink);
	}
}
