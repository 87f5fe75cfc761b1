/*
 * Command handler that finds an SAP system from the first selected element, builds its XS address
 * and opens that address in the browser editor with the address, progress and status bars shown. A
 * selected system, an instance (mapped to its parent system in the DataModel tree) or an adaptable
 * object lets the command go on. Any other selection, including an empty one, ends it with nothing
 * opened. Failures are stored in the status field and logged rather than thrown, and execute
 * always returns null.
 */
package com.sap.ndb.studio.browser.commands;

import com.sap.ndb.studio.browser.BrowserPlugin;
import com.sap.ndb.studio.browser.editors.BrowserEditorConfiguration;
import com.sap.ndb.studio.browser.editors.BrowserEditorInput;
import com.sap.ndb.studio.datamodel.ISAPInstance;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

public class BrowserTestHandler extends AbstractHandler {
  private static final String URL_SEP = "/"; //$NON-NLS-1$

  /**
   * Reset on every execute call; status holds the last error status, or OK when both steps
   * succeed.
   */
  protected Object element;
  protected IStatus status;
  protected ISAPSystem sapSystem;

  @Override
  public Object execute(ExecutionEvent event) throws ExecutionException {
    status = Status.OK_STATUS;

    // Get selected element
    element = null;
    ISelection selection = HandlerUtil.getCurrentSelection(event);
    if (selection instanceof IStructuredSelection) {
      element = ((IStructuredSelection) selection).getFirstElement();
    }

    sapSystem = null;
    if (element instanceof ISAPSystem) {
      sapSystem = (ISAPSystem) element;

    } else if (element instanceof ISAPInstance) {
      sapSystem = (ISAPSystem) DataModel.getTree().getParent((ISAPInstance) element);

    } else if (element instanceof IAdaptable) {
      // The adapter may give null; sapSystem then stays null, no URL is built, and the editor
      // still opens for a null system.
      sapSystem = (ISAPSystem) ((IAdaptable) element).getAdapter(ISAPSystem.class);

    } else {
      return null;
    }

    URL url = null;
    try {
      // The system's XS address (its XS URL property). If this fails, the error is logged and the
      // editor still opens, with a null URL.
      SAPSystemObject system = sapSystem == null ? null : SAPSystemManager.getInstance().getSAPSystem(sapSystem.getName());
      if (system != null) {
        url = new URL((system.isSecureXS() ? "https://" : "http://") + system.getXSHost()); //$NON-NLS-1$ //$NON-NLS-2$
      }
    } catch (MalformedURLException e) {
      status = BrowserPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
      BrowserPlugin.getLogger().log(status);
    }

    try {
      BrowserEditorConfiguration configuration = new BrowserEditorConfiguration();
      configuration.setTitle("Browser Test");
      configuration.setAddressBar(true);
      configuration.setProgressBar(true);
      configuration.setStatusBar(true);

      BrowserEditorInput input = new BrowserEditorInput(sapSystem, url, null, configuration);
      input.setPostData(null);
      input.setHeaders(null);

      // The workbench page reuses an open editor whose input is equal, so
      // BrowserEditorInput.equals decides whether a second run opens a new tab.
      HandlerUtil.getActiveSite(event).getPage()
          .openEditor(input, "com.sap.ndb.studio.admin.ui5.editors.browser");//$NON-NLS-1$

    } catch (Exception e) {
      status = BrowserPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
      BrowserPlugin.getLogger().log(status);
    }

    return null;
  }
}
