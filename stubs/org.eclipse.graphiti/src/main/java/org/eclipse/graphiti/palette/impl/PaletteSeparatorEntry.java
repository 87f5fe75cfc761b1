/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a palette separator. */
package org.eclipse.graphiti.palette.impl;

import org.eclipse.graphiti.palette.IToolEntry;

/**
 * A separator line between palette tools.
 */
public class PaletteSeparatorEntry implements IToolEntry {

	@Override
	public String getLabel() {
		return null;
	}

	@Override
	public String getIconId() {
		return null;
	}
}
