/*
 * Holds front-end switches, titles and messages read from JSON by Gson, which matches each
 * `@SerializedName` key to its field and builds the nested `AccountItem`, `LoginCheck`,
 * `OrderHistoryFilter` and `MenuFilter` values the same way. Every field is nullable, so a key
 * absent from the payload leaves the field null, and callers must handle null.
 */
package com.pririnex.daldazo.models.dynamiclanding

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.menu_filtering.model.MenuFilter

/**
 * Several parameters, such as `eWalletReportMonthsLimit` and `category`, have no default, so
 * Kotlin generates no no-argument constructor. Gson then creates the object without running the
 * constructor, and the declared defaults (`true` for `scanFromOtherFlows`, `false` for
 * `preventScreenshot`) are not applied to JSON that lacks the key. Those fields come out null. The
 * defaults only take effect when Kotlin code calls the constructor directly. `category` has no
 * annotation, so its JSON key is the field name itself. `menuFilters` is the one annotated key
 * written in camelCase rather than snake_case. As a data class, it gets `equals` and `copy` over
 * all of these fields.
 */
data class FrontendExtras(
    @SerializedName("place_order_title") val placeOrderTitle: String? = null,
    @SerializedName("disable_scan_qrcode") val disableScanQRCode: Boolean? = null,
    @SerializedName("hide_unavailable_restaurant") val hideUnavailableRestaurant: Boolean? = null,
    @SerializedName("hide_unavailable_menu") val hideUnavailableMenu: Boolean? = null,
    @SerializedName("menu_na_message") val menuNotAvailableMessage: String? = null,
    @SerializedName("ewallet_report_months_limit") val eWalletReportMonthsLimit: Int?,
    @SerializedName("is_scanning_mandatory") val isScanningMandatory: Boolean? = false,
    @SerializedName("should_redirect_to_menu") val shouldRedirectToMenu: Boolean? = false,
    @SerializedName("view_menu_only") val viewMenuOnly: Boolean? = false,
    val category: String?,

    @SerializedName("allergens_content_title") val allergensContentTitle: String?,
    @SerializedName("hide_allergens_content") val hideAllergensContent: Boolean?,
    @SerializedName("hide_upselling") val hideUpselling: Boolean?,
    @SerializedName("show_allergens_content_title") val showAllergensContentTitle: Boolean?,
    @SerializedName("account_dynamic_list") val accountDynamicList: List<AccountItem>?,
    @SerializedName("show_order_auth_qr") val showOrderAuthQR: Boolean?,
    @SerializedName("cost_center") val costCenter: Boolean?,
    @SerializedName("intent_auth_allow_manual_login") val intentAuthAllowManualLogin: Boolean?,
    @SerializedName("cost_center_control_type") val costCenterControlType: String?,
    @SerializedName("cost_center_title") val costCenterTitle: String?,
    @SerializedName("cafe_pass_qr_code_is_scanned") val cafePassQRCodeIsScanned: Boolean?,
    @SerializedName("show_counters_in_single_flow") val showCountersInSingleFlow: Boolean?,
    @SerializedName("enable_order_cancel_reason") val enableOrderCancelReason: Boolean?,
    @SerializedName("show_global_search") val showGlobalSearch: Boolean?,
    @SerializedName("order_history_filter") val orderHistoryFilter: OrderHistoryFilter?,
    @SerializedName("mandatory_login_checks") val loginChecks: List<LoginCheck>?,
    @SerializedName("token_auth_error") val tokenAuthError: String?,
    @SerializedName("global_search_title") val globalSearchTitle: String?,
    @SerializedName("show_submenu_search") val showSubmenuSearch: Boolean?,
    @SerializedName("enable_multi_date_preorder") val enableMultiDatePreorder: Boolean?,
    @SerializedName("save_mobile_number_to_profile") val saveMobileNumberToProfile: Boolean?,
    @SerializedName("show_repeat_order_all_days")
    val showRepeatOrdersAllDaysCheck: Boolean? = true,
    @SerializedName("repeat_order_all_days_checked")
    val isRepeatOrderAllDaysChecked: Boolean? = true,
    @SerializedName("scan_from_other_flows")
    val scanFromOtherFlows: Boolean? = true,
    @SerializedName("prevent_screenshot")
    val preventScreenshot: Boolean? = false,
    @SerializedName("menuFilters") val menuFilters: MenuFilter?,
    @SerializedName("sodexo_amount_editable") val sodexoAmountEditable: Boolean? = false,
    @SerializedName("should_redirect_to_restaurant") val shouldRedirectToRestaurant: Boolean? = false,
    @SerializedName("hide_unavailable_venue") val hideUnavailableVenue: Boolean? = null,
    @SerializedName("flutter_integration") val flutterIntegration: Boolean? = null,
    @SerializedName("flow2") val flow2 : Boolean? = null,
    @SerializedName("is_bulk_order") val isBulkOrderEdit : Boolean? = false

)
