/*
 * GEF zoom-out action bound to a ZoomManager. run zooms out one step, and as a registered zoom
 * listener the action enables itself only while the manager can zoom out further. dispose removes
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

public class ZoomOutAction extends Action implements ZoomListener, Disposable {

    protected ZoomManager zoomManager;

    public ZoomOutAction( ZoomManager manager ) {
        super(GEFMessages.ZoomOut_Label, InternalImages.DESC_ZOOM_OUT);
        zoomManager = manager;
        manager.addZoomListener(this);
        setId(GEFActionConstants.ZOOM_OUT);
        setActionDefinitionId(GEFActionConstants.ZOOM_OUT);
    }

    @Override
    public void run() {
        zoomManager.zoomOut();
    }

    @Override
    public void zoomChanged( double zoom ) {
        // Called by the manager on each zoom change; the zoom argument is not used, and canZoomOut
        // is asked instead.
        setEnabled(zoomManager.canZoomOut());
    }

    @Override
    public void dispose() {
        zoomManager.removeZoomListener(this);
    }
}
