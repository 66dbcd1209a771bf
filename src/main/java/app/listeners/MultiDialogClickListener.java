/*
 * Dialog click handler whose kind, set at construction, chooses one of three actions. Kind 0 opens
 * AddRecordFragment in edit mode for a history record over the history screen. Kind 1 turns the
 * tapped item of a question list into a second dialog with an input layout and Submit and Cancel
 * buttons. Kind 2, which only the two-argument constructor sets, shares text through the system
 * chooser. context and data are stored as Object and cast for each kind, so the three-argument
 * constructor works only with kinds 0 and 1.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import apps.healthcare.dalnolor.BaseActivity;
import apps.healthcare.dalnolor.HistoryActivity;
import apps.healthcare.dalnolor.QuestionActivity;
import apps.healthcare.dalnolor.models.PeriodCycle;

import app.common.DataHolder;

import app.dalnolor.ui.AddRecordFragment;
import app.core.SharedCallback;

import java.io.Serializable;

public final class MultiDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Holds the activity for kinds 0 and 1, or the text to share for kind 2.
     */
    public final Object context;
    /**
     * Holds the PeriodCycle record for kind 0, the item array for kind 1, or the share source for
     * kind 2.
     */
    public final Object data;
    public final int kind;

    public MultiDialogClickListener(BaseActivity activity, Serializable selectedRecord, int kind) {
        this.kind = kind;
        this.context = activity;
        this.data = selectedRecord;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        Object context = this.context;
        Object data = this.data;
        switch (kind) {
            case 0:
                HistoryActivity historyActivity = (HistoryActivity) context;
                PeriodCycle periodCycle = (PeriodCycle) data;
                Bundle bundle = new Bundle();
                bundle.putSerializable("history", periodCycle);
                bundle.putBoolean("edit", true);
                androidx.fragment.app.j0_2 supportFragmentManager = historyActivity.r();
                AddRecordFragment fragment = new AddRecordFragment();
                fragment.W(bundle);
                fragment.refreshListener = new SharedCallback(this, 12);
                supportFragmentManager.getClass();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
                transaction.f = 4097;
                // The fragment goes into android.R.id.content, the activity's root content
                // container, so it covers the whole screen.
                transaction.f(android.R.id.content, fragment, null, 1);
                transaction.c();
                transaction.e(false);
                return;
            case 1:
                QuestionActivity questionActivity = (QuestionActivity) context;
                // i is the index of the tapped item in the String[] passed as data; an index
                // outside the array throws.
                String item = ((String[]) data)[i];
                DataHolder holder = DataHolder.inflate(questionActivity.getLayoutInflater());
                d8.b_2 materialAlertDialogBuilder = new d8.b_2(questionActivity, 0);
                materialAlertDialogBuilder.t(item);
                materialAlertDialogBuilder.v((LinearLayout) holder.source);
                materialAlertDialogBuilder.r("Submit", new QuestionDialogClickListener(questionActivity, item, holder, 1));
                materialAlertDialogBuilder.p("Cancel", new DismissDialogListener(2));
                materialAlertDialogBuilder.k();
                return;
            default:
                v5.h_2 shareSource = (v5.h_2) data;
                String str = (String) context;
                shareSource.getClass();
                v5.n0_2 shareHelper = s5.k_2.B.c;
                // Wraps a plain-text ACTION_SEND in a chooser titled "Share via", so the user
                // picks the app each time.
                Intent intent = Intent.createChooser(new Intent(Intent.ACTION_SEND)
                        .setType("text/plain").putExtra(Intent.EXTRA_TEXT, str), "Share via");
                v5.n0_2.o(shareSource.a, intent);
                return;
        }
    }

    public MultiDialogClickListener(v5.h_2 shareSource, String text) {
        this.kind = 2;
        this.data = shareSource;
        this.context = text;
    }
}
