package com.sap.ndb.studio.admin.actions;

import com.sap.ndb.studio.catalog.i18n.Resources;
import com.sap.ndb.studio.ui.misc.CommandUtil;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.ui.navigator.ICommonViewerWorkbenchSite;

/**
 * Action to open a new Editor to administrate a database.
 */
public class AdminOpenAction extends Action implements ISelectionChangedListener {
	/**
	 * run takes the selection from the workbench site's selection provider, not from this field.
	 */
	protected ISelectionProvider m_selectionProvider = null;
	protected ICommonViewerWorkbenchSite m_workbenchSite = null;

	/**
	 * Constructor
	 * @param workbenchSite current workbench site
	 */
	public AdminOpenAction(ICommonViewerWorkbenchSite workbenchSite) {
		this.m_workbenchSite = workbenchSite;		
		// Only the label is set here, and selectionChanged is empty, so selection changes never
		// change this action's enabled state.
		setText(Resources.Open_XMIT);
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#run()
	 */
	@Override
	public void run() {
		// delegate to the administration command
		CommandUtil.execute(
				m_workbenchSite.getWorkbenchWindow(),
				"com.sap.ndb.studio.admin.command.administration", //$NON-NLS-1$
				null,
				null,
				m_workbenchSite.getSelectionProvider().getSelection()
		);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
	 */
	public void selectionChanged(SelectionChangedEvent event) {
	}

}
