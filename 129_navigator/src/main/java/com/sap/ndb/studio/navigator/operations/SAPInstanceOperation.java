package com.sap.ndb.studio.navigator.operations;

import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ISAPInstance;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.controler.DataModelOperation;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisher;
import com.sap.ndb.studio.datamodel.manager.SAPInstanceObject;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;

import org.eclipse.core.runtime.Assert;

/**
 * Abstract class - implements a DataModelOperation, which is working on SAP instances.
 */
public abstract class SAPInstanceOperation extends DataModelOperation {

	/**
	 * Constructor.
	 */
	public SAPInstanceOperation(IElement element, String name) {
		super(element, name);
		
		// getSAPInstance() casts without checking, so this assertion fails construction for any
		// element that is not an ISAPInstance.
		Assert.isTrue(element instanceof ISAPInstance);
	}
	
	
	/**
	 * Update the parent system of this instance.
	 */
	protected void updateSystem() {
		// Nothing is published when the parent is not a system, for example when the instance has
		// no system parent.
		IContainer container = DataModel.getTree().getParent(getSAPInstance());
		if (container instanceof ISAPSystem) {
			DataModelPublisher.getInstance().updateElement((ISAPSystem) container);
		}
	}
	
	/**
	 * Shortcut to getting the element in the correct subtype.
	 */
	protected ISAPInstance getSAPInstance() {
		return (ISAPInstance) element;
	}
	
	protected SAPInstanceObject getSAPIntanceObject() {
		// Lookup is by element name in the SAPSystemManager.
		return SAPSystemManager.getInstance().getSAPInstance(getSAPInstance().getName());
	}
}
