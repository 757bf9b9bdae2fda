/*
 * Empty view model; all its behaviour comes from BaseViewModel.
 */
package app.equalizer;

import app.ui.base.BaseViewModel;

public final class DeviceViewModel extends BaseViewModel {
}
