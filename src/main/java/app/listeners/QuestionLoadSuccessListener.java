/*
 * Fills QuestionActivity's header from a loaded question document with its text, relative post
 * time, answer count, author name and avatar, then hides the empty state. A document that does not
 * map to a Question shows the empty state instead.
 */
package app.listeners;

import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;

import apps.healthcare.dalnolor.QuestionActivity;
import apps.healthcare.dalnolor.R;
import apps.healthcare.dalnolor.models.Question;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.tasks.OnSuccessListener;

import com.google.firebase.firestore.DocumentSnapshot;

import java.util.Locale;

public final class QuestionLoadSuccessListener implements OnSuccessListener {
   public final QuestionActivity activity;

   public QuestionLoadSuccessListener(QuestionActivity questionActivity) {
      this.activity = questionActivity;
   }

   @Override
   public final void onSuccess(Object result) {
      DocumentSnapshot snapshot = (DocumentSnapshot) result;
      // The mapped Question is kept on the activity so other handlers, such as the report builder,
      // can read its key and text.
      this.activity.question = (Question) snapshot.toObject(Question.class);
      if (this.activity.question != null) {
         this.activity.question.setKey(snapshot.getId());
         this.activity.binding.questionText.setText(this.activity.question.getQue());
         // The relative time is rounded to whole days, so a post made two days ago reads in
         // English as 2 days ago.
         this.activity.binding.rtText.setText(DateUtils.getRelativeTimeSpanString(this.activity.question.getPostime(), System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS));
         // Locale.US fixes the digit format; for example, a count of 3 becomes "3 Answers".
         this.activity.binding.answerText.setText(String.format(Locale.US, "%d Answers", Long.valueOf(this.activity.question.getAnswers())));
         RequestBuilder<Drawable> requestBuilder;
         // Anonymous posts show a fixed label and the bundled user drawable instead of the stored
         // name and image.
         if (this.activity.question.isAno()) {
            this.activity.binding.unText.setText("Anonymous");
            requestBuilder = Glide.with(this.activity.getApplicationContext()).load(R.drawable.user);
         } else {
            this.activity.binding.unText.setText(this.activity.question.getUn());
            requestBuilder = Glide.with(this.activity.getApplicationContext()).load(this.activity.question.getUi());
         }

         requestBuilder.into(this.activity.binding.avatar);
         this.activity.showEmptyState(false);
      } else {
         this.activity.showEmptyState(true);
      }
   }
}
