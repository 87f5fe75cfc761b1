/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): base of copy features. */
package org.eclipse.graphiti.ui.features;

import org.eclipse.graphiti.features.ICopyFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICopyContext;
import org.eclipse.graphiti.features.impl.AbstractFeature;

/**
 * Base of copy features: they put business objects on the diagram clipboard.
 */
public abstract class AbstractCopyFeature extends AbstractFeature implements ICopyFeature {

	private static Object[] clipboard = new Object[0];

	/**
	 * @param featureProvider
	 *            the feature provider
	 */
	public AbstractCopyFeature(IFeatureProvider featureProvider) {
		super(featureProvider);
	}

	/**
	 * @param objects
	 *            what to hold on the clipboard, replacing what it held
	 */
	protected void putToClipboard(Object[] objects) {
		setClipboardContents(objects);
	}

	static synchronized void setClipboardContents(Object[] objects) {
		clipboard = objects == null ? new Object[0] : objects.clone();
	}

	static synchronized Object[] getClipboardContents() {
		return clipboard.clone();
	}

	@Override
	public boolean canUndo(IContext context) {
		return false;
	}

	@Override
	public boolean hasDoneChanges() {
		return false;
	}

	@Override
	public boolean canExecute(IContext context) {
		return context instanceof ICopyContext && canCopy((ICopyContext) context);
	}

	@Override
	public void execute(IContext context) {
		if (context instanceof ICopyContext) {
			copy((ICopyContext) context);
		}
	}
}
