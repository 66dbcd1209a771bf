/*
 * Tests translate-side helpers directly: a model registration built from a ComponentLookup
 * container, ModelKey equality and a scaled number parser. It also tests the binder-wrapping and
 * flag-supplying instances of the two registrars.
 */
package app.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Binder;

import androidx.appcompat.widget.ComponentLookup;

import ads.AdManagerCreatorProxy;

import app.common.ComponentKey;
import app.common.DataHolder;
import app.common.TranslationService;

import components.DependencyFactory;

import inject.InstanceProvider;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import json.TokenReader;

import model.ModelRegistration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import shared.SharedState;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TranslateInternalsTest {

    @Test
    public void theModelRegistrationDefersADataHolderBuiltFromKeyAndService() {
        ComponentKey key = new ComponentKey(null, null);
        TranslationService service = new TranslationService(RuntimeEnvironment.getApplication(), new SharedState());
        Map<Class<?>, DependencyFactory> factories = new HashMap<>();
        factories.put(ComponentKey.class, c -> key);
        factories.put(TranslationService.class, c -> service);
        factories.put(DataHolder.class, AdManagerCreatorRegistrar.INSTANCE_C);
        // The container maps each class to a factory; the DataHolder entry uses the registrar's
        // own factory, which draws the key and the service from this same container.
        ComponentLookup container = new ComponentLookup(factories);

        ModelRegistration registration = (ModelRegistration) PointParserRegistrar.INSTANCE_D.create(container);

        assertSame(ModelKey.class, registration.modelClass);
        // The holder is built when get is called on the provider, and it must hold the very key
        // and service registered above.
        DataHolder holder = (DataHolder) ((InstanceProvider) registration.managerProvider).get();
        assertSame(key, holder.source);
        assertSame(service, holder.target);
    }

    @Test
    public void modelKeysAreEqualByTheirKeyText() {
        // new String forces a separate instance, so only an equals based on the text can pass.
        assertEquals(new ModelKey(new String("en")), new ModelKey("en"));
    }

    @Test
    public void aReadingIsScaledAndRoundedHalfUp() throws Exception {
        // 2.4 × 1.5 = 3.6 rounds to 4; -5 × 0.5 = -2.5 rounds half up to -2, not -3.
        assertEquals(4, PointParserRegistrar.INSTANCE_A.parse(new TokenReader(new StringReader("2.4")), 1.5f));
        assertEquals(-2, PointParserRegistrar.INSTANCE_A.parse(new TokenReader(new StringReader("-5")), 0.5f));
    }

    @Test
    public void aBinderIsWrappedUnlessItHoldsTheCreatorInProcess() {
        Binder remote = new Binder();
        // A plain Binder with no attached interface is wrapped in a proxy that returns that same
        // binder.
        AdManagerCreatorProxy wrapped = (AdManagerCreatorProxy) AdManagerCreatorRegistrar.INSTANCE_A.zza((Object) remote);
        assertSame(remote, wrapped.asBinder());

        Binder local = new Binder();
        local.attachInterface(wrapped, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
        // Once the proxy is attached under the creator descriptor, the lookup returns the attached
        // object itself instead of making a new proxy.
        assertSame(wrapped, AdManagerCreatorRegistrar.INSTANCE_A.zza((Object) local));
        assertNull(AdManagerCreatorRegistrar.INSTANCE_A.zza((Object) null));
        assertNull(PointParserRegistrar.INSTANCE_B.zza((Object) null));
    }

    @Test
    public void theFlagSuppliersReadTheOffFlags() {
        assertEquals(false, AdManagerCreatorRegistrar.INSTANCE_B.zza());
        assertEquals(0, PointParserRegistrar.INSTANCE_C.zza());
    }
}
