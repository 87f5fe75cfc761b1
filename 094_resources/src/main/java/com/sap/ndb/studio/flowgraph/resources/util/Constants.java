/*
 * Holds shared string constants in two groups: AFL type and direction names, and relative image
 * paths. Each image path is built by joining the root folder "icons", the "/" separator and a
 * subfolder prefix, so a value looks like "icons/buttons/add.png" and has no leading slash. Every
 * field except the extension array is a static final String set from literals or other such
 * fields. That makes each one a compile-time constant, which Java copies into any class that reads
 * it, so changing a value means recompiling those classes as well.
 */
package com.sap.ndb.studio.flowgraph.resources.util;

/**
 * Constants for Repository content types from AFL middleware point of view.
 *
 */
public final class Constants {

	public static final String BLANK = "";

	/**
	 * Each value from here to AFL_ARG is the literal text itself. Unlike the image paths further
	 * down, none of these is built from another constant.
	 */
	public static final String AFL_MODEL_NAME = "AFL"; 
	public static final String AFL_IN = "IN";
	public static final String AFL_OUT = "OUT";	
	public static final String AFL_TREX_TABLE = "TREX_TABLE";
	public static final String AFL_TREX_COLUMN = "TREX_COLUMN";
	public static final String AFL_TREX_COLUMN_EXPRESSION = "TREX_COLUMN_EXPRESSION";
	public static final String AFL_INT = "INT";
	public static final String AFL_DOUBLE = "DOUBLE";
	/**
	 * The asterisk is part of the value, so an equals comparison against the plain word STRING
	 * does not match this constant.
	 */
	public static final String AFL_STRING_STAR = "STRING*";
	public static final String AFL_SQL_INT = "SQL_INT";
	public static final String AFL_SQL_BIGINT = "SQL_BIGINT";
	public static final String AFL_SQL_SECONDDATE = "SQL_SECONDDATE";
	public static final String AFL_SQL_DOUBLE = "SQL_DOUBLE";	
	public static final String AFL_SQL_VARCHAR = "SQL_VARCHAR";
	public static final String AFL_SQL_NVARCHAR = "SQL_NVARCHAR";
	/**
	 * From here to AFL_SQL_TIMESTAMP each value keeps the AFL_ prefix of its field name, while
	 * AFL_SQL_INT through AFL_SQL_NVARCHAR drop it. For example, AFL_SQL_CLOB holds "AFL_SQL_CLOB"
	 * but AFL_SQL_INT holds "SQL_INT".
	 */
	public static final String AFL_SQL_CLOB = "AFL_SQL_CLOB";
	public static final String AFL_SQL_NCLOB = "AFL_SQL_NCLOB";	
	public static final String AFL_SQL_DATE = "AFL_SQL_DATE";
	public static final String AFL_SQL_TIME = "AFL_SQL_TIME";
	public static final String AFL_SQL_TIMESTAMP = "AFL_SQL_TIMESTAMP";
	public static final String AFL_PAL = "PAL";
	public static final String AFL_ARG = "ARG";
	
	/**
	 * Goes between IMAGE_PATH_IMG and the subfolder or file name in every composed path below, so
	 * changing it changes all of those paths at once.
	 */
	public static final String IMAGE_ID_SEPARATOR = "/"; //$NON-NLS-1$
	public static final String IMAGE_ID_FILE_EXTENSION = ".gif"; //$NON-NLS-1$
	/**
	 * The order is ".png" first, then ".gif". Unlike the String fields, an array is not a
	 * compile-time constant, so readers fetch it from this class at run time rather than having it
	 * copied in.
	 */
	public static final String[] IMAGE_ID_FILE_EXTENSIONS = {".png", ".gif"}; //$NON-NLS-1$
	/**
	 * Root folder for all composed image paths. It has no trailing separator, which is why each
	 * composed path adds IMAGE_ID_SEPARATOR right after it.
	 */
	public static final String IMAGE_PATH_IMG = "icons"; //$NON-NLS-1$
	/**
	 * Ends with a slash so a file name can be appended directly. For example, "icons" + "/" +
	 * "nodes/obj16/" gives "icons/nodes/obj16/", and IMAGE_PATH_OBJECT_TABLE_TYPE then becomes
	 * "icons/nodes/obj16/TableType.gif".
	 */
	public static final String IMAGE_ID_SMALL = IMAGE_PATH_IMG + IMAGE_ID_SEPARATOR + "nodes/obj16/"; //$NON-NLS-1$
	/**
	 * Same layout as IMAGE_ID_SMALL with obj64 in place of obj16, giving "icons/nodes/obj64/".
	 */
	public static final String IMAGE_ID_LARGE = IMAGE_PATH_IMG + IMAGE_ID_SEPARATOR + "nodes/obj64/"; //$NON-NLS-1$
	/**
	 * Prefix for the button paths, which append a file name with no extra separator. For example,
	 * IMAGE_PATH_BUTTON_ADD resolves to "icons/buttons/add.png".
	 */
	public static final String IMAGE_ID_BUTTONS = IMAGE_PATH_IMG + IMAGE_ID_SEPARATOR + "buttons/"; //$NON-NLS-1$
	public static final String IMAGE_ID_WIZBAN = IMAGE_PATH_IMG + IMAGE_ID_SEPARATOR + "wizban/"; //$NON-NLS-1$
	/**
	 * Resolves to "icons/edit/", the prefix for the edit button paths below.
	 */
	public static final String IMAGE_ID_EDIT = IMAGE_PATH_IMG + IMAGE_ID_SEPARATOR + "edit/"; //$NON-NLS-1$
	/**
	 * This value and the next three are bare folder names with no root or separator, unlike the
	 * prefixes above, so none of them is a full path on its own.
	 */
	public static final String IMAGE_ID_CATEGORY = "categories"; //$NON-NLS-1$
	public static final String IMAGE_ID_FUNCTION = "functions"; //$NON-NLS-1$
	public static final String IMAGE_ID_LANGUAGE = "languages"; //$NON-NLS-1$
	public static final String IMAGE_ID_SCRIPT = "scripts"; //$NON-NLS-1$

	// P U B L I C - R E C O G N I T I O N   I M A G E   I D
	public static final String IMAGE_PATH_IMG_OK = IMAGE_PATH_IMG + IMAGE_ID_SEPARATOR + "ok_for_pe.png"; //$NON-NLS-1$
	/**
	 * Ends in .png, while IMAGE_PATH_DECORATOR_ALERT names alert_for_pe.gif, so these two
	 * constants point at different files.
	 */
	public static final String IMAGE_PATH_IMG_ALERT = IMAGE_PATH_IMG + IMAGE_ID_SEPARATOR + "alert_for_pe.png"; //$NON-NLS-1$
	/**
	 * Same value as IMAGE_PATH_BUTTON_LINK: "icons/link.gif".
	 */
	public static final String IMAGE_PATH_IMG_LINK = IMAGE_PATH_IMG + IMAGE_ID_SEPARATOR + "link.gif"; //$NON-NLS-1$
	/**
	 * Resolves to "icons/check.png", directly under the root. IMAGE_PATH_BUTTON_CHECK is a
	 * different path, "icons/buttons/check.png".
	 */
	public static final String IMAGE_PATH_IMG_CHECK = IMAGE_PATH_IMG + IMAGE_ID_SEPARATOR + "check.png"; //$NON-NLS-1$

	// B U T T O N - E D I T
	public static final String IMAGE_PATH_BUTTON_EDIT_COPY = IMAGE_ID_EDIT + "copy.gif"; //$NON-NLS-1$
	public static final String IMAGE_PATH_BUTTON_EDIT_CUT = IMAGE_ID_EDIT + "cut.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_BUTTON_EDIT_DELETE = IMAGE_ID_EDIT + "delete.gif"; //$NON-NLS-1$
	public static final String IMAGE_PATH_BUTTON_EDIT_PASTE = IMAGE_ID_EDIT + "paste.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_BUTTON_EDIT_REMOVE = IMAGE_ID_EDIT + "remove.gif"; //$NON-NLS-1$
	public static final String IMAGE_PATH_BUTTON_EDIT_RENAME = IMAGE_ID_EDIT + "rename.gif"; //$NON-NLS-1$
	public static final String IMAGE_PATH_BUTTON_EDIT_SELECT_ALL = IMAGE_ID_EDIT + "selectall.gif"; //$NON-NLS-1$

	// B U T T O N - C O M M O N
	public static final String IMAGE_PATH_BUTTON_ADD = IMAGE_ID_BUTTONS + "add.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_BUTTON_REFRESH = IMAGE_ID_BUTTONS + "refresh.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_BUTTON_NAV_PLUS = IMAGE_ID_BUTTONS + "nav_plus.gif"; //$NON-NLS-1$
	public static final String IMAGE_PATH_BUTTON_NAV_MINUS = IMAGE_ID_BUTTONS + "nav_minus.gif"; //$NON-NLS-1$
	public static final String IMAGE_PATH_BUTTON_CHECK = IMAGE_ID_BUTTONS + "check.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_BUTTON_ACTIVATE = IMAGE_ID_BUTTONS + "activate.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_BUTTON_EXECUTE = IMAGE_ID_BUTTONS + "execute.png"; //$NON-NLS-1$
	/**
	 * The file name here is date.png, not a name derived from the constant.
	 */
	public static final String IMAGE_PATH_BUTTON_DATEPICKER = IMAGE_ID_BUTTONS + "date.png"; //$NON-NLS-1$

	// O B J E C T - C O M M O N
	public static final String IMAGE_PATH_OBJECT_TABLE_TYPE = IMAGE_ID_SMALL + "TableType.gif"; //$NON-NLS-1$
	public static final String IMAGE_PATH_OBJECT_ATTRIBUTE = IMAGE_ID_SMALL + "Attribute.gif"; //$NON-NLS-1$
	/**
	 * Unlike the two object paths above, this image sits directly under the root, giving
	 * "icons/arrow.png".
	 */
	public static final String IMAGE_PATH_ARROW = IMAGE_PATH_IMG + IMAGE_ID_SEPARATOR + "arrow.png"; //$NON-NLS-1$
	
	// D E C O R A T O R 
    public static final String IMAGE_PATH_DECORATOR_OK = IMAGE_PATH_IMG + IMAGE_ID_SEPARATOR + "ok_for_pe.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_DECORATOR_WARNING = IMAGE_PATH_IMG + IMAGE_ID_SEPARATOR + "warning_for_pe.gif"; //$NON-NLS-1$
	public static final String IMAGE_PATH_DECORATOR_ALERT = IMAGE_PATH_IMG + IMAGE_ID_SEPARATOR + "alert_for_pe.gif"; //$NON-NLS-1$
	
	public static final String IMAGE_PATH_BUTTON_LINK = IMAGE_PATH_IMG + IMAGE_ID_SEPARATOR + "link.gif"; //$NON-NLS-1$
	/**
	 * Lives in the buttons folder: "icons/buttons/properties.gif".
	 */
	public static final String IMAGE_PATH_BUTTON_PROPERTIES = IMAGE_ID_BUTTONS + "properties.gif"; //$NON-NLS-1$
		
	// C A T E G O R Y
	public static final String IMAGE_PATH_CATEGORY = IMAGE_PATH_IMG + IMAGE_ID_SEPARATOR + "category.gif"; //$NON-NLS-1$

	// P R O V I S I O N I N G
	public static final String IMAGE_ID_PROVISIONING = IMAGE_PATH_IMG + IMAGE_ID_SEPARATOR + "nodes/provisioning/"; //$NON-NLS-1$
	/**
	 * Nested prefix built on the provisioning folder, giving
	 * "icons/nodes/provisioning/FunctionCategories/". It must end with the separator because the
	 * function-category file names below are appended without one.
	 */
	public static final String IMAGE_ID_PROV_FUN_CATEGORIES = IMAGE_ID_PROVISIONING + "FunctionCategories" + IMAGE_ID_SEPARATOR; //$NON-NLS-1$
	public static final String IMAGE_PATH_PROV_CANCEL = IMAGE_ID_PROVISIONING + "Cancel.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_PROV_CASETRANSFORM = IMAGE_ID_PROVISIONING + "CaseTransform.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_PROV_CHECKBOX_OFF = IMAGE_ID_PROVISIONING + "CheckboxOff.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_PROV_CHECKBOX_ON = IMAGE_ID_PROVISIONING + "CheckboxOn.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_PROV_COLUMN = IMAGE_ID_PROVISIONING + "Column.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_PROV_DATE = IMAGE_ID_PROVISIONING + "Date.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_PROV_ERROR = IMAGE_ID_PROVISIONING + "Error.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_PROV_FILTER = IMAGE_ID_PROVISIONING + "Filter.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_PROV_FUNCTION = IMAGE_ID_PROVISIONING + "Function.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_PROV_FUNCTION_PARAMETER = IMAGE_ID_PROVISIONING + "FunctionParameter.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_PROV_PARAMETER = IMAGE_ID_PROVISIONING + "Parameter.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_PROV_STATUS_FAILED_BIG = IMAGE_ID_PROVISIONING + "StatusFailedBig.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_PROV_STATUS_SUCCEEDED_BIG = IMAGE_ID_PROVISIONING + "StatusSucceededBig.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_PROV_TABLE = IMAGE_ID_PROVISIONING + "Table.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_PROV_WARNING = IMAGE_ID_PROVISIONING + "Warning.png"; //$NON-NLS-1$

    /**
     * These sit in the same provisioning folder as the group above, and all are .png.
     */
    public static final String IMAGE_PATH_PROV_CHECK_INTEGRITY = IMAGE_ID_PROVISIONING + "CheckIntegrity.png"; //$NON-NLS-1$
    public static final String IMAGE_PATH_PROV_DISPLAY_MODE = IMAGE_ID_PROVISIONING + "DisplayMode.png"; //$NON-NLS-1$
    public static final String IMAGE_PATH_PROV_MENU_BUTTON = IMAGE_ID_PROVISIONING + "MenuButton.png"; //$NON-NLS-1$
    public static final String IMAGE_PATH_PROV_REDO = IMAGE_ID_PROVISIONING + "Redo.png"; //$NON-NLS-1$
    public static final String IMAGE_PATH_PROV_SCHEMA = IMAGE_ID_PROVISIONING + "Schema.png"; //$NON-NLS-1$
    public static final String IMAGE_PATH_PROV_SCRIPT = IMAGE_ID_PROVISIONING + "Script.png"; //$NON-NLS-1$
    public static final String IMAGE_PATH_PROV_SHOW_PANEL = IMAGE_ID_PROVISIONING + "ShowPanel.png"; //$NON-NLS-1$
    public static final String IMAGE_PATH_PROV_STATUS_VALID = IMAGE_ID_PROVISIONING + "StatusValid.png"; //$NON-NLS-1$
    public static final String IMAGE_PATH_PROV_TEXT_EDITOR = IMAGE_ID_PROVISIONING + "TextEditor.png"; //$NON-NLS-1$
    public static final String IMAGE_PATH_PROV_UNDO = IMAGE_ID_PROVISIONING + "Undo.png"; //$NON-NLS-1$
	
	/**
	 * Example: IMAGE_PATH_PROV_FUN_MATH resolves to
	 * "icons/nodes/provisioning/FunctionCategories/MathFunctions.png".
	 */
	public static final String IMAGE_PATH_PROV_FUN_AGGREGATION = IMAGE_ID_PROV_FUN_CATEGORIES + "AggregationFunctions.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_PROV_FUN_CONDITION = IMAGE_ID_PROV_FUN_CATEGORIES + "ConditionFunctions.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_PROV_FUN_CONVERSION = IMAGE_ID_PROV_FUN_CATEGORIES + "ConversionFunctions.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_PROV_FUN_DATABASE = IMAGE_ID_PROV_FUN_CATEGORIES + "DatabaseFunctions.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_PROV_FUN_DATE = IMAGE_ID_PROV_FUN_CATEGORIES + "DateFunctions.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_PROV_FUN_ENCRYPTION = IMAGE_ID_PROV_FUN_CATEGORIES + "EncryptionFunctions.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_PROV_FUN_ENVIRONMENT = IMAGE_ID_PROV_FUN_CATEGORIES + "EnvironmentFunctions.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_PROV_FUN_FILE = IMAGE_ID_PROV_FUN_CATEGORIES + "FileFunctions.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_PROV_FUN_FIND = IMAGE_ID_PROV_FUN_CATEGORIES + "FindFunctions.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_PROV_FUN_FUNCTION_PARAMETERS = IMAGE_ID_PROV_FUN_CATEGORIES + "FunctionParameters.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_PROV_FUN_LOOKUP = IMAGE_ID_PROV_FUN_CATEGORIES + "LookupFunctions.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_PROV_FUN_MATH = IMAGE_ID_PROV_FUN_CATEGORIES + "MathFunctions.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_PROV_FUN_MISC = IMAGE_ID_PROV_FUN_CATEGORIES + "MiscFunctions.png"; //$NON-NLS-1$	
	public static final String IMAGE_PATH_PROV_FUN_MORE = IMAGE_ID_PROV_FUN_CATEGORIES + "More.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_PROV_FUN_MRU = IMAGE_ID_PROV_FUN_CATEGORIES + "MostRecentlyUsedFunctions.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_PROV_FUN_OPERATOR = IMAGE_ID_PROV_FUN_CATEGORIES + "OperatorFunctions.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_PROV_FUN_REPOSITORY = IMAGE_ID_PROV_FUN_CATEGORIES + "RepositoryFunctions.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_PROV_FUN_SAP = IMAGE_ID_PROV_FUN_CATEGORIES + "SapFunctions.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_PROV_FUN_STRING = IMAGE_ID_PROV_FUN_CATEGORIES + "StringFunctions.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_PROV_FUN_SYSTEM = IMAGE_ID_PROV_FUN_CATEGORIES + "SystemFunctions.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_PROV_FUN_TEMPLATES = IMAGE_ID_PROV_FUN_CATEGORIES + "Templates.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_PROV_FUN_USER = IMAGE_ID_PROV_FUN_CATEGORIES + "UserFunctions.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_PROV_FUN_VALIDATION = IMAGE_ID_PROV_FUN_CATEGORIES + "ValidationFunctions.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_PROV_FUN_VARIABLES = IMAGE_ID_PROV_FUN_CATEGORIES + "Variables.png"; //$NON-NLS-1$
	
	/**
	 * Resolves to "icons/datatypes/". Every data type image below is a .png whose file name ends
	 * in Alpha, such as "icons/datatypes/StringAlpha.png".
	 */
	public static final String IMAGE_ID_DATATYPES = IMAGE_PATH_IMG + IMAGE_ID_SEPARATOR + "datatypes/"; //$NON-NLS-1$
	public static final String IMAGE_PATH_DATATYPES_BLOB = IMAGE_ID_DATATYPES + "BlobAlpha.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_DATATYPES_BOOLEAN = IMAGE_ID_DATATYPES + "BooleanAlpha.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_DATATYPES_DATE = IMAGE_ID_DATATYPES + "DateAlpha.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_DATATYPES_DATETIME = IMAGE_ID_DATATYPES + "DateTimeAlpha.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_DATATYPES_NUMERIC = IMAGE_ID_DATATYPES + "NumericAlpha.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_DATATYPES_STRING = IMAGE_ID_DATATYPES + "StringAlpha.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_DATATYPES_TIME = IMAGE_ID_DATATYPES + "TimeAlpha.png"; //$NON-NLS-1$
	public static final String IMAGE_PATH_DATATYPES_UNKNOWN = IMAGE_ID_DATATYPES + "UnknownAlpha.png"; //$NON-NLS-1$

} // Constants
