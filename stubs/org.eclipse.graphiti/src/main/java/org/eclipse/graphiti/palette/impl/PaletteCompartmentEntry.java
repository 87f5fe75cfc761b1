/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a palette compartment. */
package org.eclipse.graphiti.palette.impl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.graphiti.palette.IPaletteCompartmentEntry;
import org.eclipse.graphiti.palette.IToolEntry;

/**
 * A drawer of the palette.
 */
public class PaletteCompartmentEntry implements IPaletteCompartmentEntry {

	private final String label;
	private final String iconId;
	private final List<IToolEntry> toolEntries = new ArrayList<IToolEntry>();
	private boolean initiallyOpen = true;

	/**
	 * @param label
	 *            the label
	 * @param iconId
	 *            the icon id, or null
	 */
	public PaletteCompartmentEntry(String label, String iconId) {
		this.label = label;
		this.iconId = iconId;
	}

	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public String getIconId() {
		return iconId;
	}

	@Override
	public List<IToolEntry> getToolEntries() {
		return toolEntries;
	}

	/**
	 * @param entry
	 *            the entry to append
	 */
	public void addToolEntry(IToolEntry entry) {
		toolEntries.add(entry);
	}

	@Override
	public boolean isInitiallyOpen() {
		return initiallyOpen;
	}

	/**
	 * @param open
	 *            whether the drawer starts open
	 */
	public void setInitiallyOpen(boolean open) {
		this.initiallyOpen = open;
	}
}
