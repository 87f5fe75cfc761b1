package com.sap.ndb.studio.modeler.job.type.migrate.MigrateProcess;

import java.net.URI;
import java.util.ArrayList;

/**
 * Rewrites function bodies for migration. It strips column view type prefixes, renames variables
 * and turns CALLS clauses into CALL statements.
 */
public class FunctionScriptModifier {
	/**
	 * The package cache is filled on the first prefix check. While it is empty, it is fetched
	 * again on every check.
	 */
	private ArrayList<String> packages = new ArrayList<String>();
	
	/**
	 * This method removes the two-character type prefix (I_, D_, H_) from column view names qualified with _SYS_BIC in the function procedure body.
	 * @param functionBody - The procedure body from which prefix needs to be removed
	 * @param uri - The URI of current repository model
	 * @return - The modified function body
	 */
	public String getColumnNamesAdjustedFunctionBody(String functionBody, URI uri) {
		String sysbicString = this.getDefaultColumnViewSchema();
		int sysbicStartIndex = 0, sysbicLength = this.getDefaultColumnViewSchemaLength();
		while(functionBody.indexOf(sysbicString, sysbicStartIndex) > -1) {
			sysbicStartIndex = functionBody.indexOf(sysbicString, sysbicStartIndex);
			int scanStartIndex = sysbicStartIndex;
			int startQuoteIndex = -1;
			boolean foundDot = false;
			for(int i = sysbicStartIndex + sysbicLength; i < functionBody.length(); i++) {
				// A dot must come before any quote counts. This skips the closing quote of a
				// quoted "_SYS_BIC", so the first quoted name after the dot is taken.
				if(functionBody.charAt(i) == '.') foundDot = true;
				if(foundDot && functionBody.charAt(i) == '"') {
					if(startQuoteIndex < 0) {
						startQuoteIndex = i;
						continue;	
					} else {
						String objectName = functionBody.substring(startQuoteIndex+1, i).trim();
						if(startsWithColumnNames(objectName, uri)){
							// Drops the two-character prefix and any spaces inside the quotes,
							// e.g. "_SYS_BIC"."I_pkg/view" becomes "_SYS_BIC"."pkg/view".
							functionBody = functionBody.substring(0, startQuoteIndex) + "\"" + objectName.substring(2, objectName.length()) + "\"" + functionBody.substring(i+1, functionBody.length());
						}
						startQuoteIndex = -1;
						// The next search resumes from the closing quote, past the occurrence just
						// handled.
						sysbicStartIndex = i;
						break;
					}
				}
			}
			// No quoted object name was completed after this occurrence: move past it
			if(sysbicStartIndex == scanStartIndex){
				if(sysbicStartIndex + sysbicLength < functionBody.length()) {
					sysbicStartIndex = sysbicStartIndex + sysbicLength;
					continue;					
				} else {
					break;
				}
			}
		}
		return functionBody;
	}
	
	/**
	 * This method fetches all packages under the current repository and verifies whether the object under consideration starts with a type prefix and package name
	 * @param objectName - The object name which is to be checked
	 * @param uri - THe URI of current repository model
	 * @return - True if objectName starts with "I_", "D_" or "H_" followed by a package name and "/", false otherwise.
	 */
	private boolean startsWithColumnNames(String objectName, URI uri) {
		boolean startsWithColumnNames = false;
		if(packages.size() == 0) {
			packages = getAllPackages(uri);
		}
		for(String pkg : packages) {
			// The "/" after the package keeps package "a" from matching "I_ab/view".
			if(objectName.startsWith("I_" + pkg + "/")){
				startsWithColumnNames = true;
				break;
			} else if(objectName.startsWith("D_" + pkg + "/")){
				startsWithColumnNames = true;
				break;
			} else if(objectName.startsWith("H_" + pkg + "/")){
				startsWithColumnNames = true;
				break;
			}
		}
		return startsWithColumnNames;
	}
	
	/**
	 * Returns the packages of the current repository; currently always an empty list.
	 * @param uri
	 * @return
	 */
	private ArrayList<String> getAllPackages(URI uri) {
		ArrayList<String> packages = new ArrayList<String>();
		
		return packages;
	}
	
	
	/**
	 * @return The name of default schema
	 */
	private String getDefaultColumnViewSchema() {
		return "_SYS_BIC";
	}
	
	/**
	 * 
	 * @return The length of getDefaultColumnViewSchema() method.
	 */
	private int getDefaultColumnViewSchemaLength() {
		return this.getDefaultColumnViewSchema().length();
	}
	
	/**
	 * This method changes names of the variables in the function body
	 * @param functionBody : The complete body of one function
	 * @param oldVariableName : This variable name will be replaced by the new one in the function body
	 * @param newVariableName : The new variable name that will replace the old one in the function body
	 * @return The function body, in which each occurrence of old variable name has been replaced by the new variable name 
	 */
	public String getVariablesAdjustedFunctionBody(String functionBody, String oldVariableName, String newVariableName) {
		// Matching is case-insensitive through an upper-case copy, but its indexes cut
		// functionBody. The copy is never updated, so positions only line up while both names have
		// the same length.
		String modifiedFunctionBody = new String(functionBody.toUpperCase());
		int variableStartIndex = 0, variableEndIndex = 0;
		while(modifiedFunctionBody.indexOf(oldVariableName.toUpperCase(), variableStartIndex) > -1) {
			variableStartIndex = modifiedFunctionBody.indexOf(oldVariableName.toUpperCase(), variableStartIndex);
			variableEndIndex = variableStartIndex + oldVariableName.length();
			functionBody = functionBody.substring(0, variableStartIndex) + newVariableName + functionBody.substring(variableEndIndex, functionBody.length());
			variableStartIndex += 3;
		}
		return functionBody;
	}
	
	/**
	 * This method replaces all "CALLS" clauses in the function body with "CALL" statements
	 * @param functionBody : The complete body of one function
	 * @param functionScripts : List of all functions being migrated at runtime
	 * @return The function body, in which each occurrence of function calls has been replaced by migrated callers
	 */
	public String getCallsAdjustedFunctionBody(String functionBody, ArrayList<SQLScriptPartDetail> functionScripts) {
		// Indexes found in this upper-case copy are applied to the original body.
		String modifiedFunctionBody = new String(functionBody.toUpperCase());
		int callsIndex = 0;
		while(modifiedFunctionBody.indexOf("CALLS ", callsIndex) > -1) {
			callsIndex = modifiedFunctionBody.indexOf("CALLS ", callsIndex);
			String fromCalls = functionBody.substring(callsIndex, functionBody.length() - 1);
			int firstQuoteIndex = -1, forthQuoteIndex = -1, count = 0;
			// Stops once the first and fourth quotes are found; together they bracket
			// "SCHEMA"."OBJECT" after CALLS.
			for(int i = 0; i < fromCalls.length() && !(firstQuoteIndex > 0 && forthQuoteIndex > 0); i++) {
				if(fromCalls.charAt(i) == '"') {
					count++;
					if(count == 1) {
						firstQuoteIndex = i;
					}
					if(count == 4) {
						forthQuoteIndex = i;
					}
				}
			}
			// The fragment has no "(", so getObjectSchemaNames reads both quoted names.
			String[] names = SQLScriptParser.getObjectSchemaNames(fromCalls.substring(firstQuoteIndex, forthQuoteIndex + 1));
			String newCallFunctionSchema = null;
			for(SQLScriptPartDetail script : functionScripts) {
				// The called function is looked up case-insensitively by its old schema and object
				// name.
				if(script.getObjectName().equalsIgnoreCase(names[1].trim()) && script.getSchemaName().equalsIgnoreCase(names[0].trim())) {
					newCallFunctionSchema = "\"" + script.getNewSchemaName() + "\"" + "." + "\"" + script.getNewObjectName() + "\"";
					break;
				}
			}
			// "CALLS ..." becomes a newline, "CALL " and the new quoted name; text after the
			// fourth quote is kept.
			functionBody = functionBody.substring(0, callsIndex) + "\n" +"CALL " + newCallFunctionSchema + fromCalls.substring(forthQuoteIndex + 1, fromCalls.length());
			if(newCallFunctionSchema != null) {
				callsIndex += newCallFunctionSchema.length();
			}
		}
		return functionBody;
	}

}
