/*
 * Keeps a food customization screen's savedSelections JSON object in step with its option buttons,
 * each tagged "group~option". Mode 0 treats options as single-choice: checking one unchecks every
 * other radio button in the radioButtons map and stores a one-element array for its group. Other
 * modes are multi-choice, appending or removing options within a group's "max" from attributes.
 * Each handled change ends in updateTotalPrice, so the price follows the selections.
 */
package com.pririnex.daldazo.activities;

import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Toast;

import com.pririnex.daldazo.utils.AppUtils;

import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OptionCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final FoodCustomizationActivity activity;

    public OptionCheckedChangeListener(FoodCustomizationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton v, boolean isChecked) {
        int i = this.mode;
        FoodCustomizationActivity foodCustomizationActivity = this.activity;
        int index = 0;
        switch (i) {
            case 0:
                int defaultIndex = FoodCustomizationActivity.DEFAULT_INDEX;
                foodCustomizationActivity.getClass();
                try {
                    String tag = (String) v.getTag();
                    // The tag must read group~option, so "Size~Large" gives group "Size" and
                    // option "Large".
                    String[] parts = tag.split("~");
                    String group = parts[0];
                    String option = parts[1];
                    if (isChecked) {
                        // Checking any radio button unchecks every other checked one in the map,
                        // whatever its group; keys are compared to the tag case-insensitively.
                        for (Map.Entry entry : (Set<Map.Entry>) foodCustomizationActivity.radioButtons.entrySet()) {
                            if (!((String) entry.getKey()).equalsIgnoreCase(tag)) {
                                RadioButton radioButton = (RadioButton) entry.getValue();
                                if (radioButton.isChecked()) {
                                    radioButton.setChecked(false);
                                }
                            }
                        }
                        // Choosing "None" stores nothing for the group.
                        if (!option.equalsIgnoreCase("None")) {
                            // Both branches store a new one-element array, so an earlier choice is
                            // replaced: {"Size":["Small"]} becomes {"Size":["Large"]}.
                            if (foodCustomizationActivity.savedSelections.has(group)) {
                                JSONArray replaced = new JSONArray();
                                replaced.put(0, option);
                                foodCustomizationActivity.savedSelections.put(group, replaced);
                            } else {
                                JSONArray created = new JSONArray();
                                created.put(0, option);
                                foodCustomizationActivity.savedSelections.put(group, created);
                            }
                        }
                    } else if (foodCustomizationActivity.savedSelections.has(group) && !option.equalsIgnoreCase("None") && foodCustomizationActivity.savedSelections.getJSONArray(group).getString(0).equals(option)) {
                        foodCustomizationActivity.savedSelections.remove(group);
                    }
                    foodCustomizationActivity.updateTotalPrice();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            default:
                int defaultIndex2 = FoodCustomizationActivity.DEFAULT_INDEX;
                foodCustomizationActivity.getClass();
                try {
                    String[] parts2 = ((String) v.getTag()).split("~");
                    String group2 = parts2[0];
                    String option2 = parts2[1];
                    if (isChecked) {
                        if (foodCustomizationActivity.savedSelections.has(group2)) {
                            JSONArray selected = foodCustomizationActivity.savedSelections.getJSONArray(group2);
                            boolean alreadySelected = false;
                            // Scans the whole array, so checking an option that is already stored
                            // adds no duplicate.
                            for (int j = 0; j < selected.length(); j++) {
                                if (selected.getString(j).equals(option2)) {
                                    alreadySelected = true;
                                }
                            }
                            if (!alreadySelected) {
                                JSONObject groupAttributes = foodCustomizationActivity.attributes.getJSONObject(group2);
                                // The cap applies only when the group's attributes carry "max"; a
                                // group missing from attributes throws, and the catch below
                                // swallows it.
                                if (groupAttributes.has("max")) {
                                    int max = groupAttributes.getInt("max");
                                    // At the cap the tap is undone. With max 2 and
                                    // ["Cheese","Olives"] stored, checking "Ham" unchecks it and
                                    // shows "Max of 2 items can be selected for Toppings".
                                    // Unchecking re-enters this listener, which finds no "Ham" to
                                    // remove, and the early return skips the price update.
                                    if (selected.length() == max) {
                                        v.setChecked(false);
                                        // The previous limit toast is cancelled first, so repeated
                                        // taps replace it instead of queueing.
                                        Toast toast = foodCustomizationActivity.maxToast;
                                        if (toast != null) {
                                            toast.cancel();
                                        }
                                        Toast makeText = Toast.makeText(foodCustomizationActivity, "Max of " + max + " items can be selected for " + group2, 0);
                                        foodCustomizationActivity.maxToast = makeText;
                                        makeText.show();
                                        return;
                                    }
                                }
                                selected.put(selected.length(), option2);
                            }
                        } else {
                            // The first option in a group is stored without any max check.
                            JSONArray created2 = new JSONArray();
                            created2.put(0, option2);
                            foodCustomizationActivity.savedSelections.put(group2, created2);
                        }
                    } else if (foodCustomizationActivity.savedSelections.has(group2)) {
                        JSONArray selected2 = foodCustomizationActivity.savedSelections.getJSONArray(group2);
                        while (true) {
                            if (index >= selected2.length()) {
                                break;
                            } else if (selected2.getString(index).equals(option2)) {
                                // Removes only the first match, and a group left empty is deleted,
                                // so this mode never leaves an empty array behind.
                                JSONArray remaining = AppUtils.removeJsonArrayIndex(selected2, index);
                                if (remaining.length() > 0) {
                                    foodCustomizationActivity.savedSelections.put(group2, remaining);
                                } else {
                                    foodCustomizationActivity.savedSelections.remove(group2);
                                }
                                break;
                            } else {
                                index++;
                            }
                        }
                    }
                    foodCustomizationActivity.updateTotalPrice();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
        }
    }
}
