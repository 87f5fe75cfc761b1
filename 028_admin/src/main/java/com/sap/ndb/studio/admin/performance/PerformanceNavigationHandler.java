/*
 * Handles the navigate command on the performance page of the administration editor. It takes the
 * first selected row of the current view and the target view named by a command parameter, then
 * selects the matching row in the target view. A row is searched by statement hash when either
 * view is expensive statements or plan cache, and by connection id otherwise; the connection id
 * column names differ per view type. The fields hold the state of one execution, because the
 * listener made for a data explorer target reads them later, once the table update completes. When
 * no row matches, a warning dialog names the target view and the value searched for.
 */
package com.sap.ndb.studio.admin.performance;

import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.performance.PerformanceSection.TYPE;
import com.sap.ndb.studio.admin.performance.threads.ServicesThreadValue;
import com.sap.ndb.studio.admin.performance.threads.ServicesThreadsContent;
import com.sap.ndb.studio.admin.performance.threads.ServicesThreadsGroup;
import com.sap.ndb.studio.admin.performance.threads.ServicesThreadsViewer;
import com.sap.ndb.studio.dataexplorer.DataExplorerEvent;
import com.sap.ndb.studio.dataexplorer.DataExplorerGroup;
import com.sap.ndb.studio.dataexplorer.DataExplorerListener;
import com.sap.ndb.studio.dataexplorer.datatable.DataRow;

import java.util.Map;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.handlers.HandlerUtil;

public class PerformanceNavigationHandler extends AbstractHandler {

	// Command ID
	public static final String COMMAND_NAVIGATE_TO = "com.sap.ndb.studio.admin.command.navigattoview";

	// Command Parameters
	public static final String COMMAND_NAVIGATE_PARAM_VIEW_NAME = "com.sap.ndb.studio.admin.command.navigattoview.parameter.viewname";
	/**
	 * Optional value, used only when navigating from threads to threads (a thread id) or from
	 * sessions to sessions (a connection id); in those cases it must parse as a decimal number.
	 */
	public static final String COMMAND_NAVIGATE_PARAM_VALUE = "com.sap.ndb.studio.admin.command.navigattoview.parameter.value";

	// View types of Navigate From and To
	private TYPE fromViewType, toViewType;

	private PerformanceSection section;
	/**
	 * First element of the current selection, either a DataRow or a ServicesThreadValue; it is the
	 * source of the connection id and the statement hash.
	 */
	private Object element;
	/**
	 * Read from the selected row, but replaced by the parameter value in sessions-to-sessions
	 * navigation.
	 */
	private Integer connectionId;
	private String stmtHash; // at navigation from or to expensive statement and plan cache

	private DataExplorerGroup dataExplorer; // only for viewers based on Data Table Explorer
	private DataExplorerListener dataExplorerListener; // only for viewers based on Data Table Explorer

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.commands.AbstractHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// Reset so that any other active editor or page ends the command with no effect.
		section = null;
		IEditorPart editor = HandlerUtil.getActiveEditor(event);
		if (editor instanceof AdministrationEditor) {
			IFormPage page = ((AdministrationEditor) editor).getActivePageInstance();
			if (page instanceof PerformancePage) {
				section = ((PerformancePage) page).getSection();
			}
		}

		if (section == null) {
			return null;
		}

		fromViewType = section.getViewType();

		// Get navigator parameter
		Map<?, ?> parameters = event.getParameters();
		Object oViewName = parameters.get(COMMAND_NAVIGATE_PARAM_VIEW_NAME);
		Object oValue = parameters.get(COMMAND_NAVIGATE_PARAM_VALUE);

		toViewType = null;
		if (oViewName instanceof String) {
			try {
				// valueOf needs the exact enum constant name, e.g. "SESSIONS"; any other string
				// leaves toViewType null and the command does nothing.
				toViewType = TYPE.valueOf((String) oViewName);
			} catch (IllegalArgumentException ex) {
				// toViewType unknown
			}
		}

		// If no param view name nothing to do.
		if (toViewType == null) {
			return null;
		}

		// Get selected table row
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		if (selection instanceof IStructuredSelection) {
			element = ((IStructuredSelection) selection).getFirstElement();
		}

		if (element == null) {
			return null;
		}

		// Get connection id or hash
		connectionId = getConnectionId();
		stmtHash = getStmtHash();

		// Either end being expensive statements or plan cache makes a statement hash mandatory;
		// e.g. THREADS to SESSIONS needs only a connection id, while SESSIONS to PLAN_CACHE needs
		// a hash.
		boolean noConnectionId = fromViewType == TYPE.EXPENSIVE_STATEMENTS || toViewType == TYPE.PLAN_CACHE || fromViewType == TYPE.PLAN_CACHE
				|| toViewType == TYPE.EXPENSIVE_STATEMENTS;

		if (noConnectionId) {
			if (stmtHash == null)
				return null;
		} else {
			if (connectionId == null)
				return null;
		}

		// Special navigation from Threads view to Threads view: select the thread given by the parameter value
		if (fromViewType == TYPE.THREADS && toViewType == TYPE.THREADS && oValue instanceof String) {
			// A non-numeric value makes new Long throw NumberFormatException, which is not caught
			// here.
			Long threadId = new Long((String) oValue);
			Composite contentControl = section.getPerformanceContentControl();
			// If the content is not a ServicesThreadsGroup, control falls through and ends at the
			// same-view check below.
			if (contentControl instanceof ServicesThreadsGroup) {
				ServicesThreadsViewer viewer = ((ServicesThreadsGroup) contentControl).getViewer();
				viewer.selectServicesThread(threadId);
				return null;
			}
		}

		// Special navigation from Session view to Session view: select the session with the connection id given by the parameter value
		if (fromViewType == TYPE.SESSIONS && toViewType == TYPE.SESSIONS && oValue instanceof String) {
			connectionId = new Integer((String) oValue);
			Composite contentControl = section.getContentControl(toViewType);
			if (contentControl instanceof DataExplorerGroup) {
				dataExplorer = (DataExplorerGroup) contentControl;
				String[] columnNames = getConnectionIdColumnNames(toViewType);
				// The sessions table is already displayed, so the row is searched at once rather
				// than after an update, as cross-view navigation does.
				DataRow dataRow = dataExplorer.getInput().getDataTableProvider().getDataTable().findDataRow(columnNames, connectionId);
				if (dataRow != null) {
					dataExplorer.getTreeViewer().setSelection(new StructuredSelection(dataRow), true);
					dataExplorer.getTreeViewer().getTree().setFocus();
				} else {
					dataExplorer.getTreeViewer().setSelection(new StructuredSelection(), false);
					dataExplorer.getTreeViewer().getTree().setFocus();
					showNotFound();
				}
				return null;

			}
		}

		// Apart from the two special cases above, navigating to the view already shown does
		// nothing.
		if (fromViewType == toViewType) {
			return null;
		}

		Composite contentControl = section.getContentControl(toViewType);
		if (contentControl instanceof DataExplorerGroup) {
			// The row is selected once the data explorer has finished updating
			dataExplorer = (DataExplorerGroup) contentControl;
			// The search must wait until the target table has loaded, so it runs in this listener
			// and reads the handler fields at that time.
			dataExplorerListener = new DataExplorerListener() {
				@Override
				public void handleDataExplorerEvent(DataExplorerEvent event) {
					if (event.getEventType() == DataExplorerEvent.EVENT_TYPE.UPDATE_COMPLETED) {
						DataRow dataRow = null;

						// Between expensive statements and plan cache the row is found by statement hash
						if (fromViewType == TYPE.EXPENSIVE_STATEMENTS && toViewType == TYPE.PLAN_CACHE
								|| fromViewType == TYPE.PLAN_CACHE && toViewType == TYPE.EXPENSIVE_STATEMENTS) {
							String[] columnNames = new String[] { "STATEMENT_HASH" };
							dataRow = dataExplorer.getInput().getDataTableProvider().getDataTable().findDataRow(columnNames, stmtHash);
						} else {
							// Otherwise the row is found by connection id
							String[] columnNames = getConnectionIdColumnNames(toViewType);
							dataRow = dataExplorer.getInput().getDataTableProvider().getDataTable().findDataRow(columnNames, connectionId);
						}

						if (dataRow != null) {
							dataExplorer.getTreeViewer().setSelection(new StructuredSelection(dataRow), true);
							dataExplorer.getTreeViewer().getTree().setFocus();
						} else {
							dataExplorer.getTreeViewer().setSelection(new StructuredSelection(), false);
							dataExplorer.getTreeViewer().getTree().setFocus();
							showNotFound();
						}
						// The listener removes itself after the first completed update, so later
						// refreshes neither reselect the row nor repeat the warning.
						dataExplorer.removeDataExplorerListener(dataExplorerListener);
					}
				}
			};
			// Registered before the view is shown, so that an update completing after showViewType
			// is not missed.
			dataExplorer.addDataExplorerListener(dataExplorerListener);
			section.showViewType(toViewType);
		} else if (contentControl instanceof ServicesThreadsGroup) {

			section.showViewType(toViewType);
			// The thread content is searched right after showing the view, by the connection id
			// column; every returned thread value is selected together.
			ServicesThreadValue[] servicesThreadValues = ((ServicesThreadsContent) ((ServicesThreadsGroup) contentControl).getViewer().getInput())
					.findServicesThreadValues(ServicesThreadsViewer.THREADS_COLUMNS.CONNECTION_ID, connectionId);

			if (servicesThreadValues != null && servicesThreadValues.length > 0) {
				((ServicesThreadsGroup) contentControl).getViewer().setSelection(new StructuredSelection(servicesThreadValues), true);
				((ServicesThreadsGroup) contentControl).getViewer().getTree().setFocus();
			} else {
				((ServicesThreadsGroup) contentControl).getViewer().setSelection(new StructuredSelection(), false);
				((ServicesThreadsGroup) contentControl).getViewer().getTree().setFocus();
				showNotFound();
			}
		}

		return null;
	}

	private Integer getConnectionId() {
		if (element instanceof ServicesThreadValue) {
			// Thread rows carry the connection id themselves; table rows look it up with the
			// column names of the source view, and a value that is not an Integer gives null.
			return new Integer(((ServicesThreadValue) element).getConnectionID());
		} else if (element instanceof DataRow) {
			DataRow dataRow = (DataRow) element;
			String[] columnNames = getConnectionIdColumnNames(fromViewType);
			Object value = dataRow.getValue(columnNames);
			if (value instanceof Integer) {
				return (Integer) value;
			}
		}
		return null;
	}

	private String getStmtHash() {
		// Only table rows carry a statement hash; thread rows and values that are not Strings give
		// null.
		if (element instanceof DataRow) {
			DataRow dataRow = (DataRow) element;
			String[] columnNames = new String[] { "STATEMENT_HASH" };
			Object value = dataRow.getValue(columnNames);
			if (value instanceof String) {
				return (String) value;
			}
		}
		return null;
	}

	/**
	 * View types without a connection id column get an empty array.
	 */
	private String[] getConnectionIdColumnNames(TYPE viewType) {
		switch (viewType) {
		case THREADS:
			return new String[] { "Connection ID" };
		case SESSIONS:
			// ensure correct location sequence to find CONNECTION_ID in All Sessions View: 1. logical, 2. physical
			return new String[] { "Logical Connection ID", "CONNECTION_ID" };
		case BLOCKED_TRANSACTIONS:
			return new String[] { "CONNECTION_ID" };
		default:
			return new String[0];
		}
	}

	private void showNotFound() {
		// The threads text is the default, so view types without their own text fall back to it.
		String navigateText = Messages.PerformanceNavigateHandler_THREADS_YMSG;
		switch (toViewType) {
		case THREADS:
			break;
		case SESSIONS:
			navigateText = Messages.PerformanceNavigateHandler_SESSIONS_YMSG;
			break;
		case BLOCKED_TRANSACTIONS:
			navigateText = Messages.PerformanceNavigateHandler_BLOCKED_TRANSACTION_YMSG;
			break;
		case PLAN_CACHE:
			navigateText = Messages.PerformanceNavigateHandler_PLAN_CACHE_YMSG;
			break;
		case EXPENSIVE_STATEMENTS:
			navigateText = Messages.PerformanceNavigateHandler_EXP_STMT_YMSG;
			break;
		default:
			break;
		}

		String value = ""; //$NON-NLS-1$
		String message = ""; //$NON-NLS-1$
		// The test matches the one in execute, so the message shows the hash wherever a hash was
		// required; otherwise connectionId is non-null, because execute returns early when it is
		// missing.
		boolean hash = fromViewType == TYPE.EXPENSIVE_STATEMENTS || toViewType == TYPE.PLAN_CACHE || fromViewType == TYPE.PLAN_CACHE
				|| toViewType == TYPE.EXPENSIVE_STATEMENTS;
		if (hash) {
			value = stmtHash;
			message = Messages.PerformanceNavigationHandler_HASH_NOT_FOUND_YMSG;
		} else {
			value = connectionId.toString();
			message = Messages.PerformanceNavigationHandler_NOT_FOUND_YMSG;
		}

		// NLS.bind puts the view text into {0} and the searched value into {1} of the message
		// pattern.
		MessageDialog.openWarning(section.getPage().getSite().getShell(), Messages.PerformanceNavigationHandler_NAVIGATE_TO_XTIT, NLS.bind(message, navigateText,
				value));
	}

}
