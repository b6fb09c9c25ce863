package com.pririnex.daldazo.address_management;

import static com.pririnex.daldazo.login.SignInSteps.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.address_management.views.AddAddressMapsActivity;
import com.pririnex.daldazo.address_management.views.AddressAdapter;
import com.pririnex.daldazo.address_management.views.AddressManagementActivity;
import com.pririnex.daldazo.address_management.views.SelectLocationActivity;
import com.pririnex.daldazo.cart.CartJobTest;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.chekout.CartSummaryActivity;
import com.pririnex.daldazo.chekout.CheckoutJobTest;
import com.pririnex.daldazo.chekout.views.CheckOutSuccessActivity;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.home.account.AccountSteps;
import com.pririnex.daldazo.home.choose_foodcourt.ChooseFoodCourtActivity;
import com.pririnex.daldazo.home.foodcourt.FoodCourtFragment;
import com.pririnex.daldazo.home.menu.MenuActivity;
import com.pririnex.daldazo.login.SignInSteps;
import com.pririnex.daldazo.models.Address;
import com.pririnex.daldazo.models.ordersandslots.OrderCartOption;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Addresses: the account's address list from the server; an address is added, edited and deleted; the delivery flow takes a saved one, which the cart summary shows and the order keeps. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobTest {

    private SignInSteps steps;

    @Before
    public void startBackend() throws Exception {
        steps = new SignInSteps();
    }

    @After
    public void stopBackend() {
        CartV2.reset();
        steps.stop();
    }

    private static List<String> shown(AddressManagementActivity screen) {
        List<String> names = new ArrayList<>();
        for (Address a : screen.adapter.addresses) {
            names.add(a.getName() + ": " + a.getAddressLine());
        }
        return names;
    }

    private static AddressAdapter.AddressViewHolder row(AddressManagementActivity screen, int position) {
        RecyclerView list = screen.getBinding().recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        shadowOf(Looper.getMainLooper()).idle();
        return (AddressAdapter.AddressViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /** The row's view that shows this text, as a person finds it on the screen. */
    private static View shown(AddressAdapter.AddressViewHolder row, String text) {
        ArrayList<View> views = new ArrayList<>();
        row.itemView.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, views.size());
        return views.get(0);
    }

    /** The form as a person fills it and saves; returns whether the screen closed with the address saved. */
    private static boolean save(AddAddressMapsActivity form, String saveAs, String line, String pincode) throws Exception {
        form.getBinding().firstNameEditText.setText("Alex Morgan");
        form.getBinding().phoneEditText.setText("7700900123");
        form.getBinding().emailEditText.setText(line);
        form.getBinding().lastNameEditText.setText(pincode);
        if (form.getBinding().confirmEmailEditText.isEnabled()) form.getBinding().confirmEmailEditText.setText(saveAs);
        form.getBinding().submitButton.performClick();
        await(form::isFinishing);
        return form.isFinishing();
    }

    @Test
    public void addressesAreListedAddedEditedAndDeleted() throws Exception {
        AccountSteps account = new AccountSteps(steps);
        // Add, as the cart opens the form: a missing post code is answered with the app's message
        Intent add = new Intent(account.dashboard, AddAddressMapsActivity.class);
        add.putExtra("ADDRESS_DEFAULT_ENABLED", false);
        AddAddressMapsActivity form = Robolectric.buildActivity(AddAddressMapsActivity.class, add).setup().get();
        save(form, "Home", "12 River Road", "");
        assertEquals("Area Pincode can't be empty", SignInSteps.dialogMessage());
        assertEquals(true, save(form, "Home", "12 River Road", "SE1 7PB"));

        // The account's address list shows both
        Intent next = account.tap("my_addresses");
        assertEquals(AddressManagementActivity.class.getName(), next.getComponent().getClassName());
        AddressManagementActivity screen = Robolectric.buildActivity(AddressManagementActivity.class, next).setup().get();
        await(() -> screen.adapter.addresses.size() == 2);
        assertEquals(List.of("Desk: Building A, 3rd floor, desk 42", "Home: 12 River Road"), shown(screen));

        // Edit the new address through its row's Edit
        shown(row(screen, 1), "Edit").performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        AddAddressMapsActivity editor = Robolectric.buildActivity(AddAddressMapsActivity.class, edit).setup().get();
        assertEquals("12 River Road", editor.getBinding().emailEditText.getText().toString());
        assertEquals(true, save(editor, "Home", "14 River Road", "SE1 7PB"));
        shadowOf(screen).receiveResult(edit, Activity.RESULT_OK, null);
        await(() -> shown(screen).contains("Home: 14 River Road"));
        assertEquals(List.of("Desk: Building A, 3rd floor, desk 42", "Home: 14 River Road"), shown(screen));

        // Delete the first one through its row's Delete, which asks first
        shown(row(screen, 0), "Delete").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Are you sure you want to delete this address?", SignInSteps.dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> screen.adapter.addresses.size() == 1);
        assertEquals(List.of("Home: 14 River Road"), shown(screen));
    }

    @Test
    public void theDeliveryFlowAsksForTheAddressAndGoesOnWithASavedOne() throws Exception {
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class, steps.signInAt("CANAL2024", "Canal Yard")).setup().get();
        FoodCourtFragment home = SignInSteps.home(dashboard);
        SignInSteps.flow(home, "delivery").performClick();
        ShadowActivity.IntentForResult[] select = new ShadowActivity.IntentForResult[1];
        await(() -> (select[0] = shadowOf(dashboard).getNextStartedActivityForResult()) != null);
        assertEquals(SelectLocationActivity.class.getName(), select[0].intent.getComponent().getClassName());
        SelectLocationActivity location = Robolectric.buildActivity(SelectLocationActivity.class, select[0].intent).setup().get();

        // the saved addresses, without their edit and delete buttons: the one tapped is the delivery address
        location.getBinding().savedAddressesButton.performClick();
        Intent saved = shadowOf(location).getNextStartedActivity();
        AddressManagementActivity screen = Robolectric.buildActivity(AddressManagementActivity.class, saved).setup().get();
        await(() -> screen.adapter.addresses.size() == 1);
        AddressAdapter.AddressViewHolder desk = row(screen, 0);
        assertTrue(desk.itemView.isShown() && !desk.binding.editButton.isShown());
        desk.binding.addressTypeRadioButton.performClick();
        shadowOf(location).receiveResult(saved, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertTrue(location.isFinishing());
        assertEquals("Desk", PreferenceStore.getB2cAddress(location).getName());

        // home goes on, as for any flow, to the food court chooser, then to the chosen food court's restaurants
        shadowOf(dashboard).receiveResult(select[0].intent, shadowOf(location).getResultCode(), shadowOf(location).getResultIntent());
        ShadowActivity.IntentForResult[] choose = new ShadowActivity.IntentForResult[1];
        await(() -> {
            ShadowActivity.IntentForResult next = shadowOf(dashboard).getNextStartedActivityForResult();
            if (next != null && ChooseFoodCourtActivity.class.getName().equals(next.intent.getComponent().getClassName())) choose[0] = next;
            return choose[0] != null;
        });
        assertTrue("the delivery flow opened no food court chooser", choose[0] != null);
        ChooseFoodCourtActivity courts = Robolectric.buildActivity(ChooseFoodCourtActivity.class, choose[0].intent).setup().get();
        SignInSteps.row(courts.binding.foodCourtRecyclerView, 0).performClick();
        shadowOf(dashboard).receiveResult(choose[0].intent, shadowOf(courts).getResultCode(), shadowOf(courts).getResultIntent());
        await(() -> Integer.valueOf(3).equals(home.getViewModel().screenState.getValue())
                && home.restaurantRecyclerViewAdapter.getRestaurants().size() == 1);
        assertEquals("Canal Pizza", home.restaurantRecyclerViewAdapter.getRestaurants().get(0).getName());

        // the chosen address is the cart's: the summary shows it and the placed order keeps it, with the choice of each option
        MenuActivity pizza = CartJobTest.openMenu(dashboard, "Canal Pizza");
        CartJobTest.row(pizza, "Margherita pizza").binding.addButton.performClick();
        CartSummaryActivity summary = CheckoutJobTest.summary(pizza);
        assertEquals("Desk", summary.paymentSummaryBinding.tvAddress.getText().toString());
        // an option whose change needs the server goes to the cart options request
        androidx.core.view.s.S(summary, CartV2.instance.cartOptions.getOptions().get(0));
        assertEquals(Boolean.TRUE, summary.viewModel.getShowProgress().getValue());
        CheckoutJobTest.idle(1000);
        summary.binding.plcOrder.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(CheckOutSuccessActivity.class.getName(), SignInSteps.awaitStarted(summary).getComponent().getClassName());
        Map<String, OrderCartOption> options = CartV2.instance.checkOutExtras.getCartoptions();
        assertEquals("Desk, Building A, 3rd floor, desk 42, EC1A 1BB", options.get("custom_address").getLabel());
        assertEquals("Collect at the counter", options.get("collectionpoint").getLabel());

        // a new cart has no address until one is chosen: the app's own message
        CartV2.instance.clearCart();
        pizza = CartJobTest.openMenu(dashboard, "Canal Pizza");
        CartJobTest.row(pizza, "Margherita pizza").binding.addButton.performClick();
        summary = CheckoutJobTest.summary(pizza);
        summary.binding.plcOrder.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please add Delivery address", SignInSteps.dialogMessage());
    }
}
