/*
 * Toggles the expanded note in a NotesAdapter: clicking the expanded row stores -1 to collapse it,
 * clicking any other row stores that row's position, and then the adapter's d is called.
 */
package adapters;

import android.view.View;

public final class ExpandClickListener implements View.OnClickListener {

	public final NotesAdapter adapter;
	public final int position;
	public final boolean expand;

	public ExpandClickListener(NotesAdapter adapter, boolean expand, int pos) {
		this.adapter = adapter;
		this.expand = expand;
		this.position = pos;
	}

	@Override
	public void onClick(View view) {
		NotesAdapter adapter = this.adapter;
		int truePosition = this.expand ? -1 : this.position;
		adapter.expandedPosition = truePosition;
		adapter.d();
	}
}
