/*
 * Background job that merges all partitions of one table through
 * TablePartitionsSQL.mergePartitions. The call runs on an executor through the inherited
 * executeCallable, with the job's monitor passed in. Success or failure is then pushed to the
 * editor's message header, and failures are also logged leaf by leaf. Afterwards the editor page
 * is marked stale. The job's own return value is always OK, so the merge outcome is reported only
 * through the editor and the log, with its status kept in internalStatus.
 */
package com.sap.ndb.studio.sql.editor.tablepartitions.handlers;

import com.sap.ndb.studio.common.StatusCallableJob;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsEditor;
import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsObject;
import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsSQL;
import com.sap.ndb.studio.sql.editor.tablepartitions.wizards.PartitionTableManager;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.sql.Connection;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

public class MergeTableJob extends StatusCallableJob {

	/**
	 * Internal partition manager.
	 */
	PartitionTableManager manager = null;
	TablePartitionsEditor tabPartEditor = null;
	Connection connection = null;
	TablePartitionsObject tablePartitionsObject = null;

	/**
	 * Connection and table object must be non-null, which the asserts enforce. The editor may be
	 * null, and every use of it checks for null and disposal.
	 */
	public MergeTableJob(String name, Connection connection2, TablePartitionsObject tablePartitionsObject2, TablePartitionsEditor tabPartEditor) {
		super(name);
		connection = connection2;
		Assert.isNotNull(connection);
		tablePartitionsObject = tablePartitionsObject2;
		Assert.isNotNull(tablePartitionsObject);
		this.tabPartEditor = tabPartEditor;
	}

	/**
	 * Wraps the merge call so it can run on the executor; it reads the connection and table object
	 * of the enclosing job.
	 */
	class MergeCallable implements Callable<IStatus> {

		final IProgressMonitor monitor;

		MergeCallable(IProgressMonitor monitor1) {
			monitor = monitor1;
		}

		public IStatus call() {

			return TablePartitionsSQL.mergePartitions(connection, tablePartitionsObject, monitor);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sap.ndb.studio.common.StatusCallableJob#run(org.eclipse.core.runtime
	 * .IProgressMonitor)
	 */

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		try {
			// The task is given 100 units.
			monitor.beginTask(getName(), 100);
			if (tabPartEditor != null && !tabPartEditor.isDisposed()) {
				// A message left by an earlier action is cleared before the merge starts.
				tabPartEditor.getMessageHeader().clearMessage();
			}
			monitor.subTask(NLS.bind(Resources.MergePartitions_merging_XMSG, getFullTableNameForMessage()));

			MergeCallable mergeCallable = new MergeCallable(monitor);
			ExecutorService executor = Executors.newCachedThreadPool();
			// internalStatus is inherited from StatusCallableJob and holds the merge result.
			internalStatus = executeCallable(mergeCallable, executor, monitor);
			// A null or cancelled result shows nothing in the editor, yet the page is still marked
			// stale below.
			if (internalStatus != null && internalStatus.getSeverity() != IStatus.CANCEL) {
				if (internalStatus.isOK()) {
					if (tabPartEditor != null && !tabPartEditor.isDisposed()) {
						tabPartEditor.pushStatus(SQLStudioUIPlugin.getStatusUtil().getStatus(internalStatus.getSeverity(),
								NLS.bind(Resources.MergePartitions__XMSG, getFullTableNameForMessage())));
					}
				} else {
					if (tabPartEditor != null && !tabPartEditor.isDisposed()) {
						tabPartEditor.pushStatus(SQLStudioUIPlugin.getStatusUtil().getStatus(
								internalStatus.getSeverity(),
								NLS.bind(Resources.TablePartitions_merge_error_XMSG, getFullTableNameForMessage()) + " " + Resources.SEE_ERROR_LOG_VIEW_XMSG));
					}
					// Only failures are logged, broken down to their leaf statuses.
					logNice(internalStatus);
				}
			}
			if (tabPartEditor != null && !tabPartEditor.isDisposed()) {
				tabPartEditor.getActiveFormPage().markStale();
			}
			return Status.OK_STATUS;
		} finally {
			// The monitor is closed on every exit, including an exception.
			monitor.done();
		}
	}

	/**
	 * Creates error log deeply inside a MultiStatus.
	 * 
	 * @param pextIStatus status to log
	 */
	private void logNice(IStatus pextIStatus) {
		// Recurses through nested MultiStatus children, so only leaf statuses are logged. In a
		// MultiStatus holding one OK child and one ERROR child, only the error child is logged.
		if (pextIStatus instanceof MultiStatus) {
			MultiStatus mStatus = (MultiStatus) pextIStatus;
			for (final IStatus childStatus : mStatus.getChildren()) {
				logNice(childStatus);
			}
		} else if (!pextIStatus.isOK() && pextIStatus.getSeverity() != IStatus.CANCEL) {
			IStatus niceStatus;
			// Without an exception the leaf's message is logged; with one, the status is built
			// from the exception and no message is passed.
			if (pextIStatus.getException() == null) {
				niceStatus = SQLStudioUIPlugin.getStatusUtil().getStatus(pextIStatus.getSeverity(), pextIStatus.getMessage());
			} else {
				niceStatus = SQLStudioUIPlugin.getStatusUtil().getStatus(pextIStatus.getSeverity(), null, pextIStatus.getException());
			}
			SQLStudioUIPlugin.getLogger().log(niceStatus);
		}
	}

	private static String getDoubleQuotedValue(String s) {
		// Quotes are added as is, without escaping.
		return "\"" + s + "\"";
	}

	private String getFullTableNameForMessage() {
		// Schema S and table T give "S"."T".
		return getDoubleQuotedValue(tablePartitionsObject.getSchema()) + "." + getDoubleQuotedValue(tablePartitionsObject.getName());
	}

}
