package com.sap.ndb.studio.dataexplorer.datatable.filters.impl;

import com.sap.ndb.studio.dataexplorer.datatable.DataColumn;

/**
 * Base of the filters that compare the value of one column with a single given value (equal,
 * not equal, greater, lower...).
 */
public abstract class AbstractValueTableFilter extends AbstractColumnTableFilter {

    protected Object value = null;

    public AbstractValueTableFilter(DataColumn column, Object value) {
        super(column);
        this.value = value;
    }

}
