package s6;

import app.ipc.DirectExecutor;

import java.util.concurrent.Executor;

// Stands in for Play services cloud messaging's direct executor (a runs work on the calling thread);
// the same executor as app.ipc.DirectExecutor.
public final class m_2 {
    public static final Executor a = DirectExecutor.INSTANCE;
}
