/*
 * Builds a LevelEnum from a value that zzxo.zze derives from the Context, a ContextHandle around a
 * second such value, and the UnknownCodeException and SharedState from the container. zza()
 * returns zzne.zzaj(). AdLoaderBuilderRegistrar, SessionRegistrar and TranslateComponentRegistrar
 * all request a LevelEnum.
 */
package app.translate;

import android.content.Context;

import androidx.appcompat.widget.ComponentLookup;

import app.common.LevelEnum;
import app.common.UnknownCodeException;
import app.measurement.FlagSupplier;
import app.measurement.HeaderRecord;

import com.google.android.gms.internal.measurement.zzne;
import com.google.android.gms.internal.mlkit_translate.zzxo;

import components.DependencyContainer;
import components.DependencyFactory;

import java.util.List;

import shared.SharedState;

import support.ContextHandle;

public final class ModelManagerRegistrar implements DependencyFactory, FlagSupplier {
	public static final ModelManagerRegistrar INSTANCE_A = new ModelManagerRegistrar();
	public static final ModelManagerRegistrar INSTANCE_B = new ModelManagerRegistrar();

	@Override
	public Object zza() {
		List loadComponents = HeaderRecord.ITEMS;
		return zzne.zzaj();
	}

	@Override
	public Object create(DependencyContainer converter) {
		ComponentLookup container = (ComponentLookup) converter;
		// Arguments are evaluated left to right, so the Context is looked up twice and zzxo.zze
		// runs twice: once for the first argument and once for the ContextHandle.
		return new LevelEnum(zzxo.zze((Context) container.get(Context.class)),
				new ContextHandle(zzxo.zze((Context) container.get(Context.class))),
				(UnknownCodeException) container.get(UnknownCodeException.class),
				(SharedState) container.get(SharedState.class));
	}
}
