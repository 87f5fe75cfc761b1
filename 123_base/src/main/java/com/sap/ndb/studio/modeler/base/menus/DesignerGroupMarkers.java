package com.sap.ndb.studio.modeler.base.menus;

import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.ui.IWorkbenchActionConstants;

/**
 * This class defines the different group markers to be used in the context
 * menus over the diagram and the Modeler contributable actions for the different
 * editors
 */
public class DesignerGroupMarkers {
	
	public static final String NEW = "new" ; //$NON-NLS-1$
	public static final String EDIT = "edit" ; //$NON-NLS-1$
	public static final String DELETE = "delete" ; //$NON-NLS-1$
	public static final String COPYPASTE = "copypaste" ; //$NON-NLS-1$
	public static final String ACTIONS = "actions" ; //$NON-NLS-1$
	public static final String DISPLAY = "display" ; //$NON-NLS-1$

	/**
	 * Rebuilds the menu skeleton from scratch: removeAll drops every earlier item, so call this
	 * before contributing actions to the named groups. A null manager is ignored.
	 */
	public static void createGroupMarkers(MenuManager menuMgr) {
		if (menuMgr == null) {
			return;
		}
		// Clean up
		menuMgr.removeAll();

		menuMgr.add(new GroupMarker(NEW));
		menuMgr.add(new GroupMarker(EDIT));
		menuMgr.add(new Separator());
		menuMgr.add(new GroupMarker(ACTIONS));
		menuMgr.add(new Separator(DISPLAY));
		// These two separators bracket the standard additions slot, so contributions aimed at
		// MB_ADDITIONS land between the display group and the copy/paste group.
		menuMgr.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
		menuMgr.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS + "-end")); //$NON-NLS-1$
		menuMgr.add(new GroupMarker(COPYPASTE)); 
		menuMgr.add(new GroupMarker(DELETE)); 
	}

	/**
	 * Same layout without the additions separators, so nothing aimed at MB_ADDITIONS has a slot in
	 * this menu.
	 */
	public static void createGroupMarkersNoAdditions(MenuManager menuMgr) {
		if (menuMgr == null) {
			return;
		}
		// Clean up
		menuMgr.removeAll();

		menuMgr.add(new GroupMarker(NEW));
		menuMgr.add(new GroupMarker(EDIT));
		menuMgr.add(new Separator());
		menuMgr.add(new GroupMarker(ACTIONS));
		menuMgr.add(new Separator(DISPLAY));
		menuMgr.add(new GroupMarker(COPYPASTE)); 
		menuMgr.add(new GroupMarker(DELETE)); 
	}
	
}
