/*
 * Handles two clicks on own-question rows, chosen by constructor argument order. The adapter-first
 * form (kind 0) shows the owner popup menu at the clicked view. The holder-first form (kind 1)
 * opens QuestionActivity. Kind 1 casts the adapter's host to PagedListFragment and reads its
 * questions list at the holder's current adapter position, so that list must line up with the
 * adapter's rows.
 */
package adapters;

import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import apps.healthcare.dalnolor.QuestionActivity;
import apps.healthcare.dalnolor.R;
import apps.healthcare.dalnolor.models.Question;

public final class MenuClickListener implements View.OnClickListener {

	public final QuestionHolder holder;
	public final ContentAdapter adapter;
	public final int kind;

	public MenuClickListener(ContentAdapter adapter, QuestionHolder holder) {
		kind = 0;
		this.adapter = adapter;
		this.holder = holder;
	}

	public MenuClickListener(QuestionHolder holder, ContentAdapter adapter) {
		kind = 1;
		this.holder = holder;
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		switch (kind) {
			case 0:
				PopupMenu popup = new PopupMenu(adapter.context, view);
				popup.setOnMenuItemClickListener(new PopupItemClickListener(this, 1));
				popup.inflate(R.menu.popup_owner);
				popup.show();
				break;
			default:
				QuestionCallbacks host = (QuestionCallbacks) holder.adapter.host;
				int pos = ((QuestionHolder) holder).getAdapterPosition();
				app.dalnolor.ui.PagedListFragment phost = (app.dalnolor.ui.PagedListFragment) host;
				Intent i = new Intent(phost.activity, QuestionActivity.class);
				i.putExtra("cq", (Question) phost.questions.get(pos));
				phost.Z(i);
		}
	}
}
