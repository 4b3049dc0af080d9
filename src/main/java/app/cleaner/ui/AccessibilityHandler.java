package app.cleaner.ui;

import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Abstract class for accessibility event handling.
 */
public abstract class AccessibilityHandler {

    /**
     * 获取第一个需要点击的入口
     *
     * @param  nodeInfo accessibility node info
     * @return target accessibility node info
     */
    public abstract AccessibilityNodeInfo findFirstTarget(AccessibilityNodeInfo nodeInfo);

    /**
     * 获取第二个需要点击的入口
     *
     * @param  nodeInfo accessibility node info
     * @return target accessibility node info
     */
    public abstract AccessibilityNodeInfo findSecondTarget(AccessibilityNodeInfo nodeInfo);

    /**
     * Whether the event is on the excluded events
     *
     * @param  event Accessibility event
     * @return boolean
     */
    public boolean isExcludedEvent(AccessibilityEvent event) {
        // Throws if the event has no class name.
        return AccessibilityClassNames.excludedClasses
                .contains(event.getClassName()
                        .toString());
    }

    /**
     * Whether the event is a desired event
     *
     * @param  event Accessibility event
     * @return boolean
     */
    public boolean isMatchedEvent(AccessibilityEvent event) {
        return AccessibilityClassNames.targetClasses
                .contains(event.getClassName()
                        .toString());
    }

}
