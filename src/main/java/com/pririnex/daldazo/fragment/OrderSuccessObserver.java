/*
 * Single callback type for OrderSuccessFragment, whose mode picks how invoke treats its argument
 * and which views it updates. Modes 0 to 3 expect a Boolean and refresh the order when it is true.
 * Mode 4 expects a title string, mode 5 a QRCode, mode 6 a GenarateQrCodeResponse, and any higher
 * mode an error message string. Each branch casts value to its own type, so passing another type
 * throws ClassCastException, and each branch returns Unit.INSTANCE.
 */
package com.pririnex.daldazo.fragment;

import android.view.View;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.models.ordersandslots.GenarateQrCodeResponse;
import com.pririnex.daldazo.models.ordersandslots.QRCode;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class OrderSuccessObserver implements Function1 {

    public final int mode;
    public final OrderSuccessFragment fragment;

    public OrderSuccessObserver(OrderSuccessFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {

        Unit result;
        int defaultFlag;
        switch (mode) {
            case 0: {
                // A null Boolean throws on unboxing inside the try below, so the exception is
                // printed instead of propagating; modes 1 to 3 behave the same way.
                Boolean shouldRefresh = (Boolean) value;
                defaultFlag = OrderSuccessFragment.DEFAULT_FLAG;

                try {
                    if (shouldRefresh) {
                        this.fragment.refreshOrder();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                Boolean shouldRefresh = (Boolean) value;
                defaultFlag = OrderSuccessFragment.DEFAULT_FLAG;

                try {
                    if (shouldRefresh) {
                        this.fragment.refreshOrder();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                result = Unit.INSTANCE;
                break;
            }
            case 2: {
                Boolean shouldRefresh = (Boolean) value;
                defaultFlag = OrderSuccessFragment.DEFAULT_FLAG;

                try {
                    if (shouldRefresh) {
                        this.fragment.refreshOrder();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                result = Unit.INSTANCE;
                break;
            }
            case 3: {
                Boolean shouldRefresh = (Boolean) value;
                defaultFlag = OrderSuccessFragment.DEFAULT_FLAG;

                try {
                    if (shouldRefresh) {
                        this.fragment.refreshOrder();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                result = Unit.INSTANCE;
                break;
            }
            case 4: {
                String title = (String) value;
                defaultFlag = OrderSuccessFragment.DEFAULT_FLAG;
                // Non-blank text is shown as the title. A blank title shows the disclaimer string
                // in the "foodbook" flavor and hides the view in every other flavor.
                if (!StringsKt.isBlank(title)) {
                    this.fragment.mBinding.titleTextView.setVisibility(View.VISIBLE);
                    this.fragment.mBinding.titleTextView.setText(title);
                } else if ("foodbook".equals(AppUtils.getAppFlavor())) {
                    this.fragment.mBinding.titleTextView.setVisibility(View.VISIBLE);
                    String disclaimer = this.fragment.getString(R.string.food_consumtion_disclaimer);
                    this.fragment.mBinding.titleTextView.setText(disclaimer);
                } else {
                    this.fragment.mBinding.titleTextView.setVisibility(View.GONE);
                }

                result = Unit.INSTANCE;
                break;
            }
            case 5: {
                QRCode qrCode = (QRCode) value;
                defaultFlag = OrderSuccessFragment.DEFAULT_FLAG;
                // No code is shown for an order whose status is "rejected" or "ORDER SERVED"; for
                // other orders a null value is shown as "".
                if (!"rejected".equals(qrCode.getOrderStatus()) && !"ORDER SERVED".equals(qrCode.getOrderStatus())) {
                    String code;
                    if ((code = qrCode.getValue()) == null) {
                        code = "";
                    }

                    this.fragment.showQrCode(code);
                }

                result = Unit.INSTANCE;
                break;
            }
            case 6: {
                GenarateQrCodeResponse response = (GenarateQrCodeResponse) value;
                defaultFlag = OrderSuccessFragment.DEFAULT_FLAG;

                // Progress is hidden and the message shown even when no pickup code came back;
                // only a non-null code is shown and reported through onQrCodeGenerated.
                this.fragment.mBinding.progressBar.setVisibility(View.GONE);
                this.fragment.mBinding.messageTextView.setVisibility(View.VISIBLE);
                String pickupCode;
                if ((pickupCode = response.getPickupCode()) != null) {
                    this.fragment.showQrCode(pickupCode);
                    this.fragment.onQrCodeGenerated();
                }

                result = Unit.INSTANCE;
                break;
            }
            default: {
                String message = (String) value;
                defaultFlag = OrderSuccessFragment.DEFAULT_FLAG;
                // A null or empty message changes nothing on screen.
                if (message != null && message.length() != 0) {
                    AppUtils.showAlertDialog(this.fragment.getContext(), "", message);

                    this.fragment.mBinding.messageTextView.setVisibility(View.VISIBLE);
                    this.fragment.mBinding.progressBar.setVisibility(View.GONE);
                    // Alpha 11 on the 0 to 255 scale leaves the image nearly transparent while the
                    // generate button is enabled and shown again.
                    this.fragment.mBinding.imageView.setImageAlpha(11);
                    this.fragment.mBinding.materialButton.setEnabled(true);

                    View generateButton = this.fragment.mBinding.materialButton;
                    generateButton.setVisibility(View.VISIBLE);
                    this.fragment.mBinding.actionButton.setVisibility(View.GONE);

                    // Fall back to the previously known code of the selected order
                    String code = "";
                    // With a pending list, the entry at fragment.getPosition() supplies the
                    // fallback code, so that index must lie inside the list. A missing list, entry
                    // or value leaves the code as "".
                    ArrayList qrCodes = CartV2.instance.pendingList;
                    if (qrCodes != null) {
                        QRCode qrCode = (QRCode) qrCodes.get(this.fragment.getPosition());
                        if (qrCode != null) {
                            String qrValue = qrCode.getValue();
                            if (qrValue != null) {
                                code = qrValue;
                            }
                        }
                    }

                    this.fragment.showQrCode(code);
                    // Runs after the fallback code is displayed, so the fragment's failure
                    // handling sees the restored view state.
                    this.fragment.onQrCodeGenerationFailed();
                }

                result = Unit.INSTANCE;
            }
        }

        return result;
    }
}
