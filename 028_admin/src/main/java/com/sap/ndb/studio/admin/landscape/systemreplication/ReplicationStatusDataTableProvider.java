/*
 * Supplies the rows for the system replication status table by querying the M_SERVICE_REPLICATION
 * monitoring view, read from the SYS schema or, for a system database, from the SYS_DATABASES
 * schema. initialize reads from the feature list which optional column groups the server supports.
 * initializeColumnSelectionData then builds the available, selected, default and label column
 * lists, saved widths and sort order from those flags and the user's column preferences.
 * createQuery and applyColumnSelectionData turn the selected columns and sort into the
 * DataTableQuery.
 */
package com.sap.ndb.studio.admin.landscape.systemreplication;

import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.dataexplorer.datatable.provider.QueryDataTableProvider;
import com.sap.ndb.studio.dataexplorer.query.DataTableQuery;
import com.sap.ndb.studio.dataexplorer.query.QueryFactory;
import com.sap.ndb.studio.dataexplorer.query.SortDirection;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;

import java.sql.Connection;
import java.util.Arrays;
import java.util.List;

public class ReplicationStatusDataTableProvider extends QueryDataTableProvider {

	private final static String TABLE = "\"SYS\".\"M_SERVICE_REPLICATION\"";  
	
	/**
	 * Used instead of TABLE when isSystemDB is set; see getFromPart.
	 */
	private final static String TABLE_SYS_DATABASES = "\"SYS_DATABASES\".\"M_SERVICE_REPLICATION\""; 
	
	/**
	 * Base columns, always offered and all selected when there are no preferences; only these
	 * names are recognised when parsing preferences.
	 */
	private enum COLUMN {
			HOST, SECONDARY_HOST, REPLICATION_MODE, REPLICATION_STATUS, REPLICATION_STATUS_DETAILS,
			PORT, VOLUME_ID, SITE_ID, SITE_NAME, SECONDARY_PORT, SECONDARY_SITE_ID, SECONDARY_SITE_NAME, SECONDARY_ACTIVE_STATUS, SECONDARY_CONNECT_TIME, SECONDARY_RECONNECT_COUNT, SECONDARY_FAILOVER_COUNT, LAST_LOG_POSITION, LAST_LOG_POSITION_TIME,
		LAST_SAVEPOINT_VERSION, LAST_SAVEPOINT_LOG_POSITION, LAST_SAVEPOINT_START_TIME,
		SHIPPED_LOG_POSITION, SHIPPED_LOG_POSITION_TIME,
		SHIPPED_LOG_BUFFERS_COUNT, SHIPPED_LOG_BUFFERS_SIZE, SHIPPED_LOG_BUFFERS_DURATION,
		SHIPPED_SAVEPOINT_VERSION, SHIPPED_SAVEPOINT_LOG_POSITION, SHIPPED_SAVEPOINT_START_TIME,
		SHIPPED_FULL_REPLICA_COUNT, SHIPPED_FULL_REPLICA_SIZE, SHIPPED_FULL_REPLICA_DURATION, SHIPPED_LAST_FULL_REPLICA_SIZE, SHIPPED_LAST_FULL_REPLICA_START_TIME, SHIPPED_LAST_FULL_REPLICA_END_TIME,
		SHIPPED_DELTA_REPLICA_COUNT, SHIPPED_DELTA_REPLICA_SIZE, SHIPPED_DELTA_REPLICA_DURATION, SHIPPED_LAST_DELTA_REPLICA_SIZE, SHIPPED_LAST_DELTA_REPLICA_START_TIME, SHIPPED_LAST_DELTA_REPLICA_END_TIME
	
	};

	/**
	 * Optional column groups, each offered only when its matching feature flag is set in
	 * initialize.
	 */
	private enum FULL_SYNC {
		FULL_SYNC
	};
	
	private enum NEW_COLUMNS_FOR_LOGREPLAY {
		REPLAYED_LOG_POSITION, REPLAYED_LOG_POSITION_TIME
	};
	
	private enum NEW_COLUMNS_FOR_SR {
		SECONDARY_FULLY_RECOVERABLE, ASYNC_BUFFER_FULL_COUNT, BACKLOG_SIZE, BACKLOG_TIME, MAX_BACKLOG_SIZE, MAX_BACKLOG_TIME
	};
	
	/**
	 * Sort column and direction parsed from the preferences; both stay null until a preference
	 * ends in A or D, or until createQuery falls back to SITE_ID.
	 */
	private COLUMN sortColumn;		
	
	private SortDirection sortDirection;

	/**
	 * Feature flags computed in initialize and read while building the column lists.
	 */
	private boolean supportsFullSync;
	private boolean supportsSecondaryFullyRecoverable;
	private boolean supportsReplayedLogPosition;
	/**
	 * Selects the table in getFromPart; the one-argument constructor leaves it false.
	 */
	private boolean isSystemDB;

	public ReplicationStatusDataTableProvider(Connection connection) {
		super(connection);
	}
	
	public ReplicationStatusDataTableProvider(Connection connection, String[] columnPreferences, List <String>features, boolean isSystemDB) {
		super(connection, columnPreferences, features);
		this.isSystemDB = isSystemDB;
	}

	/**
	 * Each flag is true only if the feature list contains the name of the matching ActiveFeature
	 * constant.
	 */
	@Override
	protected void initialize() {
		super.initialize();
		supportsFullSync=getFeatures().contains(ActiveFeature.M_SERVICE_REPLICATION_FULL_SYNC.name());
		supportsSecondaryFullyRecoverable = getFeatures().contains(ActiveFeature.M_SR_SECONDARY_FULLY_RECOVERABLE.name());
		supportsReplayedLogPosition = getFeatures().contains(ActiveFeature.M_SR_REPLAYED_LOG_POSITION.name());		
	}

	/**
	 * Each preference has the form name[,width[,A|D]]; an empty preference array selects all base
	 * columns instead.
	 */
	protected void initializeColumnSelectionData(String[] columnPreferences) {
		List<String> columnPrefs = Arrays.asList(columnPreferences);
		for (COLUMN column : COLUMN.values()) {
			getColumnSelectionData().getAllColumns().add(column.name());
		}
		// Unsupported optional columns are removed from the preference list so they are not
		// considered later.
		if(supportsFullSync ) {
			for (FULL_SYNC column : FULL_SYNC.values()) {
				getColumnSelectionData().getAllColumns().add(column.name());
			}
		} else {
			for (FULL_SYNC column : FULL_SYNC.values()) {
				columnPrefs.remove(column.name());
			}
		}
		if(supportsSecondaryFullyRecoverable  ) {
			for (NEW_COLUMNS_FOR_SR column : NEW_COLUMNS_FOR_SR.values()) {
				getColumnSelectionData().getAllColumns().add(column.name());
			}
		} else {
			for (NEW_COLUMNS_FOR_SR column : NEW_COLUMNS_FOR_SR.values()) {
				columnPrefs.remove(column.name());
			}
		}
		if(supportsReplayedLogPosition) {
			for (NEW_COLUMNS_FOR_LOGREPLAY column : NEW_COLUMNS_FOR_LOGREPLAY.values()) {
				getColumnSelectionData().getAllColumns().add(column.name());
			}
		} else {
			for (NEW_COLUMNS_FOR_LOGREPLAY column : NEW_COLUMNS_FOR_LOGREPLAY.values()) {
				columnPrefs.remove(column.name());
			}
		}

		// Widths are rebuilt from the preferences on every call.
		getDefaultWidths().clear();
		if (columnPrefs.size() > 0) {
			for (String columnPref : columnPrefs) {
				COLUMN column = null;
				// For example, "SITE_ID,120,D" splits into [SITE_ID, 120, D]: SITE_ID is selected
				// with width 120 and sorted descending, while "HOST" alone only selects HOST.
				String[] s = columnPref.split(",");
				if (s.length > 0) {
					try {
						// Names outside COLUMN, including the optional groups, leave column null
						// and add no selection or width.
						column = COLUMN.valueOf(s[0]);
					} catch (IllegalArgumentException ex) {
						// ignore
					}
				}
				if(column != null) {
					getColumnSelectionData().getSelectedColumns().add(column.name());				
	
					if (s.length > 1) {
						// -1 marks a missing or unparsable width, which the width >= 0 check then
						// drops; zero is kept.
						Integer width = -1;
						try {
							width = Integer.parseInt(s[1]);
						} catch (NumberFormatException e) {
							// ignore
						}
						if (width >= 0) {
							getDefaultWidths().put(column.name(), width);
						}
					}
				}
				// Any other third value leaves the sort unchanged; a later preference with A or D
				// overrides an earlier one.
				if (s.length > 2) {
					if (s[2].equalsIgnoreCase("A")) {
						this.sortColumn = column;
						this.sortDirection = SortDirection.ASCENDING;
						continue;
					}
					if (s[2].equalsIgnoreCase("D")) {
						this.sortColumn = column;
						this.sortDirection = SortDirection.DESCENDING;
					}
				}
			}
		} else {
			// select all columns as default
			for (COLUMN column : COLUMN.values()) {
				getColumnSelectionData().getSelectedColumns().add(column.name());
			}
		}
		// Defaults are the base columns plus every supported optional group, independent of the
		// preferences.
		for (COLUMN column : COLUMN.values()) {
			getColumnSelectionData().getDefaultColumns().add(column.name());
		}
		if(supportsFullSync ) {
			for (FULL_SYNC column : FULL_SYNC.values()) {
				getColumnSelectionData().getDefaultColumns().add(column.name());
			}
		}

		if(supportsSecondaryFullyRecoverable ) {
			for (NEW_COLUMNS_FOR_SR column : NEW_COLUMNS_FOR_SR.values()) {
				getColumnSelectionData().getDefaultColumns().add(column.name());
			}
		}
		
		if(supportsReplayedLogPosition) {
			for (NEW_COLUMNS_FOR_LOGREPLAY column : NEW_COLUMNS_FOR_LOGREPLAY.values()) {
				getColumnSelectionData().getDefaultColumns().add(column.name());
			}
		}
		
		// Labels are the raw column names.
		for (COLUMN column : COLUMN.values()) {
			getColumnSelectionData().getColumnLabels().add(column.name());
		}
		if(supportsFullSync ) {
			for (FULL_SYNC column : FULL_SYNC.values()) {
				getColumnSelectionData().getColumnLabels().add(column.name());
			}
		}

		// Supported optional groups are appended to the selection regardless of the preferences,
		// after the preference-based columns.
		if(supportsFullSync ) {
			for (FULL_SYNC column : FULL_SYNC.values()) {
				getColumnSelectionData().getSelectedColumns().add(column.name());				
			}
		}
		

		if(supportsSecondaryFullyRecoverable ) {
			for (NEW_COLUMNS_FOR_SR column : NEW_COLUMNS_FOR_SR.values()) {
				getColumnSelectionData().getColumnLabels().add(column.name());
				getColumnSelectionData().getSelectedColumns().add(column.name());				
			}
		}

		if(supportsReplayedLogPosition) {
			for (NEW_COLUMNS_FOR_LOGREPLAY column : NEW_COLUMNS_FOR_LOGREPLAY.values()) {
				getColumnSelectionData().getColumnLabels().add(column.name());
				getColumnSelectionData().getSelectedColumns().add(column.name());				
			}
		}

	}

	@Override
	protected void createQuery(DataTableQuery dataTableQuery) {
		// The row count is capped by the forward-only maximum row preference.
		dataTableQuery.setTop(SQLStudioUIPlugin.getPreferences().getForwardOnlyMaxRow());
		for (String columnName : getColumnSelectionData().getSelectedColumns()) {
				dataTableQuery.getResultColumns().add(
						QueryFactory.INSTANCE.createDimensionResultColumn(columnName));
		}
		// Without a sort from the preferences the table sorts by SITE_ID ascending; the fallback
		// is stored in the fields, so later calls reuse it.
		if (this.sortColumn == null) {
			sortColumn = COLUMN.SITE_ID;
			sortDirection = SortDirection.ASCENDING;
		}
		dataTableQuery.getSortColumns().add(
				QueryFactory.INSTANCE.createSortColumn(sortColumn.name(), sortDirection));
	}

	
	@Override
	public void applyColumnSelectionData() {
		DataTableQuery dataTableQuery = getDataTableQuery();
		dataTableQuery.getResultColumns().clear();
		for (String columnName : getColumnSelectionData().getSelectedColumns()) {
			dataTableQuery.getResultColumns().add(
					QueryFactory.INSTANCE.createDimensionResultColumn(columnName));
		}
		// A sort column that was deselected is dropped, so the query does not sort by a column it
		// no longer returns.
		if (getSortColumn() != null
				&& !getColumnSelectionData().getSelectedColumns().contains(getSortColumn().getColumnName())) {
			dataTableQuery.getSortColumns().remove(getSortColumn());
		}
	}

	@Override
	public String getFromPart() {
		// A system database reads the view through the SYS_DATABASES schema; otherwise the SYS
		// view is used.
		return isSystemDB ? TABLE_SYS_DATABASES : TABLE;
	}
	
	@Override
	public String getWherePart() {
		// Returns null, so this provider supplies no WHERE condition.
		return null;
	}

	public boolean isFormDefined() {
		return false;
	}
}
