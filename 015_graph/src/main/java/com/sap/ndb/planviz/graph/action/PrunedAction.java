/*
 * Checkbox action that toggles whether pruned plan operators are shown on a PVFigureCanvas. The
 * canvas comes from the constructor, or, when an IGraphPart was given, from that part's current
 * canvas at run time. Running it clears any node or connector selection, writes the inverse of the
 * checked state into the plan config and rebuilds the active tree.
 */
package com.sap.ndb.planviz.graph.action;

import com.sap.ndb.planviz.common.graph.IGraphPart;
import com.sap.ndb.planviz.graph.component.PVFigureCanvas;
import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.resource.ResourceRegistry;

import org.eclipse.jface.action.Action;

public class PrunedAction extends Action {

    private PVFigureCanvas pvFigureCanvas;
    private IGraphPart part;

    public PrunedAction( PVFigureCanvas pvFigureCanvas ) {
        this();
        this.pvFigureCanvas = pvFigureCanvas;
    }

    public PrunedAction( IGraphPart part ) {
        this();
        this.part = part;
    }

    public PrunedAction() {
        super(Messages.PRUNED_XMIT, PrunedAction.AS_CHECK_BOX);

        setToolTipText(Messages.HIDE_PRUNED_YDES);
        setImageDescriptor(ResourceRegistry.getPrunedImageDescriptor());
    }

    @Override
	public void run() {
        PVFigureCanvas pvFigureCanvas = this.pvFigureCanvas;
        if( part != null ) {
            pvFigureCanvas = (PVFigureCanvas)part.getCurrentFigureCanvas();
        }
        if( pvFigureCanvas == null ) {
            return;
        }

        pvFigureCanvas.setSelectedConnectorFigure(null);
        pvFigureCanvas.setSelectedNodeFigure(null);

        ActivePlan activePlan = pvFigureCanvas.getActivePlan();
        // A checked box hides pruned operators, because showPruned receives the negation of
        // isChecked.
        activePlan.getModel().getConfig().setShowPruned(!this.isChecked());
        activePlan.initActiveTree(false);
    }
}
