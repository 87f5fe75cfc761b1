/*
 * Models an open SAP system as a tree node whose name doubles as its ID. The static factory
 * rebuilds a node from a memento, rewriting IDs saved by older data model versions, then asks
 * DataModel to create the element. createMemento writes the same name back, which is what the
 * factory later reads. The typed property getters read through getData(PROPERTY), which pulls
 * fields from the SAPSystemObject held as the node's generic data. Child instances are not stored
 * here but are looked up in the shared DataModel tree.
 */
package com.sap.ndb.studio.datamodel.internal;

import com.sap.ndb.studio.datamodel.IMemento;
import com.sap.ndb.studio.datamodel.ISAPInstance;
import com.sap.ndb.studio.datamodel.ISAPProperties;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.i18n.Messages;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.util.LabelUtil;

import java.text.MessageFormat;
import java.util.Collection;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.osgi.util.NLS;

public class SAPSystem extends BaseSystem implements ISAPSystem {

	//factory
	public static ISAPSystem createFromMemento(IMemento memento) {
		String name = memento.getString("name");
		// Versions 1.0 and 1.1 stored IDs as SystemName:Host:InstanceNumber with an optional
		// fourth part; these are rebuilt with the SINGLE_DB type and an empty database name, e.g.
		// "ABC:h1:05" gives instance number 5 and an empty fourth argument.
		if (DataModel.getVersion().equals("1.0") || DataModel.getVersion().equals("1.1")) {
			//convert old SystemName:Host:InstanceNumber[:x] IDs to the current ID format
			if (name != null && name.length() > 0) {
				String[] parts = name.split(":");
				// Names with any other number of colon-separated parts are kept unchanged.
				if (parts.length == 3 || parts.length == 4) {
					int instanceNumber = 0;
					try {
						instanceNumber = Integer.parseInt(parts[2]);
					} catch (NumberFormatException e) {
						// A non-numeric instance number part builds an error status from the
						// parsed parts, and the load returns null, so callers of this factory must
						// handle a null system.
						DataModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.ERR_ILLEGAL_ENTRY_notr,
								new Object[] { parts[0], parts[1], parts[2], SAPSystemObject.DATABASE_TYPE.SINGLE_DB.key(), "", parts.length == 3 ? "" : parts[3], false, false }));
						return null;
					}
					name = SAPSystemObject.buildID(parts[0], parts[1], instanceNumber, SAPSystemObject.DATABASE_TYPE.SINGLE_DB, "", 
												   parts.length == 3 ? "" : parts[3]);
				}
			}
		} else if (DataModel.getVersion().equals("1.2")) {
			//change :DEFAULTDB: to SINGLE_DB
			if (name.contains(":DEFAULTDB:")) {
				// String.replace rewrites every occurrence of the ":DEFAULTDB:" segment to the
				// SINGLE_DB key framed by colons.
				name = name.replace(":DEFAULTDB:", ":" + SAPSystemObject.DATABASE_TYPE.SINGLE_DB.key() + ":");
			}
		}
		// The converted name goes to DataModel.createByType rather than to the constructor, so
		// element creation stays under DataModel's control.
		ISAPSystem sapSystem = (ISAPSystem)DataModel.createByType(DataModel.ELEMENT_TYPE.SAP_SYSTEM, name);
		return sapSystem;
	}
	
	public SAPSystem(String name) {
		super(name);
	}

	//--- ITreeElement
	
	/**
	 * @see com.sap.ndb.studio.datamodel.ITreeElement#getType()
	 */
	public DataModel.ELEMENT_TYPE getType() {
		return DataModel.ELEMENT_TYPE.SAP_SYSTEM;
	}

	/**
	 * @see com.sap.ndb.studio.datamodel.ITreeElement#getId()
	 */
	@Override
	public String getId() {
		return getName();
	}

	/**
	 * @see com.sap.ndb.studio.datamodel.ITreeElement#getLabel()
	 */
	@Override
	public String getLabel() {
		return LabelUtil.getSAPSystemLabel(this, LabelUtil.LABEL_FORMAT.TREE);
	}
	
	//--- ISAPProperties

	/**
	 * @see com.sap.ndb.studio.datamodel.ISAPProperties#getSystemName()
	 */
	public String getSystemName() {
		return (String)getData(ISAPProperties.PROPERTY.SYSTEMNAME);
	}

	/**
	 * @see com.sap.ndb.studio.datamodel.ISAPProperties#getHostName()
	 */
	public String getHostName() {
		return (String)getData(ISAPProperties.PROPERTY.HOSTNAME);
	}
	
	/**
	 * @see com.sap.ndb.studio.datamodel.ISAPProperties#getInstanceNumber()
	 */
	public int getInstanceNumber() {
		// Requires the node's data to be a SAPSystemObject; otherwise getData returns null and
		// unboxing throws a NullPointerException.
		return (Integer)getData(ISAPProperties.PROPERTY.INSTANCENUMBER);
	}

	/**
	 * @see com.sap.ndb.studio.datamodel.ISAPProperties#getDatabaseType()
	 */
	public SAPSystemObject.DATABASE_TYPE getDatabaseType() {
		return (SAPSystemObject.DATABASE_TYPE)getData(ISAPProperties.PROPERTY.DATABASETYPE);
	}

	/**
	 * @see com.sap.ndb.studio.datamodel.ISAPProperties#getDatabaseName()
	 */
	public String getDatabaseName() {
		return (String)getData(ISAPProperties.PROPERTY.DATABASENAME);
	}
	
	/**
	 * @see com.sap.ndb.studio.datamodel.ISAPProperties#getSystemId()
	 */
	public String getSystemId() {
		// Pattern 00 pads the instance number to two digits: system "ABC", host "h1", instance 5
		// and database "DB1" give "ABC:h1:05:DB1".
		return MessageFormat.format("{0}:{1}:{2,number,00}:{3}", getSystemName(), getHostName(), getInstanceNumber(), getDatabaseName());
	}

	/**
	 * @see com.sap.ndb.studio.datamodel.ISAPProperties#getUserName()
	 */
	public String getUserName() {
		return (String)getData(ISAPProperties.PROPERTY.USERNAME);
	}

	/**
	 * @see com.sap.ndb.studio.datamodel.ISAPProperties#isSecure()
	 */
	public boolean isSecure() {
		// Same precondition as getInstanceNumber: a null from getData makes the Boolean unboxing
		// throw.
		return (Boolean)getData(ISAPProperties.PROPERTY.SECURE);
	}

	/**
	 * @see com.sap.ndb.studio.datamodel.ISAPProperties#isOpen()
	 */
	public boolean isOpen() {
		return (Boolean)getData(ISAPProperties.PROPERTY.OPEN);
	}
	
	//--- ISAPSystem
	
	/**
	 * @see com.sap.ndb.studio.datamodel.ISAPSystem#getSAPInstances()
	 */
	public ISAPInstance[] getSAPInstances() {
		// Queried on each call, so the array reflects the tree's current children of this node,
		// filtered to ISAPInstance.
		Collection<ISAPInstance> children = DataModel.getTree().getChildren(this, ISAPInstance.class);
		return children.toArray(new ISAPInstance[children.size()]);
	}	

	/**
	 * @see com.sap.ndb.studio.datamodel.ISAPProperties#getData(com.sap.ndb.studio.datamodel.ISAPProperties.PROPERTY)
	 */
	public Object getData(ISAPProperties.PROPERTY property) {
		// Stays null when the property is null, when the node's data is not a SAPSystemObject, or
		// when the property has no case below.
		Object result = null;
		if (property != null) {
			Object data = getData();
			if (data instanceof SAPSystemObject) {
				SAPSystemObject sapObject = (SAPSystemObject)data;
				switch (property) {
				case ID: 
					result = sapObject.getName();
					break;
				case SYSTEMNAME: 
					result = sapObject.getSystemName();
					break;
				case HOSTNAME:
					result = sapObject.getHostName();
					break;
				case INSTANCENUMBER:
					result = sapObject.getInstanceNumber();
					break;
				case DATABASETYPE:
					result = sapObject.getDatabaseType();
					break;
				case DATABASENAME:
					result = sapObject.getDatabaseName();
					break;
				case SECURE:
					result = sapObject.isSecure();
					break;
				case USERNAME:
					result = sapObject.getUserName();
					break;
				case SSL:
					result = sapObject.isSsl();
					break;
				case OPEN:
					result = new Boolean(sapObject.isOpen());
					break;
				case USAGETYPE:
					result = sapObject.getUsageType();
					break;
				}
			}
		}
		return result;
	}

	/**
	 * @see com.sap.ndb.studio.datamodel.INode#createMemento(com.sap.ndb.studio.datamodel.IMemento)
	 */
	public IMemento createMemento(IMemento parentMemento) {
		// Only the name is persisted; createFromMemento reads it back from the same "name" key.
		IMemento childMemento = parentMemento.createChild("sapsystem");
		childMemento.putString("name", getName());
		return childMemento;
	}

}
