package handlers;

import apps.healthcare.dalnolor.ScreenParts;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;

import apps.healthcare.dalnolor.models.AppModel;

/**
 * Kind 18: turns the apps query result into AppModel rows, keyed by document id, and posts them to
 * the home repository's apps live data (d).
 */
public final class QueryResultHandler implements OnSuccessListener {
    public final Object target;
    public final int kind;

    public QueryResultHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object value) {
        com.google.firebase.firestore.QuerySnapshot snapshot = (com.google.firebase.firestore.QuerySnapshot) value;
        ArrayList list = new ArrayList<>();
        for (com.google.firebase.firestore.DocumentSnapshot document : (ArrayList<com.google.firebase.firestore.DocumentSnapshot>) snapshot.getDocuments()) {
            AppModel app = (AppModel) document.toObject(AppModel.class);
            // toObject can return null; that document still adds a null row, so readers of the
            // list must allow for nulls.
            if (app != null) {
                app.setKey(document.getId());
            }
            list.add(app);
        }
        ((MutableLiveData) ((ScreenParts) target).d).postValue(list);
    }
}
