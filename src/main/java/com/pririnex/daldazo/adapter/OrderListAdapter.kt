/*
 * Shows a RecyclerView of either slot passes or order-history rows, chosen by the listType given
 * at construction: 0 binds the nullable slotItems list, and any other value binds orders. For
 * orders, onCreateViewHolder picks one of two row layouts from the stored app domain.
 * onBindViewHolder then fills in status steps, price, dates and a countdown toward the estimated
 * preparation time. The companion helpers take the adapter and a position, look up the order at
 * that position, and act through the listener, which they cast back to OrderHistoryFragment. The
 * button colour is read once, from the location theme, when the adapter is built.
 */
package com.pririnex.daldazo.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.format.DateUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.view.s
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.stripe.android.view.u
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.chekout.views.CheckOutSuccessActivity
import com.pririnex.daldazo.database.PreferenceStore
import com.pririnex.daldazo.databinding.ListOrderStatusViewBinding
import com.pririnex.daldazo.home.history.CancellationWithReasonFragment
import com.pririnex.daldazo.home.history.OrderHistoryFragment
import com.pririnex.daldazo.listeners.StateListener
import com.pririnex.daldazo.models.account.GenericAppControllerDTO
import com.pririnex.daldazo.models.ordersandslots.Order
import com.pririnex.daldazo.models.ordersandslots.SlotsItem
import com.pririnex.daldazo.models.ordersandslots.extras
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils
import com.pririnex.daldazo.utils.constants.AppConstants
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * The listener parameter is typed as OrderHistoryFragment but stored as a StateListener. Every
 * cast back to OrderHistoryFragment in this class therefore holds for any instance built through
 * this constructor.
 */
class OrderListAdapter(
    @JvmField val context: Context,
    @JvmField val slotItems: ArrayList<SlotsItem>?,
    @JvmField
    var orders: ArrayList<Order>,
    private val listType: Int,
    listener: OrderHistoryFragment
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Typed as StateListener so it can be passed directly to postGenericAppController. Callers
     * that need fragment members cast it back.
     */
    @JvmField val listener: StateListener = listener

    /**
     * Holds a parsed ARGB colour int, or -1 when the theme gives no usable colour.
     */
    @JvmField
    var buttonColor: Int

    /**
     * A local var shadows the field so that the field gets exactly one assignment after the try
     * block, whatever happens inside it.
     */
    init {
        var buttonColor = -1
        // Color.parseColor throws on a malformed string. The empty catch swallows this, leaving
        // -1. For example, "#FF0000" parses to a colour, while "red!" falls through to -1.
        try {
            val location = AppManager.instance.location
            val theme = location?.theme
            // Any null along the location, theme or buttonbackground chain skips parsing, and the
            // colour stays -1.
            theme?.buttonbackground?.let { color ->
                if (color.isNotEmpty()) {
                    buttonColor = Color.parseColor(color)
                }
            }
        } catch (e: Exception) {
        }
        this.buttonColor = buttonColor
    }

    /**
     * Only listType 0 counts slot items, and a null slotItems list gives 0 rows. Any other
     * listType counts orders, for example 1 with five orders gives 5.
     */
    override fun getItemCount() = when (listType) {
        0 -> {
            slotItems?.size ?: 0
        }
        else -> {
            orders.size
        }
    }


    /**
     * Asks the user to confirm cancelling the order at position, in one of two ways depending on
     * the location's frontend settings.
     */
    fun showCancelDialog(position: Int) {
        try {
            // Every step of the settings chain is nullable. A missing link makes extras null.
            val settings = AppManager.instance.location?.generalsettings
            val extras = settings?.frontendExtras

            // Comparing with true sends a null or false flag to the plain yes/no dialog in the
            // else branch.
            if (extras?.enableOrderCancelReason == true) {
                // Ask for a cancellation reason instead of a plain confirmation
                val orderId = orders[position].orderid

                // When historyType is anything other than 1, this branch shows nothing at all.
                if ((listener as OrderHistoryFragment).historyType == 1) {
                    CancellationWithReasonFragment(orderId).show(
                        listener.requireActivity().supportFragmentManager,
                        "CancellationWithReasonFragment"
                    )
                }
            } else {
                // Builds the dialog on the adapter's context with the app's dialog style.
                val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
                builder.setMessage(s.M(context.getString(R.string.do_you_want_to_cancel_order)))
                // The positive button hands this adapter, the position and the constant 1 to
                // DialogClickListener, which carries out the confirmed action.
                builder.setPositiveButton(
                    s.M(context.resources.getString(R.string.yes)),
                    DialogClickListener(this, position, 1)
                )
                builder.setNegativeButton(
                    s.M(context.resources.getString(R.string.no)),
                    u(7)
                )

                builder.create().show()
            }
        } catch (exception: Exception) {
            // Any failure, including a bad position or a missing activity, is only printed and
            // never reaches the caller.
            exception.printStackTrace()
        }
    }

    /**
     * Computes when the order should be ready and either marks the custom-layout row as delayed or
     * starts a countdown to that moment.
     */
    fun updatePrepTimer(
        order: Order,
        holder: CustomOrderViewHolder
    ) {
        // Drops the seconds of the order timestamp and substitutes ":00". For example, a timestamp
        // ending in 14:35:27 keeps its prefix and ends in 14:35:00. The timestamp needs at least
        // two colons, otherwise index 1 throws.
        val prepTime = order.timestamp.split(":")[0] + ":" + order.timestamp.split(":")[1] + ":00"
        val orderTime = AppUtils.parseDateTime(prepTime)?.time
        val clientTime = AppUtils.currentDate()?.time
        // etaMin is split on ":". The first part is multiplied by 60, the second part is added,
        // and the sum is turned into milliseconds. For example, "25:30" gives (25*60+30)*1000 =
        // 1,530,000. A value without a colon throws on get(1).
        val eta =
            (order.otherdetails?.etaMin?.split(":")?.get(0)?.toInt()?.times(60))
                ?.plus(order.otherdetails?.etaMin?.split(":")?.get(1)?.toInt()!!)
                ?.times(1000)
        // Null when either the eta or the parsed order time is missing. Otherwise it is the order
        // time plus the eta, in epoch milliseconds.
        val targetDeliveryTime = eta?.let { time ->
            orderTime?.plus(time)?.let { Date(it).time }
        }
        // These status strings are matched exactly, including case. A prepared or served order
        // hides the label instead of timing it.
        if (order.status != "ORDER PREPARED" && order.status != "ORDER SERVED") {
            // The !! operators throw when the current date or the target cannot be computed, and
            // the exception propagates to onBindViewHolder's catch.
            if (clientTime!! > targetDeliveryTime!!) {
                showDelayedState(holder)
            } else if (targetDeliveryTime > clientTime) {
                val timeLeft = targetDeliveryTime - clientTime
                holder.binding.deliveryTextView.setBackgroundResource(R.drawable.prep_timer_background)
                // The icon is given explicit 40-pixel bounds because setCompoundDrawables, unlike
                // its WithIntrinsicBounds variant, does not size the drawable itself.
                val icon = context.resources.getDrawable(R.drawable.prep_time_icon)
                icon.setBounds(0, 0, 40, 40)
                icon.setTint(context.resources.getColor(R.color.white))
                holder.binding.deliveryTextView.setCompoundDrawables(icon, null, null, null)
                // Gives 10dp on the left, to leave room for the icon, and 6dp on the other sides,
                // converted to pixels for this device.
                holder.binding.deliveryTextView.setPadding(
                    AppUtils.dpToPx(context, 10f).toInt(),
                    AppUtils.dpToPx(context, 6f).toInt(),
                    AppUtils.dpToPx(context, 6f).toInt(),
                    AppUtils.dpToPx(context, 6f).toInt()
                )
                // Hands the remaining milliseconds, the holder and this adapter to CountdownTimer.
                // This custom-layout path passes 1, while updateListPrepTimer passes 0.
                CountdownTimer(holder, this, timeLeft, 1).start()
            } else {
                showDelayedState(holder)
            }
        } else {
            holder.binding.deliveryTextView.visibility = View.GONE
        }

    }

    /**
     * Same readiness calculation as updatePrepTimer, but for the default list row. It changes only
     * the background and does not add the icon or padding.
     */
    fun updateListPrepTimer(
        order: Order,
        holder: OrderHistoryViewHolder
    ) {
        // Rebuilds the timestamp with seconds set to ":00", exactly as updatePrepTimer does.
        val prepTime = order.timestamp.split(":")[0] + ":" + order.timestamp.split(":")[1] + ":00"
        val orderTime = AppUtils.parseDateTime(prepTime)?.time
        val clientTime = AppUtils.currentDate()?.time
        // Converts etaMin into milliseconds with the same arithmetic. For example, "10:00" gives
        // 600,000.
        val eta =
            (order.otherdetails?.etaMin?.split(":")?.get(0)?.toInt()?.times(60))
                ?.plus(order.otherdetails?.etaMin?.split(":")?.get(1)?.toInt()!!)
                ?.times(1000)
        val targetDeliveryTime = eta?.let { time ->
            orderTime?.plus(time)?.let { Date(it).time }
        }
        // Served and prepared orders both end with the label hidden. The nested checks reach the
        // same outcome as the combined condition in updatePrepTimer.
        if (order.status != "ORDER SERVED") {
            if (order.status != "ORDER PREPARED") {
                // A target in the past shows the delayed text. A null current date or target
                // throws here.
                if (clientTime!! > targetDeliveryTime!!) {
                    showDelayedListState(holder)
                } else if (targetDeliveryTime > clientTime) {
                    val timeLeft = targetDeliveryTime - clientTime
                    holder.binding.deliveryTextView.setBackgroundResource(R.drawable.prep_timer_background)
                    // Starts the countdown with the flag 0 and no icon styling.
                    CountdownTimer(holder, this, timeLeft, 0).start()
                } else {
                    showDelayedListState(holder)
                }
            } else {
                holder.binding.deliveryTextView.visibility = View.GONE
            }
        } else {
            holder.binding.deliveryTextView.visibility = View.GONE
        }

    }

    /**
     * Turns the custom-layout delivery label into the delayed style: fixed text, delayed
     * background, white clock icon and the same padding as the countdown state.
     */
    fun showDelayedState(holder: CustomOrderViewHolder) {
        holder.binding.deliveryTextView.text = s.M(context.resources.getString(R.string.order_delayed_text))
        holder.binding.deliveryTextView.setBackgroundResource(R.drawable.prep_timer_delayed_background)
        // Bounds are set explicitly because setCompoundDrawables draws nothing for a drawable
        // whose bounds are empty.
        val icon = context.resources.getDrawable(R.drawable.prep_time_icon)
        icon.setBounds(0, 0, 40, 40)
        icon.setTint(context.resources.getColor(R.color.white))
        holder.binding.deliveryTextView.setCompoundDrawables(icon, null, null, null)
        holder.binding.deliveryTextView.setPadding(
            AppUtils.dpToPx(context, 10f).toInt(),
            AppUtils.dpToPx(context, 6f).toInt(),
            AppUtils.dpToPx(context, 6f).toInt(),
            AppUtils.dpToPx(context, 6f).toInt()
        )
    }

    /**
     * In the default layout, the delayed text is written to delayTextView, while the delayed
     * background is applied to deliveryTextView.
     */
    fun showDelayedListState(holder: OrderHistoryViewHolder) {
        holder.binding.delayTextView.text = s.M(context.resources.getString(R.string.order_delayed_text))
        holder.binding.deliveryTextView.setBackgroundResource(R.drawable.prep_timer_delayed_background)
    }

    /**
     * The viewType argument is not consulted, so every row in one adapter uses the same holder
     * class, chosen by listType and the app domain.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val ctx = context
        when (listType) {
            0 -> {
                // Slot rows inflate the slot-history layout without attaching it, because
                // RecyclerView attaches the view itself.
                return SlotPassViewHolder(
                    this,
                    DataBindingUtil.inflate(
                        LayoutInflater.from(ctx),
                        R.layout.list_slot_history_view,
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Domains listed in customLayoutDomains get the custom order row. Any other
                // domain, including one that is not stored, gets the default row.
                val appDomain = PreferenceStore.getAppDomain(ctx)
                if (AppConstants.customLayoutDomains.contains(appDomain)) {
                    return CustomOrderViewHolder(
                        this,
                        DataBindingUtil.inflate(
                            LayoutInflater.from(ctx),
                            R.layout.custom_list_order_view,
                            parent,
                            false
                        )

                    )
                }
                // Default order row, used whenever the domain check above does not return first.
                return OrderHistoryViewHolder(
                    this,
                    DataBindingUtil.inflate(
                        LayoutInflater.from(ctx),
                        R.layout.list_order_view,
                        parent,
                        false
                    )
                )
            }
        }
    }


    /**
     * Dispatches on the holder's class rather than on listType. The holder class was fixed in
     * onCreateViewHolder from the same listType, so each branch reads the matching list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val ctx = context
        when (holder) {
            is SlotPassViewHolder -> {
                // SlotPassViewHolder is created only when listType is 0, which is also when
                // getItemCount counts slotItems.
                val item = slotItems!![position]
                holder.binding.bindSlot(item)
                // The capacity field is filled with the formatted exit_by time of the slot.
                holder.binding.capacityTextView.text = AppUtils.formatTime(item.exit_by)
                // The comparison is case-sensitive, so only the exact lowercase "cancelled" takes
                // the greyed-out path.
                if (item.status != "cancelled") {
                    // Colours and labels the pass according to its date and today's time window,
                    // as worked out by bindSlotTiming.
                    bindSlotTiming(item, holder)
                    if (item.can_cancel) {
                        // The time view is only made visible here and is not hidden when
                        // can_cancel is false.
                        holder.binding.timeTextView.visibility = View.VISIBLE
                    }
                } else {
                    // A cancelled pass gets a grey background, the cancelled label and no time or
                    // exit views.
                    holder.binding.bookLayout.setBackgroundColor(ctx.resources.getColor(R.color.app_text_gray_1))
                    holder.binding.availableTextView.text =
                        s.M(ctx.getString(R.string.pass_canceled))
                    holder.binding.timeTextView.visibility = View.GONE
                    holder.binding.exitTextView.visibility = View.GONE
                    // Removes any click handler, so a cancelled pass cannot be acted on.
                    holder.binding.statusLayout.setOnClickListener(null)
                }
            }
            is OrderHistoryViewHolder -> {
                // The whole bind runs in one try block. An exception anywhere stops binding at
                // that step, leaving the fields before it filled and the ones after it unchanged,
                // and only prints the exception.
                try {
                    val order = orders[position]
                    holder.binding.order = order
                    // The countdown runs only when there is an eta, the status is not one of the
                    // three exact strings, and currentstate is not "DONE".
                    if (order.otherdetails?.etaMin?.isNotEmpty() == true && order.status != "REJECTED" && order.status != "CANCELLED" && order.status != "REJECT PENDING" && order.currentstate != "DONE") {
                        // The countdown started below holds this holder, so it is kept out of
                        // RecyclerView's reuse pool and is not rebound to another order while the
                        // countdown holds it.
                        holder.setIsRecyclable(false)
                        holder.binding.deliveryTextView.visibility = View.VISIBLE
                        updateListPrepTimer(order, holder)
                    } else {
                        holder.binding.deliveryTextView.visibility = View.GONE
                    }
                    // The status view shows only if the order can be cancelled or modified.
                    holder.binding.statusTextView.isVisible = order.can_cancel || order.canModifyOrder

                    // Prefers a non-empty short ID. Otherwise it shows the orderid up to its first
                    // "Z", so "AB12Z99" shows "AB12", and an ID without a "Z" is shown whole.
                    holder.binding.orderIdTextView.text =
                        order.formattedOrderID?.shortOrderID?.takeIf { it.isNotEmpty() }
                            ?: order.orderid.split("Z").first()

                    // Reads the order_later flag from the flow_extras JSON string, and treats an
                    // absent key or an empty string as false. A malformed string makes JSONObject
                    // throw, which ends this bind in the catch.
                    val flowExtras =
                        if (!order.extras?.flow_extras.isNullOrEmpty()) JSONObject(order.extras?.flow_extras.orEmpty())
                            .let {
                                if (it.has("order_later")) {
                                    it.getBoolean("order_later")
                                } else {
                                    false
                                }
                            } else false
                    // The close icon shows only when flowid is set, the status is not cancelled in
                    // any case, and the flow is neither a preorder nor an order_later flow. For
                    // example, flowid "PREORDER" hides it.
                    holder.binding.closeImageView.visibility =
                        if (order.extras?.flowid?.isNotEmpty() == true && !order.status.equals(
                                "cancelled",
                                true
                            )
                        ) {
                            if (order.extras?.flowid.equals("preorder", true)
                                || flowExtras
                            ) View.GONE else View.VISIBLE
                        } else View.GONE

                    val status = order.status

                    // The share icon reflects the receipt flag first. The failure statuses below
                    // override it to invisible.
                    holder.binding.shareImageView.visibility =
                        if (order.receipt) View.VISIBLE else View.INVISIBLE

                    // Case-insensitive match on the failed, cancelled, pending-payment,
                    // payment-failed and rejected statuses. Each of these gets the alert colour
                    // and no share icon.
                    if (status.equals("failed", true) || status.equals(
                            "cancelled",
                            true
                        ) || status.equals("orderpaypending", true) || status.equals(
                            "paymentfailed",
                            true
                        ) || status.equals("REJECTED", true)
                    ) {
                        holder.binding.itemCountTextView.setTextColor(
                            ResourcesCompat.getColor(
                                ctx.resources,
                                R.color.nonvegcolor,
                                null
                            )
                        )
                        holder.binding.shareImageView.visibility = View.INVISIBLE
                    } else {
                        // A not-collected order also gets the alert colour, but unlike the failure
                        // statuses it keeps the share icon chosen by the receipt flag.
                        if (status.equals("ORDER NOT COLLECTED", true)) {
                            holder.binding.itemCountTextView.setTextColor(
                                ResourcesCompat.getColor(
                                    ctx.resources,
                                    R.color.nonvegcolor,
                                    null
                                )
                            )
                        } else {
                            holder.binding.itemCountTextView.setTextColor(
                                ResourcesCompat.getColor(
                                    ctx.resources,
                                    R.color.textPrimaryColor,
                                    null
                                )
                            )
                        }
                    }

                    // Stores the adapter position on the view's tag.
                    holder.binding.contentLayout.tag = position
                    val foodDetails = order.foodorderlist
                    // An empty food list leaves totalTextView with whatever text it already had.
                    if (foodDetails.isNotEmpty()) {
                        // This flavor lists every item, while all other flavors show only the
                        // first item.
                        if (AppUtils.getAppFlavor() == "bonappetit") {
                            val b: StringBuffer
                            b = StringBuffer()
                            // Each item is appended as "qty X name, ". For example, 2 Tea and 1
                            // Cake build "2 X Tea, 1 X Cake, ".
                            foodDetails.forEach { food ->
                                b.append(food.quantity.toString()
                                    .plus(" X ").plus(AppUtils.formatText(food.foodname)).plus(", ")
                                )
                            }
                            // Trimming removes the trailing space, and the substring then drops
                            // the final comma, so the example above becomes "2 X Tea, 1 X Cake".
                            var q = b.trim().toString()
                            holder.binding.totalTextView.text = q.substring(0, q.length - 1)
                        } else {
                            holder.binding.totalTextView.text =
                                foodDetails[0].quantity.toString().plus(" X ")
                                    .plus(AppUtils.formatText(foodDetails[0].foodname))
                        }
                    }
                    // Clears the status rows from an earlier bind of this holder before any are
                    // added, so they do not pile up.
                    holder.binding.itemsLayout.removeAllViews()
                    val currentState = order.currentstate
                    val states = order.states
                    // last() throws on an empty states list. The catch then ends the bind at this
                    // point.
                    val lastState = states.last()

                    // The list of steps is shown only while the order has not reached its last
                    // state. When currentstate equals the last state, the else branch shows a
                    // green summary instead.
                    if (currentState != lastState) {
                        holder.binding.summaryCardView.setCardBackgroundColor(
                            ContextCompat.getColor(
                                ctx,
                                R.color.textSecondaryColor
                            )
                        )
                        holder.binding.itemsLayout.visibility = View.VISIBLE

                        // Inflates one status row per state, in list order, without a parent, and
                        // then adds each row to itemsLayout.
                        states.forEach { state ->
                            val b: ListOrderStatusViewBinding
                            b = DataBindingUtil.inflate(
                                ctx.getSystemService(
                                    Context.LAYOUT_INFLATER_SERVICE
                                ) as LayoutInflater,
                                R.layout.list_order_status_view,
                                null,
                                false
                            )
                            val cardView = b.cardView
                            val titleText = b.titleText
                            titleText.text = AppUtils.formatText(state)
                            // The row matching currentState is highlighted with a green card and
                            // bold text. Every other row keeps the secondary colour.
                            if (state == currentState) {
                                cardView.setCardBackgroundColor(
                                    ContextCompat.getColor(
                                        ctx,
                                        R.color.status_green
                                    )
                                )
                                titleText.setTypeface(titleText.typeface, Typeface.BOLD)
                                titleText.setTextColor(
                                    ContextCompat.getColor(
                                        ctx,
                                        R.color.textSecondaryColor
                                    )
                                )
                            } else {
                                cardView.setCardBackgroundColor(
                                    ContextCompat.getColor(
                                        ctx,
                                        R.color.textSecondaryColor
                                    )
                                )
                            }
                            // Visibility is reset to VISIBLE before the last-state check, because
                            // each row is freshly inflated. Only the final state's row hides its
                            // subtitle.
                            b.subtitleText.visibility = View.VISIBLE
                            if (state == lastState) {
                                b.subtitleText.visibility = View.GONE
                            }
                            holder.binding.itemsLayout.addView(b.root)
                        }
                    } else {
                        holder.binding.summaryCardView.setCardBackgroundColor(
                            ContextCompat.getColor(
                                ctx,
                                R.color.status_green
                            )
                        )
                        holder.binding.itemsLayout.visibility = View.GONE
                    }

                    // Runs after the step logic so that it wins. Rejected, cancelled and
                    // not-collected orders always end with no steps and an alert-coloured summary,
                    // whatever their currentstate.
                    if (status.equals("rejected", true) || status.equals(
                            "cancelled",
                            true
                        ) || status.equals("ORDER NOT COLLECTED", true)
                    ) {
                        holder.binding.itemsLayout.removeAllViews()
                        holder.binding.itemsLayout.visibility = View.GONE
                        holder.binding.summaryCardView.setCardBackgroundColor(
                            ContextCompat.getColor(
                                ctx,
                                R.color.nonvegcolor
                            )
                        )
                    }

                    // Comparing with true treats a null invoice like false and hides the details
                    // layout.
                    if (order.invoice == true) {
                        holder.binding.detailsLayout.visibility = View.VISIBLE
                        // The gravity assignments are applied in order and the last one wins. The
                        // default is CENTER, no receipt gives END, and feedback false gives START,
                        // even when there is also no receipt.
                        holder.binding.detailsLayout.gravity = Gravity.CENTER
                        if (!order.receipt) {
                            holder.binding.detailsLayout.gravity = Gravity.END
                        }

                        // Only an explicit false counts here. A null feedback leaves the earlier
                        // gravity in place.
                        if (order.feedback == false) {
                            holder.binding.detailsLayout.gravity = Gravity.START
                        }
                    } else {
                        holder.binding.detailsLayout.visibility = View.GONE
                    }

                    if (order.hideprice) {
                        holder.binding.paymentLayout.visibility = View.GONE
                    } else {
                        holder.binding.paymentLayout.visibility = View.VISIBLE

                        // Uses billDetails.total when present. Otherwise it sums itemTotalCost
                        // over the food list, so items costing 3.5 and 2.0 give 5.5, and an empty
                        // list gives 0.0.
                        var totalPrice = 0.0
                        when (order.billDetails?.total != null) {
                            true -> totalPrice = order.billDetails?.total ?: 0.0
                            else -> {
                                for (f in order.foodorderlist) {
                                    totalPrice += f.itemTotalCost
                                }
                            }
                        }
                        // Reads the currency symbol from orders[position], which is the same order
                        // as the local order. A null or empty symbol takes the first call, which
                        // passes null instead of a symbol.
                        val currencyCode = orders[position].extras?.currency?.symbol
                        if (currencyCode.isNullOrEmpty()) {
                            holder.binding.paymentTextView.text =
                                s.D(AppUtils.formatPrice(totalPrice), null, false, 3)
                        } else {
                            holder.binding.paymentTextView.text =
                                s.D(AppUtils.formatPrice(totalPrice), currencyCode, false, 2)
                                    .toString()
                        }
                    }

                    // The label depends on the order type. Preorders use pick-up wording.
                    // hide_time swaps the label for a date-only one and keeps only the text before
                    // the first space of the formatted timestamp.
                    var date = AppUtils.formatTimestamp(order.timestamp)
                    var elementFirst = s.M(ctx.getString(R.string.date_time))
                    if (order.ordertype == "preorder") {
                        elementFirst = s.M(ctx.getString(R.string.pick_up_date_time))
                        if (order.otherdetails != null) {
                            if (order.otherdetails?.hide_time == true) {
                                elementFirst =
                                    s.M(ctx.getString(R.string.pick_up_date))
                                // For example, a formatted value "DAY TIME" keeps only "DAY". A
                                // null date stays null.
                                date = date?.split(" ")?.firstOrNull()
                            }
                        }
                    } else {
                        if (order.otherdetails != null) {
                            if (order.otherdetails?.hide_time == true) {
                                elementFirst =
                                    s.M(ctx.getString(R.string.order_date))
                                date = date?.split(" ")?.firstOrNull()
                            }
                        }
                    }
                    holder.binding.dateTextView.text = elementFirst
                    holder.binding.timeTextView.text = date

                    // The expiry row appears only for orders with a subscription end date, and it
                    // follows the same hide_time trimming as the order date.
                    if (order.extras?.subscriptionDetails?.endDate != null) {
                        holder.binding.noteTextView.visibility = View.VISIBLE
                        var expiryDate =
                            AppUtils.formatTimestamp(order.extras?.subscriptionDetails?.endDate)
                        if (order.otherdetails?.hide_time == true) {
                            expiryDate = expiryDate?.split(" ")?.firstOrNull()
                        }
                        holder.binding.feeTextView.text = expiryDate
                    } else {
                        holder.binding.noteTextView.visibility = View.GONE
                    }
                    // The footer shows the raw orderETA text when it is non-empty, and is hidden
                    // otherwise.
                    if (!order.otherdetails?.orderETA.isNullOrEmpty()) {
                        holder.binding.footerText.visibility = View.VISIBLE
                        holder.binding.footerText.text = order.otherdetails?.orderETA
                    } else {
                        holder.binding.footerText.visibility = View.GONE
                    }

                    // A blank or missing invoiceBtnLabel falls back to the invoice string. In this
                    // layout the label goes on headerLayout.
                    holder.binding.headerLayout.text =
                        if (!order.otherdetails?.invoiceBtnLabel.isNullOrBlank()) AppUtils.formatText(order.otherdetails?.invoiceBtnLabel)
                        else s.M(ctx.getString(R.string.invoice))
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            is CustomOrderViewHolder -> {
                // Mirrors the default-row branch with a few differences. The countdown condition
                // does not check currentstate "DONE". The item colour has no separate
                // not-collected case. The label, footer and date texts pass through formatText.
                // The invoice label goes on statusTextView.
                try {
                    val order = orders[position]
                    holder.binding.order = order
                    // Same exact-string status exclusions as the list branch. A "DONE" order whose
                    // status is not excluded still gets a countdown here.
                    if (order.otherdetails?.etaMin?.isNotEmpty() == true && order.status != "REJECTED" && order.status != "CANCELLED" && order.status != "REJECT PENDING") {
                        // Keeps this holder out of reuse while updatePrepTimer's countdown holds a
                        // reference to it.
                        holder.setIsRecyclable(false)
                        holder.binding.deliveryTextView.visibility = View.VISIBLE
                        updatePrepTimer(order, holder)
                    } else {
                        holder.binding.deliveryTextView.visibility = View.GONE
                    }
                    // This visibility is set here and is not changed later in this branch, even
                    // though statusTextView's text is set at the end.
                    holder.binding.statusTextView.isVisible = order.can_cancel || order.canModifyOrder

                    // Uses the short ID when non-empty. Otherwise it uses the orderid up to its
                    // first "Z".
                    holder.binding.orderIdTextView.text =
                        order.formattedOrderID?.shortOrderID?.takeIf { it.isNotEmpty() }
                            ?: order.orderid.split("Z").first()

                    // The same order_later lookup as the list branch. Malformed JSON throws and
                    // ends the bind.
                    val flowExtras =
                        if (!order.extras?.flow_extras.isNullOrEmpty()) JSONObject(order.extras?.flow_extras.orEmpty())
                            .let {
                                if (it.has("order_later")) {
                                    it.getBoolean("order_later")
                                } else {
                                    false
                                }
                            } else false
                    // The close icon is visible only for a non-preorder, non-order_later flow
                    // whose status is not cancelled.
                    holder.binding.closeImageView.visibility =
                        if (order.extras?.flowid?.isNotEmpty() == true && !order.status.equals(
                                "cancelled",
                                true
                            )
                        ) {
                            if (order.extras?.flowid.equals("preorder", true)
                                || flowExtras
                            ) View.GONE else View.VISIBLE
                        } else View.GONE

                    val status = order.status

                    holder.binding.shareImageView.visibility =
                        if (order.receipt) View.VISIBLE else View.INVISIBLE

                    // Failure statuses are matched without regard to case. Everything else,
                    // including "ORDER NOT COLLECTED", gets the primary text colour.
                    if (status.equals("failed", true) || status.equals(
                            "cancelled",
                            true
                        ) || status.equals("orderpaypending", true) || status.equals(
                            "paymentfailed",
                            true
                        ) || status.equals("rejected", true)
                    ) {
                        holder.binding.itemCountTextView.setTextColor(
                            ResourcesCompat.getColor(
                                ctx.resources,
                                R.color.nonvegcolor,
                                null
                            )
                        )
                        holder.binding.shareImageView.visibility = View.INVISIBLE
                    } else {
                        holder.binding.itemCountTextView.setTextColor(
                            ResourcesCompat.getColor(
                                ctx.resources,
                                R.color.textPrimaryColor,
                                null
                            )
                        )
                    }

                    // Stores the adapter position on the view's tag, as in the list branch.
                    holder.binding.contentLayout.tag = position
                    val foodDetails = order.foodorderlist
                    if (foodDetails.isNotEmpty()) {
                        // Joins all items for this flavor, or shows just the first item for
                        // others. For example, "1 X Soup, 3 X Bread, " becomes "1 X Soup, 3 X
                        // Bread" after trimming and dropping the last character.
                        if (AppUtils.getAppFlavor() == "bonappetit") {
                            val b: StringBuffer
                            b = StringBuffer()
                            foodDetails.forEach { food ->
                                b.append(food.quantity.toString()
                                    .plus(" X ").plus(AppUtils.formatText(food.foodname)).plus(", ")
                                )
                            }
                            var q = b.trim().toString()
                            holder.binding.totalTextView.text = q.substring(0, q.length - 1)
                        } else {
                            holder.binding.totalTextView.text =
                                foodDetails[0].quantity.toString().plus(" X ")
                                    .plus(AppUtils.formatText(foodDetails[0].foodname))
                        }
                    }
                    // Cleared before any rows are added, because the same holder may have been
                    // bound to a different order.
                    holder.binding.itemsLayout.removeAllViews()
                    val currentState = order.currentstate
                    val states = order.states
                    // An empty states list throws here and is handled by the catch.
                    val lastState = states.last()

                    // Steps are listed while the order is short of its final state. At the final
                    // state, a green summary replaces them.
                    if (currentState != lastState) {
                        holder.binding.summaryCardView.setCardBackgroundColor(
                            ContextCompat.getColor(
                                ctx,
                                R.color.textSecondaryColor
                            )
                        )
                        holder.binding.itemsLayout.visibility = View.VISIBLE

                        // One unattached status row is inflated per state. The current state's row
                        // is green and bold, and the last row hides its subtitle.
                        states.forEach { state ->
                            val b: ListOrderStatusViewBinding
                            b = DataBindingUtil.inflate(
                                ctx.getSystemService(
                                    Context.LAYOUT_INFLATER_SERVICE
                                ) as LayoutInflater,
                                R.layout.list_order_status_view,
                                null,
                                false
                            )
                            val titleText = b.titleText
                            titleText.text = AppUtils.formatText(state)
                            if (state == currentState) {
                                b.cardView.setCardBackgroundColor(
                                    ContextCompat.getColor(
                                        ctx,
                                        R.color.status_green
                                    )
                                )
                                titleText.setTypeface(titleText.typeface, Typeface.BOLD)
                                titleText.setTextColor(
                                    ContextCompat.getColor(
                                        ctx,
                                        R.color.textSecondaryColor
                                    )
                                )
                            } else {
                                b.cardView.setCardBackgroundColor(
                                    ContextCompat.getColor(
                                        ctx,
                                        R.color.textSecondaryColor
                                    )
                                )
                            }
                            b.subtitleText.visibility = View.VISIBLE
                            if (state == lastState) {
                                b.subtitleText.visibility = View.GONE
                            }
                            holder.binding.itemsLayout.addView(b.root)
                        }
                    } else {
                        holder.binding.summaryCardView.setCardBackgroundColor(
                            ContextCompat.getColor(
                                ctx,
                                R.color.status_green
                            )
                        )
                        holder.binding.itemsLayout.visibility = View.GONE
                    }

                    // Applied after the step logic, so these statuses always clear the steps and
                    // turn the summary to the alert colour.
                    if (status.equals("rejected", true) || status.equals(
                            "cancelled",
                            true
                        ) || status.equals("ORDER NOT COLLECTED", true)
                    ) {
                        holder.binding.itemsLayout.removeAllViews()
                        holder.binding.itemsLayout.visibility = View.GONE
                        holder.binding.summaryCardView.setCardBackgroundColor(
                            ContextCompat.getColor(
                                ctx,
                                R.color.nonvegcolor
                            )
                        )
                    }

                    // The later gravity assignments override the earlier ones. For example, with
                    // receipt false and feedback true the result is END.
                    if (order.invoice == true) {
                        holder.binding.detailsLayout.visibility = View.VISIBLE
                        holder.binding.detailsLayout.gravity = Gravity.CENTER
                        if (!order.receipt) {
                            holder.binding.detailsLayout.gravity = Gravity.END
                        }

                        if (order.feedback == false) {
                            holder.binding.detailsLayout.gravity = Gravity.START
                        }
                    } else {
                        holder.binding.detailsLayout.visibility = View.GONE
                    }

                    // The price comes from billDetails.total, or failing that from the sum of item
                    // costs, so 4.0 + 1.25 gives 5.25.
                    if (order.hideprice) {
                        holder.binding.paymentLayout.visibility = View.GONE
                    } else {
                        holder.binding.paymentLayout.visibility = View.VISIBLE

                        var totalPrice = 0.0
                        when (order.billDetails?.total != null) {
                            true -> totalPrice = order.billDetails?.total ?: 0.0
                            else -> {
                                for (f in order.foodorderlist) {
                                    totalPrice += f.itemTotalCost
                                }
                            }
                        }
                        // An empty currency symbol is treated like a missing one and takes the
                        // first call.
                        val currencyCode = orders[position].extras?.currency?.symbol
                        if (currencyCode.isNullOrEmpty()) {
                            holder.binding.paymentTextView.text =
                                s.D(AppUtils.formatPrice(totalPrice), null, false, 3)
                        } else {
                            holder.binding.paymentTextView.text =
                                s.D(AppUtils.formatPrice(totalPrice), currencyCode, false, 2)
                                    .toString()
                        }
                    }

                    var date = AppUtils.formatTimestamp(order.timestamp)
                    var elementFirst = s.M(ctx.getString(R.string.date_time))
                    // Preorders use pick-up labels. hide_time switches to a date-only label and
                    // keeps only the text before the first space.
                    if (order.ordertype == "preorder") {
                        elementFirst = s.M(ctx.getString(R.string.pick_up_date_time))
                        if (order.otherdetails != null) {
                            if (order.otherdetails?.hide_time == true) {
                                elementFirst =
                                    s.M(ctx.getString(R.string.pick_up_date))
                                date = date?.split(" ")?.firstOrNull()
                            }
                        }
                    } else {
                        if (order.otherdetails != null) {
                            if (order.otherdetails?.hide_time == true) {
                                elementFirst =
                                    s.M(ctx.getString(R.string.order_date))
                                date = date?.split(" ")?.firstOrNull()
                            }
                        }
                    }
                    // Unlike the list branch, this layout runs the chosen label through
                    // formatText.
                    holder.binding.dateTextView.text = AppUtils.formatText(elementFirst)
                    holder.binding.timeTextView.text = date

                    // The ETA footer text is passed through formatText before it is shown.
                    if (!order.otherdetails?.orderETA.isNullOrEmpty()) {
                        holder.binding.footerText.visibility = View.VISIBLE
                        holder.binding.footerText.text = AppUtils.formatText(order.otherdetails?.orderETA)
                    } else {
                        holder.binding.footerText.visibility = View.GONE
                    }

                    // The subscription expiry is shown with the same date-only trimming whenever
                    // hide_time is true.
                    if (order.extras?.subscriptionDetails?.endDate != null) {
                        holder.binding.noteTextView.visibility = View.VISIBLE
                        var expiryDate =
                            AppUtils.formatTimestamp(order.extras?.subscriptionDetails?.endDate)
                        if (order.otherdetails?.hide_time == true) {
                            expiryDate = expiryDate?.split(" ")?.firstOrNull()
                        }
                        holder.binding.feeTextView.text = expiryDate
                    } else {
                        holder.binding.noteTextView.visibility = View.GONE
                    }

                    // In this layout the invoice label, or the default invoice string, is written
                    // into statusTextView.
                    holder.binding.statusTextView.text =
                        if (!order.otherdetails?.invoiceBtnLabel.isNullOrBlank()) AppUtils.formatText(order.otherdetails?.invoiceBtnLabel)
                        else s.M(ctx.getString(R.string.invoice))
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
    }

    companion object {

        /**
         * Shows the fragment's progress indicator, then posts an "orderwisefeedback" action for
         * the order at position. The fragment, acting as listener, receives the result.
         */
        @JvmStatic
        fun sendFeedbackRequest(adapter: OrderListAdapter, position: Int) {
            val orderId = adapter.orders[position].orderid
            (adapter.listener as OrderHistoryFragment).showProgress(true)
            val requestBody = GenericAppControllerDTO()
            requestBody.setAction("orderwisefeedback")
            requestBody.setOrderid(orderId)
            // When userService is null, the safe call skips the request.
            AppManager.instance.userService?.postGenericAppController(adapter.listener, requestBody)
        }

        /**
         * Hands the position and order ID to the fragment's handleOrderAction. Only JSONException
         * is caught here, so an out-of-range position propagates to the caller.
         */
        @JvmStatic
        fun openOrderDetails(adapter: OrderListAdapter, position: Int) {
            try {
                val orderId = adapter.orders[position].orderid
                (adapter.listener as OrderHistoryFragment).handleOrderAction(position, orderId)
            } catch (exception: JSONException) {
                exception.printStackTrace()
            }
        }

        /**
         * Opens the checkout-success screen for an existing order, passing the order and the
         * fragment's dietary map as JSON strings.
         */
        @JvmStatic
        fun openCheckoutSuccess(adapter: OrderListAdapter, position: Int) {
            val order = adapter.orders[position]
            val fragment = adapter.listener as OrderHistoryFragment
            // The shared currency in AppManager is replaced only when the order carries one.
            // Otherwise the previous value stays.
            if (order.extras?.currency != null) {
                AppManager.instance.currency = order.extras?.currency
            }
            val intent = Intent(fragment.requireContext(), CheckOutSuccessActivity::class.java)
            // The receiving activity reads the extras under the keys "order" and "dietarymap".
            intent.putExtra("order", Gson().toJson(order))
            intent.putExtra("dietarymap", Gson().toJson(fragment.dietaryMap))
            fragment.startActivity(intent)
        }

        /**
         * Works out where a slot pass stands relative to now and colours it to match: expired
         * (red), upcoming (yellow), active (green with a countdown), exit window (orange) or
         * expired after exit_by (red).
         */
        @JvmStatic
        fun bindSlotTiming(item: SlotsItem, holder: SlotPassViewHolder) {
            // The timestamp is expected in day-month-year form followed by 24-hour time with
            // seconds.
            val d = item.timestamp
            // If the timestamp cannot be parsed, the current moment is used instead, formatted and
            // parsed back so that it is truncated to whole seconds.
            val date = try {
                val formatter = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")

                // Parse the original timestamp string
                formatter.parse(d) as Date?
            } catch (e: java.lang.Exception) {

                val formatter = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
                formatter.parse(formatter.format(Date())) as Date

            }!!
            var availableText: String?
            var newDate = AppUtils.formatDate(date)
            holder.binding.dateTextView.text = newDate

            // clientTime is the current time of day only. It is formatted to HH:mm:ss and parsed
            // back, which drops the date, so it can be compared with the slot's start, end and
            // exit_by times.
            val formatter = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            val clientTime = formatter.parse(formatter.format(Date()))?.time
            // The slot times are stored without seconds, so ":00" is appended before parsing. For
            // example, "09:30" becomes "09:30:00".
            val startDate = item.start_time + ":00"

            val startTime = AppUtils.parseTime(startDate)?.time
            val endDate = item.end_time + ":00"
            val endTime = AppUtils.parseTime(endDate)?.time

            val exitByTime = AppUtils.parseTime(item.exit_by + ":00")?.time

            val context = holder.itemView.context
            // Date checks come first. Only a pass dated today reaches the time-of-day comparisons
            // in the final else.
            if (AppUtils.isPastDate(date)) {
                availableText = s.M(context.getString(R.string.expired))
                holder.binding.availableTextView.text = availableText
                holder.binding.bookLayout.setBackgroundColor(context.resources.getColor(R.color.app_red))

            } else if (DateUtils.isToday(date.time - DateUtils.DAY_IN_MILLIS)) {
                holder.binding.bookLayout.setBackgroundColor(context.resources.getColor(R.color.app_yellow))
                availableText = s.M(context.getString(R.string.upcoming))
                holder.binding.availableTextView.text = availableText
            } else if (AppUtils.isFutureDate(date)) {
                holder.binding.bookLayout.setBackgroundColor(context.resources.getColor(R.color.app_yellow))
                availableText = s.M(context.getString(R.string.upcoming))
                holder.binding.availableTextView.text = availableText
            } else {

                // Before the start time the pass is upcoming. The !! throws if either time could
                // not be parsed.
                if (clientTime!! < startTime!!) {
                    holder.binding.bookLayout.setBackgroundColor(context.resources.getColor(R.color.app_yellow))
                    availableText = s.M(context.getString(R.string.upcoming))
                    holder.binding.availableTextView.text = availableText
                } else if (((clientTime >= startTime) && (clientTime <= endTime!!)) == true) {

                    holder.binding.bookLayout.setBackgroundColor(context.resources.getColor(R.color.status_green))
                    val pendingTime = endTime - clientTime
                    val timer = ExitTimeCountDownTimer(item, holder, context, pendingTime)
                    timer.start()
                } else if (clientTime <= exitByTime!!) {

                    availableText =
                        context.getString(R.string.exit_by) + " :  " + AppUtils.formatTime(item.exit_by)
                    holder.binding.availableTextView.text = availableText
                    holder.binding.bookLayout.setBackgroundColor(context.resources.getColor(R.color.status_orange))
                } else if (clientTime > exitByTime) {

                    availableText = s.M(context.getString(R.string.expired))
                    holder.binding.availableTextView.text = availableText
                    holder.binding.bookLayout.setBackgroundColor(context.resources.getColor(R.color.app_red))
                }

            }

        }

    }

}
