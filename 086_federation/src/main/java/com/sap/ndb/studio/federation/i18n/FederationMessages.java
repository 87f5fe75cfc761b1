/*
 * Holder for the federation plug-in's user-facing texts. Each public static String field is
 * assigned by Eclipse NLS from the properties bundle entry whose key matches the field name.
 */
package com.sap.ndb.studio.federation.i18n;

import org.eclipse.osgi.util.NLS;

public class FederationMessages extends NLS {
	/**
	 * Field names must stay equal to the bundle keys, because NLS binds them by name through
	 * reflection. Renaming a field without its key breaks that binding.
	 */
	public static String title_information;
	
	public static String title_warning;
	
	public static String title_error;
	
	public static String Copy_Cells_XTOL;
	public static String Copy_Rows_XTOL;
	public static String Copy_Cells_XMIT;
	public static String Copy_Rows_XMIT;
	public static String Accelerator_Copy_Rows_XMIT;
	public static String Accelerator_Copy_Cells_XMIT;

	public static String  job_preparation;
	public static String  job_open_connection;
	public static String  job_open_editor;
	public static String job_populate_metadata;
	public static String  label_table_name;
	public static String  label_schema_name;
	
	public static String  REFRESH_PAGE_xtol;
	public static String  REFRESH_xmit;
	public static String  AUTO_REFRESH_xmit;
	public static String  START_AUTO_REFRESH_xtol;
	public static String  STOP_AUTO_REFRESH_xtol;
	public static String  LAST_UPDATE_xfld;
	public static String  INTERVAL_xfld;
	public static String  UPD_INT_xtol;
	public static String UNIT_SECONDS_xmsg;
	
	public static String  Col_Name_In_Use_YMSG; 

	public static String Col_Reduce_Dim_YMSG; 

	public static String  Column_Col_Name_XCOL;
	public static String  Column_Col_Data_Type_XCOL;
	public static String  Column_Col_Trex_Type_XCOL;
	public static String  Column_Col_Dim_XCOL;
	public static String  Column_Col_Key_XCOL;
	public static String  Column_Col_Not_Null_XCOL;
	public static String  Column_Col_Default_XCOL;
	public static String  Column_Col_Comment_XCOL;
	public static String  Column_Col_Compression_XCOL;
	public static String  Column_Col_Index_XCOL;
	public static String  Column_Page_XTIT;
	
	public static String StoreType_XFLD; 
	
	public static String Error_Load_CatalogObject_YMSG;
	
	public static String Connection_Message_XTIT;
	
	/**
	 * Base name of the properties files, from which NLS resolves the locale variants.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.federation.i18n.messages";

	static {
		// Runs once when the class is first used, so the fields are filled before any caller reads
		// them.
		NLS.initializeMessages(BUNDLE_NAME, FederationMessages.class);
	}

}
