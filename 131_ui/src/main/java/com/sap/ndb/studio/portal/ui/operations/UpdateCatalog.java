/*
 * Function handler that stores the catalog JSON text from the first argument, and the spec XML
 * JSON from the second when one is passed, then toggles the catalog editor's dirty state and
 * returns the first argument unchanged.
 */
package com.sap.ndb.studio.portal.ui.operations;

import com.sap.ndb.studio.portal.ui.editors.CatalogEditor;

public class UpdateCatalog implements IFunctionHandler {
	
	private CatalogManager catalogManager;
	private CatalogData catalogData;
	private CatalogEditor catalogEditor;
	

	public UpdateCatalog(CatalogManager catalogManager, CatalogData catalogData, CatalogEditor catalogEditor) {
		this.catalogManager = catalogManager;
		this.catalogData = catalogData;
		this.catalogEditor = catalogEditor;
	}

	@Override
	public Object execute(Object[] arguments, Status status) {
		String content = (String) arguments[0];
		
		if(arguments.length > 1) {
			catalogData.setSpecXMLJson((String) arguments[1]);
		}
		
		catalogData.setCatalogJSON(content);
		catalogEditor.toggleDirty();
		return content;

	}
	
	

}
