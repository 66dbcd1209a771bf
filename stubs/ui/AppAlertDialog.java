// Stands in for androidx.appcompat.app.AlertDialog: the framework alert dialog showing the builder's
// title, message, view, items (a list, plain or with check boxes) and buttons, and calling their
// listeners; controller holds its buttons once created.
package ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.core.MessageHolder;

public class AppAlertDialog extends AlertDialog {
    public final MessageHolder controller = new MessageHolder(this);

    public AppAlertDialog(DialogParams p, int theme) {
        super(p.context, theme);
        if (p.title != null) setTitle(p.title);
        if (p.message != null) setMessage(p.message);
        if (p.items != null) {
            // Items are put in as the custom view. A view given along with them is dropped, and
            // getListView() gives null. The AppCompat dialog shows both and hands back its item
            // list.
            setView(list(p));
        } else if (p.view != null) {
            setView(p.view);
        }
        if (p.positiveText != null) setButton(BUTTON_POSITIVE, p.positiveText, p.positiveListener);
        if (p.negativeText != null) setButton(BUTTON_NEGATIVE, p.negativeText, p.negativeListener);
        setCancelable(p.cancelable);
    }

    ListView list(DialogParams p) {
        ListView list = new ListView(getContext());
        boolean multi = p.checkedItems != null;
        list.setAdapter(new ArrayAdapter<>(getContext(), multi ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_1, p.items));
        if (multi) {
            list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            for (int i = 0; i < p.checkedItems.length && i < p.items.length; i++) {
                list.setItemChecked(i, p.checkedItems[i]);
            }
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (multi) {
                boolean checked = list.isItemChecked(position);
                p.checkedItems[position] = checked;
                if (p.multiChoiceListener != null) p.multiChoiceListener.onClick(this, position, checked);
            } else {
                if (p.itemClickListener != null) p.itemClickListener.onClick(this, position);
                dismiss();
            }
        });
        return list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller.k = getButton(BUTTON_POSITIVE);
        controller.o = getButton(BUTTON_NEGATIVE);
        controller.s = getButton(BUTTON_NEUTRAL);
    }
}
