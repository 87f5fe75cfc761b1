package com.sap.ndb.studio.sqlscript.procedure.xmlhandlers;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.sql.editor.parser.ParserVersion;
import com.sap.ndb.studio.sql.editor.xmlhandlers.IXmlFileProperties;
import com.sap.ndb.studio.sql.editor.xmlhandlers.TableDefinition;
import com.sap.ndb.studio.sql.editor.xmlhandlers.XmlBasedProcedureUtils;
import com.sap.ndb.studio.sql.editor.xmlhandlers.XmlConstants;
import com.sap.ndb.studio.sql.parser.api.Dialect;
import com.sap.ndb.studio.sql.parser.api.SqlParserFactory;
import com.sap.ndb.studio.sql.parser.api.types.SQLScriptProperties;
import com.sap.ndb.studio.sql.parser.common.SQLSemanticParser;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.ndb.studio.sql.parser.types.LanguageData;
import com.sap.ndb.studio.sql.parser.types.SecurityData;
import com.sap.ndb.studio.sql.parser.types.TableType;
import com.sap.ndb.studio.sql.parser.types.VariableDefinition;
import com.sap.ndb.studio.sqlscript.procedure.ProcedurePlugin;
import com.sap.ndb.studio.tools.common.logger.ELogger;
import com.sap.rnd.rndrt.IPadFileResolver;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.core.runtime.CoreException;

/*
 * The sum of this class is :Check the parameters of a procedure Editor that were procvided by the
 * user :. Compare thise parameters to the ones that are parsed from the SQL file of the procedure
 * :.
 */
public class ProcedureValidator {

	private final boolean isDefaultSchemaSupported;

	/**
	 * One parsed parameter. The fourth constructor argument is not stored; createParametersList
	 * uses that signature only as the map key.
	 */
	public class HeaderParameter {
		private String direction;
		private String paramName;
		private DataType dt;

		public HeaderParameter(final String direction, final String paramName, final DataType dt,
				final String parameter) {
			super();
			this.direction = direction;
			this.paramName = paramName;
			this.dt = dt;
		}

		public HeaderParameter() {
			this.direction = new String();
			this.paramName = new String();
			this.dt = null;

		}

		public String getDirection() {
			return direction;
		}

		public void setDirection(final String direction) {
			this.direction = direction;
		}

		public String getParamName() {
			return paramName;
		}

		public void setParamName(final String paramName) {
			this.paramName = paramName;
		}

		public DataType getDt() {
			return dt;
		}

		public void setDt(final DataType dt) {
			this.dt = dt;
		}
	}

	/*
	 * Result of comparing a table definition: whether it changed and the table statement to use.
	 */
	public class TableDefChanged {

		public boolean isChanged = false;

		public String tableValue = null;

		public TableDefChanged(final boolean isChanged, final String tableValue) {
			super();
			this.isChanged = isChanged;
			this.tableValue = tableValue;
		}

		public TableDefChanged() {
			super();
			this.isChanged = false;
			this.tableValue = null;
		}

	}

	private final ProcedureXmlParser.ProcedureHeaderParameters procedureHeaderParameters;

	/**
	 * the SAP system for this HMAL
	 */
	private final ISAPSystem sapSystem;

	/**
	 * the dialect for the parser
	 */
	private final Dialect dialect;

	/**
	 * local logger
	 */
	protected ELogger logger = ProcedurePlugin.getLogger();

	/**
	 * CTOR
	 * 
	 * @param sapSystem the SAP system
	 * @param dialect the dialect for the parser
	 * @param procedureHeaderParameters the parameters provided by the user
	 * @param isDefaultSchemaSupported whether a default schema is supported
	 */
	public ProcedureValidator(final ISAPSystem sapSystem, final Dialect dialect,
			final ProcedureXmlParser.ProcedureHeaderParameters procedureHeaderParameters,
			final boolean isDefaultSchemaSupported) {

		this.sapSystem = sapSystem;
		this.dialect = dialect;
		this.procedureHeaderParameters = procedureHeaderParameters;
		this.isDefaultSchemaSupported = isDefaultSchemaSupported;
	}

	/**
	 * @return the security code for this Dialect and the adapters
	 */
	public int getSecurityFromParameters() {

		// The starting value is always overwritten, since the user flag maps only to Invoker or
		// Definer.
		int security = SecurityData.NotDefined.getValue();
		if (procedureHeaderParameters.isInvoker()) {
			security = SecurityData.Invoker.getValue();
		} else {
			security = SecurityData.Definer.getValue();
		}

		return security;
	}

	/**
	 * 
	 * validateHeaderText with Parameters.
	 * 
	 * @param scriptHeader
	 * 
	 * @return the new header if it differs from the parameters, otherwise null
	 */
	public String validateHeaderTextWithParameters(final String scriptHeader) {

		String header = null;
		// Wraps the header in a minimal body so the parser sees a whole procedure; only the header
		// properties are read back.
		final String body = scriptHeader + " BEGIN select * from dummy; END;";

		SQLSemanticParser parser = null;
		SqlParserFactory spf = null;
		IPadFileResolver resolver = null;
		ParserVersion pv = new ParserVersion(sapSystem, dialect);
		final Float version = pv.getRelevantParserVersion();
		try {
			// Get Parser for the dialect
			spf = new SqlParserFactory(dialect, version, version);

			if (spf != null) {
				// Default parser properties
				final Map<String, Object> parameters = new HashMap<String, Object>(1);
				parameters.put("LOAD_PAD_SYNCHRONIC", Boolean.TRUE);

				parser = (SQLSemanticParser) spf.createParser(parameters);
				resolver = spf.createResolver();
			}
		} catch (CoreException e) {
			logger.error("Error valiadting validateHeaderTextWithParameters: ", e);
			return null;
		}
		final SQLScriptProperties props = XmlBasedProcedureUtils.getParserProperties(body, parser,
				resolver);

		// Without a parse result there is nothing to compare, so null is returned, the same as
		// when the header already matches.
		if (props == null) {
			return null;
		}

		String temp;
		boolean isDifferent = false;

		/*
		 * update the procedure name
		 */
		temp = props.getProcedureName();
		// A missing or empty parsed value is never a difference. Only a present value that
		// disagrees with the user's value counts. Schema and default schema follow the same rule.
		if (!(temp == null || temp.isEmpty())
				&& !(temp.equals(procedureHeaderParameters.getProcedureName()))) {
			isDifferent = true;
		}

		/*
		 * update the language
		 */
		final LanguageData language = props.getLanguage();
		// A missing LANGUAGE clause matches only the default script language, compared ignoring
		// case. A parsed name is compared case-sensitively.
		if (language == null) {
			if (!(procedureHeaderParameters.getLanuage()
					.equalsIgnoreCase(XmlConstants.DEFAULT_SCRIPT_LANGUAGE))) {
				isDifferent = true;
			}
		} else {
			temp = language.name();
			if (!(temp == null || temp.isEmpty())
					&& !(temp.equals(procedureHeaderParameters.getLanuage()))) {
				isDifferent = true;
			}
		}

		/*
		 * update the schema
		 */
		temp = props.getSchemaName();
		if (!(temp == null || temp.isEmpty())
				&& !(temp.equals(procedureHeaderParameters.getSchemaID()))) {
			isDifferent = true;
		}

		/*
		 * update the Secuurity
		 */

		final int security = getSecurityFromParameters();
		final int headerSecurity = props.getSeurityCode();
		// A header with no security clause is treated like Invoker, so only a Definer choice
		// counts as a difference there.
		if (headerSecurity == SecurityData.NotDefined.getValue()) {
			if (security == SecurityData.Definer.getValue()) {
				isDifferent = true;
			}
		} else if (headerSecurity != security) {
			isDifferent = true;
		}

		/*
		 * update Access right
		 */
		if (props.isReadOnly() != procedureHeaderParameters.isAccessRight()) {
			isDifferent = true;
		}

		/*
		 * update the default schema
		 */
		temp = props.getDefaultSchemaName();
		if (temp == null && procedureHeaderParameters.getDefaultSchema().length() == 0) {
			isDifferent = false;
		} else if (!(temp == null || temp.isEmpty())
				&& !(temp.equals(procedureHeaderParameters.getDefaultSchema()))) {
			isDifferent = true;
		}

		// check if parameters where removed
		final Map<String, HeaderParameter> paramList = createParametersList(props);
		final List<String> parameters = procedureHeaderParameters.getProcedureParameters();
		final Iterator<String> itr = parameters.iterator();
		String parameter = null;

		// Check if the parameters from the front end match the parameters from the properties view.
		if (paramList.size() != parameters.size()) {
			isDifferent = true;
		}

		while (itr.hasNext()) {
			parameter = itr.next();

			// Here we add a check for names that already include the schema.
			if (!paramList.containsKey(parameter)) {
				// Retries without a schema qualifier. It keeps everything up to the last space and
				// appends the text after the last dot, e.g. "IN t S.TT" becomes "IN t TT".
				final int dot = parameter.lastIndexOf(".");
				if (dot != -1) {
					final int space = parameter.lastIndexOf(" ");
					final String shortParam = parameter.substring(0, space + 1)
							+ parameter.substring(dot + 1);

					if (!paramList.containsKey(shortParam)) {

						isDifferent = true;
					} else {
						isDifferent = false;
					}
				} else {
					isDifferent = true;
				}
			}

		}

		// The new header is built entirely from the user's parameters and is not merged with the
		// parsed header.
		if (isDifferent) {
			header = createNewHeader(props);
		}

		return header;
	}

	/**
	 * @param props
	 * @return the DDL header built from the procedure parameters
	 */
	private String createNewHeader(final SQLScriptProperties props) {
		// Flags map to keywords: invoker true gives INVOKER, otherwise DEFINER. Access right true
		// gives read-only, otherwise read-write.
		final IXmlFileProperties scriptProperties = new XmlProcedureParameters();
		String isInvoker = new String(XmlConstants.INVOKER);
		if (!procedureHeaderParameters.isInvoker()) {
			isInvoker = XmlConstants.DEFINER;
		}
		String isReadWrite = new String(XmlConstants.ACCESS_MODE_READ_ONLY);
		if (!procedureHeaderParameters.isAccessRight()) {
			isReadWrite = XmlConstants.ACCESS_MODE_READ_WRITE;
		}
		scriptProperties.setSchemaId(procedureHeaderParameters.getSchemaID());
		scriptProperties.setProcedureName(procedureHeaderParameters.getProcedureName());
		scriptProperties.setLang(procedureHeaderParameters.getLanuage());
		scriptProperties.setInvokersPrivilage(isInvoker);
		scriptProperties.setAccessMode(isReadWrite);
		// The result view name is the only value taken from the parsed header.
		scriptProperties.setViewName(props.getResultViewName());
		scriptProperties.setDefaultSchema(procedureHeaderParameters.getDefaultSchema());
		final String out = ProcedureXmlParser.createDdlheaderFromParams(scriptProperties,
				procedureHeaderParameters.getProcedureParameters(), isDefaultSchemaSupported);
		return out;
	}

	private Map<String, HeaderParameter> createParametersList(final SQLScriptProperties props) {

		// Duplicate signatures collapse into one entry, so the size comparison in the caller sees
		// the distinct count.
		final Map<String, HeaderParameter> outList = new ConcurrentHashMap<String, HeaderParameter>();
		final Iterator<VariableDefinition> it = props.getProcedureParametersIterator();

		HeaderParameter outParams = null;
		String parameter = null;
		String temp = null;
		DataType dt = null;
		int tempInt = -1;
		VariableDefinition def = null;

		while (it.hasNext()) {
			def = it.next();
			dt = def.getType();

			parameter = new String(def.getDirection().toString() + " " + def.getName() + " ");
			temp = dt.getType_schema();
			// The "schema." prefix is added only when the type has a schema.
			if (temp != null) {
				parameter += temp + ".";
			}
			parameter += dt.getTypeId();
			tempInt = dt.getLength();
			// Length and precision are printed only when positive, and precision only inside a
			// length. Length 10 with precision 2 gives "(10,2)". Length 0 prints nothing, whatever
			// the precision.
			if (tempInt > 0) {
				parameter += "(" + tempInt;
				tempInt = dt.getPrecision();
				if (tempInt > 0) {
					parameter += "," + tempInt;
				}

				parameter += ")";
			}

			outParams = new HeaderParameter(def.getDirection().toString(), def.getName(), dt,
					parameter);
			outList.put(parameter, outParams);
		}
		return outList;
	}

	/**
	 * 
	 * CheckTableTypes : validate the content of the XmlDataTag localTableType
	 * 
	 * @param XmlTagLocalTypeData : the input from the XML tag <localTypeTable>..</localTypeTable>
	 * 
	 * @return : new data te be added as content to the XMl, or the input if nothing changed
	 */
	public String validateTableTypeVsXml(final String XmlTagLocalTypeData) {

		boolean isDifferent = false;
		TableDefChanged tblValue = null;
		String tableName = null;
		String correctTblData = new String();
		SQLSemanticParser parser = null;

		// Table types always use the DTPROCEDURETABLETYPE dialect, not the dialect this validator
		// was built with.
		final ParserVersion pv = new ParserVersion(sapSystem, Dialect.DTPROCEDURETABLETYPE);
		final Float version = pv.getRelevantParserVersion();
		SqlParserFactory spf = null;
		IPadFileResolver resolver = null;

		try {
			// Get Parser for the Dialect.DTPROCEDURETABLETYPE
			spf = new SqlParserFactory(Dialect.DTPROCEDURETABLETYPE, version, version);

			if (spf != null) {
				// Default parser properties
				final Map<String, Object> parameters = new HashMap<String, Object>(1);
				parameters.put("LOAD_PAD_SYNCHRONIC", Boolean.TRUE);

				parser = (SQLSemanticParser) spf.createParser(parameters);
				resolver = spf.createResolver();
			}
		} catch (CoreException e) {
			e.printStackTrace();
			// On parser setup failure the result is null rather than the input text.
			return null;
		}

		final List<TableType> parserValues = XMLLocalTableTypeBuilder
				.getParserProperties(XmlTagLocalTypeData, parser, resolver);

		final List<TableDefinition> elementTableDef = XMLLocalTableTypeParser
				.convertTableTypeToTableDefinition(parserValues, false);

		final Iterator<TableDefinition> lttItr = procedureHeaderParameters.getScriptTablesParams()
				.iterator();

		final Map<String, TableDefinition> parsedTables = createHashMapForTableDef(elementTableDef);

		TableDefinition tblTypeFromProp = null;
		TableDefinition tblTypeFromLocalTblTag = null;

		// Walks the user's tables in order and emits the statement chosen by
		// handleTableVerification for each. Matched parsed tables are removed, so only tables
		// found solely in the tag remain afterwards.
		while (lttItr.hasNext()) {
			tblTypeFromProp = lttItr.next();
			tableName = tblTypeFromProp.getTableName();

			// get from map all the parsed tables
			tblTypeFromLocalTblTag = parsedTables.get(tableName);

			// Update a table in the XML according to the this table in localTypeTable
			tblValue = handleTableVerification(tblTypeFromProp, tblTypeFromLocalTblTag);

			if (tblValue.isChanged) {
				isDifferent = true;
			}

			correctTblData += tblValue.tableValue + XmlConstants.LINE_DELIMITER;

			if (tblTypeFromLocalTblTag != null) {
				parsedTables.remove(tableName);
			}

		}

		String tbalVal = null;
		String addedDefinitions = new String();
		// Add to the XML contet the tables that were added to the Local Type
		// Table from th SQL Editor
		final Iterator<TableDefinition> parsedTableItr = parsedTables.values().iterator();
		// Tables found only in the tag follow the user's tables, in the map's iteration order,
		// which is not fixed.
		while (parsedTableItr.hasNext()) {
			tblTypeFromLocalTblTag = parsedTableItr.next();
			tbalVal = tblTypeFromLocalTblTag.printCreateTableStatement();
			addedDefinitions += tbalVal + XmlConstants.LINE_DELIMITER;
		}

		// If no user table changed, the input is returned as is. It already holds any tables
		// defined only in the tag.
		if (isDifferent) {
			return correctTblData + addedDefinitions;
		}
		return XmlTagLocalTypeData;

	}

	/*
	 * Create a Map of all the tables that were parsed from the Create procedure text.
	 */
	public Map<String, TableDefinition> createHashMapForTableDef(
			final List<TableDefinition> elementTableDef) {
		String tableName = null;

		TableDefinition parsedType = null;

		// Create Set of all the types that were parsed from the local table
		// type
		final Iterator<TableDefinition> it1 = elementTableDef.iterator();
		// A later table with the same name replaces an earlier one.
		final Map<String, TableDefinition> parsedTables = new ConcurrentHashMap<String, TableDefinition>();
		while (it1.hasNext()) {
			parsedType = it1.next();
			tableName = parsedType.getTableName();

			parsedTables.put(tableName, parsedType);
		}
		return parsedTables;
	}

	/**
	 * 
	 * handleTableVerifications - in some cases the user added a Table to the local type table from
	 * the SQL editor . In this cases the the XML file will change.
	 * 
	 * @param tableTypeFromProperties
	 * 
	 * @param localTypeParsed
	 * 
	 * @return the table statement to use and whether it changed
	 */
	protected TableDefChanged handleTableVerification(final TableDefinition tableTypeFromProperties,
			final TableDefinition localTypeParsed) {

		final TableDefChanged out = new TableDefChanged();
		// Matching ignores parameter direction. On a match the parsed statement is kept. When the
		// table is missing from the tag or differs, the user's definition is used and counts as a
		// change.
		if (localTypeParsed != null
				&& tableTypeFromProperties.equalsNoDirection(localTypeParsed)) {
			out.tableValue = localTypeParsed.printCreateTableStatement();
			out.isChanged = false;

		} else {
			out.tableValue = tableTypeFromProperties.printCreateTableStatement();
			out.isChanged = true;
		}

		return out;
	}
}
