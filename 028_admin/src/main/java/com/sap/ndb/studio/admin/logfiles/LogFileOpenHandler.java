/*
 * Opens each selected log file in the log file editor, after rejecting any selection that holds
 * something other than a LogFileElement. One editor input is built per element and opened through
 * the active site's page. A failed open is logged rather than shown, and the loop continues with
 * the next file.
 */
package com.sap.ndb.studio.admin.logfiles;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.logfile.LogFileEditorInput;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Context menu action for opening a SAP trace file in an editor.
 * 
 */
public class LogFileOpenHandler extends AbstractHandler {

  public Object execute(ExecutionEvent event) throws ExecutionException {

    IStructuredSelection structuredSelection = null;

    ISelection currentSelection = HandlerUtil.getCurrentSelection(event);

    if (currentSelection instanceof IStructuredSelection) {
      structuredSelection = (IStructuredSelection) currentSelection;

      for (Object element : structuredSelection.toArray()) {
        if (!(element instanceof LogFileElement)) {
          structuredSelection = null;
          break;
        }
      }
    }

    if (structuredSelection == null) {
      MessageDialog.openWarning(
          HandlerUtil.getActiveShell(event),
          Messages.IN_MEMORY_TITLE_XMSG,
          Messages.NO_VALID_INPUT_XMSG);
      return null;
    }

    for (Object element : structuredSelection.toArray()) {
      if (element instanceof LogFileElement) {
        LogFileElement sapLogFile = (LogFileElement) element;
        LogFileEditorInput input = new LogFileEditorInput(sapLogFile);

        try {
          IWorkbenchSite site = HandlerUtil.getActiveSite(event);
          // Without an active site nothing is opened and no message is shown.
          if (site != null) {
            // The id must match the id under which the log file editor is registered, or
            // openEditor fails.
            site.getPage().openEditor(input, "com.sap.ndb.studio.admin.logfile.logfileeditor");
          }
        } catch (PartInitException e) {
          // Logged only, so the user sees no dialog when an editor cannot be created.
          IStatus status = AdminPlugin.getStatusUtil().getStatus(
              IStatus.ERROR,
              Messages.WORKBENCH_CANNOT_INITIALIZED_notr,
              e);
          AdminPlugin.getLogger().log(status);
        }
      }
    }
    return null;
  }
}
