/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): dropping objects on the diagram. */
package org.eclipse.graphiti.ui.internal.editor;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.dnd.AbstractTransferDropTargetListener;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.graphiti.features.IAddFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.impl.AddContext;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.ui.editor.DiagramBehavior;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTargetEvent;

/**
 * Adds objects dragged onto the diagram (e.g. from a navigator) with the diagram's add features,
 * in the container shape under the mouse.
 */
public class ObjectDropTargetListener extends AbstractTransferDropTargetListener {

	private final DiagramBehavior diagramBehavior;

	/**
	 * @param diagramBehavior
	 *            the behavior of the editor
	 */
	public ObjectDropTargetListener(DiagramBehavior diagramBehavior) {
		super(diagramBehavior.getDiagramContainer().getGraphicalViewer(), LocalSelectionTransfer.getTransfer());
		this.diagramBehavior = diagramBehavior;
	}

	@Override
	protected Request createTargetRequest() {
		CreateRequest request = new CreateRequest();
		request.setType(RequestConstants.REQ_ADD);
		return request;
	}

	@Override
	protected void updateTargetRequest() {
		((CreateRequest) getTargetRequest()).setLocation(getDropLocation());
	}

	private List<Object> getDroppedObjects() {
		List<Object> objects = new ArrayList<Object>();
		ISelection selection = LocalSelectionTransfer.getTransfer().getSelection();
		if (selection instanceof IStructuredSelection) {
			objects.addAll(((IStructuredSelection) selection).toList());
		}
		return objects;
	}

	private ContainerShape getTargetContainer() {
		EditPart part = getViewer().findObjectAt(getDropLocation());
		while (part != null && !(part.getModel() instanceof ContainerShape)) {
			part = part.getParent();
		}
		return part == null ? null : (ContainerShape) part.getModel();
	}

	private List<AddContext> createContexts() {
		List<AddContext> contexts = new ArrayList<AddContext>();
		ContainerShape target = getTargetContainer();
		if (target == null || diagramBehavior.getDiagramTypeProvider() == null) {
			return contexts;
		}
		Point location = getDropLocation().getCopy();
		GraphicalEditPart targetPart = diagramBehavior.getEditPartForPictogramElement(target);
		if (targetPart != null) {
			IFigure figure = targetPart.getContentPane();
			figure.translateToRelative(location);
			location.translate(figure.getBounds().getLocation().getNegated());
		}
		int offset = 0;
		for (Object object : getDroppedObjects()) {
			AddContext context = new AddContext();
			context.setNewObject(object);
			context.setTargetContainer(target);
			context.setLocation(location.x + offset, location.y + offset);
			contexts.add(context);
			offset += 20;
		}
		return contexts;
	}

	@Override
	public boolean isEnabled(DropTargetEvent event) {
		return !getDroppedObjects().isEmpty() && super.isEnabled(event);
	}

	@Override
	protected void handleDragOver() {
		getCurrentEvent().detail = DND.DROP_COPY;
		super.handleDragOver();
	}

	@Override
	protected void handleDrop() {
		IFeatureProvider fp = diagramBehavior.getDiagramTypeProvider() == null ? null : diagramBehavior
				.getDiagramTypeProvider().getFeatureProvider();
		if (fp == null) {
			return;
		}
		for (AddContext context : createContexts()) {
			IAddFeature feature = fp.getAddFeature(context);
			if (feature != null && feature.canAdd(context)) {
				diagramBehavior.executeFeature(feature, context);
			}
		}
	}
}
