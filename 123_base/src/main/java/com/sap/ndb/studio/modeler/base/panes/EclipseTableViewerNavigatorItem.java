package com.sap.ndb.studio.modeler.base.panes;

import com.sap.ndb.studio.modeler.base.menus.DesignerGroupMarkers;
import com.sap.ui.controls.swt.composites.navigator.AbstractNavigator;
import com.sap.ui.controls.swt.composites.navigator.AbstractTableViewerNavigatorItem;

import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.part.IPageSite;

/**
 * Eclipse specific table viewer navigator item.
 * extends {@link AbstractTableViewerNavigatorItem} to change
 * contextual menu.
 */
public class EclipseTableViewerNavigatorItem extends
		AbstractTableViewerNavigatorItem {

	/**
	 * Constructor for the EclipseTableViewerNavigatorItem.
	 * 
	 * @param parent
	 */
	public EclipseTableViewerNavigatorItem(final AbstractNavigator parent) {
		super(parent);
	}

	/**
	 * Constructor for the EclipseTableViewerNavigatorItem.
	 * 
	 * @param parent
	 * @param name
	 * @param image
	 */
	public EclipseTableViewerNavigatorItem(final AbstractNavigator parent,
			final String name, final Image image) {
		super(parent, name, image);
	}
	
	/**
	 * Registers the context menu for the table viewer by creating the menu
	 * manager, setting the pop-up menu to the TableViewer.getTable(),
	 * registers the context menu with the specified ID to the IWorkbenchSite
	 * and adds an IMenuListener that contributes to the menu.
	 * 
	 * @param site
	 *            - the site where the menu will be posted
	 * @param id
	 *            - the context menu identifier
	 * @return the newly created menu manager
	 */
    protected MenuManager createContextMenu(IWorkbenchSite site, String id) {
        
		// /////////////////////////////////////////////////////////////////////
		// Prepare the menu manager for this table
        MenuManager menuManager = new MenuManager("#PopupMenu"); //$NON-NLS-1$
        // The menu is emptied before each showing, so every popup starts from fresh group markers.
        menuManager.setRemoveAllWhenShown(true);
        // Added first so the group markers exist before the site's and the subclass's items are
        // added.
        menuManager.addMenuListener(new IMenuListener() {
        	public void menuAboutToShow(IMenuManager manager) {
        		DesignerGroupMarkers.createGroupMarkers(menuManager);
        	}
        });
        
        // Create the menu into the table widget...
        Menu contextMenu = menuManager.createContextMenu(this.getTable());
        getTable().setMenu(contextMenu);

        // The menu is always registered with the site here. It is skipped only when the site is
        // neither a page site nor a part site.
        if (site instanceof IPageSite) {
        	((IPageSite)site).registerContextMenu(id, menuManager, this.getTableViewer());
        }
        if (site instanceof IWorkbenchPartSite) {
        	((IWorkbenchPartSite)site).registerContextMenu(id, menuManager, this.getTableViewer());
        }

        // Register the contributions handler
		menuManager.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				contributeToContextMenu(manager, getSelection());
			}
		});
		return menuManager;
    }

	/**
	 * This method can/should be redefined in subclass to contribute actions to the context menu.
	 * @param menuManager
	 * @param selection
	 */
	protected void contributeToContextMenu(IMenuManager menuManager, IStructuredSelection selection) {
		// do nothing by default 
	}
}
