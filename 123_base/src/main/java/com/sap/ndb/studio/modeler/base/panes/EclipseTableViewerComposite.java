package com.sap.ndb.studio.modeler.base.panes;

import com.sap.ndb.studio.modeler.base.menus.DesignerGroupMarkers;
import com.sap.ui.controls.swt.composites.viewers.TableViewerComposite;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.part.IPageSite;

/**
 * Class that implements a facility to manage context menus from a specified
 * site.
 */
public class EclipseTableViewerComposite extends TableViewerComposite {

	/**
	 * Contributors are kept in registration order with no duplicates. Each one is called every
	 * time the context menu is about to show.
	 */
	private List<IContextMenuContributor> contextMenuContributors = new ArrayList<IContextMenuContributor>();

	/**
	 * Constructor for the EclipseTableViewerComposite.
	 * 
	 * @param parent
	 *            the containing composite
	 * @param mode
	 *            composite creation mode
	 * @param style
	 *            table style
	 */
	public EclipseTableViewerComposite(final Composite parent, final int mode,
			final int style) {
		super(parent, mode, style);
	}

	/**
	 * Constructor for the EclipseTableViewerComposite.
	 * 
	 * @param parent
	 *            the containing composite
	 * @param style
	 *            table style
	 */
	public EclipseTableViewerComposite(final Composite parent, final int style) {
		super(parent, style);
	}

	/**
	 * Parses through the contextMenuContributors and calls the
	 * contributeToMenu() method.
	 * 
	 * @param menuMgr
	 *            -
	 * @param selection
	 *            - the selection context
	 */
	protected void contributeToContextMenu(final MenuManager menuMgr,
			final IStructuredSelection selection) {
		for (IContextMenuContributor contributor : this.contextMenuContributors) {
			contributor.contributeToMenu(menuMgr, this.getSelection());
		}
	}

	/**
	 * Registers the context menu for the table viewer by creating the menu
	 * manager, setting the pop-up menu to the TableViewer.getTable(),
	 * registers the context menu with the specified ID to the IWorkbenchSite
	 * and adds an IMenuListener that contributes to the menu.
	 * 
	 * @param site
	 *            - the site where the menu will be posted
	 * @param siteId
	 *            - the context menu identifier
	 * @param registerWithSite
	 *            - whether or not to register the menu
	 * @return the newly created menu manager
	 */
	public MenuManager registerContextMenu(final IWorkbenchSite site,
			final String siteId, final boolean registerWithSite) {

		// /////////////////////////////////////////////////////////////////////
		// Prepare the menu manager for this table
		final MenuManager menuMgr = new MenuManager("#PopupMenu"); //$NON-NLS-1$
		// The menu is emptied before each showing, so markers and contributions are rebuilt for
		// every popup instead of piling up.
		menuMgr.setRemoveAllWhenShown(true);
		// This listener is added first, and listeners run in the order they were added. So the
		// group markers exist before site and contributor items are placed into their groups.
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				DesignerGroupMarkers.createGroupMarkers(menuMgr);
			}
		});

		// Create the menu into the table widget...
		final Menu contextMenu = menuMgr.createContextMenu(this.getTable());
		this.getTable().setMenu(contextMenu);

		// Registering under siteId lets workbench extensions contribute to this menu. Without it,
		// only the markers and the local contributors fill it.
		if (registerWithSite) {
			if (site instanceof IPageSite) {
				((IPageSite) site).registerContextMenu(siteId, menuMgr,
						this.getTableViewer());
			}
			if (site instanceof IWorkbenchPartSite) {
				((IWorkbenchPartSite) site).registerContextMenu(siteId,
						menuMgr, this.getTableViewer());
			}
		}

		// Register the contributions handler
		menuMgr.addMenuListener(new IContextMenuListener(this.getTableViewer()) {
			@Override
			public void menuAboutToShow(IMenuManager manager) {
				super.menuAboutToShow(manager);
				contributeToContextMenu(menuMgr,
						(IStructuredSelection) this.getSelection());
			}
		});

		return menuMgr;

	}

	/**
	 * Add a {@link IContextMenuContributor} to the contributors list.
	 * 
	 * @param contributor
	 *            -
	 */
	public void addContextMenuContributor(
			final IContextMenuContributor contributor) {
		// Adding the same contributor again has no effect, so no contributor is called twice per
		// showing.
		if (!this.contextMenuContributors.contains(contributor)) {
			this.contextMenuContributors.add(contributor);
		}
	}

	/**
	 * Remove a {@link IContextMenuContributor} from the contributors list.
	 * 
	 * @param contributor
	 *            -
	 */
	public void removeContextMenuContributor(
			final IContextMenuContributor contributor) {
		// Removing a contributor that was never added does nothing.
		if (this.contextMenuContributors.contains(contributor)) {
			this.contextMenuContributors.remove(contributor);
		}
	}

}
