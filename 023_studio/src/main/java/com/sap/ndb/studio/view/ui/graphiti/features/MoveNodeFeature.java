/*
 * Controls how node shapes in the view editor diagram can be dragged and what happens after a
 * drop. canMoveShape blocks data lineage header and tooltip shapes and allows any move within the
 * same diagram. It also allows a data-source Projection to be dragged from the diagram onto a
 * ViewNode container, but only when the editor's execution pattern lets that projection become one
 * of the node's inputs. postMoveShape first offers InsertNodeFeature when the shape lands on a
 * connection. It then turns a data-source drop onto another container into a
 * DropDataSourceAsProjectionFeature add, or else stores the node's new coordinates in its layout.
 */
package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.ShapeLayoutProperties;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.datalineage.DataLineageHeaderNode;
import com.sap.ndb.studio.view.ui.datalineage.DataLineageToolTipNode;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IMoveShapeContext;
import org.eclipse.graphiti.features.context.impl.AddContext;
import org.eclipse.graphiti.features.context.impl.CustomContext;
import org.eclipse.graphiti.features.impl.DefaultMoveShapeFeature;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;

public class MoveNodeFeature extends DefaultMoveShapeFeature {

	/**
	 * Once true, postMoveShape never runs DropDataSourceAsProjectionFeature.
	 * checkIfShapeDroppedOnAnchor then takes the shape from the context and never executes
	 * InsertNodeFeature.
	 */
	boolean mockedMoveNodeFeatureStatus = false;

	public MoveNodeFeature(IFeatureProvider fp) {
		super(fp);

	}

	/**
	 * Sets the flag permanently for this instance; nothing resets it.
	 */
	public void setMoveNodeFeatureStatus() {

		mockedMoveNodeFeatureStatus = true;

	}

	@Override
	public boolean canMoveShape(IMoveShapeContext context) {
		// Lineage shapes are identified by the first business object of the shape's link and can
		// never be moved.
		if (context != null && context.getShape() != null && context.getShape().getLink() != null
				&& context.getShape().getLink().getBusinessObjects() != null
				&& context.getShape().getLink().getBusinessObjects().size() > 0) {
			Object b0 = context.getShape().getLink().getBusinessObjects().get(0);
			if (b0 instanceof DataLineageHeaderNode || b0 instanceof DataLineageToolTipNode)
				return false;
		}

		// A plain move within one diagram is always allowed, whatever the shape's business object.
		if (context.getSourceContainer() != null && context.getSourceContainer() instanceof Diagram
				&& context.getTargetContainer() instanceof Diagram
				&& context.getSourceContainer().equals(context.getTargetContainer()))
			return true;
		else {
			// Any other move is allowed only for a data-source Projection going from the diagram
			// into a ContainerShape whose business object is a ViewNode. Both execution-pattern
			// checks must pass. This assumes the diagram container is a ViewEditor.
			Object bo = getBusinessObjectForPictogramElement(context.getShape());
			if (bo instanceof Projection && ((Projection) bo).isDataSource() && context.getSourceContainer() != null
					&& context.getSourceContainer() instanceof Diagram && context.getTargetContainer() != null
					&& context.getTargetContainer() instanceof ContainerShape) {
				Object target = getBusinessObjectForPictogramElement(context.getTargetContainer());
				if (target instanceof ViewNode
						&& ((ViewEditor) getDiagramBehavior().getDiagramContainer()).getContext().getExecutionPattern()
								.canAddViewNodeAsInput((Projection) bo, (ViewNode) target)
						&& ((ViewEditor) getDiagramBehavior().getDiagramContainer()).getContext().getExecutionPattern()
								.canAddMoreInputs((ViewNode) target))
					return true;
			}
		}
		return false;
	}

	/**
	 * The connection check runs first, so an insertion into a link happens before the add-or-save
	 * step below.
	 */
	public void postMoveShape(IMoveShapeContext context) {
		// Handle drop on link
		checkIfShapeDroppedOnAnchor(context);
		// Handle move of the nodes that exist in the diagram
		Shape gShape = context.getShape();
		Object bo = getBusinessObjectForPictogramElement(gShape);
		Object source = getBusinessObjectForPictogramElement(context.getSourceContainer());
		Object target = getBusinessObjectForPictogramElement(context.getTargetContainer());
		// Source and target are compared by business object. A data source moved within its own
		// container falls through to the position save.
		if (bo instanceof Projection && ((Projection) bo).isDataSource() && target != null && !target.equals(source)) {
			AddContext addContext = new AddContext();
			addContext.setNewObject(context.getShape());
			addContext.setTargetContainer(context.getTargetContainer());
			DropDataSourceAsProjectionFeature addFeature = new DropDataSourceAsProjectionFeature(getFeatureProvider());
			if (!mockedMoveNodeFeatureStatus && addFeature.canAdd(addContext))
				addFeature.add(addContext);
		} else {
			// Only ViewNode business objects get their position recorded; other objects are
			// ignored.
			EObject ebo = (EObject) bo;
			int x = context.getX();
			int y = context.getY();
			if (ebo instanceof ViewNode) {
				ViewNode cv = (ViewNode) ebo;
				savePosition(cv, x, y, cv.getName(), "CalculationView");
			}
		}
	}

	/**
	 * Does nothing when the execution pattern forbids saving node layout. Otherwise it creates the
	 * layout object on first use and overwrites both coordinates. For example, a drop at (120, 80)
	 * stores x=120 and y=80.
	 */
	private void savePosition(ViewNode cs, int x, int y, String objName, String objNameSpace) {
		if (!((ViewEditor) getDiagramBehavior().getDiagramContainer()).getContext().getExecutionPattern()
				.canSaveViewNodeLayout())
			return;
		ShapeLayoutProperties layout = cs.getLayout();
		if (layout == null) {
			layout = BaseFactory.eINSTANCE.createShapeLayoutProperties();
			cs.setLayout(layout);
		}
		layout.setXCoordinate(x);
		layout.setYCoordinate(y);
	}

	/**
	 * Acts only when the drop landed on a connection. It hands InsertNodeFeature the connection,
	 * the moved shape and the target container, in that order.
	 */
	private void checkIfShapeDroppedOnAnchor(IMoveShapeContext context) {
		if (context.getTargetConnection() != null) {
			ContainerShape container = context.getTargetContainer();
			Connection connection = context.getTargetConnection();
			PictogramElement newObject = null;
			if (!mockedMoveNodeFeatureStatus)
				newObject = getFeatureProvider().getPictogramElementForBusinessObject(
						context.getShape().getLink().getBusinessObjects().get(0));
			else
				newObject = context.getPictogramElement();
			CustomContext customContext = new CustomContext(new PictogramElement[] { connection, newObject, container });
			InsertNodeFeature insertNodeFeature = new InsertNodeFeature(getFeatureProvider());
			// Insertion needs the feature to be available and the user to confirm; either refusal
			// leaves the diagram as moved.
			if (!mockedMoveNodeFeatureStatus && insertNodeFeature.isAvailable(customContext)
					&& insertNodeFeature.askForUserDecision(customContext)) {
				insertNodeFeature.execute(customContext);
			}
		}
	}

}
