/*
 * A Closeable lifecycle observer whose close is annotated to run on ON_DESTROY, so the owner's
 * destruction releases the resource.
 */
package app.translate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;

public interface ManagedResource extends Closeable, LifecycleObserver {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
