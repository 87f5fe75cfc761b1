package com.sap.ndb.studio.afm.util;

import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.JoinNode;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.ScriptNode;
import com.sap.ndb.studio.flowgraph.model.UnionNode;
import com.sap.ndb.studio.flowgraph.util.FlowgraphConstraintUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphTemplate;

import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * Constraints for flowgraph features, such as "Add Node", "Add table" etc..
 */
public class AFMFeatureConstraints {

	/*
	 * Add Table scenarios
	 */
	public static boolean canAddTableType(PictogramElement pe) {
		// target is not the table shape?
		if (!AFMPropertyUtil.isTableTypesShape(pe)) {
			return false;
		}

		// Script nodes allow it unless read-only. Containers allow it unless BW-owned, a
		// compartment or read-only. Join and union nodes allow it only on their inputs shape.
		// Everything else is refused.
		Node node = AFMGraphitiUtil.getNode(((ContainerShape) pe).getContainer());

		if (node instanceof ScriptNode) {
			return !FlowgraphConstraintUtil.isReadOnly(node);
		}

		if (node instanceof ContainerNode) {
			// is owner Business Warehouse?
			if (FlowgraphConstraintUtil.isOwnerBW((ContainerNode) node)) {
				return false;
			}

			// cannot add datasets to compartments or read-only containers
			if (FlowgraphTemplate.isCompartment((ContainerNode) node) || FlowgraphConstraintUtil.isReadOnly(node)) {
				return false;
			}

			// OK wrt the container node
			return true;

		} else if (AFMPropertyUtil.isInputsShape(pe) && (node instanceof JoinNode || node instanceof UnionNode)) {
			return true;
		}

		return false;
	}

	public static boolean canDeleteTableType(PictogramElement pe) {
		// target is not the table shape?
		if (!AFMPropertyUtil.isTableTypesShape(pe)) {
			return false;
		}
		// Whether the shape is the inputs shape decides if an input table type is being deleted.
		// The delete rule itself lives in FlowgraphConstraintUtil.
		Node node = AFMGraphitiUtil.getNode(((ContainerShape) pe).getContainer());
		boolean isInputTableType = AFMPropertyUtil.isInputsShape(pe);
		if (!FlowgraphConstraintUtil.isTableTypeCanDelete(node, isInputTableType)) {
			return false;
		}
		return true;
	}

	/*
	 * Add Node scenarios
	 */
	public static boolean canAddNode(PictogramElement pe) {

		// target is a canvas shape?
		if (AFMPropertyUtil.isCanvasShape(pe)) {
			return true;
		}

		// diagram is empty or container is other than a compartment?
		if (pe instanceof Diagram) {
			// The compartment check runs only when the diagram has children, so an empty diagram
			// never consults a container node.
			if (((Diagram) pe).getChildren().isEmpty() || !FlowgraphTemplate.isCompartment(AFMGraphitiUtil.getContainerNode(pe))) {
				return true;
			}
		}

		return false;
	}
}
