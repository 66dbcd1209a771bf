/*
 * Combines four callbacks with four singleton instances. parse reads a number and scales it, and
 * zza(Object) hands an IBinder to zzbsq.zzb. zza() returns zzne.zzac() narrowed to int. create
 * registers ModelKey together with a provider for DataHolder, which links model keys to the
 * objects that AdManagerCreatorRegistrar builds.
 */
package app.translate;

import android.os.IBinder;

import androidx.appcompat.widget.ComponentLookup;

import app.common.DataHolder;
import app.measurement.FlagSupplier;
import app.measurement.HeaderRecord;

import com.google.android.gms.internal.ads.zzbsq;
import com.google.android.gms.internal.ads.zzcav;
import com.google.android.gms.internal.measurement.zzne;

import components.DependencyContainer;
import components.DependencyFactory;

import java.util.List;

import json.ReaderException;
import json.TokenReader;

import model.ModelRegistration;

import parsing.JsonValues;
import parsing.ScaledValueParser;

public final class PointParserRegistrar implements DependencyFactory, FlagSupplier, ScaledValueParser, zzcav {
	public static final PointParserRegistrar INSTANCE_A = new PointParserRegistrar();
	public static final PointParserRegistrar INSTANCE_B = new PointParserRegistrar();
	public static final PointParserRegistrar INSTANCE_C = new PointParserRegistrar();
	public static final PointParserRegistrar INSTANCE_D = new PointParserRegistrar();

	@Override
	public Object parse(TokenReader reader, float gain) throws ReaderException {
		// Math.round rounds half up. For example, 2.4 with gain 2 gives 4.8, which becomes 5, and
		// 1.25 with gain 2 gives 2.5, which becomes 3.
		return Math.round(JsonValues.readNumber(reader) * gain);
	}

	@Override
	public Object zza(Object bytes) {
		IBinder binder = (IBinder) bytes;
		return zzbsq.zzb(binder);
	}

	@Override
	public Object zza() {
		List loadComponents = HeaderRecord.ITEMS;
		// The cast makes the boxed result an Integer, whatever numeric type zzac returns.
		return (int) zzne.zzac();
	}

	@Override
	public Object create(DependencyContainer converter) {
		ComponentLookup container = (ComponentLookup) converter;
		// Passes a provider rather than an instance, so no DataHolder is created while this
		// registration is built.
		ModelRegistration result = new ModelRegistration(ModelKey.class, container.getProvider(DataHolder.class));
		return result;
	}
}
