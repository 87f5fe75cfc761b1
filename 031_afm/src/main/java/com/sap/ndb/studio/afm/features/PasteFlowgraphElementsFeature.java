package com.sap.ndb.studio.afm.features;

import com.sap.ndb.studio.afm.util.AFMGraphitiUtil;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.TableMapping;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.util.FlowgraphConstraintUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphLayout;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.datatypes.ILocation;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IPasteContext;
import org.eclipse.graphiti.features.context.impl.AddConnectionContext;
import org.eclipse.graphiti.features.context.impl.AddContext;
import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.ui.features.AbstractPasteFeature;
import org.eclipse.graphiti.util.ILocationInfo;

/**
 * Paste objects. The clipboard objects are copied and added to the target container;
 * TableMappings are added as connections after all other elements.
 */
public class PasteFlowgraphElementsFeature extends AbstractPasteFeature {

	public PasteFlowgraphElementsFeature(IFeatureProvider fp) {
		super(fp);
	}
	
	// checks whether the content of the clipboard can be pasted into the given target container
	@Override
	public boolean canPaste(IPasteContext context) {
        	
        // A null result means there is no shape at the paste point, so nothing can be pasted
        // there.
        ILocationInfo locationInfo = Graphiti.getPeService().getLocationInfo(getDiagram(), context.getX(), context.getY());
		if (locationInfo != null) {
			Shape pasteShape = locationInfo.getShape();
			
			// check whether the selected target container is a paste target
			if (pasteShape instanceof ContainerShape) {
		        ContainerShape targetContainer = (ContainerShape) pasteShape;
		        Object[] objects = getFromClipboard();
		        
		        // An empty or missing clipboard is never pasteable.
		        if (objects != null && objects.length != 0) {
		        	
		        	// check whether the pasted objects are EObjects
		        	for (Object object : objects) {
		        		if (!(object instanceof EObject)) {
		        			return false;
		        		}
		        		else if (object instanceof TableMapping) {
		        			continue; 
		        		}
		        		
		        		// check whether the selected container allows adding of the current object
		                AddContext addContext = new AddContext();
		                addContext.setNewObject(object);
		                addContext.setTargetContainer(targetContainer);
		                if (!getFeatureProvider().getAddFeature(addContext).canAdd(addContext)) {
		                	return false;
		                }
		        	}
		        	// can paste the current contents into the selected container
		        	return true;
		        }
			}
		}
		return false;
	}

	@Override
	public void paste(IPasteContext context) {
		// check whether the pasted content is allowed in the destination container
		if (! canPaste(context)) {
			return;
		}
		ILocationInfo locationInfo = Graphiti.getPeService().getLocationInfo(getDiagram(), context.getX(), context.getY());

        // canPaste has just confirmed that the shape at this point is a ContainerShape.
        ContainerShape targetContainerShape = (ContainerShape) locationInfo.getShape();
        ILocation containerLocation = Graphiti.getPeService().getLocationRelativeToDiagram(targetContainerShape);
        Object[] objects = getFromClipboard();
        
        // collect the clipboard objects for copying
        ArrayList<EObject> sourceObjects = new ArrayList<EObject>(objects.length);
        // Starting at MAX_VALUE lets the first located node set both minimums. Nodes without a
        // location leave them unchanged.
        int minXCoord = Integer.MAX_VALUE;
        int minYCoord = Integer.MAX_VALUE;
        for (Object object : objects) {
        	sourceObjects.add((EObject) object);
        	
        	// keep minimum x and y coordinates for later adjustment
        	if (object instanceof Node) {
				int [] location = FlowgraphLayout.getSimpleLocation((Node) object);
				if (location != null) {
                	minXCoord = Math.min(minXCoord, location[0]);
                	minYCoord = Math.min(minYCoord, location[1]);
				}
			}
        }
        // The copies, not the clipboard objects, are added to the diagram and renamed below.
        List<EObject> flowgraphElements = FlowgraphUtil.copy(sourceObjects);
        
        // add all elements except TableMappings
        
        // pictogram elements selection for copied elements
        ArrayList<PictogramElement> pictogramElements = new ArrayList<PictogramElement>();

        for (EObject flowgraphElement : flowgraphElements) {
            
            if (flowgraphElement instanceof TableMapping) {
            	continue;
            }
            Object destinationObject = flowgraphElement;
            // The paste point is converted to coordinates relative to the target container.
            int x = context.getX() - containerLocation.getX();
            int y = context.getY() - containerLocation.getY();

            ContainerNode container = AFMGraphitiUtil.getParentContainerNode(targetContainerShape);
        	if (flowgraphElement instanceof Node) {
        		Node node = (Node) flowgraphElement;
        		
        		int[] location = FlowgraphLayout.getSimpleLocation((Node) flowgraphElement);
    			if (location != null) {
    				// Nodes are shifted by their offset from the top-left of the copied group, so
    				// the group keeps its layout. Example: nodes at (100,50) and (160,90) give a
    				// minimum of (100,50). Pasted at (20,30), they land at (20,30) and (80,70).
    				x = x + (location[0] - minXCoord);
    				y = y + (location[1] - minYCoord);
    			}
    			// Names are made unique only when a parent container node is found. Otherwise the
    			// copied names stay as they are.
    			if (container != null) {
	    			node.setName(FlowgraphConstraintUtil.getUniqueNodeName(container, 
	    				node.getName()));
	    			FlowgraphConstraintUtil.makeTableTypeNamesUnique(container, node);
    			}
        	}
        	else if (flowgraphElement instanceof TableType) {
        		// make name of table type unique
        		TableType sourceTableType = (TableType) flowgraphElement;
    			if (container != null) {
	        		sourceTableType.setName(FlowgraphConstraintUtil.getUniqueTableTypeName(container, 
	        				sourceTableType.getName(), sourceTableType));
    			}
        	}
        	
        	// add shape to diagram
            AddContext addContext = new AddContext();
            addContext.setNewObject(destinationObject);
            addContext.setTargetContainer(targetContainerShape);
            addContext.setLocation(x, y);
            
            // Adds the pictogram to the diagram
            PictogramElement pe = addGraphicalRepresentation(addContext, destinationObject);
            // add to selection
            pictogramElements.add(pe);
        }
        
		// add all TableMappings
		for (EObject flowgraphElement : flowgraphElements) {
			if (!(flowgraphElement instanceof TableMapping)) {
				continue;
			}
        	TableMapping tableMapping = (TableMapping) flowgraphElement;
        	
        	// get source and target shape anchors
			Shape sourceShape = (Shape) AFMGraphitiUtil.getLinkedPictogramElement(getDiagram(), tableMapping.getSource());
        	// The source end uses the anchor at index 1 and the target end the anchor at index 0.
        	// A shape with fewer anchors throws here.
        	Anchor source = (Anchor) sourceShape.getAnchors().get(1);
	        Shape targetShape = (Shape) AFMGraphitiUtil.getLinkedPictogramElement(getDiagram(), tableMapping.getTarget());
        	Anchor target = (Anchor) targetShape.getAnchors().get(0);
        	
        	// add connection to diagram
            AddConnectionContext addConnectionContext = new AddConnectionContext(source, target);
            addConnectionContext.setNewObject(tableMapping);
            PictogramElement pe = getFeatureProvider().addIfPossible(addConnectionContext);
            
            // add to list for selection
            pictogramElements.add(pe);
		}
		
		// set selection
    	getDiagramBehavior().getDiagramContainer().setPictogramElementsForSelection(pictogramElements.toArray(new PictogramElement[0]));
		
	    getDiagramBehavior().refreshContent();
	}
}
