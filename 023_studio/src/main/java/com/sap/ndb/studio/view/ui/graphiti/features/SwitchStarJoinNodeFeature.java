/*
 * Implements a Graphiti custom action that swaps a calculation view node between a Projection or
 * Aggregation and a star join node, in both directions. isAvailable inspects the first selected
 * shape and stores the shape, its view node, the containing ColumnView and kind flags in fields,
 * so getName and execute rely on isAvailable having run first for the same selection. execute
 * builds the replacement node, deletes or carries over the old node's inputs, swaps the node in
 * the column view's node list, and resetConnections then draws the new shape, rewires its
 * connections and removes the old shape. The delete methods remove an input shape together with
 * its Input object, the elements mapped from it and any joins that reference it.
 */
package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.bi.model.calculation.CalculationViewType;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.graphiti.patterns.ConnectionPattern;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.model.SemanticNode;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.graphiti.features.IAddFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IRemoveFeature;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.IDeleteContext;
import org.eclipse.graphiti.features.context.IMultiDeleteInfo;
import org.eclipse.graphiti.features.context.IRemoveContext;
import org.eclipse.graphiti.features.context.impl.AddConnectionContext;
import org.eclipse.graphiti.features.context.impl.AddContext;
import org.eclipse.graphiti.features.context.impl.CustomContext;
import org.eclipse.graphiti.features.context.impl.DeleteContext;
import org.eclipse.graphiti.features.context.impl.MultiDeleteInfo;
import org.eclipse.graphiti.features.context.impl.RemoveContext;
import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.CompositeConnection;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

/**
 * Calls the inherited getDiagramBehavior and getAllBusinessObjectsForPictogramElement; all
 * per-selection state lives in the fields below, so one instance handles one selected node at a
 * time.
 */
public class SwitchStarJoinNodeFeature extends SwitchDefaultNodeFeature{
	
	/**
	 * Kind flags for the selected node, written by isAvailable. Each branch there that recognises
	 * a node sets one of them true and the other two false; they choose both the menu title in
	 * getName and the direction of the switch in execute.
	 */
	private boolean isProjectionNode = false;	
	private boolean isAggregateNode = false;
	private boolean isStarJoinNode = false;
	/**
	 * Column view holding the selected node, taken by isAvailable from the node's container when
	 * that container is a ColumnView.
	 */
	ColumnView columnView = null;
	/**
	 * Node being replaced; both switch directions read its inputs, layout and elements from it.
	 */
	ViewNode viewNode = null; 
	/**
	 * Selected shape of the node being replaced; deleteExistingNode removes this shape after the
	 * replacement has been drawn.
	 */
	PictogramElement pe = null; 
	/**
	 * Set true by isAvailable when the selected node is the column view's default node; the
	 * replacement then gets a fixed name, becomes the default node, is linked to the semantic
	 * node, and its outgoing connections are not rebuilt.
	 */
	private boolean isViewNodeDefault = false;
	
	public SwitchStarJoinNodeFeature(IFeatureProvider fp) {
		super(fp);		
	}
	
	/**
	 * Always enabled; whether the action is offered at all is decided in isAvailable.
	 */
	public boolean canExecute(final ICustomContext context) {
		return true;
	}

	/**
	 * Dispatches on the flags set by isAvailable: a Projection or Aggregation becomes a join node,
	 * a star join becomes an Aggregation. With no flag set nothing happens.
	 */
	public void execute(final ICustomContext context) {
		if(isProjectionNode || isAggregateNode){
			createStarJoinNode(context);
			}
		else if(isStarJoinNode){
			createAggregationNode(context);}	
	}
	
	/*
	 * Creating new Aggregate node on switching from Star Join Node
	 * */
	private void createAggregationNode(ICustomContext context){
		// Only a default node receives the AGGREGATION literal as its name; a non-default node is
		// not named here.
		ViewNode node = ViewFactory.eINSTANCE.createAggregation();		
		if(isViewNodeDefault)
			node.setName(CalculationViewType.AGGREGATION.getLiteral());
		createSJToAggregationNode(node, context);
	}
	
	
	/*
	 * Switches the Star Join node to the given Aggregation node.
	 * 
	 * Without inputs the new node simply takes the place of the old one.
	 * Otherwise the user is asked for confirmation first; inputs coming from column views are deleted,
	 * and if there are inputs from view nodes, the remaining inputs are carried over together with
	 * elements, filters and texts.
	 * In every case the layout and the default node status are taken over and the connections are rebuilt.
	 * */
	private void createSJToAggregationNode(ViewNode node, ICustomContext context){
		ViewNode aggrNode= node;
		ViewNode starJoinNode = viewNode;
		// inpList is the star join node's own input list; it is split into inputs reading a
		// ColumnView and inputs fed by another view node. Inputs matching neither go into neither
		// list but stay in inpList.
		List<Input> inpList = starJoinNode.getInputs();
		List<Input> cvInpList = new ArrayList<Input>();
		List<Input> vninpList = new ArrayList<Input>();
		for (Input inp : inpList) {
			if (inp.getEntity() instanceof ColumnView)
				cvInpList.add(inp);	
			else if(inp.getViewNode() != null)
				vninpList.add(inp);	
		}
		
		// With no inputs the column view is marked CUBE and the new node takes the old node's
		// place and layout without any prompt.
		if (inpList.isEmpty() == true) {
			columnView.setDataCategory(DataCategory.CUBE);
			// The old node leaves the model here, but its shape stays in the diagram until
			// deleteExistingNode removes it through pe.
			columnView.getViewNodes().remove(starJoinNode);
			aggrNode.setLayout(starJoinNode.getLayout());
			columnView.getViewNodes().add(aggrNode);
			if(isViewNodeDefault)
				columnView.setDefaultNode(aggrNode);
			resetConnections(context, isViewNodeDefault, aggrNode);
		}
		else
		{
			// Button index 0 is OK, so decision 0 means the user confirmed; Cancel or closing the
			// dialog leaves the model unchanged.
			MessageDialog messageDialog = new MessageDialog(Display.getDefault().getActiveShell(), Messages.SWITCH_XTIT, null,
					Messages.REMOVE_BEFORE_SWITCH_YMSG + ":" + " " + Messages.REMOVE_CONFIRMATION_BEFORE_SWITCH_YMSG,
					MessageDialog.CONFIRM, new String[] { IDialogConstants.OK_LABEL, IDialogConstants.CANCEL_LABEL }, 0);
			int decision = messageDialog.open();
			if (decision == 0) {
				// Because of the break the body runs at most once. Each column-view input is
				// passed to delete with one shared MultiDeleteInfo sized to the number of such
				// inputs, created with its dialog flag on, so the first delete call consults
				// getUserDecision for the whole batch.
				while(!cvInpList.isEmpty()){
					MultiDeleteInfo multiDeleteInfo = new MultiDeleteInfo(true, false, cvInpList.size());
					for(Input eInput:cvInpList)
		    		{
			        	// The DeleteFeature instance only answers canDelete; the deletion itself
			        	// runs through this class's delete.
			        	DeleteFeature deleteFeature = new DeleteFeature(getFeatureProvider());							        	
			        	DeleteContext deleteContext = new DeleteContext(getFeatureProvider().getPictogramElementForBusinessObject(eInput));
			        	deleteContext.setMultiDeleteInfo(multiDeleteInfo);
			        	if (deleteFeature != null && deleteFeature.canDelete(deleteContext)) 
			        	{
			        		delete(deleteContext);
			        	}			        	
		    		}
					break;
				}
				// inpList is the live list, and deleteBusinessObject removes each deleted Input
				// from its container, so here it holds only the inputs that were not deleted. If
				// none remain, the new node replaces the old one bare.
				if(!inpList.isEmpty()){
					aggrNode.setLayout(starJoinNode.getLayout());
					columnView.getViewNodes().remove(starJoinNode);
					columnView.getViewNodes().add(aggrNode);
					// Element filters, elements, texts, filter expression and the remaining inputs
					// are added to the new node only when a view-node input existed before the
					// deletions.
					if(!vninpList.isEmpty()){												
						aggrNode.getElementFilters().addAll(starJoinNode.getElementFilters());;
						aggrNode.getElements().addAll(starJoinNode.getElements());
						aggrNode.setEndUserTexts(starJoinNode.getEndUserTexts());
						aggrNode.setFilterExpression(starJoinNode.getFilterExpression());
						aggrNode.getInputs().addAll(starJoinNode.getInputs());							
					}
					if(isViewNodeDefault)
						columnView.setDefaultNode(aggrNode);						
					resetConnections(context, isViewNodeDefault, aggrNode);
				}				
				else{
					aggrNode.setLayout(starJoinNode.getLayout());
					columnView.getViewNodes().remove(starJoinNode);
					columnView.getViewNodes().add(aggrNode);
					if(isViewNodeDefault)
						columnView.setDefaultNode(aggrNode);
					resetConnections(context, isViewNodeDefault, aggrNode);
				}
			}
		}
	}
	
	/*
	 * Creating new Star Join node on switching from Aggregate or Projection
	 * */
	private void createStarJoinNode(ICustomContext context)
	{
		// Only a default node is named "Star Join", which is the name isAvailable checks to
		// recognise a star join node.
		ViewNode node = ViewFactory.eINSTANCE.createJoinNode();
		if(isViewNodeDefault)
			node.setName("Star Join");
		copyNodeProperties(node, context);
	}
	
	
	/*
	 * Switches the Aggregation or Projection node to the given Star Join node.
	 * 
	 * Without inputs the new node simply takes the place of the old one.
	 * Otherwise the inputs are classified as entity, non calculation view, cube, dimension or view node input.
	 * For an entity, non calculation view or cube input the user is asked for confirmation and the found input
	 * is deleted; a dimension input is added to the new node depending on the user's decision.
	 * View node inputs are carried over together with elements, filters and texts.
	 * The layout and the default node status are taken over and the connections are rebuilt.
	 * */
	private void copyNodeProperties(ViewNode starJoinNode, ICustomContext context)
	{
		ViewNode aggPrNode = viewNode;		
		// Live input list of the old node. The classification loop keeps only the last input of
		// each kind, so with two cube inputs only the later one is recorded.
		List<Input> inpList = aggPrNode.getInputs();
		Input cvDimensionInput = null;
		Input cvCubeInput = null;
		Input ncvInput = null;
		Input eInput = null;
		// One flag per input kind. The branches below test them in the fixed order entity,
		// non-calculation view, cube, dimension, so only the first kind found is handled;
		// view-node inputs are handled separately afterwards.
		boolean isInpCV_D	 = false;
		boolean isInpCV_C	 = false;
		boolean isInpVN		 = false;
		boolean isInpEnity	 = false;
		boolean isInpNCV	 = false;
		if (inpList.isEmpty() == true) {
			columnView.setDataCategory(DataCategory.CUBE);
			columnView.getViewNodes().remove(aggPrNode);
			starJoinNode.setLayout(aggPrNode.getLayout());
			columnView.getViewNodes().add(starJoinNode);
			if(isViewNodeDefault)
				columnView.setDefaultNode(starJoinNode);			
			resetConnections(context, isViewNodeDefault, starJoinNode);
		}
		else
		{
			/*
			 * Some input found for ViewNode, check for its type.
			 */
			for(Input inp:inpList)
			{
				if(inp.getEntity() instanceof ColumnView)
				{
					// This local shadows the field: here it is the input's source view, not the
					// view being edited.
					ColumnView columnView = (ColumnView) inp.getEntity();
					// A CALC engine marks a calculation view, recorded as cube or dimension by its
					// data category; a calculation view with any other category is not recorded. A
					// view with any other engine counts as a non-calculation view.
					if(columnView.getExecutionHints().getEngine()==ColumnEngine.CALC)//if it connects to CV
					{
						if(columnView.getDataCategory() == DataCategory.CUBE) // if it connects to a cube
						{
							cvCubeInput = inp;
							isInpCV_C	 = true;
						}
						else if(columnView.getDataCategory() == DataCategory.DIMENSION)//if it connects to a dimension
						{
							cvDimensionInput = inp;
							isInpCV_D = true;
						}
					}
					else if(columnView.getExecutionHints().getEngine() != ColumnEngine.CALC)//if it connects to NCV
					{
						ncvInput = inp;
						isInpNCV = true;
					}
				}
				else if(inp.getViewNode() != null) // if it connects to a view node
				{
					isInpVN = true;
				}
				else if(inp.getEntity() instanceof Entity) // if it connects to Entity
				{
					eInput = inp;
					isInpEnity = true;
				}
			}

			// Each of the three branches below asks for confirmation, passes the single recorded
			// input of its kind to delete with a one-item MultiDeleteInfo, then marks the view
			// CUBE and puts the star join node in place of the old one.
			if(isInpEnity)
			{
				MessageDialog messageDialog = new MessageDialog(Display.getDefault().getActiveShell(), Messages.SWITCH_XTIT, null,
						Messages.REMOVE_BEFORE_SWITCH_YMSG + ":" + " " + Messages.REMOVE_CONFIRMATION_BEFORE_SWITCH_YMSG,
						MessageDialog.CONFIRM, new String[] { IDialogConstants.OK_LABEL, IDialogConstants.CANCEL_LABEL }, 0);
				int decision = messageDialog.open();
				if (decision == 0) {
					if(eInput != null)
					{
						MultiDeleteInfo multiDeleteInfo = new MultiDeleteInfo(true, false, 1);
			        	DeleteFeature deleteFeature = new DeleteFeature(getFeatureProvider());							        	
			        	DeleteContext deleteContext = new DeleteContext(getFeatureProvider().getPictogramElementForBusinessObject(eInput));
			        	deleteContext.setMultiDeleteInfo(multiDeleteInfo);
			        	if (deleteFeature != null && deleteFeature.canDelete(deleteContext)) 
			        	{
			        		delete(deleteContext);
			        	}
					}
					// The swap runs after a confirmed dialog whether or not the input was actually
					// deleted.
					columnView.setDataCategory(DataCategory.CUBE);
					starJoinNode.setLayout(aggPrNode.getLayout());
					columnView.getViewNodes().remove(aggPrNode);
					columnView.getViewNodes().add(starJoinNode);
					if(isViewNodeDefault)
						columnView.setDefaultNode(starJoinNode);						
					resetConnections(context, isViewNodeDefault, starJoinNode);					
				}
			}
			else if(isInpNCV)
			{
				MessageDialog messageDialog = new MessageDialog(Display.getDefault().getActiveShell(), Messages.SWITCH_XTIT, null,
						Messages.REMOVE_BEFORE_SWITCH_YMSG + ":" + " " + Messages.REMOVE_CONFIRMATION_BEFORE_SWITCH_YMSG,
						MessageDialog.CONFIRM, new String[] { IDialogConstants.OK_LABEL, IDialogConstants.CANCEL_LABEL }, 0);
				int decision = messageDialog.open();
				if (decision == 0) {
					if(ncvInput != null)
					{
						MultiDeleteInfo multiDeleteInfo = new MultiDeleteInfo(true, false, 1);
			        	DeleteFeature deleteFeature = new DeleteFeature(getFeatureProvider());							        	
			        	DeleteContext deleteContext = new DeleteContext(getFeatureProvider().getPictogramElementForBusinessObject(ncvInput));
			        	deleteContext.setMultiDeleteInfo(multiDeleteInfo);
			        	if (deleteFeature != null && deleteFeature.canDelete(deleteContext)) 
			        	{
			        		delete(deleteContext);
			        	}
					}
					columnView.setDataCategory(DataCategory.CUBE);
					starJoinNode.setLayout(aggPrNode.getLayout());
					columnView.getViewNodes().remove(aggPrNode);
					columnView.getViewNodes().add(starJoinNode);
					if(isViewNodeDefault)
						columnView.setDefaultNode(starJoinNode);						
					resetConnections(context, isViewNodeDefault, starJoinNode);					
				}
			}			
			else if(isInpCV_C)
			{
				MessageDialog messageDialog = new MessageDialog(Display.getDefault().getActiveShell(), Messages.SWITCH_XTIT, null,
						Messages.REMOVE_BEFORE_SWITCH_YMSG + ":" + " " + Messages.REMOVE_CONFIRMATION_BEFORE_SWITCH_YMSG,
						MessageDialog.CONFIRM, new String[] { IDialogConstants.OK_LABEL, IDialogConstants.CANCEL_LABEL }, 0);
				int decision = messageDialog.open();
				if (decision == 0) {
					if(cvCubeInput != null)
					{
						MultiDeleteInfo multiDeleteInfo = new MultiDeleteInfo(true, false, 1);
			        	DeleteFeature deleteFeature = new DeleteFeature(getFeatureProvider());							        	
			        	DeleteContext deleteContext = new DeleteContext(getFeatureProvider().getPictogramElementForBusinessObject(cvCubeInput));
			        	deleteContext.setMultiDeleteInfo(multiDeleteInfo);
			        	if (deleteFeature != null && deleteFeature.canDelete(deleteContext)) 
			        	{
			        		delete(deleteContext);
			        	}
					}
					columnView.setDataCategory(DataCategory.CUBE);
					starJoinNode.setLayout(aggPrNode.getLayout());
					columnView.getViewNodes().remove(aggPrNode);
					columnView.getViewNodes().add(starJoinNode);
					if(isViewNodeDefault)
						columnView.setDefaultNode(starJoinNode);						
					resetConnections(context, isViewNodeDefault, starJoinNode);					
				}
			}
			else if(isInpCV_D)
			{
				// The dimension branch shows no confirmation dialog of its own; the user is
				// instead asked once per view node through Util.getUserDecision.
				List<Element> dElementList = new ArrayList<Element>();
				List<ViewNode> dViewNodeList=new ArrayList<ViewNode>();
				// The input's container is the node being switched and that node's container is
				// the column view holding it, so this local refers to the view being edited, and
				// its node list is iterated below.
				ColumnView columnView = (ColumnView)cvDimensionInput.eContainer().eContainer();
				dViewNodeList = columnView.getViewNodes();
				// Marks the dimension input to take all columns of its source.
				cvDimensionInput.setSelectAll(true);	
				// After this loop dElementList holds the element list of the last node in
				// dViewNodeList; an empty node list leaves it empty.
				for(ViewNode vn: dViewNodeList) 
				{
					dElementList = vn.getElements();
				}
				// For each node the user is asked; on a yes, the related elements are removed
				// through Util, a new select-all input pointing at the dimension's entity and
				// layout is added to the star join node, and that node replaces the old one.
				for(ViewNode vn: dViewNodeList)
		        {
					boolean result = Util.getUserDecision(vn, dElementList, true, getViewContext());
		        	if(result)
			    	{
		        		starJoinNode.setLayout(aggPrNode.getLayout()); 
			    		columnView.setDataCategory(DataCategory.CUBE);
			    		// remove columns from defaultnode and from other elements
			    		Util.removeRelatedElements(vn, dElementList, true, false, getViewContext());		    		
				    	columnView.getViewNodes().remove(aggPrNode);
				    	final Input input = ViewFactory.eINSTANCE.createInput();
				    	input.setSelectAll(true);
				    	input.setEntity(cvDimensionInput.getEntity());
				    	input.setLayout(cvDimensionInput.getLayout());
				        starJoinNode.getInputs().add(input);				        
						columnView.getViewNodes().add(starJoinNode);
						if(isViewNodeDefault)
							columnView.setDefaultNode(starJoinNode);						
						resetConnections(context, isViewNodeDefault, starJoinNode);						
			    	}				    	
				}				
			}			
			
			// Runs independently of the branches above whenever any view-node input was found:
			// layout, element filters, elements, texts, filter expression and all inputs the old
			// node still has are put on the star join node, which then replaces it.
			if(isInpVN)
			{
				starJoinNode.setLayout(aggPrNode.getLayout());   
				starJoinNode.getElementFilters().addAll(aggPrNode.getElementFilters());
				starJoinNode.getElements().addAll(aggPrNode.getElements());
				starJoinNode.setEndUserTexts(aggPrNode.getEndUserTexts());
				starJoinNode.setFilterExpression(aggPrNode.getFilterExpression());
				starJoinNode.getInputs().addAll(aggPrNode.getInputs());
				
				columnView.setDataCategory(DataCategory.CUBE);
				columnView.getViewNodes().remove(aggPrNode);
				columnView.getViewNodes().add(starJoinNode);
				if(isViewNodeDefault)
					columnView.setDefaultNode(starJoinNode);						
				resetConnections(context, isViewNodeDefault, starJoinNode);				
			}
		}
		
	}
	
	/**
	 * Gets the ViewContext from the DiagramBehavior
	 */
	private IViewContext getViewContext() {
		// The view context is needed for element removal in Util and for the compatibility check
		// in isAvailable.
		return ((IViewContext) getDiagramBehavior().getViewContext());
	}
	
	/**
	 * Order matters: the new shape is added first so the anchor lookups below find a pictogram
	 * element for node, and the old shape still carries its connections while addInputsToDiagram
	 * reads them through context; only then is the old shape removed.
	 */
	private void resetConnections(final ICustomContext context, boolean isViewNodeDefault, ViewNode node) 
	{	
		final Diagram diagram = getFeatureProvider().getDiagramTypeProvider().getDiagram();
		PictogramElement nodePE=null;
		// Adding new node
		nodePE = addNodeToDiagram(node, diagram);
		// Linking default return node to New node
		if(isViewNodeDefault)
			addDefaultNodeToDiagram(diagram);
		// Adding incoming/OutGoing connections to this new node
		addInputsToDiagram(context, diagram, node);
		// Delete the current node
		deleteExistingNode(context);		
		// The shape is copied into a final local for the anonymous Runnable; asyncExec defers the
		// selection to a later run on the display thread.
		final PictogramElement nodePE1=nodePE;
		Display.getDefault().asyncExec(new Runnable() {
            public void run() 
            {
                getDiagramBehavior().select(nodePE1);
            }
	  });
	}
	
	/**
	 *  Adds inputs to the diagram
	 */
	private void addInputsToDiagram(ICustomContext context, Diagram diagram, ViewNode node) {
		// A default node gets no outgoing connections here because addDefaultNodeToDiagram already
		// linked it to the semantic node.
		addIncomingConnection(context,diagram,node);
		if(!isViewNodeDefault)
			addOutgoingConnection(context,diagram,node);
	}
	
	/**
	 * Creates incoming connection
	 */
	private void addIncomingConnection(ICustomContext context, Diagram diagram, ViewNode newNode) {
		ViewNode startNode = null;
		Connection incomingConnection = null;
		
		// The old shape is context.getPictogramElements()[0]; anchors 1 and 2 are tried in that
		// order, and only the first incoming connection of the first anchor that has one is
		// rebuilt. Without any incoming connection nothing is drawn.
		if(((Anchor)((ContainerShape)context.getPictogramElements()[0]).getAnchors().get(1)).getIncomingConnections().size() > 0)
			incomingConnection  = (Connection)((Anchor)((ContainerShape)context.getPictogramElements()[0]).getAnchors().get(1)).getIncomingConnections().get(0);
		else if(((Anchor)((ContainerShape)context.getPictogramElements()[0]).getAnchors().get(2)).getIncomingConnections().size() > 0)
			incomingConnection  = (Connection)((Anchor)((ContainerShape)context.getPictogramElements()[0]).getAnchors().get(2)).getIncomingConnections().get(0);
		else
			return;
		
		// The shape owning the connection's start anchor links to the upstream node; the new
		// connection runs from its anchor 1 to the new node's anchor 1.
		startNode = (ViewNode) ((ContainerShape)incomingConnection.getStart().eContainer()).getLink().getBusinessObjects().get(0);
		Anchor sourceAnchor = (Anchor) ((Shape)getFeatureProvider().getPictogramElementForBusinessObject(startNode)).getAnchors().get(1);
		Anchor targetAnchor = (Anchor) ((Shape)getFeatureProvider().getPictogramElementForBusinessObject(newNode)).getAnchors().get(1);
		
		drawAnchors(diagram,sourceAnchor,targetAnchor);		
	}
	
	/**
	 * Draws the connection between source and target nodes
	 */
	private void drawAnchors(Diagram diagram, Anchor sourceAnchor, Anchor targetAnchor) {
		// getClosestAnchors chooses the anchor pair actually used; the provider's add feature
		// draws the connection only if it accepts the context.
		Anchor[] anchors = 	ConnectionPattern.getClosestAnchors(sourceAnchor, targetAnchor) ;
		final AddConnectionContext addConnectionContext = new AddConnectionContext(anchors[0], anchors[1]);
		addConnectionContext.setTargetContainer(diagram);
		final IAddFeature addConnectionFeature = getFeatureProvider().getAddFeature(addConnectionContext);		
		if(addConnectionFeature.canAdd(addConnectionContext)) {
			addConnectionFeature.add(addConnectionContext);
		}
	}
	
	/**
	 * Creates outgoing connection
	 */
	private void addOutgoingConnection(ICustomContext context, Diagram diagram, ViewNode newNode) {
		ViewNode startNode = null;
		List<Connection> outgoingConnectionsList = new ArrayList<Connection>();
		List<ViewNode> endNodesList = new ArrayList<ViewNode>();
		
		// Same anchor order as for incoming connections; every outgoing connection of the first
		// anchor that has any is rebuilt.
		if(((Anchor)((ContainerShape)context.getPictogramElements()[0]).getAnchors().get(1)).getOutgoingConnections().size() > 0)
			outgoingConnectionsList = ((Anchor)((ContainerShape)context.getPictogramElements()[0]).getAnchors().get(1)).getOutgoingConnections();
		else if(((Anchor)((ContainerShape)context.getPictogramElements()[0]).getAnchors().get(2)).getOutgoingConnections().size() > 0)
			outgoingConnectionsList = ((Anchor)((ContainerShape)context.getPictogramElements()[0]).getAnchors().get(2)).getOutgoingConnections();
		else
			return;
		
		// The start node of the first connection is the old node. Each downstream node's inputs
		// that point at it are redirected to newNode and a connection is drawn from anchor 0 of
		// the new node to anchor 0 of the downstream node; for example, if old node P feeds J1 and
		// J2, the inputs of both now reference the new node and two connections are drawn.
		startNode = (ViewNode) ((ContainerShape)outgoingConnectionsList.get(0).getStart().eContainer()).getLink().getBusinessObjects().get(0);
		
		for(Connection connection : outgoingConnectionsList){
			endNodesList.add((ViewNode) ((ContainerShape)connection.getEnd().eContainer()).getLink().getBusinessObjects().get(0));
		}
		for(ViewNode endNode : endNodesList)
		{
			for(int i=0;i<endNode.getInputs().size();i++)
			{				
				if(endNode.getInputs().get(i).getViewNode() == startNode)				
					endNode.getInputs().get(i).setViewNode(newNode);				
			}
			Anchor sourceAnchor = (Anchor) ((Shape)getFeatureProvider().getPictogramElementForBusinessObject(newNode)).getAnchors().get(0);
			Anchor targetAnchor = (Anchor) ((Shape)getFeatureProvider().getPictogramElementForBusinessObject(endNode)).getAnchors().get(0);
			drawAnchors(diagram,sourceAnchor,targetAnchor);
		}
	}
	
	private void deleteExistingNode(ICustomContext context)
	{
		// Removes only the old shape through the remove feature; the old node itself was already
		// taken out of the column view's node list.
		final IRemoveContext rc = new RemoveContext(pe);		
		final IFeatureProvider featureProvider = getFeatureProvider();
		final IRemoveFeature removeFeature = featureProvider.getRemoveFeature(rc);
		if (removeFeature != null) {
			removeFeature.remove(rc);
		}
	}
	
	private void addDefaultNodeToDiagram(Diagram diagram)
	{
		ViewNode linkedNode=null;
		// A SemanticNode wrapping the column view stands for the view's output. Callers set the
		// default node before resetConnections, so the connection runs from the current default
		// node's anchor 1 to the semantic node's anchor 1.
		SemanticNode sNode = new SemanticNode(columnView);
        linkedNode = sNode.getView().getDefaultNode();
        Anchor sourceAnchor = (Anchor) ((Shape)getFeatureProvider().getPictogramElementForBusinessObject(linkedNode)).getAnchors().get(1);
		Anchor targetAnchor = (Anchor) ((Shape)getFeatureProvider().getPictogramElementForBusinessObject(sNode)).getAnchors().get(1);
		final AddConnectionContext addConnectionContext = new AddConnectionContext(sourceAnchor, targetAnchor);
		addConnectionContext.setTargetContainer(diagram);
		final IAddFeature addConnectionFeature = getFeatureProvider().getAddFeature(addConnectionContext);		
		if(addConnectionFeature.canAdd(addConnectionContext)) {
			addConnectionFeature.add(addConnectionContext);
		}
	}
	
	private PictogramElement addNodeToDiagram(ViewNode node, Diagram diagram)
	{
		PictogramElement nodePE=null;
		AddContext addContext = new AddContext();
		addContext.setNewObject(node);
		addContext.setTargetContainer(diagram);
		// The layout was copied from the old node, so these coordinates place the new shape where
		// the old one stood; without a layout the add context keeps its default position.
		if (node.getLayout() != null) {
			addContext.setX(node.getLayout().getXCoordinate());
			addContext.setY(node.getLayout().getYCoordinate());
		}
		IAddFeature addFeature = getFeatureProvider().getAddFeature(addContext);
		if (addFeature.canAdd(addContext)) {
			// Stays null when the add feature refuses, which the selection in resetConnections
			// then receives.
			nodePE = addFeature.add(addContext);
		}
		return nodePE;
	}
	
	
	/**
	 * Besides answering, this records pe, viewNode, columnView and the kind flags that getName and
	 * execute use, and only the first selected element is examined. A Projection or Aggregation
	 * inside a ColumnView, or a node named "Star Join" in a view running on the CALC engine, is
	 * offered only when the connection supports STAR_JOIN; all other cases return false.
	 */
	public boolean isAvailable(IContext context) {
		if (context instanceof CustomContext) {
			pe = ((CustomContext) context).getPictogramElements()[0];
			if (pe.getLink() != null) {
				if (pe.getLink().getBusinessObjects().get(0) instanceof ViewNode) { 
				
				viewNode = (ViewNode)pe.getLink().getBusinessObjects().get(0);
				if(viewNode.eContainer() instanceof ColumnView)
					columnView = (ColumnView)viewNode.eContainer();
				
					// A Projection acting as a data source is never switchable.
					if(viewNode != null && viewNode instanceof Projection && (((Projection)viewNode).isDataSource()))
						return false;
					
					if(viewNode != null && (((viewNode instanceof Projection) || (viewNode instanceof Aggregation))))
					{
						if (viewNode.eContainer() instanceof ColumnView)
						{
							if(columnView!=null)
							{
								if(viewNode instanceof Projection)
								{ 	
									isProjectionNode = true;					
									isAggregateNode = false;
									isStarJoinNode = false;
								}
								else if(viewNode instanceof Aggregation)
								{
									isAggregateNode = true;
									isProjectionNode = false;
									isStarJoinNode = false;
								}
								else if(viewNode.getName().equals("Star Join"))
								{
									isAggregateNode = false;
									isProjectionNode = false;									
									isStarJoinNode = true;
								}
								if(columnView.getDefaultNode() == viewNode)
									isViewNodeDefault = true;
							}
							// Support is checked against the connection of the current view
							// context.
							if(FeatureCompatibilityCheckerService.STAR_JOIN .isSupported(((IViewContext)getDiagramBehavior().getViewContext()).getConnection()))
								return true;
							else
								return false;
						}
					}
					else if(viewNode != null && viewNode.getName().equals("Star Join") && (columnView!=null) && columnView.getExecutionHints().getEngine() == ColumnEngine.CALC)
					{
						isAggregateNode = false;
						isProjectionNode = false;
						isStarJoinNode = true;
						if(columnView.getDefaultNode() == viewNode)
							isViewNodeDefault = true;
						if(FeatureCompatibilityCheckerService.STAR_JOIN .isSupported(((IViewContext)getDiagramBehavior().getViewContext()).getConnection()))
							return true;
						else
							return false;
					}			
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Projection and Aggregation both get the switch-to-star-join title, a star join gets the
	 * switch-to-aggregate title, and with no flag set the result is null.
	 */
	public String getName(){		
		if(isProjectionNode) {
			return Messages.SWITCH_TO_STARJOIN_XTIT;
		}
		else if(isAggregateNode)
		{
			return Messages. SWITCH_TO_STARJOIN_XTIT;
		}
		else if(isStarJoinNode)
		{
			return Messages. SWITCH_TO_AGGREGATE_XTIT;
		}
		return null;		
	}	
	
	/**
	 * Reports false for this feature; the switch code calls delete directly once a DeleteFeature
	 * has approved the context.
	 */
	public boolean canDelete(IDeleteContext context) {
		return false;
	}

	public void preDelete(IDeleteContext context) {
   }
	
	/**
	 * Handles one shape within an optional batch: it asks the user, merges composite connection
	 * objects, removes the shape, then deletes the business objects.
	 */
	public void delete(IDeleteContext context) {	
		
		// A batch already marked as canceled stops every later delete call in it.
		IMultiDeleteInfo multiDeleteInfo = context.getMultiDeleteInfo();
		if (multiDeleteInfo != null) {
			if (multiDeleteInfo.isDeleteCanceled()) {
				return;
			}
		}

		final PictogramElement pe = context.getPictogramElement();
		Object[] businessObjectsForPictogramElement = getAllBusinessObjectsForPictogramElement(pe);

		// The user is asked only when the shape has business objects. Without a MultiDeleteInfo a
		// false answer aborts; with one whose dialog flag is still on, the answer either marks the
		// whole batch canceled or switches the dialog off for the batch's remaining items.
		if (businessObjectsForPictogramElement != null && businessObjectsForPictogramElement.length > 0) {
			if (multiDeleteInfo == null) {
				boolean okPressed = getUserDecision(context);
				if (!okPressed) {
					return;
				}
			} else {
				if (multiDeleteInfo.isShowDialog()) {
					boolean okPressed = getUserDecision(context);
					if (okPressed) {
						multiDeleteInfo.setDeleteCanceled(true);
						return;
					}
					multiDeleteInfo.setShowDialog(false);
				}
			}
		}

		preDelete(context);
		// For a composite connection, the business objects of its child connections are merged
		// with its own, without duplicates, so all of them are deleted together.
		if (pe instanceof CompositeConnection) {
			final List<Object> compositeChildConnectionsBOs = collectCompositeConnectionsBOs((CompositeConnection) pe);

			for (Object object : businessObjectsForPictogramElement) {
				if (!compositeChildConnectionsBOs.contains(object)) {
					compositeChildConnectionsBOs.add(object);
				}
			}
			businessObjectsForPictogramElement = compositeChildConnectionsBOs.toArray(new Object[compositeChildConnectionsBOs.size()]);
		}

		// The shape is removed before its business objects are deleted.
		final IRemoveContext rc = new RemoveContext(pe);
		final IFeatureProvider featureProvider = getFeatureProvider();
		final IRemoveFeature removeFeature = featureProvider.getRemoveFeature(rc);
		if (removeFeature != null) {
			removeFeature.remove(rc);
		}

		deleteBusinessObjects(businessObjectsForPictogramElement);

		postDelete(context);
   }

	/**
	 * A data-source Projection returns true without asking, an Input outside a Union goes through
	 * getUserDecisionForInput, and anything else falls back to Util.getUserDecision.
	 */
	protected boolean getUserDecision(IDeleteContext context) {
		final Object bo = getFeatureProvider().getBusinessObjectForPictogramElement(context.getPictogramElement());
		if (bo instanceof Projection && ((Projection) bo).isDataSource()) {
			return true;
		} else if (bo instanceof Input && !inputBelongsToUnionView((Input) bo)) {
			return getUserDecisionForInput((Input) bo, context);
		}
		return Util.getUserDecision();
	}
	
	private boolean inputBelongsToUnionView(Input input) {
		if (input.eContainer() != null) {
			if (input.eContainer() instanceof Union) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Collects the elements the input supplies: with select-all and an entity, all of that
	 * entity's elements; otherwise the node's elements whose name equals a mapping's target name.
	 * The cascade setting is read only when such elements exist.
	 */
	private boolean getUserDecisionForInput(Input input, IDeleteContext context) {
		final ViewNode viewNode = (ViewNode) input.eContainer();
		final ArrayList<Element> elementsToRemove = new ArrayList<Element>();

		if (input.isSelectAll() && input.getEntity() != null) {
			final Entity entity = input.getEntity();
			elementsToRemove.addAll(entity.getElements());
		} else {
			for (Element element : viewNode.getElements()) {
				for (AbstractElementMapping abstractElementMapping : input.getMappings()) {
					if (abstractElementMapping.getTargetName().equals(element.getName())) {
						elementsToRemove.add(element);
						break;
					}
				}
			}
		}

		if (elementsToRemove.size() == 0) {
			return false;
		}
		getDiagramBehavior().getViewContext().getExecutionPattern().cacasdeDeleteTillDefaultNode();
		return false;
	}
	
	protected void deleteBusinessObjects(Object[] businessObjects) {
		if (businessObjects != null) {
			for (Object bo : businessObjects) {
				deleteBusinessObject(bo);
			}
		}
	}
	
	/**
	 * Only Input objects outside a Union are deleted; other business objects are left alone.
	 * Dependent elements and joins go first, because removeInput reads input.eContainer();
	 * EcoreUtil.delete with recursive true then detaches the input and its contents and clears
	 * references to them.
	 */
	protected void deleteBusinessObject(Object bussinessObject) {
		if (bussinessObject instanceof Input) {
			if (!inputBelongsToUnionView((Input) bussinessObject)) {
				deleteReferenceElementsOfInput((Input) bussinessObject);
				EcoreUtil.delete((EObject) bussinessObject, true);
			}
		}
	}
	
	private void deleteReferenceElementsOfInput(Input input) {
		// The cascade setting of the execution pattern decides whether removals propagate to nodes
		// further up.
		boolean propagate = getDiagramBehavior().getViewContext().getExecutionPattern().cacasdeDeleteTillDefaultNode();
		removeInput(input, propagate);
	}
	
	/**
	 * Picks the elements the same way as getUserDecisionForInput and removes them through Util;
	 * for a join node it also drops every join whose left or right input is this input.
	 */
	private void removeInput(Input input, boolean propagate) {
		final ViewNode viewNode = (ViewNode) input.eContainer();
		final ArrayList<Element> elementsToRemove = new ArrayList<Element>();

		if (input.isSelectAll() && input.getEntity() != null) {
			final Entity entity = input.getEntity();
			elementsToRemove.addAll(entity.getElements());
		} else {
			for (Element element : viewNode.getElements()) {
				for (AbstractElementMapping abstractElementMapping : input.getMappings()) {
					if (abstractElementMapping.getTargetName().equals(element.getName())) {
						elementsToRemove.add(element);
						break;
					}
				}
			}
		}
		
		Util.removeRelatedElementsBeforeSwitchingNodes(viewNode, elementsToRemove, propagate, false, getDiagramBehavior().getViewContext());
		
		if (viewNode instanceof JoinNode) {
			final JoinNode joinNode = (JoinNode) viewNode;
			final ColumnView view = (ColumnView) joinNode.eContainer();
			for (Iterator<Join> joinIterator = joinNode.getJoins().iterator(); joinIterator.hasNext();) {
				final Join join = joinIterator.next();

				if (join.getLeftInput().equals(input) || join.getRightInput().equals(input)) {
					if (propagate) {
						// With propagation on and a left side fed by a view node, each left join
						// element of that node is restored into a default join node unless another
						// join of the default node still uses that name; for example, if the
						// dropped join used "ID" and the default node's other joins use only
						// "NAME", "ID" is copied into the default node and each default input
						// reading that node gets an ID to ID mapping.
						if (join.getLeftInput().getViewNode() != null && view != null) {
							ViewNode node = join.getLeftInput().getViewNode();
							for (String elementName : join.getLeftElementNames()) {
								final Element element = node.getElementByName(elementName);
								if (element != null) {
									if (view.getDefaultNode() instanceof JoinNode) {
										boolean restoreElement = true;

										for (Iterator<Join> defaultNodeJoinIterator = ((JoinNode) view.getDefaultNode()).getJoins()
												.iterator(); defaultNodeJoinIterator.hasNext();) {
											final Join j = defaultNodeJoinIterator.next();
											if (!join.equals(j)) {
												if (j.getLeftElementNames().contains(element.getName())
														|| j.getRightElementNames().contains(element.getName())) {
													restoreElement = false;
												}
											}
										}

										if (restoreElement) {
											for (Input i : view.getDefaultNode().getInputs()) {
												if (node.equals(i.getViewNode())) {
													final Element defaultnodeElement = (Element) EcoreUtil.copy(element);
													defaultnodeElement.setName(element.getName());
													final ElementMapping attributeMapping = TypeFactory.eINSTANCE.createElementMapping();
													attributeMapping.setSourceName(element.getName());
													attributeMapping.setTargetName(defaultnodeElement.getName());
													i.getMappings().add(attributeMapping);
													view.getDefaultNode().getElements().add(defaultnodeElement);
												}
											}
										}
									}
								}
							}
						}
					}
					// Removing through the iterator keeps the join loop valid while the list
					// shrinks.
					joinIterator.remove();
				}
			}
		}
	}
	
	/**
	 * Gathers the business objects of every child connection in order, skipping ones already
	 * collected.
	 */
	private List<Object> collectCompositeConnectionsBOs(CompositeConnection composite) {
		final List<Object> result = new ArrayList<Object>();

		EList<Connection> childConnections = composite.getChildren();
		for (Connection childConnection : childConnections) {
			Object[] allBusinessObjectsForChildConnection = getAllBusinessObjectsForPictogramElement(childConnection);
			for (Object object : allBusinessObjectsForChildConnection) {
				if (!result.contains(object)) {
					result.add(object);
				}
			}
		}

		return result;
	}
	
	public void postDelete(IDeleteContext context) {
	}
	
}
