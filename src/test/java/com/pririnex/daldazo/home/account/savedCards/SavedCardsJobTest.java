/*
 * Walks the payment methods screen opened from the account screen. It waits for the server's saved
 * cards, adds a card through the web payment page, makes the new card primary and deletes the old
 * one. It then hands the view model an answer with no message. cards renders the view model's
 * current list as last four digits, starred for the default card, so each step compares as a short
 * list. cardMenu lays the list out, opens a row's menu and clicks the item whose text matches a
 * string resource. The web page is not rendered, and its submission and result are replayed
 * through Robolectric shadows.
 */
package com.pririnex.daldazo.home.account.savedCards;

import static com.pririnex.daldazo.login.SignInSteps.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.accesscode.ResponseDispatcher;
import com.pririnex.daldazo.connectionmanager.ApiResponseHandler;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.home.account.AccountSteps;
import com.pririnex.daldazo.home.account.wallet.WalletJobTest;
import com.pririnex.daldazo.home.account.wallet.manageSaveCards.SavedCardsAdapter;
import com.pririnex.daldazo.login.SignInSteps;
import com.pririnex.daldazo.models.wallet.model.ManageSaveCardRequest;
import com.pririnex.daldazo.models.payment.Savedcard;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.webutils.WebAppViewActivity;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Saved cards: the payment methods screen lists the cards from the server; a card is added on the payment page, made primary, removed. */
@RunWith(RobolectricTestRunner.class)
public class SavedCardsJobTest {

    private SignInSteps steps;

    @Before
    public void startBackend() throws Exception {
        steps = new SignInSteps();
    }

    @After
    public void stopBackend() {
        steps.stop();
    }

    /**
     * Reads the view model's current list rather than the views, so no layout is needed.
     */
    private static List<String> cards(PaymentMethodsActivity screen) {
        List<String> shown = new ArrayList<>();
        for (Savedcard card : screen.getSavedCardsViewModel().getCurrentList()) {
            // Boolean.TRUE.equals treats a null default flag as not primary.
            shown.add(card.getLast4digits() + (Boolean.TRUE.equals(card.getDefault()) ? "*" : ""));
        }
        return shown;
    }

    /** Opens the menu of the card in this row and picks the item with this word (a primary card's menu has no "make primary"). */
    private static void cardMenu(PaymentMethodsActivity screen, int row, int action) {
        // The list is laid out so that the holder at the given row exists before its menu icon is
        // clicked.
        RecyclerView list = screen.getBinding().secondaryRecyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        shadowOf(Looper.getMainLooper()).idle();
        ((SavedCardsAdapter.SavedCardViewHolder) list.findViewHolderForAdapterPosition(row)).binding.endIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // The menu entries are matched by text against the resource string, so the index is found
        // by search rather than fixed.
        int item = 0;
        while (!screen.getString(action).equals(menu.getListView().getAdapter().getItem(item).toString())) item++;
        // performItemClick gets the index both as position and as id.
        menu.getListView().performItemClick(null, item, item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cardsAreListedAddedMadePrimaryAndRemoved() throws Exception {
        AccountSteps account = new AccountSteps(steps);
        Intent next = account.tap("payment_methods");
        assertEquals(PaymentMethodsActivity.class.getName(), next.getComponent().getClassName());
        PaymentMethodsActivity screen = Robolectric.buildActivity(PaymentMethodsActivity.class, next).setup().get();
        // The card list arrives from the server asynchronously, so the test waits for it.
        await(() -> !screen.getSavedCardsViewModel().getCurrentList().isEmpty());
        assertEquals(List.of("4242*"), cards(screen));

        // Add a card: the payment page saves it, the screen verifies the transaction and lists it
        screen.getBinding().retryButton.performClick();
        // The retry button on this screen starts the web payment page, which the test then builds.
        Intent add = SignInSteps.awaitStarted(screen);
        assertEquals(WebAppViewActivity.class.getName(), add.getComponent().getClassName());
        WebAppViewActivity page = Robolectric.buildActivity(WebAppViewActivity.class, add).setup().get();
        WebView web = page.binding.webView;
        // WalletJobTest.submit posts the form to the page's address and returns an address.
        // Passing that to onPageStarted makes the web screen react as though the WebView had
        // navigated there, after which its result is read.
        String done = WalletJobTest.submit(shadowOf(web).getLastLoadedUrl(), "decision=pay&card=5555555555554444&expiry=07%2F30");
        shadowOf(web).getWebViewClient().onPageStarted(web, done, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The web screen's result is delivered to the cards screen by hand, and the screen then
        // lists the new card.
        shadowOf(screen).receiveResult(add, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        await(() -> cards(screen).size() == 2);
        assertEquals(List.of("4242*", "4444"), cards(screen));

        // The new card made primary, then the old one removed
        cardMenu(screen, 1, R.string.make_card_primary);
        // The primary card is listed first, so the old card moves to row 1.
        await(() -> cards(screen).contains("4444*"));
        assertEquals(List.of("4444*", "4242"), cards(screen));
        // Deleting asks for confirmation, and its positive button is pressed next.
        cardMenu(screen, 1, R.string.delete_card);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> cards(screen).size() == 1);
        assertEquals(List.of("4444*"), cards(screen));

        // An answer that lacks its message still reaches the screen, as a failure
        SavedCardsViewModel model = screen.getViewModel();
        // The request, dispatcher and handler are built by hand so the answer skips the network.
        // trackRequest registers the dispatcher with the user service before the answer arrives.
        ManageSaveCardRequest delete = new ManageSaveCardRequest(null);
        delete.setAction("delete");
        ResponseDispatcher dispatcher = new ResponseDispatcher(delete, model, 5);
        UserService service = AppManager.getInstance().userService;
        service.trackRequest(dispatcher);
        // A 200 with an empty JSON body has no message, so the model's error falls back to its
        // default text.
        new ApiResponseHandler(delete, service, dispatcher, 2).onResponse(dispatcher, 200, new JSONObject(), "MANAGE_SAVED_CARDS");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sorry Please try again", model.errorMessage.getValue());
    }
}
