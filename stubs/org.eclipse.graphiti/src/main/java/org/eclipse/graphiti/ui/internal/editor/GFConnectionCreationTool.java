/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the connection creation tool. */
package org.eclipse.graphiti.ui.internal.editor;

import org.eclipse.gef.tools.ConnectionCreationTool;

/**
 * The palette tool that creates a connection through the create-connection features its factory
 * gives; it goes back to the default tool after one connection.
 */
public class GFConnectionCreationTool extends ConnectionCreationTool {

	/**
	 * Creates the tool; the palette entry sets its factory.
	 */
	public GFConnectionCreationTool() {
		setUnloadWhenFinished(true);
	}
}
