package com.sap.ndb.studio.importmetadata.i18n;

import org.eclipse.osgi.util.NLS;

/**
 * The Class Messages.
 */
public class Messages extends NLS {

	/** The bundle name. */
	private static final String BUNDLE_NAME = "com.sap.ndb.studio.importmetadata.i18n.messages"; //$NON-NLS-1$


	/** Catagory to add/remove Catalog Objects */
	public static String CATAGORY_XMSG;

	/** label for Calculation View XCOL. */
	public static String CALCULATION_VIEW_XMSG;

	/**  Text shown into the label while caught an exception.*/
	public static String CAUGHT_AN_EXCEPTION_XMSG;

	/** Field label for Changed SQL Objects XFLD. */
	public static String CHANGED_SQL_OBJECTS_XMSG;

	/** label for CHoice No XMSG. */
	public static String CHOICE_NO_XMSG;

	/** label for CHoice Small No XMSG. */
	public static String CHOICE_SMALL_NO_XMSG;

	/** label for CHoice Small Yes XMSG. */
	public static String CHOICE_SMALL_YES_XMSG;

	/** label for CHoice Yes XMSG. */
	public static String CHOICE_YES_XMSG;

	/**  Text shown into the label to click the finish button. */
	public static String CLICK_FINISH_XMSG;

	/** Field label for Code Page XFLD. */
	public static String CODE_PAGE_XFLD;

	/** Field label for Connection Name0 XFLD. */
	public static String CONNECTION_NAME0_XFLD;

	/** Text shown when connection name is mandatory*/
	public static String CONNECTION_NAME1_XFLD;

	/** Error message when connection is null*/
	public static String CONNECTION_NOT_INITILIZED_XMSG;

	/** page name for data import page XMSG. */
	public static String DATA_IMPORT_PAGE_XMSG;

	/** label for DDL sTatemnt XMSG. */
	public static String DDL_STMT_XMSG;

	/**  text for result XMSG. */
	public static String RESULT_XMSG;

	/** Text shown when connection type is mandatory*/
	public static String CONNECTION_TYPE_XFLD;

	/**  Text shown into the label of connection type. */
	public static String CONNECTION_TYPE1_XFLD;

	/** Text shown into the label for initiation of import metadata job. */
	public static String IMPORT_METADATA_JOB_STARTED_YMSG;

	/** Error textfor forcing user to select one system to import. */
	public static String IMPORT_SELECT_SYSTEM_XFLD;

	/** field label, select object XFLD. */
	public static String IMPORT_TYPE_OBJECT_XFLD;

	/** message for Explore the source system to for source system import. */
	public static String EXPLORE_SOURCE_XMSG;

	/** label for instance number XFLD. */
	public static String INSTANCE_NUMBER_XFLD;

	/** field label for Interval retries XLFD. */
	public static String INTERVAL_RETRIES_XFLD;

	/** button name for Manage connection, XBUT. */
	public static String MANAGE_CONNECTION_XBUT;

	/** Label text for Manage connection, XMSG. */
	public static String MANAGE_CONNECTION_XMSG;

	/** page name for Meta data import, XMSG. */
	public static String META_DATA_IMPORT_XMSG;

	/** Text about contact system admin to start job metadata import*/
	public static String MASS_IMPORT_CONTACT_YMSG;

	/**  text for mass import, title XLTI.  */
	public static String MASS_IMPORT_XTIT;

	/**  page name for Dialog box name, XMSG.: name */
	public static String NAME_XMSG;

	/** Alert message for existing  target connection. */
	public static String NOT_CONNECT_TO_TARGET_YMSG;

	/** Exception for the encryption and decryption, XMSG.*/
	public static String NOT_PROPER_ENCRYPT_DECRYPT_XMSG;

	/**  creation Object name XMSG: Object name. */
	public static String OBJECT_NAME_XMSG;

	/** Field label for Object Created, XFLD: object created. */
	public static String OBJECT_CREATED_XFLD;

	/** Text for creation of Object end, YMSG. */
	public static String OBJECT_CREATION_ENDED_YMSG;

	/**  start of the creation object, XLOG. */
	public static String OBJECT_CREATION_STARTED_XLOG;

	/** label for Object Creation summary, XMSG. */
	public static String OBJECT_CREATION_SUMMARY_XMSG;

	/** label for Object creation, XMSG. */
	public static String OBJECT_CREATION_XMSG;

	/** button name for OS user, XFLD. */
	public static String OS_USER_XFLD;

	/** button name for schema Name, XMSG  */
	public static String SCHEMA_NAME_XMSG;

	/** field label Schema, XFLD. */
	public static String SCHEMA_XFLD;

	/**  button name for SAP application, XMSG.*/
	public static String SAP_APPLICATION_XMSG;

	/** label for SAP new data base,*/
	public static String SAP_NEW_DATABASE_XMSG;

	/**  text for select mange connection, title, XTIT. */
	public static String SELECT_MANAGE_CONNECTION_XTIT;

	/** to select the Schema from the list, XFLD. */
	public static String SELECT_SCHEMMA_XFLD;

	/** Get the selected connection XFLD. */
	public static String SELECT_SOURCE_CON_XFLD;

	/** buton name for Server Name,XFLD. */
	public static String SERVER_NAME_XFLD;

	/** message to Exception occured during disconnect. */
	public static String SERVICE_EXCEPTION_WHILE_CLOSING_YMSG;

	/** block name for source connection. */
	public static String SOURCE_CONNECTION_DETAIL_XMSG;

	/** test to show Source connection system available. */
	public static String SOURCE_CONNECTION_LIST_YMSG;

	/** button name for source system, XMSG. */
	public static String SOURCE_SYSTEM_IMPORT_XMSG;

	/**  field name for Summary, XMSG. */
	public static String SUMMARY_XMSG;

	/**  text for select Table object, XMSG. */
	public static String SELECT_OBJECT_FOR_IMPORT_XMSG;

	/** label for consistency check, XMSG. */
	public static String CONSISTENCY_CHECK_XMSG;

	/** label for System name combo xfld. */
	public static String SYSTEM_NAME1_XFLD;

	/** label for System name, XFLD. */
	public static String SYSTEM_NAME_XFLD;

	/** label for System number, XFLD. */
	public static String SYSTEM_NUMBER_XFLD;

	/** field name for system, Xmsg. */
	public static String SYSTEM_XMSG;

	/** field name for the target connection details,XMSG */
	public static String TARGET_CONNECTION_DETAIL_XMSG;

	/** Message to give permission to the target system to import metadata.*/
	public static String TARGET_SYSTEM_IMPORT_METADATA_YMSG;

	/** text for Target system import ymsg, YMSG. */
	public static String TARGET_SYSTEM_IMPORT_YMSG;

	/** label for Target system, XTIT. */
	public static String TARGET_SYSTEM_XTIT;

	/** block name for source system,xmsg. */
	public static String SOURCE_DETAILS_XMSG;

	/** block name for target system XMSG. */
	public static String TARGET_DETAILS_XMSG;

	/** field label, for task ID. */
	public static String TASK_ID_XFLD;

	/**  text titled for connection details, XTIT. */
	public static String CONNECTION_DETAILS_XTIT;

	/** text for contact system Admistrator. */
	public static String CONTACT_SYSTEM_ADMIN_YMSG;

	/**  mass import summary page, XTIT. */
	public static String MASS_IMPORT_SUMMARY_PAGE_XMSG;

	/** title for the search ecxtacter list table column. */
	public static String SEARCH_RESULTS_XMSG;

	/** label for list of header, XMSG. */
	public static String HEADER_XMSG;

	/** name of the host XLFD. */
	public static String HOST_NAME_XFLD;

	/** language for the field label XFLD. */
	public static String LANGUAGE_XFLD;

	/** Unable to start Load Controller Thread Error message.*/
	public static String LOAD_CONTROLLER_NOT_IDLE_TO_START_YMSG;

	/** login credential vold throw exception YMSG.*/
	public static String LOGIN_CREDENTIAL_FOR_MASSIMPORT_YMSG;

	/**  url path for webserives, XMSG.*/
	public static String PARAM_XMSG;

	/** password label to enter password XFLD. */
	public static String PASSWORD0_XFLD;

	/** password label to enter password XFLD. */
	public static String PASSWORD1_XFLD;

	/** text for manage connection title. */
	public static String MANAGE_CONNECTION_XTIT;

	/** ABAP execution option XFLD. */
	public static String ABAP_EXECUTION_OPTION_XFLD;

	/** show the indicator for the configuration XMSG. */
	public static String ABOUT_TO_GET_CONFIG_DETAILS_XMSG;

	/** button name for add dependent XBUT. */
	public static String ADD_DEPENDENT_XBUT;

	/** label for add new, delete objects XMSG. */
	public static String ADD_EDIT_DELETE_XMSG;

	/** Button label for the checking the connection. */
	public static String TEST_XBUT;

	/** button name for selected Schemma XFLD. */
	public static String SELECTED_SCHEMMA_XFLD;

	/** button name for selected package XFLD. */
	public static String SELECTED_PACKAGE_XFLD;

	/** label for save XBUT. */
	public static String SAVE_XBUT;

	/** xbut for advance closed XBUT. */
	public static String ADVANCED_CLOSED_XBUT;

	/** label for advanced opened XBUT. */
	public static String ADVANCED_EXPANDED_XBUT ;

	/**  connection detail XMSG. */
	public static String CONNECTION_DETAILS_XMSG;

	/**  creating data flow ends with ymsg. */
	public static String DATA_FLOW_CREATION_ENDED_YMSG;

	/** creating data flow failed with ymsg. */
	public static String DATA_FLOW_CREATION_FAILED_YMSG;

	/** creating data flow started with ymsg. */
	public static String DATA_FLOW_CREATION_STARTED_YMSG;

	/** creating data flow successfully with ymsg. */
	public static String DATA_FLOW_CREATION_SUCCESS_YMSG;

	/**  dattaflow name XMSG. */
	public static String DATA_FLOW_NAME_XMSG;

	/** Data flow no name XMSG. */
	public static String DATA_FLOW_XMSG;

	/** field name for data transper XFLD. */
	public static String DATA_TRANSFER_XFLD;

	/** label for default ,xmsg */
	public static String DEFAULT_XMSG;

	/** label for descriptio,XFLD. */
	public static String DESCRIPTION_XFLD;

	/** value for development class,XMSG. */
	public static String DEVELOPMENT_CLASS_XFLD;

	/** label for dispose, label. */
	public static String DISPOSE_XMSG;

	/** error message for Does no exist XMSG. */
	public static String DOES_NOT_EXIST_XMSG;

	/** label for Done, Text. */
	public static String DONE_XMSG;

	/** message for test connection, Text. */
	public static String CLICK_TO_TEST_XMSG;

	/** Message for User to click on save button.*/
	public static String CLICK_TO_SAVE_XMSG;

	/** button name for Connection type2 XFLD. */
	public static String CONNECTION_TYPE2_XFLD;

	/** button name for Test connection XBUT. */
	public static String TEST_CONNECTION_XBUT;

	/** label for save, XMSG. */
	public static String SAVE_XMSG;

	/** button name for save connection XBUT. */
	public static String SAVE_CONNECTION_XBUT;

	/** button name for application server XFLD. */
	public static String APPLICATION_SERVER_XFLD;

	/** label text for started Job execution  XMSG. */
	public static String STARTED_XMSG;

	/** label for the status code is returned by the webservice or the sap server. */
	public static String STATUS_CODE_XMSG;

	/** field name for the Status XFLD. */
	public static String STATUS_XFLD;

	/** label text to enter the password. */
	public static String PASSWORD2_XFLD;

	/** label for ,prepare DDL XMSG. */
	public static String PREPARE_DDL_XMSG;

	/**  text for preparing the table model objects XMSG. */
	public static String PREPARING_TABLE_MODEL_OBJECTS_XMSG;

	/** product text XMSG. */
	public static String PRODUCT_XMSG;

	/** label for user name, XFLD. */
	public static String USER_NAME1_XFLD;

	/** Text shown into the label for advanced properties of the connection. */
	public static String ADVANCED_CONNECTION_DETAILS_XMSG;

	/** Text shown into the label for connection name for success. */
	public static String CONNECTION_SAVE_SUCCESSFUL_YMSG;

	/** label for cient number XFLD. */
	public static String CLIENT_NUMBER_XFLD;

	/** label for no exception XMSG. */
	public static String NO_EXCEPTION_XMSG;

	/** Text shown when retrying after a null pointer exception. */
	public static String NULLPOINTER_NANDLER_RETRYING_XMSG;

	/** Error message when incorrect value is passed for number of retries and interval retries . */
	public static String NUMBER_FORMAT_YMSG;

	/** Field indicating, how many times it tries to connect.  */
	public static String NUMBER_OF_CONNECTION_RETRIES_XFLD;

	/** message for encoded data bytes.  */
	public static String ENCODED_DATABYTES_YMSG;

	/** enter the server name for entering application server XMSG. */
	public static String ENTER_APPLICATION_SERVER_NAME_XMSG;

	/** enter the value for client number XMSG. */
	public static String ENTER_CLIENT_NUMBER_XMSG;

	/** label for enter development class XMSG. */
	public static String ENTER_DEVELOPMENT_CLASS_XMSG;

	/**  Text shown into the label while password is mandatory.  */
	public static String ENTER_PASSWORD_XMSG;

	/** label to enter and press XMSG. */
	public static String ENTER_PRESS_XMSG;

	/** label for enter the Request ID, XMSG. */
	public static String ENTER_REQUEST_ID_XMSG;

	/** Text shown into the label while enter system number.  */
	public static String ENTER_SYSTEM_NUMBER_XMSG;

	/** label for enter checking Enter task id. */
	public static String ENTER_TASK_ID_XMSG;

	/**  Text shown into the label while enter the user name.  */
	public static String ENTER_USER_NAME_XMSG;

	/**  Text shown into the label while enter connection string.  */
	public static String ENTTER_CONNECTION_NAME_XMSG;

	/** label for exception XMSG. */
	public static String EXCEPTION_XMSG;

	/** label for execute in background XFLD. */
	public static String EXECUTE_BACKGROUND_XFLD;

	/** label for execute and generate XMSG. */
	public static String EXECUTE_GENERATE_XMSG;

	/** executing for the table creation, XMSG. */
	public static String EXECUTING_TABLE_XMSG;

	/** message for the xml file path, XMSG. */
	public static String XML_STREAM_XMSG;

	/**  text for Connection test success while SAP application source connection XMSG. */
	public static String TEST_CONNECTION_SUCCESS_YMSG;

	/** label for Checkbox title, Column. */
	public static String TITLE_CHECKBOX_XCOL;

	/** label for data type, column. */
	public static String TITLE_DATATYPE_XCOL;

	/** label for description. */
	public static String TITLE_DESCRIPTION_XCOL;

	/**  label for event . */
	public static String TITLE_EVENT_XCOL;

	/** label for column title length . */
	public static String TITLE_LENGTH_XCOL;

	/** label for column title name. */
	public static String TITLE_NAME_XCOL;

	/**  label column title nullable. */
	public static String TITLE_NULLABLE_XCOL;

	/** object name label column. */
	public static String TITLE_OBJECT_NAME_XMSG;

	/** type object column XCOL. */
	public static String TITLE_OBJECT_TYPE_XCOL;

	/**  object name column, XCOL. */
	public static String TITLE_OBJECTT_NAME_XCOL;

	/** Precision column, XCOL. */
	public static String TITLE_PRECISION_XCOL;

	/** Primary, column, XLC. */
	public static String TITLE_PRIMARY_KEY_XCOL;

	/** source object name columm, XCOL. */
	public static String TITLE_SOURCE_OBJECT_NAME_XCOL;

	/** status column, XCOL. */
	public static String TITLE_STATUS_XCOL;

	/** storage type colume, XCOL. */
	public static String TITLE_STORAGE_TYPE_XCOL;

	/** text for connection name,XTOL. */
	public static String TYPE_CONNECTION_NAME_XTOL;

	/**  Text shown into the text box to ask for password. */
	public static String TYPE_PASSWORD_XTOL;

	/**  Text shown into the text box to ask for username. */
	public static String TYPE_USERNAME_XTOL;

	/**  Text shown into the text box to ask for server name. */
	public static String TYPE_YOUR_SERVER_XTOL;

	/** button name for add, XBUT. */
	public static String ADD_XBUT;

	/**  text for application server combo, XFLD. */
	public static String APPLICATION_SERVER1_XFLD;

	/** label for application after selecting the radio. */
	public static String APPLICATION_XFLD;

	/** message for click to configure if the  SAP application source connection does not exists, XMSG. */
	public static String CLICK_TO_CONFIGURE_CONNECTION_XMSG;

	/** Exception while trying to close the conneciton, YMSG. */
	public static String REMOTE_EXCEPTION_WHILE_CLOSING_YMSG;

	/** button name for remove, XBUT. */
	public static String REMOVE_XBUT;

	/** text message for the repository name , XMSG. */
	public static String REPO_NAME_XMSG;

	/** fiel label for the requested ID XFLD. */
	public static String REQUEST_ID_XFLD;

	/** message for the return code is generated by the configuration creation process XFLD. */
	public static String RETURN_CODE_FOR_CREATING_DATAFLOW_XMSG;

	/** field name for root element namespace XFLD. */
	public static String ROOT_ELEMENT_NS_XMSG;

	/** field name root. */
	public static String ROOT_ELEMENT_XMSG;

	/** text message for the click to remove the connection, XMSG. */
	public static String CLICK_TO_REMOVE_CONNECTION_XMSG;

	/** text message for existed connection, Text. */
	public static String EXISTING_CONNECTION_XMSG;

	/** Text shown into the label hierarchies are not supported while choosing an extractor. */
	public static String EXTRACTORS_TEXT_HIER_NOT_SUPPORTED_YMSG;

	/** message for the extractors XFLD. */
	public static String EXTRACTORS_XMSG;

	/** about to click to configure name of the server. */
	public static String CLICK_TO_CONFIGURE_ADVANCE_PROPERTIES_XMSG;

	/** button name for client number, XFLD. */
	public static String CLIENT_NUMBER1_XFLD;

	/** button name for close XMSG. */
	public static String CLOSE_XMSG;

	/** button label for system number XFLD. */
	public static String SYSTEM_NUMBER1_XFLD;

	/** leble for uniquename XMSG. */
	public static String UNIQUENAME_XMSG;

	/** button name for user name XFLD. */
	public static String USER_NAME_XFLD;

	/**  Text shown into the text box to ask for the search string. */
	public static String ENTER_SEARCH_STRING_XMSG;

	/** Error while creating import metadata object*/
	public static String ERROR_WHILE_CREATING_DATAFLOW_YMSG;

	/** text for back, XMSG. */
	public static String BACK_TO_PREVIOUS_PAGE_XMSG;

	/** button name for back, XBUT. */
	public static String BACK_XMSG;

	/** message for browse and select the table name for import XMSG. */
	public static String BROWSE_AND_SELECT_FOR_IMPORT_XMSG;

	/**  text for null pointer exception while search. */
	public static String BROWSE_METADAT_NULL_POINTER_EXCEPTION_XMSG;

	/**  text for remote exception in search results. */
	public static String BROWSE_METADAT_REMOTE_EXCEPTION_XMSG;

	/**  text for service exception in search results. */
	public static String BROWSE_METADAT_SERVICE_EXCEPTION_XMSG;

	/**  label for analytic view, XMSG. */
	public static String ANALYTIC_VIEW_XMSG;

	/** text for choose another folder hierrachy while searching. */
	public static String ANOTHE_FOLDER_HIERARCHY_XMSG;

	/** adding table XMSG. */
	public static String ADDING_TABLE_XMSG;

	/**  failed label for failed status XMSG. */
	public static String FAILED_XMSG;

	/** label for enable move to the next page. */
	public static String FORWARD_TO_NEXT_PAGE_XMSG;

	/** label for Forward, XMSG. */
	public static String FORWARD_XMSG;

	/** label for four field XFLD. */
	public static String FOUR_XFLD;

	/**  field name for get DB host. */
	public static String GET_DBHOST_XMSG;

	/** get the database name. */
	public static String GET_DBNAME_XMSG;

	/** get port number for database XMSG. */
	public static String GET_DBPORT_XMSG;

	/** label for the get the data base vendor. */
	public static String GET_DBVENDOR_XMSG;

	/**  key press label, key press. */
	public static String KEY_PRESS_XMSG;

	/** label key release. */
	public static String KEY_RELEASE_XMSG;

	/** label key XMSG. */
	public static String KEY_XMSG;

	/**  source data store label XMSG. */
	public static String SOURCE_DATA_STORE_XMSG;

	/** select package from combo box XFLD. */
	public static String SELECT_PACKAGE_XFLD;

	/** add1 button XBUT. */
	public static String ADD1_XBUT;

	/** adding objects after commit is successfull. */
	public static String ADDED_SQL_OBJECTS_XMSG;

	/** label at location XMSG. */
	public static String AT_LOCATION_XMSG;

	/** attribute is tab in the Tree viewer , YTEC. */
	public static String ATTRIBUTE_VIEW_YTEC;

	/**  attribute view name XMSG. */
	public static String ATTRIBUTE_VIEW_XMSG;

	/** user selected tables was not set in the importer for attribute view*/
	public static String AUTOCREATION_ERROR_DATAFOUNDATION_TABLES_NOT_SET_XMSG;

	/** attirbute Values form the data foundation */
	public static String AUTOCREATION_ERROR_OP_ATTRIBUES_NOT_SET_XMSG;

	/** When physical schema info for a table is missing in the data foundation. */
	public static String AUTOCREATION_ERROR_PHYSICAL_SCHEMA_INFO_NOT_AVAILABLE_XMSG;

	/** text for remove, XBUT. */
	public static String REMOVE1_XBUT;

	/**  Text wizard, XMSG. */
	public static String TARGET_WIZARD_XMSG;

	/** title for object Validation, XTIT. */
	public static String OBJECT_VALIDATION_XTIT;

	/** message for Validate selected objects. */
	public static String VALIDATE_SELECTED_OBJECT_XMSG;

	/**  Text shown to show the user the table could not be validated.  */
	public static String ERROR_DURING_VALIDATION_YMSG;

	/** error while generating DDL, XMSG. */
	public static String ERROR_GENERATING_DDL_XMSG;

	/** text to show the objects are being validated, XFLD. */
	public static String VALIDATING_OBJECTS_XFLD;

	/** manage connection page, XTIT. */
	public static String MANAGE_CONNECTION1_XTIT;

	/**  meterial, XMSG. */
	public static String MATERIAL_XMSG;

	/** label connection close, XMSG. */
	public static String CONNECTION_CLOSE_STATUS_XMSG;

	/**  metadata import, XTIT. */
	public static String METADATA_IMPORT_XTIT;

	/** message for connection perform finish , XMSG. */
	public static String CONNECTION_PERFORM_FINISH_XMSG;

	/**  source data store text,XMSG. */
	public static String SOURCE_DATA_STORE1_XMSG;

	/**  source name, XMSG. */
	public static String SOURCE_NAME_XMSG;

	/**  schema text, XMSG. */
	public static String SCHEMA_XMSG;

	/** label for repo configure, XMSG. */
	public static String REPO_CONFIGURE_XMSG;

	/** title for the Dialog box, XTIT. */
	public static String IMPORT_OBJECTS_XTIT;

	/** actual dialog box label, item selected, XMSG. */
	public static String ITEMS_SELECTED_CHECKED_XMSG;

	/** rename. */
	public static String RENAME_TO_AVOID_REDUNDENCY_XMSG;

	/** table created in destination database. */
	public static String TABLE_CREATED_IN_DESTINATION_DATABASE_XMSG;

	/** table creation ended. */
	public static String TABLE_CREATION_ENDED_YMSG;

	/**  failed status, XMSG. */
	public static String TABLE_CREATION_FAILED_XMSG;

	/** Text for creation of Table start, XMSG. */
	public static String TABLE_CREATION_STARTED_XMSG;

	/** text for column length exceeded. */
	public static String COLUMN_LENGTH_EXCEEDS_YMSG;

	/** show the user the conlumn tables cannot be derived. */
	public static String COLUMN_VIEW_STORAGE_NOT_PERMITTED_YMSG;

	/**  only row Table is supported, for column view XMSG. */
	public static String COLUMN_VIEW_STORAGE_TYPE_SUPPORTED_XMSG;

	/** table has no primary key XMSG. */
	public static String TABLE_HAS_NO_PRIMARY_KEY_XMSG;

	/** Set the LENGTH anf andscale. */
	public static String ENTER_VALID_COLUMN_YMSG;

	/** text for valid object Name,YMSG. */
	public static String ENTER_VALID_OBJECT_NAME_YMSG;

	/** text for table consistency, YMSG. */
	public static String TABLE_CONSISTENCY_NAME_YMSG;

	/** message for Column name already exist YMSG. */
	public static String COLUMN_NAME_ALREADY_EXIST_YMSG;

	/** message for creating table XMSG.  */
	public static String CREATING_TABLE_MODEL_XMSG;

	/** start creating table model XMSG. */
	public static String CREATING_TABLE_STARTED_XMSG;

	/**  Text shown into the label while table name already exist.  */
	public static String TABLE_NAME_ALREADY_EXIST_YMSG;

	/** if table status is not created while moving from previous menu XMSG. */
	public static String TABLE_STATUS_OBJECT_XMSG;

	/** text for table created successfully while succesfully. */
	public static String TABLE_SUCCEFUL_CREATION_YMSG;

	/**  text for table, XMSG. */
	public static String TABLE_XMSG;

	/** text for tables, XMSG. */
	public static String TABLES_XMSG;

	/** Text for showing perspective message, YMSG. */
	public static String SET_PREFERENCE_TO_IMPORT_METADATA_XMSG;

	/** Error While opening the import metadata YMSG. */
	public static String ERROR_WHILE_OPENING_YMSG;

	/** test for importing hte metadata "use the manage connection to selecgt import metadata" YMSG. */
	public static String USE_MANAGE_CONNECTION_YMSG;

	/** deleting the SQL object after commit is successful. */
	public static String DELETED_SQL_OBJECTS_XMSG;

	/** text for the object details for operation for catalog object, XMSG. */
	public static String OBJECT_DETAILS_XMSG;

	/**  test for object validation, XMSG. */
	public static String OBJECT_VALIDATION_XMSG;

	/** text for the warning, XMSG. */
	public static String WARNING_XMSG;

	/** text for validate, XBUT. */
	public static String VALIDATE_XBUT;

	/** label for new, XMSG. */
	public static String NEW_XMSG;

	/** label for Error XMSG. */
	public static String ERROR_XMSG;

	/** text for search service, XMSG. */
	public static String DSTABLE_SEARCH_SERVICE_XMSG;

	/** service functon status XMSG. */
	public static String TESTING_WEBSERVICES_XMSG;

	/** function module, XMSG. */
	public static String FUNCTIONS_XMSG;

	/** search string table name for data store, In search results, XMSG. */
	public static String SEARCHING_XMSG;

	/**  text for Tamplate tables,XMSG. */
	public static String TAMPLATE_TABLES_XMSG;

	/** mass import, XMSG. */
	public static String MASS_IMPORT_XMSG;

	/** importing meta data text on Dialog box, XMSG. */
	public static String IMPORTING_META_DATA_XMSG;

	/** sub task name , XMSG. */
	public static String CREATING_OBJECTS_XMSG;

	/** server address XMSG. */
	public static String SERVER_ADDRESS_XMSG;

	/** repository name, XMSG. */
	public static String REPOSITORY_NAME_XMSG;

	/** pass phrase enter, YMSG. */
	public static String PASS_PHRASE_XMSG;

	/** ODBC data source, XMSG. */
	public static String ODBC_DATA_SOURCE_XMSG;

	/** Log analysis , XMSG*/
	public static String MASS_IMPORT_LOG_XMSG;

	/** importing target schemma. */
	public static String IMPORTING_COMPLETE_SCHEMA_XMSG;

	/** Target connection failed, Text. */
	public static String TARGET_CONNECTION_LOST_XMSG;

	/** target name, Text. */
	public static String TARGET_NAME_YTEC;

	/** connection error Text message, Text YMSG. */
	public static String CONNECTION_ERROR_XMSG;

	/** label for target system, XMSG. */
	public static String TARGET_SYSTEM_XMSG;

	/**  page name for SAP new data base, XMSG. */
	public static String TargetConfigPage_SAP_NEW_DATABASE_XMSG;

	/** label text for Manual XMSG. */
	public static String MANUAL_XMSG;

	/** label given name is not created in  destination database. */
	public static String NO_NAME_XMSG;

	/** label for selected object, XCOL. */
	public static String SELECTED_OBJECTS_XCOL;

	/** DB2 Data store final string XMSG. */
	public static String DB2DATASTORE_STRING_XMSG;

	/** Generate DF : string literal XLOG. */
	public static String DF_COMPLETE_DATAFLOW_XML_XLOG;

	/** Generate DF : string literal XLOG. */
	public static String DF_DATA_FLOW_XLOG;

	/** Generate DF : string literal XLOG. */
	public static String DF_DATAFLOW_CREATION_STARTED_XLOG;

	/** Generate DF : string literal XLOG. */
	public static String DF_NOT_APPLICABLE_XLOG;

	/** SAP ECC final string literal XMSG. */
	public static String SAPECCDATASTORE_STRING_XMSG;

	/** MSSQL Data store final string XMSG. */
	public static String MSSQLDATASTORE_STRING_XMSG;

	/** MYSQL Data store final string XMSG. */
	public static String MYSQLDATASTORE_STRING_XMSG;

	/** SAP BW source final string XMSG. */
	public static String SAPBWSOURCEDATASTORE_STRING_XMSG;

	/** SAP BW Target final string XMSG. */
	public static String SAPBWTARGETDATASTORE_STRING_XMSG;

	/** Shared Directory in job execution PAGE XMSG. */
	public static String SHARED_DIRECTORY_XMSG;

	/** Sybase Data store final string Xmsg. */
	public static String SYBASEDATASTORE_STRING_XMSG;

	/** IFMX Data store final string XMSG. */
	public static String IFMXDATASTORE_STRING_XMSG;

	/** ODBC Data store final string XMSG. */
	public static String ODBCDATASTORE_STRING_XMSG;

	/** Object Hadler : string literal XLOG. */
	public static String OH_DF_DATAFLOWS_XLOG;

	/** Object Hadler : string literal XLOG. */
	public static String OH_EXTRACTOR_DETAIL_XLOG;

	/** Object Hadler : string literal XLOG. */
	public static String OH_ODBC_DATASTORE_NOT_DEFINED_XLOG;

	/** Object Hadler : string literal XLOG. */
	public static String OH_SCHEMA_NAME_XLOG;

	/** Object Hadler : string literal XLOG. */
	public static String OH_SQL_QUERY_XLOG;

	/** Object Hadler : string literal XLOG. */
	public static String OH_TABLE_NAME_XLOG;

	/** Object Hadler : string literal XLOG. */
	public static String OH_UPDATE_FAILED_XLOG;

	/** Object Hadler : string literal XLOG. */
	public static String OH_UPDATE_FAILED_CONNECTION_ID_NULL_XLOG;

	/** Object Hadler : string literal XLOG. */
	public static String OH_UPDATE_FAILED_WITH_COLON_XLOG;

	/** Object Hadler : string literal XLOG. */
	public static String OH_UPDATE_REPLICATION_EXCEPTION_DETAIL_XLOG;

	/** Object Hadler : string literal XLOG. */
	public static String OH_UPDATE_REPLICATION_EXCEPTION_TABLE_XLOG;

	/** Object Hadler : string literal XLOG. */
	public static String OH_UPDATE_STATUS_XLOG;

	/** Object Hadler : string literal XLOG. */
	public static String OH_UPDATE_SUCCESS_XLOG;

	/** PS FT Data store final string XMSG. */
	public static String PSFTDATASTORE_STRING_XMSG;

	/** Seibel Data store final string XMSG. */
	public static String SIEBELDATASTORE_STRING_XMSG;

	/** Oracle Ebs Data store final string XMSG. */
	public static String ORACLEEBSDATASTORE_STRING_XMSG;

	/** JDE One Data store final string XMSG. */
	public static String JDEONEDATASTORE_STRING_XMSG;

	/** JDWORLD Data store final string Xmsg. */
	public static String JDEWORLDDATASTORE_STRING_XMSG;

	/** Oralce Data store final string Xmsg. */
	public static String ORACLEDATASTORE_STRING_XMSG;

	/** Sybase IQ Data store final string XMSG. */
	public static String SYBASEIQDATASTORE_STRING_XMSG;

	/** HP NEO View data store final string, XMSG. */
	public static String HPNEOVIEWDATASTORE_STRING_XMSG;

	/** Maxdb data store final string XMSG. */
	public static String MAXDBDATASTORE_STRING_XMSG;

	/**  text for duplicate connection name, XMSG. */
	public static String MCD_DUPLICATE_CONNECTION_NAME_XMSG;

	/** MDM Data store final string XMSG. */
	public static String MDMDATASTORE_STRING_XMSG;

	/** job import metadata execution,XMSG. */
	public static String MIJ_EXCEPTION_XMSG;

	/** Netezza Data store final string XMSG. */
	public static String NETEZZADATASTORE_STRING_XMSG;

	/** Teradata Data store final string XMSG. */
	public static String TERADATADATASTORE_STRING_XMSG;

	/** Title Name on main page of wizard . */
	public static String SUMMARY_PAGE_XTIT;

	/**  text for the duplicate column or table name within the same table XMSG. */
	public static String WARNING_DUPLICATE_TABLES_XMSG;

	/** Primary key is not defined for table. */
	public static String WARNING_PRIMARYKEY_XMSG;

	/**  text for row storage, XMSG. */
	public static String WARNING_ROWSTORAGE_01_XMSG;

	/** row storage, XMSG. */
	public static String WARNING_ROWSTORAGE_02_XMSG;

	/** message to set the unique name, XMSG. */
	public static String Error_OBJECT_EXISTENCE_XMSG;

	/** message text for unset the nullable if primary key is set for column, XMSG. */
	public static String WARNING_PRIMARYKEY_SET_NULLABLE_XMSG;

	/** Field label for Encrypt pass phgrase, XFLD. */
	public static String ENCPASSPHRASE_XFLD;

	/** type pass phrase, XTOL. */
	public static String TYPE_PASSPHRASE_XTOL;

	/** type label for column. */
	public static String TYPE_XCOL;

	/** Test for entering the Encrypt pass phrase, XMSG. */
	public static String ENTER_ENCRYPTPASSPHRASE_XMSG;

	/**  title for error while connecting to Data store XMSG. */
	public static String ERROR_WHILE_CONNECTING_TO_DS_XMSG;

	/**  title for error while fetching connection, Text. */
	public static String ERROR_WHILE_FETCHING_CONNECTION_XMSG;

	/**  text message while no SAP source connection available, Text XMSG. */
	public static String NO_SAP_SOURCE_CONNECTIONS_AVAILABLE_XMSG;

	/**  text for incompatible system, XMSG. */
	public static String INCOMPATIBLE_SYSTEM_XMSG;

	/**  text for Source Name is not valid, XMSG. */
	public static String IW_NONAME_XMSG;

	/**  text for the selected object cannot be used to import data, XMSG. */
	public static String ROOT_NODE_CANNOT_BE_SELECTED_XMSG;

	/**  text for job compeleted successfully, XLOG. */
	public static String JOB_COMPLEATED_SUCCESSFULLY_XLOG;

	/**  text for the job created with warning, XLOG. */
	public static String JOB_CREATED_WITH_WARNINGS_XLOG;

	/**  XLOG.: Start of the creation object. */
	public static String JOB_STARTED_XLOG;

	/** message for the field label, JOB status XLOG. */
	public static String JOB_STATUS_SUCCESS_XLOG;

	/**  message for the field label, JOB status failed XLOG. */
	public static String JOB_STATUS_FAILED_XLOG;

	/** field label JOB, XLOG. */
	public static String JOB_STATUS_XLOG;

	/**  Text shown into the field lable , job XLOG. */
	public static String JOB_IMPORT_METADATA_STARTED_XLOG;

	/**  Text shown into the task mnanager , job summary. */
	public static String JOB_SUMMARY_XLOG;

	/** field name job table created, XLOG. */
	public static String JOB_TABLE_CREATED_XLOG;

	/** field name JOB , XLOG. */
	public static String JOB_TABLE_CREATION_FAILED_XLOG;

	/** field name job, tables, lOG. */
	public static String JOB_TABLES_XLOG;

	/** Field name job, schemma XLOG. */
	public static String JOB_SCHEMA_XLOG;

	/**  statement for the field label, statement XLOG. */
	public static String JOB_DDL_STATEMENT_XLOG;

	/** field label JOB, information model, XLOG. */
	public static String JOB_INFORMATION_MODELS_XLOG;

	/**  Field label for the information models object header, XLOG. */
	public static String JOB_INFORMATION_MODELS_OBJECT_HEADER_XLOG;

	/**  field name for the label, while delete the object manuall, XLOG. */
	public static String JOB_DELETE_OBJECT_MANUALLY_XLOG;

	/**  field label JOB deploying, XLOG. */
	public static String JOB_DEPLOYING_XLOG;

	/**  field name for the IP address for the data service XLOG. */
	public static String JOB_DATA_SERVICES_SERVER_IP_XLOG;

	/**  field name for the repository name, XLOG. */
	public static String JOB_DATA_SERVICES_REPO_NAME_XLOG;

	/** Button name for the open the check log, XLOG. */
	public static String JOB_ERROR_CHECKLOG_XLOG;

	/** button name for the job generate DT, XLOG. */
	public static String JOB_GENERATING_DDL_STMT_XLOG;

	/**  text for the , data flow creation failed, XMSG. */
	public static String JOB_DATAFLOW_CREATION_FAILED_XMSG;

	/**  text for the user, do not have previlages to generate file in the directory, XLOG. */
	public static String USER_DO_NOT_HAVE_PRIVILAGES_XLOG;

	/**  text for selective for import metadata, title XTIT. */
	public static String SELECTIVE_IMPORT_OF_METADATA_XTIT;

	/** text for mass import of meta data , XTIT. */
	public static String MASS_IMPORT_OF_METADATA_XTIT;

	/** text for the import Meta data details, YMSG. */
	public static String IMPORT_JOB_DETAILS_YMSG;

	/**  text for check and resolve configration error, XMSG. */
	public static String CHECK_AND_RESOLVE_CONFIGURATION_ERRORS_XMSG;

	//***Be sure to preserve file encoding when editing this file***
	static {
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Instantiates a new messages.
	 */
	private Messages() {
		// Do not instantiate
	}
}
