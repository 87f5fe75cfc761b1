package com.sap.ndb.studio.authdepviewer.toolbar.handler;

import com.sap.ndb.studio.authdepviewer.i18n.Messages;

import org.eclipse.zest.core.viewers.internal.ZoomListener;
import org.eclipse.zest.core.viewers.internal.ZoomManager;

/**
 * Zoom In, Zoom Out and Reset Zoom action, working on a {@link ZoomManager}.
 */
public class ZoomAction extends BaseAction implements ZoomListener {

    /**
     * This is only a prefix. The constructor appends ZoomIn, ZoomOut or ZoomReset, so each
     * instance gets its own id.
     */
    public static String ID = "com.sap.ndb.studio.authdepviewer.action.";
    private int zoomStatus;
    private double initialZoomLevel = 1.0;
    private ZoomManager zoomManager;

    /**
     * Constructor for ZoomAction.
     * 
     * @param zoomStatus
     *            - Zoom flag: 0 for Zoom In, 1 for Reset Zoom, 2 for Zoom Out
     * @param zoomManager
     *            - ZoomManager of GraphControl
     */

    public ZoomAction(int zoomStatus, ZoomManager zoomManager) {

        String text = null;
        String id = ID;
        // Any status other than 0, 1 or 2 throws here. This makes the default branch in run
        // unreachable.
        switch (zoomStatus) {
        case 0:
            text = Messages.ZOOM_IN_TOOLITEM_xtol;
            id += "ZoomIn";
            setImageDescriptor(getImageDescriptor("icons/Small/Plus.png"));
            break;
        case 2:
            text = Messages.ZOOM_OUT_TOOLITEM_xtol;
            setImageDescriptor(getImageDescriptor("icons/Small/Minus.png"));
            id += "ZoomOut";
            break;
        case 1:
            text = Messages.RESET_ZOOM_TOOLITEM_xtol;
            id += "ZoomReset";
            setImageDescriptor(getImageDescriptor("icons/Small/ResetZoom.png"));
            break;
        default:
            throw new IllegalArgumentException("Invalid Action");
        }
        // Unlike the other toolbar actions, no action definition id is set.
        setId(id);

        setText(text);
        setToolTipText(text);
        this.zoomStatus = zoomStatus;
        this.zoomManager = zoomManager;

        // Registering needs a non-null manager. zoomChanged ignores the notifications it then
        // receives.
        this.zoomManager.addZoomListener(this);
    }

    /**
     * @see org.eclipse.zest.core.viewers.internal.ZoomListener#zoomChanged(double)
     */
    public void zoomChanged(double zoom) {
    }

    /**
     * Performs the appropriate actions for zoomManager, based on zoomStatus
     * 
     * @see org.eclipse.jface.action.Action#run()
     */

    public void run() {
        // Reset goes back to initialZoomLevel, which is 1.0 unless setInitialZoomLevel changed it.
        // For example, zooming to 2.0 and then resetting gives 1.0.
        double newZoom = initialZoomLevel;
        switch (zoomStatus) {
        case 0:
            newZoom = zoomManager.getNextZoomLevel();
            break;
        case 2:
            newZoom = zoomManager.getPreviousZoomLevel();
            break;
        case 1:
            newZoom = initialZoomLevel;
            break;
        default:
            break;
        }

        zoomManager.setZoom(newZoom);

    }

    /**
     * Sets the value of initialZoomLevel to the inputed double.
     * 
     * @param zoom
     *            - value to set initialZoomLevel
     */
    public void setInitialZoomLevel(double zoom) {
        // The new value takes effect on the next reset. The current zoom is left as it is.
        initialZoomLevel = zoom;
    }

    public ZoomManager getZoomManager() {
        return zoomManager;
    }

}
