/*
 * Base tree viewer for the volume details tabs that sets up column headers, initial sorting,
 * deferred content loading, label rendering, a double-click command and a context menu. It reads
 * the active workbench window, page and part, so it can be built only while a workbench part is
 * active.
 */
package com.sap.ndb.studio.admin.volumes.details;

import com.sap.ndb.studio.ui.misc.CommandUtil;
import com.sap.ndb.studio.ui.misc.MenuUtil;
import com.sap.ndb.studio.ui.viewers.ExtendedTreeViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.DeferredTreeContentManager;

public class VolumeDetailsTreeViewer extends ExtendedTreeViewer {
	
	/**
	 * Feeds children to the tree through background jobs, and is shared with the content provider.
	 */
	protected DeferredTreeContentManager manager;
	private IWorkbenchPartSite site;
	/**
	 * Forwarded to the label provider.
	 */
	private boolean totalIOStats;
	
	public VolumeDetailsTreeViewer(Composite parent, int style, String id, ExtendedViewerColumnDescription[] descriptions, boolean totalIOStats) {
		super(parent, style, id, descriptions);
		this.totalIOStats = totalIOStats;
		getTree().setHeaderVisible(true);
		// Sorts by the first column only when no column is already sorted.
		if(getColumns().getCurrentSortedColumn() == null) {
			getColumns().getColumn(0).sort();
		}
		manager = new DeferredTreeContentManager(this);
		setContentProvider(new VolumeDetailsContentProvider(manager));
		setLabelProvider(new VolumeDetailsLabelProvider(this, totalIOStats));
		addDoubleClickListener(new IDoubleClickListener() {			
			public void doubleClick(DoubleClickEvent event) {
				IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
				// Runs the details dialog command on the active page's selection rather than on
				// the clicked element.
				CommandUtil.execute(window, "com.sap.ndb.studio.admin.command.volumedetailsdialog", null, null, window.getActivePage().getSelection());				
			}
		});		
		MenuManager menuMgr = MenuUtil.createContextMenu();
		Menu menu = menuMgr.createContextMenu(getControl());
		getControl().setMenu(menu);
		site = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart().getSite();
		// Registers the menu with the active part's site so contributions can be added for this
		// viewer's selection.
		site.registerContextMenu(menuMgr, this);
	}	
}
