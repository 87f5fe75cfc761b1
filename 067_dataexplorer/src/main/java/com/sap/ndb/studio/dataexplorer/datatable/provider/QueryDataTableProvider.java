package com.sap.ndb.studio.dataexplorer.datatable.provider;

import com.sap.ndb.studio.dataexplorer.query.DataTableQuery;
import com.sap.ndb.studio.dataexplorer.query.QueryFactory;
import com.sap.ndb.studio.dataexplorer.query.SortColumn;
import com.sap.ndb.studio.dataexplorer.util.SQLGenerator;
import com.sap.ndb.studio.ui.dialogs.ColumnSelectionData;

import java.sql.Connection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The {@link QueryDataTableProvider} abstract class implements data provider
 * for all query tables reading data based on {@link DataTableQuery}.
 * 
 */
public abstract class QueryDataTableProvider extends SQLDataTableProvider
{
    private ColumnSelectionData columnSelectionData;

    private DataTableQuery dataTableQuery;

    private HashMap<String, Integer> defaultWidths = new HashMap<String, Integer>();

    private List<String> features;

    /**
     * Instantiates a new query data table provider with the specified
     * connection to execute the SQLs generated based on the underlying
     * {@link DataTableQuery}. The initialization, i.e. query creation, is
     * sub-classed to the query-specific subclasses.
     * 
     * @param connection
     *            SQL connection to database.
     */
    public QueryDataTableProvider(final Connection connection)
    {
        // Passes an empty preferences array rather than null.
        this(connection, new String[0]);
    }

    /**
     * Instantiates a new query data table provider with the specified
     * connection to execute the SQLs generated based on the underlying
     * {@link DataTableQuery}. The initialization, i.e. query creation, is
     * sub-classed to the query-specific subclasses.
     * 
     * @param connection
     *            SQL connection to database.
     * @param columnPreferences
     *            array of strings including the user preferences to selected
     *            and hidden columns.
     */
    public QueryDataTableProvider(final Connection connection, final String[] columnPreferences)
    {
        // The default feature list is the immutable empty list, so nothing may be added to it.
        this(connection, columnPreferences, getDefaultFeatures());
    }

    /**
     * Instantiates a new query data table provider with the specified
     * connection to execute the SQLs generated based on the underlying
     * {@link DataTableQuery}. Additionally the initial column preferences and
     * features can be provided. The initialization, i.e. query creation, is
     * sub-classed to the query-specific subclasses.
     * 
     * @param connection
     *            SQL connection to database.
     * @param columnPreferences
     *            array of strings including the user preferences to selected
     *            and hidden columns.
     * @param features
     *            provide list of features to use.
     */
    public QueryDataTableProvider(final Connection connection, final String[] columnPreferences,
        final List<String> features)
    {
        super(connection);
        // Set before initialize() so that subclasses can read getFeatures() there.
        this.features = features;

        // The overridable hooks run from this constructor, before subclass field initializers have
        // run. During initialize(), getColumnSelectionData() and getDataTableQuery() still return
        // null.
        initialize();

        columnSelectionData = new ColumnSelectionData();
        // Subclasses fill the selection here. The query does not exist yet, so getDataTableQuery()
        // is still null.
        initializeColumnSelectionData(columnPreferences);

        // Hidden columns go to the superclass only after the subclass hook has filled the
        // selection.
        super.setHiddenColumns(columnSelectionData.getHiddenColumns());

        // The query is created last and is filled by the subclass in createQuery().
        dataTableQuery = QueryFactory.INSTANCE.createDataTableQuery();
        createQuery(dataTableQuery);
    }

    /**
     * Empty implementation to give subclasses possibility to perform further
     * initialization.
     */
    protected void initialize()
    {
        // empty
    }

    /**
     * Returns the list of features to be used for the table.
     * 
     * @return list of features.
     */
    protected List<String> getFeatures()
    {
        return features;
    }

    /**
     * Returns the {@link ColumnSelectionData} instance including the relevant
     * information for the columns displayed and highlighted.
     * 
     * @return ColumnSelectionData instance indicating the user preferences.
     */
    public ColumnSelectionData getColumnSelectionData()
    {
        return columnSelectionData;
    }

    /**
     * Empty implementation to give subclasses possibility to update the query
     * based on the changed column selection.
     */
    public void applyColumnSelectionData()
    {
        // empty
    }

    /**
     * Returns the {@link DataTableQuery} instance based on which SQL queries
     * are generated and executed against the underlying database.
     * 
     * @return DataTableQuery based on which SQL statements are generated.
     */
    public DataTableQuery getDataTableQuery()
    {
        return dataTableQuery;
    }

    /**
     * Returns the {@link SortColumn} instance representing the current sorting
     * of the provider based on the underlying {@link DataTableQuery} instance.
     * 
     * @return SortColumn instance indicating the sorting.
     */
    public SortColumn getSortColumn()
    {
        // Only the first sort column is reported. Returns null when the query has no sort list or
        // the list is empty.
        if (dataTableQuery.getSortColumns() != null && dataTableQuery.getSortColumns().size() > 0) {
            return dataTableQuery.getSortColumns().get(0);
        }

        return null;
    }

    /**
     * Overrides the sorting used by the provider with the specified
     * {@link SortColumn} instance. The sorting of the underlying
     * {@link DataTableQuery} instance is updated accordingly.
     * 
     * @param sortColumn
     *            SortColumn instance with the new sorting.
     */
    public void setSortColumn(final SortColumn sortColumn)
    {
        // Replaces all sort columns with at most one, and null clears sorting. If the query has no
        // sort list, nothing changes.
        if (dataTableQuery.getSortColumns() != null) {
            dataTableQuery.getSortColumns().clear();

            if (sortColumn != null) {
                dataTableQuery.getSortColumns().add(sortColumn);
            }
        }
    }

    /**
     * Returns the from part of the SQL query.
     * 
     * @return SQL from part.
     */
    public abstract String getFromPart();

    /**
     * Returns the where part of the SQL query.
     * 
     * @return SQL where part.
     */
    public abstract String getWherePart();

    /**
     * Returns true if the filter part of the SQL statement is empty.
     * 
     * @return true, if the where part is empty, otherwise false.
     */
    public abstract boolean isFormDefined();

    @Override
    public long getMaxRows()
    {
        // The row limit is the query's top value.
        return dataTableQuery.getTop();
    }

    @Override
    public String getSQL()
    {
        // The SQL is generated anew on every call, so it reflects the current query, sort and
        // where part.
        final String sql = SQLGenerator.generateSQL(getDataTableQuery(), getFromPart(), getWherePart(), isFormDefined());

        return sql;
    }

    /**
     * Empty implementation to be implemented in the subclasses.
     * 
     * @param columnPreferences
     *            array of string including preferences on selected and hidden
     *            columns.
     * @see ColumnSelectionData.
     */
    protected void initializeColumnSelectionData(final String[] columnPreferences)
    {
        // empty
    }

    /**
     * Implemented by subclasses based on the use case.
     * 
     * @param dataTableQuery
     *            initial DataTableQuery instance to be filled with the
     *            relevant information.
     */
    protected abstract void createQuery(final DataTableQuery dataTableQuery);

    /**
     * Returns the default column widths.
     * 
     * @return map of column names to default widths.
     */
    public HashMap<String, Integer> getDefaultWidths()
    {
        // Returns the live map, so changes made by the caller alter this provider's defaults.
        return defaultWidths;
    }

    /**
     * Sets the default column widths.
     * 
     * @param defaultWidths
     *            map of column names to default widths.
     */
    public void setDefaultWidths(final HashMap<String, Integer> defaultWidths)
    {
        // The given map is kept as passed, and null is accepted.
        this.defaultWidths = defaultWidths;
    }

    private static List<String> getDefaultFeatures()
    {
        List<String> features = Collections.emptyList();

        return features;
    }
}
