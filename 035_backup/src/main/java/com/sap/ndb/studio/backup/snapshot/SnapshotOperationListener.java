/*
 * Receives in-progress messages, failure messages and success notices from
 * SnapshotDialogPresenter.
 */
package com.sap.ndb.studio.backup.snapshot;

public interface SnapshotOperationListener {

	void operationInProgress(String msg);
	
	void operationFailed(String msg);
	
	void operationSuccess();
}
