/*
 * A ViewModel that holds no fields and declares no methods of its own.
 */
package com.galvevik.app.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class UserViewModel extends ViewModel {
    public UserViewModel() {
        new MutableLiveData<>();
    }
}
