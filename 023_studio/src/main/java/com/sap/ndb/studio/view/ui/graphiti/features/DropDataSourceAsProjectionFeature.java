/*
 * Handles dropping one view node's diagram shape onto another view node. The dragged node's first
 * input entity is copied into a new Input on the target, and the dragged node's shape is deleted
 * when the delete feature allows it. The target is then expanded, updated and selected. canAdd
 * lets this happen only when the editor's execution pattern accepts the source as an input of the
 * target and the target can take more inputs. A flag set from a test changes where the execution
 * pattern and the returned pictogram element come from.
 */
package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.ShapeLayoutProperties;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.editors.ViewEditorDiagramBehavior;
import com.sap.ndb.studio.view.ui.pattern.IExecutionPattern;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.IDeleteContext;
import org.eclipse.graphiti.features.context.impl.CustomContext;
import org.eclipse.graphiti.features.context.impl.DeleteContext;
import org.eclipse.graphiti.features.context.impl.UpdateContext;
import org.eclipse.graphiti.features.impl.AbstractAddFeature;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.swt.widgets.Display;

/**
 * Used to add data source node to diagram as input
 * 
 */
public class DropDataSourceAsProjectionFeature extends AbstractAddFeature {

	/**
	 * When true, add reads the execution pattern from the view context and returns the dropped
	 * pictogram element itself; no shown code resets it to false.
	 */
	boolean mockedDropDataSourceAsProjectionFeatureStatus = false;

	public DropDataSourceAsProjectionFeature(IFeatureProvider fp) {
		super(fp);
	}

	/**
	 * setting the mocked status in JUnit test case
	 */
	public void setDropDataSourceAsProjectionFeatureStatus() {
		mockedDropDataSourceAsProjectionFeatureStatus = true;
	}

	// can add as input object
	@Override
	public boolean canAdd(IAddContext context) {

		// The new object is cast to PictogramElement, so a drop of any other object type throws
		// ClassCastException here.
		final Object target = getBusinessObjectForPictogramElement(context.getTargetContainer());
		final Object source = getBusinessObjectForPictogramElement((PictogramElement) context.getNewObject());

		if (target instanceof ViewNode && source instanceof ViewNode) {

			// Both pattern checks must pass; if the source is acceptable but the target already
			// has its maximum inputs, the drop is refused.
			if (((ViewEditor) getDiagramBehavior().getDiagramContainer()).getContext().getExecutionPattern()
					.canAddViewNodeAsInput((ViewNode) source, (ViewNode) target)
					&& ((ViewEditor) getDiagramBehavior().getDiagramContainer()).getContext()
							.getExecutionPattern().canAddMoreInputs((ViewNode) target))
				return true;
		}
		return false;
	}

	@Override
	public PictogramElement add(IAddContext context) {

		PictogramElement addPE = null;

		ContainerShape targetContainer = context.getTargetContainer();
		ViewNode targetNode = (ViewNode) getBusinessObjectForPictogramElement(targetContainer);

		if (mockedDropDataSourceAsProjectionFeatureStatus) {
			targetNode = (ViewNode) getBusinessObjectForPictogramElement(context.getTargetContainer());
		}
		Object object = getBusinessObjectForPictogramElement((PictogramElement) context.getNewObject());

		if (targetNode instanceof ViewNode) {
			Input newInput = ViewFactory.eINSTANCE.createInput();
			// The dragged object must be a Projection with at least one input, otherwise the cast
			// or get(0) throws.
			Input oldInput = ((Projection) object).getInputs().get(0);
			String aliasName = null;
			IExecutionPattern pattern = null;

			if (!mockedDropDataSourceAsProjectionFeatureStatus) {
				pattern = ((ViewEditor) getDiagramBehavior().getDiagramContainer()).getContext().getExecutionPattern();
			} else { // for mock : when called from JUnit
				pattern = getDiagramBehavior().getViewContext().getExecutionPattern();
			}

			// Only the entity is carried over; the alias is recomputed by the pattern and set only
			// when it is non-null.
			newInput.setEntity(oldInput.getEntity());

			// calling the execution pattern to get default alias
			aliasName = pattern.getAlias(targetNode, newInput);
			if (aliasName != null) {
				newInput.setAlias(aliasName);
			}

			if (oldInput.getLayout() != null) {
				// The old layout is shifted by 20 on each axis, so a shape at (100, 50) ends up at
				// (120, 70).
				newInput.setLayout(oldInput.getLayout());
				ShapeLayoutProperties layoutProperties = newInput.getLayout();
				layoutProperties.setXCoordinate(layoutProperties.getXCoordinate() + 20);
				layoutProperties.setYCoordinate(layoutProperties.getYCoordinate() + 20);
			} else {
				// With no old layout, the new input gets fresh default layout properties.
				newInput.setLayout(BaseFactory.eINSTANCE.createShapeLayoutProperties());
			}

			if (targetNode != null) {
				// The input is attached to the target before the auto-map check and the diagram
				// update below.
				targetNode.getInputs().add(newInput);
			}

			if (getDiagramBehavior().getViewContext().getExecutionPattern().isAutoMapAllElements(newInput)) {
				newInput.setSelectAll(true);
			}

			// Removes the dragged projection's shape, and only when canDelete allows it.
			DeleteFeature deleteFeature = new DeleteFeature(getFeatureProvider());
			IDeleteContext deleteContext = new DeleteContext(getFeatureProvider()
					.getPictogramElementForBusinessObject(object));

			if (deleteFeature != null && deleteFeature.canDelete(deleteContext)) {
				deleteFeature.delete(deleteContext);
			}

			// Expanding runs only if the feature is available and the target container can be
			// expanded.
			CustomContext customContext = new CustomContext(new PictogramElement[] { targetContainer });
			ExpandCollapseNodeFeature expandCollapseNodeFeature = new ExpandCollapseNodeFeature(getFeatureProvider());

			// expand the target ViewNode
			if (expandCollapseNodeFeature.isAvailable(customContext)
					&& expandCollapseNodeFeature.canExpand(targetContainer)) {
				expandCollapseNodeFeature.execute(customContext);
			}

			UpdateContext updateContext = new UpdateContext(targetContainer);
			// Refreshes the target's shape through its update feature, if one applies.
			getFeatureProvider().updateIfPossible(updateContext);

			if (!mockedDropDataSourceAsProjectionFeatureStatus) {
				addPE = getFeatureProvider().getPictogramElementForBusinessObject(newInput);
			} else {
				addPE = (PictogramElement) context.getNewObject();
			}

			// Selection is posted to the current display's queue, so it runs after add returns;
			// Display.getCurrent() is null off the UI thread.
			Display.getCurrent().asyncExec(new Runnable() {

				@Override
				public void run() {
					((ViewEditor) getDiagramBehavior().getDiagramContainer()).select(targetContainer);
				}
			});
		}
		// Null when the target's business object is not a ViewNode.
		return addPE;
	}

	@Override
	protected ViewEditorDiagramBehavior getDiagramBehavior() {
		// Narrowed so callers can use getViewContext; any other behavior type fails this cast.
		return (ViewEditorDiagramBehavior) super.getDiagramBehavior();
	}
}
