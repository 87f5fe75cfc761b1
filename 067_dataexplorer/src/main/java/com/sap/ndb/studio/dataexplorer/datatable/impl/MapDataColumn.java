package com.sap.ndb.studio.dataexplorer.datatable.impl;

import java.util.HashMap;
import java.util.Map;

/**
 * The {@link MapDataColumn} implements a {@link DataColumn} by a java.util.Map
 * 
 */
public class MapDataColumn extends AbstractDataColumn
{
    private Class<?> dataType = null;

    /**
     * Sparse storage keyed by row id. Any id, including a negative one or one far past the other
     * rows, is kept as given.
     */
    private Map<Integer, Object> values = new HashMap<Integer, Object>();

    //---------------------------------------------------------------------
    // Ctors
    //---------------------------------------------------------------------
    /**
     * Creates a new MapDataColumn for the given data table, and with the
     * given name and type.
     * 
     * @param dataTable
     *            the parent data table
     * 
     * @param name
     *            the name of the column
     * 
     * @param dataType
     *            the target data type (required)
     * 
     * @param caption
     *            the caption
     * 
     * @param contentType
     *            the content type
     * 
     * @throws IllegalArgumentException
     *             if the data type is null
     */
    public MapDataColumn(final DataTableImpl dataTable, final String name, final Class<?> dataType,
        final String caption, final String contentType)
    {
        super(dataTable, name, caption, contentType);

        if (dataType == null) {
            throw new IllegalArgumentException();
        }

        this.dataType = dataType;
    }

    /**
     * Creates a new MapDataColumn for the given data table, and with the
     * given name and type.
     * 
     * @param dataTable
     *            the parent data table
     * 
     * @param name
     *            the name of the column
     * 
     * @param dataType
     *            the target data type (required)
     * 
     * @throws IllegalArgumentException
     *             if the data type is null
     */
    public MapDataColumn(final DataTableImpl dataTable, final String name, final Class<?> dataType)
    {
        this(dataTable, name, dataType, null, null);
    }

    @Override
    public Class<?> getDataType()
    {
        return dataType;
    }

    @Override
    public Object getValue(final int rowId)
    {
        // An id that was never set reads as null, the same as a row explicitly set to null.
        return values.get(rowId);
    }

    @Override
    public void setValue(final int rowId, final Object value)
    {
        // Replaces any earlier value for the row; no padding is needed.
        values.put(rowId, value);
    }

    @Override
    public void removeRow(final int rowId)
    {
        // Removes only this key, so other rows keep their ids, unlike ListDataColumn where later
        // rows shift.
        values.remove(Integer.valueOf(rowId));
    }

    @Override
    public void removeAllRows()
    {
        values.clear();
    }

    @Override
    public void dispose()
    {
        super.dispose();
        values.clear();
    }

    /**
     * Unlike the constructors, this setter does not reject null.
     */
    public void setDataType(final Class<?> dataType)
    {
        this.dataType = dataType;
    }

    @Override
    public boolean equals(final Object object)
    {
        if (this == object) {
            return true;
        }

        if (object instanceof MapDataColumn) {
            final MapDataColumn column = (MapDataColumn)object;

            // Two columns are equal when data type and name match; the stored values are not
            // compared.
            if (getDataType().equals(column.getDataType()) && getName().equals(column.getName())) {
                return true;
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }
    }

}
