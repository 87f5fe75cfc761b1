package com.sap.ndb.studio.dataexplorer.datatable.impl;

import java.util.ArrayList;
import java.util.List;

/**
 * The {@link DomainedDataColumn} implements a {@link DataColumn} where each
 * row is represented by an Integer value and a reference to a
 * {@link DataDomain} object. The Integer value for a specific row contains the
 * index of an value in the {@link DataDomain} rather than the value itself.
 * This is used e.g. for factorized columns where values are shared between
 * columns for the same rows. The getValue method is resolving the integer value
 * into an object from the link {@link DataDomain} and returns the object.
 * 
 * 
 */
public class DomainedDataColumn extends AbstractDataColumn
{

    /**
     * Holds one domain index per row; the row id is the position in this list.
     */
    private final List<Integer> valuesIndex = new ArrayList<Integer>();

    private Class<?> dataType = null;

    private DataDomain domain;

    //---------------------------------------------------------------------
    // Ctors
    //---------------------------------------------------------------------

    /**
     * Creates a new DomainedDataColumn for the given data table, and with the
     * given name and domain.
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
     * @param domain
     *            the associated domain
     * 
     * @param caption
     *            the caption
     * 
     * @param contentType
     *            the content type
     * 
     * @throws IllegalArgumentException
     *             if the data type or domain is null
     */
    public DomainedDataColumn(final DataTableImpl dataTable, final String name, final Class<?> dataType,
        final DataDomain domain, final String caption, final String contentType)
    {
        super(dataTable, name, caption, contentType);

        if (dataType == null) {
            throw new IllegalArgumentException();
        }

        if (domain == null) {
            throw new IllegalArgumentException();
        }

        this.dataType = dataType;
        this.domain = domain;
    }

    /**
     * Creates a new DomainedDataColumn for the given data table, and with the
     * given name, type and domain.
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
     * @param domain
     *            the associated domain
     * 
     * @throws IllegalArgumentException
     *             if the data type or domain is null
     */
    public DomainedDataColumn(final DataTableImpl dataTable, final String name, final Class<?> dataType,
        final DataDomain domain)
    {
        this(dataTable, name, dataType, domain, null, null);
    }

    @Override
    public Class<?> getDataType()
    {
        return dataType;
    }

    @Override
    public Object getValue(final int rowId)
    {
        // Row ids at or past the end read as null instead of failing.
        if (rowId < valuesIndex.size()) {
            return domain.getValue(valuesIndex.get(rowId).intValue());
        }

        return null;
    }

    @Override
    public void setValue(final int rowId, final Object value)
    {
        final int size = valuesIndex.size();

        // A row id equal to the size, or any negative id, appends a new row. An id past the end is
        // ignored and leaves the column unchanged.
        if (rowId == size || rowId < 0) {
            // The row stores the index the domain returns for the value, not the value itself.
            valuesIndex.add(domain.addValue(value));
        }
        else if (rowId < size) {
            valuesIndex.set(rowId, domain.addValue(value));
        }
    }

    @Override
    public void removeRow(final int rowId)
    {
        // Single rows cannot be removed; only removeAllRows empties the column.
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeAllRows()
    {
        // Only the row indexes are cleared; the domain keeps its values.
        valuesIndex.clear();
    }

    public DataDomain getDomain()
    {
        return domain;
    }

    /**
     * Returns the raw domain index without resolving it. Unlike getValue, an id out of range
     * throws from List.get.
     */
    public int getDirectValue(final int rowId)
    {
        return valuesIndex.get(rowId);
    }

    /**
     * Uses the same append rules as setValue, but stores the index as given without going through
     * the domain.
     */
    public void setDirectValue(final int rowId, final int domainValueIndex)
    {
        final int size = valuesIndex.size();

        if (rowId == size || rowId < 0) {
            valuesIndex.add(domainValueIndex);
        }
        else if (rowId < size) {
            valuesIndex.set(rowId, domainValueIndex);
        }
    }

    /**
     * Maps every stored domain index through trans, so trans must cover every index in use.
     * Example: with trans {2, 0, 1}, a row holding 0 ends up holding 2. Negative indexes are left
     * as they are.
     */
    public void reorder(final int[] trans)
    {
        final int n = valuesIndex.size();
        for (int i = 0; i < n; i++) {
            final int index = valuesIndex.get(i);
            if (index < 0) {
                continue;
            }

            valuesIndex.set(i, trans[index]);
        }
    }

    @Override
    public boolean equals(final Object object)
    {
        if (this == object) {
            return true;
        }

        if (object instanceof DomainedDataColumn) {
            final DomainedDataColumn column = (DomainedDataColumn)object;
            // Two columns are equal when they share the same domain instance and the same name.
            // Data type and rows are not compared.
            if (domain == column.domain && getName().equals(column.getName())) {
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
