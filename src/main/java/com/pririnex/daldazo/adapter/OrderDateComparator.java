/*
 * Orders CheckOutOrderDetail items by their order date string, parsed with a given
 * SimpleDateFormat.
 */
package com.pririnex.daldazo.adapter;

import com.pririnex.daldazo.models.CheckOutOrderDetail;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public final class OrderDateComparator implements Comparator {
   public final SimpleDateFormat dateFormat;


   public OrderDateComparator(final SimpleDateFormat dateFormat) {
      this.dateFormat = dateFormat;
   }

   /**
    * A date that is null or fails to parse counts as null, and compareValues puts null before any
    * date. Two nulls compare equal, so an ascending sort lists undated orders first. Because the
    * format is shared across calls and SimpleDateFormat is not thread-safe, one comparator should
    * be used from one thread at a time.
    */
   @Override
   public final int compare(Object first, Object second) {
      CheckOutOrderDetail firstDetail = (CheckOutOrderDetail)first;
      firstDetail.getOrderDate();
      String firstOrderDate = firstDetail.getOrderDate();
      DateFormat format = this.dateFormat;
      Date secondDate = null;
      Date firstDate;
      if(firstOrderDate != null) {
         try {
            firstDate = format.parse(firstOrderDate);
         } catch (Exception e) {
            firstDate = null;
         }
      } else {
         firstDate = null;
      }

      CheckOutOrderDetail secondDetail = (CheckOutOrderDetail)second;
      secondDetail.getOrderDate();
      String secondOrderDate = secondDetail.getOrderDate();
      if(secondOrderDate != null) {
         try {
            secondDate = format.parse(secondOrderDate);
         } catch (Exception e) {
         }
      }

      return kotlin.comparisons.ComparisonsKt.compareValues(firstDate, secondDate);
   }
}
