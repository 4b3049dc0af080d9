/*
 * Value object for one image file in a cleanup list. It holds the file path, its size, its parent
 * group item, and a mutable checked flag. equals and hashCode compare all four fields, including
 * checked.
 */
package app.cleaner.ui;

import kotlin.jvm.internal.Intrinsics;

public final class WxCleanImageDetailModel {
    public final String filePath;
    public final long size;
    public final WxCleanImageDetailGroupItem parent;
    public boolean checked;

    /**
     * filePath and parent must not be null; the checks throw if they are. Bit 8 of mask forces
     * checked to false whatever the checked argument says.
     */
    public WxCleanImageDetailModel(String filePath, long size, WxCleanImageDetailGroupItem parent, boolean checked, int mask) {
        Intrinsics.checkParameterIsNotNull(filePath, "filePath");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Mask flag 8 makes checked fall back to false
        boolean checkedValue = (mask & 8) != 0 ? false : checked;
        this.filePath = filePath;
        this.size = size;
        this.parent = parent;
        this.checked = checkedValue;
    }

    @Override
    public String toString() {
        return "WxCleanImageDetailModel(filePath=" + this.filePath + ", size=" + this.size + ", parent=" + this.parent + ", checked=" + this.checked + ")";
    }

    @Override
    public int hashCode() {
        // Fields are combined with the usual multiplier of 31, and checked counts as 1 or 0.
        // Because checked is mutable and part of the hash, toggling it changes the hash code. A
        // model stored as a HashSet element or HashMap key can then no longer be found.
        int result = this.filePath.hashCode();
        result = result * 31 + Long.hashCode(this.size);
        result = result * 31 + this.parent.hashCode();
        result = result * 31 + (this.checked ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WxCleanImageDetailModel)) {
            return false;
        } else {
            WxCleanImageDetailModel model = (WxCleanImageDetailModel)other;
            if (!Intrinsics.areEqual(this.filePath, model.filePath)) {
                return false;
            } else if (this.size != model.size) {
                return false;
            } else if (!Intrinsics.areEqual(this.parent, model.parent)) {
                return false;
            } else {
                // Two models with the same path, size and parent are still unequal when only one
                // of them is checked.
                return this.checked == model.checked;
            }
        }
    }
}
