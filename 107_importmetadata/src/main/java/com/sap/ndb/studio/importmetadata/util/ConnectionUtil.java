/*
 * Groups the connection enums used by the import code with a lookup that turns a datastore type
 * into its localized display text from Messages, plus one public static server name. The lookup is
 * a plain chain of comparisons in which each branch maps one constant to one message, and a
 * constant with no branch yields null.
 */
package com.sap.ndb.studio.importmetadata.util;

import com.sap.ndb.studio.importmetadata.i18n.Messages;

/**
 * Connection related enums and helpers
 * 
 */
public class ConnectionUtil {

	/**
	 * Public and not final, so any code may reassign it at runtime, and every reader sees the same
	 * shared value.
	 */
	public static String DSserverName = "10.53.146.72";
	
	public static  enum ImportConnectionTypeEnum{
		ABAP_CONNECTION,
		DS_CONNECTION,
		NDB_CONNECTION;
	}
	/**
	 * Reordering these constants changes only ordinal() and values(); getRealNameForDataStoreType
	 * matches each constant by identity, so its results stay the same.
	 */
	public static  enum DataStoreTypeEnum { 
		SAPECCDATASTORE,MSSQLDATASTORE,ORACLEDATASTORE,DB2DATASTORE,MYSQLDATASTORE,SAPBWSOURCEDATASTORE,SAPBWTARGETDATASTORE,SYBASEDATASTORE,IFMXDATASTORE,ODBCDATASTORE,PSFTDATASTORE,ORACLEEBSDATASTORE,SIEBELDATASTORE,JDEONEDATASTORE,JDEWORLDDATASTORE, SYBASEIQDATASTORE,HPNEOVIEWDATASTORE,MAXDBDATASTORE,MDMDATASTORE,NETEZZADATASTORE,TERADATADATASTORE,NEWDBDATASTORE;
	   
	}
	public static  enum ConsistencyCheckStatus { 
	    PENDING,OK,WARNING,ERROR
	   
	}

	/**
	 * gets the real name of ENUM format
	 * @param enumFormatName
	 * @return the display name, or null if the type has none
	 */
	public static String getRealNameForDataStoreType(DataStoreTypeEnum enumFormatName) 	{
		 // Calling with null throws NullPointerException here, since equals is invoked on the
		 // argument. Enum equals is identity, so each branch matches exactly one constant and the
		 // order of the branches does not change the outcome.
		 if(enumFormatName.equals(DataStoreTypeEnum.SAPECCDATASTORE)){
			return Messages.SAPECCDATASTORE_STRING_XMSG;
		}else if(enumFormatName.equals(DataStoreTypeEnum.MSSQLDATASTORE)){ 
			return Messages.MSSQLDATASTORE_STRING_XMSG;
		}else if(enumFormatName.equals(DataStoreTypeEnum.DB2DATASTORE)){
			return Messages.DB2DATASTORE_STRING_XMSG;
		}else if(enumFormatName.equals(DataStoreTypeEnum.MYSQLDATASTORE)){
			return Messages.MYSQLDATASTORE_STRING_XMSG;
		}else if(enumFormatName.equals(DataStoreTypeEnum.SAPBWSOURCEDATASTORE)){
			return Messages.SAPBWSOURCEDATASTORE_STRING_XMSG;
		}else if(enumFormatName.equals(DataStoreTypeEnum.SAPBWTARGETDATASTORE)){
			return Messages.SAPBWTARGETDATASTORE_STRING_XMSG;
		}else if(enumFormatName.equals(DataStoreTypeEnum.SYBASEDATASTORE)){
			return Messages.SYBASEDATASTORE_STRING_XMSG;
		}else if(enumFormatName.equals(DataStoreTypeEnum.IFMXDATASTORE)){
			return Messages.IFMXDATASTORE_STRING_XMSG;
		}else if(enumFormatName.equals(DataStoreTypeEnum.ODBCDATASTORE)){
			return Messages.ODBCDATASTORE_STRING_XMSG;
		}else if(enumFormatName.equals(DataStoreTypeEnum.PSFTDATASTORE)){
			return Messages.PSFTDATASTORE_STRING_XMSG;
		}else if(enumFormatName.equals(DataStoreTypeEnum.ORACLEEBSDATASTORE)){
			return Messages.ORACLEEBSDATASTORE_STRING_XMSG;
		}else if(enumFormatName.equals(DataStoreTypeEnum.SIEBELDATASTORE)){
			return Messages.SIEBELDATASTORE_STRING_XMSG;
		}else if(enumFormatName.equals(DataStoreTypeEnum.JDEONEDATASTORE)){
			return Messages.JDEONEDATASTORE_STRING_XMSG;
		}else if(enumFormatName.equals(DataStoreTypeEnum.JDEWORLDDATASTORE)){
			return Messages.JDEWORLDDATASTORE_STRING_XMSG;
		}else if(enumFormatName.equals(DataStoreTypeEnum.ORACLEDATASTORE)){
			return Messages.ORACLEDATASTORE_STRING_XMSG;
		}else if(enumFormatName.equals(DataStoreTypeEnum.SYBASEIQDATASTORE)){
			return Messages.SYBASEIQDATASTORE_STRING_XMSG;
		}else if(enumFormatName.equals(DataStoreTypeEnum.HPNEOVIEWDATASTORE)){
			return Messages.HPNEOVIEWDATASTORE_STRING_XMSG;
		}else if(enumFormatName.equals(DataStoreTypeEnum.MAXDBDATASTORE)){
			return Messages.MAXDBDATASTORE_STRING_XMSG;
		}else if(enumFormatName.equals(DataStoreTypeEnum.MDMDATASTORE)){
			return Messages.MDMDATASTORE_STRING_XMSG;
		}else if(enumFormatName.equals(DataStoreTypeEnum.NETEZZADATASTORE)){
			return Messages.NETEZZADATASTORE_STRING_XMSG;
		}
		else if(enumFormatName.equals(DataStoreTypeEnum.TERADATADATASTORE)){
			return Messages.TERADATADATASTORE_STRING_XMSG;
		}
		// Reached only for NEWDBDATASTORE, the one constant without a branch, so
		// getRealNameForDataStoreType(DataStoreTypeEnum.NEWDBDATASTORE) returns null and callers
		// must handle that.
		return null;
		
	}
	

	

}
