package app.cleaner.ui;

import android.view.View;

import com.daldedex.cleaner.biz_boost.BoostMainActivity;

/**
 * 加速主界面组件 - 返回按钮点击监听器
 * 用于处理Boost主Activity的返回按钮点击事件
 * 核心思路：点击时交由Activity的返回键逻辑处理
 */
public class BoostBackClickListener implements View.OnClickListener {
    
    // Boost主Activity引用，用于调用onBackPressed()方法
    public final BoostMainActivity activity;

    /**
     * 构造方法
     * @param activity Boost主Activity实例
     */
    public BoostBackClickListener(BoostMainActivity activity) {
        // The listener holds a strong reference to the activity for as long as the button keeps
        // it.
        this.activity = activity;
    }

    /**
     * 返回按钮点击事件处理
     * 当用户点击返回按钮时，执行Activity的返回键处理
     * @param v 被点击的视图（返回按钮）
     */
    @Override
    public void onClick(View v) {
        // Delegating to onBackPressed keeps the on-screen back button and the hardware back key on
        // the same path.
        this.activity.onBackPressed();
    }
}
