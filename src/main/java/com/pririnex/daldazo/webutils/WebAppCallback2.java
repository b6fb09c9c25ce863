/*
 * Packs three two-argument callbacks into one Function2, chosen by the integer kind fixed at
 * construction. Kind 0 hands a downloaded file to a WebAppViewModel. Kind 1 turns an error JSON
 * body and status code into a message on the same view model. Any other kind scrolls a
 * MenuFragment's food list toward a pending position. The target and both arguments are cast
 * without checks, so a target that doesn't match its kind throws ClassCastException. The
 * view-model paths only use postValue, which may be called from any thread, and every one of them
 * posts false to loadingLiveData.
 */
package com.pririnex.daldazo.webutils;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pririnex.daldazo.databinding.FoodListBindingBase2;
import com.pririnex.daldazo.home.menu.MenuFragment;
import com.pririnex.daldazo.home.menu.MenuViewModel;
import com.pririnex.daldazo.models.ResponseBaseDTO;
import com.pririnex.daldazo.utils.extension_funs.RecyclerViewScrollUtils;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class WebAppCallback2 implements Function2 {
    public final int kind;
    public final Object target;

    public WebAppCallback2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.target;
        switch (this.kind) {
            case 0:
                onFileReady((WebAppViewModel) obj3, (File) obj, ((Integer) obj2).intValue());
                return unit;
            case 1:
                onErrorResponse((WebAppViewModel) obj3, (JSONObject) obj, ((Integer) obj2).intValue());
                return unit;
            // The first argument is an Integer that must be 0 for anything to happen. The
            // RecyclerView passed as the second argument is not read.
            default:
                MenuFragment menuFragment = (MenuFragment) obj3;
                int intValue = ((Integer) obj).intValue();
                RecyclerView unusedView = (RecyclerView) obj2;
                int i = MenuFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(menuFragment, "this$0");
                Intrinsics.checkNotNullParameter(unusedView, "<unused var>");
                MenuViewModel menuViewModel = menuFragment.viewModel;
                if (menuViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // statusMessage is read as a target adapter position. When it holds null, the call
                // returns without scrolling.
                Integer num = (Integer) menuViewModel.statusMessage.getValue();
                if (num != null) {
                    int intValue2 = num.intValue();
                    if (intValue == 0) {
                        PagingDataAdapter x02 = menuFragment.adapter;
                        Intrinsics.checkNotNull(x02);
                        // If the target is at or past the adapter's current item count, the list
                        // scrolls to the count itself and the pending value stays set, so the next
                        // call with 0 tries again against the new count. For example, a target of
                        // 25 with 20 items scrolls to 20 and keeps 25.
                        if (intValue2 >= x02.getItemCount()) {
                            FoodListBindingBase2 foodListBindingBase2 = menuFragment.binding;
                            if (foodListBindingBase2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            RecyclerView recyclerView = foodListBindingBase2.foodListRecyclerView;
                            Intrinsics.checkNotNullExpressionValue(recyclerView, "foodListRecyclerView");
                            PagingDataAdapter x03 = menuFragment.adapter;
                            Intrinsics.checkNotNull(x03);
                            RecyclerViewScrollUtils.scrollToPosition(recyclerView, x03.getItemCount());
                        } else {
                            FoodListBindingBase2 foodListBindingBase22 = menuFragment.binding;
                            if (foodListBindingBase22 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            RecyclerView recyclerView2 = foodListBindingBase22.foodListRecyclerView;
                            Intrinsics.checkNotNullExpressionValue(recyclerView2, "foodListRecyclerView");
                            RecyclerViewScrollUtils.scrollToPosition(recyclerView2, intValue2);
                            MenuViewModel menuViewModel2 = menuFragment.viewModel;
                            if (menuViewModel2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            // Cleared only after an in-range scroll, so a reached position is not
                            // applied again on later calls.
                            menuViewModel2.statusMessage.setValue(null);
                        }
                    }
                }
                return unit;
        }
    }

    /**
     * For status 400, the body is parsed with Gson as ResponseBaseDTO and its message is posted.
     * For any other status, the "message" key is read directly from the JSON.
     */
    private final void onErrorResponse(WebAppViewModel webAppViewModel, JSONObject jSONObject, int statusCode) {
        String.valueOf(statusCode);
        if (statusCode == 400) {
            ResponseBaseDTO responseBaseDTO = (ResponseBaseDTO) new Gson().fromJson(jSONObject.toString(), ResponseBaseDTO.class);
            webAppViewModel.messageLiveData.postValue(responseBaseDTO.getMessage());
            webAppViewModel.loadingLiveData.postValue(Boolean.FALSE);
        } else {
            try {
                // JSONObject.getString throws when the key is absent. That case goes to the catch
                // below, so the exception text is shown instead of the fallback wording.
                String string = jSONObject.getString("message");
                if (string == null) {
                    string = "Something went wrong";
                }
                webAppViewModel.loadingLiveData.postValue(Boolean.FALSE);
                webAppViewModel.messageLiveData.postValue(string);
            } catch (Exception e) {
                webAppViewModel.messageLiveData.postValue(String.valueOf(e.getMessage()));
                webAppViewModel.loadingLiveData.postValue(Boolean.FALSE);
            }
        }
    }

    /**
     * The file is posted before the notice and the loading reset, so observers of fileLiveData get
     * it in the same batch of updates.
     */
    private final void onFileReady(WebAppViewModel webAppViewModel, File file, int statusCode) {
        String.valueOf(statusCode);
        webAppViewModel.fileLiveData.postValue(file);
        webAppViewModel.messageLiveData.postValue("Opening File");
        webAppViewModel.loadingLiveData.postValue(Boolean.FALSE);
    }
}
