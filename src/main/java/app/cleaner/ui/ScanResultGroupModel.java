/*
 * Mutable row model for one file-type group in a scan result: the type, total size, checked flag
 * and the checkbox listener for the row. equals, hashCode and toString are written by hand over
 * all four fields. Two models are equal only when every field matches, the listener included.
 */
package app.cleaner.ui;

import android.widget.CompoundButton;
import kotlin.jvm.internal.Intrinsics;

/**
 * 扫描结果组数据模型
 * 用于表示扫描结果中的每个文件类型组的详细信息
 */
public final class ScanResultGroupModel {
    public CompoundButton.OnCheckedChangeListener changeListener;  // 选中状态变化监听器
    public long totalSize;  // 该类型文件的总大小
    public boolean checked;  // 是否被选中用于清理
    public final String type;  // 文件类型标识

    /**
     * 构造方法
     * @param type 文件类型标识
     * @param changeListener 选中状态变化监听器
     * @param totalSize 总大小
     * @param checked 是否选中
     */
    public ScanResultGroupModel(String type, CompoundButton.OnCheckedChangeListener changeListener,
                               long totalSize, boolean checked) {
        // Throws for a null type. hashCode later calls type.hashCode() without a null check and
        // relies on this.
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.type = type;
        this.changeListener = changeListener;
        this.totalSize = totalSize;
        this.checked = checked;
    }

    // Getter方法
    public final CompoundButton.OnCheckedChangeListener getChangeListener() { return this.changeListener; }
    public final long getTotalSize() { return this.totalSize; }
    public final boolean isChecked() { return this.checked; }
    public final String getType() { return this.type; }

    // Setter方法
    public final void setChangeListener(CompoundButton.OnCheckedChangeListener changeListener) { this.changeListener = changeListener; }
    /**
     * Setters change fields that feed hashCode, so a model must not be changed while it is held in
     * a hash-based set or used as a map key.
     */
    public final void setChecked(boolean checked) { this.checked = checked; }
    public final void setTotalSize(long totalSize) { this.totalSize = totalSize; }

    /**
     * 重写equals方法，用于比较两个对象是否相等
     * @param other 待比较的对象
     * @return 是否相等
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ScanResultGroupModel)) {
            return false;
        } else {
            ScanResultGroupModel o = (ScanResultGroupModel)other;
            // The type and listener go through Intrinsics.areEqual, which accepts null on either
            // side; the size and flag are compared directly.
            if (!Intrinsics.areEqual((Object)this.type, (Object)o.type)) {
                return false;
            } else if (!Intrinsics.areEqual(this.changeListener, o.changeListener)) {
                return false;
            } else if (this.totalSize != o.totalSize) {
                return false;
            } else {
                return this.checked == o.checked;
            }
        }
    }

    /**
     * 重写hashCode方法
     * @return 哈希码
     */
    public int hashCode() {
        CompoundButton.OnCheckedChangeListener changeListener = this.changeListener;
        // Combines the fields with 31 in the same order as equals. Example: type "a" (hash 97), a
        // null listener, size 0 and checked true give ((97·31+0)·31+0)·31+1 = 2889728.
        int hash = ((this.type.hashCode() * 31 + (changeListener == null ? 0 : changeListener.hashCode())) * 31
                + Long.hashCode(this.totalSize)) * 31;
        boolean checked = this.checked;
        int checkedHash = checked ? 1 : 0;
        if (checked) {
            checkedHash = 1;
        }
        return hash + checkedHash;
    }

    /**
     * 重写toString方法，用于调试输出
     * @return 对象的字符串表示
     */
    public String toString() {
        // Prints every field, so the listener's own toString shows up in the output.
        StringBuilder builder = new StringBuilder();
        builder.append("ScanResultGroupModel(type=").append(this.type).append(", changeListener=")
                .append(this.changeListener).append(", totalSize=").append(this.totalSize)
                .append(", isChecked=").append(this.checked).append(')');
        return builder.toString();
    }
}
