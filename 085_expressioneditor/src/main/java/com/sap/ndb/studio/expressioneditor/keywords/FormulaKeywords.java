/*
 * Holds formula function signatures in category arrays, turns the base arrays into completion
 * Keywords registered on a Keywords set, and maps a typed function back to a full signature.
 * getKeywords registers only the five base arrays. getBasicFormula also searches the five arrays
 * prefixed with "more", in a fixed order where the first match wins. Each registered signature
 * must contain an opening parenthesis, because getColouredtext cuts the name at the first one.
 */
package com.sap.ndb.studio.expressioneditor.keywords;

import com.sap.ndb.studio.expressioneditor.Icons;
import com.sap.ndb.studio.expressioneditor.controls.ExpressionEditorPanel;

public class FormulaKeywords {
	
	
	/**
	 * Characters that end a word for the keyword set: whitespace, arithmetic and comparison signs,
	 * punctuation, quotes and brackets. They are set after all functions have been added.
	 */
	private static final String CONST_SEPARATORS =  " */+-.,;:!\"'()[]{}<>%=\r\n";
	public static final String OPEN_BRACE = "(";
	
	/**
	 * Overloads are separate entries sharing a name, so each gets its own completion keyword.
	 * getBasicFormula returns only the first one in array order, e.g. date(stringarg) for date(x).
	 */
	private static String[] conversionFunctions = { "int(arg)","float(arg)","double(arg)","sdfloat(arg)","decfloat(arg)","fixed(arg,int,int)",
							"string(arg)","raw(arg)","date(stringarg)","date(fixedarg)","date(int,int)","date(int,int,int)","date(int,int,int,int)","date(int,int,int,int,int)","date(int,int,int,int,int,int)",
							"longdate(stringarg)", "longdate(fixedarg)","longdate(int,int,int)","longdate(int,int,int,int)","longdate(int,int,int,int,int)","longdate(int,int,int,int,int,int)","longdate(int,int,int,int,int,int,int)",
							"daydate(string)","daydate(string,string)","daydate(int,int,int)",
							"time(string)","time(fixedarg)","time(int,int)","time(int,int,int)",
							"secondtime(string)","secondtime(string,string)","secondtime(int,int,int)"};
		
	/**
	 * Searched by getBasicFormula only; getKeywords never registers the "more" entries, so they
	 * get no completion keyword.
	 */
	private static String[] moreConversionFunctions = {"seconddate(string)","seconddate(int,int,int,int,int,int)"};		
	
		private static String[] miscFunctions = {"if(intarg,arg2,arg3)","in(arg1,arg2)","case(arg1,default)","case(arg1,cmp1,value1,cmp2,value2,default)",
													"isnull(arg1)" };
		
		private static String[] moreMiscFunctions = { "min(arg1,arg2,arg3)", "max(arg1,arg2,arg3)", "sqladd(arg1,arg2)"};
		
		private static String[] dateFunctions = {"utctolocal(datearg,timezonearg)","localtoutc(datearg,timezonearg)","utcnow()","weekday(date)","now()",
													"daysbetween(date1,date2)", "daysbetween(daydate1,daydate2)","daysbetween(seconddate1,seconddate2)", "daysbetween(longdate1,longdate2)",
													"secondsbetween(seconddate1,seconddate2)","secondsbetween(longdate1,longdate2)",
													"component(date,int)","component(longdate,int)","component(seconddate,int)","component(daydate,int)","component(time,int)","component(secondtime,int)",
													"addseconds(date,int)","addseconds(seconddate,decfloat)","addseconds(longdate,decfloat)",
													"adddays(date,int)","adddays(daydate,int)","adddays(seconddate,int)","adddays(longdate,int)","format(longdate,string)"};
		
		private static String[] moreDateFunctions = { "quarter(date)", "quarter(date,month)"};
												
		private static String[] mathFunctions = {"sign(double)","sign(time)","sign(date)","abs(int)","abs(double)","abs(decfloat)","abs(time)","round(double,int)",
													"rounddown(double,int)"};
		
		/**
		 * Empty, so its loop in getBasicFormula never matches.
		 */
		private static String[] moreMathefunctions = {};
													
		private static String[] stringFunctions = {"strlen(string)","midstr(string,int)","midstr(string,int,int)","leftstr(string,int)","rightstr(string,int)","instr(string,string)","hextoraw(string)",
													"rawtohex(string)","ltrim(string)","ltrim(string,string)","rtrim(string)","rtrim(string,string)","trim(string)","trim(string,string)","lpad(string,int)","lpad(string,int,string)",
													"rpad(string,int)","rpad(string,int,string)","replace(string,string,string)"};
		
		private static String[] moreStringFunctions = {"midstru(string,int)","midstru(string,int,int)","upper(string)","lower(string)","rightstru(string,int)","chars(string)","charpos(string,int)"}; 
		
		
		/**
		 * Same as getKeywords(null): a new case-insensitive set filled with the base functions.
		 */
		public static  Keywords getKeywords() {
			return getKeywords(null);
		}
		
		/** 
		 * @return	the given keywords (or new ones) extended by all formula functions.
		 */
		public static Keywords getKeywords(Keywords keywords) {
			// A null argument gets a new case-insensitive set. Otherwise the given set is extended
			// in place and returned, and its separators are overwritten.
			if (keywords == null) {
				keywords = new Keywords(Keywords.CaseSensitivity.NotCaseSensitive);
			}
			
			// Categories are registered in the order conversion, math, date, misc, string.
			createConversionFunctions(keywords);
			
			createMathFunctions(keywords);
			
			createDateFunctions(keywords);
			
			createMiscFunctions(keywords);
			
			createStringFunctions(keywords);

			keywords.setSeparators(CONST_SEPARATORS);
			
			return keywords;
		}

		
		/**
		 * Each keyword shows, inserts and describes the full signature, is highlighted with the
		 * function attribute and colours only the name, e.g. lpad(string,int) is coloured as lpad.
		 * The other create methods differ only in the array they read.
		 */
		private static void createStringFunctions(Keywords keywords) {
			for (String keywordString : stringFunctions) {
				Keyword keyword = new Keyword(keywordString);
				keyword.setTextAttribute(ExpressionEditorPanel.FUNCTION_ATTRBUTE);
				keyword.setInsertedText(keywordString);
				keyword.setColoredText(getColouredtext(keywordString));
				keyword.setDescription(keywordString);
				keyword.setImage(Icons.getFormula(true));
				keywords.addKeyword(keyword);
			}
			
		}

		private static void createMiscFunctions(Keywords keywords) {
			for (String keywordString : miscFunctions) {
				Keyword keyword = new Keyword(keywordString);
				keyword.setTextAttribute(ExpressionEditorPanel.FUNCTION_ATTRBUTE);
				keyword.setDescription(keywordString);
				keyword.setInsertedText(keywordString);
				keyword.setColoredText(getColouredtext(keywordString));
				keyword.setImage(Icons.getFormula(true));
				keywords.addKeyword(keyword);
			}
		}

		private static void createDateFunctions(Keywords keywords) {
			for (String keywordString : dateFunctions) {
				Keyword keyword = new Keyword(keywordString);
				keyword.setTextAttribute(ExpressionEditorPanel.FUNCTION_ATTRBUTE);
				keyword.setDescription(keywordString);
				keyword.setInsertedText(keywordString);
				keyword.setColoredText(getColouredtext(keywordString));
				keyword.setImage(Icons.getFormula(true));
				keywords.addKeyword(keyword);
			}
		}

		private static void createMathFunctions(Keywords keywords) {
			for (String keywordString : mathFunctions) {
				Keyword keyword = new Keyword(keywordString);
				keyword.setTextAttribute(ExpressionEditorPanel.FUNCTION_ATTRBUTE);
				keyword.setDescription(keywordString);
				keyword.setInsertedText(keywordString);
				keyword.setColoredText(getColouredtext(keywordString));
				keyword.setImage(Icons.getFormula(true));
				keywords.addKeyword(keyword);
			}
		}

		private static void createConversionFunctions(Keywords keywords) {
			for (String keywordString : conversionFunctions) {
				Keyword keyword = new Keyword(keywordString);
				keyword.setTextAttribute(ExpressionEditorPanel.FUNCTION_ATTRBUTE);
				keyword.setDescription(keywordString);
				keyword.setInsertedText(keywordString);
				keyword.setColoredText(getColouredtext(keywordString));
				keyword.setImage(Icons.getFormula(true));
				keywords.addKeyword(keyword);
			}
		}
		
		/**
		 * Returns the text before the first opening parenthesis, e.g. round(double,int) gives
		 * round. Null comes back as null. Non-null text must contain an opening parenthesis,
		 * because otherwise indexOf gives -1 as the substring end.
		 */
		public static String getColouredtext(String completetext)
		{
			
	    	
			if(completetext!=null)
			{
				
				return completetext.substring(0, completetext.indexOf("("));
			}
			
			
			return completetext;
			
			
		}
		
		
		/**
		 * Scans the arrays in the order conversion, math, date, misc, string, each base array
		 * before its "more" array. It returns the first signature that either starts with the
		 * input, case-sensitively, or passes isMatched. For d the first hit is double(arg), since
		 * it comes before every date entry. Null input or no match gives null.
		 */
		public static String getBasicFormula(String function){
			if(function != null){
				for (String keywordString : conversionFunctions) {
					if(keywordString.startsWith(function) || isMatched(function, keywordString)){
						return keywordString;
					}
				}
				
				for (String keywordString : moreConversionFunctions) {
					if(keywordString.startsWith(function) || isMatched(function, keywordString)){
						return keywordString;
					}
				}
				
				for (String keywordString : mathFunctions) {
					if(keywordString.startsWith(function) || isMatched(function, keywordString)){
						return keywordString;
					}
				}
				for (String keywordString : moreMathefunctions) {
					if(keywordString.startsWith(function) || isMatched(function, keywordString)){
						return keywordString;
					}
				}
				
				for (String keywordString : dateFunctions) {
					if(keywordString.startsWith(function) || isMatched(function, keywordString)){
						return keywordString;
					}
				}
				
				for (String keywordString : moreDateFunctions) {
					if(keywordString.startsWith(function) || isMatched(function, keywordString)){
						return keywordString;
					}
				}
				for (String keywordString : miscFunctions) {
					if(keywordString.startsWith(function) || isMatched(function, keywordString)){
						return keywordString;
					}
				}
				for (String keywordString : moreMiscFunctions) {
					if(keywordString.startsWith(function) || isMatched(function, keywordString)){
						return keywordString;
					}
				}
				for (String keywordString : stringFunctions) {
					if(keywordString.startsWith(function) || isMatched(function, keywordString)){
						return keywordString;
					}
				}
				for (String keywordString : moreStringFunctions) {
					if(keywordString.startsWith(function) || isMatched(function, keywordString)){
						return keywordString;
					}
				}
			}
			return null;
		}
		
		/**
		 * Applies only when the input has an opening parenthesis. The input's name before it is
		 * compared, ignoring case, with the signature's name, so ROUND(x matches round(double,int)
		 * although startsWith would not. A signature without a parenthesis is instead checked as
		 * starting with the input's name, case-sensitively.
		 */
		private static boolean isMatched(String function, String keywordString){
			 if((function != null) && (keywordString != null) && function.contains("(")){
				String functionName = function.substring(0, function.indexOf("("));
				if(keywordString.contains("(")){
					String keywordStringName = keywordString.substring(0, keywordString.indexOf("("));
					return functionName.equalsIgnoreCase(keywordStringName);
				}
				else{
					return keywordString.startsWith(functionName);
				}
			}
			return false;
		}
		
}
