/*
 * Chooses how to instantiate a type during JSON deserialization, returning an ObjectConstructor
 * from the first strategy that applies. The order is: a registered InstanceCreator for the exact
 * generic type, then one for the erased class, then the class's zero-argument constructor, then a
 * default collection or map implementation picked by interface, and finally a reflective factory.
 * Every factory receives this instance, so the creators map and the reflection accessor are shared
 * across them.
 */
package app.cleaner.ui;

import com.google.gson.InstanceCreator;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.reflect.ReflectionAccessor;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

public final class ConstructorConstructor {
    /**
     * Keyed by either a full generic Type or a raw Class; create consults it before any
     * reflection.
     */
    public final Map<Type, InstanceCreator<?>> creators;
    /**
     * Used to open non-public zero-argument constructors before they are wrapped.
     */
    public final ReflectionAccessor accessor = ReflectionAccessor.getInstance();

    public ConstructorConstructor(Map<Type, InstanceCreator<?>> creators) {
        this.creators = creators;
    }

    public <T> ObjectConstructor<T> create(TypeToken<T> typeToken) {
        final Type type = typeToken.getType();
        Class<? super T> rawType = typeToken.getRawType();
        // Exact-type lookup comes first, so a creator registered for List<String> wins over one
        // registered for raw List.
        InstanceCreator<T> typeCreator = (InstanceCreator<T>) creators.get(type);
        if (typeCreator != null) {
            return new CreatorFactory(this, typeCreator, type);
        }

        // The erased class is tried next; the factory still receives the full generic type.
        InstanceCreator<T> rawTypeCreator = (InstanceCreator<T>) creators.get(rawType);
        if (rawTypeCreator != null) {
            return new RawCreatorFactory(this, rawTypeCreator, type);
        }

        // first try a zero-args constructor
        ObjectConstructor<T> defaultConstructor = newDefaultConstructor(rawType);
        if (defaultConstructor != null) {
            return defaultConstructor;
        }

        // Reached for types with no declared zero-argument constructor, such as the interfaces
        // List or Map.
        ObjectConstructor<T> defaultImplementation = newDefaultImplementationConstructor(type, rawType);
        if (defaultImplementation != null) {
            return defaultImplementation;
        }
        // finally fall back to the reflective factory
        return new ReflectiveFactory(this, rawType, type);
    }

    /**
     * Check for a default constructor (a constructor with zero parameters).
     */
    private <T> ObjectConstructor<T> newDefaultConstructor(Class<? super T> rawType) {
        try {
            // getDeclaredConstructor also finds private constructors, which is why accessibility
            // is checked and granted before wrapping.
            final Constructor<? super T> constructor = rawType.getDeclaredConstructor();
            if (!constructor.isAccessible()) {
                accessor.makeAccessible(constructor);
            }
            return new ConstructorFactory(this, constructor);
        } catch (NoSuchMethodException ignored) {
            // Returning null tells create to move on to the default-implementation strategy.
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private <T> ObjectConstructor<T> newDefaultImplementationConstructor(Type type, Class<? super T> rawType) {
        // Checks run from most to least specific because SortedSet is also a Set and Set is also a
        // Collection; putting the Set test first would hand SortedSet requests a LinkedHashSet
        // factory.
        if (Collection.class.isAssignableFrom(rawType)) {
            if (SortedSet.class.isAssignableFrom(rawType)) {
                return (ObjectConstructor<T>) new TreeSetFactory(this);
            } else if (EnumSet.class.isAssignableFrom(rawType)) {
                // Only this collection branch passes the full type along; the other collection
                // factories take just this instance.
                return new EnumSetFactory(this, type);
            } else if (Set.class.isAssignableFrom(rawType)) {
                return (ObjectConstructor<T>) new LinkedHashSetFactory(this);
            } else if (Queue.class.isAssignableFrom(rawType)) {
                return (ObjectConstructor<T>) new QueueFactory(this);
            } else {
                return (ObjectConstructor<T>) new CollectionFactory(this);
            }
        }

        if (Map.class.isAssignableFrom(rawType)) {
            // ConcurrentNavigableMap is tested before ConcurrentMap and SortedMap because it
            // extends both.
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                return new SortedMapFactory(this);
            } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                return new ConcurrentMapFactory(this);
            } else if (SortedMap.class.isAssignableFrom(rawType)) {
                return new TreeMapFactory(this);
            } else {
                // For other maps the key type decides: Map<Integer, Foo> has raw key type Integer,
                // not a String, so it gets ComplexMapFactory, while String keys or a raw Map
                // without type arguments get StringMapFactory.
                if (type instanceof ParameterizedType) {
                    Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (keyType == null) {
                        throw new NullPointerException();
                    }
                    Type canonicalKeyType = $Gson$Types.canonicalize(keyType);
                    Class<?> keyRawType = $Gson$Types.getRawType(canonicalKeyType);
                    canonicalKeyType.hashCode();
                    if (!String.class.isAssignableFrom(keyRawType)) {
                        return new ComplexMapFactory(this);
                    }
                }
                return new StringMapFactory(this);
            }
        }

        // Neither a collection nor a map, so create falls through to the reflective factory.
        return null;
    }

    /**
     * Shows the registered creators, useful when inspecting which overrides are active.
     */
    @Override public String toString() {
        return creators.toString();
    }
}
