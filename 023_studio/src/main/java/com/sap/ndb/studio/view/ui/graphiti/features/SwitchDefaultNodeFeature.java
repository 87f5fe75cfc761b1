package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.bi.model.calculation.CalculationViewType;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.SemanticType;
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
import com.sap.ndb.studio.view.ui.editors.ViewEditorDiagramBehavior;
import com.sap.ndb.studio.view.ui.graphiti.ViewNodeType;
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
import org.eclipse.graphiti.features.IDeleteFeature;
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
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.CompositeConnection;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

public class SwitchDefaultNodeFeature extends AbstractCustomFeature implements IDeleteFeature {

	/** Flag for selected projection ViewNode */
	private boolean isProjectionNode = false;

	/** Flag for an aggregate ViewNode */
	private boolean isAggregateNode = false;

	/** Flag for star join ViewNode */
	private boolean isStarJoinNode = false;

	/**
	 * Column view containing the selected node; set in isAvailable.
	 */
	ColumnView columnView = null;

	ViewNode viewNode = null;

	PictogramElement pe = null;

	/**
	 * This variable is used for checking if the viewnode to be switched is default viewnode
	 */
	private boolean isViewNodeDefault = false;
	/**
	 * Constructor
	 * 
	 * @param fp
	 *            feature provider
	 */
	public SwitchDefaultNodeFeature(IFeatureProvider fp) {
		super(fp);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.graphiti.features.custom.ICustomFeature#canExecute(org.eclipse.graphiti.features.context.ICustomContext)
	 */
	@Override
	public boolean canExecute(ICustomContext context) {

		return true;
	}

	/**
	 * {@inheritDoc}
	 * This method replaces the selected node with a newly created node of the other type and connects all existing inputs and outputs of the replaced node to the new node.
	 * The replaced node is removed from the GUI and the diagram model.
	 * 
	 * @see org.eclipse.graphiti.features.custom.ICustomFeature#execute(org.eclipse.graphiti.features.context.ICustomContext)
	 */
	@Override
	public void execute(ICustomContext context) {

		// The flags and the viewNode, columnView and pe fields are filled by isAvailable. execute
		// relies on that having run for the same selection.
		if (isProjectionNode) {
			createAggregationNode(context);
		} else if (isAggregateNode) {
			// For handling restricted measures in aggregation node
			if (!checkAndRemoveRestrictedMeasures()) {
				// The user declined removal of restricted measures, so nothing has been changed
				// yet.
				return;
			}
			// Only informs the user; counter elements are not removed.
			checkForCounters(viewNode);

			// Every measure loses its currency and unit conversion and its semantic type. The flag
			// only makes sure the information dialog is shown once, and only if an AMOUNT or
			// QUANTITY measure was among them.
			boolean isCurrencyMeasureFound = false;
			// Keeping this flag because we have to show the user a message,
			// that if there were currency conversions, on them we are going to lose
			// them.
			for (Element element : viewNode.getElements()) {

				if (Util.isMeasure(element)) {
					if (!isCurrencyMeasureFound
							&& ((element.getInlineType().getSemanticType() == SemanticType.AMOUNT) || (element.getInlineType().getSemanticType() == SemanticType.QUANTITY))) {
						isCurrencyMeasureFound = true;
					}
					element.setCurrencyConversion(null);
					element.setUnitConversion(null);
					element.getInlineType().setSemanticType(SemanticType.EMPTY);
				}
			}

			if (isCurrencyMeasureFound) {
				MessageDialog.openInformation(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().getShell(), Messages.INFO_SWITCH_NODE_YMSG,
						Messages.INFO_SWITCH_NODE_CURRENCY_CONVERSION_YMSG);
			}
			createProjectionNode(context);

		} else if (isStarJoinNode) {

			if (!checkAndRemoveRestrictedMeasures()) {
				return;
			}
			checkForCounters(viewNode);
			createSJToProjectionNode(context);
		}

	}

	/**
	 * Asks the user once for confirmation and removes the restricted measures from the selected node.
	 * 
	 * @return true - if there are no restricted measures or the user confirms/false - if the user declines
	 */
	private boolean checkAndRemoveRestrictedMeasures() {

		boolean isQuestionAlreadyAsked = false;// Flag which checks whether the dialog is shown or not

		// Check whether "restricted measures" are available or not, if available ask for confirmation in popup
		Iterator<Element> eleItr = viewNode.getElements().iterator();
		while (eleItr.hasNext()) {
			Element element = eleItr.next();

			// The question is asked at the first restricted element, before any removal, so
			// declining leaves all elements in place.
			if (element.isRestricted()) {
				if (!isQuestionAlreadyAsked) {
					if (!MessageDialog.openQuestion(
							PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().getShell(), Messages.INFO_SWITCH_NODE_YMSG,
							Messages.INFO_SWITCH_NODE_RESTRICTED_MEASURES_XMSG)) {
						// Returning here leaves the element list untouched.
						return false;
					}
					isQuestionAlreadyAsked = true;
				}
				// When user confirms, remove the restricted measures from elements
				eleItr.remove();
			}
		}
		return true;
	}

	/**
	 * Used to create projection node from star join node
	 * 
	 * @param context
	 */
	private void createSJToProjectionNode(ICustomContext context) {

		// Create projection node, with fixed name if it is the default node
		Projection projectionNode = ViewFactory.eINSTANCE.createProjection();
		// A non-default star join replacement keeps no explicit name here, unlike
		// createProjectionNode.
		if (isViewNodeDefault) {
			projectionNode.setName(CalculationViewType.PROJECTION.getLiteral());
		}

		copySJ_ProjectionNodeProperties(projectionNode, context);
	}

	private void copySJ_ProjectionNodeProperties(ViewNode targetViewNode, ICustomContext context) {

		// inpList is the node's own input list rather than a copy. Deleting the column-view inputs
		// below can shrink it, so it may be empty by the time it is checked again.
		List<Input> inpList = viewNode.getInputs();
		List<Input> cvInpList = new ArrayList<Input>();
		List<Input> vninpList = new ArrayList<Input>();
		for (Input inp : inpList) {
			// Inputs reading a column view are deleted through delete(). Inputs reading another
			// view node are kept and moved to the new node.
			if (inp.getEntity() instanceof ColumnView) {
				cvInpList.add(inp);
			} else if (inp.getViewNode() != null) {
				vninpList.add(inp);
			}
		}
		// With no inputs nothing needs rewiring. The view's data category is set to CUBE and only
		// the layout moves to the new node.
		if (inpList.isEmpty()) {
			columnView.setDataCategory(DataCategory.CUBE);
			columnView.getViewNodes().remove(viewNode);
			targetViewNode.setLayout(viewNode.getLayout());
			columnView.getViewNodes().add(targetViewNode);

			// If the deleted node is the default node, then add the newly created node as the default node.
			if (isViewNodeDefault) {
				columnView.setDefaultNode(targetViewNode);
			}
			resetConnections(context, isViewNodeDefault, targetViewNode);
		} else {
			MessageDialog messageDialog = new MessageDialog(Display.getDefault().getActiveShell(), Messages.SWITCH_XTIT, null,
					Messages.REMOVE_BEFORE_SWITCH_YMSG + ":" + " " + Messages.REMOVE_CONFIRMATION_BEFORE_SWITCH_YMSG, MessageDialog.CONFIRM,
					new String[] { IDialogConstants.OK_LABEL, IDialogConstants.CANCEL_LABEL }, 0);
			if (messageDialog.open() == Window.OK) {
				if (!cvInpList.isEmpty()) {
					// One shared info object covers every column-view input, so the cancel and
					// show-dialog state chosen for one input carries over to the rest.
					MultiDeleteInfo multiDeleteInfo = new MultiDeleteInfo(true, false, cvInpList.size());
					for (Input eInput : cvInpList) {
						// Delete every anchor one by one to reset the connections.
						DeleteFeature deleteFeature = new DeleteFeature(getFeatureProvider());
						DeleteContext deleteContext = new DeleteContext(getFeatureProvider().getPictogramElementForBusinessObject(eInput));
						deleteContext.setMultiDeleteInfo(multiDeleteInfo);
						if (deleteFeature != null) {
							if (deleteFeature.canDelete(deleteContext)) {
								delete(deleteContext);
							}
						}
					}
				}
				if (!inpList.isEmpty()) {
					targetViewNode.setLayout(viewNode.getLayout());
					columnView.getViewNodes().remove(viewNode);
					columnView.getViewNodes().add(targetViewNode);
					// Elements, filters, texts and inputs are carried over only when at least one
					// input comes from another view node.
					if (!vninpList.isEmpty()) {
						targetViewNode.getElementFilters().addAll(viewNode.getElementFilters());
						targetViewNode.getElements().addAll(viewNode.getElements());
						targetViewNode.setEndUserTexts(viewNode.getEndUserTexts());
						targetViewNode.setFilterExpression(viewNode.getFilterExpression());
						targetViewNode.getInputs().addAll(viewNode.getInputs());
					}
					if (isViewNodeDefault) {
						columnView.setDefaultNode(targetViewNode);
					}
					resetConnections(context, isViewNodeDefault, targetViewNode);
				} else {
					targetViewNode.setLayout(viewNode.getLayout());
					columnView.getViewNodes().remove(viewNode);
					columnView.getViewNodes().add(targetViewNode);
					if (isViewNodeDefault) {
						columnView.setDefaultNode(targetViewNode);
					}
					resetConnections(context, isViewNodeDefault, targetViewNode);
				}
			}
		}

	}

	private void createProjectionNode(ICustomContext context) {

		// Create projection node with proper name
		Projection projectionNode = ViewFactory.eINSTANCE.createProjection();
		if (isViewNodeDefault) {
			projectionNode.setName(CalculationViewType.PROJECTION.getLiteral());
		} else {
			createUniqueNodeName(projectionNode, ViewNodeType.PROJECTION);
		}
		copyNodeProperties(projectionNode, context);
	}

	private void createAggregationNode(ICustomContext context) {

		// Create aggregation node with proper name
		Aggregation aggregateNode = ViewFactory.eINSTANCE.createAggregation();
		if (isViewNodeDefault) {
			aggregateNode.setName(CalculationViewType.AGGREGATION.getLiteral());
		} else {
			createUniqueNodeName(aggregateNode, ViewNodeType.AGGREGATION);
		}
		copyNodeProperties(aggregateNode, context);
	}

	/**
	 * Picks the first free name of the form "<literal>_<n>", starting at n = 1. Setting i to -1
	 * restarts the scan after every clash, so a later node never hides a clash with an earlier
	 * one. With "<literal>_1" and "<literal>_2" already present, the result is "<literal>_3". The
	 * loop ends because each restart raises the suffix and the node list is finite.
	 */
	private void createUniqueNodeName(ViewNode targetviewNode, ViewNodeType nodeType) {

		int suffix = 0;
		targetviewNode.setName(nodeType.getLiteral() + "_" + ++suffix);
		String uniqueName = targetviewNode.getName();
		ColumnView view = (ColumnView) getFeatureProvider().getBusinessObjectForPictogramElement((getDiagram()));
		int len = view.getViewNodes().size();
		for (int i = 0; i < len; i++) {
			ViewNode viewNode = view.getViewNodes().get(i);
			if (viewNode.getName().equals(uniqueName)) {
				uniqueName = nodeType.getLiteral() + "_" + ++suffix;
				// After the loop's i++ this restarts the scan at index 0 with the new candidate.
				i = -1;
			}
		}
		targetviewNode.setName(uniqueName);
	}

	/**
	 * Moves all content of the old node to the target. It then swaps the nodes in the column view
	 * and redraws. The old node must still hold its layout and lists when this starts.
	 */
	private void copyNodeProperties(ViewNode targetViewNode, ICustomContext context) {

		// Copy the element filters
		targetViewNode.getElementFilters().addAll(viewNode.getElementFilters());

		// Copy the elements details
		targetViewNode.getElements().addAll(viewNode.getElements());

		// Copy the texts
		targetViewNode.setEndUserTexts(viewNode.getEndUserTexts());

		// Copy the filter expression
		targetViewNode.setFilterExpression(viewNode.getFilterExpression());

		// Copy the "inputs"
		targetViewNode.getInputs().addAll(viewNode.getInputs());

		// Setting the co-ordinates of the deleted node for the new node
		targetViewNode.setLayout(viewNode.getLayout());

		// Copy the primary keys details
		targetViewNode.getKeyElements().addAll(viewNode.getKeyElements());

		// Removed before the target is added, so the view never holds both nodes at once.
		columnView.getViewNodes().remove(viewNode);

		columnView.getViewNodes().add(targetViewNode);

		// If the deleted node is the default node, then add the newly created node as the default node.
		if (isViewNodeDefault) {
			columnView.setDefaultNode(targetViewNode);
		}

		// setDefaultNode has already run, so resetConnections sees the new node as the view's
		// default node.
		resetConnections(context, isViewNodeDefault, targetViewNode);

	}

	/**
	 * @param context
	 *            : ICustomContext
	 * @param isViewNodeDefault
	 *            : boolean
	 * @param newNode
	 *            : ViewNode
	 */
	private void resetConnections(ICustomContext context, boolean isViewNodeDefault, ViewNode newNode) {

		// add node to diagram
		Diagram diagram = getFeatureProvider().getDiagramTypeProvider().getDiagram();
		// Order matters here. The new shape must exist before any connection can attach to it. The
		// old shape, reached through context.getPictogramElements()[0], is still read for its
		// incoming and outgoing connections, so it is removed last.
		PictogramElement pe = null;
		final PictogramElement nodePE;
		pe = addNodeToDiagram(newNode, diagram);
		nodePE = pe;

		// If the deleted node is Default, add that incoming connection to the Semantic Node
		if (isViewNodeDefault) {
			// addDefaultNodeToDiagram reads the default node back from the column view, so
			// setDefaultNode must already point at the new node.
			addDefaultNodeToDiagram(diagram);
		}

		// add the incoming and outgoing connections to the Re-created new node
		addInputsToDiagram(context, diagram, newNode);

		// Delete the node after defining the new default node, so that there is no loss in the connections.
		deleteExistingNode(context);

		// Don't remove or modify below snippet as it is used for selecting the newly created node
		Display.getDefault().asyncExec(new Runnable() {

			// Deferred to the display queue so the selection happens after the current feature has
			// finished. nodePE is null when the add feature refused the node.
			@Override
			public void run() {

				getDiagramBehavior().select(nodePE);
			}

		});

	}

	/**
	 * This method will add remaining connections to the new node
	 * 
	 * @param context
	 *            : ICustomContext
	 * @param diagram
	 *            : Diagram
	 * @param newNode
	 *            : ViewNode
	 */
	private void addInputsToDiagram(ICustomContext context, Diagram diagram, ViewNode newNode) {

		// For incoming connection
		addIncomingConnection(context, diagram, newNode);

		// For outgoing connection
		if (!isViewNodeDefault) {
			addOutgoingConnection(context, diagram, newNode);
		}

	}

	/**
	 * This method will add incomingConnection for the newly added node
	 * 
	 * @param context
	 *            : ICustomContext
	 * @param diagram
	 *            : Diagram
	 * @param newNode
	 *            : ViewNode
	 */
	private void addIncomingConnection(ICustomContext context, Diagram diagram, ViewNode newNode) {

		ViewNode startNode = null;
		Connection outgoingConnection = null;

		// Anchors 1 and 2 of the old shape are checked in that order. Only the first incoming
		// connection found is used. With none, no incoming connection is drawn.
		if (((Anchor) ((ContainerShape) context.getPictogramElements()[0]).getAnchors().get(1)).getIncomingConnections().size() > 0) {
			outgoingConnection = (Connection) ((Anchor) ((ContainerShape) context.getPictogramElements()[0]).getAnchors().get(1)).getIncomingConnections().get(0);
		} else if (((Anchor) ((ContainerShape) context.getPictogramElements()[0]).getAnchors().get(2)).getIncomingConnections().size() > 0) {
			outgoingConnection = (Connection) ((Anchor) ((ContainerShape) context.getPictogramElements()[0]).getAnchors().get(2)).getIncomingConnections().get(0);
		} else {
			// Just for the safe side, if there are no incoming connections return
			return;
		}

		// The shape owning the connection's start anchor gives the source node; its first business
		// object must be a ViewNode.
		startNode = (ViewNode) ((ContainerShape) outgoingConnection.getStart().eContainer()).getLink().getBusinessObjects().get(0);

		// Get source and target anchors
		Anchor sourceAnchor = (Anchor) ((Shape) getFeatureProvider().getPictogramElementForBusinessObject(startNode)).getAnchors().get(1);
		// Anchor 1 of the new shape is only a starting point; drawAnchors swaps in the closest
		// pair.
		Anchor targetAnchor = (Anchor) ((Shape) getFeatureProvider().getPictogramElementForBusinessObject(newNode)).getAnchors().get(1);

		drawAnchors(diagram, sourceAnchor, targetAnchor, startNode, newNode);
	}

	/**
	 * This method will add connection between two nodes
	 * 
	 * @param diagram
	 *            : Diagram
	 * @param sourceAnchor
	 *            : Anchor
	 * @param targetAnchor
	 *            : Anchor
	 * @param startNode
	 *            : ViewNode
	 * @param endNode
	 *            : ViewNode
	 */
	private void drawAnchors(Diagram diagram, Anchor sourceAnchor, Anchor targetAnchor, ViewNode startNode, ViewNode endNode) {

		// Get the nearest source and target anchors
		Anchor[] anchors = ConnectionPattern.getClosestAnchors(sourceAnchor, targetAnchor);

		// Get connections
		AddConnectionContext addConnectionContext;
		addConnectionContext = new AddConnectionContext(anchors[0], anchors[1]);
		// Iterate over all inputs to find the proper business object
		for (Input input : endNode.getInputs()) {
			// With no input from startNode the context carries no business object for the
			// connection.
			if (input.getViewNode() == startNode) {
				addConnectionContext.setNewObject(input);
				break;
			}
		}
		addConnectionContext.setTargetContainer(diagram);

		// Add the connections to the Views
		IAddFeature addConnectionFeature = getFeatureProvider().getAddFeature(addConnectionContext);
		// The connection is drawn only if the add feature accepts the context.
		if (addConnectionFeature.canAdd(addConnectionContext)) {
			addConnectionFeature.add(addConnectionContext);
		}
	}

	/**
	 * This method will add outgoingConnection for the newly added node
	 * 
	 * @param context
	 *            : ICustomContext
	 * @param diagram
	 *            : Diagram
	 * @param newNode
	 *            : ViewNode
	 */
	private void addOutgoingConnection(ICustomContext context, Diagram diagram, ViewNode newNode) {

		ViewNode startNode = null;
		List<Connection> outgoingConnectionsList = new ArrayList<Connection>();
		List<ViewNode> endNodesList = new ArrayList<ViewNode>();

		// Same anchor order as for incoming connections: anchor 1, then anchor 2. All connections
		// of the first anchor that has any are taken, and the other anchor is ignored.
		if (((Anchor) ((ContainerShape) context.getPictogramElements()[0]).getAnchors().get(1)).getOutgoingConnections().size() > 0) {
			outgoingConnectionsList = ((Anchor) ((ContainerShape) context.getPictogramElements()[0]).getAnchors().get(1)).getOutgoingConnections();
		} else if (((Anchor) ((ContainerShape) context.getPictogramElements()[0]).getAnchors().get(2)).getOutgoingConnections().size() > 0) {
			outgoingConnectionsList = ((Anchor) ((ContainerShape) context.getPictogramElements()[0]).getAnchors().get(2)).getOutgoingConnections();
		} else {
			// Just for the safe side, if there are no outgoing connections return
			return;
		}

		// All collected connections start at the old node, so the first one gives it.
		startNode = (ViewNode) ((ContainerShape) outgoingConnectionsList.get(0).getStart().eContainer()).getLink().getBusinessObjects().get(0);

		for (Connection connection : outgoingConnectionsList) {
			endNodesList.add((ViewNode) ((ContainerShape) connection.getEnd().eContainer()).getLink().getBusinessObjects().get(0));
		}

		// Each end node's inputs are repointed from the old node to the new node before drawing.
		// drawAnchors then finds the Input whose view node is newNode and uses it as the
		// connection's business object.
		for (ViewNode endNode : endNodesList) {
			for (int i = 0; i < endNode.getInputs().size(); i++) {
				// Identity comparison: only inputs that reference exactly the old node object are
				// repointed. An end node may hold several of them.
				if (endNode.getInputs().get(i).getViewNode() == startNode) {
					endNode.getInputs().get(i).setViewNode(newNode);
				}
			}

			// Get source and target anchors
			Anchor sourceAnchor = (Anchor) ((Shape) getFeatureProvider().getPictogramElementForBusinessObject(newNode)).getAnchors().get(0);
			Anchor targetAnchor = (Anchor) ((Shape) getFeatureProvider().getPictogramElementForBusinessObject(endNode)).getAnchors().get(0);

			drawAnchors(diagram, sourceAnchor, targetAnchor, newNode, endNode);
		}
	}

	/**
	 * Only removes the old shape through the remove feature. The model node was already dropped
	 * from the column view's node list.
	 */
	private void deleteExistingNode(ICustomContext context) {

		// Remove the Shape of currently Selected ViewNode
		IRemoveContext rc = new RemoveContext(pe);
		IFeatureProvider featureProvider = getFeatureProvider();
		IRemoveFeature removeFeature = featureProvider.getRemoveFeature(rc);
		if (removeFeature != null) {
			removeFeature.remove(rc);
		}

	}

	private void addDefaultNodeToDiagram(Diagram diagram) {

		// Get all the business objects and the shape of the new ViewNode and connect it to the SemanticNode
		SemanticNode semanticNode = new SemanticNode(columnView);
		// The default node as now set in the column view, that is the new node.
		ViewNode linkedNode = semanticNode.getView().getDefaultNode();

		// Get the anchors of the new default node and the semanticNode
		Anchor sourceAnchor = (Anchor) ((Shape) getFeatureProvider().getPictogramElementForBusinessObject(linkedNode)).getAnchors().get(1);
		// Anchor 1 on both shapes; unlike drawAnchors, no closest-anchor choice is made.
		Anchor targetAnchor = (Anchor) ((Shape) getFeatureProvider().getPictogramElementForBusinessObject(semanticNode)).getAnchors().get(1);

		// Add a new connection from the new default node to the SemanticNode
		AddConnectionContext addConnectionContext = new AddConnectionContext(sourceAnchor, targetAnchor);
		addConnectionContext.setTargetContainer(diagram);

		// Add the connection model element to the Model
		IAddFeature addConnectionFeature = getFeatureProvider().getAddFeature(addConnectionContext);
		if (addConnectionFeature.canAdd(addConnectionContext)) {
			addConnectionFeature.add(addConnectionContext);
		}

	}

	/**
	 * @param newNode
	 * @param diagram
	 * @return
	 */
	private PictogramElement addNodeToDiagram(ViewNode newNode, Diagram diagram) {

		// Returns null if the add feature refuses the node.
		PictogramElement nodePE = null;

		AddContext addContext = new AddContext();
		addContext.setNewObject(newNode);
		addContext.setTargetContainer(diagram);

		// Without a layout the context keeps its default coordinates.
		if (newNode.getLayout() != null) {
			addContext.setX(newNode.getLayout().getXCoordinate());
			addContext.setY(newNode.getLayout().getYCoordinate());
		}
		IAddFeature addFeature = getFeatureProvider().getAddFeature(addContext);
		if (addFeature.canAdd(addContext)) {
			nodePE = addFeature.add(addContext);
		}
		return nodePE;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.graphiti.features.custom.ICustomFeature#isAvailable(org.eclipse.graphiti.features.context.IContext)
	 */
	@Override
	public boolean isAvailable(IContext context) {

		// Besides answering, this stores the selection and the node kind in fields that execute,
		// getName and deleteExistingNode read later.
		if (context instanceof CustomContext) {

			// Checking if the selected node is either Projection or aggregation node
			pe = ((CustomContext) context).getPictogramElements()[0];

			// Only the first selected pictogram element and its first business object are
			// considered.
			if ((pe.getLink() != null) && (pe.getLink().getBusinessObjects().get(0) instanceof com.sap.ndb.studio.view.model.view.ViewNode)) {

				viewNode = (com.sap.ndb.studio.view.model.view.ViewNode) pe.getLink().getBusinessObjects().get(0);

				columnView = (ColumnView) viewNode.eContainer();

				// Don't proceed if the node is "Projection", which is a data source instead. Checking for isDataSource,
				// as viewNode is subtype of Projection
				if ((viewNode != null) && (viewNode instanceof Projection) && ((Projection) viewNode).isDataSource()) {
					// Data-source projections are never offered the switch.
					return false;
				}

				if ((viewNode != null) && ((viewNode instanceof Projection) || (viewNode instanceof Aggregation))) {
					// Check if the ViewNode is the direct child of ColumnView, if yes proceed with the selected one else return false
					if (viewNode.eContainer() instanceof ColumnView) {

						// Check if the selected node is projection, so that we will provide .. to switch it to Aggregation node.
						if (viewNode instanceof Projection) {
							isProjectionNode = true;
							isAggregateNode = false;
						} else if (viewNode instanceof Aggregation) {
							isAggregateNode = true;
							isProjectionNode = false;
						}

						// isViewNodeDefault is only ever set to true, never back to false, in this
						// method.
						if (columnView.getDefaultNode() == viewNode) {
							isViewNodeDefault = true;
						}

						return true;
					}
				} else if ((viewNode != null) && (viewNode.getName().equals("Star Join"))) {

					// Don't provide this menu for input nodes
					if ((columnView.getExecutionHints().getEngine() == ColumnEngine.CALC) && (viewNode.eContainer() instanceof ColumnView)) {

						// This condition will tell this menu is only applicable to Star Join node

						// Check if the ViewNode is the direct child of ColumnView, if yes proceed with the selected one else return false
						columnView = (ColumnView) viewNode.eContainer();

						// A star join is recognised by the name "Star Join" and is offered only
						// under the CALC engine. It is also shown only when the connected system
						// supports STAR_JOIN.
						isAggregateNode = false;
						isProjectionNode = false;
						isStarJoinNode = true;

						if (columnView.getDefaultNode() == viewNode) {
							isViewNodeDefault = true;
						}

						if (FeatureCompatibilityCheckerService.STAR_JOIN.isSupported(getDiagramBehavior().getViewContext().getConnection())) {
							return true;
						} else {
							return false;
						}
					}
				}

			}
		}
		return false;
	}

	private void checkForCounters(ViewNode viewNode) {

		Iterator<Element> iterator = viewNode.getElements().iterator();
		Element element;
		while (iterator.hasNext()) {
			element = iterator.next();
			// Stops at the first element with exception aggregation steps, so the message appears
			// at most once.
			if (element.getExceptionAggregationSteps() != null && element.getExceptionAggregationSteps().size() > 0) {

				MessageDialog.openInformation(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().getShell(), Messages.INFO_SWITCH_NODE_YMSG,
						Messages.INFO_SWITCH_NODE_COUNTER_YMSG);
				return;
			}
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.graphiti.features.impl.AbstractFeature#getName()
	 */
	@Override
	public String getName() {
		// The menu text follows the flags set by isAvailable; null when none is set.
		if (isProjectionNode) {
			return Messages.SWITCH_TO_AGGREGATE_XTIT;
		} else if (isAggregateNode) {
			return Messages.SWITCH_TO_PROJECTION_XTIT;
		} else if (isStarJoinNode) {
			return Messages.SWITCH_TO_PROJECTION_XTIT;
		} else {
			// Not possible.
			return null;
		}

	}

	/**
	 * The switch is never offered as a delete action. delete() is only reached through the
	 * internal calls when column-view inputs are removed.
	 */
	@Override
	public boolean canDelete(IDeleteContext context) {

		return false;
	}

	@Override
	public void preDelete(IDeleteContext context) {

	}

	@Override
	public void delete(IDeleteContext context) {

		// A cancel from an earlier object in the same multi-delete stops every later one.
		IMultiDeleteInfo multiDeleteInfo = context.getMultiDeleteInfo();
		if (multiDeleteInfo != null && multiDeleteInfo.isDeleteCanceled()) {
			return;
		}

		PictogramElement pe = context.getPictogramElement();

		// get BOs to delete before providers will be deleted
		Object[] businessObjectsForPictogramElement = getAllBusinessObjectsForPictogramElement(pe);
		// The user is asked only when the element has business objects.
		if (businessObjectsForPictogramElement != null && businessObjectsForPictogramElement.length > 0) {
			if (multiDeleteInfo == null) {
				if (!getUserDecision(context)) {
					return;
				}
			} else if (multiDeleteInfo.isShowDialog()) {
				boolean okPressed = getUserDecision(context);
				if (okPressed) {
					multiDeleteInfo.setDeleteCanceled(true);
					return;
				} else {
					multiDeleteInfo.setShowDialog(false);
				}
			}
		}

		// call pre delete hook, e.g. to remove connections
		preDelete(context);

		// A composite connection's own objects are merged with those of its child connections,
		// without duplicates.
		if (pe instanceof CompositeConnection) {
			// collect BOs for all children in composite connection
			List<Object> compositeChildConnectionsBOs = collectCompositeConnectionsBOs((CompositeConnection) pe);
			// add BOs of parent connection
			for (Object object : businessObjectsForPictogramElement) {
				if (!compositeChildConnectionsBOs.contains(object)) {
					compositeChildConnectionsBOs.add(object);
				}
			}
			businessObjectsForPictogramElement = compositeChildConnectionsBOs.toArray(new Object[compositeChildConnectionsBOs.size()]);
		}

		// remove all registered providers of the pe
		IRemoveContext rc = new RemoveContext(pe);
		// The business objects were collected beforehand, because removing the shape unlinks them
		// from it.
		IFeatureProvider featureProvider = getFeatureProvider();
		IRemoveFeature removeFeature = featureProvider.getRemoveFeature(rc);
		if (removeFeature != null) {
			removeFeature.remove(rc);
		}

		// real delete of BOs
		deleteBusinessObjects(businessObjectsForPictogramElement);

		// call post delete hook, e.g. to update model
		postDelete(context);
	}

	/**
	 * Gets the user's decision if the delete operation should be performed
	 * 
	 * @param context
	 *            the delete context
	 * 
	 * @return true if the user decided to delete the shape
	 */
	protected boolean getUserDecision(IDeleteContext context) {
		Object bo = getFeatureProvider().getBusinessObjectForPictogramElement(context.getPictogramElement());
		// Data-source projections are deleted without asking.
		if (bo instanceof Projection && ((Projection) bo).isDataSource()) {
			return true;
		} else if (bo instanceof Input && !inputBelongsToUnionView((Input) bo)) {
			return getUserDecisionForInput((Input) bo, context);
		} else {
			return com.sap.ndb.studio.view.ui.util.Util.getUserDecision();
		}
	}

	/**
	 * Inputs of a Union are excluded from the input-specific handling here and from deletion in
	 * deleteBusinessObject.
	 */
	private boolean inputBelongsToUnionView(Input input) {
		if (input.eContainer() != null && input.eContainer() instanceof Union) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Collects the elements of the parent node that are fed by the given input; if there are any,
	 * the cascade delete check of the execution pattern is triggered.
	 * 
	 * @return always false
	 */
	private boolean getUserDecisionForInput(Input input, IDeleteContext context) {
		ViewNode parentNode = (ViewNode) input.eContainer();
		ArrayList<Element> usedElements = new ArrayList<Element>();
		// A select-all input with an entity counts every entity element as used. Otherwise the
		// used elements are those of the parent node whose name matches a mapping target.
		if (input.isSelectAll() && input.getEntity() != null) {
			Entity entity = input.getEntity();
			usedElements.addAll(entity.getElements());
		} else {
			for (Element el : parentNode.getElements()) {
				for (AbstractElementMapping elementMapping : input.getMappings()) {
					if (elementMapping.getTargetName().equals(el.getName())) {
						usedElements.add(el);
						break;
					}
				}
			}
		}

		// Nothing further to check if the input is not used
		if (usedElements.size() == 0) {
			return false;
		}

		getDiagramBehavior().getViewContext().getExecutionPattern().cacasdeDeleteTillDefaultNode();
		return false;
	}

	/**
	 * Deletes the given business objects.
	 * 
	 * @param businessObjects
	 *            the objects to delete
	 */
	protected void deleteBusinessObjects(Object[] businessObjects) {
		if (businessObjects != null) {
			for (Object businessObject : businessObjects) {
				deleteBusinessObject(businessObject);
			}
		}
	}

	/**
	 * Deletes the business object.
	 * 
	 * @param bussinessObject
	 *            the object to delete
	 */
	protected void deleteBusinessObject(Object bussinessObject) {

		// Only non-union inputs are deleted. Their dependent elements and joins are cleaned up
		// before the input itself is deleted with its references.
		if (bussinessObject instanceof Input && !inputBelongsToUnionView((Input) bussinessObject)) {
			deleteReferenceElementsOfInput((Input) bussinessObject);
			EcoreUtil.delete((EObject) bussinessObject, true);
		}

	}

	private void deleteReferenceElementsOfInput(Input input) {
		boolean propagate = getDiagramBehavior().getViewContext().getExecutionPattern().cacasdeDeleteTillDefaultNode();

		removeInput(input, propagate);
	}

	/**
	 * propagate comes from the execution pattern's cascade check. It decides whether related
	 * elements are removed further along and whether join columns are restored in the default
	 * node.
	 */
	private void removeInput(Input input, boolean propagate) {
		ViewNode parentNode = (ViewNode) input.eContainer();
		ArrayList<Element> usedElements = new ArrayList<Element>();
		if (input.isSelectAll() && input.getEntity() != null) {
			Entity entity = input.getEntity();
			usedElements.addAll(entity.getElements());
		} else {
			for (Element el : parentNode.getElements()) {
				for (AbstractElementMapping elementMapping : input.getMappings()) {
					if (elementMapping.getTargetName().equals(el.getName())) {
						usedElements.add(el);
						break;
					}
				}
			}
		}

		Util.removeRelatedElementsBeforeSwitchingNodes(parentNode, usedElements, propagate, false, getDiagramBehavior().getViewContext());

		// Before deleting the input node, check for the joins used
		if (parentNode instanceof JoinNode) {
			JoinNode joinNode = (JoinNode) parentNode;
			ColumnView view = (ColumnView) joinNode.eContainer();
			for (Iterator<Join> it = joinNode.getJoins().iterator(); it.hasNext();) {
				Join join = it.next();
				// Every join that uses this input on either side is removed, through the iterator
				// so the join list can shrink during the loop.
				if (join.getLeftInput().equals(input) || join.getRightInput().equals(input)) {
					if (propagate && join.getLeftInput().getViewNode() != null && view != null) {
						ViewNode node = join.getLeftInput().getViewNode();
						for (String elementName : join.getLeftElementNames()) {
							Element element = node.getElementByName(elementName);
							// Restoring is only considered when the view's default node is itself
							// a join node.
							if (element != null && view.getDefaultNode() instanceof JoinNode) {
								boolean restoreElement = true;
								for (Iterator<Join> it2 = ((JoinNode) view.getDefaultNode()).getJoins().iterator(); it2.hasNext();) {
									Join j = it2.next();
									// A column already used by another join of the default node is
									// left out, so it is not put into the default node.
									if (!join.equals(j)) {
										if (j.getLeftElementNames().contains(element.getName()) || j.getRightElementNames().contains(element.getName())) {
											// There is already a join on this element
											// We must NOT put it in the default node
											restoreElement = false;
										}
									}
								}
								if (restoreElement) {
									// The element is added to the default node for every default node input
									// that reads from the left input's node
									for (Input i : view.getDefaultNode().getInputs()) {
										// One copy of the element plus a mapping from the same
										// name is added for each default node input that reads the
										// left input's node.
										if (node.equals(i.getViewNode())) {
											// ...add column...
											Element defaultnodeElement = EcoreUtil.copy(element);
											defaultnodeElement.setName(element.getName());
											ElementMapping attributeMapping = TypeFactory.eINSTANCE.createElementMapping();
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
					it.remove();
				}
			}
		}
	}

	/**
	 * Get BOs of directly contained connections in the composite connection.
	 * 
	 * @param composite
	 *             Composite connection
	 * @return List of all BOs
	 */
	private List<Object> collectCompositeConnectionsBOs(CompositeConnection composite) {
		List<Object> result = new ArrayList<Object>();
		EList<Connection> children = composite.getChildren();
		for (Connection childConnection : children) {
			Object[] allBusinessObjectsForChildConnection = getAllBusinessObjectsForPictogramElement(childConnection);
			for (Object object : allBusinessObjectsForChildConnection) {
				// Keeps the first occurrence of each business object across all child connections.
				if (!result.contains(object)) {
					result.add(object);
				}
			}
		}
		return result;
	}

	/**
	 * Hook that is called after deleting the pictogram element and all business
	 * objects that are linked to it.
	 * 
	 * @param context
	 *            the delete context
	 */
	public void postDelete(IDeleteContext context) {

	}

	@Override
	protected ViewEditorDiagramBehavior getDiagramBehavior() {
		return (ViewEditorDiagramBehavior) super.getDiagramBehavior();
	}

	@Override
	public boolean isDeleteAbort() {

		return false;
	}

}
