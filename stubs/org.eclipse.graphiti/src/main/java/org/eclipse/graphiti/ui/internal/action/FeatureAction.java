/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a feature action. */
package org.eclipse.graphiti.ui.internal.action;

import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.ui.editor.DiagramBehavior;
import org.eclipse.jface.action.Action;

/**
 * A menu action that runs a feature as an undoable command.
 */
public class FeatureAction extends Action {

	private final DiagramBehavior diagramBehavior;
	private final IFeature feature;
	private final IContext context;

	/**
	 * @param diagramBehavior
	 *            the behavior of the editor
	 * @param feature
	 *            the feature
	 * @param context
	 *            its context
	 * @param text
	 *            the menu text
	 */
	public FeatureAction(DiagramBehavior diagramBehavior, IFeature feature, IContext context, String text) {
		super(text);
		this.diagramBehavior = diagramBehavior;
		this.feature = feature;
		this.context = context;
		setEnabled(feature.canExecute(context));
	}

	@Override
	public void run() {
		diagramBehavior.executeFeature(feature, context);
	}
}
