/*
 * Holds the values an SQL editor needs to run and debug a procedure: schema id, procedure
 * qualified name, debugging qualified name and language. They come from a ParserService, created
 * when the parameters ask for parsing, or from a parser passed to refresh. _init and refresh
 * derive them in a fixed order: schema and file name first, then the procedure name, then the
 * debugging name built from both. Quoted names keep their case and are quoted again in the
 * debugging name; unquoted ones are upper-cased and left unquoted. Subclasses override init and
 * the setters to draw values from other sources.
 */
package com.sap.ndb.studio.sql.editor.resource.services;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.parser.rnd.intf.IParserExtensibility;
import com.sap.ndb.studio.parser.rnd.intf.IRndExtendedParser;
import com.sap.ndb.studio.sql.editor.SQLEditorPlugin;
import com.sap.ndb.studio.sql.editor.debug.ISQLScriptDebuggable;
import com.sap.ndb.studio.sql.editor.debug.ParserService;
import com.sap.ndb.studio.sql.editor.tools.SQLUtility;
import com.sap.ndb.studio.sql.parser.api.types.SQLScriptProperties;
import com.sap.ndb.studio.sql.parser.types.LanguageData;
import com.sap.ndb.studio.tools.common.info.UserInformation;
import com.sap.ndb.studio.tools.common.resource.management.IGenericResource;
import com.sap.ndb.studio.tools.common.text.Strings;

import java.util.Map;

import org.eclipse.core.runtime.CoreException;

public class ResourceService implements ISQLScriptDebuggable {
	/**
	 * Short codes returned by getProtocolLanguage; any unmapped language falls back to the sql
	 * code.
	 */
	public static final String STR_SQLSCRIPT = "sql";
	public static final String STR_JAVASCRIPT = "js"; 
	public static final String STR_LLANG = "l";
	public static final String STR_RLANG = "r";
	public static final String STR_DEFAULT_LANG = STR_SQLSCRIPT;

	protected IGenericResource resource;

	protected String schemaId = "";
	protected String schemaIdFromParser = "";

	protected String fileNameWithSchema = "";
	protected String fileQualifiedName = "";
	protected String procedureQualifiedName = "";

	protected String debuggingQualifiedName = "";
	protected LanguageData language = LanguageData.getDefaultValue();
	private int editorServerDelta = 0;
	/**
	 * Raised whenever the debugging name changes; nothing here clears it, so callers reset it
	 * through setDebuggingPropertiesChanged.
	 */
	private boolean isDebuggingPropertiesChanged = false;

	/**
	 * Filled lazily by getUserSchemaId and cached after that.
	 */
	protected String userSchemaId = null;

	protected ParserService parserService = null;
	protected IRndExtendedParser parser = null;
	protected String editorId = null;
	protected String editorContent = null;
	/**
	 * Tell setDebuggingQualifiedName whether to quote name and schema; set by
	 * setProcedureQualifiedName and setSchemaId.
	 */
	private boolean addDoubleApostropheForName = true;
	private boolean addDoubleApostropheForSchemaId = true;
	
	/**
	 * While false, setSchemaId and setProcedureQualifiedName leave values untouched; it turns true
	 * after a constructor parse or after refresh with parser properties.
	 */
	private boolean isParsingScenario = false;
	
	
	public ResourceService(ResourceServiceParameters parameters) throws ClassCastException {
		this.resource = parameters.getResource();
		this.procedureQualifiedName = parameters.getProcedureQulifiedName();
		this.editorId = parameters.getEditorId();
		this.editorContent = parameters.getEditorContent();
		this.parser = parameters.getParser();

		// Parsing runs before _init so the schema and name setters find the parse results and see
		// the scenario flag already set.
		if (parameters.isNeedsParsing()) {
			initParser();
			parserService.parse(editorContent);
			isParsingScenario = true;
		}
		
		// Runs even without parsing, in which case only the language and debugging name are
		// derived here.
		_init();
	}

	public IGenericResource getResource() {
		return resource;
	}

	private void initParser() {
		try {
			// On failure the error is logged and parserService stays null.
			parserService = new ParserService(getSAPSystem(), editorId);
		} catch (CoreException e1) {
			SQLEditorPlugin.getLogger().error("could not parse content", e1);
			e1.printStackTrace();
		}
	}

	public void refreshConstuctedProperties() {
		setDebuggingQualifiedName();
	}

	
	/**
	 * Relies on parserService, which exists only when the constructor was asked to parse.
	 */
	public void refresh(String contentToParse) {
		this.editorContent = contentToParse;
		parserService.parse(this.editorContent);
		
		_init();
	}
	
	public void refresh(IRndExtendedParser parser){
		if (parser == null) {
			return;
		}

		SQLScriptProperties sqlProperties = null;

		Map<String, Object> properties = parser.getProperties();

		if (properties != null && properties.size() > 0) {
			// The entry is keyed by the SQLScriptProperties class name; the steps below run in
			// order because each reads fields the earlier ones set.
			sqlProperties = (SQLScriptProperties) properties.get(SQLScriptProperties.class.getName());
			
			isParsingScenario = true;
			String schemaId = sqlProperties.getSchemaName();
			
			// The parser's schema must be stored before setSchemaId reads it.
			setSchemaIdFromParser(schemaId);
	
			setFileQualifiedName(sqlProperties.getProcedureName());
			
			setSchemaId();
			
			setProcedureQualifiedName();
			// If a ParserService exists, its language overrides this argument in setLanguage.
			setLanguage(sqlProperties.getLanguage());
			refreshConstuctedProperties();
		}
	}

	
	public void refresh() {
		refresh(parser);
	}

	
	protected void init() {
		_init();
	}
	
	private void _init() {
		// Each step reads fields set by the earlier ones, and the debugging name comes last.
		setSchemaIdFromParser();
		setSchemaId();
		setFileQualifiedName();
		setProcedureQualifiedName();
		setLanguage(language);
		refreshConstuctedProperties();
	}
	
	private void setSchemaIdFromParser() {
		if (parserService != null) {
			setSchemaIdFromParser(parserService.getSchemaName());
		}
	}
	
	
	protected void setFileQualifiedName() {
		if (parserService != null) {
			setFileQualifiedName(parserService.getPrcedureName());
		}
	}

	
	protected void setDebuggingQualifiedName() {
		String newDebuggingQualifiedName = SQLUtility.getQualifiedFileNameWithSchema(this.schemaId, 
																						this.addDoubleApostropheForSchemaId, 
																						this.procedureQualifiedName, 
																						this.addDoubleApostropheForName);
		// The flag is raised only on a real change: recomputing from the same schema and name
		// leaves it as it was.
		if (!newDebuggingQualifiedName.equals(debuggingQualifiedName)) {
			debuggingQualifiedName = newDebuggingQualifiedName;
			setDebuggingPropertiesChanged(true);
		}

	}

	@Override
	public String getDebuggingQualifiedName() {
		return debuggingQualifiedName;
	}
	
	
	@Override
	public String getSchemaId() {
		return schemaId;
	}

	@Override
	public int getEditorServerDelta() {
		return editorServerDelta;
	}

	public void setEditorServerDelta(int serverDelta) {
		editorServerDelta = serverDelta;
	}

	@Override
	public ISAPSystem getSAPSystem() {
		return this.resource != null ? this.resource.getSAPSystem():null;
	}

	@Override
	public String getFileName() {
		return this.resource != null ? this.resource.getName():null;
	}

	@Override
	public String getProcedureQualifiedName() {
		return procedureQualifiedName;
	}

	public String getFileQualifiedName() {
		return fileQualifiedName;
	}

	protected void setFileQualifiedName(String fileQualifiedName) {
		// A null argument keeps the previous value.
		if (fileQualifiedName != null) {
			this.fileQualifiedName = fileQualifiedName;
		}
	}

	public IParserExtensibility getParser() {
		return parser;
	}

	public void setParser(IRndExtendedParser parser) {
		this.parser = parser;
	}

	public String getUserSchemaId() {
		if (userSchemaId == null) {
			// Fetched once from the user information of the SAP system, then cached.
			userSchemaId = UserInformation.getUserSchemaId(getSAPSystem());
		}
		return userSchemaId;
	}

	public String getSchemaIdFromParser() {
		return schemaIdFromParser;
	}

	@Override
	public LanguageData getLanguage() {
		if(language == null){
			language = LanguageData.getDefaultValue();
		}
		return language;
	}

	public void setSchemaIdFromParser(String schemaIdFromParser) {
		this.schemaIdFromParser = schemaIdFromParser;
	}

	public void setLanguage(LanguageData language) {
		// The ParserService's language takes precedence over the argument.
		if (parserService != null){
			this.language = parserService.getLanguage();
		} else {
			this.language = language;
		}
	}
	
	public void setProcedureQualifiedName() {
		
		if (!isParsingScenario) {
			return;
		}
		if (!Strings.isNullOrEmpty(fileQualifiedName)){
			// For example "\"myProc\"" becomes myProc and is quoted again later, while myProc
			// becomes MYPROC and stays unquoted.
			if (Strings.isWarppedWithDoubleApostrophe(fileQualifiedName)) {
				this.procedureQualifiedName = Strings.removeSign(fileQualifiedName, "\"");
				addDoubleApostropheForName = true;
			} else {	
				this.procedureQualifiedName = fileQualifiedName.toUpperCase();
				addDoubleApostropheForName = false;
			}
		}
	}

	protected void setSchemaId() {
		if (!isParsingScenario) {
			return;
		}
		// Reset to true on each call, so the user schema fallback below is quoted.
		addDoubleApostropheForSchemaId = true;
		if (!Strings.isNullOrEmpty(this.schemaIdFromParser)) {
			if (Strings.isWarppedWithDoubleApostrophe(this.schemaIdFromParser)) {
				this.schemaId = Strings.removeSign(this.schemaIdFromParser, "\"");
			} else {
				this.schemaId = this.schemaIdFromParser.toUpperCase();
				addDoubleApostropheForSchemaId = false;
			}
		} else {
			// An empty parser schema falls back to the user's schema.
			this.schemaId = getUserSchemaId();
		}
	}

	
	@Override
	public boolean isRuntimeEditor() {
		return false;
	}
	

	public boolean isDebuggingPropertiesChanged() {
		return isDebuggingPropertiesChanged;
	}

	public void setDebuggingPropertiesChanged(boolean isDebuggingPropertiesChanged) {
		this.isDebuggingPropertiesChanged = isDebuggingPropertiesChanged;
	}
	
	@Override
	public String getProtocolLanguage(){
		String result = STR_DEFAULT_LANG;
		int valueLanguage = getLanguage().getValue();
		
		// For example RLANG maps to "r"; a language matching none of these four values yields
		// "sql".
		if (valueLanguage == LanguageData.SQLSCRIPT.getValue()){
			result = STR_SQLSCRIPT;
		} else if(valueLanguage == LanguageData.LLANG.getValue()){
			result = STR_LLANG;
		} else if(valueLanguage == LanguageData.RLANG.getValue()){
			result = STR_RLANG;
		} else if(valueLanguage == LanguageData.JAVASCRIPT.getValue()){
			result = STR_JAVASCRIPT;
		}
		
		return result;
	}
}
