/*
 * Supplies the Eclipse Properties view with read-only details of the SQL procedure open in an
 * editor. The constructor takes the SQLScriptProperties object out of the editor's parser and
 * builds a fixed descriptor list. getPropertyValue then maps each descriptor id to a value from
 * those parsed properties. When the parse left a field empty, it falls back to the editor's
 * resource service or the user's schema. initSQLProperties can be called again later to pick up a
 * newer parse. Nothing can be written back, because the set and reset methods do nothing.
 */
package com.sap.ndb.studio.sql.editor.properties;

import com.sap.ndb.studio.sql.editor.editors.AbstractSQLPageEditor;
import com.sap.ndb.studio.sql.editor.i18n.Messages;
import com.sap.ndb.studio.sql.parser.api.types.SQLScriptProperties;
import com.sap.ndb.studio.sql.parser.common.SQLSemanticParser;
import com.sap.ndb.studio.sql.parser.types.LanguageData;
import com.sap.ndb.studio.sql.parser.types.SecurityData;
import com.sap.ndb.studio.tools.common.info.UserInformation;

import java.util.ArrayList;
import java.util.Map;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public class SQLEditorProperties implements IPropertySource {

	// Properties keys
	public static String ID_NAME = Messages.PropertySource_Name_XFLD;
	/**
	 * These ids, like ID_NAME above, are localized messages used both as descriptor id and display
	 * name; getPropertyValue matches requests against them with equals.
	 */
	public static String ID_SCHEMA = Messages.PropertySource_Schema_XFLD;
	public static String ID_DEFAULT_SCHEMA = Messages.PropertySource_Default_Schema_XFLD;
	public static String ID_RUN_WITH = Messages.PropertySource_Run_With_XFLD;
	public static String ID_ACCESS_MODE = Messages.PropertySource_Access_Mode_XFLD;
	public static String ID_LANGUAGE = Messages.PropertySource_Language_XFLD;

	/**
	 * Stays null until a parse provides it; while null, every property reads as an empty string.
	 */
	protected SQLScriptProperties sqlScriptProperties;
	protected AbstractSQLPageEditor sqlEditor;
	/**
	 * Cache for the user's schema id, filled on the first request for the default schema when the
	 * parse names none.
	 */
	private String userDefaultSchema = null;

	// list of IPropertyDescriptor objects.
	private ArrayList<IPropertyDescriptor> descriptors = new ArrayList<IPropertyDescriptor>();

	/**
	 * Kept apart from the list so getDefaultSchema can hand out this one descriptor.
	 */
	private PropertyDescriptor defaultSchema;

	// ------------------------------------------------
	// Constructor and Updating the values
	// ------------------------------------------------

	public SQLEditorProperties(AbstractSQLPageEditor sqlEditor) {
		this.sqlEditor = sqlEditor;
		propertiesInitialization();
	}

	protected void propertiesInitialization() {
		initSQLProperties();
		initProperties();

	}

	protected void initSQLProperties() {

		// Assumes the editor's parser is a SQLSemanticParser; any other type fails the cast.
		SQLSemanticParser parser = (SQLSemanticParser) sqlEditor.getParserComponents().getRndParser();

		Map<String, Object> properties = parser.getProperties();

		// When the map is null or empty the previous sqlScriptProperties is kept, so a later call
		// after an empty parse still shows the last values.
		if (properties != null && properties.size() > 0) {
			// Entry keyed by the class name; if the key is absent this yields null.
			sqlScriptProperties = (SQLScriptProperties) properties.get(SQLScriptProperties.class.getName());
		}
	}

	protected void initProperties() {
		descriptors.add(new PropertyDescriptor(ID_NAME, ID_NAME));
		defaultSchema = new PropertyDescriptor(ID_DEFAULT_SCHEMA, ID_DEFAULT_SCHEMA);
		descriptors.add(defaultSchema);
		descriptors.add(new PropertyDescriptor(ID_SCHEMA, ID_SCHEMA));
		descriptors.add(new PropertyDescriptor(ID_RUN_WITH, ID_RUN_WITH));
		descriptors.add(new PropertyDescriptor(ID_ACCESS_MODE, ID_ACCESS_MODE));
		descriptors.add(new PropertyDescriptor(ID_LANGUAGE, ID_LANGUAGE));
	}

	/**
	 * Returns the property which is editable
	 */
	public Object getEditableValue() {
		return null;
	}

	/**
	 * Returns the property descriptors. Descriptors are used define an property
	 */
	public IPropertyDescriptor[] getPropertyDescriptors() {
		// Copies into a new array on every call, so callers cannot change the internal list.
		return (IPropertyDescriptor[]) descriptors.toArray(new IPropertyDescriptor[descriptors.size()]);
	}

	private String getName(String name) {
		char c = '\"';
		int size = name.length();

		// Strips one pair of surrounding double quotes: "\"MY_PROC\"" becomes MY_PROC, while
		// MY_PROC or a name quoted at only one end is returned unchanged.
		if (size > 0 && name.charAt(0) == c && name.charAt(size - 1) == c) {
			return name.substring(1, size - 1);
		}

		return name;
	}

	/**
	 * Returns the property value specified
	 */
	public Object getPropertyValue(Object id) {

		if (sqlScriptProperties == null) {
			return "";
		}

		// If the requested property is "Name" its value will be returned
		if (ID_NAME.equals(id)) {

			// An empty procedure name falls back to the resource service's qualified name,
			// returned as is without quote stripping.
			if (sqlScriptProperties.getProcedureName() == null || sqlScriptProperties.getProcedureName().length() == 0) {
				return sqlEditor.getResourceService().getProcedureQualifiedName();
			} else {
				return getName(sqlScriptProperties.getProcedureName());
			}

		} else if (ID_SCHEMA.equals(id)) {
			// If the requested property is "Schema" its value will be returned
			if (sqlScriptProperties.getSchemaName() == null || sqlScriptProperties.getSchemaName().length() == 0) {
				// An empty schema name falls back to the resource service's schema id, likewise
				// without quote stripping.
				return sqlEditor.getResourceService().getSchemaId();
			} else {
				return getName(sqlScriptProperties.getSchemaName());
			}
		} else if (ID_DEFAULT_SCHEMA.equals(id)) {
			// If the requested property is "Default Schema" its value will be
			// returned
			if (sqlScriptProperties.getDefaultSchemaName() == null) {
				// Both branches return the cached user schema; only a call that finds the cache
				// null fetches it through setUserDefaultSchema.
				if (userDefaultSchema == null) {
					setUserDefaultSchema();
				} else {
					return userDefaultSchema;
				}
				return userDefaultSchema;
			} else {
				// The parser's default schema is returned verbatim, without passing through
				// getName.
				return sqlScriptProperties.getDefaultSchemaName();
			}
		} else if (ID_RUN_WITH.equals(id)) {
			// If the requested property is "Run with" its value will be
			// returned
			if (sqlScriptProperties.getSeurityCode() == SecurityData.Invoker.getValue()) {
				// The security code is compared with the SecurityData values; NotDefined gives an
				// empty string and any other code falls through to the final empty string.
				return Messages.PropertySource_Invokers_Rights_XMSG;
			} else if (sqlScriptProperties.getSeurityCode() == SecurityData.Definer.getValue()) {
				return Messages.PropertySource_Definers_Rights_XMSG;
			} else if (sqlScriptProperties.getSeurityCode() == SecurityData.NotDefined.getValue()) {
				return new String();
			}
		} else if (ID_ACCESS_MODE.equals(id)) {
			// If the requested property is "Access Modes" its value will be
			// returned
			if (sqlScriptProperties.isReadOnly()) {
				return Messages.PropertySource_ACCESS_MODE_READ_ONLY_XFLD;
			} else {
				return Messages.PropertySource_ACCESS_MODE_READ_WRITE_XFLD;
			}
		} else if (ID_LANGUAGE.equals(id)) {
			if (sqlScriptProperties.getLanguage() == null) {
				// A null language shows the name of the default LanguageData constant.
				return LanguageData.getDefaultValue().name();
			} else {
				return sqlScriptProperties.getLanguage().name();
			}
		}
		// Reached for ids not matched above and for a security code outside the three listed.
		return "";
	}

	/**
	 * Only the default schema property is reported as set.
	 */
	public boolean isPropertySet(Object id) {

		if (ID_DEFAULT_SCHEMA.equals(id)) {
			return true;
		}

		return false;
	}

	/**
	 * Both setters are empty, so values edited in the view are neither stored nor reset.
	 */
	public void resetPropertyValue(Object id) {
	}

	public void setPropertyValue(Object id, Object value) {
	}

	// ------------------------------------------------
	// Getters and Setters
	// ------------------------------------------------

	protected AbstractSQLPageEditor getSqlEditor() {
		return sqlEditor;
	}

	protected ArrayList<IPropertyDescriptor> getDescriptors() {
		return descriptors;
	}

	protected SQLScriptProperties getSqlScriptProperties() {
		return sqlScriptProperties;
	}

	public PropertyDescriptor getDefaultSchema() {
		return defaultSchema;
	}

	public void setUserDefaultSchema() {
		// Overwrites the cache with the schema id of the user on the SAP system of the editor's
		// resource; being public, callers can use it to refresh the cached value.
		userDefaultSchema = UserInformation.getUserSchemaId(sqlEditor.getResource().getSAPSystem());
	}

}
