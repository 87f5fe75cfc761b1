/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit.impl.util): the SQL functions of rule expressions. */
package com.sap.brms.rom.edit.impl.util;

import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.ndb.rules.alias.Alias;
import com.sap.ndb.rules.alias.AliasFactory;
import com.sap.ndb.rules.alias.Member;
import com.sap.ndb.rules.alias.MethodParam;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.Descriptions;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Knows the SQL functions that rule expressions may call and makes an alias for each: a member
 * named after the function, with its return type and parameter types.
 */
public final class SQLFunctionGenerator {

	private static final String NUMBER = "DECIMAL"; //$NON-NLS-1$
	private static final String INTEGER = "INTEGER"; //$NON-NLS-1$
	private static final String TEXT = "NVARCHAR"; //$NON-NLS-1$
	private static final String DATE = "DATE"; //$NON-NLS-1$
	private static final String TIMESTAMP = "TIMESTAMP"; //$NON-NLS-1$

	private static final SQLFunctionGenerator INSTANCE = new SQLFunctionGenerator();

	/** Function name, then return type and parameter types. */
	private final Map<String, String[]> functions = new LinkedHashMap<String, String[]>();

	private SQLFunctionGenerator() {
		add("ABS", NUMBER, NUMBER); //$NON-NLS-1$
		add("CEIL", NUMBER, NUMBER); //$NON-NLS-1$
		add("FLOOR", NUMBER, NUMBER); //$NON-NLS-1$
		add("ROUND", NUMBER, NUMBER, INTEGER); //$NON-NLS-1$
		add("MOD", INTEGER, INTEGER, INTEGER); //$NON-NLS-1$
		add("POWER", NUMBER, NUMBER, NUMBER); //$NON-NLS-1$
		add("SQRT", NUMBER, NUMBER); //$NON-NLS-1$
		add("EXP", NUMBER, NUMBER); //$NON-NLS-1$
		add("LN", NUMBER, NUMBER); //$NON-NLS-1$
		add("SIGN", INTEGER, NUMBER); //$NON-NLS-1$
		add("UPPER", TEXT, TEXT); //$NON-NLS-1$
		add("LOWER", TEXT, TEXT); //$NON-NLS-1$
		add("LTRIM", TEXT, TEXT); //$NON-NLS-1$
		add("RTRIM", TEXT, TEXT); //$NON-NLS-1$
		add("LENGTH", INTEGER, TEXT); //$NON-NLS-1$
		add("CONCAT", TEXT, TEXT, TEXT); //$NON-NLS-1$
		add("LEFT", TEXT, TEXT, INTEGER); //$NON-NLS-1$
		add("RIGHT", TEXT, TEXT, INTEGER); //$NON-NLS-1$
		add("SUBSTRING", TEXT, TEXT, INTEGER, INTEGER); //$NON-NLS-1$
		add("REPLACE", TEXT, TEXT, TEXT, TEXT); //$NON-NLS-1$
		add("LOCATE", INTEGER, TEXT, TEXT); //$NON-NLS-1$
		add("TO_INTEGER", INTEGER, TEXT); //$NON-NLS-1$
		add("TO_DECIMAL", NUMBER, TEXT); //$NON-NLS-1$
		add("TO_VARCHAR", TEXT, TEXT); //$NON-NLS-1$
		add("TO_DATE", DATE, TEXT); //$NON-NLS-1$
		add("ADD_DAYS", DATE, DATE, INTEGER); //$NON-NLS-1$
		add("ADD_MONTHS", DATE, DATE, INTEGER); //$NON-NLS-1$
		add("ADD_YEARS", DATE, DATE, INTEGER); //$NON-NLS-1$
		add("DAYS_BETWEEN", INTEGER, DATE, DATE); //$NON-NLS-1$
		add("YEAR", INTEGER, DATE); //$NON-NLS-1$
		add("MONTH", INTEGER, DATE); //$NON-NLS-1$
		add("DAYOFMONTH", INTEGER, DATE); //$NON-NLS-1$
		add("CURRENT_DATE", DATE); //$NON-NLS-1$
		add("CURRENT_TIMESTAMP", TIMESTAMP); //$NON-NLS-1$
	}

	private void add(String name, String returnType, String... parameterTypes) {
		String[] signature = new String[parameterTypes.length + 1];
		signature[0] = returnType;
		System.arraycopy(parameterTypes, 0, signature, 1, parameterTypes.length);
		functions.put(name, signature);
	}

	/**
	 * @return the generator
	 */
	public static SQLFunctionGenerator getInstance() {
		return INSTANCE;
	}

	/**
	 * Makes the alias of a SQL function; the name is matched ignoring case.
	 *
	 * @param name the function name
	 * @return a new alias for the function, or null if there is no such function
	 * @throws RuleEditorException if the name is empty
	 */
	public Alias getFunctionAlias(String name) throws RuleEditorException {
		if (name == null || name.trim().length() == 0) {
			throw new RuleEditorException("Function name can not be empty"); //$NON-NLS-1$
		}
		String key = name.trim().toUpperCase(Locale.ENGLISH);
		String[] signature = functions.get(key);
		if (signature == null) {
			return null;
		}
		Member member = AliasFactory.eINSTANCE.createMember();
		member.setMembername(key);
		member.setReturntype(signature[0]);
		for (int i = 1; i < signature.length; i++) {
			MethodParam param = AliasFactory.eINSTANCE.createMethodParam();
			param.setType(signature[i]);
			member.getMethodParam().add(param);
		}
		Alias alias = AliasFactory.eINSTANCE.createAlias();
		alias.setId(EcoreUtil.generateUUID());
		alias.setMember(member);
		Descriptions descriptions = BaseFactory.eINSTANCE.createDescriptions();
		descriptions.setDefaultDescription(key);
		alias.setDescriptions(descriptions);
		return alias;
	}
}
