/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): base of paste features. */
package org.eclipse.graphiti.ui.features;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IPasteFeature;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.IPasteContext;
import org.eclipse.graphiti.features.impl.AbstractFeature;

/**
 * Base of paste features: they take business objects from the diagram clipboard.
 */
public abstract class AbstractPasteFeature extends AbstractFeature implements IPasteFeature {

	/**
	 * @param featureProvider
	 *            the feature provider
	 */
	public AbstractPasteFeature(IFeatureProvider featureProvider) {
		super(featureProvider);
	}

	/**
	 * @return what the last copy put on the clipboard
	 */
	protected Object[] getFromClipboard() {
		return AbstractCopyFeature.getClipboardContents();
	}

	@Override
	public boolean canExecute(IContext context) {
		return context instanceof IPasteContext && canPaste((IPasteContext) context);
	}

	@Override
	public void execute(IContext context) {
		if (context instanceof IPasteContext) {
			paste((IPasteContext) context);
		}
	}
}
