/*
 * Returns the catalog held by the shared catalog manager and ignores every argument it is passed.
 */
package com.sap.ndb.studio.portal.ui.operations;

public class GetCatalog implements IFunctionHandler {

	private CatalogManager catalogManager;

	public GetCatalog(CatalogManager catalogManager) {
		this.catalogManager = catalogManager;
	}
	
	@Override
	public Object execute(Object[] arguments, Status status) {
		return catalogManager.getCatalog();
	}
}
