/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the palette behavior. */
package org.eclipse.graphiti.ui.editor;

import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.graphiti.ui.internal.editor.GFPaletteRoot;

/**
 * Makes and refreshes the palette of a diagram editor.
 */
public class DefaultPaletteBehavior {

	/** The behavior of the editor. */
	protected final DiagramBehavior diagramBehavior;

	private PaletteRoot paletteRoot;

	/**
	 * @param diagramBehavior
	 *            the behavior of the editor
	 */
	public DefaultPaletteBehavior(DiagramBehavior diagramBehavior) {
		this.diagramBehavior = diagramBehavior;
	}

	/**
	 * @return a new palette root for the editor
	 */
	protected PaletteRoot createPaletteRoot() {
		return new GFPaletteRoot(diagramBehavior);
	}

	/**
	 * @return the palette root, made on first use
	 */
	public PaletteRoot getPaletteRoot() {
		if (paletteRoot == null) {
			paletteRoot = createPaletteRoot();
		}
		return paletteRoot;
	}

	/**
	 * Rebuilds the palette entries from the current tool behavior provider.
	 */
	public void refreshPalette() {
		PaletteRoot root = getPaletteRoot();
		if (root instanceof GFPaletteRoot) {
			((GFPaletteRoot) root).updatePaletteEntries();
		}
	}

	/**
	 * Forgets the palette root.
	 */
	public void dispose() {
		paletteRoot = null;
	}
}
