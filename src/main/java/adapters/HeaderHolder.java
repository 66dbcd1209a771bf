/*
 * Holds a NotesAdapter date-header row, keeping the root view and the text view that shows the
 * header's String item.
 */
package adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import apps.healthcare.dalnolor.R;

public final class HeaderHolder extends ViewHolder {

	public final View headerView;
	public final TextView dateText;

	public HeaderHolder(View itemView) {
		super(itemView);
		headerView = itemView;
		dateText = itemView.findViewById(R.id.noteDate);
	}
}
