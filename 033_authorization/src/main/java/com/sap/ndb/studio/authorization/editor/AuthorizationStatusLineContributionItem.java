/*
 * Status line item for the authorization editor that uses its superclass's resource status
 * handling under the fixed category "EditorSQLStudio".
 */
package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.ui.editors.statusline.ResourceStatusLineContributionItem;

public class AuthorizationStatusLineContributionItem extends ResourceStatusLineContributionItem
{

	private static final String STATUS_CATEGORY_EDITOR_STUDIO = "EditorSQLStudio";
	
	public AuthorizationStatusLineContributionItem() 
	{
		super(STATUS_CATEGORY_EDITOR_STUDIO);
	}

	
}
