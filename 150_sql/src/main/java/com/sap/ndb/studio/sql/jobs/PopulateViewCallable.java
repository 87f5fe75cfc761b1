/*
 * Fills an SDBView from the database for one schema and table when run as a Callable, and turns
 * the outcome into an Eclipse status. The constructor asserts that every argument is non-null.
 * call() hands them to populateView and, on SQLException, logs or shows the error and returns an
 * error status instead of rethrowing.
 */
package com.sap.ndb.studio.sql.jobs;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.dbutil.SDBView;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

@SuppressWarnings("restriction")
class PopulateViewCallable implements Callable<IStatus> {
	private Connection connection;
	private String tableName;
	private String schemaName;
	private SDBView view;

	public PopulateViewCallable(SDBView view, Connection connection,
			String schemaName, String tableName) {
		Assert.isNotNull(view);
		this.view = view;

		Assert.isNotNull(connection);
		this.connection = connection;

		Assert.isNotNull(schemaName);
		this.schemaName = schemaName;

		Assert.isNotNull(tableName);
		this.tableName = tableName;
	}

	@Override
	public IStatus call() throws Exception {
		// If the SQLException message has "InterruptedException" or "Object is closed" after its
		// first character, the error is treated as a cancel and only logged. Any other
		// SQLException is also shown to the user. Both paths return ERROR.
		try {
			view.populateView(this.connection, this.schemaName, this.tableName);

		} catch (SQLException ex) {
			// Canceling 
			if ((ex.getMessage().indexOf("InterruptedException") > 0) || (ex.getMessage().indexOf("Object is closed") > 0))
				SQLStudioUIPlugin.error(Resources.Error_Load_CatalogObject_YMSG, ex);
			else
				SQLStudioUIPlugin.displayErrorMessage(
						Resources.Error_Load_CatalogObject_YMSG, ex);

			return SQLStudioUIPlugin.getStatusUtil().getStatus(
					IStatus.ERROR, Resources.Error_Load_CatalogObject_YMSG, ex);
		}
		// OK only when populateView finishes without an SQLException; other exceptions propagate
		// out of call().
		return Status.OK_STATUS;
	}
}
