package com.pririnex.daldazo.dialog;

public interface CheckoutCallback {

}
