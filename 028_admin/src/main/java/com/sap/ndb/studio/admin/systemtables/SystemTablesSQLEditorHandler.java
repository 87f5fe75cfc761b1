/*
 * Opens a selected system-tables statement in a SQL console instead of running it. It makes the
 * same selection and validation checks as the data-preview handler. It then builds a connection
 * resource named after the statement's system, wraps it in an SQLResource, and opens a SQL editor
 * with the statement's SQL on the active page.
 */
package com.sap.ndb.studio.admin.systemtables;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.catalog.internal.ConnectionResource;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.sql.editor.OpenEditorHelper;
import com.sap.ndb.studio.sql.editor.SQLResource;
import com.sap.ndb.studio.sql.editor.common.ResourceEditorInput;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.MessageDialog;

public class SystemTablesSQLEditorHandler extends SystemTablesElementHandler {

	private SystemTablesStatement statement;

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		prepare(event);

		// Reset on each run, so a selection that is not a statement never reuses the previous
		// statement.
		statement = null;
		if (firstElement instanceof SystemTablesStatement) {
			statement = (SystemTablesStatement) firstElement;
		}

		if (statement == null) {
			return null;
		}

		// user-defined statements must be valid before they are opened
		if (!statement.isSystem() && !statement.validate()) {
			MessageDialog.openWarning(shell, Messages.SYS_INFO_OPEN_SQL_CONSOLE_xtit,
					Messages.SYS_INFO_EXEC_NO_SQL_ERR_xtit);
			return null;
		}

		ISAPSystem sapSystem = statement.getContent().getSAPSystem();
		// JDBC properties are taken from the system's adapter, and here the connection is named
		// after the system rather than the statement.
		IJDBCConnectionProps props = (IJDBCConnectionProps) sapSystem
				.getAdapter(IJDBCConnectionProps.class);

		ConnectionResource connectionResource = new ConnectionResource(null,
				sapSystem.getName());
		connectionResource.setSAPSystem(sapSystem);
		connectionResource.setJDBCConnectionProps(props);

		SQLResource sqlRes = new SQLResource(connectionResource,
				Messages.SQLEditor_Resource_Name_XTIT);

		// The statement's SQL text is handed to the editor input together with the SQL resource.
		ResourceEditorInput input = new ResourceEditorInput(sqlRes,
				statement.getSQL());
		OpenEditorHelper.openSQLEditorFormEditorInUI(input, false,
				window.getActivePage());

		return null;
	}
}
