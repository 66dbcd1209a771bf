/*
 * Builds a ComponentKey from the UnknownKindException and the CountedRecord held in the container,
 * and zza() returns zzne.zzq(). Within this document, ListenerRegistrar creates the
 * UnknownKindException and SessionRegistrar creates the CountedRecord. The resulting ComponentKey
 * is what TranslateComponentRegistrar requests through a provider and what
 * AdManagerCreatorRegistrar requests directly.
 */
package app.translate;

import androidx.appcompat.widget.ComponentLookup;

import app.common.ComponentKey;
import app.common.CountedRecord;
import app.common.UnknownKindException;
import app.measurement.FlagSupplier;
import app.measurement.HeaderRecord;

import com.google.android.gms.internal.measurement.zzne;

import components.DependencyContainer;
import components.DependencyFactory;

import java.util.List;

public final class ModelKeyRegistrar implements DependencyFactory, FlagSupplier {
	public static final ModelKeyRegistrar INSTANCE_A = new ModelKeyRegistrar();
	public static final ModelKeyRegistrar INSTANCE_B = new ModelKeyRegistrar();

	@Override
	public Object zza() {
		List loadComponents = HeaderRecord.ITEMS;
		return zzne.zzq();
	}

	@Override
	public Object create(DependencyContainer converter) {
		// The lookups run in constructor-argument order, and one Class variable is reused for
		// both.
		ComponentLookup container = (ComponentLookup) converter;
		Class clazzA = UnknownKindException.class;
		Object ukeInstance = container.get(clazzA);
		clazzA = CountedRecord.class;
		Object cInstance = container.get(clazzA);
		ComponentKey componentKey = new ComponentKey((UnknownKindException) ukeInstance, (CountedRecord) cInstance);
		return componentKey;
	}
}
