// Stand-in for FastBle's com.clj.fastble.scan.BleScanRuleConfig (the library is not served): the
// scan's time-out.
package com.clj.fastble.scan;

/**
 * Scan time-out only, default 10000; FastBle's also holds device filters.
 */
public class BleScanRuleConfig {
    public static final long DEFAULT_SCAN_TIME = 10000;

    private long mScanTimeOut = DEFAULT_SCAN_TIME;

    public long getScanTimeOut() { return mScanTimeOut; }

    public static class Builder {
        private long mTimeOut = DEFAULT_SCAN_TIME;

        public Builder setScanTimeOut(long timeOut) {
            mTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            BleScanRuleConfig config = new BleScanRuleConfig();
            config.mScanTimeOut = mTimeOut;
            return config;
        }
    }
}
