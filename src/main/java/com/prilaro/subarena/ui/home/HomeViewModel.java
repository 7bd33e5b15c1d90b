/*
 * A ViewModel subclass that declares no members and holds no state.
 */
package com.prilaro.subarena.ui.home;

import androidx.lifecycle.ViewModel;

public class HomeViewModel extends ViewModel {
}
