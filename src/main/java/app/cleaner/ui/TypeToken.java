/*
 * Holds a generic Java type with its raw class, so generic types can be passed and compared at
 * runtime. The no-argument constructor reads the type from an anonymous subclass, and the other
 * constructor takes it directly. Both store the canonical form, its raw class and a cached hash.
 */
package app.cleaner.ui;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
  public final Class<? super T> rawType;
  public final Type type;
  public final int typeHash;

  /**
   * Used as new TypeToken<List<String>>() {}, whose generic superclass carries List<String>.
   * Calling it on TypeToken itself, or through a subclass without a type argument, throws "Missing
   * type parameter.".
   */
  public TypeToken() {
    Type superclass = getClass().getGenericSuperclass();
    if (superclass instanceof Class) {
      throw new RuntimeException("Missing type parameter.");
    }
    ParameterizedType parameterizedType = (ParameterizedType) superclass;
    // The canonical form makes equal types compare and hash the same, whatever Type implementation
    // they came in.
    type = $Gson$Types.canonicalize(parameterizedType.getActualTypeArguments()[0]);
    rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
    typeHash = this.type.hashCode();
  }
  
  /**
   * A null type throws NullPointerException.
   */
  public TypeToken(Type paramType) {
    if (paramType == null) {
      throw new NullPointerException();
    }
    type = $Gson$Types.canonicalize(paramType);
    rawType = (Class<? super T>) $Gson$Types.getRawType(type);
    typeHash = type.hashCode();
  }
  
  public final Class<? super T> getRawType() {
    return rawType;
  }
  
  public final Type getType() {
    return type;
  }
  
  @Override
  public final int hashCode() {
    return typeHash;
  }
  
  @Override
  public final boolean equals(Object paramObject) {
    // Compares the stored types only, so tokens built by either constructor for the same type are
    // equal.
    return ((paramObject instanceof TypeToken)) && ($Gson$Types.equals(type, ((TypeToken) paramObject).type));
  }
  
  @Override
  public final String toString() {
    return $Gson$Types.typeToString(type);
  }
}
