/*
 * Wraps a SQL parser built for one system and dialect, and exposes the schema, default schema,
 * procedure name, language and parameters found in the last parsed source. A constructor picks the
 * dialect, either from the editor configuration registered for the editor id or as passed in. init
 * then builds the parser and resolver from a factory, using the parser version for that system.
 * Callers call parse and then read the getters. Until a parse yields properties, these return
 * empty strings, the default language, an empty list and a null iterator.
 */
package com.sap.ndb.studio.sql.editor.debug;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.editor.configuration.EditorContributionsHandler;
import com.sap.ndb.studio.editor.configuration.HanaEditorConfiguration;
import com.sap.ndb.studio.parser.rnd.intf.IRndExtendedParser;
import com.sap.ndb.studio.sql.editor.parser.ParserVersion;
import com.sap.ndb.studio.sql.parser.ParserPlugin;
import com.sap.ndb.studio.sql.parser.api.Dialect;
import com.sap.ndb.studio.sql.parser.api.SqlParserFactory;
import com.sap.ndb.studio.sql.parser.api.types.SQLScriptProperties;
import com.sap.ndb.studio.sql.parser.types.LanguageData;
import com.sap.ndb.studio.sql.parser.types.VariableDefinition;
import com.sap.rnd.rndrt.IPadFileResolver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;

public class ParserService {

	/**
	 * Stays null when the instance is built with the dialect constructor.
	 */
	private String editorId;
	private ISAPSystem sapSystem;
	private IRndExtendedParser parser;
	private IPadFileResolver resolver;
	private String schemaName = "";
	private String defaultSchema = "";
	private String prcedureName = "";
	private LanguageData language = LanguageData.getDefaultValue();
	
	Dialect dialect;
	List<VariableDefinition> procedureParameters = new ArrayList<VariableDefinition>();
	Iterator<VariableDefinition> procedureParametersIterator = null;
	
	public ParserService(ISAPSystem sapSystem, String editorId) throws CoreException {
		this.sapSystem = sapSystem;
		this.editorId = editorId;
		// Must come after editorId is assigned, since getDialect looks up the configuration by
		// that id.
		dialect = Dialect.convert(getDialect());
		init();
	}

	public ParserService(ISAPSystem sapSystem, Dialect dialect) throws CoreException {
		this.sapSystem = sapSystem;
		this.dialect = dialect;
		init();
	}
	
	private void init() throws CoreException{
		// A system with no relevant version gets 1.0; the version is null only if reading it
		// threw.
		Float version = getVersion(dialect);
		SqlParserFactory parserFactory = new SqlParserFactory(dialect, version, version);
		this.parser = parserFactory.createParser();
		this.resolver = parserFactory.createResolver();
	}
	
	private String getDialect() {
		HanaEditorConfiguration editorConfiguration = EditorContributionsHandler
				.getInstance().getConfigurationForEditor(editorId);
		String dialect;
		dialect = editorConfiguration.getRNDDialect();
		return dialect;
	}

	public String getEditorId() {
		return editorId;
	}

	public ISAPSystem getSapSystem() {
		return sapSystem;
	}

	public String getSchemaName() {
		return schemaName;
	}

	public String getDefaultSchema() {
		return defaultSchema;
	}

	public LanguageData getLanguage() {
		return language;
	}
	
	public String getPrcedureName() {
		return prcedureName;
	}

	public void parse(String dataToParse) {
        parser.parseSource(resolver, dataToParse);
        SQLScriptProperties sqlProperties = null;
        Map<String, Object> properties = parser.getProperties();
        // Fields are overwritten only when the parser reports properties; otherwise values from
        // the previous parse, or the initial defaults, remain.
        if ((properties != null) && (properties.size() > 0)){
			sqlProperties = (SQLScriptProperties) properties.get(SQLScriptProperties.class.getName());
			schemaName = sqlProperties.getSchemaName();
			defaultSchema = sqlProperties.getDefaultSchemaName();
			prcedureName = sqlProperties.getProcedureName();
			language = sqlProperties.getLanguage();
			procedureParameters = sqlProperties.getProcedureParametersList();
			procedureParametersIterator = sqlProperties.getProcedureParametersIterator();
		}

	}
	public List<VariableDefinition> getProcedureParametersList() {
		return procedureParameters ;
	}
	public Iterator<VariableDefinition> getProcedureParametersIterator() {
		return procedureParametersIterator;
	}
	
	private Float getVersion(Dialect dialect) {
		Float version=null;
		try {
			ParserVersion parserVersion = new ParserVersion(sapSystem, dialect);
			version = parserVersion.getRelevantParserVersion();
			if (version==null){
				version = new Float("1.0");
			}
		} catch (Exception e) {
			ParserPlugin.getLogger().error("Error getting Parser version", e);
		}
		return version;
	}
}
