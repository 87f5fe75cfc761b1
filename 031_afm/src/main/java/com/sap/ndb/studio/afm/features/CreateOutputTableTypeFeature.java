/*
 * A Graphiti custom feature that adds a new output table type to a flowgraph node from a context
 * action on the diagram. isAvailable offers the action on a node shape or on its outputs shape.
 * canExecute maps a node shape to its outputs shape and then asks
 * AFMFeatureConstraints.canAddTableType. execute applies the same mapping, appends a uniquely
 * named TableType to the node's model outputs, and has the feature provider draw it inside the
 * outputs container where the user clicked.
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

public class CreateOutputTableTypeFeature extends AbstractCustomFeature {

	public CreateOutputTableTypeFeature(IFeatureProvider fp) {
		super(fp);
	}

	/**
	 *
	 * @see org.eclipse.graphiti.features.impl.AbstractFeature#isAvailable(org.eclipse.graphiti.features.context.IContext)
	 */
	public boolean isAvailable(IContext context) {

		// Only an ICustomContext exposes the inner pictogram element, so other context kinds never
		// show this action.
		if (!(context instanceof ICustomContext)) {
			return false;
		}

		PictogramElement pe = ((ICustomContext) context).getInnerPictogramElement();

		// This is a shape-kind test only; limits on adding table types are checked later in
		// canExecute.
		if (!(AFMPropertyUtil.isNodeShape(pe) || AFMPropertyUtil.isOutputsShape(pe))) {
			return false;
		}

		return true;
	}

	/**
	 *
	 * @see org.eclipse.graphiti.features.custom.ICustomFeature#getName()
	 */
	public String getName() {
		return Messages.CreateOutputTableTypeFeature_CREATE_OUTPUT_XTIT;
	}

	/**
	 *
	 * @see org.eclipse.graphiti.features.custom.ICustomFeature#getDescription()
	 */
	public String getDescription() {
		return Messages.CreateOutputTableTypeFeature_CREATE_OUTPUT_YDES;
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

		// Since the parameter is declared ICustomContext, this can fail only for a null context.
		if (!(context instanceof ICustomContext)) {
			return false;
		}

		PictogramElement pe = context.getInnerPictogramElement();
		// A click on the node body is treated as a click on that node's outputs shape.
		if (AFMPropertyUtil.isNodeShape(pe)) {
			pe = AFMGraphitiUtil.getOutputsShape(pe);
		} else if (!AFMPropertyUtil.isOutputsShape(pe)) {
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
			pe = AFMGraphitiUtil.getOutputsShape(pe);
		}

		// The node-shape case is mapped again here; an outputs shape is cast directly to
		// ContainerShape.
		ContainerShape containerShape = AFMPropertyUtil.isNodeShape(pe) ? AFMGraphitiUtil
		        .getOutputsShape(pe) : (ContainerShape) pe;
		// The model Node is taken from the shape that contains the outputs container.
		Node node = AFMGraphitiUtil.getNode(containerShape.getContainer());
		// "OUTPUT" is the base name that the helper turns into a name not clashing within this
		// node.
		String name = FlowgraphConstraintUtil.getUniqueTableTypeName(node, "OUTPUT", null); //$NON-NLS-1$
		TableType tableType = FlowgraphFactory.eINSTANCE.createTableType(name);
		List<TableType> tableTypes = node.getOutputs();
		// Adding to the model first means the add feature draws a TableType already owned by the
		// node's outputs.
		tableTypes.add(tableType);

		ILocation location = Graphiti.getPeService().getLocationRelativeToDiagram(containerShape);

		// place the new table type relative to its container
		AreaContext areaContext = new AreaContext();
		// Diagram-absolute click coordinates become container-relative; a click at (420, 310) on a
		// container at (400, 260) yields (20, 50).
		areaContext.setLocation(context.getX() - location.getX(),
		        context.getY() - location.getY());

		AddContext addContext = new AddContext(areaContext, tableType);
		addContext.setTargetContainer(containerShape);

		// The shape is created through the provider's add feature for TableType, with
		// containerShape as its parent.
		addGraphicalRepresentation(addContext, tableType);
	}

}
