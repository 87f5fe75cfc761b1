/*
 * Opens the admin cockpit web page for the system behind the current selection in an external
 * browser. Each step runs only if the previous one left an OK status: resolve the system, build
 * the URL, then open the browser. Any non-OK status is shown in an error dialog and is also
 * returned from execute.
 */
package com.sap.ndb.studio.xs.admin.commands;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.xs.admin.XSAdminPlugin;
import com.sap.ndb.studio.xs.admin.i18n.Messages;
import com.sap.ndb.studio.xs.commands.SystemAccessUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.browser.IWebBrowser;
import org.eclipse.ui.handlers.HandlerUtil;

public class AdminCockpitHandler extends AbstractHandler
{
  private static final String SERVICE_NAME = "sap/hana/admin";
  private static final String PAGE_NAME = "cockpit";
  private static final List<Map.Entry<String, String>> URL_PARAMS = null;

  @Override
  public Object execute(ExecutionEvent event) throws ExecutionException
  {
    IStatus status = Status.OK_STATUS;
    Object element = null;
    ISelection selection = HandlerUtil.getCurrentSelection(event);
    // Only the first element of a structured selection is used; any other kind of selection leaves
    // element null.
    if (selection instanceof IStructuredSelection) element = ((IStructuredSelection) selection).getFirstElement();

    ISAPSystem sapSystem = SystemAccessUtil.getSAPSystem(element);
    // A missing system yields a warning status, which skips URL creation and browser opening and
    // goes straight to the error dialog.
    if (sapSystem == null)
      status = XSAdminPlugin.getStatusUtil().getStatus(IStatus.WARNING, Messages.NO_VALID_INPUT_notr);

    URL url = null;
    if (status.isOK())
      try
      {
        // The access helper joins the system address with the service path and page name; no extra
        // URL parameters are passed.
        url = new URL(SystemAccessUtil.getURL(sapSystem, SERVICE_NAME, PAGE_NAME, URL_PARAMS));
      }
      catch (MalformedURLException e)
      {
        status = XSAdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.NO_VALID_URL_notr, e);
      }

    if (status.isOK())
      try
      {
        IWebBrowser browser = getBrowser();
        browser.openURL(url);
      }
      catch (Exception e)
      {
        // Any failure while getting or driving the browser becomes an error status, not only
        // PartInitException.
        status = XSAdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.CANNOT_START_EXTERNAL_WEBBROWSER_notr, e);
      }

    if (!status.isOK())
    {
      ErrorDialog.openError(HandlerUtil.getActiveShell(event), NLS.bind(Messages.EXTERNAL_APPLICATION_xtit,
                                                                        Messages.ADMIN_COCKPIT_APPLICATION_notr),
                            NLS.bind(Messages.ERROR_OPEN_EXTERNAL_APPLICATION_xmsg, Messages.ADMIN_COCKPIT_APPLICATION_notr),
                            status);
    }
    return status;
  }

  /**
   * Protected so a subclass can supply a different browser instance.
   */
  protected IWebBrowser getBrowser() throws PartInitException
  {
    return PlatformUI.getWorkbench().getBrowserSupport().getExternalBrowser();
  }

}
