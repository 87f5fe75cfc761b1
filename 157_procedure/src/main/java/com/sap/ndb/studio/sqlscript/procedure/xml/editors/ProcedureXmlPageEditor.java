/*
 * Editor page for XML-based procedure files. On init it parses the XML file behind the editor
 * input into scriptProperties and shows its DDL script, or a template DDL if the file has none. It
 * then hands the resource service the line offset between the editor text and the server script.
 * On save, createXMLFile refreshes the metadata in scriptProperties and, when the editor text is
 * plain SQL rather than XML, parses it and builds XML into fileData. The start position cached in
 * the properties drives the editor/server line mapping, and versionConfig exists only after
 * initSupportedFeatures, so default-schema checks fall back to true until then.
 */
package com.sap.ndb.studio.sqlscript.procedure.xml.editors;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.editor.common.tools.EditorConstants;
import com.sap.ndb.studio.editor.common.tools.EditorScenario;
import com.sap.ndb.studio.editor.common.tools.EditorUtil;
import com.sap.ndb.studio.editor.parser.IParserIntegrationFactory;
import com.sap.ndb.studio.parser.rnd.types.Position;
import com.sap.ndb.studio.sql.editor.editors.AbstractSQLBaseXMLPageEditor;
import com.sap.ndb.studio.sql.editor.resource.services.OldProcedureResourceService;
import com.sap.ndb.studio.sql.editor.resource.services.ProjectResourceService;
import com.sap.ndb.studio.sql.editor.resource.services.ResourceServiceParameters;
import com.sap.ndb.studio.sql.editor.xmlhandlers.IXmlBuilder;
import com.sap.ndb.studio.sql.editor.xmlhandlers.IXmlFileProperties;
import com.sap.ndb.studio.sql.editor.xmlhandlers.IXmlParser;
import com.sap.ndb.studio.sql.editor.xmlhandlers.TableDefinition;
import com.sap.ndb.studio.sql.editor.xmlhandlers.XmlBasedProcedureUtils;
import com.sap.ndb.studio.sql.editor.xmlhandlers.XmlConstants;
import com.sap.ndb.studio.sql.parser.api.Dialect;
import com.sap.ndb.studio.sql.parser.api.types.SQLScriptParameters;
import com.sap.ndb.studio.sql.parser.api.types.SQLScriptProperties;
import com.sap.ndb.studio.sql.parser.types.LanguageData;
import com.sap.ndb.studio.sqlscript.procedure.ProcedurePlugin;
import com.sap.ndb.studio.sqlscript.procedure.VersionConfig;
import com.sap.ndb.studio.sqlscript.procedure.i18n.Messages;
import com.sap.ndb.studio.sqlscript.procedure.tools.ProcedureConstants;
import com.sap.ndb.studio.sqlscript.procedure.xmlhandlers.ProcedureXmlBuilder;
import com.sap.ndb.studio.sqlscript.procedure.xmlhandlers.ProcedureXmlParser;
import com.sap.ndb.studio.sqlscript.procedure.xmlhandlers.XMLLocalTableTypeParser;
import com.sap.ndb.studio.sqlscript.procedure.xmlhandlers.XmlProcedureParameters;
import com.sap.ndb.studio.tools.common.logger.ELogger;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URI;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.core.commands.operations.IOperationHistory;
import org.eclipse.core.commands.operations.IUndoContext;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextViewerExtension6;
import org.eclipse.jface.text.IUndoManager;
import org.eclipse.jface.text.IUndoManagerExtension;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IURIEditorInput;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Page editor to edit the content of an XML based procedure file
 * 
 */

public class ProcedureXmlPageEditor extends AbstractSQLBaseXMLPageEditor {

	/**
	 * Shared state for parsing, dirty checks and saving: it starts as an empty
	 * XmlProcedureParameters and is replaced by the parser result in handleXmlProcedure.
	 */
	protected IXmlFileProperties scriptProperties;
	private ELogger logger = ProcedurePlugin.getLogger();
	/**
	 * Stays null until initSupportedFeatures runs, so each reader checks for null and treats
	 * default schema as supported.
	 */
	private VersionConfig versionConfig;

	/**
	 * Set by createXMLFile to the editor text, then overwritten with the built XML when that text
	 * is not XML; null before the first save.
	 */
	private String fileData;

	/**
	 * Passed to getSqlParserScriptProperties whenever the DDL text is parsed, both for building
	 * XML and for finding the script start.
	 */
	private static final boolean PARSE_EXPLICIT = true;
	/**
	 * Returned by the line mapping methods when the script start position cannot be determined.
	 */
	private static final int NO_LINE_FOUND = -1;
	/**
	 * The server-side line on which the script begins, so the delta is start line minus 1; a
	 * stored start of (1, 1) is also treated as not yet computed.
	 */
	private static final int SERVER_HEADER_LINE_SIZE = 1;
	
	public ProcedureXmlPageEditor() {
		scriptProperties = new XmlProcedureParameters();
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);

		// Must follow super.init so the editor input, resource and resource service exist; the
		// delta computed next uses the start position cached by this parse.
		handleXmlProcedure();
		getResourceService().setEditorServerDelta(getEditorServerDelta());
	}

	@Override
	protected void setResourceService() {
		ResourceServiceParameters parameters = getParametersForResourceService();
		// Later code casts resourceService to ProjectResourceService to read the project name, so
		// this service is expected to be one.
		this.resourceService = new OldProcedureResourceService(parameters);
	}
	
	public IXmlFileProperties getScriptProperties() {
		return this.scriptProperties;
	}
	
	@Override
	protected void initializeEditor() {
		super.initializeEditor();
		this.setRulerContextMenuId("com.sap.ndb.studio.sqlscript.editor.ruler");
	}
	
	/**
	 * Handle parsing of xml file on editor load
	 * - parse the xml and set IXmlFileProperties
	 * - set the content of the editor (read from sqlscript tag in the edited xml)
	 */
    private void handleXmlProcedure() {
		// The editor input must be an IURIEditorInput, or this cast throws.
		URI uri = ((IURIEditorInput) getEditorInput()).getURI();
		String filePath = uri.getPath();	
		String fileName = getResource().getName();
		String projectName = new String();
		// The file name must contain the separator: with no separator, index is -1 and
		// substring(0, -1) throws.
		int index = fileName.lastIndexOf(XmlConstants.PROCEDURE_FILE_EXTENTION_SEPARATOR);
		String editedFileName =  fileName.substring(0, index);
		// Without a resource service the project name stays an empty string.
		if (this.resourceService != null) {
			projectName = ((ProjectResourceService)resourceService).getProjectName();
		} 
		
		IXmlParser xmlParser = getXmlParser(); 
		// Replaces the default properties object rather than filling it in.
		this.scriptProperties = xmlParser.parse(filePath, isDefaultSchemaSupported());
		List<TableDefinition> scriptTablesParams = xmlParser.getScriptTablesParams();
		String localTableTypes = this.scriptProperties.getLocalTableTypes();
		// Local table types are built from the parsed table parameters only when the XML carried
		// none (null or empty); existing text is never overwritten.
		if( scriptTablesParams != null && !scriptTablesParams.isEmpty() && 
		(localTableTypes == null || (localTableTypes!= null && localTableTypes.isEmpty()) ))
		{
			String localTableTypeDefinition = XMLLocalTableTypeParser.getLocalTableTypeFromXML( scriptTablesParams );
			this.scriptProperties.setLocalTableTypes(localTableTypeDefinition);		
		}
		
		
		this.scriptProperties.setFileFullPath(filePath);
		this.scriptProperties.setProjectName(projectName);
		
		
		// A file with no DDL element gets the template and takes its procedure name from the file
		// name.
		if ( this.scriptProperties.getDdlSqlScript() == null ) // there is no ddl script in the xml file
		{
			this.scriptProperties.setDdlSqlScript(getTemplateFile());
			this.scriptProperties.setProcedureName(editedFileName);
		}

		// The editor shows exactly the stored DDL string, so isDirty compares equal right after
		// loading.
		setEditorText(this.scriptProperties.getDdlSqlScript());
	}

	protected IXmlParser getXmlParser() {
		// The parser uses the editor's configured dialect and the service's SAP system.
		Dialect dialect = Dialect.convert(getEditorConfiguration().getRNDDialect());
		return new ProcedureXmlParser(this.resourceService.getSAPSystem(), dialect);
	}

	@Override
	protected void initSupportedFeatures() {
		super.initSupportedFeatures();
		// From here on, isDefaultSchemaSupported and the parser settings use the server feature
		// set instead of the default true.
		versionConfig = new VersionConfig(getSupportedFeatures());
	}

	/**
	 * Always returns true for the procedure editor
	 */
	public boolean isCompatible() {
		return true;
	}

	public String getIncompatibleShortMessage() {
		return Messages.ACTIVITION_IS_NOT_POSSIBLE_XMSG;
	}

	public String getIncompatibleLongMessage() {
		return Messages.ACTIVITION_IS_NOT_POSSIBLE_FULL_MESSAGE_YMSG;
	}

	/**
	 * Returns the template
	 * @return the default procedure DDL for the edited file
	 */
	protected String getTemplateFile() {		
		// The same name derivation as handleXmlProcedure, with the same need for a separator in
		// the file name.
		String fileName = getResource().getName();
		int index = fileName.lastIndexOf(XmlConstants.PROCEDURE_FILE_EXTENTION_SEPARATOR);
		String procName =  fileName.substring(0, index);
		String defaultSchema  = new String();
		
		// The default schema is emitted as a commented-out placeholder line, so the template
		// parses without it.
		defaultSchema = EditorConstants.LINE_DELIMITER + "\t--DEFAULT SCHEMA <default_schema_name>";
		
		String ddlContent = new String("CREATE PROCEDURE " + procName + " ( ) " + EditorConstants.LINE_DELIMITER 
														   + "\t" + "LANGUAGE SQLSCRIPT" + EditorConstants.LINE_DELIMITER 
														   + "\t" + "SQL SECURITY INVOKER " + defaultSchema + ProcedureConstants.LINE_DELIMITER
														   + "\t" + "READS SQL DATA AS" + EditorConstants.LINE_DELIMITER
														   + "BEGIN" + EditorConstants.LINE_DELIMITER   
														   + "/***************************** " + EditorConstants.LINE_DELIMITER
														   + "\t" + "Write your procedure logic " + EditorConstants.LINE_DELIMITER
														   + " *****************************/" + EditorConstants.LINE_DELIMITER
														   + "END;");
		return ddlContent;
	}

	
	@Override
	protected void configureParserIntegrationFactory(IParserIntegrationFactory parserIntegrationFactory) {
		super.configureParserIntegrationFactory(parserIntegrationFactory);
		SQLScriptParameters sqlScriptParameters = new SQLScriptParameters();
		// Default schema counts as supported when the factory is configured before versionConfig
		// exists.
		boolean isDefaultSchemaSupported = true;
		
		if (versionConfig != null){
			isDefaultSchemaSupported = versionConfig.isDefaultSchemaSupported();
		}	
		sqlScriptParameters.setDefaultSchema(isDefaultSchemaSupported);

		// A file name is given to the parser only outside the file store scenario.
		if (!EditorScenario.isFileStoreScenario(getResource())) {
			sqlScriptParameters.setFileName(EditorUtil.getNameWithNoExtension(getResource().getName()));
		}
		
		sqlScriptParameters.setSecureMode(getSecureMode());
		
		// Registered under the class name so the parser integration can look the parameters up by
		// type.
		parserIntegrationFactory.addParserParameter(SQLScriptParameters.class.getName(), sqlScriptParameters);
	}
	
	@Override
	protected void performSave(boolean overwrite, IProgressMonitor progressMonitor) {
		// The delta is recomputed from the properties that createXMLFile has just updated.
		createXMLFile();
		this.getResourceService().setEditorServerDelta(getEditorServerDelta());
	}
	
	@Override
	public boolean isDirty() {
		// Dirty when no DDL is stored yet or the editor text differs from it; for example, null
		// properties make the editor dirty.
		String ddlSqlScript = null;
		if( scriptProperties != null )
			ddlSqlScript = scriptProperties.getDdlSqlScript();
		String fileData = getEditorContent(); 
		
		boolean isSame = false;
		if (ddlSqlScript != null) {
			isSame  = ddlSqlScript.equals(fileData);
		}
	
		if (ddlSqlScript != null && isSame) 
			return false;
		else
			return true;
	}

	/**
	 * save editor content in the DDL SQLScript element in the XML
	 */
	public void createXMLFile()
	{	
		fileData = getEditorContent();
		// The editor text may itself be a whole XML document; that decides how the properties are
		// updated and whether XML is built.
		boolean isXML = checkIfStringValidXml(fileData);
		
		if (this.scriptProperties != null) {
			updatePropertiesStruct(fileData, isXML);
		}
		
		// Only plain SQL text is parsed and turned into XML, using scriptProperties, which now
		// hold this text as DDL.
		if (!isXML) {
			SQLScriptProperties sqlProperties = getSqlParserScriptProperties(fileData, PARSE_EXPLICIT);
			IXmlBuilder builder = getBuilder(sqlProperties);
			fileData = builder.build(this.scriptProperties, isDefaultSchemaSupported());
		}
	}

	public ProcedureXmlBuilder getBuilder(SQLScriptProperties sqlProperties) {
		// Uses the SAP system of the edited resource, not the one from the resource service.
		return new ProcedureXmlBuilder(getResource().getSAPSystem(), sqlProperties);
	}
	
	private void setEditorText(String text) {			
		IDocument document = getEditorDocument();	
		// Nothing happens while the editor has no document.
		if (document != null) {
			document.set(text);
		}	
	}

	/**
	 * Method checks content if it is a xml string content
	 * 
	 * @param inputFileContent
	 * 		  content as string
	 * @return true if valid xml
	 */
	public boolean checkIfStringValidXml(String inputFileContent) 
    {
		XmlBasedProcedureUtils utils = new XmlBasedProcedureUtils();
	    // The factory comes from the procedure utilities so parsing uses their secured settings.
	    DocumentBuilderFactory factory = utils.getSecuredFactoryForProcedure();
		return checkIfStringValidXml(inputFileContent, factory);
    }
	
	/**
	 * Method checks content if it is a xml string content
	 * @param factory: secured factory
	 * @param inputFileContent
	 * @return true if valid xml
	 */
	public boolean checkIfStringValidXml(String inputFileContent, DocumentBuilderFactory factory) { 
		try {
			// A factory that cannot produce a builder counts as not XML.
			DocumentBuilder builder = XmlBasedProcedureUtils.getDocumentBuilderWithErrorHandler(factory);
			if (builder == null) {
				return false;
			}
			
			// Content is encoded as UTF-8 and parsed fully; any parse error means false.
			InputSource is = new InputSource(new ByteArrayInputStream(inputFileContent.getBytes("utf-8")));

			builder.parse(is);
			return true;
		} catch (ParserConfigurationException e) {
			logger.debug("ParserConfigurationException (checkIfStringValidXml) Content is not an XML file, "
					+ e.getLocalizedMessage());
			return false;
		} catch (SAXException e) {
			logger.debug("SAXException (checkIfStringValidXml) Content is not an XML file, "
					+ e.getLocalizedMessage());
			return false;
		} catch (IOException e) {
			logger.debug("IOException (checkIfStringValidXml) Content is not an XML file, "
					+ e.getLocalizedMessage());
			return false;
		} catch (Exception e) {
			logger.debug("Exception (checkIfStringValidXml) Content is not an XML file, "
					+ e.getLocalizedMessage());
			return false;
		} 
	}
	
	protected void updatePropertiesStruct(String fileData, boolean isXML) {
		// Metadata is refreshed on each save from the current input, service and clock.
		URI uri = ((IURIEditorInput) getEditorInput()).getURI();
		String filePath = uri.getPath();	
		String projectName = new String();
		String currentDateTime = GetCurrentDateTimeFormatedString();
		ISAPSystem sapSystem = null;
		LanguageData language = null;

		if (this.resourceService != null) {
			sapSystem = resourceService.getSAPSystem();
			language = resourceService.getLanguage();
			projectName = ((ProjectResourceService)resourceService).getProjectName();
		}
		
		this.scriptProperties.setSchemaVersion(XmlConstants.DEFAULT_SCHEMA_VERSION);
		this.scriptProperties.setFileFullPath(filePath);
		this.scriptProperties.setProjectName(projectName);
		// changedAt is stamped on each save, while createdAt is set only when the file had none.
		this.scriptProperties.setChangedAt(currentDateTime);

		if (language != null) {
			this.scriptProperties.setLang( language.name() );
		}
		
		if (this.scriptProperties.getCreatedAt() == null)
		{
			this.scriptProperties.setCreatedAt(currentDateTime);
		}
		if (sapSystem != null) {
			this.scriptProperties.setOrigin(sapSystem.getName());
		}	
			
		// For plain SQL the editor text becomes the DDL. For XML text the file at filePath is
		// parsed again and only its DDL and local table types are copied; on failure the previous
		// values stay.
		if( !isXML ) {// the content is not valid xml
			this.scriptProperties.setDdlSqlScript(fileData);					
		} 
		else // the content is valid xml
		{
			Dialect dialect = Dialect.convert(getEditorConfiguration().getRNDDialect());
			ProcedureXmlParser xmlParser = new ProcedureXmlParser(sapSystem, dialect);
			try {
				IXmlFileProperties scriptProperties = xmlParser.parse(filePath);
				this.scriptProperties.setDdlSqlScript( scriptProperties.getDdlSqlScript() );
				this.scriptProperties.setLocalTableTypes( scriptProperties.getLocalTableTypes() );
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
		
	}

	public static String GetCurrentDateTimeFormatedString() {
		// Timestamp text has millisecond precision in year-month-day hour:minute:second.millis
		// order.
		DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
		Date currentDate = new Date();	
		return dateFormat.format(currentDate);
	}
	
	/** Set the local table type definitions of the script properties @param localTable */
	public void setLocalTableTypeData(String localTable) {
		// Stored in scriptProperties, which the builder receives on the next save.
		this.scriptProperties.setLocalTableTypes(localTable);
	}

	/** Get the local table type definitions of the script properties */
	public Object getLocalTableTypeData() {
		return this.scriptProperties.getLocalTableTypes();
	}
	
	public void clearHistory()
	{
		// Drops the undo and redo history of this viewer; nothing happens if the viewer or its
		// undo manager lacks the needed extension.
		IUndoContext undoContext = null;
		if (this.getSourceViewer() instanceof ITextViewerExtension6) {
			IUndoManager undoManager = ( (ITextViewerExtension6) this.getSourceViewer()).getUndoManager();
			if (undoManager instanceof IUndoManagerExtension)
			{
				undoContext = ( (IUndoManagerExtension) undoManager).getUndoContext();
				IWorkbenchWindow workbenchWindow = getSite().getWorkbenchWindow();
				IOperationHistory operationHistory = workbenchWindow.getWorkbench().getOperationSupport().getOperationHistory();
				// The flags flush undo and redo but keep the undo context itself.
				operationHistory.dispose(undoContext, true, true, false);
			}
		}
	}

	public boolean isDefaultSchemaSupported() {
		// True until versionConfig exists, matching configureParserIntegrationFactory.
		boolean result = true;
		if (versionConfig != null){
			result = this.versionConfig.isDefaultSchemaSupported();
		}
		
		return result;
	}

	public VersionConfig getVersionConfig() {
		return this.versionConfig;
	}
	
	
	/** @return the position of xml DDL script begin, e.g. Position [line=3, column=217] */
	public Position getParsedScriptStartPosition() {
		// The cast expects both the default properties and the parser result to be
		// XmlProcedureParameters.
		XmlProcedureParameters props = (XmlProcedureParameters) getScriptProperties();
		if( props == null )
			return null;
		
		Position beginLine = props.getStartPosition();

		// A missing start or (1, 1) counts as unknown. If DDL text exists, the begin position is
		// computed from it and cached, so later calls skip the parse. With empty DDL the stored
		// value, possibly null, is returned.
		if( beginLine == null || (beginLine != null && beginLine.getLine() == SERVER_HEADER_LINE_SIZE && beginLine.getColumn() == 1)) {
			String scriptData = props.getDdlSqlScript();
			if( scriptData != null && scriptData.length() > 0 ) { // compute the position from the script and store it
				SQLScriptProperties sqlProperties = getSqlParserScriptProperties(scriptData, PARSE_EXPLICIT);
				ProcedureXmlBuilder builder = new ProcedureXmlBuilder(this.getResource().getSAPSystem(), sqlProperties);
				beginLine = builder.getScriptBeginPosition(scriptData);
				props.setStartPosition(beginLine);	
			}
		}
		
		return beginLine;
	}
	
	/**
	 * @return the line offset between the server and the editor content,
	 * or -1 if the script start position is unknown */
	public int getEditorServerDelta() {
		Position beginPosition = getParsedScriptStartPosition();
		if( beginPosition == null )
			return NO_LINE_FOUND;
		
		int delta = beginPosition.getLine() - SERVER_HEADER_LINE_SIZE; 
		return delta;
	}
	
	/** Subtract the editor/server delta from the editor line to get the line on the server */
	public int getServerLineFromEditorLine(int editorLine) {
		int delta = getEditorServerDelta();
		if( delta >= 0 )
			return editorLine - delta;
		return NO_LINE_FOUND;
	}
	
	/** Add the editor/server delta to the server line to get the line in the editor */
	public int getEditorLineFromServerLine(int serverLine) {
		int delta = getEditorServerDelta();
		if( delta >= 0 )
			return serverLine + delta;
		return NO_LINE_FOUND;
	}
	
	@Override
	protected void handleEditorInputChanged() {

	}

	/**
	 * Holds the content prepared by the last createXMLFile call, null before any save.
	 */
	public String getFileData() {
		return this.fileData;
	}

	@Override
	protected boolean isPrefQuickDiffAlwaysOn() {
		// Quick diff is not switched on by preference for this editor.
		return false;
	}

	@Override
	public String getContributorId() {
		return "com.sap.ndb.studio.sqlscript.procedure.xml.editors.procedurexmlpageeditor";
	}
}
