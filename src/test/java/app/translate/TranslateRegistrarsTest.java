/*
 * Resolves each translate registrar's factory against a ComponentLookup built in setUp and checks
 * that each component receives exactly the instances the container holds. setUp registers plain
 * instances for context, shared state, model source, settings, executors and tracker. It also
 * registers registrar factories for the composite types, so building one component pulls in the
 * others through the same container. The remaining tests cover a missing dependency, a point
 * parser that accepts several JSON shapes, and a null binder.
 */
package app.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.PointF;

import androidx.appcompat.widget.ComponentLookup;

import app.common.ComponentKey;
import app.common.CountedRecord;
import app.common.LevelEnum;
import app.common.OptionalRecord;
import app.common.TranslateManager;
import app.common.TranslationService;
import app.common.UnknownCodeException;
import app.common.UnknownKindException;

import components.DependencyFactory;

import inject.InstanceProvider;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import json.TokenReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import sdk.ExecutionService;
import sdk.ModelSettings;
import sdk.ModelSource;
import sdk.ResourceTracker;
import shared.SharedState;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TranslateRegistrarsTest {
    /**
     * Filled in setUp; a test may remove an entry before building its own container.
     */
    private final Map<Class<?>, DependencyFactory> factories = new HashMap<>();
    private final SharedState sharedState = new SharedState();
    private final ModelSource modelSource = new ModelSource();
    private final ModelSettings modelSettings = new ModelSettings();
    private final ExecutionService executors = new ExecutionService();
    private final ResourceTracker tracker = new ResourceTracker();
    private Context context;
    private ComponentLookup container;

    @Before
    public void setUp() {
        // The Robolectric application serves as the context for every component.
        context = RuntimeEnvironment.getApplication();
        factories.put(Context.class, c -> context);
        factories.put(SharedState.class, c -> sharedState);
        factories.put(ModelSource.class, c -> modelSource);
        factories.put(ModelSettings.class, c -> modelSettings);
        factories.put(ExecutionService.class, c -> executors);
        factories.put(ResourceTracker.class, c -> tracker);
        factories.put(UnknownCodeException.class, ZeroDependencyRegistrar.INSTANCE_A);
        factories.put(UnknownKindException.class, ListenerRegistrar.INSTANCE_A);
        factories.put(LevelEnum.class, ModelManagerRegistrar.INSTANCE_A);
        factories.put(CountedRecord.class, SessionRegistrar.INSTANCE_A);
        factories.put(ComponentKey.class, ModelKeyRegistrar.INSTANCE_A);
        factories.put(OptionalRecord.class, AdLoaderBuilderRegistrar.INSTANCE_A);
        factories.put(TranslationService.class, TranslatorRegistrar.INSTANCE_A);
        // JUnit creates a new test instance for each test, so the map and the container start
        // fresh every time.
        container = new ComponentLookup(factories);
    }

    @Test
    public void theTranslatorFactoryIsBuiltFromTheContainersComponents() {
        TranslateManager manager = (TranslateManager) TranslateComponentRegistrar.INSTANCE_A.create(container);

        // These identity checks hold only if the container returns the same instance for a type on
        // each get.
        assertSame(container.get(OptionalRecord.class), manager.downloads);
        assertSame(container.get(UnknownCodeException.class), manager.codes);
        assertSame(container.get(LevelEnum.class), manager.modelManager);
        assertSame(executors, manager.executors);
        assertSame(container.get(TranslationService.class), manager.service);
        assertSame(tracker, manager.tracker);
        // The model keys are handed over as a provider that builds them on demand.
        assertSame(container.get(ComponentKey.class), ((InstanceProvider) manager.modelKeys).get());
    }

    @Test
    public void theServiceIsBuiltFromContextAndStateAndStartedOnItsExecutor() throws InterruptedException {
        TranslationService service = (TranslationService) TranslatorRegistrar.INSTANCE_B.create(container);

        assertSame(context, service.context);
        assertSame(sharedState, service.sharedState);
        // Polls up to 500 times at 10 ms, about five seconds, before asserting that the service
        // has started.
        for (int i = 0; i < 500 && !service.started; i++) {
            Thread.sleep(10);
        }
        assertTrue(service.started);
    }

    @Test
    public void theSessionGetsItsSixDependenciesInOrder() {
        // The six dependencies are checked one by one, mixing plain instances with factory-built
        // ones.
        CountedRecord session = (CountedRecord) SessionRegistrar.INSTANCE_B.create(container);

        assertSame(modelSource, session.source);
        assertSame(context, session.context);
        assertSame(container.get(UnknownCodeException.class), session.codes);
        assertSame(container.get(LevelEnum.class), session.modelManager);
        assertSame(sharedState, session.sharedState);
        assertSame(modelSettings, session.settings);
    }

    @Test
    public void theModelKeyComponentHoldsTheSessionFromTheContainer() {
        ComponentKey key = (ComponentKey) ModelKeyRegistrar.INSTANCE_B.create(container);

        assertSame(container.get(UnknownKindException.class), key.kind);
        assertSame(container.get(CountedRecord.class), key.session);
    }

    @Test
    public void theModelManagerWrapsTheApplicationContext() {
        LevelEnum manager = (LevelEnum) ModelManagerRegistrar.INSTANCE_B.create(container);

        // Both checks compare against getApplicationContext(), so the manager and its handle must
        // each resolve the application context.
        assertSame(context.getApplicationContext(), manager.context);
        assertSame(context.getApplicationContext(), manager.handle.context);
        assertSame(container.get(UnknownCodeException.class), manager.codes);
        assertSame(sharedState, manager.sharedState);
    }

    @Test
    public void theDownloadComponentHoldsTheModelManager() {
        OptionalRecord record = (OptionalRecord) AdLoaderBuilderRegistrar.INSTANCE_B.create(container);

        assertSame(container.get(LevelEnum.class), record.modelManager);
        assertSame(sharedState, record.sharedState);
        assertSame(container.get(UnknownCodeException.class), record.codes);
    }

    @Test
    public void dependencyFreeComponentsAreNewEachTime() {
        // The factories are called directly, not through the container, and each call must give a
        // new object.
        assertNotSame(ZeroDependencyRegistrar.INSTANCE_A.create(container), ZeroDependencyRegistrar.INSTANCE_A.create(container));
        assertNotSame(ListenerRegistrar.INSTANCE_A.create(container), ListenerRegistrar.INSTANCE_A.create(container));
    }

    @Test
    public void aMissingDependencyStopsTheBuild() {
        // Removing SharedState before building the new container leaves TranslationService
        // unbuildable, and the failure must be IllegalArgumentException.
        factories.remove(SharedState.class);
        ComponentLookup incomplete = new ComponentLookup(factories);

        assertThrows(IllegalArgumentException.class, () -> TranslatorRegistrar.INSTANCE_A.create(incomplete));
    }

    @Test
    public void aPointIsParsedFromAnArrayOrAnObjectAndScaled() throws Exception {
        // The array form is scaled by 2: 1.5 becomes 3 and 2 becomes 4, and the third element 9 is
        // not used.
        PointF fromArray = (PointF) AdLoaderBuilderRegistrar.INSTANCE_C.parse(new TokenReader(new StringReader("[1.5, 2, 9]")), 2f);
        // The object form is scaled by 0.5: x goes from 3 to 1.5, and y takes the first element of
        // its array, 4, which becomes 2.
        PointF fromObject = (PointF) AdLoaderBuilderRegistrar.INSTANCE_C.parse(new TokenReader(new StringReader("{\"x\": 3, \"y\": [4, 0]}")), 0.5f);

        assertEquals(3f, fromArray.x, 0f);
        assertEquals(4f, fromArray.y, 0f);
        assertEquals(1.5f, fromObject.x, 0f);
        assertEquals(2f, fromObject.y, 0f);
    }

    @Test
    public void bareNumbersAreReadAsXThenYAndTheRestSkipped() throws Exception {
        TokenReader reader = new TokenReader(new StringReader("[10, 20, 30]"));
        // The reader is already inside the array, so parse sees bare numbers: 10 × 3 = 30 for x
        // and 20 × 3 = 60 for y.
        reader.beginArray();

        PointF point = (PointF) AdLoaderBuilderRegistrar.INSTANCE_C.parse(reader, 3f);

        assertEquals(30f, point.x, 0f);
        assertEquals(60f, point.y, 0f);
    }

    @Test
    public void anyOtherTokenIsRejected() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> AdLoaderBuilderRegistrar.INSTANCE_C.parse(new TokenReader(new StringReader("\"up\"")), 1f));
        assertEquals("Cannot convert json to point. Next token is STRING", e.getMessage());
    }

    @Test
    public void noBinderGivesNoAdLoaderCreator() {
        // A null binder gives null rather than a proxy.
        assertNull(AdLoaderBuilderRegistrar.INSTANCE_D.zza((Object) null));
    }
}
