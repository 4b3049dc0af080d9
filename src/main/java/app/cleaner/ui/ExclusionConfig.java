/*
 * Gson type adapter factory that decides, for each raw class, whether values of that type are
 * skipped on write, on read, or both. A class that fails the version test, a member class without
 * the static modifier when serializeInnerClasses is off, or an anonymous or local non-enum class
 * is skipped in both directions. Registered ExclusionStrategy objects add skips for one direction
 * each. create returns null when nothing applies, so Gson moves on to its other factories.
 * withStrategy never changes the config it is called on, and it never changes DEFAULT.
 */
package app.cleaner.ui;

import com.google.gson.ExclusionStrategy;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.Since;
import com.google.gson.annotations.Until;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ExclusionConfig implements TypeAdapterFactory, Cloneable {
    public static final ExclusionConfig DEFAULT = new ExclusionConfig();
    public List<ExclusionStrategy> deserializationExclusions;
    public int excludedModifiers;
    public List<ExclusionStrategy> serializationExclusions;
    public boolean requireExpose = false;
    public boolean serializeInnerClasses = true;
    /**
     * -1.0 means no version is set, and shouldSkipClass then skips the Since and Until test
     * entirely.
     */
    public double version = -1.0d;

    public ExclusionConfig() {
        // Both directions start on the same immutable empty list. withStrategy copies a list
        // before it adds to it, so this shared list is never written to.
        List<ExclusionStrategy> emptyList = Collections.emptyList();
        this.serializationExclusions = emptyList;
        this.deserializationExclusions = emptyList;
        // 136 is Modifier.TRANSIENT (128) plus Modifier.STATIC (8).
        this.excludedModifiers = 136;
    }

    @Override
    public ExclusionConfig clone() {
        try {
            // The clone is shallow, so it shares both lists with this config until withStrategy
            // puts a copy in its place.
            return (ExclusionConfig) super.clone();
        } catch (CloneNotSupportedException e2) {
            throw new AssertionError(e2);
        }
    }

    /**
     * For example, DEFAULT.withStrategy(s, true, false) returns a config whose serialization list
     * is [s]. Its deserialization list is still the shared empty list, and DEFAULT itself is
     * unchanged.
     */
    public ExclusionConfig withStrategy(ExclusionStrategy exclusionStrategy, boolean serialization, boolean deserialization) {
        ExclusionConfig clone = clone();
        if (serialization) {
            ArrayList strategies = new ArrayList(this.serializationExclusions);
            clone.serializationExclusions = strategies;
            strategies.add(exclusionStrategy);
        }
        if (deserialization) {
            ArrayList strategies = new ArrayList(this.deserializationExclusions);
            clone.deserializationExclusions = strategies;
            strategies.add(exclusionStrategy);
        }
        return clone;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeKey) {
        Class<? super T> rawType = typeKey.getRawType();
        boolean shouldSkipClass = shouldSkipClass(rawType);
        // A skip at class level forces both directions. A strategy skip applies only to the
        // direction whose list contains that strategy.
        boolean skipSerialize = shouldSkipClass || isExcludedByStrategy(rawType, true);
        boolean skipDeserialize = shouldSkipClass || isExcludedByStrategy(rawType, false);
        if (skipSerialize || skipDeserialize) {
            // The flags are passed as skipDeserialize and then skipSerialize, which is the reverse
            // of the order in which they are computed above.
            return new ExcludedTypeAdapter(this, skipDeserialize, skipSerialize, gson, typeKey);
        }
        return null;
    }

    public final boolean isAnonymousOrLocal(Class<?> cls) {
        // Enums are exempt because an enum constant with its own body is an anonymous subclass in
        // Java, and those classes must still be handled.
        return !Enum.class.isAssignableFrom(cls) && (cls.isAnonymousClass() || cls.isLocalClass());
    }

    public final boolean isStaticMember(Class<?> cls) {
        // 8 is Modifier.STATIC. The method is true only for a member class that is not static,
        // which is an inner class.
        return cls.isMemberClass() && (cls.getModifiers() & 8) == 0;
    }

    public final boolean shouldSkipClass(Class<?> cls) {
        if (this.version != -1.0d && !isValidVersion(cls.getAnnotation(Since.class), cls.getAnnotation(Until.class))) {
            return true;
        }
        if (!this.serializeInnerClasses && isStaticMember(cls)) {
            return true;
        }
        return isAnonymousOrLocal(cls);
    }

    public final boolean isExcludedByStrategy(Class<?> cls, boolean serialization) {
        // The first strategy that asks for a skip decides the result. An empty list gives false.
        Iterator<ExclusionStrategy> it = (serialization ? this.serializationExclusions : this.deserializationExclusions).iterator();
        while (it.hasNext()) {
            if (it.next().shouldSkipClass(cls)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isValidVersion(Since since, Until until) {
        // Since is inclusive and Until is exclusive. With version 1.5, @Since(2.0) fails because
        // 2.0 <= 1.5 is false. @Until(1.5) also fails because 1.5 > 1.5 is false. @Until(1.6)
        // passes.
        return (since == null || since.value() <= this.version) && (until == null || until.value() > this.version);
    }
}
