/*
 * Converts an ICheckResults into an Eclipse MultiStatus. The overall message becomes the parent
 * message, and each entry becomes a child Status with the entry's own severity. Each child's
 * message is prefixed with the entry's portable file path when the entry has a file id.
 */
package com.sap.ndb.studio.dwb.team.internal.statushandlers;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResult;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResults;

import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;

/**
 * Indicates a failed operation such as activation. Contains multiple single stati (= IStatus) attached
 * as children.
 */
public class CheckResultsStatus extends MultiStatus {

	private final ICheckResults checkResults;

	public CheckResultsStatus(ICheckResults checkResults) {
		// Code 0 and no exception; MultiStatus.add raises the parent's severity to the highest
		// child severity as entries are added.
		super("com.sap.ndb.studio.dwb.team", 0, checkResults.getMessage(), null);

		this.checkResults = checkResults;
		EList<ICheckResult> entries = checkResults.getEntries();
		for (ICheckResult checkResult : entries) {
			String res = "";
			RepositoryFileId resourceId = checkResult.getFileId();
			if (resourceId != null) {
				// Example: an entry whose path is a/b.hdbview with message "syntax error" becomes
				// "a/b.hdbview: syntax error"; without a file id only "syntax error" is used.
				res = resourceId.toPath().toPortableString() + ": ";
			}
			Status nextStatus = new Status(checkResult.getSeverity().toIStatusSeverity(), "com.sap.ndb.studio.dwb.team", res
					+ checkResult.getMessage());
			add(nextStatus);
		}
	}

	/**
	 * @return data structure with context information for this status object
	 */
	public ICheckResults getCheckResults() {
		return checkResults;
	}
}
