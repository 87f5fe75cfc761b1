/*
 * Toolbar action that asks the attached editor to refresh. It has a fixed id, the shared refresh
 * icon and a localized label, and it does nothing until setActiveEditor has supplied an editor.
 */
package com.sap.ndb.studio.authdepviewer.toolbar.handler;

import com.sap.ndb.studio.authdepviewer.i18n.Messages;
import com.sap.ndb.studio.images.Images;

public class RefreshAction extends BaseAction {

    public static String ID = "com.sap.ndb.studio.authdepviewer.action.Refresh";
    
    public RefreshAction() {
        setId(ID);
        setActionDefinitionId(ID);
        setImageDescriptor(Images.IMAGES_OBJ16.REFRESH.imageDescriptor());
        setText(Messages.REFRESH_TOOLITEM_xtol);
        setToolTipText(Messages.REFRESH_TOOLITEM_xtol);
    }

    @Override
    public void run() {
        if (m_parent != null) {
            m_parent.refresh();
        }
    }
}
