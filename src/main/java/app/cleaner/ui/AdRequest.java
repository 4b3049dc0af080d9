/*
 * Holds the settings for one ad request. A Builder carries public fields with defaults that
 * callers assign directly, and AdRequest only wraps that builder. Callers create the Builder with
 * a unit id and an Activity, overwrite the fields they need, and then pass it to the AdRequest
 * constructor. Readers reach every setting through the builder field.
 */
package app.cleaner.ui;

import android.app.Activity;

public class AdRequest {
    public Builder builder;

    /**
     * The builder object itself is kept, not a copy of its fields, so later changes to the builder
     * show through this request.
     */
    public AdRequest(Builder builder) {
        this.builder = builder;
    }

    public static final class Builder {
        /**
         * 类型
         */
        public AdType adType = AdType.TYPE_EXPRESS_AD;
        /**
         * 超时
         */
        public long timeout = 10000;
        /**
         * 广告位id
         */
        public String unitId;
        /**
         * 是否DEBUG模式
         */
        public boolean debug = true;
        /**
         * 上下文
         */
        public Activity activity;
        /**
         * 请求的广告个数
         */
        public int adCount = 1;
        /**
         * 请求的广告图片宽度
         */
        public int imageWidth = 640;
        /**
         * 请求的广告图片高度
         */
        public int imageHeight = 320;
        /**
         * 原生广告渲染所需的宽度，单位 dp
         */
        public int expressWidthDp = 640;
        /**
         * 原生广告渲染所需的高度，单位 dp
         */
        public int expressHeightDp;
        public AdLoadListener callback;
        public AdOrientation orientation = AdOrientation.VERTICAL;
        /**
         * 视频广告是否静音播放
         */
        public boolean muted = true;

        /**
         * Only the unit id and activity are set here. Every other field keeps its initializer
         * until a caller assigns it; for example, expressHeightDp stays 0.
         */
        public Builder(String unitId, Activity activity) {
            this.unitId = unitId;
            this.activity = activity;
        }


    }
}
