/*
 * A navigator action provider that contributes the open action for user and role nodes. init
 * creates a DefaultOpenAction bound to the viewer's selection provider when the site is a
 * workbench site. fillActionBars registers that action as the global open handler, and
 * fillContextMenu adds it to the "group.open" menu group. Both fill methods read fields that init
 * sets, so init must run first.
 */
package com.sap.ndb.studio.authorization.actions;

import com.sap.ndb.studio.authorization.IRoleResource;
import com.sap.ndb.studio.authorization.IUserResource;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.navigator.CommonActionProvider;
import org.eclipse.ui.navigator.ICommonActionConstants;
import org.eclipse.ui.navigator.ICommonActionExtensionSite;
import org.eclipse.ui.navigator.ICommonViewerSite;
import org.eclipse.ui.navigator.ICommonViewerWorkbenchSite;

/**
 * ActionProvider for UserResource, adds the open action.
 */
public class DefaultActionProvider extends CommonActionProvider {

	private DefaultOpenAction m_openAction = null;
	private ISelectionProvider m_selectionProvider = null;

	public void init(ICommonActionExtensionSite aSite) {

		ICommonViewerSite viewSite = aSite.getViewSite();

		if (viewSite instanceof ICommonViewerWorkbenchSite) {
			ICommonViewerWorkbenchSite workbenchSite = (ICommonViewerWorkbenchSite) viewSite;

			m_selectionProvider = workbenchSite.getSelectionProvider();

			m_openAction = new DefaultOpenAction(m_selectionProvider);
		}

	}

	public void fillActionBars(IActionBars actionBars) {
		// DefaultOpenAction is enabled only when exactly one element is selected, so a
		// multi-selection installs no open handler.
		if (m_openAction.isEnabled()) {
			actionBars.setGlobalActionHandler(ICommonActionConstants.OPEN, m_openAction);
		}
	}

	public void fillContextMenu(IMenuManager menu) {
		ISelection selection = m_selectionProvider.getSelection();

		if (selection instanceof IStructuredSelection) {
			IStructuredSelection sSel = (IStructuredSelection) selection;
			Object obj = sSel.getFirstElement();
			// Only the first selected element is checked; the action's enablement already requires
			// a selection of size one.
			if (obj instanceof IUserResource || obj instanceof IRoleResource) {
				if (m_openAction.isEnabled())
					menu.appendToGroup("group.open", m_openAction);
			}
		}
	}

}
