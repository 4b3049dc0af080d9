/*
 * Gson TypeAdapterFactory that acts only when the requested raw type carries a JsonAdapter
 * annotation. create returns null for other types, which tells Gson to try its next factory.
 * createAdapter builds an instance of the annotation's class and turns it into a TypeAdapter
 * according to which Gson interface it implements. The result is wrapped with nullSafe when the
 * annotation asks for it.
 */
package app.cleaner.ui;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Resolves the adapter named by a JsonAdapter annotation on the requested raw type, building
 * it through the held ConstructorConstructor.
 */
public final class JsonAdapterFactory implements TypeAdapterFactory {
  public final ConstructorConstructor createAdapter;

  public JsonAdapterFactory(ConstructorConstructor createAdapter) {
    this.createAdapter = createAdapter;
  }

  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    JsonAdapter annotation = type.getRawType().getAnnotation(JsonAdapter.class);
    // Only annotations on the class itself are seen here; field-level JsonAdapter annotations are
    // not read by this factory.
    if (annotation == null) return null;
    return (TypeAdapter<T>) createAdapter(createAdapter, gson, type, annotation);
  }

  public TypeAdapter<?> createAdapter(ConstructorConstructor holder,
      Gson gson, TypeToken<?> type, JsonAdapter annotation) {
    Class<?> value = annotation.value();
    // The annotation's class must be one that ConstructorConstructor can instantiate.
    Object instance = holder.get(TypeToken.get(value)).construct();

    TypeAdapter<?> typeAdapter;
    // The checks run in this order, so a class that is both a TypeAdapter and a TypeAdapterFactory
    // is used as a TypeAdapter.
    if (instance instanceof TypeAdapter) {
      typeAdapter = (TypeAdapter<?>) instance;
    } else if (instance instanceof TypeAdapterFactory) {
      // A factory may return null for this type; that null is returned as is and the nullSafe step
      // below is skipped.
      typeAdapter = ((TypeAdapterFactory) instance).create(gson, type);
    } else if (instance instanceof JsonSerializer || instance instanceof JsonDeserializer) {
      // A class that implements only one of the two interfaces passes null for the other.
      JsonSerializer<?> serializer = instance instanceof JsonSerializer
          ? (JsonSerializer<?>) instance : null;
      JsonDeserializer<?> deserializer = instance instanceof JsonDeserializer
          ? (JsonDeserializer<?>) instance : null;
      typeAdapter = new TreeTypeAdapter(serializer, deserializer, gson, type, null);
    } else {
      throw new IllegalArgumentException(
						StringUtils.newBuilder("Invalid attempt to bind an instance of ")
						.append(instance.getClass().getName())
						.append(" as a @JsonAdapter for ")
						.append(type.toString())
						.append(". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory,")
						.append(" JsonSerializer or JsonDeserializer.")
						.toString()
          );
    }

    // nullSafe makes JSON null read as null and a null value write as JSON null, without calling
    // the wrapped adapter.
    if (typeAdapter != null && annotation.nullSafe()) {
      typeAdapter = typeAdapter.nullSafe();
    }

    return typeAdapter;
  }
}
