/*
 * A snapshot of the app session, taken when the object is built, that Gson serializes. It holds
 * the flow id and extras, the pending order id as the selected session, the cart's subscription
 * id, the QR journey code, collection options and the view-menu flag. Every value is read once in
 * the constructor from AppManager's instance and CartV2, so later session changes reach this
 * object only through the setters. flowid has no setter and stays fixed from construction.
 */
package com.pririnex.daldazo.models.menu;

import com.google.gson.annotations.SerializedName;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.models.QrJourneyGuestLoginData;
import com.pririnex.daldazo.models.dynamiclanding.Flow;
import com.pririnex.daldazo.models.subscription.SubscriptionOption;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

public final class MenuExtras {
    @SerializedName(value = "cart_options")
    private MenuCollectionOptions collectionOptions;
    @SerializedName(value = "flowid")
    private final String flowid;
    /**
     * flow_extras and selected_session have no SerializedName, so default Gson naming uses these
     * field names as their JSON keys.
     */
    private String flow_extras;
    @SerializedName(value = "qr_journey_code")
    private String qrJourneyCode;
    private String selected_session;
    @SerializedName(value = "subid")
    private String subid;
    @SerializedName(value = "view_menu")
    private Boolean viewMenu;

    public MenuExtras() {
        String str;
        AppSession rootSession = AppManager.Companion;
        Flow flow2 = rootSession.getInstance().flow;
        String str2 = null;
        // A null flow leaves both flowid and flow_extras null. The flow is fetched again through
        // getInstance() for each field.
        this.flowid = flow2 != null ? flow2.getId() : null;
        Flow flow3 = rootSession.getInstance().flow;
        this.flow_extras = flow3 != null ? flow3.getExtras() : null;
        // The selected session is filled from the pending order id.
        this.selected_session = rootSession.getInstance().pendingOrderId;
        // The subscription id is read only when AppManager reports a cart, so CartV2.instance is
        // not touched otherwise. With no cart, or a cart with no subscription option, subid stays
        // null.
        if (AppManager.hasCart()) {
            SubscriptionOption subscriptionOption = CartV2.instance.subscriptionOption;
            if (subscriptionOption != null) {
                str = subscriptionOption.getId();
            } else {
                str = null;
            }
        } else {
            str = null;
        }
        this.subid = str;
        // The QR code is kept only during a QR journey that has guest login data. Outside a QR
        // journey, qrJourneyCode is null even if qrGuestLoginData is set.
        if (AppUtils.isQrJourney()) {
            QrJourneyGuestLoginData qrGuestLoginData = rootSession.getInstance().qrGuestLoginData;
            if (qrGuestLoginData != null) {
                str2 = qrGuestLoginData.getQrJourneyCode();
            }
        }
        this.qrJourneyCode = str2;
        // Collection options and the view-menu flag are taken from the session as they are, and
        // either may be null.
        this.collectionOptions = rootSession.getInstance().menuOptions;
        this.viewMenu = rootSession.getInstance().viewMenu;
    }

    public final MenuCollectionOptions getCollectionOptions() {
        return this.collectionOptions;
    }

    public final String getFlow_extras() {
        return this.flow_extras;
    }

    public final String getFlowid() {
        return this.flowid;
    }

    public final String getQrJourneyCode() {
        return this.qrJourneyCode;
    }

    public final String getSelected_session() {
        return this.selected_session;
    }

    public final String getSubid() {
        return this.subid;
    }

    public final Boolean getViewMenu() {
        return this.viewMenu;
    }

    public final void setCollectionOptions(MenuCollectionOptions collectionOptions) {
        this.collectionOptions = collectionOptions;
    }

    public final void setFlow_extras(String flow_extras) {
        this.flow_extras = flow_extras;
    }

    public final void setQrJourneyCode(String qrJourneyCode) {
        this.qrJourneyCode = qrJourneyCode;
    }

    public final void setSelected_session(String selected_session) {
        this.selected_session = selected_session;
    }

    public final void setSubid(String subid) {
        this.subid = subid;
    }

    public final void setViewMenu(Boolean viewMenu) {
        this.viewMenu = viewMenu;
    }
}
