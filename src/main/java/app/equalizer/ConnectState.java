/*
 * An empty BaseViewModel subclass used as ConnectActivity's view model type.
 */
package app.equalizer;

import app.ui.base.BaseViewModel;

public final class ConnectState extends BaseViewModel {
}
