/*
 * Value holder for one WeChat cleaning group: a fixed title plus a mutable size and checked flag.
 * equals, hashCode and toString are written by hand and cover all three fields.
 */
package app.cleaner.ui;

import kotlin.jvm.internal.Intrinsics;

public final class WxGroupData {
   public final String title;
   public long size;
   public boolean checked;

   /**
    * Example: defaults 6 sets both bits, so size becomes 0 and checked becomes false whatever was
    * passed; defaults 0 keeps both arguments.
    */
   public WxGroupData(String title, long size, boolean checked, int defaults) {
      Intrinsics.checkParameterIsNotNull(title, "title");
      // defaults 的位 2、4 分别表示 size、checked 使用默认值
      if ((defaults & 2) != 0) {
         size = 0L;
      }

      if ((defaults & 4) != 0) {
         checked = false;
      }

      this.title = title;
      this.size = size;
      this.checked = checked;
   }

   public String toString() {
      return "WxCleanFileDetailGroupModel(title=" + this.title + ", size=" + this.size + ", isChecked=" + this.checked + ")";
   }

   public int hashCode() {
      String title = this.title;
      // Uses the same fields as equals, so equal objects always hash alike.
      return (title.hashCode() * 31 + Long.hashCode(this.size)) * 31 + (this.checked ? 1 : 0);
   }

   public boolean equals(Object other) {
      // Reaches true only for the same instance, or when the title, size and checked flag all
      // match.
      if (this != other) {
         if (other instanceof WxGroupData) {
            WxGroupData data = (WxGroupData)other;
            if (Intrinsics.areEqual((Object)this.title, (Object)data.title)) {
               if (this.size == data.size) {
                  if (this.checked != data.checked) {
                     return false;
                  }
               } else {
                  return false;
               }
            } else {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }
}
