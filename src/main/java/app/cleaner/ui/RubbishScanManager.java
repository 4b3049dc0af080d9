/*
 * Runs the phone scan on a pool thread and reports each stage on the "key_phone_state"
 * LiveEventBus channel. scanRubbish reads the memory usage, the running app groups with their
 * icons and the app count, posting 0, 1 and 2 as it goes. It then posts 3 or 5 depending on the
 * cache scans, and always 4 after that. Next it fills rubbishTypeMap with one file list per
 * category and starts a small-image scan on the main thread. Last it starts a CacheCleaner scan
 * that reports to a TaskCompletionListener built with this manager. refreshMemory and refreshCount
 * re-read single fields the same way, without posting events.
 */
package app.cleaner.ui;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RubbishScanManager {
    /**
     * Null until the first scanRubbish pass stores the running app list.
     */
    public List<RubbishGroup> rubbishGroups = null;
    public int memory = 0;
    public int appCount = 0;
    public final Object lock = new Object();
    /**
     * Shared static instance. The default constructor is still public, so other instances can be
     * created.
     */
    public static RubbishScanManager INSTANCE = new RubbishScanManager();
    /**
     * Keyed by category name. A later scan replaces each key's list, because HashMap.put
     * overwrites the old value.
     */
    public Map<String, List<String>> rubbishTypeMap = new HashMap<>();

    /**
     * Static accessor for the lock object; getCleanableSize does not use this lock.
     */
    public static Object getLock(RubbishScanManager manager) {
        return manager.lock;
    }

    /**
     * 执行清理扫描
     */
    public void scanRubbish() {
        ThreadPool.instance.execute(0, () -> {
            //获取内存并发送状态
            this.memory = AppContext.getMemoryUsage();
            LiveEventBus.get("key_phone_state", Integer.class).post(0);
            //扫描应用列表并发送状态
            this.rubbishGroups = CpuTempReader.getRunningApps();
            // Throws if getRunningApps returns null; each group gets its app info filled in before
            // stage 1 is posted.
            for (RubbishGroup rg : this.rubbishGroups) {
                String packageName = rg.pkgName;
                rg.icon = AppContext.getAppIcon(AppContext.getContext(), packageName);
            }
            LiveEventBus.get("key_phone_state", Integer.class).post(1);
            //扫描应用个数
            this.appCount = CpuTempReader.getAppCount();
            LiveEventBus.get("key_phone_state", Integer.class).post(2);
            //扫描微信垃圾文件并发送状态
            List<String> rubbishList = WeChatFileScanner.findCacheJunk((ResultCallback) null);
            List<String> imagesList = WeChatFileScanner.findCacheFiles((ResultCallback) null);
            // Posts 5 only when both lists are empty and 3 otherwise. For example, 0 junk files
            // and 2 cache files gives 3. Stage 4 is posted next in either case.
            if (rubbishList.size() == 0 && imagesList.size() == 0) {
                LiveEventBus.get("key_phone_state", Integer.class).post(5);
            } else {
                LiveEventBus.get("key_phone_state", Integer.class).post(3);
            }
            LiveEventBus.get("key_phone_state", Integer.class).post(4);
            // findCacheJunk and findCacheFiles run again here, so these two entries come from a
            // second pass over the files, not from rubbishList and imagesList.
            rubbishTypeMap.put("rubbish_type_rubbish", WeChatFileScanner.findCacheJunk((ResultCallback) null));
            rubbishTypeMap.put("rubbish_type_wechat_icon", WeChatFileScanner.findCacheFiles((ResultCallback) null));
            rubbishTypeMap.put("rubbish_type_chat_video", WeChatFileScanner.findAccountVideos());
            rubbishTypeMap.put("rubbish_type_capture_video", WeChatFileScanner.findWeixinMp4s());
            rubbishTypeMap.put("rubbish_type_saved_video", WeChatFileScanner.findPictureVideos());
            rubbishTypeMap.put("rubbish_type_chat_image", WeChatFileScanner.findWeixinPngs());
            rubbishTypeMap.put("rubbish_type_capture_image", WeChatFileScanner.findWxCameraImages());
            rubbishTypeMap.put("rubbish_type_saved_image", WeChatFileScanner.findNonCameraImages());
            rubbishTypeMap.put("rubbish_type_received_file", WeChatFileScanner.findDownloadFiles());
            rubbishTypeMap.put("rubbish_type_voice", WeChatFileScanner.findVoiceFiles());
            //小图片扫描
            AppContext.getMainHandler().post(() -> new SmallImageScanner(results -> {

            }).startScan());
            //缓存清理
            CacheCleaner mgr = ProviderRegistry.get(CacheCleaner.class);
            // The listener is added before startScan, so it is attached for the whole cache scan.
            TaskCompletionListener listener = new TaskCompletionListener(this, mgr);
            mgr.addCallback(listener);
            mgr.startScan();
        });
    }

    /**
     * 刷新内存
     */
    public void refreshMemory() {
        // Updates only the memory field; no bus event is posted.
        ThreadPool.instance.execute(0, () -> {
            RubbishScanManager.this.memory = AppContext.getMemoryUsage();
        });
    }
    /**
     * Updates only appCount on a pool thread; no bus event is posted.
     */
    public void refreshCount() {
        ThreadPool.instance.execute(0, () -> {
            RubbishScanManager.this.appCount = CpuTempReader.getAppCount();
        });
    }

    /**
     * Static setter that also returns the stored size, so a caller can store the value and use it
     * in one expression.
     */
    public static long setCleanableSize(RubbishScanManager manager, long size) {
        manager.cleanableSize = size;
        return size;
    }

    /**
     * Synchronized on this manager instance, not on the lock field.
     */
    public synchronized long getCleanableSize() {
        return cleanableSize;
    }

    /**
     * Stays 0 until setCleanableSize stores a size.
     */
    public long cleanableSize = 0;
}
