/*
 * Gives the inherited browser handler three fixed values for the XS admin page: a localized title
 * from Messages, the service path sap/hana/xs/admin, and an icon image taken from this plugin.
 */
package com.sap.ndb.studio.xse.editor.handlers;

import com.sap.ndb.studio.editor.handlers.OpenEditorBrowserHandlerByResourceBase;
import com.sap.ndb.studio.xse.editor.i18n.Messages;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class OpenXSAdminEditorBrowserHandler extends
		OpenEditorBrowserHandlerByResourceBase {

	private static final String SERVICE = "sap/hana/xs/admin";
	private static final String ICON_PACKAGE = "com.sap.ndb.studio.xse.editor";
	private static final String ICON_NAME = "icons/AdminXS.png";

	@Override
	protected String getPageTitle() {
		return Messages.ADMIN_BROWSER_TITLE_XTIT;
	}

	@Override
	protected String getService() {
		return SERVICE;
	}

	@Override
	protected ImageDescriptor getImageDescriptor() {
		// Returns null when the plugin or the icon file cannot be found.
		return AbstractUIPlugin.imageDescriptorFromPlugin(ICON_PACKAGE, ICON_NAME); 
	}

}
