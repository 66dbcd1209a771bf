// Stands in for Gson (com.google.gson.Gson, kept under its obfuscated name) as built from its constructor's
// settings; hands on to the real Gson from the registry.
package qc;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberStrategy;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.util.List;
import java.util.Map;

public final class n_2 {
    /** The default date style. */
    public static final int i = DateFormat.DEFAULT;
    private final Gson gson;

    public n_2(Excluder excluder, FieldNamingStrategy fieldNamingStrategy, Map<Type, InstanceCreator<?>> instanceCreators,
            boolean htmlSafe, LongSerializationPolicy longSerializationPolicy, List<TypeAdapterFactory> factories,
            List<TypeAdapterFactory> hierarchyFactories, List<TypeAdapterFactory> allFactories,
            ToNumberStrategy objectToNumberStrategy, ToNumberStrategy numberToNumberStrategy) {
        // The excluder is never passed on, so its exclusion settings do nothing here, unlike in
        // Gson's own constructor.
        GsonBuilder builder = new GsonBuilder().setFieldNamingStrategy(fieldNamingStrategy)
                .setLongSerializationPolicy(longSerializationPolicy)
                .setObjectToNumberStrategy(objectToNumberStrategy)
                .setNumberToNumberStrategy(numberToNumberStrategy);
        for (Map.Entry<Type, InstanceCreator<?>> creator : instanceCreators.entrySet()) {
            builder.registerTypeAdapter(creator.getKey(), creator.getValue());
        }
        // The builder reverses its factories itself, so they go in as registered; allFactories is derived from them.
        for (TypeAdapterFactory factory : factories) {
            builder.registerTypeAdapterFactory(factory);
        }
        for (TypeAdapterFactory factory : hierarchyFactories) {
            builder.registerTypeAdapterFactory(factory);
        }
        if (!htmlSafe) {
            builder.disableHtmlEscaping();
        }
        this.gson = builder.create();
    }

    /** getAdapter(type). */
    public <T> TypeAdapter<T> a(TypeToken<T> type) {
        return gson.getAdapter(type);
    }
}
