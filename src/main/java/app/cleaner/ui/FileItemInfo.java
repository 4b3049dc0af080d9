/*
 * Wraps one non-null content string as a value. Two instances are equal and hash alike when their
 * content strings are equal, and toString prints the value as
 * WxCleanFileDetailHeaderModel(content=...).
 */
package app.cleaner.ui;

import kotlin.jvm.internal.Intrinsics;

public final class FileItemInfo {
    public final String content;

    public FileItemInfo(String content) {
        // Throws for a null content, so equals and hashCode can rely on a non-null field.
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FileItemInfo)) {
            return false;
        }
        FileItemInfo wxCleanFileDetailHeaderModel = (FileItemInfo) object;
        if (!Intrinsics.areEqual((Object) this.content, (Object) wxCleanFileDetailHeaderModel.content)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public String toString() {
        return StringUtils.newBuilder("WxCleanFileDetailHeaderModel(content=").append(this.content).append(')').toString();
    }
}
