/*
 * Checkbox action that shows or hides the outline of the figure canvas in the graph part's current
 * tab, to match the checked state. It does nothing while disabled, when the tab has no control, or
 * when that control does not contain a figure canvas.
 */
package com.sap.ndb.planviz.graph.action;

import com.sap.ndb.planviz.common.graph.IFigureCanvasContainable;
import com.sap.ndb.planviz.common.graph.IGraphPart;
import com.sap.ndb.planviz.graph.GraphActivator;
import com.sap.ndb.planviz.graph.component.PVFigureCanvas;
import com.sap.ndb.planviz.graph.i18n.Messages;

import java.io.File;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Control;

public class ShowOutlineAction extends Action {

    private final IGraphPart part;

    /**
     * Loaded once per class from the plugin's icons folder and shared by every instance.
     */
    private static final ImageDescriptor icon = GraphActivator.getImageDescriptor("icons" + File.separatorChar
        + "outline.png");

    public ShowOutlineAction( IGraphPart part ) {
        super(Messages.SHOW_OUTLINE_XMIT, AS_CHECK_BOX);
        this.part = part;

        setImageDescriptor(icon);
        setToolTipText(Messages.SHOW_OUTLINE_XMIT);
    }

    @Override
    public void run() {
        if( !isEnabled() ) {
            return;
        }

        Control control = part.getCurrentTabControl();
        if( control != null ) {
            if( control instanceof IFigureCanvasContainable ) {
                PVFigureCanvas figureCanvas = (PVFigureCanvas)((IFigureCanvasContainable)control).getFigureCanvas();
                figureCanvas.setOutlineVisible(isChecked());
            }
        }
    }
}
