// Stands in for androidx.appcompat.app.AlertController: holds the alert dialog's buttons, k positive,
// o negative, s neutral (null until the dialog is created), with the button messages (m, q, u), the
// handler L that delivers them and the dialog b, as the controller's button click reads them.
package app.core;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;

public class MessageHolder {
    public final DialogInterface b;
    public Handler L;
    public Button k, o, s;
    public Message m, q, u;

    public MessageHolder(DialogInterface dialog) {
        this.b = dialog;
    }
}
