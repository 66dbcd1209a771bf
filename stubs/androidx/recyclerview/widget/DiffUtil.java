package androidx.recyclerview.widget;

import java.util.ArrayList;

// Stands in for AndroidX DiffUtil, of which only its result type is used (diffs.DiffCalculator works out
// the diff).
public class DiffUtil {

    // Stands in for DiffUtil.DiffResult: the steps DiffCalculator found; dispatchUpdatesTo tells them to an
    // adapter.
    public static class DiffResult {

        public static final int INSERTED = 0, REMOVED = 1, CHANGED = 2;
        private final ArrayList<int[]> steps = new ArrayList<>();

        public void add(int kind, int position) {
            steps.add(new int[] {kind, position});
        }

        /**
         * One row per step; AndroidX batches steps into ranges.
         */
        public void dispatchUpdatesTo(RecyclerView.Adapter adapter) {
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
}
