// Stand-in for the AMap location SDK's AMapLocationClientOption (com.amap.api:location, not served
// here): only the settings this app makes. Its one mode, high accuracy, uses every enabled provider.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    private long interval = 2000L;
    private boolean needAddress = true;

    /** High accuracy, the only mode here, is what the client always does. */
    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        return this;
    }

    /** Milliseconds between fixes. */
    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    /** Whether each fix carries its reverse-geocoded address. */
    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }
}
