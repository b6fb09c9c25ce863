/*
 * Click handler for three ProfileActivity controls, chosen by kind: 0 validates and submits a
 * password change, 1 toggles edit mode and saves, and any other value either saves a pending
 * avatar or shows the user's QR code. Every branch reads the activity's binding, and kind 0 also
 * its view model, throwing UninitializedPropertyAccessException when one is still unset. The
 * password path checks its fields in a fixed order and stops at the first failure with an error on
 * that field. Otherwise it hides the keyboard, posts a progress message and sends the change
 * through the user service with a ProfileResponseHandler.
 */
package com.pririnex.daldazo.home.account.profile;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.x;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.databinding.AbstractMainScreenBinding;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.GlobalScope;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The clicked view is never read, so a listener gives the same result on any view it is set on.
 */
public final class ProfileClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each instance always runs the same branch.
     */
    public final int kind;
    /**
     * Kept for as long as the view holds this listener; each branch reads its binding, view model
     * and flags at click time, not at construction.
     */
    public final ProfileActivity activity;

    /**
     * Both values are stored as given; nothing is checked until a click.
     */
    public ProfileClickListener(ProfileActivity profileActivity, int i) {
        this.kind = i;
        this.activity = profileActivity;
    }

    /**
     * Runs on the main thread, as every View click does, so the binding and LiveData writes below
     * need no thread switch.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only the first failing check sets this, since each later check sits in the else of the
        // one before; at most one field gets an error per click.
        boolean hasError = false;
        ProfileActivity profileActivity = this.activity;
        // Each case ends in a return, so none falls through into the next.
        switch (this.kind) {
            case 0:
                int i = ProfileActivity.DEFAULT_INDEX;
                // Throws NullPointerException if the listener was built with a null activity.
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                AbstractMainScreenBinding abstractMainScreenBinding9 = profileActivity.binding;
                if (abstractMainScreenBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Check 1: phoneField, whose text is later sent as the old password, must not be
                // empty. The old password gets only this check; the length, space and match rules
                // apply to countryField alone.
                CharSequence text = abstractMainScreenBinding9.phoneField.getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                if (text.length() == 0) {
                    AbstractMainScreenBinding abstractMainScreenBinding10 = profileActivity.binding;
                    if (abstractMainScreenBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // phoneField and countryField share this empty-field message.
                    String string = profileActivity.getResources().getString(R.string.error_password_cannot_be_empty);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String s = androidx.core.view.s.M(string);
                    abstractMainScreenBinding10.phoneField.setError(s);
                    AbstractMainScreenBinding abstractMainScreenBinding11 = profileActivity.binding;
                    if (abstractMainScreenBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    hasError = true;
                    abstractMainScreenBinding11.phoneField.requestFocus();
                } else {
                    AbstractMainScreenBinding abstractMainScreenBinding12 = profileActivity.binding;
                    if (abstractMainScreenBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // Check 2: countryField, sent as the new password, must not be empty.
                    CharSequence text2 = abstractMainScreenBinding12.countryField.getText();
                    Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
                    if (text2.length() == 0) {
                        AbstractMainScreenBinding abstractMainScreenBinding13 = profileActivity.binding;
                        if (abstractMainScreenBinding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        String string2 = profileActivity.getResources().getString(R.string.error_password_cannot_be_empty);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        String s2 = androidx.core.view.s.M(string2);
                        abstractMainScreenBinding13.countryField.setError(s2);
                        AbstractMainScreenBinding abstractMainScreenBinding14 = profileActivity.binding;
                        if (abstractMainScreenBinding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        hasError = true;
                        abstractMainScreenBinding14.countryField.requestFocus();
                    } else {
                        AbstractMainScreenBinding abstractMainScreenBinding15 = profileActivity.binding;
                        if (abstractMainScreenBinding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // Check 3: at least 6 characters, so "abc12" (5) fails and "abc123" (6)
                        // passes. Length is taken as typed with no trimming, so leading spaces
                        // count until check 4 rejects them.
                        if (abstractMainScreenBinding15.countryField.getText().length() < 6) {
                            AbstractMainScreenBinding abstractMainScreenBinding16 = profileActivity.binding;
                            if (abstractMainScreenBinding16 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            String string3 = profileActivity.getResources().getString(R.string.error_password_length);
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                            String s3 = androidx.core.view.s.M(string3);
                            abstractMainScreenBinding16.countryField.setError(s3);
                            AbstractMainScreenBinding abstractMainScreenBinding17 = profileActivity.binding;
                            if (abstractMainScreenBinding17 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            hasError = true;
                            abstractMainScreenBinding17.countryField.requestFocus();
                        } else {
                            AbstractMainScreenBinding abstractMainScreenBinding18 = profileActivity.binding;
                            if (abstractMainScreenBinding18 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            // Check 4: a literal space anywhere fails, as in "abc 123"; contains
                            // with ignoreCase false matches only the space character, not tabs.
                            if (kotlin.text.StringsKt.contains(abstractMainScreenBinding18.countryField.getText().toString(), " ", false)) {
                                AbstractMainScreenBinding abstractMainScreenBinding19 = profileActivity.binding;
                                if (abstractMainScreenBinding19 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                String string4 = profileActivity.getResources().getString(R.string.error_password_cannot_contain_space);
                                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                                String s4 = androidx.core.view.s.M(string4);
                                abstractMainScreenBinding19.countryField.setError(s4);
                                AbstractMainScreenBinding abstractMainScreenBinding20 = profileActivity.binding;
                                if (abstractMainScreenBinding20 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                hasError = true;
                                abstractMainScreenBinding20.countryField.requestFocus();
                            } else {
                                AbstractMainScreenBinding abstractMainScreenBinding21 = profileActivity.binding;
                                if (abstractMainScreenBinding21 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                String obj = abstractMainScreenBinding21.countryField.getText().toString();
                                AbstractMainScreenBinding abstractMainScreenBinding22 = profileActivity.binding;
                                if (abstractMainScreenBinding22 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                // Check 5: countryField must equal emailField exactly, case
                                // included, so "Abc123" against "abc123" fails; the error goes on
                                // countryField, not on emailField.
                                if (!Intrinsics.areEqual(obj, abstractMainScreenBinding22.emailField.getText().toString())) {
                                    AbstractMainScreenBinding abstractMainScreenBinding23 = profileActivity.binding;
                                    if (abstractMainScreenBinding23 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    String string5 = profileActivity.getString(R.string.error_passwords_do_not_match);
                                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                                    String s5 = androidx.core.view.s.M(string5);
                                    abstractMainScreenBinding23.countryField.setError(s5);
                                    AbstractMainScreenBinding abstractMainScreenBinding24 = profileActivity.binding;
                                    if (abstractMainScreenBinding24 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    hasError = true;
                                    abstractMainScreenBinding24.countryField.requestFocus();
                                }
                            }
                        }
                    }
                }
                AbstractMainScreenBinding abstractMainScreenBinding25 = profileActivity.binding;
                if (abstractMainScreenBinding25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                abstractMainScreenBinding25.phoneField.clearFocus();
                AbstractMainScreenBinding abstractMainScreenBinding26 = profileActivity.binding;
                if (abstractMainScreenBinding26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                abstractMainScreenBinding26.countryField.clearFocus();
                // Only a form that passed all five checks is sent; otherwise the click ends with
                // the error shown.
                if (!hasError) {
                    AbstractMainScreenBinding abstractMainScreenBinding27 = profileActivity.binding;
                    if (abstractMainScreenBinding27 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // The keyboard is hidden before the view model is read, so a missing view
                    // model throws after the keyboard is already gone.
                    AppUtils.hideKeyboard(profileActivity, abstractMainScreenBinding27.emailField);
                    ProfileViewModel profileViewModel = profileActivity.viewModel;
                    if (profileViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    AbstractMainScreenBinding abstractMainScreenBinding28 = profileActivity.binding;
                    if (abstractMainScreenBinding28 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    String obj2 = abstractMainScreenBinding28.phoneField.getText().toString();
                    AbstractMainScreenBinding abstractMainScreenBinding29 = profileActivity.binding;
                    if (abstractMainScreenBinding29 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // phoneField's text above becomes the old password and countryField's the new
                    // one; both are read afresh from the fields.
                    String obj3 = abstractMainScreenBinding29.countryField.getText().toString();
                    Intrinsics.checkNotNullParameter(obj2, "oldPassword");
                    Intrinsics.checkNotNullParameter(obj3, "password");
                    // setValue must run on the main thread, which a click handler does, so
                    // observers of progressMessage get the processing text before the request is
                    // built.
                    profileViewModel.progressMessage.setValue(profileViewModel.getApplication().getString(R.string.processing_your_request));
                    // The same AppSession instance supplies the user service here and the app
                    // context for the cookie below.
                    AppSession appSession = AppManager.holder;
                    UserService userService = appSession.getInstance().userService;
                    // With no user service, nothing is sent.
                    if (userService != null) {
                        // ProfileResponseHandler kind 2, made for this view model, is registered
                        // with trackRequest before the request exists and is then passed into it.
                        ProfileResponseHandler profileResponseHandler = new ProfileResponseHandler(profileViewModel, 2);
                        userService.trackRequest(profileResponseHandler);
                        JSONObject jSONObject = new JSONObject();
                        try {
                            jSONObject.put("oldpassword", AppUtils.encrypt(obj2));
                            jSONObject.put("newpassword", AppUtils.encrypt(obj3));
                            jSONObject.put("sender", "app");
                            PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
                            Context context = appSession.getInstance().appContext;
                            // checkNotNull throws NullPointerException for a null app context;
                            // that is not a JSONException, so the catch below lets it through.
                            Intrinsics.checkNotNull(context);
                            preferenceStore.getClass();
                            // The cookie comes from PreferenceStore for the app context and is
                            // read at send time.
                            jSONObject.put("cookie", PreferenceStore.getCookie(context));
                            jSONObject.put("encrypted", true);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The request is built from the service, the handler, the action id
                        // "UPDATEPASSWORD" and the service's errorListener, then given the
                        // updatemypassword path and this body.
                        new x(userService, profileResponseHandler, "UPDATEPASSWORD", userService.errorListener).b("updatemypassword", jSONObject);
                        return;
                    }
                    return;
                }
                return;
            // Case 1: the first click turns edit mode on and the next click saves. Edit mode ends
            // only if saveProfile returns true, so a failed save keeps the form editable.
            case 1:
                int i2 = ProfileActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                if (!profileActivity.isEditing) {
                    profileActivity.setEditMode(true);
                    return;
                } else if (profileActivity.saveProfile()) {
                    profileActivity.setEditMode(false);
                    return;
                } else {
                    return;
                }
            // Any other kind: a pending image update takes priority over the QR code, so the click
            // saves the avatar and resets the button text to show_my_qr_code.
            default:
                int i3 = ProfileActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                if (profileActivity.imageUpdatePending) {
                    profileActivity.updateAvatar();
                    AbstractMainScreenBinding abstractMainScreenBinding30 = profileActivity.binding;
                    if (abstractMainScreenBinding30 != null) {
                        abstractMainScreenBinding30.secondaryButton.setText(R.string.show_my_qr_code);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
                AbstractMainScreenBinding abstractMainScreenBinding31 = profileActivity.binding;
                if (abstractMainScreenBinding31 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // 8 is View.GONE and the 0 below is View.VISIBLE, so the help text is removed and
                // imageView is shown.
                abstractMainScreenBinding31.helpText.setVisibility(8);
                AbstractMainScreenBinding abstractMainScreenBinding32 = profileActivity.binding;
                if (abstractMainScreenBinding32 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                abstractMainScreenBinding32.imageView.setVisibility(0);
                // loadQrCode runs in GlobalScope on the default dispatcher, outside the activity's
                // lifecycle; launch returns at once, so the button text below changes without
                // waiting for it.
                kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadQrCodeContinuation(profileActivity, null));
                AbstractMainScreenBinding abstractMainScreenBinding33 = profileActivity.binding;
                if (abstractMainScreenBinding33 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // After this the label reads hide_my_qr_code, and a later click with no pending
                // image runs this branch again.
                abstractMainScreenBinding33.secondaryButton.setText(R.string.hide_my_qr_code);
                return;
        }
    }
}
