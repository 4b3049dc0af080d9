package app.cleaner.ui;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

/**
 * Resolves the adapter named by an AdapterBinding annotation on the requested raw type, building
 * it through the held ConfigHolder.
 */
public final class JsonAdapterFactory implements TypeAdapterFactory {
  public final ConfigHolder createAdapter;

  public JsonAdapterFactory(ConfigHolder createAdapter) {
    this.createAdapter = createAdapter;
  }

  @Override public <T> TypeAdapter<T> create(Gson gson, TypeRef<T> type) {
    AdapterBinding annotation = type.getRawType().getAnnotation(AdapterBinding.class);
    // Types without the annotation return null so Gson moves on to its other factories.
    if (annotation == null) return null;
    return (TypeAdapter<T>) createAdapter(createAdapter, gson, type, annotation);
  }

  public TypeAdapter<?> createAdapter(ConfigHolder holder,
      Gson gson, TypeRef<?> type, AdapterBinding annotation) {
    Class<?> value = annotation.value();
    // The bound class is built through the holder, so it need not have a public no-argument
    // constructor.
    Object instance = holder.get(new TypeRef<>(value)).construct();

    TypeAdapter<?> typeAdapter;
    if (instance instanceof TypeAdapter) {
      typeAdapter = (TypeAdapter<?>) instance;
    } else if (instance instanceof TypeAdapterFactory) {
      // A bound factory may itself return null for this type; that null is passed through
      // unchanged.
      typeAdapter = ((TypeAdapterFactory) instance).create(gson, type);
    } else if (instance instanceof JsonSerializer || instance instanceof JsonDeserializer) {
      JsonSerializer<?> serializer = instance instanceof JsonSerializer
          ? (JsonSerializer<?>) instance : null;
      JsonDeserializer<?> deserializer = instance instanceof JsonDeserializer
          ? (JsonDeserializer<?>) instance : null;
      // Either side may be null here, for a class that only serializes or only deserializes.
      typeAdapter = new ValueAdapter(serializer, deserializer, gson, type, null);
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

    // The null check covers a factory that declined the type; nullSafe wraps so JSON null maps to
    // Java null without reaching the adapter.
    if (typeAdapter != null && annotation.nullSafe()) {
      typeAdapter = typeAdapter.nullSafe();
    }

    return typeAdapter;
  }
}
