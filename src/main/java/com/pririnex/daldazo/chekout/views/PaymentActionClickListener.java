/*
 * Handles clicks for several payment-screen controls through one class, with actionType picking
 * the action. Type 0 hides the checkout button, and any type other than 0 or 1 asks the activity
 * to check payment status. Type 1 checks the Sodexo amount in the shared cart, then either shows a
 * red snackbar for the first rule that fails or opens the payment confirmation. The amount checks
 * run only when the current location's frontend settings mark the Sodexo amount as editable and
 * the cart uses Sodexo; otherwise confirmation opens directly.
 */
package com.pririnex.daldazo.chekout.views;

import android.view.View;

import androidx.core.view.g0;
import androidx.core.view.s;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.models.dynamiclanding.FrontendExtras;
import com.pririnex.daldazo.models.dynamiclanding.GeneralSettings;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.models.payment.PaymentExtras;
import com.pririnex.daldazo.models.payment.PaymententParmsDTO;
import com.pririnex.daldazo.models.payment.SodexoOption;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentActionClickListener implements android.view.View.OnClickListener {
    public final int actionType;
    public final PaymentInfoActivity activity;

    public PaymentActionClickListener(PaymentInfoActivity paymentinfoactivity, int i) {
        actionType = i;
        activity = paymentinfoactivity;
    }

    @Override
    public final void onClick(View view) {
        int i = actionType;
        PaymentInfoActivity paymentinfoactivity = activity;
        switch (i) {
            case 0:
            {
                int index = PaymentInfoActivity.DEFAULT_INDEX;
                // 8 is View.GONE, so the button also gives up its layout space.
                paymentinfoactivity.getBinding().mainBinding.checkoutButton.setVisibility(8);
                return;
            }
            case 1:
            {
                int index = PaymentInfoActivity.DEFAULT_INDEX;
                PaymententParmsDTO params = paymentinfoactivity.paymentParams;
                PaymentExtras extras;
                if (params == null)
                {
                    extras = null;
                } else
                {
                    extras = params.getExtras();
                }
                // The location comes from the app-wide manager and may be null, in which case all
                // checks are skipped.
                LocationDTO location = AppManager.Companion.getInstance().location;
                // An empty message means every check passed or none applied. Each failing rule
                // sets the message, and the checks stop at the first failure.
                String message = "";
                if (location != null)
                {
                    GeneralSettings generalsettings = location.getGeneralsettings();
                    if (generalsettings != null)
                    {
                        FrontendExtras frontendExtras = generalsettings.getFrontendExtras();
                        if (frontendExtras != null && Intrinsics.areEqual(frontendExtras.getSodexoAmountEditable(), Boolean.TRUE))
                        {
                            CartV2 cart = CartV2.instance;
                            boolean usesSodexo = cart.usesSodexo;
                            if (usesSodexo)
                            {
                                double sodexoAmount = cart.sodexoAmount;
                                double limit = 0.0D;
                                // A zero or negative amount fails first, before the balance is
                                // read.
                                if (sodexoAmount <= 0.0D && usesSodexo)
                                {
                                    message = g0.m(paymentinfoactivity.getBinding().root, R.string.please_enter_valid_amount, "getString(...)");
                                } else
                                {
                                    SodexoOption sodexoOption;
                                    Double balance;
                                    double availableBalance;
                                    if (extras != null && (sodexoOption = extras.getSodexoOption()) != null
                                            && (balance = sodexoOption.getBalance()) != null)
                                    {
                                        availableBalance = balance.doubleValue();
                                    } else
                                    {
                                        // A missing extras, Sodexo option or balance counts as a
                                        // balance of 0, so any positive amount then fails the next
                                        // check.
                                        availableBalance = 0.0D;
                                    }
                                    // Example: with a balance of 500, an amount of 400 passes
                                    // here, while 600 gets the balance message.
                                    if (!(sodexoAmount > availableBalance))
                                    {
                                        if (cart.useEcash)
                                        {
                                            // With e-cash, the amount must not exceed the
                                            // remaining amount the activity computes from the
                                            // extras. limit is still 0 here, so without extras any
                                            // positive amount fails.
                                            if (cart.sodexoAmount > (extras != null ? paymentinfoactivity.calculateRemainingAmount(extras) : limit))
                                            {
                                                String string = paymentinfoactivity.getBinding().root.getContext().getString(R.string.total_amount_cannot_exceed);
                                                message = s.M(s.M(string));
                                            }
                                        } else
                                        {
                                            // Without e-cash, the limit is the order total from
                                            // the payment extras, or 0 when absent. With a total
                                            // of 300, an amount of 400 fails and 250 passes.
                                            double amount = cart.sodexoAmount;
                                            PaymententParmsDTO currentParams = paymentinfoactivity.paymentParams;
                                            if (currentParams != null)
                                            {
                                                PaymentExtras currentExtras = currentParams.getExtras();
                                                if (currentExtras != null)
                                                {
                                                    limit = currentExtras.getTotal();
                                                }
                                            }
                                            if (amount > limit)
                                            {
                                                message = g0.m(paymentinfoactivity.getBinding().root, R.string.total_amount_cannot_exceed, "getString(...)");
                                            }
                                        }
                                    } else
                                    {
                                        message = g0.m(paymentinfoactivity.getBinding().root, R.string.entered_valid_amount_should_not_exceed_pluxee_balance, "getString(...)");
                                    }
                                }
                            }
                        }
                    }
                }
                if (message.length() > 0)
                {
                    Map map = AppUtils.valueMap;
                    View root = paymentinfoactivity.getBinding().root;
                    AppUtils.showSnackbar(root, String.format(s.M(message), Arrays.copyOf(new Object[0], 0)), 2000, R.color.app_red, null, null, null, null, null, 496);
                } else
                {
                    // Confirmation opens only when no message was set.
                    paymentinfoactivity.showPaymentConfirmation();
                }
                return;
            }
            default:
            {
                int index = PaymentInfoActivity.DEFAULT_INDEX;
                // Every actionType other than 0 and 1 lands here.
                paymentinfoactivity.checkPaymentStatus();
                return;
            }
        }
    }
}
