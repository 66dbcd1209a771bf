/*
 * One RecyclerView adapter serves four list kinds, chosen by which constructor runs: articles
 * (mode 0), cycle history with String placeholder rows (mode 1), the user's own questions (mode 2)
 * and data-bound question rows (mode 3). Every method except the constructors switches on mode, so
 * view types, holders and bound data must agree within each mode. A trailing progress row is shown
 * by setting loading and appending a dummy item through addLoading; removeLoading clears the flag
 * and drops the last item. The host is kept as a plain Object and is cast back to its mode's
 * callback type where needed, such as in mode 3 row creation.
 */
package adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import apps.healthcare.dalnolor.R;
import apps.healthcare.dalnolor.models.Article;
import apps.healthcare.dalnolor.models.PeriodCycle;
import apps.healthcare.dalnolor.models.Question;

import com.bumptech.glide.b_2;
import com.bumptech.glide.CompatUtils;
import com.bumptech.glide.m_2;
import com.bumptech.glide.o_2;

import app.databinding.QuestionItemBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ContentAdapter extends RecyclerView.Adapter {

	public final Context context;
	/**
	 * Fixed by the constructor: 0 articles, 1 cycle history, 2 own questions, 3 bound questions.
	 * Every switch in the adapter reads it.
	 */
	public final int mode;
	/**
	 * The listener of the mode's callback type, stored as Object. MenuClickListener casts it to
	 * QuestionCallbacks, and mode 3 row creation casts it to ItemCallback.
	 */
	public final Object host;
	/**
	 * Each constructor stores the caller's list reference itself, so the caller and the adapter
	 * share one list.
	 */
	public List items = new ArrayList<>();
	/**
	 * While true, the last position is reported as the progress row. It is set in addLoading and
	 * cleared in removeLoading and removeAll.
	 */
	public Boolean loading = false;

	/**
	 * The host's static type picks the constructor and so the mode: ContentListener gives 0,
	 * ContentHost gives 1, QuestionCallbacks gives 2 and ItemCallback gives 3.
	 */
	public ContentAdapter(ArrayList items, ContentListener host, Context context) {
		mode = 0;
		this.items = items;
		this.host = host;
		this.context = context;
	}

	public ContentAdapter(ArrayList items, ContentHost host, Context context) {
		mode = 1;
		this.items = items;
		this.host = host;
		this.context = context;
	}

	/**
	 * Modes 2 and 3 take a FragmentActivity as the context.
	 */
	public ContentAdapter(ArrayList items, QuestionCallbacks host, FragmentActivity context) {
		mode = 2;
		this.items = items;
		this.host = host;
		this.context = context;
	}

	public ContentAdapter(ArrayList items, ItemCallback host, FragmentActivity context) {
		mode = 3;
		this.items = items;
		this.host = host;
		this.context = context;
	}
	@Override
	public int getItemCount() {
		// Every mode counts the same list, and that count includes a progress placeholder if one
		// is appended.
		switch (mode) {
			case 0:
				return items.size();
			case 1:
				return items.size();
			case 2:
				return items.size();
			default:
				return items.size();
		}
	}

	@Override
	public int getItemViewType(int position) {
		// Only the last row can be the progress type, and only while loading. Mode 1 uses type 2
		// for progress because type 1 already marks String rows shown by MissingHolder. Example:
		// with five items and loading true, position 4 gives 2 in mode 1 and 1 in the other modes.
		switch (mode) {
			case 0:
				return (position == items.size() - 1 && loading) ? 1 : 0;
			case 1:
				return (position == items.size() - 1 && loading) ? 2 : items.get(position) instanceof String ? 1 : 0;
			case 2:
				return (position == items.size() - 1 && loading) ? 1 : 0;
			default:
				return (position == items.size() - 1 && loading) ? 1 : 0;
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
		// This null is returned only for a view type the mode never produces, and getItemViewType
		// never returns one.
		ViewHolder vh = null;
		LayoutInflater ctx = LayoutInflater.from(parent.getContext());
		switch (mode) {
			case 0:
				switch (viewType) {
					case 0:
						return new ArticleViewHolder(this, ctx.inflate(R.layout.list_item_article, parent, false));
					case 1:
						return new EmptyViewHolder(ctx.inflate(R.layout.list_item_progress, parent, false));
				}
				break;
			case 1:
				switch (viewType) {
					case 0:
						return new HistoryHolder(this, ctx.inflate(R.layout.list_item_history, parent, false));
					case 1:
						return new MissingHolder(ctx.inflate(R.layout.list_item_history_missing, parent, false));
					case 2:
						return new EmptyViewHolder(ctx.inflate(R.layout.list_item_progress, parent, false));
				}
				break;
			case 2:
				switch (viewType) {
					case 0:
						return new QuestionHolder(this, ctx.inflate(R.layout.list_item_my_question, parent, false));
					case 1:
						return new EmptyViewHolder(ctx.inflate(R.layout.list_item_progress, parent, false));
				}
				break;
			default:
				switch (viewType) {
					case 0:
						// The inflated question-item binding gets the host as its callback and is
						// wrapped in QuestionBindingHolder. The binding itself renders each row,
						// so no view lookups are needed.
						QuestionItemBinding ib = (QuestionItemBinding) androidx.databinding.b_2.a(LayoutInflater.from(parent.getContext()), R.layout.list_item_question, parent);
						ib.setCallback((ItemCallback) host);
						return new QuestionBindingHolder(ib);
					case 1:
						return new EmptyViewHolder(ctx.inflate(R.layout.list_item_progress, parent, false));
				}
				break;
		}
		return vh;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		switch (mode) {
			case 0:
				// Only type-0 rows are bound. The progress row keeps its inflated look, and the
				// dummy item behind it is never read.
				if (getItemViewType(position) == 0) {
					Article a = (Article) items.get(position);
					((ArticleViewHolder) holder).title.setText(a.getTitle());
					((ArticleViewHolder) holder).abstractText.setText(a.getAbs());
					((ArticleViewHolder) holder).category.setText(a.getCat());
					o_2 requestManager = b_2.e(context);
					// drawable request built directly from the request manager's parts
					new m_2(requestManager.a, requestManager, Drawable.class, requestManager.b).x(a.getBanner()).u(((ArticleViewHolder) holder).banner);
					((ArticleViewHolder) holder).premiumBadge.setVisibility(a.isPremium() ? View.VISIBLE : View.GONE);
				}
				break;
			case 1:
				if (getItemViewType(position) == 0) {
					PeriodCycle a = (PeriodCycle) items.get(position);
					String title = CompatUtils.formatMonthYear(a.getStartDate());
					((HistoryHolder) holder).monthText.setText(title.toUpperCase());
					long s = a.getStartDate(), e = a.getNextDate();
					// Cycle length in whole days from this start to the next start, computed by
					// integer division of the millisecond gap. It is 0 when nextDate is 0, meaning
					// no next cycle is known. Example: starts exactly 30 days apart give 30.
					int diff = e != 0L ? (int) ((e - s) / (1000 * 60 * 60 * 24)) : 0;

					int colorId;
					String statusString;
					// Rows are classified around a 28-day cycle: 27 to 29 days is normal, fewer is
					// early, more is delayed, and a deviation over 5 days turns red instead of
					// accent. Example: 22 days gives "Early - 6 Days" in red, while 32 days gives
					// "Delay - 4 Days" in accent.
					if (diff != 0) {
						if (diff < 27) {
							statusString = String.format(Locale.US, "Early - %d Days", Math.abs(28-diff));
							colorId = Math.abs(28-diff) <= 5 ? R.color.colorAccent : R.color.colorRed;
						}
						else if (diff <= 29) {
							statusString = "NORMAL";
							colorId = R.color.colorGreen;
						}
						else {
							statusString = String.format(Locale.US, "Delay - %d Days", Math.abs(28-diff));
							colorId = Math.abs(28-diff) <= 5 ? R.color.colorAccent : R.color.colorRed;
						}
					}
					else {
						// An open cycle with no next date, or a gap under one day, lands here as
						// normal and green.
						statusString = "NORMAL";
						colorId = R.color.colorGreen;
					}

					((HistoryHolder) holder).statusText.setText(statusString);
					((HistoryHolder) holder).statusText.setTextColor(((HistoryHolder) holder).adapter.context.getResources().getColor(colorId));

					String startDate = CompatUtils.formatDayOfMonth(a.getStartDate());
					((HistoryHolder) holder).startDateText.setText(startDate);
					String startMonth = CompatUtils.formatMonthAbbrev(a.getStartDate());
					((HistoryHolder) holder).startMonthText.setText(startMonth);
					// "?" and "-" stand in for the end day and end month while the cycle has no
					// next date.
					String endDate = a.getNextDate() == 0L ? "?" : CompatUtils.formatDayOfMonth(a.getNextDate());
					((HistoryHolder) holder).endDateText.setText(endDate);
					String endMonth = a.getNextDate() == 0L ? "-" : CompatUtils.formatMonthAbbrev(a.getNextDate());
					((HistoryHolder) holder).endMonthText.setText(endMonth);
					// Locale.US keeps the digits Western regardless of the device locale. The same
					// holds for the other formatted numbers in this adapter.
					String days = String.format(Locale.US, "%d", a.getDays());
					((HistoryHolder) holder).flowDaysText.setText(days);
					// Both dates are passed even when nextDate is 0, so CompatUtils decides how an
					// open cycle reads.
					String cycleDays = CompatUtils.formatDaysSince(a.getStartDate(), a.getNextDate());
					((HistoryHolder) holder).cycleDaysText.setText(cycleDays);
				}
				break;
			case 2:
				if (getItemViewType(position) == 0) {
					Question a = (Question) items.get(position);
					((QuestionHolder) holder).questionText.setText(a.getQue());
					// Relative posting time against the current clock, with one minute as the
					// smallest unit, so very recent posts do not show seconds.
					CharSequence timeSpan = DateUtils.getRelativeTimeSpanString(a.getPostime(), System.currentTimeMillis(), 60 * 1000L);
					((QuestionHolder) holder).relativeTime.setText(timeSpan);
					String ansString = String.format(Locale.US, "%d Answers", a.getAnswers());
					((QuestionHolder) holder).answersText.setText(ansString);
					Context ctx = context;
					CircleImageView image = ((QuestionHolder) holder).userImage;
					TextView name = ((QuestionHolder) holder).userName;
					// Anonymous questions hide the poster: they show a fixed label and pass the
					// bundled user drawable instead of the poster's image value.
					if (a.isAno()) {
						name.setText("Anonymous");
						b_2.e(ctx).l(R.drawable.user).u(image);
					}
					else {
						name.setText(a.getUn());
						o_2 requestManager = b_2.e(ctx);
						new m_2(requestManager.a, requestManager, Drawable.class, requestManager.b).x(a.getUi()).u(image);
					}
					((QuestionHolder) holder).moreButton.setOnClickListener(new MenuClickListener(this, (QuestionHolder) holder));
				}
				break;
			default:
				if (getItemViewType(position) == 0) {
					// Mode 3 only hands the question and its position to the binding, which takes
					// over rendering of every field.
					Question a = (Question) items.get(position);
					((QuestionBindingHolder) holder).binding.setQuestion(a);
					((QuestionBindingHolder) holder).binding.setPosition(position);
				}
		}
	}

	/**
	 * Sets loading and appends a throwaway item of the mode's model type as the last row, which
	 * getItemViewType then reports as progress. Call removeLoading before appending real items,
	 * because only the last position is treated as progress.
	 */
	public void addLoading() {
		switch (mode) {
			case 0:
				loading = true;
				items.add(new Article());
				f(items.size() - 1);
				break;
			case 1:
				loading = true;
				items.add(new PeriodCycle());
				f(items.size() - 1);
				break;
			case 2:
				loading = true;
				// The question modes go through addItem, which appends and calls f at the new last
				// index, just as modes 0 and 1 do inline.
				addItem(new Question());
				break;
			default:
				loading = true;
				addItem(new Question());
		}
	}

	/**
	 * Undoes addLoading by clearing the flag and removing whatever item is last. The null check
	 * only skips a null last slot. The list must not be empty here, or get(-1) throws.
	 */
	public void removeLoading() {
		switch (mode) {
			case 0:
				loading = false;
				int position = items.size() - 1;
				Article item = (Article) items.get(position);
				if (item != null) {
					items.remove(position);
					h(position);
				}
				break;
			case 1:
				loading = false;
				position = items.size() - 1;
				PeriodCycle pc = (PeriodCycle) items.get(position);
				if (pc != null) {
					items.remove(position);
					h(position);
				}
				break;
			case 2:
				loading = false;
				position = items.size() - 1;
				Question question = getItem(position);
				if (question != null) {
					items.remove(position);
					h(position);
				}
				break;
			default:
				loading = false;
				position = items.size() - 1;
				question = getItem(position);
				if (question != null) {
					items.remove(position);
					h(position);
				}
		}
	}

	/**
	 * Returns the raw element cast to Question, whatever the mode. removeLoading and removeAll use
	 * it in modes 2 and 3.
	 */
	public Question getItem(int position) {
		switch (mode) {
			case 2:
				return (Question) items.get(position);
			default:
				return (Question) items.get(position);
		}
	}

	/**
	 * Appends at the end and calls f with the new last index; for example, a list of 3 passes 3
	 * after the add. The same happens in every mode.
	 */
	public void addItem(Question item) {
		switch (mode) {
			case 0:
				items.add(item);
				f(items.size() - 1);
				break;
			case 1:
				items.add(item);
				f(items.size() - 1);
				break;
			case 2:
				items.add(item);
				f(items.size() - 1);
				break;
			default:
				items.add(item);
				f(items.size() - 1);
		}
	}

	/**
	 * Finds the first element equal to item through indexOf, removes it and passes the freed index
	 * to h. A question not in the list is ignored.
	 */
	public void removeItem(Question item) {
		int index;
		switch (mode) {
			case 0:
				index = items.indexOf(item);
				if (index > -1) {
					items.remove(index);
					h(index);
				}
				break;
			case 1:
				index = items.indexOf(item);
				if (index > -1) {
					items.remove(index);
					h(index);
				}
				break;
			case 2:
				index = items.indexOf(item);
				if (index > -1) {
					items.remove(index);
					h(index);
				}
				break;
			default:
				index = items.indexOf(item);
				if (index > -1) {
					items.remove(index);
					h(index);
				}
		}
	}

	/**
	 * Clears one row at a time so each removal is notified. Modes 0 and 1 hold articles and cycles,
	 * which getItem cannot return, so they remove the first row by position.
	 */
	public void removeAll() {
		switch (mode) {
			case 0:
				loading = false;
				// The count is re-read on every pass, because each removal shrinks the list by one
				// until it is empty.
				while (getItemCount() > 0) {
					items.remove(0);
					h(0);
				}
				break;
			case 1:
				loading = false;
				while (getItemCount() > 0) {
					items.remove(0);
					h(0);
				}
				break;
			case 2:
				loading = false;
				while (getItemCount() > 0) {
					// indexOf finds index 0 again whenever the first element equals itself, so
					// this removes rows front to back, just like the position-based loop.
					removeItem(getItem(0));
				}
				break;
			default:
				loading = false;
				while (getItemCount() > 0) {
					removeItem(getItem(0));
				}
		}
	}
}
