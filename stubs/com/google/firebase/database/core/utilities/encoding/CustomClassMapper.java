package com.google.firebase.database.core.utilities.encoding;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Stands in for the Firebase CustomClassMapper (Realtime Database and Firestore): turns plain stored
// values (maps, lists, numbers, strings, booleans, dates) into the app's model classes through their
// setters, and model objects into plain values through their getters.
public class CustomClassMapper {

    public static Object convertToCustomClass(Object value, Class<?> type) {
        if (value == null) {
            return null;
        }
        if (type.isInstance(value)) {
            return value;
        }
        if (type == long.class || type == Long.class) {
            return ((Number) value).longValue();
        }
        if (type == int.class || type == Integer.class) {
            return ((Number) value).intValue();
        }
        if (type == double.class || type == Double.class) {
            return ((Number) value).doubleValue();
        }
        if (type == float.class || type == Float.class) {
            return ((Number) value).floatValue();
        }
        if (type == boolean.class || type == Boolean.class) {
            return (Boolean) value;
        }
        if (type == String.class) {
            // Any value is turned into a string here, whereas Firebase fails when a non-string
            // value is asked for as a String.
            return value.toString();
        }
        if (type == Date.class && value instanceof Number) {
            return new Date(((Number) value).longValue());
        }
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("Could not convert " + value.getClass().getName() + " to " + type.getName());
        }
        try {
            Object bean = type.getDeclaredConstructor().newInstance();
            Map<?, ?> map = (Map<?, ?>) value;
            // Only public setters are used, and keys with no setter are skipped silently, whereas
            // Firebase also fills public fields and warns about unmatched keys.
            for (Method setter : type.getMethods()) {
                String name = property(setter, "set");
                if (name != null && setter.getParameterCount() == 1 && map.containsKey(name)) {
                    Object arg = convertToCustomClass(map.get(name), setter.getParameterTypes()[0]);
                    java.lang.reflect.Type generic = setter.getGenericParameterTypes()[0];
                    if (arg instanceof Map && generic instanceof java.lang.reflect.ParameterizedType
                            && ((java.lang.reflect.ParameterizedType) generic).getActualTypeArguments()[1] instanceof Class) {
                        // Map values take the declared value type (stored numbers are Long).
                        Class<?> valueType = (Class<?>) ((java.lang.reflect.ParameterizedType) generic).getActualTypeArguments()[1];
                        Map<Object, Object> typed = new LinkedHashMap<>();
                        for (Map.Entry<?, ?> e : ((Map<?, ?>) arg).entrySet()) {
                            typed.put(e.getKey(), convertToCustomClass(e.getValue(), valueType));
                        }
                        arg = typed;
                    }
                    setter.invoke(bean, arg);
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not map to " + type.getName(), e);
        }
    }

    // Plain value of a model object: its getters' values by property name; annotations on the model's
    // fields are left to the caller, which finds each field with field().
    public static Object convertToPlainJavaTypes(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean
                || value instanceof Date || value instanceof Character) {
            return value instanceof Integer || value instanceof Short || value instanceof Byte
                    ? Long.valueOf(((Number) value).longValue()) : value instanceof Float ? Double.valueOf((Float) value) : value;
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                // Non-string keys are turned into strings here, where Firebase rejects such maps.
                out.put(String.valueOf(e.getKey()), convertToPlainJavaTypes(e.getValue()));
            }
            return out;
        }
        if (value instanceof Iterable) {
            List<Object> out = new ArrayList<>();
            for (Object item : (Iterable<?>) value) {
                out.add(convertToPlainJavaTypes(item));
            }
            return out;
        }
        // Arrays become lists here, while Firebase refuses to serialize arrays.
        if (value.getClass().isArray()) {
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < Array.getLength(value); i++) {
                out.add(convertToPlainJavaTypes(Array.get(value, i)));
            }
            return out;
        }
        if (value instanceof com.google.firebase.firestore.FieldValue) {
            return value;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        // Only getters are read, and @Exclude and @PropertyName are ignored, whereas Firebase also
        // serializes public fields and honors those annotations.
        for (Method getter : value.getClass().getMethods()) {
            String name = property(getter, getter.getName().startsWith("is") ? "is" : "get");
            if (name == null || getter.getParameterCount() != 0 || getter.getDeclaringClass() == Object.class) {
                continue;
            }
            try {
                out.put(name, convertToPlainJavaTypes(getter.invoke(value)));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Could not read " + name, e);
            }
        }
        return out;
    }

    // The model field behind a property, when it is declared with that name.
    public static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    private static String property(Method method, String prefix) {
        String n = method.getName();
        if (!n.startsWith(prefix) || n.length() == prefix.length() || Modifier.isStatic(method.getModifiers())) {
            return null;
        }
        // leading capitals are lowered: getUpc -> upc, getURL -> url
        char[] chars = n.substring(prefix.length()).toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }
}
