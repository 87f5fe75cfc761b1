/*
 * Extends the base SQL parse with semantic services. parseSource runs the inherited parse and
 * creates inner services for the dialect from the error and warning maps, the parser and the
 * editor parameters. It then runs the semantic check unless that is disabled, writes the SQLScript
 * properties back and may simplify the tokens. The query methods delegate to those services and
 * return null until a non-empty parse has created them.
 */
package com.sap.ndb.studio.sql.parser.common;

import com.sap.ndb.studio.parser.rnd.common.HanaRndCoreParser;
import com.sap.ndb.studio.parser.rnd.common.SemanticParser;
import com.sap.ndb.studio.sql.parser.api.Dialect;
import com.sap.ndb.studio.sql.parser.api.SqlParserFactory;
import com.sap.ndb.studio.sql.parser.api.types.SQLScriptProperties;
import com.sap.ndb.studio.sql.parser.symboltable.IProcedureLocalObjectsROAccess;
import com.sap.ndb.studio.sql.parser.types.VariableDefinition;
import com.sap.rnd.rndrt.Category;
import com.sap.rnd.rndrt.ErrorState;
import com.sap.rnd.rndrt.IByteCode;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.IParserScanner;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SQLSemanticParser extends SemanticParser {

	/**
	 * Replaced on each parse that yields tokens; an empty parse keeps the previous instance.
	 */
	private IParserInnerServices parserInnerServices;
	
	final private Dialect dialect;
	
	public SQLSemanticParser(String dialect, Float version, Map<String, Object> propertiesFromEditor) {
		super(dialect, version, propertiesFromEditor);
		this.dialect = Dialect.convert(dialect);
	}
	
	/**
	 * Same as the String constructor, but takes the Dialect directly and passes its value to the
	 * base.
	 */
	public SQLSemanticParser(Dialect dialect, Float version, Map<String, Object> propertiesFromEditor) {
		super(dialect.getValue(), version, propertiesFromEditor);
		this.dialect = dialect;
	}

	@Override
	public List<Token> parseSource(IPadFileResolver resolver, final String source) {
		List<Token> parseSource = super.parseSource(resolver, source);
		// An empty token list returns at once, skipping the semantic checks and the property
		// update.
		if	(parseSource.isEmpty())			
			 return parseSource;
		
		parserInnerServices = new SQLInnerServiceFactory().createSQLInnerService(dialect,getErrorMessages(), getWarningMessages(), (SQLParserBase)getParser(),getParametersFromEditor());

		// The factory result may be null; then no check runs and checkTokens returns the tokens
		// unchanged.
		if (parserInnerServices != null && !isSemanticCheckDisabled())
			parserInnerServices.checkSemantic();
		
		// additional method for updating parameters from outer source 
		updateParameterFromEditor();
		
		return checkTokens(parseSource);
	}
	
	/**
	 * When the inner services ask for it, replaces every token without an error or warning
	 * by a plain literal token; tokens with an error or warning are kept as they are.
	 */
	private List<Token> checkTokens(List<Token> existingTokens){
		
		if	(parserInnerServices == null )
			return existingTokens;
		if ((parserInnerServices == null || parserInnerServices.isTokensWitoutInformation())){ 
			List<Token> cleanTokens = new ArrayList<>();
			for (int i = 0; i < existingTokens.size(); i++) {
				Token t = existingTokens.get(i);
				// A token with an error or warning keeps its category; any other token keeps its
				// kind, lexeme, position and role but becomes CAT_LITERAL with ErrorState.Correct.
				if	(getErrorMessages().containsKey(t) || getWarningMessages().containsKey(t))
					cleanTokens.add(t);
				else 
					cleanTokens.add(new Token(t.m_num, t.m_lexem, Category.CAT_LITERAL, t.m_offset, t.m_line, t.m_column, t.m_start_of_line, ErrorState.Correct, t.m_role));
			}
			return cleanTokens;
		}
		else
			return existingTokens;
	}
	
	/**
	 * Null until a parser exists; the cast assumes the parser is an SQLParserBase.
	 */
	public IProcedureLocalObjectsROAccess getSymbolTable() {
		if (getParser() != null)
			return ((SQLParserBase)getParser()).getSymbolTable();
		return null;
	}
	
	public Map<String,Object> getProperties(){
		if	(parserInnerServices != null)
			return parserInnerServices.getproperties();
		else
			return null;
	}
	
	@Override
	public HanaRndCoreParser getParser(IPadFileResolver resolver) {
		// An existing parser is reused; otherwise a scanner is obtained and the factory builds a
		// parser from the dialect, version and byte code, which this method returns without
		// keeping.
		SQLParserBase parser = (SQLParserBase)getParser();
		if (parser != null)
			return parser;
		
		SQLScanner scanner = (SQLScanner) getScanner(resolver);
		if (scanner == null)
			return null;
		parser = SqlParserFactory.getResolverFromGrammarNameString(dialect.getValue(), getVersion(), getByteCode(), scanner);
		return parser;
	}
	
	public IParserScanner getScanner(IByteCode byteCode) {
		// Each call creates a fresh scanner that uses the byte code as its token index resolver.
		SQLScanner scanner = new SQLScanner(byteCode);
		return scanner;
	}
	
	
	public List<VariableDefinition> getAllTablesDeclaredBeforeLine(int lineNumber)
	{
		if	(parserInnerServices != null)
			return parserInnerServices.getAllTablesDeclaredBeforeLine(lineNumber);
		else
			return null;
	}
	
	public List<VariableDefinition> getLocalVariablesInScope(int lineNumber){
		if	(parserInnerServices != null)
			return parserInnerServices.getLocalVariablesInScope(lineNumber);
		else
			return null;
	}
	
	
	/**
	 * Keys of the map handed to updateParameterFromEditor(String, Map), spelled as they stand.
	 */
	private static final String schemaName = "schemaName";
	private static final String defaultSchema = "defaultSchema";
	private static final String prcedureName = "prcedureName";
	private static final String language = "language";
	private static final String invoker = "invoker";
	private static final String isReadOnly = "isReadOnly";
	
	/**
	 * Copies the SQLScriptProperties entry, stored under its class name, into the keyed map;
	 * returns without any change when the services, the properties or that entry are missing.
	 */
	public void updateParameterFromEditor(){
		if	(parserInnerServices != null){
			Map<String, Object> properties = parserInnerServices.getproperties();
			if (properties == null || properties.size() <= 0)
				return;
			SQLScriptProperties sqlProperties = null;
			Map<String, Object> sourceProperties = new HashMap<String,Object>();
			sqlProperties = (SQLScriptProperties)properties.get(SQLScriptProperties.class.getName());
			if	(sqlProperties != null){
				sourceProperties.put (schemaName, sqlProperties.getSchemaName());
				sourceProperties.put (defaultSchema, sqlProperties.getDefaultSchemaName());
				sourceProperties.put (prcedureName, sqlProperties.getProcedureName());
				sourceProperties.put (language, sqlProperties.getLanguage());
				// The invoker key takes the security code value.
				sourceProperties.put (invoker, sqlProperties.getSeurityCode());
				sourceProperties.put (isReadOnly, sqlProperties.isReadOnly());
				updateParameterFromEditor("SQLScriptProperties", sourceProperties);
			}
		}
	}
}
