package pages;

import app.ui.base.BaseActivity;

import app.databinding.RecyclerImageBaseBinding;
import databinding.ConnectPageBinding;

/**
 * Another name under which the code reaches ConnectActivity (the add-device screen, a BaseActivity)
 * from its scan callback: its log tag and its binding's list. Forwards to it.
 */
public final class ConnectPage {
    public final BaseActivity activity;
    public final String logTag;

    public ConnectPage(BaseActivity activity) {
        this.activity = activity;
        this.logTag = activity.tag;
    }

    public ConnectPageBinding getBinding() {
        return new ConnectPageBinding((RecyclerImageBaseBinding) activity.getBinding());
    }
}
