/*
 * Holds the seat booking screen's state as LiveData, which SeatBookingActivity observes through
 * SeatBookingObserver. It also keeps the slot that the activity reads from its intent and the
 * lazily built options provider. The view model is registered as the OptionsItemCallback for seat
 * options.
 */
package com.pririnex.daldazo.seatbooking;

import android.app.Application;

import androidx.activity.e_2;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pririnex.daldazo.models.foodcourt.Slot;
import com.pririnex.daldazo.models.menu.OptionsItem;
import com.pririnex.daldazo.utils.OptionsItemCallback;
import com.pririnex.daldazo.utils.OptionsSelection;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SeatBookingViewModel extends AndroidViewModel implements OptionsItemCallback {
    /**
     * Set by SeatBookingActivity from the "slot" intent extra, and null if that extra is missing.
     */
    public Slot selectedSlot;
    public final Application application;
    public final MutableLiveData messages;
    public final MutableLiveData seats;
    public final MutableLiveData shouldReload;
    /**
     * Built on first getValue and cached; SeatBookingActivity casts it to CartOptionsProvider to
     * build the option views.
     */
    public final Lazy optionsProvider;
    public final MutableLiveData slotConfirmed;
    public final MutableLiveData isLoading;

    @Override
    public final void onOptionSelected(OptionsItem optionsItem, OptionsSelection optionsSelection) {
    }

    @Override
    public final void onOptionAction(OptionsItem optionsItem) {
    }

    @Override
    public final void onOptionValueChanged(OptionsItem optionsItem, String actionId) {
    }

    /**
     * shouldReload and isLoading start false, so their observers get a value as soon as they
     * attach; messages, seats and slotConfirmed start unset, so their observers are not called
     * until a value is set.
     */
    public SeatBookingViewModel(Application application) {
        super(application);
        this.application = application;
        this.messages = new MutableLiveData<>();
        this.seats = new MutableLiveData<>();
        Boolean bool = Boolean.FALSE;
        this.shouldReload = new MutableLiveData<>(bool);
        this.optionsProvider = LazyKt.lazy(new e_2(this, 22));
        this.slotConfirmed = new MutableLiveData<>();
        this.isLoading = new MutableLiveData<>(bool);
    }
}
