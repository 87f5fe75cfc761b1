/*
 * Renders rule expressions and actions as readable text, replacing references with their alias
 * names for a given locale. The list form walks each expression, adding operators and brackets
 * around the text from the single-expression form. The single-expression form calls functionAlias
 * for function references. functionAlias calls back into the single-expression form for each
 * argument with isArgument set, so nested calls are rendered recursively.
 */
package com.sap.ndb.rules.utils;

import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.alias.BaseAlias;
import com.sap.ndb.rules.core.AbstractReference;
import com.sap.ndb.rules.core.Action;
import com.sap.ndb.rules.core.Argument;
import com.sap.ndb.rules.core.Reference;
import com.sap.ndb.rules.core.SimpleExp;

import org.eclipse.emf.common.util.EList;

public class AliasHelper {

	public static final String SPACE = " ";
	public static final String OPEN_BRACKET = "(";
	public static final String CLOSE_BRACKET = ")";
	public static final String DOUBLE_QUOTE = "\"";
	public static final String SINGLE_QUOTE = "'";

	public static String getAliasedString(SimpleExp exp,
			AliasSet aliasSet, String localeCode, boolean isArgument) {

		AbstractReference ref = exp.getAbstractreference();

		// Alias lookup happens only when both a reference and an alias set exist. A plain
		// reference with no alias falls through to the expression's own readable text.
		if (ref != null && aliasSet != null) {

			if (ref instanceof Reference) {

				// function references are rendered with their aliased arguments
				return functionAlias((Reference) ref, aliasSet, localeCode);
			} else {
				BaseAlias alias = aliasSet.getAlias(ref);
				if (alias != null) {
					// return actual alias
					return DOUBLE_QUOTE + alias.getAliasName(localeCode)
							+ DOUBLE_QUOTE;
				}
			}

		} else {

			// non-numeric argument values are quoted as strings
			if (isArgument) {

				String type = exp.getType();

				// A numeric type yields a bare value such as 5, any other type yields a quoted one
				// such as 'abc'. Outside arguments the readable text at the end is used instead.
				if (!PrimitiveUtil.canBeTreatedAsNumeric(type)) {

					return "\'" + exp.getPrimitive().getValue() + "\'";
				} else {
					return exp.getPrimitive().getValue();
				}
			}
		}
		return exp.toReadableString();
	}
	
	private static String functionAlias(Reference ref, AliasSet aliasSet,
			String localeCode) {

		// The whole call is wrapped in one pair of double quotes with the method name lower-cased,
		// e.g. MAX with arguments 5 and 7 becomes "max( 5 , 7 )". With no arguments only "max" is
		// produced.
		StringBuffer sb = new StringBuffer(DOUBLE_QUOTE + ref.getMethod().toLowerCase());

		EList<Argument> arguments = ref.getArgument();
		int argsListSize = arguments.size();
		if (argsListSize > 0) {
			sb.append("( ");
			for (int i = 0; i < argsListSize; i++) {

				if (i > 0) {
					sb.append(" , ");
				}

				Argument argument = (Argument) arguments.get(i);
				sb.append(getAliasedString(argument.getSimpleexp(), aliasSet,
						localeCode, true));
			}
			sb.append(" )");
		}
		sb.append(DOUBLE_QUOTE);
		return sb.toString();
	}
	
	public static String getAliasedString(EList<SimpleExp> expList,
			AliasSet aliasSet, String localeCode, boolean isArgument) {

		StringBuffer strbuffer = new StringBuffer();
		int expCount = 1;
		for (SimpleExp exp : expList) {
			if (expCount > 1) {
				strbuffer.append(SPACE);
			}

			// Operators are written only when the list has more than one expression, and then
			// before each expression including the first. The final trim removes any leading or
			// trailing spaces.
			if (expList.size() != 1) {
				strbuffer.append(exp.getOperator().getLiteral() + SPACE);
			}

			for (int j = 0; j < exp.getOpenbracket(); j++) {
				strbuffer.append(OPEN_BRACKET);
			}

			strbuffer.append(getAliasedString(exp, aliasSet, localeCode,
					isArgument));

			for (int j = 0; j < exp.getClosebracket(); j++) {
				strbuffer.append(CLOSE_BRACKET);
			}

			expCount += 1;
		}
		return strbuffer.toString().trim();
	}

	public static String getAliasedString(EList<SimpleExp> expList,
			AliasSet aliasSet, String localeCode) {
		return getAliasedString(expList, aliasSet, localeCode, false);
	}
	
	/**
	 * Returns the aliased expression for the given rule action
	 * 
	 * @param action
	 * @param aliasSet
	 * @param localeCode
	 */
	 public static String getAliasedString(Action action, AliasSet aliasSet, String localeCode)
	 {
		    AliasSet aSet[] = new AliasSet[1];
			aSet[0] = aliasSet;
			
			// The result is the action type label followed by the action's own readable text.
			String s = action.toReadableString();
			return getActionTypeString(action) + s;
	 }

	 public static String getActionTypeString(Action action)
	 {
		    String s = "";



			// Type value 0 gets the fixed label "Assign :: ". Every other type uses its enum
			// toString with no separator added.
			switch(action.getType().getValue())
			{

				case 0 :
					s = "Assign :: ";
					break;
				default:
					s = ((action.getType()).toString());
			}
			return s;
	}
}
