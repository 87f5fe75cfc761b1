package com.sap.ndb.studio.navigator.operations;

import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ISAPInstance;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.controler.DataModelOperation;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisher;
import com.sap.ndb.studio.datamodel.controler.IDataModelOperation;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

import java.util.Collection;

import org.eclipse.core.runtime.Assert;

/**
 * Abstract class - implements a DataModelOperation, which is working on SAP systems.
 */
public abstract class SAPSystemOperation extends DataModelOperation {

	public static final String KEY_INPROGRESS = "INPROGRESS";
	
	/**
	 * Constructor.
	 */
	public SAPSystemOperation(IElement element, String name) {
		super(element, name);
		
		// getSAPSystem() casts without checking, so both constructors assert the element type.
		Assert.isTrue(element instanceof ISAPSystem);
	}
	
	public SAPSystemOperation(IElement element, String name, IDataModelOperation.OPERATION_TYPE operationType) {
		super(element, name, operationType);
		
		Assert.isTrue(element instanceof ISAPSystem);
	}
	

	public ISAPSystem getSAPSystem() {
		return (ISAPSystem) element;
	}

	public SAPSystemObject getSAPSystemObject() {
		// Lookup is by element name, so elements with the same name in different trees share one
		// SAPSystemObject.
		return SAPSystemManager.getInstance().getSAPSystem(getSAPSystem().getName());
	}

	/**
	 * Sets all (instance) SAP systems based on the same SAPSystemObject to "in progress".
	 */
	protected void setInProgress(boolean progress) {
		// When no object is registered for this name, no flags are set and no updates are fired.
		SAPSystemObject sapSystemObject = getSAPSystemObject();
		if (sapSystemObject != null) {
			
			sapSystemObject.setInProgress(progress);
			
			// Support for multiple trees. Fire model updates in "all trees".
			Collection<ISAPSystem> sapSystems =	DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class, sapSystemObject.getName());
			for (ISAPSystem sapSystem : sapSystems) {
			
				// The value is read back from the shared object rather than taken from the
				// argument, so every tree shows the same flag.
				sapSystem.setData(KEY_INPROGRESS, new Boolean(sapSystemObject.getInProgress()));
				DataModelPublisher.getInstance().updateElement(sapSystem);
	
				// Also update instances for this system in the "all trees".
				Collection<ISAPInstance> sapInstances = DataModel.getTree().getElements(sapSystem, ISAPInstance.class);
				for (ISAPInstance sapInstance : sapInstances) {
					sapInstance.setData(KEY_INPROGRESS, new Boolean(sapSystemObject.getInProgress()));
					DataModelPublisher.getInstance().updateElement(sapInstance);				
				}
			}
		}
	}
	
	/**
	 * Find all elements (systems) in tree based on this element (system) and refresh them.
	 */
	protected void refreshAllSystems() {
		
		// Refresh all trees.
		Collection<ISAPSystem> sapSystems = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class, getSAPSystem().getName());
		for (ISAPSystem sapSystem : sapSystems) {
			DataModelPublisher.getInstance().refreshElement(sapSystem);
		}
	}
	
	/**
	 * Fire an update for all instances of this system.
	 */
	protected void updateAllInstances() {

		// Only the direct instance children of this element are updated, in this tree alone,
		// unlike setInProgress.
		Collection<ISAPInstance> sapInstances = DataModel.getTree().getChildren(getSAPSystem(), ISAPInstance.class);
		for (ISAPInstance sapInstance : sapInstances) {
			DataModelPublisher.getInstance().updateElement(sapInstance);
		}
		
	}
}
