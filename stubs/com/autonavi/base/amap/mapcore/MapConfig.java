// Stand-in: an AMap map-engine class as app.runner.DispatchRunnable's AMap branches reach it. The
// AMap stand-in (a plain map view) runs none of those branches.
package com.autonavi.base.amap.mapcore;

public class MapConfig {
    private boolean proFunctionAuthEnable = true;
    private boolean useProFunction;
    private boolean customStyleEnable;

    public void setProFunctionAuthEnable(boolean enable) {
        proFunctionAuthEnable = enable;
    }

    public boolean isProFunctionAuthEnable() {
        return proFunctionAuthEnable;
    }

    public boolean isUseProFunction() {
        return useProFunction;
    }

    public void setUseProFunction(boolean use) {
        useProFunction = use;
    }

    public boolean isCustomStyleEnable() {
        return customStyleEnable;
    }

    public void setCustomStyleEnable(boolean enable) {
        customStyleEnable = enable;
    }
}
