/*
 * Value model for one checkable scan category: icon, title and summary resource ids, the
 * category's size, a listener and the checked flag. equals and hashCode cover all six fields,
 * including the mutable size, listener and checked flag. Changing any of these after the model is
 * put in a hash-based collection therefore changes its hash.
 */
package app.cleaner.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * 微信清理扫描中可勾选的分类 Model
 */
public final class ScanCheckableModel {
    public final int iconRes;

    public final int titleRes;

    public final int summaryRes;
    public long size;


    public ScanCallback checkedListener;
    public  boolean isChecked;

    public ScanCheckableModel(int iconRes, int titleRes, int summaryRes, long size, ScanCallback checkedListener, boolean isChecked,int mask) {
        // Bit 0x20 of mask forces the checked flag on; otherwise the passed value is kept. For
        // example, mask 0x20 with isChecked false gives true, and mask 0 keeps false.
        isChecked = (mask & 0x20) != 0 ? true : isChecked;
       this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.summaryRes = summaryRes;
        this.size = size;
        this.checkedListener = checkedListener;
        this.isChecked = isChecked;
    }

    public final long getSize() {
        return this.size;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ScanCheckableModel)) {
            return false;
        } else {
            ScanCheckableModel other = (ScanCheckableModel)o;
            if (this.iconRes != other.iconRes) {
                return false;
            } else if (this.titleRes != other.titleRes) {
                return false;
            } else if (this.summaryRes != other.summaryRes) {
                return false;
            } else if (this.size != other.size) {
                return false;
            } else if (!Intrinsics.areEqual(this.checkedListener, other.checkedListener)) {
                return false;
            } else {
                return this.isChecked == other.isChecked;
            }
        }
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the fields in declaration order; a null listener contributes
        // 0 and the flag contributes 1 or 0.
        int result = (((Integer.hashCode(this.iconRes) * 31 + Integer.hashCode(this.titleRes)) * 31 + Integer.hashCode(this.summaryRes)) * 31 + Long.hashCode(this.size)) * 31;
        int listenerHash = this.checkedListener == null ? 0 : this.checkedListener.hashCode();
        result = (result + listenerHash) * 31;
        int checked = this.isChecked ? 1 : 0;

        // The conditional always yields checked itself, so this adds 1 when the model is checked
        // and 0 otherwise.
        return result + (checked != 0 ? 1 : checked);
    }

    @Override
    public String toString() {
        // Prints every field in declaration order inside parentheses, ending with the closing
        // parenthesis.
        return StringUtils.appendToString(StringUtils.newBuilder("WxCleanNewScanCheckableModel(iconRes=").append(iconRes).append(", titleRes=").append(titleRes).append(", summaryRes=").append(summaryRes).append(", size=").append(size).append(", checkedListener=").append(checkedListener).append(", isChecked="), isChecked, ')');

}
}
