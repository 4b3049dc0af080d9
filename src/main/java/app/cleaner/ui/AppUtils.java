/*
 * Static helpers for a storage-cleaning app's UI layer: runtime and special permission checks,
 * view animations, intents that open files in other apps, file deletion with a main-thread
 * callback, ad slot options, analytics reporting and lookup tables of position codes. Permission
 * checks run from hasAllPermissions through hasPermission, which sends five special permissions to
 * their own system queries and maps newer permissions onto older ones on older OS levels.
 * fadeView, shrinkView, translateView and bounceView each store the animation they start in a
 * static slot, and cancelAnimations cancels and clears every slot. The ad option builders and the
 * ongoing-notification preferences are built on first use and cached in static fields.
 * requestSyncNow reads a sync account and authority that must be set in the static fields
 * beforehand.
 */
package app.cleaner.ui;

import android.accounts.Account;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import com.google.gson.internal.ConstructorConstructor;
import com.tencent.mmkv.MMKV;
import com.tz.clean.short_video.R;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import okhttp3.HttpUrl;
import okio.Buffer;

import org.json.JSONObject;
import support.PermissionState;
import org.garnorio.activation.lib.core.adapter.own.UserActivationResponseEntry;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static members and static state, so it is never instantiated; every cached field
 * below is process-wide and is not synchronized.
 */
public final class AppUtils {
    /**
     * Slots for the latest running animations: fadeView fills fadeAnimation, shrinkView fills
     * shrinkAnimation, translateView fills translateAnimation and bounceView fills
     * slideAnimatorSet, each call overwriting the previous handle, so cancelAnimations can only
     * reach the most recent animation per slot.
     */
    public static ScaleAnimation scaleAnimation10;
    public static ScaleAnimation shrinkAnimation;
    public static AlphaAnimation fadeAnimation;
    public static AlphaAnimation fadeOutAnimation;
    public static RotateAnimation spinAnimation;
    public static AnimatorSet slideAnimatorSet;
    public static TranslateAnimation translateAnimation;
    public static TranslateAnimation translateAnimation2;
    public static AnimatorSet pulseAnimatorSet;
    public static AnimatorSet bounceAnimatorSet;
    /**
     * Lazily filled by getOngoingPrefs from the first Context passed in, then reused by
     * getPrefBoolean and saveBoolean.
     */
    public static SharedPreferences ongoingNotifyPrefs;
    public static ConstructorConstructor configHolder;
    /**
     * Cached by getGdtOptions on its first call, so the autoPlay value of that first call is the
     * one every later caller receives.
     */
    public static GMAdSlotGDTOption.Builder gdtOptionBuilder;
    /**
     * Cached by getBaiduOptions on its first call and returned as-is afterwards.
     */
    public static GMAdSlotBaiduOption.Builder baiduOptionBuilder;
    /**
     * Account and authority that requestSyncNow hands to ContentResolver.requestSync; they must be
     * set before a sync is requested, and any exception from an unusable pair is swallowed there.
     */
    public static Account syncAccount;
    public static String syncAuthority;
    public static String tag;
    /**
     * Last activation result passed to saveActivation, kept in memory alongside the copy written
     * to MMKV.
     */
    public static UserActivationResponseEntry activationEntry;

    /**
     * Colours the first occurrence of highlight inside content; if highlight does not occur,
     * indexOf returns -1 and setSpan throws, so callers must pass a substring of content.
     */
    public static SpannableString highlightText(String content, String highlight, int colorInt) {
        SpannableString ss = new SpannableString(content);
        ForegroundColorSpan span = new ForegroundColorSpan(colorInt);
        // For content "Free 3 GB" and highlight "3 GB" the span covers indices 5 to 9; the
        // inclusive-inclusive flag also colours text later inserted at either edge of the span.
        ss.setSpan(span, content.indexOf(highlight), content.indexOf(highlight) + highlight.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return ss;
    }

    /**
     * Maps a numeric file type to a drawable resource id in the space-file module; type 9 yields
     * -1 so the caller can show no icon, and any type not listed falls through to the unknown-file
     * icon.
     */
    public static int getFileTypeIcon(int type) {
        if (type == 10) {
            return com.daldedex.spacefile.R.drawable.space_file_type_folder;
        } else if (type == 9) {
            return -1;
        } else if (type == 2) {
            return com.daldedex.spacefile.R.drawable.space_file_type_txt;
        } else if (type == 15) {
            return com.daldedex.spacefile.R.drawable.space_file_type_pdf;
        } else if (type == 14) {
            return com.daldedex.spacefile.R.drawable.space_file_type_word;
        } else if (type == 8) {
            return com.daldedex.spacefile.R.drawable.space_file_type_zip;
        } else if (type == 5) {
            return com.daldedex.spacefile.R.drawable.space_file_type_video;
        } else if (type == 4) {
            return com.daldedex.spacefile.R.drawable.space_file_type_pic;
        } else if (type == 6) {
            return com.daldedex.spacefile.R.drawable.space_file_type_music;
        } else if (type == 12) {
            return com.daldedex.spacefile.R.drawable.space_file_type_xls;
        } else if (type == 12) {
            return com.daldedex.spacefile.R.drawable.space_file_type_ppt;
        } else {
            return com.daldedex.spacefile.R.drawable.space_file_type_unknown;
        }

    }

    /** True when the key-value store holds a value under the key. */
    public static boolean containsKey(String key) {
        // Reads the backing map of the key-value store directly, so it only works while
        // KeyValueStore.store is a DefaultCleanStore; any other store type makes the cast throw.
        return ((DefaultCleanStore) KeyValueStore.store).storage.containsKey(key);
    }

    /**
     * Pairs with saveTimestamp: true when no timestamp was saved under key (the 0 default) or when
     * more than 300000 ms, five minutes, have passed since it was saved.
     */
    public static boolean isCacheExpired(String key) {
        long lastTime = KeyValueStore.getLong(key, 0L);
        long currentTime = System.currentTimeMillis();
        // A timestamp saved at T is still fresh at exactly T + 300000 and counts as expired from T
        // + 300001 onward.
        return lastTime == 0 || currentTime > lastTime + 300000L;
    }

    /**
     * No range check: bound must be positive or Random.nextInt throws IllegalArgumentException,
     * and the result is nextInt(bound) reduced modulo (bound - min + 1) and shifted by min.
     */
    public static int randomBetween(int bound, int min) {
        return new Random().nextInt(bound) % (bound - min + 1) + min;
    }

    /**
     * Same arithmetic as randomBetween but guarded; with bound 30 and min 20, nextInt gives 0..29,
     * modulo 11 gives 0..10, and adding 20 yields a value from 20 to 30 inclusive.
     */
    public static int safeRandomBetween(int bound, int min) {
        // 规则：例如随机数范围是 20-30，传进来的 bound = 20，min = 30
        // 那么 bound - min = -10，也就是说 bound < min，不存在这个范围的随机数，返回 0
        if (bound < min || bound <= 0) {
            return 0;
        }

        return new Random().nextInt(bound) % (bound - min + 1) + min;
    }

    /**
     * Stores the current wall-clock time in milliseconds under key, the value isCacheExpired later
     * compares against.
     */
    public static void saveTimestamp(String key) {
        KeyValueStore.putLong(key, System.currentTimeMillis());
    }

    public static boolean isAndroidO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isAndroidP() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * Reads three boolean flags from the default MMKV instance, each defaulting to false when
     * absent; the result is false only when all three are true and true as soon as any one is
     * false or missing.
     */
    public static boolean checkVirusFlags() {
        boolean paste = MMKV.defaultMMKV().decodeBool("virus_paste", false);
        boolean protect = MMKV.defaultMMKV().decodeBool("virus_protect", false);
        return !MMKV.defaultMMKV().decodeBool("virus_address", false) || !protect || !paste;
    }

    /**
     * Compares only the night bits of the current uiMode; when the mode is undefined both this and
     * isDarkMode return false, so the two are not simple opposites.
     */
    public static boolean isLightMode() {
        Context context = ApkInstaller.getContext();
        // The context comes from ApkInstaller.getContext, so the result reflects the
        // application-wide configuration rather than a particular activity's override.
        int flag = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return flag == Configuration.UI_MODE_NIGHT_NO;
    }

    public static boolean isDarkMode() {
        Context context = ApkInstaller.getContext();
        int flag = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return flag == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Builds the list of known third-party video and cache directories that the cleaner scans,
     * each paired with a display name from a string resource; paths are relative, and every
     * addCacheDir call appends to cacheDirList in call order.
     */
    public static List<CacheDirItem> buildCacheList() {
        Resources res = AppContext.getApplication().getResources();
        List<CacheDirItem> cacheDirList = new ArrayList<>();
        // Several apps register more than one directory under the same name resource, so the same
        // label can appear on multiple list entries.
        addCacheDir(res, R.string.fb, "/Android/data/com.ss.android.ugc.aweme/cache/video/cache", cacheDirList);
        addCacheDir(res, R.string.fb, "/Android/data/com.ss.android.ugc.aweme/cache/cachev2", cacheDirList);
        addCacheDir(res, R.string.gv, "/Android/data/com.ss.android.ugc.live/cache/video", cacheDirList);
        addCacheDir(res, R.string.io, "/Android/data/com.smile.gifmaker/cache/.video_cache", cacheDirList);
        addCacheDir(res, R.string.io, "/Android/data/com.smile.gifmaker/cache/.awesome_cache", cacheDirList);
        addCacheDir(res, R.string.o2, "/Android/data/com.tencent.karaoke/files/opus/tmp_cache", cacheDirList);
        addCacheDir(res, R.string.j1, "/Android/data/com.mobile.videonews.li.video/files/Download/LiVideo/offline_video_auto", cacheDirList);
        addCacheDir(res, R.string.to, "/Ingkee/shortVideo", cacheDirList);
        addCacheDir(res, R.string.ig, "/Android/data/com.gotokeep.keep/files/Movies", cacheDirList);
        addCacheDir(res, R.string.nz, "/Android/data/com.tencent.qqmusic/files/ad/video", cacheDirList);
        addCacheDir(res, R.string.nz, "/Android/data/com.tencent.qqmusic/cache/video_cache/local", cacheDirList);
        addCacheDir(res, R.string.rv, "/UCDownloads/video/.apolloCache", cacheDirList);
        addCacheDir(res, R.string.sy, "/Android/data/com.tencent.weishi/cache/video_cache/local", cacheDirList);
        addCacheDir(res, R.string.tp, "/youku/playercache/adcache/uplay", cacheDirList);
        addCacheDir(res, R.string.e7, "/Android/data/tv.yixia.bobo/cache/video-cache-sdk", cacheDirList);
        addCacheDir(res, R.string.jj, "/Android/data/com.meitu.meipaimv/cache/media_save", cacheDirList);
        addCacheDir(res, R.string.ti, "/Android/data/com.quvideo.xiaoying/cache/video-cache", cacheDirList);
        addCacheDir(res, R.string.hn, "/Android/data/com.baidu.haokan/cache/video", cacheDirList);
        addCacheDir(res, R.string.tu, "/yy_video/yy_transvod_video", cacheDirList);
        addCacheDir(res, R.string.n9, "/pptv/.vast_ad", cacheDirList);
        addCacheDir(res, R.string.dn, "/baidu/video/ads_cache", cacheDirList);
        addCacheDir(res, R.string.dn, "/baidu/video/media_cache", cacheDirList);
        addCacheDir(res, R.string.u0, "/cn.xiaochuankeji.tieba/pic/audiocache/video-cache", cacheDirList);
        addCacheDir(res, R.string.iv, "/Android/data/com.kugou.fanxing/cache/sv/cache", cacheDirList);
        addCacheDir(res, R.string.il, "/lightsky/LocalServerCache", cacheDirList);
        addCacheDir(res, R.string.gw, "/Android/data/com.ss.android.ugc.livelite/cache/video", cacheDirList);
        addCacheDir(res, R.string.n_, "/Android/data/com.sup.android.superb/cache/ttpreloader", cacheDirList);
        addCacheDir(res, R.string.ip, "/SoGame/.videoplayer", cacheDirList);
        addCacheDir(res, R.string.qf, "/Android/data/com.sohu.sohuvideo/files/LOCALCACHE", cacheDirList);
        addCacheDir(res, R.string.qf, "/Android/data/com.sohu.sohuvideo/files/OADCACHE", cacheDirList);
        addCacheDir(res, R.string.qf, "/Android/data/com.sohu.sohuvideo/p2p/forp2p/tea_p2p_cache", cacheDirList);
        addCacheDir(res, R.string.qf, "/sohu/SohuVideo/p2p/forp2p/tea_p2p_cache", cacheDirList);
        addCacheDir(res, R.string.t_, "/Android/data/com.tencent.xiafan/cache/tencent_sdk_download", cacheDirList);
        addCacheDir(res, R.string.iw, "/kugou/mv/down_c", cacheDirList);
        addCacheDir(res, R.string.iw, "/kugou/mv/cache", cacheDirList);
        addCacheDir(res, R.string.r0, "/Android/data/com.bokecc.dance/cache", cacheDirList);
        addCacheDir(res, R.string.r9, "/IPaiVideo/视频", cacheDirList);
        addCacheDir(res, R.string.ih, "/Android/data/com.uxin.live/cache/video-cache", cacheDirList);
        addCacheDir(res, R.string.qg, "/Android/data/com.sohu.newsclient/files/sohuCache/tea_cache", cacheDirList);
        addCacheDir(res, R.string.te, "/Xiaomi/WALI_LIVE/mediaCache", cacheDirList);
        addCacheDir(res, R.string.i8, "/huajiaoliving/videocache", cacheDirList);
        addCacheDir(res, R.string.r7, "/Android/data/com.tencent.news/cache/tencent_sdk_download", cacheDirList);
        addCacheDir(res, R.string.r6, "/Android/data/com.tencent.mtt/cache/tencent_sdk_download", cacheDirList);
        addCacheDir(res, R.string.rq, "/Android/data/com.tencent.reading/cache/tencent_sdk_download", cacheDirList);
        addCacheDir(res, R.string.sh, "/VideoCache/com.le123.ysdq/main", cacheDirList);
        addCacheDir(res, R.string.r2, "/Android/data/com.taobao.taobao/cache/video-cache", cacheDirList);
        addCacheDir(res, R.string.o0, "/Android/data/qsbk.app/cache/qbvideo", cacheDirList);
        addCacheDir(res, R.string.n8, "/cn.xiaochuankeji.zuiyouLite/pic/audiocache/video-cache", cacheDirList);
        addCacheDir(res, R.string.tb, "/Android/data/com.fun.tv.vsmart/files/vsmart/media", cacheDirList);
        addCacheDir(res, R.string.o1, "/Android/data/com.baidu.minivideo/cache/video", cacheDirList);
        addCacheDir(res, R.string.id, "/Android/data/com.perfect.video/files/FriendCache", cacheDirList);
        addCacheDir(res, R.string.o6, "/qutui360/cache", cacheDirList);
        addCacheDir(res, R.string.sp, "/Android/data/com.netease.newsreader.activity/cache/video_cache", cacheDirList);
        addCacheDir(res, R.string.fb, "/Android/data/com.ss.android.ugc.aweme/cache/cache", cacheDirList);
        addCacheDir(res, R.string.ny, "/Android/data/com.tencent.qgame/files/vod_cache", cacheDirList);
        addCacheDir(res, R.string.r4, "/tencent/now/nowvideo_cache", cacheDirList);
        addCacheDir(res, R.string.ts, "/TianTianKan/video", cacheDirList);
        addCacheDir(res, R.string.jx, "/Android/data/com.yixia.videoeditor/cache/tempMediaCache", cacheDirList);
        addCacheDir(res, R.string._do, "/baidu/flyflow/.video_cache/com.baidu.searchbox.lite", cacheDirList);
        addCacheDir(res, R.string.px, "/sixrooms/videoCache", cacheDirList);
        addCacheDir(res, R.string.em, "/yuntutv/ad", cacheDirList);
        addCacheDir(res, R.string.tc, "/Android/data/com.taobao.idlefish/cache/video-cache", cacheDirList);
        addCacheDir(res, R.string.qf, "/Android/data/com.sohu.sohuvideo/PlayerMp4Cache", cacheDirList);
        addCacheDir(res, R.string.qd, "/Android/data/com.sohu.tv/files/OADCACHE", cacheDirList);
        addCacheDir(res, R.string.qd, "/Android/data/com.sohu.tv/files/LOCALCACHE", cacheDirList);
        addCacheDir(res, R.string.rc, "/Android/data/com.tmall.wireless/cache/video-cache", cacheDirList);
        addCacheDir(res, R.string.tx, "/Android/data/com.wuba.zhuanzhuan/cache/short_video_cache/txvodcache", cacheDirList);
        addCacheDir(res, R.string.is, "/Android/data/com.kuaishou.nebula/cache/.video_cache", cacheDirList);
        addCacheDir(res, R.string.qe, "/Android/data/com.sohu.infonews/cache/videocache", cacheDirList);
        addCacheDir(res, R.string.tm, "/Android/data/com.yiche.autoeasy/cache/video-cache", cacheDirList);
        addCacheDir(res, R.string.r8, "/Android/data/com.tencent.qqlive/files/videos_4qDSw", cacheDirList);
        addCacheDir(res, R.string.r1, "/Android/data/com.coohua.xinwenzhuan/cache/video-cache", cacheDirList);
        addCacheDir(res, R.string.r1, "/coohua/video_cache", cacheDirList);
        addCacheDir(res, R.string.r1, "/coohua/image_cache", cacheDirList);
        addCacheDir(res, R.string.dq, "/Android/data/com.com.baomihuawang.androidclient/cache/video-cache", cacheDirList);
        addCacheDir(res, R.string.o3, "/Android/data/com.xike.yipai/cache/video-cache", cacheDirList);
        addCacheDir(res, R.string.o3, "/yipai/videocache", cacheDirList);
        addCacheDir(res, R.string.qc, "/Android/data/com.sohu.youju/files/cache/sofa_video", cacheDirList);
        addCacheDir(res, R.string.sl, "/Android/data/com.android.VideoPlayer/cache/media_cache", cacheDirList);
        addCacheDir(res, R.string.nt, "/Android/data/com.qiyi.video/files/app/player/puma/ad_cache", cacheDirList);
        addCacheDir(res, R.string.nt, "/Android/data/com.qiyi.video.sdkplayer/files/app/player/puma/ad_cache", cacheDirList);
        addCacheDir(res, R.string.t1, "/Android/data/com.funshion.video.mobile/files/funshion/ad/video", cacheDirList);
        addCacheDir(res, R.string.tj, "/ctrip.android.view/livestream/simpleplayer", cacheDirList);
        addCacheDir(res, R.string.ic, "/Android/data/com.android.jianying/cache/video-cache", cacheDirList);
        addCacheDir(res, R.string.tm, "/Android/data/com.yiche.autoeasy/cache/video-cache", cacheDirList);
        addCacheDir(res, R.string.gx, "/Android/data/com.v1.video/cache/video-cache", cacheDirList);
        addCacheDir(res, R.string.rm, "/Android/data/com.caotu.toutu/cache/video-cache", cacheDirList);
        addCacheDir(res, R.string.f7, "/Android/data/com.shoujiduoduo.dj/cache/.Video/Data", cacheDirList);
        addCacheDir(res, R.string.fl, "/Android/data/my.maya.android/cache/videocache", cacheDirList);
        addCacheDir(res, R.string.j2, "/Android/data/com.bullet.messenger/cache/video-cache", cacheDirList);
        addCacheDir(res, R.string.ja, "/LuPingDaShi/recommendcache", cacheDirList);
        addCacheDir(res, R.string.ja, "/Android/data/com.happyteam.dubbingshow/cache/xiangkan/video", cacheDirList);
        addCacheDir(res, R.string.fu, "/Android/data/com.mampod.ergedd/files/video-cache", cacheDirList);
        addCacheDir(res, R.string.iy, "/smartcall/download", cacheDirList);
        addCacheDir(res, R.string.j_, "/Android/data/com.rumtel.mobiletv/cache/video-cache", cacheDirList);
        addCacheDir(res, R.string.ie, "/Android/data/com.kuaigeng.video/files/FriendCache", cacheDirList);
        addCacheDir(res, R.string.r3, "/Android/data/com.maibo.android.tapai/cache/video-cache", cacheDirList);
        addCacheDir(res, R.string.im, "/LiveCloud/LocalServerCache", cacheDirList);
        addCacheDir(res, R.string.k1, "/Android/data/com.hisunflytone.android/cache/pre", cacheDirList);
        addCacheDir(res, R.string.f_, "/Android/data/cn.wmlive.hhvideo/cache/video-cache", cacheDirList);
        addCacheDir(res, R.string.fa, "/Android/data/com.kuaiyou.xiaoxinyl/cache/video-cache", cacheDirList);
        addCacheDir(res, R.string.ho, "/Android/data/com.nice.live/cache/video-cache", cacheDirList);
        addCacheDir(res, R.string.jk, "/Android/data/com.meitu.meipailite/cache/media_save", cacheDirList);
        addCacheDir(res, R.string.tn, "/Android/data/com.yidian.xiaomi/cache/download", cacheDirList);
        addCacheDir(res, R.string.h1, "/Android/data/com.txj.play.free/files/downloads", cacheDirList);
        addCacheDir(res, R.string.iq, "/Android/data/com.kandian.shortgaoxiao/cache/video-cache", cacheDirList);
        addCacheDir(res, R.string.rr, "/Android/data/com.yunfan.topvideo/cache/video-cache/cache", cacheDirList);
        addCacheDir(res, R.string.e9, "/Android/data/com.kw.leike/cache/.VideoCache", cacheDirList);
        addCacheDir(res, R.string.ej, "/yy_video", cacheDirList);
        addCacheDir(res, R.string.sx, "/Android/data/com.onlookers.android/cache/video-cache", cacheDirList);
        addCacheDir(res, R.string.j4, "/Android/data/video.like/cache/kk/temp/kk_v_cache", cacheDirList);
        addCacheDir(res, R.string._if, "/Android/data/cn.com.kanjian/cache/video-cache", cacheDirList);
        addCacheDir(res, R.string.e8, "/Android/data/com.ttmv.bobo_client/cache/video-cache", cacheDirList);
        addCacheDir(res, R.string.e8, "/yunfanencoder/video", cacheDirList);
        addCacheDir(res, R.string.rk, "/TZVideo/cache", cacheDirList);
        addCacheDir(res, R.string.ii, "/kankan/VideoCache", cacheDirList);
        addCacheDir(res, R.string.et, "/Android/data/com.video.pets/cache/video-cache", cacheDirList);
        addCacheDir(res, R.string.fc, "/Android/data/com.ss.android.ugc.aweme.lite/cache/video/cache", cacheDirList);
        addCacheDir(res, R.string.ru, "/Android/data/com.tuitui.video/cache/video-cache", cacheDirList);
        addCacheDir(res, R.string.e4, "/Android/data/com.kwai.thanos/cache/.awesome_cache", cacheDirList);
        addCacheDir(res, R.string.i5, "/Android/data/com.sanmiao.sound/cache/video/cache", cacheDirList);
        addCacheDir(res, R.string.o5, "/Android/data/com.jifen.seafood/cache/video-caches", cacheDirList);
        addCacheDir(res, R.string.tq, "/youliao/.video_cache", cacheDirList);
        addCacheDir(res, R.string.iu, "/ACache", cacheDirList);
        addCacheDir(res, R.string.g2, "/qutui360/cache", cacheDirList);
        addCacheDir(res, R.string.tz, "/yy_video", cacheDirList);
        addCacheDir(res, R.string.iz, "/Android/data/color.phone.led.flash.call.screen/cache/video-cache", cacheDirList);
        addCacheDir(res, R.string.ix, "/Android/data/com.yscall.kuailaidian/cache/video-cache", cacheDirList);
        addCacheDir(res, R.string.rf, "/Android/data/com.tiaooo.aaron/cache/TiaoBaApp/AllCache/VideoCache", cacheDirList);
        addCacheDir(res, R.string.d1, "/Android/data/tv.pps.mobile/files/app/player/puma/cache_config", cacheDirList);
        addCacheDir(res, R.string.tv, "/Android/data/com.sljh.zqxsp/cache/reward_video_cache_911711035", cacheDirList);
        addCacheDir(res, R.string.r_, "/Android/data/com.tencent.videolite.android/files/ad/video/", cacheDirList);
        addCacheDir(res, R.string.j3, "/Android/data/com.bilibili.qing/cache/ImagePipeLine/v2.ols100.1", cacheDirList);
        addCacheDir(res, R.string.rt, "/Android/data/com.tudou.android/cache/youku_video_cache/using", cacheDirList);
        addCacheDir(res, R.string.ib, "/Android/data/com.lemon.lv/cache/video", cacheDirList);
        // The nested addCacheDir call runs first while the arguments are evaluated, so its entry
        // is appended before this splash-cache entry; the Resources it returns then supplies the
        // name for the final item.
        cacheDirList.add(CacheDirItem.create(
                "/Android/data/com.ss.android.article.video/splashCache",
                addCacheDir(res, R.string.ij, "/Android/data/com.kandian.vodapp/cache/video-cache", cacheDirList)
                        .getString(R.string.tk)));
        return cacheDirList;
    }

    /**
     * Delegates to StringUtils.addCacheDir, which receives the list to append to and returns a
     * Resources that buildCacheList uses to resolve a further string.
     */
    private static Resources addCacheDir(Resources res, int nameResId, String path, List<CacheDirItem> cacheDirList) {
        return StringUtils.addCacheDir(res, nameResId, path, cacheDirList);
    }

    /**
     * Cancels each stored animation and nulls its slot so the views and animations are no longer
     * referenced statically; safe to call repeatedly because every slot is null-checked first.
     */
    public static void cancelAnimations() {
        if (scaleAnimation10 != null) {
            scaleAnimation10.cancel();
            scaleAnimation10 = null;
        }

        if (shrinkAnimation != null) {
            shrinkAnimation.cancel();
            shrinkAnimation = null;
        }

        if (fadeAnimation != null) {
            fadeAnimation.cancel();
            fadeAnimation = null;
        }

        if (spinAnimation != null) {
            spinAnimation.cancel();
            spinAnimation = null;
        }

        if (slideAnimatorSet != null) {
            slideAnimatorSet.cancel();
            slideAnimatorSet = null;
        }

        if (pulseAnimatorSet != null) {
            pulseAnimatorSet.cancel();
            pulseAnimatorSet = null;
        }

        if (translateAnimation != null) {
            translateAnimation.cancel();
            translateAnimation = null;
        }

        if (translateAnimation2 != null) {
            translateAnimation2.cancel();
            translateAnimation2 = null;
        }

        if (bounceAnimatorSet != null) {
            bounceAnimatorSet.cancel();
            bounceAnimatorSet = null;
        }

        if (fadeOutAnimation != null) {
            fadeOutAnimation.cancel();
            fadeOutAnimation = null;
        }
    }

    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isAndroidR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * Android 6.0 is where runtime permissions start; hasPermission and hasAllPermissions treat
     * everything as granted below it.
     */
    public static boolean isAndroidM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Return whether the permission is granted.
     *
     * @param context Context
     * @return boolean.
     */
    public static boolean hasPermission(final Context context, final String permission) {
        if (!isAndroidM()) return true;
        // All-files access is not a normal runtime grant, so it is answered by hasStorageAccess.
        if ("android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission)) {
            return hasStorageAccess(context);
        }
        if ("android.permission.REQUEST_INSTALL_PACKAGES".equals(permission)) {
            // Below O there is no per-app install-sources switch, so the permission is reported as
            // granted there.
            return !isAndroidO() || context.getPackageManager().canRequestPackageInstalls();
        }
        if ("android.permission.SYSTEM_ALERT_WINDOW".equals(permission)) {
            return !isAndroidM() || Settings.canDrawOverlays(context);
        }
        // NOTIFICATION_SERVICE is not a real manifest permission; the string is used here as a key
        // for the notification-enabled check.
        if ("android.permission.NOTIFICATION_SERVICE".equals(permission)) {
            return areNotificationsEnabled2(context);
        }
        if ("android.permission.WRITE_SETTINGS".equals(permission)) {
            return !isAndroidM() || Settings.System.canWrite(context);
        }
        // Below Q, background location is granted whenever fine location is, activity recognition
        // follows body sensors, and media location needs no grant at all.
        if (!isAndroidQ()) {
            if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission)) {
                return context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION")
                        == PackageManager.PERMISSION_GRANTED;
            } else if ("android.permission.ACTIVITY_RECOGNITION".equals(permission)) {
                return context.checkSelfPermission("android.permission.BODY_SENSORS")
                        == PackageManager.PERMISSION_GRANTED;
            } else if ("android.permission.ACCESS_MEDIA_LOCATION".equals(permission)) {
                return true;
            }
        }
        // ACCEPT_HANDOVER only exists from P, so on older systems it is reported as granted.
        if (!isAndroidP()) {
            if ("android.permission.ACCEPT_HANDOVER".equals(permission)) {
                return true;
            }
        }
        // Below O, answering calls needs no grant and reading phone numbers follows
        // READ_PHONE_STATE.
        if (!isAndroidO()) {
            if ("android.permission.ANSWER_PHONE_CALLS".equals(permission)) {
                return true;
            } else if ("android.permission.READ_PHONE_NUMBERS".equals(permission)) {
                return context.checkSelfPermission("android.permission.READ_PHONE_STATE")
                        == PackageManager.PERMISSION_GRANTED;
            }
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Java's % keeps the sign of the dividend, so -7 % 3 is -1; adding the divisor turns it into
     * 2, keeping the result in [0, divisor) for a positive divisor; a divisor of 0 throws
     * ArithmeticException.
     */
    public static final int positiveModulo(int value, int divisor) {
        int remainder = value % divisor;
        return remainder < 0 ? remainder + divisor : remainder;
    }

    public static int getColorById(@ColorRes int id) {
        return ContextCompat.getColor(ApkInstaller.getContext(), id);
    }

    /**
     * Case-sensitive check: only the exact strings "GET" and "HEAD" are treated as bodiless, so
     * "get" or any other method returns true.
     */
    public static boolean requiresBody(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }

    /**
     * Maps the boolean result onto 0 for granted and -1 for denied, the same values as
     * PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED.
     */
    public static int checkPermissionCode(Context context, final String permission) {
        return hasPermission(context, permission) ? 0 : -1;
    }

    /**
     * Produces a random-looking 32-character lowercase hex token by hashing a fresh UUID joined
     * with System.nanoTime through MD5; if the digest or encoding is unavailable the exception is
     * ignored and the empty string is returned.
     */
    public static String randomMd5Token() {
        String time = StringUtils.concat(UUID.randomUUID().toString(), String.valueOf(System.nanoTime()));
        String result = "";
        if (!TextUtils.isEmpty(time)) {
            MessageDigest md5;
            try {
                md5 = MessageDigest.getInstance("MD5");
                md5.update(time.getBytes("UTF-8"));
                byte[] encryption = md5.digest();
                StringBuffer strBuf = new StringBuffer();
                for (int i = 0; i < encryption.length; i++) {
                    // Integer.toHexString drops leading zeros, so a byte such as 0x0a would become
                    // "a"; the zero is prepended to keep every byte at two characters and the
                    // token at 32.
                    if (Integer.toHexString(0xff & encryption[i]).length() == 1) {
                        strBuf.append(0).append(Integer.toHexString(0xff & encryption[i]));
                    } else {
                        strBuf.append(Integer.toHexString(0xff & encryption[i]));
                    }
                }
                result = strBuf.toString();
            } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
                //ignore
            }
        }
        return result;
    }

    public static String getStringById(@StringRes int id) {
        return ApkInstaller.getContext().getString(id);
    }

    /**
     * Builds an ACTION_VIEW intent for a Word document at the given file path, started in a new
     * task so it can be fired from a non-activity context.
     */
    public static Intent buildWordIntent(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(url);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            /**7.0以上的权限添加**/
            Uri maybeContentUri = FileProvider.getUriForFile(context, "com.android.rzszrrgjxl.gyrcsc.updatefileprovider", file);
            intent.setDataAndType(maybeContentUri, "application/msword");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setDataAndType(Uri.fromFile(new File(url)), "application/msword");
        }
        return intent;
    }

    /**
     * Chooses how a path is read: from Android 11, paths inside /Android/data, plain or in
     * percent-encoded tree-URI form, go through DocumentFile access obtained by PermissionUtils;
     * all other paths, and all paths on older systems, are wrapped as a plain java.io.File.
     */
    public static LoadResult getDocumentFile(String filepath) {
        boolean restricted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && (filepath.contains("/Android/data") || filepath.contains("%3AAndroid%2Fdata"));
        if (restricted) {
            Application app = AppContext.getApplication();
            DocumentFile df = PermissionUtils.findDocumentFile(app, filepath);
            // A directory is re-opened from its tree URI so that its children can be listed
            // through the granted document tree.
            if (df.isDirectory()) {
                df = DocumentFile.fromTreeUri(app, Uri.parse(PermissionUtils.toTreeUriString(filepath)));
            }
            return new DocumentFileWrapper(df);
        }
        return new FileNode(new File(filepath));
    }

    /**
     * Same intent construction as buildWordIntent, for gzip archives.
     */
    public static Intent buildGzipIntent(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(url);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            /**7.0以上的权限添加**/
            Uri maybeContentUri = FileProvider.getUriForFile(context, "com.android.rzszrrgjxl.gyrcsc.updatefileprovider", file);
            intent.setDataAndType(maybeContentUri, "application/x-gzip");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setDataAndType(Uri.fromFile(new File(url)), "application/x-gzip");
        }
        return intent;
    }

    /**
     * 获取优量汇个性化模板广告的参数
     *
     * @return 优量汇参数
     */
    public static GMAdSlotGDTOption.Builder getGdtOptions(boolean autoPlay) {
        if (gdtOptionBuilder != null) {
            return gdtOptionBuilder;
        }
        gdtOptionBuilder = new GMAdSlotGDTOption.Builder()
                .setGDTAutoPlayMuted(autoPlay)
                .setGDTDetailPageMuted(false)
                .setGDTEnableDetailPage(false)
                .setGDTEnableUserControl(false)
                .setAutoPlayPolicy(1)
                .setDownAPPConfirmPolicy(1)
                .setBrowserType(0);
        return gdtOptionBuilder;
    }

    /**
     * On Android 11 and later all-files access is its own system state; earlier it is checked as
     * an ordinary permission list through hasAllPermissions.
     */
    public static boolean hasStorageAccess(final Context context) {
        if (isAndroidR()) {
            return Environment.isExternalStorageManager();
        } else {
            return hasAllPermissions(context, AppUtils.toArrayList(ManifestPermissions.Storage.MANAGE_EXTERNAL_STORAGE));
        }
    }


    /**
     * Splits a byte count into a number and a unit via AppContext.formatFileSizeUnit and writes
     * them into two text views; the first pair element is cast to float and the second to String,
     * so the formatter must return those types.
     */
    public static void showFormattedSize(TextView numberTv, TextView unitTv, long sizeBytes) {
        // [0]:size
        // [1]:unit
        Pair result = AppContext.formatFileSizeUnit(sizeBytes, true);
        float size = (float) result.first;
        String unit = (String) result.second;
        numberTv.setText(String.valueOf(size));
        unitTv.setText(unit);
    }

    /**
     * Lists the five permissions that hasPermission answers through dedicated system queries
     * instead of checkSelfPermission, and that shouldShowRationale skips because they have no
     * runtime dialog.
     */
    public static boolean isSpecialPermission(String permission) {
        return "android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission) ||
                "android.permission.REQUEST_INSTALL_PACKAGES".equals(permission) ||
                "android.permission.SYSTEM_ALERT_WINDOW".equals(permission) ||
                "android.permission.NOTIFICATION_SERVICE".equals(permission) ||
                "android.permission.WRITE_SETTINGS".equals(permission);
    }

    /**
     * Same intent construction as buildWordIntent, for PowerPoint files.
     */
    public static Intent buildPptIntent(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(url);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            /**7.0以上的权限添加**/
            Uri maybeContentUri = FileProvider.getUriForFile(context, "com.android.rzszrrgjxl.gyrcsc.updatefileprovider", file);
            intent.setDataAndType(maybeContentUri, "application/vnd.ms-powerpoint");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setDataAndType(Uri.fromFile(new File(url)), "application/vnd.ms-powerpoint");
        }
        return intent;
    }

    /**
     * The result is truncated, not rounded: 10 dp at density 2.75 gives 27.5 px, returned as 27.
     */
    public static int dpToPxWithResources(float dip, Resources res) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                res.getDisplayMetrics());
    }

    /**
     * 存储权限
     */
    public static void requestStoragePermission(Context context, CategoryClickListener listener, String title, String msg) {
        boolean isAllGranted = PermissionRequester.isGranted(context, "android.permission.WRITE_EXTERNAL_STORAGE");
        if (!isAllGranted) {
            PermissionState.instance.callback = listener;
            Router.startActivity(context, BaseActivity.buildSource(title, msg), "/common/permissions_storage", -1);
        } else {
            listener.onSuccess(context);
        }
    }

    /**
     * Returns defVal whenever origin is not valid JSON, lacks key or holds a value that cannot be
     * read as an int; every exception is swallowed.
     */
    public static int getJsonInt(String origin, String key, final int defVal) {
        try {
            return new JSONObject(origin).getInt(key);
        } catch (Exception ignored) {

        }
        return defVal;
    }

    /**
     * Case-sensitive list of methods treated as writes, including the non-standard MOVE; any other
     * string returns false.
     */
    public static boolean isWriteMethod(String method) {
        return method.equals("POST") || method.equals("PATCH") || method.equals("PUT") ||
                method.equals("DELETE") || method.equals("MOVE");
    }

    /**
     * Android 7.0 and later ask NotificationManager directly; on 6.0 the OP_POST_NOTIFICATION
     * app-op is checked through reflection; below 6.0, or when the reflection fails, notifications
     * are assumed enabled.
     */
    public static boolean areNotificationsEnabled2(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            return notificationManager.areNotificationsEnabled();
        } else if (isAndroidM()) {
            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            try {
                Class<?> appOpsClass = mAppOps.getClass();
                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
                // OP_POST_NOTIFICATION is a static field, so the object argument to get is
                // ignored.
                int value = (int) opPostNotificationValue.get(Integer.class);
                int uid = context.getApplicationInfo().uid;
                String pkg = context.getPackageName();
                return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
            } catch (NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException e) {
                e.printStackTrace();
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Requests an immediate manual sync for the stored account and authority; when forceFree is
     * set, the bundle also carries a "require_charging" extra with value true.
     */
    public static void requestSyncNow(boolean forceFree) {
        try {
            Bundle bundle = new Bundle();
            bundle.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
            if (forceFree) {
                bundle.putBoolean("require_charging", true);
            }
            ContentResolver.requestSync(syncAccount, syncAuthority, bundle);
        } catch (Exception ignore) {
            // 忽略所有异常
        }
    }

    /**
     * Breadth-first search from viewGroup itself, so a shallower match wins over a deeper one and
     * the root is returned when it already has the wanted type; null when viewGroup is null or
     * nothing matches.
     */
    public static <T> T findViewByType(@Nullable ViewGroup viewGroup, Class<T> clazz) {
        if (viewGroup == null) {
            return null;
        }

        Deque<View> viewQueue = new ArrayDeque<>();
        viewQueue.add(viewGroup);

        while (!viewQueue.isEmpty()) {
            View view = viewQueue.removeFirst();
            if (clazz.isInstance(view)) {
                return clazz.cast(view);
            }

            if (view instanceof ViewGroup) {
                ViewGroup inner = (ViewGroup) view;
                for (int i = 0, count = inner.getChildCount(); i < count; i++) {
                    viewQueue.add(inner.getChildAt(i));
                }
            }
        }

        return null;
    }

    /**
     * The first call fixes the preferences file, private to the app; later calls ignore their
     * context.
     */
    public static SharedPreferences getOngoingPrefs(Context context) {
        if (ongoingNotifyPrefs == null) {
            ongoingNotifyPrefs = context.getSharedPreferences("ongoing_notify_sp", Context.MODE_PRIVATE);
        }
        return ongoingNotifyPrefs;
    }

    /**
     * Deletes each selected item's file on the calling thread, sleeps one second and then posts
     * deleteTask to the main thread; the sleep blocks the caller, so this must not run on the main
     * thread.
     */
    public static void deleteFilesThenCall(ArrayList select_list, DeleteTask deleteTask) {
        try {
            // The list is unchecked: a non-FileItem element throws ClassCastException, which the
            // outer catch logs, and then deleteTask is never posted.
            for (FileItem fileItem : (ArrayList<FileItem>) select_list) {
                ImageLoader.deleteFile(fileItem.path);
            }
            Thread.sleep(1000);
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    deleteTask.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the ad SDK's Baidu slot options once, with no dialog on skip, download confirm policy
     * 3 and the reward countdown on, and returns the cached builder afterwards.
     */
    public static GMAdSlotBaiduOption.Builder getBaiduOptions() {
        if (baiduOptionBuilder != null) {
            return baiduOptionBuilder;
        }
        baiduOptionBuilder = new GMAdSlotBaiduOption.Builder()
                .setShowDialogOnSkip(false)
                .setDownloadAppConfirmPolicy(3)
                .setUseRewardCountdown(true);
        return baiduOptionBuilder;
    }

    /**
     * Like showFormattedSize, but drops the fraction when the formatted number would be too long:
     * with digitTextLength 5, 123.45 prints as "123", while 12.5 stays "12.5".
     */
    public static void showFormattedSizeLimited(TextView numberTv, TextView unitTv, long sizeBytes, long digitTextLength) {
        // [0]:size
        // [1]:unit
        Pair result = AppContext.formatFileSizeUnit(sizeBytes, true);
        float size = (float) result.first;
        String unit = (String) result.second;
        String sizeStr = String.valueOf(size);
        numberTv.setText(sizeStr.length() >= digitTextLength ? String.valueOf((int) size) : sizeStr);
        unitTv.setText(unit);
    }

    /**
     * Same intent construction as buildWordIntent, for PDF files.
     */
    public static Intent buildPdfIntent(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(url);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            /**7.0以上的权限添加**/
            Uri maybeContentUri = FileProvider.getUriForFile(context, "com.android.rzszrrgjxl.gyrcsc.updatefileprovider", file);
            intent.setDataAndType(maybeContentUri, "application/pdf");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setDataAndType(Uri.fromFile(new File(url)), "application/pdf");
        }
        return intent;
    }

    /**
     * Same delete-then-callback sequence as deleteFilesThenCall, but run on a new thread so the
     * caller does not block; deleteTask still runs on the main thread, and not at all if any
     * deletion throws.
     */
    public static void deleteFilesInBackground(ArrayList<FileItem> select_list, DeleteTask deleteTask) {
        new Thread(() -> {
            try {
                for (FileItem fileItem : select_list) {
                    ImageLoader.deleteFile(fileItem.path);
                }
                Thread.sleep(1000);
                // 事件发送到主线程
                new Handler(Looper.getMainLooper()).post(() -> {
                    try {
                        deleteTask.call();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Shows dialog only when it is non-null, not already showing and not attached to a finishing
     * activity; any Throwable from show, such as a window token error, is swallowed.
     */
    public static void showDialogSafely(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        try {
            Context context = dialog.getContext();
            if (context instanceof Activity) {
                if (((Activity) context).isFinishing()) {
                    return;
                }
            }
            if (dialog.isShowing()) {
                return;
            }
            dialog.show();
        } catch (Throwable ignore) {
            // 忽略异常
        }
    }

    /**
     * Tries texts in order and returns the first node matched by the earliest text that matches
     * anything; the platform text search is a case-insensitive contains-match, so short texts may
     * hit unrelated nodes.
     */
    public static AccessibilityNodeInfo findNodeByTexts(AccessibilityNodeInfo rootInfo, List<String> texts) {
        for (String text : texts) {
            AccessibilityNodeInfo item = null;
            List<AccessibilityNodeInfo> list = rootInfo.findAccessibilityNodeInfosByText(text);
            if (list.size() > 0) {
                item = list.remove(0);
            }

            if (item != null) {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns (value - other) reduced into [0, divisor): with value 1, other 3 and divisor 5 both
     * reduce to themselves, 1 - 3 is -2 and the final reduction gives 3.
     */
    public static final int modularDifference(int value, int other, int divisor) {
        int valueMod = positiveModulo(value, divisor);
        int otherMod = positiveModulo(other, divisor);
        valueMod -= otherMod;
        return positiveModulo(valueMod, divisor);
    }

    /**
     * Key-listener helper: the first back press, not auto-repeats, dismisses the dialog and
     * finishes context, which must be an Activity or the cast throws; it always returns false, so
     * the key event is never consumed.
     */
    public static boolean onBackKeyDismiss(AlertDialog dialog, final Context context, DialogInterface dia, final int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            dialog.dismiss();
            ((Activity) context).finish();
        }
        return false;
    }

    /**
     * Reads from the same ongoing-notification preferences file that saveBoolean writes to.
     */
    public static boolean getPrefBoolean(Context context, String key, boolean defValue) {
        SharedPreferences sp = getOngoingPrefs(context);
        return sp.getBoolean(key, defValue);
    }

    /** Stores a flag in the ongoing bar's preferences, where getPrefBoolean reads it. */
    public static void saveBoolean(Context context, String key, boolean value) {
        getOngoingPrefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Copies params, dropping null values and empty strings, and sends the rest as an Umeng event
     * under id; params itself is left unchanged.
     */
    public static void reportEvent(String id, HashMap<String, Object> params) {
        HashMap<String, Object> desc = new HashMap<>();
        for (String key : params.keySet()) {
            Object value = params.get(key);
            if (value instanceof String) {
                String strVal = (String) value;
                if (!TextUtils.isEmpty(strVal)) {
                    desc.put(key, value);
                }
            } else if (value != null) {
                desc.put(key, value);
            }
        }
        MobclickAgent.onEventObject(AppContext2.context, id, desc);
    }

    /**
     * Reports a vib_* ad event under its action name ("vib_load", "vib_show", ...).
     */
    public static void report(VibEvent event) {
        // The event id is taken from the "vib_event_action" entry, which is also sent again as one
        // of the parameters; if it is missing, the id is null.
        reportEvent((String) event.params.get("vib_event_action"), event.params);
    }

    /**
     * With direction 1, maps a module type to a six-digit code starting 2000, types 5 and 8
     * sharing one, and gives "NONE" for unknown types; any other direction uses the five-digit
     * table in getShortCode.
     */
    public static String getCodeString(int type, int direction) {
        String codeString;
        if (direction == 1) {
            switch (type) {
                case 1:
                    codeString = "200003";
                    break;
                case 2:
                    codeString = "200009";
                    break;
                case 3:
                    codeString = "200007";
                    break;
                case 5:
                case 8:
                    codeString = "200002";
                    break;
                case 6:
                    codeString = "200005";
                    break;
                case 7:
                    codeString = "200008";
                    break;
                case 9:
                    codeString = "200006";
                    break;
                case 10:
                    codeString = "200010";
                    break;
                default:
                    codeString = "NONE";
                    break;
            }
        } else {
            codeString = getShortCode(type);
        }
        return codeString;
    }

    /**
     * Kotlin-style listOf helper: a null array throws through the Intrinsics check, an empty array
     * gives a new empty ArrayList, and otherwise the elements are copied into a new ArrayList the
     * caller may change.
     */
    public static final <T> List<T> asMutableList(final T... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return elements.length == 0 ? new ArrayList<>() : new ArrayList<>(new ArrayCollection(elements, true));
    }

    /**
     * Starts an endless, constant-speed full turn around the view's centre; the animation is
     * returned but not stored in spinAnimation, so only the caller can cancel it.
     */
    public static RotateAnimation startSpinAnimation(View view, int duration) {
        RotateAnimation spin = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spin.setInterpolator(new LinearInterpolator());
        spin.setDuration(duration);
        spin.setRepeatCount(Animation.INFINITE);
        view.startAnimation(spin);
        return spin;
    }

    @TargetApi(value = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static AccessibilityNodeInfo findNodeById(AccessibilityNodeInfo rootInfo, String id) {
        List<AccessibilityNodeInfo> list = rootInfo.findAccessibilityNodeInfosByViewId(id);
        AccessibilityNodeInfo item;
        if (list.size() > 0) {
            item = list.remove(0);
            return item;
        }
        return null;
    }

    /**
     * Skips the load when the view belongs to a finishing or destroyed activity, because Glide
     * refuses to start a load for a destroyed activity; otherwise the image is loaded
     * centre-cropped into view.
     */
    public static void loadImage(ImageView view, String url) {
        Context ctx = view.getContext();
        if (ctx instanceof Activity) {
            Activity activity = (Activity) ctx;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        RequestBuilder<Drawable> builder = Glide.with(ctx).asDrawable();
        builder.load(url);
        builder.centerCrop().into(view);
    }

    /**
     * Keeps the entry in memory and writes channel, state, code and server time to a multi-process
     * MMKV file, so other processes of the app read the same values.
     */
    public static void saveActivation(UserActivationResponseEntry info) {
        activationEntry = info;
        MMKV file = MMKV.mmkvWithID("AC_FILE", MMKV.MULTI_PROCESS_MODE);
        file.encode("ActivationChannel", info.getActivationChannel());
        file.encode("ActivationState", info.getState());
        file.encode("ActivationCode", info.getCode());
        file.encode("ActivationTime", info.getServerTime());
    }

    /**
     * Same intent construction as buildWordIntent, for Excel files.
     */
    public static Intent buildExcelIntent(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(url);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 7.0以上的权限添加
            Uri maybeContentUri = FileProvider.getUriForFile(context, "com.android.rzszrrgjxl.gyrcsc.updatefileprovider", file);
            intent.setDataAndType(maybeContentUri, "application/vnd.ms-excel");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setDataAndType(Uri.fromFile(new File(url)), "application/vnd.ms-excel");
        }
        return intent;
    }

    /**
     * Returns the width in pixels of the default display's usable area in its current orientation,
     * or 0 when no window manager is available.
     */
    public static int getScreenWidth(@NonNull Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return 0;
        }

        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        return point.x;
    }

    @TargetApi(value = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static AccessibilityNodeInfo findNodeByAnyId(AccessibilityNodeInfo rootInfo, List<String> ids) {
        for (String id : ids) {
            AccessibilityNodeInfo finded = AppUtils.findNodeById(rootInfo, id);
            if (finded != null) {
                return finded;
            }
        }
        return null;
    }

    /**
     * Converts the screen width to dp, rounding half up, then removes inset dp on each side: 1080
     * px at density 3 is 360 dp, and an inset of 16 leaves 328.
     */
    public static int getContentWidthDp(Context context, int inset) {
        Context app = context.getApplicationContext();
        float density = app.getResources().getDisplayMetrics().density;
        // A density of 0 or less is replaced by 1 to avoid dividing by zero.
        int widthDp = (int) ((app.getResources().getDisplayMetrics().widthPixels / (density <= 0.0F ? 1.0F : density)) + 0.5F);
        return widthDp - inset * 2;
    }

    /**
     * Set variant of deleteFilesThenCall with the same blocking sleep and main-thread callback; a
     * HashSet has no fixed order, so files are deleted in no particular order.
     */
    public static void deleteSetThenCall(HashSet select_list, DeleteTask deleteTask) {
        try {
            for (FileItem fileItem : (HashSet<FileItem>) select_list) {
                ImageLoader.deleteFile(fileItem.path);
            }
            Thread.sleep(1000);
            // 事件发送到主线程
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    deleteTask.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 释放广告资源
     */
    public static void releaseAdHolder(VibEvent remote) {
        if (remote != null) {
            try {
                AdSdkManager.shutdown();
                remote.params = null;
            } catch (Throwable ignore) {
                // 忽略异常
            }
        }
    }

    public static Intent buildTextIntent(String path, boolean elseFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // setFlags replaces all flags, so on 7.0 and later the intent carries only the read
            // grant and no NEW_TASK flag, and a caller without an activity context must add
            // NEW_TASK itself.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (elseFile) {
            intent.setDataAndType(Uri.parse(path), "text/plain");
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setDataAndType(FileProvider.getUriForFile(ApkInstaller.getContext(), "com.android.rzszrrgjxl.gyrcsc.updatefileprovider", new File(path)), "text/plain");
        } else {
            intent.setDataAndType(Uri.fromFile(new File(path)), "text/plain");
        }
        return intent;
    }

    /**
     * Returns the encoded path followed by the encoded query, e.g. path /a/b with query x=1 gives
     * "/a/b?x=1"; a URL ending in a bare "?" has an empty query, not null, so the result keeps a
     * trailing "?".
     */
    public static String getPathWithQuery(HttpUrl urlObj) {
        String path = urlObj.encodedPath();
        String query = urlObj.encodedQuery();
        return query != null ? (path + "?" + query) : path;
    }

    /**
     * Same truncating conversion as dpToPxWithResources, using the display metrics of
     * ApkInstaller's context.
     */
    public static int dpToPx(float dip) {
        Resources res = ApkInstaller.getContext().getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                res.getDisplayMetrics());
    }

    public static String getFormattedString(@StringRes int id, Object... formatArgs) {
        return ApkInstaller.getContext().getString(id, formatArgs);
    }

    /**
     * Resolves string resources by name from another installed package, in the order given; names
     * that are missing or fail to load are skipped, and an empty list is returned when that
     * package's context cannot be created.
     */
    public static List<String> resolveStringsFromPackage(Context context, List<String> stringName, String packageName) {
        List<String> result = new ArrayList<>();

        Context pkgCtx = context;
        if (!context.getPackageName().equals(packageName)) {
            try {
                // CONTEXT_IGNORE_SECURITY allows creating a context for a package with a different
                // signature; only its resources are read here.
                pkgCtx = context.createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY);
            } catch (Exception e) {
                pkgCtx = null;
            }
        }
        if (pkgCtx == null) {
            return result;
        }

        Resources res = pkgCtx.getResources();
        for (String name : stringName) {
            try {
                int resid = res.getIdentifier(name, "string", packageName);
                String resolved = resid <= 0 ? null : res.getString(resid);
                if (resolved != null) {
                    result.add(resolved);
                }
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    /**
     * XORs every byte of an okio Buffer in place with a repeating key, walking the buffer segment
     * by segment through an unsafe cursor that must be opened for writing; an empty key makes the
     * modulo throw ArithmeticException.
     */
    public static void xorStream(Buffer.UnsafeCursor head, byte[] keyData) {
        int keyLen = keyData.length, keyIdx = 0;
        long pos;
        do {
            byte[] raw = head.data;
            int cur = head.start, end = head.end;
            while (cur < end) {
                // The key index carries across segments: with a 3-byte key and a first segment of
                // 5 bytes, key positions 0, 1, 2, 0, 1 are used and the next segment starts at
                // position 2.
                int id = keyIdx % keyLen;
                raw[cur++] ^= keyData[id];
                keyIdx = id + 1;
            }
            pos = head.offset;
            // A cursor already at the end of the buffer is rejected before it can seek past the
            // data.
            if (pos == head.buffer.size()) {
                throw new IllegalStateException();
            }
        } while ((pos == -1L ? head.seek(0L) : head.seek(pos + (head.end - head.start))) != -1);
    }

    /**
     * Opens a file as plain text; from Android 7.0 it always goes through FileProvider and ignores
     * elseFile, which only chooses between parsing url as a URI and wrapping it as a file on older
     * systems.
     */
    public static Intent buildFileIntent(Context context, String url, boolean elseFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(url);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            /**7.0以上的权限添加**/
            Uri maybeContentUri = FileProvider.getUriForFile(context, "com.android.rzszrrgjxl.gyrcsc.updatefileprovider", file);
            intent.setDataAndType(maybeContentUri, "text/plain");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            if (elseFile) {
                intent.setDataAndType(Uri.parse(url), "text/plain");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "text/plain");
            }
        }
        return intent;
    }

    /**
     * Returns null when code is usable and an explanatory message otherwise: 1001 or 3000 gives
     * null, 999 or 5000 gives the range message, and 1005 or 2000 gives the reserved message.
     */
    public static String getErrorMessage(int code) {
        String msg;
        if (code < 1000 || code >= 5000) {
            msg = StringUtils.concat("Code must be in range [1000,5000): ", code);
        } else if (code >= 1004) {
            // Within the valid range, 1004 to 1006 and 1012 to 2999 are reserved; 1000 to 1003,
            // 1007 to 1011 and 3000 to 4999 fall through to null.
            if (code <= 1006 || (code >= 1012 && code <= 2999)) {
                msg = StringUtils.concat("Code ", code, " is reserved and may not be used.");
            } else {
                msg = null;
            }
        } else {
            msg = null;
        }
        return msg;
    }

    /**
     * Fades view from one alpha to another and keeps the end state because of fillAfter; the
     * animation replaces the handle in fadeAnimation, and FadeAnimationListener receives the
     * target alpha and the view.
     */
    public static AlphaAnimation fadeView(View view, float from, float to, int duration) {
        AlphaAnimation mAnimation = new AlphaAnimation(from, to);
        fadeAnimation = mAnimation;
        mAnimation.setDuration(duration);
        mAnimation.setFillAfter(true);
        view.startAnimation(mAnimation);
        mAnimation.setAnimationListener(new FadeAnimationListener(to, view));
        return mAnimation;
    }

    /**
     * Shrinks view to nothing around its centre with an accelerating curve, keeps the final state
     * and hands the view to HideOnAnimationEnd; the handle replaces shrinkAnimation.
     */
    public static ScaleAnimation shrinkView(View view, int duration) {
        final ScaleAnimation scaleAnimation = new ScaleAnimation(
                1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        );
        shrinkAnimation = scaleAnimation;
        scaleAnimation.setInterpolator(new AccelerateInterpolator());
        scaleAnimation.setDuration(duration);
        scaleAnimation.setFillAfter(true);
        view.startAnimation(scaleAnimation);
        scaleAnimation.setAnimationListener(new HideOnAnimationEnd(view));
        return scaleAnimation;
    }

    /**
     * True when any entry is one of the five special permissions; null or empty input gives false.
     */
    public static boolean hasSpecialPermission(List<String> permissions) {
        if (permissions == null || permissions.isEmpty()) {
            return false;
        }
        for (String permission : permissions) {
            if (AppUtils.isSpecialPermission(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Return whether all permissions are granted.
     *
     * @param context     Context
     * @param permissions 字符串类型的权限集合
     * @return boolean.
     */
    public static boolean hasAllPermissions(Context context, List<String> permissions) {
        if (!isAndroidM()) return true;
        if (permissions == null || permissions.isEmpty()) {
            return false;
        }
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Offsets are given in dp and converted to pixels by DensityUtil; without fillAfter the view
     * returns to its original place when the animation ends, and the handle replaces
     * translateAnimation.
     */
    public static TranslateAnimation translateView(View view, int duration, float fromX, float toX, float fromY, float toY, Interpolator interpolator) {
        TranslateAnimation mAnimation = new TranslateAnimation(DensityUtil.dpToPx(fromX), DensityUtil.dpToPx(toX), DensityUtil.dpToPx(fromY), DensityUtil.dpToPx(toY));
        translateAnimation = mAnimation;
        mAnimation.setInterpolator(interpolator);
        mAnimation.setDuration(duration);
        view.startAnimation(mAnimation);
        return mAnimation;
    }

    /**
     * Moves the view's translationY from from to to and back again, one after the other;
     * AnimatorSet.setDuration applies to each child, so a duration of 500 takes 1000 ms for the
     * full trip, played once.
     */
    public static AnimatorSet bounceView(View view, int duration, float from, float to) {
        // The set is stored in slideAnimatorSet, the slot cancelAnimations uses for it, replacing
        // any earlier set.
        slideAnimatorSet = new AnimatorSet();
        ObjectAnimator mAnimatorSet1 = ObjectAnimator.ofFloat(view, "translationY", DensityUtil.dpToPx(from), DensityUtil.dpToPx(to));
        mAnimatorSet1.setInterpolator(new LinearInterpolator());
        ObjectAnimator mAnimatorSet2 = ObjectAnimator.ofFloat(view, "translationY", DensityUtil.dpToPx(to), DensityUtil.dpToPx(from));
        mAnimatorSet2.setInterpolator(new LinearInterpolator());
        slideAnimatorSet.play(mAnimatorSet1).before(mAnimatorSet2);
        slideAnimatorSet.setDuration(duration);
        slideAnimatorSet.start();
        return slideAnimatorSet;
    }

    /**
     * Returns true when some non-special permission in source is denied and the system would not
     * show a rationale for it, which covers both never-asked and denied-for-good permissions;
     * newer permissions are judged by their older substitutes below their introduction level.
     */
    public static boolean shouldShowRationale(Activity activity, List<String> source) {
        for (String permission : source) {
            if (isAndroidM() && !isSpecialPermission(permission)) {
                boolean bl;
                // On Q and later, background location with neither it nor fine location granted is
                // judged by the fine-location rationale.
                if (isAndroidQ() && "android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission)
                        && !hasPermission(activity, "android.permission.ACCESS_BACKGROUND_LOCATION")
                        && !hasPermission(activity, "android.permission.ACCESS_FINE_LOCATION")) {
                    bl = !activity.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION");
                } else if (!isAndroidQ() && "android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission)) {
                    bl = !hasPermission(activity, "android.permission.ACCESS_FINE_LOCATION")
                            && !activity.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION");
                } else if (!isAndroidQ() && "android.permission.ACTIVITY_RECOGNITION".equals(permission)) {
                    bl = !hasPermission(activity, "android.permission.BODY_SENSORS")
                            && !activity.shouldShowRequestPermissionRationale("android.permission.BODY_SENSORS");
                } else if (!isAndroidQ() && "android.permission.ACCESS_MEDIA_LOCATION".equals(permission)) {
                    bl = false;
                } else if (!isAndroidP() && "android.permission.ACCEPT_HANDOVER".equals(permission)) {
                    bl = false;
                } else if (!isAndroidO() && "android.permission.ANSWER_PHONE_CALLS".equals(permission)) {
                    bl = true;
                } else if (!isAndroidO() && "android.permission.READ_PHONE_NUMBERS".equals(permission)) {
                    bl = !hasPermission(activity, "android.permission.READ_PHONE_STATE")
                            && !activity.shouldShowRequestPermissionRationale("android.permission.READ_PHONE_STATE");
                } else {
                    bl = !hasPermission(activity, permission)
                            && !activity.shouldShowRequestPermissionRationale(permission);
                }
                if (bl) return true;
            }
        }
        return false;
    }

    /**
     * Returns null, not an empty list, for a null or empty argument; otherwise a new list with the
     * arguments in order.
     */
    public static <T> ArrayList<T> toArrayList(T... objects) {
        if (objects == null || objects.length == 0) {
            return null;
        } else {
            ArrayList<T> result = new ArrayList<>(objects.length);
            for (T item : objects) {
                result.add(item);
            }
            return result;
        }
    }

    public static int getFixedValue() {
        return 1;
    }

    /**
     * The interstitial position of a module type on an in-app page (the page tag names the page);
     * it is toCodeString with direction 0, e.g. (30, "main_page") gives "30001".
     */
    public static String getAdPosition(int type, String pageTag) {
        // pageTag does not affect the result.
        return toCodeString(type, 0);
    }

    /**
     * With direction 1, only types 1, 2, 3, 5 to 10 have six-digit codes starting 3000 and
     * anything else stays "NONE"; with any other direction, type 11 maps to "30010", the
     * five-digit table below covers 1 to 9 and 30 to 32, and other types return "NONE".
     */
    public static String toCodeString(int type, int direction) {
        String codeString = "NONE";
        if (direction == 1) {
            switch (type) {
                case 1:
                    codeString = "300003";
                    break;
                case 2:
                    codeString = "300009";
                    break;
                case 3:
                    codeString = "300007";
                    break;
                case 5:
                case 8:
                    codeString = "300002";
                    break;
                case 6:
                    codeString = "300005";
                    break;
                case 7:
                    codeString = "300008";
                    break;
                case 9:
                    codeString = "300006";
                    break;
                case 10:
                    codeString = "300010";
                    break;
                default:
                    break;
            }
            return codeString;
        }
        if (type != 11) {
            switch (type) {
                case 1:
                    codeString = "30003";
                    break;
                case 2:
                    codeString = "30009";
                    break;
                case 3:
                    codeString = "30007";
                    break;
                case 4:
                    codeString = "30004";
                    break;
                case 5:
                case 8:
                    codeString = "30002";
                    break;
                case 6:
                    codeString = "30005";
                    break;
                case 7:
                    codeString = "30008";
                    break;
                case 9:
                    codeString = "30006";
                    break;
                case 30:
                    codeString = "30001";
                    break;
                case 31:
                    codeString = "30100";
                    break;
                case 32:
                    codeString = "30101";
                    break;
                default:
                    break;
            }
        } else {
            codeString = "30010";
        }
        return codeString;
    }

    /**
     * Five-digit codes starting 200, used by getCodeString when direction is not 1; types 5 and 8
     * share a code, and types not listed return "NONE".
     */
    public static String getShortCode(int type) {
        switch (type) {
            case 11:
                return "20010";
            case 30:
                return "20001";
            case 33:
                return "20011";
            case 34:
                return "20012";
            case 1:
                return "20003";
            case 2:
                return "20009";
            case 3:
                return "20007";
            case 4:
                return "20004";
            case 5:
            case 8:
                return "20002";
            case 6:
                return "20005";
            case 7:
                return "20008";
            case 9:
                return "20006";
            default:
                return "NONE";
        }
    }
}
