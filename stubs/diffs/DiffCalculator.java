package diffs;

import androidx.recyclerview.widget.DiffUtil.DiffResult;

import diff.Shape;

// Stands in for AndroidX DiffUtil.calculateDiff: finds the longest run of items kept in order (a
// common subsequence of "same item"), and from it the removals, insertions and changed contents that
// turn the old list into the new one, in an order an adapter can be told them one at a time.
public final class DiffCalculator {

    private DiffCalculator() {
    }

    /**
     * Moves come out as a removal plus an insertion, unlike AndroidX, whose calculateDiff detects
     * moves by default.
     */
    public static DiffResult calculate(Shape callback) {
        int n = callback.getOldListSize(), m = callback.getNewListSize();
        // kept[i][j]: the most items kept between old[i..] and new[j..]
        int[][] kept = new int[n + 1][m + 1];
        boolean[][] same = new boolean[n + 1][m + 1];
        for (int i = n - 1; i >= 0; i--) {
            for (int j = m - 1; j >= 0; j--) {
                same[i][j] = callback.areItemsTheSame(i, j);
                kept[i][j] = same[i][j] ? kept[i + 1][j + 1] + 1 : Math.max(kept[i + 1][j], kept[i][j + 1]);
            }
        }
        DiffResult result = new DiffResult();
        int i = 0, j = 0;
        // Walking forward, the adapter position of the next step is j: the new items before it are
        // in place, the old ones from i on follow it.
        while (i < n || j < m) {
            if (i < n && j < m && same[i][j] && kept[i][j] == kept[i + 1][j + 1] + 1) {
                if (!callback.areContentsTheSame(i, j)) {
                    result.add(DiffResult.CHANGED, j);
                }
                i++;
                j++;
            } else if (i < n && (j == m || kept[i + 1][j] >= kept[i][j + 1])) {
                result.add(DiffResult.REMOVED, j);
                i++;
            } else {
                result.add(DiffResult.INSERTED, j);
                j++;
            }
        }
        return result;
    }
}
