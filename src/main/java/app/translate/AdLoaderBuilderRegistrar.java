/*
 * Bundles four independent callbacks in one stateless class with four identical singleton
 * instances. parse turns a JSON value into a PointF scaled by the factor passed as id. zza(Object)
 * turns an IBinder into an AdLoaderBuilderCreatorProxy, and zza() returns the value of zzne.zzb().
 * create looks up three dependencies in the container and builds an OptionalRecord from them. No
 * method reads or writes state shared with another.
 */
package app.translate;

import android.graphics.PointF;
import android.os.IBinder;
import android.os.IInterface;

import androidx.appcompat.widget.ComponentLookup;

import ads.AdLoaderBuilderCreatorProxy;

import app.common.LevelEnum;
import app.common.OptionalRecord;
import app.common.UnknownCodeException;
import app.measurement.FlagSupplier;
import app.measurement.HeaderRecord;

import com.google.android.gms.internal.ads.zzcav;
import com.google.android.gms.internal.measurement.zzne;
import com.google.android.gms.internal.mlkit_language_id_common.TokenNames;

import components.DependencyContainer;
import components.DependencyFactory;

import java.util.List;

import json.ReaderException;
import json.TokenReader;

import parsing.JsonValues;
import parsing.ScaledValueParser;

import shared.SharedState;

public final class AdLoaderBuilderRegistrar implements DependencyFactory, FlagSupplier, ScaledValueParser, zzcav {
	public static final AdLoaderBuilderRegistrar INSTANCE_A = new AdLoaderBuilderRegistrar();
	public static final AdLoaderBuilderRegistrar INSTANCE_B = new AdLoaderBuilderRegistrar();
	public static final AdLoaderBuilderRegistrar INSTANCE_C = new AdLoaderBuilderRegistrar();
	public static final AdLoaderBuilderRegistrar INSTANCE_D = new AdLoaderBuilderRegistrar();

	@Override
	public Object parse(TokenReader reader, float id) throws ReaderException {
		int token = reader.peekToken();
		// Tokens 1 and 3 go to JsonValues.readPoint. Any token other than 7 is rejected with an
		// IllegalArgumentException whose message includes the text from TokenNames.describe.
		if (token == 1 || token == 3) {
			return JsonValues.readPoint(reader, id);
		}
		if (token != 7) {
			String nextToken = TokenNames.describe(token);
			IllegalArgumentException e = new IllegalArgumentException("Cannot convert json to point. Next token is ".concat(nextToken));
			throw e;
		}
		// Both coordinates are multiplied by the same factor. For example, raw values 2.0 and 3.5
		// with id 2 give PointF(4.0, 7.0).
		float scaledX = (float) reader.nextDouble();
		scaledX *= id;
		float finalY = (float) reader.nextDouble();
		finalY *= id;
		PointF point = new PointF(scaledX, finalY);
		// Skip any remaining values of the number pair.
		while (reader.hasNext()) {
			reader.skipValue();
		}
		return point;
	}

	@Override
	public Object zza(Object obj) {
		// A null argument yields null. Otherwise the already-local proxy object is reused when
		// queryLocalInterface returns one, and a new proxy wraps the binder in every other case.
		AdLoaderBuilderCreatorProxy x = null;
		if (obj != null) {
			IBinder iBinder = (IBinder) obj;
			IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
			boolean interfaceCheck = iInterface instanceof AdLoaderBuilderCreatorProxy;
			if (interfaceCheck) {
				x = (AdLoaderBuilderCreatorProxy) iInterface;
			} else {
				x = new AdLoaderBuilderCreatorProxy(iBinder);
			}
		}
		return x;
	}

	@Override
	public Object zza() {
		List loadComponents = HeaderRecord.ITEMS;
		return zzne.zzb();
	}

	@Override
	public Object create(DependencyContainer converter) {
		// The container must be a ComponentLookup; any other DependencyContainer fails this cast
		// with a ClassCastException.
		ComponentLookup container = (ComponentLookup) converter;
		Class classA = LevelEnum.class;
		Object levelEnum = container.get(classA);
		classA = SharedState.class;
		Object b2Instance = container.get(classA);
		classA = UnknownCodeException.class;
		UnknownCodeException unknownCodeException = (UnknownCodeException) container.get(classA);
		// The three looked-up objects are cast to the constructor's parameter types, so a binding
		// of the wrong type fails here with a ClassCastException.
		OptionalRecord record = new OptionalRecord((LevelEnum) levelEnum, (SharedState) b2Instance, unknownCodeException);
		return record;
	}
}
