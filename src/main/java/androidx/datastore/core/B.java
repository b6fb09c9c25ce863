package androidx.datastore.core;

import androidx.paging.PagingData;

import com.pririnex.daldazo.global_search.GlobalSearchViewModel;
import com.pririnex.daldazo.home.menu.MenuFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow collector: case 20 hands each global-search state to the view model's state, case 21 hands
 * each page of the menu to the menu adapter.
 */
public final class B implements FlowCollector<Object> {
  public final Object a;
  public final int b;

  public B(Object target, int caseIndex) {
    this.a = target;
    this.b = caseIndex;
  }

  @Override
  public final Object emit(Object value, Continuation<? super Unit> continuation) {
    switch (this.b) {
      case 20:
        ((GlobalSearchViewModel) this.a).searchState.postValue(value);
        return Unit.INSTANCE;
      default:
        MenuFragment menuFragment = (MenuFragment) this.a;
        if (menuFragment.adapter == null) {
          return Unit.INSTANCE;
        }
        return menuFragment.adapter.submitData((PagingData) value, continuation);
    }
  }
}
