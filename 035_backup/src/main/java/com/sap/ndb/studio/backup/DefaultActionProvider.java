/*
 * Registers the backup open action as the navigator's global Open handler, so open works by
 * double-click or key without adding a popup menu entry.
 */
package com.sap.ndb.studio.backup;

import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.navigator.CommonActionProvider;
import org.eclipse.ui.navigator.ICommonActionConstants;
import org.eclipse.ui.navigator.ICommonActionExtensionSite;
import org.eclipse.ui.navigator.ICommonViewerSite;
import org.eclipse.ui.navigator.ICommonViewerWorkbenchSite;

/**
 * Action provider to contribute global handler without
 * polluting the popup menu.
 *
 */
@SuppressWarnings("restriction")
public class DefaultActionProvider extends CommonActionProvider {
	/**
	 * Both are set in init, and only for workbench view sites.
	 */
	private DefaultOpenAction m_openAction = null;
	private ISelectionProvider m_selectionProvider = null;

	/**
	 * Creates a new instance of the receiver
	 */
	public DefaultActionProvider() {
		super();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.navigator.CommonActionProvider#init(org.eclipse.ui.navigator.ICommonActionExtensionSite)
	 */
	@Override
	public void init(ICommonActionExtensionSite aSite) {
		//defines the action
		ICommonViewerSite viewSite = aSite.getViewSite();
		// Only a workbench site offers a selection provider; other sites leave the action unset.
		if (viewSite instanceof ICommonViewerWorkbenchSite) {
			ICommonViewerWorkbenchSite workbenchSite = (ICommonViewerWorkbenchSite) viewSite;
			m_selectionProvider = workbenchSite.getSelectionProvider();
			m_openAction = new DefaultOpenAction(m_selectionProvider);
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.actions.ActionGroup#fillActionBars(org.eclipse.ui.IActionBars)
	 */
	@Override
	public void fillActionBars(IActionBars actionBars) {
		// The handler is registered only while the action reports itself enabled.
		if (m_openAction.isEnabled()) {
			actionBars.setGlobalActionHandler(ICommonActionConstants.OPEN, m_openAction);
		}
	}
}
