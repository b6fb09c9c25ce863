/*
 * Abstract data-binding base for a time-slot picker layout. Nine views arrive through the
 * constructor, and two more fields, btnDone and selectAllLayout, are second names for views
 * already passed in, not separate lookups.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.TriStateCheckbox;
import com.pririnex.daldazo.utils.customTimePicker.CustomTimeSpinner;
import android.widget.Button;

public abstract class TimeSlotBindingBase extends ViewDataBinding {

  public final TextView titleView;

  public final CustomButton saveButton;

  public final RecyclerView timeSlotList;

  public final TextView errorView;

  public final Group contentGroup;

  public final CustomTimeSpinner timeSpinner;

  public final TextView hintView;

  /**
   * TriStateCheckbox from the app's theme package; its states are defined outside this class.
   */
  public final TriStateCheckbox selectAllCheckbox;

  public final ConstraintLayout contentLayout;
  /**
   * Refers to the same button object as saveButton.
   */
  public final Button btnDone;
  /**
   * Refers to the same Group object as contentGroup, so visibility changes through either name
   * affect one group.
   */
  public final Group selectAllLayout;

  public TimeSlotBindingBase(Object _bindingComponent, View _root, TextView titleView,
      CustomButton saveButton, RecyclerView timeSlotList, TextView errorView, Group contentGroup,
      CustomTimeSpinner timeSpinner, TextView hintView, TriStateCheckbox selectAllCheckbox,
      ConstraintLayout contentLayout) {
    // Zero observable local fields, so no observed object is tracked.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.saveButton = saveButton;
    this.timeSlotList = timeSlotList;
    this.errorView = errorView;
    this.contentGroup = contentGroup;
    this.timeSpinner = timeSpinner;
    this.hintView = hintView;
    this.selectAllCheckbox = selectAllCheckbox;
    this.contentLayout = contentLayout;
    // Plain reference copies: each pair names one view, and a null argument makes both fields of
    // the pair null.
    this.btnDone = saveButton;
    this.selectAllLayout = contentGroup;
  }
}
