package s6;

import java.util.concurrent.Executor;

// Stands in for Play services cloud messaging's direct executor (a runs work on the calling thread).
public final class m_2 implements Executor {
    public static final m_2 a = new m_2();

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
