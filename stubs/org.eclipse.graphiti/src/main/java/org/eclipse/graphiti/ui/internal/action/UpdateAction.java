/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the update action. */
package org.eclipse.graphiti.ui.internal.action;

import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IUpdateFeature;
import org.eclipse.graphiti.features.context.impl.UpdateContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.ui.editor.DiagramBehavior;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Brings the selected elements up to date with their business objects.
 */
public class UpdateAction extends SelectionAction {

	/** The action id. */
	public static final String ID = "predefined update action"; //$NON-NLS-1$

	private final DiagramBehavior diagramBehavior;

	/**
	 * @param part
	 *            the editor part
	 * @param diagramBehavior
	 *            the behavior of the editor
	 */
	public UpdateAction(IWorkbenchPart part, DiagramBehavior diagramBehavior) {
		super(part);
		this.diagramBehavior = diagramBehavior;
		setId(ID);
		setText("&Update"); //$NON-NLS-1$
	}

	private IFeatureProvider getFeatureProvider() {
		return diagramBehavior.getDiagramTypeProvider() == null ? null : diagramBehavior.getDiagramTypeProvider()
				.getFeatureProvider();
	}

	@Override
	protected boolean calculateEnabled() {
		IFeatureProvider fp = getFeatureProvider();
		if (fp == null) {
			return false;
		}
		for (PictogramElement pe : diagramBehavior.getSelectedPictogramElements()) {
			UpdateContext context = new UpdateContext(pe);
			IUpdateFeature feature = fp.getUpdateFeature(context);
			if (feature != null && feature.canUpdate(context)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void run() {
		IFeatureProvider fp = getFeatureProvider();
		for (PictogramElement pe : diagramBehavior.getSelectedPictogramElements()) {
			UpdateContext context = new UpdateContext(pe);
			IUpdateFeature feature = fp.getUpdateFeature(context);
			if (feature != null && feature.canUpdate(context)) {
				diagramBehavior.executeFeature(feature, context);
			}
		}
	}
}
