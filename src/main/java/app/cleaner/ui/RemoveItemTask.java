/*
 * Removes the last row of the optimization activity's app list, one row per run, then schedules
 * the next step on the activity's handler. While rows remain it posts the dots ticker after 300
 * ms; once the list is empty it posts a RetryRunnable after 1 s.
 */
package app.cleaner.ui;

import com.daldedex.cleaner.biz_optimization.OptimizationMainActivity;

/**
 * 优化Activity组件 - 移除项目任务
 * 用于移除优化列表中的最后一项
 * 核心思路：从适配器中移除最后一个优化项
 */
public class RemoveItemTask implements Runnable {
    // OptimizationMainActivity实例，用于访问Activity的UI组件和方法
    public final OptimizationMainActivity activity;

    /**
     * 构造方法
     * @param activity OptimizationMainActivity实例
     */
    public RemoveItemTask(OptimizationMainActivity activity) {
        this.activity = activity;
    }

    /**
     * 移除项目
     * 核心步骤：
     * 1. 获取最后一个项目的索引
     * 2. 从适配器中移除最后一个项目
     * 3. 通知适配器该项已移除
     * 4. 如果没有剩余项目，延迟执行后续任务
     * 5. 如果还有剩余项目，重新安排省略号任务
     */
    @Override
    public void run() {
        // 获取当前Activity的OptAppAdapter实例
        OptAppAdapter optAdapter = OptimizationMainActivity.getOptAdapter(this.activity);
        // Computed before the size check, so on an empty list it is -1, but the guard below then
        // keeps it from being used.
        int index = OptimizationMainActivity.getOptAdapter(this.activity).dataSet.size() - 1;  // 计算最后一个项目的索引
        
        // 如果适配器中有数据，移除最后一个项目
        if (optAdapter.dataSet.size() > 0) {
            // Example: with 3 rows the index is 2; after the removal 2 rows remain, so the dots
            // ticker is posted again rather than the RetryRunnable.
            optAdapter.dataSet.remove(index);
            // Called after the list change so that the RecyclerView's view of the data matches the
            // removed position.
            optAdapter.notifyItemRemoved(index);
        }
        
        // 如果没有剩余项目
        if (OptimizationMainActivity.getOptAdapter(this.activity).dataSet.size() < 1) {
            // 延迟1000毫秒执行后续任务
            OptimizationMainActivity.getHandler(this.activity).postDelayed(new RetryRunnable(this), 1_000L);
        } else {
            // 否则重新安排省略号任务，延迟300毫秒
            OptimizationMainActivity.getHandler(this.activity).postDelayed(OptimizationMainActivity.getDotsTicker
                    (this.activity), 300L);
        }
    }
}
