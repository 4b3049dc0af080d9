package app.cleaner.ui;

import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Video File Data
 */
public final class VideoItemData {
    public final String filePath;
    public final long size;
    public final WxCleanVideoDetailGroupItem parent;
    public final FragmentManager fragmentManager;
    public boolean checked;

    /**
     * Creates a video item.
     *
     * @param filePath file path
     * @param size file size
     * @param parent parent group item
     * @param fragmentManager fragment manager
     * @param checked selection state
     * @param defaultsMask when bit 0x10 is set, the selection state defaults to false
     */
    public VideoItemData(
            String filePath,
            long size,
            WxCleanVideoDetailGroupItem parent,
            FragmentManager fragmentManager,
            boolean checked,
            int defaultsMask) {
        // parent is checked before any field is assigned.
        Intrinsics.checkNotNullParameter(parent, "parent");
        boolean checkedValue = (defaultsMask & 0x10) != 0 ? false : checked;

        this.filePath = filePath;
        this.size = size;
        this.parent = parent;
        this.fragmentManager = fragmentManager;
        this.checked = checkedValue;
    }

    /**
     * Compares this object with the specified object for equality.
     *
     * @param obj the object to compare with
     * @return true if equal, false otherwise
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VideoItemData)) return false;

        // Equality includes checked, so the same file selected and unselected compares unequal.
        VideoItemData other = (VideoItemData) obj;

        if (!Intrinsics.areEqual((Object) this.filePath, (Object) other.filePath)) return false;
        if (this.size != other.size) return false;
        if (!Intrinsics.areEqual(this.parent, other.parent)) return false;
        if (!Intrinsics.areEqual(this.fragmentManager, other.fragmentManager)) return false;
        return this.checked == other.checked;
    }

    /**
     * Returns a hash code value for this object.
     *
     * @return hash code
     */
    @Override
    public int hashCode() {
        // Uses the same five fields as equals, including the mutable checked flag, so toggling it
        // changes the hash. Don't toggle an item while it is in a hash set or used as a map key.
        // filePath must be non-null here.
        int result = filePath.hashCode();
        result = 31 * result + Long.hashCode(size);
        result = 31 * result + parent.hashCode();
        result = 31 * result + (fragmentManager == null ? 0 : fragmentManager.hashCode());
        result = 31 * result + (checked ? 1 : 0);
        return result;
    }

    /**
     * Returns a string representation of this object.
     *
     * @return string representation
     */
    @Override
    public String toString() {
        return "WxCleanVideoDetailModel(filePath=" + filePath + ", size=" + size +
                ", parent=" + parent + ", fm=" + fragmentManager + ", checked=" + checked + ')';
    }
}
