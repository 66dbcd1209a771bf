/*
 * Abstract data binding for one answer row. It holds the row's views, fixed at construction, next
 * to four bindable values: the Answer, the current index, the anonymous flag and the
 * QuestionListener. Subclasses supply the setters for the index and the flag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import apps.healthcare.dalnolor.CustomMaterialButton;
import apps.healthcare.dalnolor.models.Answer;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import de.hdodenhof.circleimageview.CircleImageView;

import adapters.QuestionListener;

public abstract class BaseAnswerItemBinding extends ViewDataBinding {
   /**
    * These four fields are not final and start as null, 0, false and null until a setter or caller
    * assigns them.
    */
   public Answer item;
   public int currentIndex;
   public boolean anonymous;
   public QuestionListener handler;
   public final ImageView imgItem;
   public final TextView msg;
   public final MaterialButtonToggleGroup toggleGroup;
   public final TextView btn1;
   public final CircleImageView ic;
   public final CustomMaterialButton btn2;
   public final TextView tit;
   public final TextView txt;
   public final MaterialButton btn3;
   public final TextView tip;
   public final CustomMaterialButton btn4;
   public final TextView txtTip;
   public final TextView qText;

   /**
    * Arguments arrive in a different order from the field declarations, so callers must pass views
    * by position as this signature lists them. For example, btn1 is a TextView and comes sixth,
    * while btn2 and btn3 are buttons that come third and fourth.
    */
   public BaseAnswerItemBinding(View view, TextView msg, TextView tit, CustomMaterialButton btn2, MaterialButton btn3, TextView btn1, TextView txt, TextView tip, CircleImageView ic, TextView txtTip, CustomMaterialButton btn4, ImageView imgItem, MaterialButtonToggleGroup toggleGroup, TextView qText) {
      super(view);
      this.msg = msg;
      this.tit = tit;
      this.btn2 = btn2;
      this.btn3 = btn3;
      this.btn1 = btn1;
      this.txt = txt;
      this.tip = tip;
      this.ic = ic;
      this.txtTip = txtTip;
      this.btn4 = btn4;
      this.imgItem = imgItem;
      this.toggleGroup = toggleGroup;
      this.qText = qText;
   }

   public abstract void setAnonymous(boolean anonymous);

   public abstract void setCurrentIndex(int currentIndex);
}
