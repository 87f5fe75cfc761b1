package com.sap.ndb.studio.ui.editors.statusline;

import org.eclipse.swt.graphics.Image;

/**
 * Status line contribution item holding the label and image of a resource.
 * 
 */
public class ResourceStatusLineContributionItem extends StatusLineContributionItem {

    public ResourceStatusLineContributionItem(final String id) {
        super(id);
        setVisible(true);
    }

    /**
     * Label and image are always replaced together, so callers pass both on every update.
     */
    public void setResource(final String resourceLabel, final Image resourceImage) {
        setText(resourceLabel);
        setImage(resourceImage);
    }
}
