/*
 * Hides toolbar actions and context-menu entries of a navigator tree depending on what is
 * selected. Virtual tables, remote source nodes and extended tables each have their own set of
 * command IDs to hide. A selection listener first shows again the toolbar items it hid last time,
 * then hides the items of the set that matches the new selection, recording their IDs for the next
 * change. A menu listener does the same for the context menu just before it appears, and restores
 * the hidden items when the menu closes. The ID sets are static and shared by every instance, and
 * the selection checks rely on init having stored the selection provider.
 */
package com.sap.ndb.studio.federation.catalog.navigator;

import com.sap.ndb.studio.catalog.internal.TableNDB;
import com.sap.ndb.studio.federation.catalog.CatalogActivator;
import com.sap.ndb.studio.federation.model.catalog.RemoteSourcesFolder;
import com.sap.ndb.studio.federation.model.catalog.SourceObject;
import com.sap.ndb.studio.federation.model.catalog.SourcesFolder;
import com.sap.ndb.studio.federation.model.remote.AbstractRemoteMetadata;
import com.sap.ndb.studio.federation.services.api.ISelectionService;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IMenuListener2;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.navigator.CommonActionProvider;
import org.eclipse.ui.navigator.ICommonActionExtensionSite;
import org.eclipse.ui.navigator.ICommonViewerSite;
import org.eclipse.ui.navigator.ICommonViewerWorkbenchSite;

/**
 * Hide some unwanted menu items and actions in Federation Tree when a context type is selected
 */
public class HideUnwantedMenuItemsActionProvider extends CommonActionProvider {

	/**
	 * Taken from the activator; used to extract objects of a given type from the current
	 * selection.
	 */
	private ISelectionService service;
	/**
	 * IDs hidden when a table with engine type VIRTUAL is selected; the constructor fills it with
	 * the whole extended set plus export, import and new index.
	 */
	private static final Set<String> COMMANDS_PROXY_TOHIDE = new HashSet<String>();
	private static final Set<String> COMMANDS_EXTENDED_TOHIDE = new HashSet<String>();
	/**
	 * IDs hidden when a sources folder, remote sources folder, remote metadata node or source
	 * object is selected.
	 */
	private static final Set<String> COMMANDS_REMOTE_TOHIDE = new HashSet<String>();
	
	/**
	 * IDs that hideUnwanted has hidden in the context menu and that showUnwanted has not yet shown
	 * again.
	 */
	private static final Set<String> MENU_ITEMS_TORESTORE = new HashSet<String>(); // item menus to restore
	/**
	 * Toolbar IDs hidden on the last selection change; they are shown again at the start of the
	 * next one.
	 */
	private static final Set<String> ACTIONS_BAR_TORESTORE = new HashSet<String>(); // some actions bar to restore

	/**
	 * Set only when init finds a workbench site; every isSelected check dereferences it.
	 */
	protected ISelectionProvider m_selectionProvider	= null;
	
	public HideUnwantedMenuItemsActionProvider() {
		super();
		service = (ISelectionService)CatalogActivator.instance().getService(ISelectionService.class);
		
		// The sets are static, so each new instance clears and rebuilds the same contents.
		COMMANDS_EXTENDED_TOHIDE.clear();
		COMMANDS_EXTENDED_TOHIDE.add("com.sap.ndb.studio.sql.command.newinsertstmt");
		COMMANDS_EXTENDED_TOHIDE.add("com.sap.ndb.studio.sql.command.newselectstmt");
		COMMANDS_EXTENDED_TOHIDE.add("com.sap.ndb.studio.sql.command.load");
		COMMANDS_EXTENDED_TOHIDE.add("com.sap.ndb.studio.sql.command.unload");
		COMMANDS_EXTENDED_TOHIDE.add("com.sap.ndb.studio.sql.command.merge");
		
		COMMANDS_PROXY_TOHIDE.clear();
		// The proxy set is a superset: the five extended commands plus three more.
		COMMANDS_PROXY_TOHIDE.addAll(COMMANDS_EXTENDED_TOHIDE);
		COMMANDS_PROXY_TOHIDE.add("com.sap.ndb.studio.admin.command.export");
		COMMANDS_PROXY_TOHIDE.add("com.sap.ndb.studio.admin.command.import");
		COMMANDS_PROXY_TOHIDE.add("com.sap.ndb.studio.sql.command.newindex");
		
		
		COMMANDS_REMOTE_TOHIDE.clear();
		COMMANDS_REMOTE_TOHIDE.add("com.sap.ndb.studio.sql.command.findtable2");
		COMMANDS_REMOTE_TOHIDE.add("com.sap.ndb.studio.sql.command.findtable");
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.navigator.CommonActionProvider#init(org.eclipse.ui.navigator.ICommonActionExtensionSite)
	 */
	public void init(ICommonActionExtensionSite aSite) {
		final ICommonViewerSite viewSite = aSite.getViewSite();		

		if (viewSite instanceof ICommonViewerWorkbenchSite) {
			final ICommonViewerWorkbenchSite workbenchSite = (ICommonViewerWorkbenchSite)viewSite;

			m_selectionProvider = workbenchSite.getSelectionProvider();
			m_selectionProvider.addSelectionChangedListener(new ISelectionChangedListener() {
				public void selectionChanged(SelectionChangedEvent event) {
					// The previous toolbar hiding must be undone before the new one is applied, or
					// items hidden for an earlier selection would stay hidden.
					restoreUnwantedActionsBar(workbenchSite);
					// Restoring already removes the IDs it found; clearing also drops IDs whose
					// items are no longer on the toolbar.
					ACTIONS_BAR_TORESTORE.clear();
					// The else-if chain applies at most one set, checking virtual first, then
					// remote, then extended.
					if (isSelectedProxyTable()) {
						hideUnwantedActionBars(COMMANDS_PROXY_TOHIDE, workbenchSite);
					}
					else if (isSelectedRemote()){
						hideUnwantedActionBars(COMMANDS_REMOTE_TOHIDE, workbenchSite);
					}
					else if (isSelectedExtendedTable()){
						hideUnwantedActionBars(COMMANDS_EXTENDED_TOHIDE, workbenchSite);
					}
				}
			});
			
			StructuredViewer sViewer = aSite.getStructuredViewer();
			// Expects the viewer control to be a Tree with a menu; the hiding hook is added only
			// if the menu's data is a JFace menu manager.
			Tree tree = (Tree) sViewer.getControl();			
			final Menu menu = tree.getMenu();
			Object data = menu.getData();
			if (data instanceof IMenuManager) {
				IMenuManager menuManager =  (IMenuManager)data;
				menuManager.addMenuListener(new IMenuListener2() {

					public void menuAboutToShow(IMenuManager manager) {
						// These are separate ifs; each matching branch clears the record before
						// hiding its own set.
						if (isSelectedProxyTable()) {
							MENU_ITEMS_TORESTORE.clear();
							hideUnwanted(COMMANDS_PROXY_TOHIDE, manager);
						}
						if (isSelectedRemote()) {
							MENU_ITEMS_TORESTORE.clear();
							hideUnwanted(COMMANDS_REMOTE_TOHIDE, manager);    						
						}
						
						if (isSelectedExtendedTable()){
							MENU_ITEMS_TORESTORE.clear();
							hideUnwanted(COMMANDS_EXTENDED_TOHIDE, manager);
						}
					}

					public void menuAboutToHide(IMenuManager manager) {
						// Items are shown again only when the selection is a virtual table or a
						// remote node.
						if (isSelectedProxyTable() || isSelectedRemote()) {	    						
							showUnwanted(manager);
						}	    					
					}
				});
			}
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.navigator.CommonActionProvider#fillActionBars(org.eclipse.ui.IActionBars)
	 */
	public void fillActionBars(IActionBars actionBars) {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.navigator.CommonActionProvider#fillContextMenu(org.eclipse.jface.action.IMenuManager)
	 */
	public void fillContextMenu(IMenuManager menu) {
	}
	
	private void hideUnwanted(Set<String> cmds, IMenuManager menu){		    						
		// Recurses into submenus. Each item whose ID is in cmds is hidden and its ID recorded so
		// it can be shown again.
		IContributionItem[] mItems = menu.getItems();
		for (int i = 0; i < mItems.length; i++) {
			if (cmds.contains(mItems[i].getId())) {
				mItems[i].setVisible(false);
				MENU_ITEMS_TORESTORE.add(mItems[i].getId());
			}
			if (mItems[i] instanceof IMenuManager) {
				hideUnwanted(cmds, (IMenuManager)mItems[i]);
			}
		}			    						
	}
	
	private void showUnwanted(IMenuManager menu) {
		// Recursively shows each recorded item and removes its ID, so every item is restored once.
		IContributionItem[] mItems = menu.getItems();
		for (int i = 0; i < mItems.length; i++) {
			if (MENU_ITEMS_TORESTORE.contains(mItems[i].getId())) {
				mItems[i].setVisible(true);
				MENU_ITEMS_TORESTORE.remove(mItems[i].getId());
			}
			if (mItems[i] instanceof IMenuManager) {
				showUnwanted((IMenuManager)mItems[i]);
			}
		}	    					
	}
	
	private void restoreUnwantedActionsBar(ICommonViewerWorkbenchSite wSite) {
		IToolBarManager toolBarManager = wSite.getActionBars().getToolBarManager();
		IContributionItem[] mItems = toolBarManager.getItems();

		// The toolbar is redrawn only if at least one item was actually made visible.
		boolean dirty = false;
		for (int i = 0; i < mItems.length; i++) {
			if (ACTIONS_BAR_TORESTORE.contains(mItems[i].getId())) {
				mItems[i].setVisible(true);
				ACTIONS_BAR_TORESTORE.remove(mItems[i].getId());
				dirty = true;
			}
		}

		if (dirty) {
			toolBarManager.update(true);
		}
	}

	private void hideUnwantedActionBars(Set<String> cmds, ICommonViewerWorkbenchSite wSite) {
		IToolBarManager toolBarManager = wSite.getActionBars().getToolBarManager();
		for (IContributionItem item : toolBarManager.getItems()) {
			if (cmds.contains(item.getId())) {
				ACTIONS_BAR_TORESTORE.add(item.getId());
				item.setVisible(false);
			}
		}
		// The toolbar is redrawn even when no ID matched.
		toolBarManager.update(true);
	}
	
	private boolean isSelectedProxyTable() {
		// True only if the selection yields a TableNDB whose engine type is "VIRTUAL"; no table
		// gives false.
		TableNDB table = (TableNDB)service.getSelectedObject(m_selectionProvider.getSelection(), TableNDB.class);
		if (table != null) {
			if ("VIRTUAL".equals(table.getEngineTableType())) {
				return true;
			}
		}
		return false;
	}
	
	private boolean isSelectedExtendedTable() {
		// Same as the virtual check, but for engine type "EXTENDED".
		TableNDB table = (TableNDB)service.getSelectedObject(m_selectionProvider.getSelection(), TableNDB.class);
		if (table != null) {
			if ("EXTENDED".equals(table.getEngineTableType())) {
				return true;
			}
		}
		return false;
	}
	
	
	private boolean isSelectedRemote() {
		// The service is queried four times with the same selection; a match on any of the four
		// types makes this true.
		SourcesFolder sf = (SourcesFolder)service.getSelectedObject(m_selectionProvider.getSelection(), SourcesFolder.class);
		RemoteSourcesFolder rsf = (RemoteSourcesFolder)service.getSelectedObject(m_selectionProvider.getSelection(), RemoteSourcesFolder.class);
		AbstractRemoteMetadata arm = (AbstractRemoteMetadata)service.getSelectedObject(m_selectionProvider.getSelection(), AbstractRemoteMetadata.class);
		SourceObject sourceObject = (SourceObject)service.getSelectedObject(m_selectionProvider.getSelection(), SourceObject.class);
		
		if (rsf != null || arm != null || sourceObject != null || sf != null) {
			return true;
		}
		return false;
	}
}
