/*
 * Represents a closed SAP system by wrapping an ISAPSystem and answering identity, label and
 * property queries from it, while reporting its own SAP_SYSTEM_CLOSED element type. Persistence is
 * delegated too, so saving a closed system writes the wrapped system's memento, and clone gives
 * the copy its own clone of the wrapped system.
 */
package com.sap.ndb.studio.datamodel.internal;

import com.sap.ndb.studio.datamodel.IMemento;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;
import com.sap.ndb.studio.datamodel.controler.DataModel;

import lombok.SneakyThrows;

public class SAPSystemClosed extends BaseSystem implements ISAPSystemClosed {

	private ISAPSystem sapSystem = null;
	
	public SAPSystemClosed(ISAPSystem sapSystem) {
		// sapSystem must be non-null, since its name is read before the field is set and becomes
		// this node's name.
		super(sapSystem.getName());
		this.sapSystem = sapSystem;
	}

	//--- own
	
	public ISAPSystem getSAPSystem() {
		return sapSystem;
	}
	
 
	//--- ITreeElement
	
	/**
	 * @see com.sap.ndb.studio.datamodel.ITreeElement#getType()
	 */
	public DataModel.ELEMENT_TYPE getType() {
		return DataModel.ELEMENT_TYPE.SAP_SYSTEM_CLOSED;
	}
	
	/**
	 * @see com.sap.ndb.studio.datamodel.ITreeElement#getId()
	 */
	public String getId() {
		return sapSystem.getName();
	}

	/**
	 * @see com.sap.ndb.studio.datamodel.ITreeElement#getLabel()
	 */
	public String getLabel() {
		return sapSystem.getLabel();
	}
	
	//--- ISAPProperties

	/**
	 * @see com.sap.ndb.studio.datamodel.ISAPProperties#getSystemName()
	 */
	public String getSystemName() {
		return sapSystem.getSystemName();
	}

	/**
	 * @see com.sap.ndb.studio.datamodel.ISAPProperties#getHostName()
	 */
	public String getHostName() {
		return sapSystem.getHostName();
	}
	
	/**
	 * @see com.sap.ndb.studio.datamodel.ISAPProperties#getInstanceNumber()
	 */
	public int getInstanceNumber() {
		return sapSystem.getInstanceNumber();
	}

	/**
	 * @see com.sap.ndb.studio.datamodel.ISAPProperties#getSystemId()
	 */
	public String getSystemId() {
		// Returns the wrapped system's getId, which for SAPSystem is its name, not the
		// colon-formatted ID that SAPSystem.getSystemId builds.
		return sapSystem.getId();
	}

	/**
	 * @see com.sap.ndb.studio.datamodel.ISAPProperties#getUserName()
	 */
	public String getUserName() {
		return sapSystem.getUserName();
	}

	/**
	 * @see com.sap.ndb.studio.datamodel.ISAPProperties#isSecure()
	 */
	public boolean isSecure() {
		return sapSystem.isSecure();
	}

	/**
	 * @see com.sap.ndb.studio.datamodel.INode#createMemento(com.sap.ndb.studio.datamodel.IMemento)
	 */
	public IMemento createMemento(IMemento parentMemento) {
		// The memento is the wrapped system's, so a closed system is saved under the same record
		// as an open one.
		return sapSystem.createMemento(parentMemento);
	}
	
	/**
	 * @see java.lang.Object#clone()
	 */
	@SneakyThrows
	public Object clone() {
		// SneakyThrows lets CloneNotSupportedException from super.clone() propagate without being
		// declared.
		SAPSystemClosed clone = (SAPSystemClosed)super.clone();
		// Reassigned so the copy wraps its own clone of the system instead of sharing this
		// instance's reference.
		clone.sapSystem = (ISAPSystem)this.sapSystem.clone();
		return clone;
	}

}
