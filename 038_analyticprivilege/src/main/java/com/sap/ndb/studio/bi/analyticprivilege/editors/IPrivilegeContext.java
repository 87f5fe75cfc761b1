package com.sap.ndb.studio.bi.analyticprivilege.editors;

import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.view.ui.base.context.IBaseContext;

/**
 * Context of an analytic privilege editor: the privilege and where it comes from.
 */
public interface IPrivilegeContext extends IBaseContext {

	/**
	 * @return the analytic privilege being edited
	 * @throws ResourceException
	 *             when the privilege cannot be loaded
	 */
	AnalyticPrivilege getAnalyticPrivilege() throws ResourceException;
}
