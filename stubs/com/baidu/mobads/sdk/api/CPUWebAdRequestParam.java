/*
 * Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which no registry serves: the content feed never
 * loads, so every request fails at once through its listener.
 */
package com.baidu.mobads.sdk.api;

public class CPUWebAdRequestParam {

    /**
     * The settings only matter to the feed server, which this stand-in never reaches, so the
     * builder keeps nothing.
     */
    public static class Builder {

        public Builder setCustomUserId(String customUserId) {
            return this;
        }

        public Builder setLpFontSize(CpuLpFontSize fontSize) {
            return this;
        }

        public Builder setLpDarkMode(boolean darkMode) {
            return this;
        }

        public CPUWebAdRequestParam build() {
            return new CPUWebAdRequestParam();
        }
    }
}
