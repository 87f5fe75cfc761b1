/*
 * Deletes the repository packages and files selected in a browser view, after the user confirms.
 * preDoExecute cancels on an empty selection, asks for confirmation, saves dirty editors, then
 * reads the active-scope files under the selection and builds a change info from them. That change
 * info is stored in a field and reused by the delete job and its error handler, so preDoExecute
 * must run before getJobToExecute or getStatusHandler. When the job's status holds response code
 * 40133, the nested error handler asks the user and schedules a second deletion with the force
 * option, using the same resources and change info.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.IRepositoryClientFactory;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.executor.IResponseStatus;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.cts.EmptyChangeInfo;
import com.sap.ndb.studio.dwb.repository.cts.IChangeInfo;
import com.sap.ndb.studio.dwb.repository.internal.util.ResourceIdUtil;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.jobs.JobFactory;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryRunnable;
import com.sap.ndb.studio.dwb.team.internal.statushandlers.IErrorStatusHandler;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.internal.statushandlers.UserNotificationErrorStatusHandler;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;

import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.statushandlers.StatusManager;

public class BrowserDeleteResourcesHandler extends RepositoryHandler {

  /**
   * Assigned only by preDoExecute and null until it reaches the change-info step; shared by the
   * first delete job and any forced retry.
   */
  private IChangeInfo changeInfo;

  @Override
  protected boolean requiresClientLocation() {
    return true;
  }

  @Override
  protected IStatus preDoExecute() throws ExecutionException {
    if ((selectedRepositoryResources == null) || selectedRepositoryResources.isEmpty()) {
      return cancel(Messages.RepositoryHandler_NoResourceSelection_xmsg);
    }

    // The user confirms before editors are saved, so declining leaves editors untouched;
    // cancel(null) passes no message.
    boolean proceed = confirmDeletion();
    if (!proceed) {
      return cancel(null);
    }

    proceed = saveDirtyEditors(selectedRepositoryResources, false);
    if (!proceed) {
      return cancel(Messages.RepositoryHandler_SaveEditorsFailed_XSEL);
    }

    // create the change info
    Set<RepositoryFileId> activeFileIds = new HashSet<RepositoryFileId>();
    // Only files found in the active scope feed the change info; with none found the empty
    // instance is used, so changeInfo is assigned on both paths.
    activeFileIds.addAll(fetchActiveRepositoryFilesRecursively());
    if (activeFileIds.size() > 0) {
      changeInfo = getChangeInfo(RepositoryRunnable.createRepositoryResources(getRepositoryWorkspaceLocation(), activeFileIds));
    } else {
      changeInfo = EmptyChangeInfo.INSTANCE;
    }

    // The change info's status becomes this step's result, so an error status from getChangeInfo
    // is returned instead of OK.
    return changeInfo.getStatus();
  }

  @Override
  protected Job getJobToExecute() {
    // Option 0 asks for a plain deletion; the handler from getStatusHandler can resubmit with the
    // force option.
    return JobFactory.getInstance().createDeleteResourcesJob(asClientResourceSet(selectedRepositoryResources), 0, changeInfo,
      getStatusHandler());
  }

  protected IErrorStatusHandler getStatusHandler() {
    // A new handler is built on each call, holding the current selection and changeInfo.
    return new DeleteResourcesErrorHandler(activePart, asClientResourceSet(selectedRepositoryResources), changeInfo);
  }

  @Override
  protected void doSetEnabled(Object evaluationContext, RepositoryResourceSet<?> repositoryResources) {
    // Enablement depends only on whether any repository resource is selected.
    if ((repositoryResources == null) || repositoryResources.isEmpty()) {
      setBaseEnabled(false);
      return;
    }
    setBaseEnabled(true);
  }

  protected boolean confirmDeletion() {
    String message;
    // The package check comes first: one package plus two files gives the single-package message,
    // and two packages plus one file gives the single-file message.
    if (selectedRepositoryResources.getPackageIds().size() == 1) {
      message = NLS.bind(Messages.BrowserDeleteResourcesHandler_deleteSinglePackage_xmsg,
        selectedRepositoryResources.getPackageIds().iterator().next().getName());
    } else if (selectedRepositoryResources.getFileIds().size() == 1) {
      message = NLS.bind(Messages.BrowserDeleteResourcesHandler_deleteSingleFile_xmsg, selectedRepositoryResources.getFileIds()
        .iterator().next().getName());
    } else {
      message = Messages.BrowserDeleteResourcesHandler_deleteResources_xmsg;
    }
    // Returns false when the user cancels, which makes preDoExecute cancel.
    return MessageDialog.openConfirm(activePart.getSite().getShell(),
      Messages.BrowserDeleteResourcesHandler_deleteResources_xtit, message);
  }

  /**
   * Reads the selection's files in the active scope while the workbench shows a busy cursor and
   * blocks until the read ends; failures are logged, not shown.
   */
  private Set<RepositoryFileId> fetchActiveRepositoryFilesRecursively() {
    // The reference carries the result out of the anonymous runnable, and it stays null if the
    // read fails or is interrupted.
    final AtomicReference<Set<IRepositoryFile>> activeRepositoryFiles = new AtomicReference<Set<IRepositoryFile>>();
    IRunnableWithProgress runnableWithProgress = new IRunnableWithProgress() {
      public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
        try {
          IRepositoryClientFactory repositoryClientFactory = ToolsServiceFactory.getInstance().getService(
            IRepositoryClientFactory.class);
          IRepositoryClient repositoryClient = repositoryClientFactory.createRepositoryClient(getRepositoryWorkspaceLocation()
            .getDestination(), RepositoryScope.ACTIVE_SCOPE);

          // 1: read the selected resources including their subtree
          activeRepositoryFiles.set(repositoryClient.readFiles(selectedRepositoryResources, 1,
            monitor));
        } catch (CoreException e) {
          // Wrapping lets the CoreException pass the IRunnableWithProgress signature; it is
          // unwrapped in the catch below.
          throw new InvocationTargetException(e);
        }
      }
    };

    try {
      PlatformUI.getWorkbench().getProgressService().busyCursorWhile(runnableWithProgress);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getCause();
      IStatus status = null;
      // A CoreException keeps its own status; any other cause is wrapped in a generic
      // internal-error status.
      if (cause instanceof CoreException) {
        status = ((CoreException) e.getCause()).getStatus();
      } else {
        status = DwbTeamUiPlugin.getStatusUtil().getStatus(IStatus.ERROR,
          com.sap.ndb.studio.dwb.team.i18n.Messages.ERR_INTERNAL_ERROR_XMSG, cause);
      }
      // The LOG style only writes to the log, so the user sees no dialog and deletion goes on with
      // whatever was read.
      StatusManager.getManager().handle(status, StatusManager.LOG);
    } catch (InterruptedException e) {
      // operation canceled
    }

    return ResourceIdUtil.toRepositoryFileIds(activeRepositoryFiles.get());
  }

  // ************************************************************************
  // * Inner Types
  // ************************************************************************

  /** The <code>DeleteResourcesErrorHandler</code> prompts before forcing a deletion. */
  public static class DeleteResourcesErrorHandler extends UserNotificationErrorStatusHandler {

    /**
     * Kept so that a forced retry deletes exactly the resources the first job was given.
     */
    private final RepositoryClientResourceSet<?> repositoryResources;
    private final IChangeInfo changeInfo;

    public DeleteResourcesErrorHandler(IWorkbenchPart activePart, RepositoryClientResourceSet<?> repositoryResources,
        IChangeInfo changeInfo) {
      super(activePart);
      this.repositoryResources = repositoryResources;
      this.changeInfo = changeInfo;
    }

    @Override
    public void handleStatus(IStatus status, Job job, Map<QualifiedName, Object> properties) {
      // The response status may sit inside a multi-status, so it is searched for rather than cast.
      IResponseStatus responseStatus = getResponseStatus(status);
      if (responseStatus != null) {
        // Only this code leads to the force prompt; returning here skips the default notification
        // even when the user declines.
        if (responseStatus.getCode() == 40133) {
          if (confirmForceDeletion()) {
            runForceDeletion();
          }
          return;
        } else {
          // The extracted response status, not its wrapper, goes to the default handler.
          super.handleStatus(responseStatus, job, properties);
          return;
        }
      } else {
        super.handleStatus(status, job, properties);
        return;
      }
    }

    protected boolean runForceDeletion() {
      // 256: force option
      JobFactory.getInstance().createDeleteResourcesJob(repositoryResources, 256, changeInfo,
        this).schedule();
      return true;
    }

    protected boolean confirmForceDeletion() {
      final AtomicBoolean confirmRef = new AtomicBoolean();
      // syncExec runs the dialog on the UI thread and waits for the answer, so the result is ready
      // for the calling thread.
      Display.getDefault().syncExec(new Runnable() {
        public void run() {
          boolean confirm = MessageDialog
                                         .openConfirm(
                                           shellProvider.getShell(),
                                           Messages.ForceDeleteResourcesMessageDialog_DeletePackages_xtit,
                                           Messages.ForceDeleteResourcesMessageDialog_DeleteResourcesInForeignWorkspacesQuestion_xmsg);
          confirmRef.set(confirm);
        }
      });
      return confirmRef.get();
    }

    /**
     * Depth-first search in child order that returns the first match: if the first child is a
     * multi-status holding a response status, that one wins over a response status in a later
     * child; null when none is found.
     */
    protected static IResponseStatus getResponseStatus(IStatus status) {
      if (status instanceof IResponseStatus) {
        return (IResponseStatus) status;
      } else if (status.isMultiStatus()) {
        IStatus[] children = status.getChildren();
        for (IStatus child : children) {
          IResponseStatus responseStatus = getResponseStatus(child);
          if (responseStatus != null) {
            return responseStatus;
          }
        }
        return null;
      } else {
        return null;
      }
    }

  }

}
