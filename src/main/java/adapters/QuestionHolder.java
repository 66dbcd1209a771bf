/*
 * Holds one of the user's own questions for ContentAdapter mode 2, looking up the text, avatar and
 * more-button views once. The whole row gets the holder-first MenuClickListener, which opens the
 * question. ContentAdapter's binding puts the adapter-first listener on the more button to show
 * the owner menu.
 */
package adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import apps.healthcare.dalnolor.R;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class QuestionHolder extends ViewHolder {

	public final TextView questionText;
	public final TextView userName;
	public final TextView relativeTime;
	public final TextView answersText;
	public final CircleImageView userImage;
	public final MaterialButton moreButton;
	public final ContentAdapter adapter;

	public QuestionHolder(ContentAdapter adapter, View v) {
		super(v);
		this.adapter = adapter;
		questionText = v.findViewById(R.id.question);
		userName = v.findViewById(R.id.un);
		userImage = v.findViewById(R.id.ui);
		relativeTime = v.findViewById(R.id.rt);
		answersText = v.findViewById(R.id.ans);
		moreButton = v.findViewById(R.id.more);
		v.setOnClickListener(new MenuClickListener(this, adapter));
	}
}
