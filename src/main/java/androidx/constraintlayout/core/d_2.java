package androidx.constraintlayout.core;

import com.pririnex.daldazo.home.choose_foodcourt.FoodCourtViewModel;
import com.pririnex.daldazo.models.foodcourt.Foodcourts;

import java.util.Comparator;

/** The order of the food-court list without location (case 13): by name, ignoring case. */
public final class d_2 implements Comparator<Foodcourts> {
  public final FoodCourtViewModel a;
  public final int b;

  public d_2(FoodCourtViewModel viewModel, int caseIndex) {
    this.a = viewModel;
    this.b = caseIndex;
  }

  @Override
  public final int compare(Foodcourts first, Foodcourts second) {
    return String.CASE_INSENSITIVE_ORDER.compare(first.getName(), second.getName());
  }
}
