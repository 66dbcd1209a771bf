/*
 * A stateless factory with three singleton instances. zza(Object) hands an IBinder to zzbfu.zzb,
 * and zza() returns zzne.zze(). create ignores the container and returns a new
 * UnknownCodeException. Several factories here request an UnknownCodeException from the container:
 * AdLoaderBuilderRegistrar, ModelManagerRegistrar, SessionRegistrar and
 * TranslateComponentRegistrar.
 */
package app.translate;

import android.os.IBinder;

import app.common.UnknownCodeException;
import app.measurement.FlagSupplier;
import app.measurement.HeaderRecord;

import com.google.android.gms.internal.ads.zzbfu;
import com.google.android.gms.internal.ads.zzcav;
import com.google.android.gms.internal.measurement.zzne;

import components.DependencyContainer;
import components.DependencyFactory;

import java.util.List;

public final class ZeroDependencyRegistrar implements DependencyFactory, FlagSupplier, zzcav {
	public static final ZeroDependencyRegistrar INSTANCE_A = new ZeroDependencyRegistrar();
	public static final ZeroDependencyRegistrar INSTANCE_B = new ZeroDependencyRegistrar();
	public static final ZeroDependencyRegistrar INSTANCE_C = new ZeroDependencyRegistrar();

	@Override
	public Object zza(Object obj) {
		IBinder binder = (IBinder) obj;
		return zzbfu.zzb(binder);
	}

	@Override
	public Object zza() {
		List loadComponents = HeaderRecord.ITEMS;
		return zzne.zze();
	}

	@Override
	public Object create(DependencyContainer px) {
		// Every call produces a separate instance, and the container argument is never read, so
		// this factory has no dependencies.
		UnknownCodeException ex = new UnknownCodeException();
		return ex;
	}
}
