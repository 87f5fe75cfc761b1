package com.sap.ndb.studio.modeler.job.type.migrate.MigrateProcess;

import com.sap.ndb.studio.modeler.base.util.SQLDataTypesUtil;
import com.sap.ndb.studio.sql.model.datatypes.SQLDataType;
import com.sap.ndb.studio.sql.preference.SQLStudioPreferences;

import java.util.ArrayList;

/**
 * Text parsing helpers for function and table type scripts. Object and schema names are read from
 * double-quoted identifiers only.
 */
public class SQLScriptParser {
	
	
	/**
	 * Method Fetches the object name and it's schema name from function or generated table type's script 
	 * @param script : For e.g., "CREATE FUNCTION "MYSCHEMA"."SP_IN_OUT" ( ..."
	 * @return : For e.g., String[0] = "MYSCHEMA" and String[1] = "SP_IN_OUT"
	 */
	public static String[] getObjectSchemaNames(String script) {
		String[] names = new String[2]; // names[0] will contain Schema name and names[1] will contain the corresponding Object name
		String modifiedScript = processScript(new String(script));
		String schema = null, object = null, scriptPart = null;
		// Only text before the first "(" is scanned, so quoted names in a parameter list are
		// ignored.
		if(modifiedScript.indexOf("(") > -1) {
			scriptPart = modifiedScript.substring(0, modifiedScript.indexOf("("));
		} else {
			scriptPart = modifiedScript;
		}
		int quoteIndex = -1;
		for(int i = 0; i < scriptPart.length(); i++) {
			if(scriptPart.charAt(i) == '"'){
				if(quoteIndex < 0) {
					quoteIndex = i;
				} else  {
					// The first quoted name becomes the schema and each later one overwrites the
					// object, so the last quoted name before "(" wins. Unquoted names leave the
					// entries null.
					if(schema == null){
						schema = scriptPart.substring(quoteIndex+1, i);
					} else {
						object = scriptPart.substring(quoteIndex+1, i);
					}
					quoteIndex = -1;
				}
			}
		}
		names[0] = schema;
		names[1] = object;
		return names;
	}

	
	/**
	 * This method replaces carriage returns, newlines and tabs with spaces and collapses runs of whitespace between words
	 * @param script
	 * @return
	 */
	public static String processScript (String script) {
		String modifiedScript = new String(script);
		// The second pattern collapses two or more whitespace characters only between word
		// characters, e.g. "A   B" becomes "A B" while "(   A" stays.
		return modifiedScript.replaceAll("\\r|\\n|\\t"," ").replaceAll("\\b\\s{2,}\\b"," ");
	}
	
	
	/**
	 * This method fetches the columns of table type, and populates the corresponding ColumnModel object
	 * @param script : The complete script for the table type object
	 * @return The list of ColumnModel objects
	 */
	public static ArrayList<ColumnModel> getTableTypeColumns(String script) {
		ArrayList<ColumnModel> columns = new ArrayList<ColumnModel>();
		String modifiedScript = processScript(new String(script));
		// The column list spans the first "(" to the last ")", so length brackets inside stay in.
		int openBracket = modifiedScript.indexOf("(");
		int closeBracket = modifiedScript.lastIndexOf(")");
		String tabDef = modifiedScript.substring(openBracket+1, closeBracket);
		tabDef = removeCommentsFromTableTypeDefinition(tabDef);
		tabDef = tabDef.replaceAll("\"","").replaceAll("\\r|\\n|\\t"," ").replaceAll("\\b\\s{2,}\\b"," ").trim();
		// Splitting on every comma also splits "DECIMAL(10,2)" into two fields, which the branch
		// reading precision joins again.
		String[] fields = tabDef.split(",");
		if(fields != null && fields.length > 0) {
			for(int j = 0; j < fields.length; j++) {				
				ColumnModel column = new ColumnModel();
				fields[j] = fields[j].trim();
				String nameType = fields[j];
				int beginBracketIndex = fields[j].indexOf("(");
				int endBracketIndex = fields[j].indexOf(")");
				if(beginBracketIndex > 0) {
					nameType = fields[j].substring(0, beginBracketIndex);
					if(endBracketIndex > 0) {
						column.setLength(fields[j].substring(beginBracketIndex + 1, endBracketIndex).trim());
					} else  {
						// E.g. "AMOUNT DECIMAL(10" and "2)" give length "10" and precision "2".
						// The j++ skips the consumed field.
						column.setLength(fields[j].substring(beginBracketIndex + 1, fields[j].length()).trim());
						column.setPrecision(fields[j + 1].substring(0, fields[j + 1].indexOf(")")).trim());
						j++;
					}
				}
				if(nameType != null) {
					// Each field needs a name and a type separated by one space. With fewer than
					// two tokens, names[1] throws ArrayIndexOutOfBoundsException.
					String[] names = nameType.split(" ");
					column.setName(names[0].toUpperCase().trim());
					column.setDataType(names[1].toUpperCase().trim());
				}
				
				columns.add(column);
			}
		}
		return columns;
	}
	
	
	/**
	 * This method returns the parameters parsed from the function signature
	 * @param script : The complete script for the function object
	 * @return The list of FunctionParameterModel objects
	 */
	public static ArrayList<FunctionParameterModel> getFunctionParameters(String script) {
		ArrayList<FunctionParameterModel> parameters = new ArrayList<FunctionParameterModel>();
		// The signature runs from the first "(" to the first ")".
		String signature_old = new String(script.substring(script.indexOf("(")+1, script.indexOf(")")));
		String signature = processScript(signature_old);
		String[] paramArray = signature.split(",");
		for(String param : paramArray) {
			String[] paramParts = param.split(" ");
			ArrayList<String> paramList = new ArrayList<String>();
			for(String  paramPart : paramParts) {
				if(!paramPart.equals(""))
					paramList.add(paramPart);
			}
			// Tokens are read in threes: direction, name and data type, e.g. "IN A INTEGER".
			for(int paramIndex = 0; paramIndex < paramList.size(); paramIndex+=3) {
				FunctionParameterModel parameter = new FunctionParameterModel();
				parameter.setType(paramList.get(paramIndex).toString());
				parameter.setName(paramList.get(paramIndex + 1).toString());
				SQLDataType sqlDataType = SQLDataTypesUtil.getDataType(paramList.get(paramIndex + 2).toString());
				// A type unknown to SQLDataTypesUtil is treated as a table type, read from its
				// quoted schema and name.
				if(sqlDataType == null){
					parameter.setTableType(true);
					String[] names = getObjectSchemaNames(paramList.get(paramIndex + 2).toString());
					parameter.setDataType(names[1]);
					parameter.setDataTypeSchema(names[0]);
				} else {
					parameter.setDataType(paramList.get(paramIndex +2).toString());
				}
				parameters.add(parameter);
			}
		}
		return parameters;
	}
	
	
	/**
	 * This method extracts out the body of the function
	 * @param script : The complete script for the function 
	 * @param isFunction : A boolean value for whether in consideration object is a function
	 * @return The actual code in the body of the function
	 */
	public static String getScriptBody(String script, boolean isFunction) {
		String scriptBody = null;
		String modifiedScript = new String(script);
		if(isFunction) {
			// The signature is taken to end at the first ")".
			int endSignatureIndex = modifiedScript.indexOf(")");
			String afterSignatureString = modifiedScript.substring(endSignatureIndex + 1, modifiedScript.length());
			// The body runs from the first BEGIN after the signature to the last END, both matched
			// case-sensitively. END is added again with the command separator from
			// SQLStudioPreferences. Returns null when isFunction is false.
			int beginIndex = afterSignatureString.indexOf("BEGIN"), endIndex = afterSignatureString.lastIndexOf("END");
			scriptBody = afterSignatureString.substring(beginIndex, endIndex) + "\n" + "END" + (new SQLStudioPreferences()).getCmdSeparator();
		}
		return scriptBody;
	}
	
	
	/**
	 * This method strips off all comments from table type definition
	 * @param script: The complete script for table type definition
	 * @return The same script without any comments
	 */
	public static String removeCommentsFromTableTypeDefinition(String script) {
		int loopIndex = 0, fromIndex = 0, endIndex = 0;
		StringBuffer modifiedScript =  new StringBuffer(script);
		while(modifiedScript.indexOf("/*", loopIndex) > -1) {
			// Each block comment, delimiters included, becomes one space; "--" comments are left
			// in.
			fromIndex = modifiedScript.indexOf("/*", loopIndex);
			endIndex = modifiedScript.indexOf("*/", loopIndex);
			modifiedScript.replace(fromIndex, endIndex + 2, " ");
			loopIndex = fromIndex + 2;
		}
		return modifiedScript.toString();
	}

}
