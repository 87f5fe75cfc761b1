/*
 * Adapts one AuthorizationNode to the Eclipse Properties view with four fixed rows: ID, type,
 * owner and available privileges, shown for every node. getPropertyValue builds each row's text
 * from the node's getters when asked. The edit callbacks do nothing, and isPropertySet always
 * returns false. The node can be replaced through setAuthorizationNode.
 */
package com.sap.ndb.studio.authdepviewer;

import com.sap.ndb.studio.authdepviewer.i18n.Messages;
import com.sap.ndb.studio.authdepviewer.model.AuthorizationNode;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

public class AuthorizationNodePropertySource implements IPropertySource {
	AuthorizationNode authorizationNode;
	protected static final String PROPERTY_ID                        = "com.sap.ndb.studio.authdepviewer.id";
    protected static final String PROPERTY_TYPEID_STRING             = "com.sap.ndb.studio.authdepviewer.typeidString";
    protected static final String PROPERTY_OWNEROID                  = "com.sap.ndb.studio.authdepviewer.owner";
	protected static final String PROPERTY_AVAILABILITIES       	 = "com.sap.ndb.studio.authdepviewer.availabilities";
	
	protected final Object[][] PropertiesTable = {
			{ PROPERTY_ID,                      new TextPropertyDescriptor(PROPERTY_ID,                     Messages.ID_xfld) },
            { PROPERTY_TYPEID_STRING,           new TextPropertyDescriptor(PROPERTY_TYPEID_STRING,          Messages.TYPE_xfld) },
            { PROPERTY_OWNEROID,                new TextPropertyDescriptor(PROPERTY_OWNEROID,               Messages.OWNER_xfld) },			
			{ PROPERTY_AVAILABILITIES,            new TextPropertyDescriptor(PROPERTY_AVAILABILITIES,           Messages.AVAILABILITIES_xfld) },
		};
	
	public AuthorizationNodePropertySource(AuthorizationNode authorizationNode) {
		this.authorizationNode = authorizationNode;
	}

	@Override
	public Object getEditableValue() {
		return this;
	}

	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
        // No rows are filtered here, unlike the connection property source, so the array is filled
        // in table order.
        IPropertyDescriptor[] result  = new IPropertyDescriptor[PropertiesTable.length];
        for (int i = 0; i < PropertiesTable.length; i++) {
            PropertyDescriptor descriptor = (PropertyDescriptor)PropertiesTable[i][1];
            result[i] = descriptor;
            // Clearing the category on the shared descriptors lists every row without a category.
            descriptor.setCategory(null);
        }
        return result;
	}

	@Override
	public Object getPropertyValue(Object propertyName) {
		if (PROPERTY_ID.equals(propertyName)) {
            // The ID row reads schema.name (externalobjid), with the prefix omitted when the
            // schema is null; for example, schema S, name T and id 7 give S.T (7).
            return ((authorizationNode.getSchema() != null) ? authorizationNode.getSchema()+"." : "")+
            		authorizationNode.getName()+
                   	" ("+authorizationNode.getExternalobjid()+")"; 
        }
    	if (PROPERTY_TYPEID_STRING.equals(propertyName)) {
            return authorizationNode.getTypeidString(); 
        } 
        if (PROPERTY_OWNEROID.equals(propertyName)) {
            // The owner ID suffix is omitted when the ID is 0. For example, owner O with ID 0
            // shows just O, and with ID 12 shows O (12).
            return authorizationNode.getOwnerName()+
                    ((authorizationNode.getOwnerOID() == 0) ? "" : " ("+authorizationNode.getOwnerOID()+")"); 
        }
    	if (PROPERTY_AVAILABILITIES.equals(propertyName)) {
            return authorizationNode.getAvailablePrivileges(); 
        }
        // Unknown IDs yield an empty string.
        return "";
	}

	@Override
	public boolean isPropertySet(Object id) {
		return false;
	}
	
	@Override
	public void resetPropertyValue(Object id) {
	}
	
    @Override
    public void setPropertyValue(Object id, Object value) {
    }

    /**
     * Values are read from the node on each getPropertyValue call, so the replacement shows on the
     * next refresh.
     */
    public void setAuthorizationNode(AuthorizationNode authorizationNode) {
		this.authorizationNode = authorizationNode;
	}
}
