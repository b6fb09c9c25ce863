package com.pririnex.daldazo.offers_loyalty.promotions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;

import com.pririnex.daldazo.adapter.InterNationalFoodItemViewHolder;
import com.pririnex.daldazo.cart.CartJobTest;
import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.home.menu.MenuActivity;
import com.pririnex.daldazo.login.SignInSteps;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Promotions: at a venue with loyalty and promotions a dish with campaigns shows a promotion badge, which opens the sheet of its promotions. */
@RunWith(RobolectricTestRunner.class)
public class PromotionJobTest {

    private SignInSteps steps;

    @Before
    public void startBackend() throws Exception {
        steps = new SignInSteps();
    }

    @After
    public void stopBackend() {
        steps.stop();
    }

    @Test
    public void aDishsPromotionBadgeOpensTheSheetOfItsPromotions() throws Exception {
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class,
                steps.signInAt("QUAY2024", "Quayside Studios")).setup().get();
        MenuActivity menu = CartJobTest.openMenu(dashboard, "Noodle Bar");
        SignInSteps.await(() -> menu.homeFragment.adapter != null && menu.homeFragment.adapter.getItemCount() > 0);

        RecyclerView list = menu.homeFragment.binding.foodListRecyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        TextView ramenBadge = null;
        TextView udonBadge = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof InterNationalFoodItemViewHolder) {
                InterNationalFoodItemViewHolder dish = (InterNationalFoodItemViewHolder) holder;
                String name = dish.getFoodItem().getFoodname();
                if (name.equals("Ramen")) ramenBadge = dish.binding.subtotalTextView;
                if (name.equals("Yaki udon")) udonBadge = dish.binding.subtotalTextView;
            }
        }
        assertNotNull("no Ramen row", ramenBadge);
        assertNotNull("no Yaki udon row", udonBadge);
        assertEquals(View.VISIBLE, ramenBadge.getVisibility());
        assertTrue("badge " + ramenBadge.getText(), ramenBadge.getText().toString().startsWith("2 "));
        assertTrue("a dish without campaigns shows " + udonBadge.getText(), udonBadge.getVisibility() != View.VISIBLE);

        ramenBadge.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PromotionBottomSheetDialogFragment sheet = (PromotionBottomSheetDialogFragment)
                menu.getSupportFragmentManager().findFragmentByTag("bottomsheet");
        assertNotNull("the badge opened no promotion sheet", sheet);
        RecyclerView offers = sheet.getView().findViewById(R.id.offers);
        offers.measure(0, 0);
        offers.layout(0, 0, 1080, 1920);
        assertEquals(2, offers.getAdapter().getItemCount());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < offers.getChildCount(); i++) {
            shown.add(texts(offers.getChildAt(i)));
        }
        assertEquals(2, shown.size());
        assertTrue(shown.toString(), shown.get(0).contains("Ramen Monday") && shown.get(0).contains("2 for 1 on ramen"));
        assertTrue(shown.toString(), shown.get(1).contains("Double points"));
    }

    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) all.append(texts(group.getChildAt(i)));
        }
        return all.toString();
    }
}
