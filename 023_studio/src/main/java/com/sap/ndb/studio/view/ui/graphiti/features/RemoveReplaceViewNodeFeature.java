/*
 * Offers a menu action on a single selected view node that hands its removal and replacement to
 * ReplaceViewNodeFeature. That feature is configured with the node that consumes the selected node
 * and the input linking them. isAvailable stores the selected node and pictogram element in
 * fields, and canExecute and execute read them afterwards. isAvailable must therefore have
 * accepted a context before either of them runs.
 */
package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.ViewEditorDiagramBehavior;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.impl.CustomContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * Feature to remove replace the node
 * 
 */
public class RemoveReplaceViewNodeFeature extends AbstractCustomFeature {

	/**
	 * Set only by isAvailable; execute and canExecute dereference it without a null check.
	 */
	private ViewNode selectedViewNode = null;
	private PictogramElement pe = null;

	/**
	 * Default constructor
	 * 
	 * @param fp
	 *            the feature provider
	 */
	public RemoveReplaceViewNodeFeature(IFeatureProvider fp) {
		super(fp);
	}

	@Override
	public void execute(ICustomContext context) {
		ReplaceViewNodeFeature replaceViewNodeFeature = new ReplaceViewNodeFeature(getFeatureProvider(), true);

		// The consumers are searched among the nodes of the column view that contains the selected
		// node.
		ColumnView columnView = (ColumnView) selectedViewNode.eContainer();
		for (ViewNode viewNode : columnView.getViewNodes()) {
			for (Input input : viewNode.getInputs()) {
				// Consumers are matched by node name, not by object identity.
				if (input.getViewNode() != null && selectedViewNode.getName().equals(input.getViewNode().getName())) {
					replaceViewNodeFeature.setSelectedNode(viewNode);
					replaceViewNodeFeature.setSelectedInput(input);
					// The break leaves only the inner loop, so when several nodes consume the
					// selected node, the last one in list order is the one passed on.
					break;
				}
			}
		}

		replaceViewNodeFeature.execute(context);
	}

	@Override
	public String getName() {
		return Messages.REPLACE_WITH_NODE_XMSG;
	}

	@Override
	public boolean isAvailable(IContext context) {
		if (context instanceof ICustomContext) {
			if (((CustomContext) context).getPictogramElements().length != 1) {
				return false;
			}
			this.pe = ((CustomContext) context).getPictogramElements()[0];
			if (getDiagramBehavior().getViewContext().getExecutionPattern().canReplaceNode()
					&& this.pe.getLink() != null
					// Check if the node is selected
					&& this.pe.getLink().getBusinessObjects().get(0) instanceof ViewNode) {
				this.selectedViewNode = (ViewNode) this.pe.getLink().getBusinessObjects().get(0);
				// Default nodes are never offered; any other node qualifies if at least one input
				// holds a view node or an entity.
				if (Util.isDefaultNode(selectedViewNode))
					return false;
				for (Input input : selectedViewNode.getInputs()) {
					if (input.getViewNode() != null || input.getEntity() != null)
						return true;
				}
				return false;
			}
		}
		return false;
	}

	@Override
	public boolean canExecute(ICustomContext context) {
		boolean isMenuEnabled = true;
		ColumnView columnView = (ColumnView) selectedViewNode.eContainer();
		boolean areAllInputsEntity = true; // check if all inputs are entity

		for (Input input : selectedViewNode.getInputs()) {
			if (input.getViewNode() instanceof ViewNode)
				areAllInputsEntity = false;
		}
		// A node whose inputs hold only entities, or no view node at all, is disabled.
		if (areAllInputsEntity)
			return false;
		else {
			if (context instanceof ICustomContext) {
				// all the inputs of the node selected and to be removed should be
				// input to only one node
				int counter = 0;
				// Check all the nodes from the columnView's viewnode list. If any of the node has
				// more than 1 reference to this
				// node then disable the menu
				for (ViewNode viewNode : columnView.getViewNodes()) {
					for (Input input : viewNode.getInputs()) {
						if (input.getViewNode() != null && selectedViewNode.getName().equals(input.getViewNode().getName()))
							counter++;
					}
					// The counter is never reset per node, so the result after the last node
					// reflects the total: one reference gives 1 and enables the menu, two
					// references give 2 and disable it.
					if (counter == 1)
						isMenuEnabled = true;
					else {
						isMenuEnabled = false;
					}
				}
			}
		}
		return isMenuEnabled;
	}

	@Override
	protected ViewEditorDiagramBehavior getDiagramBehavior() {
		return (ViewEditorDiagramBehavior) super.getDiagramBehavior();
	}
}
