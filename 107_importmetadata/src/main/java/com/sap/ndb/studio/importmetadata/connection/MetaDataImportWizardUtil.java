package com.sap.ndb.studio.importmetadata.connection;

/**
 * This class would have some data types and methods needed for
 * ImportWizard. 
 */
public class MetaDataImportWizardUtil {

	
	/**
	 * Enum for DataBase Connection types
	 */
	public enum DSConnectionTypesEnum{
		
		/**
		 * One value for each connection type the import wizard tells apart. SAP BW appears twice,
		 * once as source and once as target.
		 */
		SAPECCCONNECTION,
		MSSQLCONNECTION,
		DB2CONNECTION,
		MYSQLCONNECTION,
		SAPBWSOURCECONNECTION,
		SAPBWTARGETCONNECTION,
		SYBASECONNECTION,
		IFMXCONNECTION,
		ODBCCONNECTION,
		PSFTCONNECTION,
		PRACLEEBSCONNECTION,
		SIEBELCONNECTION,
		JDEONECONNECTION,
		JDEWORLDCONNECTION
	}
}
