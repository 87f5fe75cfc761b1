/*
 * Builds small Graphiti shape trees by hand and asks AFMFeatureConstraints whether a node or a
 * table type may be dropped on them. Shapes are linked to flowgraph nodes, and child shapes get
 * their role (canvas, inputs, outputs) only through AFMPropertyUtil, so the role property and the
 * kind of the linked node decide each answer.
 */
package com.sap.ndb.studio.afm.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.flowgraph.FlowgraphFactory;
import com.sap.ndb.studio.flowgraph.model.Node;

import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramLink;
import org.eclipse.graphiti.mm.pictograms.PictogramsFactory;
import org.eclipse.graphiti.services.Graphiti;
import org.junit.jupiter.api.Test;

/**
 * Where the flowgraph diagram lets the user drop nodes and table types: nodes go onto a canvas or
 * an empty diagram; table types go onto the inputs shape of a join node but not of a filter node.
 */
class AFMFeatureConstraintsTest {

	/**
	 * Links the new top-level shape to the node as its business object, which is how
	 * AFMGraphitiUtil.getNode finds the node of a shape.
	 */
	private static ContainerShape nodeShape(Diagram diagram, Node node) {
		ContainerShape shape = Graphiti.getPeCreateService().createContainerShape(diagram, true);
		PictogramLink link = PictogramsFactory.eINSTANCE.createPictogramLink();
		link.getBusinessObjects().add(node);
		shape.setLink(link);
		return shape;
	}

	@Test
	void nodesAreAddedToCanvasesAndEmptyDiagrams() {
		Diagram diagram = Graphiti.getPeCreateService().createDiagram("afm", "FLOW", 0, false); //$NON-NLS-1$ //$NON-NLS-2$
		// A diagram with no shapes still accepts a node.
		assertTrue(AFMFeatureConstraints.canAddNode(diagram));

		ContainerShape node = nodeShape(diagram, FlowgraphFactory.eINSTANCE.createFilterNode());
		ContainerShape canvas = Graphiti.getPeCreateService().createContainerShape(node, true);
		AFMPropertyUtil.setCanvasShape(canvas);
		ContainerShape inputs = Graphiti.getPeCreateService().createContainerShape(node, true);
		AFMPropertyUtil.setInputsShape(inputs);

		assertTrue(AFMFeatureConstraints.canAddNode(canvas));
		// Inputs and canvas share the same parent node, so the refusal here comes from the role
		// property alone.
		assertFalse(AFMFeatureConstraints.canAddNode(inputs));
	}

	@Test
	void tableTypesAreAddedToJoinInputsOnly() {
		Diagram diagram = Graphiti.getPeCreateService().createDiagram("afm", "FLOW", 0, false); //$NON-NLS-1$ //$NON-NLS-2$
		Node join = FlowgraphFactory.eINSTANCE.createJoinNode();
		ContainerShape joinShape = nodeShape(diagram, join);
		ContainerShape joinInputs = Graphiti.getPeCreateService().createContainerShape(joinShape, true);
		AFMPropertyUtil.setInputsShape(joinInputs);
		ContainerShape joinOutputs = Graphiti.getPeCreateService().createContainerShape(joinShape, true);
		AFMPropertyUtil.setOutputsShape(joinOutputs);
		ContainerShape filterInputs = Graphiti.getPeCreateService().createContainerShape(
				nodeShape(diagram, FlowgraphFactory.eINSTANCE.createFilterNode()), true);
		AFMPropertyUtil.setInputsShape(filterInputs);

		// Checks the link first, so a failing table type check below cannot come from an
		// unresolved node.
		assertSame(join, AFMGraphitiUtil.getNode(joinShape));
		assertTrue(AFMFeatureConstraints.canAddTableType(joinInputs));
		// Same join node, but the outputs role refuses.
		assertFalse(AFMFeatureConstraints.canAddTableType(joinOutputs));
		// Same inputs role, but the node is a filter, so it is refused.
		assertFalse(AFMFeatureConstraints.canAddTableType(filterInputs));
	}

}
