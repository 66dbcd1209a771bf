/*
 * A stateless factory with three singleton instances. zza(Object) hands the IBinder to zzbsx.zzb,
 * and zza() returns zzne.zzm(). create ignores the container and returns a new
 * UnknownKindException. ModelKeyRegistrar later looks up that UnknownKindException when it builds
 * a ComponentKey.
 */
package app.translate;

import android.os.IBinder;

import app.common.UnknownKindException;
import app.measurement.FlagSupplier;
import app.measurement.HeaderRecord;

import com.google.android.gms.internal.ads.zzbsx;
import com.google.android.gms.internal.ads.zzcav;
import com.google.android.gms.internal.measurement.zzne;

import components.DependencyContainer;
import components.DependencyFactory;

import java.util.List;

public final class ListenerRegistrar implements DependencyFactory, FlagSupplier, zzcav {
	public static final ListenerRegistrar INSTANCE_A = new ListenerRegistrar();
	public static final ListenerRegistrar INSTANCE_B = new ListenerRegistrar();
	public static final ListenerRegistrar INSTANCE_C = new ListenerRegistrar();

	@Override
	public Object zza(Object bytes) {
		IBinder binder = (IBinder) bytes;
		return zzbsx.zzb(binder);
	}

	@Override
	public Object zza() {
		List loadComponents = HeaderRecord.ITEMS;
		return zzne.zzm();
	}

	@Override
	public Object create(DependencyContainer w) {
		// Each call returns a fresh object, so separate calls never share an instance.
		UnknownKindException ex = new UnknownKindException();
		return ex;
	}
}
