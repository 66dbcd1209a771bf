/*
 * Handles clicks in the popup menus of answer rows and question rows. With menuType 0 the source
 * is an ActionClickListener for an answer: report opens a list of reasons and delete opens a
 * Yes/No confirmation. Any other menuType serves a MenuClickListener for a question, where only
 * delete is handled. In every case the row is found by the holder's adapter position at click
 * time.
 */
package adapters;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import apps.healthcare.dalnolor.QuestionActivity;
import apps.healthcare.dalnolor.R;
import apps.healthcare.dalnolor.models.Answer;
import apps.healthcare.dalnolor.models.Question;

import ui.DialogParams;

import dialogs.AlertDialogBuilder;

import app.dalnolor.ui.PagedListFragment;

import handlers.HostClickListener;

import app.listeners.DeleteItemClickListener;
import app.listeners.DismissDialogListener;
import app.listeners.QuestionDialogClickListener;

public final class PopupItemClickListener implements PopupMenu.OnMenuItemClickListener {

    public final int menuType;
    public final View.OnClickListener listener;

    public PopupItemClickListener(View.OnClickListener listener, int menuType) {
        this.menuType = menuType;
        this.listener = listener;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = menuType;
        View.OnClickListener onClickListener = listener;
        switch (i) {
            case 0:
                // The report branch does not break, so control falls through to the delete check,
                // which fails for this item id and then reaches the break.
                if (menuItem.getItemId() == R.id.popup_report) {
                    ActionClickListener actionClickListener = (ActionClickListener) onClickListener;
                    QuestionListener questionListener = ((AnswersAdapter) actionClickListener.adapterRef).listener;
                    int position = ((AnswerViewHolder) actionClickListener.viewHolder).getAdapterPosition();
                    QuestionActivity activity = (QuestionActivity) questionListener;
                    Answer answer = (Answer) activity.answers.get(position);
                    AlertDialogBuilder builder = new AlertDialogBuilder(activity, 0);
                    builder.setTitle("Why you want to report?");
                    // The same reasons array is given to the dialog as its items and to
                    // QuestionDialogClickListener, so both use the same order.
                    String[] reasons = {"I just don't like it", "It's spam", "Bullying or harassment", "Scam or fraud",
                            "Hate Speech or symbols", "Something else"};
                    QuestionDialogClickListener reasonListener = new QuestionDialogClickListener(activity, reasons, answer, 0);
                    // The list entries and their click listener are written straight onto the
                    // builder's params before create is called.
                    DialogParams params = (DialogParams) builder.params;
                    params.items = reasons;
                    params.itemClickListener = reasonListener;
                    builder.create().show();
                }
                if (menuItem.getItemId() == R.id.popup_delete) {
                    ActionClickListener actionClickListener2 = (ActionClickListener) onClickListener;
                    QuestionListener questionListener = ((AnswersAdapter) actionClickListener2.adapterRef).listener;
                    int position = ((AnswerViewHolder) actionClickListener2.viewHolder).getAdapterPosition();
                    QuestionActivity activity = (QuestionActivity) questionListener;
                    Answer answer = (Answer) activity.answers.get(position);
                    AlertDialogBuilder builder = new AlertDialogBuilder(activity, 0);
                    builder.setTitle("Delete");
                    builder.setMessage("Are you sure to delete?");
                    // Yes hands the answer and its position to DeleteItemClickListener with code
                    // 0; No uses DismissDialogListener.
                    builder.setPositiveButton("Yes", new DeleteItemClickListener(activity, answer, position, 0));
                    builder.setNegativeButton("No", new DismissDialogListener(1));
                    builder.create().show();
                    break;
                }
                break;
            default:
                // Question rows offer only delete; any other item does nothing.
                if (menuItem.getItemId() == R.id.popup_delete) {
                    MenuClickListener menuClickListener = (MenuClickListener) onClickListener;
                    QuestionCallbacks callbacks = (QuestionCallbacks) menuClickListener.adapter.host;
                    int position = menuClickListener.holder.getAdapterPosition();
                    PagedListFragment fragment = (PagedListFragment) callbacks;
                    Question question = (Question) fragment.questions.get(position);
                    AlertDialogBuilder builder = new AlertDialogBuilder(fragment.activity, 0);
                    builder.setTitle("Delete");
                    builder.setMessage("Are you sure to delete?");
                    // Passes code 1 here, against 0 for answers, together with the fragment, the
                    // question and its position.
                    builder.setPositiveButton("Yes", new DeleteItemClickListener(fragment, question, position, 1));
                    builder.setNegativeButton("No", new HostClickListener(fragment, 3));
                    builder.create().show();
                    break;
                }
                break;
        }
        // Returning true marks the menu click as handled, even when no branch matched.
        return true;
    }
}
