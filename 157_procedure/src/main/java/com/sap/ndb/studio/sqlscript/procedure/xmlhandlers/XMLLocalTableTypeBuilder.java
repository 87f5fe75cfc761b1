/*
 * Parses local table type source text with a SQL semantic parser and turns each parsed table type
 * into a procedure XML fragment, a column clause or a column attribute object. The constructor
 * builds the parser and resolver once from the connected system, and the instance methods reuse
 * that pair, while the static getParserProperties lets callers pass their own. The three column
 * methods share one rule for the bracket values. A type for which isNeedPrecisionAndScale is false
 * gets a length only when it is above 0. Any other type gets a precision taken from the length, or
 * 34 when the length is 0, plus a scale taken from getPrecision when it is 0 or more.
 */
package com.sap.ndb.studio.sqlscript.procedure.xmlhandlers;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.sql.editor.parser.ParserVersion;
import com.sap.ndb.studio.sql.editor.xmlhandlers.TableColumnAttribute;
import com.sap.ndb.studio.sql.editor.xmlhandlers.XmlBasedProcedureUtils;
import com.sap.ndb.studio.sql.editor.xmlhandlers.XmlConstants;
import com.sap.ndb.studio.sql.parser.api.Dialect;
import com.sap.ndb.studio.sql.parser.api.SqlParserFactory;
import com.sap.ndb.studio.sql.parser.common.SQLSemanticParser;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.ndb.studio.sql.parser.types.TableType;
import com.sap.ndb.studio.sql.parser.types.VariableDefinition;
import com.sap.rnd.rndrt.IPadFileResolver;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;

public class XMLLocalTableTypeBuilder  {

	/**
	 * Set together by createParserAndResolver in the constructor and shared by every parse this
	 * instance runs.
	 */
	private SQLSemanticParser parser;
	private IPadFileResolver resolver;

	
	public XMLLocalTableTypeBuilder(ISAPSystem sapSystem) throws CoreException {
				
		createParserAndResolver(sapSystem);
	}


	private void createParserAndResolver(ISAPSystem sapSystem) throws CoreException {
	    ParserVersion pv = new ParserVersion(sapSystem, Dialect.DTPROCEDURETABLETYPE);
	    Float version = pv.getRelevantParserVersion();		
		// The single version read from the system is passed as both version arguments of the
		// factory.
		SqlParserFactory spf = new SqlParserFactory(Dialect.DTPROCEDURETABLETYPE, version, version);
	    this.parser = (SQLSemanticParser) spf.createParser();
	    this.resolver = spf.createResolver();
	}
	

	/**
	 * Returns one XML fragment per parsed table type, keyed by table name. A later table with the
	 * same name replaces the earlier entry, because HashMap.put overwrites it.
	 */
	public Map<String, String> buildLocalTableTypes( String localTableTypeContent) {
        Map<String, String> ttNameAndSefinition = new HashMap<String, String>();
        List<TableType> tableDefs = getParserProperties(localTableTypeContent);
        Iterator<TableType> it = tableDefs.iterator();
        String out = new String();
        TableType tableDef = null;
        while (it.hasNext()) {
        	tableDef = (TableType)it.next();
        	out = buildSingleTableXml(tableDef);
        	ttNameAndSefinition.put(tableDef.getTableName(), out);        	
        }
        
        return ttNameAndSefinition;
	}
	
	/**
	 * Runs the same parse as buildLocalTableTypes but keeps the parsed TableType objects instead
	 * of XML. Duplicate names also keep the last one.
	 */
	public HashMap<String, TableType> getTableNameAndProperties( String localTableTypeContent) {
        HashMap<String, TableType> parsedTables = new HashMap<String, TableType>();
        List<TableType> parserValues = getParserProperties(localTableTypeContent);
        Iterator<TableType> it = parserValues.iterator();
        String parsedName = null;
        TableType parsedType = null;
        while (it.hasNext()) {
        	parsedType = (TableType)it.next();
        	parsedName = parsedType.getTableName();
        	parsedTables.put(parsedName,parsedType);        	
        }
        
        return parsedTables;
	}

	/**
	 * 
	 * @param localTableTypeContent
	 * @return List of TableType       
	 */
	public static List<TableType> getParserProperties(String localTableTypeContent,
			SQLSemanticParser parser, IPadFileResolver resolver) {
		
    	// parseSource fills the parser's property map. The table types are read back under the
    	// fully qualified TableType class name and cast without a check to a list.
    	parser.parseSource(resolver, localTableTypeContent);
    	Map<String, Object> properties = parser.getProperties();    	
    	List<TableType> localTableTypes = (List<TableType>) properties.get(TableType.class.getName());
    	return localTableTypes;

	};

	/**
	 * Uses the parser and resolver created by the constructor.
	 */
	private List<TableType> getParserProperties(String localTableTypeContent) {
		return getParserProperties(localTableTypeContent, parser, resolver);
	}
	/**
	 * Writes an opening type tag whose id is the XML-escaped table name. It then adds one columns
	 * block per element in element order, and closes with a fixed _SYS_BIC schema tag. Every line
	 * ends with XmlConstants.LINE_DELIMITER.
	 */
	public String buildSingleTableXml(TableType tableType) {
		
		String out = new String("	<type xsi:type=\"DataTypes:TableDataType\" id=\"" + 
								XmlBasedProcedureUtils.formatStringforXML(tableType.getTableName()) + "\">" + XmlConstants.LINE_DELIMITER);
		Iterator<VariableDefinition> it = tableType.getElements().iterator();
        while (it.hasNext()) {        	
        	VariableDefinition def = (VariableDefinition)it.next();
        	out += buildTableColumnsXml(def);
        }

        out += "		<schema id=\"_SYS_BIC\"/>" + XmlConstants.LINE_DELIMITER;
      
		out += "	</type>" + XmlConstants.LINE_DELIMITER;
		return out;
        
	}
    
    /**
     * Builds a clause of the form "NAME TYPE (args)". Only the column name is XML-escaped; the
     * type id is written as it stands.
     */
    public String buildTableColumnsCreate(VariableDefinition def) { 
        DataType typeID = def.getType();
        String colName = XmlBasedProcedureUtils.formatStringforXML(def.getName());
    	String typeName = typeID.getTypeId();
        boolean isNeed = XmlBasedProcedureUtils.isNeedPrecisionAndScale(typeName);
        
    	String out = new String(colName + " " +  typeID.getTypeId());
        // Worked values: a type without precision and scale and with length 10 gives " (10)", and
        // with length 0 it gives no bracket. A type that needs them, with length 0 and precision
        // 2, gives " (34,2)".
        if (!isNeed && typeID.getLength()>0) {
        	out += " (" + typeID.getLength() + ")";
        } else if (isNeed) {
        	int length = typeID.getLength();
        	int precision = typeID.getPrecision();
        	// A zero length is replaced by 34 so the first bracket value is never 0.
        	if (length == 0) length = 34;
        	out += " (" + length; 
        	// A negative precision leaves out the second value, giving for example " (34)".
        	if (precision >= 0) out += "," + precision;
        	out += ")";
        }
    	return out;
    }

    /**
     * Applies the same rules as buildTableColumnsCreate, but stores the values as strings on a
     * TableColumnAttribute. The length goes to the precision attribute and getPrecision goes to
     * the scale. Attributes the branches do not reach are left unset. XMLLocalTableTypeParser uses
     * this for every column it converts.
     */
    public static TableColumnAttribute convertVariableDefinitionToTableColumnAttribute(VariableDefinition def) { 
        DataType typeID = def.getType();
        String typeName = typeID.getTypeId();
    	String colName = XmlBasedProcedureUtils.formatStringforXML(def.getName());
        boolean isNeed = XmlBasedProcedureUtils.isNeedPrecisionAndScale(typeName);
        
        TableColumnAttribute tca = new TableColumnAttribute(); 
        tca.setColumnName(colName);
        tca.setDatatypeSQLId(typeName);
        if (!isNeed && typeID.getLength()>0) {
        	Integer length = new Integer(typeID.getLength());
        	tca.setDatatypeSQLLength(length.toString());
        } else if (isNeed) {
        	Integer length = new Integer(typeID.getLength());
        	Integer precision = new Integer(typeID.getPrecision());
        	// Unboxes the Integer for the comparison with 0 and boxes 34 back in its place.
        	if (length == 0) length = 34;
        	tca.setDataTypeSQLPrecision(length.toString());
        	if (precision >= 0) {
            	tca.setDataTypeSQLScale(precision.toString());
        	}
        }
        

    	return tca;
    }

    /**
     * Emits a columns element with one datatypeSQL child. The child's xsi:type comes from
     * convertSqllTypeToXsiDataType and its id is the raw type id. It carries either a length
     * attribute or precision and scale attributes, for example precision="34" scale="2" when the
     * length is 0 and getPrecision is 2.
     */
    private String buildTableColumnsXml(VariableDefinition def) {
   
        DataType typeID = def.getType();
        String colName = XmlBasedProcedureUtils.formatStringforXML(def.getName());
    	String typeName = typeID.getTypeId();
        boolean isNeed = XmlBasedProcedureUtils.isNeedPrecisionAndScale(typeName);
        
    	String out = new String("	  <columns id=\"" + colName + "\">"+ XmlConstants.LINE_DELIMITER);
    	out += "		  <datatypeSQL xsi:type=\"" + 
    		   XmlBasedProcedureUtils.convertSqllTypeToXsiDataType(typeID) +
    		   "\" id=\"" + typeID.getTypeId() + "\"";
        if (!isNeed && typeID.getLength()>0) {
        	out += " length=\"" + typeID.getLength() + "\"";
        } else if (isNeed) {
        	int length = typeID.getLength();
        	int precision = typeID.getPrecision();
        	if (length == 0) length = 34;
        	out += " precision=\"" + length + "\""; 
        	if (precision >= 0) out += " scale=\"" + precision + "\"";
        }
    	out += "/>" + XmlConstants.LINE_DELIMITER + "	  </columns>" + XmlConstants.LINE_DELIMITER;
    	return out;
    }
    
    
}
