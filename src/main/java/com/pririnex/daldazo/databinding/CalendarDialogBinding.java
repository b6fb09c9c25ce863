/*
 * Abstract binding that keeps the calendar dialog's views as final fields: four are set from
 * constructor arguments and the title text is looked up by id under the root.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daldazo.calendarview.CalendarView;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.compass.foodbook.R;

public abstract class CalendarDialogBinding extends ViewDataBinding {
   public final CustomButton confirmButton;
   public final CalendarView custom_CalendarView;
   public final TextView dateFilterLabel;
   public final CalendarView calendarView;
   public final TextView titleTextView;

   public CalendarDialogBinding(Object bindingComponent, View root, TextView dateFilterLabel, CustomButton confirmButton, CalendarView custom_CalendarView) {
      super(bindingComponent, root, 0);
      this.dateFilterLabel = dateFilterLabel;
      this.confirmButton = confirmButton;
      this.custom_CalendarView = custom_CalendarView;
      // calendarView is not a separate widget: it refers to the same object as
      // custom_CalendarView, so calls through either field act on one view.
      this.calendarView = this.custom_CalendarView;
      // findViewById returns null when the inflated layout has no view with this id, so
      // titleTextView can be null.
      this.titleTextView = root.findViewById(R.id.titleTextView);
   }
}
