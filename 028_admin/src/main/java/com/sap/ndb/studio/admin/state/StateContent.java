/*
 * Refreshes the SAP system state by running an UpdateSAPSystemOperation for this content's system
 * through CallableUtil. It then marks the content fresh and notifies listeners with the status
 * that call returns.
 */
package com.sap.ndb.studio.admin.state;

import com.sap.ndb.studio.admin.AdminContent;
import com.sap.ndb.studio.admin.AdminContentEvent;
import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.navigator.operations.UpdateSAPSystemOperation;

import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.progress.IElementCollector;

public class StateContent extends AdminContent {

	public StateContent(AdminContentManager adminContentManager) {
		super(adminContentManager);
	}

	@Override
	public IStatus update(IProgressMonitor monitor, IElementCollector collector) {
		status = Status.OK_STATUS;
		Callable<IStatus> callable = new Callable<IStatus>() {
			@Override
			public IStatus call() throws Exception {
				// This local shadows the inherited status field; only the returned value reaches
				// update.
				IStatus status = Status.OK_STATUS;
				UpdateSAPSystemOperation operation = new UpdateSAPSystemOperation(getSAPSystem());
				status = operation.execute();
				return status;
			}
		};
		// The status returned by CallableUtil replaces the OK default and is what listeners and
		// the caller receive.
		status = CallableUtil.executeCallable(callable, null, monitor);
		stale = false;
		notifyListeners(AdminContentEvent.EVENT_TYPE.UPDATE_CONTENT, this, status);
		return status;
	}
}
