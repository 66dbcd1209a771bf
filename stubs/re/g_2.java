package re;

// Stands in for kotlinx.coroutines' CancellableContinuation: resumed with a value or a failure, or cancelled.
public interface g_2 {
    boolean e(Throwable cause);

    void resumeWith(Object result);
}
