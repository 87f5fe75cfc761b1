package com.sap.ndb.studio.modeler.base.panes;

import com.sap.ndb.studio.modeler.base.menus.DesignerGroupMarkers;
import com.sap.ui.controls.swt.composites.navigator.AbstractNavigator;
import com.sap.ui.controls.swt.composites.navigator.AbstractTreeViewerNavigatorItem;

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
 * Eclipse specific tree viewer navigator item.
 * extends {@link AbstractTreeViewerNavigatorItem} to change
 * contextual menu.
 */
public class EclipseTreeViewerNavigatorItem extends
		AbstractTreeViewerNavigatorItem {

	/**
	 * Constructor for the EclipseTreeViewerNavigatorItem.
	 * 
	 * @param parent
	 */
	public EclipseTreeViewerNavigatorItem(final AbstractNavigator parent) {
		super(parent);
	}

	/**
	 * Constructor for the EclipseTreeViewerNavigatorItem.
	 * 
	 * @param parent
	 * @param name
	 * @param image
	 */
	public EclipseTreeViewerNavigatorItem(final AbstractNavigator parent,
			final String name, final Image image) {
		super(parent, name, image);
	}
	
	/**
	 * Registers the context menu for the tree viewer by creating the menu
	 * manager, setting the pop-up menu to the TreeViewer.getTree(),
	 * registers the context menu with the specified ID to the IWorkbenchSite
	 * and adds an IMenuListener that contributes to the menu.
	 * 
	 * @param site
	 *            - the site where the menu will be posted
	 * @param siteId
	 *            - the context menu identifier
	 * @return the newly created menu manager
	 */
    protected MenuManager createContextMenu(IWorkbenchSite site, String siteId) {
      
		// /////////////////////////////////////////////////////////////////////
		// Prepare the menu manager for this tree
        MenuManager menuMgr = new MenuManager("#PopupMenu"); //$NON-NLS-1$
        // The menu is emptied before each showing, so every popup starts from fresh markers and
        // subclass items.
        menuMgr.setRemoveAllWhenShown(true);
        // Markers and subclass contributions share one listener, markers first, so subclass items
        // can target those groups. This listener is added before site registration, so the site's
        // contributions are added after the subclass items.
        menuMgr.addMenuListener(new IMenuListener() {
            public void menuAboutToShow(IMenuManager manager) {
                DesignerGroupMarkers.createGroupMarkers(menuMgr);
                contributeToContextMenu(manager, getSelection());
            }
        });
        
        // Create the menu into the tree widget...
        Menu contextMenu = menuMgr.createContextMenu(this.getTree());
        getTree().setMenu(contextMenu);

        // The menu is always registered with the site here. It is skipped only when the site is
        // neither a page site nor a part site.
        if (site instanceof IPageSite) {
        	((IPageSite)site).registerContextMenu(siteId, menuMgr, this.getTreeViewer());
        }
        if (site instanceof IWorkbenchPartSite) {
        	((IWorkbenchPartSite)site).registerContextMenu(siteId, menuMgr, this.getTreeViewer());
        }

		return menuMgr;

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
