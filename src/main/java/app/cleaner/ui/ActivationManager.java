/*
 * Runs a one-time activation flow kept in static state: a config, a mode, an app key and a holder
 * whose Activation is built by ActivationHolder.init. Each public entry point except getChannel
 * first checks ActivationGate.isOpen and does nothing while it is closed. The two init methods
 * start the Tracking SDK for the matching mode, then notify the Activation. reportNextDayLeft
 * reads the activation timestamp and a reported flag from the "AC_FILE" preferences and sends at
 * most one next-day report from a background thread. getChannel supplies the channel handed to
 * Tracking.
 */
package app.cleaner.ui;

import android.content.Context;
import android.text.TextUtils;

import com.reyun.tracking.sdk.Tracking;
import com.tencent.mmkv.MMKV;

import org.garnorio.activation.lib.core.adapter.own.UserActivationResponseEntry;

public class ActivationManager {

    public static ActivationConfig activationConfig;
    public static ActivationMode activationMode;
    public static final ActivationHolder holder = new ActivationHolder();
    public static String appKey;
    public static volatile boolean initialized;
    public static EventSender eventSender;
    public static StatusListener statusListener;

    /**
     * Picks the call site allowed to send the next-day report; a reportNextDayLeft call whose
     * fromPoint differs from this value sends nothing.
     */
    public static NextDayLeftWay nextDayLeftWay = NextDayLeftWay.NEXT_DAY_LEFT_WAY_PASSIVE;

    /**
     * Requires ActivationHolder.init to have run first, since holder.activation stays null until
     * then.
     */
    public static void triggerActivation() {
        if (ActivationGate.isOpen()) {
            ((ActivationTask) holder.activation.task).execute();
        }
    }

    public static void initPassiveActivation() {
        if (ActivationGate.isOpen()) {
            Activation activation = holder.activation;
            if (activation.mode == ActivationMode.Passive_Activation) {
                TrackingReporter reporter = (TrackingReporter) activation.eventContract;
                // The reporter's initialized flag is set before prepare and the SDK call, so a
                // second call in the same mode is skipped.
                if (reporter.isReady() && !reporter.initialized) {
                    reporter.initialized = true;
                    reporter.prepare();
                    System.out.println("reyun init");
                    // The channel comes from getChannel, so an empty or "zy_organic" app channel
                    // is replaced by the stored activation channel when one exists.
                    Tracking.initWithKeyAndChannelId(AppContext.getApplication(), appKey,
                            getChannel(), null);
                    ((Activation) reporter.listener).onTrackingInitialized();
                }
            }
        }
    }

    /**
     * Same steps as initPassiveActivation, but only when the held Activation's mode is
     * Agree_Activation; the two methods share the reporter's initialized flag.
     */
    public static void initAgreeActivation() {
        if (ActivationGate.isOpen()) {
            Activation activation = holder.activation;
            if (activation.mode == ActivationMode.Agree_Activation) {
                TrackingReporter reporter = (TrackingReporter) activation.eventContract;
                if (reporter.isReady() && !reporter.initialized) {
                    reporter.initialized = true;
                    reporter.prepare();
                    System.out.println("reyun init");
                    Tracking.initWithKeyAndChannelId(AppContext.getApplication(), appKey,
                            getChannel(), null);
                    ((Activation) reporter.listener).onTrackingInitialized();
                }
            }
        }
    }

    /**
     * Sends the report only when an activation time is stored, no report has been flagged, the
     * agreement is accepted, exactly one day has passed and fromPoint equals nextDayLeftWay.
     * Example: activated yesterday with nextDayLeftWay PASSIVE; a call with MAIN does nothing and
     * leaves the flag false, so a later PASSIVE call can still report.
     */
    public static void reportNextDayLeft(NextDayLeftWay fromPoint) {
        if (!ActivationGate.isOpen()) {
            return;
        }
        SharedPrefs pm = SharedPrefs.get("AC_FILE", Context.MODE_PRIVATE);
        // 激活时间戳
        long systemTime = pm.prefs.getLong("TriActivatedTime", 0L);
        // 次日上报的标识
        boolean flag = pm.prefs.getBoolean("TriNextDayLeftReported", false);
        // A zero timestamp means no activation time has been stored yet.
        if (systemTime == 0 || flag) {
            return;
        }
        // The agreement check and the day count run off the calling thread, so a caller gets no
        // result and cannot tell whether a report was sent.
        new Thread(() -> {
            boolean ag = AgreementChecker.isAgreed();
            // 已同意 且 距激活正好一天
            if (ag && TimeUtils.daysSince(systemTime) == 1) {
                // 调用位置与当前配置的上报方式一致
                if (fromPoint == nextDayLeftWay) {
                    if (nextDayLeftWay == NextDayLeftWay.NEXT_DAY_LEFT_WAY_MAIN) {
                        // 主动上报
                        ((TrackingReporter) holder.activation.eventContract).reportMainLeft(appKey);
                        // The flag is written only after the report call, so later calls stop at
                        // the early return above; apply writes it asynchronously.
                        SharedPrefs.get("AC_FILE", Context.MODE_PRIVATE).prefs.edit()
                                .putBoolean("TriNextDayLeftReported", true).apply();
                    } else {
                        // 被动上报
                        ((TrackingReporter) holder.activation.eventContract).reportPassiveLeft(appKey);
                        SharedPrefs.get("AC_FILE", Context.MODE_PRIVATE).prefs.edit()
                                .putBoolean("TriNextDayLeftReported", true).apply();
                    }
                }
            }
        }).start();
    }

    /**
     * Returns the app channel unless it is empty or equals "zy_organic" ignoring case. In those
     * cases it uses the activation channel, loaded once from MMKV id "AC_FILE", and falls back to
     * "zy_organic". Example: app channel "" and stored "abc" gives "abc"; with nothing stored it
     * gives "zy_organic".
     */
    public static String getChannel() {
        String val = AppContext2.getChannel();
        boolean on = "zy_organic".equalsIgnoreCase(val);
        if (on || TextUtils.isEmpty(val)) {
            UserActivationResponseEntry entry = AppUtils.activationEntry;
            // The stored entry is read from MMKV once and then kept in AppUtils.activationEntry.
            if (AppUtils.activationEntry == null) {
                MMKV mmkv = MMKV.mmkvWithID("AC_FILE", MMKV.MULTI_PROCESS_MODE);
                entry = new UserActivationResponseEntry();
                entry.setActivationChannel(mmkv.decodeString("ActivationChannel"));
                entry.setState(mmkv.decodeInt("ActivationState"));
                entry.setCode(mmkv.decodeInt("ActivationCode"));
                entry.setServerTime(mmkv.decodeLong("ActivationTime"));
                AppUtils.activationEntry = entry;
            }
            if (entry != null) {
                val = entry.getActivationChannel();
                if (!TextUtils.isEmpty(val)) {
                    return val;
                }
            }
            val = "zy_organic";
        }
        return val;
    }

    /**
     * Each init call replaces the held Activation with a new one built from the given config and
     * mode.
     */
    public static class ActivationHolder implements ActivationInit {
        public Activation activation;

        @Override public void init(ActivationConfig config, ActivationMode mode) {
            activation = new Activation(config, mode);
        }
    }
}
