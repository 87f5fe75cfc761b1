/*
 * Function handler that replaces the navigation target data with the JSON text in the first
 * argument, toggles the catalog editor's dirty state and returns that same text.
 */
package com.sap.ndb.studio.portal.ui.operations;

import com.sap.ndb.studio.portal.ui.editors.CatalogEditor;

public class UpdateNavigationTarget implements IFunctionHandler {
	
	private NavigationTargetData navigationTargetData;
	private CatalogEditor catalogEditor;
	
	public UpdateNavigationTarget(NavigationTargetData navigationTargetData, CatalogEditor catalogEditor) {
		this.navigationTargetData = navigationTargetData;
		this.catalogEditor = catalogEditor;
	}
	
	@Override
	public Object execute(Object[] arguments, Status status) {
		String content = (String) arguments[0];
		navigationTargetData.setJson(content);
		catalogEditor.toggleDirty();
		return content;
	}

}
