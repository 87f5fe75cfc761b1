package com.sap.ndb.studio.afm.features;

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

	/** Checks a new name the way a table type's name is checked. */
	private final DirectEditTableTypeFeature nameCheck;

	public DirectEditNodeFeature(IFeatureProvider fp) {
		super(fp);
		nameCheck = new DirectEditTableTypeFeature(fp);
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

	/**
	 * Node names follow the rules of table type names: not empty, no spaces, no line breaks.
	 */
	@Override
	public String checkValueValid(String value, IDirectEditingContext context) {
		return nameCheck.checkValueValid(value, context);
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
