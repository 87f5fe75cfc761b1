/*
 * Builds the palette's right-click menu each time it opens. It adds a pin action for a pinnable
 * drawer and a layout action over a restricted set of modes. It adds a customize action only when
 * a customizer exists, plus the Flowgraph export and refresh actions and the settings action. Each
 * build also rewrites the viewer's layout and icon-size preferences.
 */
package com.sap.ndb.studio.afm.providers;

import com.sap.ndb.studio.afm.actions.ExportPaletteAction;
import com.sap.ndb.studio.afm.actions.RefreshPaletteAction;

import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.gef.ui.palette.CustomizeAction;
import org.eclipse.gef.ui.palette.LayoutAction;
import org.eclipse.gef.ui.palette.PaletteContextMenuProvider;
import org.eclipse.gef.ui.palette.PaletteViewer;
import org.eclipse.gef.ui.palette.PaletteViewerPreferences;
import org.eclipse.gef.ui.palette.PinDrawerAction;
import org.eclipse.gef.ui.palette.SettingsAction;
import org.eclipse.gef.internal.ui.palette.editparts.DrawerEditPart;
import org.eclipse.jface.action.IMenuManager;

/**
 * Extension of {@link PaletteContextMenuProvider} to attach Flowgraphs own entries in 
 * context menu of palette.
 */
public class AFMPaletteContextMenuProvider extends PaletteContextMenuProvider {

	/**
	 * Creates provider for palette viewer.
	 * @param palette	PaletteViewer to build context menu for
	 */
	public AFMPaletteContextMenuProvider(PaletteViewer palette) {
		super(palette);
	}

	@Override
	public void buildContextMenu(IMenuManager menu) {
		// The standard groups must exist before any appendToGroup call below can target them.
		GEFActionConstants.addStandardActionGroups(menu);
		List<?> selected = getPaletteViewer().getSelectedEditParts();
		// Only the first selected edit part decides whether the pin entry appears.
		EditPart selectedPart = (EditPart) selected.get(0);
		DrawerEditPart pinnablePart = selectedPart instanceof DrawerEditPart ? (DrawerEditPart) selectedPart : null;
		if (pinnablePart != null && pinnablePart.canBePinned())
			menu.appendToGroup(GEFActionConstants.MB_ADDITIONS , new PinDrawerAction(pinnablePart));

		PaletteViewerPreferences prefs = getPaletteViewer().getPaletteViewerPreferences();
		// Limits LayoutAction to modes 0 and 3 and turns large icons off for both and for the
		// current layout. Since this runs on every menu build, user changes to these preferences
		// are reset whenever the menu opens.
		prefs.setSupportedLayoutModes(new int[]{0, 3});
		prefs.setCurrentUseLargeIcons(false);
		prefs.setUseLargeIcons(0, false);
		prefs.setUseLargeIcons(3, false);
		// Created after the preference changes so the action reads the restricted mode list.
		menu.appendToGroup(GEFActionConstants.GROUP_VIEW , new LayoutAction(prefs));

		if (getPaletteViewer().getCustomizer() != null)
			menu.appendToGroup(GEFActionConstants.GROUP_REST , new CustomizeAction(getPaletteViewer()));

		// Export and refresh follow the layout entry in the view group, while settings is appended
		// last in the rest group.
		menu.appendToGroup(GEFActionConstants.GROUP_VIEW , new ExportPaletteAction(getPaletteViewer()));
		menu.appendToGroup(GEFActionConstants.GROUP_VIEW , new RefreshPaletteAction(getPaletteViewer().getPaletteRoot()));
		menu.appendToGroup(GEFActionConstants.GROUP_REST , new SettingsAction(getPaletteViewer()));
	}
}
