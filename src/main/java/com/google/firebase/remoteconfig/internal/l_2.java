package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import com.daldazo.calendarview.DispatchingLambda;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.connectionmanager.Response;
import com.pririnex.daldazo.connectionmanager.ResponseListener;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.home.history.ErrorMessageHandler;
import com.pririnex.daldazo.models.menu.FoodItem;
import com.pririnex.daldazo.models.menu.MenuItemResponse;
import com.pririnex.daldazo.models.menu.MenuRequest;
import com.pririnex.daldazo.models.ordersandslots.FoodCourt;
import com.pririnex.daldazo.models.ordersandslots.Order;
import com.pririnex.daldazo.models.ordersandslots.OrderRestaurant;
import com.pririnex.daldazo.reordering.ReorderCallbackHelper;
import com.pririnex.daldazo.utils.AppManager;

import java.util.ArrayList;

/**
 * The app's reorder of a past order: {@link #b()} loads the menu of the order's restaurant, then
 * the order's items go into the cart and the cart opens (request 1010); {@link #c()} ends the
 * reorder once the cart is closed or the reorder failed.
 */
public final class l_2 implements ResponseListener {
  public Context a;
  public Object b;
  public Object c;
  public String d;
  public String e;
  public java.util.HashMap<String, Object> f;
  public java.util.HashMap<String, Object> g;
  public String h;
  public ReorderCallbackHelper i;
  public ReorderCallbackHelper j_3;

  /** Starts the reorder: asks for the menu of the order's restaurant in the order's food court. */
  public final void b() {
    Order order = (Order) this.b;
    UserService userService = AppManager.getInstance().userService;
    if (order == null || userService == null) {
      c();
      return;
    }
    MenuRequest request = new MenuRequest();
    request.setAction("restaurantmenu");
    FoodCourt foodCourt = order.getFoodcourt();
    String foodCourtId = foodCourt != null ? foodCourt.getId() : null;
    request.setFoodcourtid(foodCourtId != null ? foodCourtId : AppManager.getInstance().currentFoodCourt);
    OrderRestaurant restaurant = order.getRestaurant();
    ArrayList<String> restaurantIds = new ArrayList<>();
    if (restaurant != null) {
      restaurantIds.add(restaurant.getId());
    }
    request.setRestaurantidlist(restaurantIds);
    userService.getMenu(this, request);
  }

  /** Ends the reorder: the order history no longer waits for it. */
  public final void c() {
    ((ErrorMessageHandler) this.c).fragment.showProgress(false);
  }

  @Override
  public final void responseHandler(String url, int status, String message, Response response) {
    if (status != 0) {
      this.i.onReorderFailure(message != null ? message : "");
      return;
    }
    MenuItemResponse menuItemResponse = (MenuItemResponse) response.data;
    CartV2 cart = CartV2.instance;
    cart.menuItem = menuItemResponse;
    if (menuItemResponse.getMenu() != null) {
      for (Object item : menuItemResponse.getMenu()) {
        FoodItem foodItem = (FoodItem) item;
        cart.foodItems.put(foodItem.getFoodid(), foodItem);
      }
    }
    // The order's items go into the cart and the cart opens.
    new DispatchingLambda(this, 16).invoke(Boolean.TRUE);
  }
}
