// Stands in for Play services' com.google.android.gms.tasks.CancellationTokenSource (reached unnamed through ML Kit).
package com.google.android.gms.tasks;

/**
 * No cancel() here, unlike Play services.
 */
public class CancellationTokenSource {
    private final CancellationToken token = new CancellationToken();

    public CancellationToken getToken() {
        return token;
    }
}
