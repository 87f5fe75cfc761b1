/*
 * GEF zoom-in action bound to a ZoomManager. run zooms in one step, and as a registered zoom
 * listener the action enables itself only while the manager can zoom in further. dispose removes
 * that listener from the manager, which otherwise keeps a reference to this action.
 */
package com.sap.ndb.planviz.graph.action;

import org.eclipse.gef.Disposable;
import org.eclipse.gef.editparts.ZoomListener;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.gef.internal.GEFMessages;
import org.eclipse.gef.internal.InternalImages;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.jface.action.Action;

public class ZoomInAction extends Action implements ZoomListener, Disposable {

    protected ZoomManager zoomManager;

    public ZoomInAction( ZoomManager manager ) {
        super(GEFMessages.ZoomIn_Label, InternalImages.DESC_ZOOM_IN);
        zoomManager = manager;
        setId(GEFActionConstants.ZOOM_IN);
        setActionDefinitionId(GEFActionConstants.ZOOM_IN);
        manager.addZoomListener(this);
    }

    @Override
    public void run() {
        zoomManager.zoomIn();
    }

    @Override
    public void zoomChanged( double zoom ) {
        // The enabled state is only refreshed after a zoom change, not at construction.
        setEnabled(zoomManager.canZoomIn());
    }

    @Override
    public void dispose() {
        zoomManager.removeZoomListener(this);
    }
}
