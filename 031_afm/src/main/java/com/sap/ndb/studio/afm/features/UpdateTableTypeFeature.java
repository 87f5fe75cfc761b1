package com.sap.ndb.studio.afm.features;

import com.sap.ndb.studio.afm.util.AFMGraphitiUtil;
import com.sap.ndb.studio.afm.util.AFMPropertyUtil;
import com.sap.ndb.studio.afm.util.AFMStyleUtil;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.TableType;

import java.util.Iterator;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IReason;
import org.eclipse.graphiti.features.context.IUpdateContext;
import org.eclipse.graphiti.features.impl.AbstractUpdateFeature;
import org.eclipse.graphiti.features.impl.Reason;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Shape;

/**
 * Update feature for table type shapes
 * 
 */
public class UpdateTableTypeFeature extends AbstractUpdateFeature {

	public UpdateTableTypeFeature(final IFeatureProvider fp) {
		super(fp);
	}

	
	 /**{@inheritDoc}
	 */
	public boolean hasDoneChanges() {
		return false;
	}

	
	/**{@inheritDoc}
	 */
	public boolean canUpdate(final IUpdateContext context) {
		return AFMPropertyUtil.isTableTypeShape(context.getPictogramElement());
	}

	
	/**{@inheritDoc}
	 */
	public IReason updateNeeded(final IUpdateContext context) {
		// retrieve the TableType for the shape
		TableType tableType = AFMGraphitiUtil.getTableType(context.getPictogramElement());
		
		// A shape with no table type, or whose table type has no node, has nothing to sync, so no
		// update is reported.
		if (tableType == null)
			return Reason.createFalseReason();
		
		Node node = tableType.getNode();
		
		if (node == null)
			return Reason.createFalseReason();
		
		// The cast assumes every shape passed here is a container shape; any other kind throws
		// ClassCastException.
		ContainerShape containerShape = (ContainerShape) context.getPictogramElement();
		Text text = getText(containerShape);
		
		// Either a name or a style difference alone is enough to report an update.
		if (updateTextNeeded(tableType, text)) {
			// update needed, because the name property has changed
			return Reason.createTrueReason();
		}
		
		// see if the table style need to be updated
		if (updateTableNeeded(containerShape, tableType)) {
			return Reason.createTrueReason();
		}
		
		// if no update needed
		return Reason.createFalseReason();
	}

	
	/** {@inheritDoc}
	 */
	public boolean update(final IUpdateContext context) {
		// retrieve the table type for the shape
		TableType tableType = AFMGraphitiUtil.getTableType(context.getPictogramElement());
		ContainerShape containerShape = (ContainerShape) context.getPictogramElement();
		Text text = getText(containerShape);

		// update the table type name
		if (updateTextNeeded(tableType, text)) {
			text.setValue(tableType.getName());
		}
		
		// set the correct style for the table
		if (updateTableNeeded(containerShape, tableType)) {
			// The style sits on the first child of the container's graphics algorithm.
			// updateTableNeeded checks that same child, so both must keep using index 0.
			GraphicsAlgorithm ga = containerShape.getGraphicsAlgorithm().getGraphicsAlgorithmChildren().get(0);
			ga.setStyle(AFMStyleUtil.getStyleForTableType(getDiagram(), tableType));
		}
		
		/*
		 * Re-layout the shape after the changes
		 */
		layoutPictogramElement(context.getPictogramElement());

		return true;
	}

	
	/**
	 * Based on a container shape, get the text pictogram element
	 *
	 */
	private Text getText(ContainerShape containerShape){
		// The search goes only two levels deep and the first Text found wins. When there is none,
		// null is returned and no name update is ever reported.
		Iterator<GraphicsAlgorithm> it = containerShape.getGraphicsAlgorithm().getGraphicsAlgorithmChildren().iterator();
		while(it.hasNext()) {
			GraphicsAlgorithm ga = it.next();
			Iterator<GraphicsAlgorithm> it2 = ga.getGraphicsAlgorithmChildren().iterator();
			while(it2.hasNext()) {
				GraphicsAlgorithm ga2 = it2.next();
				if(ga2 instanceof Text){
					return (Text) ga2;
				}
			}			
		}
		return null;
	}
	
	
	/**
	 * This method checks if the table type node name differs from the name
	 * shown by the text element
	 *
	 */
	private boolean updateTextNeeded(TableType ctn, Text text) {
		if(text != null) {
			String pictogramName = text.getValue();
			String ctnName       = ctn.getName();
			
			// the name has changed or has been removed
			if (pictogramName == null && ctnName != null || pictogramName != null && !pictogramName.equals(ctnName)) {
				return true;
			}			
		}
		
		return false;
	}
	
	
	/**
	 * Check if the style of the table shape differs from the style expected
	 * for the table type
	 *
	 */
	public boolean updateTableNeeded(Shape pe, TableType tableType) {
		if(tableType == null) {
			return false;
		}
		
		GraphicsAlgorithm ga = pe.getGraphicsAlgorithm().getGraphicsAlgorithmChildren().get(0);
		// Styles are compared by reference, so this depends on the style lookup returning the same
		// object for an unchanged table type.
		if(ga.getStyle() != AFMStyleUtil.getStyleForTableType(getDiagram(), tableType)) {
			return true;
		} else {
			return false;
		}
	}
	
}
