/*
 * Holds a ContentAdapter mode 1 placeholder row for String items. Only its root view is kept.
 */
package adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import apps.healthcare.dalnolor.R;

public final class MissingHolder extends ViewHolder {

	public final View missingView;

	public MissingHolder(View itemView) {
		super(itemView);
		missingView = itemView;
		TextView missingText = itemView.findViewById(R.id.missingText);
	}
}
