/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a palette compartment. */
package org.eclipse.graphiti.palette;

import java.util.List;

/**
 * A named drawer of the palette holding tool entries.
 */
public interface IPaletteCompartmentEntry {

	/**
	 * @return the label
	 */
	String getLabel();

	/**
	 * @return the icon id, or null
	 */
	String getIconId();

	/**
	 * @return the tool entries, in order
	 */
	List<IToolEntry> getToolEntries();

	/**
	 * @return whether the drawer starts open
	 */
	boolean isInitiallyOpen();
}
