/*
 * Turns an inflated layout's root view into the matching ViewDataBinding and answers the lookups
 * the data binding library makes by layout id, by tag string and by the int keys of brNames.
 * getDataBinder turns the incoming layout id into a local number from 1 to 216 through layoutIds.
 * It then reads the root view's plain tag and picks a block of 50 from that number. Blocks 0 to 2
 * go to the three createBindingFor helpers, and numbers 151 to 216 are built inline in two
 * switches. The static tables are filled once when the class loads and are only read after that.
 * The expanded cases follow a fixed order: check the tag, map the view tree into an indexed array,
 * build the binding from chosen slots, set its flag word, clear some plain tags, store the binding
 * on the view under R.id.dataBinding, and call invalidateAll.
 */
package com.pririnex.daldazo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.view.g0;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.MapperBindings;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.AccessCodeScreenBinding;
import com.pririnex.daldazo.databinding.AccountItemBinding2;
import com.pririnex.daldazo.databinding.AddressItemBinding;
import com.pririnex.daldazo.databinding.AddressManagementBinding;
import com.pririnex.daldazo.databinding.AlertDialogBinding;
import com.pririnex.daldazo.databinding.AlertPermissionBinding;
import com.pririnex.daldazo.databinding.AllergenImageBinding;
import com.pririnex.daldazo.databinding.AllergenItemBinding2;
import com.pririnex.daldazo.databinding.AllergenItemBinding3;
import com.pririnex.daldazo.databinding.AllergenItemViewBinding;
import com.pririnex.daldazo.databinding.AllergensBinding;
import com.pririnex.daldazo.databinding.AllergensBinding2;
import com.pririnex.daldazo.databinding.AllergensBinding3;
import com.pririnex.daldazo.databinding.AmazonPayBinding;
import com.pririnex.daldazo.databinding.AutoCompleteBindingImpl;
import com.pririnex.daldazo.databinding.BannerCardBindingImpl;
import com.pririnex.daldazo.databinding.BannerImageBinding;
import com.pririnex.daldazo.databinding.BuzzfeedFragmentBinding;
import com.pririnex.daldazo.databinding.BuzzfeedItemBinding2;
import com.pririnex.daldazo.databinding.CalendarDialogBindingImpl;
import com.pririnex.daldazo.databinding.CardBinding;
import com.pririnex.daldazo.databinding.CardDetailBindingImpl;
import com.pririnex.daldazo.databinding.CardOnlyBinding;
import com.pririnex.daldazo.databinding.CartBinding2;
import com.pririnex.daldazo.databinding.CartBinding3;
import com.pririnex.daldazo.databinding.CartBindingImpl;
import com.pririnex.daldazo.databinding.CartFragmentBinding;
import com.pririnex.daldazo.databinding.CartItemBinding;
import com.pririnex.daldazo.databinding.CartItemBinding2;
import com.pririnex.daldazo.databinding.CartItemBindingImpl;
import com.pririnex.daldazo.databinding.CartOptionsBinding;
import com.pririnex.daldazo.databinding.CartSummaryBinding;
import com.pririnex.daldazo.databinding.CategoryItemBinding;
import com.pririnex.daldazo.databinding.CategoryItemBinding2;
import com.pririnex.daldazo.databinding.CategoryRestaurantBinding;
import com.pririnex.daldazo.databinding.CheckoutPaymentBinding;
import com.pririnex.daldazo.databinding.CollectStampBindingImpl;
import com.pririnex.daldazo.databinding.CountryCodeBinding;
import com.pririnex.daldazo.databinding.CountrySelectionBinding;
import com.pririnex.daldazo.databinding.DateRangeDownloadBinding;
import com.pririnex.daldazo.databinding.DateTimeBindingImpl;
import com.pririnex.daldazo.databinding.DatesBinding;
import com.pririnex.daldazo.databinding.DepositItemBinding;
import com.pririnex.daldazo.databinding.DialogBinding;
import com.pririnex.daldazo.databinding.DialogDividerBinding;
import com.pririnex.daldazo.databinding.DiscountBinding;
import com.pririnex.daldazo.databinding.DividerBinding;
import com.pririnex.daldazo.databinding.ExpiryCardBinding;
import com.pririnex.daldazo.databinding.FeedbackFormBinding;
import com.pririnex.daldazo.databinding.FilterBinding;
import com.pririnex.daldazo.databinding.FilterBinding2;
import com.pririnex.daldazo.databinding.FilterChipsBinding;
import com.pririnex.daldazo.databinding.FilterItemBinding;
import com.pririnex.daldazo.databinding.FilterSearchBindingImpl;
import com.pririnex.daldazo.databinding.FoodCourtFragmentBinding;
import com.pririnex.daldazo.databinding.FoodCourtSearchBinding;
import com.pririnex.daldazo.databinding.FoodItemBinding2;
import com.pririnex.daldazo.databinding.FoodItemBinding3;
import com.pririnex.daldazo.databinding.FoodItemBinding4;
import com.pririnex.daldazo.databinding.FoodItemBinding6;
import com.pririnex.daldazo.databinding.FoodItemBindingImpl;
import com.pririnex.daldazo.databinding.FoodDetailBinding;
import com.pririnex.daldazo.databinding.FoodItemDetailBinding2;
import com.pririnex.daldazo.databinding.FoodItemDetailWithDrsBinding;
import com.pririnex.daldazo.databinding.FoodItemScrollBinding;
import com.pririnex.daldazo.databinding.FoodListBinding;
import com.pririnex.daldazo.databinding.FoodListBinding2;
import com.pririnex.daldazo.databinding.FoodOrderItemBinding2;
import com.pririnex.daldazo.databinding.FoodcourtItemBinding;
import com.pririnex.daldazo.databinding.FragmentCancellationWithReasonBinding;
import com.pririnex.daldazo.databinding.FreeTextBinding;
import com.pririnex.daldazo.databinding.HeaderValueBinding;
import com.pririnex.daldazo.databinding.HeaderValueBinding2;
import com.pririnex.daldazo.databinding.HomeActivityBindingImpl;
import com.pririnex.daldazo.databinding.ImageTitleCardBinding;
import com.pririnex.daldazo.databinding.ItemDetailsBinding;
import com.pririnex.daldazo.databinding.ItemHeaderBindingImpl;
import com.pririnex.daldazo.databinding.ItemNameBinding;
import com.pririnex.daldazo.databinding.ItemPriceBinding;
import com.pririnex.daldazo.databinding.LabelValueBindingImpl;
import com.pririnex.daldazo.databinding.LanguageFilterBinding;
import com.pririnex.daldazo.databinding.ListFilterSlotBookViewBinding;
import com.pririnex.daldazo.databinding.LoadingFragmentBinding;
import com.pririnex.daldazo.databinding.LocationDialogBindingImpl;
import com.pririnex.daldazo.databinding.LocationItemBindingImpl;
import com.pririnex.daldazo.databinding.LocationPermissionBindingImpl;
import com.pririnex.daldazo.databinding.LoginBinding;
import com.pririnex.daldazo.databinding.LoginSheetBinding;
import com.pririnex.daldazo.databinding.LogoBinding;
import com.pririnex.daldazo.databinding.LottieAnimationBinding;
import com.pririnex.daldazo.databinding.LoyaltyCardBinding;
import com.pririnex.daldazo.databinding.LoyaltyPointsBinding;
import com.pririnex.daldazo.databinding.LoyaltyStampsBinding;
import com.pririnex.daldazo.databinding.ManagePaymentBinding;
import com.pririnex.daldazo.databinding.ManageTitleBindingImpl;
import com.pririnex.daldazo.databinding.MenuCategoryHeaderBinding;
import com.pririnex.daldazo.databinding.MenuFilterBinding;
import com.pririnex.daldazo.databinding.MenuFilterOptionBinding;
import com.pririnex.daldazo.databinding.MenuScreenBinding;
import com.pririnex.daldazo.databinding.MenuTabsBinding;
import com.pririnex.daldazo.databinding.MobileNumberBindingImpl;
import com.pririnex.daldazo.databinding.MyProfileBinding;
import com.pririnex.daldazo.databinding.NoteToKitchenBinding;
import com.pririnex.daldazo.databinding.NotificationListBinding;
import com.pririnex.daldazo.databinding.NotificationListViewBinding;
import com.pririnex.daldazo.databinding.NotificationSettingsBinding;
import com.pririnex.daldazo.databinding.OfferCardBinding;
import com.pririnex.daldazo.databinding.OfferCardBinding2;
import com.pririnex.daldazo.databinding.OfferDetailBinding;
import com.pririnex.daldazo.databinding.OfferInfoBindingImpl;
import com.pririnex.daldazo.databinding.OfferItemBinding;
import com.pririnex.daldazo.databinding.OffersBottomSheetBinding;
import com.pririnex.daldazo.databinding.OffersDialogBindingImpl;
import com.pririnex.daldazo.databinding.OffersSheetBinding;
import com.pririnex.daldazo.databinding.OptionBinding;
import com.pririnex.daldazo.databinding.OptionItemBinding;
import com.pririnex.daldazo.databinding.OptionTitleBinding;
import com.pririnex.daldazo.databinding.OrderBinding;
import com.pririnex.daldazo.databinding.OrderCardBindingImpl;
import com.pririnex.daldazo.databinding.OrderCounterBinding;
import com.pririnex.daldazo.databinding.OrderDetailsBindingImpl;
import com.pririnex.daldazo.databinding.OrderHistoryBinding;
import com.pririnex.daldazo.databinding.OrderHistoryBindingImpl;
import com.pririnex.daldazo.databinding.OrderHistoryItemBinding;
import com.pririnex.daldazo.databinding.OrderItemBinding;
import com.pririnex.daldazo.databinding.OrderItemTextBinding;
import com.pririnex.daldazo.databinding.OrderListItemBindingImpl;
import com.pririnex.daldazo.databinding.OrderQrCodeBinding;
import com.pririnex.daldazo.databinding.OrderServedBinding;
import com.pririnex.daldazo.databinding.OrderStatusBinding;
import com.pririnex.daldazo.databinding.OrderSummaryBinding2;
import com.pririnex.daldazo.databinding.OrderSummaryBinding3;
import com.pririnex.daldazo.databinding.OrderSummaryBindingImpl;
import com.pririnex.daldazo.databinding.OrdersBinding;
import com.pririnex.daldazo.databinding.OrganizationSelectionBindingImpl;
import com.pririnex.daldazo.databinding.OtpVerificationBinding;
import com.pririnex.daldazo.databinding.PassDetailsBinding;
import com.pririnex.daldazo.databinding.PassSlotBinding;
import com.pririnex.daldazo.databinding.PasswordUpdateBinding;
import com.pririnex.daldazo.databinding.PasswordWindowBinding;
import com.pririnex.daldazo.databinding.PaymentCardBinding;
import com.pririnex.daldazo.databinding.PaymentMethodBinding;
import com.pririnex.daldazo.databinding.PaymentOptionsBinding;
import com.pririnex.daldazo.databinding.PaymentOptionsBinding2;
import com.pririnex.daldazo.databinding.PaymentOptionsBinding3;
import com.pririnex.daldazo.databinding.PaymentToolbarBinding;
import com.pririnex.daldazo.databinding.PaymentWebBindingImpl;
import com.pririnex.daldazo.databinding.PluxeeSettingsBinding;
import com.pririnex.daldazo.databinding.PreBookingBinding2;
import com.pririnex.daldazo.databinding.PreBookingBindingImpl;
import com.pririnex.daldazo.databinding.PreBookingItemBindingImpl;
import com.pririnex.daldazo.databinding.PreOrderBinding;
import com.pririnex.daldazo.databinding.PreOrderDateDialogBinding;
import com.pririnex.daldazo.databinding.PriceChangeDialogBinding;
import com.pririnex.daldazo.databinding.ProductOptionsBinding;
import com.pririnex.daldazo.databinding.ProfileAccountBindingImpl;
import com.pririnex.daldazo.databinding.ProfileBinding;
import com.pririnex.daldazo.databinding.RedirectAlertBinding;
import com.pririnex.daldazo.databinding.RefundDetailsBinding;
import com.pririnex.daldazo.databinding.RestaurantItemBindingImpl;
import com.pririnex.daldazo.databinding.ReviewItemBinding;
import com.pririnex.daldazo.databinding.RewardDetailsBinding;
import com.pririnex.daldazo.databinding.SalesDataBinding;
import com.pririnex.daldazo.databinding.SavedCardsBinding;
import com.pririnex.daldazo.databinding.ScanFragmentBinding;
import com.pririnex.daldazo.databinding.ScanItemBinding;
import com.pririnex.daldazo.databinding.ScannerBinding2;
import com.pririnex.daldazo.databinding.SearchFragmentBinding;
import com.pririnex.daldazo.databinding.SelectableCardBinding;
import com.pririnex.daldazo.databinding.SelectableItemBindingImpl;
import com.pririnex.daldazo.databinding.SessionExpiryBinding;
import com.pririnex.daldazo.databinding.SessionExpiryBinding2;
import com.pririnex.daldazo.databinding.SettingsBinding;
import com.pririnex.daldazo.databinding.SignUpBinding;
import com.pririnex.daldazo.databinding.SingleButtonBinding;
import com.pririnex.daldazo.databinding.SlotDetailBindingImpl;
import com.pririnex.daldazo.databinding.SlotEntryBindingImpl;
import com.pririnex.daldazo.databinding.SlotSelectionBinding;
import com.pririnex.daldazo.databinding.SlotSummaryBinding;
import com.pririnex.daldazo.databinding.SlotsCafeteriaBinding;
import com.pririnex.daldazo.databinding.SnackbarBinding;
import com.pririnex.daldazo.databinding.SodexoBindingImpl;
import com.pririnex.daldazo.databinding.SsoLoginBinding;
import com.pririnex.daldazo.databinding.SsoLoginBinding2;
import com.pririnex.daldazo.databinding.StampBannerBindingImpl;
import com.pririnex.daldazo.databinding.StampBinding;
import com.pririnex.daldazo.databinding.StampCollectedBinding;
import com.pririnex.daldazo.databinding.StampCollectionBinding;
import com.pririnex.daldazo.databinding.StampDetailsBinding;
import com.pririnex.daldazo.databinding.StampItemBinding;
import com.pririnex.daldazo.databinding.StampsCollectedBinding;
import com.pririnex.daldazo.databinding.SubMenuItemBinding;
import com.pririnex.daldazo.databinding.SubMenuItemBinding2;
import com.pririnex.daldazo.databinding.SubscriptionBinding;
import com.pririnex.daldazo.databinding.SubscriptionBinding2;
import com.pririnex.daldazo.databinding.SubscriptionDetailsItemBinding;
import com.pririnex.daldazo.databinding.SubscriptionItemBinding;
import com.pririnex.daldazo.databinding.SubscriptionsBinding;
import com.pririnex.daldazo.databinding.TabbedPagerBinding;
import com.pririnex.daldazo.databinding.TabsBinding;
import com.pririnex.daldazo.databinding.TaxBreakupViewBinding;
import com.pririnex.daldazo.databinding.TermsAcceptBinding;
import com.pririnex.daldazo.databinding.TextHeaderBinding;
import com.pririnex.daldazo.databinding.TimeSlotBinding;
import com.pririnex.daldazo.databinding.TimeSlotDialogBinding;
import com.pririnex.daldazo.databinding.TitleBinding;
import com.pririnex.daldazo.databinding.ToolbarBinding;
import com.pririnex.daldazo.databinding.ToolbarContainerBinding;
import com.pririnex.daldazo.databinding.UnauthorizedBinding;
import com.pririnex.daldazo.databinding.UpiPaymentBinding;
import com.pririnex.daldazo.databinding.UserProfileBinding;
import com.pririnex.daldazo.databinding.WalletBinding;
import com.pririnex.daldazo.databinding.WalletLayoutBindingImpl;
import com.pririnex.daldazo.databinding.WebAppBinding;
import com.pririnex.daldazo.databinding.WebAppSheetBinding;
import com.pririnex.daldazo.databinding.WebViewBinding;
import com.pririnex.daldazo.databinding.WeekItemBinding;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomMaterialButton;
import com.pririnex.daldazo.theme.CustomTextView;
import com.pririnex.daldazo.views.CustomProgressLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields: every method reads only the static tables declared here, so any two
 * instances behave the same, and collectDependencies creates fresh instances of the other mappers
 * on each call without sharing state with them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are the layout ids that getDataBinder receives, and values are the local numbers that
   * select a switch case. Every value must stay above zero, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder treats 0 as "not handled here". The 216 given to the
   * constructor is only an initial capacity, and it happens to equal the number of entries put
   * below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(216);

  static {
    // Each local number must equal the case label that builds that layout's binding. It must also
    // fall in the right block of 50, because getDataBinder picks the helper from (number - 1) / 50
    // before any switch sees it. Here activity_access_code maps to 1, and (1 - 1) / 50 = 0 sends
    // it to case 1 of createBindingFor1To50. A number that sits in the wrong block reaches a
    // switch without that label and comes back null.
    layoutIds.put(R.layout.activity_access_code, 1);
    layoutIds.put(R.layout.activity_address_management, 2);
    layoutIds.put(R.layout.activity_cafe_pass, 3);
    layoutIds.put(R.layout.activity_cart_summary, 4);
    layoutIds.put(R.layout.activity_check_in_success, 5);
    layoutIds.put(R.layout.activity_choose_country, 6);
    layoutIds.put(R.layout.activity_choose_food_court_main, 7);
    layoutIds.put(R.layout.activity_choose_location, 8);
    layoutIds.put(R.layout.activity_flutter_communication, 9);
    layoutIds.put(R.layout.activity_food_customization, 10);
    layoutIds.put(R.layout.activity_food_stamp_details, 11);
    layoutIds.put(R.layout.activity_food_stamps, 12);
    layoutIds.put(R.layout.activity_global_search, 13);
    layoutIds.put(R.layout.activity_home_dashboard, 14);
    layoutIds.put(R.layout.activity_intent_auth, 15);
    layoutIds.put(R.layout.activity_locale_language, 16);
    layoutIds.put(R.layout.activity_loyalty_rewards, 17);
    layoutIds.put(R.layout.activity_manage_cards, 18);
    layoutIds.put(R.layout.activity_menu, 19);
    layoutIds.put(R.layout.activity_mobile_verification, 20);
    layoutIds.put(R.layout.activity_notification, 21);
    layoutIds.put(R.layout.activity_offers_and_discount, 22);
    layoutIds.put(R.layout.activity_order_history, 23);
    layoutIds.put(R.layout.activity_payment_info, 24);
    layoutIds.put(R.layout.activity_payment_methods, 25);
    layoutIds.put(R.layout.activity_payment_web_view, 26);
    layoutIds.put(R.layout.activity_profile_update, 27);
    layoutIds.put(R.layout.activity_promotion_details, 28);
    layoutIds.put(R.layout.activity_scan_and_go, 29);
    layoutIds.put(R.layout.activity_scan_menu, 30);
    layoutIds.put(R.layout.activity_seat_booking, 31);
    layoutIds.put(R.layout.activity_settings, 32);
    layoutIds.put(R.layout.activity_smart_cash, 33);
    layoutIds.put(R.layout.activity_splashscreen, 34);
    layoutIds.put(R.layout.activity_sub_menu, 35);
    layoutIds.put(R.layout.activity_subscription, 36);
    layoutIds.put(R.layout.activity_subscription_details, 37);
    layoutIds.put(R.layout.activity_user_type_authentication, 38);
    layoutIds.put(R.layout.activity_web, 39);
    layoutIds.put(R.layout.activity_web_app_view, 40);
    layoutIds.put(R.layout.all_food_stamp_collected_dialog, 41);
    layoutIds.put(R.layout.allergen_alert_dialog_view, 42);
    layoutIds.put(R.layout.allergen_dialog_view, 43);
    layoutIds.put(R.layout.allergen_list_view, 44);
    layoutIds.put(R.layout.app_permission_alert, 45);
    layoutIds.put(R.layout.automated_logout_dialog, 46);
    layoutIds.put(R.layout.bottom_cart_view, 47);
    layoutIds.put(R.layout.bottom_sheet_banner, 48);
    layoutIds.put(R.layout.bottom_sheet_geofencing_permission, 49);
    layoutIds.put(R.layout.bottom_sheet_location_permission, 50);
    layoutIds.put(R.layout.bottom_sheet_login, 51);
    layoutIds.put(R.layout.bottom_sheet_menu_filter, 52);
    layoutIds.put(R.layout.bottom_sheet_offers, 53);
    layoutIds.put(R.layout.bottom_sheet_pay_and_earn_qr, 54);
    layoutIds.put(R.layout.burning_point_campaigns_view, 55);
    layoutIds.put(R.layout.campaign_with_banner, 56);
    layoutIds.put(R.layout.campaign_without_banner, 57);
    layoutIds.put(R.layout.cart_food_list_item, 58);
    layoutIds.put(R.layout.cart_options, 59);
    layoutIds.put(R.layout.cart_summary_view, 60);
    layoutIds.put(R.layout.check_out_order_view, 61);
    layoutIds.put(R.layout.checkboxcustomization_option, 62);
    layoutIds.put(R.layout.checkout_submenu_label, 63);
    layoutIds.put(R.layout.choose_session, 64);
    layoutIds.put(R.layout.choose_session_items, 65);
    layoutIds.put(R.layout.content_payment_info_view, 66);
    layoutIds.put(R.layout.custom_check_out_order_view, 67);
    layoutIds.put(R.layout.custom_list_order_view, 68);
    layoutIds.put(R.layout.dailog_restaraunt_timeslot_display, 69);
    layoutIds.put(R.layout.dialog_beta_info_window, 70);
    layoutIds.put(R.layout.dialog_cafe_pass_dates, 71);
    layoutIds.put(R.layout.dialog_common_alert, 72);
    layoutIds.put(R.layout.dialog_feedback, 73);
    layoutIds.put(R.layout.dialog_icon_change, 74);
    layoutIds.put(R.layout.dialog_ios_style_icon_change, 75);
    layoutIds.put(R.layout.dialog_lottie_animation, 76);
    layoutIds.put(R.layout.dialog_pre_order_date_list, 77);
    layoutIds.put(R.layout.dialog_preorder_schedule, 78);
    layoutIds.put(R.layout.dialog_range_date_calendar, 79);
    layoutIds.put(R.layout.dialog_slot_selection, 80);
    layoutIds.put(R.layout.dialog_transaction_report, 81);
    layoutIds.put(R.layout.dietary_confiramtion_dialog, 82);
    layoutIds.put(R.layout.food_list_item, 83);
    layoutIds.put(R.layout.food_stamp_collected_item, 84);
    layoutIds.put(R.layout.food_stamp_collected_parent_item, 85);
    layoutIds.put(R.layout.food_stamp_with_banner, 86);
    layoutIds.put(R.layout.food_stamp_without_banner, 87);
    layoutIds.put(R.layout.fragment_account_more, 88);
    layoutIds.put(R.layout.fragment_allergens_backdrop, 89);
    layoutIds.put(R.layout.fragment_buzzfeed, 90);
    layoutIds.put(R.layout.fragment_cancellation_with_reason, 91);
    layoutIds.put(R.layout.fragment_cart_summary, 92);
    layoutIds.put(R.layout.fragment_food_category, 93);
    layoutIds.put(R.layout.fragment_food_stamps, 94);
    layoutIds.put(R.layout.fragment_forgot_password, 95);
    layoutIds.put(R.layout.fragment_frag_signup, 96);
    layoutIds.put(R.layout.fragment_home, 97);
    layoutIds.put(R.layout.fragment_login, 98);
    layoutIds.put(R.layout.fragment_menu, 99);
    layoutIds.put(R.layout.fragment_menu_list, 100);
    layoutIds.put(R.layout.fragment_menu_pager, 101);
    layoutIds.put(R.layout.fragment_my_qrcode, 102);
    layoutIds.put(R.layout.fragment_order_history, 103);
    layoutIds.put(R.layout.fragment_order_refund_success, 104);
    layoutIds.put(R.layout.fragment_partial_order_cancel, 105);
    layoutIds.put(R.layout.fragment_pre_booking, 106);
    layoutIds.put(R.layout.fragment_slot_booking, 107);
    layoutIds.put(R.layout.global_search_header, 108);
    layoutIds.put(R.layout.global_search_item, 109);
    layoutIds.put(R.layout.india_cart_food_list_item, 110);
    layoutIds.put(R.layout.india_list_food_item, 111);
    layoutIds.put(R.layout.item_banner_list, 112);
    layoutIds.put(R.layout.item_custom_snack_bar, 113);
    layoutIds.put(R.layout.item_date_time_only, 114);
    layoutIds.put(R.layout.item_display_options, 115);
    layoutIds.put(R.layout.item_menu_week, 116);
    layoutIds.put(R.layout.item_num_week, 117);
    layoutIds.put(R.layout.item_offers, 118);
    layoutIds.put(R.layout.item_options, 119);
    layoutIds.put(R.layout.item_other_charges_container, 120);
    layoutIds.put(R.layout.item_partial_order_cancel, 121);
    layoutIds.put(R.layout.item_pre_order_date, 122);
    layoutIds.put(R.layout.item_refund_details, 123);
    layoutIds.put(R.layout.item_refund_items, 124);
    layoutIds.put(R.layout.item_subscribed_plan, 125);
    layoutIds.put(R.layout.item_subscription_details, 126);
    layoutIds.put(R.layout.item_subscription_modification, 127);
    layoutIds.put(R.layout.item_subscription_offers, 128);
    layoutIds.put(R.layout.item_subscription_option, 129);
    layoutIds.put(R.layout.item_tax_breakdown, 130);
    layoutIds.put(R.layout.item_time_and_slot, 131);
    layoutIds.put(R.layout.item_user_selected_allergenc, 132);
    layoutIds.put(R.layout.list_account_more_item, 133);
    layoutIds.put(R.layout.list_address_management_item, 134);
    layoutIds.put(R.layout.list_allergen_dialog_view, 135);
    layoutIds.put(R.layout.list_buzzfeed_item, 136);
    layoutIds.put(R.layout.list_campaigns_discount_view, 137);
    layoutIds.put(R.layout.list_cart_checkin_item, 138);
    layoutIds.put(R.layout.list_category_item, 139);
    layoutIds.put(R.layout.list_choose_food_court_view, 140);
    layoutIds.put(R.layout.list_countries, 141);
    layoutIds.put(R.layout.list_dynamic_profile, 142);
    layoutIds.put(R.layout.list_filter_items, 143);
    layoutIds.put(R.layout.list_filter_slot_book_view, 144);
    layoutIds.put(R.layout.list_food_court_header, 145);
    layoutIds.put(R.layout.list_food_customize_checkbox, 146);
    layoutIds.put(R.layout.list_food_customize_radio_button, 147);
    layoutIds.put(R.layout.list_food_item, 148);
    layoutIds.put(R.layout.list_food_item_prev, 149);
    layoutIds.put(R.layout.list_gs_slot_item, 150);
    layoutIds.put(R.layout.list_header_item, 151);
    layoutIds.put(R.layout.list_hflow_item, 152);
    layoutIds.put(R.layout.list_item_allergen_selection_view, 153);
    layoutIds.put(R.layout.list_item_divider, 154);
    layoutIds.put(R.layout.list_items_ordered, 155);
    layoutIds.put(R.layout.list_locale_language, 156);
    layoutIds.put(R.layout.list_location_view, 157);
    layoutIds.put(R.layout.list_manage_save_card, 158);
    layoutIds.put(R.layout.list_menu_filter_option, 159);
    layoutIds.put(R.layout.list_menu_filter_type, 160);
    layoutIds.put(R.layout.list_my_preferance_view, 161);
    layoutIds.put(R.layout.list_offers_discount_view, 162);
    layoutIds.put(R.layout.list_order_status_view, 163);
    layoutIds.put(R.layout.list_order_view, 164);
    layoutIds.put(R.layout.list_payment_auto_suggestion, 165);
    layoutIds.put(R.layout.list_payment_free_text, 166);
    layoutIds.put(R.layout.list_payment_option_header, 167);
    layoutIds.put(R.layout.list_payment_options, 168);
    layoutIds.put(R.layout.list_payment_summary_view, 169);
    layoutIds.put(R.layout.list_payments_dropdown, 170);
    layoutIds.put(R.layout.list_prebooking_item, 171);
    layoutIds.put(R.layout.list_prices, 172);
    layoutIds.put(R.layout.list_quick_filter_button, 173);
    layoutIds.put(R.layout.list_quick_filter_chips, 174);
    layoutIds.put(R.layout.list_rating_view, 175);
    layoutIds.put(R.layout.list_restaurant_view, 176);
    layoutIds.put(R.layout.list_sales_credits_discount, 177);
    layoutIds.put(R.layout.list_sales_credits_others, 178);
    layoutIds.put(R.layout.list_sales_credits_tax, 179);
    layoutIds.put(R.layout.list_saved_payment, 180);
    layoutIds.put(R.layout.list_search_barcode, 181);
    layoutIds.put(R.layout.list_signup_items, 182);
    layoutIds.put(R.layout.list_slot_booking_item, 183);
    layoutIds.put(R.layout.list_slot_history_view, 184);
    layoutIds.put(R.layout.list_sso_login_items, 185);
    layoutIds.put(R.layout.list_submenu_group_header, 186);
    layoutIds.put(R.layout.list_submenu_header, 187);
    layoutIds.put(R.layout.list_upi_payment, 188);
    layoutIds.put(R.layout.list_upi_payment_option, 189);
    layoutIds.put(R.layout.list_upselling_item, 190);
    layoutIds.put(R.layout.list_vflow_item, 191);
    layoutIds.put(R.layout.list_wallet_payment_options, 192);
    layoutIds.put(R.layout.list_weekly_item, 193);
    layoutIds.put(R.layout.no_subscriptions, 194);
    layoutIds.put(R.layout.note_to_kichen, 195);
    layoutIds.put(R.layout.notification_list_view, 196);
    layoutIds.put(R.layout.offers_information_dialog, 197);
    layoutIds.put(R.layout.old_list_sso_login_items, 198);
    layoutIds.put(R.layout.order_and_slot_history_fragment, 199);
    layoutIds.put(R.layout.order_list_view, 200);
    layoutIds.put(R.layout.other_wallet_list_item, 201);
    layoutIds.put(R.layout.partially_collected_food_stamp_dialog, 202);
    layoutIds.put(R.layout.payment_split_view, 203);
    layoutIds.put(R.layout.payment_success_pager, 204);
    layoutIds.put(R.layout.pluxee_card_new_ui_item, 205);
    layoutIds.put(R.layout.radiocustomization_option, 206);
    layoutIds.put(R.layout.redirect_to_cart_alert_dialog, 207);
    layoutIds.put(R.layout.restaraunt_date_availablity_display_list, 208);
    layoutIds.put(R.layout.search_view, 209);
    layoutIds.put(R.layout.session_logout_dialog, 210);
    layoutIds.put(R.layout.sodexo_linked_card_item, 211);
    layoutIds.put(R.layout.stamp_collection_history_item, 212);
    layoutIds.put(R.layout.summaryandpayment, 213);
    layoutIds.put(R.layout.toolbar, 214);
    layoutIds.put(R.layout.unified_alert, 215);
    // The highest number, 216, gives (216 - 1) / 50 = 4 and is served by the inline range-4
    // switch. Numbers 217 to 250 would also reach that switch and need a case added there. From
    // 251 on the block is 5, which no branch tests, so getDataBinder returns null for such a
    // layout.
    layoutIds.put(R.layout.wallet_payments_cardview, 216);
  }

  /**
   * Reverse table for getLayoutId. Each key is "layout/" plus the layout name plus "_0", the same
   * literal that the matching switch case demands as the root view's tag, and each value is the
   * layout id. Keep the keys in step with those literals: if a key here and the string in its case
   * drift apart, getLayoutId maps the tag to a layout whose case then throws
   * IllegalArgumentException for that very tag.
   */
  public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(216);

  static {
    // Looking up "layout/activity_access_code_0" returns R.layout.activity_access_code, and
    // layoutIds then turns that same id into 1. The lookup is an exact string match, so a tag that
    // lacks the "_0" suffix or differs in case finds nothing, and getLayoutId reports 0.
    layoutTags.put("layout/activity_access_code_0", R.layout.activity_access_code);
    layoutTags.put("layout/activity_address_management_0", R.layout.activity_address_management);
    layoutTags.put("layout/activity_cafe_pass_0", R.layout.activity_cafe_pass);
    layoutTags.put("layout/activity_cart_summary_0", R.layout.activity_cart_summary);
    layoutTags.put("layout/activity_check_in_success_0", R.layout.activity_check_in_success);
    layoutTags.put("layout/activity_choose_country_0", R.layout.activity_choose_country);
    layoutTags.put("layout/activity_choose_food_court_main_0", R.layout.activity_choose_food_court_main);
    layoutTags.put("layout/activity_choose_location_0", R.layout.activity_choose_location);
    layoutTags.put("layout/activity_flutter_communication_0", R.layout.activity_flutter_communication);
    layoutTags.put("layout/activity_food_customization_0", R.layout.activity_food_customization);
    layoutTags.put("layout/activity_food_stamp_details_0", R.layout.activity_food_stamp_details);
    layoutTags.put("layout/activity_food_stamps_0", R.layout.activity_food_stamps);
    layoutTags.put("layout/activity_global_search_0", R.layout.activity_global_search);
    layoutTags.put("layout/activity_home_dashboard_0", R.layout.activity_home_dashboard);
    layoutTags.put("layout/activity_intent_auth_0", R.layout.activity_intent_auth);
    layoutTags.put("layout/activity_locale_language_0", R.layout.activity_locale_language);
    layoutTags.put("layout/activity_loyalty_rewards_0", R.layout.activity_loyalty_rewards);
    layoutTags.put("layout/activity_manage_cards_0", R.layout.activity_manage_cards);
    layoutTags.put("layout/activity_menu_0", R.layout.activity_menu);
    layoutTags.put("layout/activity_mobile_verification_0", R.layout.activity_mobile_verification);
    layoutTags.put("layout/activity_notification_0", R.layout.activity_notification);
    layoutTags.put("layout/activity_offers_and_discount_0", R.layout.activity_offers_and_discount);
    layoutTags.put("layout/activity_order_history_0", R.layout.activity_order_history);
    layoutTags.put("layout/activity_payment_info_0", R.layout.activity_payment_info);
    layoutTags.put("layout/activity_payment_methods_0", R.layout.activity_payment_methods);
    layoutTags.put("layout/activity_payment_web_view_0", R.layout.activity_payment_web_view);
    layoutTags.put("layout/activity_profile_update_0", R.layout.activity_profile_update);
    layoutTags.put("layout/activity_promotion_details_0", R.layout.activity_promotion_details);
    layoutTags.put("layout/activity_scan_and_go_0", R.layout.activity_scan_and_go);
    layoutTags.put("layout/activity_scan_menu_0", R.layout.activity_scan_menu);
    layoutTags.put("layout/activity_seat_booking_0", R.layout.activity_seat_booking);
    layoutTags.put("layout/activity_settings_0", R.layout.activity_settings);
    layoutTags.put("layout/activity_smart_cash_0", R.layout.activity_smart_cash);
    layoutTags.put("layout/activity_splashscreen_0", R.layout.activity_splashscreen);
    layoutTags.put("layout/activity_sub_menu_0", R.layout.activity_sub_menu);
    layoutTags.put("layout/activity_subscription_0", R.layout.activity_subscription);
    layoutTags.put("layout/activity_subscription_details_0", R.layout.activity_subscription_details);
    layoutTags.put("layout/activity_user_type_authentication_0", R.layout.activity_user_type_authentication);
    layoutTags.put("layout/activity_web_0", R.layout.activity_web);
    layoutTags.put("layout/activity_web_app_view_0", R.layout.activity_web_app_view);
    layoutTags.put("layout/all_food_stamp_collected_dialog_0", R.layout.all_food_stamp_collected_dialog);
    layoutTags.put("layout/allergen_alert_dialog_view_0", R.layout.allergen_alert_dialog_view);
    layoutTags.put("layout/allergen_dialog_view_0", R.layout.allergen_dialog_view);
    layoutTags.put("layout/allergen_list_view_0", R.layout.allergen_list_view);
    layoutTags.put("layout/app_permission_alert_0", R.layout.app_permission_alert);
    layoutTags.put("layout/automated_logout_dialog_0", R.layout.automated_logout_dialog);
    layoutTags.put("layout/bottom_cart_view_0", R.layout.bottom_cart_view);
    layoutTags.put("layout/bottom_sheet_banner_0", R.layout.bottom_sheet_banner);
    layoutTags.put("layout/bottom_sheet_geofencing_permission_0", R.layout.bottom_sheet_geofencing_permission);
    layoutTags.put("layout/bottom_sheet_location_permission_0", R.layout.bottom_sheet_location_permission);
    layoutTags.put("layout/bottom_sheet_login_0", R.layout.bottom_sheet_login);
    layoutTags.put("layout/bottom_sheet_menu_filter_0", R.layout.bottom_sheet_menu_filter);
    layoutTags.put("layout/bottom_sheet_offers_0", R.layout.bottom_sheet_offers);
    layoutTags.put("layout/bottom_sheet_pay_and_earn_qr_0", R.layout.bottom_sheet_pay_and_earn_qr);
    layoutTags.put("layout/burning_point_campaigns_view_0", R.layout.burning_point_campaigns_view);
    layoutTags.put("layout/campaign_with_banner_0", R.layout.campaign_with_banner);
    layoutTags.put("layout/campaign_without_banner_0", R.layout.campaign_without_banner);
    layoutTags.put("layout/cart_food_list_item_0", R.layout.cart_food_list_item);
    layoutTags.put("layout/cart_options_0", R.layout.cart_options);
    layoutTags.put("layout/cart_summary_view_0", R.layout.cart_summary_view);
    layoutTags.put("layout/check_out_order_view_0", R.layout.check_out_order_view);
    layoutTags.put("layout/checkboxcustomization_option_0", R.layout.checkboxcustomization_option);
    layoutTags.put("layout/checkout_submenu_label_0", R.layout.checkout_submenu_label);
    layoutTags.put("layout/choose_session_0", R.layout.choose_session);
    layoutTags.put("layout/choose_session_items_0", R.layout.choose_session_items);
    layoutTags.put("layout/content_payment_info_view_0", R.layout.content_payment_info_view);
    layoutTags.put("layout/custom_check_out_order_view_0", R.layout.custom_check_out_order_view);
    layoutTags.put("layout/custom_list_order_view_0", R.layout.custom_list_order_view);
    layoutTags.put("layout/dailog_restaraunt_timeslot_display_0", R.layout.dailog_restaraunt_timeslot_display);
    layoutTags.put("layout/dialog_beta_info_window_0", R.layout.dialog_beta_info_window);
    layoutTags.put("layout/dialog_cafe_pass_dates_0", R.layout.dialog_cafe_pass_dates);
    layoutTags.put("layout/dialog_common_alert_0", R.layout.dialog_common_alert);
    layoutTags.put("layout/dialog_feedback_0", R.layout.dialog_feedback);
    layoutTags.put("layout/dialog_icon_change_0", R.layout.dialog_icon_change);
    layoutTags.put("layout/dialog_ios_style_icon_change_0", R.layout.dialog_ios_style_icon_change);
    layoutTags.put("layout/dialog_lottie_animation_0", R.layout.dialog_lottie_animation);
    layoutTags.put("layout/dialog_pre_order_date_list_0", R.layout.dialog_pre_order_date_list);
    layoutTags.put("layout/dialog_preorder_schedule_0", R.layout.dialog_preorder_schedule);
    layoutTags.put("layout/dialog_range_date_calendar_0", R.layout.dialog_range_date_calendar);
    layoutTags.put("layout/dialog_slot_selection_0", R.layout.dialog_slot_selection);
    layoutTags.put("layout/dialog_transaction_report_0", R.layout.dialog_transaction_report);
    layoutTags.put("layout/dietary_confiramtion_dialog_0", R.layout.dietary_confiramtion_dialog);
    layoutTags.put("layout/food_list_item_0", R.layout.food_list_item);
    layoutTags.put("layout/food_stamp_collected_item_0", R.layout.food_stamp_collected_item);
    layoutTags.put("layout/food_stamp_collected_parent_item_0", R.layout.food_stamp_collected_parent_item);
    layoutTags.put("layout/food_stamp_with_banner_0", R.layout.food_stamp_with_banner);
    layoutTags.put("layout/food_stamp_without_banner_0", R.layout.food_stamp_without_banner);
    layoutTags.put("layout/fragment_account_more_0", R.layout.fragment_account_more);
    layoutTags.put("layout/fragment_allergens_backdrop_0", R.layout.fragment_allergens_backdrop);
    layoutTags.put("layout/fragment_buzzfeed_0", R.layout.fragment_buzzfeed);
    layoutTags.put("layout/fragment_cancellation_with_reason_0", R.layout.fragment_cancellation_with_reason);
    layoutTags.put("layout/fragment_cart_summary_0", R.layout.fragment_cart_summary);
    layoutTags.put("layout/fragment_food_category_0", R.layout.fragment_food_category);
    layoutTags.put("layout/fragment_food_stamps_0", R.layout.fragment_food_stamps);
    layoutTags.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
    layoutTags.put("layout/fragment_frag_signup_0", R.layout.fragment_frag_signup);
    layoutTags.put("layout/fragment_home_0", R.layout.fragment_home);
    layoutTags.put("layout/fragment_login_0", R.layout.fragment_login);
    layoutTags.put("layout/fragment_menu_0", R.layout.fragment_menu);
    layoutTags.put("layout/fragment_menu_list_0", R.layout.fragment_menu_list);
    layoutTags.put("layout/fragment_menu_pager_0", R.layout.fragment_menu_pager);
    layoutTags.put("layout/fragment_my_qrcode_0", R.layout.fragment_my_qrcode);
    layoutTags.put("layout/fragment_order_history_0", R.layout.fragment_order_history);
    layoutTags.put("layout/fragment_order_refund_success_0", R.layout.fragment_order_refund_success);
    layoutTags.put("layout/fragment_partial_order_cancel_0", R.layout.fragment_partial_order_cancel);
    layoutTags.put("layout/fragment_pre_booking_0", R.layout.fragment_pre_booking);
    layoutTags.put("layout/fragment_slot_booking_0", R.layout.fragment_slot_booking);
    layoutTags.put("layout/global_search_header_0", R.layout.global_search_header);
    layoutTags.put("layout/global_search_item_0", R.layout.global_search_item);
    layoutTags.put("layout/india_cart_food_list_item_0", R.layout.india_cart_food_list_item);
    layoutTags.put("layout/india_list_food_item_0", R.layout.india_list_food_item);
    layoutTags.put("layout/item_banner_list_0", R.layout.item_banner_list);
    layoutTags.put("layout/item_custom_snack_bar_0", R.layout.item_custom_snack_bar);
    layoutTags.put("layout/item_date_time_only_0", R.layout.item_date_time_only);
    layoutTags.put("layout/item_display_options_0", R.layout.item_display_options);
    layoutTags.put("layout/item_menu_week_0", R.layout.item_menu_week);
    layoutTags.put("layout/item_num_week_0", R.layout.item_num_week);
    layoutTags.put("layout/item_offers_0", R.layout.item_offers);
    layoutTags.put("layout/item_options_0", R.layout.item_options);
    layoutTags.put("layout/item_other_charges_container_0", R.layout.item_other_charges_container);
    layoutTags.put("layout/item_partial_order_cancel_0", R.layout.item_partial_order_cancel);
    layoutTags.put("layout/item_pre_order_date_0", R.layout.item_pre_order_date);
    layoutTags.put("layout/item_refund_details_0", R.layout.item_refund_details);
    layoutTags.put("layout/item_refund_items_0", R.layout.item_refund_items);
    layoutTags.put("layout/item_subscribed_plan_0", R.layout.item_subscribed_plan);
    layoutTags.put("layout/item_subscription_details_0", R.layout.item_subscription_details);
    layoutTags.put("layout/item_subscription_modification_0", R.layout.item_subscription_modification);
    layoutTags.put("layout/item_subscription_offers_0", R.layout.item_subscription_offers);
    layoutTags.put("layout/item_subscription_option_0", R.layout.item_subscription_option);
    layoutTags.put("layout/item_tax_breakdown_0", R.layout.item_tax_breakdown);
    layoutTags.put("layout/item_time_and_slot_0", R.layout.item_time_and_slot);
    layoutTags.put("layout/item_user_selected_allergenc_0", R.layout.item_user_selected_allergenc);
    layoutTags.put("layout/list_account_more_item_0", R.layout.list_account_more_item);
    layoutTags.put("layout/list_address_management_item_0", R.layout.list_address_management_item);
    layoutTags.put("layout/list_allergen_dialog_view_0", R.layout.list_allergen_dialog_view);
    layoutTags.put("layout/list_buzzfeed_item_0", R.layout.list_buzzfeed_item);
    layoutTags.put("layout/list_campaigns_discount_view_0", R.layout.list_campaigns_discount_view);
    layoutTags.put("layout/list_cart_checkin_item_0", R.layout.list_cart_checkin_item);
    layoutTags.put("layout/list_category_item_0", R.layout.list_category_item);
    layoutTags.put("layout/list_choose_food_court_view_0", R.layout.list_choose_food_court_view);
    layoutTags.put("layout/list_countries_0", R.layout.list_countries);
    layoutTags.put("layout/list_dynamic_profile_0", R.layout.list_dynamic_profile);
    layoutTags.put("layout/list_filter_items_0", R.layout.list_filter_items);
    layoutTags.put("layout/list_filter_slot_book_view_0", R.layout.list_filter_slot_book_view);
    layoutTags.put("layout/list_food_court_header_0", R.layout.list_food_court_header);
    layoutTags.put("layout/list_food_customize_checkbox_0", R.layout.list_food_customize_checkbox);
    layoutTags.put("layout/list_food_customize_radio_button_0", R.layout.list_food_customize_radio_button);
    layoutTags.put("layout/list_food_item_0", R.layout.list_food_item);
    layoutTags.put("layout/list_food_item_prev_0", R.layout.list_food_item_prev);
    layoutTags.put("layout/list_gs_slot_item_0", R.layout.list_gs_slot_item);
    layoutTags.put("layout/list_header_item_0", R.layout.list_header_item);
    layoutTags.put("layout/list_hflow_item_0", R.layout.list_hflow_item);
    layoutTags.put("layout/list_item_allergen_selection_view_0", R.layout.list_item_allergen_selection_view);
    layoutTags.put("layout/list_item_divider_0", R.layout.list_item_divider);
    layoutTags.put("layout/list_items_ordered_0", R.layout.list_items_ordered);
    layoutTags.put("layout/list_locale_language_0", R.layout.list_locale_language);
    layoutTags.put("layout/list_location_view_0", R.layout.list_location_view);
    layoutTags.put("layout/list_manage_save_card_0", R.layout.list_manage_save_card);
    layoutTags.put("layout/list_menu_filter_option_0", R.layout.list_menu_filter_option);
    layoutTags.put("layout/list_menu_filter_type_0", R.layout.list_menu_filter_type);
    layoutTags.put("layout/list_my_preferance_view_0", R.layout.list_my_preferance_view);
    layoutTags.put("layout/list_offers_discount_view_0", R.layout.list_offers_discount_view);
    layoutTags.put("layout/list_order_status_view_0", R.layout.list_order_status_view);
    layoutTags.put("layout/list_order_view_0", R.layout.list_order_view);
    layoutTags.put("layout/list_payment_auto_suggestion_0", R.layout.list_payment_auto_suggestion);
    layoutTags.put("layout/list_payment_free_text_0", R.layout.list_payment_free_text);
    layoutTags.put("layout/list_payment_option_header_0", R.layout.list_payment_option_header);
    layoutTags.put("layout/list_payment_options_0", R.layout.list_payment_options);
    layoutTags.put("layout/list_payment_summary_view_0", R.layout.list_payment_summary_view);
    layoutTags.put("layout/list_payments_dropdown_0", R.layout.list_payments_dropdown);
    layoutTags.put("layout/list_prebooking_item_0", R.layout.list_prebooking_item);
    layoutTags.put("layout/list_prices_0", R.layout.list_prices);
    layoutTags.put("layout/list_quick_filter_button_0", R.layout.list_quick_filter_button);
    layoutTags.put("layout/list_quick_filter_chips_0", R.layout.list_quick_filter_chips);
    layoutTags.put("layout/list_rating_view_0", R.layout.list_rating_view);
    layoutTags.put("layout/list_restaurant_view_0", R.layout.list_restaurant_view);
    layoutTags.put("layout/list_sales_credits_discount_0", R.layout.list_sales_credits_discount);
    layoutTags.put("layout/list_sales_credits_others_0", R.layout.list_sales_credits_others);
    layoutTags.put("layout/list_sales_credits_tax_0", R.layout.list_sales_credits_tax);
    layoutTags.put("layout/list_saved_payment_0", R.layout.list_saved_payment);
    layoutTags.put("layout/list_search_barcode_0", R.layout.list_search_barcode);
    layoutTags.put("layout/list_signup_items_0", R.layout.list_signup_items);
    layoutTags.put("layout/list_slot_booking_item_0", R.layout.list_slot_booking_item);
    layoutTags.put("layout/list_slot_history_view_0", R.layout.list_slot_history_view);
    layoutTags.put("layout/list_sso_login_items_0", R.layout.list_sso_login_items);
    layoutTags.put("layout/list_submenu_group_header_0", R.layout.list_submenu_group_header);
    layoutTags.put("layout/list_submenu_header_0", R.layout.list_submenu_header);
    layoutTags.put("layout/list_upi_payment_0", R.layout.list_upi_payment);
    layoutTags.put("layout/list_upi_payment_option_0", R.layout.list_upi_payment_option);
    layoutTags.put("layout/list_upselling_item_0", R.layout.list_upselling_item);
    layoutTags.put("layout/list_vflow_item_0", R.layout.list_vflow_item);
    layoutTags.put("layout/list_wallet_payment_options_0", R.layout.list_wallet_payment_options);
    layoutTags.put("layout/list_weekly_item_0", R.layout.list_weekly_item);
    layoutTags.put("layout/no_subscriptions_0", R.layout.no_subscriptions);
    layoutTags.put("layout/note_to_kichen_0", R.layout.note_to_kichen);
    layoutTags.put("layout/notification_list_view_0", R.layout.notification_list_view);
    layoutTags.put("layout/offers_information_dialog_0", R.layout.offers_information_dialog);
    layoutTags.put("layout/old_list_sso_login_items_0", R.layout.old_list_sso_login_items);
    layoutTags.put("layout/order_and_slot_history_fragment_0", R.layout.order_and_slot_history_fragment);
    layoutTags.put("layout/order_list_view_0", R.layout.order_list_view);
    layoutTags.put("layout/other_wallet_list_item_0", R.layout.other_wallet_list_item);
    layoutTags.put("layout/partially_collected_food_stamp_dialog_0", R.layout.partially_collected_food_stamp_dialog);
    layoutTags.put("layout/payment_split_view_0", R.layout.payment_split_view);
    layoutTags.put("layout/payment_success_pager_0", R.layout.payment_success_pager);
    layoutTags.put("layout/pluxee_card_new_ui_item_0", R.layout.pluxee_card_new_ui_item);
    layoutTags.put("layout/radiocustomization_option_0", R.layout.radiocustomization_option);
    layoutTags.put("layout/redirect_to_cart_alert_dialog_0", R.layout.redirect_to_cart_alert_dialog);
    layoutTags.put("layout/restaraunt_date_availablity_display_list_0", R.layout.restaraunt_date_availablity_display_list);
    layoutTags.put("layout/search_view_0", R.layout.search_view);
    layoutTags.put("layout/session_logout_dialog_0", R.layout.session_logout_dialog);
    layoutTags.put("layout/sodexo_linked_card_item_0", R.layout.sodexo_linked_card_item);
    layoutTags.put("layout/stamp_collection_history_item_0", R.layout.stamp_collection_history_item);
    layoutTags.put("layout/summaryandpayment_0", R.layout.summaryandpayment);
    layoutTags.put("layout/toolbar_0", R.layout.toolbar);
    layoutTags.put("layout/unified_alert_0", R.layout.unified_alert);
    layoutTags.put("layout/wallet_payments_cardview_0", R.layout.wallet_payments_cardview);
  }

  /**
   * Pairs each int key with the text of the field it came from, for convertBrIdToString. All 25
   * puts below use distinct fields. SparseArray keeps its keys sorted, so the order of the puts
   * has no effect. If two fields held the same int, the later put would replace the earlier name.
   * The constructor argument is an initial capacity that matches the 25 entries.
   */
  public static final SparseArray<String> brNames = new SparseArray<String>(25);

  static {
    // Each value repeats its field's name exactly: "_all" for BR._all, "_isSelected" for
    // BR._isSelected, and so on. If a field is renamed, the string beside it must be edited by
    // hand to match, or convertBrIdToString keeps returning the old text.
    brNames.put(BR._all, "_all");
    brNames.put(BR._isSelected, "_isSelected");
    brNames.put(BR.accountItem, "accountItem");
    brNames.put(BR.allergen, "allergen");
    brNames.put(BR.imageUrl, "imageUrl");
    brNames.put(BR.extras, "extras");
    brNames.put(BR.buzzfeed, "buzzfeed");
    brNames.put(BR.foodcourt, "foodcourt");
    brNames.put(BR.option, "option");
    brNames.put(BR.refundDetails, "refundDetails");
    brNames.put(BR.foodOrder, "foodOrder");
    brNames.put(BR.item, "item");
    brNames.put(BR.partialOrderModify, "partialOrderModify");
    brNames.put(BR.preBookingDate, "preBookingDate");
    brNames.put(BR.location, "location");
    brNames.put(BR.restaurant, "restaurant");
    brNames.put(BR.order, "order");
    brNames.put(BR.preBooking, "preBooking");
    brNames.put(BR.quantity, "quantity");
    brNames.put(BR.slot, "slot");
    brNames.put(BR.selected, "selected");
    brNames.put(BR.slotItem, "slotItem");
    brNames.put(BR.title, "title");
    brNames.put(BR.user, "user");
    brNames.put(BR.viewModel, "viewModel");
  }

  /**
   * Builds the binding for local numbers 1 to 50 and returns null for any other number.
   * getDataBinder computes the block first, so it only sends numbers in that range. The tag
   * argument is the root view's plain tag and is already known to be non-null, and each case
   * compares it with its own expected literal before touching the view. Cases without braces pass
   * only the view to the binding's constructor. Braced cases map the view tree into slots and
   * finish the binding here.
   */
  public static ViewDataBinding createBindingFor1To50(View view, int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      case 1:
        // The literal sits on the left of equals, so a tag of any runtime type is accepted as
        // input. A non-String tag, or a String naming another layout or suffix, makes equals
        // return false and the case throws IllegalArgumentException before any view is read. This
        // is the check that catches a layout id paired with a view inflated from a different
        // layout.
        if (!"layout/activity_access_code_0".equals(tag)) {
          // The message text names the expected layout and is handed, together with the received
          // tag, to g0.p. The exception thrown on the next line carries whatever string that call
          // returns.
          String message = g0.p("The tag for activity_access_code is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // A case without braces: once the tag matches, only the root view goes to
        // AccessCodeScreenBinding's constructor and the result is returned directly. Nothing here
        // maps slots, sets flags, clears tags, stores the binding on the view or calls
        // invalidateAll, unlike braced cases such as 7.
        return new AccessCodeScreenBinding(view);
      case 2:
        if (!"layout/activity_address_management_0".equals(tag)) {
          String message = g0.p("The tag for activity_address_management is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new AddressManagementBinding(view);
      case 3:
        if (!"layout/activity_cafe_pass_0".equals(tag)) {
          String message = g0.p("The tag for activity_cafe_pass is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // Number 3 pairs activity_cafe_pass with PassDetailsBinding. Binding class names here
        // often don't follow their layout names, so find a layout's binding through its case label
        // rather than by guessing from the name.
        return new PassDetailsBinding(view);
      case 4:
        if (!"layout/activity_cart_summary_0".equals(tag)) {
          String message = g0.p("The tag for activity_cart_summary is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // activity_cart_summary builds CartFragmentBinding, while fragment_cart_summary (number
        // 92) builds CartBindingImpl. Two similarly named layouts map to unrelated classes, so
        // check the case label before editing either one.
        return new CartFragmentBinding(view);
      case 5:
        if (!"layout/activity_check_in_success_0".equals(tag)) {
          String message = g0.p("The tag for activity_check_in_success is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // activity_check_in_success builds OrderSummaryBinding2. Its sibling classes,
        // OrderSummaryBinding3 and OrderSummaryBindingImpl, belong to numbers 37 and 64, not to
        // this layout.
        return new OrderSummaryBinding2(view);
      case 6:
        if (!"layout/activity_choose_country_0".equals(tag)) {
          String message = g0.p("The tag for activity_choose_country is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new CountrySelectionBinding(view);
      // Expanded case for activity_choose_food_court_main with 18 slots, indexes 0 to 17. The
      // count 18 passed to mapBindings is one more than the highest index read below, and it has
      // to be raised whenever a slot with a higher index is added.
      case 7: {
        if (!"layout/activity_choose_food_court_main_0".equals(tag)) {
          String message = g0.p("The tag for activity_choose_food_court_main is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FoodCourtSearchBinding.viewIds;
        Object[] bindings = MapperBindings.mapBindings(view, 18, null, FoodCourtSearchBinding.viewIds);
        // Each slot is cast to the type the layout must hold at that index. A view of another type
        // there throws ClassCastException before the binding is built, while a null slot casts
        // without error and only fails later if it is dereferenced.
        ImageView boundView7 = (ImageView) bindings[7];
        ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
        CardView boundView5 = (CardView) bindings[5];
        TextView boundView10 = (TextView) bindings[10];
        CardView boundView1 = (CardView) bindings[1];
        TextView boundView3 = (TextView) bindings[3];
        SearchView boundView2 = (SearchView) bindings[2];
        RecyclerView boundView4 = (RecyclerView) bindings[4];
        TextView boundView11 = (TextView) bindings[11];
        TextView boundView12 = (TextView) bindings[12];
        LinearLayout boundView15 = (LinearLayout) bindings[15];
        TextView boundView14 = (TextView) bindings[14];
        TextView boundView16 = (TextView) bindings[16];
        TextView boundView17 = (TextView) bindings[17];
        TextView boundView8 = (TextView) bindings[8];
        ProgressBar boundView13 = (ProgressBar) bindings[13];
        LinearLayout boundView6 = (LinearLayout) bindings[6];
        TextView boundView9 = (TextView) bindings[9];
        // The arguments follow the constructor's parameter order, not slot order. The root 0 comes
        // first, then 5, 10, 1, 3, 2, 4, 11, 12, 15, 14, 17, 13 and 6; for example 15 comes before
        // 14, and 17 before 13. When the layout gains or loses a view, edit this list against the
        // constructor's signature rather than by index.
        FoodCourtSearchBinding binding = new FoodCourtSearchBinding(null, view, boundView0, boundView5, boundView10,
            boundView1, boundView3, boundView2, boundView4, boundView11, boundView12, boundView15, boundView14,
            boundView17, boundView13, boundView6);
        // -1L is a long with all 64 bits set, so every bit the binding later tests starts out set.
        // The field is written directly before the binding is stored or invalidated, so nothing
        // reads the object with a fresh, all-clear flag word.
        binding.dirtyFlags = -1L;
        // Clears the plain tag of slot 0 through View.setTag(Object). That tag is separate from
        // the keyed tag set on the next line, so the two calls don't overwrite each other. Slot 0
        // must be non-null here, or this call throws NullPointerException.
        boundView0.setTag(null);
        // Stores the binding on the inflated view under the key R.id.dataBinding. Code that holds
        // only the view can then fetch this same binding later with the keyed getTag, and the
        // returned object is the one stored.
        view.setTag(R.id.dataBinding, binding);
        // Called last, after the flags are set and the binding is attached to the view, so
        // whatever work invalidateAll starts runs against a fully built and reachable binding.
        binding.invalidateAll();
        return binding;
      }
      case 8:
        if (!"layout/activity_choose_location_0".equals(tag)) {
          String message = g0.p("The tag for activity_choose_location is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new OrganizationSelectionBindingImpl(view);
      case 9:
        if (!"layout/activity_flutter_communication_0".equals(tag)) {
          String message = g0.p("The tag for activity_flutter_communication is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new LoadingFragmentBinding(view);
      case 10:
        if (!"layout/activity_food_customization_0".equals(tag)) {
          String message = g0.p("The tag for activity_food_customization is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new FoodItemScrollBinding(view);
      case 11:
        if (!"layout/activity_food_stamp_details_0".equals(tag)) {
          String message = g0.p("The tag for activity_food_stamp_details is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new StampDetailsBinding(view);
      case 12:
        if (!"layout/activity_food_stamps_0".equals(tag)) {
          String message = g0.p("The tag for activity_food_stamps is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new TabsBinding(view);
      case 13:
        if (!"layout/activity_global_search_0".equals(tag)) {
          String message = g0.p("The tag for activity_global_search is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new SearchFragmentBinding(view);
      // Three slots: the ConstraintLayout root at 0, a ProgressBar at 2 and a BottomNavigationView
      // at 1. They are passed as 0, 2, 1 to match the constructor's order. Each slot has a
      // distinct type, so a misplaced view fails its cast at once instead of binding silently to
      // the wrong parameter.
      case 14: {
        if (!"layout/activity_home_dashboard_0".equals(tag)) {
          String message = g0.p("The tag for activity_home_dashboard is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HomeActivityBindingImpl.sViewsWithIds;
        Object[] bindings = MapperBindings.mapBindings(view, 3, null, HomeActivityBindingImpl.sViewsWithIds);
        ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
        ProgressBar boundView2 = (ProgressBar) bindings[2];
        BottomNavigationView boundView1 = (BottomNavigationView) bindings[1];
        HomeActivityBindingImpl binding = new HomeActivityBindingImpl(null, view, boundView0, boundView2, boundView1);
        binding.dirtyFlags = -1L;
        boundView0.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 15:
        if (!"layout/activity_intent_auth_0".equals(tag)) {
          String message = g0.p("The tag for activity_intent_auth is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new UnauthorizedBinding(view);
      case 16:
        if (!"layout/activity_locale_language_0".equals(tag)) {
          String message = g0.p("The tag for activity_locale_language is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new LanguageFilterBinding(view);
      case 17:
        if (!"layout/activity_loyalty_rewards_0".equals(tag)) {
          String message = g0.p("The tag for activity_loyalty_rewards is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new LoyaltyCardBinding(view);
      case 18:
        if (!"layout/activity_manage_cards_0".equals(tag)) {
          String message = g0.p("The tag for activity_manage_cards is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new ManagePaymentBinding(view);
      case 19:
        if (!"layout/activity_menu_0".equals(tag)) {
          String message = g0.p("The tag for activity_menu is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new ToolbarContainerBinding(view);
      case 20:
        if (!"layout/activity_mobile_verification_0".equals(tag)) {
          String message = g0.p("The tag for activity_mobile_verification is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new OtpVerificationBinding(view);
      case 21:
        if (!"layout/activity_notification_0".equals(tag)) {
          String message = g0.p("The tag for activity_notification is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new NotificationListBinding(view);
      case 22:
        if (!"layout/activity_offers_and_discount_0".equals(tag)) {
          String message = g0.p("The tag for activity_offers_and_discount is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new LoyaltyPointsBinding(view);
      case 23:
        if (!"layout/activity_order_history_0".equals(tag)) {
          String message = g0.p("The tag for activity_order_history is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new OrdersBinding(view);
      case 24:
        if (!"layout/activity_payment_info_0".equals(tag)) {
          String message = g0.p("The tag for activity_payment_info is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new PaymentToolbarBinding(view);
      // Thirteen slots, 0 to 12, passed as 7, 10, 12, 2, 9, 5, 11, 0, 6, 4 and 1. Slot 7 must be
      // the app's CustomButton, slot 12 a CustomProgressLayout and slot 1 a SwipeRefreshLayout.
      // Replacing any of them with a platform widget of another class breaks the cast for that
      // slot.
      case 25: {
        if (!"layout/activity_payment_methods_0".equals(tag)) {
          String message = g0.p("The tag for activity_payment_methods is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SavedCardsBinding.viewIndexById;
        Object[] bindings = MapperBindings.mapBindings(view, 13, null, SavedCardsBinding.viewIndexById);
        CustomButton boundView7 = (CustomButton) bindings[7];
        TextView boundView10 = (TextView) bindings[10];
        CustomProgressLayout boundView12 = (CustomProgressLayout) bindings[12];
        ConstraintLayout boundView2 = (ConstraintLayout) bindings[2];
        TextView boundView3 = (TextView) bindings[3];
        ConstraintLayout boundView8 = (ConstraintLayout) bindings[8];
        TextView boundView9 = (TextView) bindings[9];
        TextView boundView5 = (TextView) bindings[5];
        RecyclerView boundView11 = (RecyclerView) bindings[11];
        ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
        TextView boundView6 = (TextView) bindings[6];
        RecyclerView boundView4 = (RecyclerView) bindings[4];
        SwipeRefreshLayout boundView1 = (SwipeRefreshLayout) bindings[1];
        SavedCardsBinding binding = new SavedCardsBinding(null, view, boundView7, boundView10, boundView12, boundView2,
            boundView9, boundView5, boundView11, boundView0, boundView6, boundView4, boundView1);
        binding.dirtyFlags = -1L;
        boundView0.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // Seven slots. Two ProgressBars (1 and 2) and two AppCompatButtons (4 and 5) share types, so
      // swapping either pair in the layout still passes every cast but hands the constructor the
      // wrong widget. The constructor order 1, 0, 6, 2, 5, 3, 4 is the only thing that tells them
      // apart. The WebView sits at slot 6.
      case 26: {
        if (!"layout/activity_payment_web_view_0".equals(tag)) {
          String message = g0.p("The tag for activity_payment_web_view is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = PaymentWebBindingImpl.viewIndexes;
        Object[] bindings = MapperBindings.mapBindings(view, 7, null, PaymentWebBindingImpl.viewIndexes);
        ProgressBar boundView1 = (ProgressBar) bindings[1];
        ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
        WebView boundView6 = (WebView) bindings[6];
        ProgressBar boundView2 = (ProgressBar) bindings[2];
        AppCompatButton boundView5 = (AppCompatButton) bindings[5];
        ConstraintLayout boundView3 = (ConstraintLayout) bindings[3];
        AppCompatButton boundView4 = (AppCompatButton) bindings[4];
        PaymentWebBindingImpl binding = new PaymentWebBindingImpl(null, view, boundView1, boundView0, boundView6,
            boundView2, boundView5, boundView3, boundView4);
        binding.dirtyFlags = -1L;
        boundView0.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 27:
        if (!"layout/activity_profile_update_0".equals(tag)) {
          String message = g0.p("The tag for activity_profile_update is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new ProfileBinding(view);
      case 28:
        if (!"layout/activity_promotion_details_0".equals(tag)) {
          String message = g0.p("The tag for activity_promotion_details is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new RewardDetailsBinding(view);
      case 29:
        if (!"layout/activity_scan_and_go_0".equals(tag)) {
          String message = g0.p("The tag for activity_scan_and_go is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new ScanFragmentBinding(view);
      case 30:
        if (!"layout/activity_scan_menu_0".equals(tag)) {
          String message = g0.p("The tag for activity_scan_menu is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new ScanItemBinding(view);
      case 31:
        if (!"layout/activity_seat_booking_0".equals(tag)) {
          String message = g0.p("The tag for activity_seat_booking is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new SlotsCafeteriaBinding(view);
      case 32:
        if (!"layout/activity_settings_0".equals(tag)) {
          String message = g0.p("The tag for activity_settings is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new SettingsBinding(view);
      case 33:
        if (!"layout/activity_smart_cash_0".equals(tag)) {
          String message = g0.p("The tag for activity_smart_cash is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new WalletLayoutBindingImpl(view);
      // Four slots: three ImageViews at 1, 2 and 3 and the root at 0, with 2, 3 and 0 passed to
      // the constructor. The flag field on LogoBinding is named mDirtyFlags rather than
      // dirtyFlags. The field name varies between binding classes, so copy it from the class
      // itself when adding a case.
      case 34: {
        if (!"layout/activity_splashscreen_0".equals(tag)) {
          String message = g0.p("The tag for activity_splashscreen is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = LogoBinding.viewIdsMap;
        Object[] bindings = MapperBindings.mapBindings(view, 4, null, LogoBinding.viewIdsMap);
        ImageView boundView2 = (ImageView) bindings[2];
        ImageView boundView1 = (ImageView) bindings[1];
        ImageView boundView3 = (ImageView) bindings[3];
        ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
        LogoBinding binding = new LogoBinding(null, view, boundView2, boundView3, boundView0);
        binding.mDirtyFlags = -1L;
        boundView0.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 35:
        if (!"layout/activity_sub_menu_0".equals(tag)) {
          String message = g0.p("The tag for activity_sub_menu is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new FoodItemDetailWithDrsBinding(view);
      case 36:
        if (!"layout/activity_subscription_0".equals(tag)) {
          String message = g0.p("The tag for activity_subscription is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new SubscriptionsBinding(view);
      case 37:
        if (!"layout/activity_subscription_details_0".equals(tag)) {
          String message = g0.p("The tag for activity_subscription_details is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new OrderSummaryBinding3(view);
      case 38:
        if (!"layout/activity_user_type_authentication_0".equals(tag)) {
          String message = g0.p("The tag for activity_user_type_authentication is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new ScannerBinding2(view);
      case 39:
        if (!"layout/activity_web_0".equals(tag)) {
          String message = g0.p("The tag for activity_web is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new WebViewBinding(view);
      // Three slots in plain slot order: ConstraintLayout root at 0, ProgressBar at 1 and WebView
      // at 2. This is the smallest pattern with distinct types, so any reordering in the layout
      // surfaces as a ClassCastException rather than a silent mix-up.
      case 40: {
        if (!"layout/activity_web_app_view_0".equals(tag)) {
          String message = g0.p("The tag for activity_web_app_view is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = WebAppBinding.viewIdMap;
        Object[] bindings = MapperBindings.mapBindings(view, 3, null, WebAppBinding.viewIdMap);
        ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
        ProgressBar boundView1 = (ProgressBar) bindings[1];
        WebView boundView2 = (WebView) bindings[2];
        WebAppBinding binding = new WebAppBinding(null, view, boundView0, boundView1, boundView2);
        binding.dirtyFlags = -1L;
        boundView0.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 41:
        if (!"layout/all_food_stamp_collected_dialog_0".equals(tag)) {
          String message = g0.p("The tag for all_food_stamp_collected_dialog is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new StampCollectedBinding(view);
      // Six slots. This constructor takes the view first and null last, unlike most cases, where
      // null comes first and the view second. Its arguments are view, 0, 3, 5, 4, null, so the
      // parameter order has to be checked per class rather than copied from a neighbouring case.
      case 42: {
        if (!"layout/allergen_alert_dialog_view_0".equals(tag)) {
          String message = g0.p("The tag for allergen_alert_dialog_view is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = AllergensBinding.viewIndexes;
        Object[] bindings = MapperBindings.mapBindings(view, 6, null, AllergensBinding.viewIndexes);
        CustomButton boundView5 = (CustomButton) bindings[5];
        CustomTextView boundView4 = (CustomTextView) bindings[4];
        RecyclerView boundView3 = (RecyclerView) bindings[3];
        TextView boundView2 = (TextView) bindings[2];
        TextView boundView1 = (TextView) bindings[1];
        ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
        AllergensBinding binding = new AllergensBinding(view, boundView0, boundView3, boundView5, boundView4, null);
        binding.dirtyFlags = -1L;
        boundView4.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // Three slots passed as RecyclerView 2, TextView 1 and root 0: the reverse of slot order,
      // following AllergensBinding2's constructor.
      case 43: {
        if (!"layout/allergen_dialog_view_0".equals(tag)) {
          String message = g0.p("The tag for allergen_dialog_view is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = AllergensBinding2.sViewsWithIds;
        Object[] bindings = MapperBindings.mapBindings(view, 3, null, AllergensBinding2.sViewsWithIds);
        RecyclerView boundView2 = (RecyclerView) bindings[2];
        TextView boundView1 = (TextView) bindings[1];
        ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
        AllergensBinding2 binding = new AllergensBinding2(null, view, boundView2, boundView1, boundView0);
        binding.dirtyFlags = -1L;
        boundView0.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 44:
        if (!"layout/allergen_list_view_0".equals(tag)) {
          String message = g0.p("The tag for allergen_list_view is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new AllergenImageBinding(view);
      case 45:
        if (!"layout/app_permission_alert_0".equals(tag)) {
          String message = g0.p("The tag for app_permission_alert is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new AlertPermissionBinding(view);
      case 46:
        if (!"layout/automated_logout_dialog_0".equals(tag)) {
          String message = g0.p("The tag for automated_logout_dialog is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new SessionExpiryBinding(view);
      // Ten slots, with a constraint Group at 9 and two Buttons at 1 and 8. The constructor
      // receives 9, 0, 5, 6, 3, 7, 8, 1. Because both Buttons share a type, the position of 8
      // before 1 in that list is what decides which parameter gets which button.
      case 47: {
        if (!"layout/bottom_cart_view_0".equals(tag)) {
          String message = g0.p("The tag for bottom_cart_view is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CartSummaryBinding.sViewsWithIds;
        Object[] bindings = MapperBindings.mapBindings(view, 10, null, CartSummaryBinding.sViewsWithIds);
        Group boundView9 = (Group) bindings[9];
        LinearLayout boundView4 = (LinearLayout) bindings[4];
        ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
        TextView boundView5 = (TextView) bindings[5];
        AppCompatTextView boundView6 = (AppCompatTextView) bindings[6];
        ImageButton boundView3 = (ImageButton) bindings[3];
        TextView boundView7 = (TextView) bindings[7];
        LinearLayout boundView2 = (LinearLayout) bindings[2];
        Button boundView8 = (Button) bindings[8];
        Button boundView1 = (Button) bindings[1];
        CartSummaryBinding binding = new CartSummaryBinding(null, view, boundView9, boundView0, boundView5, boundView6,
            boundView3, boundView7, boundView8, boundView1);
        binding.mDirtyFlags = -1L;
        boundView0.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // Six slots with a view-first, null-last constructor: view, then root 0, RecyclerView 4 and
      // CustomTextView 2, then null. Slot 5 must still be a CustomButton, because it is cast like
      // every other slot.
      case 48: {
        if (!"layout/bottom_sheet_banner_0".equals(tag)) {
          String message = g0.p("The tag for bottom_sheet_banner is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = OffersBottomSheetBinding.viewIds;
        Object[] bindings = MapperBindings.mapBindings(view, 6, null, OffersBottomSheetBinding.viewIds);
        CustomButton boundView5 = (CustomButton) bindings[5];
        TextView boundView3 = (TextView) bindings[3];
        ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
        RecyclerView boundView4 = (RecyclerView) bindings[4];
        CustomTextView boundView2 = (CustomTextView) bindings[2];
        TextView boundView1 = (TextView) bindings[1];
        OffersBottomSheetBinding binding = new OffersBottomSheetBinding(view, boundView0, boundView4, boundView2, null);
        binding.dirtyFlags = -1L;
        boundView0.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // Five slots with a ConstraintLayout root. LocationPermissionBindingImpl's constructor takes
      // the root and the CustomButton at slot 4, and its flag field is mDirtyFlags.
      case 49: {
        if (!"layout/bottom_sheet_geofencing_permission_0".equals(tag)) {
          String message = g0.p("The tag for bottom_sheet_geofencing_permission is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = LocationPermissionBindingImpl.viewIdIndices;
        Object[] bindings = MapperBindings.mapBindings(view, 5, null, LocationPermissionBindingImpl.viewIdIndices);
        ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
        CustomButton boundView4 = (CustomButton) bindings[4];
        TextView boundView3 = (TextView) bindings[3];
        TextView boundView2 = (TextView) bindings[2];
        TextView boundView1 = (TextView) bindings[1];
        LocationPermissionBindingImpl binding = new LocationPermissionBindingImpl(null, view, boundView0, boundView4);
        binding.mDirtyFlags = -1L;
        boundView0.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // Seven slots. The constructor takes TextView 5, CheckBox 6, root 0 and MaterialButton 2 in
      // that order. Slot 2 is cast to the Material library's MaterialButton, so a plain Button
      // there fails.
      case 50: {
        if (!"layout/bottom_sheet_location_permission_0".equals(tag)) {
          String message = g0.p("The tag for bottom_sheet_location_permission is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = LocationDialogBindingImpl.viewIndexes;
        Object[] bindings = MapperBindings.mapBindings(view, 7, null, LocationDialogBindingImpl.viewIndexes);
        TextView boundView5 = (TextView) bindings[5];
        TextView boundView3 = (TextView) bindings[3];
        CheckBox boundView6 = (CheckBox) bindings[6];
        ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
        MaterialButton boundView2 = (MaterialButton) bindings[2];
        TextView boundView1 = (TextView) bindings[1];
        LinearLayout boundView4 = (LinearLayout) bindings[4];
        LocationDialogBindingImpl binding = new LocationDialogBindingImpl(null, view, boundView5, boundView6, boundView0,
            boundView2);
        binding.dirtyFlags = -1L;
        boundView0.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // Numbers outside 1 to 50 land here and return null. getDataBinder's block test keeps other
      // numbers away, so reaching this branch means layoutIds holds a number with no matching case
      // in this block.
      default:
        return null;
    }
  }

  /**
   * Same contract as createBindingFor1To50, for local numbers 51 to 100; getDataBinder calls it
   * when (number - 1) / 50 is 1. For example bottom_sheet_login is 51 and gives 50 / 50 = 1, while
   * fragment_menu_list is 100 and gives 99 / 50 = 1.
   */
  public static ViewDataBinding createBindingFor51To100(View view, int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Fifteen slots, 0 to 14. Slot 1 holds the root of an included layout rather than a view
      // this binding uses directly, and it is bound through TermsAcceptBinding.bind only when
      // present. Among the rest, CustomButtons sit at 8, 10 and 12 and RecyclerViews at 3, 4 and
      // 13, so these same-type groups depend on the argument order.
      case 51: {
        if (!"layout/bottom_sheet_login_0".equals(tag)) {
          String message = g0.p("The tag for bottom_sheet_login is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = LoginSheetBinding.viewIds;
        Object[] bindings = MapperBindings.mapBindings(view, 15, null, LoginSheetBinding.viewIds);
        ImageView boundView2 = (ImageView) bindings[2];
        CustomButton boundView8 = (CustomButton) bindings[8];
        CustomButton boundView10 = (CustomButton) bindings[10];
        CustomButton boundView12 = (CustomButton) bindings[12];
        TextView boundView7 = (TextView) bindings[7];
        AppCompatCheckBox boundView5 = (AppCompatCheckBox) bindings[5];
        CustomTextView boundView6 = (CustomTextView) bindings[6];
        RecyclerView boundView3 = (RecyclerView) bindings[3];
        RecyclerView boundView4 = (RecyclerView) bindings[4];
        ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
        TextView boundView14 = (TextView) bindings[14];
        CustomTextView boundView11 = (CustomTextView) bindings[11];
        ConstraintLayout boundView9 = (ConstraintLayout) bindings[9];
        RecyclerView boundView13 = (RecyclerView) bindings[13];
        // The slot is read as Object and tested for null before the cast to View, so
        // TermsAcceptBinding.bind is only called with a real view. A layout without the include
        // gives the constructor null in its last position.
        Object includedView = bindings[1];
        TermsAcceptBinding includedBinding = includedView != null
            ? TermsAcceptBinding.bind((View) includedView) : null;
        // The arguments are 2, 8, 7, 5, 6, 3, 4, 0, 14, 9, 13 and the included binding.
        // RecyclerViews 3 and 4 go in that order, followed later by 13, so moving any of them in
        // the layout changes which list each constructor parameter receives.
        LoginSheetBinding binding = new LoginSheetBinding(null, view, boundView2, boundView8, boundView7, boundView5,
            boundView6, boundView3, boundView4, boundView0, boundView14, boundView9, boundView13, includedBinding);
        binding.dirtyFlags = -1L;
        boundView0.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // Eleven slots. MaterialDividers sit at 3, 6 and 8 and RecyclerViews at 5 and 7, and the
      // constructor takes 10, 9, 2, 7, 5 and 0. RecyclerViews 7 and 5 share a type, so their order
      // in that list is what keeps the two lists apart.
      case 52: {
        if (!"layout/bottom_sheet_menu_filter_0".equals(tag)) {
          String message = g0.p("The tag for bottom_sheet_menu_filter is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // FilterBinding2 names its id table VIEWS_WITH_IDS, while other classes use sViewsWithIds,
        // viewIds, viewIndexes and so on. Use the field that the specific class declares when
        // copying this pattern.
        Object viewsWithIds = FilterBinding2.VIEWS_WITH_IDS;
        Object[] bindings = MapperBindings.mapBindings(view, 11, null, FilterBinding2.VIEWS_WITH_IDS);
        CustomMaterialButton boundView10 = (CustomMaterialButton) bindings[10];
        MaterialDivider boundView8 = (MaterialDivider) bindings[8];
        MaterialButton boundView9 = (MaterialButton) bindings[9];
        ImageFilterButton boundView2 = (ImageFilterButton) bindings[2];
        MaterialDivider boundView3 = (MaterialDivider) bindings[3];
        RecyclerView boundView7 = (RecyclerView) bindings[7];
        TextView boundView1 = (TextView) bindings[1];
        RecyclerView boundView5 = (RecyclerView) bindings[5];
        ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
        ConstraintLayout boundView4 = (ConstraintLayout) bindings[4];
        MaterialDivider boundView6 = (MaterialDivider) bindings[6];
        FilterBinding2 binding = new FilterBinding2(null, view, boundView10, boundView9, boundView2, boundView7,
            boundView5, boundView0);
        binding.mDirtyFlags = -1L;
        boundView0.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 53:
        if (!"layout/bottom_sheet_offers_0".equals(tag)) {
          String message = g0.p("The tag for bottom_sheet_offers is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new OffersSheetBinding(view);
      // Five slots in constructor order CustomButton 4, root 0, ProgressBar 3, MaterialCardView 1,
      // WebView 2. All five have distinct types, so a misplaced view fails its cast rather than
      // binding to the wrong parameter.
      case 54: {
        if (!"layout/bottom_sheet_pay_and_earn_qr_0".equals(tag)) {
          String message = g0.p("The tag for bottom_sheet_pay_and_earn_qr is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = WebAppSheetBinding.sViewsWithIds;
        Object[] bindings = MapperBindings.mapBindings(view, 5, null, WebAppSheetBinding.sViewsWithIds);
        CustomButton boundView4 = (CustomButton) bindings[4];
        ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
        ProgressBar boundView3 = (ProgressBar) bindings[3];
        MaterialCardView boundView1 = (MaterialCardView) bindings[1];
        WebView boundView2 = (WebView) bindings[2];
        WebAppSheetBinding binding = new WebAppSheetBinding(null, view, boundView4, boundView0, boundView3, boundView1,
            boundView2);
        binding.mDirtyFlags = -1L;
        boundView0.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // Eleven slots, six of which are AppCompatTextViews (1, 2, 3, 4, 5 and 8). They are passed
      // as 9, 8, 5, 4, 3, 2, 0, 1, 6, 10. Since the text views share one type, reordering them in
      // the layout keeps every cast valid but shifts which text each constructor parameter gets.
      case 55: {
        if (!"layout/burning_point_campaigns_view_0".equals(tag)) {
          String message = g0.p("The tag for burning_point_campaigns_view is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = OfferItemBinding.sViewsWithIds;
        Object[] bindings = MapperBindings.mapBindings(view, 11, null, OfferItemBinding.sViewsWithIds);
        CustomButton boundView9 = (CustomButton) bindings[9];
        AppCompatTextView boundView8 = (AppCompatTextView) bindings[8];
        AppCompatTextView boundView5 = (AppCompatTextView) bindings[5];
        Barrier boundView7 = (Barrier) bindings[7];
        AppCompatTextView boundView4 = (AppCompatTextView) bindings[4];
        AppCompatTextView boundView3 = (AppCompatTextView) bindings[3];
        AppCompatTextView boundView2 = (AppCompatTextView) bindings[2];
        ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
        AppCompatTextView boundView1 = (AppCompatTextView) bindings[1];
        CustomTextView boundView6 = (CustomTextView) bindings[6];
        CustomTextView boundView10 = (CustomTextView) bindings[10];
        OfferItemBinding binding = new OfferItemBinding(null, view, boundView9, boundView8,
            boundView5, boundView4, boundView3, boundView2, boundView0, boundView1, boundView6, boundView10);
        binding.mDirtyFlags = -1L;
        boundView0.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 56:
        if (!"layout/campaign_with_banner_0".equals(tag)) {
          String message = g0.p("The tag for campaign_with_banner is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // campaign_with_banner builds BannerImageBinding and campaign_without_banner (number 57)
        // builds OfferCardBinding2. These two variants of one screen use unrelated classes, so
        // changes to one layout don't carry over to the other.
        return new BannerImageBinding(view);
      case 57:
        if (!"layout/campaign_without_banner_0".equals(tag)) {
          String message = g0.p("The tag for campaign_without_banner is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new OfferCardBinding2(view);
      case 58:
        if (!"layout/cart_food_list_item_0".equals(tag)) {
          String message = g0.p("The tag for cart_food_list_item is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new CartItemBinding2(view);
      case 59:
        if (!"layout/cart_options_0".equals(tag)) {
          String message = g0.p("The tag for cart_options is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new OptionTitleBinding(view);
      case 60:
        if (!"layout/cart_summary_view_0".equals(tag)) {
          String message = g0.p("The tag for cart_summary_view is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new CartBinding3(view);
      case 61:
        if (!"layout/check_out_order_view_0".equals(tag)) {
          String message = g0.p("The tag for check_out_order_view is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new OrderBinding(view);
      // Four slots with a LinearLayout root and three TextViews at 1, 2 and 3. The constructor
      // takes root 0 and TextView 2, and the flag field here is dirtyFlags.
      case 62: {
        if (!"layout/checkboxcustomization_option_0".equals(tag)) {
          String message = g0.p("The tag for checkboxcustomization_option is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CategoryItemBinding2.viewsWithIds;
        Object[] bindings = MapperBindings.mapBindings(view, 4, null, CategoryItemBinding2.viewsWithIds);
        TextView boundView1 = (TextView) bindings[1];
        LinearLayout boundView0 = (LinearLayout) bindings[0];
        TextView boundView2 = (TextView) bindings[2];
        TextView boundView3 = (TextView) bindings[3];
        CategoryItemBinding2 binding = new CategoryItemBinding2(null, view, boundView0,
            boundView2);
        binding.dirtyFlags = -1L;
        boundView0.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // Four slots with a ConstraintLayout root and TextViews at 1, 2 and 3. The constructor takes
      // TextView 2 first and the root second, which is the reverse of the previous case's order.
      case 63: {
        if (!"layout/checkout_submenu_label_0".equals(tag)) {
          String message = g0.p("The tag for checkout_submenu_label is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = DepositItemBinding.viewsWithIds;
        Object[] bindings = MapperBindings.mapBindings(view, 4, null, DepositItemBinding.viewsWithIds);
        TextView boundView3 = (TextView) bindings[3];
        TextView boundView2 = (TextView) bindings[2];
        ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
        TextView boundView1 = (TextView) bindings[1];
        DepositItemBinding binding = new DepositItemBinding(null, view, boundView2, boundView0);
        binding.dirtyFlags = -1L;
        boundView0.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 64:
        if (!"layout/choose_session_0".equals(tag)) {
          String message = g0.p("The tag for choose_session is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new OrderSummaryBindingImpl(view);
      case 65:
        if (!"layout/choose_session_items_0".equals(tag)) {
          String message = g0.p("The tag for choose_session_items is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new ItemNameBinding(view);
      case 66:
        if (!"layout/content_payment_info_view_0".equals(tag)) {
          String message = g0.p("The tag for content_payment_info_view is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new CheckoutPaymentBinding(view);
      case 67:
        if (!"layout/custom_check_out_order_view_0".equals(tag)) {
          String message = g0.p("The tag for custom_check_out_order_view is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new OrderCounterBinding(view);
      case 68:
        if (!"layout/custom_list_order_view_0".equals(tag)) {
          String message = g0.p("The tag for custom_list_order_view is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new OrderItemBinding(view);
      case 69:
        if (!"layout/dailog_restaraunt_timeslot_display_0".equals(tag)) {
          String message = g0.p("The tag for dailog_restaraunt_timeslot_display is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new TimeSlotBinding(view);
      case 70:
        if (!"layout/dialog_beta_info_window_0".equals(tag)) {
          String message = g0.p("The tag for dialog_beta_info_window is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new PasswordWindowBinding(view);
      case 71:
        if (!"layout/dialog_cafe_pass_dates_0".equals(tag)) {
          String message = g0.p("The tag for dialog_cafe_pass_dates is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new DatesBinding(view);
      case 72:
        if (!"layout/dialog_common_alert_0".equals(tag)) {
          String message = g0.p("The tag for dialog_common_alert is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new DialogBinding(view);
      case 73:
        if (!"layout/dialog_feedback_0".equals(tag)) {
          String message = g0.p("The tag for dialog_feedback is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new FeedbackFormBinding(view);
      case 74:
        if (!"layout/dialog_icon_change_0".equals(tag)) {
          String message = g0.p("The tag for dialog_icon_change is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // dialog_icon_change builds PriceChangeDialogBinding, and dialog_ios_style_icon_change
        // (number 75) builds DialogDividerBinding. Both are constructed from the view alone, so
        // their slot handling is inside those classes.
        return new PriceChangeDialogBinding(view);
      case 75:
        if (!"layout/dialog_ios_style_icon_change_0".equals(tag)) {
          String message = g0.p("The tag for dialog_ios_style_icon_change is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new DialogDividerBinding(view);
      // Two slots: the root at 0 and a LottieAnimationView at 1, which must be that library's view
      // class for the cast to succeed. The constructor receives only the root.
      case 76: {
        if (!"layout/dialog_lottie_animation_0".equals(tag)) {
          String message = g0.p("The tag for dialog_lottie_animation is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = LottieAnimationBinding.viewIds;
        Object[] bindings = MapperBindings.mapBindings(view, 2, null, LottieAnimationBinding.viewIds);
        ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
        LottieAnimationView boundView1 = (LottieAnimationView) bindings[1];
        LottieAnimationBinding binding = new LottieAnimationBinding(null, view, boundView0);
        binding.dirtyFlags = -1L;
        boundView0.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 77:
        if (!"layout/dialog_pre_order_date_list_0".equals(tag)) {
          String message = g0.p("The tag for dialog_pre_order_date_list is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new PreOrderDateDialogBinding(view);
      case 78:
        if (!"layout/dialog_preorder_schedule_0".equals(tag)) {
          String message = g0.p("The tag for dialog_preorder_schedule is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new TimeSlotDialogBinding(view);
      case 79:
        if (!"layout/dialog_range_date_calendar_0".equals(tag)) {
          String message = g0.p("The tag for dialog_range_date_calendar is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new CalendarDialogBindingImpl(view);
      case 80:
        if (!"layout/dialog_slot_selection_0".equals(tag)) {
          String message = g0.p("The tag for dialog_slot_selection is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new SlotSelectionBinding(view);
      case 81:
        if (!"layout/dialog_transaction_report_0".equals(tag)) {
          String message = g0.p("The tag for dialog_transaction_report is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new DateRangeDownloadBinding(view);
      // Nine slots with a CardView root, which UserProfileBinding's constructor receives as its
      // only view. The other eight slots are still cast, so the layout must keep Buttons at 7 and
      // 8 and a CustomTextView at 1.
      case 82: {
        if (!"layout/dietary_confiramtion_dialog_0".equals(tag)) {
          String message = g0.p("The tag for dietary_confiramtion_dialog is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = UserProfileBinding.sViewsWithIds;
        Object[] bindings = MapperBindings.mapBindings(view, 9, null, UserProfileBinding.sViewsWithIds);
        Button boundView7 = (Button) bindings[7];
        Button boundView8 = (Button) bindings[8];
        CardView boundView0 = (CardView) bindings[0];
        TextView boundView3 = (TextView) bindings[3];
        TextView boundView2 = (TextView) bindings[2];
        TextView boundView4 = (TextView) bindings[4];
        TextView boundView5 = (TextView) bindings[5];
        TextView boundView6 = (TextView) bindings[6];
        CustomTextView boundView1 = (CustomTextView) bindings[1];
        UserProfileBinding binding = new UserProfileBinding(null, view, boundView0);
        binding.mDirtyFlags = -1L;
        boundView0.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // Twenty slots, 0 to 19, passed as 12, 16, 19, 13, 0, 3, 1, 7, 9, 2, 8, 4, 10, 17, 18, 11,
      // 15, 14, 6. Slot 17 is cast only to View, so any view class fits there, while slot 15 must
      // be an EditText. There are five ImageViews (3, 4, 6, 8, 14, 16), so their order in this
      // list matters.
      case 83: {
        if (!"layout/food_list_item_0".equals(tag)) {
          String message = g0.p("The tag for food_list_item is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FoodItemBinding4.sViewsWithIds;
        Object[] bindings = MapperBindings.mapBindings(view, 20, null, FoodItemBinding4.sViewsWithIds);
        TextView boundView12 = (TextView) bindings[12];
        ImageView boundView16 = (ImageView) bindings[16];
        TextView boundView19 = (TextView) bindings[19];
        LinearLayout boundView13 = (LinearLayout) bindings[13];
        CardView boundView0 = (CardView) bindings[0];
        ImageView boundView3 = (ImageView) bindings[3];
        LinearLayout boundView1 = (LinearLayout) bindings[1];
        TextView boundView7 = (TextView) bindings[7];
        LinearLayout boundView5 = (LinearLayout) bindings[5];
        TextView boundView9 = (TextView) bindings[9];
        RelativeLayout boundView2 = (RelativeLayout) bindings[2];
        ImageView boundView8 = (ImageView) bindings[8];
        ImageView boundView4 = (ImageView) bindings[4];
        LinearLayout boundView10 = (LinearLayout) bindings[10];
        View boundView17 = (View) bindings[17];
        TextView boundView18 = (TextView) bindings[18];
        TextView boundView11 = (TextView) bindings[11];
        EditText boundView15 = (EditText) bindings[15];
        ImageView boundView14 = (ImageView) bindings[14];
        ImageView boundView6 = (ImageView) bindings[6];
        FoodItemBinding4 binding = new FoodItemBinding4(null, view, boundView12, boundView16, boundView19, boundView13,
            boundView0, boundView3, boundView1, boundView7, boundView9, boundView2, boundView8, boundView4, boundView10,
            boundView17, boundView18, boundView11, boundView15, boundView14, boundView6);
        binding.mDirtyFlags = -1L;
        boundView0.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // Three slots in constructor order LottieAnimationView 2, TextView 1, root 0. The stamp
      // animation view must be at index 2 of the layout's mapping.
      case 84: {
        if (!"layout/food_stamp_collected_item_0".equals(tag)) {
          String message = g0.p("The tag for food_stamp_collected_item is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = StampBinding.stampViewIds;
        Object[] bindings = MapperBindings.mapBindings(view, 3, null, StampBinding.stampViewIds);
        LottieAnimationView boundView2 = (LottieAnimationView) bindings[2];
        TextView boundView1 = (TextView) bindings[1];
        ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
        StampBinding binding = new StampBinding(null, view, boundView2, boundView1, boundView0);
        binding.dirtyFlags = -1L;
        boundView0.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 85:
        if (!"layout/food_stamp_collected_parent_item_0".equals(tag)) {
          String message = g0.p("The tag for food_stamp_collected_parent_item is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new StampsCollectedBinding(view);
      // Five slots with a CardView root, passed as LinearLayout 2, ImageView 1, TextView 3, root
      // 0, TextView 4. TextViews 3 and 4 share a type, so their order here matters.
      case 86: {
        if (!"layout/food_stamp_with_banner_0".equals(tag)) {
          String message = g0.p("The tag for food_stamp_with_banner is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = StampBannerBindingImpl.viewIdIndices;
        Object[] bindings = MapperBindings.mapBindings(view, 5, null, StampBannerBindingImpl.viewIdIndices);
        LinearLayout boundView2 = (LinearLayout) bindings[2];
        ImageView boundView1 = (ImageView) bindings[1];
        TextView boundView3 = (TextView) bindings[3];
        CardView boundView0 = (CardView) bindings[0];
        TextView boundView4 = (TextView) bindings[4];
        StampBannerBindingImpl binding = new StampBannerBindingImpl(null, view, boundView2, boundView1, boundView3,
            boundView0, boundView4);
        binding.mDirtyFlags = -1L;
        boundView0.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // Nine slots with a CardView root and six TextViews. The constructor takes 6, 3, 4, 2, 1, 0,
      // 7, 8, so the text views appear in the order 3, 4, 2, 1, 7, 8 rather than by index.
      case 87: {
        if (!"layout/food_stamp_without_banner_0".equals(tag)) {
          String message = g0.p("The tag for food_stamp_without_banner is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = StampItemBinding.viewIdsMap;
        Object[] bindings = MapperBindings.mapBindings(view, 9, null, StampItemBinding.viewIdsMap);
        LinearLayout boundView6 = (LinearLayout) bindings[6];
        TextView boundView3 = (TextView) bindings[3];
        TextView boundView4 = (TextView) bindings[4];
        ImageView boundView5 = (ImageView) bindings[5];
        TextView boundView2 = (TextView) bindings[2];
        TextView boundView1 = (TextView) bindings[1];
        CardView boundView0 = (CardView) bindings[0];
        TextView boundView7 = (TextView) bindings[7];
        TextView boundView8 = (TextView) bindings[8];
        StampItemBinding binding = new StampItemBinding(null, view, boundView6, boundView3, boundView4, boundView2,
            boundView1, boundView0, boundView7, boundView8);
        binding.mDirtyFlags = -1L;
        boundView0.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 88:
        if (!"layout/fragment_account_more_0".equals(tag)) {
          String message = g0.p("The tag for fragment_account_more is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new ProfileAccountBindingImpl(view);
      case 89:
        if (!"layout/fragment_allergens_backdrop_0".equals(tag)) {
          String message = g0.p("The tag for fragment_allergens_backdrop is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new AllergensBinding3(view);
      case 90:
        if (!"layout/fragment_buzzfeed_0".equals(tag)) {
          String message = g0.p("The tag for fragment_buzzfeed is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new BuzzfeedFragmentBinding(view);
      case 91:
        if (!"layout/fragment_cancellation_with_reason_0".equals(tag)) {
          String message = g0.p("The tag for fragment_cancellation_with_reason is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new FragmentCancellationWithReasonBinding(view);
      // Eighteen slots with a RelativeLayout root; CartBindingImpl's constructor receives only the
      // root. Slot 1 is cast to plain View and slot 14 to ScrollView.
      case 92: {
        if (!"layout/fragment_cart_summary_0".equals(tag)) {
          String message = g0.p("The tag for fragment_cart_summary is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CartBindingImpl.sViewsWithIds;
        Object[] bindings = MapperBindings.mapBindings(view, 18, null, CartBindingImpl.sViewsWithIds);
        RecyclerView boundView16 = (RecyclerView) bindings[16];
        ImageView boundView9 = (ImageView) bindings[9];
        TextView boundView10 = (TextView) bindings[10];
        TextView boundView11 = (TextView) bindings[11];
        RelativeLayout boundView0 = (RelativeLayout) bindings[0];
        RelativeLayout boundView8 = (RelativeLayout) bindings[8];
        ScrollView boundView14 = (ScrollView) bindings[14];
        LinearLayout boundView15 = (LinearLayout) bindings[15];
        CustomButton boundView17 = (CustomButton) bindings[17];
        ImageView boundView3 = (ImageView) bindings[3];
        Button boundView12 = (Button) bindings[12];
        CustomButton boundView13 = (CustomButton) bindings[13];
        RelativeLayout boundView2 = (RelativeLayout) bindings[2];
        TextView boundView4 = (TextView) bindings[4];
        View boundView1 = (View) bindings[1];
        RelativeLayout boundView5 = (RelativeLayout) bindings[5];
        ImageView boundView6 = (ImageView) bindings[6];
        TextView boundView7 = (TextView) bindings[7];
        CartBindingImpl binding = new CartBindingImpl(null, view, boundView0);
        binding.dirtyFlags = -1L;
        boundView0.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 93:
        if (!"layout/fragment_food_category_0".equals(tag)) {
          String message = g0.p("The tag for fragment_food_category is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new FoodListBinding(view);
      case 94:
        if (!"layout/fragment_food_stamps_0".equals(tag)) {
          String message = g0.p("The tag for fragment_food_stamps is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new LoyaltyStampsBinding(view);
      case 95:
        if (!"layout/fragment_forgot_password_0".equals(tag)) {
          String message = g0.p("The tag for fragment_forgot_password is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new PasswordUpdateBinding(view);
      case 96:
        if (!"layout/fragment_frag_signup_0".equals(tag)) {
          String message = g0.p("The tag for fragment_frag_signup is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new SignUpBinding(view);
      case 97:
        if (!"layout/fragment_home_0".equals(tag)) {
          String message = g0.p("The tag for fragment_home is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new FoodCourtFragmentBinding(view);
      case 98:
        if (!"layout/fragment_login_0".equals(tag)) {
          String message = g0.p("The tag for fragment_login is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new LoginBinding(view);
      case 99:
        if (!"layout/fragment_menu_0".equals(tag)) {
          String message = g0.p("The tag for fragment_menu is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new FoodListBinding2(view);
      case 100:
        if (!"layout/fragment_menu_list_0".equals(tag)) {
          String message = g0.p("The tag for fragment_menu_list is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new MenuScreenBinding(view);
      default:
        return null;
    }
  }

  /**
   * Same contract as the other helpers, for local numbers 101 to 150, reached when (number - 1) /
   * 50 is 2. For example 101 gives 100 / 50 = 2 and 150 gives 149 / 50 = 2.
   */
  public static ViewDataBinding createBindingFor101To150(View view, int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      case 101:
        if (!"layout/fragment_menu_pager_0".equals(tag)) {
          String message = g0.p("The tag for fragment_menu_pager is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new MenuTabsBinding(view);
      case 102:
        if (!"layout/fragment_my_qrcode_0".equals(tag)) {
          String message = g0.p("The tag for fragment_my_qrcode is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new MyProfileBinding(view);
      case 103:
        if (!"layout/fragment_order_history_0".equals(tag)) {
          String message = g0.p("The tag for fragment_order_history is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new OrderHistoryBinding(view);
      case 104:
        if (!"layout/fragment_order_refund_success_0".equals(tag)) {
          String message = g0.p("The tag for fragment_order_refund_success is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new OrderDetailsBindingImpl(view);
      case 105:
        if (!"layout/fragment_partial_order_cancel_0".equals(tag)) {
          String message = g0.p("The tag for fragment_partial_order_cancel is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new OrderHistoryBindingImpl(view);
      case 106:
        if (!"layout/fragment_pre_booking_0".equals(tag)) {
          String message = g0.p("The tag for fragment_pre_booking is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new PreBookingBinding2(view);
      case 107:
        if (!"layout/fragment_slot_booking_0".equals(tag)) {
          String message = g0.p("The tag for fragment_slot_booking is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new SlotSummaryBinding(view);
      case 108:
        if (!"layout/global_search_header_0".equals(tag)) {
          String message = g0.p("The tag for global_search_header is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new CategoryRestaurantBinding(view);
      case 109:
        if (!"layout/global_search_item_0".equals(tag)) {
          String message = g0.p("The tag for global_search_item is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new FoodDetailBinding(view);
      case 110:
        if (!"layout/india_cart_food_list_item_0".equals(tag)) {
          String message = g0.p("The tag for india_cart_food_list_item is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new CartItemBinding(view);
      case 111:
        if (!"layout/india_list_food_item_0".equals(tag)) {
          String message = g0.p("The tag for india_list_food_item is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new FoodItemDetailBinding2(view);
      case 112:
        if (!"layout/item_banner_list_0".equals(tag)) {
          String message = g0.p("The tag for item_banner_list is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new BannerCardBindingImpl(view);
      // Five slots with a Barrier at 4. The constructor takes TextView 2, ImageView 1, CardView
      // root 0 and TextView 3, so the two TextViews go in the order 2 then 3.
      case 113: {
        if (!"layout/item_custom_snack_bar_0".equals(tag)) {
          String message = g0.p("The tag for item_custom_snack_bar is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SnackbarBinding.viewIdsMap;
        Object[] bindings = MapperBindings.mapBindings(view, 5, null, SnackbarBinding.viewIdsMap);
        Barrier boundView4 = (Barrier) bindings[4];
        TextView boundView2 = (TextView) bindings[2];
        ImageView boundView1 = (ImageView) bindings[1];
        CardView boundView0 = (CardView) bindings[0];
        TextView boundView3 = (TextView) bindings[3];
        SnackbarBinding binding = new SnackbarBinding(null, view, boundView2, boundView1, boundView0, boundView3);
        binding.mDirtyFlags = -1L;
        boundView0.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 114:
        if (!"layout/item_date_time_only_0".equals(tag)) {
          String message = g0.p("The tag for item_date_time_only is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new DateTimeBindingImpl(view);
      case 115:
        if (!"layout/item_display_options_0".equals(tag)) {
          String message = g0.p("The tag for item_display_options is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new OptionBinding(view);
      case 116:
        if (!"layout/item_menu_week_0".equals(tag)) {
          String message = g0.p("The tag for item_menu_week is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new WeekItemBinding(view);
      case 117:
        if (!"layout/item_num_week_0".equals(tag)) {
          String message = g0.p("The tag for item_num_week is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // item_num_week builds CartItemBindingImpl, not a week-named class; item_menu_week (number
        // 116) is the one that builds WeekItemBinding.
        return new CartItemBindingImpl(view);
      case 118:
        if (!"layout/item_offers_0".equals(tag)) {
          String message = g0.p("The tag for item_offers is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new OfferInfoBindingImpl(view);
      // Eighteen slots, passed as 14, 6, 12, 10, 5, 16, 11, 13, 15, 1, 2, 0, 7, 17, 3. This case
      // clears the plain tags of slot 1 and slot 0, so both must be non-null. Slot 14 must be an
      // AppCompatAutoCompleteTextView, 13 an EditText and 17 a CheckBox.
      case 119: {
        if (!"layout/item_options_0".equals(tag)) {
          String message = g0.p("The tag for item_options is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = OptionItemBinding.viewIdMap;
        Object[] bindings = MapperBindings.mapBindings(view, 18, null, OptionItemBinding.viewIdMap);
        AppCompatAutoCompleteTextView boundView14 = (AppCompatAutoCompleteTextView) bindings[14];
        CardView boundView4 = (CardView) bindings[4];
        TextView boundView6 = (TextView) bindings[6];
        AppCompatTextView boundView12 = (AppCompatTextView) bindings[12];
        ConstraintLayout boundView10 = (ConstraintLayout) bindings[10];
        ConstraintLayout boundView5 = (ConstraintLayout) bindings[5];
        TextView boundView16 = (TextView) bindings[16];
        TextView boundView11 = (TextView) bindings[11];
        EditText boundView13 = (EditText) bindings[13];
        CustomTextView boundView15 = (CustomTextView) bindings[15];
        TextView boundView1 = (TextView) bindings[1];
        ImageView boundView2 = (ImageView) bindings[2];
        ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
        TextView boundView8 = (TextView) bindings[8];
        LinearLayout boundView7 = (LinearLayout) bindings[7];
        CheckBox boundView17 = (CheckBox) bindings[17];
        TextView boundView9 = (TextView) bindings[9];
        CustomTextView boundView3 = (CustomTextView) bindings[3];
        OptionItemBinding binding = new OptionItemBinding(null, view, boundView14, boundView6, boundView12, boundView10,
            boundView5, boundView16, boundView11, boundView13, boundView15, boundView1, boundView2, boundView0,
            boundView7, boundView17, boundView3);
        binding.mDirtyFlags = -1L;
        boundView1.setTag(null);
        boundView0.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 120:
        if (!"layout/item_other_charges_container_0".equals(tag)) {
          String message = g0.p("The tag for item_other_charges_container is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new HeaderValueBinding(view);
      case 121:
        if (!"layout/item_partial_order_cancel_0".equals(tag)) {
          String message = g0.p("The tag for item_partial_order_cancel is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new OrderListItemBindingImpl(view);
      case 122:
        if (!"layout/item_pre_order_date_0".equals(tag)) {
          String message = g0.p("The tag for item_pre_order_date is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new PreBookingBindingImpl(view);
      case 123:
        if (!"layout/item_refund_details_0".equals(tag)) {
          String message = g0.p("The tag for item_refund_details is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new RefundDetailsBinding(view);
      // No id table is passed (null) and three slots are read. The constructor takes the view
      // first and null last, with TextView 2, TextView 1 and root 0 in between. The plain tags of
      // all three slots are cleared, so each must exist in the layout.
      case 124: {
        if (!"layout/item_refund_items_0".equals(tag)) {
          String message = g0.p("The tag for item_refund_items is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = MapperBindings.mapBindings(view, 3, null, null);
        ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
        TextView boundView2 = (TextView) bindings[2];
        TextView boundView1 = (TextView) bindings[1];
        FoodOrderItemBinding2 binding = new FoodOrderItemBinding2(view, boundView2, boundView1, boundView0, null);
        binding.dirtyFlags = -1L;
        boundView2.setTag(null);
        boundView1.setTag(null);
        boundView0.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // Twelve slots, including nine AppCompatTextViews, passed as 7, 5, 10, 0, 3, 11, 9, 2, 6.
      // With that many views of one type, a layout reordering can only be caught by checking this
      // list against the constructor, not by the casts.
      case 125: {
        if (!"layout/item_subscribed_plan_0".equals(tag)) {
          String message = g0.p("The tag for item_subscribed_plan is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SubscriptionItemBinding.viewIds;
        Object[] bindings = MapperBindings.mapBindings(view, 12, null, SubscriptionItemBinding.viewIds);
        AppCompatImageView boundView1 = (AppCompatImageView) bindings[1];
        AppCompatTextView boundView7 = (AppCompatTextView) bindings[7];
        AppCompatTextView boundView5 = (AppCompatTextView) bindings[5];
        AppCompatTextView boundView10 = (AppCompatTextView) bindings[10];
        CardView boundView0 = (CardView) bindings[0];
        AppCompatTextView boundView3 = (AppCompatTextView) bindings[3];
        AppCompatTextView boundView11 = (AppCompatTextView) bindings[11];
        AppCompatTextView boundView9 = (AppCompatTextView) bindings[9];
        AppCompatTextView boundView4 = (AppCompatTextView) bindings[4];
        AppCompatTextView boundView2 = (AppCompatTextView) bindings[2];
        AppCompatTextView boundView6 = (AppCompatTextView) bindings[6];
        View boundView8 = (View) bindings[8];
        SubscriptionItemBinding binding = new SubscriptionItemBinding(null, view, boundView7, boundView5, boundView10,
            boundView0, boundView3, boundView11, boundView9, boundView2, boundView6);
        binding.dirtyFlags = -1L;
        boundView0.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 126:
        if (!"layout/item_subscription_details_0".equals(tag)) {
          String message = g0.p("The tag for item_subscription_details is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new SubscriptionDetailsItemBinding(view);
      case 127:
        if (!"layout/item_subscription_modification_0".equals(tag)) {
          String message = g0.p("The tag for item_subscription_modification is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new CartOptionsBinding(view);
      case 128:
        if (!"layout/item_subscription_offers_0".equals(tag)) {
          String message = g0.p("The tag for item_subscription_offers is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new SubscriptionBinding(view);
      case 129:
        if (!"layout/item_subscription_option_0".equals(tag)) {
          String message = g0.p("The tag for item_subscription_option is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new SubscriptionBinding2(view);
      case 130:
        if (!"layout/item_tax_breakdown_0".equals(tag)) {
          String message = g0.p("The tag for item_tax_breakdown is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new TextHeaderBinding(view);
      // Four slots with a Guideline at 2. The constructor takes TextView 1, root 0 and TextView 3,
      // and the flag field is dirtyFlags.
      case 131: {
        if (!"layout/item_time_and_slot_0".equals(tag)) {
          String message = g0.p("The tag for item_time_and_slot is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = LabelValueBindingImpl.viewIndexes;
        Object[] bindings = MapperBindings.mapBindings(view, 4, null, LabelValueBindingImpl.viewIndexes);
        Guideline boundView2 = (Guideline) bindings[2];
        TextView boundView1 = (TextView) bindings[1];
        ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
        TextView boundView3 = (TextView) bindings[3];
        LabelValueBindingImpl binding = new LabelValueBindingImpl(null, view, boundView1, boundView0, boundView3);
        binding.dirtyFlags = -1L;
        boundView0.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 132:
        if (!"layout/item_user_selected_allergenc_0".equals(tag)) {
          String message = g0.p("The tag for item_user_selected_allergenc is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new AllergenItemBinding2(view);
      // Null id table and three slots: ImageView 1, TextView 2 and root 0, passed in that order
      // between view and null. All three plain tags are cleared, and the flag field is
      // mDirtyFlags.
      case 133: {
        if (!"layout/list_account_more_item_0".equals(tag)) {
          String message = g0.p("The tag for list_account_more_item is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = MapperBindings.mapBindings(view, 3, null, null);
        ImageView boundView1 = (ImageView) bindings[1];
        ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
        TextView boundView2 = (TextView) bindings[2];
        AccountItemBinding2 binding = new AccountItemBinding2(view, boundView1, boundView2, boundView0, null);
        binding.mDirtyFlags = -1L;
        boundView1.setTag(null);
        boundView2.setTag(null);
        boundView0.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // Five slots with a RadioButton at 1 and CustomTextViews at 3 and 4. They are passed as 2,
      // 1, 0, 4, 3, so the two custom text views go in reverse index order.
      case 134: {
        if (!"layout/list_address_management_item_0".equals(tag)) {
          String message = g0.p("The tag for list_address_management_item is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = AddressItemBinding.sViewsWithIds;
        Object[] bindings = MapperBindings.mapBindings(view, 5, null, AddressItemBinding.sViewsWithIds);
        TextView boundView2 = (TextView) bindings[2];
        RadioButton boundView1 = (RadioButton) bindings[1];
        ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
        CustomTextView boundView4 = (CustomTextView) bindings[4];
        CustomTextView boundView3 = (CustomTextView) bindings[3];
        AddressItemBinding binding = new AddressItemBinding(null, view, boundView2, boundView1, boundView0, boundView4,
            boundView3);
        binding.mDirtyFlags = -1L;
        boundView0.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // Same shape as case 133, but built into AllergenItemBinding3: a null id table, image at 1,
      // text at 2, root at 0, all three plain tags cleared.
      case 135: {
        if (!"layout/list_allergen_dialog_view_0".equals(tag)) {
          String message = g0.p("The tag for list_allergen_dialog_view is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = MapperBindings.mapBindings(view, 3, null, null);
        ImageView boundView1 = (ImageView) bindings[1];
        TextView boundView2 = (TextView) bindings[2];
        ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
        AllergenItemBinding3 binding = new AllergenItemBinding3(view, boundView1, boundView2, boundView0, null);
        binding.mDirtyFlags = -1L;
        boundView1.setTag(null);
        boundView2.setTag(null);
        boundView0.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // Five slots with a CardView root. The constructor takes view, ImageView 1, TextView 4,
      // TextView 3, root 0 and null. This class names its flag field mDirtyFlags2.
      case 136: {
        if (!"layout/list_buzzfeed_item_0".equals(tag)) {
          String message = g0.p("The tag for list_buzzfeed_item is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = BuzzfeedItemBinding2.sViewsWithIds;
        Object[] bindings = MapperBindings.mapBindings(view, 5, null, BuzzfeedItemBinding2.sViewsWithIds);
        ImageView boundView1 = (ImageView) bindings[1];
        CardView boundView0 = (CardView) bindings[0];
        TextView boundView4 = (TextView) bindings[4];
        ConstraintLayout boundView2 = (ConstraintLayout) bindings[2];
        TextView boundView3 = (TextView) bindings[3];
        BuzzfeedItemBinding2 binding = new BuzzfeedItemBinding2(view, boundView1, boundView4, boundView3, boundView0,
            null);
        binding.mDirtyFlags2 = -1L;
        boundView1.setTag(null);
        boundView4.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // Eleven slots with a Barrier at 10, passed as 7, 5, 2, 6, 0, 4, 3, 1, 8, 9. CustomTextViews
      // 8 and 9 come last, in index order.
      case 137: {
        if (!"layout/list_campaigns_discount_view_0".equals(tag)) {
          String message = g0.p("The tag for list_campaigns_discount_view is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = OfferCardBinding.viewIds;
        Object[] bindings = MapperBindings.mapBindings(view, 11, null, OfferCardBinding.viewIds);
        TextView boundView7 = (TextView) bindings[7];
        CustomButton boundView5 = (CustomButton) bindings[5];
        TextView boundView2 = (TextView) bindings[2];
        TextView boundView6 = (TextView) bindings[6];
        ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
        TextView boundView4 = (TextView) bindings[4];
        Barrier boundView10 = (Barrier) bindings[10];
        TextView boundView3 = (TextView) bindings[3];
        TextView boundView1 = (TextView) bindings[1];
        CustomTextView boundView8 = (CustomTextView) bindings[8];
        CustomTextView boundView9 = (CustomTextView) bindings[9];
        OfferCardBinding binding = new OfferCardBinding(null, view, boundView7, boundView5, boundView2, boundView6,
            boundView0, boundView4, boundView3, boundView1, boundView8, boundView9);
        binding.dirtyFlags = -1L;
        boundView0.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // Five slots passed as 2, 4, 0, 3, 1. The plain tags of root 0 and TextView 1 are both
      // cleared, so both must be present.
      case 138: {
        if (!"layout/list_cart_checkin_item_0".equals(tag)) {
          String message = g0.p("The tag for list_cart_checkin_item is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = OrderItemTextBinding.viewIdToIndex;
        Object[] bindings = MapperBindings.mapBindings(view, 5, null, OrderItemTextBinding.viewIdToIndex);
        TextView boundView2 = (TextView) bindings[2];
        TextView boundView4 = (TextView) bindings[4];
        ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
        TextView boundView3 = (TextView) bindings[3];
        TextView boundView1 = (TextView) bindings[1];
        OrderItemTextBinding binding = new OrderItemTextBinding(null, view, boundView2, boundView4, boundView0,
            boundView3, boundView1);
        binding.dirtyFlags = -1L;
        boundView0.setTag(null);
        boundView1.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // Two slots, the root and a CustomTextView, passed in slot order; TitleBinding's flag field
      // is mDirtyFlags.
      case 139: {
        if (!"layout/list_category_item_0".equals(tag)) {
          String message = g0.p("The tag for list_category_item is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = TitleBinding.viewIdsMap;
        Object[] bindings = MapperBindings.mapBindings(view, 2, null, TitleBinding.viewIdsMap);
        ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
        CustomTextView boundView1 = (CustomTextView) bindings[1];
        TitleBinding binding = new TitleBinding(null, view, boundView0, boundView1);
        binding.mDirtyFlags = -1L;
        boundView0.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 140:
        if (!"layout/list_choose_food_court_view_0".equals(tag)) {
          String message = g0.p("The tag for list_choose_food_court_view is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new FoodcourtItemBinding(view);
      // Five slots with a CardView root. The constructor takes view, ImageView 4, TextView 2,
      // TextView 3, root 0 and null.
      case 141: {
        if (!"layout/list_countries_0".equals(tag)) {
          String message = g0.p("The tag for list_countries is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FoodItemBinding6.sViewsWithIds;
        Object[] bindings = MapperBindings.mapBindings(view, 5, null, FoodItemBinding6.sViewsWithIds);
        CardView boundView0 = (CardView) bindings[0];
        TextView boundView2 = (TextView) bindings[2];
        ConstraintLayout boundView1 = (ConstraintLayout) bindings[1];
        ImageView boundView4 = (ImageView) bindings[4];
        TextView boundView3 = (TextView) bindings[3];
        FoodItemBinding6 binding = new FoodItemBinding6(view, boundView4, boundView2, boundView3, boundView0, null);
        binding.mDirtyFlags = -1L;
        boundView4.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 142:
        if (!"layout/list_dynamic_profile_0".equals(tag)) {
          String message = g0.p("The tag for list_dynamic_profile is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // list_dynamic_profile builds CountryCodeBinding, while list_countries (number 141) builds
        // FoodItemBinding6. Neither class name follows its layout.
        return new CountryCodeBinding(view);
      // Four slots; the constructor takes root 0 and CardView 1. Slot 3 must be a MaterialDivider.
      case 143: {
        if (!"layout/list_filter_items_0".equals(tag)) {
          String message = g0.p("The tag for list_filter_items is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FilterItemBinding.viewsWithIds;
        Object[] bindings = MapperBindings.mapBindings(view, 4, null, FilterItemBinding.viewsWithIds);
        ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
        MaterialDivider boundView3 = (MaterialDivider) bindings[3];
        CardView boundView1 = (CardView) bindings[1];
        TextView boundView2 = (TextView) bindings[2];
        FilterItemBinding binding = new FilterItemBinding(null, view, boundView0, boundView1);
        binding.dirtyFlags = -1L;
        boundView0.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // Null id table and two slots, root 0 and a MaterialTextView at 1. Both are passed in order
      // and both have their plain tags cleared.
      case 144: {
        if (!"layout/list_filter_slot_book_view_0".equals(tag)) {
          String message = g0.p("The tag for list_filter_slot_book_view is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = MapperBindings.mapBindings(view, 2, null, null);
        ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
        MaterialTextView boundView1 = (MaterialTextView) bindings[1];
        ListFilterSlotBookViewBinding binding = new ListFilterSlotBookViewBinding(null, view, boundView0, boundView1);
        binding.mDirtyFlags = -1L;
        boundView0.setTag(null);
        boundView1.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // Three slots passed as root 0, ImageView 2, AppCompatTextView 1, following
      // ItemHeaderBindingImpl's parameter order.
      case 145: {
        if (!"layout/list_food_court_header_0".equals(tag)) {
          String message = g0.p("The tag for list_food_court_header is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHeaderBindingImpl.sViewsWithIds;
        Object[] bindings = MapperBindings.mapBindings(view, 3, null, ItemHeaderBindingImpl.sViewsWithIds);
        ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
        ImageView boundView2 = (ImageView) bindings[2];
        AppCompatTextView boundView1 = (AppCompatTextView) bindings[1];
        ItemHeaderBindingImpl binding = new ItemHeaderBindingImpl(null, view, boundView0, boundView2, boundView1);
        binding.dirtyFlags = -1L;
        boundView0.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // Sixteen slots. Slot 2 is an included layout handed to d_2.a only when present. Slot 6 is a
      // CheckBox. The constructor takes 11, 13, 15, 7, the included binding, 1, 0, 6, 10, 9, 3,
      // 14, and the tags of slots 1 and 0 are cleared.
      case 146: {
        if (!"layout/list_food_customize_checkbox_0".equals(tag)) {
          String message = g0.p("The tag for list_food_customize_checkbox is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SubMenuItemBinding.viewIdMap;
        Object[] bindings = MapperBindings.mapBindings(view, 16, null, SubMenuItemBinding.viewIdMap);
        CustomTextView boundView11 = (CustomTextView) bindings[11];
        LinearLayout boundView12 = (LinearLayout) bindings[12];
        TextView boundView13 = (TextView) bindings[13];
        LinearLayout boundView8 = (LinearLayout) bindings[8];
        Group boundView15 = (Group) bindings[15];
        TextView boundView7 = (TextView) bindings[7];
        // The non-null test keeps d_2.a from being called for a missing include; without the
        // include the constructor gets null in that position.
        Object includedView = bindings[2];
        com.stripe.android.databinding.d_2 includedBinding = includedView != null
            ? com.stripe.android.databinding.d_2.a((View) includedView) : null;
        ConstraintLayout boundView1 = (ConstraintLayout) bindings[1];
        ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
        Barrier boundView5 = (Barrier) bindings[5];
        Barrier boundView4 = (Barrier) bindings[4];
        CheckBox boundView6 = (CheckBox) bindings[6];
        CustomTextView boundView10 = (CustomTextView) bindings[10];
        CustomTextView boundView9 = (CustomTextView) bindings[9];
        ImageView boundView3 = (ImageView) bindings[3];
        RecyclerView boundView14 = (RecyclerView) bindings[14];
        SubMenuItemBinding binding = new SubMenuItemBinding(null, view, boundView11, boundView13, boundView15,
            boundView7, includedBinding, boundView1, boundView0, boundView6, boundView10, boundView9, boundView3,
            boundView14);
        binding.dirtyFlags = -1L;
        boundView1.setTag(null);
        boundView0.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      // Mirror of case 146 for SubMenuItemBinding2. It takes the same slot positions, with a
      // RadioButton at slot 6 where case 146 has a CheckBox, and it writes mDirtyFlags instead of
      // dirtyFlags.
      case 147: {
        if (!"layout/list_food_customize_radio_button_0".equals(tag)) {
          String message = g0.p("The tag for list_food_customize_radio_button is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SubMenuItemBinding2.sViewsWithIds;
        Object[] bindings = MapperBindings.mapBindings(view, 16, null, SubMenuItemBinding2.sViewsWithIds);
        CustomTextView boundView11 = (CustomTextView) bindings[11];
        LinearLayout boundView12 = (LinearLayout) bindings[12];
        TextView boundView13 = (TextView) bindings[13];
        LinearLayout boundView8 = (LinearLayout) bindings[8];
        Group boundView15 = (Group) bindings[15];
        TextView boundView7 = (TextView) bindings[7];
        Object includedView = bindings[2];
        com.stripe.android.databinding.d_2 includedBinding = includedView != null
            ? com.stripe.android.databinding.d_2.a((View) includedView) : null;
        ConstraintLayout boundView1 = (ConstraintLayout) bindings[1];
        ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
        Barrier boundView5 = (Barrier) bindings[5];
        Barrier boundView4 = (Barrier) bindings[4];
        RadioButton boundView6 = (RadioButton) bindings[6];
        CustomTextView boundView10 = (CustomTextView) bindings[10];
        CustomTextView boundView9 = (CustomTextView) bindings[9];
        ImageView boundView3 = (ImageView) bindings[3];
        RecyclerView boundView14 = (RecyclerView) bindings[14];
        SubMenuItemBinding2 binding = new SubMenuItemBinding2(null, view, boundView11, boundView13, boundView15,
            boundView7, includedBinding, boundView1, boundView0, boundView6, boundView10, boundView9, boundView3,
            boundView14);
        binding.mDirtyFlags = -1L;
        boundView1.setTag(null);
        boundView0.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 148:
        if (!"layout/list_food_item_0".equals(tag)) {
          String message = g0.p("The tag for list_food_item is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new FoodItemBinding2(view);
      // The largest case, with 33 slots (0 to 32). The eleven views passed to the constructor are
      // 9, 7, 1, 0, 3, 4, 8, 10, 6, 2, 5, and each has its plain tag cleared in that same order,
      // so all eleven must be non-null.
      case 149: {
        if (!"layout/list_food_item_prev_0".equals(tag)) {
          String message = g0.p("The tag for list_food_item_prev is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FoodItemBinding3.viewIndexes;
        Object[] bindings = MapperBindings.mapBindings(view, 33, null, FoodItemBinding3.viewIndexes);
        CustomTextView boundView9 = (CustomTextView) bindings[9];
        CustomTextView boundView32 = (CustomTextView) bindings[32];
        LinearLayout boundView15 = (LinearLayout) bindings[15];
        TextView boundView14 = (TextView) bindings[14];
        CustomTextView boundView22 = (CustomTextView) bindings[22];
        Barrier boundView16 = (Barrier) bindings[16];
        TextView boundView7 = (TextView) bindings[7];
        LinearLayout boundView27 = (LinearLayout) bindings[27];
        ConstraintLayout boundView21 = (ConstraintLayout) bindings[21];
        AppCompatEditText boundView30 = (AppCompatEditText) bindings[30];
        AppCompatImageView boundView1 = (AppCompatImageView) bindings[1];
        ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
        TextView boundView3 = (TextView) bindings[3];
        View boundView20 = (View) bindings[20];
        TextView boundView4 = (TextView) bindings[4];
        TextView boundView13 = (TextView) bindings[13];
        ConstraintLayout boundView8 = (ConstraintLayout) bindings[8];
        TextView boundView11 = (TextView) bindings[11];
        TextView boundView17 = (TextView) bindings[17];
        TextView boundView12 = (TextView) bindings[12];
        TextView boundView18 = (TextView) bindings[18];
        ProgressBar boundView25 = (ProgressBar) bindings[25];
        CustomTextView boundView10 = (CustomTextView) bindings[10];
        TextView boundView6 = (TextView) bindings[6];
        LinearLayout boundView23 = (LinearLayout) bindings[23];
        CustomTextView boundView28 = (CustomTextView) bindings[28];
        ImageView boundView24 = (ImageView) bindings[24];
        ImageView boundView2 = (ImageView) bindings[2];
        View boundView29 = (View) bindings[29];
        View boundView31 = (View) bindings[31];
        View boundView26 = (View) bindings[26];
        View boundView19 = (View) bindings[19];
        ImageView boundView5 = (ImageView) bindings[5];
        FoodItemBinding3 binding = new FoodItemBinding3(null, view, boundView9, boundView7, boundView1, boundView0,
            boundView3, boundView4, boundView8, boundView10, boundView6, boundView2, boundView5);
        binding.dirtyFlags = -1L;
        boundView9.setTag(null);
        boundView7.setTag(null);
        boundView1.setTag(null);
        boundView0.setTag(null);
        boundView3.setTag(null);
        boundView4.setTag(null);
        boundView8.setTag(null);
        boundView10.setTag(null);
        boundView6.setTag(null);
        boundView2.setTag(null);
        boundView5.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
      case 150:
        if (!"layout/list_gs_slot_item_0".equals(tag)) {
          String message = g0.p("The tag for list_gs_slot_item is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        return new SlotEntryBindingImpl(view);
      default:
        return null;
    }
  }

  /**
   * Lists three other mappers, created fresh on every call: one from
   * androidx.databinding.library.baseAdapters and two from other modules. The data binding library
   * consults such dependencies for layouts and ids that this class does not know.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.debug_window.DataBinderMapperImpl());
    result.add(new com.daldazo.calendarview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entry point for a single root view. It returns null when layoutId isn't in layoutIds.
   * Otherwise it throws if the view has no plain tag, then dispatches by block to a helper or to
   * an inline switch, and returns the built binding or null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so an unknown layout id yields 0, skips the
    // whole block and reaches the final return null.
    int localizedLayoutId = DataBinderMapperImpl.layoutIds.get(layoutId);
    ViewDataBinding result = null;
    // Only positive numbers are handled. layoutIds holds only values from 1 to 216, so 0 here
    // always means "unknown layout".
    if (localizedLayoutId > 0) {
      // This reads the plain tag from View.getTag(), not the keyed R.id.dataBinding tag. Every
      // case compares this value with its own literal.
      Object tag = view.getTag();
      // A known layout whose root has no plain tag fails here with RuntimeException before any
      // case runs. That is separate from the IllegalArgumentException a case throws when a tag
      // exists but names the wrong layout.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in blocks of 50.
      int range = (localizedLayoutId - 1) / 50;
      // Worked values: 1 gives 0 / 50 = 0, 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1, 150 gives
      // 2, 151 gives 3 and 216 gives 215 / 50 = 4. Subtracting 1 first is what keeps 50, 100, 150
      // and 200 in the lower block.
      if (range == 0) {
        return createBindingFor1To50(view, localizedLayoutId, tag);
      }
      // Block 1 covers 51 to 100; the helper's own default returns null for any number without a
      // case.
      if (range == 1) {
        return createBindingFor51To100(view, localizedLayoutId, tag);
      }
      // Block 2 covers 101 to 150 in createBindingFor101To150.
      if (range == 2) {
        return createBindingFor101To150(view, localizedLayoutId, tag);
      }
      // Numbers 151 to 200 are built inline instead of in a helper. Each case assigns binding and
      // breaks, and the single return after the switch hands it back.
      if (range == 3) {
        // Declared without a value, but every case and the default assign it before break, so
        // Java's definite-assignment rule lets the return below read it.
        ViewDataBinding binding;
        switch (localizedLayoutId) {
          // Four slots passed as root 0, CustomTextView 3, AppCompatTextView 2, AppCompatTextView
          // 1. Slots 1 and 2 share a type, so their order in this list is what distinguishes them.
          case 151: {
            if (!"layout/list_header_item_0".equals(tag)) {
              String message = g0.p("The tag for list_header_item is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = PreOrderBinding.sViewsWithIds;
            Object[] bindings = MapperBindings.mapBindings(view, 4, null, PreOrderBinding.sViewsWithIds);
            ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
            CustomTextView boundView3 = (CustomTextView) bindings[3];
            AppCompatTextView boundView2 = (AppCompatTextView) bindings[2];
            AppCompatTextView boundView1 = (AppCompatTextView) bindings[1];
            PreOrderBinding impl = new PreOrderBinding(null, view, boundView0, boundView3, boundView2, boundView1);
            // Assigned to the outer variable before being stored on the view, so the object under
            // R.id.dataBinding and the value returned are the same.
            binding = impl;
            impl.dirtyFlags = -1L;
            boundView0.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          // Three slots in slot order: CardView root, AppCompatImageView 1, TextView 2.
          // ImageTitleCardBinding's flag field is mDirtyFlags.
          case 152: {
            if (!"layout/list_hflow_item_0".equals(tag)) {
              String message = g0.p("The tag for list_hflow_item is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ImageTitleCardBinding.viewIndexMap;
            Object[] bindings = MapperBindings.mapBindings(view, 3, null, ImageTitleCardBinding.viewIndexMap);
            CardView boundView0 = (CardView) bindings[0];
            AppCompatImageView boundView1 = (AppCompatImageView) bindings[1];
            TextView boundView2 = (TextView) bindings[2];
            ImageTitleCardBinding impl = new ImageTitleCardBinding(null, view, boundView0, boundView1, boundView2);
            binding = impl;
            impl.mDirtyFlags = -1L;
            boundView0.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          case 153:
            if (!"layout/list_item_allergen_selection_view_0".equals(tag)) {
              String message = g0.p("The tag for list_item_allergen_selection_view is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            // Inline cases without braces assign binding and break instead of returning directly
            // as the helper methods do. The shared return after the switch makes the outcome the
            // same.
            binding = new AllergenItemViewBinding(view);
            break;
          case 154:
            if (!"layout/list_item_divider_0".equals(tag)) {
              String message = g0.p("The tag for list_item_divider is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            binding = new DividerBinding(view);
            break;
          case 155:
            if (!"layout/list_items_ordered_0".equals(tag)) {
              String message = g0.p("The tag for list_items_ordered is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            binding = new ItemPriceBinding(view);
            break;
          // Three slots with a CardView root, passed as 0, 2, 1: root, ImageView, TextView.
          case 156: {
            if (!"layout/list_locale_language_0".equals(tag)) {
              String message = g0.p("The tag for list_locale_language is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = SelectableItemBindingImpl.viewIdIndices;
            Object[] bindings = MapperBindings.mapBindings(view, 3, null, SelectableItemBindingImpl.viewIdIndices);
            CardView boundView0 = (CardView) bindings[0];
            ImageView boundView2 = (ImageView) bindings[2];
            TextView boundView1 = (TextView) bindings[1];
            SelectableItemBindingImpl impl = new SelectableItemBindingImpl(null, view, boundView0, boundView2,
                boundView1);
            binding = impl;
            impl.mDirtyFlags = -1L;
            boundView0.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          case 157:
            if (!"layout/list_location_view_0".equals(tag)) {
              String message = g0.p("The tag for list_location_view is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            binding = new LocationItemBindingImpl(view);
            break;
          case 158:
            if (!"layout/list_manage_save_card_0".equals(tag)) {
              String message = g0.p("The tag for list_manage_save_card is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            binding = new ExpiryCardBinding(view);
            break;
          case 159:
            if (!"layout/list_menu_filter_option_0".equals(tag)) {
              String message = g0.p("The tag for list_menu_filter_option is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            binding = new MenuFilterOptionBinding(view);
            break;
          // Three slots with a view-first, null-last constructor: view, TextView 2, TextView 1,
          // root 0, null. The two TextViews go in reverse index order.
          case 160: {
            if (!"layout/list_menu_filter_type_0".equals(tag)) {
              String message = g0.p("The tag for list_menu_filter_type is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = MenuFilterBinding.sViewsWithIds;
            Object[] bindings = MapperBindings.mapBindings(view, 3, null, MenuFilterBinding.sViewsWithIds);
            TextView boundView2 = (TextView) bindings[2];
            ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
            TextView boundView1 = (TextView) bindings[1];
            MenuFilterBinding impl = new MenuFilterBinding(view, boundView2, boundView1, boundView0, null);
            binding = impl;
            impl.mDirtyFlags = -1L;
            boundView1.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          case 161:
            if (!"layout/list_my_preferance_view_0".equals(tag)) {
              String message = g0.p("The tag for list_my_preferance_view is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            binding = new NotificationSettingsBinding(view);
            break;
          // Ten slots passed as 8, 7, 1, 2, 4, 3, 0, 5, 9. Here the binding is stored on the view
          // and invalidated before being assigned to binding, but it is the same object either
          // way.
          case 162: {
            if (!"layout/list_offers_discount_view_0".equals(tag)) {
              String message = g0.p("The tag for list_offers_discount_view is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = OfferDetailBinding.sViewsWithIds;
            Object[] bindings = MapperBindings.mapBindings(view, 10, null, OfferDetailBinding.sViewsWithIds);
            CustomButton boundView8 = (CustomButton) bindings[8];
            AppCompatTextView boundView7 = (AppCompatTextView) bindings[7];
            Barrier boundView6 = (Barrier) bindings[6];
            AppCompatImageView boundView1 = (AppCompatImageView) bindings[1];
            AppCompatTextView boundView2 = (AppCompatTextView) bindings[2];
            AppCompatTextView boundView4 = (AppCompatTextView) bindings[4];
            AppCompatTextView boundView3 = (AppCompatTextView) bindings[3];
            ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
            CustomTextView boundView5 = (CustomTextView) bindings[5];
            CustomTextView boundView9 = (CustomTextView) bindings[9];
            OfferDetailBinding impl = new OfferDetailBinding(null, view, boundView8, boundView7, boundView1,
                boundView2, boundView4, boundView3, boundView0, boundView5, boundView9);
            impl.mDirtyFlags = -1L;
            boundView0.setTag(null);
            view.setTag(R.id.dataBinding, impl);
            impl.invalidateAll();
            binding = impl;
            break;
          }
          // Four slots passed as 0, 1, 3, 2: root, CardView, then TextView 3 before TextView 2.
          case 163: {
            if (!"layout/list_order_status_view_0".equals(tag)) {
              String message = g0.p("The tag for list_order_status_view is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = OrderStatusBinding.viewIds;
            Object[] bindings = MapperBindings.mapBindings(view, 4, null, OrderStatusBinding.viewIds);
            ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
            CardView boundView1 = (CardView) bindings[1];
            TextView boundView3 = (TextView) bindings[3];
            TextView boundView2 = (TextView) bindings[2];
            OrderStatusBinding impl = new OrderStatusBinding(null, view, boundView0, boundView1, boundView3,
                boundView2);
            binding = impl;
            impl.dirtyFlags = -1L;
            boundView0.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          case 164:
            if (!"layout/list_order_view_0".equals(tag)) {
              String message = g0.p("The tag for list_order_view is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            binding = new OrderCardBindingImpl(view);
            break;
          case 165:
            if (!"layout/list_payment_auto_suggestion_0".equals(tag)) {
              String message = g0.p("The tag for list_payment_auto_suggestion is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            binding = new AutoCompleteBindingImpl(view);
            break;
          case 166:
            if (!"layout/list_payment_free_text_0".equals(tag)) {
              String message = g0.p("The tag for list_payment_free_text is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            binding = new FreeTextBinding(view);
            break;
          // Three slots passed as root 0, CustomTextView 2, AppCompatTextView 1.
          case 167: {
            if (!"layout/list_payment_option_header_0".equals(tag)) {
              String message = g0.p("The tag for list_payment_option_header is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ManageTitleBindingImpl.sViewsWithIds;
            Object[] bindings = MapperBindings.mapBindings(view, 3, null, ManageTitleBindingImpl.sViewsWithIds);
            ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
            CustomTextView boundView2 = (CustomTextView) bindings[2];
            AppCompatTextView boundView1 = (AppCompatTextView) bindings[1];
            ManageTitleBindingImpl impl = new ManageTitleBindingImpl(null, view, boundView0, boundView2, boundView1);
            binding = impl;
            impl.mDirtyFlags = -1L;
            boundView0.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          case 168:
            if (!"layout/list_payment_options_0".equals(tag)) {
              String message = g0.p("The tag for list_payment_options is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            binding = new PaymentOptionsBinding3(view);
            break;
          case 169:
            if (!"layout/list_payment_summary_view_0".equals(tag)) {
              String message = g0.p("The tag for list_payment_summary_view is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            binding = new PaymentCardBinding(view);
            break;
          case 170:
            if (!"layout/list_payments_dropdown_0".equals(tag)) {
              String message = g0.p("The tag for list_payments_dropdown is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            binding = new PaymentOptionsBinding2(view);
            break;
          // Five slots with a view-first, null-last constructor: ImageView 1, TextView 3, TextView
          // 2 and CardView root 0. The tags of those four are cleared, so each must be non-null.
          case 171: {
            if (!"layout/list_prebooking_item_0".equals(tag)) {
              String message = g0.p("The tag for list_prebooking_item is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = PreBookingItemBindingImpl.sViewsWithIds;
            Object[] bindings = MapperBindings.mapBindings(view, 5, null, PreBookingItemBindingImpl.sViewsWithIds);
            CardView boundView0 = (CardView) bindings[0];
            TextView boundView3 = (TextView) bindings[3];
            ConstraintLayout boundView4 = (ConstraintLayout) bindings[4];
            ImageView boundView1 = (ImageView) bindings[1];
            TextView boundView2 = (TextView) bindings[2];
            PreBookingItemBindingImpl impl = new PreBookingItemBindingImpl(view, boundView1, boundView3, boundView2,
                boundView0, null);
            binding = impl;
            impl.dirtyFlags = -1L;
            boundView1.setTag(null);
            boundView3.setTag(null);
            boundView2.setTag(null);
            boundView0.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          // One slot, indexed straight off the array that mapBindings returns, with a null id
          // table. It must be an AppCompatButton, it is the only view the constructor gets, and
          // its plain tag is cleared.
          case 172: {
            if (!"layout/list_prices_0".equals(tag)) {
              String message = g0.p("The tag for list_prices is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            AppCompatButton boundView0 = (AppCompatButton) MapperBindings.mapBindings(view, 1, null, null)[0];
            SingleButtonBinding impl = new SingleButtonBinding(null, view, boundView0);
            binding = impl;
            impl.mDirtyFlags = -1L;
            boundView0.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          // Five slots with two ImageViews (1 and 4) and two TextViews (2 and 3). FilterBinding's
          // constructor receives only root 0.
          case 173: {
            if (!"layout/list_quick_filter_button_0".equals(tag)) {
              String message = g0.p("The tag for list_quick_filter_button is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = FilterBinding.filterViewIndexMap;
            Object[] bindings = MapperBindings.mapBindings(view, 5, null, FilterBinding.filterViewIndexMap);
            ImageView boundView4 = (ImageView) bindings[4];
            ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
            TextView boundView3 = (TextView) bindings[3];
            ImageView boundView1 = (ImageView) bindings[1];
            TextView boundView2 = (TextView) bindings[2];
            FilterBinding impl = new FilterBinding(null, view, boundView0);
            binding = impl;
            impl.dirtyFlags = -1L;
            boundView0.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          // Two slots, root and TextView, passed in slot order, with the id table held in
          // filterChipViewIds.
          case 174: {
            if (!"layout/list_quick_filter_chips_0".equals(tag)) {
              String message = g0.p("The tag for list_quick_filter_chips is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = FilterChipsBinding.filterChipViewIds;
            Object[] bindings = MapperBindings.mapBindings(view, 2, null, FilterChipsBinding.filterChipViewIds);
            ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
            TextView boundView1 = (TextView) bindings[1];
            FilterChipsBinding impl = new FilterChipsBinding(null, view, boundView0, boundView1);
            binding = impl;
            impl.mDirtyFlags = -1L;
            boundView0.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          // Eight slots with two rating bars: an AppCompatRatingBar at 1 and a plain RatingBar at
          // 5. AppCompatRatingBar extends RatingBar, so slot 5 accepts either class, but slot 1
          // must be the AppCompat one. They are passed as 3, 0, 2, 1, 4, 6, 5.
          case 175: {
            if (!"layout/list_rating_view_0".equals(tag)) {
              String message = g0.p("The tag for list_rating_view is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ReviewItemBinding.viewIndexes;
            Object[] bindings = MapperBindings.mapBindings(view, 8, null, ReviewItemBinding.viewIndexes);
            ImageView boundView3 = (ImageView) bindings[3];
            ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
            TextView boundView2 = (TextView) bindings[2];
            AppCompatRatingBar boundView1 = (AppCompatRatingBar) bindings[1];
            TextView boundView4 = (TextView) bindings[4];
            TextView boundView7 = (TextView) bindings[7];
            TextView boundView6 = (TextView) bindings[6];
            RatingBar boundView5 = (RatingBar) bindings[5];
            ReviewItemBinding impl = new ReviewItemBinding(null, view, boundView3, boundView0, boundView2, boundView1,
                boundView4, boundView6, boundView5);
            impl.dirtyFlags = -1L;
            boundView0.setTag(null);
            view.setTag(R.id.dataBinding, impl);
            impl.invalidateAll();
            binding = impl;
            break;
          }
          // Eighteen slots passed as 0, 12, 15, 5, 11, 13, 17, 9, 6, 2, 1, 3, 8, 14. Plain tags
          // are cleared on 0, 2, 1 and 3. Slot 3 is cast only to View, so any view class fits
          // there.
          case 176: {
            if (!"layout/list_restaurant_view_0".equals(tag)) {
              String message = g0.p("The tag for list_restaurant_view is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = RestaurantItemBindingImpl.sViewsWithIds;
            Object[] bindings = MapperBindings.mapBindings(view, 18, null, RestaurantItemBindingImpl.sViewsWithIds);
            CardView boundView0 = (CardView) bindings[0];
            AppCompatImageView boundView12 = (AppCompatImageView) bindings[12];
            LinearLayout boundView15 = (LinearLayout) bindings[15];
            TextView boundView16 = (TextView) bindings[16];
            AppCompatImageView boundView5 = (AppCompatImageView) bindings[5];
            Barrier boundView4 = (Barrier) bindings[4];
            ConstraintLayout boundView11 = (ConstraintLayout) bindings[11];
            TextView boundView13 = (TextView) bindings[13];
            TextView boundView17 = (TextView) bindings[17];
            TextView boundView9 = (TextView) bindings[9];
            TextView boundView6 = (TextView) bindings[6];
            TextView boundView2 = (TextView) bindings[2];
            LinearLayout boundView7 = (LinearLayout) bindings[7];
            TextView boundView1 = (TextView) bindings[1];
            View boundView3 = (View) bindings[3];
            TextView boundView8 = (TextView) bindings[8];
            Barrier boundView10 = (Barrier) bindings[10];
            TextView boundView14 = (TextView) bindings[14];
            RestaurantItemBindingImpl impl = new RestaurantItemBindingImpl(null, view, boundView0, boundView12,
                boundView15, boundView5, boundView11, boundView13, boundView17, boundView9, boundView6, boundView2,
                boundView1, boundView3, boundView8, boundView14);
            binding = impl;
            impl.dirtyFlags = -1L;
            boundView0.setTag(null);
            boundView2.setTag(null);
            boundView1.setTag(null);
            boundView3.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          case 177:
            if (!"layout/list_sales_credits_discount_0".equals(tag)) {
              String message = g0.p("The tag for list_sales_credits_discount is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            binding = new DiscountBinding(view);
            break;
          case 178:
            if (!"layout/list_sales_credits_others_0".equals(tag)) {
              String message = g0.p("The tag for list_sales_credits_others is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            binding = new HeaderValueBinding2(view);
            break;
          case 179:
            if (!"layout/list_sales_credits_tax_0".equals(tag)) {
              String message = g0.p("The tag for list_sales_credits_tax is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            binding = new TaxBreakupViewBinding(view);
            break;
          case 180:
            if (!"layout/list_saved_payment_0".equals(tag)) {
              String message = g0.p("The tag for list_saved_payment is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            binding = new SelectableCardBinding(view);
            break;
          case 181:
            if (!"layout/list_search_barcode_0".equals(tag)) {
              String message = g0.p("The tag for list_search_barcode is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            binding = new ItemDetailsBinding(view);
            break;
          case 182:
            if (!"layout/list_signup_items_0".equals(tag)) {
              String message = g0.p("The tag for list_signup_items is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            binding = new MobileNumberBindingImpl(view);
            break;
          // Eighteen slots passed as 2, 3, 5, 15, 0, 17, 4, 16, 13, 14, 1. Six of them, 2, 3, 5,
          // 0, 4 and 1, have their tags cleared, so all six must be non-null.
          case 183: {
            if (!"layout/list_slot_booking_item_0".equals(tag)) {
              String message = g0.p("The tag for list_slot_booking_item is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = SlotDetailBindingImpl.viewIndexes;
            Object[] bindings = MapperBindings.mapBindings(view, 18, null, SlotDetailBindingImpl.viewIndexes);
            TextView boundView2 = (TextView) bindings[2];
            TextView boundView3 = (TextView) bindings[3];
            ConstraintLayout boundView6 = (ConstraintLayout) bindings[6];
            TextView boundView5 = (TextView) bindings[5];
            TextView boundView12 = (TextView) bindings[12];
            TextView boundView10 = (TextView) bindings[10];
            LinearLayout boundView8 = (LinearLayout) bindings[8];
            LinearLayout boundView7 = (LinearLayout) bindings[7];
            LinearLayout boundView9 = (LinearLayout) bindings[9];
            TextView boundView15 = (TextView) bindings[15];
            CardView boundView0 = (CardView) bindings[0];
            ProgressBar boundView17 = (ProgressBar) bindings[17];
            TextView boundView4 = (TextView) bindings[4];
            TextView boundView11 = (TextView) bindings[11];
            TextView boundView16 = (TextView) bindings[16];
            LinearLayout boundView13 = (LinearLayout) bindings[13];
            CardView boundView14 = (CardView) bindings[14];
            TextView boundView1 = (TextView) bindings[1];
            SlotDetailBindingImpl impl = new SlotDetailBindingImpl(null, view, boundView2, boundView3, boundView5,
                boundView15, boundView0, boundView17, boundView4, boundView16, boundView13, boundView14, boundView1);
            binding = impl;
            impl.dirtyFlags = -1L;
            boundView2.setTag(null);
            boundView3.setTag(null);
            boundView5.setTag(null);
            boundView0.setTag(null);
            boundView4.setTag(null);
            boundView1.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          case 184:
            if (!"layout/list_slot_history_view_0".equals(tag)) {
              String message = g0.p("The tag for list_slot_history_view is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            binding = new PassSlotBinding(view);
            break;
          // Three slots with a LinearLayout root, passed as image 1, root 0, text 2.
          // SsoLoginBinding2 names its id table VIEWS_WITH_IDS.
          case 185: {
            if (!"layout/list_sso_login_items_0".equals(tag)) {
              String message = g0.p("The tag for list_sso_login_items is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = SsoLoginBinding2.VIEWS_WITH_IDS;
            Object[] bindings = MapperBindings.mapBindings(view, 3, null, SsoLoginBinding2.VIEWS_WITH_IDS);
            AppCompatImageView boundView1 = (AppCompatImageView) bindings[1];
            LinearLayout boundView0 = (LinearLayout) bindings[0];
            TextView boundView2 = (TextView) bindings[2];
            SsoLoginBinding2 impl = new SsoLoginBinding2(null, view, boundView1, boundView0, boundView2);
            binding = impl;
            impl.mDirtyFlags = -1L;
            boundView0.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          case 186:
            if (!"layout/list_submenu_group_header_0".equals(tag)) {
              String message = g0.p("The tag for list_submenu_group_header is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            binding = new CategoryItemBinding(view);
            break;
          // Five slots, with LinearLayouts at 0 and 1 and TextViews at 2, 3 and 4, passed as 2, 0,
          // 1, 3, 4. The two LinearLayouts share a type, so root 0 must stay ahead of 1 in this
          // list.
          case 187: {
            if (!"layout/list_submenu_header_0".equals(tag)) {
              String message = g0.p("The tag for list_submenu_header is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = MenuCategoryHeaderBinding.sViewsWithIds;
            Object[] bindings = MapperBindings.mapBindings(view, 5, null, MenuCategoryHeaderBinding.sViewsWithIds);
            TextView boundView2 = (TextView) bindings[2];
            LinearLayout boundView0 = (LinearLayout) bindings[0];
            LinearLayout boundView1 = (LinearLayout) bindings[1];
            TextView boundView3 = (TextView) bindings[3];
            TextView boundView4 = (TextView) bindings[4];
            MenuCategoryHeaderBinding impl = new MenuCategoryHeaderBinding(null, view, boundView2, boundView0, boundView1,
                boundView3, boundView4);
            binding = impl;
            impl.mDirtyFlags = -1L;
            boundView0.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          case 188:
            if (!"layout/list_upi_payment_0".equals(tag)) {
              String message = g0.p("The tag for list_upi_payment is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            binding = new UpiPaymentBinding(view);
            break;
          // Seven slots with two ConstraintLayouts (0 and 3) and two ImageViews (1 and 4), passed
          // as 0, 1, 6, 4, 3, 5. The list interleaves the same-type pairs, so check it against the
          // constructor when editing.
          case 189: {
            if (!"layout/list_upi_payment_option_0".equals(tag)) {
              String message = g0.p("The tag for list_upi_payment_option is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = PaymentMethodBinding.viewIds;
            Object[] bindings = MapperBindings.mapBindings(view, 7, null, PaymentMethodBinding.viewIds);
            ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
            CardView boundView2 = (CardView) bindings[2];
            ImageView boundView1 = (ImageView) bindings[1];
            TextView boundView6 = (TextView) bindings[6];
            ImageView boundView4 = (ImageView) bindings[4];
            ConstraintLayout boundView3 = (ConstraintLayout) bindings[3];
            TextView boundView5 = (TextView) bindings[5];
            PaymentMethodBinding impl = new PaymentMethodBinding(null, view, boundView0, boundView1, boundView6,
                boundView4, boundView3, boundView5);
            binding = impl;
            impl.dirtyFlags = -1L;
            boundView0.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          case 190:
            if (!"layout/list_upselling_item_0".equals(tag)) {
              String message = g0.p("The tag for list_upselling_item is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            binding = new FoodItemBindingImpl(view);
            break;
          // Seven slots with AppCompatImageViews at 1 and 6, passed as 6, 0, 2, 1, 5, 4. Image 6
          // comes first and image 1 fourth.
          case 191: {
            if (!"layout/list_vflow_item_0".equals(tag)) {
              String message = g0.p("The tag for list_vflow_item is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = CardDetailBindingImpl.viewIdIndices;
            Object[] bindings = MapperBindings.mapBindings(view, 7, null, CardDetailBindingImpl.viewIdIndices);
            AppCompatImageView boundView6 = (AppCompatImageView) bindings[6];
            ConstraintLayout boundView3 = (ConstraintLayout) bindings[3];
            CardView boundView0 = (CardView) bindings[0];
            TextView boundView2 = (TextView) bindings[2];
            AppCompatImageView boundView1 = (AppCompatImageView) bindings[1];
            TextView boundView5 = (TextView) bindings[5];
            TextView boundView4 = (TextView) bindings[4];
            CardDetailBindingImpl impl = new CardDetailBindingImpl(null, view, boundView6, boundView0, boundView2, boundView1,
                boundView5, boundView4);
            binding = impl;
            impl.mDirtyFlags = -1L;
            boundView0.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          case 192:
            if (!"layout/list_wallet_payment_options_0".equals(tag)) {
              String message = g0.p("The tag for list_wallet_payment_options is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            binding = new PaymentOptionsBinding(view);
            break;
          case 193:
            if (!"layout/list_weekly_item_0".equals(tag)) {
              String message = g0.p("The tag for list_weekly_item is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            binding = new OrderServedBinding(view);
            break;
          case 194:
            if (!"layout/no_subscriptions_0".equals(tag)) {
              String message = g0.p("The tag for no_subscriptions is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            binding = new CardBinding(view);
            break;
          case 195:
            if (!"layout/note_to_kichen_0".equals(tag)) {
              String message = g0.p("The tag for note_to_kichen is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            binding = new NoteToKitchenBinding(view);
            break;
          // Five slots with a CardView root, passed as 0, 3, 4, 2. TextView 3 comes before 4,
          // which comes before 2.
          case 196: {
            if (!"layout/notification_list_view_0".equals(tag)) {
              String message = g0.p("The tag for notification_list_view is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = NotificationListViewBinding.sViewsWithIds;
            Object[] bindings = MapperBindings.mapBindings(view, 5, null, NotificationListViewBinding.sViewsWithIds);
            CardView boundView0 = (CardView) bindings[0];
            TextView boundView3 = (TextView) bindings[3];
            TextView boundView4 = (TextView) bindings[4];
            TextView boundView2 = (TextView) bindings[2];
            LinearLayout boundView1 = (LinearLayout) bindings[1];
            NotificationListViewBinding impl = new NotificationListViewBinding(null, view, boundView0, boundView3,
                boundView4, boundView2);
            binding = impl;
            impl.mDirtyFlags = -1L;
            boundView0.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          case 197:
            if (!"layout/offers_information_dialog_0".equals(tag)) {
              String message = g0.p("The tag for offers_information_dialog is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            binding = new OffersDialogBindingImpl(view);
            break;
          // Three slots with a ConstraintLayout root; SsoLoginBinding's constructor receives only
          // the root, while case 185's similar layout passes all three.
          case 198: {
            if (!"layout/old_list_sso_login_items_0".equals(tag)) {
              String message = g0.p("The tag for old_list_sso_login_items is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = SsoLoginBinding.viewIdMap;
            Object[] bindings = MapperBindings.mapBindings(view, 3, null, SsoLoginBinding.viewIdMap);
            AppCompatImageView boundView1 = (AppCompatImageView) bindings[1];
            ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
            TextView boundView2 = (TextView) bindings[2];
            SsoLoginBinding impl = new SsoLoginBinding(null, view, boundView0);
            binding = impl;
            impl.mDirtyFlags = -1L;
            boundView0.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          case 199:
            if (!"layout/order_and_slot_history_fragment_0".equals(tag)) {
              String message = g0.p("The tag for order_and_slot_history_fragment is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            binding = new TabbedPagerBinding(view);
            break;
          // Twenty-one slots, 0 to 20, each cast to its expected type; OrderHistoryItemBinding's
          // constructor receives only the CardView root.
          case 200: {
            if (!"layout/order_list_view_0".equals(tag)) {
              String message = g0.p("The tag for order_list_view is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = OrderHistoryItemBinding.orderViewIds;
            Object[] bindings = MapperBindings.mapBindings(view, 21, null, OrderHistoryItemBinding.orderViewIds);
            LinearLayout boundView11 = (LinearLayout) bindings[11];
            ImageView boundView19 = (ImageView) bindings[19];
            TextView boundView3 = (TextView) bindings[3];
            LinearLayout boundView2 = (LinearLayout) bindings[2];
            ImageView boundView16 = (ImageView) bindings[16];
            ImageView boundView18 = (ImageView) bindings[18];
            Button boundView14 = (Button) bindings[14];
            ImageView boundView17 = (ImageView) bindings[17];
            TextView boundView4 = (TextView) bindings[4];
            LinearLayout boundView15 = (LinearLayout) bindings[15];
            TextView boundView13 = (TextView) bindings[13];
            TextView boundView12 = (TextView) bindings[12];
            TextView boundView8 = (TextView) bindings[8];
            TextView boundView6 = (TextView) bindings[6];
            TextView boundView9 = (TextView) bindings[9];
            LinearLayout boundView7 = (LinearLayout) bindings[7];
            ImageView boundView20 = (ImageView) bindings[20];
            TextView boundView5 = (TextView) bindings[5];
            CardView boundView0 = (CardView) bindings[0];
            RelativeLayout boundView1 = (RelativeLayout) bindings[1];
            View boundView10 = (View) bindings[10];
            OrderHistoryItemBinding impl = new OrderHistoryItemBinding(null, view, boundView0);
            binding = impl;
            impl.mDirtyFlags = -1L;
            boundView0.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            impl.invalidateAll();
            break;
          }
          // Leaves binding null for any number in 151 to 200 that has no case.
          default:
            binding = null;
            break;
        }
        return binding;
      }
      // Numbers 201 to 250 land here. Only 201 to 216 have cases, so the rest keep result at the
      // null it received at the top of the method.
      if (range == 4) {
        // This switch writes to result, declared at the start of getDataBinder, rather than to a
        // block-local variable like the range-3 switch.
        switch (localizedLayoutId) {
          // Four slots with a CardView root, passed as TextView 3, ImageView 2, root 0.
          case 201: {
            if (!"layout/other_wallet_list_item_0".equals(tag)) {
              String message = g0.p("The tag for other_wallet_list_item is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = WalletBinding.viewIndexes;
            Object[] bindings = MapperBindings.mapBindings(view, 4, null, WalletBinding.viewIndexes);
            TextView boundView3 = (TextView) bindings[3];
            ImageView boundView2 = (ImageView) bindings[2];
            TextView boundView1 = (TextView) bindings[1];
            CardView boundView0 = (CardView) bindings[0];
            WalletBinding impl = new WalletBinding(null, view, boundView3, boundView2, boundView0);
            result = impl;
            impl.dirtyFlags = -1L;
            boundView0.setTag(null);
            view.setTag(R.id.dataBinding, result);
            impl.invalidateAll();
            break;
          }
          case 202:
            if (!"layout/partially_collected_food_stamp_dialog_0".equals(tag)) {
              // This message is built by string concatenation. The tag is already known to be
              // non-null, so + tag appends its toString() text.
              String message = "The tag for partially_collected_food_stamp_dialog is invalid. Received: "
                  + tag;
              throw new IllegalArgumentException(message);
            }
            result = new CollectStampBindingImpl(view);
            break;
          case 203:
            if (!"layout/payment_split_view_0".equals(tag)) {
              String message = g0.p("The tag for payment_split_view is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            result = new SalesDataBinding(view);
            break;
          // Nine slots passed as 5, 2, 8, 6, 0, 7, 1, 3, with a Barrier at 4 and a
          // CustomMaterialButton at 6. The binding is stored and invalidated before it is assigned
          // to result.
          case 204: {
            if (!"layout/payment_success_pager_0".equals(tag)) {
              String message = g0.p("The tag for payment_success_pager is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = OrderQrCodeBinding.viewIndexMap;
            Object[] bindings = MapperBindings.mapBindings(view, 9, null, OrderQrCodeBinding.viewIndexMap);
            CustomButton boundView5 = (CustomButton) bindings[5];
            CardView boundView2 = (CardView) bindings[2];
            TextView boundView8 = (TextView) bindings[8];
            CustomMaterialButton boundView6 = (CustomMaterialButton) bindings[6];
            Barrier boundView4 = (Barrier) bindings[4];
            ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
            ProgressBar boundView7 = (ProgressBar) bindings[7];
            ImageView boundView1 = (ImageView) bindings[1];
            TextView boundView3 = (TextView) bindings[3];
            OrderQrCodeBinding impl = new OrderQrCodeBinding(null, view, boundView5, boundView2, boundView8,
                boundView6, boundView0, boundView7, boundView1, boundView3);
            impl.mDirtyFlags = -1L;
            boundView0.setTag(null);
            view.setTag(R.id.dataBinding, impl);
            impl.invalidateAll();
            result = impl;
            break;
          }
          // Six slots including a TextInputLayout at 4 and an EditText at 5. The constructor takes
          // MaterialTextView 3, EditText 5, CardView root 0 and CheckBox 1.
          case 205: {
            if (!"layout/pluxee_card_new_ui_item_0".equals(tag)) {
              String message = g0.p("The tag for pluxee_card_new_ui_item is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = PluxeeSettingsBinding.viewIndexMap;
            Object[] bindings = MapperBindings.mapBindings(view, 6, null, PluxeeSettingsBinding.viewIndexMap);
            MaterialTextView boundView3 = (MaterialTextView) bindings[3];
            ImageView boundView2 = (ImageView) bindings[2];
            EditText boundView5 = (EditText) bindings[5];
            TextInputLayout boundView4 = (TextInputLayout) bindings[4];
            CardView boundView0 = (CardView) bindings[0];
            CheckBox boundView1 = (CheckBox) bindings[1];
            PluxeeSettingsBinding impl = new PluxeeSettingsBinding(null, view, boundView3, boundView5, boundView0, boundView1);
            result = impl;
            impl.mDirtyFlags = -1L;
            boundView0.setTag(null);
            view.setTag(R.id.dataBinding, result);
            impl.invalidateAll();
            break;
          }
          case 206:
            if (!"layout/radiocustomization_option_0".equals(tag)) {
              String message = g0.p("The tag for radiocustomization_option is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            result = new ProductOptionsBinding(view);
            break;
          case 207:
            if (!"layout/redirect_to_cart_alert_dialog_0".equals(tag)) {
              String message = g0.p("The tag for redirect_to_cart_alert_dialog is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            result = new RedirectAlertBinding(view);
            break;
          case 208:
            if (!"layout/restaraunt_date_availablity_display_list_0".equals(tag)) {
              String message = "The tag for restaraunt_date_availablity_display_list is invalid. Received: "
                  + tag;
              throw new IllegalArgumentException(message);
            }
            result = new CardOnlyBinding(view);
            break;
          // Two slots, a CardView root and an android.widget.SearchView as imported, passed in
          // slot order. The AndroidX SearchView is a different class and would fail the cast.
          case 209: {
            if (!"layout/search_view_0".equals(tag)) {
              String message = g0.p("The tag for search_view is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = FilterSearchBindingImpl.viewIdIndices;
            Object[] bindings = MapperBindings.mapBindings(view, 2, null, FilterSearchBindingImpl.viewIdIndices);
            CardView boundView0 = (CardView) bindings[0];
            SearchView boundView1 = (SearchView) bindings[1];
            FilterSearchBindingImpl impl = new FilterSearchBindingImpl(null, view, boundView0, boundView1);
            impl.dirtyFlags = -1L;
            boundView0.setTag(null);
            view.setTag(R.id.dataBinding, impl);
            impl.invalidateAll();
            result = impl;
            break;
          }
          case 210:
            if (!"layout/session_logout_dialog_0".equals(tag)) {
              String message = g0.p("The tag for session_logout_dialog is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            result = new SessionExpiryBinding2(view);
            break;
          // Five slots with a CardView root, passed as MaterialTextView 4, root 0, CheckBox 1.
          case 211: {
            if (!"layout/sodexo_linked_card_item_0".equals(tag)) {
              String message = g0.p("The tag for sodexo_linked_card_item is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = SodexoBindingImpl.viewIndexes;
            Object[] bindings = MapperBindings.mapBindings(view, 5, null, SodexoBindingImpl.viewIndexes);
            MaterialTextView boundView4 = (MaterialTextView) bindings[4];
            TextView boundView3 = (TextView) bindings[3];
            ImageView boundView2 = (ImageView) bindings[2];
            CardView boundView0 = (CardView) bindings[0];
            CheckBox boundView1 = (CheckBox) bindings[1];
            SodexoBindingImpl impl = new SodexoBindingImpl(null, view, boundView4, boundView0, boundView1);
            result = impl;
            impl.dirtyFlags = -1L;
            boundView0.setTag(null);
            view.setTag(R.id.dataBinding, result);
            impl.invalidateAll();
            break;
          }
          case 212:
            if (!"layout/stamp_collection_history_item_0".equals(tag)) {
              String message = g0.p("The tag for stamp_collection_history_item is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            result = new StampCollectionBinding(view);
            break;
          case 213:
            if (!"layout/summaryandpayment_0".equals(tag)) {
              String message = g0.p("The tag for summaryandpayment is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            result = new CartBinding2(view);
            break;
          case 214:
            if (!"layout/toolbar_0".equals(tag)) {
              String message = g0.p("The tag for toolbar is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            result = new ToolbarBinding(view);
            break;
          case 215:
            if (!"layout/unified_alert_0".equals(tag)) {
              String message = g0.p("The tag for unified_alert is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            result = new AlertDialogBinding(view);
            break;
          case 216:
            if (!"layout/wallet_payments_cardview_0".equals(tag)) {
              String message = g0.p("The tag for wallet_payments_cardview is invalid. Received: ", tag);
              throw new IllegalArgumentException(message);
            }
            result = new AmazonPayBinding(view);
            break;
          // Numbers 217 to 250 reach here and leave result null.
          default:
            break;
        }
        // Returns the binding built above, or null when the number had no case in this block.
        return result;
      }
    }
    // Reached when the layout id is unknown (number 0) or the block is 5 or more, meaning number
    // 251 or above.
    return null;
  }

  /**
   * Version for layouts inflated into several root views. It never builds a binding; it only
   * guards the empty and untagged inputs.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if (views.length == 0) {
      return null;
    }
    // The && short-circuits, so views[0].getTag() is only read for layouts this mapper knows. A
    // known layout whose first root has no plain tag throws RuntimeException.
    if (layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Every other input, known or unknown, tagged or not, ends here with null.
    return null;
  }

  /**
   * Turns a tag string into its layout id through layoutTags. It returns 0 for a null or unmatched
   * tag.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, and the Integer is unboxed only after the null
    // test below, which avoids a NullPointerException from unboxing.
    Integer layoutId = layoutTags.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Returns the name stored in brNames for localId.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put, so an id outside the 25 entries
    // gives null rather than an exception.
    return brNames.get(localId);
  }
}
