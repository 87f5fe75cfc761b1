package com.sap.ndb.studio.rules.utils;

import com.sap.brms.rom.edit.DataTypeEntry;
import com.sap.brms.rom.edit.DefinitionEntry;
import com.sap.ndb.rules.utils.InputValidator;
import com.sap.ndb.studio.bi.model.variable.ValueListEntry;
import com.sap.ndb.studio.bi.model.variable.ValueType;
import com.sap.ndb.studio.rules.dialogs.VariableDialogData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Helpers for the variables (definitions) of a decision table vocabulary: the name of the data
 * type that holds the value list of a static-list variable, copying what the variable dialog
 * collected into a definition, and checking names and values the user entered.
 */
public final class VariableUtil {

	/** Suffix of the data type that holds the value list of a static-list variable. */
	private static final String DATA_TYPE_SUFFIX = "_VALUES"; //$NON-NLS-1$

	/** Reserved words of the database's SQL, which cannot name a variable. */
	private static final Set<String> RESERVED_WORDS = new HashSet<String>(Arrays.asList("ALL", "ALTER", "AS", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			"BEFORE", "BEGIN", "BOTH", "CASE", "CHAR", "CONDITION", "CONNECT", "CROSS", "CUBE", "CURRENT_CONNECTION", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
			"CURRENT_DATE", "CURRENT_SCHEMA", "CURRENT_TIME", "CURRENT_TIMESTAMP", "CURRENT_TRANSACTION_ISOLATION_LEVEL", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			"CURRENT_USER", "CURRENT_UTCDATE", "CURRENT_UTCTIME", "CURRENT_UTCTIMESTAMP", "CURRVAL", "CURSOR", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
			"DECLARE", "DISTINCT", "ELSE", "ELSEIF", "END", "EXCEPT", "EXCEPTION", "EXEC", "FALSE", "FOR", "FROM", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
			"FULL", "GROUP", "HAVING", "IF", "IN", "INNER", "INOUT", "INTERSECT", "INTO", "IS", "JOIN", "LEADING", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
			"LEFT", "LIMIT", "LOOP", "MINUS", "NATURAL", "NCHAR", "NEXTVAL", "NULL", "ON", "ORDER", "OUT", "PRIOR", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
			"RETURN", "RETURNS", "REVERSE", "RIGHT", "ROLLUP", "ROWID", "SELECT", "SESSION_USER", "SET", "SQL", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
			"START", "SYSUUID", "TABLESAMPLE", "TOP", "TRAILING", "TRUE", "UNION", "UNKNOWN", "USING", "UTCTIMESTAMP", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
			"VALUES", "WHEN", "WHERE", "WHILE", "WITH")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$

	private VariableUtil() {
		// static helpers only
	}

	/**
	 * The name of the data type that holds the value list of a static-list variable. It is derived
	 * from the variable name, so renaming the variable renames its data type the same way.
	 *
	 * @param variableName the name of the variable
	 * @return the name of its value list data type
	 */
	public static String getDataTypeName(String variableName) {
		return variableName + DATA_TYPE_SUFFIX;
	}

	/**
	 * Adds the values of the value list the user entered in the dialog to the data type.
	 *
	 * @param dialogData what the variable dialog collected
	 * @param dataType the data type of the static-list variable
	 */
	public static void setEnumeratedData(VariableDialogData dialogData, DataTypeEntry dataType) {
		List<ValueListEntry> values = dialogData.getEnumerationData();
		if (values == null) {
			return;
		}
		for (ValueListEntry value : values) {
			if (value != null && value.getName() != null) {
				dataType.addEnumeratedData(value.getName(), value.getDescriptions());
			}
		}
	}

	/**
	 * Copies what the variable dialog collected into the definition: description, type (the
	 * value list data type for a static list, else the chosen type), length, scale, kind of
	 * values and default value.
	 *
	 * @param dialogData what the variable dialog collected
	 * @param definition the definition to update
	 * @param isEnum whether the variable takes its values from a static list
	 */
	public static void updateDefinitionWithDialogData(VariableDialogData dialogData, DefinitionEntry definition,
			boolean isEnum) {
		definition.setDescription(dialogData.getVariableDescription());
		if (isEnum) {
			definition.setReturnType(getDataTypeName(dialogData.getVariableName()));
			definition.setValueType(ValueType.STATIC_LIST.getLiteral());
		} else {
			definition.setReturnType(dialogData.getReturntype());
			definition.setValueType(null);
		}
		definition.setLength(dialogData.getLength());
		definition.setScale(dialogData.getScale());
		String defaultValue = dialogData.getDefaultValue();
		definition.setDefaultValue(defaultValue != null ? defaultValue.trim() : null);
	}

	/**
	 * Whether the name is a reserved word of the database's SQL (in any case).
	 *
	 * @param name the name the user entered
	 * @return true if the name cannot be used for a variable
	 */
	public static boolean isHANAKeyword(String name) {
		return name != null && RESERVED_WORDS.contains(name.trim().toUpperCase(Locale.ENGLISH));
	}

	/**
	 * Whether the text is a value of the SQL type: numbers for the numeric types, one character
	 * for CHAR, a date (yyyy-MM-dd), time (HH:mm:ss) or timestamp (yyyy-MM-dd HH:mm:ss) for the
	 * date types; text types accept any text.
	 *
	 * @param type the SQL type
	 * @param value the value the user entered
	 * @return true if the value fits the type
	 */
	public static boolean isValidCompatibleValue(String type, String value) {
		if (type == null || value == null) {
			return false;
		}
		String sqlType = type.trim().toUpperCase(Locale.ENGLISH);
		if ("DATE".equals(sqlType)) { //$NON-NLS-1$
			return isDate(value, "yyyy-MM-dd"); //$NON-NLS-1$
		}
		if ("TIME".equals(sqlType)) { //$NON-NLS-1$
			return isDate(value, "HH:mm:ss"); //$NON-NLS-1$
		}
		if ("TIMESTAMP".equals(sqlType) || "SECONDDATE".equals(sqlType)) { //$NON-NLS-1$ //$NON-NLS-2$
			return isDate(value, "yyyy-MM-dd HH:mm:ss") || isDate(value, "yyyy-MM-dd"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if ("DECIMAL".equals(sqlType) || "REAL".equals(sqlType)) { //$NON-NLS-1$ //$NON-NLS-2$
			return InputValidator.isValidPrimitiveInput("DOUBLE", value.trim()); //$NON-NLS-1$
		}
		return InputValidator.isValidPrimitiveInput(sqlType, value.trim());
	}

	private static boolean isDate(String value, String pattern) {
		SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
		format.setLenient(false);
		try {
			String text = value.trim();
			format.parse(text);
			return text.length() == pattern.length();
		} catch (ParseException e) {
			return false;
		}
	}
}
