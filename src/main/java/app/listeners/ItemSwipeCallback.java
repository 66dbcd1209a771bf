/*
 * Handles swipe gestures on the history list. While a row is dragged, its foreground is raised
 * above every other row and moves a third of the finger's distance. When the drag ends, clearView
 * puts back the elevation and position that were saved. A completed swipe opens a confirmation
 * dialog whose two buttons are HistoryDeleteDialogListener instances. The elevation saved in the
 * view tag also shows whether the row has already been raised during the current drag.
 */
package app.listeners;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import adapters.HistoryHolder;

import apps.healthcare.dalnolor.HistoryActivity;
import apps.healthcare.dalnolor.R;
import dialogs.AlertDialogBuilder;

public final class ItemSwipeCallback extends androidx.recyclerview.widget.ItemTouchHelper.Callback {
  /**
   * Must be a HistoryActivity at runtime, because onSwiped casts it.
   */
  public final SwipeHost callbacks;

  public ItemSwipeCallback(SwipeHost callbacks){
    this.callbacks = callbacks;
  }

  @Override
  public final void clearView(RecyclerView recyclerView, ViewHolder viewHolder) {
    if (viewHolder instanceof HistoryHolder) {
      final HistoryHolder holder = (HistoryHolder) viewHolder;
      final View view = holder.foregroundLayout;
      // Only a Float saved by onChildDraw is restored. The tag is then cleared so the next drag
      // saves a fresh value.
      final Object origElevation = view.getTag(R.id.item_touch_helper_previous_elevation);
      if (origElevation instanceof Float) {
        n0.k0_2.s(view, (float)origElevation);
      }
      view.setTag(R.id.item_touch_helper_previous_elevation, null);
      view.setTranslationX(0.f);
      view.setTranslationY(0.f);
    }
  }

  @Override
  public final void onChildDraw(Canvas c, RecyclerView recyclerView, ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
    if (viewHolder instanceof HistoryHolder) {
      final HistoryHolder holder = (HistoryHolder) viewHolder;
      final View view = holder.foregroundLayout;

      // The row moves a third of the horizontal swipe; a 300-pixel drag moves it 100 pixels. The
      // vertical offset is used as it is.
      float newDX = dX/3.f;

      // Lift the swiped view above its siblings, remembering its original elevation
      if (isCurrentlyActive && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
        Float originalElevation = n0.k0_2.i(view);

        final int childCount = recyclerView.getChildCount();
        // Starts at 0, so if no other row is raised, the dragged row gets elevation 1.
        float highest = 0;
        for (int i = 0; i < childCount; i++) {
          final View child = recyclerView.getChildAt(i);
          if (child != view) {
            final float elevation = n0.k0_2.i(child);
            if (elevation > highest) {
              highest = elevation;
            }
          }
        }

        n0.k0_2.s(view, highest + 1);
        // Saving the tag after the lift makes later frames of the same drag skip this block.
        view.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
      }

      view.setTranslationX(newDX);
      view.setTranslationY(dY);
    }
  }

  /**
   * A swiped-away row asks first: Delete removes the record, Cancel puts the row back.
   */
  @Override
  public final void onSwiped(ViewHolder viewHolder, int direction) {
    HistoryActivity activity = (HistoryActivity) callbacks;
    // The position is read before the dialog opens, and both dialog listeners act on this same
    // position.
    int position = viewHolder.getAdapterPosition();
    // Only record rows can be deleted; a gap or loading row slides back.
    if (!(viewHolder instanceof HistoryHolder)) {
      activity.historyAdapter.e(position);
      return;
    }
    AlertDialogBuilder builder = new AlertDialogBuilder(activity, 0);
    builder.setTitle("Delete");
    builder.setMessage("Are you sure to delete this record?");
    builder.setPositiveButton("Delete", new HistoryDeleteDialogListener(activity, position, 1));
    builder.setNegativeButton("Cancel", new HistoryDeleteDialogListener(activity, position, 0));
    // The dialog cannot be cancelled, so it ends only through Delete or Cancel.
    builder.params.cancelable = false;
    builder.create().show();
  }
}
