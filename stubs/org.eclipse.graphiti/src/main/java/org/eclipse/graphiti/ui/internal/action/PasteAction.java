/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the paste action. */
package org.eclipse.graphiti.ui.internal.action;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IPasteFeature;
import org.eclipse.graphiti.features.context.impl.PasteContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.ui.editor.DiagramBehavior;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;

/**
 * Pastes with the diagram's paste feature at the mouse location, as an undoable command.
 */
public class PasteAction extends SelectionAction {

	private final DiagramBehavior diagramBehavior;

	/**
	 * @param part
	 *            the editor part
	 * @param diagramBehavior
	 *            the behavior of the editor
	 */
	public PasteAction(IWorkbenchPart part, DiagramBehavior diagramBehavior) {
		super(part);
		this.diagramBehavior = diagramBehavior;
		setId(ActionFactory.PASTE.getId());
		setActionDefinitionId(ActionFactory.PASTE.getCommandId());
		setText("&Paste"); //$NON-NLS-1$
		if (PlatformUI.isWorkbenchRunning()) {
			setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(
					ISharedImages.IMG_TOOL_PASTE));
		}
	}

	private PasteContext createContext() {
		PictogramElement[] selection = diagramBehavior.getSelectedPictogramElements();
		if (selection.length == 0 && diagramBehavior.getDiagramTypeProvider() != null) {
			selection = new PictogramElement[] { diagramBehavior.getDiagramTypeProvider().getDiagram() };
		}
		PasteContext context = new PasteContext(selection);
		Point location = new Point(0, 0);
		org.eclipse.gef.GraphicalViewer viewer = diagramBehavior.getDiagramContainer().getGraphicalViewer();
		if (viewer != null && viewer.getControl() != null && !viewer.getControl().isDisposed()) {
			org.eclipse.swt.graphics.Point cursor = viewer.getControl().toControl(
					viewer.getControl().getDisplay().getCursorLocation());
			location = diagramBehavior.calculateRealMouseLocation(new Point(cursor.x, cursor.y));
		}
		context.setLocation(location.x, location.y);
		return context;
	}

	private IPasteFeature getFeature(PasteContext context) {
		if (diagramBehavior.getDiagramTypeProvider() == null) {
			return null;
		}
		IFeatureProvider fp = diagramBehavior.getDiagramTypeProvider().getFeatureProvider();
		return fp == null ? null : fp.getPasteFeature(context);
	}

	@Override
	protected boolean calculateEnabled() {
		PasteContext context = createContext();
		IPasteFeature feature = getFeature(context);
		return feature != null && feature.canPaste(context);
	}

	@Override
	public void run() {
		PasteContext context = createContext();
		IPasteFeature feature = getFeature(context);
		if (feature != null) {
			diagramBehavior.executeFeature(feature, context);
		}
	}
}
