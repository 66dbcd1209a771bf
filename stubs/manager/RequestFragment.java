// Stands in for Glide's RequestManagerFragment: the fragment that ties requests to an activity's lifecycle.
package manager;

public class RequestFragment {
}
