package com.sap.ndb.studio.afm.palette;

import java.util.ArrayList;

import org.eclipse.gef.palette.PaletteEntry;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.ui.editor.DiagramBehavior;
import org.eclipse.graphiti.ui.internal.editor.GFPaletteRoot;

/**
 * The palette of the AFL modeler. Its compartments and tools come from the tool behavior
 * provider, which builds them from the create-feature root of the feature provider; the palette
 * actions reach that feature provider through {@link #getDiagramTypeProvider()} and rebuild the
 * entries with {@link #updatePaletteEntries()} after the root changed.
 */
@SuppressWarnings("restriction")
public class AFMPaletteRoot extends GFPaletteRoot {

	private final DiagramBehavior diagramBehavior;

	public AFMPaletteRoot(DiagramBehavior diagramBehavior) {
		super(diagramBehavior);
		this.diagramBehavior = diagramBehavior;
	}

	/**
	 * The diagram type provider of the editor the palette belongs to.
	 */
	public IDiagramTypeProvider getDiagramTypeProvider() {
		return diagramBehavior.getDiagramTypeProvider();
	}

	/**
	 * Removes all entries when the editor closes.
	 */
	public void dispose() {
		for (Object child : new ArrayList<Object>(getChildren())) {
			remove((PaletteEntry) child);
		}
		setDefaultEntry(null);
	}

}
