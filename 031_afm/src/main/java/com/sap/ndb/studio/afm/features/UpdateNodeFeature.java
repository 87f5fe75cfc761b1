/*
 * Keeps a node's diagram shape in step with its model: the name text and the table type shapes in
 * its inputs and outputs containers. updateNeeded reports the first difference it finds, and
 * update repairs each differing part, then lays out and selects the node shape. Table type repair
 * removes shapes with no model object, moves or adds shapes to follow the model list's order, and
 * then deletes surplus shapes at the end. It also sets a flag that hasDoneChanges reports.
 */
package com.sap.ndb.studio.afm.features;

import com.sap.ndb.studio.afm.i18n.Messages;
import com.sap.ndb.studio.afm.util.AFMGraphitiUtil;
import com.sap.ndb.studio.afm.util.AFMPropertyUtil;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.TableType;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IReason;
import org.eclipse.graphiti.features.context.IUpdateContext;
import org.eclipse.graphiti.features.context.impl.AddContext;
import org.eclipse.graphiti.features.context.impl.DeleteContext;
import org.eclipse.graphiti.features.context.impl.RemoveContext;
import org.eclipse.graphiti.features.impl.AbstractUpdateFeature;
import org.eclipse.graphiti.features.impl.Reason;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Shape;

public class UpdateNodeFeature extends AbstractUpdateFeature {

	// set once the TableType shapes have been synchronized with the model by adding/removing/deleting shapes
	private boolean hasDoneModelChanges = false;

	public UpdateNodeFeature(IFeatureProvider featureProvider) {
		super(featureProvider);
	}

	/**
	 * True once updateTableTypes has run on this instance; nothing resets the flag, so later calls
	 * keep reporting changes.
	 */
	@Override
	public boolean hasDoneChanges() {
		return hasDoneModelChanges;
	}

    public boolean canUpdate(IUpdateContext context) {
        return AFMPropertyUtil.isNodeShape(context.getPictogramElement());
    }

    public IReason updateNeeded(IUpdateContext context) {
    	
    	Node node = AFMGraphitiUtil.getNode(context.getPictogramElement());
    	if (node == null) {
    		return Reason.createFalseReason();
    	}
    	ContainerShape shape = (ContainerShape) context.getPictogramElement();
    			
    	// check Node name
    	Text text = getText(shape);
    	if (updateTextNeeded(shape, node, text)) {
            return Reason.createTrueReason(Messages.UpdateNodeFeature_NAME_OUT_OF_DATE_XMSG);
		}
    	
		// check TableTypes for inputs
    	ContainerShape inputsContainerShape = AFMGraphitiUtil.getInputsShape(shape);
		if (updateTableTypesNeeded(inputsContainerShape, node.getInputs())) {
            return Reason.createTrueReason(Messages.UpdateNodeFeature_ANCHOR_OUT_OF_DATE_XMSG);
		}

		// check TableTypes for outputs
		ContainerShape outputsContainerShape = AFMGraphitiUtil.getOutputsShape(shape);
		if (updateTableTypesNeeded(outputsContainerShape, node.getOutputs())) {
			return Reason.createTrueReason(Messages.UpdateNodeFeature_ANCHOR_OUT_OF_DATE_XMSG);
		}
        return Reason.createFalseReason();
    }
    
	public boolean update(IUpdateContext context) {
		
		ContainerShape shape = (ContainerShape) context.getPictogramElement();
    	Node node = AFMGraphitiUtil.getNode(shape);
    	
		Text text = getText(shape);
    	// Each part is rewritten only when it differs, so table type lists that are already in
    	// sync leave the change flag untouched.
    	if (updateTextNeeded(shape, node, text)) {
			text.setValue(node.getName());
		}

		ContainerShape inputsContainerShape = AFMGraphitiUtil.getInputsShape(shape);
		if (updateTableTypesNeeded(inputsContainerShape, node.getInputs())) {
			updateTableTypes(inputsContainerShape, node.getInputs());
		}

		ContainerShape outputsContainerShape = AFMGraphitiUtil.getOutputsShape(shape);
		if (updateTableTypesNeeded(outputsContainerShape, node.getOutputs())) {
			updateTableTypes(outputsContainerShape, node.getOutputs());
		}
		
		layoutPictogramElement(shape);
		getDiagramBehavior().getDiagramContainer().setPictogramElementForSelection(shape);

        return true;
    }
    /**
     * Searches only the grandchildren of the shape's graphics algorithm, child by child, and
     * returns the first Text; a text directly under it or nested deeper is not found, which gives
     * null.
     */
    public static Text getText(ContainerShape shape) {
		EList<GraphicsAlgorithm> childAlgorithms = shape.getGraphicsAlgorithm().getGraphicsAlgorithmChildren();
		for (GraphicsAlgorithm algorithm : childAlgorithms) {
			for (GraphicsAlgorithm grandChild : algorithm.getGraphicsAlgorithmChildren()) {
				if (grandChild instanceof Text)
					return (Text) grandChild;
			}
		}
		return null;
	}

	/**
	 * A missing text never needs an update. Otherwise null and non-null count as different: text
	 * "a" with name null gives true, and both null gives false.
	 */
	public static boolean updateTextNeeded(ContainerShape containerShape, Node node, Text text) {
		if (text != null) {
			String textValue = text.getValue();
			String nodeValue = node.getName();
			if ((textValue == null && nodeValue != null) ||
				(textValue != null && ! textValue.equals(nodeValue))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Matches by position and object identity. Shapes for [B,A] against the model list [A,B] have
	 * the same size but differ at index 0, so an update is needed.
	 */
	public static boolean updateTableTypesNeeded(ContainerShape containerShape, List<TableType> tableTypes) {
		List<Shape> shapes = containerShape.getChildren();
		
		int size = shapes.size();
		if (size != tableTypes.size()) {
			return true;
		}
		
		for (int i = 0; i < size; i++) {
			if (AFMGraphitiUtil.getTableType(shapes.get(i)) != tableTypes.get(i)) {
				return true;
			}
		}
		
		return false;
	}

	// synchronize the TableType shapes with the model
	private boolean updateTableTypes(ContainerShape containerShape, List<TableType> tableTypes) {
		
		// Set at entry, so even a call that only reorders shapes counts as a change.
		hasDoneModelChanges = true;
		
		// This is the container's live child list: the removals, additions and moves below change
		// the container itself, and the indexes used later follow those changes.
		List<Shape> shapes = containerShape.getChildren();
		List<Shape> orphanShapes = new ArrayList<Shape>();		

		// remove all shapes without associated model objects
		for (Shape shape : shapes) {
			if (AFMGraphitiUtil.getTableType(shape) == null) {
				orphanShapes.add(shape);
			}
		}
		
		// Removed in a second pass so the child list is not modified while it is being iterated.
		for (Shape shape : orphanShapes) {
            RemoveContext removeContext = new RemoveContext(shape);
            getFeatureProvider().getRemoveFeature(removeContext).execute(removeContext);
		}

		// align list of shapes with list of table types.
		int mismatchIndex = findNextMismatch(shapes, tableTypes, 0);
		// Invariant: each index below mismatchIndex holds the shape of the table type at the same
		// index. With shapes [B,A] and types [A,B], the mismatch is at 0, A is found at 1 and
		// moved to 0, and the next search from 1 returns 2, which ends the loop.
		while (mismatchIndex < tableTypes.size()) {
			int index = findNextMatch(shapes, tableTypes.get(mismatchIndex), mismatchIndex + 1);
			
			// there is no shape associated to the next table type, create one
			if (index >= shapes.size()) {
				// The shape added below lands at the end of the list, so the move takes it from
				// the old child count.
				index = shapes.size();
				
				AddContext addContext = new AddContext();
				addContext.setNewObject(tableTypes.get(mismatchIndex));
				addContext.setTargetContainer(containerShape);
				addGraphicalRepresentation(addContext,  tableTypes.get(mismatchIndex));
			}
			
			// move shape in place with the table type 
			if (mismatchIndex != index) {
				Shape shape = shapes.remove(index);
				shapes.add(mismatchIndex, shape);
			}

			mismatchIndex = findNextMismatch(shapes, tableTypes, mismatchIndex + 1);
		}
		
		// delete any remaining shapes beyond the table types
		orphanShapes.clear();
		// After the loop every table type has its shape at its own index, so children past
		// tableTypes.size() are extra and go to the delete feature.
		orphanShapes.addAll(shapes.subList(tableTypes.size(), shapes.size()));
		for (Shape shape : orphanShapes) {
            DeleteContext deleteContext = new DeleteContext(shape);
            getFeatureProvider().getDeleteFeature(deleteContext).execute(deleteContext);
		}

		return true;
	}
	
	// find the next place where tableTypes and shapes collections do not match
	private int findNextMismatch(List<Shape> shapes, List<TableType> tableTypes, int begin) {
		
		int i = begin;
		// Returns the first index from begin whose shape does not link to the table type at the
		// same index, or the shorter list's length if there is none.
		int size = Math.min(shapes.size(), tableTypes.size());
	
		while (i < size && AFMGraphitiUtil.getTableType(shapes.get(i)) == tableTypes.get(i)) {
			i++;
		}
		
		return i;
	}

	// find the next shape corresponding to the table type
	private int findNextMatch(List<Shape> shapes, TableType tableType, int begin) {
		int i = begin;
	
		// Returns shapes.size() when no shape from begin links to tableType, which the caller
		// takes as the signal to add a shape.
		while (i < shapes.size() && AFMGraphitiUtil.getTableType(shapes.get(i)) != tableType) {
			i++;
		}
		
		return i;
	}

}
