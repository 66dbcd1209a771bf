package androidx.recyclerview.widget;

import java.util.ArrayList;

// Stands in for AndroidX DiffUtil.DiffResult: the steps DiffCalculator found; a() tells them to an
// adapter (dispatchUpdatesTo).
public class l_2 {

    public static final int INSERTED = 0, REMOVED = 1, CHANGED = 2;
    private final ArrayList<int[]> steps = new ArrayList<>();

    public void add(int kind, int position) {
        steps.add(new int[] {kind, position});
    }

    public void a(RecyclerView.Adapter adapter) {
        for (int[] step : steps) {
            if (step[0] == INSERTED) {
                adapter.f(step[1]);
            } else if (step[0] == REMOVED) {
                adapter.h(step[1]);
            } else {
                adapter.notifyItemChanged(step[1]);
            }
        }
    }
}
