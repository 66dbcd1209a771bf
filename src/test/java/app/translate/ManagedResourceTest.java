package app.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;

import org.junit.Test;

public class ManagedResourceTest {
    @Test
    public void closingIsBoundToTheOwnersDestroyEvent() throws Exception {
        OnLifecycleEvent event = ManagedResource.class.getMethod("close").getAnnotation(OnLifecycleEvent.class);

        assertEquals(Lifecycle.Event.ON_DESTROY, event.value());
        assertTrue(LifecycleObserver.class.isAssignableFrom(ManagedResource.class));
        assertTrue(Closeable.class.isAssignableFrom(ManagedResource.class));
    }
}
