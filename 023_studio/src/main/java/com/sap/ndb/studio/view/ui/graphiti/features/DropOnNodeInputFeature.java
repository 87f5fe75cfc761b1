package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.ConstantElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.ViewEditorDiagramBehavior;
import com.sap.ndb.studio.view.ui.graphiti.patterns.CompartmentPattern;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.IUpdateContext;
import org.eclipse.graphiti.features.context.impl.CustomContext;
import org.eclipse.graphiti.features.context.impl.MoveShapeContext;
import org.eclipse.graphiti.features.context.impl.UpdateContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * Custom feature run when a node is dropped onto an input of another node. It inserts the dropped
 * node between that input and the node owning it. Pictogram element [0] is the input's container
 * shape and [1] is the dropped node's shape.
 */
public class DropOnNodeInputFeature extends AbstractCustomFeature{

	/**
	 * Instantiates a new drop on node input feature.
	 *
	 * @param fp
	 *            the IFeatureProvider.
	 */
	public DropOnNodeInputFeature(IFeatureProvider fp) {
		super(fp);
	}

	@Override
	public boolean isAvailable(ICustomContext context) {
		
		// Only pictogram element [0] is read here; the casts assume it is a container shape linked
		// to an Input.
		Input selectedInput = (Input) ((ContainerShape) context
				.getPictogramElements()[0]).getLink().getBusinessObjects()
				.get(0);
		
		ViewNode selectedViewNode = (ViewNode) selectedInput.eContainer();
		
		// For the default node of a star-join column view, the feature is offered only while no
		// input references a view node. The first input that does makes it unavailable.
		if (Util.isDefaultNode(selectedViewNode) && Util.isStarJoin((ColumnView) selectedViewNode.eContainer())) {
			for (Input input : selectedViewNode.getInputs()) {
				if (input.getViewNode() == null)
					continue;
				return false;
			}
		}
		
		return true;
	}

	@Override
	public boolean canExecute(ICustomContext context) {

		Input selectedInput = (Input) ((ContainerShape) context
				.getPictogramElements()[0]).getLink().getBusinessObjects()
				.get(0);

		String newNode = ((ViewNode) ((ContainerShape) context
				.getPictogramElements()[1]).getLink().getBusinessObjects()
				.get(0)).getName();

		ViewNode selectedViewNode = (ViewNode) selectedInput.eContainer();
		String selectedViewNodeName = selectedViewNode.getName();

		// Returns the user's answer, so choosing "No" cancels the drop. The dropped node's name
		// fills two of the four message arguments.
		return MessageDialog
				.openQuestion(
						PlatformUI.getWorkbench().getActiveWorkbenchWindow()
								.getShell().getShell(),
						Messages.HEADER_DROP_NODE_XTIT,
						NLS.bind(Messages.CONFIRM_DROP_NODE_YMSG,
								new Object[] { newNode, selectedViewNodeName,
										newNode, selectedInput.getName() }));

	}

	@Override
	public void execute(ICustomContext context) {

		Input selectedInput = (Input) ((ContainerShape) context
				.getPictogramElements()[0]).getLink().getBusinessObjects()
				.get(0);

		ViewNode newNode = (ViewNode) ((ContainerShape) context
				.getPictogramElements()[1]).getLink().getBusinessObjects()
				.get(0);

		ViewNode selectedViewNode = (ViewNode) selectedInput
				.eContainer();

		PictogramElement selectedViewNodePE = getFeatureProvider()
				.getPictogramElementForBusinessObject(selectedViewNode);

		CustomContext customContext = new CustomContext(
				new PictogramElement[] { selectedViewNodePE });

		// Parent of the selected node's shape; expanding and collapsing update this container, not
		// the node shape.
		final ContainerShape targetContainer = (ContainerShape) selectedViewNodePE.eContainer();

		final IUpdateContext iUpdateContext = new UpdateContext(selectedViewNodePE);
		
		// Filled by copyElementsToNewNode with join element names, then read by
		// addNewNodeAsInputToSelectedNode so those names get no mapping into the selected node.
		List<String> excludeElementsNameList = new ArrayList<String>();

		dropNodeAction(context, selectedInput, newNode, selectedViewNode,
				selectedViewNodePE, customContext, targetContainer,
				iUpdateContext, excludeElementsNameList);

	}

	/**
	 * Drop node action.
	 *
	 * @param context
	 *            the context
	 * @param selectedInput
	 *            the selected input
	 * @param newNode
	 *            the new node
	 * @param selectedViewNode
	 *            the selected view node
	 * @param selectedViewNodePE
	 *            the selected view node pe
	 * @param customContext
	 *            the custom context
	 * @param targetContainer
	 *            the target container
	 * @param iUpdateContext
	 *            the i update context
	 * @param excludeElementsNameList
	 *            the exclude elements name list
	 */
	private void dropNodeAction(ICustomContext context,Input selectedInput, ViewNode newNode, ViewNode selectedViewNode,
			final PictogramElement selectedViewNodePE, final CustomContext customContext, final ContainerShape targetContainer,
			final IUpdateContext iUpdateContext, List<String> excludeElementsNameList) {

		
		// 1) Draw connection from New Node to selected NodeA.
		Util.drawConnectionBetweenTwoNodes(newNode, selectedViewNode,
				getFeatureProvider().getDiagramTypeProvider().getDiagram(),
				getFeatureProvider());
		// 2) Copy elements of selected Input to New Node.
		// 3) Maintain elements names in excluded list for elements that have
		// same names of elements from DropNode to be used as a join. This is
		// mainly required for JoinNode.

		copyElementsToNewNode(selectedViewNode, selectedInput, newNode,
				excludeElementsNameList);

		// 4) Remove Selected Input reference from NodeA.
		deleteSelectedInputFromParentNode(selectedInput, selectedViewNode);

		// Runs on the UI thread and blocks until done, so the selected node is expanded and
		// refreshed before its mappings change below.
		Display.getDefault().syncExec(new Runnable() {
		    public void run() {
				// 5) Expand NodeA if it is collapsed
				expandCollapseNode(targetContainer, customContext, selectedViewNodePE);
				getFeatureProvider().updateIfPossible(iUpdateContext);
		    }
		});
		
		// 6) For a Union NodeA remove the constant mappings of the selected Input
		removeMappingsfromInput(selectedViewNode, selectedInput, newNode);
		
		
		// 7) Add New Node as a Input for selected Node.
		addNewNodeAsInputToSelectedNode(newNode, selectedViewNode,
				selectedInput, excludeElementsNameList);
		
		
		// 8) Remove constant mappings if element mappings present. Only for
		// Union.
		removeConstantMappingIfEleMappingsPresent(newNode,
				(Input) newNode.getInputs().get(0));

		// Only when the selected input comes from a view node.
		if(selectedInput.getViewNode() !=null)
		{
			// 9) Draw connection between Selected Input view node to NewNode, which is
			// present then.
			Util.drawConnectionBetweenTwoNodes(selectedInput.getViewNode(), newNode,
					getFeatureProvider().getDiagramTypeProvider().getDiagram(),
					getFeatureProvider());

			// 10) Delete connection between selected Input view node and
			// selectedViewNode.
			Util.removeConnectionBetweenTwoNodes(selectedInput.getViewNode(),
					selectedViewNode, getFeatureProvider()
					.getDiagramTypeProvider().getDiagram(),
					getFeatureProvider());
		}
		
		// Looked up again because step 7 changed newNode's inputs.
		PictogramElement newViewNodePE = getFeatureProvider()
				.getPictogramElementForBusinessObject(newNode);
		
		CustomContext customContextNew = new CustomContext(
				new PictogramElement[] { newViewNodePE });
		
		// Taken from the selected node's shape, so both nodes are assumed to share one parent
		// container.
		final ContainerShape targetContainerNew = (ContainerShape) selectedViewNodePE.eContainer();
		
		// 11) Expand New Node if it is collapsed
		expandCollapseNode(targetContainerNew, customContextNew,newViewNodePE);
		IUpdateContext iUpdateContextNew = new UpdateContext(newViewNodePE);
		getFeatureProvider().updateIfPossible(iUpdateContextNew);
			
		updatePictogramElement(getFeatureProvider()
				.getPictogramElementForBusinessObject(selectedViewNodePE));
		
		MoveNodeFeature moveNodeFeature = new MoveNodeFeature(
				getFeatureProvider());
		
		// Re-applies the coordinates stored in the dropped node's layout to its shape.
		Shape shape = (ContainerShape) context.getPictogramElements()[1];
		MoveShapeContext moveContext = new MoveShapeContext(shape);
		moveContext.setX(newNode.getLayout().getXCoordinate());
		moveContext.setY(newNode.getLayout().getYCoordinate());
		moveNodeFeature.moveShape(moveContext);
		
		// Second refresh of the selected node, now that its inputs and joins have been rewired.
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
	        	expandCollapseNode(targetContainer, customContext, selectedViewNodePE);
	        	getFeatureProvider().updateIfPossible(iUpdateContext);
	    		}
	        });
		
		// Deferred until the current UI work finishes, so the dropped node is selected after all
		// updates above.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				((ViewEditorDiagramBehavior) getFeatureProvider()
				.getDiagramTypeProvider().getDiagramBehavior()).select(getFeatureProvider()
				.getPictogramElementForBusinessObject(newNode));
			}
		});
		
	
	}

	/**
	 * Copy elements to new node.
	 *
	 * @param selectedViewNode
	 *            the selected view node
	 * @param selectedInput
	 *            the selected input
	 * @param newNode
	 *            the new node
	 * @param excludeElementsNameList
	 *            the exclude elements name list
	 */
	private void copyElementsToNewNode(ViewNode selectedViewNode,
			Input selectedInput, ViewNode newNode,
			List<String> excludeElementsNameList) {

		// Must run before step 4: it reads the selected node's inputs and joins, which still hold
		// selectedInput.
		List<Element> selectedNodeElementsList = selectedViewNode
				.getAllElements();
		List<AbstractElementMapping> selectedInputMappingsList = selectedInput
				.getMappings();
		List<AbstractElementMapping> selectedInputElementMappingsList = new ArrayList<AbstractElementMapping>();
		// For a Union only element mappings yield copied elements; constant mappings are skipped.
		if (selectedViewNode instanceof Union) {
			for (int i = 0; i < selectedInputMappingsList.size(); i++) {
				if (selectedInputMappingsList.get(i) instanceof ElementMapping)
					selectedInputElementMappingsList
							.add(selectedInputMappingsList.get(i));
			}
		} else {
			selectedInputElementMappingsList.addAll(selectedInputMappingsList);
		}

		// Join elements of this input that it does not map through are copied into the new node.
		// Their names go into the exclude list so the new input of the selected node does not map
		// them.
		if (selectedViewNode instanceof JoinNode) {
			for (Join join : ((JoinNode) selectedViewNode).getJoins()) {
				if (join.getLeftInput() == selectedInput) {
					for (String elementName : join.getLeftElementNames()) {
						if (!checkElementNameExists(join.getLeftInput(),
								elementName)) {
							Element newNodeElement = (Element) EcoreUtil
									.copy(join
											.getLeftInput()
											.getStructure()
											.getElementByName(
													elementName));
							// A copy taken from a column view loses its calculation definition.
							if (join.getLeftInput().getStructure() instanceof ColumnView) {
								newNodeElement.setCalculationDefinition(null);
							}
							
							newNode.getElements().add(newNodeElement);
							excludeElementsNameList.add(elementName);
						}
					}
				} else if (join.getRightInput() == selectedInput) {
					for (String elementName : join.getRightElementNames()) {
						if (!checkElementNameExists(selectedInput, elementName)) {
							Element newNodeElement = (Element) EcoreUtil
									.copy(join
											.getRightInput()
											.getStructure()
											.getElementByName(
													elementName));
							if (join.getRightInput().getStructure() instanceof ColumnView) {
								newNodeElement.setCalculationDefinition(null);
							}
							newNode.getElements().add(newNodeElement);
							excludeElementsNameList.add(elementName);
						}
					}
				}
			}
		}

		List<Element> newNodeElementsList = new ArrayList<Element>();
		// Collected backwards and added backwards again below, which restores mapping order.
		// Mappings a,b,c give list c,b,a and then elements a,b,c. The break keeps one element per
		// mapping; on duplicate names the one with the highest index wins.
		for (int i = selectedInputElementMappingsList.size() - 1; i >= 0; i--) {
			for (int j = selectedNodeElementsList.size() - 1; j >= 0; j--) {
				if (selectedInputElementMappingsList.get(i).getTargetName()
						.equals(selectedNodeElementsList.get(j).getName())) {
					newNodeElementsList
							.add((Element) EcoreUtil
									.copy(selectedNodeElementsList.get(j)));
					break;
				}
			}
		}
		
		// Star-join default node: the default-node elements of the selected input's column view
		// are added to the new node. Copies of every collected element, mapped ones included, are
		// also added to the selected node.
		if (Util.isDefaultNode(selectedViewNode) && Util.isStarJoin((ColumnView) selectedViewNode.eContainer())) {
			for (Input input : selectedViewNode.getInputs()) {
				
				if (input.getEntity() == null || !(input.getEntity() instanceof ColumnView))
					continue;
				if(input == selectedInput){
					newNodeElementsList.addAll(EcoreUtil.copyAll(((ColumnView) selectedInput.getEntity()).getDefaultNode().getElements()));
					selectedViewNode.getElements().addAll(EcoreUtil.copyAll(newNodeElementsList));
				}
			}
		}
		for (int i = newNodeElementsList.size()-1; i >=0; i--) {
			newNode.getElements().add(newNodeElementsList.get(i));
		}
		// Applies to every element of the new node, including elements it had before the drop.
		for (Element ele : newNode.getElements()) {
			ele.unsetAggregationBehavior();
		}
	}

	/**
	 * Check element name exists.
	 *
	 * @param input
	 *            the input
	 * @param elementName
	 *            the element name
	 * @return true, if successful
	 */
	private boolean checkElementNameExists(Input input, String elementName) {
		// Only element mappings count; a constant mapping never makes a name exist.
		for (int i = input.getMappings().size() - 1; i >= 0; i--) {
			if (input.getMappings().get(i) instanceof ElementMapping) {
				if (elementName.equals(((ElementMapping) input.getMappings()
						.get(i)).getSourceName()))
					return true;
			}
		}
		return false;
	}

	/**
	 * Delete selected input from parent node.
	 *
	 * @param selectedInput
	 *            the selected input
	 * @param selectedViewNode
	 *            the selected view node
	 */
	private void deleteSelectedInputFromParentNode(Input selectedInput,
			ViewNode selectedViewNode) {

		// Matches by identity and removes a single occurrence; nothing happens if the input is
		// absent.
		for (int i = selectedViewNode.getInputs().size() - 1; i >= 0; i--) {
			if (selectedViewNode.getInputs().get(i) == selectedInput) {
				selectedViewNode.getInputs().remove(i);
				break;
			}
		}

	}

	/**
	 * Removes the mappingsfrom input.
	 *
	 * @param selectedViewNode
	 *            the selected view node
	 * @param selectedInput
	 *            the selected input
	 * @param newNode
	 *            the new node
	 */
	private void removeMappingsfromInput(ViewNode selectedViewNode,
			Input selectedInput, ViewNode newNode) {

		EList<AbstractElementMapping> inputMappingsList = selectedInput
				.getMappings();

		// Constant mappings are removed only for a Union.
		if (selectedViewNode instanceof Union) {
			// Walks backwards so removing by index does not skip the next entry.
			for (int i = inputMappingsList.size() - 1; i >= 0; i--) {
					if (inputMappingsList.get(i) instanceof ConstantElementMapping)
						inputMappingsList.remove(i);
			}
		}

	}

	/**
	 * Adds the new node as input to selected node.
	 *
	 * @param newNode
	 *            the new node
	 * @param selectedViewNode
	 *            the selected view node
	 * @param selectedInput
	 *            the selected input
	 * @param excludeElementsNameList
	 *            the exclude elements name list
	 */
	private void addNewNodeAsInputToSelectedNode(ViewNode newNode,
			ViewNode selectedViewNode, Input selectedInput,
			List<String> excludeElementsNameList) {

		List<AbstractElementMapping> selectedViewNodeElementMappings = new ArrayList<AbstractElementMapping>();

		// Done before selectedInput moves. Assumes its entity is a column view; one identity
		// mapping is added per default-node element.
		if (Util.isDefaultNode(selectedViewNode) && Util.isStarJoin((ColumnView) selectedViewNode.eContainer())) {
			createMappingsForStarJoinInput(selectedViewNode, selectedInput);
		}

		// From here selectedInput feeds the new node. It is the new node's first input only if the
		// new node had no inputs before.
		newNode.getInputs().add(selectedInput);

		Input newNodeAsInput = ViewFactory.eINSTANCE.createInput();
		newNodeAsInput.setLayout(selectedInput.getLayout());
		newNodeAsInput.setViewNode(newNode);
		// Fills both lists with identical mappings; the first list is only used for its size
		// below.
		createMappings(newNode, excludeElementsNameList,
				selectedViewNodeElementMappings, newNodeAsInput);
		
		selectedViewNode.getInputs().add(newNodeAsInput);

		// For a join node, map the excluded join elements in the new node's
		// first input.
		if (selectedViewNode instanceof JoinNode
				&& selectedViewNodeElementMappings.size() != newNode
						.getElements().size()) {
			for (String eleName : excludeElementsNameList) {
				ElementMapping elementMapping = TypeFactory.eINSTANCE
						.createElementMapping();
				elementMapping.setSourceName(eleName);
				elementMapping.setTargetName(eleName);
				(newNode.getInputs().get(0)).getMappings().add(
						elementMapping);
			}
		}

		// Joins that used selectedInput now use the new input, and their element names are
		// translated into the new node's names.
		if (selectedViewNode instanceof JoinNode) {
			for (Join join : ((JoinNode) selectedViewNode).getJoins()) {
				if (join.getLeftInput() == selectedInput) {
					join.setLeftInput(newNodeAsInput);
					setJoinElementsNames(selectedInput, join,
							join.getLeftElementNames(), true);
				} else if (join.getRightInput() == selectedInput) {
					join.setRightInput(newNodeAsInput);
					setJoinElementsNames(selectedInput, join,
							join.getRightElementNames(), false);
				}
			}

		}

	}

	/**
	 * One identity mapping (source and target equal) per element of the input view's default node.
	 */
	private void createMappingsForStarJoinInput(ViewNode selectedViewNode,
			Input selectedInput) {
		List<ElementMapping> starJoinMappingsList = new ArrayList<>();
		for (Element element : ((ColumnView) selectedInput.getEntity()).getDefaultNode().getElements()) {
			ElementMapping elementMapping = TypeFactory.eINSTANCE.createElementMapping();
			elementMapping.setSourceName(element.getName());
			elementMapping.setTargetName(element.getName());
			starJoinMappingsList.add(elementMapping);
		}
		
		selectedInput.getMappings().addAll(starJoinMappingsList);
		
	}

	/**
	 * Creates the mappings.
	 *
	 * @param newNode
	 *            the new node
	 * @param excludeElementsNameList
	 *            the exclude elements name list
	 * @param selectedViewNodeElementMappings
	 *            the selected view node element mappings
	 * @param newNodeAsInput
	 *            the new node as input
	 */
	private void createMappings(ViewNode newNode,
			List<String> excludeElementsNameList,
			List<AbstractElementMapping> selectedViewNodeElementMappings,
			Input newNodeAsInput) {

		// Iterates backwards, so mappings appear in reverse element order. Excluded names are
		// skipped.
		for (int i = newNode.getElements().size() - 1; i >= 0; i--) {
			if (excludeElementsNameList.contains(newNode.getElements().get(i)
					.getName()))
				continue;
			ElementMapping elementMapping = TypeFactory.eINSTANCE
					.createElementMapping();
			elementMapping.setSourceName(newNode.getElements().get(i).getName());
			elementMapping.setTargetName(newNode.getElements().get(i).getName());
			selectedViewNodeElementMappings.add(elementMapping);
			newNodeAsInput.getMappings().add(elementMapping);
		}

	}

	/**
	 * Sets the join elements names.
	 *
	 * @param selectedInput
	 *            the selected input
	 * @param join
	 *            the join
	 * @param joinEleNamesList
	 *            the join ele names list
	 * @param isLeftJoin
	 *            the is left join
	 */
	private void setJoinElementsNames(Input selectedInput, Join join,
			List<String> joinEleNamesList, boolean isLeftJoin) {
		// Join names are source names of selectedInput; each becomes that mapping's target name.
		// With mapping A to B, join name A becomes B. Names without a matching element mapping are
		// dropped from the join.
		List<String> newJoinElementsList = new ArrayList<String>();
		for (String joinEleName : joinEleNamesList) {
			for (AbstractElementMapping mapping : selectedInput.getMappings()) {
				if (mapping instanceof ElementMapping) {
					if (joinEleName.equals(((ElementMapping) mapping)
							.getSourceName())) {

						newJoinElementsList.add(mapping.getTargetName());
						break;
					}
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
	 * Expand Collapse Node.
	 *
	 * @param targetContainer
	 *            the target container
	 * @param customContext
	 *            the custom context
	 * @param viewNodePE
	 *            the view node pictogram element
	 */
	private void expandCollapseNode(final ContainerShape targetContainer,
			final CustomContext customContext, final PictogramElement viewNodePE) {

		ExpandCollapseNodeFeature expandCollapseNodeFeature = new ExpandCollapseNodeFeature(
				getFeatureProvider());

		// Leaves the node expanded either way. A collapsed node is expanded; an expanded one is
		// collapsed, then the recursive call expands it again, forcing a refresh. The recursion
		// ends only if collapseNode makes canExpand true.
		if (expandCollapseNodeFeature.isAvailable(customContext)) {
			if(expandCollapseNodeFeature.canExpand(viewNodePE)){
				expandCollapseNodeFeature.execute(customContext);
			}
			else {
				collapseNode(targetContainer, customContext);
				expandCollapseNode(targetContainer, customContext, viewNodePE);
			}
		}
	}

	/**
	 * Collapse node.
	 * 
	 * @param targetContainer
	 *            the target container
	 * @param customContext
	 *            the custom context
	 */
	private void collapseNode(ContainerShape targetContainer,
			CustomContext customContext) {
		// Collapses the node in pictogram element [0] of the context, but updates the given
		// container.
		ViewNode calculationView = (ViewNode) ((ContainerShape) customContext
				.getPictogramElements()[0]).getLink().getBusinessObjects()
				.get(0);
		CompartmentPattern.setCollapsedState(calculationView,
				getFeatureProvider());
		UpdateContext updateContext = new UpdateContext(targetContainer);
		getFeatureProvider().updateIfPossible(updateContext);

	}

	/**
	 * Removes the constant mapping if ele mappings present.
	 *
	 * @param endNode
	 *            the end node
	 * @param input
	 *            the input
	 */
	private void removeConstantMappingIfEleMappingsPresent(ViewNode endNode,
			Input input) {
		// Acts only when the end node is a Union; other node types keep all mappings.
		if (!(endNode instanceof Union))
			return;

		// Targets are collected first so the removal loop can test against them. Element mapping x
		// to T plus a constant mapping to T leaves only the element mapping.
		List<String> elementMappingsTargetList = new ArrayList<String>();
		// Collect the element mapping targets first, so they stay available
		// while constant mappings are removed.
		for (int i = input.getMappings().size() - 1; i >= 0; i--) {
			AbstractElementMapping mapping = input
					.getMappings().get(i);
			if (mapping instanceof ElementMapping) {
				elementMappingsTargetList.add(mapping.getTargetName());
			}
		}
		
		for (int i = input.getMappings().size() - 1; i >= 0; i--) {
			AbstractElementMapping mapping = input
					.getMappings().get(i);
			if (mapping instanceof ConstantElementMapping
					&& elementMappingsTargetList.contains(mapping
							.getTargetName()))
				input.getMappings().remove(i);
		}
	}

}
