/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a feature. */
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.IContext;

/**
 * An operation on the diagram and its business objects, run with a context that says where.
 */
public interface IFeature {

	/**
	 * @return the feature provider that made this feature
	 */
	IFeatureProvider getFeatureProvider();

	/**
	 * @return the name shown to the user
	 */
	String getName();

	/**
	 * @return the description shown to the user
	 */
	String getDescription();

	/**
	 * @param context
	 *            the context
	 * @return whether the feature is offered at all for the context
	 */
	boolean isAvailable(IContext context);

	/**
	 * @param context
	 *            the context
	 * @return whether the feature can run now
	 */
	boolean canExecute(IContext context);

	/**
	 * @param context
	 *            the context
	 */
	void execute(IContext context);

	/**
	 * @param context
	 *            the context
	 * @return whether the changes can be undone
	 */
	boolean canUndo(IContext context);

	/**
	 * @return whether the last run changed anything
	 */
	boolean hasDoneChanges();
}
