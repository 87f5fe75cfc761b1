/*
 * Holds translated message texts as static String fields, which Eclipse NLS fills from a
 * properties bundle when the class loads. Callers read them as plain fields, such as
 * Messages.VALIDATION_SUCCESSFUL_XMSG.
 */
package com.sap.ndb.studio.bi.filedataupload.i18n;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	
	/**
	 * Base name of the properties bundle; each public static String field below is bound to the
	 * key with exactly the same name, so renaming a field means renaming its key.
	 */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.bi.filedataupload.i18n.messages"; //$NON-NLS-1$

	public static String BATCH_FROM_RECORD_XLOG;
	public static String FUIMPL_SUCCESS_YLOG;
	public static String FUIMPL_TABLE_CREATED_SUCCESSFULLY_YLOG;
	public static String FUIMPL_TABLE_CREATION_FAILED_YLOG;
	public static String FUIMPL_TABLE_CREATION_FAILED2_YLOG;
	public static String FUIMPL_TABLE_CREATION_FAILED3_YLOG;
	public static String FUIMPL_USER_DO_NOT_HAVE_PRIVILAGES_XLOG;
	public static String FUIMPL_AND_XLOG;
	public static String ERROR_WHILE_POPULATING_DATA_XLOG;
	
	
	public static String VALIDATING_TARGET_TABLE_XMSG;
	public static String VALIDATION_IS_NOT_VALID_TABLE_NAME_XMSG;
	public static String VALIDATION_SUCCESSFUL_XMSG;
	public static String COLUMN_STORE__KEY_REQD_XMSG;
	
	//CSV Parser
	public static String CSVParser_SEPERATOR_AND_ESCAPE_QUOTE_MUST_B_DIFF_XMSG;
	public static String CSVParser_SEPERATOR_CHAR_MUST_BE_DEFINED_XMSG;
	public static String CSVParser_UNTERMINATED_QOUTE_FIELD_XMSG;

	// validations
	public static String MAPPING_SOURCE_TARGET_DATATYPE_XMSG;
	public static String MAPPING_SOURCE_TARGET_DATATYPE_SIZE_XMSG;
	
	public static String MAPPIMG_LOWER_TYPE_CASTING_XMSG; 
	
	public static String INVALID_COLUMN_NAME_XMSG;
	
	public static String DATA_LOAD_BATCH_INFO_XMSG;
	 
	public static String DEFAULT_VALUE_NOT_VALID_XMSG;
	
	public static String PRIMARY_KEY_NOT_EXIST_XMSG;
	
	public static String NOT_VALID_TABLE_DEFINITION_XMSG; 

	public static String DUPLICATIE_COLUMN_NAMES_XMSG;
	
	public static String NULLABLE_OBJECTS_SHOULD_BE_MAPPED_XMSG;
	
	public static String UNSUPPORTED_DATE_FORMAT_USED_IN_IMPORTED_DATA_XMSG;
	
	static {
		// Runs once at class load and assigns the fields from the bundle before any message can be
		// read.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so that the class is used only through its static fields.
	 */
	private Messages()
	{
		
	}
	
}
