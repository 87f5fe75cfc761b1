/*
 * Supplies the navigator's open behaviour for connection resources. init takes the selection
 * provider from the workbench view site and builds one DefaultOpenAction over it. fillActionBars
 * registers that action as the global Open handler only while the action reports itself enabled,
 * and fillContextMenu reads the current selection from the same provider. init must run before the
 * other two methods, since both use the fields it sets.
 */
package com.sap.ndb.studio.catalog.action;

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
 * This is the default action provider for a connection resource. It includes
 * the default open action.
 */
public class DefaultActionProvider extends CommonActionProvider {
    
    ///////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////
    // PUBLIC METHODS
    ///////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////
    
    /**
     * Main constructor
     */
    public DefaultActionProvider(){
        // Both fields stay null until init finds a workbench-backed view site; a site of any other
        // kind leaves them null.
        m_openAction = null;
        m_selectionProvider = null;        
    }

    /* (non-Javadoc)
     * @see org.eclipse.ui.navigator.CommonActionProvider#init(org.eclipse.ui.navigator.ICommonActionExtensionSite)
     */
    public void init(ICommonActionExtensionSite aSite) {
        // Only an ICommonViewerWorkbenchSite exposes a selection provider, so the cast is guarded
        // by instanceof.
        ICommonViewerSite viewSite = aSite.getViewSite();
        if (viewSite instanceof ICommonViewerWorkbenchSite) {
            ICommonViewerWorkbenchSite workbenchSite = (ICommonViewerWorkbenchSite)viewSite;
            m_selectionProvider = workbenchSite.getSelectionProvider();
            
            // The action shares this provider, so its enabled state and its run target follow the
            // live view selection rather than a snapshot taken here.
            m_openAction = new DefaultOpenAction(m_selectionProvider);
        }
    }
    
    /**
     * Registers the open action as global open handler when it is enabled.
     */
    public void fillActionBars(IActionBars actionBars) {        
        // isEnabled is evaluated at the moment the action bars are filled; for example, when the
        // first selected element is a procedure, the Open handler is not registered.
        if (m_openAction.isEnabled()) {
            actionBars.setGlobalActionHandler(ICommonActionConstants.OPEN, m_openAction);
        }
    }

    /* (non-Javadoc)
     * @see org.eclipse.ui.actions.ActionGroup#fillContextMenu(org.eclipse.jface.action.IMenuManager)
     */
    public void fillContextMenu(IMenuManager menu) {
       // Reads the selection from the provider captured in init.
       ISelection aSelection = m_selectionProvider.getSelection();        
       if (aSelection instanceof IStructuredSelection) {
           IStructuredSelection strucSel = (IStructuredSelection)aSelection;
           strucSel.getFirstElement();
       }     
    }
    
    ///////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////
    // PRIVATE STUFF
    ///////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////

    private DefaultOpenAction 	 m_openAction;
    private ISelectionProvider 	 m_selectionProvider;
    
}
