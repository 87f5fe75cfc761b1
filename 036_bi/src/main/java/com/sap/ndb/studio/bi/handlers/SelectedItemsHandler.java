package com.sap.ndb.studio.bi.handlers;

/**	
 * Stores and retrieves a list of selected items.
 */
public class SelectedItemsHandler {

	private static String[] items;
	public static void setItems(String[] items) {
		SelectedItemsHandler.items = items;
	}

	public static String[] getItems() {
		return items;
	}
}
