/*
 * Handles a tap on one list row and picks its action by kind. For kinds 2 and 3, target is the
 * ContentAdapter and holder is the row's view holder. The holder's adapter position picks the item
 * from adapter.items. For every other kind, holder is the NotesAdapter, which supplies the
 * context, and target is the notification itself. Each branch either shows a DialogBuilder alert
 * or starts an activity carrying the item's extras. In the alerts, the positive button hands the
 * item on to another listener.
 */
package adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.listeners.DialogButtonListener;
import app.listeners.MultiDialogClickListener;
import app.listeners.PickerDialogClickListener;
import apps.healthcare.dalnolor.ArticleActivity;
import apps.healthcare.dalnolor.ArticleListActivity;
import apps.healthcare.dalnolor.HistoryActivity;
import apps.healthcare.dalnolor.QuestionActivity;
import apps.healthcare.dalnolor.R;
import apps.healthcare.dalnolor.models.Article;
import apps.healthcare.dalnolor.models.NotificationItem;
import apps.healthcare.dalnolor.models.PeriodCycle;
import dialogs.DialogBuilder;

/**
 * Row taps by kind: 2 an article of the list opens (a premium one first offers a rewarded ad to
 * a user without premium); 3 a history record offers to be edited; 4 a notification opens what it
 * links to (a question, an article, an app in the store, or this app's store page).
 */
public final class RowClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 2 and 3 takes the notification branch.
     */
    public final int kind;
    /**
     * A row view holder for kinds 2 and 3, or the NotesAdapter for any other kind.
     */
    public final Object holder;
    /**
     * The ContentAdapter for kinds 2 and 3, or the NotificationItem for any other kind.
     */
    public final Object target;

    public RowClickListener(int kind, Object holder, Object target) {
        this.kind = kind;
        this.holder = holder;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2: {
                ContentAdapter adapter = (ContentAdapter) target;
                ArticleListActivity activity = (ArticleListActivity) adapter.host;
                // The article is looked up through the holder's current adapter position in the
                // adapter's shared item list.
                Article article = (Article) adapter.items.get(((ArticleViewHolder) holder).getAdapterPosition());
                // The ad offer appears only when all three conditions hold: the article is
                // premium, the "premium" preference is false or absent, and a rewarded ad is
                // present. With no rewarded ad, a premium article opens directly like any other.
                if (article.isPremium() && !activity.preferences.getBoolean("premium", false) && activity.rewardedAd != null) {
                    DialogBuilder alert = new DialogBuilder(activity, 0);
                    alert.setTitle(R.string.premium_content);
                    alert.setMessage(activity.getText(R.string.premium_article_msg));
                    alert.setNegativeButton(R.string.cancel, new DialogButtonListener(0));
                    // The positive button passes the activity and the article on to
                    // PickerDialogClickListener.
                    alert.setPositiveButton(R.string.watch_ad, new PickerDialogClickListener(0, activity, article));
                    alert.show();
                } else {
                    Intent intent = new Intent(activity, ArticleActivity.class);
                    intent.putExtra("id", article.getId());
                    // The collection extra is the fixed string "articles", both here and in the
                    // notification branch.
                    intent.putExtra("collection", "articles");
                    intent.putExtra("url", article.getUrl());
                    intent.putExtra("deeplink", article.getDeeplink());
                    intent.putExtra("title", article.getTitle());
                    activity.startActivity(intent);
                }
                return;
            }
            case 3: {
                ContentAdapter adapter = (ContentAdapter) target;
                HistoryActivity activity = (HistoryActivity) adapter.host;
                PeriodCycle record = (PeriodCycle) adapter.items.get(((HistoryHolder) holder).getAdapterPosition());
                DialogBuilder alert = new DialogBuilder(activity, 0);
                alert.setTitle("Edit record");
                alert.setMessage("Do you want to edit this period record?");
                alert.setNegativeButton(R.string.cancel, new DialogButtonListener(0));
                // The positive button hands the activity and the chosen record to
                // MultiDialogClickListener.
                alert.setPositiveButton("Edit", new MultiDialogClickListener(activity, record, 0));
                alert.show();
                return;
            }
            default: {
                Context context = ((NotesAdapter) holder).context;
                NotificationItem note = (NotificationItem) target;
                Intent intent;
                // The constant is compared first, so a null type matches neither string and falls
                // through to the store branch instead of throwing.
                if ("COMMUNITY".equals(note.getType())) {
                    intent = new Intent(context, QuestionActivity.class).putExtra("queId", note.getQid());
                } else if ("ARTICLE".equals(note.getType())) {
                    intent = new Intent(context, ArticleActivity.class).putExtra("id", note.getId())
                            .putExtra("collection", "articles").putExtra("url", note.getUrl());
                } else {
                    // A PROMOTION note opens the store page of its own package. Every other type,
                    // null included, opens this app's page.
                    String pack = "PROMOTION".equals(note.getType()) ? note.getPack() : context.getPackageName();
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pack));
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + pack)));
                    }
                    // This branch has already started its activity. The shared start below serves
                    // only the question and article intents.
                    return;
                }
                context.startActivity(intent);
            }
        }
    }
}
