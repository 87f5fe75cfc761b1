/*
 * Keeps a most-recent-first list of up to ten function names in the plugin's dialog settings,
 * under keys k1 to k10 of one section. save puts the given name at k1 and shifts the others down.
 * It drops an earlier copy of that name, and the oldest entry when the list is full.
 * getRecentlyUsed reads the names back in key order.
 */
package com.sap.ndb.studio.flowgraph.ui.expression.function;

import com.sap.ndb.studio.flowgraph.ui.FlowgraphUIPlugin;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.IDialogSettings;

public class ExpressionFunctionPreferences {

	private static final String PREFERENCE_SECTION_NAME = "ExpressionFunctionRecentlyUsed";
	private static final String [] PREFERENCE_KEYS = {"k1", "k2", "k3", "k4", "k5",
														"k6", "k7", "k8", "k9", "k10"};
	private static final int MOST_RECENT_ITEM_LIMIT = 10;
	
	public void save(String name) {
		
		IDialogSettings dialogSettings = FlowgraphUIPlugin.getInstance().getDialogSettings();
		IDialogSettings recentlyUsedSettings = dialogSettings.getSection(PREFERENCE_SECTION_NAME);
		if (recentlyUsedSettings == null) {
			recentlyUsedSettings = dialogSettings.addNewSection(PREFERENCE_SECTION_NAME);
		}
		// With k1=A, k2=B and k3=C stored, saving B writes k1=B, k2=A and k3=C.
		List<String> savedRecentlyUsed = removeDuplicateDeleteOldest(name, recentlyUsedSettings);
		recentlyUsedSettings.put(PREFERENCE_KEYS[0], name);
		int i = 1 ;
		for (String value : savedRecentlyUsed) {
			recentlyUsedSettings.put(PREFERENCE_KEYS[i], value);
			i++;
		}
	}
	
	/**
	 * Collects the stored names except the one being saved. If ten remain, the last (oldest) is
	 * dropped, so with the new name in front at most ten keys are written and index 9 is never
	 * exceeded.
	 */
	private List<String> removeDuplicateDeleteOldest(String name, IDialogSettings recentlyUsedSettings) {
		
		List<String> allSavedRecentlyUsed = new ArrayList<>();
							
		String value = "";
		for (String key : PREFERENCE_KEYS) {
			value = recentlyUsedSettings.get(key);
			if (value != null && !name.equals(value)) {
				allSavedRecentlyUsed.add(value);
			}
		}
		
		if (allSavedRecentlyUsed.size() == MOST_RECENT_ITEM_LIMIT) {
			allSavedRecentlyUsed.remove(MOST_RECENT_ITEM_LIMIT - 1);
		}
		return allSavedRecentlyUsed;
	}
	
	/**
	 * Returns names in k1 to k10 order, skipping unset keys, and an empty array when the section
	 * has never been created.
	 */
	public String [] getRecentlyUsed() {
		
		List<String> recentlyUsed = new ArrayList<>();
		
		IDialogSettings dialogSettings = FlowgraphUIPlugin.getInstance().getDialogSettings();
		IDialogSettings recentlyUsedSettings = dialogSettings.getSection(PREFERENCE_SECTION_NAME);
		if (recentlyUsedSettings != null) {
			for (String key : PREFERENCE_KEYS) {
				String value = recentlyUsedSettings.get(key);
				if (value != null) {
					recentlyUsed.add(value);
				}
			}
		}
		return recentlyUsed.toArray(new String[0]);
	}	
}
