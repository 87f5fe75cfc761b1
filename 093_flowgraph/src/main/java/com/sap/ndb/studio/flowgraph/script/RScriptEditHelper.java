/*
 * Handles R scripts with "#" line comments, no block comments and no body wrappers. The signature
 * has one line per input that loads its tag into a data frame, e.g. "filter_in_tab <-
 * as.data.frame(%P0%);".
 */
package com.sap.ndb.studio.flowgraph.script;

import com.sap.ndb.studio.flowgraph.model.ScriptNode;
import com.sap.ndb.studio.flowgraph.model.TableType;

public class RScriptEditHelper extends SimpleScriptEditHelper {

	private static final String[] KEYWORDS =
	{
		"if",
		"else",
		"ifelse",
		"repeat",
		"while",
		"switch",
		"function",
		"for",
		"in",
		"next",
		"break",
		"return",
		"TRUE",
		"FALSE",
		"NULL",
		"Inf",
		"NaN",
		"NA",
		"NA_integer_",
		"NA_real_",
		"NA_complex_",
		"NA_character_",
		"matrix",
		"vector",
		"cell",
		"list",
		"function"
	};
	
	public RScriptEditHelper() {
		super(KEYWORDS, "#", null, null, true, null, null);
	}

	@Override
	public String generateSignature(ScriptNode node)
	{
		StringBuilder signature = new StringBuilder();
		for (TableType input : node.getInputs()) {
			String name = getSafeParameterName(input);
			// Only node.getInputs() is walked, so outputs get no line.
			signature.append(name).append(" <- as.data.frame(").append(getInputTag(input)).append(");\n");
		}
		return signature.toString();
	}
	
	@Override
	public String getSafeParameterName(TableType tableType) {
		ScriptNode scriptNode = (ScriptNode)tableType.getNode();
		String nodeName = scriptNode.getName();
		String paramName = tableType.getName();
		return (nodeName.toLowerCase()) + "_" + paramName.toLowerCase() + "_tab";
	}
}
