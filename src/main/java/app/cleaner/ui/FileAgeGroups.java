package app.cleaner.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The groups of the WeChat detail lists: files by the age of their last change, "一周内" (up to 7
 * days), "一个月内" (up to 30 days), "一个月前", each newest first. Groups with no file are left out.
 */
public final class FileAgeGroups {
    /**
     * 86,400,000 ms.
     */
    public static final long DAY = 24L * 60 * 60 * 1000;
    public static final String[] TITLES = {"一周内", "一个月内", "一个月前"};

    private FileAgeGroups() {
    }

    public static Map<String, List<LoadResult>> byAge(List<String> paths, long now) {
        List<LoadResult> files = new ArrayList<>();
        for (String path : paths) {
            files.add(AppUtils.getDocumentFile(path));
        }
        // Sorting newest first before grouping keeps each group newest first. It also makes the
        // LinkedHashMap's key order follow age, because a group is added when its first, newest
        // file is met.
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        Map<String, List<LoadResult>> groups = new LinkedHashMap<>();
        for (LoadResult file : files) {
            long age = now - file.lastModified();
            // Bounds are inclusive: a file exactly 7 days old is in the week group, and one 8 days
            // old is in the month group. A future time gives a negative age, which falls in the
            // week group.
            String title = age <= 7 * DAY ? TITLES[0] : age <= 30 * DAY ? TITLES[1] : TITLES[2];
            List<LoadResult> group = groups.get(title);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(title, group);
            }
            group.add(file);
        }
        return groups;
    }
}
