package appcheck;

// Stands in for Firebase App Check's TokenRefreshManager: f says whether tokens are refreshed
// automatically, nextRefreshMillis when the next refresh is due (-1 for none), scheduler runs it.
public class TokenRefresher {
    public boolean f;
    public long nextRefreshMillis = -1L;
    public RefreshScheduler scheduler;

    public boolean shouldRefresh() {
        return f && nextRefreshMillis != -1L && scheduler != null;
    }
}
