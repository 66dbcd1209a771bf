// Stands in for Play services' com.google.android.gms.tasks.CancellationToken (reached unnamed through ML Kit).
package com.google.android.gms.tasks;

public class CancellationToken {
}
