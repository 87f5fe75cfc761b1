package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.model.view.impl.ColumnViewImpl;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.graphiti.FeatureProvider;
import com.sap.ndb.studio.view.ui.graphiti.patterns.CompartmentPattern;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.pattern.CalculationViewExecutionPattern;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.impl.AddContext;
import org.eclipse.graphiti.features.context.impl.CustomContext;
import org.eclipse.graphiti.features.context.impl.UpdateContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.UIJob;

/**
 * Feature to paste copied node to the canvas
 * 
 */
public class PasteStructureFeature extends AbstractCustomFeature {
	/**
	 * In the paste path, keys are the original nodes and values their copies. A node reached
	 * through several parents is therefore copied only once.
	 */
	private List<ViewNode> copiedViewNodesList = new ArrayList<>(); // List of nodes copied
																	// recursively
	private Map<ViewNode, ViewNode> copiedNodeOriginalNodeMap = new HashMap<>(); // To fetch the original views
																					// of the copied nodes
	private Map<ViewNode, List<ViewNode>> parentChildMap = new HashMap<>(); // To fetch the child views of the
																			// copied nodes
	private ColumnView pasteColumnView; // Destination Column view to paste the nodes
	private ViewNode selectedViewNode; // Copied view node
	private ICustomContext context = null; // Custom context

	/**
	 * Default constructor
	 * 
	 * @param fp
	 *            the feature provider
	 */
	public PasteStructureFeature(IFeatureProvider fp) {
		super(fp);
	}

	/**
	 * Offered only when a node was copied with its structure, the editor runs a calculation view,
	 * and the single selected element is the diagram itself (a click on empty canvas).
	 */
	@Override
	public boolean isAvailable(IContext context) {
		if (((FeatureProvider) getFeatureProvider()).getCopyViewNodeWithStructure() == null)
			return false;

		// Assumes the active editor is a ViewMultiPageEditor; any other editor fails the cast.
		ViewMultiPageEditor ed = (ViewMultiPageEditor) PlatformUI.getWorkbench().getActiveWorkbenchWindow()
				.getActivePage().getActiveEditor();
		IViewContext viewContext = ed.getContext();

		ViewNode viewNode = CopyStructureFeature.getSelectedViewNode();
		if (viewNode == null)
			return false;

		if (context instanceof ICustomContext && viewContext.getExecutionPattern() instanceof CalculationViewExecutionPattern) {
			PictogramElement[] pes = ((ICustomContext) context).getPictogramElements();
			if (pes.length == 1 && pes[0] instanceof Diagram)
				return true;
		}
		return false;
	}

	/**
	 * Paste is allowed only into the same column view the node was copied from (identity
	 * comparison).
	 */
	@Override
	public boolean canExecute(ICustomContext context) {
		ColumnView copyColumnView = (ColumnView) CopyStructureFeature.getSelectedViewNode().eContainer();
		// Side effect: this sets pasteColumnView, which the paste job reads later, so execute
		// depends on this having run first.
		pasteColumnView = (ColumnView) getFeatureProvider()
				.getBusinessObjectForPictogramElement(getFeatureProvider().getDiagramTypeProvider().getDiagram());
		if (copyColumnView != pasteColumnView)
			return false;
		return true;
	}

	@Override
	public String getName() {
		return Messages.PASTE_XMIT;
	}

	@Override
	public void execute(ICustomContext context) {
		// Kept in a field because the job runs later and needs the click location and the diagram
		// element.
		this.context = context;
		// Run the paste in a UI job
		PasteJob job = new PasteJob();
		job.setUser(true);
		job.setName(Messages.PASTE_STRUCTURE_XMIT);
		job.setPriority(Job.LONG);
		job.schedule();
	}

	/**
	 * Find the structure of the selected view node and store in a list
	 * 
	 * @param viewNode
	 */
	private void findStructure(ViewNode viewNode) {
		for (Input input : viewNode.getInputs()) {
			if (input.getViewNode() != null) {
				ViewNode copiedNode = EcoreUtil.copy(input.getViewNode());
				copiedViewNodesList.add(copiedNode);
				copiedNodeOriginalNodeMap.put(copiedNode, input.getViewNode());
				input.setViewNode(copiedNode);
				findStructure(copiedNode);
			}
		}
	}

	/**
	 * Prepare the parent child information for the copied nodes
	 */
	private void prepareForPaste(ICustomContext context) {
		/*
		 * Copy all the column views of the copiedNode to the input copiedNode
		 */
		for (ViewNode copiedNode : copiedViewNodesList) {
			List<ViewNode> childViewNodesList = new ArrayList<>();
			copyColumnView(copiedNodeOriginalNodeMap.get(copiedNode), copiedNode);
			for (Input input : copiedNode.getInputs()) {
				if (input.getViewNode() != null) {
					childViewNodesList.add(copiedViewNodesList.get(copiedViewNodesList.indexOf(input.getViewNode())));
				}
			}
			parentChildMap.put(copiedNode, childViewNodesList);
		}
		/*
		 * Update the node name to avoid the duplicate name and add the structure to the canvas
		 */
		for (ViewNode copiedNode : copiedViewNodesList) {
			if (copiedNode.getName().equals(selectedViewNode.getName())) {
				copiedNode.setName(fetchUniqueNodeName(pasteColumnView, copiedNode.getName()));
				addNodeToDiagram(context, copiedNode, null, null);
			}
			for (ViewNode childNode : parentChildMap.get(copiedNode)) {
				childNode.setName(fetchUniqueNodeName(pasteColumnView, childNode.getName()));
				// Get the child node location(x and y) in reference to the parent node
				int[] coordinateArr = calculateNodeLocation(copiedNodeOriginalNodeMap.get(copiedNode),
						copiedNodeOriginalNodeMap.get(childNode));
				// Add the child node to the canvas
				addNodeToDiagram(context, childNode, copiedNode, coordinateArr);
				// Draw the connection between the nodes
				Util.drawConnectionBetweenTwoNodes(childNode, copiedNode, getDiagram(), getFeatureProvider());
				// To update the pictogram Element
				PictogramElement pe = getFeatureProvider().getPictogramElementForBusinessObject(copiedNode);
				UpdateContext updateContextForNode = new UpdateContext(pe);
				getFeatureProvider().updateIfPossible(updateContextForNode);
				getFeatureProvider().updateNeeded(updateContextForNode);
			}
		}
	}

	/**
	 * Helper method to add the new nodes to the canvas
	 * 
	 * @param context
	 * @param newNode
	 * @param parentNode
	 * @param coordinateArr
	 */
	private void addNodeToDiagram(ICustomContext context, ViewNode newNode, ViewNode parentNode, int[] coordinateArr) {
		// The node joins the column view before the add feature runs. Its layout is also written,
		// so nodes placed after it can be offset from this position.
		pasteColumnView.getViewNodes().add(newNode);

		/* Add new model object to tree */
		AddContext addContext = new AddContext();
		addContext.setNewObject(newNode);
		// isAvailable guarantees the only selected element is the Diagram.
		ContainerShape containerShape = (Diagram) context.getPictogramElements()[0];
		if (coordinateArr == null) {
			addContext.setLocation(context.getX(), context.getY());
			newNode.getLayout().setXCoordinate(context.getX());
			newNode.getLayout().setYCoordinate(context.getY());
		} else {
			int xCoordinate = parentNode.getLayout().getXCoordinate() + coordinateArr[0];
			addContext.setLocation(xCoordinate, parentNode.getLayout().getYCoordinate() + coordinateArr[1]);
			newNode.getLayout().setXCoordinate(xCoordinate);
			newNode.getLayout().setYCoordinate(parentNode.getLayout().getYCoordinate() + coordinateArr[1]);
		}
		addContext.setTargetContainer(containerShape);
		getFeatureProvider().addIfPossible(addContext);
	}

	/**
	 * Paste the nodes to the canvas recursively
	 * 
	 * @param context
	 * @param originalNode
	 * @param copiedNode
	 */
	private void pasteNodesOnEditor(ICustomContext context, ViewNode originalNode, ViewNode copiedNode) {
		for (Input input : originalNode.getInputs()) {
			if (input.getViewNode() != null) {
				ViewNode copyNode = EcoreUtil.copy(input.getViewNode());
				// Computed before the map check, so this name is discarded when the original was
				// already pasted.
				copyNode.setName(fetchUniqueNodeName(pasteColumnView, copyNode.getName()));
				// To handle the DAG where a same node would be paste twice or more
				if (!copiedNodeOriginalNodeMap.containsKey(input.getViewNode())) {
					// Add the original node and copied node in a map
					copiedNodeOriginalNodeMap.put(input.getViewNode(), copyNode);
					// Copy column views
					copyColumnView(input.getViewNode(), copyNode);
					// The copy's inputs still point at the original nodes. They are matched by the
					// original name and redirected to the new copy. The redirected input then
					// carries the new unique name, so it won't match again.
					for (Input input1 : copiedNode.getInputs()) {
						if (input1.getViewNode() != null
								&& input1.getViewNode().getName().equals(input.getViewNode().getName())) {
							input1.setViewNode(copyNode);
							// Placed relative to the parent's new position, which is already
							// stored in the parent's layout.
							addNewNodeToDiagram(context, copyNode, copiedNode,
									calculateNodeLocation(originalNode, input.getViewNode()));
							// Draw the connection between the nodes
							Util.drawConnectionBetweenTwoNodes(copyNode, copiedNode, getDiagram(), getFeatureProvider());
							// To update the pictogram Element
							PictogramElement pe = getFeatureProvider().getPictogramElementForBusinessObject(copiedNode);
							UpdateContext updateContextForNode = new UpdateContext(pe);
							getFeatureProvider().updateIfPossible(updateContextForNode);
							getFeatureProvider().updateNeeded(updateContextForNode);
							// Recurse only after this node is placed, so its children are offset
							// from its new layout.
							pasteNodesOnEditor(context, input.getViewNode(), copyNode);
						}
					}
				} else {
					// for making a DAG
					copyNode = copiedNodeOriginalNodeMap.get(input.getViewNode());
					for (Input input1 : copiedNode.getInputs()) {
						if (input1.getViewNode() != null
								&& input1.getViewNode().getName().equals(input.getViewNode().getName())) {
							input1.setViewNode(copyNode);
							// Draw the connection between the nodes
							Util.drawConnectionBetweenTwoNodes(copyNode, copiedNode, getDiagram(), getFeatureProvider());
							// To update the pictogram Element
							PictogramElement pe = getFeatureProvider().getPictogramElementForBusinessObject(copiedNode);
							UpdateContext updateContextForNode = new UpdateContext(pe);
							getFeatureProvider().updateIfPossible(updateContextForNode);
							getFeatureProvider().updateNeeded(updateContextForNode);
						}
					}
				}
			}
		}
	}

	/**
	 * Copy all the ColumnViews of the originalNode to the copiedNode
	 * 
	 * @param originalNode
	 * @param copiedNode
	 */
	private void copyColumnView(ViewNode originalNode, ViewNode copiedNode) {
		// Each input whose entity is a ColumnView gets its own copy of that view on the copied
		// node. Only the first input with a matching name is replaced.
		for (Input input1 : originalNode.getInputs()) {
			if (input1.getEntity() != null && input1.getEntity() instanceof ColumnView) {
				ColumnView newEntity = ((ColumnViewImpl) input1.getEntity()).copy();
				for (Input input2 : copiedNode.getInputs()) {
					if (input2.getEntity() != null && input2.getEntity().getName() == input1.getEntity().getName()) {
						input2.setEntity(newEntity);
						break;
					}
				}
			}
		}
	}

	/**
	 * Helper method to add the new nodes to the canvas
	 * 
	 * @param context
	 * @param newNode
	 * @param parentNode
	 * @param coordinateArr
	 */
	private void addNewNodeToDiagram(ICustomContext context, ViewNode newNode, ViewNode parentNode,
			int[] coordinateArr) {
		pasteColumnView.getViewNodes().add(newNode);

		/* Add new model object to tree */
		AddContext addContext = new AddContext();
		addContext.setNewObject(newNode);
		ContainerShape containerShape = (Diagram) context.getPictogramElements()[0];
		if (coordinateArr == null) {
			addContext.setLocation(context.getX(), context.getY());
			newNode.getLayout().setXCoordinate(context.getX());
			newNode.getLayout().setYCoordinate(context.getY());
		} else {
			int xCoordinate = parentNode.getLayout().getXCoordinate() + coordinateArr[0];
			addContext.setLocation(xCoordinate, parentNode.getLayout().getYCoordinate() + coordinateArr[1]);
			newNode.getLayout().setXCoordinate(xCoordinate);
			newNode.getLayout().setYCoordinate(parentNode.getLayout().getYCoordinate() + coordinateArr[1]);
		}
		addContext.setTargetContainer(containerShape);
		getFeatureProvider().addIfPossible(addContext);
	}

	/**
	 * To fetch the unique name of the node
	 * 
	 * @param columnView
	 * @param nodeName
	 * @return
	 */
	public String fetchUniqueNodeName(ColumnView columnView, String nodeName) {
		// The first candidate is the localized prefix plus the name. On each clash the numbered
		// form is tried: 2, 3, and so on. For example, if the first candidate and
		// "Copy_2_Of_Join_1" both exist, the result is "Copy_3_Of_Join_1".
		int j = 1;
		String uniqueName = Messages.COPY_OF_XTXT + nodeName;
		int len = columnView.getViewNodes().size();
		for (int i = 0; i < len; i++) {
			ViewNode viewNode = columnView.getViewNodes().get(i);
			if (viewNode != null && viewNode.getName() != null) {
				if (viewNode.getName().equals(uniqueName)) {
					// The scan restarts because the new candidate may clash with an entry already
					// passed. Worst case this is quadratic in the node count.
					uniqueName = "Copy_" + ++j + "_Of_" + nodeName;
					// Make i = -1 to reset the loop to start from 0
					i = -1;
				}
			}
		}
		return uniqueName;
	}

	/**
	 * Helper method to calculate the location(x and y) of the node in reference to the parent node
	 * 
	 * @param parentNode
	 * @param childNode
	 * @return
	 */
	private int[] calculateNodeLocation(ViewNode parentNode, ViewNode childNode) {
		// The x offset keeps its sign; the y offset is always non-negative. Parent (100,200) and
		// child (60,350) give {-40,150}. A child at y=50 also gives 150, so children are always
		// placed at or below the parent.
		int pX = parentNode.getLayout().getXCoordinate();
		int pY = parentNode.getLayout().getYCoordinate();
		int cX = childNode.getLayout().getXCoordinate();
		int cY = childNode.getLayout().getYCoordinate();
		int xOffset = Math.abs(pX - cX);
		xOffset = cX < pX ? xOffset * -1 : xOffset;
		int yOffset = Math.abs(pY - cY);
		int[] offsetArr = { xOffset, yOffset };
		return offsetArr;
	}

	/**
	 * Expands or collapses the input node for the given master node
	 * 
	 * @param targetContainer
	 *            the target container
	 * @param customContext
	 *            the custom context
	 */
	private void expandCollapseNode(ContainerShape targetContainer, CustomContext customContext) {
		// When the node cannot be expanded, it is collapsed and this is retried. The recursion
		// ends only once the collapse makes canExpand true.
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
	 * Hides the node
	 * 
	 * @param targetContainer
	 * @param customContext
	 */
	private void collapseNode(ContainerShape targetContainer, CustomContext customContext) {
		// Assumes the container's first linked business object is a ViewNode.
		ViewNode calculationView = (ViewNode) targetContainer.getLink().getBusinessObjects().get(0);

		CompartmentPattern.setCollapsedState(calculationView, getFeatureProvider());

		UpdateContext updateContext = new UpdateContext(targetContainer);
		getFeatureProvider().updateIfPossible(updateContext);
	}

	/**
	 * This Job executes the paste in the UI thread
	 * 
	 */
	private class PasteJob extends UIJob {
		public PasteJob() {
			super(Messages.PASTE_STRUCTURE_XMIT);
		}

		@Override
		public IStatus runInUIThread(IProgressMonitor monitor) {

			TransactionalEditingDomain editingDomain = getFeatureProvider().getDiagramTypeProvider()
					.getDiagramBehavior().getEditingDomain();
			// All model and diagram changes run inside one RecordingCommand. That forms a single
			// undoable step and meets the transactional domain's write requirement. With no
			// command stack nothing is pasted, yet OK is still returned.
			if (editingDomain.getCommandStack() != null)
				editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {
					@Override
					protected void doExecute() {
						selectedViewNode = CopyStructureFeature.getSelectedViewNode();
						ViewNode copiedNode = null;

						copiedNode = EcoreUtil.copy(selectedViewNode);

						/*
						 * Add the original node and copy node to a map to find out the child nodes of the copied node
						 */
						copiedNodeOriginalNodeMap.put(selectedViewNode, copiedNode);
						/*
						 * Copy column views to the copied node
						 */
						copyColumnView(selectedViewNode, copiedNode);
						/* Add new model object to tree */
						addNewNodeToDiagram(context, copiedNode, null, null);
						/* Update the name of the copied node, to handle name duplicacy */
						copiedNode.setName(fetchUniqueNodeName(pasteColumnView, copiedNode.getName()));
						/* Paste the node with the structure */
						pasteNodesOnEditor(context, selectedViewNode, copiedNode);
					}

					@Override
					public String getLabel() {
						return Messages.PASTE_STRUCTURE_XMIT;
					}

				});
			return Status.OK_STATUS;
		}
	}
}
