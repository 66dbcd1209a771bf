/*
 * Looks up an article row's views once per holder and sends clicks on the whole row to a
 * RowClickListener built with code 2 and the owning ContentAdapter.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apps.healthcare.dalnolor.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ArticleViewHolder extends RecyclerView.ViewHolder {
    public final TextView abstractText;
    public final ImageView banner;
    public final TextView category;
    public final ContentAdapter listener;
    public final LottieAnimationView premiumBadge;
    public final TextView title;

    public ArticleViewHolder(ContentAdapter listener, View view) {
        super(view);
        this.listener = listener;

        title = (TextView) view.findViewById(R.id.aTitle);
        banner = (ImageView) view.findViewById(R.id.aBanner);

        abstractText = (TextView) view.findViewById(R.id.aAbstract);
        category = (TextView) view.findViewById(R.id.acat);
        premiumBadge = (LottieAnimationView) view.findViewById(R.id.apremium);

        // The listener is set once, when the holder is created, so the same listener serves every
        // item later bound to this row.
        view.setOnClickListener(new RowClickListener(2, this, listener));
    }

}
