/*
 * Holds the string keys under which the modeler's preferences are stored, along with a few fixed
 * values and one shared map. PreferenceInitializer registers defaults under these keys, and the
 * preference pages bind field editors to them, so each key must stay identical on both sides.
 * Changing a key's text orphans any value users have already saved under it. Several keys come
 * from Messages, so the stored key is whatever text that constant holds.
 */
package com.sap.ndb.studio.modeler.base.preferences;

import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.sdk.base.ResourceType;

import java.util.HashMap;

/**
 * PreferenceConstants is a class which is used to define Preference names for all the entries in the preference page.
 */
@SuppressWarnings("nls")
public class PreferenceConstants {

    public static final String DEFAULT_CLIENT_STRING = Messages.DEFAULT_CLIENT1_XMSG;

    public static final String DEFAULT_LANGUAGE_STRING = Messages.DEFAULT_LANGUAGE1_XMSG;

    public static final String DEFAULT_CALC_ATTR_EDITOR = Messages.DEFAULT_CALC_ATTR_XMSG;

    public static final String DATA_PREVIEW_EDITOR = Messages.DATA_PREVIEW_EDITOR_XMSG;

    public static final String PALETE_PREFERENCE_EDITOR = Messages.PALETE_PREFERENCE_EDITOR_XMSG;

    /**
     * This is used as a value, not a key: the initializer makes it the default stored under
     * PALETE_PREFERENCE_EDITOR.
     */
    public static final String SHOW_FLYOUT_PALETE = Messages.SHOW_FLYOUT_PALETE_XMSG;

    public static final String SHOW_TOOL_BAR = Messages.SHOW_TOOL_BAR_XMSG;

    public static final String DEFAULT_QUICK_LAUNCH_CONNECTION = "defaultQuickLaunchConnection";

    public static final String QUICK_LAUNCH_CONNECTION = "quickLaunchConnection";

    /**
     * Mutable map from each registered resource type to its name, filled by PreferenceInitializer.
     * The name doubles as the boolean preference key for showing that type, so the map stays empty
     * until initialization has run.
     */
    public static HashMap<ResourceType, String> VIEW_MODELS = new HashMap<ResourceType, String>();

    public static final String JOB_LOG_FILE = "Job log File";

    public static final String DISPLAY_SEARCH_PROPERTIES = Messages.DISPLAY_SEARCH_PROPERTIES_XMSG;

    public static final String REPOSITORY_ENABLE_LOG = "REPOSITORY ENABLE LOG";

    public static final String REPOSITORY_FILE_PATH = "REPOSITORY FILE PATH";

    /**
     * "Hierarchical" and FLAT_PACKAGE's "Flat" are the values expected under PACKAGE_PRESENTATION,
     * and the initializer defaults to this one.
     */
    public static final String HIERARCHICAL_PACKAGE = "Hierarchical";

    public static final String FLAT_PACKAGE = "Flat";

    public static final String PACKAGE_PRESENTATION = "Package Presentation";

    public static final String SHOW_OBJECT_TYPE_FOLDERS = "Show Object Type Folders";

    public static final String SHOW_VERTICAL_TOOL_BAR_SCENARIO = "Show Vertical ToolBar";

    public static final String MODEL_IDENTIFIER_UPPER_CASE = "Model name in uppercase";

    public static final String SHOW_ALL_OBJECT_TYPES_IN_NAVIGATOR = Messages.SHOW_ALL_OBJECTS_NAV_XCKL;

    public static final String NOTE_STRING = "Note";

    public static final String SELECT_FORMATTER = "SELECT FORMATTER";

    public static final String PERFORMANCE_LOG__FILE_PATH = "PERFORMANCE LOG FILE PATH";

    public static final String ALLOW_UNICODE_CHARACTERS = "Allow Unicode characters";

    /**
     * Unlike its neighbours this is not final, so it can be reassigned at runtime; the initializer
     * registers and reads the performance logging flag through it.
     */
    public static String PERFORMANCE_ENABLE_LOG = "PERFORMANCE ENABLE LOG";

    /**
     * Although it is named like a value, the initializer uses this string as a preference key and
     * stores "5000" under it.
     */
    public final static String DEFAULT_THRESHOLD_VALUE = "2000000000";

    public static final String THRESHOLD_VALUE = "THRESHOLD VALUE";

    public static final String ENABLE_EDITOR_IN_PERFORMANCE_MODE = Messages.OPEN_IN_PERFORMANCE_ANALYSIS_MODE_YMSG;

    public static final String THRFSHOLD_VALUE_ROWS_FOR_TABLE = Messages.THRESHOLD_VALUE_ROWS_FOR_TABLE_XFLD;

    public static final String NOTE_FOR_THRESHOLD_CROSSED = Messages.NOTE_FOR_THRESHOLD_CROSSED_YMSG;

    public static final String MAXIMUM_ALLOWED_ROWS_FOR_TABLE = Messages.MAXIMUM_ALLOWED_ROWS_FOR_TABLE_XMSG;

    public static final String MASS_COPY_PREFERENCE_STORE_SELECTION = "Mass Copy preference store";
    
    public static final String ENABLE_DATA_PREVIEW_IN_DEFAULT_QUERY_MODE = "Execute the default query on data preview";

}
