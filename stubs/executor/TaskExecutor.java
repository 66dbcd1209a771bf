// Stands in for Glide's GlideExecutor: an executor of load jobs.
package executor;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
