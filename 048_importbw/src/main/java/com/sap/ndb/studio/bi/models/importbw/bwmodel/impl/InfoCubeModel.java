package com.sap.ndb.studio.bi.models.importbw.bwmodel.impl;

import com.sap.ndb.studio.bi.models.importbw.BWModelsActivator;
import com.sap.ndb.studio.bi.models.importbw.SAPSystem;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IInfoCubeModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IInfoObjectModel;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.IStructureReader;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.ITableReader;

/**
 *
 * Class to handle info cube detailed information
 *
 */
public class InfoCubeModel extends AbstractBWModel implements IInfoCubeModel {

	private IStructureReader details;
	private ITableReader infoObjects;
	private ITableReader dimensions;
	private ITableReader dimensionInfoObjects;
	private String fFactTable;

	/**
	 *
	 * Constructor
	 *
	 * @param name
	 * @param bwSystem
	 * @param dbSchema 
	 */
	public InfoCubeModel(String name, SAPSystem bwSystem, String dbSchema) {
		super(IBWModel.TLOGOType.InfoCube, name, bwSystem, dbSchema);
	}
	
	/**
	 *
	 * Constructor
	 *
	 * @param tlogoType 
	 * @param name
	 * @param bwSystem
	 * @param dbSchema 
	 */
	public InfoCubeModel(IBWModel.TLOGOType tlogoType, String name, SAPSystem bwSystem, String dbSchema) {
		// Lets other TLOGO types reuse the cube table naming below.
		super(tlogoType, name, bwSystem, dbSchema);
	}

	/**
	 *
	 * Returns all the details of the info cube
	 */
	@Override
	public IStructureReader getDetails() {
		return details;
	}

	/**
	 *
	 * Set all the details of the info cube
	 *
	 * @param details
	 */
	public void setDetails(IStructureReader details) {
		this.details = details;
	}

	/**
	 *
	 * Return all dimensions of the info cube
	 */
	@Override
	public ITableReader getDimensions() {
		return dimensions;
	}

	/**
	 * Set all the dimensions of the info cube
	 *
	 * @param dimensions
	 */
	public void setDimensions(ITableReader dimensions) {
		this.dimensions = dimensions;
	}

	/**
	 *
	 * Returns the long text description of the info cube
	 */
	@Override
	public String getDescription() {
		String desc = "";
		desc = getDetails().getString(IInfoObjectModel.InfoObjectDetails.TEXTLONG.toString());
		
		if (desc == null || desc.isEmpty())
			desc = getName();
		
		return desc;
	}

	/**
	 *
	 * return all the info objects
	 *
	 */
	@Override
	public ITableReader getInfoObjects() {
		return infoObjects;
	}

	/**
	 * set all the info objects
	 *
	 * @param infoObjects
	 */
	public void setInfoObjects(ITableReader infoObjects) {
		this.infoObjects = infoObjects;
	}

	/**
	 *
	 * Returns all the info objects of dimensions
	 */
	@Override
	public ITableReader getDimensionInfoObjects() {
		return dimensionInfoObjects;
	}

	/**
	 *
	 * Set all the info objects of dimensions
	 *
	 * @param dimensionInfoObjects
	 */
	public void setDimensionInfoObjects(ITableReader dimensionInfoObjects) {
		this.dimensionInfoObjects = dimensionInfoObjects;
	}

	/**
	 * Returns the name of the fact table
	 */
	@Override
	public String getFactTableName() {
		if(BWModelsActivator.isDebug()){
			BWModelsActivator.getTracer().traceEntry("/debug");
		}
		
		// Derived only once unless set via setFactTableName.
		if (fFactTable == null) {
			if (hasNameSpace(getName())) {
				// "/ABC/CUBE1" gives "/ABC/FCUBE1". Otherwise the whole name follows the prefix,
				// first character included, e.g. "ZCUBE" gives "/BIC/FZCUBE" and "0CUBE" gives
				// "/BI0/F0CUBE".
				fFactTable = getNameSpaceFromName(getName()) + 'F' + getNameWithoutNameSpace(getName());
			} else  {
				fFactTable = getTablePrefix() + 'F' + getName();
			}
		}

		if(BWModelsActivator.isDebug()){
			BWModelsActivator.getTracer().traceExit("/debug", fFactTable);
		}
		
		return fFactTable;
	}
	
	/**
	 * Sets the name of the fact table
	 */
	public void setFactTableName(String factTableName) {
		this.fFactTable = factTableName;
	}
	
	/**
	 *
	 * Returns the Info Area
	 */
	@Override
	public String getInfoArea() {
		return getDetails().getString(InfoCubeDetails.INFOAREA.toString());
	}
	
	@Override
	public String getPackageDimTable() { 
		String dTable = null;
		if (hasNameSpace(getName())) {
			// The namespace is read from the fact table name, so a name set through
			// setFactTableName decides it. "/ABC/CUBE1" gives "/ABC/DCUBE1P".
			dTable = getNameSpaceFromName(getFactTableName()) + 'D' + getNameWithoutNameSpace(getName()) + 'P';
		} else {
			// "ZCUBE" gives "/BIC/DZCUBEP". Unlike the fact table, this is rebuilt on every call.
			dTable = getTablePrefix() + 'D' + getName() + 'P';
		
		}
		return dTable;
	}

	@Override
	public String getFactTableKeyColumn() {
		String kTable = null;
		
		if (hasNameSpace(getName())) {
			// The namespace is dropped, e.g. "/ABC/CUBE1" gives "KEY_CUBE1P".
			kTable = "KEY_" + getNameWithoutNameSpace(getName()) + "P";
		} else {
			kTable = "KEY_" + getName() + "P";
		
		}
		return kTable;
	}
}
