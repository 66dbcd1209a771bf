package apps.healthcare.dalnolor;

import android.content.Context;

import androidx.preference.PreferenceManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import app.ime.MultiCallback;

/**
 * The daily "Day N of your cycle" reminder: reads the signed-in user's cycle (upc, upd, uld) and
 * lets MultiCallback kind 4 post the day's notification.
 */
public class DailyNotifyWorker extends Worker {
    public final Context context;
    public long upc, upd, uld;
    public int dayIndex;

    public DailyNotifyWorker(Context context, WorkerParameters params) {
        super(context, params);
        this.context = context;
    }

    @Override
    public Result doWork() {
        // Switched off in the settings: work scheduled before then posts nothing.
        if (!context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE).getBoolean("daily", true)) {
            return Result.success();
        }
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) {
            // With no signed-in user there is no cycle to read.
            return Result.failure();
        }
        // Success is returned without waiting for this read; any notification comes from the
        // callback.
        FirebaseFirestore.c().a("users").document(user.getUid()).fetch()
                .addOnSuccessListener(new MultiCallback(this, 4));
        return Result.success();
    }
}
