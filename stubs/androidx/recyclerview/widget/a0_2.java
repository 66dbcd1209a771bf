package androidx.recyclerview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

// Stands in for ItemTouchHelper's recover animation: a row let go short of a swipe slides back from
// where it was (the callback draws each step), then the callback puts it back and the helper drops it.
public class a0_2 {

    public final RecyclerView.ViewHolder e;
    final ValueAnimator animator;

    a0_2(d0_2 helper, RecyclerView.ViewHolder viewHolder, float fromX) {
        e = viewHolder;
        animator = ValueAnimator.ofFloat(fromX, 0f);
        animator.setDuration(250);
        animator.addUpdateListener(a -> helper.m.c(helper.r, viewHolder, (float) a.getAnimatedValue(), 0f, false));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (helper.p.remove(a0_2.this)) {
                    helper.m.a(viewHolder);
                }
            }
        });
    }
}
