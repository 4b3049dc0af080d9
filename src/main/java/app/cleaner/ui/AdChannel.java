package app.cleaner.ui;

/**
 * The channels of the Baidu content feed (CpuAdView); value is the channel's id at Baidu.
 */
public enum AdChannel {
    /** The recommended mix of every channel. */
    CHANNEL_ALL(1022);

    /**
     * Passed to the feed as the channel id, so it has to match Baidu's value.
     */
    public final int value;

    AdChannel(int value) {
        this.value = value;
    }
}
