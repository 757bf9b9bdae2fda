// Stand-in: the name under which the code fills FastBle's BleScanRuleConfig (the scan time-out in
// ms) in the inlined BleManager.scan body; toRule() gives the FastBle stand-in's rule.
package blescan;

import com.clj.fastble.scan.BleScanRuleConfig;

public final class ScanRuleConfig {
    public long scanTimeout = BleScanRuleConfig.DEFAULT_SCAN_TIME;

    public BleScanRuleConfig toRule() {
        return new BleScanRuleConfig.Builder().setScanTimeOut(scanTimeout).build();
    }
}
