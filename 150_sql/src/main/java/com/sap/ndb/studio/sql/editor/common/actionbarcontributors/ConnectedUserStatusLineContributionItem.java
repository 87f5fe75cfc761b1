/*
 * Status line item, visible from construction and 16 wide, that shows only the user icon with
 * empty text once setState is called.
 */
package com.sap.ndb.studio.sql.editor.common.actionbarcontributors;

import com.sap.ndb.studio.ui.editors.statusline.StatusLineContributionItem;

import com.sap.ndb.studio.images.Images;

public class ConnectedUserStatusLineContributionItem extends
		StatusLineContributionItem {
	private static final int DEFAULT_WIDTH = 16;

	public ConnectedUserStatusLineContributionItem(String id) {
		super(id, DEFAULT_WIDTH);
		setVisible(true);
	}

	/**
	 * Replaces any text with an empty string, so the item shows the image alone.
	 */
	public void setState() {
		setImage(Images.IMAGES_OBJ16.USER.image());
		setText("");
	}
}
