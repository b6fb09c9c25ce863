/*
 * Describes one selectable pre-booking day for a data-bound list, with display labels, optional
 * timing text, availability and an observable selection flag.
 */
package com.pririnex.daldazo.models.prebooking

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

data class PreBookingDate(
    val id: String,
    val label: String,
    val month: String,
    val date: String,
    val day: String,
    val dayDescription: String,
    val timingExtras: String? = null,
    val isAvailable: Boolean = true,
    var isSelected: Boolean = false
) : BaseObservable() {

    /**
     * Only writes through this property notify bound views; assigning isSelected directly changes
     * the state without any notification.
     */
    @get:Bindable
    var _isSelected: Boolean
        get() = isSelected
        set(value) {
            // Stores the value in the constructor field, so equals, hashCode and copy reflect the
            // current selection.
            isSelected = value
            // generated binding id of the selection property
            notifyPropertyChanged(1)
        }
}
