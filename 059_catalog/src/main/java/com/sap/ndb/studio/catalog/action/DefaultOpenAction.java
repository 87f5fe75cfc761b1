package com.sap.ndb.studio.catalog.action;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.IProcedure;
import com.sap.ndb.studio.catalog.i18n.Resources;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * An action which runs the default open action of the selected connection
 * resource. It may be added to a menu or tool bar.
 */
public class DefaultOpenAction extends Action {
    
    ///////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////
    // PUBLIC METHODS
    ///////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////
    
    /**
     * Main constructor
     */
    public DefaultOpenAction(ISelectionProvider provider) {
        super();
        m_selectionProvider = provider;
        // The label comes from the localized resources.
        setText(Resources.Open_XMIT);
    }
    
    /* (non-Javadoc)
     * @see org.eclipse.jface.action.IAction#run()
     */
    public void run() {
        // delegate to the view selection provider
        ISelection aSelection = m_selectionProvider.getSelection();
        
        // Only the first element of a structured selection is opened. Other selection types, empty
        // selections and elements that are not connection resources do nothing.
        if (aSelection instanceof IStructuredSelection) {
            IStructuredSelection strucSel = (IStructuredSelection) aSelection;
            Object aResource = strucSel.getFirstElement();
            if (aResource instanceof IConnectionResource) {
                CatalogUIPlugin.runDefaultOpenAction((IConnectionResource) aResource);
            }
        }
    }

    /**
     * Check if this one is applicable for the selected element.
     * 
     * @see org.eclipse.jface.action.IAction#isEnabled()
     */
    @Override
    public boolean isEnabled() {
        // delegate to the view selection provider
        ISelection aSelection = m_selectionProvider.getSelection();
        
        if (aSelection instanceof IStructuredSelection) {
            IStructuredSelection strucSel = (IStructuredSelection) aSelection;
            Object aResource = strucSel.getFirstElement();
            // Procedures never get the open action, whatever the base enabled state is.
            if (aResource instanceof IProcedure) {
            	return false;
            }
        }  
        // For any other selection, including empty or non-structured ones, the state held by
        // Action applies.
        return super.isEnabled();
    }
    
    ///////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////
    // PRIVATE STUFF
    ///////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////
    
    protected ISelectionProvider   m_selectionProvider = null;

}
