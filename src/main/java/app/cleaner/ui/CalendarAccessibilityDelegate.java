/*
 * Keeps a view's default accessibility node info but clears its collection info, so accessibility
 * services get no row or column collection data for it.
 */
package app.cleaner.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.datepicker.MaterialCalendarGridView;

/**
 * 日历无障碍委托
 *
 */

public class CalendarAccessibilityDelegate extends AccessibilityDelegateCompat {

    public CalendarAccessibilityDelegate(MaterialCalendarGridView calendarGridView) {
        super();
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(
            final View view, @NonNull final AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {

        // The default fields are filled in first, so the collection info is the only thing
        // removed.
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        // 不向无障碍服务暴露集合信息
        accessibilityNodeInfoCompat.setCollectionInfo(null);
    }
}
