package com.sap.ndb.studio.afm.palette;

import org.eclipse.graphiti.palette.IToolEntry;
import org.eclipse.graphiti.palette.impl.PaletteCompartmentEntry;

/**
 * A compartment of the palette nested in another compartment: it is one of the parent's entries
 * and holds tools of its own. Nesting stops at this level.
 */
public class SubCompartmentEntry extends PaletteCompartmentEntry implements IToolEntry {

	public SubCompartmentEntry(String label, String iconId) {
		super(label, iconId);
	}

}
