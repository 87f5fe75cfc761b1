/*
 * Resolves the first element of the current workbench selection to an SAP system and hands it to a
 * check-updates controller, which runs the check. The controller also gets the active shell, the
 * workbench and the OSGi proxy service. The selected element may be the system itself, one of its
 * instances (mapped to its parent in the data model tree) or anything adaptable to a system. Any
 * other element ends the command silently, and a warning dialog is shown when no system results.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.commands;

import com.sap.ndb.studio.datamodel.ISAPInstance;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.wizard.CheckUpdatesController;
import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;

import java.text.MessageFormat;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.net.proxy.IProxyService;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;

/**
 * Handles the check for updates command on the selected SAP system.
 */

public class CheckUpdatesHandler extends AbstractHandler {
    
    private IStatus status;
    
    @Override
    public Object execute(final ExecutionEvent event)
            throws ExecutionException {
        status = Status.OK_STATUS;
        
        Object element = null;
        // Only a structured selection yields an element; otherwise element stays null, which fails
        // every instanceof test and reaches the silent return below.
        ISelection selection = HandlerUtil.getCurrentSelection(event);
        if (selection instanceof IStructuredSelection) {
            element = ((IStructuredSelection) selection).getFirstElement();
        }
        
        ISAPSystem sapSystem = null;
        if (element instanceof ISAPSystem) {
            sapSystem = (ISAPSystem) element;
        } else if (element instanceof ISAPInstance) {
            // The shared data model tree gives the parent of an instance, which is cast to the
            // owning system.
            sapSystem = (ISAPSystem) DataModel.getTree().getParent(
                    (ISAPInstance) element);
        } else if (element instanceof IAdaptable) {
            // Adaptation may return null, which leads to the warning dialog rather than the silent
            // return.
            sapSystem = (ISAPSystem) ((IAdaptable) element).getAdapter(ISAPSystem.class);
        } else {
            // do nothing
            return null;
        }
        
        if (sapSystem != null) {
            status = Status.OK_STATUS;
            // The controller is built only once a system is known, so it never receives a null
            // system from this handler.
            final CheckUpdatesController controller = new CheckUpdatesController(sapSystem,
                  HandlerUtil.getActiveShell(event), HandlerUtil.getActiveWorkbenchWindow(event).getWorkbench(),
                  getIProxyService());
            controller.execute();
            return null;
        }

        // no SAP system could be determined from the selection
        MessageDialog.openWarning(HandlerUtil.getActiveShell(event), MessageFormat.format(
            Messages.CHECK_UPDATES_XTIT, ""), Messages.NO_VALID_IPNUT_XMSG); //$NON-NLS-1$
        
        
        // Every path through this method returns null, so the dialog is the only feedback for an
        // unusable selection.
        return null;
    }

    /**
     * Retrieves the IProxy Service
     * @return the IProxy Service
     */
    private IProxyService getIProxyService() {
        // Looks up the proxy service in the OSGi service registry through the context of the
        // bundle that loaded this class. It takes whichever service is registered under the
        // IProxyService interface.
        final Bundle bundle = FrameworkUtil.getBundle(this.getClass());
        final BundleContext bundleContext = bundle.getBundleContext();
        
        final IProxyService proxyservice = ((IProxyService)
                        bundleContext.getService(bundleContext.getServiceReference(IProxyService.class)));
        
        return proxyservice;
    }

}
