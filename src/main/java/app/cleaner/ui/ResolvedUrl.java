/*
 * Pair of a key and a URL with a readable text form.
 */
package app.cleaner.ui;

public class ResolvedUrl {
  public String key;
  public String url;
  
  @Override
  public String toString() {
    // For key "a" and url "u" the result is URLData{key='a', url='u'}; null fields print as null.
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("URLData{key='");
    localStringBuilder.append(key);
    localStringBuilder.append('\'');
    localStringBuilder.append(", url='");
    localStringBuilder.append(url);
    localStringBuilder.append('\'');
    localStringBuilder.append('}');
    return localStringBuilder.toString();
  }
}
