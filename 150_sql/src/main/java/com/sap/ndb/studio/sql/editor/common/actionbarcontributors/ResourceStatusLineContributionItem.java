/*
 * Status line item, visible from construction, that shows a label and an image given by the
 * caller; setResource sets both together.
 */
package com.sap.ndb.studio.sql.editor.common.actionbarcontributors;

import com.sap.ndb.studio.ui.editors.statusline.StatusLineContributionItem;

import org.eclipse.swt.graphics.Image;

public class ResourceStatusLineContributionItem extends
		StatusLineContributionItem {

	public ResourceStatusLineContributionItem(String id) {
		super(id);
		setVisible(true);
	}

	public void setResource(String resourceLabel, Image resourceImage) {
		setText(resourceLabel);
		setImage(resourceImage);
	}
}
