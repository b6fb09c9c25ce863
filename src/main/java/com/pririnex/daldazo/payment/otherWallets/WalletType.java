/*
 * The two wallets; initialize builds an AmazonPayWallet unless SODEXO.
 */
package com.pririnex.daldazo.payment.otherWallets;

public enum WalletType {
    AMAZON_PAY,
    SODEXO
}
