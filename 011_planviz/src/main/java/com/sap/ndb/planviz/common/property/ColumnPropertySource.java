/*
 * Builds read-only property rows for one table column. getPropertyDescriptors creates six fixed
 * rows, all grouped under the column's name as their category. While doing so it stores each row's
 * value in columnMap under the row id, and getPropertyValue only looks that id up. Values
 * therefore exist only after descriptors have been requested at least once. Setting and resetting
 * do nothing.
 */
package com.sap.ndb.planviz.common.property;

import com.google.common.collect.Maps;
import com.sap.ndb.planviz.model.source.TableInformationSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource2;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * This class is the property source for column information.
 */
public class ColumnPropertySource implements IPropertySource2 {

    private TableInformationSource.Column column;
    /**
     * Maps each row id to its display value and is filled as a side effect of
     * createPropertyDescriptor. The ids are fixed strings, so repeated descriptor requests
     * overwrite the same six keys rather than adding new ones.
     */
    private final Map<Object, Object> columnMap;

    /**
     * Constructor.
     * 
     * @param column
     *            TableInformationSource.Column
     */
    public ColumnPropertySource(final TableInformationSource.Column column) {
        this.column = column;
        columnMap = Maps.newHashMap();
    }

    @Override
    public Object getEditableValue() {
        return this;
    }

    @Override
    public IPropertyDescriptor[] getPropertyDescriptors() {
        final List<IPropertyDescriptor> descriptors = new ArrayList<IPropertyDescriptor>();

        PropertyDescriptor descriptor = null;
        // The column name becomes the category of every row, so the property view shows all six
        // rows under one heading named after the column.
        final String columnName = column.getName();
        descriptor = createPropertyDescriptor(columnName, "SqlDataType", "SQL Data Type",
                                              column.getSqlDataType());
        descriptors.add(descriptor);

        descriptor = createPropertyDescriptor(columnName, "Length", "Length",
                                              Integer.toString(column.getLength()));
        descriptors.add(descriptor);

        descriptor = createPropertyDescriptor(columnName, "CsDataType", "Column Store Data Type",
                                              column.getCsDataType());
        descriptors.add(descriptor);

        descriptor = createPropertyDescriptor(columnName, "Nullable", "Not Null",
                                              Boolean.toString(!column.isNotNull()));
        descriptors.add(descriptor);

        descriptor = createPropertyDescriptor(columnName, "Default", "Default",
                                              column.getDefault());
        descriptors.add(descriptor);

        descriptor = createPropertyDescriptor(columnName, "Description", "Comments",
                                              column.getDescription());
        descriptors.add(descriptor);

        return descriptors.toArray(new IPropertyDescriptor[0]);
    }

    /**
     * The value is stored under id before the descriptor is built, and that stored entry is what
     * later lets getPropertyValue answer for this id.
     */
    private PropertyDescriptor createPropertyDescriptor(final String category, final Object id,
            final String label, final Object value) {
        columnMap.put(id, value);
        final PropertyDescriptor propertyDescriptor = new PropertyDescriptor(id, label);
        propertyDescriptor.setCategory(category);

        return propertyDescriptor;
    }

    @Override
    public Object getPropertyValue(final Object id) {
        // Returns null for any id not yet recorded, which includes every id before
        // getPropertyDescriptors has run.
        return columnMap.get(id);
    }

    @Override
    public boolean isPropertySet(final Object id) {
        return false;
    }

    @Override
    public void resetPropertyValue(final Object id) {
    }

    @Override
    public void setPropertyValue(final Object id, final Object value) {
    }

    @Override
    public String toString() {
        return "";
    }

    @Override
    public boolean isPropertyResettable(final Object id) {
        return false;
    }
}
