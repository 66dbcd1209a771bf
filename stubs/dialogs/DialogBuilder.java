// Stands in for androidx.appcompat.app.AlertDialog.Builder: gathers title, message, view, items and
// buttons in params and makes the AppAlertDialog that shows them. Obfuscated names: u/t setTitle,
// v setView, m setMultiChoiceItems, r setPositiveButton, p setNegativeButton, d create, k show.
package dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import ui.AppAlertDialog;
import ui.DialogParams;

public class DialogBuilder {
    public final DialogParams params;
    final int theme;

    /**
     * The theme is kept exactly as given, unlike AppCompat's AlertDialog.Builder, which resolves
     * it in its constructor, where 0 means the context's default alert dialog theme.
     */
    public DialogBuilder(Context context, int theme) {
        this.params = new DialogParams(context);
        this.theme = theme;
    }

    public DialogBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    public DialogBuilder setTitle(int titleId) {
        return setTitle(params.context.getText(titleId));
    }

    public DialogBuilder u(int titleId) {
        return setTitle(titleId);
    }

    public DialogBuilder t(CharSequence title) {
        return setTitle(title);
    }

    public DialogBuilder setMessage(CharSequence message) {
        params.message = message;
        return this;
    }

    public DialogBuilder setView(View view) {
        params.view = view;
        return this;
    }

    public DialogBuilder v(View view) {
        return setView(view);
    }

    public DialogBuilder m(CharSequence[] items, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener) {
        params.items = items;
        params.checkedItems = checkedItems;
        params.multiChoiceListener = listener;
        return this;
    }

    public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.positiveText = text;
        params.positiveListener = listener;
        return this;
    }

    public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        return setPositiveButton(params.context.getText(textId), listener);
    }

    public DialogBuilder r(CharSequence text, DialogInterface.OnClickListener listener) {
        return setPositiveButton(text, listener);
    }

    public DialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.negativeText = text;
        params.negativeListener = listener;
        return this;
    }

    public DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        return setNegativeButton(params.context.getText(textId), listener);
    }

    public DialogBuilder p(CharSequence text, DialogInterface.OnClickListener listener) {
        return setNegativeButton(text, listener);
    }

    public AppAlertDialog create() {
        return new AppAlertDialog(params, theme);
    }

    public AppAlertDialog d() {
        return create();
    }

    public AppAlertDialog show() {
        AppAlertDialog dialog = create();
        dialog.show();
        return dialog;
    }

    public AppAlertDialog k() {
        return show();
    }
}
