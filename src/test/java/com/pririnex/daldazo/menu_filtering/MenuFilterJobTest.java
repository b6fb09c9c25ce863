/*
 * Robolectric tests of the menu's filter sheet, run against the backend server that SignInSteps
 * starts before each test. Each test opens the Daily Kitchen menu through helpers of MenuJobTest
 * or CartJobTest and opens the sheet with the menu's filter button. It then taps sheet rows by
 * their label and applies or closes the sheet. Finally it compares the menu adapter's items, with
 * headers written as "# title" and then dish names, against an expected list. Chosen filters live
 * in the shared static CartV2.instance, so teardown clears them before the server stops.
 */
package com.pririnex.daldazo.menu_filtering;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.cart.CartJobTest;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.home.menu.MenuActivity;
import com.pririnex.daldazo.home.menu.MenuJobTest;
import com.pririnex.daldazo.login.SignInSteps;
import com.pririnex.daldazo.menu_filtering.adapter.MenuFilterOptionViewHolder;
import com.pririnex.daldazo.menu_filtering.adapter.MenuFilterTypeViewHolder;
import com.pririnex.daldazo.models.CategoryHeader;
import com.pririnex.daldazo.models.menu.FoodItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Menu filters: the filter sheet leaves out dishes with a chosen allergen and keeps only the chosen food type; nothing left says so. */
@RunWith(RobolectricTestRunner.class)
public class MenuFilterJobTest {

    /**
     * Built anew for each test; it owns the backend server and the captured standard output, and
     * stop() must run to restore System.out.
     */
    private SignInSteps steps;

    @Before
    public void startBackend() throws Exception {
        // The constructor starts the server on a free port, stores its URL as the app's base URL
        // and resets the AppManager session, so no venue carries over between tests.
        steps = new SignInSteps();
    }

    @After
    public void stopBackend() {
        // the filters chosen here stay in the cart: a later test's menu starts without them
        CartV2.instance.filterSelections.clear();
        // Stopped after the filters are cleared, so the cart is empty of filters whatever the test
        // left.
        steps.stop();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // A measure spec of 0 is UNSPECIFIED with size 0. The layout call then fixes the list at
        // 1080 by 1920, so only rows that fit that height get view holders.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static MenuFilteringBottomSheetDialog openSheet(MenuActivity menu) {
        menu.homeFragment.binding.filterButtonRootView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // findFragmentByTag gives null when no sheet is shown under this tag. The caller then
        // fails on its first use of the sheet.
        return (MenuFilteringBottomSheetDialog) menu.getSupportFragmentManager().findFragmentByTag(MenuFilteringBottomSheetDialog.class.getName());
    }

    private static void tap(RecyclerView list, String text) {
        laidOut(list);
        // Walks adapter positions. A row that was not laid out has a null holder, which matches
        // neither instanceof check and is skipped.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // Type rows are matched on their title and clicked on the whole row. Option rows are
            // matched on the checkbox text and clicked on the checkbox. Case is ignored, and the
            // first match wins.
            if (holder instanceof MenuFilterTypeViewHolder && text.equalsIgnoreCase(String.valueOf(((MenuFilterTypeViewHolder) holder).getBinding().titleView.getText()))) {
                holder.itemView.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            if (holder instanceof MenuFilterOptionViewHolder && text.equalsIgnoreCase(String.valueOf(((MenuFilterOptionViewHolder) holder).getBinding().checkBox.getText()))) {
                ((MenuFilterOptionViewHolder) holder).getBinding().checkBox.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + text + " in the filter sheet");
    }

    private static List<String> shown(MenuActivity menu) throws InterruptedException {
        // The condition never holds, so this always runs all 100 rounds. That is 10 seconds of
        // looper time and about 2 seconds of real sleep, letting the backend replies and the
        // adapter update settle before the items are read.
        SignInSteps.await(() -> false);
        List<String> shown = new ArrayList<>();
        for (Object item : menu.homeFragment.adapter.snapshot().getItems()) {
            // A category header becomes "# title". Any other item is cast to FoodItem, so an item
            // of another type throws ClassCastException.
            shown.add(item instanceof CategoryHeader ? "# " + ((CategoryHeader) item).getTitle() : ((FoodItem) item).getFoodname());
        }
        return shown;
    }

    @Test
    public void theFilterSheetLeavesOutAllergensAndKeepsAFoodType() throws Exception {
        MenuActivity menu = MenuJobTest.openMenu(steps, "Daily Kitchen");

        MenuFilteringBottomSheetDialog sheet = openSheet(menu);
        // Compared with the full list in the next test, Gluten leaves out Veg thali and keeps both
        // headers.
        tap(sheet.mBinding.filterTypeRecyclerView, "Gluten");
        sheet.mBinding.applyButton.performClick();
        assertEquals(List.of("# Mains", "Chicken curry", "# Sides", "Jacket potato"), shown(menu));

        sheet = openSheet(menu);
        // The option row is tapped first, then the value. tap lays the list out again each time,
        // so rows rebuilt by the first tap are found.
        tap(sheet.mBinding.filterOptionsRecyclerView, "Food Type");
        tap(sheet.mBinding.filterTypeRecyclerView, "Veg");
        sheet.mBinding.applyButton.performClick();
        // With Chicken curry gone, Mains has no dishes, and its header is dropped as well.
        assertEquals(List.of("# Sides", "Jacket potato"), shown(menu));
        assertEquals(View.GONE, menu.homeFragment.binding.noFilterFoodConstraintLayout.getVisibility());

        sheet = openSheet(menu);
        tap(sheet.mBinding.filterOptionsRecyclerView, "Exclude");
        tap(sheet.mBinding.filterTypeRecyclerView, "Milk");
        sheet.mBinding.applyButton.performClick();
        assertEquals(List.of(), shown(menu));
        assertEquals(View.VISIBLE, menu.homeFragment.binding.noFilterFoodConstraintLayout.getVisibility());
    }

    @Test
    public void aFilterTickedAndClosedWithoutApplyingIsNotKept() throws Exception {
        // The menu is opened from a dashboard that the test keeps, so the same dashboard can open
        // the menu a second time below.
        HomeDashboardActivity dashboard = (HomeDashboardActivity) MenuJobTest.openHome(steps).requireActivity();
        MenuActivity menu = CartJobTest.openMenu(dashboard, "Daily Kitchen");
        List<String> all = List.of("# Mains", "Chicken curry", "Veg thali", "# Sides", "Jacket potato");

        MenuFilteringBottomSheetDialog sheet = openSheet(menu);
        tap(sheet.mBinding.filterTypeRecyclerView, "Gluten");
        // Close instead of Apply: the ticked Gluten must not reach the menu.
        sheet.mBinding.closeButton.performClick();
        assertEquals(all, shown(menu));
        // the menu opened again (it starts from the filters kept with the cart) still lists every dish
        assertEquals(all, shown(CartJobTest.openMenu(dashboard, "Daily Kitchen")));
    }
}
