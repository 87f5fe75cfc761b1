/*
 * Supplies the job-progress table by querying the quoted M_JOB_PROGRESS table without a filter.
 * Column choice, default widths and sort order come from preference strings of the form
 * "NAME,width,A|D". initializeColumnSelectionData fills the selection data and sort fields, and
 * createQuery then reads them to build result columns, a row cap and one sort column.
 * applyColumnSelectionData rebuilds the result columns after the user changes the selection.
 */
package com.sap.ndb.studio.admin.performance.jobprogress;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.dataexplorer.datatable.provider.QueryDataTableProvider;
import com.sap.ndb.studio.dataexplorer.query.DataTableQuery;
import com.sap.ndb.studio.dataexplorer.query.QueryFactory;
import com.sap.ndb.studio.dataexplorer.query.SortDirection;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;

import java.sql.Connection;
import java.util.Arrays;
import java.util.List;

public class JobProgressDataTableProvider extends QueryDataTableProvider {

	private static final String TABLE = "M_JOB_PROGRESS";
	/**
	 * Both stay null until a preference carries an A or D marker; createQuery then fills in a
	 * default.
	 */
	private COLUMN sortColumn;
	private SortDirection sortDirection;

	/**
	 * The fixed column set; its declaration order sets the order of the all, default and label
	 * lists.
	 */
	private static enum COLUMN
	{
		HOST,
		PORT,
		SCHEMA_NAME,
		OBJECT_NAME,
		JOB_NAME,
		CONNECTION_ID,
		START_TIME,
		CURRENT_PROGRESS,
		MAX_PROGRESS
	}

	public JobProgressDataTableProvider(Connection connection) {
		super(connection);
	}

	public JobProgressDataTableProvider(Connection connection, String[] columnPreferences) {
		super(connection, columnPreferences);
	}

	@Override
	protected void initializeColumnSelectionData(String[] columnPreferences) {
		/*Fill all columns*/
		for (COLUMN column : COLUMN.values()) {
			// Every enum column is offered as available, whatever the preferences say.
			getColumnSelectionData().getAllColumns().add(column.name());
		}
		getDefaultWidths().clear();
		// columnPreferences must be non-null; an empty array selects all columns.
		List<String> columnPrefs = Arrays.asList(columnPreferences);

		/*If preference string array is empty show all columns otherwise only the preference columns*/
		if (columnPrefs.size() > 0) {
			for (String columnPref : columnPrefs) {
				COLUMN column = null;
				// Example: "JOB_NAME,120,D" selects JOB_NAME, gives it width 120 and sorts it
				// descending.
				String[] parts = columnPref.split(","); //$NON-NLS-1$
				if (parts.length > 0) {
					try {
						// An unknown column name is logged, and no column is selected for it.
						column = COLUMN.valueOf(parts[0]);
					} catch(IllegalArgumentException exception) {
						AdminPlugin.getLogger().log(exception.getMessage(), exception);
					}
				}

				if (column != null) {
					getColumnSelectionData().getSelectedColumns().add(column.name());

					if (parts.length > 1) {
						// Starting at -1 means an unparsable or negative width stores no default
						// width.
						Integer width = -1;
						try {
							width = Integer.parseInt(parts[1]);
						} catch (NumberFormatException exception) {
							AdminPlugin.getLogger().log(exception.getMessage(), exception);
							/*Not a number*/
						}
						if (width >= 0) {
							getDefaultWidths().put(column.name(), width);
						}
					}
				}


				/*Sort column*/
				if (parts.length > 2) {
					// The marker is matched case-insensitively; any other value leaves the sort
					// unchanged, and a later preference with a marker overrides an earlier one.
					if(parts[2].equalsIgnoreCase("A")) {
						sortColumn = column;
						sortDirection = SortDirection.ASCENDING;
					} else if(parts[2].equalsIgnoreCase("D")) {
						sortColumn = column;
						sortDirection = SortDirection.DESCENDING;
					}
				}
			}
		} else {
			for (COLUMN column : COLUMN.values()) {
				getColumnSelectionData().getSelectedColumns().add(column.name());
			}
		}

		for (COLUMN column : COLUMN.values()) {
			getColumnSelectionData().getDefaultColumns().add(column.name());
		}
		for (COLUMN column : COLUMN.values()) {
			getColumnSelectionData().getColumnLabels().add(column.name());
		}
	}

	@Override
	protected void createQuery(DataTableQuery dataTableQuery) {
		// The row count is capped by the forward-only max-row preference.
		dataTableQuery.setTop(SQLStudioUIPlugin.getPreferences().getForwardOnlyMaxRow());
		for(String columnName : getColumnSelectionData().getSelectedColumns()) {
			dataTableQuery.getResultColumns().add(QueryFactory.INSTANCE.createDimensionResultColumn(columnName));
		}
		if(sortColumn == null) {
			// With no sort preference, the default OBJECT_NAME ascending is stored back into the
			// fields.
			sortColumn = COLUMN.OBJECT_NAME;
			sortDirection = SortDirection.ASCENDING;
		}
		dataTableQuery.getSortColumns().add(QueryFactory.INSTANCE.createSortColumn(sortColumn.name(), sortDirection));
	}

	@Override
	public void applyColumnSelectionData() {
		DataTableQuery dataTableQuery = getDataTableQuery();
		dataTableQuery.getResultColumns().clear();
		for(String columnName : getColumnSelectionData().getSelectedColumns()) {
			dataTableQuery.getResultColumns().add(QueryFactory.INSTANCE.createDimensionResultColumn(columnName));
		}
		// If the current sort column was deselected, it is dropped from the sort columns so the
		// query does not sort on a column it no longer returns.
		if(getSortColumn() != null
				&& !getColumnSelectionData().getSelectedColumns().contains(getSortColumn().getColumnName())) {
			dataTableQuery.getSortColumns().remove(getSortColumn());
		}
	}

	@Override
	public String getFromPart() {
		// Double quotes make the table name a delimited identifier.
		return "\"" + TABLE + "\"";
	}

	@Override
	public String getWherePart() {
		// A null where part means no row filter.
		return null;
	}

	@Override
	public boolean isFormDefined() {
		return false;
	}

}
