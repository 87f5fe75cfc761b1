package com.sap.ndb.studio.afm.palette;

import org.eclipse.graphiti.ui.internal.editor.GFPaletteViewer;

/**
 * The palette viewer of the AFL modeler, created by its palette viewer provider together with the
 * modeler's own palette context menu.
 */
@SuppressWarnings("restriction")
public class AFMPaletteViewer extends GFPaletteViewer {

	public AFMPaletteViewer() {
		super();
	}

}
