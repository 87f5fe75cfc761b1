/*
 * Function handler that replaces the target mapping data with the JSON text in the first argument,
 * toggles the catalog editor's dirty state and returns that same text.
 */
package com.sap.ndb.studio.portal.ui.operations;

import com.sap.ndb.studio.portal.ui.editors.CatalogEditor;

public class UpdateTargetMapping implements IFunctionHandler {

	private TargetMappingData targetMappingData;
	private CatalogEditor catalogEditor;

	public UpdateTargetMapping(TargetMappingData targetMappingData,
			CatalogEditor catalogEditor) {
		this.targetMappingData = targetMappingData;
		this.catalogEditor = catalogEditor;
	}

	@Override
	public Object execute(Object[] arguments, Status status) {
		String content = (String) arguments[0];
		targetMappingData.setJson(content);
		catalogEditor.toggleDirty();
		return content;
	}

}
