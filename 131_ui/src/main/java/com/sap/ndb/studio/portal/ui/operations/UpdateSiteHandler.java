/*
 * Function handler that stores the first argument as the site JSON, toggles the browser editor's
 * dirty state and returns the text.
 */
package com.sap.ndb.studio.portal.ui.operations;

import com.sap.ndb.studio.portal.ui.editors.WebBrowser;

public class UpdateSiteHandler implements IFunctionHandler {
	
	private SiteData siteData;
	private WebBrowser browser;

	public UpdateSiteHandler(SiteData sitedata, WebBrowser webBrowser) {
		this.browser = webBrowser;
		this.siteData = sitedata;
	}

	@Override
	public Object execute(Object[] arguments, Status status) {
		String content = (String) arguments[0];
		siteData.setSiteJSON(content);
		browser.toggleDirty();
		return content;
	}

}
