package l1;

// Stands in for PreferenceManager under the name a library helper uses: the default preferences'
// name, as preference.PreferenceHelper gives it.
public class ClientInfo extends preference.PreferenceHelper {
}
