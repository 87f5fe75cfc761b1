/*
 * Opens a selected system-tables statement as a data preview editor. execute reads the selection
 * and rejects user-defined statements that fail validation with a warning. It then builds a
 * connection for the statement's system and feeds the statement's SQL through a
 * SystemTablesTableProvider into a DataExplorerInput with a raw-data tab and a profiling tab. The
 * raw-data tab gets its own formatter for numbers, timestamps and nulls, and once the editor opens
 * its table is given the result editor font.
 */
package com.sap.ndb.studio.admin.systemtables;

import com.sap.dataexplorer.core.dataprovider.DataType;
import com.sap.dataexplorer.core.dataprovider.QueryObject;
import com.sap.dataexplorer.core.util.DataTableHelper;
import com.sap.dataexplorer.ui.DataExplorerInput;
import com.sap.dataexplorer.ui.DataExplorerItem;
import com.sap.dataexplorer.ui.QueryObjectFormatter;
import com.sap.dataexplorer.ui.datapreview.DataExplorerEditorInput;
import com.sap.dataexplorer.ui.datapreview.DataExplorerEditorPart;
import com.sap.dataexplorer.ui.profiling.ProfilingDataExplorerItem;
import com.sap.dataexplorer.ui.rawdata.RawDataDataExplorerItem;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.catalog.internal.ConnectionResource;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.ui.IEditorPart;

public class SystemTablesOpenHandler extends SystemTablesElementHandler {
	private IStatus status;
	private SystemTablesStatement statement;

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// prepare must run first, because firstElement, shell and window are read only after it.
		prepare(event);

		statement = null;
		// Any selection other than a SystemTablesStatement, including none, leaves statement null,
		// and the handler returns without opening anything.
		if (firstElement instanceof SystemTablesStatement) {
			statement = (SystemTablesStatement) firstElement;
		}

		if (statement == null) {
			return null;
		}

		// user-defined statements must be valid before they are executed
		if (!statement.isSystem() && !statement.validate()) {
			MessageDialog.openWarning(shell, Messages.SYS_INFO_EXEC_ERR_xtit,
					Messages.SYS_INFO_EXEC_NO_SQL_ERR_xtit);
			return null;
		}
		// The JDBC properties come from the statement's system through its adapter, while the
		// connection resource is named after the statement rather than the system.
		IJDBCConnectionProps props = (IJDBCConnectionProps) statement
				.getContent().getSAPSystem()
				.getAdapter(IJDBCConnectionProps.class);
		ConnectionResource connectionResource = new ConnectionResource(null,
				statement.getName());
		connectionResource.setSAPSystem(statement.getContent().getSAPSystem());
		connectionResource.setJDBCConnectionProps(props);

		List<DataExplorerItem> items = new ArrayList<DataExplorerItem>();
		RawDataDataExplorerItem rawData = new RawDataDataExplorerItem();
		rawData.setFormatter(new QueryObjectFormatter() {

			// Groups digits in threes and keeps only the fraction digits that are needed, so
			// 1234567.50 prints as 1,234,567.5 in a locale using comma grouping and a dot decimal
			// point.
			private DecimalFormat m_decimalFormat = new DecimalFormat(
					"#,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###,###" //$NON-NLS-1$
							+ "." //$NON-NLS-1$
							+ "################################################################"); //$NON-NLS-1$

			// Strings go straight to DataTableHelper. NUMERIC values use the decimal format, and
			// DATETIME values that are Timestamps use the default locale's medium date and time.
			// Any other DATETIME value, and any other type, falls through to DataTableHelper. A
			// null value gives the null representation from the SQL preferences.
			@Override
			public String format(QueryObject queryObject, Object value) {
				if (value != null) {
					if (value instanceof String) {
						return DataTableHelper.formatValue(value);
					}
					DataType type = queryObject.getDataType();
					switch (type) {
					case NUMERIC:
						return m_decimalFormat.format(value);
					case DATETIME:
						if (value instanceof java.sql.Timestamp)
							return DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
									DateFormat.MEDIUM).format((Timestamp) value);
					default:
					}
					if (value != null) {
						return DataTableHelper.formatValue(value);
					}
				}
				return SQLStudioUIPlugin.getPreferences()
						.getRepresentationOfNullValue();
			}

			// All three return null, so the formatter supplies no colour or image of its own.
			@Override
			public RGB getForeground(QueryObject queryObject, Object value) {
				return null;
			}

			@Override
			public RGB getBackground(QueryObject queryObject, Object value) {
				return null;
			}

			@Override
			public Image getImage(QueryObject queryObject, Object value) {
				return null;
			}
		});
		items.add(rawData);
		items.add(new ProfilingDataExplorerItem());

		// The provider runs the statement's SQL on this connection, and the row limit comes from
		// the forward-only max-row preference, narrowed to int.
		SystemTablesTableProvider dataTableProvider = new SystemTablesTableProvider(
				statement.getSQL(), connectionResource.getConnection());
		DataExplorerInput dataExplorerInput = new DataExplorerInput(
				dataTableProvider, items);

		dataExplorerInput.setMaxRows((int) SQLStudioUIPlugin
				.getPreferences().getForwardOnlyMaxRow());

		// The title has the form "<system name> - <text>", where text is the description unless
		// that is null or empty, in which case the name is used; for example, a statement named X
		// with an empty description gives "<system name> - X".
		String title = MessageFormat.format("{0} - {1}", statement.getContent() //$NON-NLS-1$
				.getSAPSystem().getSystemName(),
				statement.getDescription() != null
						&& statement.getDescription().length() != 0 ? statement
						.getDescription() : statement.getName());
		DataExplorerEditorInput dataExplorerEditorInput = new DataExplorerEditorInput(
				title, dataExplorerInput) {

			// The tooltip describes the statement's system rather than repeating the title.
			@Override
			public String getToolTipText() {
				return LabelUtil.getToolTipText(statement.getContent()
						.getSAPSystem(), null);
			}
		};

		try {
			IEditorPart editor = window.getActivePage().openEditor(
					dataExplorerEditorInput, DataExplorerEditorPart.EDITOR_ID);
			// The font is applied to the raw-data results table only when the opened part is a
			// DataExplorerEditorPart.
			if (editor != null && editor instanceof DataExplorerEditorPart) {
				rawData.getResultsComposite().getTableViewer().getTable()
						.setFont(
								JFaceResources
										.getFont("com.sap.ndb.studio.sql.resulteditor.font")); //$NON-NLS-1$
			}

		} catch (Exception e) {
			// Any failure while opening is logged as an error status and kept in the status field.
			// No dialog is shown, and execute still returns null.
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
					"Workbench part cannot be initialized correctly", e);
			AdminPlugin.getLogger().log(status);
		}

		return null;
	}
}
