/*
 * Concrete home-screen binding. It gets fifteen view slots for the root from N, passes thirteen of
 * them to HomeBinding and tags the root with itself. It keeps one flag word, guarded by the
 * object's monitor, that records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import apps.healthcare.dalnolor.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeBindingImpl extends HomeBinding {
   /**
    * Maps each view id to its slot in the array returned by N. Slot 0 is not in this map and is
    * the one cast to the CoordinatorLayout, so ids fill slots 1 to 14 and the array size passed to
    * N is 15.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      // Slots 1 (appbar) and 5 (qCont) are filled but never handed to the superclass, so no field
      // exposes those two views.
      sViewsWithIds.put(R.id.appbar, 1);
      sViewsWithIds.put(R.id.toolbar, 2);
      sViewsWithIds.put(R.id.swipeRefresh, 3);
      sViewsWithIds.put(R.id.nestedScroll, 4);
      sViewsWithIds.put(R.id.qCont, 5);
      sViewsWithIds.put(R.id.question, 6);
      sViewsWithIds.put(R.id.rt, 7);
      sViewsWithIds.put(R.id.ui, 8);
      sViewsWithIds.put(R.id.un, 9);
      sViewsWithIds.put(R.id.ans, 10);
      sViewsWithIds.put(R.id.rv, 11);
      sViewsWithIds.put(R.id.found404, 12);
      sViewsWithIds.put(R.id.ansButton, 13);
      sViewsWithIds.put(R.id.ad_view_container, 14);
   }

   public HomeBindingImpl(View view) {
      this(view, N(view, 15, sViewsWithIds));
   }

   // Views are looked up once and handed to the superclass by index.
   private HomeBindingImpl(View view, Object[] bindings) {
      // Each cast must match the view type at that slot in sViewsWithIds, or construction throws
      // ClassCastException; for example, slot 13 (ansButton) must be an
      // ExtendedFloatingActionButton.
      super(view, (FrameLayout) bindings[14], (TextView) bindings[10], (ExtendedFloatingActionButton) bindings[13], (LinearLayout) bindings[12], (NestedScrollView) bindings[4], (TextView) bindings[6], (CoordinatorLayout) bindings[0], (TextView) bindings[7], (RecyclerView) bindings[11], (SwipeRefreshLayout) bindings[3], (MaterialToolbar) bindings[2], (CircleImageView) bindings[8], (TextView) bindings[9]);
      this.coordinator.setTag(null);
      // Storing the binding under R.id.dataBinding on the root lets code holding only the view get
      // back to this object.
      view.setTag(R.id.dataBinding, this);
      synchronized (this) {
         // The field initializer of -1 is replaced with 1 before O runs, so the binding starts
         // dirty and L reports true until J clears the flags.
         this.mDirtyFlags = 1L;
      }
      this.O();
   }

   @Override
   public final void J() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean L() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }
}
