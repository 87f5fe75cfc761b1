/*
 * Resize feature for container shapes in the view editor. canResizeShape allows a container unless
 * its first linked business object is a semantic node, an Input, or a data lineage header or
 * tooltip node. resizeShape first applies the standard Graphiti resize, then, in a view editor
 * without a paginator, copies the new width and height into the ViewNode's layout properties,
 * creating them if they are missing, so the model keeps the size that is shown.
 */
package com.sap.ndb.studio.view.ui.graphiti.patterns;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.ShapeLayoutProperties;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.datalineage.DataLineageHeaderNode;
import com.sap.ndb.studio.view.ui.datalineage.DataLineageToolTipNode;
import com.sap.ndb.studio.view.ui.editors.ViewEditorDiagramBehavior;
import com.sap.ndb.studio.view.ui.model.SemanticNode;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IResizeShapeContext;
import org.eclipse.graphiti.features.impl.DefaultResizeShapeFeature;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;

public class ResizeCompartmentPattern extends DefaultResizeShapeFeature {

	public ResizeCompartmentPattern(IFeatureProvider fp) {
		super(fp);
	}

	@Override
	public boolean canResizeShape(IResizeShapeContext context) {
		if (context.getShape() instanceof ContainerShape) {
			// Assumes the container has a link with at least one business object; only the first
			// one is checked.
			EObject selectedNode = ((EObject) ((ContainerShape) context
					.getShape()).getLink().getBusinessObjects().get(0));
			if (selectedNode instanceof SemanticNode
					|| selectedNode instanceof Input
					|| selectedNode instanceof DataLineageHeaderNode
					|| selectedNode instanceof DataLineageToolTipNode)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public void resizeShape(IResizeShapeContext context) {
		super.resizeShape(context);
		// Sizes are written to the model only when the diagram behavior is a
		// ViewEditorDiagramBehavior whose view context has no paginator; otherwise only the shape
		// changes.
		if (getFeatureProvider().getDiagramTypeProvider().getDiagramBehavior() instanceof ViewEditorDiagramBehavior) {
			ViewEditorDiagramBehavior diagramBehavior = (ViewEditorDiagramBehavior) getFeatureProvider()
					.getDiagramTypeProvider().getDiagramBehavior();
			if (diagramBehavior.getViewContext().getViewEditorPaginator() == null) {
				Object businessObject = getFeatureProvider()
						.getBusinessObjectForPictogramElement(
								(ContainerShape) context.getPictogramElement());
				if (businessObject instanceof ViewNode) {
					ViewNode viewNode = (ViewNode) businessObject;
					// A node without layout properties gets new ones so the size can be stored;
					// for example, a resize to 150 by 40 sets width 150 and height 40.
					if (viewNode.getLayout() == null) {
						ShapeLayoutProperties layoutProperties = BaseFactory.eINSTANCE
								.createShapeLayoutProperties();
						viewNode.setLayout(layoutProperties);
					}
					viewNode.getLayout().setHeight(context.getHeight());
					viewNode.getLayout().setWidth(context.getWidth());
				}
			}
		}
	}
}
