/*
 * Opens the SAP system find dialog, and when the user confirms, selects and reveals the systems
 * they picked. If the user asked to open administration or the SQL editor, the matching bundle is
 * started first. Then that command runs once for each chosen system, with the system as the
 * selection. A failed bundle start skips all further steps, and the first non-OK command status
 * ends the handler.
 */
package com.sap.ndb.studio.navigator.commands;

import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.navigator.dialogs.SAPSystemFindDialog;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.navigator.util.NavigatorUtil;
import com.sap.ndb.studio.ui.misc.CommandUtil;

import java.text.MessageFormat;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleException;

/**
 * Command handler for finding SAP systems
 */
public class FindSAPSystemHandler extends AbstractHandler {
  /**
   * These are the bundle and command IDs for the administration view, and below them for the SQL
   * editor. Each bundle must be active before its command can run.
   */
  private static final String PLUGIN_ADMIN = "com.sap.ndb.studio.admin"; //$NON-NLS-1$
  private static final String COMMAND_ADMIN = "com.sap.ndb.studio.admin.command.administration"; //$NON-NLS-1$

  private static final String PLUGIN_SQL = "com.sap.ndb.studio.sql"; //$NON-NLS-1$
  private static final String COMMAND_SQL = "com.sap.ndb.studio.sql.command.sqleditor"; //$NON-NLS-1$

  /**
   * {@inheritDoc}
   */
  @Override
  public Object execute(ExecutionEvent event) throws ExecutionException {
    IStatus status = Status.OK_STATUS;
    SAPSystemFindDialog dlg = new SAPSystemFindDialog(HandlerUtil.getActiveShell(event));
    dlg.setTitle(Messages.FIND_SYSTEM_xtit);
    if (dlg.open() == Dialog.OK) {
      if (dlg.isOpenAdministration()) {
        try {
          // START_TRANSIENT activates the bundle without changing its persistent autostart
          // setting.
          Platform.getBundle(PLUGIN_ADMIN).start(Bundle.START_TRANSIENT);
        } catch (BundleException e) {
          String msg = MessageFormat.format("Plug-in '{0}' can not be activated", PLUGIN_ADMIN); //$NON-NLS-1$
          status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, msg, e);
        }
      }
      // The SQL bundle is started only if the administration step, when requested, succeeded.
      if (status.isOK() && dlg.isOpenSQL()) {
        try {
          Platform.getBundle(PLUGIN_SQL).start(Bundle.START_TRANSIENT);
        } catch (BundleException e) {
          String msg = MessageFormat.format("Plug-in '{0}' can not be activated", PLUGIN_SQL); //$NON-NLS-1$
          status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, msg, e);
        }
      }
      if (status.isOK()) {
        // The elements are revealed in the navigator before any command runs on them.
        Object[] elements = dlg.getResult();

        NavigatorUtil.selectAndReveal(elements, HandlerUtil.getActiveWorkbenchWindow(event));
        for (Object element : elements) {
          // For each element, administration runs before the SQL editor. Once a command returns
          // non-OK, the remaining elements are skipped.
          if (dlg.isOpenAdministration() && status.isOK()) {
            status = CommandUtil.execute(HandlerUtil.getActiveWorkbenchWindow(event), COMMAND_ADMIN, null, null,
                    new StructuredSelection(element));
          }
          if (!status.isOK()) {
            return null;
          }
          if (dlg.isOpenSQL()) {
            status = CommandUtil.execute(HandlerUtil.getActiveWorkbenchWindow(event), COMMAND_SQL, null, null,
                    new StructuredSelection(element));
          }
          if (!status.isOK()) {
            return null;
          }
        }
      }
    }
    return null;
  }

}
