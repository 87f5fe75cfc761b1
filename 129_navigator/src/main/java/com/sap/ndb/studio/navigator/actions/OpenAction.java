/*
 * Provides an "Open System" action that runs the open-SAP-system command in the site's workbench
 * window, passing the site's current selection. Selection-change events are ignored because the
 * selection is read at run time instead.
 */
package com.sap.ndb.studio.navigator.actions;

import com.sap.ndb.studio.ui.misc.CommandUtil;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.ui.navigator.ICommonViewerWorkbenchSite;

/**
 * Open Action implementation for the SAP Data View
 *
 */
public class OpenAction extends Action implements ISelectionChangedListener {

	protected ISelectionProvider m_selectionProvider = null;
	protected ICommonViewerWorkbenchSite m_workbenchSite = null;

	/**
	 * ctor
	 * 
	 * @param workbenchSite
	 */
	public OpenAction(ICommonViewerWorkbenchSite workbenchSite) {
		super();
		this.m_workbenchSite = workbenchSite;
		this.setText("Open System"); //$NON-NLS-1$
	}
    
	@Override
    public void run() {
		// The selection is fetched when the action runs, so the command always gets what is
		// selected now.
		CommandUtil.execute(m_workbenchSite.getWorkbenchWindow(), 
				"com.sap.ndb.studio.navigator.command.opensapsystem", null, null, m_workbenchSite.getSelectionProvider().getSelection()); //$NON-NLS-1$
	}

	public void selectionChanged(SelectionChangedEvent event) {
	}
}
