package com.sap.ndb.studio.ui.editors.statusline;

import com.sap.ndb.studio.images.Images;

/**
 * Status line contribution item showing the icon of the connected user.
 * 
 */
public class ConnectedUserStatusLineContributionItem extends StatusLineContributionItem {

    private static final int DEFAULT_WIDTH = 16;

    public ConnectedUserStatusLineContributionItem(final String id) {
        super(id, DEFAULT_WIDTH);
        setVisible(true);
    }

    /**
     * Sets the state.
     */
    public void setState() {
        setImage(Images.IMAGES_OBJ16.USER.image());
        // Only the user icon is shown; the text is cleared on every call so no earlier label
        // remains beside it.
        setText("");
    }
}
