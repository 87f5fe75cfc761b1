/*
 * Builds the function-completion vocabulary for the formula expression editor from fixed signature
 * strings such as "midstr(string,int)". getKeywords fills a Keywords set, creating one if none is
 * given, by running the five create methods. Each create method turns every signature into a
 * Keyword. The Keyword's inserted text and description are the full signature, its colored text is
 * the name before the parenthesis, and each method then adds its category's extra list.
 * getBasicFormula searches the same static arrays to expand a partial or differently cased name
 * into the first matching full signature.
 */
package com.sap.ndb.studio.view.ui.expressioneditor;

import com.sap.ndb.studio.expressioneditor.keywords.Keywords;

import com.sap.ndb.studio.expressioneditor.keywords.Keyword;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.ui.base.context.IBaseContext;

public class FormulaKeywords {

	/**
	 * getKeywords passes this to Keywords.setSeparators. It holds space, the arithmetic and
	 * comparison signs, punctuation, both quote kinds, every bracket pair and the two line-break
	 * characters.
	 */
	private final static String CONST_SEPARATORS = " */+-.,;:!\"'()[]{}<>%=\r\n";
	/**
	 * Each entry is a whole signature, and the text before its first "(" becomes the colored text,
	 * so every entry must contain "(". Overloads share a name; date appears seven times.
	 * getBasicFormula returns the first entry that matches, so the order inside an array decides
	 * which overload a name expands to: "date" gives "date(stringarg)".
	 */
	private static String[] conversionFunctions = { "int(arg)", "float(arg)", "double(arg)", "sdfloat(arg)", "decfloat(arg)", "fixed(arg,int,int)",
			"string(arg)", "raw(arg)", "date(stringarg)", "date(fixedarg)", "date(int,int)", "date(int,int,int)", "date(int,int,int,int)",
			"date(int,int,int,int,int)", "date(int,int,int,int,int,int)", "longdate(stringarg)", "longdate(fixedarg)", "longdate(int,int,int)",
			"longdate(int,int,int,int)", "longdate(int,int,int,int,int)", "longdate(int,int,int,int,int,int)",
			"longdate(int,int,int,int,int,int,int)", "daydate(string)", "daydate(string,string)", "daydate(int,int,int)", "time(string)",
			"time(fixedarg)", "time(int,int)", "time(int,int,int)", "secondtime(string)", "secondtime(string,string)", "secondtime(int,int,int)" };

	/**
	 * Added after the base conversion list when isMoreFunctionsSupported allows it, and searched
	 * right after that list by getBasicFormula.
	 */
	private static String[] moreConversionFunctions = { "seconddate(string)", "seconddate(int,int,int,int,int,int)" };
	private static String[] miscFunctions = { "if(intarg,arg2,arg3)", "in(arg1,arg2)", "case(arg1,default)",
			"case(arg1,cmp1,value1,cmp2,value2,default)", "isnull(arg1)" };
	private static String[] moreMiscFunctions = { "min(arg1,arg2,arg3)", "max(arg1,arg2,arg3)", "sqladd(arg1,arg2)" };
	private static String[] dateFunctions = { "utctolocal(datearg,timezonearg)", "localtoutc(datearg,timezonearg)", "utcnow()",
			"weekday(date)", "now()", "daysbetween(date1,date2)", "daysbetween(daydate1,daydate2)",
			"daysbetween(seconddate1,seconddate2)", "daysbetween(longdate1,longdate2)", "secondsbetween(seconddate1,seconddate2)",
			"secondsbetween(longdate1,longdate2)", "component(date,int)", "component(longdate,int)",
			"component(seconddate,int)", "component(daydate,int)", "component(time,int)", "component(secondtime,int)",
			"addseconds(date,int)", "addseconds(seconddate,decfloat)", "addseconds(longdate,decfloat)",
			"adddays(date,int)", "adddays(daydate,int)", "adddays(seconddate,int)", "adddays(longdate,int)",
			"format(longdate,string)" };
	private static String[] moreDateFunctions = { "quarter(date)", "quarter(date,month)" };

	private static String[] mathFunctions = { "sign(double)", "sign(time)", "sign(date)", "abs(int)", "abs(double)",
			"abs(decfloat)", "abs(time)", "round(double,int)", "rounddown(double,int)" };
	/**
	 * Empty, so its loops in createMathFunctions and getBasicFormula add and match nothing.
	 */
	private static String[] moreMathefunctions = {};

	private static String[] stringFunctions = { "strlen(string)", "midstr(string,int)", "midstr(string,int,int)",
			"leftstr(string,int)", "rightstr(string,int)", "instr(string,string)", "hextoraw(string)",
			"rawtohex(string)", "ltrim(string)", "ltrim(string,string)",
			"rtrim(string)", "rtrim(string,string)","trim(string)", "trim(string,string)",
			"lpad(string,int)", "lpad(string,int,string)", "rpad(string,int)",
			"rpad(string,int,string)", "replace(string,string,string)" };
	private static String[] moreStringFunctions = {"midstru(string,int)", "midstru(string,int,int)",
		"upper(string)", "lower(string)", "rightstru(string,int)", "chars(string)", "charpos(string,int)"};
	
	public FormulaKeywords() {
	}

	/**
	 * Creates and returns formula keywords.
	 * 
	 * @return formula keywords
	 */
	public static Keywords getKeywords(Keywords keywords) {

		// Passes a null context, and isMoreFunctionsSupported ignores the context, so the extra
		// lists are still included.
		return getKeywords(null, keywords);
	}

	public static Keywords getKeywords() {
		// The single null argument resolves to the Keywords overload, the only one-argument form,
		// so this builds and returns a new case-insensitive set.
		return getKeywords(null);
	}

	public static Keywords getKeywords(IBaseContext context, Keywords keywords) {
		// A null set is replaced by one that ignores case; a set passed in is filled in place and
		// is the same object returned.
		if (keywords == null) {
			keywords = new Keywords(Keywords.CaseSensitivity.NotCaseSensitive);
		}

		// Categories are added in the order conversion, math, date, misc, string. getBasicFormula
		// searches conversion, math, date, misc, string, each followed by its extra list.
		createConversionFunctions(context, keywords);

		createMathFunctions(context, keywords);

		createDateFunctions(context, keywords);

		createMiscFunctions(context, keywords);

		createStringFunctions(context, keywords);

		// Applied last, and also to a set the caller passed in.
		keywords.setSeparators(CONST_SEPARATORS);

		return keywords;
	}

	/**
	 * Same pattern as the other create methods. Each signature becomes a Keyword with the function
	 * text attribute, the full signature as inserted text and description, the bare name as
	 * colored text, and the formula icon. The extra list follows with the same settings.
	 */
	private static void createStringFunctions(IBaseContext context, Keywords keywords) {
		for (String keywordString : stringFunctions) {
			Keyword keyword = new Keyword(keywordString);
			keyword.setTextAttribute(ExpressionEditorPanel.FUNCTION_ATTRBUTE);
			keyword.setInsertedText(keywordString);
			keyword.setColoredText(getColouredtext(keywordString));
			keyword.setDescription(keywordString);
			keyword.setImage(FrameworkIcons.Small.getFormula(true));
			keywords.addKeyword(keyword);
		}
		// isMoreFunctionsSupported is true for every context, so moreStringFunctions is always
		// added after the base list; the same holds in the other create methods.
		if (isMoreFunctionsSupported(context)) {
			for (String keywordString : FormulaKeywords.moreStringFunctions) {
				Keyword keyword = new Keyword(keywordString);
				keyword.setTextAttribute(ExpressionEditorPanel.FUNCTION_ATTRBUTE);
				keyword.setInsertedText(keywordString);
				keyword.setColoredText(getColouredtext(keywordString));
				keyword.setDescription(keywordString);
				keyword.setImage(FrameworkIcons.Small.getFormula(true));
				keywords.addKeyword(keyword);
			}
		}
	}

	private static void createMiscFunctions(IBaseContext context, Keywords keywords) {
		for (String keywordString : miscFunctions) {
			Keyword keyword = new Keyword(keywordString);
			keyword.setTextAttribute(ExpressionEditorPanel.FUNCTION_ATTRBUTE);
			keyword.setDescription(keywordString);
			keyword.setInsertedText(keywordString);
			keyword.setColoredText(getColouredtext(keywordString));
			keyword.setImage(FrameworkIcons.Small.getFormula(true));
			keywords.addKeyword(keyword);
		}
		if (isMoreFunctionsSupported(context)) {
			for (String keywordString : FormulaKeywords.moreMiscFunctions) {
				Keyword keyword = new Keyword(keywordString);
				keyword.setTextAttribute(ExpressionEditorPanel.FUNCTION_ATTRBUTE);
				keyword.setDescription(keywordString);
				keyword.setInsertedText(keywordString);
				keyword.setColoredText(getColouredtext(keywordString));
				keyword.setImage(FrameworkIcons.Small.getFormula(true));
				keywords.addKeyword(keyword);
			}
		}

	}

	private static void createDateFunctions(IBaseContext context, Keywords keywords) {
		for (String keywordString : dateFunctions) {
			Keyword keyword = new Keyword(keywordString);
			keyword.setTextAttribute(ExpressionEditorPanel.FUNCTION_ATTRBUTE);
			keyword.setDescription(keywordString);
			keyword.setInsertedText(keywordString);
			keyword.setColoredText(getColouredtext(keywordString));
			keyword.setImage(FrameworkIcons.Small.getFormula(true));
			keywords.addKeyword(keyword);
		}
		if (isMoreFunctionsSupported(context)) {
			for (String keywordString : FormulaKeywords.moreDateFunctions) {
				Keyword keyword = new Keyword(keywordString);
				keyword.setTextAttribute(ExpressionEditorPanel.FUNCTION_ATTRBUTE);
				keyword.setDescription(keywordString);
				keyword.setInsertedText(keywordString);
				keyword.setColoredText(getColouredtext(keywordString));
				keyword.setImage(FrameworkIcons.Small.getFormula(true));
				keywords.addKeyword(keyword);
			}
		}
	}

	private static void createMathFunctions(IBaseContext context, Keywords keywords) {
		for (String keywordString : mathFunctions) {
			Keyword keyword = new Keyword(keywordString);
			keyword.setTextAttribute(ExpressionEditorPanel.FUNCTION_ATTRBUTE);
			keyword.setDescription(keywordString);
			keyword.setInsertedText(keywordString);
			keyword.setColoredText(getColouredtext(keywordString));
			keyword.setImage(FrameworkIcons.Small.getFormula(true));
			keywords.addKeyword(keyword);
		}
		if (isMoreFunctionsSupported(context)) {
			for (String keywordString : FormulaKeywords.moreMathefunctions) {
				Keyword keyword = new Keyword(keywordString);
				keyword.setTextAttribute(ExpressionEditorPanel.FUNCTION_ATTRBUTE);
				keyword.setDescription(keywordString);
				keyword.setInsertedText(keywordString);
				keyword.setColoredText(getColouredtext(keywordString));
				keyword.setImage(FrameworkIcons.Small.getFormula(true));
				keywords.addKeyword(keyword);
			}
		}
	}

	private static void createConversionFunctions(IBaseContext context, Keywords keywords) {
		for (String keywordString : conversionFunctions) {
			Keyword keyword = new Keyword(keywordString);
			keyword.setTextAttribute(ExpressionEditorPanel.FUNCTION_ATTRBUTE);
			keyword.setDescription(keywordString);
			keyword.setInsertedText(keywordString);
			keyword.setColoredText(getColouredtext(keywordString));
			keyword.setImage(FrameworkIcons.Small.getFormula(true));
			keywords.addKeyword(keyword);
		}
		if (isMoreFunctionsSupported(context)) {
			for (String keywordString : FormulaKeywords.moreConversionFunctions) {
				Keyword keyword = new Keyword(keywordString);
				keyword.setTextAttribute(ExpressionEditorPanel.FUNCTION_ATTRBUTE);
				keyword.setDescription(keywordString);
				keyword.setInsertedText(keywordString);
				keyword.setColoredText(getColouredtext(keywordString));
				keyword.setImage(FrameworkIcons.Small.getFormula(true));
				keywords.addKeyword(keyword);
			}
		}
	}

	/**
	 * It get the colored text from the complete input function.
	 * 
	 * @param completetext
	 *            - complete input function.
	 * 
	 * @return - colored text.
	 */

	public static String getColouredtext(final String completetext) {

		if (completetext != null) {
			// Returns the text before the first "(", so "adddays(date,int)" gives "adddays". The
			// input must contain "(", because otherwise indexOf returns -1 and substring(0, -1)
			// throws StringIndexOutOfBoundsException. Null is returned unchanged.
			return (completetext.substring(0, completetext.indexOf("(")));
		}
		return completetext;
	}

	/**
	 * Finds the basic function for a given function. For example, If the input
	 * function is sdflo The output function should be sdfloat(arg)
	 * 
	 * @param function
	 *            - function to check.
	 * 
	 * @return - base function for the matched function.
	 */
	public static String getBasicFormula(String function) {

		// Null input returns null without searching.
		if (function != null) {

			// Lists are searched in the order conversion, more conversion, math, more math, date,
			// more date, misc, more misc, string, more string, and the first hit wins. So "in"
			// returns "int(arg)" from the conversion list before "in(arg1,arg2)" in misc is
			// reached.
			for (String keywordString : FormulaKeywords.conversionFunctions) {

				// Two tests are tried. The first is a case-sensitive prefix match, so "sdflo"
				// gives "sdfloat(arg)". The second is isMatched, which compares the names before
				// "(" ignoring case, so "IF(x)" fails the prefix test on every list but matches
				// "if(intarg,arg2,arg3)" in misc.
				if (keywordString.startsWith(function) || FormulaKeywords.isMatched(function, keywordString)) {
					return keywordString;
				}
			}
			for (String keywordString : FormulaKeywords.moreConversionFunctions) {

				if (keywordString.startsWith(function) || FormulaKeywords.isMatched(function, keywordString)) {
					return keywordString;
				}
			}
			for (String keywordString : FormulaKeywords.mathFunctions) {

				if (keywordString.startsWith(function) || FormulaKeywords.isMatched(function, keywordString)) {
					return keywordString;
				}
			}
			for (String keywordString : FormulaKeywords.moreMathefunctions) {

				if (keywordString.startsWith(function) || FormulaKeywords.isMatched(function, keywordString)) {
					return keywordString;
				}
			}
			for (String keywordString : FormulaKeywords.dateFunctions) {

				if (keywordString.startsWith(function) || FormulaKeywords.isMatched(function, keywordString)) {
					return keywordString;
				}
			}
			for (String keywordString : FormulaKeywords.moreDateFunctions) {

				if (keywordString.startsWith(function) || FormulaKeywords.isMatched(function, keywordString)) {
					return keywordString;
				}
			}
			for (String keywordString : FormulaKeywords.miscFunctions) {

				if (keywordString.startsWith(function) || FormulaKeywords.isMatched(function, keywordString)) {
					return keywordString;
				}
			}
			for (String keywordString : FormulaKeywords.moreMiscFunctions) {

				if (keywordString.startsWith(function) || FormulaKeywords.isMatched(function, keywordString)) {
					return keywordString;
				}
			}
			for (String keywordString : FormulaKeywords.stringFunctions) {

				if (keywordString.startsWith(function) || FormulaKeywords.isMatched(function, keywordString)) {
					return keywordString;
				}
			}
			for (String keywordString : FormulaKeywords.moreStringFunctions) {
				if (keywordString.startsWith(function) || FormulaKeywords.isMatched(function, keywordString)) {
					return keywordString;
				}
			}
			// Callers get null both when nothing matches and when the input is null.
			return null;

		}

		return null;

	}

	/**
	 * True only when function contains "(" and its name before the first "(" equals the keyword's
	 * name, ignoring case. A function without "(" is never matched here, so bare text relies on
	 * the prefix test in getBasicFormula.
	 */
	private static boolean isMatched(String function, String keywordString) {

		String functionName;
		String keywordStringName;
		if (function != null && keywordString != null) {

			if (function.contains("(")) {
				functionName = function.substring(0, function.indexOf("("));
			} else {
				return false;
			}

			if (keywordString.contains("(")) {
				keywordStringName = keywordString.substring(0, keywordString.indexOf("("));
			} else {
				// Keyword text without "(" falls back to a case-sensitive prefix test on the
				// function's name. Every entry in the static arrays has "(", so calls from
				// getBasicFormula never reach this branch.
				return keywordString.startsWith(functionName);
			}

			return functionName.equalsIgnoreCase(keywordStringName);
		} else {
			return false;
		}

	}

	private static boolean isMoreFunctionsSupported(IBaseContext context) {
		// The context is not consulted, so every caller, including those passing null, gets the
		// extra lists.
		return true;
	}
}
