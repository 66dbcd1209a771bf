package pa;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

// Stands in for the Realtime Database's WebsocketConnection: i is the executor its events run on.
public class y_2 {
    public final Executor i = Executors.newSingleThreadExecutor();
}
