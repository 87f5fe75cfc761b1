/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.impl.util): helpers of the rule editor. */
package com.sap.brms.rom.edit.impl.util;

import com.sap.brms.rom.edit.ConditionStubEntry;
import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.VocabularyEntry;
import com.sap.brms.rom.edit.impl.IVocabulary;
import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.alias.BaseAlias;
import com.sap.ndb.rules.alias.DataType;
import com.sap.ndb.rules.alias.EnumeratedData;
import com.sap.ndb.rules.alias.StaticValueAlias;
import com.sap.ndb.rules.utils.AliassetUtil;
import com.sap.ndb.rules.utils.PrimitiveUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Lookups the rule editor needs: aliases by name, default values by type, the vocabulary of a
 * condition.
 */
public final class RuleEditorHelper {

	private RuleEditorHelper() {
	}

	/**
	 * Finds an alias by its name, ignoring case.
	 *
	 * @param aliasSet the alias set
	 * @param localeCode the language of the name, null for the default
	 * @param aliasName the name
	 * @return the alias, or null
	 */
	public static BaseAlias getAlias(AliasSet aliasSet, String localeCode, String aliasName) {
		if (aliasSet == null || aliasName == null) {
			return null;
		}
		for (BaseAlias alias : aliasSet.getBasealias()) {
			String name = alias.getAliasName(localeCode);
			if (aliasName.equalsIgnoreCase(name)) {
				return alias;
			}
		}
		return null;
	}

	/**
	 * The value a new cell of the alias's type starts with: the first value of its value list
	 * (its data type), else 0 for numbers, false for booleans, today for dates and an empty text
	 * otherwise.
	 *
	 * @param alias the alias
	 * @param vocabulary the vocabulary with the value lists
	 * @return the default value as text
	 */
	public static String getDefaultValueForType(BaseAlias alias, IVocabulary vocabulary) {
		String type = alias != null ? alias.getReturnType() : null;
		AliasSet aliasSet = vocabulary != null ? vocabulary.getAliasset() : null;
		DataType dataType = aliasSet != null && type != null ? AliassetUtil.getDataType(aliasSet, type) : null;
		if (dataType != null && !dataType.getEnumdata().isEmpty()) {
			EnumeratedData first = dataType.getEnumdata().get(0);
			StaticValueAlias value = first.getStaticalias();
			if (value != null && value.getValue() != null) {
				// The value itself, so that it reads without the alias set.
				String base = dataType.getBasetype();
				return base == null || ExpressionParser.isText(base) ? "'" + value.getValue().replace("'", "''") + "'" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						: value.getValue();
			}
		}
		String javaType = PrimitiveUtil.getJavaTypeForSQLType(type);
		if (PrimitiveUtil.canBeTreatedAsNumeric(javaType) || PrimitiveUtil.canBeTreatedAsNumeric(type)) {
			return "0"; //$NON-NLS-1$
		}
		if (PrimitiveUtil.canBeTreatedAsBoolean(javaType) || PrimitiveUtil.canBeTreatedAsBoolean(type)) {
			return "false"; //$NON-NLS-1$
		}
		if (PrimitiveUtil.canBeTreatedAsDate(javaType) || PrimitiveUtil.canBeTreatedAsDate(type)) {
			return "'" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "'"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return "''"; //$NON-NLS-1$
	}

	/**
	 * @param condition a condition of a decision table
	 * @return the first vocabulary entry of the condition's decision table, or null
	 */
	public static VocabularyEntry getVocabularyEntry(ConditionStubEntry condition) {
		if (condition == null || !(condition.getParent() instanceof DecisionTableEntry)) {
			return null;
		}
		IVocabulary vocabulary = ((DecisionTableEntry) condition.getParent()).getVocabulary();
		VocabularyEntry[] entries = vocabulary != null ? vocabulary.getVocabulatyEntries() : null;
		return entries != null && entries.length > 0 ? entries[0] : null;
	}
}
