/*
 * Turns a procedure's XML description into the properties object and the complete CREATE PROCEDURE
 * text used by the SQL editor. parse reads the file into a DOM and takes the root element's
 * attributes. It then sends each direct child element, by tag name, to a handler that fills the
 * properties object or the parser's own fields (header text, body text, parameter strings, table
 * definitions). Only after every child is read does buildDdlFile join a header and a body, so the
 * handlers must run first. The parameter lists are created once in the constructor and are not
 * reset by parse, so a second parse on one instance appends to the first one's lists.
 */
package com.sap.ndb.studio.sqlscript.procedure.xmlhandlers;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.sql.editor.xmlhandlers.IXmlFileProperties;
import com.sap.ndb.studio.sql.editor.xmlhandlers.IXmlParser;
import com.sap.ndb.studio.sql.editor.xmlhandlers.TableColumnAttribute;
import com.sap.ndb.studio.sql.editor.xmlhandlers.TableDefinition;
import com.sap.ndb.studio.sql.editor.xmlhandlers.XmlBasedProcedureUtils;
import com.sap.ndb.studio.sql.editor.xmlhandlers.XmlConstants;
import com.sap.ndb.studio.sql.parser.api.Dialect;
import com.sap.ndb.studio.sqlscript.procedure.ProcedurePlugin;
import com.sap.ndb.studio.tools.common.logger.ELogger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ProcedureXmlParser implements IXmlParser {
 
	/**
	 * Marker searched for, upper-cased, in the body text to detect a body that already holds the
	 * whole CREATE PROCEDURE statement.
	 */
	private static final CharSequence 			CREATE_PROCEDURE		= "CREATE PROCEDURE";
	/**
	 * Body used when the XML has no definition element; the leading space keeps BEGIN apart from
	 * the header's trailing "AS".
	 */
	private static final String EMPTY_BODY = new StringBuilder(" ").append(XmlConstants.LINE_DELIMITER).append("BEGIN").append(XmlConstants.LINE_DELIMITER).append("")
							.append(XmlConstants.LINE_DELIMITER).append("END;").toString();
	
	
	/**
	 * Header and body texts are set while child elements are read and used later by buildDdlFile;
	 * a null header means the DDL header is generated from the parsed parameters.
	 */
	private String 						 ddlHeader;
	private String 						 ddlBody;

	/**
	 * One formatted parameter string per parameters element, in document order, e.g. "OUT res
	 * INTEGER".
	 */
	private List<String> 				 procedureParameters;
	private List<TableDefinition> 		 scriptTablesParams; // local tables
	/**
	 * Snapshot passed to ProcedureValidator; its parameter lists are only filled when
	 * prepareValidateProcedure runs.
	 */
	ProcedureHeaderParameters procHeaderParams;
	
	/**
	 * Holds the header values the validator compares against; the name, language, schema and
	 * default schema fields are copied from the parsed XML.
	 */
	public class ProcedureHeaderParameters{
		
		 private String 						procedureName;
		 private String 						lanuage;
		 private String 						schemaID;
		 private String 						defaultSchema;
		 private boolean 						security;
		 private boolean 						accessRight;
		private List<String> 				 procedureParameters;
		private List<TableDefinition> 		 scriptTablesParams; // local tables
		
		public String getProcedureName() {
			return procedureName;
		}
		public void setProcedureName(String procedureName) {
			this.procedureName = procedureName;
		}
		public String getLanuage() {
			return lanuage;
		}
		public void setLanuage(String lanuage) {
			this.lanuage = lanuage;
		}
		public String getSchemaID() {
			return schemaID;
		}
		public void setSchemaID(String schemaID) {
			this.schemaID = schemaID;
		}
		public String getDefaultSchema() {
			return defaultSchema;
		}
		public void setDefaultSchema(String defaultSchema) {
			this.defaultSchema = defaultSchema;
		}
		/**
		 * Returns the security flag, which getUdeProcedureHeader sets true unless
		 * runWithInvokerPrivileges is "false".
		 */
		public boolean isInvoker() {
			return security;
		}
		public void setSecurity(boolean security) {
			this.security = security;
		}
		public boolean isAccessRight() {
			return accessRight;
		}
		public void setAccessRight(boolean accessRight) {
			this.accessRight = accessRight;
		}
		public List<String> getProcedureParameters() {
			return procedureParameters;
		}
		public void setProcedureParameters(List<String> procedureParameters) {
			this.procedureParameters = procedureParameters;
		}
		public List<TableDefinition> getScriptTablesParams() {
			return scriptTablesParams;
		}
		public void setScriptTablesParams(List<TableDefinition> scriptTablesParams) {
			this.scriptTablesParams = scriptTablesParams;
		}

	}
	
	
    /**
     * Decides whether the generated header gets a DEFAULT SCHEMA line; stays true unless the
     * two-argument parse changes it.
     */
    private boolean 					 isDefaultSchemaSupported = true;
    protected ELogger 					logger 					 = ProcedurePlugin.getLogger();
    
    private ISAPSystem 					sapSystem;
    private Dialect 					dialect; 

	/**
	 * The system and dialect are only handed on to each ProcedureValidator created during
	 * validation.
	 */
	public ProcedureXmlParser(ISAPSystem sapSystem, Dialect dialect) {
		super();
		this.sapSystem = sapSystem;
		this.dialect = dialect;
		procHeaderParams = new ProcedureHeaderParameters();
		initAllParserMembers();
	}


	public String getDdlHeader() {
		return ddlHeader;
	}
	private void initAllParserMembers() {

		procedureParameters = new ArrayList<>();
		scriptTablesParams = new ArrayList<>();
	}

	@Override
	public List<TableDefinition> getScriptTablesParams(){
		return scriptTablesParams;
	}
   
	
	@Override
	public IXmlFileProperties parse(String filePath, boolean defaultSchemaSupported){
		// Stored on the instance, so it also applies to later single-argument parse calls.
		isDefaultSchemaSupported = defaultSchemaSupported;
		return parse(filePath);
	}
	
	public IXmlFileProperties  parse(String fileName) {
		IXmlFileProperties  scriptProperties = parseAndBuildXMLDocumentFromDoc(fileName);
		// A missing, empty or unreadable file still yields a non-null, freshly created properties
		// object.
		if (scriptProperties == null) {
			scriptProperties = createProcedureParameters();
		}
		return scriptProperties;
	}

	private IXmlFileProperties parseAndBuildXMLDocumentFromDoc(String fileName) {
		IXmlFileProperties  scriptProperties = parseXMLDocumentFromDoc(fileName);
		if (scriptProperties == null) { 
			return null;
		}
		String ddlVal = buildDdlFile(scriptProperties);
		scriptProperties.setDdlSqlScript(ddlVal);
		return scriptProperties;
	}

	public IXmlFileProperties parseXMLDocumentFromDoc(String fileName) {
		File file = new File(fileName.toString());
		return parseXMLDocumentFromFile(file);
	}
	
	/**
	 * Returns null, rather than throwing, when the file does not exist, has zero length, or
	 * XmlBasedProcedureUtils yields no document.
	 */
	public IXmlFileProperties parseXMLDocumentFromFile(File file){
		
		long fileSize = file.length();
		if (!file.exists() || fileSize == 0) {
			return null;
		}
		Document doc = XmlBasedProcedureUtils.getXmlDocument(file);
		if (doc == null) {
			return null;
		}
		return parseXMLDocument(doc);
	}
	
	/**
	 * Root attributes are read before the children because handlers such as getDescriptionParams
	 * and the template check below depend on the procedure type set from them.
	 */
	public IXmlFileProperties parseXMLDocument(Document doc) {
		IXmlFileProperties scriptProperties = createProcedureParameters(); 
		String fileDesc;
		Element docElement = null;
		NodeList nodeLst = null;
		if (doc == null) {
			return null;
		}
		try {
			docElement = doc.getDocumentElement();
			if (docElement == null) {
				return null;
			}
			nodeLst = docElement.getChildNodes();
		} catch (Exception e) {
			System.out.println(e.toString());
		}

		if (scriptProperties != null) {
			getUdeProcedureHeader(docElement, scriptProperties);
		} 
		
		fileDesc = null;
		String nodeName = null;
		Element fstElmnt = null;
		if (nodeLst != null) {
			// Only direct children of the root are visited, and tag names are matched
			// case-insensitively; unknown elements are skipped.
			for (int s = 0; s < nodeLst.getLength(); s++) {
				Node fstNode = nodeLst.item(s);
				if (fstNode.getNodeType() == Node.ELEMENT_NODE) {
					fstElmnt = (Element) fstNode;
					nodeName = fstElmnt.getNodeName().toLowerCase();
					if (nodeName.equalsIgnoreCase(XmlConstants.TAG_METADATA)) {
						getMetadatParams(fstElmnt, scriptProperties);
					}
					else if (nodeName.equalsIgnoreCase(XmlConstants.TAG_ORIGIN)) {
						getOriginParams(fstElmnt, scriptProperties);
					}
					else if (nodeName.equalsIgnoreCase(XmlConstants.TAG_SCHEMA)) {
						getSchemaParams(fstElmnt, scriptProperties);
					}
					else if (nodeName.equalsIgnoreCase(XmlConstants.TAG_RESULTVIEW)) {
						getResultViewParams(fstElmnt, scriptProperties);
					}
					else if (nodeName.equalsIgnoreCase(XmlConstants.TAG_DEFINITION)) {
						getDefinitionParams(fstElmnt);
					}
					else if (nodeName.equalsIgnoreCase(XmlConstants.TAG_HEADER)) {
						getHeaderDefinitionParams(fstElmnt);
					}
					else if (nodeName.equalsIgnoreCase(XmlConstants.TAG_DEFAULT_SCHEMA)) {
						getDefaultSchemaParams(fstElmnt, scriptProperties);
					}
					else if (nodeName.equalsIgnoreCase(XmlConstants.TAG_PARAMETERS)) {
						getParametersParams(fstElmnt, scriptProperties);
					}
					else if (nodeName.equalsIgnoreCase(XmlConstants.TAG_LOCAL_TABLE_TYPE)) {
						getLocalTableType(fstElmnt, scriptProperties);
					}
					else if (nodeName.equalsIgnoreCase(XmlConstants.TAG_DESCRIPTIONS)) {
						
						fileDesc = getDescriptionParams(fstElmnt, scriptProperties);
					}
					else if (nodeName.equalsIgnoreCase(XmlConstants.TAG_TEMPLATE_PARAMETER)) {
						getTempalteParametrs(fstElmnt, scriptProperties);					}
				}
			}
		}
		// For templates the root id is not used as the name; the text returned by
		// getDescriptionParams becomes the name held for validation.
		if(scriptProperties.getProcedureType().equalsIgnoreCase(XmlConstants.PROCEDURE_TEMPLATE)){
			procHeaderParams.setProcedureName(fileDesc);
		}
			return scriptProperties;
	}
	
	
	
	/**
	 * Factory hook so subclasses can supply their own properties type.
	 */
	protected IXmlFileProperties createProcedureParameters() {
		return new XmlProcedureParameters();	
	}

	/**
	 * Empty hook; subclasses handling templates override it.
	 */
	protected void getTempalteParametrs(Element fstElmnt, IXmlFileProperties scriptProperties) {
	}
	
	/**
	 * Returns null here, so a template parsed by this class gets a null procedure name unless a
	 * subclass overrides this.
	 */
	protected String getDescriptionParams(Element fstElmnt,
			IXmlFileProperties scriptProperties) {
		return null;
	}
	
	
	
	 /**
	  * Builds a header such as "CREATE PROCEDURE S.P(IN a INT, OUT b INT)" followed by LANGUAGE,
	  * SQL SECURITY, optional DEFAULT SCHEMA and READS SQL DATA lines, then an optional result
	  * view and " AS". The parameter strings are inserted as given, comma-separated.
	  */
	 public static String createDdlheaderFromParams(IXmlFileProperties scriptProperties, List<String>  procedureParameters, boolean isDefaultSchemaSupported){
		 		 			 
		 String temp = null, ddlScript = new String();
		 ddlScript += new String("CREATE PROCEDURE ");
		 String schemaID = scriptProperties.getSchemaId();
		 if(schemaID != null && schemaID.length() > 0) {
			 ddlScript += formatEscapeCodesToString(schemaID) + ".";
		 }
		    
			ddlScript += formatEscapeCodesToString(scriptProperties.getProcedureName());
			
			// With no parameters the name is still followed by "()", e.g. "CREATE PROCEDURE P()".
			int counter = procedureParameters.size();
			if(counter != 0) {
				for(int i=0;i< counter; i++) {
					if(i == 0)
						ddlScript += "(";
					ddlScript += procedureParameters.get(i);
					if(i < counter - 1)
						ddlScript += ", ";
					else ddlScript += ")";
				}
			}else {
				ddlScript += "()";
			}
			ddlScript += XmlConstants.LINE_DELIMITER;
			temp = scriptProperties.getLang();
			// An empty or absent language attribute falls back to SQLSCRIPT.
			if(temp == null || temp.isEmpty()) {
				temp = "SQLSCRIPT";
			}
			
			ddlScript += "\tLANGUAGE " + temp;
			ddlScript += XmlConstants.LINE_DELIMITER + "\tSQL SECURITY " + scriptProperties.getInvokersPrivilage();
			// When default schemas are supported but none is set, a commented placeholder line is
			// written so the statement stays valid.
			if(isDefaultSchemaSupported){
				if(scriptProperties.getDefaultSchema().length() > 0 ) {
					ddlScript += XmlConstants.LINE_DELIMITER + "\tDEFAULT SCHEMA " + formatEscapeCodesToString(scriptProperties.getDefaultSchema() );
				} else {
					ddlScript += XmlConstants.LINE_DELIMITER + "\t--DEFAULT SCHEMA <default_schema_name>";
				}
			}
			// Only the read-only access mode adds a clause; any other value adds nothing.
			temp = scriptProperties.getAccessMode();
			if(temp != null) {
				if(temp.equalsIgnoreCase(XmlConstants.ACCESS_MODE_READ_ONLY)) {
					ddlScript += XmlConstants.LINE_DELIMITER + "\tREADS SQL DATA";
				}
			}
			
			// The result view clause is appended on the same line as the last option, before "
			// AS".
			temp = scriptProperties.getViewName();
			if(temp != null && temp.length() > 0 ){
				ddlScript += " WITH RESULT VIEW " + formatEscapeCodesToString(scriptProperties.getViewName());
			}
			ddlScript += " AS";
			 return ddlScript;
		} 
	 
	private String createEmptyDdlBody() {	
		return EMPTY_BODY;
	}

	/**
	 * Combines header and body from the fields filled during parseXMLDocument, so it must only run
	 * after all child elements were read.
	 */
	private String buildDdlFile(IXmlFileProperties scriptProperties){
		
		String newHeader = null, ddlScript = new String();
		boolean isScriptOK = true;
		
		// A body that already contains CREATE PROCEDURE while no header text exists is used alone,
		// so the statement is not written twice.
		if( (ddlHeader == null || (ddlHeader != null && ddlHeader.length() == 0)) 
				&& (ddlBody != null  && ddlBody.toUpperCase().contains(CREATE_PROCEDURE))) {
			// no header but the body contains CREATE PROCEDURE
			isScriptOK = false;
		}
		if(isScriptOK) {
			// Validation is only attempted for an existing header, so newHeader stays null
			// whenever ddlHeader is null.
			if(ddlHeader != null){
				newHeader = validateHeaderTextWithParameters(ddlHeader);
			} 
			// A null result from validation of an existing header leaves the original header text
			// in place.
			if(newHeader != null){ // header validated against the parameters
				ddlScript += newHeader;
			} 
			else if(ddlHeader == null) { // the  create procedure statement in the header tag is not set or is null
				ddlScript += createDdlheaderFromParams(scriptProperties, procedureParameters, isDefaultSchemaSupported);
			} 
			else{
				ddlScript += ddlHeader;
			}
		}
		// A body starting with a letter or digit gets a space so it does not run into the header's
		// "AS", e.g. "ASBEGIN" becomes "AS BEGIN".
		if(ddlBody == null) {
			ddlScript +=  createEmptyDdlBody();
		} else {			
			char c = ddlBody.charAt(0);
			if(Character.isLetterOrDigit(c)) {
				ddlScript += " ";
			}
			ddlScript += ddlBody;
		}
		
		return ddlScript;
	}
		
	private String printTableInHeader() {
		String ddlScript =  null;
		if(scriptTablesParams.size() > 0 && (ddlHeader == null || (ddlHeader != null && !ddlHeader.contains("Local table type definition:")))) {
			ddlScript = printTableTypeDefinition();
		}
			return ddlScript; 
	     }

	/**
	 * Reads the root element's attributes; absent DOM attributes come back as empty strings, so
	 * the procedure type falls back to PROCEDURE.
	 */
	private void getUdeProcedureHeader(Element docElement, IXmlFileProperties scriptProperties) {
		String  procedureType, temp, runWithAccessMode;
		scriptProperties.setLang(docElement.getAttribute("language"));
		scriptProperties.setAccessMode(docElement.getAttribute("accessMode"));
		scriptProperties.setSchemaVersion(docElement.getAttribute("schemaVersion")); 
	
		procedureType = docElement.getAttribute("procedureType");
		
		if(procedureType != null && !procedureType.isEmpty()){ 
			scriptProperties.setProcedureType(procedureType);
		 }
		else{
			scriptProperties.setProcedureType(XmlConstants.PROCEDURE); 
		}
		// Templates keep their name out of the root id; the name comes later from the description.
		if(!scriptProperties.getProcedureType().equalsIgnoreCase(XmlConstants.PROCEDURE_TEMPLATE))
			scriptProperties.setProcedureName(formatEscapeCodesToString(docElement.getAttribute("id")));
	
		// if not present default value is false
		temp = scriptProperties.getAccessMode();
		if(temp.equalsIgnoreCase(XmlConstants.ACCESS_MODE_READ_ONLY)){
			procHeaderParams.setAccessRight(true);
		}else {
			procHeaderParams.setAccessRight(false);
		}
		
			procHeaderParams.setProcedureName(scriptProperties.getProcedureName());
			procHeaderParams.setLanuage(scriptProperties.getLang());
		
		// Only a value equal to "false", ignoring case, turns invoker privileges off; an absent
		// attribute yields "" and therefore true.
		runWithAccessMode =  docElement.getAttribute("runWithInvokerPrivileges");
			if(runWithAccessMode.equalsIgnoreCase("false")) {
				procHeaderParams.setSecurity(false);
			}
			else {
				procHeaderParams.setSecurity(true);
			}					
			scriptProperties.setRunWithInvokerPrivileges(procHeaderParams.isInvoker());
	}
	
	/**
	 * Copies the timestamps verbatim; no date parsing happens here.
	 */
	private static void getMetadatParams(Element docElement, IXmlFileProperties  scriptProperties) {
		scriptProperties.setChangedAt(docElement.getAttribute("changedAt"));
		scriptProperties.setCreatedAt(docElement.getAttribute("createdAt"));
	
	}
	
	private static void getOriginParams(Element docElement, IXmlFileProperties  scriptProperties) {
		scriptProperties.setOrigin(formatEscapeCodesToString(docElement.getAttribute("system")));
	
	}
	
	/**
	 * The schema id is stored both in the validator snapshot and in the properties, where
	 * createDdlheaderFromParams reads it as the name prefix.
	 */
	private void getSchemaParams(Element docElement, IXmlFileProperties  scriptProperties) {
		
		procHeaderParams.setSchemaID(formatEscapeCodesToString(docElement.getAttribute("id")));
		scriptProperties.setSchemaId(procHeaderParams.getSchemaID());
	}
	
	private void getResultViewParams(Element docElement, IXmlFileProperties  scriptProperties) {
		
		 scriptProperties.setViewName(formatEscapeCodesToString(docElement.getAttribute("name")));
	}
	
	/**
	 * The body is the element's first child text; when it holds no LINE_DELIMITER, each bare
	 * newline is replaced by it before escape codes are converted.
	 */
	private void getDefinitionParams(Element docElement) {
		Node nValue; String Body; 
		nValue = docElement.getFirstChild();
		Body = nValue.getNodeValue();
		if(Body.indexOf(XmlConstants.LINE_DELIMITER) == -1) {
			Body = Body.replaceAll("\\n", XmlConstants.LINE_DELIMITER);
		} 
		ddlBody = formatEscapeCodesToString(Body);
	}
	
	/**
	 * An element without child text clears the header so one is generated; a child with empty text
	 * keeps whatever header was set before.
	 */
	private void getHeaderDefinitionParams(Element docElement) {
		Node nValue;
		String body; 
		nValue = docElement.getFirstChild();
		if(nValue == null) { //tag valid  but no value
			ddlHeader = null;
			return;
		}
		body = nValue.getNodeValue();
		if(body == null  || body.length() == 0){ //tag valid  but no value
			return;
		}
		if(body.indexOf(XmlConstants.LINE_DELIMITER) == -1) {
			body = body.replaceAll("\\n", XmlConstants.LINE_DELIMITER);
		} 
		ddlHeader = formatEscapeCodesToString(body);
	}
	
	/**
	 * The default schema is kept in both places: the generated header reads it from the
	 * properties, the validator from the snapshot.
	 */
	private void getDefaultSchemaParams(Element docElement, IXmlFileProperties  scriptProperties) {
		procHeaderParams.setDefaultSchema(formatEscapeCodesToString(docElement.getAttribute("schemaName")));
		scriptProperties.setDefaultSchema(procHeaderParams.getDefaultSchema());
	}
	
	/**
	 * Validation runs as soon as this element is met, so it sees only the parameters and table
	 * types from elements that came earlier in the document.
	 */
	private void getLocalTableType(Element eElement, IXmlFileProperties scriptProperties){
		Node nValue;
		String Body; 
		nValue = eElement.getFirstChild();
		Body = nValue.getNodeValue();
		if(Body.indexOf(XmlConstants.LINE_DELIMITER) == -1) {
			Body = Body.replaceAll("\\n", XmlConstants.LINE_DELIMITER);
		} 
		String bodyFromTag = validateTableTypeVsXml(formatEscapeCodesToString(Body));
		scriptProperties.setLocalTableTypes(bodyFromTag);
	}
	
	/**
	 * Builds one parameter string per parameters element, e.g. paramType "OUT", id "res" and a
	 * scalar type "INTEGER" give "OUT res INTEGER".
	 */
	private void getParametersParams(Element docElement, IXmlFileProperties scriptProperties) {
		String paramType, parameter = null;
		
		String temp = docElement.getAttribute("paramType");
		// A missing paramType attribute makes the parameter an input.
		if(temp == null || temp.length() == 0) // nothing is send
			paramType = XmlConstants.DIRECTION_IN;
		else paramType = temp;
		
		
		parameter = new String(paramType  + " " );
		NodeList nList = docElement.getElementsByTagName("type");
		int listSize = nList.getLength();
		String sqlType,sqlVarName;
		
		// All descendant type elements are searched, and each one appends its text to the same
		// parameter string.
		if(listSize != 0){
		for (int temp2 = 0; temp2 < listSize; temp2++) {
			Node nNode = nList.item(temp2);
			if (nNode.getNodeType() == Node.ELEMENT_NODE) {
				Element eElement = (Element) nNode;
				 sqlType = eElement.getAttribute("xsi:type");
				 sqlVarName = docElement.getAttribute("id");
				if (sqlType.equalsIgnoreCase(XmlConstants.TABLE_SQL_DATATYPE)){ // if table DataType
					parameter += handleLocalTableValue(paramType, sqlVarName, eElement, scriptProperties);
				}
				else{ // scalar DataType
					parameter += handleScalarValue(sqlVarName, eElement);
				}
			}
		}
		}
		else /*listSize == 0*/{
			// Without type elements the parameter refers to a named table type through a type
			// reference element.
			parameter += handleGlobalTableValue(docElement);
		}
		// Exactly one entry is added per call, even if no type or reference text was found.
		procedureParameters.add(parameter);
	}

	/**
	 * A length takes precedence over precision; e.g. id "DECIMAL", precision 10, scale 2 give "x
	 * DECIMAL(10,2)", and precision 10 with empty scale gives "x DECIMAL(10)".
	 */
	public String handleScalarValue( String sqlVarName, Element eElement){
		String parameter;
		parameter = new String(sqlVarName + " " + eElement.getAttribute("id")); 
	
		String length = eElement.getAttribute("length");
		String precision = eElement.getAttribute("precision");
		String scale = eElement.getAttribute("scale");
	 
		if(length != null && !length.isEmpty())
		{
			parameter += "(" + length + ")";
		} else if(precision != null && !precision.isEmpty()){
			parameter += "(" + precision;
			if(scale.isEmpty()){
				parameter += ")";
			}else{
				parameter += "," + scale + ")";
			}
		}
		return parameter;
	}
	
	/**
	 * The parameter text holds only name and type id; the column layout is kept as a
	 * TableDefinition in scriptTablesParams.
	 */
	public String handleLocalTableValue(String paramType, String sqlVarName, Element eElement, IXmlFileProperties scriptProperties){
		String parameter, defaultSchema;
		parameter = new String(sqlVarName + " " + eElement.getAttribute("id")); 
		List<TableColumnAttribute> tableParams = handleTableTypeColumns(eElement, scriptProperties);
		// A table type without columns returns null and is not registered as a table definition.
		if(tableParams != null) { // table has columns
			defaultSchema = handleTableTypeSchema(eElement); //get the schema from table type
			if(defaultSchema == null || defaultSchema.length() == 0){ // when SQL type does not contain default schema
				defaultSchema = scriptProperties.getDefaultSchema();
			}
			TableDefinition tblDef = new TableDefinition(eElement.getAttribute("id"), paramType, defaultSchema, tableParams);
			scriptTablesParams.add(tblDef);
		}
		return parameter;
	}
	
	/**
	 * Looks for the lower-case tag first and then the camel-case one, and gives "id schema.name"
	 * from the last matching element, or an empty string when none exists.
	 */
	public String handleGlobalTableValue(Element docElement) {
		String parameter = new String();
		NodeList nList = docElement.getElementsByTagName("typereference");
		int listSize = nList.getLength();
		if(listSize == 0) {
			nList = docElement.getElementsByTagName("typeReference");
			listSize = nList.getLength();
			}
		for (int temp3 = 0; temp3 < listSize; temp3++) {
			Node nNode = nList.item(temp3);
			if (nNode.getNodeType() == Node.ELEMENT_NODE) {
				Element eElement = (Element) nNode;
				parameter = new String(docElement.getAttribute("id") + " " + eElement.getAttribute("schema") + "." + eElement.getAttribute("name"));
												
			}
		}
		return parameter;
	}
	
		
	 private String printTableTypeDefinition() {
		 TableDefinition tblDef = null;
		 String out = new String("/* Local table type definition:" + XmlConstants.LINE_DELIMITER);
		 int counter = scriptTablesParams.size();
		 for( int i=0; i<counter; i++ ){
			 tblDef = scriptTablesParams.get(i);
			 out += tblDef.toString() + XmlConstants.LINE_DELIMITER;
		 }
		 out += "*/" + XmlConstants.LINE_DELIMITER;
		 return out;
	 }
	
	/**
	 * Returns the id of the first schema element below the type, or null, in which case the caller
	 * uses the procedure's default schema.
	 */
	public String handleTableTypeSchema(Element docElement){
		String out = new  String();
		NodeList nList = docElement.getElementsByTagName("schema");
		for (int temp = 0; temp < nList.getLength(); temp++) {
			Node nNode = nList.item(temp);
			if (nNode.getNodeType() == Node.ELEMENT_NODE) {
				Element eElement = (Element) nNode;
				return eElement.getAttribute("id");
			}
		}
		return null;
		
	}
	
	//get columns for table type
		public List<TableColumnAttribute> handleTableTypeColumns(Element docElement, IXmlFileProperties scriptProperties) {
			// Stays null when no columns element exists; callers read null as "no columns".
			List<TableColumnAttribute> tableParams = null;
			TableColumnAttribute tableColumn = null;

			NodeList nList = docElement.getElementsByTagName("columns");
			int columnNumber = nList.getLength();
			// Any table type with columns switches the script to read/write opening.
			if(columnNumber > 0){ //the table is not without columns
				scriptProperties.setOpenScriptAsReadOnly(false); // open script and cursor read/write mode
				tableParams = new ArrayList<TableColumnAttribute>();
			}
			for (int temp4 = 0; temp4 < columnNumber; temp4++) {
				tableColumn = new TableColumnAttribute();
				Node nNode = nList.item(temp4);
				if (nNode.getNodeType() == Node.ELEMENT_NODE) {
					Element eElement = (Element) nNode;
					// A failing column is logged and skipped; parsing of the remaining columns
					// continues.
					try{
						  tableColumn.setColumnName(eElement.getAttribute("id"));
							
							NodeList colList = eElement.getElementsByTagName("datatypeSQL");
							for (int i = 0; i < colList.getLength(); i++) {
								Node colNode = colList.item(i);
								if (colNode.getNodeType() == Node.ELEMENT_NODE) {
									Element colElement = (Element) colNode;
									tableColumn.setDatatypeSQLId(colElement.getAttribute("id"));
									tableColumn.setDatatypeSQLLength(colElement.getAttribute("length"));
									tableColumn.setDataTypeSQLPrecision(colElement.getAttribute("precision"));
									tableColumn.setDataTypeSQLScale(colElement.getAttribute("scale"));
									tableColumn.setDatatypeSQLXsiType(colElement.getAttribute("xsi:type"));
									// A column is only added once a datatypeSQL element supplied
									// its type.
									tableParams.add(tableColumn);
									}
								}
						}catch(Exception e){
							logger.error("Error handling handleTableTypeColumns, ",e);
							String exception_string = e.toString();
							}
				 }
			}		
			return tableParams;
			}
	
	/**
	 * Returns the name held for validation, which for templates is the description text.
	 */
	public String getProcedureName(){
		return procHeaderParams.getProcedureName();
	}
	/**
	 * Returns null until prepareValidateProcedure has copied the parsed list into the snapshot.
	 */
	public List<String> getProcedureParameters(){
		return procHeaderParams.getProcedureParameters();
	}

	/**
	 * Delegates to XmlBasedProcedureUtils; every id and text read from the XML passes through it
	 * before use.
	 */
	public static String formatEscapeCodesToString(String aText){
	    return XmlBasedProcedureUtils.formatEscapeCodesToString(aText);
	}
	/**
	 * Copies the current lists into the snapshot and builds a new validator on each call, so each
	 * validation uses the state parsed so far.
	 */
	private ProcedureValidator prepareValidateProcedure(){
		procHeaderParams.setProcedureParameters(procedureParameters);
		procHeaderParams.setScriptTablesParams(scriptTablesParams);
		return new ProcedureValidator( sapSystem, dialect, procHeaderParams, isDefaultSchemaSupported);
	}
	
	/**
	 * Returns the validator's corrected header, or null, which buildDdlFile treats as "keep the
	 * original header".
	 */
	public String validateHeaderTextWithParameters(String scriptHeader){
		ProcedureValidator validateProcedure = prepareValidateProcedure();	
		return validateProcedure.validateHeaderTextWithParameters(scriptHeader);	
	}

	/**
	 * Returns the local table type text as checked by the validator against the table definitions
	 * parsed so far.
	 */
	public String validateTableTypeVsXml(String XmlTagLocalTypeData){
		ProcedureValidator validateProcedure = prepareValidateProcedure();	
		return validateProcedure.validateTableTypeVsXml(XmlTagLocalTypeData);	
	}
}
