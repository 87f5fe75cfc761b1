/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the IPasteFeature. */
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.IPasteContext;

/**
 * Pastes business objects from the clipboard.
 */
public interface IPasteFeature extends IFeature {

	/**
	 * @param context the selection and location
	 * @return whether something can be pasted
	 */
	boolean canPaste(IPasteContext context);

	/**
	 * @param context the selection and location
	 */
	void paste(IPasteContext context);
}
