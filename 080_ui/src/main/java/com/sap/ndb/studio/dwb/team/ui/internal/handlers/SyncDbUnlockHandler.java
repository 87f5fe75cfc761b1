/*
 * Offers a command that lets the user break the lock on a client workspace's sync database. The
 * command is enabled only while opening the sync database fails with SyncDbLockedException.
 * Executing it schedules a UI job that reopens the database with a callback; the callback shows a
 * warning dialog, and OK turns into taking over the lock while any other answer abandons the
 * attempt. postDoExecute then prepares every project for fresh decorations, refreshes the
 * repository browser from its root, and schedules a separate UI job that refreshes the synchronize
 * view nodes.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.sync.HanaThreeWaySubscriber;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDbCallback;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbInconsistentException;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbLockedException;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbManager;
import com.sap.ndb.studio.dwb.team.ui.dialogs.DetailMessageDialog;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.sync.HanaSynchronizeParticipant;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IDecoratorManager;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.UIJob;

/**
 * Handler to unlock the sync db of a client workspace.
 *
 */
public class SyncDbUnlockHandler extends RepositoryHandler {
	
	/**
	 * Reports that a client workspace location is required; the casts to
	 * IRepositoryWorkspaceClientLocation in doSetEnabled, the job and postDoExecute assume such a
	 * location.
	 */
	@Override
	protected boolean requiresClientLocation() {
		return true;
	}

	/**
	 * Probes the lock by trying to open the sync db. A normal return means the db is not locked,
	 * so there is nothing to unlock and the command is disabled. A SyncDbLockedException enables
	 * it.
	 */
	@Override
	protected void doSetEnabled(final Object evaluationContext, RepositoryResourceSet<?> repositoryResources) {
		// Enable only iff currently the sync.db can not be locked
	    try {
			IRepositoryWorkspaceLocation workspaceLocation =
					repositoryResources.getWorkspaceLocation();
			HanaThreeWaySubscriber.getSyncDb((IRepositoryWorkspaceClientLocation) workspaceLocation);
			// No exception => sync db could be locked => handler should be disabled
			setBaseEnabled(false);
		} catch (SyncDbLockedException e) {
			// Sync db is locked => handler can be enabled
			setBaseEnabled(true);
		}
	}

	@Override
	protected Job getJobToExecute() {
		final Display display = Display.getDefault();
	    // The job name is built from the location's string form and is not localized.
	    UIJob job = new UIJob(display, "Unlock client workspace " + getRepositoryWorkspaceLocation()) {  //$NON-NLS-1$

          @Override
          public IStatus runInUIThread(IProgressMonitor monitor) {
              // Runs on the UI thread because the callback opens a modal dialog on the active
              // shell.
              return queryUserToUnlockSyncDb((IRepositoryWorkspaceClientLocation) getRepositoryWorkspaceLocation());
          }
		};
		return job;
	}
	
	/**
	 * Opens the sync db with a callback that asks the user whether to take over a lock. Returns OK
	 * whether the lock was taken over or refused, and returns an ERROR status with the exception's
	 * message only when the sync db is inconsistent.
	 */
	public static IStatus queryUserToUnlockSyncDb(final IRepositoryWorkspaceClientLocation workspaceClientLocation) {
          final Display display = Display.getDefault();
          ISyncDbCallback syncDbCallback = new ISyncDbCallback() {
              @Override
              public LockAction onWorkspaceLocked(File workspaceRoot, final HashMap<Properties, String> properties) {
                  String processId = properties.get(Properties.PROCESS_ID);
                  String lockedAt = properties.get(Properties.LOCKED_AT);
                  String message;
                  // The process-specific message is used only when both the process id and the
                  // lock time are known. Otherwise the foreign-lock message is used, with the root
                  // path and lockedAt, which may be null.
                  if (processId != null && lockedAt != null) {
                          message = NLS.bind(Messages.SyncDbAccessUi_WorkspaceLocked_YMSG, new Object[] { workspaceRoot.getAbsolutePath(), processId, lockedAt });
                  } else {
                          message = NLS.bind(Messages.SyncDbAccessUi_WorkspaceLockedForeign_YMSG, new Object[] { workspaceRoot.getAbsolutePath(), lockedAt });
                  }
                  String title = Messages.SyncDbAccessUi_WorkspaceLocked_XTIT;
                  
                  MessageDialog msgDialog = new DetailMessageDialog(
		              display.getActiveShell(), title, MessageDialog.WARNING, message) 
                  {
                    @Override
                    protected void createButtonsForButtonBar(Composite parent) {
                        // OK is created as a non-default button and Cancel as the default, so
                        // pressing Enter cancels instead of taking over the lock.
                        createButton(parent, IDialogConstants.OK_ID, 
                            IDialogConstants.OK_LABEL, false);
                        createButton(parent, IDialogConstants.CANCEL_ID, 
                            IDialogConstants.CANCEL_LABEL, true);
                        createDetailsButton(parent);
                    }

                    @Override
                    protected Composite createDetailsArea(Composite parent) {
                        // The details area shows the complete lock text as a single label added
                        // directly to the parent, which is why the parent itself is returned.
                        Label text = new Label(parent, SWT.NONE);
                        text.setText(properties.get(Properties.COMPLETE_TEXT));
                        return parent;
                    }
                  };
                  
                  int result = msgDialog.open();

                  LockAction lockAction;
                  // Only an explicit OK takes over the lock. Every other dialog result, such as
                  // Cancel, maps to CANCEL_TRYLOCK.
                  if (result == IDialogConstants.OK_ID) {
                          // A forced takeover is logged as a warning together with the full lock
                          // properties.
                          DwbTeamUiPlugin.getLogger().log(new Status(IStatus.WARNING, "com.sap.ndb.studio.dwb.team.ui", "Locked SyncDB access. User decided to take over lock file...\n" + properties)); //$NON-NLS-1$ //$NON-NLS-2$
                          lockAction = ISyncDbCallback.LockAction.TAKEOVER_LOCK;
                  } else {
                          // cancel sync
                          lockAction = LockAction.CANCEL_TRYLOCK;
                  }
                  return lockAction;
              }
          };

          // Force clearing of lock file
          try {
                  // Called only for its effect: if the db is locked, the callback runs and
                  // SyncDbManager acts on the returned LockAction. The returned sync db is not
                  // kept.
                  SyncDbManager.getSyncDb(workspaceClientLocation, syncDbCallback);
          } catch (SyncDbLockedException e) {
              // Lock could not be got, but this is not of interest here, 
                  // because we want to cancel regardless of positive answer
          } catch (SyncDbInconsistentException e) {
                  return new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team.ui", e.getLocalizedMessage()); //$NON-NLS-1$
          }

          return Status.OK_STATUS;
	}
	
	@Override
	protected IStatus postDoExecute() throws ExecutionException {
		// Prepare all projects for new decorations
		final IProject[] allProjects = ResourcesPlugin.getWorkspace().getRoot()
				.getProjects(IContainer.INCLUDE_HIDDEN);
		// Every project, hidden ones included, is prepared so that decorators recompute its labels
		// after the lock change.
		IDecoratorManager decoratorManager = PlatformUI.getWorkbench().getDecoratorManager();
		for (IProject p: allProjects) {
			decoratorManager.prepareDecoration(p, null);
		}

		// Refresh all
		refreshRepositoryBrowser(RepositoryPackageId.ROOT);
		
		// Collect the projects located in the workspace
        Set<IProject> workspaceProjects = new HashSet<IProject>();
        IRepositoryWorkspaceClientLocation workspaceLocation = (IRepositoryWorkspaceClientLocation) selectedRepositoryResources.getWorkspaceLocation();
        IPath rootPath = workspaceLocation.getRootPath();
        // Keeps only the projects whose file-system location lies under the client workspace's
        // root path.
        for (IProject project : allProjects) {
           if  (rootPath.isPrefixOf(project.getLocation())) {
              workspaceProjects.add(project);
            }
        }
		
		// Refresh synchronize view
		UIJob job = new UIJob("") { //$NON-NLS-1$
			@Override
			public IStatus runInUIThread(IProgressMonitor monitor) {
				try {
					HanaSynchronizeParticipant.getInstance().refreshSyncViewNodes();
				} catch (CoreException e) {
					DwbTeamUiPlugin.getLogger().log(e.getStatus());
				}
				return Status.OK_STATUS;
			}
		};
		job.schedule();
		
		return Status.OK_STATUS;
	}
}
