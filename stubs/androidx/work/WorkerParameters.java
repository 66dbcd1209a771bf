// Stands in for androidx.work.WorkerParameters: what a worker is constructed with (nothing the app
// reads).
package androidx.work;

public final class WorkerParameters {
}
