/*
 * Puts a status line item in the "EditorAuthorization" category by passing that fixed key to the
 * resource status line base class.
 */
package com.sap.ndb.studio.sql.editor;

import com.sap.ndb.studio.ui.editors.statusline.ResourceStatusLineContributionItem;

public class SQLStudioStatusLineContributionItem extends
											ResourceStatusLineContributionItem
{
	private final static String STATUS_CATEGORY_EDITOR_AUTHORIZATION =
														"EditorAuthorization";

	public SQLStudioStatusLineContributionItem()
	{
		super(STATUS_CATEGORY_EDITOR_AUTHORIZATION);
	}
}
