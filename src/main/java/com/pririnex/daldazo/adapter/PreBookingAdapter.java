/*
 * Shows pre-booking offers as data-bound cards. Creation inflates a binding and wraps it in a
 * PreBookingViewHolder, which owns the click handling. Binding hands the booking to the binding
 * and dims disabled offers.
 */
package com.pririnex.daldazo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.PreBookingItemBinding;
import com.pririnex.daldazo.databinding.PreBookingItemBindingImpl;
import com.pririnex.daldazo.models.prebooking.PreBooking;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PreBookingAdapter extends RecyclerView.Adapter {
   public final Context context;
   /**
    * Mutable and nullable; a null list shows no rows.
    */
   public ArrayList bookings;


   public PreBookingAdapter(final FragmentActivity context, final ArrayList bookings) {
      this.context = context;
      this.bookings = bookings;
   }

   @Override
   public final int getItemCount() {
      ArrayList list = this.bookings;
      int count;
      if(list == null) {
         count = 0;
      } else {
         Intrinsics.checkNotNull(list);
         count = list.size();
      }

      return count;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // Other holder types are ignored. The binding is cast to PreBookingItemBindingImpl to call
      // setPreBooking, so any other binding implementation fails and is only printed.
      if(holder instanceof PreBookingViewHolder) {
         try {
            ArrayList list = this.bookings;
            Intrinsics.checkNotNull(list);
            Object item = list.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            PreBooking booking = (PreBooking)item;
            PreBookingItemBindingImpl bindingImpl = (PreBookingItemBindingImpl)((PreBookingViewHolder)holder).binding;
            bindingImpl.setPreBooking(booking);
            // Both branches set every styled view, because holders are recycled. Without the
            // enabled branch, a row reused after a disabled booking would keep the grey card and
            // half alpha. Disabled rows get a grey card and alpha 0.5 on the image, name and
            // description.
            if(booking.getDisabled()) {
               ((PreBookingViewHolder)holder).binding.cardView.setCardBackgroundColor(this.context.getResources().getColor(R.color.disabled_grey));
               ((PreBookingViewHolder)holder).binding.imageView.setAlpha(0.5F);
               ((PreBookingViewHolder)holder).binding.nameTextView.setAlpha(0.5F);
               ((PreBookingViewHolder)holder).binding.descriptionTextView.setAlpha(0.5F);
            } else {
               ((PreBookingViewHolder)holder).binding.cardView.setCardBackgroundColor(this.context.getResources().getColor(R.color.app_white));
               ((PreBookingViewHolder)holder).binding.nameTextView.setAlpha(1.0F);
               ((PreBookingViewHolder)holder).binding.imageView.setAlpha(1.0F);
               ((PreBookingViewHolder)holder).binding.descriptionTextView.setAlpha(1.0F);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Inflates with the adapter's context rather than the parent's, and ignores viewType because
      // there is a single row layout.
      ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.list_prebooking_item, parent, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
      PreBookingItemBinding binding = (PreBookingItemBinding)inflated;
      return new PreBookingViewHolder(this, binding);
   }
}
