/*
 * Data model element for an SAP instance: its name serves as its id, and its other properties are
 * read from a SAPInstanceObject stored as the element's default data. The typed getters go through
 * getData(PROPERTY), which returns null when no such object is attached or the key is null.
 * getSystemId combines three of those values into one string.
 */
package com.sap.ndb.studio.datamodel.internal;

import com.sap.ndb.studio.datamodel.ISAPInstance;
import com.sap.ndb.studio.datamodel.ISAPProperties;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.manager.SAPInstanceObject;

import java.text.MessageFormat;

/**
 * The Class SAPInstance.
 * 
 * <br>
 * ---
 * 
 * 
 */
public class SAPInstance extends Container implements ISAPInstance {

	/**
	 * Create a new SAP instance.
	 */
	public SAPInstance(String name) {
		super(name);
	}

	@Override
	public DataModel.ELEMENT_TYPE getType() {
		return DataModel.ELEMENT_TYPE.SAP_INSTANCE;
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.datamodel.ISAPInstance#getId()
	 */
	@Override
	public String getId() {
		return getName();
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.datamodel.ISAPInstance#getSystemName()
	 */
	@Override
	public String getSystemName() {
		return (String) getData(ISAPProperties.PROPERTY.SYSTEMNAME);
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.datamodel.ISAPInstance#getHostName()
	 */
	@Override
	public String getHostName() {
		return (String) getData(ISAPProperties.PROPERTY.HOSTNAME);
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.datamodel.ISAPInstance#getInstanceNumber()
	 */
	@Override
	public int getInstanceNumber() {
		// Unboxing requires an attached SAPInstanceObject; without one, the null from getData
		// throws NullPointerException. isSecure below has the same precondition.
		return (Integer)getData(ISAPProperties.PROPERTY.INSTANCENUMBER);
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.datamodel.ISAPInstance#getSystemId()
	 */
	@Override
	public String getSystemId() {
		// Joins system name, host and instance number with colons and pads the number to at least
		// two digits. For example, "ABC", "host1" and 3 give "ABC:host1:03".
		return MessageFormat.format("{0}:{1}:{2,number,00}", getSystemName(), getHostName(), getInstanceNumber());
	}
	
	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.datamodel.ISAPInstance#getUserName()
	 */
	@Override
	public String getUserName() {
		return (String)getData(ISAPProperties.PROPERTY.USERNAME);
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.datamodel.ISAPInstance#isSecure()
	 */
	@Override
	public boolean isSecure() {
		return (Boolean)getData(ISAPProperties.PROPERTY.SECURE);
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.datamodel.ISAPInstance#getData(com.sap.ndb.studio.datamodel.ISAPProperties.PROPERTY)
	 */
	@Override
	public Object getData(ISAPProperties.PROPERTY key) {
		if (key != null) {
			// Reads the value stored under the null key by setData(Object).
			Object value = getData();
			if (value instanceof SAPInstanceObject) {
				SAPInstanceObject entry = (SAPInstanceObject) value;
				switch (key) {
					case ID: return entry.getName();
					case SYSTEMNAME: return entry.getSystemName();
					case HOSTNAME: return entry.getHostName();
					case INSTANCENUMBER: return entry.getInstanceNumber();
					case SECURE: return entry.isSecure();
					case USERNAME: return entry.getUserName();
					// Any other key yields null.
					default: break;
				}
			}
		}
		return null;
	}
}
