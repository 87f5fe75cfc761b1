/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the creation tool. */
package org.eclipse.graphiti.ui.internal.editor;

import org.eclipse.gef.tools.CreationTool;

/**
 * The palette tool that creates an object through the create feature its factory gives; it goes
 * back to the default tool after one creation.
 */
public class GFCreationTool extends CreationTool {

	/**
	 * Creates the tool; the palette entry sets its factory.
	 */
	public GFCreationTool() {
		setUnloadWhenFinished(true);
	}
}
