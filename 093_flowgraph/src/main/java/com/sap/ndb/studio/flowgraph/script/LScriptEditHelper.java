/*
 * Highlights a C++-like script dialect and writes its main signature, listing every table type of
 * the node as a Table parameter whose columns are rendered by LDataType.toString. Parameter names
 * are lower-cased before the keyword check inherited from SimpleScriptEditHelper, so a table named
 * "If" becomes "if_".
 */
package com.sap.ndb.studio.flowgraph.script;

import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.ScriptNode;
import com.sap.ndb.studio.flowgraph.model.TableType;

import java.util.List;

public class LScriptEditHelper extends SimpleScriptEditHelper {

	/**
	 * Serves both keyword highlighting and, through isLegalParameterName, the '_' suffix added to
	 * parameter names that clash with a keyword.
	 */
	private static final String[] KEYWORDS =
	{
		"and",
		"and_eq",
		"asm",
		"auto",
		"bitand",
		"bitor",
		"break",
		"case",
		"catch",
		"class",
		"compl",
		"const",
		"const_cast",
		"continue",
		"default",
		"delete",
		"do",
		"dynamic_cast",
		"each",
		"else",
		"enum",
		"explicit",
		"export",
		"extern",
		"false",
		"for",
		"foreach",
		"friend",
		"goto",
		"if",
		"import",
		"inline",
		"mutable",
		"namespace",
		"new",
		"not",
		"not_qe",
		"operator",
		"or",
		"or_eq",
		"private",
		"protected",
		"public",
		"register",
		"reinterpret_cast",
		"return",
		"signed",
		"sizeof",
		"static",
		"static_cast",
		"struct",
		"switch",
		"template",
		"this",
		"throw",
		"true",
		"try",
		"typedef",
		"typeid",
		"typename",
		"union",
		"unsigned",
		"using",
		"virtual",
		"volatile",
		"while",
		"xor",
		"xor_eq",
		"END_OF_MAIN"			
	};
	
    /**
     * Type spellings, each listed with and without a "Null" prefix.
     */
    protected static final String[] DATA_TYPES = { 
    	"Double",
    	"String",
    	"FixedString",
    	"Float",
    	"Int32",
    	"Fixed8",
    	"Fixed12",
    	"Fixed16",
    	"Bool",
    	"Date",
    	"Time",
    	"Timestamp",
    	"DecFloat16",
    	"DecFloat34",
    	"CSRaw",
    	"SecondDate",
    	"NullDouble",
    	"NullString",
    	"NullFixedString",
    	"NullFloat",
    	"NullInt32",
    	"NullFixed8",
    	"NullFixed12",
    	"NullFixed16",
    	"NullBool",
    	"NullDate",
    	"NullTime",
    	"NullTimestamp",
    	"NullDecFloat16",
    	"NullDecFloat34",
    	"NullCSRaw",
    	"NullSecondDate"
    	
    };
	
	public LScriptEditHelper() {
		super(KEYWORDS, "//", "/*", "*/", true, "\n{\n", "\n}\n");
	}
	
	@Override
	protected String normalizeParameterName(String paramName)
	{
		return paramName.toLowerCase();
	}
	
	@Override
	public String generateSignature(ScriptNode node)
	{
		// Each table type goes on its own line followed by a comma; the final comma is cut before
		// the closing parenthesis, and a node without table types gives "export Void main()".
		StringBuilder signature = new StringBuilder("export Void main(");
		List<TableType> tableTypes = node.getAllTableTypes();
		if (!tableTypes.isEmpty())
		{
			for (TableType tableType : tableTypes)
				signature.append("\n\t ").append(tableTypeToParam(tableType, tableType.isInput(), true)).append(",");

			signature.setLength(signature.length() - 1);
		}
		signature.append(")");
		return signature.toString();
	}
	
	/**
	 * Renders one parameter: an output named "Out" with one non-nullable Int32 column "ID" gives
	 * Table<Int32 "ID"> & out, while an input at index 0 gives Table<Int32 "ID"> "%P0%" in, since
	 * generateSignature passes isInput() as withInputTag.
	 */
	private String tableTypeToParam(TableType tableType, boolean withInputTag, boolean withIOInfo)
	{
		StringBuffer result = new StringBuffer();

		result.append("Table<");
		List<Attribute> attlist = tableType.getAttributes();
		if (!attlist.isEmpty()) {
			for (Attribute att : attlist) {

				LDataType type = new LDataType(att);
				result.append(type + " \"" + att.getName() + "\",");
			}
			// Drops the comma after the last column.
			result.setLength(result.length() - 1);
		}
		result.append("> ");
		
    	// The tag number is this table's index among all of the node's table types.
    	String inputTag = new StringBuilder("\"%P").append(tableType.getNode().getAllTableTypes().indexOf(tableType)).append("%\"").toString();

    	result.append((withInputTag ? inputTag + " " : "") + (withIOInfo && tableType.isOutput() ? "& " : ""));

    	result.append(getSafeParameterName(tableType));
    	return result.toString();
	}
}
