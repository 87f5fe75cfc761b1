/*
 * Deletes the trace files selected in a viewer by running one SQL statement per file in a
 * background job, after the user confirms. execute collects the selected elements, asks for
 * confirmation, opens an AdminConnection inside the job and calls deleteFile for each element.
 * Failures are gathered into a shared MultiStatus and successes into the deleted list. When the
 * job finishes, a listener logs the failures, shows a warning in the administration editor if one
 * is active and still open, and tells AdminContentPublisher to drop each deleted element. The
 * fields carry this state between execute, the job and the listener.
 */
package com.sap.ndb.studio.admin.logfiles;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminContentPublisher;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;

import java.text.MessageFormat;
import java.util.ArrayList;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Context menu action for deleting a SAP trace file.
 * 
 */
public class LogFileDeleteHandler extends AbstractHandler {

  private ISAPSystem sapSystem;
  private LogFileElement[] logFileElements;
  private IStatus multiStatus;
  private AdminConnection adminConnection;
  /**
   * Built in the done listener and read by the Runnable passed to syncExec.
   */
  private String messageText = "";
  /**
   * Stays null unless the active editor is an AdministrationEditor. While it is null, the listener
   * logs failures but shows no dialog.
   */
  private AdministrationEditor adminEditor = null;
  /**
   * Filled by deleteFile on the job thread with each element whose statement succeeded. It is read
   * only after the job ends.
   */
  private ArrayList<LogFileElement> deleted;
  /**
   * Note shown below the question in both confirmation messages.
   */
  private String infoText = Messages.LogFilesDeleteNote_XMSG + "\n" + Messages.LOG_FILES_OF_ACTIVE_SERVICES_ARE_NOT_DELETED_XMSG + " " + Messages.LOG_FILES_ON_UNIX_XMSG;

  /**
   * Returns null on every path. The delete runs asynchronously, so its outcome is reported by the
   * job listener and not returned here.
   */
  public Object execute(ExecutionEvent event) throws ExecutionException {
    logFileElements = getLogFileElements(event);
    // A fresh failure container for this run. The job and the listener cast it to MultiStatus to
    // add and read children.
    multiStatus = AdminPlugin.getStatusUtil().getMultiStatus(Messages.LOG_FILES_NO_DELETE_OF_SOME_FILES_notr);

    // The array is empty when the selection is not structured or holds no LogFileElement.
    if (logFileElements.length == 0) {
      MessageDialog.openWarning(HandlerUtil.getActiveShell(event), Messages.IN_MEMORY_TITLE_XMSG, Messages.NO_VALID_INPUT_XMSG);
      return null;
    } else if (logFileElements.length == 1) {
      // With one file, the question names that file. With several files, only the count is shown:
      // for 3 files, the multiple-file message is formatted with 3.
      if (!MessageDialog.openConfirm(HandlerUtil.getActiveShell(event), Messages.LOG_FILES_CONFIRM_DELETE_XTIT, getMessage(logFileElements[0]))) {
        return null;
      }
    } else {
      if (!MessageDialog.openConfirm(HandlerUtil.getActiveShell(event), Messages.LOG_FILES_CONFIRM_DELETE_XTIT, getMessage(logFileElements.length))) {
        return null;
      }
    }

    // The system, and so the single connection, comes from the first element. Every element is
    // deleted through that connection.
    sapSystem = logFileElements[0].getSAPSystem();
    deleted = new ArrayList<LogFileElement>();
    adminConnection = new AdminConnection(sapSystem);

    if (HandlerUtil.getActiveEditor(event) instanceof AdministrationEditor) {
      adminEditor = (AdministrationEditor) HandlerUtil.getActiveEditor(event);
    }

    Job job = new Job(Messages.LOG_FILES_deleting_XMSG) {

      @Override
      protected IStatus run(IProgressMonitor monitor) {
        IStatus status = Status.OK_STATUS;
        // Replaces the OK default. If opening fails, no file is tried and that failure becomes the
        // only child.
        status = adminConnection.openConnection(monitor);

        // A cancel during connection opening turns even an OK status into a warning, so no file is
        // deleted.
        if (monitor.isCanceled()) {
          status = AdminPlugin.getStatusUtil().getStatus(IStatus.WARNING, Messages.LOG_FILES_none_deleted_XMSG + Messages.OPERATION_CANCELED_notr);
        }

        if (status.isOK()) {
          for (LogFileElement logFileElement : logFileElements) {
            IStatus elementStatus = Status.OK_STATUS;

            // Once the job is cancelled, each remaining file gets its own warning child instead of
            // a delete, so the final message counts it as a failure.
            if (monitor.isCanceled()) {
              elementStatus = AdminPlugin.getStatusUtil().getStatus(IStatus.WARNING, NLS.bind(Messages.LOG_FILES_ERROR_ON_DELETE_FILES_notr, logFileElement.getLabel(), logFileElement.getHostname()) + ": " + Messages.OPERATION_CANCELED_notr);
            }

            if (elementStatus.isOK()) {
              // When the connection's database type is SYSTEM_DB, deleteFile prefixes file names
              // that belong to other databases.
              elementStatus = deleteFile(logFileElement, monitor, adminConnection.getSAPSystemObject().getDatabaseType() == SAPSystemObject.DATABASE_TYPE.SYSTEM_DB);
            }

            if (!elementStatus.isOK()) {
              ((MultiStatus) multiStatus).add(elementStatus);
            }
          }
        } else {
          ((MultiStatus) multiStatus).add(status);
        }

        // Always returns OK, so the job framework reports no error of its own. Failures reach the
        // user only through multiStatus in the listener.
        return Status.OK_STATUS;
      }
    };

    job.addJobChangeListener(new JobChangeAdapter() {
      public void done(IJobChangeEvent event) {
        if (!multiStatus.isOK()) {
          // A single failure is logged on its own. Several failures are logged as the whole
          // MultiStatus.
          if (multiStatus.getChildren().length == 1) {
            AdminPlugin.getLogger().log(multiStatus.getChildren()[0]);
          } else if (multiStatus.getChildren().length > 1) {
            AdminPlugin.getLogger().log(multiStatus);
          }

          if ((adminEditor != null) && !adminEditor.isDisposed()) {
            if (multiStatus.getChildren().length == 1) {
              // Embeds either the single child's message or a count in the editor error text. With
              // 2 failures, the some-could-not-be-deleted message is formatted with 2.
              messageText = MessageFormat.format(Messages.DIAG_FILE_EDITOR_ERR_XMSG, multiStatus.getChildren()[0].getMessage() + "\n\n") + "\n" + "\n";
            } else if (multiStatus.getChildren().length > 1) {
              messageText = MessageFormat.format(Messages.DIAG_FILE_EDITOR_ERR_XMSG, MessageFormat.format(Messages.LOG_FILES_SOME_COULD_NOT_DELETED_XMSG, multiStatus.getChildren().length) + "\n\n") + "\n" + "\n";
            }

            // done is called outside the UI thread, so the dialog is opened through syncExec on
            // the display.
            Display.getDefault().syncExec(new Runnable() {
              public void run() {
                MessageDialog.openWarning(adminEditor.getSite().getShell(), Messages.LOG_FILES_INFO_FOR_DIAG_DELETION_XTIT, messageText);
              }
            });
          }
        }

        // Runs whether or not there were failures, and removes only elements that deleteFile added
        // to deleted.
        for (LogFileElement logFileElement : deleted) {
          AdminContentPublisher.getInstance().deleteElement(logFileElement);
        }

        super.done(event);
      }
    });

    job.setUser(true);
    job.schedule();
    return null;
  }

  private String getMessage(LogFileElement logFileElement) {
    String questionText = NLS.bind(Messages.LOG_FILES_CONFIRM_DELETE_ONE_YMSG, logFileElement.getFilename());
    return questionText + "\n\n" + infoText;
  }

  private String getMessage(int number) {
    return MessageFormat.format(Messages.LOG_FILES_CONFIRM_DELETE_MULTIPLE_YMSG, number) + "\n\n" + infoText;
  }

  /**
   * Keeps only LogFileElement entries and drops any other selected objects. The download and open
   * handlers instead reject the whole selection.
   */
  private LogFileElement[] getLogFileElements(ExecutionEvent event) {
    ArrayList<LogFileElement> list = new ArrayList<LogFileElement>();

    ISelection currentSelection = HandlerUtil.getCurrentSelection(event);

    if (currentSelection instanceof IStructuredSelection) {
      IStructuredSelection selection = (IStructuredSelection) currentSelection;

      for (Object element : selection.toArray()) {
        if (element instanceof LogFileElement) {
          list.add((LogFileElement) element);
        }
      }
    }

    return list.toArray(new LogFileElement[list.size()]);
  }

  /**
   * Builds ALTER SYSTEM REMOVE TRACES ('host','file'). For host h1, database TEN1 and label x.trc
   * on a SYSTEM_DB connection, the statement ends ('h1','DB_TEN1/x.trc'). For SYSTEMDB itself, or
   * on any other connection type, it ends ('h1','x.trc').
   */
  private IStatus deleteFile(LogFileElement logFileElement, IProgressMonitor monitor, boolean isSystemDB) {
    IStatus status = Status.OK_STATUS;
    StringBuffer sql = new StringBuffer();
    // single quotes inside the literals are doubled
    sql.append("ALTER SYSTEM REMOVE TRACES ");
    sql.append("(\'");
    sql.append(logFileElement.getHostname().replace("'", "''"));
    sql.append("\',\'");
    if (isSystemDB && (!logFileElement.getDatabasename().equals("SYSTEMDB"))) {
      sql.append("DB" + "_" + logFileElement.getDatabasename().replace("'", "''") + "/");
    }
    sql.append(logFileElement.getLabel().replace("'", "''"));
    sql.append("\')");
    SQLExecutor executor = new SQLExecutor(adminConnection.getConnection(), sql.toString());
    status = executor.execute(monitor);

    if (status.isOK()) {
      deleted.add(logFileElement);
    } else {
      // A CANCEL status passes through unchanged. Any other failure is rewrapped as an ERROR that
      // names the file and host, and it keeps the original exception.
      if (status.getSeverity() != IStatus.CANCEL) {
        status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.LOG_FILES_ERROR_ON_DELETE_FILES_notr, logFileElement.getLabel(), logFileElement.getHostname()), status.getException());
      }
    }
    return status;
  }
}
