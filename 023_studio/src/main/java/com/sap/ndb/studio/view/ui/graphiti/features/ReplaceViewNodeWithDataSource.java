/*
 * Offers a diagram menu action that replaces the view node feeding a selected input with a data
 * source. Availability is handed to a ReplaceViewNodeFeature over the same feature provider, after
 * rejecting selections that link to a view node itself or to a default node inside a star join.
 * Execution runs ReplaceDataSourceFeature, whose wizard changes the model. Only when that wizard's
 * finish ran does this action remove the old connection arrow, refresh and reselect the shape of
 * the consuming node, and then expand it.
 */
package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.ViewEditorDiagramBehavior;
import com.sap.ndb.studio.view.ui.graphiti.patterns.CompartmentPattern;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ndb.studio.view.ui.wizards.replace.ReplaceDataSourceWizard;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IRemoveFeature;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.IRemoveContext;
import org.eclipse.graphiti.features.context.IUpdateContext;
import org.eclipse.graphiti.features.context.impl.CustomContext;
import org.eclipse.graphiti.features.context.impl.RemoveContext;
import org.eclipse.graphiti.features.context.impl.UpdateContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.swt.widgets.Display;

/**
 * This class is responsible for replacing view nodes with Entity or DataSource 
 */

public class ReplaceViewNodeWithDataSource extends AbstractCustomFeature {
	
	/**
	 * Used only by isAvailable; its isAvailable also stores the pictogram element, selected node
	 * and input in that instance's fields, which this class never reads.
	 */
	ReplaceViewNodeFeature replaceViewNodeFeature = null;
	
	/**
	 * The Constructor.
	 * 
	 * @param fp Feature Provider
	 */
	public ReplaceViewNodeWithDataSource(final IFeatureProvider fp) {
		super(fp);
		replaceViewNodeFeature = new ReplaceViewNodeFeature(fp);
	}

	@Override
	public boolean isAvailable(final IContext context) {
		
		// Assumes a CustomContext with at least one pictogram element; the delegate later rejects
		// any count other than one.
		PictogramElement pe = ((CustomContext) context).getPictogramElements()[0];
		
		// Only the first business object of the link is examined here and below.
		if (pe.getLink() != null && pe.getLink().getBusinessObjects().get(0) instanceof ViewNode) {
			/*we don't need this option if a view node itself is selected*/
			return false;
		}
		
		if (pe.getLink() != null && pe.getLink().getBusinessObjects().get(0) instanceof Input) {
			// The consuming node is the EMF container of the selected input.
			ViewNode selectedNode = (ViewNode) ((Input) pe.getLink().getBusinessObjects().get(0)).eContainer();
			if (Util.isDefaultNode(selectedNode) && Util.isStarJoin((ColumnView) selectedNode.eContainer())) {
				/*we don't need this option if it is a defaultNode and if it is present in a StarJoin*/
				return false;
			}
		} 
		// The delegate also requires that the execution pattern allows replacing, and that the
		// input's view node has at least one input backed by a view node or an entity.
		return replaceViewNodeFeature.isAvailable(context);
	}
	
	@Override
	public boolean canExecute(final ICustomContext context) {
		// All gating happens in isAvailable.
		return true;
	}

	@Override
	public String getName() {
		return Messages.REPLACE_WITH_DATA_SOURCE_XMSG;
	}
	
	@Override
	public void execute(final ICustomContext context) {
		final PictogramElement pe = ((CustomContext) context).getPictogramElements()[0];
		
		ReplaceDataSourceFeature replaceDataSourceFeature = new ReplaceDataSourceFeature(getFeatureProvider());
		// The wizard is opened inside this call and read afterwards; if it never finished,
		// isPerformFinishCalled is false and the diagram is left untouched.
		replaceDataSourceFeature.execute(context);
		ReplaceDataSourceWizard wizard = replaceDataSourceFeature.getWizard();
		
		if (!wizard.isPerformFinishCalled()) {
			return;
		}
		
		final ViewNode selectedNode = (ViewNode) ((Input) pe.getLink().getBusinessObjects().get(0)).eContainer();
		final PictogramElement selectedViewNodePE = getFeatureProvider().getPictogramElementForBusinessObject(selectedNode); 
		
		// The wizard keeps the old input and old node, so the arrow from the old source node into
		// the old node can still be found after the model changed.
		deleteConnections(wizard.getOldInput().getViewNode(), wizard.getOldViewNode(), context);
		
		IUpdateContext iUpdateContext = new UpdateContext(selectedViewNodePE);
		getFeatureProvider().updateIfPossible(iUpdateContext);
		
		// Queued on the display thread so the selection runs after the current event and the
		// update above have finished.
		Display.getDefault().asyncExec(new Runnable() {
			
           @Override
           public void run() {
        	   ((ViewEditorDiagramBehavior)getFeatureProvider().getDiagramTypeProvider().getDiagramBehavior()).select(selectedViewNodePE);	
           }
        });
		
		updatePictogramElement(selectedViewNodePE);		
		// Fetched again after the update and cast to ContainerShape, which expandCollapseNode
		// needs.
		ContainerShape targetContainer = (ContainerShape) getFeatureProvider().getPictogramElementForBusinessObject(selectedNode);	
		expandCollapseNode(targetContainer, context);
	}
	/**
	 * This Method deletes the connections from View Node
	 * @param startNode start View Node
	 * @param endNode end View Node
	 * @param context the Custom Context
	 */
	private void deleteConnections(final ViewNode startNode, final ViewNode endNode, final ICustomContext context) {
		// Scans incoming connections on every anchor of the end node's shape and removes only the
		// first one whose start anchor's parent maps to startNode; with no Shape, no match or no
		// remove feature nothing changes.
		PictogramElement picElem = getFeatureProvider().getPictogramElementForBusinessObject(endNode);
		Connection connectionToRemove = null;
		if (picElem == null || !(picElem instanceof Shape)) {
			return;
		}
		
		Shape shape = (Shape) picElem;
		for (Anchor anchor : shape.getAnchors()) {
			for (Connection conn : anchor.getIncomingConnections()) {
				// Connections without a start anchor cannot be traced to a node and are skipped.
				if (conn.getStart() == null) {
					continue;
				}
				PictogramElement startPe = conn.getStart().getParent();
				Object startObj = getBusinessObjectForPictogramElement(startPe);
				if (startObj instanceof ViewNode && startObj.equals(startNode)) {
					connectionToRemove = conn;
					break;					
				}
			}
			if (connectionToRemove != null) {
				break;
			}
		}
		if (connectionToRemove != null) {
			IRemoveContext rc = new RemoveContext(connectionToRemove);
			IFeatureProvider featureProvider = getFeatureProvider();
			IRemoveFeature removeFeature = featureProvider.getRemoveFeature(rc);
			if (removeFeature != null) {
				removeFeature.remove(rc);
				return;
			}
		}
		
		return;		
		
	}
	
	/**
	 * This method is responsible for executing expand/collapse
	 * 
	 * @param targetContainer the container shape 
	 * @param customContext the Custom Context
	 */
	private void expandCollapseNode(final ContainerShape targetContainer, final ICustomContext customContext) {
		// When the node cannot expand it is collapsed and this method runs again, repeating until
		// isAvailable turns false or canExpand turns true.
		ExpandCollapseNodeFeature expandCollapseNodeFeature = new ExpandCollapseNodeFeature(getFeatureProvider());
		if (expandCollapseNodeFeature.isAvailable(customContext)) {
			if (expandCollapseNodeFeature.canExpand(targetContainer)) {
				expandCollapseNodeFeature.execute(customContext);
			} else {
				this.collapseNode(targetContainer, customContext);
				this.expandCollapseNode(targetContainer, customContext);
			}
		}
		
	}
	/**
	 * This method is responsible for collapsing the node
	 * 
	 * @param targetContainer the container shape
	 * @param customContext the Custom Context
	 */
	private void collapseNode(final ContainerShape targetContainer, final ICustomContext customContext) {
		// Sets the collapsed state on the model node first, then asks the provider to redraw the
		// container from it.
		ViewNode calculationView = (ViewNode) targetContainer.getLink().getBusinessObjects().get(0);			
		CompartmentPattern.setCollapsedState(calculationView, getFeatureProvider());			
		UpdateContext updateContext = new UpdateContext(targetContainer);
		getFeatureProvider().updateIfPossible(updateContext);
	}
}
