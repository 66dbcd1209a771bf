/*
 * Assembles a CountedRecord from six container lookups: ModelSource, Context,
 * UnknownCodeException, LevelEnum, SharedState and ModelSettings. zza() returns zzne.zzaf(). The
 * CountedRecord is later used by ModelKeyRegistrar to form a ComponentKey, so this factory sits
 * under the model-key chain.
 */
package app.translate;

import android.content.Context;

import androidx.appcompat.widget.ComponentLookup;

import app.common.CountedRecord;
import app.common.LevelEnum;
import app.common.UnknownCodeException;
import app.measurement.FlagSupplier;
import app.measurement.HeaderRecord;

import com.google.android.gms.internal.measurement.zzne;

import components.DependencyContainer;
import components.DependencyFactory;

import java.util.List;

import sdk.ModelSettings;
import sdk.ModelSource;

import shared.SharedState;

public final class SessionRegistrar implements DependencyFactory, FlagSupplier {
	public static final SessionRegistrar INSTANCE_A = new SessionRegistrar();
	public static final SessionRegistrar INSTANCE_B = new SessionRegistrar();

	@Override
	public Object zza() {
		List loadComponents = HeaderRecord.ITEMS;
		return zzne.zzaf();
	}

	@Override
	public Object create(DependencyContainer converter) {
		ComponentLookup container = (ComponentLookup) converter;
		// Lookups run in the same order as the constructor parameters, and one Class variable is
		// reassigned before each lookup.
		Class clazzA = ModelSource.class;
		Object suliInstance = container.get(clazzA);
		clazzA = Context.class;
		Object ctxInstance = container.get(clazzA);
		clazzA = UnknownCodeException.class;
		UnknownCodeException unknownCodeException = (UnknownCodeException) container.get(clazzA);
		clazzA = LevelEnum.class;
		Object levelEnum = container.get(clazzA);
		clazzA = SharedState.class;
		Object b2Instance = container.get(clazzA);
		clazzA = ModelSettings.class;
		Object m2Instance = container.get(clazzA);
		// Each dependency is cast only here, so a binding of the wrong type fails at this line
		// with a ClassCastException.
		CountedRecord cr = new CountedRecord((ModelSource) suliInstance, (Context) ctxInstance, unknownCodeException, (LevelEnum) levelEnum, (SharedState) b2Instance, (ModelSettings) m2Instance);
		return cr;
	}
}
