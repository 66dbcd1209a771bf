// Stands in for Glide's EngineJob: a load job with its executors, listeners and pool.
package engine;

import executor.TaskExecutor;
import androidx.core.util.Pools.Pool;

public final class EngineJob {
    public final TaskExecutor diskCacheExecutor;
    public final TaskExecutor sourceExecutor;
    public final TaskExecutor sourceUnlimitedExecutor;
    public final TaskExecutor animationExecutor;
    public final EngineJobListener engineJobListener;
    public final ResourceListener resourceListener;
    public final Pool pool;

    /**
     * Only keeps what it is given; unlike Glide's EngineJob, it starts no load and tells no
     * listener anything.
     */
    public EngineJob(TaskExecutor diskCacheExecutor, TaskExecutor sourceExecutor, TaskExecutor sourceUnlimitedExecutor,
            TaskExecutor animationExecutor, EngineJobListener engineJobListener, ResourceListener resourceListener,
            Pool pool) {
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.engineJobListener = engineJobListener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}
