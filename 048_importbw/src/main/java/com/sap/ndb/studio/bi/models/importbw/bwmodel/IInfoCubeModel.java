/*
 * Describes an InfoCube. getDetails returns its header structure, and getDimensions,
 * getInfoObjects and getDimensionInfoObjects return tables. The remaining methods give the
 * InfoArea plus the names of the fact table, its key column and the package dimension table,
 * alongside two enums of field names.
 */
package com.sap.ndb.studio.bi.models.importbw.bwmodel;

import com.sap.ndb.studio.bi.models.importbw.jcowrapper.IStructureReader;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.ITableReader;

/**
 * Interface for an BW InfoCube
 *
 */
public interface IInfoCubeModel extends IBWModel {
	
	public enum InfoCubeDetails{
		INFOCUBE, OBJVERS, TEXTLONG, OBJSTAT, CONTREL, CONTTIMESTMP, OWNER,
		ACTIVFL, BWAPPL, INFOAREA, NCUMTIM, CUBETYPE,  
		BASICCUBE,SLOGSYS, PARTTIM, PARTVL_FROM, 
		PARTVL_TO, PARTMAXCNT, 
		DIMESIZCAT, DIMEDATCLS, CUBESIZCAT, CUBEDATCLS, BWSTATISTICS, BWSTATWHM,
		AUTOQUALOKFL, AUTOROLLUPFL, AUTOCOMPRFL, CLEAR_INDEX,
		DELTA_INDEX, REBUILD_STAT, DELTA_STAT, PERCENTAGE, 
		NULLCOMP, REFUPDATE, READMODE, TSTPNM, TIMESTMP, ISOURCE, UNIQUE_SOURCE,
		TRANSACT, CUBESUBTYPE,
		SVRESTR, SVRESTRNO, SVRESTRGLOBAL, SVRESTRSEL, SVRESTRHIER,
		SVRFCPACK, SVSID, SVNAVATTR, FUNCNAME,
		ADIMSIZCAT, ADIMDATCLS, AGGRSIZCAT, AGGRDATCLS, 
		SVSLOGSYS, SVINTFORMAT,
		CONVEXITFL, NOTRANSFRESTR, SVSUPPHIER,
		PARTMODE,
		DIMID_UNIQUE,
		DELTA_LOAD, SVTRANSFSEL, SVSUPPACDA, DATASORTED, DATATRUSTED,
		WRITECLASNM
		
	}

	/**
	 * Identical to IDataStoreObjectModel.DSOInfoObject in names and order, so ordinal and name
	 * lookups give matching results in both enums.
	 */
	public enum InfoCubeInfoObject{
		INFOCUBE, OBJVERS, POSIT, INFOOBJECT, IOBJTP, ATRNAVFL
	}

	public IStructureReader getDetails();
	
	public ITableReader getDimensions();
	
	public ITableReader getInfoObjects();
	
	public ITableReader getDimensionInfoObjects();
	
	public String getInfoArea();
	
	public String getPackageDimTable();
	
	public String getFactTableKeyColumn();
	
	public String getFactTableName();
	
}
