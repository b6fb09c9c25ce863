/*
 * Receives a wallet's link and delink outcomes; AmazonPayWallet reports every link or delink here
 * as failed.
 */
package com.pririnex.daldazo.payment.otherWallets;

import com.pririnex.daldazo.models.wallet.link.LinkResult;

public interface OtherWalletsView {
    void onLinkResult(LinkResult linkResult);

    void onLinkFailed(LinkResult linkResult);

    void onDeLinkSuccess(LinkResult linkResult);

    void onDeLinkFailure(LinkResult linkResult);
}
