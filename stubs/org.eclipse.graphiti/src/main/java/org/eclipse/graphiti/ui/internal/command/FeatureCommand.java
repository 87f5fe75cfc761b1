/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a feature command. */
package org.eclipse.graphiti.ui.internal.command;

import org.eclipse.gef.commands.Command;
import org.eclipse.graphiti.features.IAddFeature;
import org.eclipse.graphiti.features.ICreateConnectionFeature;
import org.eclipse.graphiti.features.ICreateFeature;
import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICreateConnectionContext;
import org.eclipse.graphiti.features.context.ICreateContext;

/**
 * A GEF command that runs a feature with its context; the diagram's command stack runs it in a
 * transaction of the editing domain.
 */
public class FeatureCommand extends Command {

	private final IFeature feature;
	private final IContext context;
	private Object result;

	/**
	 * @param feature
	 *            the feature
	 * @param context
	 *            its context
	 */
	public FeatureCommand(IFeature feature, IContext context) {
		super(feature.getName());
		this.feature = feature;
		this.context = context;
	}

	/**
	 * @return the feature
	 */
	public IFeature getFeature() {
		return feature;
	}

	/**
	 * @return the context
	 */
	public IContext getContext() {
		return context;
	}

	/**
	 * @return what the feature returned, or null
	 */
	public Object getResult() {
		return result;
	}

	@Override
	public boolean canExecute() {
		return feature.canExecute(context);
	}

	@Override
	public boolean canUndo() {
		return feature.canUndo(context);
	}

	@Override
	public void execute() {
		if (feature instanceof IAddFeature && context instanceof IAddContext) {
			result = ((IAddFeature) feature).add((IAddContext) context);
		} else if (feature instanceof ICreateFeature && context instanceof ICreateContext) {
			result = ((ICreateFeature) feature).create((ICreateContext) context);
		} else if (feature instanceof ICreateConnectionFeature && context instanceof ICreateConnectionContext) {
			result = ((ICreateConnectionFeature) feature).create((ICreateConnectionContext) context);
		} else {
			feature.execute(context);
		}
	}
}
