// Stands in for ML Kit's ExecutorSelector: field a gives the executor that ML Kit work runs on.
package sdk;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

import tasks.TaskQueues;

public final class ExecutionService {
    public final Supplier<Executor> a = () -> TaskQueues.shared;
}
