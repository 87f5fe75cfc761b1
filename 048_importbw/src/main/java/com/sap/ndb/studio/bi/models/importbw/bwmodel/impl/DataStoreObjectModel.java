package com.sap.ndb.studio.bi.models.importbw.bwmodel.impl;

import com.sap.ndb.studio.bi.models.importbw.BWModelsActivator;
import com.sap.ndb.studio.bi.models.importbw.SAPSystem;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IDataStoreObjectModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IInfoObjectModel;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.IStructureReader;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.ITableReader;

import java.util.Iterator;

/**
 *
 * Class to handle Data Store Objects data
 *
 */
public class DataStoreObjectModel extends AbstractBWModel implements IDataStoreObjectModel {

	private IStructureReader details;
	private ITableReader infoObjects;
	private ITableReader navigationalAttributes;
	private ITableReader indexes;
	private ITableReader indexesInfoobjects;
	private String activeTable;

	/**
	 *
	 * Constructor
	 *
	 * @param name
	 * @param bwSystem
	 * @param dbSchema 
	 */
	public DataStoreObjectModel(String name, SAPSystem bwSystem, String dbSchema) {
		super(IBWModel.TLOGOType.ODSObject, name, bwSystem, dbSchema);
	}
	
	/**
	 *
	 * Return all the details of the data store object
	 */
	@Override
	public IStructureReader getDetails() {
		return details;
	}

	/**
	 *
	 * Set all the details of the data store object
	 *
	 * @param details
	 */
	public void setDetails(IStructureReader details) {
		this.details = details;
	}

	/**
	 *
	 * Returns all the info objects
	 */
	@Override
	public ITableReader getInfoObjects() {
		return infoObjects;
	}

	/**
	 *
	 * Set all the info objects
	 *
	 * @param infoObjects
	 */
	public void setInfoObjects(ITableReader infoObjects) {
		this.infoObjects = infoObjects;
	}

	/**
	 *
	 * Returns the navigational attributes of this dso
	 */
	@Override
	public ITableReader getNavigationalAttributes() {
		return navigationalAttributes;
	}

	/**
	 *
	 * Set the navigational attributes of this data store object
	 *
	 * @param navigationalAttributes
	 */
	public void setNavigationalAttributes(ITableReader navigationalAttributes) {
		this.navigationalAttributes = navigationalAttributes;
	}

	/**
	 *
	 * Returns the indexes
	 */
	public ITableReader getIndexes() {
		return indexes;
	}

	/**
	 *
	 * @param indexes
	 */
	public void setIndexes(ITableReader indexes) {
		this.indexes = indexes;
	}

	/**
	 *
	 * Returns the info objects of the indexes
	 */
	public ITableReader getIndexesInfoobjects() {
		return indexesInfoobjects;
	}

	/**
	 *
	 * @param indexesInfoobjects
	 */
	public void setIndexesInfoobjects(ITableReader indexesInfoobjects) {
		this.indexesInfoobjects = indexesInfoobjects;
	}

    /**
	 *
	 * Returns the long text description of the data store object
	 */
	@Override
	public String getDescription() {
		String desc = "";
		desc = getDetails().getString(IInfoObjectModel.InfoObjectDetails.TEXTLONG.toString());
		
		// A null or empty long text falls back to the object name.
		if (desc == null || desc.isEmpty())
			desc = getName();
		
		return desc;
	}

	/**
	 *
	 * Return the Info Area
	 */
	@Override
	public String getInfoArea() {
		return getDetails().getString(DSODetails.INFOAREA.toString());
	}

	/**
	 * Sets the name of the active table
	 */
	public void setActiveTable(String activeTable) {
			this.activeTable = activeTable;
	}
	
	/**
	 * Returns the name of the active table
	 */
	@Override
	public String getActiveTable() {
		if(BWModelsActivator.isDebug()){
			BWModelsActivator.getTracer().traceEntry("/debug");
		}
		
		// Computed only once unless set explicitly; setting it to null makes the next call derive
		// it again.
		if (activeTable == null) { 
			if (hasNameSpace(getName())) {
				// A namespaced name keeps its namespace, e.g. "/ABC/DSO1" gives "/ABC/ADSO100".
				activeTable =  getNameSpaceFromName(getName()) + 'A' + getNameWithoutNameSpace(getName()) + "00";
			} else {
				// SAP-namespace names lose their first character, e.g. "0SALES" gives
				// "/BI0/ASALES00".
				if ((SAP_TABLE_PREFIX).equals(getTablePrefix())) {
					String tblWithOutPrefix = getName().substring(1);
					activeTable =  getTablePrefix() + 'A' + tblWithOutPrefix + "00";
				} else {
					// Customer names are kept whole, e.g. "ZSALES" gives "/BIC/AZSALES00".
					activeTable =  getTablePrefix() + 'A' + getName() + "00";
				}
			}
		}
		
		if(BWModelsActivator.isDebug()){
			BWModelsActivator.getTracer().traceExit("/debug", activeTable);
		}
			
		return activeTable;
	}
	
	/**
	 * if the given iobjName is navigational attr of the DSO, return true other return false
	 * 
	 * @param iobjName
	 * @return
	 */
	public boolean isNavigationalAttributeOfDso(String iobjName){
		boolean isValid = false;
		
		// Needs navigational attributes to be set. An empty table yields false. The CHANM value
		// must match iobjName exactly.
		Iterator<?> iterator = getNavigationalAttributes().iterator();
		while(iterator.hasNext()){
			// Assumes every row is an IStructureReader.
			IStructureReader navAttr = (IStructureReader) iterator.next();
			String physicalName = navAttr.getString(DSONavigationAttributes.CHANM.toString());
			if(physicalName.equals(iobjName)){
				isValid = true;
				break;
			}
		}
		
		return isValid;
	}
}
