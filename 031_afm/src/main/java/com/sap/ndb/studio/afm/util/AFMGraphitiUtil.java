/*
 * Maps Graphiti pictogram elements to the flowgraph business objects they show, and walks the
 * fixed child layout of node shapes. Most lookups build on getBusinessObject, which reads the
 * first business object of a container shape's link. A panel is recognised as a shape with no
 * business object of its own whose direct container shows a ContainerNode, and the input and
 * output variants add the role tags read through AFMPropertyUtil. The insert helpers keep a shape
 * list and a parallel object list in the same order, sorted by each shape's x or y coordinate.
 */
package com.sap.ndb.studio.afm.util;

import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.util.FlowgraphConstraintUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.IPictogramElementsContext;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.PictogramLink;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.services.Graphiti;

public class AFMGraphitiUtil {

	/**
	 * Elements that list businessObject only at a later index are skipped, so null comes back when
	 * no element has it as its primary object or when it is not linked at all.
	 */
	public static PictogramElement getLinkedPictogramElement(Diagram diagram, EObject businessObject) {
		
		// 1. get all pictogram elements which are related to the business object.
		List<PictogramElement> pes = Graphiti.getLinkService().getPictogramElements(diagram, businessObject);
		
		PictogramElement linkedPe = null;
		
		// 2. find the primary pictogram element that is linked to the business object, which should have index 0.
		for (PictogramElement pe : pes) {
			
			PictogramLink link = pe.getLink();
		    // The comparison is by reference, so an equal but distinct EObject does not match.
		    if (link.getBusinessObjects().get(0) == businessObject) {
		    	linkedPe = pe;
		    	break;
		    }
		    
		}
		
		return linkedPe;
		
	}
	
	/**
	 * Returns null for elements that are not container shapes, for unlinked shapes and for links
	 * with an empty business-object list.
	 */
	public static EObject getBusinessObject(PictogramElement pe) {
		if (pe instanceof ContainerShape) {
			PictogramLink link = pe.getLink();
			if (link != null && !link.getBusinessObjects().isEmpty()) {
				return link.getBusinessObjects().get(0);
			}
		}
		return null;
	}
	
	/**
	 * Gives null when there is no business object or it is of another type; getContainerNode and
	 * getTableType follow the same pattern.
	 */
	public static Node getNode(PictogramElement pe) {
		EObject eteObj = getBusinessObject(pe);
		return eteObj instanceof Node ? (Node) eteObj : null;
	}
	
	public static ContainerNode getContainerNode(PictogramElement pe) {
		EObject eteObj = getBusinessObject(pe);
		return eteObj instanceof ContainerNode ? (ContainerNode) eteObj : null;
	}
	
	/**
	 * For an element that shows a Node, the answer comes from FlowgraphUtil; any other element
	 * climbs to its enclosing Diagram and takes the first child that is a ContainerNode, else
	 * null.
	 */
	public static ContainerNode getContainerNodeFromAnyPictogramElement(PictogramElement pe) {
		EObject eteObj = getBusinessObject(pe);
		if (eteObj != null && eteObj instanceof Node) {
			return FlowgraphUtil.getContainerNode((Node)eteObj);
		} else {
			// The parameter is reused to hold the diagram found by walking eContainer upward.
			pe = getDiagramFromAnyPictogramElement(pe);
			if (pe != null) {
				Diagram diagram = (Diagram)pe;
				for (Object child : diagram.getChildren()) {
					if (child instanceof ContainerNode) {
					    return (ContainerNode)child;
					}
				}
			}
		}
		return null;
	}
	
	public static boolean isContainerNodePanel(PictogramElement pe) {
		// The instanceof test also rejects a null container, so a top-level element never reaches
		// the cast below.
		if (getBusinessObject(pe) == null && pe.eContainer() instanceof PictogramElement) {
			if (getBusinessObject((PictogramElement) pe.eContainer()) instanceof ContainerNode) {
				return true;
			}
		}
		return false;
	}
	
	public static boolean isContainerNodeInputPanel(PictogramElement pe) {
		if (AFMPropertyUtil.isInputsShape(pe) && isContainerNodePanel(pe)) {
			return true;
		}
		return false;
	}
	
	public static boolean isContainerNodeOutputPanel(PictogramElement pe) {
		if (AFMPropertyUtil.isOutputsShape(pe) && isContainerNodePanel(pe)) {
			return true;
		}
		return false;
	}
	
	/**
	 * isContainerNodePanel has already confirmed that the container's business object is a
	 * ContainerNode, so the cast matches and the answer comes from
	 * FlowgraphConstraintUtil.isOwnerBW.
	 */
	public static boolean isContainerNodePanelForBW(PictogramElement pe) {
		if (isContainerNodePanel(pe)) {
			return FlowgraphConstraintUtil.isOwnerBW((ContainerNode)getBusinessObject((PictogramElement) pe.eContainer()));
		}
		return false;
	}
	
	public static boolean isContainerNodeInputPanelForBW(PictogramElement pe) {
		if (isContainerNodeInputPanel(pe)) {
			return FlowgraphConstraintUtil.isOwnerBW((ContainerNode)getBusinessObject((PictogramElement) pe.eContainer()));
		}
		return false;
	}
	
	public static boolean isContainerNodeOutputPanelForBW(PictogramElement pe) {
		if (isContainerNodeOutputPanel(pe)) {
			return FlowgraphConstraintUtil.isOwnerBW((ContainerNode)getBusinessObject((PictogramElement) pe.eContainer()));
		}
		return false;
	}
	
	/**
	 * Starts at pe itself and follows eContainer upward until a Diagram appears; null if pe is
	 * null or no ancestor is a diagram.
	 */
	public static Diagram getDiagramFromAnyPictogramElement(PictogramElement pe) {
		EObject eObj = pe;
		while(eObj != null){
			if (eObj instanceof Diagram) {
				return (Diagram)eObj;
			}
			eObj = eObj.eContainer();
		}
		return null;
	}
	
	public static TableType getTableType(PictogramElement pe) {
		EObject eteObj = getBusinessObject(pe);
		return eteObj instanceof TableType ? (TableType) eteObj : null;
	}
	
	/**
	 * A Diagram is asked for its own container node, while a ContainerShape gets the node of its
	 * direct parent; other element types and shapes without a parent give null.
	 */
	public static ContainerNode getParentContainerNode(PictogramElement pe) {
		if (pe instanceof Diagram) {
			return getContainerNode(pe);
		}
		if (pe instanceof ContainerShape) {
			ContainerShape container = ((ContainerShape) pe).getContainer();
			return container != null ? getContainerNode(container): null;
		}
		return null;
	}
	
	/**
	 * Only a context holding exactly one element yields it; zero elements, several elements or a
	 * null array give null.
	 */
	public static PictogramElement getUniquePictogramElement(IContext context) {
		if (context instanceof ICustomContext) {
			PictogramElement[] pes = ((ICustomContext)context).getPictogramElements();
			if (pes != null && pes.length == 1) {
				return pes[0];
			}
		}
		if (context instanceof IPictogramElementsContext) {
			PictogramElement[] pes = ((IPictogramElementsContext)context).getPictogramElements();
			if (pes != null && pes.length == 1) {
				return pes[0];
			}
		}
		return null;
	}
	
	/**
	 * The canvas is expected as child 0 of a container node shape; any other shape gives null.
	 */
	public static ContainerShape getCanvasShape(PictogramElement pe) {
		if (!AFMPropertyUtil.isContainerNodeShape(pe)) {
			return null;
		}
		return (ContainerShape) ((ContainerShape)pe).getChildren().get(0);
	}
	
	public static ContainerShape getInputsShape(PictogramElement pe) {
		if (!AFMPropertyUtil.isNodeShape(pe)) {
			return null;
		}
		// Container node shapes hold canvas, inputs and outputs at 0, 1 and 2, while plain node
		// shapes hold inputs and outputs at 0 and 1, so a container node uses index 1 here and a
		// plain node 0.
		int index = AFMPropertyUtil.isContainerNodeShape(pe) ? 1 : 0;
		return (ContainerShape) ((ContainerShape)pe).getChildren().get(index);
	}
	
	public static ContainerShape getOutputsShape(PictogramElement pe) {
		if (!AFMPropertyUtil.isNodeShape(pe)) {
			return null;
		}
		// Same layout shift as getInputsShape: outputs sit at 2 in a container node shape and at 1
		// in a plain node shape.
		int index = AFMPropertyUtil.isContainerNodeShape(pe) ? 2 : 1;
		return (ContainerShape) ((ContainerShape)pe).getChildren().get(index);
	}
	
	public static ContainerShape getCanvasShapeOfDiagram(PictogramElement pe) {
		if (!(pe instanceof Diagram)) {
			return null;
		}
		Diagram diagram = (Diagram)pe;
		// Only a diagram whose first child is tagged as a container node shape has a canvas; an
		// empty diagram returns null before get(0) is reached.
		if (diagram.getChildren().isEmpty() || !AFMPropertyUtil.isContainerNodeShape((PictogramElement)diagram.getChildren().get(0))) {
			return null;
		}
		return getCanvasShape((PictogramElement)diagram.getChildren().get(0));
	}
	
	/**
	 * Searches two levels below the element's graphics algorithm, depth first: each direct child
	 * is tested, then its own children, before the next direct child; the top graphics algorithm
	 * itself is not tested.
	 */
	public static Text getText(PictogramElement pe) {
		if(pe == null || pe.getGraphicsAlgorithm() == null) {
			return null;
		}
		for (GraphicsAlgorithm ga : pe.getGraphicsAlgorithm().getGraphicsAlgorithmChildren()) {
			if (ga instanceof Text) {
				return (Text)ga;
			}
			for (GraphicsAlgorithm ga1 : ga.getGraphicsAlgorithmChildren()) {
				if (ga1 instanceof Text) {
					return (Text) ga1;
				}
			}
		}
		return null;
	}
	
	/**
	 * Moves object and shape to the same index in their lists so that shapes stay in ascending x
	 * order.
	 */
	public static <T> void insertObjectAccordingToPositionX(List<Shape> shapeList, Shape shape, List<T> objectList, T object) {
		insertObjectAccordingToPosition(shapeList, shape, objectList, object, true);
	}
	
	public static <T> void insertObjectAccordingToPositionY(List<Shape> shapeList, Shape shape, List<T> objectList, T object) {
		insertObjectAccordingToPosition(shapeList, shape, objectList, object, false);
	}
	
	private static <T> void insertObjectAccordingToPosition(List<Shape> shapeList, Shape shape, List<T> objectList, T object, boolean adjustX) {
		
		int position = adjustX ? shape.getGraphicsAlgorithm().getX() : shape.getGraphicsAlgorithm().getY();
		// A coordinate of -1 leaves both lists untouched.
		if (position == -1) {
			return;
		}
		
		// Removing both items first means the scan compares only against the other shapes; if they
		// were absent, each list simply grows by one.
		objectList.remove(object);
		shapeList.remove(shape);
		
		// Stops at the first shape whose coordinate is not below position, so on a tie the moved
		// shape goes before the existing one. Example: coordinates [10, 30, 50] and position 30
		// give i = 1.
		int i = 0;
		while (i < shapeList.size()) {
			int oPosition = adjustX ? shapeList.get(i).getGraphicsAlgorithm().getX() : shapeList.get(i).getGraphicsAlgorithm().getY();
			if (position > oPosition) {
			    i++;
			} else {
				break;
			}
		}
		// Both inserts use the same index, which keeps the lists aligned only if they were aligned
		// and of equal length beforehand.
		objectList.add(i, object);
		shapeList.add(i, shape);
		
	}
	
}
