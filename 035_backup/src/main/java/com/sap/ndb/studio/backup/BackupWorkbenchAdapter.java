/*
 * Adds a "Backup and Recovery" node under a system in the navigator tree, but only for users with
 * backup privileges. Asking for a system's children returns a placeholder at once and schedules a
 * background job. That job opens a connection to the system, stores it in the shared connection
 * field and asks the database whether the current user holds the needed privileges. When the job
 * is done, a listener on the UI thread inserts this adapter under the system if the user is
 * authorized and removes the placeholder in every case. Equality and hash code depend only on the
 * system, so adapters for the same system compare equal.
 */
package com.sap.ndb.studio.backup;

import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.common.DisplayShellHelper;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.images.Images;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.model.WorkbenchAdapter;
import org.eclipse.ui.progress.PendingUpdateAdapter;

/**
 * Tree item for backup-recovery configuration
 */
public class BackupWorkbenchAdapter extends WorkbenchAdapter {

	/**
	 * One placeholder object shared by all instances; the pending array wraps it so it can be
	 * returned as the child list and later removed by the same reference.
	 */
	private static final PendingUpdateAdapter PENDING_UPDATE_ADAPTER = new PendingUpdateAdapter();

    private final Object[] pending = new Object[] {PENDING_UPDATE_ADAPTER};
	private ISAPSystem system;
	private Viewer viewer;
	
	/**
	 * Written by the builder job and read by hasPrivilege, which therefore runs only after the job
	 * has opened a connection.
	 */
	private Connection connection = null;

	public BackupWorkbenchAdapter(ISAPSystem element,Viewer viewer) {
		this.system = element;

		this.viewer = viewer;
	}

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		if(object instanceof BackupWorkbenchAdapter) {
			return Images.IMAGES_OBJ16.BACKUP.imageDescriptor();
		} else {
			return super.getImageDescriptor(object);
		}
	}

	@Override
	public String getLabel(Object object) {
		if(object instanceof BackupWorkbenchAdapter) {
			return Messages.BackupWorkbenchAdapter_BACKUP_RECOVERY_XBUT;
		} else {
			return super.getLabel(object);
		}
	}

	@Override
	public Object[] getChildren(Object object) {
        // Returns the placeholder right away so the tree is not blocked; the real child appears
        // later through the job listener.
        if (object instanceof ISAPSystem) {
        	ISAPSystem system = (ISAPSystem) object;
			Job job = new BackupTreeModelBuilder(Messages.BackupWorkbenchAdapter_TREE_ITEM_BACKUP_XMSG, system);
			job.addJobChangeListener(createReplaceBackupPlaceholderJobListener(system));
			// Marks the job as a system job, which the Eclipse progress UI does not show to the
			// user by default.
			job.setSystem(true);
			job.schedule();
            return pending;
		} else {
			return super.getChildren(object);
		}
	}

	private JobChangeAdapter createReplaceBackupPlaceholderJobListener(final ISAPSystem system) {
		return new JobChangeAdapter() {
			@SuppressWarnings("synthetic-access")
			@Override
			public void done(IJobChangeEvent event) {
				if (event.getJob() instanceof BackupTreeModelBuilder) {
					final BackupTreeModelBuilder job = (BackupTreeModelBuilder) event.getJob();
					final boolean authorized = job.getAuthorized();
					// The viewer passed to the constructor must be a TreeViewer, or this cast
					// throws ClassCastException.
					final TreeViewer treeViewer = (TreeViewer) viewer;
					DisplayShellHelper.syncExec(new Runnable() {
						
						public void run() {
							
							// The tree may have been closed while the job ran, so both the insert
							// and the remove are skipped once it is disposed.
							if(treeViewer != null && !treeViewer.getTree().isDisposed()) {
								// The backup node is added only for authorized users and only once
								// per system. The placeholder is removed in every case, so other users
								// just see no backup entry.
								if(authorized && treeViewer.testFindItem(BackupWorkbenchAdapter.this) == null) {
									treeViewer.insert(system, BackupWorkbenchAdapter.this, 0);
								}
								treeViewer.remove(system, pending);
								
							}
						}
					});
				}
			}
		};
	}

	@Override
	public Object getParent(Object object) {
		// Returns the system whenever one was given, whatever object is passed in;
		// OpenBackupEditorHelper uses this to find the system behind a selected backup node.
		return system != null ? system : super.getParent(object);
	}

	/**
	 * Runs HASSYSTEMPRIVILEGE for the current user on the shared connection and returns the first
	 * column of the first row; if no row comes back, it throws SQLException. The statement is
	 * always closed, and close errors are ignored.
	 */
	private boolean hasPrivilege(String privilege) throws SQLException {
		PreparedStatement stm = null;
		try {
			stm = connection.prepareStatement(new StringBuilder()
			.append("SELECT HASSYSTEMPRIVILEGE(CURRENT_USER, '").append(privilege).append("') FROM SYS.DUMMY").toString()); //$NON-NLS-1$ //$NON-NLS-2$
			ResultSet rs = stm.executeQuery();
			if (rs.next()) {
				return rs.getBoolean(1);
			}
		} finally {
			try {
				if (stm != null)
					stm.close();
			} catch (Exception e) {
				// ignore
			}
		}

		throw new SQLException("Checking privileges of current user failed"); //$NON-NLS-1$
	}


	/**
	 * Hashes only the system, which matches equals.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((system == null) ? 0 : system.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		BackupWorkbenchAdapter other = (BackupWorkbenchAdapter) obj;
		if (system == null) {
			if (other.system != null)
				return false;
		} else if (!system.equals(other.system))
			return false;
		return true;
	}

	/**
	 * Background job that decides whether the current user may see the backup node and records the
	 * answer in authorized.
	 */
	private final class BackupTreeModelBuilder extends Job {

		private final ISAPSystem system;

		/**
		 * Written on the job thread and read by the done listener on the UI thread. It starts
		 * false, so every early return leaves the user unauthorized.
		 */
		final AtomicBoolean authorized = new AtomicBoolean(false);

		/**
		 * Stays null until run assigns it, and getInternalStatus then reports OK.
		 */
		private IStatus internalStatus;


		public IStatus getInternalStatus() {
			if (internalStatus == null)
				return Status.OK_STATUS;
			return internalStatus;
		}

		private BackupTreeModelBuilder(String name, ISAPSystem system) {
			super(name);
			this.system = system;
			// The scheduling rule is built from the system, so builders for the same system can be
			// kept from running at once.
			setRule(new BackupModelRule(system));
		}

		@Override
		public IStatus run(final IProgressMonitor monitor) {

			// Also filters out a null system.
			if (!(system instanceof ISAPSystem))
				return Status.OK_STATUS;

			// Assumes the concrete SAPSystem type in order to look up the manager's object by
			// name.
			final SAPSystemObject sapSystemObject = SAPSystemManager.getInstance().getSAPSystem(((SAPSystem)system).getName());
			if (sapSystemObject == null)
				return Status.OK_STATUS;
			
			// With no working JDBC status, no connection is tried, and the node stays hidden.
			if (!sapSystemObject.getSystemState().getStatusJDBC().isOK())
				return Status.OK_STATUS;

			// Clears any connection from an earlier run, so the check below reflects this run
			// only.
			connection = null;
			if (monitor.isCanceled()) {
				return Status.CANCEL_STATUS;
			}

			internalStatus = CallableUtil.executeCallable(new Callable<IStatus>() {
				@Override
				public IStatus call() throws Exception {
					IStatus status = Status.OK_STATUS;
					try {
						connection = BackupConnectionHandler.getInstance().getConnection(
								system);

						if (connection == null)
							return BackupPlugin.getStatusUtil().getStatus(IStatus.INFO,
									NLS.bind(Messages.COULD_NOT_OPEN_CONNECTION_notr, LabelUtil.getSAPSystemLabel(system)));
					} catch (SQLException e) {
						return BackupPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
					}
					return status;
				}
			}, null, monitor);

			// If no connection was opened, the job still ends with OK. The listener then runs with
			// authorized false and just removes the placeholder.
			if (!internalStatus.isOK() || connection == null)
				return Status.OK_STATUS;

			internalStatus = CallableUtil.executeCallable(new Callable<IStatus>() {

				@Override
				public IStatus call() throws Exception {
					try {
						final boolean isSystemDB = SAPSystemObject.DATABASE_TYPE.SYSTEM_DB
								.equals(sapSystemObject.getDatabaseType());
						// Access needs CATALOG READ and BACKUP ADMIN, or DATABASE ADMIN on a
						// system database. A user with only DATABASE ADMIN on a single database is
						// refused. If CATALOG READ is false, BACKUP ADMIN is never queried.
						if ((hasPrivilege("CATALOG READ") && hasPrivilege("BACKUP ADMIN")) || (isSystemDB && hasPrivilege("DATABASE ADMIN"))) { //$NON-NLS-1$ //$NON-NLS-2$
							BackupPlugin.debug("User has backup permissions", BackupPlugin.DEBUG_OPTIONS.DEBUG); //$NON-NLS-1$
							authorized.set(true);
						} else {
							BackupPlugin.debug("User doesn't have backup permissions", BackupPlugin.DEBUG_OPTIONS.DEBUG); //$NON-NLS-1$
							authorized.set(false);
						}
					} catch (SQLException e) {
						e.printStackTrace();
						BackupPlugin.getLogger().log(
								BackupPlugin.getStatusUtil().getStatus(IStatus.ERROR,
										e.getMessage(), e));
					}
					return Status.OK_STATUS;
				}
			},
					null,
					monitor);

			// Every path past the cancel check returns OK; the listener looks only at authorized.
			return Status.OK_STATUS;
		}

		public boolean getAuthorized() {
			return authorized.get();
		}
	}
}
