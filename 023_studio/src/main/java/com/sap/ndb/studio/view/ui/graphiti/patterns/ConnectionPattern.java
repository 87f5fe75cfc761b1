/*
 * Lets the user draw an edge from one view node to another, making the source an input of the
 * target. canStartConnection and canCreate gate the drag using the editor's execution pattern and
 * the target's existing inputs. create resolves both ends, may first drop a data-source projection
 * onto the target, builds and appends an Input, then calls addIfPossible, which reaches add to
 * draw a polyline with an optional arrow. Finally the target node is expanded so the new input is
 * visible. getClosestAnchors chooses the anchors the drawn line attaches to.
 */
package com.sap.ndb.studio.view.ui.graphiti.patterns;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.ShapeLayoutProperties;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.editors.ViewEditorDiagramBehavior;
import com.sap.ndb.studio.view.ui.graphiti.StyleUtil;
import com.sap.ndb.studio.view.ui.graphiti.features.DropDataSourceAsProjectionFeature;
import com.sap.ndb.studio.view.ui.graphiti.features.ExpandCollapseNodeFeature;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.model.SemanticNode;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.datatypes.ILocation;
import org.eclipse.graphiti.features.context.IAddConnectionContext;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.ICreateConnectionContext;
import org.eclipse.graphiti.features.context.impl.AddConnectionContext;
import org.eclipse.graphiti.features.context.impl.AddContext;
import org.eclipse.graphiti.features.context.impl.CreateConnectionContext;
import org.eclipse.graphiti.features.context.impl.CustomContext;
import org.eclipse.graphiti.mm.GraphicsAlgorithmContainer;
import org.eclipse.graphiti.mm.algorithms.Polyline;
import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.BoxRelativeAnchor;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ConnectionDecorator;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.pattern.AbstractConnectionPattern;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.services.IGaCreateService;
import org.eclipse.graphiti.services.IGaService;
import org.eclipse.graphiti.services.ILayoutService;
import org.eclipse.graphiti.services.IPeCreateService;

public class ConnectionPattern extends AbstractConnectionPattern {
	/**
	 * Both anchors must resolve to ViewNodes, and the execution pattern must allow the pair. The
	 * connection is refused if the target already has an input referencing the source, if source
	 * and target are the same node, or if the target cannot take more inputs. As a last check,
	 * duplicateInput must report no match.
	 */
	public boolean canCreate(ICreateConnectionContext context) {

		EObject originalSource = getNode(context.getSourceAnchor());
		EObject originalTarget = getNode(context.getTargetAnchor());

		if ((originalSource instanceof ViewNode)  && (originalTarget instanceof ViewNode)) {
			
			boolean addAsInput = ((ViewEditor)this.getDiagramBehavior().getDiagramContainer()).getContext().getExecutionPattern().canAddViewNodeAsInput((ViewNode)originalSource, (ViewNode)originalTarget);			
			if (!addAsInput)
				return false;

			if (originalTarget != null) {				
				for (Input input : ((ViewNode)originalTarget).getInputs()) {
					// Reference comparison against the node each existing input points to.
					if ((ViewNode)originalSource == input.getViewNode())
						return false;
				}
			}
			if (((ViewNode)originalTarget == (ViewNode)originalSource))
				return false;
									
			// Here duplicateInput receives the source first, so it scans the source's inputs for
			// one that references the target.
			if (canAddMoreInputs((ViewNode)originalTarget)) {
				return !duplicateInput((ViewNode)originalSource, (ViewNode)originalTarget);
			} else { 
				return false;
			}
		} else {
			return false;
		}
	}
	
	/**
	 * Defers the capacity limit to the execution pattern, which can vary per view type.
	 */
	private boolean canAddMoreInputs(ViewNode target) {
		if (((ViewEditorDiagramBehavior)this.getDiagramBehavior()).getViewContext().getExecutionPattern().canAddMoreInputs(target))
			return true;
		return false;
	} 
	
	/**
	 * Scans the first argument's inputs for one whose view node equals the second argument. On the
	 * first match it logs an ERROR status with the duplicate-input message to the plug-in log and
	 * returns true; inputs with no view node are skipped.
	 */
	private boolean duplicateInput(ViewNode target, ViewNode sourceNode) {
		
		for (Input input : target.getInputs()) {
			if (input.getViewNode() != null && input.getViewNode().equals(sourceNode)) {
				ViewUIActivator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.ndb.studio.view.ui", Messages.DUPLICATE_INPUT_XMSG));				
				return true;
			}
		}		
		return false;
	}

	/**
	 * Dragging may start only when the execution pattern allows it and the source anchor belongs
	 * to a ViewNode. A node that is its ColumnView's default node is never a connection source.
	 */
	public boolean canStartConnection(ICreateConnectionContext context) {
		EObject originalSource = getNode(context.getSourceAnchor());
		if (((ViewEditorDiagramBehavior)this.getDiagramBehavior()).getViewContext().getExecutionPattern().canStartConnection() && (originalSource instanceof ViewNode)) {
			if ((originalSource.eContainer() instanceof ColumnView) && (((ColumnView)originalSource.eContainer()).getDefaultNode().equals(originalSource))) 
				return false;
			return true;
		}
		return false;
	}

	@SuppressWarnings("unchecked")
	public Connection create(ICreateConnectionContext context) {
		// Returns the drawn connection, or null when nothing was added.
		Connection newConnection = null;
		Anchor sourceAnchor = null;
		Anchor targetAnchor = null;

		EObject originalSource = getNode(context.getSourceAnchor());
		EObject originalTarget = getNode(context.getTargetAnchor());

		EObject source = null;
		ViewNode target = null;
		
		// Chooses which end becomes the input source and which the target. In the last branch the
		// ends are swapped, so that the Input end is always the source.
		if ((originalSource instanceof ViewNode) && (originalTarget instanceof ViewNode)) {
			source = originalSource;
			sourceAnchor = context.getSourceAnchor();
			target = (ViewNode)originalTarget;
			targetAnchor = context.getTargetAnchor();			
		} else if  ((originalSource instanceof Input) && (originalTarget instanceof ViewNode)) {
			source = originalSource;
			sourceAnchor = context.getSourceAnchor();
			target = (ViewNode)originalTarget;
			targetAnchor = context.getTargetAnchor();					
		} else if ((originalSource instanceof ViewNode) && (originalTarget instanceof Input)) {
			source = originalTarget;
			sourceAnchor = context.getTargetAnchor();
			target = (ViewNode)originalSource;
			targetAnchor = context.getSourceAnchor();								
		}
		// When the source is a data-source projection, its shape is first dropped onto the
		// target's shape through DropDataSourceAsProjectionFeature.
		if (originalSource instanceof Projection)	{	
			if (((Projection)originalSource).isDataSource()) {

				AddContext addContext = new AddContext();				
				PictogramElement shape = (Shape)getFeatureProvider().getPictogramElementForBusinessObject(originalTarget);
				// A drag that starts on a box-relative anchor is redirected to the container shape
				// holding that anchor. This relies on the context being a CreateConnectionContext.
				if (context.getSourcePictogramElement() instanceof BoxRelativeAnchor) {
					EObject brAnchor = context.getSourcePictogramElement().eContainer();
					if (brAnchor instanceof ContainerShape)
						((CreateConnectionContext)context).setSourcePictogramElement((ContainerShape)brAnchor);
				}
				// Without a container shape as the source there is nothing to drop, so no
				// connection is created.
				if (!(context.getSourcePictogramElement() instanceof ContainerShape))
					return null;

				addContext.setNewObject(context.getSourcePictogramElement());
				addContext.setTargetContainer((ContainerShape)shape);
				DropDataSourceAsProjectionFeature addFeature = new DropDataSourceAsProjectionFeature(getFeatureProvider());
				if (addFeature.canAdd(addContext))				
					addFeature.add(addContext);
			}
		}
		
		// If either end is not contained in a model, the connection is abandoned before any model
		// change.
		if (originalSource.eContainer() == null|| originalTarget.eContainer() == null)
			return newConnection;

		// Anchors are chosen from the current shape positions before the model is modified.
		Anchor[] anchors = getClosestAnchors(sourceAnchor, targetAnchor);

		Input input = setInput(source, target);

		// In a star-join ColumnView, an input that references a view node is moved to the front of
		// the node's input list. Example: inputs [A, B] plus new C become [C, A, B].
		if (input.eContainer() instanceof ViewNode && ((ViewNode)input.eContainer()).eContainer() instanceof ColumnView) {
			if (Util.isStarJoin((ColumnView)input.eContainer().eContainer()) && input.getViewNode() != null) {
				ViewNode viewNode = (ViewNode)input.eContainer();
				EList<Input> inputs = viewNode.getInputs();
				inputs.move(0, input);
			}
		}
		
		// addIfPossible finds an add feature for the Input, which ends in this pattern's add. It
		// returns null when none accepts the context.
		AddConnectionContext addContext = new AddConnectionContext(anchors[0], anchors[1]);
		addContext.setNewObject(input);
		newConnection = (Connection) getFeatureProvider().addIfPossible(addContext);				
		if (newConnection != null) {
			// Ensure the target node is expanded, so that the input is visible to the user.
			PictogramElement shape = (Shape)getFeatureProvider().getPictogramElementForBusinessObject(originalTarget);
			CustomContext customContext = new CustomContext(new PictogramElement[] { shape });
			ExpandCollapseNodeFeature expandCollapseNodeFeature = new ExpandCollapseNodeFeature(getFeatureProvider());
			// The expansion runs only when the feature is available for the shape and the node can
			// actually expand.
			if (expandCollapseNodeFeature.isAvailable(customContext) && expandCollapseNodeFeature.canExpand(shape))
				expandCollapseNodeFeature.execute(customContext);
		}
		return newConnection;
	}
	
	/**
	 * A ViewNode source is wrapped in a new Input that references it; any other source is expected
	 * to already be an Input. The input is appended to the end of the target's inputs.
	 */
	private Input setInput(EObject source, ViewNode target) {		
		Input input = null;
		if (source instanceof ViewNode) {
			Input viewDefinitionReference = ViewFactory.eINSTANCE.createInput();
			viewDefinitionReference.setViewNode((ViewNode)source);	
			input = viewDefinitionReference;
		} 
		else
			input = (Input)source;

		target.getInputs().add(input);
	
		// When the execution pattern asks for a stored input layout, a fixed starting position of
		// (250, 250) is attached to the input.
		if (((ViewEditor)this.getDiagramBehavior().getDiagramContainer()).getContext().getExecutionPattern().isSaveInputLayout(input)) {
			ShapeLayoutProperties layoutProperties = BaseFactory.eINSTANCE.createShapeLayoutProperties();
			layoutProperties.setXCoordinate(250);
			layoutProperties.setYCoordinate(250);
			input.setLayout(layoutProperties);			
		}
		return input;
	}

	/**
	 * Returns the business object of the anchor's parent shape only when it is a ViewNode. A null
	 * anchor, or any other object, gives null, which makes every instanceof check in the callers
	 * fail.
	 */
	private EObject getNode(Anchor anchor) {
		if (anchor != null) {
			Object obj = this.getBusinessObjectForPictogramElement(anchor.getParent());
			if (obj instanceof ViewNode) 
				return (EObject)obj;
		}
		return null;
	}

	/**
	 * canAdd ensures the context is an IAddConnectionContext. The free-form connection is linked
	 * to the new object, normally the Input, so the connection resolves back to it as its business
	 * object.
	 */
	public PictogramElement add(IAddContext context) {
		IAddConnectionContext addConContext = (IAddConnectionContext) context;

		IPeCreateService peCreateService = Graphiti.getPeCreateService();
		Connection connection = peCreateService
				.createFreeFormConnection(getDiagram());
		connection.setStart(addConContext.getSourceAnchor());
		connection.setEnd(addConContext.getTargetAnchor());
		if (addConContext.getNewObject() != null)
			link(connection, addConContext.getNewObject());

		IGaService gaService = Graphiti.getGaService();
		Polyline polyline = gaService.createPolyline(connection);

		polyline.setStyle(StyleUtil.getStyleForEClass(getDiagram()));

		// The decorator sits at relative location 1, the target end of the line. No arrow is drawn
		// when the target anchor's parent represents a SemanticNode.
		ConnectionDecorator cd = peCreateService.createConnectionDecorator(
				connection, false, 1, true);
		if (!(this.getBusinessObjectForPictogramElement(addConContext.getTargetAnchor().getParent()) instanceof SemanticNode))
			createArrow(cd);

		return connection;
	}
	
	public String getCreateName() {
		return Messages.CONNECTION_TOOL_XMSG;
	}

	private Polyline createArrow(GraphicsAlgorithmContainer gaContainer) {
		IGaCreateService gaCreateService = Graphiti.getGaCreateService();
		// Three points, (-6,6), (0,0) and (-6,-6), form an open chevron whose tip is at the
		// decorator's origin, so at the target end it points into the target.
		int[] coordinates = new int[] { -6, 6, 0, 0, -6, -6 };
		Polyline polyline = gaCreateService.createPolyline(gaContainer,
				coordinates);
		polyline.setStyle(StyleUtil.getStyleForEClass(getDiagram()));
		return polyline;
	}
	

	/**
	 * Both anchors' parents must be Shapes. When the shapes' diagram-relative Y positions differ,
	 * source anchor index 1 and target anchor index 2 are used, so each shape needs at least three
	 * anchors. Example: source at Y 100 and target at Y 300 use those fixed anchors, while two
	 * shapes at the same Y keep the anchors the user dragged between.
	 */
	public static Anchor[] getClosestAnchors(Anchor sourceAnchor,
			Anchor targetAnchor) {
		Anchor[] anchors = new Anchor[2];
		Shape source = (Shape) sourceAnchor.getParent();
		Shape target = (Shape) targetAnchor.getParent();
		ILayoutService layoutService = Graphiti.getLayoutService();
		ILocation sourceLocation = layoutService
				.getLocationRelativeToDiagram(source);
		ILocation targetLocation = layoutService
				.getLocationRelativeToDiagram(target);
		if (sourceLocation.getY() < targetLocation.getY()
				|| sourceLocation.getY() > targetLocation.getY()) {
			anchors[0] = source.getAnchors().get(1);
			anchors[1] = target.getAnchors().get(2);
		} else {
			anchors[0] = sourceAnchor;
			anchors[1] = targetAnchor;
		}
		return anchors;
	}

	/**
	 * Any add-connection context is accepted, whatever its new object is.
	 */
	public boolean canAdd(IAddContext context) {
		if (context instanceof IAddConnectionContext) {
			return true;
		}
		return false;
	}
	
	/**
	 * Image id for this pattern's creation tool in the palette.
	 */
	public String getCreateImageId() {
		return "com.sap.ndb.studio.oneview.graphiti.ereference";
	}
}
