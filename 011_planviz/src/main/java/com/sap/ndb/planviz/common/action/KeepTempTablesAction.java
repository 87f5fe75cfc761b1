/*
 * A checkbox action that switches three SQLScript session settings on or off for an editor's
 * connection and then notifies the other editors that use that connection. Each constructed action
 * adds its editor to a static set shared by all instances. run sends YES or NO according to the
 * check state.
 */
package com.sap.ndb.planviz.common.action;

import com.google.common.collect.Sets;
import com.sap.ndb.planviz.common.base.i18n.Messages;
import com.sap.ndb.planviz.common.exception.Console;
import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.connection.IConnectionContainable;
import com.sap.ndb.planviz.resource.ResourceRegistry;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Observer;
import java.util.Set;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Action to keep temporary tables within the database - always during the connected session
 * 
 */
public class KeepTempTablesAction extends Action {
	private static final Logger logger = LoggerFactory.getLogger(KeepTempTablesAction.class.getName());
	
	/**
	 * Shared by every instance and not cleared here. Because it is a set, an editor that was
	 * registered by several actions appears only once, and a single removeFromListener call drops
	 * it for all of them.
	 */
	private static final Set<IConnectionContainable> editors = Sets.newHashSet();
	private final IConnectionContainable editor;
	private String[] statements;
	
	/**
	 * Constructor
	 * 
	 * @param editor
	 *			the originating editor
	 */
	public KeepTempTablesAction(final IConnectionContainable editor) {
		super(Messages.KEEP_TEMP_TABLES_XTOL, IAction.AS_CHECK_BOX);

		setImageDescriptor(ResourceRegistry.getIcon("AnalyticsList.gif"));
		
		this.editor = editor;
		editors.add(editor);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#run()
	 */
	@Override
	public void run() {
		// get and store all statements for execution
		final ConnectionContainer originalContainer = editor.getConnectionContainer();
		// With no container or no connection the action returns without sending anything and
		// without undoing the check state.
		if (originalContainer == null || originalContainer.getConnection() == null) {
			return;
		} else {
			try {
				if (originalContainer.getConnection().isClosed()) {
					// Flips the check state back because no statement is sent over a closed
					// connection.
					setChecked(!isChecked());
					MessageDialog.openError(Display.getCurrent().getActiveShell(), Messages.ERROR_XTIT, "Could not perform this operation since connection is closed. Open a new session.");
					return;
				}
			} catch (SQLException e) {
				// If the closed-check itself fails, the error is only logged and the check state
				// is not reverted.
				logger.error(e.getMessage());
				return;
			}
		}
		
		statements = null;
		
		if (isChecked()) {
			statements = new String[] { 
					"SET '__SQLSCRIPT_KEEP_TEMP_TABLES' = 'YES'",
					"SET '__SQLSCRIPT_TRACE_BASE_OBJECTS' = 'YES'",
					"SET '__SQLSCRIPT_TRACE_QUERY_PLAN' = 'YES'" };
		} else {
			statements = new String[] { 
					"SET '__SQLSCRIPT_KEEP_TEMP_TABLES' = 'NO'",
					"SET '__SQLSCRIPT_TRACE_BASE_OBJECTS' = 'NO'",
					"SET '__SQLSCRIPT_TRACE_QUERY_PLAN' = 'NO'" };
		}
		
		// and now execute them in the database
		for (final String statement : statements) {
			// A failing statement is handled inside execute, so the remaining statements are still
			// sent.
			execute(originalContainer, statement);
		}
		
		// update all listeners
		ConnectionContainer container = null;
		for (final IConnectionContainable editor : editors) {
			container = editor.getConnectionContainer();
			// Connections are compared by identity, so an editor with its own connection to the
			// same database is not notified. The originating editor is also notified if it is
			// still registered and implements Observer.
			if ((container != null) && (originalContainer.getConnection() == container.getConnection())
					&& (editor instanceof Observer)) {
				// notify only editors sharing the same connection object
				((Observer) editor).update(null, this);
			}
		}
	}

	/**
	 * Executes the given statement
	 * 
	 * @param statement
	 *			statement to execute
	 */
	private void execute(final ConnectionContainer connectionContainer, final String statement) {
		// Any SQLException from execution or from closing goes to the ExceptionManager. The
		// finally block closes the statement even after a failed execute.
		PreparedStatement ps = null;
		try {
			ps = connectionContainer.prepareStatement(statement);
			ps.execute();
			
			Console.info("Statement '%s' successfully executed", statement);
		} catch (SQLException e) {
			ExceptionManager.Singleton.INSTANCE.getSingleton().handleException(e, logger);
		} finally {
			if (ps != null) {
				try {
					ps.close();
				} catch (SQLException e) {
					ExceptionManager.Singleton.INSTANCE.getSingleton().handleException(e, logger);
				}
			}
		}

	}
	
	/**
	 * Without this call the static set keeps holding the editor and keeps notifying it.
	 */
	public static void removeFromListener(IConnectionContainable editor) {
		editors.remove(editor);
	}

	/**
	 * Stays null until a run gets past the connection checks; an early return keeps the previous
	 * array.
	 */
	public String[] getStatements() {
		return statements;
	}
}
