/*
 * Builds the TranslateManager, the end of the dependency chain shown in these files. zza() returns
 * zzne.zzw(). create gathers the OptionalRecord built by AdLoaderBuilderRegistrar, the
 * TranslationService started by TranslatorRegistrar and the LevelEnum from ModelManagerRegistrar.
 * It adds the UnknownCodeException, ExecutionService and ResourceTracker instances, plus access to
 * ComponentKey objects that ModelKeyRegistrar assembles.
 */
package app.translate;

import androidx.appcompat.widget.ComponentLookup;

import app.common.ComponentKey;
import app.common.LevelEnum;
import app.common.OptionalRecord;
import app.common.TranslateManager;
import app.common.TranslationService;
import app.common.UnknownCodeException;
import app.measurement.FlagSupplier;
import app.measurement.HeaderRecord;

import com.google.android.gms.internal.measurement.zzne;

import components.DependencyContainer;
import components.DependencyFactory;

import java.util.List;

import sdk.ExecutionService;
import sdk.ResourceTracker;

public final class TranslateComponentRegistrar implements DependencyFactory, FlagSupplier {
	public static final TranslateComponentRegistrar INSTANCE_A = new TranslateComponentRegistrar();
	public static final TranslateComponentRegistrar INSTANCE_B = new TranslateComponentRegistrar();

	@Override
	public Object zza() {
		List loadComponents = HeaderRecord.ITEMS;
		return zzne.zzw();
	}

	@Override
	public Object create(DependencyContainer converter) {
		// Casting to ComponentLookup is required because get and getProvider are called on that
		// type.
		ComponentLookup container = (ComponentLookup) converter;
		// The model keys are handed over as a provider, the rest as instances.
		return new TranslateManager(container.getProvider(ComponentKey.class),
				(OptionalRecord) container.get(OptionalRecord.class),
				(UnknownCodeException) container.get(UnknownCodeException.class),
				(LevelEnum) container.get(LevelEnum.class),
				(ExecutionService) container.get(ExecutionService.class),
				(TranslationService) container.get(TranslationService.class),
				(ResourceTracker) container.get(ResourceTracker.class));
	}
}
