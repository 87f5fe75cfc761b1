/*
 * Holds the SQL studio's settings as plain fields and mirrors them into the plugin's shared
 * preference store. Each store key is the tag with a prefix added by getNameFor. The constructor
 * works in a fixed order: resetValues fills every field with its constant default, setDefaults
 * registers those field values as the store's fallbacks, and loadPreferences reads every key back,
 * getting either the saved value or that fallback. Getters and setters touch only the fields, and
 * nothing reaches the store until savePreferences writes each field and flushes the store. Every
 * instance keeps its own fields, but all instances share the one store that the plugin returns.
 */
package com.sap.ndb.studio.sql.preference;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;

import java.io.IOException;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.ui.preferences.ScopedPreferenceStore;

/**
 * A new setting needs a tag, a field and a default, and it must appear in resetValues,
 * setDefaults, loadPreferences and savePreferences; if one of these is left out, the value is
 * never loaded, never saved or has no fallback.
 */
public class SQLStudioPreferences{

	/**
	 * Prefix that getNameFor joins to every tag with an underscore, so all keys of this class
	 * share one namespace in the plugin store.
	 */
	public final static String	SQLSTUDIO = "SQLSTUDIO";
	/**
	 * Codes for the default table action. The field keeps whatever int it is given and nothing
	 * checks it against these three; resetValues starts it at DEFAULT_TABLE_ACTION_DEFINITON,
	 * which is 0.
	 */
	public static final int DEFAULT_TABLE_ACTION_NONE = -1;
	public static final int DEFAULT_TABLE_ACTION_DEFINITON = 0;
	public static final int DEFAULT_TABLE_ACTION_CONTENT = 1;	
	
	private static final String TAG_DEFAULT_TABLE_ACTION = "DEFAULT_TABLE_ACTION";
	private int m_defaultTableAction;
	/**
	 * Units are saved by constant name: savePreferences writes name() and loadPreferences parses
	 * it with valueOf. Renaming or removing a constant makes a previously saved name fail to
	 * parse, with IllegalArgumentException.
	 */
	public enum PREFERRED_UNIT {
		KB, MB, GB, PAGES
	}
	
	private static String TAG_CONFIRM_SAVING = "CONFIRM_SAVING";
	private boolean m_confirm_saving;
	private static boolean DEFAULT_CONFIRM_SAVING = true;

	private static String TAG_AUTOSAVE_ON_EXIT = "AUTOSAVE_ON_EXIT";
	private boolean m_autosave_on_exit;
	private static boolean DEFAULT_AUTOSAVE_ON_EXIT = true;
	
	public static String TAG_AUTOSAVE_INTERVAL = "AUTOSAVE_INTERVAL";
	private boolean m_autosave_interval;
	private static boolean DEFAULT_AUTOSAVE_INTERVAL = false;

	/**
	 * Minutes between autosaves, kept under its own key apart from the on/off flag above; the
	 * default is 10 and no range is enforced.
	 */
	private static String TAG_AUTOSAVE_INTERVAL_MINUTES = "AUTOSAVE_INTERVAL_MINUTES";
	private int m_autosave_interval_minutes;
	private static int DEFAULT_AUTOSAVE_INTERVAL_MINUTES = 10;
	
	private static final String TAG_COPY_CELL = "COPY_ONLY_CELL"; //$NON-NLS-1$
	/**
	 * Has no access modifier, so other classes in the same package can read and write it directly,
	 * not only through getCopyCell and setCopyCell.
	 */
	boolean m_copy_cell;
	private static final boolean DEFAULT_COPY_CELL = false;

	private static String TAG_COPY_WITH_HEADER = "COPY_WITH_HEADER";
	private boolean m_copy_Result_With_Columnheader;
	private static boolean DEFAULT_COPY_WITH_HEADER = true;
	
	private static final String TAG_REP_OF_NULL_VALUE = "REP_OF_NULL_VALUE"; //$NON-NLS-1$
	private String m_representationOfNullValue;
	private static final String DEFAULT_REP_OF_NULL_VALUE = "?";
	
	private static String TAG_SEPARATOR = "SEPARATOR";
	private String m_separator_Export_Data;
	private static String DEFAULT_SEPARATOR = ";";
	
	private static final String TAG_ALIGN_VALUES_WITH_SPACE = "ALIGN_VALUES_WITH_SPACE";
	/**
	 * Package-private like m_copy_cell, so code in this package can change it without going
	 * through the setter.
	 */
	boolean m_align_Values_With_Space;
	private static final boolean DEFAULT_ALIGN_VALUES_WITH_SPACE = false;
	
	private static String TAG_LIMIT_FOR_LONG_COLUMNS = "LIMIT_FOR_LONG_COLUMNS";
	private int m_limit_For_Long_Columns;
	private static int DEFAULT_LIMIT_FOR_LONG_COLUMNS = 1024;
	
	private static String TAG_LIMIT_FOR_ZOOM = "LIMIT_FOR_ZOOM";
	private int m_limit_For_Zoom;
	/**
	 * 1024 * 1024 evaluates to 1048576, which is 1024 times the long-column default above.
	 */
	private static int DEFAULT_LIMIT_FOR_ZOOM = 1024 * 1024;
	
	private static String TAG_REPLACE_NON_CHARS = "REPLACE_NON_CHARS";
	private boolean m_replace_Non_Chars_In_Long_Columns;
	private static boolean DEFAULT_REPLACE_NON_CHARS = false;
	
	private static String TAG_APPEND_DATA_TO_FILE = "APPEND_DATA_TO_FILE";
	private boolean m_append_Exported_Data_To_File;
	private static boolean DEFAULT_APPEND_DATA_TO_FILE = false;

	/**
	 * The key string itself starts with TAG_, so the stored key is
	 * SQLSTUDIO_TAG_ALIGN_EXPORTED_DATA_WITH_SPACE; changing the string would lose values saved
	 * under that key.
	 */
	private static String TAG_ALIGN_EXPORTED_DATA_WITH_SPACE = "TAG_ALIGN_EXPORTED_DATA_WITH_SPACE";
	private boolean m_align_Exported_Data_With_Space;
	private static boolean DEFAULT_ALIGN_EXPORTED_DATA_WITH_SPACE = true;
	
	private static String TAG_CHAR_BYTE_AS_HEX = "CHAR_BYTE_AS_HEX";
	//for example '00FF53' or '00FF57494E'
	private boolean m_display_Char_Byte_Value_As_Hex;
	private static boolean DEFAULT_CHAR_BYTE_AS_HEX = true;
	

	private static final String TAG_AUTO_COMMIT_MODE = "AUTO_COMMIT_MODE"; //$NON-NLS-1$
	private String m_autoCommitMode;
	public static final String DEFAULT_AUTO_COMMIT_MODE = "ON";
	
	private static final String TAG_ISOLATION_LEVEL = "ISOLATION_LEVEL"; //$NON-NLS-1$	
	private String m_isoLevel;
	public static final String DEFAULT_ISOLATION_LEVEL = "TRANSACTION_READ_COMMITTED";

	private static String TAG_CLEAR_LOG = "CLEAR_LOG";
	private boolean m_clear_log;
	private static boolean DEFAULT_CLEAR_LOG = false;
	
	private static String TAG_STOP_ON_ERROR = "STOP_ON_ERROR";
	private boolean m_stop_on_error;
	private static boolean DEFAULT_STOP_ON_ERROR = false;	
	
	private static String TAG_FORMAT_NUMBERS = "FORMAT_NUMBERS";
	private boolean m_format_numbers;
	private static boolean DEFAULT_FORMAT_NUMBERS = true;	
	
	private static String TAG_CLOSE_RESULT_BEFORE_EXEC = "CLOSE_RESULT_BEFORE_EXEC";
	private boolean m_close_result_before_execution;
	private static boolean DEFAULT_CLOSE_RESULT_BEFORE_EXEC = true;
	
	private static String TAG_DISPLAY_EXEC_TIME_OF_ERRORS = "DISPLAY_EXEC_TIME_OF_ERRORS";
	private boolean m_display_exec_time_of_errors;
	private static boolean DEFAULT_DISPLAY_EXEC_TIME_OF_ERRORS = false;	
	
	private static String TAG_DISPLAY_FETCH_TIME = "DISPLAY_FETCH_TIME";
	private boolean m_display_fetch_time;
	private static boolean DEFAULT_DISPLAY_FETCH_TIME = false;
	
	private static String TAG_DISPLAY_EXEC_START_TIME = "DISPLAY_EXECUTION_START_TIME";
	private boolean m_display_exec_start_time;
	private static boolean DEFAULT_DISPLAY_EXEC_START_TIME = false;	
	
	private static String TAG_FORWARD_ONLY_CURSOR = "FORWARD_ONLY_CURSOR";
	private boolean m_forward_only_cursor;
	private static boolean DEFAULT_FORWARD_ONLY_CURSOR = true;	

	private static String TAG_FORWARD_ONLY_MAX_ROW = "FORWARD_ONLY_MAX_ROW";
	/**
	 * Held as a long while the default below is an int; when resetValues passes 1000,
	 * setForwardOnlyMaxRow widens it to 1000L.
	 */
	private long m_forward_only_max_row;
	private static int DEFAULT_FORWARD_ONLY_MAX_ROW = 1000;
	
	
	
	private static String TAG_PREFERRED_UNIT = "PREFERRED_UNIT";
	private PREFERRED_UNIT m_preferredUnit;
	private static PREFERRED_UNIT DEFAULT_PREFERRED_UNIT = PREFERRED_UNIT.PAGES;
	
	private static String TAG_IDENIFIER_UPPERCASE = "IDENIFIER_UPPERCASE";
	private boolean m_identifierUpperCase;	
	private static final boolean DEFAULT_IDENIFIER_UPPERCASE = true;

	public final static String TAG_CMD_SEPARATOR = "CMD_SEPARATOR";
	private String m_cmdSeparator;	
	private static final String DEFAULT_CMD_SEPARATOR = ";";

	private static String TAG_TABLES_COMPLETION = "TABLES_COMPLETION";
	/**
	 * The constant's name differs from its value, so the store key is
	 * SQLSTUDIO_OPEN_RESULT_EDITOR. It pairs with m_result_count and DEFAULT_RESULT_OPEN_EDITORS,
	 * whose value is 50.
	 */
	private static String OPEN_RESULT_EDITORS = "OPEN_RESULT_EDITOR";
	private int m_tables_Completion;
	private int m_result_count;
	private static int DEFAULT_TABLES_COMPLETION = 5000;
	private static int DEFAULT_RESULT_OPEN_EDITORS = 50;

	private static String TAG_CONFIRM_CONNECTION_CHANGE = "CONFIRM_CONNECTION_CHANGE";
	private boolean m_confirm_Connection_Change;
	private static boolean DEFAULT_CONFIRM_CONNECTION_CHANGE = true;
	
	private static String TAG_ENABLE_LOB_ZOOM = "LOB_ZOOM";
	private boolean m_enable_lob_zoom;
	private static boolean DEFAULT_ENABLE_LOB_ZOOM = false;
	
	private final static String TAG_MAX_TABLES = "MAX_TABLES";
	/**
	 * Public and not final, unlike the other defaults. It feeds the long field maxTables, which is
	 * read and written with the store's long accessors.
	 */
	public static long DEFAULT_MAX_TABLES = 1000L; 
	private long maxTables;
	
	private static String TAG_LIMIT_FOR_SPLIT = "LIMIT_SPLIT";
	private int m_limit_For_Split;
	private static int DEFAULT_LIMIT_FOR_SPLIT = 200000;
	
	private static String TAG_PREPARE_STMT = "PREPARE_STMT";
	private boolean m_prepare_stmt;
	private static boolean DEFAULT_PREPARE_STMT = true;
	
	private static String TAG_LIMIT_PARAM_ENTRY = "LIMIT_PARAM_ENTRY";
	private boolean m_limit_param_entry;
	private static boolean DEFAULT_LIMIT_PARAM_ENTRY = true;

	
	/**
	 * The order matters. If setDefaults ran first, every field would still hold its Java zero
	 * value, and m_preferredUnit.name() on the null unit would throw NullPointerException. If
	 * loadPreferences ran before setDefaults, unsaved keys would come back as the store's own
	 * zero, false or empty values, and valueOf on an empty unit string would throw.
	 */
	public SQLStudioPreferences(){
		resetValues();
		setDefaults();
		loadPreferences();
	}
	
	/**
	 *  initialize preferences with trivial values
	 */
	private void resetValues(){
		// Each setter only assigns its field, so the order of these calls makes no difference.
		// What counts is that afterwards every field read by setDefaults holds a value, including
		// the non-null m_preferredUnit.
		setAutoCommitMode(DEFAULT_AUTO_COMMIT_MODE);
		setIsolationLevelMode(DEFAULT_ISOLATION_LEVEL);
		setClearLog(DEFAULT_CLEAR_LOG);
		setStopOnError(DEFAULT_STOP_ON_ERROR);
		setDisplayExecDateTime(DEFAULT_DISPLAY_EXEC_START_TIME);
		setDisplayExecTimeOfErrors(DEFAULT_DISPLAY_EXEC_TIME_OF_ERRORS);
		setFormatNumber(DEFAULT_FORMAT_NUMBERS);
		setCloseResultBeforeExec(DEFAULT_CLOSE_RESULT_BEFORE_EXEC);
		setForwardOnlyMaxRow(DEFAULT_FORWARD_ONLY_MAX_ROW);
		setAlignValuesWithSpace(DEFAULT_ALIGN_VALUES_WITH_SPACE);
		setAppendExportedDataToFile(DEFAULT_APPEND_DATA_TO_FILE);
		setAlignExportedDataWithSpace(DEFAULT_ALIGN_EXPORTED_DATA_WITH_SPACE);
		setConfirmSaving(DEFAULT_CONFIRM_SAVING);
		setAutosaveOnExit(DEFAULT_AUTOSAVE_ON_EXIT);
		setAutosaveInterval(DEFAULT_AUTOSAVE_INTERVAL);
		setAutosaveIntervalMinutes(DEFAULT_AUTOSAVE_INTERVAL_MINUTES);
		setCopyResultWithColumnheader(DEFAULT_COPY_WITH_HEADER);
		setCopyCell(DEFAULT_COPY_CELL);
		setDisplayCharByteValueAsHex(DEFAULT_CHAR_BYTE_AS_HEX);
		setDisplayFetchTime(DEFAULT_DISPLAY_FETCH_TIME);
		setForwardOnlyCursor(DEFAULT_FORWARD_ONLY_CURSOR);
		setLimitForLongColumns(DEFAULT_LIMIT_FOR_LONG_COLUMNS);
		setLimitForZoom(DEFAULT_LIMIT_FOR_ZOOM);
		setReplaceNonCharsInLongColumns(DEFAULT_REPLACE_NON_CHARS);
		setRepresentationOfNullValue(DEFAULT_REP_OF_NULL_VALUE);
		setSeperatorExportData(DEFAULT_SEPARATOR);
		setPreferredUnit(DEFAULT_PREFERRED_UNIT);
		setIdentifierUpperCase(DEFAULT_IDENIFIER_UPPERCASE);
		// DEFAULT_TABLE_ACTION_DEFINITON is 0; the NONE (-1) and CONTENT (1) codes are never
		// chosen here.
		setDefaultTableAction(DEFAULT_TABLE_ACTION_DEFINITON);
		setCmdSeparator(DEFAULT_CMD_SEPARATOR);
		setTablesCompletion(DEFAULT_TABLES_COMPLETION);
		setEnableLOBZoom(DEFAULT_ENABLE_LOB_ZOOM);
		setConfirmConnectionChange(DEFAULT_CONFIRM_CONNECTION_CHANGE);
		setMaxTables(DEFAULT_MAX_TABLES);
		setSplitLimit(DEFAULT_LIMIT_FOR_SPLIT);
		setResultOpenEditors(DEFAULT_RESULT_OPEN_EDITORS);
		setPrepareStatement(DEFAULT_PREPARE_STMT);
		setLimitParamEntry(DEFAULT_LIMIT_PARAM_ENTRY);
		}
	
	/**
	 *  reset preference values in memory to factory defaults 
	 */
	public void setDefaultValues(){
		// Only the in-memory fields and the store's fallbacks change here. Explicit values already
		// saved in the store stay until savePreferences overwrites them with these fields, and the
		// fields are not reloaded afterwards.
		resetValues();
		setDefaults();
	}
		
	/**
	 * Replaces every field with the value in the shared store, discarding anything a setter put
	 * there. For a key that was never saved, the store answers with the fallback from setDefaults,
	 * so setDefaults must have run against this store first.
	 */
	public void loadPreferences(){
		IPreferenceStore prefStore = SQLStudioUIPlugin.getDefault().getPreferenceStore();
		// getNameFor(TAG_DEFAULT_TABLE_ACTION) yields SQLSTUDIO_DEFAULT_TABLE_ACTION; every other
		// read below builds its key the same way.
		m_defaultTableAction = prefStore.getInt(getNameFor(TAG_DEFAULT_TABLE_ACTION));
		m_confirm_saving = prefStore.getBoolean(getNameFor(TAG_CONFIRM_SAVING));
		m_autosave_on_exit = prefStore.getBoolean(getNameFor(TAG_AUTOSAVE_ON_EXIT));		
		m_autosave_interval = prefStore.getBoolean(getNameFor(TAG_AUTOSAVE_INTERVAL));		
		m_autosave_interval_minutes = prefStore.getInt(getNameFor(TAG_AUTOSAVE_INTERVAL_MINUTES));
		m_copy_cell = prefStore.getBoolean(getNameFor(TAG_COPY_CELL));
		m_copy_Result_With_Columnheader = prefStore.getBoolean(getNameFor(TAG_COPY_WITH_HEADER));
		m_representationOfNullValue = prefStore.getString(getNameFor(TAG_REP_OF_NULL_VALUE));
		m_separator_Export_Data = prefStore.getString(getNameFor(TAG_SEPARATOR));
		m_align_Values_With_Space = prefStore.getBoolean(getNameFor(TAG_ALIGN_VALUES_WITH_SPACE));
		m_limit_For_Long_Columns = prefStore.getInt(getNameFor(TAG_LIMIT_FOR_LONG_COLUMNS));
		m_limit_For_Zoom = prefStore.getInt(getNameFor(TAG_LIMIT_FOR_ZOOM));
		m_replace_Non_Chars_In_Long_Columns = prefStore.getBoolean(getNameFor(TAG_REPLACE_NON_CHARS));
		m_append_Exported_Data_To_File = prefStore.getBoolean(getNameFor(TAG_APPEND_DATA_TO_FILE));
		m_align_Exported_Data_With_Space = prefStore.getBoolean(getNameFor(TAG_ALIGN_EXPORTED_DATA_WITH_SPACE));
		m_display_Char_Byte_Value_As_Hex = prefStore.getBoolean(getNameFor(TAG_CHAR_BYTE_AS_HEX));
		
		m_clear_log = prefStore.getBoolean(getNameFor(TAG_CLEAR_LOG));
		m_autoCommitMode = prefStore.getString(getNameFor(TAG_AUTO_COMMIT_MODE));
		m_isoLevel = prefStore.getString(getNameFor(TAG_ISOLATION_LEVEL));
		m_stop_on_error = prefStore.getBoolean(getNameFor(TAG_STOP_ON_ERROR));
		m_format_numbers = prefStore.getBoolean(getNameFor(TAG_FORMAT_NUMBERS));
		m_close_result_before_execution = prefStore.getBoolean(getNameFor(TAG_CLOSE_RESULT_BEFORE_EXEC));
		m_display_exec_time_of_errors = prefStore.getBoolean(getNameFor(TAG_DISPLAY_EXEC_TIME_OF_ERRORS));
		m_display_fetch_time = prefStore.getBoolean(getNameFor(TAG_DISPLAY_FETCH_TIME));
		m_display_exec_start_time = prefStore.getBoolean(getNameFor(TAG_DISPLAY_EXEC_START_TIME));
		m_forward_only_cursor = prefStore.getBoolean(getNameFor(TAG_FORWARD_ONLY_CURSOR));
		m_forward_only_max_row = prefStore.getInt(getNameFor(TAG_FORWARD_ONLY_MAX_ROW));
		// valueOf needs the exact constant name, for example "PAGES". An empty or unknown string
		// throws IllegalArgumentException, which is why the fallback name registered by
		// setDefaults must be in place before this read.
		m_preferredUnit = PREFERRED_UNIT.valueOf(prefStore.getString(getNameFor(TAG_PREFERRED_UNIT)));
		m_identifierUpperCase = prefStore.getBoolean(getNameFor(TAG_IDENIFIER_UPPERCASE));
		m_cmdSeparator = prefStore.getString(getNameFor(TAG_CMD_SEPARATOR));
		m_tables_Completion = prefStore.getInt(getNameFor(TAG_TABLES_COMPLETION));
		m_result_count = prefStore.getInt(getNameFor(OPEN_RESULT_EDITORS));
		m_enable_lob_zoom = prefStore.getBoolean(getNameFor(TAG_ENABLE_LOB_ZOOM));
		m_confirm_Connection_Change = prefStore.getBoolean(getNameFor(TAG_CONFIRM_CONNECTION_CHANGE));
		// Read with getLong so the full long range set through setMaxTables round trips.
		maxTables = prefStore.getLong(getNameFor(TAG_MAX_TABLES));
		m_limit_For_Split = prefStore.getInt(getNameFor(TAG_LIMIT_FOR_SPLIT));
		m_prepare_stmt = prefStore.getBoolean(getNameFor(TAG_PREPARE_STMT));
		m_limit_param_entry = prefStore.getBoolean(getNameFor(TAG_LIMIT_PARAM_ENTRY));
	}

	/**
	 * Copies every field into the store under the same keys loadPreferences reads, then writes the
	 * store to disk.
	 */
	public void savePreferences(){		
		IPreferenceStore prefStore = SQLStudioUIPlugin.getDefault().getPreferenceStore();
		prefStore.setValue(getNameFor(TAG_DEFAULT_TABLE_ACTION), m_defaultTableAction);
		prefStore.setValue(getNameFor(TAG_COPY_CELL), m_copy_cell);
		prefStore.setValue(getNameFor(TAG_CONFIRM_SAVING), m_confirm_saving);
		prefStore.setValue(getNameFor(TAG_AUTOSAVE_ON_EXIT), m_autosave_on_exit);		
		prefStore.setValue(getNameFor(TAG_AUTOSAVE_INTERVAL), m_autosave_interval);
		prefStore.setValue(getNameFor(TAG_AUTOSAVE_INTERVAL_MINUTES), m_autosave_interval_minutes);
		prefStore.setValue(getNameFor(TAG_COPY_WITH_HEADER), m_copy_Result_With_Columnheader);
		prefStore.setValue(getNameFor(TAG_REP_OF_NULL_VALUE), m_representationOfNullValue);
		prefStore.setValue(getNameFor(TAG_SEPARATOR), m_separator_Export_Data);
		prefStore.setValue(getNameFor(TAG_ALIGN_VALUES_WITH_SPACE), m_align_Values_With_Space);
		prefStore.setValue(getNameFor(TAG_LIMIT_FOR_LONG_COLUMNS), m_limit_For_Long_Columns);
		prefStore.setValue(getNameFor(TAG_LIMIT_FOR_ZOOM), m_limit_For_Zoom);
		prefStore.setValue(getNameFor(TAG_REPLACE_NON_CHARS), m_replace_Non_Chars_In_Long_Columns);
		prefStore.setValue(getNameFor(TAG_APPEND_DATA_TO_FILE), m_append_Exported_Data_To_File);
		prefStore.setValue(getNameFor(TAG_ALIGN_EXPORTED_DATA_WITH_SPACE), m_align_Exported_Data_With_Space);
		prefStore.setValue(getNameFor(TAG_CHAR_BYTE_AS_HEX), m_display_Char_Byte_Value_As_Hex);			
		prefStore.setValue(getNameFor(TAG_CLEAR_LOG), m_clear_log);
		prefStore.setValue(getNameFor(TAG_AUTO_COMMIT_MODE), m_autoCommitMode);
		prefStore.setValue(getNameFor(TAG_ISOLATION_LEVEL), m_isoLevel);
		prefStore.setValue(getNameFor(TAG_STOP_ON_ERROR), m_stop_on_error);
		prefStore.setValue(getNameFor(TAG_FORMAT_NUMBERS), m_format_numbers);
		prefStore.setValue(getNameFor(TAG_CLOSE_RESULT_BEFORE_EXEC), m_close_result_before_execution);
		prefStore.setValue(getNameFor(TAG_DISPLAY_EXEC_TIME_OF_ERRORS), m_display_exec_time_of_errors);
		prefStore.setValue(getNameFor(TAG_DISPLAY_FETCH_TIME), m_display_fetch_time);
		prefStore.setValue(getNameFor(TAG_DISPLAY_EXEC_START_TIME), m_display_exec_start_time);
		prefStore.setValue(getNameFor(TAG_FORWARD_ONLY_CURSOR), m_forward_only_cursor);
		prefStore.setValue(getNameFor(TAG_FORWARD_ONLY_MAX_ROW), m_forward_only_max_row);
		// Saved as the constant name so that loadPreferences can parse it back with valueOf; a
		// null unit would throw NullPointerException here, before anything is flushed.
		prefStore.setValue(getNameFor(TAG_PREFERRED_UNIT), m_preferredUnit.name());		
		prefStore.setValue(getNameFor(TAG_IDENIFIER_UPPERCASE), m_identifierUpperCase);
		prefStore.setValue(getNameFor(TAG_CMD_SEPARATOR), m_cmdSeparator);
		prefStore.setValue(getNameFor(TAG_TABLES_COMPLETION), m_tables_Completion);
		prefStore.setValue(getNameFor(OPEN_RESULT_EDITORS), m_result_count);
		prefStore.setValue(getNameFor(TAG_ENABLE_LOB_ZOOM), m_enable_lob_zoom);
		prefStore.setValue(getNameFor(TAG_PREPARE_STMT), m_prepare_stmt);
		prefStore.setValue(getNameFor(TAG_LIMIT_PARAM_ENTRY), m_limit_param_entry);
		
		prefStore.setValue(getNameFor(TAG_CONFIRM_CONNECTION_CHANGE), m_confirm_Connection_Change);
		prefStore.setValue(getNameFor(TAG_MAX_TABLES), maxTables);
		prefStore.setValue(getNameFor(TAG_LIMIT_FOR_SPLIT), m_limit_For_Split);
		// The cast requires the plugin store to be a ScopedPreferenceStore, or a
		// ClassCastException is thrown. An IOException while writing is only reported through
		// SQLStudioUIPlugin.error, so the caller is not told; the values written above remain in
		// the in-memory store.
		try {
			((ScopedPreferenceStore)prefStore).save();
		} catch (IOException ex) {
			SQLStudioUIPlugin.error("Error on saving preferences", ex);
		}
	}
	
	/**
	 * Registers the current field values as the store's fallbacks, so it must run right after
	 * resetValues; a setter called in between would make its value the fallback for every key the
	 * user never saved. setDefault leaves explicitly saved values as they are.
	 */
	private void setDefaults(){
		IPreferenceStore prefStore = SQLStudioUIPlugin.getDefault().getPreferenceStore();
		prefStore.setDefault(getNameFor(TAG_DEFAULT_TABLE_ACTION), m_defaultTableAction);
		prefStore.setDefault(getNameFor(TAG_COPY_CELL), m_copy_cell);
		prefStore.setDefault(getNameFor(TAG_CONFIRM_SAVING), m_confirm_saving);
		prefStore.setDefault(getNameFor(TAG_AUTOSAVE_ON_EXIT), m_autosave_on_exit);		
		prefStore.setDefault(getNameFor(TAG_AUTOSAVE_INTERVAL), m_autosave_interval);		
		prefStore.setDefault(getNameFor(TAG_AUTOSAVE_INTERVAL_MINUTES), m_autosave_interval_minutes);
		prefStore.setDefault(getNameFor(TAG_COPY_WITH_HEADER), m_copy_Result_With_Columnheader);
		prefStore.setDefault(getNameFor(TAG_REP_OF_NULL_VALUE), m_representationOfNullValue);
		prefStore.setDefault(getNameFor(TAG_SEPARATOR), m_separator_Export_Data);
		prefStore.setDefault(getNameFor(TAG_ALIGN_VALUES_WITH_SPACE), m_align_Values_With_Space);
		prefStore.setDefault(getNameFor(TAG_LIMIT_FOR_LONG_COLUMNS), m_limit_For_Long_Columns);
		prefStore.setDefault(getNameFor(TAG_LIMIT_FOR_ZOOM), m_limit_For_Zoom);
		prefStore.setDefault(getNameFor(TAG_REPLACE_NON_CHARS), m_replace_Non_Chars_In_Long_Columns);
		prefStore.setDefault(getNameFor(TAG_APPEND_DATA_TO_FILE), m_append_Exported_Data_To_File);
		prefStore.setDefault(getNameFor(TAG_ALIGN_EXPORTED_DATA_WITH_SPACE), m_align_Exported_Data_With_Space);
		prefStore.setDefault(getNameFor(TAG_CHAR_BYTE_AS_HEX), m_display_Char_Byte_Value_As_Hex);			
		prefStore.setDefault(getNameFor(TAG_CLEAR_LOG), m_clear_log);
		prefStore.setDefault(getNameFor(TAG_AUTO_COMMIT_MODE), m_autoCommitMode);
		prefStore.setDefault(getNameFor(TAG_ISOLATION_LEVEL), m_isoLevel);
		prefStore.setDefault(getNameFor(TAG_STOP_ON_ERROR), m_stop_on_error);
		prefStore.setDefault(getNameFor(TAG_FORMAT_NUMBERS), m_format_numbers);
		prefStore.setDefault(getNameFor(TAG_CLOSE_RESULT_BEFORE_EXEC), m_close_result_before_execution);
		prefStore.setDefault(getNameFor(TAG_DISPLAY_EXEC_TIME_OF_ERRORS), m_display_exec_time_of_errors);
		prefStore.setDefault(getNameFor(TAG_DISPLAY_FETCH_TIME), m_display_fetch_time);
		prefStore.setDefault(getNameFor(TAG_DISPLAY_EXEC_START_TIME), m_display_exec_start_time);
		prefStore.setDefault(getNameFor(TAG_FORWARD_ONLY_CURSOR), m_forward_only_cursor);
		prefStore.setDefault(getNameFor(TAG_FORWARD_ONLY_MAX_ROW), m_forward_only_max_row);
		// Registers the unit by constant name, the same form loadPreferences expects from valueOf.
		prefStore.setDefault(getNameFor(TAG_PREFERRED_UNIT), m_preferredUnit.name());
		prefStore.setDefault(getNameFor(TAG_IDENIFIER_UPPERCASE), m_identifierUpperCase);
		prefStore.setDefault(getNameFor(TAG_CMD_SEPARATOR), m_cmdSeparator);
		prefStore.setDefault(getNameFor(TAG_TABLES_COMPLETION), m_tables_Completion);
		prefStore.setDefault(getNameFor(OPEN_RESULT_EDITORS), m_result_count);
		prefStore.setDefault(getNameFor(TAG_ENABLE_LOB_ZOOM), m_enable_lob_zoom);
		prefStore.setDefault(getNameFor(TAG_CONFIRM_CONNECTION_CHANGE), m_confirm_Connection_Change);
		
		prefStore.setDefault(getNameFor(TAG_PREPARE_STMT), m_prepare_stmt);
		prefStore.setDefault(getNameFor(TAG_LIMIT_PARAM_ENTRY), m_limit_param_entry);
		
		prefStore.setDefault(getNameFor(TAG_MAX_TABLES), maxTables);
		prefStore.setDefault(getNameFor(TAG_LIMIT_FOR_SPLIT), m_limit_For_Split);
	}
	
	/**
	 * Returns whatever int was set or loaded; nothing checks that it is one of the
	 * DEFAULT_TABLE_ACTION_ codes.
	 */
	public int getDefaultTableAction(){
		return m_defaultTableAction;
	}
	public void setDefaultTableAction(int default_table_action){
		this.m_defaultTableAction = default_table_action;
	}
	
	public boolean getAppendExportedDataToFile(){
		return m_append_Exported_Data_To_File;
	}
	public void setAppendExportedDataToFile(boolean append_Data_To_File){
		this.m_append_Exported_Data_To_File = append_Data_To_File;
	}
	public boolean getAlignExportedDataWithSpace(){
		return m_align_Exported_Data_With_Space;
	}
	public void setAlignExportedDataWithSpace(boolean align_Exported_Data_With_Space){
		this.m_align_Exported_Data_With_Space = align_Exported_Data_With_Space;
	}	
	
	public boolean getDisplayCharByteValueAsHex(){
		return m_display_Char_Byte_Value_As_Hex;
	}
	public void setDisplayCharByteValueAsHex(boolean char_Byte_Value_As_Hex){
		this.m_display_Char_Byte_Value_As_Hex = char_Byte_Value_As_Hex;
	}
	
	public int getLimitForLongColumns(){
		return m_limit_For_Long_Columns;
	}
	/**
	 * No range check: zero or a negative limit is stored as given. The default is 1024.
	 */
	public void setLimitForLongColumns(int for_Long_Columns){
		this.m_limit_For_Long_Columns = for_Long_Columns;
	}

	public int getLimitForZoom(){
		return m_limit_For_Zoom;
	}
	/**
	 * The default is 1048576; any int is accepted.
	 */
	public void setLimitForZoom(int for_Zoom){
		this.m_limit_For_Zoom = for_Zoom;
	}	
	
	/**
	 * Answers false whatever was set or loaded. The field is still set, loaded and saved, so a
	 * stored true survives a load and save but is not reported here.
	 */
	public boolean getReplaceNonCharsInLongColumns(){
		return false;
	}
	public void setReplaceNonCharsInLongColumns(boolean non_Chars_In_Long_Columns){
		this.m_replace_Non_Chars_In_Long_Columns = non_Chars_In_Long_Columns;
	}
	
	public boolean getConfirmSaving(){
		return m_confirm_saving;
	}
	
	public void setConfirmSaving(boolean confirm_saving){
		this.m_confirm_saving = confirm_saving;
	}
	
	public boolean getAutosaveOnExit(){
		return m_autosave_on_exit;
	}
	
	public void setAutosaveOnExit(boolean value){
		this.m_autosave_on_exit = value;
	}

	public boolean getAutosaveInterval(){
		return m_autosave_interval;
	}
	public void setAutosaveInterval(boolean value){
		this.m_autosave_interval = value;
	}

	public int getAutosaveIntervalMinutes(){
		return m_autosave_interval_minutes;
	}
	/**
	 * Any int is kept, including zero or negative minutes; the default is 10.
	 */
	public void setAutosaveIntervalMinutes(int value){
		this.m_autosave_interval_minutes = value;
	}
	
	/**
	 * Any string is kept as the isolation level; resetValues uses "TRANSACTION_READ_COMMITTED".
	 */
	public void setIsolationLevelMode(String isoLevel){
		this.m_isoLevel = isoLevel;
	}
	
	public String getIsolationLevelMode(){
		return m_isoLevel;
	}
	
	/**
	 * Any string is kept as the auto-commit mode; resetValues uses "ON".
	 */
	public void setAutoCommitMode(String autoCommitMode){
		this.m_autoCommitMode = autoCommitMode;
	}
	
	public String getAutoCommitMode(){
		return m_autoCommitMode;
	}
	
	public void setClearLog(boolean clearLog){
		m_clear_log = clearLog;
	}
	
	public boolean getClearLog(){
		return m_clear_log;
	}	

	public void setCloseResultBeforeExec(boolean close_result_before_execution){
		m_close_result_before_execution = close_result_before_execution;
	}
	
	public boolean getCloseResultBeforeExec(){
		return m_close_result_before_execution;
	}
	
	public boolean getStopOnError(){
		return m_stop_on_error;
	}
	
	public void setStopOnError(boolean stop_on_error){
		m_stop_on_error = stop_on_error;
	}

	public boolean getFormatNumber(){
		return m_format_numbers;
	}
	
	public void setFormatNumber(boolean format_numbers){
		m_format_numbers = format_numbers;
	}

	public void setDisplayExecTimeOfErrors(boolean display_exec_time_of_errors){
		m_display_exec_time_of_errors = display_exec_time_of_errors;
	}
	
	public boolean getDisplayExecTimeOfErrors(){
		return m_display_exec_time_of_errors;
	}
	
	public void setDisplayFetchTime(boolean display_fetch_time){
		m_display_fetch_time = display_fetch_time;
	}
	
	public boolean getDisplayFetchTime(){
		return m_display_fetch_time;
	}
	
	/**
	 * Sets the field that getDisplayExecStartTime returns and that is saved under
	 * SQLSTUDIO_DISPLAY_EXECUTION_START_TIME, even though the method names differ.
	 */
	public void setDisplayExecDateTime(boolean display_exec_start_time){
		m_display_exec_start_time = display_exec_start_time;
	}
	
	public boolean getDisplayExecStartTime(){
		return m_display_exec_start_time;
	}
	
	/**
	 * Answers true whatever m_forward_only_cursor holds; that field is still set, loaded and
	 * saved.
	 */
	public boolean getForwardOnlyCursor(){
		return true;
	}
	
	public void setForwardOnlyCursor(boolean forward_only_cursor){
		m_forward_only_cursor = forward_only_cursor;
	}

	public boolean getEnableLOBZoom(){
		return m_enable_lob_zoom;
	}
	
	public void setEnableLOBZoom(boolean enable_lob_zoom){
		m_enable_lob_zoom = enable_lob_zoom;
	}
	
	
	public long getForwardOnlyMaxRow(){
		return m_forward_only_max_row;
	}
	
	/**
	 * Accepts any long. resetValues passes the int default 1000, which is widened here.
	 */
	public void setForwardOnlyMaxRow(long forward_only_max_row){
		m_forward_only_max_row = forward_only_max_row;
	}
	
	public void setCopyCell(boolean copy_cell){
		m_copy_cell = copy_cell;
	}
	
	public boolean getCopyCell(){
		return m_copy_cell;
	}	
	
	public boolean getCopyResultWithColumnheader(){
		return m_copy_Result_With_Columnheader;
	}
	
	public void setCopyResultWithColumnheader(boolean result_With_Columnheader){
		m_copy_Result_With_Columnheader = result_With_Columnheader;
	}
	
	public String getRepresentationOfNullValue(){
		return m_representationOfNullValue;
	}
	
	/**
	 * The string is kept without checks; its default is "?".
	 */
	public void setRepresentationOfNullValue(String nullValue){
		m_representationOfNullValue = nullValue;
	}	
	
	public String getCmdSeparator(){
		return m_cmdSeparator;
	}
	
	/**
	 * Kept apart from the export separator: this one is saved under SQLSTUDIO_CMD_SEPARATOR and
	 * that one under SQLSTUDIO_SEPARATOR, although both default to ";".
	 */
	public void setCmdSeparator(String cmdSeparator){
		m_cmdSeparator = cmdSeparator;
	}	
	
	public String getSeperatorExportData(){
		return m_separator_Export_Data;
	}

	/**
	 * Saved under the key SQLSTUDIO_SEPARATOR; any string is accepted.
	 */
	public void setSeperatorExportData(String export_Data){
		m_separator_Export_Data = export_Data;
	}
	
	public void setAlignValuesWithSpace(boolean alignValuesWithSpace){
		m_align_Values_With_Space = alignValuesWithSpace;
	}
	
	public boolean getAlignValuesWithSpace(){
		return m_align_Values_With_Space;
	}
	
	/**
	 * A null unit is accepted here, but setDefaults or savePreferences would then throw
	 * NullPointerException when they call name() on it.
	 */
	public void setPreferredUnit(PREFERRED_UNIT preferredUnit){
		m_preferredUnit = preferredUnit;
	}
	
	public PREFERRED_UNIT getPreferredUnit(){
		return m_preferredUnit;
	}
	
	public boolean getIdentifierUpperCase(){
		return m_identifierUpperCase;
	}
	
	public void setIdentifierUpperCase(boolean upperCase){
		m_identifierUpperCase = upperCase;
	}
	
	public int getTablesCompletion(){
		return m_tables_Completion;
	}

	public void setTablesCompletion(int tables_Completion){
		m_tables_Completion = tables_Completion;
	}
	
	/**
	 * Backed by m_result_count and the key SQLSTUDIO_OPEN_RESULT_EDITOR; the default is 50.
	 */
	public int getResultOpenEditors(){
		return m_result_count;
	}
	
	public void setResultOpenEditors(int result_count){
		m_result_count = result_count;
	}
	public boolean getConfirmConnectionChange(){
		return m_confirm_Connection_Change;
	}
	
	public void setConfirmConnectionChange(boolean confirm_connection_change){
		this.m_confirm_Connection_Change = confirm_connection_change;
	}
	
	/**
	 * Joins SQLSTUDIO and the tag with an underscore, so TAG_CLEAR_LOG gives SQLSTUDIO_CLEAR_LOG.
	 * A setting round trips only if the same tag is used in setDefaults, loadPreferences and
	 * savePreferences, and changing a tag's string leaves values saved under the old key unread.
	 */
	public String getNameFor(String tag){
		return SQLSTUDIO + "_" + tag;
	}

	/**
	 * A long value, saved and loaded with the store's long accessors; the default is
	 * DEFAULT_MAX_TABLES, which is 1000.
	 */
	public long getMaxTables(){
		return maxTables;
	}
	
	public void setMaxTables(long maxTables){
		this.maxTables = maxTables;
	}
	
	/**
	 * Saved under SQLSTUDIO_LIMIT_SPLIT; the default is 200000 and no range is checked.
	 */
	public int getSplitLimit(){
		return m_limit_For_Split;
	}
	
	public void setSplitLimit(int limit_For_Split){
		this.m_limit_For_Split = limit_For_Split;
	}	
	
	/**
	 * Saved under SQLSTUDIO_PREPARE_STMT; the default is true.
	 */
	public boolean getPrepareStatement(){
		return m_prepare_stmt;
	}
	
	public void setPrepareStatement(boolean prepare_stmt){
		this.m_prepare_stmt = prepare_stmt;
	}
	
	/**
	 * Saved under SQLSTUDIO_LIMIT_PARAM_ENTRY; the default is true.
	 */
	public boolean getLimitParamEntry(){
		return m_limit_param_entry;
	}
	
	public void setLimitParamEntry(boolean limit_param_entry){
		this.m_limit_param_entry = limit_param_entry;
	}	

}
