package adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q1_2;
import androidx.recyclerview.widget.s0_2;

import apps.healthcare.dalnolor.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ListHoldersTest {

    /** A list of date headers (String), missing-history rows ("-") and a progress footer (null). */
    static final class RowsAdapter extends s0_2 {
        final List<String> rows;

        RowsAdapter(List<String> rows) {
            this.rows = rows;
        }

        @Override
        public int a() {
            return rows.size();
        }

        @Override
        public int c(int position) {
            String row = rows.get(position);
            return row == null ? 2 : row.equals("-") ? 1 : 0;
        }

        @Override
        public q1_2 k(RecyclerView parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            switch (viewType) {
                case 0:
                    return new HeaderHolder(inflater.inflate(R.layout.list_item_header, parent, false));
                case 1:
                    return new MissingHolder(inflater.inflate(R.layout.list_item_history_missing, parent, false));
                default:
                    return new EmptyViewHolder(inflater.inflate(R.layout.list_item_progress, parent, false));
            }
        }

        @Override
        public void i(q1_2 holder, int position) {
            if (c(position) == 0) {
                ((HeaderHolder) holder).dateText.setText(rows.get(position));
            }
        }
    }

    private RecyclerView showList(List<String> rows) {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RowsAdapter(rows));
        FrameLayout root = new FrameLayout(activity);
        root.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activity.setContentView(root);
        ShadowLooper.idleMainLooper();
        return list;
    }

    @Test
    public void headerRowShowsItsDate() {
        RecyclerView list = showList(Arrays.asList("12 March 2024", "13 March 2024"));
        TextView date = list.getChildAt(1).findViewById(R.id.noteDate);
        assertEquals("13 March 2024", date.getText().toString());
    }

    @Test
    public void missingRowShowsTheMissingHistoryText() {
        RecyclerView list = showList(Arrays.asList("12 March 2024", "-"));
        View row = list.getChildAt(1);
        assertEquals("Missing History", ((TextView) row.findViewById(R.id.missingText)).getText().toString());
    }

    @Test
    public void footerRowShowsProgress() {
        RecyclerView list = showList(Arrays.asList("12 March 2024", null));
        View footer = list.getChildAt(1);
        assertTrue(((ViewGroup) footer).getChildAt(0) instanceof ProgressBar);
    }
}
