/*
 * A holder for a row with no bound data; AnswersAdapter uses it for the progress footer.
 */
package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    protected EmptyViewHolder(View view) {
        super(view);
    }
}
