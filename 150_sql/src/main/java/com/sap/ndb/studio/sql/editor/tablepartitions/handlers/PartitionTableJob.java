/*
 * Background job that partitions a table in two steps through the wizard's manager: a delta merge,
 * then the partitioning itself only if the merge returns OK. Each step is wrapped in a small inner
 * callable and passed to the inherited executeCallable with its own cached thread pool, and the
 * result is stored in internalStatus. Afterwards the outcome goes to the editor's message header,
 * failures go to the log through logNice, and the active page is marked stale.
 */
package com.sap.ndb.studio.sql.editor.tablepartitions.handlers;

import com.sap.ndb.studio.common.StatusCallableJob;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsEditor;
import com.sap.ndb.studio.sql.editor.tablepartitions.wizards.PartitionTableManager;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

public class PartitionTableJob extends StatusCallableJob {

	PartitionTableManager manager = null;
	TablePartitionsEditor tabPartEditor = null;

	public PartitionTableJob(final String name, PartitionTableManager manager, TablePartitionsEditor tabPartEditor) {
		super(name);
		this.manager = manager;
		// A null manager fails this assertion, since both callables call it without checks.
		Assert.isNotNull(manager);
		this.tabPartEditor = tabPartEditor;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected IStatus run(final IProgressMonitor monitor) {
		try {
			// Both steps report on this one monitor, which the finally block closes on every path.
			monitor.beginTask(this.getName(), 100);
			if (tabPartEditor != null && !tabPartEditor.isDisposed()) {
				tabPartEditor.getMessageHeader().clearMessage();
			}
			/*
			 *  Now we issue the delta merge - we should also show progress here
			 */
			monitor.subTask(NLS.bind(Resources.PartitionTable_delta_merge_XMSG,
					manager.getFullTableNameForMessage()));
			DeltaMergeCallable deltaMergeCallable = new DeltaMergeCallable(monitor);
			// Create new executor
			ExecutorService executor = Executors.newCachedThreadPool();
			internalStatus = executeCallable(deltaMergeCallable, executor, monitor);
			// A null or non-OK delta merge result skips partitioning and is reported below as it
			// stands.
			if (internalStatus != null && internalStatus.isOK()) {
				/*
				 *  Now we issue the partitioning - we should also show progress here
				 *  as for the delta merge
				 */
				monitor.subTask(NLS.bind(Resources.PartitionTable_partition_table_XMSG,
						manager.getFullTableNameForMessage()));
				PertitionTableCallable partitionTableCallable = new PertitionTableCallable(monitor);
				// Create new executor
				executor = Executors.newCachedThreadPool();
				internalStatus = executeCallable(partitionTableCallable, executor, monitor);
			}
			// A cancel or null result pushes and logs nothing, though the page is still refreshed
			// below.
			if (internalStatus != null
					&& internalStatus.getSeverity() != IStatus.CANCEL) {
				if (internalStatus.isOK()) {
					if (tabPartEditor != null && !tabPartEditor.isDisposed()) {
						/*
						 * Push information
						 */
						tabPartEditor.pushStatus(SQLStudioUIPlugin
								.getStatusUtil()
								.getStatus(internalStatus.getSeverity(),
										NLS.bind(Resources.PartitionTable_table_partitioned_YMSG, manager.getFullTableNameForMessage()))
								);						
					}
				} else {
					// The header shows a short error naming the table plus a pointer to the error
					// log, while the details go to the log through logNice.
					if (tabPartEditor != null && !tabPartEditor.isDisposed()) {
						/*
						 * Push error
						 * 
						 * XXX, only mention error log if activated
						 */
						tabPartEditor.pushStatus(SQLStudioUIPlugin
								.getStatusUtil()
								.getStatus(
										internalStatus.getSeverity(),
										NLS.bind(Resources.PartitionTable_partition_error_XMSG
												+ " " + Resources.SEE_ERROR_LOG_VIEW_XMSG, //$NON-NLS-1$
												manager.getFullTableNameForMessage())));						
					}
					/*
					 * Log it, in a nice way
					 */
					logNice(internalStatus);
				}
			}
			if (tabPartEditor != null && !tabPartEditor.isDisposed()) {
				/*
				 * Mark stale and refresh page
				 */
				tabPartEditor.getActiveFormPage().markStale();
			}
			// Returns OK whatever happened, so failures surface only in the header and the log.
			return Status.OK_STATUS;
		} finally {
			monitor.done();
		}
	}
	
	/**
	 * Logs each leaf of a status tree that is neither OK nor cancel, recursing through MultiStatus
	 * children. A MultiStatus holding one OK child and one ERROR child logs only the error.
	 */
	private void logNice(IStatus status) {
		if (status instanceof MultiStatus) {
			MultiStatus mStatus = (MultiStatus) status;
			/*
			 * recursion
			 */
			for (IStatus childStatus : mStatus.getChildren()) {
				logNice(childStatus);
			}
		} else {
			if (!status.isOK() && status.getSeverity() != IStatus.CANCEL) {
				/*
				 * log only abnormal conditions
				 */
				IStatus niceStatus = null;
				// Without an exception the message is kept; with one, a null message is passed so
				// the status is built from the exception.
				if (status.getException() == null) {
					niceStatus = SQLStudioUIPlugin.getStatusUtil().getStatus(status.getSeverity(), status.getMessage());
				} else {
					/*
					 * Nice human and machine readable status to log!
					 */
					niceStatus = SQLStudioUIPlugin.getStatusUtil().getStatus(status.getSeverity(),
							null, status.getException());						
				}
				SQLStudioUIPlugin.getLogger().log(niceStatus);					
			}
		}
		
	}

	/**
	 * Callable performing the delta merge of the table
	 */
	class DeltaMergeCallable implements Callable<IStatus> {

		final IProgressMonitor monitor;

		DeltaMergeCallable(final IProgressMonitor monitor) {
			this.monitor = monitor;
		}

		/**
		 * 
		 * {@inheritDoc}.
		 */
		@Override
		public IStatus call() {
			// Delegates to the manager with the job's monitor, so merge progress shows in the job.
			return manager.performDeltaMerge(monitor);
		}

	}

	/**
	 * Callable performing the partitioning of the table
	 */
	class PertitionTableCallable implements Callable<IStatus> {

		final IProgressMonitor monitor;

		PertitionTableCallable(final IProgressMonitor monitor) {
			this.monitor = monitor;
		}

		/**
		 * 
		 * {@inheritDoc}.
		 */
		@Override
		public IStatus call() {
			// Delegates to the manager with the job's monitor, so partitioning progress shows in
			// the job.
			return manager.performPartitionTable(monitor);
		}

	}

}
