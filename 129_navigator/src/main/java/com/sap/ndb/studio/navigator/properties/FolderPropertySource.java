/*
 * Extends the general property source for a navigator element with one more read-only property:
 * the element's path in the data model tree. getPropertyDescriptors appends one descriptor per
 * PROPERTY constant after the inherited ones, and getPropertyValue resolves the PATH id only when
 * the superclass returns null for it.
 */
package com.sap.ndb.studio.navigator.properties;

import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.navigator.i18n.Messages;

import java.util.ArrayList;
import java.util.Arrays;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public class FolderPropertySource extends GeneralPropertySource {

    private static enum PROPERTY {

        PATH(Messages.PATH_xfld);

        private String label;

        private PROPERTY(String label) {
            this.label = label;
        }

        public String label() {
            return label;
        }
    };

    public FolderPropertySource(IElement element) {
        super(element);
    }

    @Override
    public IPropertyDescriptor[] getPropertyDescriptors() {
        IPropertyDescriptor[] descriptors = super.getPropertyDescriptors();
        // The inherited array is copied into a list so that extra descriptors can be appended to
        // it.
        ArrayList<IPropertyDescriptor> list = new ArrayList(Arrays.asList(descriptors));
        for (PROPERTY p : PROPERTY.values()) {
            // The enum constant itself serves as the property id, which lets getPropertyValue
            // recognize it with instanceof.
            PropertyDescriptor descriptor = new PropertyDescriptor(p, p.label());
            list.add((descriptor));
        }
        return (IPropertyDescriptor[]) list.toArray(new IPropertyDescriptor[list
                .size()]);
    };

    @Override
    public Object getPropertyValue(Object id) {
        Object value = super.getPropertyValue(id);
        if (value == null && id instanceof PROPERTY) {
            PROPERTY p = (PROPERTY) id;
            switch (p) {
            case PATH:
                // The path comes from the data model tree, not from the element itself, and is
                // returned as a string.
                return DataModel.getTree().getPath(element).toString();
            default:
                break;
            }
        }
        return value;
    };

}
