/*
 * Describes a DataStore object. getDetails exposes its header structure, and getInfoObjects and
 * getNavigationalAttributes return tables. getActiveTable and getInfoArea give the active table
 * name and the owning InfoArea, alongside enums listing field names.
 */
package com.sap.ndb.studio.bi.models.importbw.bwmodel;

import com.sap.ndb.studio.bi.models.importbw.jcowrapper.IStructureReader;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.ITableReader;

public interface IDataStoreObjectModel extends IBWModel {
	
	public enum DSODetails {
		ODSOBJECT, OBJVERS, CONTREL, CONTTIMESTMP, OWNER, BWAPPL, 
		INFOAREA, BEXFL, ODSOTYPE, BCTCOMP, ODSASIZCAT, ODSADATCLS, ODSMSIZCAT,
		ODSMDATCLS, AUTOQUALOKFL, AUTOCOMPRF, AUTOACTIVATEFL, AUTOPROCESSFL, TSTPNM, TIMESTMP,
		READMODE, OBJSTAT, ACTIVFL, LANGU, TEXTLONG, UOM_IOBJNM, NOEDSFL, INSERTONLY,
		KEY_NOT_UNIQUE, IMOFL, PLANNING_MODE
	}
	
	/**
	 * Carries the same constants in the same order as IInfoCubeModel.InfoCubeInfoObject, INFOCUBE
	 * included.
	 */
	public enum DSOInfoObject {
		INFOCUBE, OBJVERS, POSIT, INFOOBJECT, IOBJTP, ATRNAVFL
	}

	public enum DSONavigationAttributes {
		ATRNAVNM, ATTRINM, CHANM
	}
	
	public String getInfoArea();
	public IStructureReader getDetails();
	public ITableReader getInfoObjects();
	
	public String getActiveTable();
	
	public ITableReader getNavigationalAttributes();
}
