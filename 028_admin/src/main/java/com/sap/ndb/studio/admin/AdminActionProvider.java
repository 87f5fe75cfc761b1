/*
 * Provides a navigator action contribution that, when the viewer runs in a workbench part, creates
 * an open action bound to that site. It then installs that action as the handler for the
 * navigator's Open command whenever the action bars are filled and the action is enabled.
 */
package com.sap.ndb.studio.admin;

import com.sap.ndb.studio.admin.actions.AdminOpenAction;

import org.eclipse.ui.IActionBars;
import org.eclipse.ui.navigator.CommonActionProvider;
import org.eclipse.ui.navigator.ICommonActionExtensionSite;
import org.eclipse.ui.navigator.ICommonViewerSite;
import org.eclipse.ui.navigator.ICommonViewerWorkbenchSite;

public class AdminActionProvider extends CommonActionProvider {
    /**
     * Stays null unless init was given a workbench site.
     */
    private AdminOpenAction m_openAction = null;

    @Override
    public void init(ICommonActionExtensionSite aSite) {
        ICommonViewerSite viewSite = aSite.getViewSite();
        if (viewSite instanceof ICommonViewerWorkbenchSite) {

            ICommonViewerWorkbenchSite viewSite2 =
                (ICommonViewerWorkbenchSite) viewSite;
            viewSite2.getSelectionProvider();
            m_openAction = new AdminOpenAction(viewSite2);
        }
    }

    public void fillActionBars(IActionBars actionBars) {
        if (m_openAction.isEnabled()) {
            actionBars.setGlobalActionHandler("org.eclipse.ui.navigator.Open",
                                              m_openAction);
        }
    }
}
