/*
 * Inflates each layout in the LAYOUTS table through DataBindingUtil and checks three things in
 * turn: that a binding comes back, that its class is exactly the one in the row, and that every
 * public view or binding field of that class and its bases is non-null. Inflation uses a themed
 * context and an inflater owned by this test, whose FragmentHostFactory turns fragment tags into
 * plain FrameLayouts, so no fragment manager or activity is needed. viewFields supplies the fields
 * through reflection. Problems are collected per layout instead of being thrown, and one assertion
 * at the end reports them all, so a single broken layout never hides the others.
 */
package com.pririnex.daldazo.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.pririnex.compass.foodbook.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// Every data-binding layout, inflated through DataBindingUtil as the screens inflate it, gives the binding class its
// mapper case constructs, with every view and included binding the class declares found in the layout.
// A plain Application: inflating the layouts needs none of the app's start-up.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {

    // layout, its name, the binding class the mapper (app, calendarview or debug_window) constructs for it
    private static final Object[][] LAYOUTS = {
            {R.layout.activity_access_code, "activity_access_code", AccessCodeScreenBinding.class},
            {R.layout.activity_address_management, "activity_address_management", AddressManagementBinding.class},
            {R.layout.activity_cafe_pass, "activity_cafe_pass", PassDetailsBinding.class},
            {R.layout.activity_cart_summary, "activity_cart_summary", CartFragmentBinding.class},
            {R.layout.activity_check_in_success, "activity_check_in_success", OrderSummaryBinding2.class},
            {R.layout.activity_choose_country, "activity_choose_country", CountrySelectionBinding.class},
            {R.layout.activity_choose_food_court_main, "activity_choose_food_court_main", FoodCourtSearchBinding.class},
            {R.layout.activity_choose_location, "activity_choose_location", OrganizationSelectionBindingImpl.class},
            {R.layout.activity_debug, "activity_debug", com.example.debug_window.databinding.DebugActivityBindingImpl.class},
            {R.layout.activity_flutter_communication, "activity_flutter_communication", LoadingFragmentBinding.class},
            {R.layout.activity_food_customization, "activity_food_customization", FoodItemScrollBinding.class},
            {R.layout.activity_food_stamp_details, "activity_food_stamp_details", StampDetailsBinding.class},
            {R.layout.activity_food_stamps, "activity_food_stamps", TabsBinding.class},
            {R.layout.activity_global_search, "activity_global_search", SearchFragmentBinding.class},
            {R.layout.activity_home_dashboard, "activity_home_dashboard", HomeActivityBindingImpl.class},
            {R.layout.activity_intent_auth, "activity_intent_auth", UnauthorizedBinding.class},
            {R.layout.activity_locale_language, "activity_locale_language", LanguageFilterBinding.class},
            {R.layout.activity_loyalty_rewards, "activity_loyalty_rewards", LoyaltyCardBinding.class},
            {R.layout.activity_manage_cards, "activity_manage_cards", ManagePaymentBinding.class},
            {R.layout.activity_menu, "activity_menu", ToolbarContainerBinding.class},
            {R.layout.activity_mobile_verification, "activity_mobile_verification", OtpVerificationBinding.class},
            {R.layout.activity_notification, "activity_notification", NotificationListBinding.class},
            {R.layout.activity_offers_and_discount, "activity_offers_and_discount", LoyaltyPointsBinding.class},
            {R.layout.activity_order_history, "activity_order_history", OrdersBinding.class},
            {R.layout.activity_payment_info, "activity_payment_info", PaymentToolbarBinding.class},
            {R.layout.activity_payment_methods, "activity_payment_methods", SavedCardsBinding.class},
            {R.layout.activity_payment_web_view, "activity_payment_web_view", PaymentWebBindingImpl.class},
            {R.layout.activity_profile_update, "activity_profile_update", ProfileBinding.class},
            {R.layout.activity_promotion_details, "activity_promotion_details", RewardDetailsBinding.class},
            {R.layout.activity_scan_and_go, "activity_scan_and_go", ScanFragmentBinding.class},
            {R.layout.activity_scan_menu, "activity_scan_menu", ScanItemBinding.class},
            {R.layout.activity_seat_booking, "activity_seat_booking", SlotsCafeteriaBinding.class},
            {R.layout.activity_settings, "activity_settings", SettingsBinding.class},
            {R.layout.activity_smart_cash, "activity_smart_cash", WalletLayoutBindingImpl.class},
            {R.layout.activity_splashscreen, "activity_splashscreen", LogoBinding.class},
            {R.layout.activity_sub_menu, "activity_sub_menu", FoodItemDetailWithDrsBinding.class},
            {R.layout.activity_subscription, "activity_subscription", SubscriptionsBinding.class},
            {R.layout.activity_subscription_details, "activity_subscription_details", OrderSummaryBinding3.class},
            {R.layout.activity_user_type_authentication, "activity_user_type_authentication", ScannerBinding2.class},
            {R.layout.activity_web, "activity_web", WebViewBinding.class},
            {R.layout.activity_web_app_view, "activity_web_app_view", WebAppBinding.class},
            {R.layout.all_food_stamp_collected_dialog, "all_food_stamp_collected_dialog", StampCollectedBinding.class},
            {R.layout.allergen_alert_dialog_view, "allergen_alert_dialog_view", AllergensBinding.class},
            {R.layout.allergen_dialog_view, "allergen_dialog_view", AllergensBinding2.class},
            {R.layout.allergen_list_view, "allergen_list_view", AllergenImageBinding.class},
            {R.layout.app_permission_alert, "app_permission_alert", AlertPermissionBinding.class},
            {R.layout.automated_logout_dialog, "automated_logout_dialog", SessionExpiryBinding.class},
            {R.layout.bottom_cart_view, "bottom_cart_view", CartSummaryBinding.class},
            {R.layout.bottom_sheet_banner, "bottom_sheet_banner", OffersBottomSheetBinding.class},
            {R.layout.bottom_sheet_geofencing_permission, "bottom_sheet_geofencing_permission", LocationPermissionBindingImpl.class},
            {R.layout.bottom_sheet_location_permission, "bottom_sheet_location_permission", LocationDialogBindingImpl.class},
            {R.layout.bottom_sheet_login, "bottom_sheet_login", LoginSheetBinding.class},
            {R.layout.bottom_sheet_menu_filter, "bottom_sheet_menu_filter", FilterBinding2.class},
            {R.layout.bottom_sheet_offers, "bottom_sheet_offers", OffersSheetBinding.class},
            {R.layout.bottom_sheet_pay_and_earn_qr, "bottom_sheet_pay_and_earn_qr", WebAppSheetBinding.class},
            {R.layout.burning_point_campaigns_view, "burning_point_campaigns_view", OfferItemBinding.class},
            {R.layout.campaign_with_banner, "campaign_with_banner", BannerImageBinding.class},
            {R.layout.campaign_without_banner, "campaign_without_banner", OfferCardBinding2.class},
            {R.layout.cart_food_list_item, "cart_food_list_item", CartItemBinding2.class},
            {R.layout.cart_options, "cart_options", OptionTitleBinding.class},
            {R.layout.cart_summary_view, "cart_summary_view", CartBinding3.class},
            {R.layout.check_out_order_view, "check_out_order_view", OrderBinding.class},
            {R.layout.checkboxcustomization_option, "checkboxcustomization_option", CategoryItemBinding2.class},
            {R.layout.checkout_submenu_label, "checkout_submenu_label", DepositItemBinding.class},
            {R.layout.choose_session, "choose_session", OrderSummaryBindingImpl.class},
            {R.layout.choose_session_items, "choose_session_items", ItemNameBinding.class},
            {R.layout.content_payment_info_view, "content_payment_info_view", CheckoutPaymentBinding.class},
            {R.layout.custom_calendar_view, "custom_calendar_view", com.daldazo.calendarview.databinding.CalendarLayoutBindingImpl.class},
            {R.layout.custom_check_out_order_view, "custom_check_out_order_view", OrderCounterBinding.class},
            {R.layout.custom_list_order_view, "custom_list_order_view", OrderItemBinding.class},
            {R.layout.dailog_restaraunt_timeslot_display, "dailog_restaraunt_timeslot_display", TimeSlotBinding.class},
            {R.layout.dialog_beta_info_window, "dialog_beta_info_window", PasswordWindowBinding.class},
            {R.layout.dialog_cafe_pass_dates, "dialog_cafe_pass_dates", DatesBinding.class},
            {R.layout.dialog_common_alert, "dialog_common_alert", DialogBinding.class},
            {R.layout.dialog_feedback, "dialog_feedback", FeedbackFormBinding.class},
            {R.layout.dialog_icon_change, "dialog_icon_change", PriceChangeDialogBinding.class},
            {R.layout.dialog_ios_style_icon_change, "dialog_ios_style_icon_change", DialogDividerBinding.class},
            {R.layout.dialog_lottie_animation, "dialog_lottie_animation", LottieAnimationBinding.class},
            {R.layout.dialog_pre_order_date_list, "dialog_pre_order_date_list", PreOrderDateDialogBinding.class},
            {R.layout.dialog_preorder_schedule, "dialog_preorder_schedule", TimeSlotDialogBinding.class},
            {R.layout.dialog_range_date_calendar, "dialog_range_date_calendar", CalendarDialogBindingImpl.class},
            {R.layout.dialog_slot_selection, "dialog_slot_selection", SlotSelectionBinding.class},
            {R.layout.dialog_transaction_report, "dialog_transaction_report", DateRangeDownloadBinding.class},
            {R.layout.dietary_confiramtion_dialog, "dietary_confiramtion_dialog", UserProfileBinding.class},
            {R.layout.food_list_item, "food_list_item", FoodItemBinding4.class},
            {R.layout.food_stamp_collected_item, "food_stamp_collected_item", StampBinding.class},
            {R.layout.food_stamp_collected_parent_item, "food_stamp_collected_parent_item", StampsCollectedBinding.class},
            {R.layout.food_stamp_with_banner, "food_stamp_with_banner", StampBannerBindingImpl.class},
            {R.layout.food_stamp_without_banner, "food_stamp_without_banner", StampItemBinding.class},
            {R.layout.fragment_account_more, "fragment_account_more", ProfileAccountBindingImpl.class},
            {R.layout.fragment_allergens_backdrop, "fragment_allergens_backdrop", AllergensBinding3.class},
            {R.layout.fragment_buzzfeed, "fragment_buzzfeed", BuzzfeedFragmentBinding.class},
            {R.layout.fragment_cancellation_with_reason, "fragment_cancellation_with_reason", FragmentCancellationWithReasonBinding.class},
            {R.layout.fragment_cart_summary, "fragment_cart_summary", CartBindingImpl.class},
            {R.layout.fragment_food_category, "fragment_food_category", FoodListBinding.class},
            {R.layout.fragment_food_stamps, "fragment_food_stamps", LoyaltyStampsBinding.class},
            {R.layout.fragment_forgot_password, "fragment_forgot_password", PasswordUpdateBinding.class},
            {R.layout.fragment_frag_signup, "fragment_frag_signup", SignUpBinding.class},
            {R.layout.fragment_home, "fragment_home", FoodCourtFragmentBinding.class},
            {R.layout.fragment_login, "fragment_login", LoginBinding.class},
            {R.layout.fragment_menu, "fragment_menu", FoodListBinding2.class},
            {R.layout.fragment_menu_list, "fragment_menu_list", MenuScreenBinding.class},
            {R.layout.fragment_menu_pager, "fragment_menu_pager", MenuTabsBinding.class},
            {R.layout.fragment_my_qrcode, "fragment_my_qrcode", MyProfileBinding.class},
            {R.layout.fragment_order_history, "fragment_order_history", OrderHistoryBinding.class},
            {R.layout.fragment_order_refund_success, "fragment_order_refund_success", OrderDetailsBindingImpl.class},
            {R.layout.fragment_partial_order_cancel, "fragment_partial_order_cancel", OrderHistoryBindingImpl.class},
            {R.layout.fragment_pre_booking, "fragment_pre_booking", PreBookingBinding2.class},
            {R.layout.fragment_slot_booking, "fragment_slot_booking", SlotSummaryBinding.class},
            {R.layout.global_search_header, "global_search_header", CategoryRestaurantBinding.class},
            {R.layout.global_search_item, "global_search_item", FoodDetailBinding.class},
            {R.layout.india_cart_food_list_item, "india_cart_food_list_item", CartItemBinding.class},
            {R.layout.india_list_food_item, "india_list_food_item", FoodItemDetailBinding2.class},
            {R.layout.item_banner_list, "item_banner_list", BannerCardBindingImpl.class},
            {R.layout.item_custom_calendar_date, "item_custom_calendar_date", com.daldazo.calendarview.databinding.DateItemBindingImpl.class},
            {R.layout.item_custom_snack_bar, "item_custom_snack_bar", SnackbarBinding.class},
            {R.layout.item_date_time_only, "item_date_time_only", DateTimeBindingImpl.class},
            {R.layout.item_display_options, "item_display_options", OptionBinding.class},
            {R.layout.item_menu_week, "item_menu_week", WeekItemBinding.class},
            {R.layout.item_num_week, "item_num_week", CartItemBindingImpl.class},
            {R.layout.item_offers, "item_offers", OfferInfoBindingImpl.class},
            {R.layout.item_options, "item_options", OptionItemBinding.class},
            {R.layout.item_other_charges_container, "item_other_charges_container", HeaderValueBinding.class},
            {R.layout.item_partial_order_cancel, "item_partial_order_cancel", OrderListItemBindingImpl.class},
            {R.layout.item_pre_order_date, "item_pre_order_date", PreBookingBindingImpl.class},
            {R.layout.item_refund_details, "item_refund_details", RefundDetailsBinding.class},
            {R.layout.item_refund_items, "item_refund_items", FoodOrderItemBinding2.class},
            {R.layout.item_subscribed_plan, "item_subscribed_plan", SubscriptionItemBinding.class},
            {R.layout.item_subscription_details, "item_subscription_details", SubscriptionDetailsItemBinding.class},
            {R.layout.item_subscription_modification, "item_subscription_modification", CartOptionsBinding.class},
            {R.layout.item_subscription_offers, "item_subscription_offers", SubscriptionBinding.class},
            {R.layout.item_subscription_option, "item_subscription_option", SubscriptionBinding2.class},
            {R.layout.item_tax_breakdown, "item_tax_breakdown", TextHeaderBinding.class},
            {R.layout.item_time_and_slot, "item_time_and_slot", LabelValueBindingImpl.class},
            {R.layout.item_user_selected_allergenc, "item_user_selected_allergenc", AllergenItemBinding2.class},
            {R.layout.list_account_more_item, "list_account_more_item", AccountItemBinding2.class},
            {R.layout.list_address_management_item, "list_address_management_item", AddressItemBinding.class},
            {R.layout.list_allergen_dialog_view, "list_allergen_dialog_view", AllergenItemBinding3.class},
            {R.layout.list_buzzfeed_item, "list_buzzfeed_item", BuzzfeedItemBinding2.class},
            {R.layout.list_campaigns_discount_view, "list_campaigns_discount_view", OfferCardBinding.class},
            {R.layout.list_cart_checkin_item, "list_cart_checkin_item", OrderItemTextBinding.class},
            {R.layout.list_category_item, "list_category_item", TitleBinding.class},
            {R.layout.list_choose_food_court_view, "list_choose_food_court_view", FoodcourtItemBinding.class},
            {R.layout.list_countries, "list_countries", FoodItemBinding6.class},
            {R.layout.list_dynamic_profile, "list_dynamic_profile", CountryCodeBinding.class},
            {R.layout.list_filter_items, "list_filter_items", FilterItemBinding.class},
            {R.layout.list_filter_slot_book_view, "list_filter_slot_book_view", ListFilterSlotBookViewBinding.class},
            {R.layout.list_food_court_header, "list_food_court_header", ItemHeaderBindingImpl.class},
            {R.layout.list_food_customize_checkbox, "list_food_customize_checkbox", SubMenuItemBinding.class},
            {R.layout.list_food_customize_radio_button, "list_food_customize_radio_button", SubMenuItemBinding2.class},
            {R.layout.list_food_item, "list_food_item", FoodItemBinding2.class},
            {R.layout.list_food_item_prev, "list_food_item_prev", FoodItemBinding3.class},
            {R.layout.list_gs_slot_item, "list_gs_slot_item", SlotEntryBindingImpl.class},
            {R.layout.list_header_item, "list_header_item", PreOrderBinding.class},
            {R.layout.list_hflow_item, "list_hflow_item", ImageTitleCardBinding.class},
            {R.layout.list_item_allergen_selection_view, "list_item_allergen_selection_view", AllergenItemViewBinding.class},
            {R.layout.list_item_divider, "list_item_divider", DividerBinding.class},
            {R.layout.list_items_ordered, "list_items_ordered", ItemPriceBinding.class},
            {R.layout.list_locale_language, "list_locale_language", SelectableItemBindingImpl.class},
            {R.layout.list_location_view, "list_location_view", LocationItemBindingImpl.class},
            {R.layout.list_manage_save_card, "list_manage_save_card", ExpiryCardBinding.class},
            {R.layout.list_menu_filter_option, "list_menu_filter_option", MenuFilterOptionBinding.class},
            {R.layout.list_menu_filter_type, "list_menu_filter_type", MenuFilterBinding.class},
            {R.layout.list_my_preferance_view, "list_my_preferance_view", NotificationSettingsBinding.class},
            {R.layout.list_offers_discount_view, "list_offers_discount_view", OfferDetailBinding.class},
            {R.layout.list_order_status_view, "list_order_status_view", OrderStatusBinding.class},
            {R.layout.list_order_view, "list_order_view", OrderCardBindingImpl.class},
            {R.layout.list_payment_auto_suggestion, "list_payment_auto_suggestion", AutoCompleteBindingImpl.class},
            {R.layout.list_payment_free_text, "list_payment_free_text", FreeTextBinding.class},
            {R.layout.list_payment_option_header, "list_payment_option_header", ManageTitleBindingImpl.class},
            {R.layout.list_payment_options, "list_payment_options", PaymentOptionsBinding3.class},
            {R.layout.list_payment_summary_view, "list_payment_summary_view", PaymentCardBinding.class},
            {R.layout.list_payments_dropdown, "list_payments_dropdown", PaymentOptionsBinding2.class},
            {R.layout.list_prebooking_item, "list_prebooking_item", PreBookingItemBindingImpl.class},
            {R.layout.list_prices, "list_prices", SingleButtonBinding.class},
            {R.layout.list_quick_filter_button, "list_quick_filter_button", FilterBinding.class},
            {R.layout.list_quick_filter_chips, "list_quick_filter_chips", FilterChipsBinding.class},
            {R.layout.list_rating_view, "list_rating_view", ReviewItemBinding.class},
            {R.layout.list_restaurant_view, "list_restaurant_view", RestaurantItemBindingImpl.class},
            {R.layout.list_sales_credits_discount, "list_sales_credits_discount", DiscountBinding.class},
            {R.layout.list_sales_credits_others, "list_sales_credits_others", HeaderValueBinding2.class},
            {R.layout.list_sales_credits_tax, "list_sales_credits_tax", TaxBreakupViewBinding.class},
            {R.layout.list_saved_payment, "list_saved_payment", SelectableCardBinding.class},
            {R.layout.list_search_barcode, "list_search_barcode", ItemDetailsBinding.class},
            {R.layout.list_signup_items, "list_signup_items", MobileNumberBindingImpl.class},
            {R.layout.list_slot_booking_item, "list_slot_booking_item", SlotDetailBindingImpl.class},
            {R.layout.list_slot_history_view, "list_slot_history_view", PassSlotBinding.class},
            {R.layout.list_sso_login_items, "list_sso_login_items", SsoLoginBinding2.class},
            {R.layout.list_submenu_group_header, "list_submenu_group_header", CategoryItemBinding.class},
            {R.layout.list_submenu_header, "list_submenu_header", MenuCategoryHeaderBinding.class},
            {R.layout.list_upi_payment, "list_upi_payment", UpiPaymentBinding.class},
            {R.layout.list_upi_payment_option, "list_upi_payment_option", PaymentMethodBinding.class},
            {R.layout.list_upselling_item, "list_upselling_item", FoodItemBindingImpl.class},
            {R.layout.list_vflow_item, "list_vflow_item", CardDetailBindingImpl.class},
            {R.layout.list_wallet_payment_options, "list_wallet_payment_options", PaymentOptionsBinding.class},
            {R.layout.list_weekly_item, "list_weekly_item", OrderServedBinding.class},
            {R.layout.no_subscriptions, "no_subscriptions", CardBinding.class},
            {R.layout.note_to_kichen, "note_to_kichen", NoteToKitchenBinding.class},
            {R.layout.notification_list_view, "notification_list_view", NotificationListViewBinding.class},
            {R.layout.offers_information_dialog, "offers_information_dialog", OffersDialogBindingImpl.class},
            {R.layout.old_list_sso_login_items, "old_list_sso_login_items", SsoLoginBinding.class},
            {R.layout.order_and_slot_history_fragment, "order_and_slot_history_fragment", TabbedPagerBinding.class},
            {R.layout.order_list_view, "order_list_view", OrderHistoryItemBinding.class},
            {R.layout.other_wallet_list_item, "other_wallet_list_item", WalletBinding.class},
            {R.layout.partially_collected_food_stamp_dialog, "partially_collected_food_stamp_dialog", CollectStampBindingImpl.class},
            {R.layout.payment_split_view, "payment_split_view", SalesDataBinding.class},
            {R.layout.payment_success_pager, "payment_success_pager", OrderQrCodeBinding.class},
            {R.layout.pluxee_card_new_ui_item, "pluxee_card_new_ui_item", PluxeeSettingsBinding.class},
            {R.layout.radiocustomization_option, "radiocustomization_option", ProductOptionsBinding.class},
            {R.layout.redirect_to_cart_alert_dialog, "redirect_to_cart_alert_dialog", RedirectAlertBinding.class},
            {R.layout.restaraunt_date_availablity_display_list, "restaraunt_date_availablity_display_list", CardOnlyBinding.class},
            {R.layout.search_view, "search_view", FilterSearchBindingImpl.class},
            {R.layout.session_logout_dialog, "session_logout_dialog", SessionExpiryBinding2.class},
            {R.layout.sodexo_linked_card_item, "sodexo_linked_card_item", SodexoBindingImpl.class},
            {R.layout.stamp_collection_history_item, "stamp_collection_history_item", StampCollectionBinding.class},
            {R.layout.summaryandpayment, "summaryandpayment", CartBinding2.class},
            {R.layout.toolbar, "toolbar", ToolbarBinding.class},
            {R.layout.unified_alert, "unified_alert", AlertDialogBinding.class},
            {R.layout.wallet_payments_cardview, "wallet_payments_cardview", AmazonPayBinding.class},
    };

    /**
     * A single test covers every row in table order rather than one test per row. Adding a layout
     * means adding a row to LAYOUTS with its R.layout id, its name as written, and the exact
     * binding class its mapper constructs.
     */
    @Test
    public void everyLayoutInflatesToItsMapperBindingWithAllItsViews() throws Exception {
        // Layouts can refer to theme attributes and themed widgets. Wrapping the plain Application
        // in the app theme gives those references something to resolve against, so a layout fails
        // here only for its own faults and not for a missing theme.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // The clone is an inflater for this test alone, so the factory set on the next line goes
        // onto it rather than onto the inflater the context hands to other callers. A
        // LayoutInflater accepts a factory only once.
        LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
        // Must be set before the loop starts: the inflater asks this factory first for every tag,
        // and the factory answers only for fragment hosts, leaving every other tag to normal
        // creation.
        inflater.setFactory2(new FragmentHostFactory());
        // One parent serves all layouts. Because it is passed with attachToRoot false, each root
        // gets layout params of the parent's type without being added to it, so the parent never
        // collects children across iterations.
        FrameLayout parent = new FrameLayout(context);
        // Holds one line per problem, each starting with the layout name; one layout can add
        // several lines, one for each null field.
        List<String> failures = new ArrayList<>();
        // Each row holds three entries: the R.layout id, the layout name, and the expected binding
        // class.
        for (Object[] layout : LAYOUTS) {
            // The name is used only in failure messages; inflation uses the id in column 0, and
            // nothing checks that the two agree.
            String name = (String) layout[1];
            // This is compared by identity below, so it must be the concrete class, with the Impl
            // suffix wherever the mapper constructs the Impl.
            Class<?> expected = (Class<?>) layout[2];
            // The try covers one row at a time, so an exception in one layout becomes a failure
            // line and the loop moves on to the next row.
            try {
                // DataBindingUtil picks the binding through the generated mapper for the layout
                // id, the same path the screens use, so each row checks the binding the app would
                // get. Passing false keeps the inflated root detached from parent.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) layout[0], parent, false);
                // A null binding means no mapper returned a binding for this layout id.
                if (binding == null) {
                    // Recorded as the name followed by no binding; the class and field checks are
                    // skipped for this row.
                    failures.add(name + ": no binding");
                } else if (binding.getClass() != expected) {
                    // The class must match exactly, so a subclass or a base of the expected class
                    // counts as a mismatch. The message gives both simple names, in the form name:
                    // Found instead of Expected.
                    failures.add(name + ": " + binding.getClass().getSimpleName() + " instead of " + expected.getSimpleName());
                } else {
                    // Fields are checked only after the class matches, so every field that
                    // viewFields(expected) returns exists on this binding instance, and Field.get
                    // cannot fail because of a wrong receiver.
                    for (Field field : viewFields(expected)) {
                        // Field.get needs no setAccessible here because viewFields returns only
                        // public fields. A null value means the binding got no view or included
                        // binding for that field from the inflated tree.
                        if (field.get(binding) == null) {
                            // Naming the declaring class shows whether the field sits on the row's
                            // class or on one of its bases, since viewFields climbs the hierarchy;
                            // the line reads name: DeclaringClass.field is null.
                            failures.add(name + ": " + field.getDeclaringClass().getSimpleName() + "." + field.getName() + " is null");
                        }
                    }
                }
            } catch (Exception | LinkageError e) {
                // LinkageError is caught along with Exception, so a binding or view class that
                // fails to load or initialise, such as a NoClassDefFoundError or an
                // ExceptionInInitializerError, becomes one failure line instead of ending the
                // test. Other Errors still propagate. The line records the throwable's toString,
                // which gives its class and message.
                failures.add(name + ": " + e);
            }
        }
        // One assertion covers the whole table and passes only when no line was recorded. The
        // count is of lines, not layouts: if one layout has no binding and another has two null
        // fields, the message begins 3 of N layouts while naming only two layouts, then lists each
        // line on its own line.
        assertTrue(failures.size() + " of " + LAYOUTS.length + " layouts:\n" + String.join("\n", failures), failures.isEmpty());
    }

    // Fragments named in a layout (<fragment>, FragmentContainerView with android:name) are added by the screens'
    // fragment managers, not by the bindings: here their hosts are plain containers with the same id.
    private static final class FragmentHostFactory implements LayoutInflater.Factory2 {
        /**
         * Called for every tag the inflater creates, before the inflater's own view creation. The
         * parent is not used, because the choice rests only on the tag name and attributes.
         */
        @Override
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            // && binds tighter than ||, so this reads: any fragment tag, or a
            // FragmentContainerView tag written with its full class name that also has
            // android:name. A FragmentContainerView without android:name does not match and is
            // inflated normally. The namespace string is the standard android one, so the lookup
            // reads android:name.
            if (name.equals("fragment") || name.equals(FragmentContainerView.class.getName())
                    && attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "name") != null) {
                // Built from the tag's own attributes, so its android:id and layout params carry
                // over and the binding finds a view under the id it expects.
                return new FrameLayout(context, attrs);
            }
            // Returning null hands the tag back to the inflater, which then creates the view in
            // the usual way.
            return null;
        }

        /**
         * This is the Factory form without a parent, for inflaters that call only this method. It
         * gives the same answer by passing a null parent, which the check above never reads.
         */
        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            // Delegates instead of repeating the check, so both entry points replace exactly the
            // same tags.
            return onCreateView(null, name, context, attrs);
        }
    }

    // the public view and included-binding fields of the binding class and its bases
    private static List<Field> viewFields(Class<?> type) {
        // Collects fields from the class itself first and then from each base in turn; failure
        // lines for one layout appear in that same order.
        List<Field> fields = new ArrayList<>();
        // Stops before ViewDataBinding, so that class's own fields are skipped, while the abstract
        // base bindings that Impl classes extend still contribute their fields. The null check
        // ends the walk after Object for a class outside that hierarchy.
        for (Class<?> c = type; c != null && c != ViewDataBinding.class; c = c.getSuperclass()) {
            // getDeclaredFields gives each class only its own fields, public or not, so no
            // inherited field is listed twice; the filter below drops the ones that don't apply.
            for (Field field : c.getDeclaredFields()) {
                // Modifiers and type are read once per field, so the keep test below can check
                // visibility, staticness and type together.
                int modifiers = field.getModifiers();
                Class<?> fieldType = field.getType();
                // Keeps public instance fields typed as a View, a ViewDataBinding or a
                // ViewBinding; isAssignableFrom also matches the ViewBinding interface. For
                // example, a public TextView field is kept, while a static constant or a private
                // counter field of an Impl class is dropped.
                if (Modifier.isPublic(modifiers) && !Modifier.isStatic(modifiers)
                        && (View.class.isAssignableFrom(fieldType) || ViewDataBinding.class.isAssignableFrom(fieldType)
                        || ViewBinding.class.isAssignableFrom(fieldType))) {
                    // Final fields are kept as well; Field.get reads them the same way as any
                    // other field.
                    fields.add(field);
                }
            }
        }
        // The list can be empty for a binding with no such fields, and then only the class check
        // applies to that row.
        return fields;
    }
}
