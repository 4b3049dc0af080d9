/*
 * Shows a scan-result list made of a size header and three group placeholders, keeps a running
 * total of the bytes the user selects, and handles the clean button. A click swaps in a result
 * fragment, deletes the checked paths on ThreadPool, posts an event and loads an ad for the clean
 * action. The scan is queued as a ScanRunnable, and on Android 11+ only once a data_uri is stored.
 * postSizeUpdate moves size changes onto the main handler, and the static methods expose fields
 * and operations to other classes.
 */
package app.cleaner.ui;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.daldedex.cleaner.biz_wxclean.R;
import com.daldedex.cleaner.biz_wxclean.WxCleanScanActivity;
import com.daldedex.cleaner.biz_wxclean.adapter.WxCleanNewScanAdapter;
import com.daldedex.cleaner.ui.recyclerview.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 微信扫描和一键清理界面 */
public final class WxCleanScanFragment extends BaseFragment implements ScanSelectionListener {
  
  /**
   * Display list passed to the adapter at creation: the header at position 0, then the three group
   * placeholders.
   */
  public final ArrayList<MultiItemEntity> items = new ArrayList<MultiItemEntity>();

  /**
   * Paths to delete, keyed by rubbish type; deleteRubbish reads one key for each of the two
   * checkable scan items.
   */
  public final Map<String, List<String>> rubbishPaths = new HashMap<String, List<String>>();
  /**
   * Holds just the three group placeholders, without the header.
   */
  public final ArrayList<MultiItemEntity> groups = new ArrayList<MultiItemEntity>();

  public WxCleanNewScanAdapter adapter;
  
  /**
   * Checkable entries set through the static setters; while one is null or unchecked,
   * deleteRubbish skips its paths.
   */
  public CheckableScanItem rubbishScan;

  public CheckableScanItem iconScan;

  /**
   * Running total of selected bytes, stored in the header's selectedSize field.
   */
  public WxCleanHeaderItem totalSize = new WxCleanHeaderItem(0L, false);

  /**
   * Static pass-throughs that take the fragment as an argument and read, write or call its members
   * with no extra logic.
   */
  public static final WxCleanNewScanAdapter getAdapter(WxCleanScanFragment fragment) {
    return fragment.adapter;
  }

  public static final WxCleanHeaderItem getTotalSize(WxCleanScanFragment fragment) {
    return fragment.totalSize;
  }

  public static final ArrayList getGroups(WxCleanScanFragment fragment) {
    return fragment.groups;
  }

  public static final ArrayList getItems(WxCleanScanFragment fragment) {
    return fragment.items;
  }

  public static final Map getRubbishPaths(WxCleanScanFragment fragment) {
    return fragment.rubbishPaths;
  }

  public static final CheckableScanItem getRubbishScan(WxCleanScanFragment fragment) {
    return fragment.rubbishScan;
  }

  public static final CheckableScanItem getIconScan(WxCleanScanFragment fragment) {
    return fragment.iconScan;
  }

  public static final void setRubbishScan(WxCleanScanFragment fragment, CheckableScanItem scan) {
    fragment.rubbishScan = scan;
  }

  public static final void setIconScan(WxCleanScanFragment fragment, CheckableScanItem scan) {
    fragment.iconScan = scan;
  }

  public static final void startScanOf(WxCleanScanFragment fragment) {
    fragment.startScan();
  }

  public static final void postSizeUpdateOf(WxCleanScanFragment fragment, long size) {
    fragment.postSizeUpdate(size);
  }

  /** Deletes the files of every group the user left checked. */
  public static final void deleteRubbish(WxCleanScanFragment fragment) {
    // A group's paths are deleted only when its scan item is set and checked and a path list
    // exists for its key.
    CheckableScanItem rubbish = fragment.rubbishScan;
    if (rubbish != null && rubbish.info.checked) {
      List<String> paths = fragment.rubbishPaths.get("rubbish_type_rubbish");
      if (paths != null) {
        for (String path : paths) {
          WeChatFileScanner.delete(path);
        }
      }
    }
    CheckableScanItem icons = fragment.iconScan;
    if (icons != null && icons.info.checked) {
      List<String> paths = fragment.rubbishPaths.get("rubbish_type_wechat_icon");
      if (paths != null) {
        for (String path : paths) {
          WeChatFileScanner.delete(path);
        }
      }
    }
  }

  /**
   * Queues a ScanRunnable built with this fragment on the shared thread pool.
   */
  public final void startScan() {
    ThreadPool.instance.execute(0, new ScanRunnable(this));
  }
  
  @Override
  public int getLayoutId() {
    return R.layout.fragment_wx_clean_new_scan;
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    RecyclerViewNoBugLinearLayoutManager layoutManager =
        new RecyclerViewNoBugLinearLayoutManager(getContext());
    // The header goes in first so it becomes row 0, above the groups.
    items.add(totalSize);

    PlaceholderScanItem rubbishGroup =
        new PlaceholderScanItem(
            new ScanGroupTitle(
                R.drawable.wx_clean_garbage,
                R.string.wx_clean_new_scan_group_title_garbage));
    items.add(rubbishGroup);
    // Each placeholder is added to both lists: to items for display, and to groups.
    groups.add(rubbishGroup);

    PlaceholderScanItem miniProgramGroup =
        new PlaceholderScanItem(
            new ScanGroupTitle(
                R.drawable.wx_clean_mini_program,
                R.string.wx_clean_new_scan_group_title_mini_program));
    items.add(miniProgramGroup);
    groups.add(miniProgramGroup);

    PlaceholderScanItem chatGroup =
        new PlaceholderScanItem(
            new ScanGroupTitle(
                R.drawable.wx_clean_chat_file,
                R.string.wx_clean_new_scan_group_title_chat));
    items.add(chatGroup);
    groups.add(chatGroup);

    // The adapter is built after all four entries are in the list.
    adapter = new WxCleanNewScanAdapter(items);
    View rootView = getView();
    ((RecyclerView) (rootView == null ? null : rootView.findViewById(R.id.rv_wx_clean_new_scan)))
        .setLayoutManager(layoutManager);
    View rootView1 = getView();
    ((RecyclerView) (rootView1 == null ? null : rootView1.findViewById(R.id.rv_wx_clean_new_scan)))
        .setAdapter(adapter);
    // Clicks on the clean button go to onCleanClicked with this fragment.
    View rootView2 = getView();
    ((AppCompatButton) (rootView2 == null ? null : rootView2.findViewById(R.id.btn_wx_clean_new_scan_clean)))
        .setOnClickListener(v -> onCleanClicked(this, v));

    // Android 11+ needs a granted Android/data uri before scanning
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        && TextUtils.isEmpty(KeyValueStore.getString("data_uri", null))) {
      // Observes the android_data_permission event for this fragment's lifecycle and returns, so
      // no scan starts here in that case.
      LiveEventBus.get("android_data_permission").observe(this, new PermissionObserver(this));
      return;
    }
    startScan();
  }
  
  @Override
  public void onSelectionChanged(int type, long size, boolean selected) {
    // Selecting adds the size and deselecting subtracts it: starting from 0, selecting 300 and 200
    // and then deselecting 300 leaves 200.
    long delta = selected ? size : -size;
    WxCleanHeaderItem header = totalSize;
    header.selectedSize += delta;
    header.updateHeaderText();

    View rootView = getView();
    ((AppCompatButton) (rootView == null ? null : rootView.findViewById(R.id.btn_wx_clean_new_scan_clean)))
        .setText(getString(
            R.string.wx_clean_new_scan_button,
            AppContext.formatSize(totalSize.selectedSize, true)));

    updateButtonState(totalSize.selectedSize);
  }
  
  /**
   * Does nothing unless attached. Any non-zero total, even a negative one, enables the button with
   * the 3b88ff background and white text; zero disables it with the f7f8fa background and 666666
   * text.
   */
  public final void updateButtonState(long totalSize) {
    if (!isAttachedToActivity()) {
      return;
    }
    boolean enabled = (totalSize != 0);
    View rootView = getView();
    ((AppCompatButton) (rootView == null ? null : rootView.findViewById(R.id.btn_wx_clean_new_scan_clean)))
        .setEnabled(enabled);
    View rootView1 = getView();
    ((AppCompatButton) (rootView1 == null ? null : rootView1.findViewById(R.id.btn_wx_clean_new_scan_clean)))
        .setBackgroundResource(
            enabled ? R.drawable.shape_green_3b88ff_50_bg : R.drawable.shape_white_f7f8fa_24_bg);
    View rootView2 = getView();
    ((AppCompatButton) (rootView2 != null ? rootView2.findViewById(R.id.btn_wx_clean_new_scan_clean) : null))
        .setTextColor(AppUtils.getColorById(enabled ? R.color.white : R.color.color_666666));
  }

  /**
   * Records the clean time, then picks the result texts: the formatted selected size when it is
   * non-zero, otherwise fixed strings.
   */
  public static final void onCleanClicked(WxCleanScanFragment fragment, View view) {
    AppUtils.saveTimestamp("key_last_wx_clean_time");
    long size = fragment.totalSize.selectedSize;
    int entryType = 0;
    String title;
    String summary;
    if (size != 0L) {
      title = fragment.getString(R.string.wx_clean_result_title);
      summary = fragment.getString(R.string.wx_clean_result_summary, AppContext.formatSize(size, true));
    } else {
      title = "微信很干净";
      summary = "手机很干净~";
    }

    ScanCleanFragment.Companion companion = ScanCleanFragment.Companion;
    long cleanedSize = fragment.totalSize.selectedSize;
    String pageTitle = fragment.getString(R.string.wx_clean_title);
    // The result fragment receives the selected total, the page title, both texts and the fixed
    // arguments 4 and 0.
    ScanCleanFragment cleanFragment = companion.newInstance(cleanedSize, pageTitle, title, summary, 4, 0);

    FragmentManager fm = fragment.getFragmentManager();
    if (fm != null) {
      FragmentTransaction transaction = fm.beginTransaction();
      if (transaction != null) {
        // Replaces fragment_container with the result page. commitAllowingStateLoss lets this go
        // through even after the activity's state is saved, and any null step simply skips the
        // commit.
        FragmentTransaction replaceTransaction = transaction.replace(R.id.fragment_container, cleanFragment);
        if (replaceTransaction != null) {
          replaceTransaction.commitAllowingStateLoss();
        }
      }
    }

    // Deletion runs on the pool, so the result page is shown without waiting for the files to be
    // removed.
    ThreadPool.instance.execute(0, () -> deleteRubbish(fragment));
    LiveEventBus.get("key_main_item_state", int.class).post(4);
    FragmentActivity act = fragment.requireActivity();

    BaseActivity scanActivity;
    // Only a WxCleanScanActivity host supplies its open type; any other host falls back to
    // entryType 0, and the loader receives a null activity.
    if (act instanceof WxCleanScanActivity) {
      scanActivity = (WxCleanScanActivity) act;
    } else {
      scanActivity = null;
    }

    String actionCode = AppUtils.toCodeString(4, scanActivity != null ? scanActivity.getOpenType() : entryType);
    // The action code selects the ad config; a null config or a null loader means no ad is loaded.
    AdConfigItem adConfig = CleanActionRegistry.get(actionCode).getConfig(actionCode);
    if (adConfig != null) {
      AdLoader loader = AdLoaderFactory.create(adConfig.platform, adConfig.placementId, adConfig.adId);
      if (loader != null) {
        loader.load(actionCode, scanActivity, null);
      }
    }
  }
  
  public static final void refreshButton(WxCleanScanFragment fragment, long totalSize) {
    fragment.updateButtonState(totalSize);
  }
  
  /**
   * Adds delta to the header's selected size and refreshes its text; unlike onSelectionChanged, it
   * leaves the button unchanged.
   */
  public static final void addSize(WxCleanScanFragment fragment, long delta) {
    WxCleanHeaderItem header = fragment.totalSize;
    header.selectedSize += delta;
    header.updateHeaderText();
  }
  
  public final void postSizeUpdate(long size) {
    // Each call posts one task, so the change is applied on the main handler's thread whichever
    // thread calls this.
    AppContext.getMainHandler().post(() -> addSize(this, size));
  }
}
