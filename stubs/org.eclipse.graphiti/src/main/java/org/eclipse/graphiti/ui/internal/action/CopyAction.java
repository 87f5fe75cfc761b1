/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the copy action. */
package org.eclipse.graphiti.ui.internal.action;

import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.graphiti.features.ICopyFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.impl.CopyContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.ui.editor.DiagramBehavior;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;

/**
 * Copies the selected elements with the diagram's copy feature.
 */
public class CopyAction extends SelectionAction {

	private final DiagramBehavior diagramBehavior;

	/**
	 * @param part
	 *            the editor part
	 * @param diagramBehavior
	 *            the behavior of the editor
	 */
	public CopyAction(IWorkbenchPart part, DiagramBehavior diagramBehavior) {
		super(part);
		this.diagramBehavior = diagramBehavior;
		setId(ActionFactory.COPY.getId());
		setActionDefinitionId(ActionFactory.COPY.getCommandId());
		setText("&Copy"); //$NON-NLS-1$
		if (PlatformUI.isWorkbenchRunning()) {
			setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(
					ISharedImages.IMG_TOOL_COPY));
		}
	}

	private ICopyFeature getFeature(CopyContext context) {
		if (diagramBehavior.getDiagramTypeProvider() == null) {
			return null;
		}
		IFeatureProvider fp = diagramBehavior.getDiagramTypeProvider().getFeatureProvider();
		return fp == null ? null : fp.getCopyFeature(context);
	}

	@Override
	protected boolean calculateEnabled() {
		PictogramElement[] selection = diagramBehavior.getSelectedPictogramElements();
		CopyContext context = new CopyContext(selection);
		ICopyFeature feature = getFeature(context);
		return selection.length > 0 && feature != null && feature.canCopy(context);
	}

	@Override
	public void run() {
		CopyContext context = new CopyContext(diagramBehavior.getSelectedPictogramElements());
		ICopyFeature feature = getFeature(context);
		if (feature != null && feature.canCopy(context)) {
			feature.copy(context);
		}
	}
}
