package connect;

import app.ui.base.BaseActivity;

/**
 * Another name under which the code reaches the add-device screen's scan callback
 * (app.equalizer.ConnectStateCollector) in the advert parser: activity is its screen.
 */
public final class ScanListener {
    public final BaseActivity activity;

    public ScanListener(BaseActivity activity) {
        this.activity = activity;
    }
}
