/*
 * Builds the text of a procedure XML document by string concatenation, from caller-supplied file
 * properties and a parser result fixed at construction. build stores the default-schema flag and
 * calls buildXml. When parser properties exist, buildXml first copies the procedure name,
 * language, invoker flag, optional default schema, start position and access mode into the file
 * properties, then emits the elements in a fixed order. Without parser properties, a non-empty
 * script yields a reduced document that wraps the script from its first character.
 * addFileDescriptionForTemplate and getTemplateParameters are empty here, and a subclass can
 * override them to add content.
 */
package com.sap.ndb.studio.sqlscript.procedure.xmlhandlers;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.parser.rnd.types.Position;
import com.sap.ndb.studio.sql.editor.xmlhandlers.IXmlBuilder;
import com.sap.ndb.studio.sql.editor.xmlhandlers.IXmlFileProperties;
import com.sap.ndb.studio.sql.editor.xmlhandlers.XmlBasedProcedureUtils;
import com.sap.ndb.studio.sql.editor.xmlhandlers.XmlConstants;
import com.sap.ndb.studio.sql.parser.api.types.SQLScriptProperties;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.ndb.studio.sql.parser.types.LanguageData;
import com.sap.ndb.studio.sql.parser.types.SecurityData;
import com.sap.ndb.studio.sql.parser.types.VariableDefinition;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import org.eclipse.core.runtime.CoreException;

/**
 * Generates the content of a procedure XML file from the file properties and
 * the properties returned by the SQLScript parser.
 */

public class ProcedureXmlBuilder implements IXmlBuilder {

	/**
	 * Passed to the file properties to resolve the default schema and to the local table type
	 * builder when parameters have table types.
	 */
	private ISAPSystem sapSystem;
	/**
	 * Parser result for the script; when null, buildXml takes the reduced path instead of the full
	 * conversion.
	 */
	protected SQLScriptProperties sqlParserReturnProperties = null;
	/**
	 * Starts true and is overwritten on every build call before any XML is produced.
	 */
	private boolean isDefaultSchemaEnabled = true;

	public ProcedureXmlBuilder(ISAPSystem sapSystem,
			SQLScriptProperties sqlParserReturnProperties) {
		super();
		this.sapSystem = sapSystem;
		this.sqlParserReturnProperties = sqlParserReturnProperties;
	}

	@Override
	public String build(IXmlFileProperties scriptProperties,
			boolean isDefSchemaEnabled) {
		// Must be set before buildXml runs, because buildXml reads it to decide whether to copy
		// the parser's default schema into the file properties.
		this.isDefaultSchemaEnabled = isDefSchemaEnabled;
		String xmlOutput = buildXml(scriptProperties);
		return xmlOutput;
	}

	/**
	 * 
	 * @return true if Security value is invoker
	 */
	public boolean isInvoker() {
		// Only the Definer code maps to false, so any other security code, including one the
		// parser did not set explicitly, counts as invoker.
		int Security = sqlParserReturnProperties.getSeurityCode();
		if (Security == SecurityData.Definer.getValue())
		{
			return false;
		}
		return true;

	}
	
	/**
	 * build xml file
	 * @param scriptProperties
	 * @return
	 */
	private String buildXml(IXmlFileProperties scriptProperties) {
		String scriptData = scriptProperties.getDdlSqlScript();
		String xmlOutput = null;
		// The properties are filled before convertDdlToXml because that method reads the access
		// mode and default schema back from scriptProperties rather than from the parser result.
		if (sqlParserReturnProperties != null) {
			scriptProperties.setProcedureName(sqlParserReturnProperties
					.getProcedureName());
			scriptProperties.setLang(getScriptLanguage());
			scriptProperties.setRunWithInvokerPrivileges(isInvoker());
			// When disabled, the file properties keep whatever default schema they already held,
			// and that value later feeds the defaultSchema element and parameter type references.
			if (isDefaultSchemaEnabled) {
				scriptProperties
						.setDefaultSchema(sqlParserReturnProperties
							.getDefaultSchemaName());				
			}
			scriptProperties.setStartPosition(sqlParserReturnProperties
						.getStartPosition());
			if (sqlParserReturnProperties.isReadOnly()) {
				scriptProperties.setAccessMode(XmlConstants.ACCESS_MODE_READ_ONLY);
			} else {
				scriptProperties.setAccessMode(XmlConstants.ACCESS_MODE_READ_WRITE);
			}
			addFileDescriptionForTemplate(scriptProperties);
			xmlOutput = convertDdlToXml(scriptData, scriptProperties);
		} else if (!scriptData.isEmpty()) {
			xmlOutput = convertFailedDdlToXml(scriptData, scriptProperties);
		}
		return xmlOutput;
	}

	/**
	 * Add file description based on the template type
	 * 
	 * @param scriptProperties
	 */
	public void addFileDescriptionForTemplate(IXmlFileProperties scriptProperties) {
	}
	
	/**
	 * get begin position from sqlParserReturnProperties
	 * 
	 * @param scriptData
	 * @return
	 */
	public Position getScriptBeginPosition(String scriptData) {
		// The scriptData argument is not consulted; only the parser result decides the position.
		if (sqlParserReturnProperties == null) {
			return null;
		} else {
			return sqlParserReturnProperties.getStartPosition();
		}
	}
	
	/**
	 * get SQLScript lang constant
	 * 
	 * @return
	 */
	public String getScriptLanguage() {
		// Returns the enum constant name, falling back to the LanguageData default name when the
		// parser reported no language.
		if (sqlParserReturnProperties.getLanguage() != null) {
			return sqlParserReturnProperties.getLanguage().name();
		} else {
			return LanguageData.getDefaultValue().name();
		}
	}
	
	/**
	 * 
	 * @param fullPath for example file1.sqlprocedure
	 * @return file name without extention. in the given example it will return file1
	 */
	public String getFileNameNoExtention(String fullPath) {
		// For "file1.sqlprocedure" with no folder separator, lastIndexOf returns -1 and the +1
		// makes the start 0, so substring(0, 5) gives "file1". Without an extension separator the
		// whole path, folders included, comes back unchanged.
		int dotIndex = fullPath.lastIndexOf(XmlConstants.PROCEDURE_FILE_EXTENTION_SEPARATOR);
		int slashIndex = fullPath.lastIndexOf(XmlConstants.PROCEDURE_FILE_SEPARATOR)+1;
		if (dotIndex == -1) {
			return fullPath;
		} else {
			return fullPath.substring(slashIndex, dotIndex);
		}
	}

	/**
	 * 
	 * @param scriptData input ddl sql script
	 * @return an xml representation of the failed ddl sql script
	 */
	private String convertFailedDdlToXml(String scriptData, IXmlFileProperties scriptProperties) {

		// If the parser could not parse DDL and sqlParserReturnProperties is
		// empty

		String xmlFileData = null;

		// The reduced document uses an empty id, invoker privileges, an empty language (replaced
		// by the default in the header), read-only access, the plain procedure type and an empty
		// schema id.
		if (scriptData != null && !scriptData.isEmpty()) {
			xmlFileData = createUdeProcedureHeader("", true, "",
					XmlConstants.ACCESS_MODE_READ_ONLY, XmlConstants.PROCEDURE);
			xmlFileData += createFileDescription(scriptProperties
			.getFileDescription());
			xmlFileData += createMetaData(scriptProperties);
			// Unlike convertDdlToXml, the origin element is added here only when the properties
			// carry an origin.
			if (scriptProperties.getOrigin() != null) {
				xmlFileData += createOrigin(scriptProperties.getOrigin());
			}
			xmlFileData += createSchemaId("");
			// Position 1,1 keeps the whole script as the definition, and no header element is
			// produced on this path.
			xmlFileData += createXMLDefinition(1, 1, scriptData);
			xmlFileData += createDefaultSchema(scriptProperties
					.getDefaultSchema(this.sapSystem));
			String localTableType = createlocalTableType(scriptProperties
					.getLocalTableTypes());
			if (localTableType != null) {
				xmlFileData += localTableType;
			}
			xmlFileData += "</UDE:Procedure>";
			return xmlFileData;
		} else {
			return new String();
		}
	}

	/**
	 * 
	 * @param scriptData  input ddl sql script
	 * @return an xml representation of the parsed ddl sql script
	 */
	private String convertDdlToXml(String scriptData,
			IXmlFileProperties scriptProperties) {
		// The element order below is fixed: descriptions, metadata, origin, schema, definition,
		// default schema, parameters, local table type, header, result view, template parameters,
		// then the closing tag.
		String xmlFileData = createUdeProcedureHeader(sqlParserReturnProperties
				.getProcedureName(), isInvoker(),
				getScriptLanguage(), scriptProperties.getAccessMode(),
				scriptProperties.getProcedureType());		
		// file description
		if (scriptProperties.getProcedureType().equals(
				XmlConstants.PROCEDURE_TEMPLATE)) {
			// Template procedures take their description from the parsed procedure name instead of
			// the file description.
			xmlFileData += createFileDescription(sqlParserReturnProperties
					.getProcedureName());
		}
		else{
			xmlFileData += createFileDescription(scriptProperties
					.getFileDescription());
		}
		// metadata
		xmlFileData += createMetaData(scriptProperties);
		// origin
		xmlFileData += createOrigin(scriptProperties.getOrigin());
		// schema id
		String Schema = sqlParserReturnProperties.getSchemaName();
		// The fallback schema id is also reused as the schema of the result view element below.
		if (Schema == null || Schema.isEmpty()) {
			Schema = new String(XmlConstants.DEFAULT_SCHEMA_ID);
		}
		xmlFileData += createSchemaId(Schema);
		// definition
		Position beginPos = sqlParserReturnProperties.getStartPosition();
		if (beginPos == null) {
			beginPos = new Position(1, 1);
		}
		// The definition and header split the script at the same position: the definition receives
		// the text from that position on and the header receives the text before it.
		xmlFileData += createXMLDefinition(beginPos.getLine(), beginPos
				.getColumn(), scriptData);
		// default schema
		String defSchema = scriptProperties.getDefaultSchema(this.sapSystem);
		// defSchema is fetched once and reused as the fallback schema for parameter table types
		// without their own schema.
		xmlFileData += createDefaultSchema(defSchema);
		// parameters
		xmlFileData += createParametersList(defSchema, scriptProperties
				.getLocalTableTypes());
		// local table type
		String localTableType = createlocalTableType(scriptProperties
				.getLocalTableTypes());
		if (localTableType != null) {
			xmlFileData += localTableType;
		}
		// header
		xmlFileData += createXMLHeader(beginPos.getLine(), beginPos.getColumn(),
				scriptData);
		// result view
		String resultView = sqlParserReturnProperties.getResultViewName();
		// The result view element appears only when the parser reported a non-empty view name.
		if (resultView != null && !sqlParserReturnProperties.getResultViewName().isEmpty()) {
			xmlFileData += createResultView(Schema, resultView);
		}
		
		xmlFileData += getTemplateParameters(scriptProperties);
				
		xmlFileData += "</UDE:Procedure>";
		return xmlFileData;
	}

	/**
	 * @param scriptProperties
	 * @return empty string 
	 */
	public String getTemplateParameters(IXmlFileProperties scriptProperties) {
		return XmlConstants.EMPTY_STRING;
	}

	/**
	 * 
	 * @return header of the xml file
	 */
	private String createUdeProcedureHeader(String procId,
			boolean runWithInvokerPrivileges, String lang,
			String accessNode, String procedureType) {
		
		// Template procedures get an extra procedureTemplate namespace and no id attribute; other
		// types carry the escaped procedure id.
		boolean isProcedureTemplate = procedureType.
							equals(XmlConstants.PROCEDURE_TEMPLATE);
		
		String runWithInvokerPriv = new String("false");
		if (runWithInvokerPrivileges == true)
			runWithInvokerPriv = "true";

		// An empty or null language is replaced by the default script language so the language
		// attribute is never blank.
		if (lang == null || lang.length() == 0)
			lang = new String(XmlConstants.DEFAULT_SCRIPT_LANGUAGE);
		
		String xmlHeaderdata = 
			new String("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
					+ XmlConstants.LINE_DELIMITER
					+ "<UDE:Procedure xmlns:UDE=\"http://www.sap.com/ndb/SQLCoreModelUDE.ecore\""
					+ " xmlns:DataTypes=\"http://www.sap.com/ndb/SQLCoreModelDataTypes.ecore\"");				
		
		if (isProcedureTemplate){
			xmlHeaderdata += " xmlns:procedureTemplate=\"http://www.sap.com/ndb/SQLCoreModelProcedureTemplate\"";
		}
		xmlHeaderdata += " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"";
		if (!isProcedureTemplate){
			xmlHeaderdata += " id=\"" + formatStringforXML(procId) + "\"";
		}								
		xmlHeaderdata += " schemaVersion=\"2\"" 
				      + " procedureType=\"" + procedureType + "\"" +
					" runWithInvokerPrivileges=\"" + runWithInvokerPriv 
					+ "\"" + " language=\"" + lang + "\"" + " accessMode=\""
					+ accessNode + "\"" + ">" + XmlConstants.LINE_DELIMITER;
		return xmlHeaderdata;
	}
	
	/**
	 * create the file descriptions fot the file
	 * @param defDesc the file description
	 * @return the xml tag of the file description
	 */
	private String createFileDescription(String defDesc) {
		// The description is escaped so quotes or angle brackets in it cannot break the attribute.
		String fileDesc = new String("<" + XmlConstants.TAG_DESCRIPTIONS 
				+ " defaultDescription=\""
				+ formatStringforXML(defDesc) + "\"/>"
				+ XmlConstants.LINE_DELIMITER);
		return fileDesc;
	}

	private String createMetaData(IXmlFileProperties scriptProperties) {
		// createdAt is always written, falling back to the current time when the properties have
		// none; changedAt is written only when non-empty and is not escaped.
		String currentDate = GetCurrentDateTimeFormatedString();
		String changedAt = scriptProperties.getChangedAt();
		String createdAt = scriptProperties.getCreatedAt();
		String activatedBy = null;
		String changedBy = null;
		String createdBy = null;
		String metadata = new String("<" + XmlConstants.TAG_METADATA);
		if (activatedBy != null && activatedBy.length() > 0) {
			metadata += " activatedBy =\"" + formatStringforXML(activatedBy)
					+ "\"";
		}
		if (changedBy != null && changedBy.length() > 0) {
			metadata += " changedBy=\"" + formatStringforXML(changedBy) + "\"";
		}
		if (changedAt != null && changedAt.length() > 0) {
			metadata += " changedAt =\"" + changedAt + "\"";
		}
		if (createdAt == null) {
			createdAt = currentDate;
		}
		metadata += " createdAt=\"" + createdAt + "\"";
		if (createdBy != null && createdBy.length() > 0) {
			metadata += " createdBy=\"" + formatStringforXML(createdBy) + "\"";
		}
		
		metadata += "/>" +  XmlConstants.LINE_DELIMITER;

		return metadata;
	}

	public String GetCurrentDateTimeFormatedString() {
		// A new formatter is created on each call, giving date, time and milliseconds in the
		// default time zone.
		DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
		// get current date time with Date()
		Date date = new Date();

		return dateFormat.format(date);
	}

	private String createOrigin(String origin) {
		String out = null;
		// Emits an empty origin element followed by the line delimiter.
		out = new String("<" + XmlConstants.TAG_ORIGIN + "/>");
		out += XmlConstants.LINE_DELIMITER;
		return out;
	}

	private String createSchemaId(String schemaId) {
		String out = null;
		// The id is escaped before being placed in the attribute.
		if (schemaId != null) {
			out = new String("<" + XmlConstants.TAG_SCHEMA + " id=\""
					+ formatStringforXML(schemaId) + "\"/>"
					+ XmlConstants.LINE_DELIMITER);
		}
		return out;
	}

	private String createResultView(String SchemaId, String viewName) {
		String out = null;
		// The schema and view name are both escaped; the caller has already checked the name.
		if (viewName != null && !viewName.isEmpty()) {
			out = new String(
					"<" + XmlConstants.TAG_RESULTVIEW + " schema=\"" + formatStringforXML(SchemaId)
							+ "\" name=\"" + formatStringforXML(viewName)
							+ "\"/>" + XmlConstants.LINE_DELIMITER);
		}
		return out;
	}

	/**
	 * creates the local types part
	 * 
	 * @return local types in string if the table is not empty
	 */
	private String createlocalTableType(String tableType) {
		String out = null;
		// Returns null for a null or empty definition, which callers check before appending.
		if ((tableType != null) && (!tableType.isEmpty())) {
			out = new String("<" + XmlConstants.TAG_LOCAL_TABLE_TYPE + ">"
					+ formatStringforXML(tableType) + "</"
					+ XmlConstants.TAG_LOCAL_TABLE_TYPE + ">"
					+ XmlConstants.LINE_DELIMITER);
		}
		return out;
	}

	private String createXMLDefinition(int beginLine, int beginCol,
			String body) {
		// skip everything before the begin position
		int place = body.indexOf(XmlConstants.LINE_DELIMITER);
		String tempBody = body;
		for (int i = 0; i < beginLine - 1; i++) {
			tempBody = tempBody.substring(place
					+ XmlConstants.LINE_DELIMITER.length());
			place = tempBody
					.indexOf(XmlConstants.LINE_DELIMITER);
		}
		// For any column other than 1, substring(beginCol) drops that many leading characters of
		// the remaining line, so beginCol 5 removes five characters.
		if (beginCol != 1)
			tempBody = tempBody.substring(beginCol);

		String xmlBody = new String("<" + XmlConstants.TAG_DEFINITION + "> "
				+ formatStringforXML(tempBody) + "</"
				+ XmlConstants.TAG_DEFINITION + ">" + XmlConstants.LINE_DELIMITER);
		return xmlBody;
	}

	private String createXMLHeader(int beginLine, int beginCol, String body) {
		// collect everything before the begin position
		int place = body.indexOf(XmlConstants.LINE_DELIMITER);
		String tempBody = body;
		String header = new String();
		// Mirrors createXMLDefinition, but keeps each dropped line, delimiter included, so header
		// plus definition text rebuild the script around the split point.
		for (int i = 0; i < beginLine - 1; i++) {
			header += tempBody.substring(0, place
					+ XmlConstants.LINE_DELIMITER.length());
			tempBody = tempBody
					.substring(place + XmlConstants.LINE_DELIMITER.length());
			place = tempBody
					.indexOf(XmlConstants.LINE_DELIMITER);
		}
		// The same beginCol characters that createXMLDefinition drops are appended to the header
		// here.
		if (beginCol != 1) {
			header += tempBody.substring(0, beginCol);
			tempBody = tempBody.substring(beginCol);
		}

		String headerTag = null;

		// At position 1,1 nothing was collected, and an empty string is returned instead of an
		// empty header element.
		if (header.length() != 0) {
			headerTag = new String("<" + XmlConstants.TAG_HEADER + ">"
					+ formatStringforXML(header) + "</"
					+ XmlConstants.TAG_HEADER + ">" + XmlConstants.LINE_DELIMITER);
		} else {
			headerTag = new String();
		}
		return headerTag;
	}

	private String createDefaultSchema(String schema) {
		// A null or empty schema becomes the default schema constant, so the element always
		// carries a name.
		if (schema == null || schema.isEmpty()) {
			schema = new String(XmlConstants.DEFAULT_SCHEMA);
		}
		String out = new String("<" + XmlConstants.TAG_DEFAULT_SCHEMA 
				+ " schemaName=\"" + formatStringforXML(schema) + "\"/>"
				+ XmlConstants.LINE_DELIMITER);
		return out;
	}

	/**
	 * 
	 * @return Parameters in string
	 */
	public String createParametersList(String defSchema, String tableDef) {
		// Each parser parameter adds one parameters element followed by a line delimiter; with no
		// parameters the result is an empty string.
		String parameters = new String();
		Iterator<VariableDefinition> it = sqlParserReturnProperties
				.getProcedureParametersIterator();
		while (it.hasNext()) {
			VariableDefinition def = it.next();
			parameters += buildInOutParameterXml(def, defSchema, tableDef)
					+ XmlConstants.LINE_DELIMITER;
		}
		return parameters;
	}

	/**
	 * 
	 * @param def
	 * @param tableSchema
	 * @param tableDef
	 * @return xml IN or OUT parameter in string
	 */
	private String buildInOutParameterXml(VariableDefinition def,
			String tableSchema, String tableDef) {
		DataType dt = def.getType();

		// A parameter without a data type yields an empty string, though the caller still appends
		// a delimiter for it.
		if (dt == null) {
			return "";
		}
		
		boolean hasLocalTables = false;
		
		String tblSchema = dt.getType_schema();
		// A type without its own schema uses the schema passed in, which is the default schema
		// from the file properties.
		if (tblSchema == null || (tblSchema != null && tblSchema.length() <= 0)) {
			tblSchema = tableSchema;
		}
		String xsiTypeID = XmlBasedProcedureUtils.convertSqllTypeToXsiDataType(dt);

		String out = new String("<parameters id=\""
				+ formatStringforXML(def.getName()) + "\" paramType=\""
				+ def.getDirection().toString() + "\">"
				+ XmlConstants.LINE_DELIMITER);

		String varName = dt.getTypeId();
		String typeID = formatStringforXML(dt.getTypeId());
		// Table-typed parameters either embed a matching local table type definition or point to a
		// named table type through typeReference.
		if (xsiTypeID.equals(XmlConstants.TABLE_SQL_DATATYPE)) {
						
			//if a local table exist and also the same as the parameter type 
			HashMap<String,String> buildTableTypes = null;
			if(tableDef!=null){
				//create local table types
				XMLLocalTableTypeBuilder xmlLocalTableTypeBuilder = null;
				// A failing builder constructor prints the stack trace and leaves hasLocalTables
				// false, so the parameter falls through to a type reference.
				try {
					xmlLocalTableTypeBuilder = new XMLLocalTableTypeBuilder(sapSystem);
				} catch (CoreException e) {
					e.printStackTrace();
				}
				if(xmlLocalTableTypeBuilder!=null){
					buildTableTypes = (HashMap<String, String>) xmlLocalTableTypeBuilder.buildLocalTableTypes(tableDef);
					hasLocalTables=true; //we have local tables
				}
			}
			
			// The lookup uses the raw type id, while the attribute values below use the escaped
			// form; a match returns immediately with its own closing tag.
			if(hasLocalTables && buildTableTypes.containsKey(varName)){ //varName - parameter type id
				out+=buildTableTypes.get(varName);
				out+= "</parameters>";
				return out;
			}
			//otherwise the parameter type is not a local table, add a type reference
			out += "  <typeReference schema=\""
					+ formatStringforXML(tblSchema) + "\" name=\"" + typeID
					+ "\"";
		} else {
			// Scalar types get an xsi:type element with the converted XML type and the escaped
			// type id.
			out += "  <type xsi:type=\"" + xsiTypeID + "\"" + " id=\"" + typeID
					+ "\"";
			// write length/scalar
			boolean isNeed = XmlBasedProcedureUtils
					.isNeedPrecisionAndScale(typeID);
			// Types that need no precision and scale write length only when the parser set one.
			if (!isNeed && dt.isLengthSet()) {
				out += " length=\"" + dt.getLength() + "\"";
			} else if (isNeed) {
				int length = dt.getLength();
				int precision = dt.getPrecision();
				// For types needing precision, the declared length is written as precision and the
				// type's precision value as scale; a length of 0 becomes 65535, and a negative
				// precision omits scale, so length 0 and precision -1 give precision="65535" with
				// no scale.
				if (length == 0) {
					length = 65535;
				}
				out += " precision=\"" + length + "\"";
				if (precision >= 0) {
					out += " scale=\"" + precision + "\"";
				}
			}
		}
		// Closes the type or typeReference element opened above and then the parameters element.
		out += "/>" + XmlConstants.LINE_DELIMITER + "</parameters>";
		return out;
	}

	/**
	 * replace unsupported characters into XML entities
	 * @param text input string
	 * @return the formatted string
	 */
	public String formatStringforXML(String text)
	{
		// Delegates to the shared utility so every value in this builder is escaped the same way.
		return XmlBasedProcedureUtils.formatStringforXML(text);
	}
}
