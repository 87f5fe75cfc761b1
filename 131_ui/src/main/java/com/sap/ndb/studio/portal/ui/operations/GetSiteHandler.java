/*
 * Returns the site JSON string currently held by the shared SiteData instance.
 */
package com.sap.ndb.studio.portal.ui.operations;

public class GetSiteHandler implements IFunctionHandler {

	private SiteData data;

	public GetSiteHandler(SiteData data) {
		this.data = data;
	}

	@Override
	public Object execute(Object[] arguments, Status status) {
		return data.getSiteJSON();
	} 
}
