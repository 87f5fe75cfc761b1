package com.sap.ndb.studio.afm.providers;

import com.sap.ndb.studio.afm.palette.AFMPaletteRoot;

import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.graphiti.ui.editor.DefaultPaletteBehavior;
import org.eclipse.graphiti.ui.editor.DiagramBehavior;

/**
 * Palette behavior of the AFL modeler: its palette is an {@link AFMPaletteRoot}.
 */
public class AFMPaletteBehavior extends DefaultPaletteBehavior {

	public AFMPaletteBehavior(DiagramBehavior diagramBehavior) {
		super(diagramBehavior);
	}

	@Override
	protected PaletteRoot createPaletteRoot() {
		return new AFMPaletteRoot(diagramBehavior);
	}

}
