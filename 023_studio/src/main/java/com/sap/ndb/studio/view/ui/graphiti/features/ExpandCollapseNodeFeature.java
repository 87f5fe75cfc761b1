/*
 * Switches a view node's compartment between expanded and collapsed in the graphical editor.
 * execute reads the node from the first pictogram element of the context. If the feature was built
 * with a toolbar action element, that element forces the new state; otherwise the current state is
 * flipped. The container shape is then updated so the new state is drawn. canExpand reports
 * whether the node is collapsed, and isAvailable turns the feature off for data source projections
 * and for nodes without inputs.
 */
package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.ViewEditorDiagramBehavior;
import com.sap.ndb.studio.view.ui.graphiti.patterns.CompartmentPattern;
import com.sap.ndb.studio.view.ui.graphiti.toolbar.ToolBarActionElement;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.model.StateToggle;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.impl.CustomContext;
import org.eclipse.graphiti.features.context.impl.UpdateContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * This feature allow the user to Expand or collapse the node in graphical editor.
 */
public class ExpandCollapseNodeFeature extends AbstractCustomFeature {

	/**
	 * When null, execute flips the current state. When set, COLLAPSE or EXPAND sets that state
	 * whatever the node's current state is.
	 */
	private ToolBarActionElement toolbarActionElement = null;

	/**
	 * Gets the diagram behavior.
	 * 
	 * @return the diagram behavior
	 */
	@Override
	protected ViewEditorDiagramBehavior getDiagramBehavior() {
		// The cast requires the editor's diagram behavior to be a ViewEditorDiagramBehavior, since
		// execute uses it to read and change the selection.
		return (ViewEditorDiagramBehavior) super.getDiagramBehavior();
	}

	/**
	 * Instantiates a new expand collapse node feature.
	 * 
	 * @param fp
	 *            the IFeatureProvider
	 */
	public ExpandCollapseNodeFeature(IFeatureProvider fp) {
		super(fp);
	}

	public ExpandCollapseNodeFeature(IFeatureProvider fp,
			ToolBarActionElement toolbarActionElement) {
		super(fp);
		this.toolbarActionElement = toolbarActionElement;
	}

	/**
	 * Gets the name.
	 * 
	 * @return the string
	 */
	public String getName() {
		return Messages.EXPAND_COLLAPSE_XTXT;
	}

	/**
	 * Gets the description.
	 * 
	 * @return the string
	 */
	public String getDescription() {
		return Messages.EXPAND_COLLAPSE_XTXT;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean canExecute(ICustomContext context) {
		// Only the first pictogram element is checked, and an unlinked element gives false. The
		// link must hold at least one business object, because get(0) is called on it.
		if (context.getPictogramElements()[0].getLink() != null
				&& context.getPictogramElements()[0].getLink()
						.getBusinessObjects().get(0) instanceof ViewNode) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public void execute(ICustomContext context) {
		PictogramElement pictogramElement = context.getPictogramElements()[0];
		if (!(pictogramElement.getLink().getBusinessObjects().get(0) instanceof ViewNode)) {
			return;
		}
		// The cast relies on the view node's pictogram element being a container shape, which the
		// compartment state checks and the update need.
		ContainerShape containerShape = (ContainerShape) pictogramElement;

		ViewNode calculationView = (ViewNode) containerShape.getLink()
				.getBusinessObjects().get(0);

		if (toolbarActionElement != null) {
			if (toolbarActionElement == ToolBarActionElement.COLLAPSE) {
				CompartmentPattern.setCollapsedState(calculationView,
						getFeatureProvider());
			} else if (toolbarActionElement == ToolBarActionElement.EXPAND) {
				CompartmentPattern.setExpandedState(calculationView,
						getFeatureProvider());
			}
		} else {
			// Flips the current state: an expanded node is collapsed and a collapsed node is
			// expanded.
			if (CompartmentPattern.isExpanded(containerShape)) {
				CompartmentPattern.setCollapsedState(calculationView,
						getFeatureProvider());
			} else {
				CompartmentPattern.setExpandedState(calculationView,
						getFeatureProvider());
			}
		}

		UpdateContext updateContext = new UpdateContext(containerShape);
		// The update redraws the container shape so the changed compartment state is shown.
		getFeatureProvider().updateIfPossible(updateContext);

		// keep the selection unless a selected object is a state toggle
		PictogramElement[] pes = getDiagramBehavior()
				.getSelectedPictogramElements();
		// If any selected element's business object is a StateToggle, the node's own shape is
		// selected instead. For example, after a toggle is clicked, the node ends up selected.
		boolean preserveSelection = true;
		for (PictogramElement pe : pes) {
			Object eObject = getFeatureProvider()
					.getBusinessObjectForPictogramElement(pe);
			if (eObject instanceof StateToggle) {
				preserveSelection = false;
				break;
			}
		}
		if (!preserveSelection) {
			getDiagramBehavior().select(containerShape);
		}
	}

	/**
	 * Can expand.
	 * 
	 * @param pe
	 *            the pe
	 * @return true, if successful
	 */
	public boolean canExpand(PictogramElement pe) {
		// Returns true only for a linked ViewNode whose compartment is collapsed. An expanded node
		// or an unlinked element gives false.
		if (pe.getLink() != null
				&& pe.getLink().getBusinessObjects()
						.get(0) instanceof ViewNode) {
			ContainerShape containerShape = (ContainerShape) pe;
			
			if(CompartmentPattern.isExpanded(containerShape))
			{
				return false;
			}else {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean isAvailable(IContext context) {
		// disable expand collapse for data source nodes and nodes without inputs
		if ((context instanceof CustomContext)
		&& context!=null
		&& ((CustomContext)context).getPictogramElements()!=null
		&& ((CustomContext)context).getPictogramElements().length>0){
		PictogramElement pe=((CustomContext)context).getPictogramElements()[0];
		if(pe.getLink()!=null && pe.getLink().getBusinessObjects().get(0) instanceof ViewNode)
		{
			ViewNode viewNode=(ViewNode)pe.getLink().getBusinessObjects().get(0);
			// A data source projection, or any node with zero inputs, has nothing to expand, so
			// the feature is not offered for it.
			if(viewNode instanceof Projection && ((Projection)viewNode).isDataSource()){
				return false;
			}
			else if (viewNode.getInputs().size()==0){
				return false;
			}
			return true;
		}
		}
		return false;
	}
	
}
