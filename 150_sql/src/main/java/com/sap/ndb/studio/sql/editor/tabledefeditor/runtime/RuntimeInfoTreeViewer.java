/*
 * Builds the tree viewer for table runtime data, wiring a deferred content manager into
 * RuntimeInfoContentProvider so children load in the background, and RuntimeInfoLabelProvider for
 * the cell text. The constructor also makes sure some column is sorted and attaches a context
 * menu.
 */
package com.sap.ndb.studio.sql.editor.tabledefeditor.runtime;

import com.sap.ndb.studio.ui.misc.MenuUtil;
import com.sap.ndb.studio.ui.viewers.ExtendedTreeViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.DeferredTreeContentManager;

public class RuntimeInfoTreeViewer extends ExtendedTreeViewer {

	/**
	 * Handed to the content provider, which uses it to load child rows asynchronously for this
	 * viewer.
	 */
	protected DeferredTreeContentManager manager;
	private IWorkbenchPartSite site;

	public RuntimeInfoTreeViewer(Composite parent, int style,
			String columnsProfileID, ExtendedViewerColumnDescription[] columnDescripions) {
		super(parent, style, columnsProfileID, columnDescripions);
		
		getTree().setHeaderVisible(true);

		// Sorts on the first column only when the saved column profile has no sort column.
		if (getColumns().getCurrentSortedColumn() == null) {
			getColumns().getColumn(0).sort();
		}

		// create content manager (for async. tree)
		manager = new DeferredTreeContentManager(this);

		// set content and label provider
		setContentProvider(new RuntimeInfoContentProvider(manager));
		setLabelProvider(new RuntimeInfoLabelProvider(this));

		// The menu is attached to the tree control in every case, but it is registered with a
		// workbench site only when a part is active, so the site stays null when no part is
		// active.
		MenuManager menuMgr = MenuUtil.createContextMenu();
		Menu menu = menuMgr.createContextMenu(getControl());
		getControl().setMenu(menu);
		if (PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart()!=null){
			 site = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart().getSite();
			 site.registerContextMenu(menuMgr, this);    
		}
	}
}
