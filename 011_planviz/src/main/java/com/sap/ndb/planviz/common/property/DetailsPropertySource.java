/*
 * Turns the key/value entries of one operator's details JSON into property rows.
 * getPropertyDescriptors walks the entries, gives each row an id made of its key plus a running
 * index, and records the entry under that id in detailsMap. An array value is expanded into one
 * row per element, grouped under the array's key. getPropertyValue looks an id up in that map and
 * returns the value as a shortened string, so it answers only after descriptors have been built.
 * Values cannot be edited or reset.
 */
package com.sap.ndb.planviz.common.property;

import com.google.common.collect.Maps;
import com.google.gson.JsonElement;
import com.sap.ndb.planviz.common.constants.GraphConstants;
import com.sap.ndb.planviz.common.util.GraphUtil;
import com.sap.ndb.planviz.resource.FontManager;
import com.sap.ndb.planviz.resource.FontSize;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource2;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * This class is the property source for operator details.
 */
public class DetailsPropertySource implements IPropertySource2 {

    private final Set<Map.Entry<String, JsonElement>> details;
    /**
     * Maps each row id to the entry it was built from. idx restarts at 0 on each descriptor
     * request, so repeated calls rewrite the same ids.
     */
    private final Map<String, Map.Entry<String, JsonElement>> detailsMap;

    /**
     * Constructor.
     * 
     * @param details
     *            Set of detail
     */
    public DetailsPropertySource(final Set<Map.Entry<String, JsonElement>> details) {
        this.details = details;
        detailsMap = Maps.newHashMap();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getEditableValue() {
        return this;
    }

    @Override
    public IPropertyDescriptor[] getPropertyDescriptors() {
        final List<IPropertyDescriptor> descriptors = new ArrayList<IPropertyDescriptor>();

        PropertyDescriptor descriptor = null;
        // One counter is shared by plain rows and array-expanded rows, which keeps ids distinct
        // even when keys repeat. For example, key "Cost" at positions 0 and 3 gives "Cost0" and
        // "Cost3".
        int idx = 0;
        for (final Map.Entry<String, JsonElement> entry : details) {
            // handle the value type is JSonArray
            if (entry.getValue().isJsonArray()) {
                for (final JsonElement innerEntry : entry.getValue().getAsJsonArray()) {
                    // Each array element must be a non-empty JSON object, and only the first entry
                    // of each becomes a row.
                    descriptor = createDescriptor(innerEntry.getAsJsonObject().entrySet().iterator().next(), idx++);
                    descriptor.setCategory(entry.getKey());
                    descriptor.setAlwaysIncompatible(false);
                    descriptors.add(descriptor);
                }
                continue;
            }
            descriptor = createDescriptor(entry, idx++);
            descriptors.add(descriptor);
        }

        return descriptors.toArray(new IPropertyDescriptor[0]);
    }

    /**
     * Create one descriptor for one key-value under details of one operator.
     * 
     * @param entry
     *            key-value
     * @param idx
     *            index
     * @return PropertyDescriptor
     */
    private PropertyDescriptor createDescriptor(final Map.Entry<String, JsonElement> entry, final int idx) {
        // The id is the key followed by idx, while the label is the key alone, so several rows may
        // share a label yet keep unique ids.
        DETAIL_PROPERTY_DESCRIPTOR = new PropertyDescriptor(new StringBuilder(String.valueOf(entry.getKey()))
                .append(idx).toString(), entry.getKey());
        detailsMap.put(new StringBuilder(String.valueOf(entry.getKey())).append(idx).toString(), entry);
        return DETAIL_PROPERTY_DESCRIPTOR;
    }

    /**
     * Get the property value for the detail row.
     */
    @Override
    public Object getPropertyValue(final Object id) {

        final Map.Entry<String, JsonElement> entry = detailsMap.get(id);

        // The value is read with getAsString and passed to GraphUtil.getSubStringText with
        // PROPERTY_MAX_LENGTH and the medium font. Unknown ids give null.
        if (entry != null)
            return GraphUtil.getSubStringText(entry.getValue().getAsString(), GraphConstants.PROPERTY_MAX_LENGTH,
                                              FontManager.getInstance().getFont(FontSize.MEDIUM));

        return null;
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
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isPropertyResettable(final Object id) {
        return false;
    }

    private static PropertyDescriptor DETAIL_PROPERTY_DESCRIPTOR;
}
