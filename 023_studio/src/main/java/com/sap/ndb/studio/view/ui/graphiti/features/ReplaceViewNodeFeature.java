package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.StructureType;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditorDiagramBehavior;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.graphiti.patterns.CompartmentPattern;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.restructure.ReplaceNodeUtil;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ndb.studio.view.ui.wizards.ReplaceViewNodeWizard;
import com.sap.ndb.studio.view.ui.wizards.pages.ReplaceViewNodeWizardPage;
import com.sap.ndb.studio.view.ui.wizards.replace.ReplaceDataSourceUtil;

import java.util.Iterator;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IRemoveFeature;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.IRemoveContext;
import org.eclipse.graphiti.features.context.impl.CustomContext;
import org.eclipse.graphiti.features.context.impl.RemoveContext;
import org.eclipse.graphiti.features.context.impl.UpdateContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * This class is responsible for replacing the selectedViewNodes
 */

public class ReplaceViewNodeFeature extends AbstractCustomFeature {
	private PictogramElement pe = null;
	private ViewNode selectedNode = null;
	private Input selectedInput = null;
	private boolean isCalledFromSpecialDelete = false;
	private IViewContext viewContext;
	private ViewMultiPageEditor viewMultiPageEditor;
	private ReplaceViewNodeWizard wizard;
	/**
	 * Flag which is used to indicate whether JUNIT tests are executed or not
	 */
	private boolean isJunitTestsRunning = false;

	
	/**
	 * The Constructor.
	 * 
	 * @param fp Feature Provider
	 */
	public ReplaceViewNodeFeature(final IFeatureProvider fp) {
		super(fp);
	}
	
	/**
	 * The Constructor.
	 * 
	 * @param fp Feature Provider
	 * @param isCalledFromSpecialDelete true, if called from the special delete
	 * */
	public ReplaceViewNodeFeature(final IFeatureProvider fp, boolean isCalledFromSpecialDelete) {
		super(fp);
		this.isCalledFromSpecialDelete = isCalledFromSpecialDelete;
	}
	
	@Override
	public boolean canExecute(final ICustomContext context) {
		// Replace is allowed only when the node is two levels deep in view nodes: some input of
		// selectedNode is a view node that itself has a view-node input. instanceof is false for
		// null, so entity inputs never count.
		if (selectedNode == null) {
			return false;
		}
		/*Check for Sub Queries. If all Nodes are Entities, Sub Queries are not present.*/
		boolean areAllInputsEntity = true;
		for (Input input : selectedNode.getInputs() ) {
			if (input.getViewNode() instanceof ViewNode) {
				for (Input nestedInput : input.getViewNode().getInputs()) {
					if (nestedInput.getViewNode() instanceof ViewNode) {
						areAllInputsEntity = false;
						break;
					}
				}
			}
		}
		/*Replace can only be executed if sub queries are present*/
		return !areAllInputsEntity;
	}
	
	@Override
	public boolean isAvailable(final IContext context) {
		// Availability needs exactly one selected pictogram. This method also stores pe,
		// selectedNode and selectedInput as fields, which canExecute, execute and finish all read
		// later. So isAvailable (or the setters) must run before them.
		if (context instanceof CustomContext) {
			if (((CustomContext) context).getPictogramElements().length != 1) {
				return false;
			}
			pe = ((CustomContext) context).getPictogramElements()[0];
		}else {
			return false;
		}
		
		if (!getDiagramBehavior().getViewContext().getExecutionPattern().canReplaceNode()) {
			return false;
		}
		
		if (pe.getLink() == null) {
			return false;
		}
		
		// Only a pictogram linked to an Input qualifies, and its view node needs at least one
		// input that is a view node or an entity. An Input whose view node is null, or whose own
		// inputs are all empty, gives false.
		if (pe.getLink().getBusinessObjects().get(0) instanceof Input) {
			if (((Input) pe.getLink().getBusinessObjects().get(0)).getViewNode() != null) {
				selectedNode = (ViewNode) ((Input) pe.getLink().getBusinessObjects().get(0)).eContainer();
				selectedInput = (Input) pe.getLink().getBusinessObjects().get(0);
				if (selectedInput.getViewNode() != null) {
					for (Input in : selectedInput.getViewNode().getInputs())  {
						if (in.getViewNode() != null || in.getEntity() != null) {
							/*If any of the inputs is a ViewNode or an entity then the replace option is valid*/
							return true;
						}
					}
				}
			}
		}
		
		return false;
	}
	
	@Override
	public String getName() {
		return Messages.REPLACE_WITH_NODE_XMSG;
	}
	
	@Override
	public void execute(final ICustomContext context) {
		if (viewMultiPageEditor == null) {
			// The active editor is looked up only if none was set through setViewMultiPageEditor.
			viewMultiPageEditor = (ViewMultiPageEditor) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		}
		viewContext = getDiagramBehavior().getViewContext();
		
		if (viewContext != null && viewContext.getView() != null) {
			// Restructuring notifications stay off while the wizard is open; finish switches them
			// back on.
			viewMultiPageEditor.getViewEditor(viewContext.getView()).setNotifyWhenRestructuringNode(false);
		}
		
		// EcoreUtil.copy makes a deep copy, so the wizard gets both the live node and a detached
		// copy.
		ViewNode copyOfSelectedNode = (ViewNode) EcoreUtil.copy(selectedNode);
		ReplaceNodeUtil.cacheProbableNewInputs(selectedInput);
		// In test mode no wizard is opened, and the test calls finish itself.
		if (!isJunitTestsRunning) {
			wizard = new ReplaceViewNodeWizard(selectedInput, selectedNode,copyOfSelectedNode, viewContext);
			wizard.setCustomContext(context);
			wizard.setFeature(this);
			WizardDialog dialog = new WizardDialog(Display.getCurrent().getActiveShell(), wizard);
			dialog.create();
			dialog.getShell().setSize(700, 700);
			dialog.open();
		}
	}
	
	/**
	 * This method is responsible for deleting the old node,shifting the pointer to the new one, adding new relationship
	 * arrows and creating mappings 
	 * 
	 * @param node Selected node from dropdown
	 * @param context Custom Context 
	 * @param page
	 */
	
	public void finish(final ViewNode node, final ICustomContext context, final ReplaceViewNodeWizardPage page) {
		
		
		if (viewContext != null && viewContext.getView() != null) {
			viewMultiPageEditor.getViewEditor(viewContext.getView()).setNotifyWhenRestructuringNode(true);
		}
		updateChangesToSelectedNode(node, page);
		// This removes the arrow from the replaced input's node into selectedNode.
		deleteConnections(selectedInput.getViewNode(), selectedNode, context);
		StructureType structure = (StructureType) page.getInputNodeCbx().getSelectedElement();
		
		// For special delete, the arrows from the old node's own inputs into it are also removed.
		// The old node's shape and model entry go later, in the second block.
		if (isCalledFromSpecialDelete) {
			for (Input input : selectedNode.getInputs()) {
				if (input.getViewNode() != null) {
					deleteConnections(input.getViewNode(), selectedInput.getViewNode(), context);
				}
			}
			
		}
		
		final PictogramElement selectedViewNodePE = getFeatureProvider().getPictogramElementForBusinessObject(selectedNode);
	
		// The shape is fetched now, but selection is deferred to a later event-loop turn.
		Display.getDefault().asyncExec(new Runnable() {			
			@Override
			public void run() {
				 ((ViewEditorDiagramBehavior)getFeatureProvider().getDiagramTypeProvider().
						 getDiagramBehavior()).select(selectedViewNodePE);	
			}
		});
		if (!isJunitTestsRunning) {
			ReplaceDataSourceUtil.createElementForJoin(wizard);
		}
		if (structure instanceof ViewNode) {
			Util.drawConnectionBetweenTwoNodes((ViewNode) structure, selectedNode, getFeatureProvider().getDiagramTypeProvider().getDiagram(),
				getFeatureProvider());
		}
		// After the shape is removed, the first view node whose name matches the old node is taken
		// out of the ColumnView.
		if (isCalledFromSpecialDelete) {
			this.deleteSelectedNode();
			ColumnView columnView = (ColumnView) selectedInput.getViewNode().eContainer();
			for (Iterator<ViewNode> itr = columnView.getViewNodes().iterator(); itr.hasNext();) {
				ViewNode viewNode = itr.next();
				if (viewNode.getName().equals(selectedInput.getViewNode().getName())) {
					itr.remove();
					break;
				}
			}
		}		
		
	}
	

	/**
	 * This method which is responsible for deleting the old node
	 */
	private void deleteSelectedNode() {
		IRemoveContext rc = new RemoveContext(getFeatureProvider().getPictogramElementForBusinessObject(selectedInput.getViewNode()));
		IFeatureProvider featureProvider = getFeatureProvider();
		IRemoveFeature removeFeature = featureProvider.getRemoveFeature(rc);
		if (removeFeature != null) {
			removeFeature.remove(rc);
		}
	}
	
	/**
	 * This method is responsible for updating the relationship of selected node and creating mappings
	 * 
	 * @param node
	 * @param page
	 */
	private void updateChangesToSelectedNode(final ViewNode node, final ReplaceViewNodeWizardPage page) {
		Input newInput = null;
		
		StructureType structure = (StructureType) page.getInputNodeCbx().getSelectedElement();
		// Entities are matched by full qualified name, other structures by plain name. The chosen
		// node must have an input with that name, since checkIfMappingsAreLegal reads newInput.
		String structureName = structure instanceof Entity ? 
				((Entity) structure).getFullQualifiedName() : structure.getName();
		for (Input input : node.getInputs()) {
			if (structureName.equals(input.getName())) {
				newInput = input;
				break;
			}
		}
		checkIfMappingsAreLegal(newInput);
		
		ColumnView view = (ColumnView) selectedNode.eContainer();
		Iterator<ViewNode> viewNodeIterator = view.getViewNodes().iterator();
		Iterator<ViewNode> nextNodeIterator = view.getViewNodes().iterator();
		// lastNode is true only when selectedInput's name matches a node found while
		// nextNodeIterator, kept one step ahead, runs out. For nodes [A, B, C], the check passes
		// when vNode is B.
		boolean lastNode = false;
		/*This move next of nextNodeIterator to point to next ViewNode in ColumnView*/
		if (nextNodeIterator.hasNext()) {
			nextNodeIterator.next();
			
			while (viewNodeIterator.hasNext()) {		
				ViewNode vNode = viewNodeIterator.next();				
				if (nextNodeIterator.hasNext()) {
					nextNodeIterator.next();
					if (selectedInput.getName().equals(vNode.getName()) && !nextNodeIterator.hasNext()) {
						/*If the seletedNode's name is iterated over and no next Elements are present then the 
						 * selectedNode is last one in ColumView
						 */
						lastNode = true;
						break;
					}
				}
			}
		}
		Input deleteNode = null;
		for (int i = 0; i < selectedNode.getInputs().size(); i++) {
			if (selectedInput.getName().equals(selectedNode.getInputs().get(i).getName())) {
				PictogramElement inputPe = getFeatureProvider().getPictogramElementForBusinessObject(selectedNode.getInputs().get(i));			
				if (!lastNode) {
					/*if its not the last node in ColumnView, the old input is removed right away*/
					selectedNode.getInputs().remove(i);
				} else {
					/*If its last node in ColumnView the old input is removed after the unmapped elements are deleted*/
					deleteNode = selectedNode.getInputs().get(i);
				}
				// The new input takes the old one's index. When lastNode is set, the old input is
				// not removed first, so it shifts to i+1 and stays until after
				// deleteUnmappedElements. The input's shape is relinked, so the diagram now shows
				// newInput.
				selectedNode.getInputs().add(i, newInput);			
				getFeatureProvider().link(inputPe, newInput);
				break;
			}
		}
		
		deleteUnmappedElements(page, selectedNode);
		if (lastNode) {
			selectedNode.getInputs().remove(deleteNode);
		}
		if (selectedNode instanceof JoinNode) {
			this.adjustJoinMappings();
		}
		if (node.getAllElements() != null) {
			selectedNode.getAllElements().addAll(node.getAllElements());	
		}		
	}
	
	/**
	 * This method is responsible to check the left element names and right element names of all joins in selectedNode
	 * if there is only one element in either left or right element names then it is not multiple and isDynamic is made
	 * false
	 */
	private void adjustJoinMappings() {
		wizard.adjustJoinMappings();
		JoinNode joinNode = (JoinNode) selectedNode;
		for (Join join : joinNode.getJoins()) {
			// A join with only one element name on either side is set non-dynamic. The wizard
			// adjusts its mappings first.
			if (join.getLeftElementNames().size() == 1 || join.getRightElementNames().size() == 1) {
				join.setDynamic(false);
			}
		}
		
	}
	
	
	/**
	 * This method is responsible to delete all elements from selectedNode which is unmapped and the newNode is a entity
	 * 
	 * @param page 
	 * @param node selected ViewNode
	 */
	private void deleteUnmappedElements(final ReplaceViewNodeWizardPage page, final ViewNode node) {
		/*Unmapped elements are not removed in unions*/
		if (node instanceof Union) {
			return;
		}
		// removeRelatedElements runs only if the delete box is checked and the list is not empty.
		// The name-based removal below runs either way, for every node except a Union. The list is
		// static on the wizard page.
		if (page.getDeleteChkBtn().getSelection() && ReplaceViewNodeWizardPage.deleteElementsList != null && ReplaceViewNodeWizardPage.deleteElementsList.size() > 0 ) {
			Util.removeRelatedElements(node, ReplaceViewNodeWizardPage.deleteElementsList, true, false, getDiagramBehavior().getViewContext());
		}		
		for (Element element : ReplaceViewNodeWizardPage.deleteElementsList) {
			Iterator<Element> itr = node.getElements().iterator();
			while (itr.hasNext()) {
				Element ele = itr.next();
				if (element.getName().equals(ele.getName())) {
					itr.remove();
				}
			}			
		} 
	}
	
	/**
	 * Removes the element mappings of the new input whose target or source element does not exist
	 * @param newInput
	 */
	private void checkIfMappingsAreLegal(final Input newInput) {
		StructureType  structure = newInput.getStructure();
		
		// Only ElementMapping entries are checked; other mappings stay. The target must exist in
		// selectedNode and the source in the new input's structure, or the mapping is dropped.
		for (Iterator<AbstractElementMapping> itr = newInput.getMappings().iterator(); itr.hasNext();) {
			AbstractElementMapping mapping = itr.next();
			if (mapping instanceof ElementMapping) {
				ElementMapping eleMapping = (ElementMapping) mapping;
				/*If the target name does not exist in selectedNode remove the mapping*/
				if (selectedNode.getElementByName(mapping.getTargetName()) == null) {
					itr.remove();
				} else if (structure.getElementByName(eleMapping.getSourceName()) == null) {
					/*If the source names does not exist remove the mapping*/
					itr.remove();
				}
			}
		}
	}
	
	/**
	 * This Method deletes the connections from View Node
	 * 
	 * @param startNode
	 * @param endNode
	 * @param context
	 */
	private void deleteConnections(final ViewNode startNode, final ViewNode endNode,final ICustomContext context) {
		// Only the first incoming connection into endNode's shape that starts at startNode's shape
		// is removed. Nothing happens if endNode has no Shape or there is no remove feature.
		PictogramElement picElem = getFeatureProvider().getPictogramElementForBusinessObject(endNode);
		Connection connectionToRemove = null;
		if (picElem == null || !(picElem instanceof Shape)) {
			return;
		}
		
		Shape shape = (Shape) picElem;
		for (Anchor anchor : shape.getAnchors()) {
			for (Connection conn : anchor.getIncomingConnections()) {
				if (conn.getStart() == null) {
					continue;
				}
				PictogramElement startPe = conn.getStart().getParent();
				Object startObj = getBusinessObjectForPictogramElement(startPe);
				if (startObj instanceof ViewNode && startObj.equals(startNode)) {
					connectionToRemove = conn;
					break;					
				}
			}
			if (connectionToRemove != null) {
				break;
			}
		}
		if (connectionToRemove != null) {
			IRemoveContext rc = new RemoveContext(connectionToRemove);
			IFeatureProvider featureProvider = getFeatureProvider();
			IRemoveFeature removeFeature = featureProvider.getRemoveFeature(rc);
			if (removeFeature != null) {
				removeFeature.remove(rc);
				return;
			}
		}
		
		return;		
		
	}
	
	/**
	 * This method is responsible for executing expand/collapse
	 * 
	 * @param targetContainer 
	 * @param customContext
	 */
	private void expandCollapseNode(final ContainerShape targetContainer, final ICustomContext customContext) {
		if (targetContainer == null) {
			return;
		}
		ExpandCollapseNodeFeature expandCollapseNodeFeature = new ExpandCollapseNodeFeature(getFeatureProvider());
		if (expandCollapseNodeFeature.isAvailable(customContext)) {
			// If the node cannot be expanded, it is collapsed and this method runs again. The
			// recursion ends only once setCollapsedState leaves the node expandable.
			if (expandCollapseNodeFeature.canExpand(targetContainer)) {
				expandCollapseNodeFeature.execute(customContext);
			} else {
				collapseNode(targetContainer, customContext);
				expandCollapseNode(targetContainer, customContext);
			}
		}
		
	}
	
	/**
	 * This method is responsible for collapsing the node
	 * 
	 * @param targetContainer the container shape
	 * @param customContext
	 */
	private void collapseNode(final ContainerShape targetContainer, final ICustomContext customContext) {
		// The container must be linked with a ViewNode as its first business object.
		ViewNode calculationView = (ViewNode) targetContainer.getLink().getBusinessObjects().get(0);			
		CompartmentPattern.setCollapsedState(calculationView, getFeatureProvider());			
		UpdateContext updateContext = new UpdateContext(targetContainer);
		getFeatureProvider().updateIfPossible(updateContext);
	}
	
	@Override
	protected ViewEditorDiagramBehavior getDiagramBehavior() {
		return (ViewEditorDiagramBehavior) super.getDiagramBehavior();
	}
	/**
	 * Get the selected Node
	 * 
	 * @return ViewNode the selectedNode
	 */
	public ViewNode getSelectedNode() {
		return selectedNode;
	}
	/**
	 * Set the selected Node
	 * 
	 * @param selectedNode
	 */
	public void setSelectedNode(final ViewNode selectedNode) {
		this.selectedNode = selectedNode;
	}

	/**
	 * Get selected Input
	 * 
	 * @return Input the selected Input
	 */
	public Input getSelectedInput() {
		return selectedInput;
	}
	
	/**
	 * Set the selected Input
	 * 
	 * @param selectedInput the selectedInput
	 */
	public void setSelectedInput(final Input selectedInput) {
		this.selectedInput = selectedInput;		
	}

	/**
	 * @return the viewMultiPageEditor
	 */
	public ViewMultiPageEditor getViewMultiPageEditor() {
		return viewMultiPageEditor;
	}

	/**
	 * @param isJunitTestsRunning the isJunitTestsRunning to set
	 */
	public void setJunitTestsRunning(final boolean isJunitTestsRunning) {
		this.isJunitTestsRunning = isJunitTestsRunning;
	}

	/**
	 * @param viewMultiPageEditor the viewMultiPageEditor to set
	 */
	public void setViewMultiPageEditor(final ViewMultiPageEditor viewMultiPageEditor) {
		this.viewMultiPageEditor = viewMultiPageEditor;
	}
	
	/**
	 * @return the viewContext
	 */
	public IViewContext getViewContext() {
		return viewContext;
	}

	/**
	 * @param viewContext the viewContext to set
	 */
	public void setViewContext(IViewContext viewContext) {
		this.viewContext = viewContext;
	}

}
