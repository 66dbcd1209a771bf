/*
 * Follows the same factory pattern for the ad-manager creator and has three identical singleton
 * instances. zza(Object) maps an IBinder to an AdManagerCreatorProxy, and zza() returns
 * zzne.zzn(). create builds a DataHolder from the ComponentKey and the TranslationService it looks
 * up in the container. Within this document, ComponentKey objects come from ModelKeyRegistrar and
 * TranslationService objects come from TranslatorRegistrar.
 */
package app.translate;

import android.os.IBinder;
import android.os.IInterface;

import androidx.appcompat.widget.ComponentLookup;

import ads.AdManagerCreatorProxy;

import app.common.ComponentKey;
import app.common.DataHolder;
import app.common.TranslationService;
import app.measurement.FlagSupplier;
import app.measurement.HeaderRecord;

import com.google.android.gms.internal.ads.zzcav;
import com.google.android.gms.internal.measurement.zzne;

import components.DependencyContainer;
import components.DependencyFactory;

import java.util.List;

public final class AdManagerCreatorRegistrar implements DependencyFactory, FlagSupplier, zzcav {
	public static final AdManagerCreatorRegistrar INSTANCE_A = new AdManagerCreatorRegistrar();
	public static final AdManagerCreatorRegistrar INSTANCE_B = new AdManagerCreatorRegistrar();
	public static final AdManagerCreatorRegistrar INSTANCE_C = new AdManagerCreatorRegistrar();

	@Override
	public Object zza(Object bytes) {
		// Stays null when the argument is null, so callers must handle a null result.
		AdManagerCreatorProxy creator = null;
		if (bytes != null) {
			// Use the in-process implementation when there is one, else wrap the binder.
			IInterface i = ((IBinder) bytes).queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
			boolean lInstance = i instanceof AdManagerCreatorProxy;
			if (lInstance) {
				creator = (AdManagerCreatorProxy) i;
			} else {
				creator = new AdManagerCreatorProxy((IBinder) bytes);
			}
		}
		return creator;
	}

	@Override
	public Object zza() {
		List loadComponents = HeaderRecord.ITEMS;
		return zzne.zzn();
	}

	@Override
	public Object create(DependencyContainer converter) {
		ComponentLookup container = (ComponentLookup) converter;
		Class classA = ComponentKey.class;
		Object transColKey = container.get(classA);
		classA = TranslationService.class;
		Object transColValue = container.get(classA);
		// DataHolder is also requested by PointParserRegistrar, as a provider tied to ModelKey.
		return new DataHolder((ComponentKey) transColKey, (TranslationService) transColValue);
	}
}
