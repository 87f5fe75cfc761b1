/*
 * Inserts an existing view node into the data flow on a selected diagram connection, so that start
 * to end becomes start to new node to end. The custom context carries the connection as its first
 * pictogram element and the new node's container shape as its second, and every method reads them
 * from those two positions. isAvailable validates the pair and may show an information dialog
 * explaining a refusal; execute then changes the model and redraws. insertNode adds the end node's
 * Input for the start node, with its mappings, to the new node and copies the mapped elements
 * across. It then gives the end node a fresh Input for the new node with identity mappings and
 * retargets joins, replaces the diagram connection with two new ones, refreshes both shapes and
 * re-resolves Rank window-function references by element name.
 */
package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.ShapeLayoutProperties;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.ConstantElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.ElementRefFilter;
import com.sap.ndb.studio.model.data.type.Order;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.Rank;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.model.view.WindowFunction;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.editors.ViewEditorDiagramBehavior;
import com.sap.ndb.studio.view.ui.graphiti.patterns.CompartmentPattern;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.ExistenceCheckUtil;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IRemoveFeature;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.IRemoveContext;
import org.eclipse.graphiti.features.context.IUpdateContext;
import org.eclipse.graphiti.features.context.impl.CustomContext;
import org.eclipse.graphiti.features.context.impl.RemoveContext;
import org.eclipse.graphiti.features.context.impl.UpdateContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * A Graphiti custom feature whose gating is done in isAvailable; canExecute imposes no further
 * condition.
 */
public class InsertNodeFeature extends AbstractCustomFeature {

	/**
	 * Intialize the feature.
	 * @param fp
	 */
	public InsertNodeFeature(IFeatureProvider fp) {
		super(fp);
	}

	/**
	 * execute the feature 
	 */
	public void execute(final ICustomContext context) {
		// All model and diagram changes happen inside insertNode; askForUserDecision is a separate
		// public step and is not called from here.
		insertNode(context);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.graphiti.features.impl.AbstractCustomFeature#canExecute(org.eclipse.graphiti.features.context.ICustomContext)
	 */
	@Override
	public boolean canExecute(ICustomContext context) {
		// Always true, so the only checks before execute are the ones made by isAvailable and
		// canInsert.
		return true;
	}

	
	@Override
	public boolean isAvailable(final IContext context) {

		// Only a CustomContext qualifies; its pictogram elements must hold the connection at index
		// 0 and the new node's container at index 1.
		if (context instanceof CustomContext) {
			ICustomContext customContext = (ICustomContext) context;
			// Start from current pictogram elements
			Connection con = (Connection) customContext.getPictogramElements()[0];
			// canInsert may open an information dialog as a side effect, so calling isAvailable
			// can show a message to the user when the answer is false.
			if (con != null && canInsert(customContext))
				return true;
		}
		return false;
	}
	
	
	/**
	 * Resolves the three view nodes involved (new, start, end) from the context and the connection
	 * anchors, then delegates the rules to isPossibleToInsert.
	 */
	private boolean canInsert(ICustomContext context){
		Connection con = (Connection) context.getPictogramElements()[0];	
		ContainerShape container = (ContainerShape)context.getPictogramElements()[1];		
		// The first business object linked to the container shape is taken as the node being
		// inserted.
		Object newNode = container.getLink().getBusinessObjects().get(0);
		ViewNode newViewNode = null;
		if (newNode instanceof ViewNode) {
			newViewNode = (ViewNode) newNode;
		}
		// The new node's EMF container is cast to ColumnView to reach its default node, which is
		// the view's final output node.
		EObject colViewObj = newViewNode.eContainer();
		ViewNode defNode = ((ColumnView) colViewObj).getDefaultNode();
		// A connection's start and end are anchors; their eContainer is the node's container
		// shape, whose linked business object is the ViewNode.
		ContainerShape startContainer = (ContainerShape) con.getStart().eContainer();		
		EObject startBo = (EObject) startContainer.getLink().getBusinessObjects().get(0);
		ViewNode startingNode = (ViewNode) startBo;
		// Inserting on a connection that leaves the default node is refused with an explanatory
		// dialog before the end node is even resolved.
		if(startingNode == defNode){
			MessageDialog.openInformation(PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getShell().getShell(),
					Messages.HEADER_INSERT_NODE_XTIT,
					Messages.INFO_NODES_INSERT_YMSG);
			return false;
		}
		ContainerShape endContainer = (ContainerShape) con.getEnd().eContainer();		
		EObject endBo = (EObject) endContainer.getLink().getBusinessObjects().get(0);
		ViewNode endingNode = (ViewNode) endBo;
		
		return isPossibleToInsert(newViewNode, startingNode, defNode, endingNode);
	}

	/**
	 * Returns false, mostly with an information dialog, when the new node cannot be placed between
	 * the two nodes; otherwise true.
	 */
	private boolean isPossibleToInsert(final ViewNode newViewNode, final ViewNode startingNode,
			final ViewNode defNode, final ViewNode endingNode) {
		// A node cannot be inserted on a connection it already terminates, since that would make
		// it its own input.
		if(startingNode == newViewNode || endingNode == newViewNode){
			return false;
		}
		if(startingNode == defNode){
			MessageDialog.openInformation(PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getShell().getShell(),
					Messages.HEADER_INSERT_NODE_XTIT,
					Messages.INFO_NODES_INSERT_YMSG);
			return false;
		}		
			
		// Projection and Aggregation accept only the single input they receive by the insertion,
		// so any existing input blocks the insert. For example, a projection that already has one
		// input is refused with the projection message.
		if((newViewNode instanceof Projection)
				|| newViewNode instanceof Aggregation){
			if(newViewNode.getInputs() != null 
					&& newViewNode.getInputs().size() >0){
				if(newViewNode instanceof Projection){
					MessageDialog.openInformation(PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow().getShell().getShell(),
							Messages.HEADER_INSERT_NODE_XTIT,
							Messages.INFO_PROJECTION_INSERT_YMSG);
					return false;
				}
				MessageDialog.openInformation(PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow().getShell().getShell(),
						Messages.HEADER_INSERT_NODE_XTIT,
						Messages.INFO_AGGREGATION_INSERT_YMSG);
				return false;
			}
		}
		// A join node takes two inputs; with two already present, the extra input from the
		// insertion would exceed that, while a join with zero or one input is allowed.
		if((newViewNode instanceof JoinNode)){
			if(newViewNode.getInputs() != null && newViewNode.getInputs().size()== 2){
				MessageDialog.openInformation(PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow().getShell().getShell(),
						Messages.HEADER_INSERT_NODE_XTIT,
						Messages.INFO_JOIN_INSERT_YMSG);
				return false;
			}
		}		
		return true;
	}

	/**
	 * Ask for User Decision if the node should be inserted on the selected connection.
	 * 
	 * @param context The context from which insert node operation has been
	 *            triggered.
	 * 
	 * @return true on Yes else return false
	 */
	public boolean askForUserDecision(CustomContext context) {
		Connection con = (Connection) context.getPictogramElements()[0];	
		ContainerShape startContainer = (ContainerShape) con.getStart().eContainer();
		ViewNode startNode = (ViewNode) startContainer.getLink().getBusinessObjects().get(0);
		ContainerShape endContainer = (ContainerShape) con.getEnd().eContainer();
		ViewNode endNode = (ViewNode) endContainer.getLink().getBusinessObjects().get(0);
		// Returns true only when the user answers yes; the message names the start and end nodes
		// of the connection.
		return MessageDialog.openQuestion(
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().getShell(),
				Messages.HEADER_INSERT_NODE_XTIT,
				NLS.bind(Messages.CONFIRM_INSERT_NODE_YMSG, startNode.getName(), endNode.getName()));
	}
	/**
	 * Insert the node on selected connection.
	 * 
	 * @param context
	 */
	private void insertNode(final ICustomContext context) {
		// Dialog-free counterpart of canInsert: the same lookup of connection, new node, start and
		// end node, followed by the model rewiring in a fixed order.
		Connection con = (Connection) context.getPictogramElements()[0];	
		WindowFunction tempwindowFunction = null;

		// Get the shape
		ContainerShape newNodeContainer = (ContainerShape) context.getPictogramElements()[1];
		// Get the model object from shape
		ViewNode newNode = (ViewNode) newNodeContainer.getLink().getBusinessObjects().get(0);
		ContainerShape startContainer = (ContainerShape) con.getStart().eContainer();
		ViewNode startNode = (ViewNode) startContainer.getLink().getBusinessObjects().get(0);
		ContainerShape endContainer = (ContainerShape) con.getEnd().eContainer();
		ViewNode endNode = (ViewNode) endContainer.getLink().getBusinessObjects().get(0);
		// A copy of a Rank end node's window function is kept before the elements change, because
		// its order and partition references are restored by element name in setRankProperties at
		// the end.
		if(endNode instanceof Rank && (((Rank)endNode).getWindowFunction() != null)){					
			tempwindowFunction = (WindowFunction)EcoreUtil.copy(((Rank)endNode).getWindowFunction());		
		}
		// Collects join column names the start node provides but that the old input did not map;
		// they are passed through the new node under their own names instead of being remapped on
		// the end node.
		List<String> excludeElementsNameList = new ArrayList<String>(); 
		// The end node's Input whose view node is the start node; it keeps its mappings and is
		// reused as the new node's input.
		Input startNodeAsInput = findStartNodeAsInputInEndNode(endNode, startNode);
		removeMappingsfromInput(endNode, startNodeAsInput);
		prepareMappingsForNewNode(newNode, startNodeAsInput);		
		copyElementsToNewNode(newNode, endNode, startNode, startNodeAsInput, excludeElementsNameList);
		Input newNodeAsInput = ViewFactory.eINSTANCE.createInput();
		newNodeAsInput.setViewNode(newNode);
		// The end node gains a new Input pointing at the new node; joins that used the old input
		// are switched to this one here.
		addNewNodeAsInputToEndNode(newNode, endNode, startNodeAsInput, excludeElementsNameList, newNodeAsInput);		
		// Elements of the new node, apart from excluded join columns, are copied onto the end
		// node, and their names become identity mappings on the new input in the next call.
		List<String> endNodeElementsfromNewNodeList = copyElementstoEndNode(endNode, newNode, excludeElementsNameList);
		prepareMappingsForEndNode(endNode, endNodeElementsfromNewNodeList, excludeElementsNameList, newNodeAsInput);
		// For Union nodes, constant mappings shadowed by an element mapping with the same target
		// are dropped from each node's input.
		removeConstantMappingIfEleMappingsPresent(endNode, newNodeAsInput);
		removeConstantMappingIfEleMappingsPresent(newNode, startNodeAsInput);
		// Elements carried over into the new node should not keep an aggregation behaviour.
		for(Element ele : newNode.getElements()){
			ele.unsetAggregationBehavior();
		}
		// Restriction filters on end node elements are rebound to the end node element of the same
		// name, since the elements were replaced during the insert.
		for(Element ele : endNode.getElements()){
			if(ele.getRestrictions() == null){
				continue;
			}
			for(ElementRefFilter eleRefFilter : ele.getRestrictions()){
				eleRefFilter.setElement(endNode.getElementByName(eleRefFilter.getElement().getName()));
			}
		}		
		final ContainerShape targetContainer = (ContainerShape) con.getEnd().eContainer();
		CustomContext customContext = new CustomContext(new PictogramElement[]{targetContainer});
		// Removes only the diagram connection from start to end; the model inputs were already
		// rewired above.
		deleteConnections(startNode, endNode, context);
		
		// draw connection in the graphiti from startNode to newNode
		Util.drawConnectionBetweenTwoNodes(startNode, newNode, getFeatureProvider().getDiagramTypeProvider()
				.getDiagram(), getFeatureProvider());		
		// draw connection in the graphiti from newNode to endNode
		Util.drawConnectionBetweenTwoNodes(newNode, endNode, getFeatureProvider().getDiagramTypeProvider()
				.getDiagram(), getFeatureProvider());		
		// collapse/expand endNode 		
		expandCollapseNode(targetContainer, customContext);
		// collapse/expand newNode 
		expandCollapseNode(newNodeContainer, new CustomContext(new PictogramElement[]{newNodeContainer}));		
		// call update for updating nodes
		final IUpdateContext iUpdateContext = new UpdateContext(getFeatureProvider().getPictogramElementForBusinessObject(endNode));
		// The end node is updated through its own pictogram element so its shape reflects the
		// added input and elements.
		getFeatureProvider().updateIfPossible(iUpdateContext);
		
		// Setting the block to allow the selection to happen properly.
		Display.getDefault().asyncExec(new Runnable() {
	        // Selection is deferred with asyncExec so it runs after the current feature has
	        // finished and the diagram is redrawn.
	        public void run() {
	        	((ViewEditorDiagramBehavior)getFeatureProvider().getDiagramTypeProvider().getDiagramBehavior()).select(context.getPictogramElements()[1]);
	        }
	    });
		// The Rank's order and partition references are reapplied only after the diagram update,
		// against the elements the Rank holds now.
		if(tempwindowFunction != null && endNode instanceof Rank){
			setRankProperties((Rank) endNode, tempwindowFunction);			
		}
	}




	/**
	 * Scans the end node's inputs from last to first and returns the last one whose view node is
	 * the start node, or null if none matches.
	 */
	private Input findStartNodeAsInputInEndNode(ViewNode endNode, ViewNode startNode) {
		for (int i = endNode.getInputs().size() - 1; i >= 0; i--) {
			if (startNode == endNode.getInputs().get(i).getViewNode()) {
				return endNode.getInputs().get(i);
			}
		}		
		return null;
	}


	/**
	 * The same Input object, with all its mappings, is added to the new node's inputs, so the new
	 * node receives exactly the columns the end node used to receive.
	 */
	private void prepareMappingsForNewNode(ViewNode newNode, Input startNodeAsInput) {
		newNode.getInputs().add(startNodeAsInput);
	}

	/**
	 * Only for a Union target: constant mappings are removed from the selected input, walking
	 * backwards so removal does not shift unvisited indexes. Other node types keep their mappings.
	 */
	private void removeMappingsfromInput(ViewNode selectedViewNode, Input selectedInput) {
		EList<AbstractElementMapping> inputMappingsList = selectedInput.getMappings();
		if (selectedViewNode instanceof Union) {
			for (int j = inputMappingsList.size() - 1; j >= 0; j--) {
				if (inputMappingsList.get(j) instanceof ConstantElementMapping) {
					inputMappingsList.remove(j);
				}
			}
			return;
		}
	}

	/**
	 * Builds the list of elements the new node must expose and appends them to the new node,
	 * resolving name clashes differently for join and union nodes.
	 */
	private void copyElementsToNewNode(ViewNode newNode, ViewNode endNode, ViewNode startNode,
			Input startNodeAsInput, List<String> excludeElementsNameList) {
		List<Element> newNodeElementsFromEndNodeList = new ArrayList<Element>();
		// Every non-constant mapping of the start node's input names an end node element as
		// target; that element joins the list, so the new node offers the same column names the
		// end node used.
		for (AbstractElementMapping mapping : startNodeAsInput.getMappings()) {
			if(mapping instanceof ConstantElementMapping){
				continue;
			}		
			newNodeElementsFromEndNodeList.add(endNode.getElementByName(mapping.getTargetName()));			
		}
		// Join columns the start node provides without a mapping in the old input are added as
		// copies of the start node's elements and recorded in the exclude list. For example, left
		// names [ID] with no mapping whose source is ID make ID excluded and a copy of the start
		// node's ID element added.
		if (endNode instanceof JoinNode) {
			for (Join join : ((JoinNode) endNode).getJoins()) {
				if (join.getLeftInput() == startNodeAsInput) {
					for (String elementName : join.getLeftElementNames()) {
						if (!checkElementNameExists(join.getLeftInput(), elementName)) {
							excludeElementsNameList.add(elementName);
							newNodeElementsFromEndNodeList.add((Element)EcoreUtil.copy(startNode.getElementByName(elementName)));							
						}
					}
				} else if (join.getRightInput() == startNodeAsInput) {
					for (String elementName : join.getRightElementNames()) {
						if (!checkElementNameExists(startNodeAsInput, elementName)) {
							excludeElementsNameList.add(elementName);
							newNodeElementsFromEndNodeList.add((Element)EcoreUtil.copy(startNode.getElementByName(elementName)));							
						}
					}
				}
			}
		}
		// For a join new node that already has elements, a clashing existing element is renamed to
		// a unique name, and the mapping targets in the new node's first input are renamed with
		// it.
		if ((newNode instanceof JoinNode) && newNode.getElements().size() > 0) {
			for (int index = newNodeElementsFromEndNodeList.size() - 1; index >= 0; index--) {
				if (ExistenceCheckUtil.checkNameExists(newNode, newNodeElementsFromEndNodeList.get(index).getName())) {
					String uniqEleName = ExistenceCheckUtil.getUniqueName(newNode, newNodeElementsFromEndNodeList.get(index).getName());
					newNode.getElementByName(newNodeElementsFromEndNodeList.get(index).getName()).setName(uniqEleName);
					manageDuplicateMappingsInNode(newNodeElementsFromEndNodeList.get(index).getName(), uniqEleName, 
							newNode.getInputs().get(0));
				}
			}
		}
		// For a union new node with elements, a clashing name removes the end node element of that
		// name and drops the candidate, so the union's existing element is kept.
		if ((newNode instanceof Union) && newNode.getElements().size() > 0) {
			for (int index = newNodeElementsFromEndNodeList.size() - 1; index >= 0; index--) {
				if (ExistenceCheckUtil.checkNameExists(newNode, newNodeElementsFromEndNodeList.get(index).getName())) {
					for (int i = endNode.getElements().size() - 1; i >= 0; i--) {						
						if (newNodeElementsFromEndNodeList.get(index).getName().equals(endNode.getElements().get(i).getName())){
							endNode.getElements().remove(i);
							newNodeElementsFromEndNodeList.remove(index);
							break;
						}
					}
				}
			}
		}
		for (Element element : newNodeElementsFromEndNodeList) {
			newNode.getElements().add(element);
		}
	}

	/**
	 * Renames every mapping target in the input that equals the old element name, so the mappings
	 * follow an element rename.
	 */
	private void manageDuplicateMappingsInNode(String duplicateElementName, String uniqElementName, Input input) {
		for (int j = input.getMappings().size() - 1; j >= 0; j--) {
			if (duplicateElementName.equals(input.getMappings().get(j).getTargetName())) {
				input.getMappings().get(j).setTargetName(uniqElementName);
			}
		}
	}

	/**
	 * True if any ElementMapping in the input has the given source name; constant mappings are
	 * ignored.
	 */
	private boolean checkElementNameExists(Input input, String elementName) {
		for (int j = input.getMappings().size() - 1; j >= 0; j--) {
			if ((input.getMappings().get(j) instanceof ElementMapping)) {
				if (elementName.equals(((ElementMapping) input.getMappings().get(j)).getSourceName())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Appends the new Input as the end node's last input, copies layout when required, adds
	 * pass-through mappings for excluded join columns and points joins at the new Input.
	 */
	private void addNewNodeAsInputToEndNode(ViewNode newNode, ViewNode endNode,
			Input startNodeAsInput, List<String> excludeElementsNameList, Input newNodeAsInput) {
		int newInputIndex = endNode.getInputs().size();
		endNode.getInputs().add(newInputIndex, newNodeAsInput);		
		// The layout is only stored when the editor's execution pattern asks for it; coordinates
		// come from the old input's layout if it had one.
		if (((ViewEditor) getDiagramBehavior().getDiagramContainer())
				.getContext().getExecutionPattern().isSaveInputLayout(newNodeAsInput)) {
			ShapeLayoutProperties layoutProperties = BaseFactory.eINSTANCE.createShapeLayoutProperties();
			if (startNodeAsInput.getLayout() != null) {
				layoutProperties.setXCoordinate(startNodeAsInput.getLayout().getXCoordinate());
				layoutProperties.setYCoordinate(startNodeAsInput.getLayout().getYCoordinate());
			}
			newNodeAsInput.setLayout(layoutProperties);
		}
		// Finds the position of the reused start node input inside the new node's inputs, where
		// the pass-through mappings go.
		int i = 0;
		while (i <= newNode.getInputs().size()) {
			if (startNodeAsInput == newNode.getInputs().get(i)) {
				break;
			}
			i++;
		}
		// Each excluded join column gets an identity mapping, so the new node outputs it under its
		// original name and the join can still refer to it.
		if (endNode instanceof JoinNode && excludeElementsNameList.size() > 0) {
			for (String eleName : excludeElementsNameList) {
				ElementMapping elementMapping = TypeFactory.eINSTANCE.createElementMapping();
				elementMapping.setSourceName(eleName);
				elementMapping.setTargetName(eleName);
				newNode.getInputs().get(i).getMappings().add(elementMapping);
			}
		}
		// Joins that read from the old input now read from the new one, and their column names are
		// translated through the old input's mappings.
		if(endNode instanceof JoinNode){
			for (Join join : ((JoinNode) endNode).getJoins()) {
				if (join.getLeftInput() == startNodeAsInput) {
					join.setLeftInput(newNodeAsInput);
					setJoinElementsNames(startNodeAsInput, join, join.getLeftElementNames(), true);
				} else if (join.getRightInput() == startNodeAsInput) {
					join.setRightInput(newNodeAsInput);
					setJoinElementsNames(startNodeAsInput, join, join.getRightElementNames(), false);
				}
			}
		}
	}

	/**
	 * Replaces the join's column names by the target names of matching ElementMappings in the
	 * input. For example, left names [CUST_ID] with a mapping CUST_ID to CUSTOMER become
	 * [CUSTOMER]; a name with no matching ElementMapping is dropped.
	 */
	private void setJoinElementsNames(Input startNodeAsInput, Join join, List<String> joinEleNamesList, boolean isLeftJoin) {
		List<String> newJoinElementsList = new ArrayList<String>();
		// Only the first ElementMapping whose source matches is used for each join column name.
		for (String joinEleName : joinEleNamesList) {
			for (AbstractElementMapping mapping : startNodeAsInput.getMappings()) {
				if ((mapping instanceof ElementMapping) && joinEleName.equals(((ElementMapping) mapping).getSourceName())) {
					newJoinElementsList.add(mapping.getTargetName());
					break;
				}
			}
		}
		if (isLeftJoin) {
			join.getLeftElementNames().clear();
			join.getLeftElementNames().addAll(newJoinElementsList);
		} else {
			join.getRightElementNames().clear();
			join.getRightElementNames().addAll(newJoinElementsList);
		}
	}

	/**
	 * Adds an identity ElementMapping for each name not in the exclude list, walking the names
	 * backwards so mappings are added in reverse order. A null exclude list adds nothing.
	 */
	private void createMappings(List<String> elementsNameList, List<String> excludeElementsNameList,
			Input input) {
		for (int i = elementsNameList.size() - 1; i >= 0; i--) {
			if(excludeElementsNameList != null && !excludeElementsNameList.contains(elementsNameList.get(i))){
				ElementMapping elementMapping = TypeFactory.eINSTANCE.createElementMapping();
				elementMapping.setSourceName(elementsNameList.get(i));
				elementMapping.setTargetName(elementsNameList.get(i));
				input.getMappings().add(elementMapping);
			}
		}
	}

	/**
	 * Looks at the end node's shape and removes the first incoming connection whose start anchor
	 * belongs to the start node, using the feature provider's remove feature.
	 */
	private void deleteConnections(ViewNode startNode, ViewNode endNode, ICustomContext context) {		
		// find the connection between both nodes
		PictogramElement picElem =  getFeatureProvider().getPictogramElementForBusinessObject(endNode);
		Connection connectionToRemove = null;		
		// If the end node has no shape in the diagram nothing is removed.
		if(picElem != null && picElem instanceof Shape){
			Shape shape = (Shape) picElem;
			for (Anchor anchor : shape.getAnchors()) {				
				for (Connection conn : anchor.getIncomingConnections()) {					
					if(conn.getStart() == null ){
						continue;
					}
					PictogramElement startPe = conn.getStart().getParent();
					Object startObj = getBusinessObjectForPictogramElement(startPe);
					// Stops at the first match, so only one connection between the two nodes is
					// removed.
					if (startObj instanceof ViewNode && startObj.equals(startNode)) {
						connectionToRemove = conn;
						break;
					}
				}
				if(connectionToRemove != null){
					break;
				}
			}
		}else{			
			return;
		}
		if (connectionToRemove != null) {
			IRemoveContext rc = new RemoveContext(connectionToRemove);
			IFeatureProvider featureProvider = getFeatureProvider();
			IRemoveFeature removeFeature = featureProvider.getRemoveFeature(rc);
			if (removeFeature != null) {
				removeFeature.remove(rc);
			}
		}

	}

	/**
	 * If the node can be expanded it is expanded; otherwise it is first collapsed and then this
	 * method is called again to retry the expand.
	 */
	private void expandCollapseNode(final ContainerShape targetContainer, final CustomContext customContext) {
		ExpandCollapseNodeFeature expandCollapseNodeFeature = new ExpandCollapseNodeFeature(getFeatureProvider());
		if (expandCollapseNodeFeature.isAvailable(customContext)) {
			if (expandCollapseNodeFeature.canExpand(targetContainer)) {
				expandCollapseNodeFeature.execute(customContext);
			} else {
				collapseNode(targetContainer, customContext);
				expandCollapseNode(targetContainer, customContext);
			}
		}
	}

	/**
	 * Marks the container's view node collapsed through CompartmentPattern and updates the shape
	 * so that state takes effect before the next expand attempt.
	 */
	private void collapseNode(final ContainerShape targetContainer, final CustomContext customContext) {
		ViewNode calculationView = (ViewNode) targetContainer.getLink().getBusinessObjects().get(0);
		CompartmentPattern.setCollapsedState(calculationView, getFeatureProvider());		
		UpdateContext updateContext = new UpdateContext(targetContainer);
		getFeatureProvider().updateIfPossible(updateContext);

	}

	/**
	 * Copies each non-excluded element of the new node onto the end node and returns the names
	 * handled, which become the end node's mappings for the new input.
	 */
	private List<String>  copyElementstoEndNode(ViewNode endNode, ViewNode newNode,
			List<String> excludeElementsNameList){
		List<String> endNodeElementsfromNewNodeList = new ArrayList<String>();
		for (Element element : newNode.getElements()) {
			String elementName = element.getName();
			if(excludeElementsNameList.contains(elementName)){
				continue;
			}
			endNodeElementsfromNewNodeList.add(elementName);
			// On a name clash a Union end node keeps its own element and skips the copy, while a
			// JoinNode renames its existing element to a unique name, renames its first input's
			// mapping targets, then adds the copy. The name is recorded in the returned list
			// either way.
			if (ExistenceCheckUtil.checkNameExists(endNode, elementName)) {				
				if (endNode instanceof Union) {					
					continue;
				}else{
					if (endNode instanceof JoinNode) {
						String uniqEleName = ExistenceCheckUtil.getUniqueName(endNode, elementName);
						endNode.getElementByName(elementName).setName(uniqEleName);
						manageDuplicateMappingsInNode(elementName, uniqEleName,  endNode.getInputs().get(0));						
					}
				}				
			}
			// A copy is added, so the new node keeps its own element objects.
			Element ele = (Element) EcoreUtil.copy(element);
			endNode.getElements().add(ele);			
		}
		return endNodeElementsfromNewNodeList;
	}

	private void prepareMappingsForEndNode(ViewNode endNode,
			List<String> endNodeElementsfromNewNodeList,
			List<String> excludeElementsNameList, Input newNodeAsInput) {
		createMappings(endNodeElementsfromNewNodeList, excludeElementsNameList, newNodeAsInput);		
	}

	/**
	 * Has no effect unless the node is a Union; the first pass gathers ElementMapping targets and
	 * the second removes ConstantElementMappings with one of those targets.
	 */
	private void removeConstantMappingIfEleMappingsPresent(ViewNode endNode, Input input) {
		if(!(endNode instanceof Union)){
			return;
		}		
		List<String> elementMappingsTargetList = new ArrayList<String>();
		for (int j = input.getMappings().size() - 1; j >= 0; j--) {
			AbstractElementMapping mapping = input.getMappings().get(j);
			if(mapping instanceof ElementMapping){
				elementMappingsTargetList.add(mapping.getTargetName());
			}
		}
		// Walks backwards so removing an entry does not skip the next one.
		for (int j = input.getMappings().size() - 1; j >= 0; j--) {
			AbstractElementMapping mapping = input.getMappings().get(j);
			if(mapping instanceof ConstantElementMapping && elementMappingsTargetList.contains(mapping.getTargetName())){
				input.getMappings().remove(j);
			}
		}		
	}
	
	/**
	 * Re-resolves the Rank's order and partition elements by name from the saved copy. Nothing is
	 * done if the saved window function has no order entries.
	 */
	private void setRankProperties(final Rank rankNode, final WindowFunction windowFunction) {
		if(windowFunction.getOrder() == null || windowFunction.getOrder().isEmpty()){
			return;
		}
		int index = 0;
		// Each saved order entry sets the live order entry at the same index to the Rank's current
		// element of that name; when the live order is empty the entry is skipped.
		for (Order order : windowFunction.getOrder()) {
			Element oldOrderElement = order.getByElement();
			Element newOrderElement = rankNode.getElementByName(oldOrderElement.getName());
			if(rankNode.getWindowFunction() != null){
				WindowFunction newWindowFunction = rankNode.getWindowFunction();					 
				if(newWindowFunction.getOrder() == null || newWindowFunction.getOrder().isEmpty()){
					continue;
				}
				newWindowFunction.getOrder().get(index).setByElement(newOrderElement);
			}						
			index++;
		}					
		// Partition elements are only processed when the saved window function had some.
		if(windowFunction.getPartitionElement() == null|| windowFunction.getPartitionElement().isEmpty()){
			return;
		}
		index = 0;
		// Each saved partition element's name is looked up in the Rank and the found element is
		// inserted into the live partition list at the same position.
		for (Element oldPartitionElement : windowFunction.getPartitionElement()) {
			Element newPartitionElement = rankNode.getElementByName(oldPartitionElement.getName());
			if(rankNode.getWindowFunction() != null){
				WindowFunction newWindowFunction = rankNode.getWindowFunction();
				if(newWindowFunction.getPartitionElement() != null){
					newWindowFunction.getPartitionElement().add(index, newPartitionElement);
				}
			}
			index++;
		}
	}
}
