package connect;

import app.ui.base.BaseActivity;

import pages.ConnectPage;

/**
 * Another name under which the code reaches the add-device screen's scan callback
 * (app.equalizer.ConnectStateCollector) in the advert parser: page is its activity.
 */
public final class ScanListener {
    public final ConnectPage page;

    public ScanListener(BaseActivity activity) {
        this.page = new ConnectPage(activity);
    }
}
