/*
 * Echoes back the first argument cast to a String; an empty array or a non-string first argument
 * makes execute throw.
 */
package com.sap.ndb.studio.portal.ui.operations;

public class GetCatalogs implements IFunctionHandler {

	private CatalogManager catalogManager;

	public GetCatalogs(CatalogManager catalogManager) {
		this.catalogManager = catalogManager;
	}
	
	@Override
	public Object execute(Object[] arguments, Status status) {
		String content = (String) arguments[0];
		return content;
	}
}
