package com.sap.ndb.studio.afm.features;

import com.sap.ndb.studio.afm.i18n.Messages;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.util.FlowgraphConstraintUtil;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IDirectEditingContext;
import org.eclipse.graphiti.features.impl.AbstractDirectEditingFeature;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * Direct edit feature for the name labels of nodes. A node of a flowgraph owned by BW keeps its
 * name. A name that another node of the same flowgraph already has is made unique.
 */
public class DirectEditNodeFeature extends AbstractDirectEditingFeature {

	public DirectEditNodeFeature(IFeatureProvider fp) {
		super(fp);
	}

	@Override
	public int getEditingType() {
		// single-line text editor
		return 1;
	}

	@Override
	public boolean canDirectEdit(IDirectEditingContext context) {
		PictogramElement pe = context.getPictogramElement();
		Object bo = getBusinessObjectForPictogramElement(pe);
		GraphicsAlgorithm ga = context.getGraphicsAlgorithm();
		return bo instanceof Node && ga instanceof Text && !FlowgraphConstraintUtil.isOwnerBW((Node) bo);
	}

	@Override
	public String getInitialValue(IDirectEditingContext context) {
		Node node = (Node) getBusinessObjectForPictogramElement(context.getPictogramElement());
		return node.getName();
	}

	@Override
	public String checkValueValid(String value, IDirectEditingContext context) {
		if (value.length() < 1) {
			return Messages.DirectEditNodeFeature_EMPTY_NODE_NAME_YMSE;
		}
		if (value.contains(" ")) { //$NON-NLS-1$
			return Messages.DirectEditNodeFeature_SPACE_IN_NODE_NAME_YMSE;
		}
		if (value.contains("\n")) { //$NON-NLS-1$
			return Messages.DirectEditNodeFeature_LINEBREAK_IN_NODE_NAME_YMSE;
		}
		return null;
	}

	@Override
	public void setValue(String value, IDirectEditingContext context) {
		PictogramElement pe = context.getPictogramElement();
		Node node = (Node) getBusinessObjectForPictogramElement(pe);
		if (value.equals(node.getName())) {
			return;
		}
		String name = value;
		ContainerNode container = node.getContainerNode();
		if (container != null) {
			Node namesake = container.getNode(name);
			if (namesake != null && namesake != node) {
				name = FlowgraphConstraintUtil.getUniqueNodeName(container, name);
			}
		}
		node.setName(name);

		// Explicitly update the shape to display the new value in the diagram
		updatePictogramElement(pe);
	}

}
