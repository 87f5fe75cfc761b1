/*
 * Configures a data table query over the sessions SQL supplied by the caller. init registers the
 * given columns, applies saved per-column preferences for visibility, width and sort, then fills
 * the query's result columns, row limit and sort column. getFromPart wraps that SQL as a subquery
 * and, depending on toolbar state, joins it to M_CONNECTIONS to filter out own, HDBStudio or idle
 * sessions. The inherited setup hooks are overridden as no-ops, so init must run before the query
 * is used. applyColumnSelectionData later rebuilds the result columns from the current selection.
 */
package com.sap.ndb.studio.admin.performance.sessions;

import com.sap.ndb.studio.admin.performance.PerformanceToolbarUtil;
import com.sap.ndb.studio.dataexplorer.datatable.provider.QueryDataTableProvider;
import com.sap.ndb.studio.dataexplorer.query.DataTableQuery;
import com.sap.ndb.studio.dataexplorer.query.QueryFactory;
import com.sap.ndb.studio.dataexplorer.query.SortDirection;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;

import java.sql.Connection;
import java.util.Arrays;
import java.util.List;

public class ServicesSessionsDataTableProvider extends QueryDataTableProvider {

    /**
     * The three labels under which the connection id column can appear; the first one found
     * becomes the default sort column.
     */
    private static final String COL_CONNECTION_ID_1 = "CONNECTION_ID"; //$NON-NLS-1$
    private static final String COL_CONNECTION_ID_2 = "Logical Connection Id"; //$NON-NLS-1$
    private static final String COL_CONNECTION_ID_3 = "Logical Connection ID"; //$NON-NLS-1$

    private String sql;
    private PerformanceToolbarUtil toolbarUtil;
    private String sortColumn;
    private SortDirection sortDirection;

    public ServicesSessionsDataTableProvider(Connection connection, PerformanceToolbarUtil toolBarUtil) {
        super(connection);
        toolbarUtil = toolBarUtil;
    }

    /**
     * columns must hold at least three names and columnPreferences must not be null; an empty
     * preferences array selects every column.
     */
    public void init(String sql, String[] columns, String[] columnPreferences) {
        this.sql = sql;
        List<String> columnsList = Arrays.asList(columns);
        List<String> columnPrefs = Arrays.asList(columnPreferences);

        for (String name : columns) {
            getColumnSelectionData().getAllColumns().add(name);
        }
        // The first three columns are fixed and so always shown; fewer than three columns throws
        // an index exception here.
        getColumnSelectionData().getFixedColumns().add(columns[0]);
        getColumnSelectionData().getFixedColumns().add(columns[1]);
        getColumnSelectionData().getFixedColumns().add(columns[2]);

        getDefaultWidths().clear();
        if (columnPrefs.size() > 0) {
            // each preference is "column[,width[,A|D]]"
            for (String columnPref : columnPrefs) {
                String column = null;
                // E.g. "STATEMENT,120,D" selects STATEMENT, stores width 120 and sorts it
                // descending; "STATEMENT,abc" selects it but stores no width.
                String[] parts = columnPref.split(","); //$NON-NLS-1$
                // Preference entries naming a column not in columns are skipped for selection and
                // width.
                if (parts.length > 0 && columnsList.contains(parts[0])) {
                    column = parts[0];
                }
                if (column != null) {
                    getColumnSelectionData().getSelectedColumns().add(column);
                    if (parts.length > 1) {
                        // The -1 sentinel means that an unparsable or negative width leaves no
                        // default width for the column.
                        Integer width = -1;
                        try {
                            width = Integer.parseInt(parts[1]);
                        } catch (NumberFormatException ignore) {
                        }
                        if (width >= 0) {
                            getDefaultWidths().put(column, width);
                        }
                    }
                }
                if (parts.length > 2) {
                    if (parts[2].equalsIgnoreCase("A")) {
                        sortColumn = column;
                        sortDirection = SortDirection.ASCENDING;
                    } else if (parts[2].equalsIgnoreCase("D")) {
                        sortColumn = column;
                        sortDirection = SortDirection.DESCENDING;
                    }
                }
            }
        } else {
            for (String name : columns) {
                getColumnSelectionData().getSelectedColumns().add(name);
            }
        }
        for (String name : columns) {
            getColumnSelectionData().getDefaultColumns().add(name);
        }
        for (String name : columns) {
            getColumnSelectionData().getColumnLabels().add(name);
        }

        // The row cap comes from the SQL studio's forward-only maximum row preference.
        getDataTableQuery().setTop(SQLStudioUIPlugin.getPreferences().getForwardOnlyMaxRow());
        for (String columnName : getColumnSelectionData().getSelectedColumns()) {
            getDataTableQuery().getResultColumns().add(QueryFactory.INSTANCE.createDimensionResultColumn(columnName));
        }

        // Without a sort preference, the table sorts ascending on the first connection id label
        // present, otherwise on the first column.
        if (sortColumn == null) {
            if (columnsList.contains(COL_CONNECTION_ID_1)) {
                sortColumn = COL_CONNECTION_ID_1;
            } else if (columnsList.contains(COL_CONNECTION_ID_2)) {
                sortColumn = COL_CONNECTION_ID_2;
            } else if (columnsList.contains(COL_CONNECTION_ID_3)) {
                sortColumn = COL_CONNECTION_ID_3;
            } else {
                sortColumn = columnsList.get(0);
            }
            sortDirection = SortDirection.ASCENDING;
        }
        getDataTableQuery().getSortColumns().add(QueryFactory.INSTANCE.createSortColumn(sortColumn, sortDirection));
    }

    /**
     * Left empty because init performs the column setup itself.
     */
    @Override
    protected void initializeColumnSelectionData(String[] columnPreferences) {
    }

    @Override
    protected void createQuery(DataTableQuery dataTableQuery) {
    }

    public void applyColumnSelectionData() {
        DataTableQuery dataTableQuery = getDataTableQuery();
        dataTableQuery.getResultColumns().clear();
        for (String columnName : getColumnSelectionData().getSelectedColumns()) {
            dataTableQuery.getResultColumns().add(QueryFactory.INSTANCE.createDimensionResultColumn(columnName));
        }
        // A sort on a column that is no longer selected is dropped from the query's sort columns.
        if (getSortColumn() != null && !getColumnSelectionData().getSelectedColumns().contains(getSortColumn().getColumnName())) {
            dataTableQuery.getSortColumns().remove(getSortColumn());
        }
    }

    public String getFromPart() {
        // Filtering applies only when the version check passes and hiding is on; otherwise the SQL
        // is just parenthesized.
        boolean isRightVersion = toolbarUtil.isRightVersion();
        String sessionsSql;
        if (isRightVersion) {
            boolean isModifySqlWithHide = toolbarUtil.isHideSession();
            if (isModifySqlWithHide) {
                boolean isStateHideOwn = toolbarUtil.getStateHideOwn();
                boolean isStateHideIdle = toolbarUtil.getStateHideIdle();
                boolean isStateHideHDBStudio = toolbarUtil.getStateHideHDBStudio();
                // Picks whichever quoted connection id label appears in the SQL text, falling back
                // to the unquoted CONNECTION_ID.
                String connectionIdColumnName = "\"Logical Connection Id\"";
                if (!sql.contains(connectionIdColumnName)) {
                    connectionIdColumnName = "\"Logical Connection ID\"";
                    if (!sql.contains(connectionIdColumnName)) {
                        connectionIdColumnName = "CONNECTION_ID";
                    }
                }
                // Rows are matched to M_CONNECTIONS by server host, server port and logical
                // connection id, so the CONN.own flag can be tested.
                String hideSql = new StringBuilder(" ( select HIDE.* from ( ").append(sql).append(" ) HIDE ").append(
                    "LEFT OUTER JOIN M_CONNECTIONS CONN ON HIDE.\"Server Host\" = CONN.HOST ")
                    .append("AND HIDE.\"Server Port\" = CONN.PORT ").append("AND HIDE.").append(connectionIdColumnName).append(
                        " = CONN.LOGICAL_CONNECTION_ID ").append("where ").toString();
                // "and" is inserted only between enabled conditions, e.g. hide own and hide idle
                // on, HDBStudio off gives CONN.own = 'FALSE' and the two idle tests.
                hideSql += (isStateHideOwn ? " CONN.own = 'FALSE' " : "");
                hideSql += ((isStateHideOwn && isStateHideHDBStudio) ? " and " : "");
                hideSql += (isStateHideHDBStudio ? "HIDE.\"Application\" <> 'HDBStudio'" : "");
                hideSql += ((isStateHideOwn || isStateHideHDBStudio) && isStateHideIdle ? " and " : "");
                hideSql += (isStateHideIdle ? "HIDE.\"Connection status\" <> 'IDLE'" : "");
                hideSql += (isStateHideIdle ? " AND HIDE.\"Transaction status\" <> 'INACTIVE'" : "");
                // Closes the outer subquery opened before the select.
                sessionsSql = hideSql + ")";
            } else {
                sessionsSql = "(" + sql + ")";
            }
        } else {
            sessionsSql = "(" + sql + ")";
        }
        return sessionsSql;
    }

    /**
     * No WHERE part is added because all filtering happens inside the FROM part.
     */
    public String getWherePart() {
        return null;
    }

    @Override
    public boolean isFormDefined() {
        return false;
    }

}
