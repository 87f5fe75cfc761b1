/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the palette viewer. */
package org.eclipse.graphiti.ui.internal.editor;

import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.ui.palette.PaletteViewer;

/**
 * The palette viewer of diagram editors. The served GEF 3.2 registers the accessibility of palette
 * entries through JFace's Assert class, which current JFace no longer has; this viewer leaves the
 * palette entries out of accessibility instead of failing.
 */
public class GFPaletteViewer extends PaletteViewer {

	@Override
	public void registerAccessibleEditPart(AccessibleEditPart accessible) {
		// accessibility registration of GEF 3.2 needs JFace's removed Assert class
	}

	@Override
	public void unregisterAccessibleEditPart(AccessibleEditPart accessible) {
		// nothing was registered
	}
}
