/*
 * Builds a two-level tree of function names. A root Input, titled with the functions message,
 * holds five category Inputs: conversion, string, mathematical, date and misc. Each category holds
 * one SubInput per name, such as "strlen()". The name arrays are per-instance fields. functions()
 * first appends the extra names through addMoreFunctions and then walks the arrays, while the
 * getters hand out copies of the arrays as they stand at the time of the call.
 */
package com.sap.ndb.studio.view.ui.expressioneditor;

import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Functions { 
private IViewContext context;
	String[] conversionfun = {"int()","float()","double()","sdfloat()","decfloat()","fixed()","string()","raw()","date()","daydate()",
			"longdate()","time()","secondtime()"};
	String[] implisitfun;
	String[] stringfun={"strlen()","midstr()","leftstr()","rightstr()",
			"instr()","hextoraw()","rawtohex()","ltrim()","rtrim()","trim()",
			"lpad()","rpad()","replace()"};
	String[] mathamaticalfun = {"sign()","abs()","round()","rounddown()"};
	String[] datefun = {"utctolocal()","localtoutc()","utcnow()","weekday()","now()","daysbetween()",
	"secondsbetween()","component()","addseconds()","adddays()","format()"};
	String[] miscfun = {"if()","in()","case()","isnull()"};

	public Functions(){}
	
	 public Functions(IViewContext context) {
			this.context = context;
		}

	public Input functions(){
		
		// The category nodes are attached to the root before they get their children. The order of
		// the addChild calls fixes the order of the root's children: conversion, string,
		// mathematical, date, misc.
		Input functions = new Input(Messages.FUNCTIONS_XTIT);
		Input conversionfunctions = new Input(Messages.CONVERSION_FUNCTIONS_XTXT);
		Input stringfunctions = new Input(Messages.STRING_FUNCTIONS_XTXT);
		Input mathamaticalfunctions = new Input(Messages.MATHEMATICAL_FUNCTIONS_XTXT);
		Input datefunctions = new Input(Messages.DATE_FUNCTIONS_XTXT);
		Input miscfunctions = new Input(Messages.MISC_FUNCTIONS_XTXT);
		
		functions.addChild(conversionfunctions);
		functions.addChild(stringfunctions);
		functions.addChild(mathamaticalfunctions);
		functions.addChild(datefunctions);
		functions.addChild(miscfunctions);
		
		// Must run before the loops so the extra names appear in the tree. It reassigns the fields
		// on this instance, so every call to functions() appends the extras again: a second call
		// lists seconddate() twice under conversion.
		addMoreFunctions();
		
		for(String confun : conversionfun){
			SubInput coninput = new SubInput(confun);
			conversionfunctions.addChild(coninput);
		}
		
		for(String strfun : stringfun){
			SubInput strinput = new SubInput(strfun);
			stringfunctions.addChild(strinput);
		}
		
for(String matfun : mathamaticalfun){
	SubInput matinput = new SubInput(matfun);
	mathamaticalfunctions.addChild(matinput);
		}

for(String datfun : datefun){
	SubInput dateinput = new SubInput(datfun);
	datefunctions.addChild(dateinput);
		}

for(String misfun : miscfun){
	SubInput miscinput = new SubInput(misfun);
	miscfunctions.addChild(miscinput);
		}
		
		
	return functions;
	}
	

	/**
	 * Returns a copy, so callers cannot change the instance's array. Before functions() runs the
	 * copy holds only the base names, and afterwards it holds the extras too.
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
	 * Each category's extras go after its base names. The mathematical list gains nothing because
	 * its extra array is empty.
	 */
	private void addMoreFunctions() {
		String[] conversionFunction = { "seconddate()" };
		conversionfun = addFunctions(conversionfun, conversionFunction);

		String[] stringFunctions = { "midstru()", "upper()", "lower()", "rightstru()", "chars()", "charpos()" };
		stringfun = addFunctions(stringfun, stringFunctions);

		String[] mathefunctions = new String[] {};
		mathamaticalfun = addFunctions(mathamaticalfun, mathefunctions);

		String[] dateFunctions = { "quarter()" };
		datefun = addFunctions(datefun, dateFunctions);

		String[] miscFunctions = { "min()", "max()", "sqladd()" };
		miscfun = addFunctions(miscfun, miscFunctions);

	}

	/**
	 * 
	 * @param first
	 * @param second
	 * @return String[]
	 * @Description This method will add the two string arrays passed to it.
	 *              This function will be used to add more functions to the
	 *              functions object.
	 */
	private String[] addFunctions(String[] first, String[] second) {
		// The result keeps first's entries and then second's, so the 4 base misc names plus min,
		// max and sqladd give 7. Both arrays must be non-null, since first.length and
		// second.length are read directly.
		List<String> both = new ArrayList<String>(first.length + second.length);
		Collections.addAll(both, first);
		Collections.addAll(both, second);
		return both.toArray(new String[both.size()]);
	}

}
