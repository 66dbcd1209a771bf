/*
 * Creates the TranslationService from the container's Context and SharedState. Before returning
 * the service, create submits a StartTask to the service's own executor. zza() returns zzne.zzs().
 */
package app.translate;

import android.content.Context;

import androidx.appcompat.widget.ComponentLookup;

import app.common.TranslationService;
import app.measurement.FlagSupplier;
import app.measurement.HeaderRecord;
import app.measurement.StartTask;

import com.google.android.gms.internal.measurement.zzne;

import components.DependencyContainer;
import components.DependencyFactory;

import java.util.List;

import shared.SharedState;

public final class TranslatorRegistrar implements DependencyFactory, FlagSupplier {
	public static final TranslatorRegistrar INSTANCE_A = new TranslatorRegistrar();
	public static final TranslatorRegistrar INSTANCE_B = new TranslatorRegistrar();

	@Override
	public Object zza() {
		List loadComponents = HeaderRecord.ITEMS;
		return zzne.zzs();
	}

	@Override
	public Object create(DependencyContainer converter) {
		ComponentLookup container = (ComponentLookup) converter;
		Class clazzA = Context.class;
		Object ctxInstance = container.get(clazzA);
		clazzA = SharedState.class;
		Object analyticsInstance = container.get(clazzA);
		TranslationService ts = new TranslationService((Context) ctxInstance, (SharedState) analyticsInstance);
		// The task is queued before the caller receives the service, so it may run at the same
		// time as the caller's first use of the service.
		StartTask st = new StartTask(ts, 11);
		// If the executor rejects the task, the exception propagates out of create and no service
		// is returned.
		ts.executor.execute(st);
		return ts;
	}
}
