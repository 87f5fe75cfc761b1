package com.sap.ndb.studio.portal.ui.operations;

import com.sap.ndb.studio.portal.ui.editors.HANAWorkspaceEditorHelper;

/**
 * Browser function "openBrowser": opens the URL given as the only argument in the external web
 * browser. Calls with another number of arguments or a non-text argument do nothing.
 */
public class OpenBrowserHandler implements IFunctionHandler {

	@Override
	public Object execute(Object[] arguments, Status status) {
		if (arguments != null && arguments.length == 1 && arguments[0] instanceof String) {
			HANAWorkspaceEditorHelper.launchUrl((String) arguments[0]);
		}
		return null;
	}
}
