package com.sap.ndb.studio.afm.providers;

import com.sap.ndb.studio.afm.palette.AFMPaletteViewer;

import org.eclipse.gef.EditDomain;
import org.eclipse.gef.ui.palette.PaletteViewer;
import org.eclipse.gef.ui.palette.PaletteViewerProvider;
import org.eclipse.swt.widgets.Composite;

/**
 * A customized {@link PaletteViewerProvider} which:
 * <ul>
 * <li>Returns {@link AFMPaletteViewer} instance.</li>
 * <li>Has its own {@link AFMPaletteContextMenuProvider}.</li>
 * </ul>
 */
public class AFMPaletteViewerProvider extends PaletteViewerProvider {

	/**
	 * Creates an instance of viewer provider for provided {@link EditDomain}.
	 *
	 * @param	graphicalViewerDomain	The EditDomain for which the provider is created
	 */
	public AFMPaletteViewerProvider(EditDomain graphicalViewerDomain) {
		super(graphicalViewerDomain);
	}

	@Override
	public PaletteViewer createPaletteViewer(Composite parent) {
		// This follows the base order: create the control, then configure, then hook. The only
		// change is the AFMPaletteViewer instance.
		PaletteViewer paletteViewer = new AFMPaletteViewer();
		paletteViewer.createControl(parent);

		configurePaletteViewer(paletteViewer);
		hookPaletteViewer(paletteViewer);

		return paletteViewer;
	}

	@Override
	protected void configurePaletteViewer(PaletteViewer viewer) {
		// super is not called, so this context menu provider is the only configuration the viewer
		// gets.
		viewer.setContextMenu(new AFMPaletteContextMenuProvider(viewer));
	}
}
