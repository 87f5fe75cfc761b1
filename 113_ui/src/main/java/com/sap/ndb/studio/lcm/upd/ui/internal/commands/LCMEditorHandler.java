/*
 * Resolves the first selected element to an SAP system and opens that system's LCM index page in
 * the workbench's external browser. The element may be the system, one of its instances (mapped to
 * its data model parent) or an adapter. The static browser method builds the URL from the system
 * plus an optional anchor. It turns browser or URL failures into logged error statuses that it
 * returns instead of throwing. A separate method opens an LCM editor input for the system in the
 * active page instead of the browser.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.commands;

import com.sap.ndb.studio.datamodel.ISAPInstance;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.lcm.upd.ui.internal.LCMPlugin;
import com.sap.ndb.studio.lcm.upd.ui.internal.Resources;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.LCMEditorInput;
import com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.HdblcmUrlBuilder;
import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;

import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Opens the LCM index page of the selected SAP system.
 */
public class LCMEditorHandler extends AbstractHandler {
    
    private IStatus status;
    
    @Override
    public Object execute(final ExecutionEvent event)
            throws ExecutionException {
        status = Status.OK_STATUS;
        
        Object element = null;
        ISelection selection = HandlerUtil.getCurrentSelection(event);
        if (selection instanceof IStructuredSelection) {
            element = ((IStructuredSelection) selection).getFirstElement();
        }
        
        ISAPSystem sapSystem = null;
        if (element instanceof ISAPSystem) {
            sapSystem = (ISAPSystem) element;
        } else if (element instanceof ISAPInstance) {
            sapSystem = (ISAPSystem) DataModel.getTree().getParent(
                    (ISAPInstance) element);
        } else if (element instanceof IAdaptable) {
            sapSystem = (ISAPSystem) ((IAdaptable) element).getAdapter(ISAPSystem.class);
        } else {
            // do nothing
            return null;
        }
        
        if (sapSystem != null) {
            // The status from opening the browser is stored and returned as the command result, so
            // an error status reaches the caller. The non-system and unresolved cases return null.
            status = openInExternalBrowser(sapSystem, null);
            return status;
        }
        
        // Reached when the selected element mapped or adapted to no system; the warning uses the
        // LCM editor title.
        MessageDialog.openWarning(HandlerUtil.getActiveShell(event), Messages.LCM_EDITOR_XTIT, 
                Messages.NO_VALID_IPNUT_XMSG);
        return null;
    }

    /**
     * Opens the external browser with the LCM index page at the given host.
     *
     * @param host target host
     * @param navigateToAnchor optional anchor appended to the URL
     */
    public static IStatus openInExternalBrowser(final ISAPSystem host, final String navigateToAnchor) {
        IStatus status = Status.OK_STATUS;
        final HdblcmUrlBuilder urlBuilder = new HdblcmUrlBuilder(host);
        // The anchor is appended verbatim, so it must carry its own separator. For example, an
        // anchor of "#updates" yields the index page URL followed by "#updates", while null
        // appends nothing.
        final String url = urlBuilder.getIndexPageUrl()
                + (navigateToAnchor != null ? navigateToAnchor : "");
        try {
            // Goes through the workbench browser support, so the page opens in an external browser
            // rather than an editor part.
            PlatformUI.getWorkbench().getBrowserSupport().getExternalBrowser()
                    .openURL(new URL(url));
        } catch (PartInitException e) {
            // A browser that cannot be initialized becomes an ERROR status with a fixed message,
            // which is logged; the method still returns normally.
            status = LCMPlugin.getStatusUtil().getStatus(
                    IStatus.ERROR, Resources.WORKBENCH_CANNOT_INITIALIZED, e);
            LCMPlugin.getLogger().log(status);
        } catch (MalformedURLException exception) {
            // A URL string that java.net.URL cannot parse is reported with the exception's own
            // message.
            status = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR, exception.getMessage(), exception);
            LCMPlugin.getLogger().log(status);
        }
        return status;
    }

    /**
     * Opens the LCM index page in a LCM editor
     * 
     * @param event the fired event
     * @param sapSystem the target SAP system
     * @return the execution status
     */
    private IStatus openInEditor(final ExecutionEvent event,
            final ISAPSystem sapSystem) {
        status = Status.OK_STATUS;
        // The input's flag is true only when the triggering command's id equals the hdblcm command
        // id, so one editor id serves both kinds of command.
        final LCMEditorInput input = new LCMEditorInput(
                sapSystem,
                "com.sap.ndb.studio.lcm.command.hdblcm".equals(event.getCommand().getId()));
        try {
            IWorkbenchSite site = HandlerUtil.getActiveSite(event);
            // Without an active site no editor opens and the status stays OK.
            if (site != null) {
                site.getPage().openEditor(input, "com.sap.ndb.studio.lcm.upd.ui.internal.editors.lcmeditor");
            }
        } catch (PartInitException e) {
            // An editor that fails to open becomes a logged ERROR status that is returned, not
            // thrown.
            status = LCMPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                    Resources.WORKBENCH_INSTALLATION_ERROR, e);
            LCMPlugin.getLogger().log(status);
        }
        return status;
    }
}
