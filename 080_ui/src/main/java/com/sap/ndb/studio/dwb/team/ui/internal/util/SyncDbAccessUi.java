/*
 * Hands out sync databases to UI code and attaches one shared callback that decides what happens
 * when a workspace's sync database is locked. On the UI thread the callback asks the user once per
 * workspace root with a dialog. OK takes over the lock, No aborts and is remembered, and Cancel
 * aborts but asks again next time. Off the UI thread it never opens a dialog: it logs an error
 * once per root and returns the remembered decision, or cancel. getSyncEntry builds on
 * getSyncDb(IResource), which turns a lock exception into null.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.util;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.sync.HanaThreeWaySubscriber;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDbCallback;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbLockedException;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbManager;
import com.sap.ndb.studio.dwb.team.ui.dialogs.DetailMessageDialog;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.views.RepositoryBrowserView;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IDecoratorManager;
import org.eclipse.ui.PlatformUI;

public class SyncDbAccessUi {
  /**
   * Single static callback passed by both getSyncDb overloads, so the decisions and logged roots
   * it records stay in place for every later lock on the same root.
   */
  private static ISyncDbCallback syncDbCallback = new ISyncDbCallback() {
    // Remembered decision per workspace root. While the dialog is open the entry holds
    // CANCEL_TRYLOCK, so a nested call for the same root from the dialog's event loop returns
    // cancel instead of opening a second dialog.
    Map<File, LockAction>   lockedWorkspaceRootsPresentedToUser   = new HashMap<File, LockAction>();
    // Roots already reported from a non-UI thread, kept so that each root is logged only once
    // there.
    Set<File>               lockedWorkspaceRootsInNonUiThread     = new HashSet<File>();

    public LockAction onWorkspaceLocked(final File workspaceRoot,
        final HashMap<Properties, String> properties) {
      final Display display = Display.getDefault();
      // A dialog can only be opened on the display's own thread. Any other thread, or a missing
      // display, takes the non-interactive branch.
      if (display != null && display.getThread() == Thread.currentThread()) {

        // Returns TAKEOVER_LOCK after an earlier OK, CANCEL_TRYLOCK after an earlier No, or the
        // placeholder cancel while a dialog for this root is still open.
        if (lockedWorkspaceRootsPresentedToUser.containsKey(workspaceRoot)) {
          return lockedWorkspaceRootsPresentedToUser.get(workspaceRoot);
        } else {
          lockedWorkspaceRootsPresentedToUser.put(workspaceRoot, LockAction.CANCEL_TRYLOCK);
          final String title = Messages.SyncDbAccessUi_WorkspaceLocked_XTIT;
          String lockedAt = properties.get(ISyncDbCallback.Properties.LOCKED_AT);
          // Missing lock details are replaced by the unknown-info text, so the message always
          // binds three values: path, process id and lock time.
          if (lockedAt == null) {
            lockedAt = Messages.SyncDbAccessUi_unknownLockInfo_xmsg;
          }
          String processId = properties.get(ISyncDbCallback.Properties.PROCESS_ID);
          if (processId == null) {
            processId = Messages.SyncDbAccessUi_unknownLockInfo_xmsg;
          }
          final String message = NLS.bind(Messages.SyncDbAccessUi_WorkspaceLocked_YMSG, new Object[] {workspaceRoot.getAbsolutePath(), processId, lockedAt});

          // Buttons in order are OK (take over), No (abort, do not ask again) and Cancel, which is
          // the default button. The details area shows the complete lock text.
          MessageDialog dialog = new DetailMessageDialog(display.getActiveShell(), title, SWT.ICON_QUESTION, message) {
            protected void createButtonsForButtonBar(final Composite parent) {
              createButton(parent, OK, IDialogConstants.OK_LABEL, false);
              createButton(parent, IDialogConstants.NO_ID, IDialogConstants.NO_LABEL, false);
              createButton(parent, CANCEL,IDialogConstants.CANCEL_LABEL, true);
              createDetailsButton(parent);
            }

            protected Composite createDetailsArea(final Composite parent) {
              final Label text = new Label(parent, SWT.NULL);
              text.setText(properties.get(ISyncDbCallback.Properties.COMPLETE_TEXT));
              return parent;
            }
          };

          int userDecision = dialog.open();
          LockAction lockAction;
          // Only OK leads to taking over the lock and is logged as a warning. Every other result
          // is logged as an error and cancels the lock attempt.
          if (userDecision == IDialogConstants.OK_ID) {
            Status status = new Status(IStatus.WARNING, "com.sap.ndb.studio.dwb.team.ui", "Locked SyncDB access. User decided to take over lock file...\n" + properties); //$NON-NLS-1$ //$NON-NLS-2$
            DwbTeamUiPlugin.getLogger().log(status);
            lockAction = LockAction.TAKEOVER_LOCK;
          } else {
            String msg;
            if (userDecision == IDialogConstants.NO_ID) {
              msg = "Locked SyncDB access. User decided to abort (do not show again)...\n"; //$NON-NLS-1$
            } else {
              msg = "Locked SyncDB access. User decided to abort (cancel, show again)...\n"; //$NON-NLS-1$
            }
            Status status = new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team.ui", msg + properties); //$NON-NLS-1$
            DwbTeamUiPlugin.getLogger().log(status);
            lockAction = LockAction.CANCEL_TRYLOCK;
          }
          // Only OK and No replace the placeholder. Any other result, such as Cancel, removes the
          // entry, so the next locked access to this root opens the dialog again.
          if (userDecision == IDialogConstants.OK_ID  || userDecision == IDialogConstants.NO_ID) {
            lockedWorkspaceRootsPresentedToUser.put(workspaceRoot, lockAction);
          } else {
            lockedWorkspaceRootsPresentedToUser.remove(workspaceRoot);
          }

          // After a takeover the repository browser view, if open, reloads its tree from the root
          // package for the client location found from the workspace root path.
          if (userDecision == IDialogConstants.OK_ID) { //overwrite => refresh repository tree
            IRepositoryWorkspaceClientLocation location = HanaTeamProviderUtil.getWorkspaceClientLocation(new Path(workspaceRoot.getPath()));
            RepositoryBrowserView view = (RepositoryBrowserView) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findView("com.sap.ndb.studio.dwb.team.ui.views.repositorybrowser"); //$NON-NLS-1$
            if (view != null) {
              view.refreshTree(location, RepositoryPackageId.ROOT);
            }
          }
          // Every project, hidden ones included, is queued for decoration again after the
          // decision, so its decorations are recomputed.
          IProject[] projects = ResourcesPlugin.getWorkspace().getRoot().getProjects(IContainer.INCLUDE_HIDDEN);
          IDecoratorManager decoratorManager = PlatformUI.getWorkbench().getDecoratorManager();
          for (IProject project : projects) {
            decoratorManager.prepareDecoration(project, null);
          }
        }
      } else {
        // Off the UI thread the user cannot be asked, so the first lock for each root is logged
        // and later ones stay silent.
        if (!lockedWorkspaceRootsInNonUiThread.contains(workspaceRoot)) {
          Status status = new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team.ui", "Locked SyncDB access from non-ui thread. Failing...\n" + properties);//$NON-NLS-1$ //$NON-NLS-2$
          DwbTeamUiPlugin.getLogger().log(status);
          lockedWorkspaceRootsInNonUiThread.add(workspaceRoot);
        }
      }
      // Shared tail for both threads. On the UI thread after Cancel the entry is gone and cancel
      // is returned. On a worker thread an earlier OK made on the UI thread returns TAKEOVER_LOCK.
      if (lockedWorkspaceRootsPresentedToUser.containsKey(workspaceRoot)) {
        return lockedWorkspaceRootsPresentedToUser.get(workspaceRoot);
      }
      return LockAction.CANCEL_TRYLOCK;
    }
  };

  /**
   * Returns the syncdb entry for a given {@link IFile}. Returns <code>null</code>
   * if {@link #getSyncDb(IResource)} does not return a {@link ISyncDb} instance.
   *
   * @param file {@link IFile} for which to return a syncdb entry
   * @return syncdb entry corresponding to the given resource or <code>null</code>.
   */
  public static ISyncEntry getSyncEntry(final IFile file) {
    ISyncDb syncDb = getSyncDb(file);
    if (syncDb == null) {
      return null;
    }

    // The file is turned into a repository file id, which is the key the sync database uses for
    // its entries.
    RepositoryFileId fileid = HanaThreeWaySubscriber.toFileId(file);
    return syncDb.getSyncEntry(fileid);
  }

  /**
   * Returns the corresponding syncdb for a given resource. <code>null</code> is
   * returned if syncdb is locked (see
   * {@link ISyncDbCallback#onWorkspaceLocked(File, HashMap)}).
   *
   * @param resource {@link IResource} for which to return the associated syncdb
   * @return syncdb instance that corresponds to the passed resource
   */
  public static ISyncDb getSyncDb(final IResource resource) {
    // The shared callback decides whether a locked database is taken over. A refusal surfaces as
    // SyncDbLockedException.
    try {
      return HanaThreeWaySubscriber.getSyncDb(resource, syncDbCallback);
    } catch (SyncDbLockedException e) {
      // A locked database is reported as null, so callers such as getSyncEntry must handle null.
      return null;
    }
  }

  /**
   * Returns the corresponding syncdb for a given workspace client location.
   *
   * @param workspaceLocation workspace client location for which to return the associated syncdb
   * @return syncdb instance that corresponds to the passed location
   */
  public static ISyncDb getSyncDb(final IRepositoryWorkspaceClientLocation workspaceLocation) {
    // No lock exception is caught here, so whatever the manager returns or throws after consulting
    // the callback goes to the caller.
    return SyncDbManager.getSyncDb(workspaceLocation, syncDbCallback);
  }
}
