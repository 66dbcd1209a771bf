package docs;

import com.google.firebase.firestore.SetOptions;

// Stands in for Firestore's SetOptions under the name the code merged into MultiCallback uses.
public class WriteOptions extends SetOptions {
    public static final WriteOptions merge = new WriteOptions(true);

    protected WriteOptions(boolean merge) {
        super(merge);
    }
}
