package adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.q1_2;

import apps.healthcare.dalnolor.R;

/**
 * Date header between note groups.
 */
public final class HeaderHolder extends q1_2 {

	public final View headerView;
	public final TextView dateText;

	public HeaderHolder(View itemView) {
		super(itemView);
		headerView = itemView;
		// Filled from a String item in the list.
		dateText = itemView.findViewById(R.id.noteDate);
	}
}
