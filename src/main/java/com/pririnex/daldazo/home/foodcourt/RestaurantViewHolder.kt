/*
 * Fills one restaurant row from a Restaurant and its optional RestaurantStat. It sets the click
 * listeners, the seats-per-slot text, the "open today" slot text, the pending order count, the
 * logo, the visibility of the description and timings, and the offer or campaign badge. Settings
 * read from AppManager and the CartV2 slot decide which parts are shown. Each branch sets views
 * both visible and gone, because RecyclerView reuses holders and values from an earlier bind would
 * otherwise remain. isSlotCurrentlyOpen supplies the first slot text, and later future slots are
 * appended after it.
 */
package com.pririnex.daldazo.home.foodcourt

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.adapter.DropdownClickListener
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.databinding.RestaurantItemBinding
import com.pririnex.daldazo.home.account.preferences.PreferencesClickListener
import com.pririnex.daldazo.listeners.SlotSelectionListener
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant
import com.pririnex.daldazo.models.foodcourt.restaurant.RestaurantStat
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils
import com.pririnex.daldazo.utils.AppUtilsOpeningTime24HrsTo12HrsInlinedSortedByClosure

import java.util.Calendar

class RestaurantViewHolder(
    val binding: RestaurantItemBinding,
    val listener: SlotSelectionListener,
    val clickHandler: FoodCourtListener
) : RecyclerView.ViewHolder(binding.getRoot()) {
    fun bindRestaurant(restaurant: Restaurant, stat: RestaurantStat?) {
        binding.cardView.setOnClickListener(
            DropdownClickListener(
                3,
                restaurant,
                this,
                stat
            )
        )

        binding.setRestaurant(restaurant)
        // This is hidden on every bind, so a reused holder never shows an earlier row's value.
        binding.pendingOrderTextView.setVisibility(View.GONE)


        if (AppManager.getInstance()
                .selectedFoodcourt?.extras?.restaurant_wise_slots == true
        ) {
            // In slot-wise mode, the availability text needs both a stat and a chosen cart slot.
            // For example, 3 available seats of 10 gives "3/10 Order Per Slots Available".
            if (stat != null) {
                if (CartV2.getInstance().slot != null) {
                    binding.offerTextView.setVisibility(View.VISIBLE)
                    binding.offerTextView.setText(
                        (stat.availableSeats.toString() + "/" + stat.capacity) + " Order Per Slots Available"
                    )
                } else {
                    binding.offerTextView.setVisibility(View.GONE)
                }
            }
        } else {
            binding.offerTextView.setVisibility(View.GONE)
        }

        binding.restaurantLinearLayout.setOnClickListener(
            PreferencesClickListener(
                this,
                restaurant,
                12
            )
        )

        val servingTimeStr = restaurant.servingtime
        val finalBuilder = StringBuilder()
        val selectedDaySlots: MutableList<String?> = java.util.ArrayList()

        // servingtime is a comma-separated list of "HH:mm-HH:mm" ranges, trimmed and put in the
        // comparator's order before it is scanned. A null servingtime leaves servingTimes null, so
        // both loops are skipped and the text stays empty.
        var servingTimes: List<String>? =
            servingTimeStr?.split(",")
                ?.map { it.trim() }
                ?.sortedWith(AppUtilsOpeningTime24HrsTo12HrsInlinedSortedByClosure<String>())

        // STEP 1: Find currently running slot
        servingTimes?.let { slots ->
            for ((index, slot) in slots.withIndex()) {
                val todayTime = isSlotCurrentlyOpen(slot)
                if (todayTime != null) {
                    selectedDaySlots.add(todayTime)
                    // Only the slots after the open one are left to check
                    servingTimes = if (index == slots.lastIndex) null else slots.subList(index + 1, slots.size)
                    // Only the first open slot is taken. If none is open, servingTimes keeps the
                    // full list for the next loop.
                    break
                }
            }
        }

        // This fills the text to at most two slots, adding those not yet started in list order.
        // For example, "09:00-11:00, 12:00-15:00, 18:00-22:00" at 13:00 gives the open 12:00-15:00
        // slot, then 18:00-22:00, because 1080 is not below the current 780 minutes.
        servingTimes?.let { slots ->
            for (slot in slots) {
                if (selectedDaySlots.size < 2) {

                    try {
                        val now = AppUtils.getCurrentCalendar()
                        // Times are compared as minutes since midnight, so 13:05 becomes 785.
                        val nowMinutes = now[Calendar.HOUR_OF_DAY] * 60 + now[Calendar.MINUTE]
                        val slotStartMinutes = slot.split("-")[0].split(":").let {
                            it[0].toInt() * 60 + it[1].toInt()
                        }

                        // If slot is in the future, add it
                        if (nowMinutes > slotStartMinutes) {
                            continue
                        }
                    } catch (e: Exception) {
                        // A slot that can't be parsed is skipped and does not count toward the
                        // limit of two.
                        continue
                    }
                    val times = slot.split("-")
                    val timeText = AppUtils.formatTime(times.first()) + "-" + AppUtils.formatTime(
                        times.last()
                    )

                    selectedDaySlots.add(timeText)
                } else break
            }
        }


        for (i in selectedDaySlots.indices) {
            finalBuilder.append(selectedDaySlots.get(i))
            if (i != selectedDaySlots.size - 1) {
                finalBuilder.append(",")
            }
        }

        // Prepare final text
        val result = finalBuilder.toString()
        // Each slot after the first goes on a new line. For example, "A,B" becomes "A,\nB".
        val text1 = result.replace(",", ",\n")


        binding.restaurantRatingTextView.setText(
            StringBuilder()
                .apply {
                    // The "open today from" label is written only when at least one slot was
                    // found. Otherwise the text view is set to an empty string.
                    if (text1.isNotBlank()) {

                        append(
                            androidx.core.view.s.M(
                                itemView.getContext().getString(R.string.open_today_from)
                            )
                        )



                        append(" ")
                        append(text1)
                    }
                }.toString()
        )

        // The fallback color is used when the location, its theme or buttonbackground is null.
        // Color.parseColor throws IllegalArgumentException for a string it can't parse, so the
        // theme value must be a valid color string.
        val buttonColorStr =
            AppManager.getInstance().location?.theme?.buttonbackground ?: "#fffebf34"

        val colorInt = Color.parseColor(buttonColorStr)

        binding.infoTextView.setBackgroundTintList(ColorStateList.valueOf(colorInt))
        val isPendingOrdersEnabled: Boolean =
            AppManager.getInstance().foodCourtList?.locations?.generalsettings
                ?.features?.showPendingOrdersCount == true

        // A null pending count counts as 0. The queue text shows only when the feature flag is on
        // and the count is at least 1.
        if(isPendingOrdersEnabled && (restaurant.extras.pendingOrdersCount ?: 0) > 0){
            val template = itemView.getContext().getString(R.string.orders_in_queue)
            // String.format uses the default locale to fill the count into the orders_in_queue
            // template.
            val orderText = String.format(template,restaurant.extras.pendingOrdersCount)
            binding.infoTextView.setText(orderText)
            binding.infoTextView.setVisibility(View.VISIBLE)
        }else{
            binding.infoTextView.setVisibility(View.GONE)
        }

        io.opencensus.internal.a_2.A(
            binding.logoImageView,
            restaurant.thumbnail,
            R.drawable.restaurant_placeholder,
            false
        )

        // The description row shows only when extras.description is non-null and non-empty.
        binding.restaurantDescriptionTextView.setVisibility(
            if ((restaurant.extras.description
                    ?.isNotEmpty() == true)
            ) View.VISIBLE else View.GONE
        )

        // The timings row, which also carries the click listener set above, shows only when
        // timings_extras_copy has entries.
        if (restaurant.extras.dayWiseRestAvailableTimings
                ?.timings_extras_copy?.isNotEmpty() == true
        ) {
            binding.restaurantLinearLayout.setVisibility(View.VISIBLE)
        } else {
            binding.restaurantLinearLayout.setVisibility(View.GONE)
        }

        val campaigns = restaurant.campaigns
        val offers = restaurant.offer
        // This flag is read from AppManager's location, while the pending order flag above comes
        // from foodCourtList.locations. When it is on, campaigns decide the badge, and when it is
        // off, the first offer decides it.
        if (AppManager.getInstance().location
                ?.generalsettings
                ?.features?.loyaltyAndPromotions == true
        ) {
            if (campaigns != null && !campaigns.isEmpty()) {
                binding.discountImageView.setVisibility(View.VISIBLE)
                binding.offerBadgeView.setVisibility(View.VISIBLE)
                // The offers_available template gets the number of campaigns. For example, two
                // campaigns fill it with 2.
                binding.offerAvailableTextView
                    .setText(
                        String.format(
                            binding.getRoot().getContext().getString(R.string.offers_available),
                            campaigns.size
                        )
                    )
                binding.openingTimeTextView.setVisibility(View.VISIBLE)
                binding.discountImageView.setOnClickListener(
                    DropdownClickListener(
                        4,
                        restaurant, campaigns, this
                    ))
            } else {
                // Clearing the listener stops a reused holder from opening an earlier restaurant's
                // campaigns or offer.
                binding.discountImageView.setVisibility(View.GONE)
                binding.offerBadgeView.setVisibility(View.GONE)
                binding.discountImageView.setOnClickListener(null)
            }
        } else {
            if (!offers.isNullOrEmpty()) {
                val offer = offers.firstOrNull() ?: return
                binding.discountImageView.setVisibility(View.VISIBLE)
                // The row's context is cast to Activity, so this holder must be inflated with an
                // Activity context or the cast throws ClassCastException.
                val dialog = AppUtils.createOfferDialog(
                    binding.getRoot().getContext() as Activity,
                    offer
                )
                binding.offerAvailableTextView.setText(AppUtils.formatText(offer.title))
                // The offer dialog is built on every bind of a row with offers and is passed to
                // the click listener, which receives it ready-made.
                binding.discountImageView.setOnClickListener(DialogClickListener(dialog, 1))
            } else {
                binding.discountImageView.setVisibility(View.GONE)
                binding.offerBadgeView.setVisibility(View.GONE)
                binding.discountImageView.setOnClickListener(null)
            }
        }
    }

    @Suppress("SameParameterValue")
    private fun isSlotCurrentlyOpen(slotString: String): String? {
        try {
            val now = AppUtils.getCurrentCalendar()
            val nowMinutes = now[Calendar.HOUR_OF_DAY] * 60 + now[Calendar.MINUTE]

            val slotParts = slotString.split("-")
            val startParts = slotParts.first().split(":")
            val start = startParts[0].toInt() * 60 + startParts[1].toInt()
            val endParts = slotParts.last().split(":")
            val end = endParts[0].toInt() * 60 + endParts[1].toInt()

            if (nowMinutes in start..end) {
                return AppUtils.formatTime(slotParts.first()) + "-" + AppUtils.formatTime(
                    slotParts.last()
                )
            }
            return null
        } catch (e: Exception) {
            // Any parse failure, such as a missing ":" or a non-number, makes the slot count as
            // not open.
            return null
        }
    }

    companion object {


        const val DEFAULT_INDEX: Int = 0
    }
}
