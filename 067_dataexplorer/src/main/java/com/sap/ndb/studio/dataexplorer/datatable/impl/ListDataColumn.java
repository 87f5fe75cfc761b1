package com.sap.ndb.studio.dataexplorer.datatable.impl;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * The {@link ListDataColumn} implements a {@link DataColumn} by a java.util.List
 * 
 */
public class ListDataColumn extends AbstractDataColumn
{
    private Class<?> dataType = null;

    private List<Object> values = new ArrayList<Object>();

    //---------------------------------------------------------------------
    // Ctors
    //---------------------------------------------------------------------
    /**
     * Creates a new ListDataColumn for the given data table, and with the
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
    public ListDataColumn(final DataTableImpl dataTable, final String name, final Class<?> dataType,
        final String caption, final String contentType)
    {
        super(dataTable, name, caption, contentType);

        if (dataType == null) {
            throw new IllegalArgumentException();
        }

        this.dataType = dataType;
    }

    /**
     * Creates a new ListDataColumn for the given data table, and with the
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
    public ListDataColumn(final DataTableImpl dataTable, final String name, final Class<?> dataType)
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
        // Row ids past the end read as null.
        if (rowId < values.size()) {
            return values.get(rowId);
        }

        return null;
    }

    @Override
    public void setValue(final int rowId, final Object value)
    {
        final int size = values.size();
        // A row id equal to the size, or any negative id, appends.
        if (rowId == size || rowId < 0) {
            values.add(value);
        }
        else if (rowId >= size) {
            while (values.size() < rowId) {
                values.add(null);
            }
            values.add(value);
        }
        else {
            values.set(rowId, value);
        }
    }

    @Override
    public void removeRow(final int rowId)
    {
        // List.remove(int) removes by position, so every later row moves up one place and its row
        // id drops by one.
        values.remove(rowId);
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

        if (object instanceof ListDataColumn) {
            final ListDataColumn column = (ListDataColumn)object;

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
