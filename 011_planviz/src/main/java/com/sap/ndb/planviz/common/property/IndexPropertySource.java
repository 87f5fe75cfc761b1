/*
 * Provides read-only property rows for one table index: a Unique flag and the indexed columns,
 * both grouped under the index name. getPropertyDescriptors fills indexMap with each row's value
 * while building the rows, and getPropertyValue only reads that map. Values are therefore
 * available only after descriptors have been requested. Setting and resetting do nothing.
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
 * This class is the property source for index information.
 */
public class IndexPropertySource implements IPropertySource2 {
    private TableInformationSource.Index index;
    /**
     * Maps the row id ("Unique" or "IndexedColumns") to its value. Repeated descriptor requests
     * overwrite the same two keys.
     */
    private final Map<Object, Object> indexMap;

    /**
     * Constructor.
     * 
     * @param index
     *            TableInformationSource.Index
     */
    public IndexPropertySource(final TableInformationSource.Index index) {
        this.index = index;
        indexMap = Maps.newHashMap();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getEditableValue() {
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IPropertyDescriptor[] getPropertyDescriptors() {
        final List<IPropertyDescriptor> descriptors = new ArrayList<IPropertyDescriptor>();

        PropertyDescriptor descriptor = null;
        // The index name is used as the category, so both rows appear under a heading named after
        // the index.
        final String indexName = index.getName();
        // The boolean is stored as text, so a unique index gives "true".
        descriptor = createPropertyDescriptor(indexName, "Unique", "Unique", Boolean.toString(index.isUnique()));
        descriptors.add(descriptor);

        // The indexed-columns value is stored as the index returns it, without conversion.
        descriptor = createPropertyDescriptor(indexName, "IndexedColumns", "Indexed Columns", index.getIndexedColumns());
        descriptors.add(descriptor);

        return descriptors.toArray(new IPropertyDescriptor[0]);
    }

    /**
     * Create a property descriptor.
     * 
     * @param category
     *            e.g. Index Name
     * @param id
     *            e.g. Unique
     * @param label
     *            e.g. Unique
     * @param value
     *            e.g. true
     * @return PropertyDescriptor
     */
    private PropertyDescriptor createPropertyDescriptor(final String category, final Object id,
            final String label, final Object value) {
        // Storing the value first is what lets getPropertyValue later return it for this id.
        indexMap.put(id, value);
        final PropertyDescriptor propertyDescriptor = new PropertyDescriptor(id, label);
        propertyDescriptor.setCategory(category);

        return propertyDescriptor;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getPropertyValue(final Object id) {
        // Returns null for ids never recorded, which includes all ids before the first
        // getPropertyDescriptors call.
        return indexMap.get(id);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isPropertySet(final Object id) {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void resetPropertyValue(final Object id) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setPropertyValue(final Object id, final Object value) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isPropertyResettable(final Object id) {
        return false;
    }
}
