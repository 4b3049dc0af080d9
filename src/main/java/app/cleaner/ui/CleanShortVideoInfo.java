/*
 * Serializable record for one short video found by a scan, with a checked flag for user selection.
 * getItemType always returns 2, so a multi-type adapter renders every instance with the same item
 * layout. The constructor sets videoType to 0 and description to an empty string; the other
 * strings stay null.
 */
package app.cleaner.ui;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class CleanShortVideoInfo implements MultiItemEntity, Serializable {
    public int videoType;

    public long updateTime;
    public long size;
    public String title;
    public String description;
    public String url;
    public String fromSource;
    public boolean checked;

    public CleanShortVideoInfo() {
        this.videoType = 0;
        this.description = "";
    }

    public long getSize() {
        return this.size;
    }

    @Override
    public String toString() {
        // The label text here is what appears in logs, so searches must use these exact labels.
        return "CleanShortVideoInfo{" +
                "updateTime=" + this.updateTime +
                ", size=" + this.size +
                ", title='" + this.title + '\'' +
                ", url='" + this.url + '\'' +
                ", fromSoure='" + this.fromSource + '\'' +
                ", isChecked=" + this.checked + ", videoType=" + this.videoType +
                '}';
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
