/*
 * Builds a two-level tree for choosing expression functions: a root Input, five category Inputs,
 * and one SubInput leaf per name in the matching array field. The arrays are instance state that
 * functions() reads each time it runs. The getters hand out copies of them, and the private
 * addMoreFunctions grows them through addFunctions, which changes what later trees contain.
 */
package com.sap.ndb.studio.expressioneditor.inputs;

import com.sap.ndb.studio.expressioneditor.i18.Messages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Functions {
	
		/**
		 * Leaf labels in display order; each entry is the bare function name with empty
		 * parentheses.
		 */
		String[] conversionfun = { "int()","float()","double()","sdfloat()","decfloat()","fixed()","string()","raw()","date()",
							"daydate()","longdate()","time()","secondtime()"};
		
		String[] implisitfun;
		
		String[] stringfun = { "strlen()","midstr()","leftstr()","rightstr()","instr()","hextoraw()","rawtohex()","ltrim()","rtrim()",
							  "trim()","lpad()","rpad()","replace()", };
			
		String[] mathamaticalfun ={"sign()","abs()","round()","rounddown()"}; 
		
		String[] datefun = {"utctolocal()","localtoutc()","utcnow()","weekday()","now()","daysbetween()","secondsbetween()",
							"component()","addseconds()","adddays()","format()"};
	
		String[] miscfun = {"if()","in()","case()","isnull()"};
	
	
	
	
	/**
	 * Returns a fresh tree on each call, with categories in the fixed order conversion, string,
	 * mathematical, date, miscellaneous.
	 */
	public Input functions()
	{

		Input functions=new Input(Messages.FUNCTIONS_XTIT);
		
		Input conversionfunctions=new Input(Messages.CONVERSION_FUNCTIONS_XTXT);
		Input stringfunctions=new Input(Messages.STRING_FUNCTIONS_XTXT);
		Input mathamaticalfunctions=new Input(Messages.MATHEMATICAL_FUNCTIONS_XTXT);
		Input datefunctions=new Input(Messages.DATE_FUNCTIONS_XTXT);
		Input miscfunctions=new Input(Messages.MISC_FUNCTIONS_XTXT);
		
		// Categories are attached before they are filled. This works because addChild stores the
		// reference, so leaves added below still show up under the root.
		functions.addChild(conversionfunctions);
		functions.addChild(stringfunctions);
		functions.addChild(mathamaticalfunctions);
		functions.addChild(datefunctions);
		functions.addChild(miscfunctions);
		
		
		
		for(String confun:conversionfun)
		{
			SubInput coninput=new SubInput(confun);
			
			conversionfunctions.addChild(coninput);
		}
		
		for(String strfun:stringfun)
		{
			SubInput strinput=new SubInput(strfun);
			
			stringfunctions.addChild(strinput);
		}
		for(String matfun:mathamaticalfun)
		{
			SubInput matinput=new SubInput(matfun);
			
			mathamaticalfunctions.addChild(matinput);
		}
		for(String datfun:datefun)
		{
			SubInput dateinput=new SubInput(datfun);
			
			datefunctions.addChild(dateinput);
		}
		for(String misfun:miscfun)
		{
			SubInput miscinput=new SubInput(misfun);
			
			miscfunctions.addChild(miscinput);
		}
		return (functions);
		}
		/**
		 * Returns a copy, so callers cannot change the arrays the tree is built from.
		 */
		public String[] getConversionFunctions() {
			return conversionfun != null ? conversionfun.clone() : null;
		}
		public String[] getStringFunctions() {
			return stringfun != null ? stringfun.clone() : null;
		}
		public String[] getMathematicalFunctions() {
			return mathamaticalfun != null ? mathamaticalfun.clone() : null;
		}
		public String[] getDateFunctions() {
			return datefun != null ? datefun.clone() : null;
		}
		public String[] getMiscFunctions() {
			return miscfun != null ? miscfun.clone() : null;
		}
		
		/**
		 * Replaces each array with a longer copy that has extra names appended, e.g. the misc
		 * array grows from 4 to 7 entries. The empty math list leaves that array's contents
		 * unchanged.
		 */
		private void addMoreFunctions(){
			String[] conversionFunction = {"seconddate()"};
			conversionfun = addFunctions (conversionfun, conversionFunction);
			
			String[] stringFunctions = {"midstru()","upper()","lower()","rightstru()","chars()","charpos()"};
			stringfun = addFunctions(stringfun,stringFunctions);
			
			String[] mathefunctions = {};
			mathamaticalfun = addFunctions(mathamaticalfun,mathefunctions);
			
			String[] dateFunctions = {"quarter()"};
			datefun = addFunctions(datefun,dateFunctions);
			
			String[] miscFunctions = {"min()", "max()", "sqladd()"};
			miscfun = addFunctions(miscfun,miscFunctions);
		}
		
		/**
		 * Concatenates first and then second, keeping their order; both arrays must be non-null.
		 */
		private String[] addFunctions (String[] first, String[] second){
			
			List<String>both = new ArrayList<String>(first.length + second.length);
			Collections.addAll(both, first);
			Collections.addAll(both, second);
			return both.toArray(new String[both.size()]);
		}
	}
