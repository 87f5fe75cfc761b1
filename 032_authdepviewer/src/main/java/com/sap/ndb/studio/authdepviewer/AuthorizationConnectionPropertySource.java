/*
 * Adapts one AuthorizationConnection to the Eclipse Properties view. A fixed table pairs each
 * property ID with its text descriptor. getPropertyDescriptors chooses which rows to show for the
 * current connection, and getPropertyValue formats the matching value as a string. Edits have no
 * effect: setPropertyValue and resetPropertyValue do nothing, and isPropertySet always returns
 * false. The wrapped connection can be replaced after construction through
 * setAuthorizationConnection.
 */
package com.sap.ndb.studio.authdepviewer;

import com.sap.ndb.studio.authdepviewer.i18n.Messages;
import com.sap.ndb.studio.authdepviewer.model.AuthorizationConnection;

import java.util.LinkedList;
import java.util.List;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

public class AuthorizationConnectionPropertySource implements IPropertySource {
	AuthorizationConnection authorizationConnection;
	public static final String DEP                   = "com.sap.ndb.studio.authdepviewer.dep";
	public static final String UND                   = "com.sap.ndb.studio.authdepviewer.und";
	public static final String USER                  = "com.sap.ndb.studio.authdepviewer.user";
	public static final String DEPENDENCY            = "com.sap.ndb.studio.authdepviewer.dependency";
	public static final String PRIVILEGE             = "com.sap.ndb.studio.authdepviewer.privilege";
    public static final String DEPENDENCY_STATUS     = "com.sap.ndb.studio.authdepviewer.dependencyStatus";
	
	
	/**
	 * Row order matters because getPropertyDescriptors skips rows by index: USER must stay at 2,
	 * PRIVILEGE at 4 and DEPENDENCY_STATUS at 5.
	 */
	protected final Object[][] PropertiesTable = {
			{ DEP,                    new TextPropertyDescriptor(DEP,                   Messages.DEP_xfld) },
			{ UND,                    new TextPropertyDescriptor(UND,                   Messages.UND_xfld) },
			{ USER,                   new TextPropertyDescriptor(USER,                  Messages.USER_xfld) },
			{ DEPENDENCY,             new TextPropertyDescriptor(DEPENDENCY,            Messages.DEPENDENCY_xfld) },
			{ PRIVILEGE,              new TextPropertyDescriptor(PRIVILEGE,             Messages.PRIVILEGE_xfld) },
            { DEPENDENCY_STATUS,      new TextPropertyDescriptor(DEPENDENCY_STATUS,     Messages.DEPENDENCY_STATUS_xfld) },
		};
	
	public AuthorizationConnectionPropertySource(AuthorizationConnection authorizationConnection) {
		this.authorizationConnection = authorizationConnection;
	}

	@Override
	public Object getEditableValue() {
		return this;
	}

	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
        List<IPropertyDescriptor> result = new LinkedList<IPropertyDescriptor>();
		for (int i = 0; i < PropertiesTable.length; i++) {
			// A dep type of 5 keeps only indices 0, 1 and 3, which are DEP, UND and DEPENDENCY.
			if (authorizationConnection.getDepType() == 5) {
				switch (i) {
					case 2: //skip USER
	                    continue;
					case 4: //skip PRIVILEGE
						continue;
                    case 5: //skip DEPENDENCY_STATUS
                        continue;
				}
			}
			// A validity of 5 drops USER and DEPENDENCY_STATUS but keeps PRIVILEGE. The two checks
			// apply independently, so the rows removed are the union of both rules.
			if (authorizationConnection.getValidity() == 5) {
				switch (i) {
					case 2: //skip USER
	                    continue;
					case 5: //skip DEPENDENCY_STATUS
						continue;
				}
			}
	        PropertyDescriptor descriptor = (PropertyDescriptor)PropertiesTable[i][1];
	        result.add(descriptor);
	        // The descriptors are shared table entries, so every call resets the category on the
	        // same objects, and the view lists all rows without a category.
	        descriptor.setCategory(null);
	        
		}
        return (IPropertyDescriptor[])result.toArray(new IPropertyDescriptor[result.size()]);
	}

	@Override
	public Object getPropertyValue(Object propertyName) {
		if (DEP.equals(propertyName)) {
	    	// Formats the value as schema.name (externalobjid). A null schema drops the prefix and
	    	// the dot, and a null name becomes empty; for example, schema S, name T and id 42 give
	    	// S.T (42).
	    	return ((authorizationConnection.getDep().getSchema() != null) ? authorizationConnection.getDep().getSchema()+"." : "")
		    	    +((authorizationConnection.getDep().getName() == null) ? "" : authorizationConnection.getDep().getName())+
		    	    " ("+authorizationConnection.getDep().getExternalobjid()+")"; 
		} 
	    if (UND.equals(propertyName)) {
	    	return ((authorizationConnection.getUnd().getSchema() != null) ? authorizationConnection.getUnd().getSchema()+"." : "")+
		    	    ((authorizationConnection.getUnd().getName() == null) ? "" : authorizationConnection.getUnd().getName())+
				    " ("+authorizationConnection.getUnd().getExternalobjid()+")"; 
	    }
        if (USER.equals(propertyName)) {
        	// A dep user of 0 yields an empty string instead of "name (0)".
        	if (authorizationConnection.getDepUser() == 0) {
        		return "";
        	}
            return authorizationConnection.getDepUserName()+
                   " ("+authorizationConnection.getDepUser()+")"; 
        }
        if (DEPENDENCY.equals(propertyName)) {
            return authorizationConnection.getDepTypeString() + 
                   " ("+authorizationConnection.getDepType()+")"; 
        }
        if (PRIVILEGE.equals(propertyName)) {
            return authorizationConnection.getPrivilegeName()+
                   " ("+authorizationConnection.getPrivilegeid()+")"; 
        }
        if (DEPENDENCY_STATUS.equals(propertyName)) {
            return authorizationConnection.getDependencyStatus();
        }
		// Any unknown ID, including null, yields an empty string.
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
     * Nothing is cached, so the next descriptor and value requests reflect the new connection.
     */
    public void setAuthorizationConnection(AuthorizationConnection authorizationConnection) {
		this.authorizationConnection = authorizationConnection;
	}
}
