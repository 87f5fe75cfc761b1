/*
 * A Graphiti custom feature that adds a new input table type to a flowgraph node from a context
 * action on the diagram. isAvailable offers the action when the clicked element is a node shape or
 * its inputs shape. canExecute redirects a node shape to its inputs shape and leaves the final
 * decision to AFMFeatureConstraints.canAddTableType. execute does the same redirect, appends a
 * uniquely named TableType to the node's model inputs, and then has the feature provider draw it
 * inside the inputs container at the clicked point.
 */
package com.sap.ndb.studio.afm.features;

import com.sap.ndb.studio.afm.i18n.Messages;
import com.sap.ndb.studio.afm.util.AFMFeatureConstraints;
import com.sap.ndb.studio.afm.util.AFMGraphitiUtil;
import com.sap.ndb.studio.afm.util.AFMPropertyUtil;
import com.sap.ndb.studio.flowgraph.FlowgraphFactory;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.util.FlowgraphConstraintUtil;

import java.util.List;

import org.eclipse.graphiti.datatypes.ILocation;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.impl.AddContext;
import org.eclipse.graphiti.features.context.impl.AreaContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.services.Graphiti;

public class CreateInputTableTypeFeature extends AbstractCustomFeature {

	public CreateInputTableTypeFeature(IFeatureProvider fp) {
		super(fp);
	}

	/**
	 *
	 * @see org.eclipse.graphiti.features.impl.AbstractFeature#isAvailable(org.eclipse.graphiti.features.context.IContext)
	 */
	public boolean isAvailable(IContext context) {

		// Only a custom context carries the inner pictogram element read below, so any other
		// context type hides the action.
		if (!(context instanceof ICustomContext)) {
			return false;
		}

		PictogramElement pe = ((ICustomContext) context).getInnerPictogramElement();

		// Availability checks only the kind of shape clicked; whether another table type may
		// really be added is checked in canExecute.
		if (!(AFMPropertyUtil.isNodeShape(pe) || AFMPropertyUtil.isInputsShape(pe))) {
			return false;
		}

		return true;
	}

	/**
	 *
	 * @see org.eclipse.graphiti.features.custom.ICustomFeature#getName()
	 */
	public String getName() {
		return Messages.CreateInputTableTypeFeature_CREATE_INPUT_XTIT;
	}

	/**
	 *
	 * @see org.eclipse.graphiti.features.custom.ICustomFeature#getDescription()
	 */
	public String getDescription() {
		return Messages.CreateInputTableTypeFeature_CREATE_INPUT_YDES;
	}

	/**
	 *
	 * @see org.eclipse.graphiti.features.custom.ICustomFeature#getImageId()
	 */
	public String getImageId() {
		return "flowgraph.add"; //$NON-NLS-1$
	}

	/**
	 *
	 * @see org.eclipse.graphiti.features.custom.ICustomFeature#canExecute(org.eclipse.graphiti.features.context.ICustomContext)
	 */
	public boolean canExecute(ICustomContext context) {

		// The parameter is already typed ICustomContext, so this test only rejects a null context.
		if (!(context instanceof ICustomContext)) {
			return false;
		}

		PictogramElement pe = context.getInnerPictogramElement();
		// A click on the node body is redirected to that node's inputs shape, so both click
		// targets are judged against the same container.
		if (AFMPropertyUtil.isNodeShape(pe)) {
			pe = AFMGraphitiUtil.getInputsShape(pe);
		} else if (!AFMPropertyUtil.isInputsShape(pe)) {
			return false;
		}

		return AFMFeatureConstraints.canAddTableType(pe);
	}

	/**
	 *
	 * @see org.eclipse.graphiti.features.custom.ICustomFeature#execute(org.eclipse.graphiti.features.context.ICustomContext)
	 */
	public void execute(ICustomContext context) {

		PictogramElement pe = context.getInnerPictogramElement();

		if (AFMPropertyUtil.isNodeShape(pe)) {
			pe = AFMGraphitiUtil.getInputsShape(pe);
		}

		// This repeats the node-shape redirect; when pe is already the inputs shape it is cast
		// straight to ContainerShape.
		ContainerShape containerShape = AFMPropertyUtil.isNodeShape(pe) ? AFMGraphitiUtil
		        .getInputsShape(pe) : (ContainerShape) pe;
		// The owning model Node is read from the inputs container's parent shape.
		Node node = AFMGraphitiUtil.getNode(containerShape.getContainer());
		// "INPUT" is the base name, which the helper turns into a table type name unique within
		// this node.
		String name = FlowgraphConstraintUtil.getUniqueTableTypeName(node, "INPUT", null); //$NON-NLS-1$
		TableType tableType = FlowgraphFactory.eINSTANCE.createTableType(name);
		List<TableType> tableTypes = node.getInputs();
		// The model is changed before drawing, so the add feature receives a TableType that
		// already belongs to the node's inputs.
		tableTypes.add(tableType);

		ILocation containerLocation =
		        Graphiti.getPeService().getLocationRelativeToDiagram(containerShape);

		// place the new table type relative to its container
		AreaContext areaContext = new AreaContext();
		// Context coordinates are diagram-absolute, so the container's absolute location is
		// subtracted; a click at (300, 200) on a container at (250, 120) places the table type at
		// (50, 80) inside it.
		areaContext.setLocation(context.getX() - containerLocation.getX(), context.getY()
		        - containerLocation.getY());

		AddContext addContext = new AddContext(areaContext, tableType);
		addContext.setTargetContainer(containerShape);

		// The provider's add feature for TableType creates the shape inside containerShape.
		addGraphicalRepresentation(addContext, tableType);
	}

}
