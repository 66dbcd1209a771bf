/*
 * Holds one cycle-history row for ContentAdapter mode 1. Each text view is looked up once at
 * creation, so binding only sets text and colour. The holder keeps the adapter so binding can
 * reach its context to resolve colour resources.
 */
package adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import apps.healthcare.dalnolor.R;

public final class HistoryHolder extends ViewHolder {

	public final LinearLayout foregroundLayout;
	public final TextView monthText;
	public final TextView statusText;
	public final TextView startDateText;
	public final TextView startMonthText;
	public final TextView endDateText;
	public final TextView endMonthText;
	public final TextView flowDaysText;
	public final TextView cycleDaysText;
	public final ContentAdapter adapter;

	public HistoryHolder(ContentAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
		monthText = itemView.findViewById(R.id.month);
		statusText = itemView.findViewById(R.id.status);
		startDateText = itemView.findViewById(R.id.startDate);
		startMonthText = itemView.findViewById(R.id.startMonth);
		endDateText = itemView.findViewById(R.id.endDate);
		endMonthText = itemView.findViewById(R.id.endMonth);
		flowDaysText = itemView.findViewById(R.id.flowDays);
		cycleDaysText = itemView.findViewById(R.id.cycleDays);
		foregroundLayout = itemView.findViewById(R.id.view_foreground);
		// Row clicks go to RowClickListener with kind 3, this holder and the adapter. The listener
		// is attached once per holder, not on every bind.
		itemView.setOnClickListener(new RowClickListener(3, this, adapter));
	}
}
