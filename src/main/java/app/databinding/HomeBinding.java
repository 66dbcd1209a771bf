/*
 * Abstract binding for the home screen that keeps thirteen view references, fixed once at
 * construction. They cover the toolbar, the pull-to-refresh and scroll containers, the question
 * and answer texts, the list with its empty-state layout, the answer button, the avatar and the ad
 * container. HomeBindingImpl supplies the concrete views and tracks rebinding state; this class
 * declares no bindable variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HomeBinding extends ViewDataBinding {
   public final TextView answerText;
   public final CoordinatorLayout coordinator;
   public final TextView questionText;
   public final NestedScrollView nestedScroll;
   public final FrameLayout adContainer;
   public final CircleImageView avatar;
   public final ExtendedFloatingActionButton answerButton;
   public final RecyclerView recyclerView;
   public final LinearLayout notFoundLayout;
   public final MaterialToolbar toolbar;
   public final TextView unText;
   public final TextView rtText;
   public final SwipeRefreshLayout swipeRefresh;

   /**
    * The parameter order is the contract with HomeBindingImpl, which passes views positionally
    * from its lookup array. Swapping two TextView parameters still compiles but silently
    * cross-wires answerText, questionText, rtText and unText. The last parameter, unTextView, is
    * stored in the field unText.
    */
   public HomeBinding(View view, FrameLayout adContainer, TextView answerText, ExtendedFloatingActionButton answerButton, LinearLayout notFoundLayout, NestedScrollView nestedScroll, TextView questionText, CoordinatorLayout coordinator, TextView rtText, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, MaterialToolbar toolbar, CircleImageView avatar, TextView unTextView) {
      super(view);
      this.adContainer = adContainer;
      this.answerText = answerText;
      this.answerButton = answerButton;
      this.notFoundLayout = notFoundLayout;
      this.nestedScroll = nestedScroll;
      this.questionText = questionText;
      this.coordinator = coordinator;
      this.rtText = rtText;
      this.recyclerView = recyclerView;
      this.swipeRefresh = swipeRefresh;
      this.toolbar = toolbar;
      this.avatar = avatar;
      this.unText = unTextView;
   }
}
