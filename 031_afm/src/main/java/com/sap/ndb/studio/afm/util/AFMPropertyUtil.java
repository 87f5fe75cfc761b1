/*
 * Tags pictogram elements with a role string stored under one property key, and reads those tags
 * back to classify shapes; a second key stores an expanded flag as the text of a boolean. Each
 * setter overwrites the single role value, so an element carries one role at a time. The checks
 * accept null and return false for untagged elements, and some of them group roles: a container
 * node also counts as a node, inputs and outputs count as table-types panels, and those two plus
 * the canvas count as node components.
 */
package com.sap.ndb.studio.afm.util;

import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.services.Graphiti;

public class AFMPropertyUtil {
	
	/**
	 * All the role values below are stored under this one key, so setting one role replaces any
	 * other.
	 */
	public static final String SHAPE_MODEL_ELEMENT_KEY           = "shape-id";
	public static final String SHAPE_MODEL_ELEMENT_VALUE_NODE    = "node";
	public static final String SHAPE_MODEL_ELEMENT_VALUE_CONTAINER_NODE = "container-node";
	public static final String SHAPE_MODEL_ELEMENT_VALUE_TABLE_TYPE = "table-type";
	public static final String SHAPE_MODEL_ELEMENT_VALUE_INPUTS  = "inputs";
	public static final String SHAPE_MODEL_ELEMENT_VALUE_OUTPUTS = "outputs";
	public static final String SHAPE_MODEL_ELEMENT_VALUE_CANVAS  = "canvas";
	/**
	 * A separate key, so the expanded flag coexists with a shape's role.
	 */
	public static final String SHAPE_IS_EXPANDED_KEY             = "expanded";
	
	public static final void setNodeShape(PictogramElement pe) {
		Graphiti.getPeService().setPropertyValue(pe, AFMPropertyUtil.SHAPE_MODEL_ELEMENT_KEY, AFMPropertyUtil.SHAPE_MODEL_ELEMENT_VALUE_NODE);
	}
	
	public static boolean isNodeShape(PictogramElement pe) {
		
		// A container node shape also counts as a node shape, so a caller that wants only plain
		// nodes has to exclude container nodes separately.
		if (isContainerNodeShape(pe)) return true;
		
		return pe != null && 
				AFMPropertyUtil.SHAPE_MODEL_ELEMENT_VALUE_NODE.equals(
						Graphiti.getPeService().getPropertyValue(pe, AFMPropertyUtil.SHAPE_MODEL_ELEMENT_KEY));
	}
	
	public static final void setContainerNodeShape(PictogramElement pe) {
		Graphiti.getPeService().setPropertyValue(pe, AFMPropertyUtil.SHAPE_MODEL_ELEMENT_KEY, AFMPropertyUtil.SHAPE_MODEL_ELEMENT_VALUE_CONTAINER_NODE);
	}
	
	public static boolean isContainerNodeShape(PictogramElement pe) {
		
		return pe != null && 
				SHAPE_MODEL_ELEMENT_VALUE_CONTAINER_NODE.equals(
						Graphiti.getPeService().getPropertyValue(pe, AFMPropertyUtil.SHAPE_MODEL_ELEMENT_KEY));
	}
	
	public static final void setTableTypeShape(PictogramElement pe) {
		Graphiti.getPeService().setPropertyValue(pe, AFMPropertyUtil.SHAPE_MODEL_ELEMENT_KEY, AFMPropertyUtil.SHAPE_MODEL_ELEMENT_VALUE_TABLE_TYPE);
	}
	
	public static boolean isTableTypeShape(PictogramElement pe) {
		
		return pe != null && 
				SHAPE_MODEL_ELEMENT_VALUE_TABLE_TYPE.equals(
						Graphiti.getPeService().getPropertyValue(pe, AFMPropertyUtil.SHAPE_MODEL_ELEMENT_KEY));
	}
	
	public static final void setInputsShape(PictogramElement pe) {
		Graphiti.getPeService().setPropertyValue(pe, AFMPropertyUtil.SHAPE_MODEL_ELEMENT_KEY, AFMPropertyUtil.SHAPE_MODEL_ELEMENT_VALUE_INPUTS);
	}
	
	public static boolean isInputsShape(PictogramElement pe) {
		
		return pe != null && 
				SHAPE_MODEL_ELEMENT_VALUE_INPUTS.equals(
						Graphiti.getPeService().getPropertyValue(pe, AFMPropertyUtil.SHAPE_MODEL_ELEMENT_KEY));
	}
	
	public static final void setOutputsShape(PictogramElement pe) {
		Graphiti.getPeService().setPropertyValue(pe, AFMPropertyUtil.SHAPE_MODEL_ELEMENT_KEY, AFMPropertyUtil.SHAPE_MODEL_ELEMENT_VALUE_OUTPUTS);
	}
	
	public static boolean isOutputsShape(PictogramElement pe) {
		
		return pe != null && 
				SHAPE_MODEL_ELEMENT_VALUE_OUTPUTS.equals(
						Graphiti.getPeService().getPropertyValue(pe, AFMPropertyUtil.SHAPE_MODEL_ELEMENT_KEY));
	}
	
	/**
	 * Groups the two panel roles; a shape tagged as a single table type does not count.
	 */
	public static boolean isTableTypesShape(PictogramElement pe) {
		
		return isInputsShape(pe) || isOutputsShape(pe);
	}
	
	public static final void setCanvasShape(PictogramElement pe) {
		Graphiti.getPeService().setPropertyValue(pe, AFMPropertyUtil.SHAPE_MODEL_ELEMENT_KEY, AFMPropertyUtil.SHAPE_MODEL_ELEMENT_VALUE_CANVAS);
	}
	
	public static boolean isCanvasShape(PictogramElement pe) {
		
		return pe != null && 
				SHAPE_MODEL_ELEMENT_VALUE_CANVAS.equals(
						Graphiti.getPeService().getPropertyValue(pe, AFMPropertyUtil.SHAPE_MODEL_ELEMENT_KEY));
	}
	
	public static boolean isNodeComponentShape(PictogramElement pe) {
		
		// True for the canvas, inputs and outputs children of a node shape, not for the node shape
		// itself.
		return isCanvasShape(pe) || isTableTypesShape(pe);
	}
	
	public static boolean isRootContainerNodeShape(PictogramElement pe) {
		// Root means the shape sits directly in the diagram; an element tagged as a container node
		// must be a Shape, or the cast fails.
		return isContainerNodeShape(pe) && ((Shape) pe).getContainer() instanceof Diagram;
	}
	
	public static boolean isExpanded(PictogramElement pe) {
		
		// Only the exact text true counts, so a missing property reads as not expanded.
		return pe != null && 
				Boolean.TRUE.toString().equals(
						Graphiti.getPeService().getPropertyValue(pe, AFMPropertyUtil.SHAPE_IS_EXPANDED_KEY));
	}
	
	public static final void setIsExpanded(PictogramElement pe, boolean expanded) {
		// Written as the boolean's text form, which is what isExpanded compares against.
		Graphiti.getPeService().setPropertyValue(pe, AFMPropertyUtil.SHAPE_IS_EXPANDED_KEY, new Boolean(expanded).toString());
	}
	
	public static boolean isExpandedContainerNodeShape(PictogramElement pe) {
		if (isContainerNodeShape(pe) && isExpanded(pe)) {
			return true;
		}
		return false;
	}
	
}
