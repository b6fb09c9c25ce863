/*
 * Links and delinks a Sodexo card for the signed-in user through the shared UserService held by
 * AppManager, and reports its wallet type as SODEXO. Each call first registers a
 * SodexoResponseHandler with the service, then posts a Gson-serialised LinkedSodexoRequest that
 * carries the session cookie read from PreferenceStore. Linking also stores a newly built link id
 * on the service, and the request reads it back from there, so that assignment has to come before
 * the request is built.
 */
package com.pririnex.daldazo.payment.otherWallets.sodexo;

import android.content.Context;
import android.support.v4.media.f_2;

import androidx.appcompat.widget.x;

import com.google.gson.Gson;
import com.pririnex.daldazo.connectionmanager.ResponseDispatcher;
import com.pririnex.daldazo.connectionmanager.ServiceResponseHandler;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.models.LinkedSodexoRequest;
import com.pririnex.daldazo.models.wallet.link.ChargeParams;
import com.pririnex.daldazo.models.wallet.link.LinkParams;
import com.pririnex.daldazo.payment.otherWallets.PaymentWallet;
import com.pririnex.daldazo.payment.otherWallets.WalletType;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class SodexoWallet implements PaymentWallet {
    /**
     * Held weakly, so this wallet does not keep the referenced object alive; getActivityRef
     * returns this same reference, and its get() can return null once the referent is collected.
     */
    public final WeakReference baseRef;

    public SodexoWallet(Context context, WeakReference reference, WeakReference baseRef) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.baseRef = baseRef;
    }

    public final WeakReference getActivityRef() {
        return this.baseRef;
    }

    @Override
    public final void charge(ChargeParams.AmazonChargeParams params) {
    }

    @Override
    public final WalletType getWalletType() {
        return WalletType.SODEXO;
    }

    @Override
    public final void linkCard(LinkParams params) {
        AppSession session = AppManager.Companion;
        UserService userService = session.getInstance().userService;
        // With no UserService, checkNotNull throws here, whereas delinkCard simply does nothing.
        Intrinsics.checkNotNull(userService);
        // Mode 0 marks the handler as serving a link call; delinkCard passes 1.
        SodexoResponseHandler handler = new SodexoResponseHandler(this, 0);
        userService.trackRequest(handler);
        // f_2.D receives "L", the device's unique id, "Z" and a twelve-digit timestamp (day,
        // month, two-digit year, hour, minute, second, in the device's default locale); the result
        // is kept on the shared service as linkId.
        userService.linkId = f_2.D("L", AppUtils.getUniqueId(), "Z",
                new SimpleDateFormat("ddMMyyHHmmss", Locale.getDefault()).format(new Date()));
        Context appContext = session.getInstance().appContext;
        Intrinsics.checkNotNull(appContext);
        // If getCookie returns null, String.valueOf turns it into the text "null" instead of
        // throwing.
        String cookie = String.valueOf(PreferenceStore.getCookie(appContext));
        String linkId = userService.linkId;
        LinkedSodexoRequest request = new LinkedSodexoRequest(linkId, cookie);
        // The link call pairs a ResponseDispatcher built with code 2 with the tag LINKSODEXOCARD,
        // method code 1, the link path and the JSON body.
        new x(new ResponseDispatcher(userService, handler, 2), handler, "LINKSODEXOCARD", userService.errorListener)
                .c(1, "v2/app/payments/linksodexocard", new Gson().toJson(request));
    }

    @Override
    public final void delinkCard() {
        AppSession session = AppManager.Companion;
        UserService userService = session.getInstance().userService;
        // When no UserService exists, delinking returns silently and no handler is registered.
        if (userService != null) {
            SodexoResponseHandler handler = new SodexoResponseHandler(this, 1);
            userService.trackRequest(handler);
            Context appContext = session.getInstance().appContext;
            Intrinsics.checkNotNull(appContext);
            String cookie = String.valueOf(PreferenceStore.getCookie(appContext));
            // Delinking sends no link id; the request carries only the cookie.
            LinkedSodexoRequest request = new LinkedSodexoRequest(null, cookie);
            // The delink call uses a ServiceResponseHandler with code 19, the tag DELINKSODEXOCARD
            // and method code 0.
            new x(new ServiceResponseHandler(userService, handler, 19), handler, "DELINKSODEXOCARD", userService.errorListener)
                    .c(0, "v2/app/payments/sodexo/delink", new Gson().toJson(request));
        }
    }
}
