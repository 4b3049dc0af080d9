/*
 * Value holder for a titled group with a size and a checked flag. The constructor's mask picks
 * default values, and equals, hashCode and toString all cover all three fields.
 */
package app.cleaner.ui;

import kotlin.jvm.internal.Intrinsics;

public final class WxCleanGroupData {
    public final String title;
    public long size;
    public boolean checked;

    public WxCleanGroupData(String title, long size, boolean checked, int mask) {
        Intrinsics.checkNotNullParameter(title, "title");
        // Bit 2 forces size to 0 and bit 4 forces checked to false, whatever was passed in; mask 6
        // gives size 0 and unchecked, while mask 0 keeps both arguments.
        if ((mask & 2) != 0) {
            size = 0;
        }
        if ((mask & 4) != 0) {
            checked = false;
        }

        this.title = title;
        this.size = size;
        this.checked = checked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WxCleanGroupData)) return false;

        WxCleanGroupData group = (WxCleanGroupData) other;

        if (!Intrinsics.areEqual((Object) title, (Object) group.title)) {
            return false;
        }
        if (size != group.size) return false;
        return checked == group.checked;
    }

    @Override
    public int hashCode() {
        int titleHash = title.hashCode();
        int sizeHash = Long.hashCode(size);
        int checkedHash = checked ? 1 : 0;
        // size and checked are mutable, so changing them changes the hash; an instance should not
        // be modified while it is stored in a hashed collection. E.g. title hash h, size 0 and
        // checked give h*961+1.
        return ((titleHash * 31 + sizeHash) * 31) + checkedHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("WxCleanVoiceDetailGroupModel(title=").append(title).append(", size=").append(size).append(", isChecked=").append(checked);
        builder.append(')');
        return builder.toString();
    }
}
