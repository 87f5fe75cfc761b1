/*
 * Extends HanaRndCoreParser with bookkeeping for the SQL-script AST and symbols, and with semantic
 * code completion. During a parse, grammar actions feed AST elements, block scopes, variable
 * declarations, usages and array-aggregate parameter tokens into per-run collections that init()
 * recreates. On each matched terminal, onMatchCollectCompletionSuggestionsOrAbort sorts the
 * artifact types expected there into local-variable, local-table and global buckets. It then
 * records local-object completion information and a search-service request built from the tokens
 * before the cursor. Three call counters, reset only in init(), let each kind of suggestion be
 * produced once per run; later matches of that kind return false before the superclass is reached.
 */
package com.sap.ndb.studio.sql.parser.common;

import com.sap.ndb.studio.parser.rnd.api.types.LocalVariablesCodeCompletionInformation;
import com.sap.ndb.studio.parser.rnd.api.types.SearchServiceInformation;
import com.sap.ndb.studio.parser.rnd.common.HanaRndCoreParser;
import com.sap.ndb.studio.sql.parser.ParserPlugin;
import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreationFactory;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatementList;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.search.service.ISearchServiceInformationParameters;
import com.sap.ndb.studio.sql.parser.search.service.SearchServiceInformationType;
import com.sap.ndb.studio.sql.parser.symboltable.IProcedureLocalObjectsROAccess;
import com.sap.ndb.studio.sql.parser.symboltable.LocalVariables;
import com.sap.ndb.studio.sql.parser.symboltable.SymbolTable;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.Category;
import com.sap.rnd.rndrt.IByteCode;
import com.sap.rnd.rndrt.IRNDContext;
import com.sap.rnd.rndrt.IStackframe;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.IRNDPath;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SQLParserBase extends HanaRndCoreParser {
	
	/**
	 * Terminal name that selects the special-case path. It is compared case-insensitively in
	 * isSpecialCase and in getArtifactTypesForSpecialCase, where it maps to TABLE and VIEW.
	 */
	private static final String	MATCH_ABAPITAB	= "ABAPITAB";
	
	/**
	 * Pair returned by getNameSpaceAndSearchString. namespace is null when no qualifier was found
	 * or when an unquoted qualifier was folded into searchString. Being a non-static inner class,
	 * each instance is tied to an enclosing parser.
	 */
	public class NamespaceAndSearchString {
		
		public String	namespace;
		public String	searchString;
		
		public NamespaceAndSearchString(final String namespace, final String searchString) {
			this.namespace = namespace;
			this.searchString = searchString;
		}
	}
	
	/*------------------------------------*/
	/* Members contain AST informations   */
	/*------------------------------------*/
	
	private final String				RULE_PARAM								= "param";
	
	/**
	 * Variables contain special context matchers
	 */
	private final String				MATCH_PARAM								= "#PARAM#";
	
	// local variables
	public static final String			OPT_TYPE_LOCAL_VAR						= "LOCAL_VAR";
	/**
	 * These subtype names, together with LOCAL_VAR, make up semanticLocalVariablesTypes, which
	 * initTypes uses to route a type into localVarTypes.
	 */
	public static final String			OPT_TYPE_LOCAL_VAR_TEXT					= "LOCAL_VAR_TEXT";
	public static final String			OPT_TYPE_LOCAL_VAR_NUMERIC				= "LOCAL_VAR_NUMERIC";
	public static final String			OPT_TYPE_LOCAL_VAR_CURSOR				= "LOCAL_VAR_CURSOR";
	public static final String			OPT_TYPE_LOCAL_VAR_ARRAY				= "LOCAL_VAR_ARRAY";
	
	// local table
	public static final String			OPT_TYPE_LOCAL_TABLE					= "LOCAL_TABLE";
	
	// local glob objects
	public static final String			OPT_SUB_TYPE_COLUMN_TABLE				= "COLUMN_TABLE";
	public static final String			OPT_SUB_TYPE_ROW_TABLE					= "ROW_TABLE";
	
	/**
	 * Constant to define the no suspension interval
	 */
	final static int					HALTED_INTERVAL							= 0;
	
	/**
	 * the current root node, contains the source code representation and the symbol resolver
	 */
	private List<IASTElement>			ASTRoot;
	
	/**
	 * generic symbol table
	 */
	private SymbolTable					genericSymbolTable;
	
	/**
	 * current local var symbol table
	 */
	private LocalVariables				currentSymbols;
	
	/**
	 * Creation factory for all ASTElements (building up of the ast)
	 */
	private ASTCreationFactory			creationFactory;
	
	/**
	 * AST block scope contains all logic entries for "BEGIN AND END" blocks, this entries are in the
	 * pre- and postinitialization
	 */
	private ArrayList<ASTBlockScope>	aSTBlockScopes;
	
	/**
	 * to avoid several search service calls by once match
	 */
	private int							semanticIdentifierCoCoCallCount			= 0;
	
	/**
	 * to avoid several localtable service calls by once match
	 */
	private int							semanticLocalTableCoCoCallCount			= 0;
	
	/**
	 * to avoid several localvar service calls by once match
	 */
	private int							semanticLocalVarCoCoCallCount			= 0;
	
	/**
	 * colon in case of local variables and table means: just suggest local varibales or local tables
	 */
	private boolean						isStartsWithColon						= false;
	
	/**
	 * to save local parameters of array aggregate functions from this parameter list matched local variables to resolve the data type
	 */
	private ArrayList<Token>			arrayAggFunctionsLocalParameters;
	
	/**
	 * to save glob parameters of array aggregate functions from this parameter list matched global variables to resolve the data type
	 */
	private ArrayList<Token>			arrayAggFunctionsGlobalParameters;
	
	/* define a very special pattern for more specifc search service requests */
	private static final Map<String, SearchServiceInformationType>	SEARCH_SERVICE_PATTERN	= new LinkedHashMap<String, SearchServiceInformationType>();
	static {
		
		// ^[^\"].*[.][\"].* : first char is not ", and following in the string contains [.]["]
		SEARCH_SERVICE_PATTERN.put("[ ]*", SearchServiceInformationType.EMPTY_PART_NAME_AND_EMPTY_NAME_SPACE);
		// Entries are tried in insertion order (LinkedHashMap), and String.matches needs the whole
		// name to match, so the first hit wins. This qualified case-sensitive pattern must
		// therefore stay ahead of the broader unquoted one below. Example: SCH."Tab matches here.
		SEARCH_SERVICE_PATTERN.put("^[^\"].*[.][\"].*", SearchServiceInformationType.CASESENSITIVE_OBJECT_NAME);
		// Any name that does not start with a quote and was not caught above, for example SCH.TAB
		// or tab.
		SEARCH_SERVICE_PATTERN.put("^[^\"].*", SearchServiceInformationType.INCASESENSITIVE);
		// Names that open with a quote, for example "Tab.
		SEARCH_SERVICE_PATTERN.put("^\".*", SearchServiceInformationType.CASESENSITIVE);
		
	}
	
	/**
	 * list to specify all possible types
	 * 
	 * e.g.
	 * "LOCAL_VAR_NUMERIC"
	 */
	private static List<String>	semanticLocalVariablesTypes			= Arrays.asList(
																					OPT_TYPE_LOCAL_VAR,
																					OPT_TYPE_LOCAL_VAR_CURSOR,
																					OPT_TYPE_LOCAL_VAR_NUMERIC,
																					OPT_TYPE_LOCAL_VAR_TEXT,
																					OPT_TYPE_LOCAL_VAR_ARRAY
														);
	/**
	 * One-entry list: only LOCAL_TABLE routes a type into localTablesTypes.
	 */
	private static List<String>	semanticLocalTablesTypes				= Arrays.asList(
																					OPT_TYPE_LOCAL_TABLE
														);
	/**
	 * Types that initTypes routes into artifactsGlobalTypes, checked after the two local lists;
	 * any other type is only logged. Like the lists above, this is a fixed-size Arrays.asList
	 * list.
	 */
	private static List<String>	semanticGlobalArtifactsTypes			= Arrays.asList(
																					"TABLE",
																					"VIEW",
																					"FUNCTION",
																					"PROCEDURE",
																					"SEQUENCE",
																					"SCHEMA",
																					"SCALAR_FUNCTION",
																					"TABLE_FUNCTION",
																					"COLUMN_TABLE",
																					"ROW_TABLE",
																					"ATTRIBUTEVIEW",
																					"CALCULATIONVIEW",
																					"ANALYTICVIEW"
														);
	
	/**
	 * Per-match type buckets filled by initTypes from the types expected at the current terminal.
	 * They are cleared at the start of every match, so they only describe the latest terminal.
	 */
	private List<String>			artifactsGlobalTypes				= new ArrayList<String>();
	private List<String>			localVarTypes						= new ArrayList<String>();
	private List<String>			localTablesTypes					= new ArrayList<String>();
	
	/**
	 * Recreates every per-run collection and resets the duplicate-match counters and the colon
	 * flag. Without this, state from an earlier parse would leak into the AST and suppress
	 * completion suggestions. super.init() runs first.
	 */
	@Override
	protected void init() {
		super.init();
		ASTRoot = new ArrayList<IASTElement>();
		genericSymbolTable = new SymbolTable();
		currentSymbols = new LocalVariables();
		creationFactory = new ASTCreationFactory();
		aSTBlockScopes = new ArrayList<ASTBlockScope>();
		
		arrayAggFunctionsLocalParameters = new ArrayList<Token>();
		arrayAggFunctionsGlobalParameters = new ArrayList<Token>();
		
		semanticIdentifierCoCoCallCount = 0;
		semanticLocalTableCoCoCallCount = 0;
		semanticLocalVarCoCoCallCount = 0;
		isStartsWithColon = false;
		
	}
	
	/**
	 * Returns the shared fixed-size list itself: callers can read or set elements, but add or
	 * remove throws UnsupportedOperationException.
	 */
	public List<String> getSemanticLocalVariablesTypes() {
		return semanticLocalVariablesTypes;
	}
	
	public List<String> getSemanticLocalTableTypes() {
		return semanticLocalTablesTypes;
	}
	
	private List<String> getSemanticGlobalTableTypes() {
		return semanticGlobalArtifactsTypes;
	}
	
	private void initializeGlobalTypes() {
		if (semanticGlobalArtifactsTypes != null) {
			if (semanticGlobalArtifactsTypes.isEmpty()) {
				// initialize the global table types
				getSemanticGlobalTableTypes().add("TABLE");
				getSemanticGlobalTableTypes().add("VIEW");
				getSemanticGlobalTableTypes().add("FUNCTION");
				getSemanticGlobalTableTypes().add("PROCEDURE");
				getSemanticGlobalTableTypes().add("SEQUENCE");
				getSemanticGlobalTableTypes().add("SCHEMA");
			}
		}
	}
	
	
	public SQLParserBase(IByteCode iByteCode, SQLScanner scanner) {
		super(iByteCode, scanner);
	}

	/**
	 * Add element to the ASTRoot. 
	 * 
	 * @param element
	 */
	public void addASTRoot(IASTElement element) {
		this.ASTRoot.add(element);
	}

	/**
	 * Returns the full AST tree.
	 * 
	 * @return ASTRoot
	 */
	public List<IASTElement> getASTTree() {
		return this.ASTRoot;
	}

	/**
	 * Return the creation factory for all AST element.
	 * 
	 * @return creationFactory
	 */
	public ASTCreationFactory getCreationFactory() {
		return this.creationFactory;
	}

	/**
	 * Returns all tokens, generaited from sql script. 
	 * 
	 * @return tokens
	 */
	public List<Token> getTokens() {
		// Reads the token list from the inherited scanner field. The completion helpers locate
		// neighbouring tokens by index in this same list.
		return m_scanner.getInput();
	}
	
	/**
	 * Add declarations to local scope table for an element in the AST.
	 * 
	 * @param var
	 */
	public void addDeclarationToCurrentSymbols(final ASTVariableDeclarationStatement var) {
		this.currentSymbols.setDeclaration(var);
	}

	/**
	 * Add declarations to local scope table for an element list in the AST.
	 * 
	 * @param varList
	 */
	public void addDeclarationToCurrentSymbols(final ASTVariableDeclarationStatementList varList) {
		
		// Each declaration is added in list order through the single-statement overload, so all of
		// them land in the same currentSymbols table.
		List<ASTVariableDeclarationStatement> variableDefinition = varList.getDeclaredParameters();
		
		for (int i = 0; i < variableDefinition.size(); i++) {
			addDeclarationToCurrentSymbols(variableDefinition.get(i));
		}
	}
	
	/**
	 * Return all local AST block scopes.
	 * 
	 * @return aSTBlockScopes
	 */
	public ArrayList<ASTBlockScope> getBlockScopes() {
		return this.aSTBlockScopes;
	}
	
	/**
	 * Return the block scope for the line begin
	 * 
	 * @param startLine
	 * 
	 * @return
	 */
	public ASTBlockScope getBlock(final int startLine) {
		
		// Linear search by start line that stops at the first scope whose start line equals
		// startLine; an empty scope list yields null.
		final Iterator<ASTBlockScope> scopeItr = this.aSTBlockScopes.iterator();
		ASTBlockScope currentBlockScopeElement = null;
		
		while (scopeItr.hasNext()) {
			currentBlockScopeElement = scopeItr.next();

			if (currentBlockScopeElement.getBlockStartLine() == startLine) {
				break;
			}
		}
		
		return currentBlockScopeElement;
	}
	
	/**
	 * Add AST block scope element for postinitialzation in local scope.
	 * 
	 * @param element
	 */
	public void addBlockScope(final ASTBlockScope element ) {
		this.aSTBlockScopes.add(element);
	}
	
	/**
	 * Add local variable access to the scope table.
	 * 
	 * @param token
	 */
	public void addUsageToCurrentSymbols(final Token token) {
		this.currentSymbols.addUsage(token);
	}
	
	/**
	 * Add local variable access to the scope table which comes from a select assign statement.
	 * 
	 * @param token
	 */
	public void addSelectAssignUsageToCurrentSymbols(final Token token) {
		this.currentSymbols.addSelectAssignUsage(token);
	}
	
	/**
	 * Set local variable scope for the current context.
	 * 
	 * @param procedureName
	 */
	public void setVariablesForProcedure(final String procedureName) {
		// Stores the current local-variable table under procedureName. currentSymbols itself is
		// only replaced by init(), so declarations added afterwards still go into this same table
		// object.
		this.genericSymbolTable.setLocalVariables(procedureName, this.currentSymbols);
	}

	/**
	 * Return the symbol table which includes only read only access!

	 * @return the currentSymbols readonly
	 */
	public IProcedureLocalObjectsROAccess getSymbolTable() {
		// Same object that getFullAccessSymbolTAble returns, exposed here only through the
		// read-only interface.
		return this.currentSymbols;
	}

	/**
	 * For code completion this method return a fullaccess local variable.
	 * 
	 * @return
	 */
	public LocalVariables getFullAccessSymbolTAble() {
		return this.currentSymbols;
	}
	
	/**
	 * To provide information about a datatype for a local declarated variable 
	 * 
	 * @param variableName
	 * @return
	 */
	public DataType getlocalVariableDataType(final String variableName) {
		// Lookup is delegated to currentSymbols, so only variables declared so far in this run are
		// known.
		return this.currentSymbols.getlocalVariableDataType(variableName);
	}
	
	/**
	 * To check whether a local variable is declared
	 * 
	 * @param varName
	 * @return
	 */
	public boolean isVariableDeclared(final String varName) {
		return this.currentSymbols.isDeclared(varName);
	}
	
	public String concatDot2Token(final Token token1) {
		// Example: a token with lexeme TAB gives .TAB.
		return new StringBuilder(".").append(token1.m_lexem).toString();
	}
	
	public String dot() {
		return ".";
	}
	/**
	 * Add a local parameter name to check during the parsing if this is a local variable or a global variable.
	 * 
	 * @param paramName
	 */
	public void addLocalParamNameOfArrayAgg(final Token paramName) {
		// Tokens accumulate in call order; this list and its global counterpart are only emptied
		// when init() recreates them.
		this.arrayAggFunctionsLocalParameters.add(paramName);
	}
	
	/**
	 * Return the list of local variable names.
	 * 
	 * @return
	 */
	public ArrayList<Token> getArrayAggFunctionsLocalParameters() {
		return this.arrayAggFunctionsLocalParameters;
	}
	
	/**
	 * Add a global parameter name to check during the parsing if this is a local variable or a global variable.
	 * 
	 * @param paramName
	 */
	public void addGlobalParamNameOfArrayAgg(final Token paramName) {
		this.arrayAggFunctionsGlobalParameters.add(paramName);
	}
	
	/**
	 * Return the list of global variable names.
	 * 
	 * @return
	 */
	public ArrayList<Token> getArrayAggFunctionsGlobalParameters() {
		return this.arrayAggFunctionsGlobalParameters;
	}

	/**
	 * Runs for each matched terminal while completion suggestions are collected. Expected types
	 * are classified first. Semantic handling runs only when the inherited support flag is set,
	 * while the #PARAM# checks for local tables and variables always run. Any early return of
	 * false skips the superclass call, which otherwise decides the result.
	 */
	@Override
	protected boolean onMatchCollectCompletionSuggestionsOrAbort(Token current_token,
			short matched_terminal, IRNDPath current, IRNDContext context) {
			
		boolean isIdentifier = false;
		boolean isSpecialCase = false;
		IStackframe stackframe = current.getStackframe();
		// Terminal name such as #id#, #quoted_id#, ABAPITAB or #PARAM#; every branch below tests
		// it.
		String match = getTokenNameUS(matched_terminal);
		
		// Must run before any branch, because the add and search helpers read the buckets it
		// fills.
		initTypes(stackframe,current_token,current.getStackframe().getRuleInfo().getRuleName());
		
		if (getIsSemanticCodeCompletionSupported()) {
			
			// Sticky: once a colon token is seen, the flag stays true until init(). From then on,
			// global artifact types are cleared and only locals are suggested.
			if (!isStartsWithColon) {
				isStartsWithColon = isTokenEqualsColon(current_token);
			} 
			
			// special handling
			if ((isIdentifier = isIdentifier(match)) || (isSpecialCase = isSpecialCase(match))) {
				
				// Because of short-circuiting, isSpecialCase is not evaluated for an identifier
				// and stays false. Once an identifier or special-case search has been created in
				// this run, every further such match stops here.
				if (isDuplicateMatchOfIdentifier()) {
					return false;
				}
				
				// check if the current token is a dot
				if (IsTokenEqualsDot(current_token)) {
					// get TERMINAL/Previous Token Name
					Token previousToken = getPreviousToken(current_token);
					// When the cursor is right after a dot, the terminal of the token before the
					// dot replaces match, so the later #PARAM# and ignore checks see that name
					// instead.
					match = getTokenNameUS(previousToken.getTokenNumber());
				}
				
				// first identifier handling
				if (isIdentifier) {
					// special handling for start token after ROOT
					if (isStartOfStatement(current_token)) {
						
						// At statement start, both a local-table and a local-variable suggestion
						// are created. If either kind was already produced this run, neither is
						// added and the match ends.
						if (isDuplicateMatchOfLocalTable() || isDuplicateMatchOfLocalVariable()) {
							return false;
						}
						handelIsStartOfStatement(current_token);
					} else {
						// Otherwise each kind is suggested only when initTypes found a matching
						// expected type. A repeat of the variable kind ends the match before the
						// table check runs. The global search afterwards runs for every identifier
						// that gets this far.
						if (isIdentifierLocalVariable()) {
							if (isDuplicateMatchOfLocalVariable()) {
								return false;
							}
							ParserPlugin.getLogger().debug("Suggest identifier local_var");
							addLocalVariable(isStartsWithColon, current_token);
						}
						if (isIdentifierLocalTable()) {
							if (isDuplicateMatchOfLocalTable()) {
								return false;
							}
							ParserPlugin.getLogger().debug("Suggest identifier local table");
							addLocalTable(isStartsWithColon,current_token);
						}
						
					}
					// global semantic search
					handleGlobalSemanticSearch(current_token);
				} else if (isSpecialCase) {
					// ABAPITAB path: global types are replaced by TABLE and VIEW and a search
					// request is built, with no local suggestions.
					handleSpecialCase(match, current_token);
				}
			}
		} 
		
		// isLocalTable looks up the rule hierarchy for table_variable, while isLocalVariable needs
		// the current frame's own rule to be param.
		if (isLocalTable(match, stackframe)) {
			if (isDuplicateMatchOfLocalTable()) {
				return false;
			}
			ParserPlugin.getLogger().debug("param suggest local table");
			addLocalTable(isStartsWithColon,current_token);
		}
		
		if (isLocalVariable(match, stackframe)) {
			if (isDuplicateMatchOfLocalVariable()) {
				return false;
			}
			ParserPlugin.getLogger().debug("param suggest local_var");
			addLocalVariable(isStartsWithColon,current_token);
		}
		
		// shouldIgnoreCompletion is inherited; a true result ends the match with false, after any
		// suggestions above have already been recorded.
		if (shouldIgnoreCompletion(match)) {
			return false;
		}
		
		return super.onMatchCollectCompletionSuggestionsOrAbort(current_token, matched_terminal, current, context);
	}		
		
		private void initTypes( IStackframe stackframe, Token current_token,final String ruleName ) {
			// Buckets are emptied first, so types from the previous terminal do not carry over.
			// Example: types [LOCAL_VAR_TEXT, TABLE, NONE] give localVarTypes [LOCAL_VAR_TEXT] and
			// artifactsGlobalTypes [TABLE], and NONE is only logged.
			clearTypes();
			List<String> allTypes = getArtifactTypes(stackframe, current_token,ruleName);
			Iterator<String> iterAllTypes = allTypes.iterator();
			while(iterAllTypes.hasNext()) {
				final String type = iterAllTypes.next();
				
				if (getSemanticLocalVariablesTypes().contains(type)) {
					// Only localVarTypes is deduplicated; the other two buckets keep repeats if
					// the type list has them.
					if (!localVarTypes.contains(type)) {
						localVarTypes.add(type);
					}
					continue;
				}
				if (getSemanticLocalTableTypes().contains(type)) {
					localTablesTypes.add(type);
					continue;
				}
				if (getSemanticGlobalTableTypes().contains(type)) {
					artifactsGlobalTypes.add(type);
					continue;
				}
				if (type.equalsIgnoreCase("NONE")) {
					ParserPlugin.getLogger().debug("Got type: " + type);
				} else {
					ParserPlugin.getLogger().debug("Invalid type: " + type);
				}
			}
		}
		
		private void clearTypes() {
			if (artifactsGlobalTypes != null) {
				artifactsGlobalTypes.clear();
			}
			if (localVarTypes != null) {
				localVarTypes.clear();
			}
			if (localTablesTypes != null) {
				localTablesTypes.clear();
			}
		}
		
		/**
		 * True for #id#, #quoted_id# or ABAPITAB, the same test
		 * onMatchCollectCompletionSuggestionsOrAbort uses, but without setting its local flags.
		 */
		protected boolean isSemanticCompletionCase(String match){
			boolean result = false;
			if (isIdentifier(match) || isSpecialCase(match)) {
				result = true;
			}
			return result;
		}
		
		protected List<String> getArtifactTypes(IStackframe stackframe, Token current_token,final String ruleName) {
			
			List<String> artifactTypes = new ArrayList<String>();
			
			// A schema_name rule asks only for schemas; every other rule uses the inherited
			// two-argument lookup.
			if ("schema_name".equals(ruleName)) { //$NON-NLS-1$
				artifactTypes.add("SCHEMA");
			} else {
				artifactTypes = getArtifactTypes(stackframe, current_token);
			}
			return artifactTypes;
		}
		
		private List<String> getArtifactTypesForSpecialCase(String match){
			 List<String> artifactTypes = new ArrayList<String>();
			 if (MATCH_ABAPITAB.equalsIgnoreCase(match)) {
				 artifactTypes.add("TABLE");
				 artifactTypes.add("VIEW");
			 }
			 return artifactTypes;
		}
		
		private void createSearchServiceInfomration(final Token current_token,final List<String> artifactsTypes) {
			// Splits the text before the cursor into namespace and name, then stores the resulting
			// request. setSearchServiceParamater marks the request not relevant when no pattern
			// applies.
			NamespaceAndSearchString searchValues = getNameSpaceAndSearchString(current_token);
			final SearchServiceInformation searchServiceInformation = setSearchServiceParamater(searchValues.namespace, searchValues.searchString, artifactsTypes);
			setSearchServiceInformation(searchServiceInformation);
		}
		
		private void createLocalVariablescodeCompletionInformation(final List<String> localTypes,final boolean isStartsWithColon){
			final boolean isLocalVariablesRelevant  = true;
			final boolean isLocalTablesRelevant = false;
			// The first local suggestion creates the information object with only variables
			// relevant. If a table suggestion came first, the existing object is updated instead,
			// so both relevance flags can end up true.
			if (getLocalVariablesCodeCompletionInformation() == null) {
				setLocalVariablesCodeCompletionInformation(new LocalVariablesCodeCompletionInformation(localTypes, null, isLocalTablesRelevant, isLocalVariablesRelevant, isStartsWithColon));
			} else {
				getLocalVariablesCodeCompletionInformation().setLocalVariablesRelevant(isLocalVariablesRelevant);	
				getLocalVariablesCodeCompletionInformation().setLocalVariablesTypes(localVarTypes);
				getLocalVariablesCodeCompletionInformation().setStartsWithColon(isStartsWithColon);
			}
		}
		
		private void createLocalTablescodeCompletionInformation(final List<String> localTypes,final boolean isStartsWithColon){
			final boolean isLocalVariablesRelevant  = false;
			final boolean isLocalTablesRelevant = true;
			if (getLocalVariablesCodeCompletionInformation() == null) {			
				// Mirrors the variable case: a new object carries only table types, while an
				// existing one keeps its variable settings and gains the table flag and types.
				setLocalVariablesCodeCompletionInformation(new LocalVariablesCodeCompletionInformation(null, localTypes, isLocalTablesRelevant, isLocalVariablesRelevant, isStartsWithColon));
			} else {
				getLocalVariablesCodeCompletionInformation().setLocalTablesRelevant(isLocalTablesRelevant);	
				getLocalVariablesCodeCompletionInformation().setLocalTablesTypes(localTypes);
				getLocalVariablesCodeCompletionInformation().setStartsWithColon(isStartsWithColon);
			}
		}

		
		protected boolean isSpecialCase(final String match){
			boolean result = false;
			if (MATCH_ABAPITAB.equalsIgnoreCase(match)) {
				result = true;
			}
			return result;
		}
		
		protected boolean isIdentifier(final String match){
			// Both plain and quoted identifier terminals count, compared case-insensitively.
			final boolean isIdentifier = "#id#".equalsIgnoreCase(match) || "#quoted_id#".equalsIgnoreCase(match);
			return isIdentifier;
		}
		
		private NamespaceAndSearchString getNameSpaceAndSearchString(final Token current_token) {
			// Example: for SCH.TAB with the cursor on TAB, the deque is [SCH, ., TAB]. More than
			// one entry means a qualifier and a separator are taken off the front, leaving [TAB].
			Deque<String> tokens = getFromPreviousTokenQueue(current_token, null);
			String namespace = null;
			if (tokens.size() > 1) {
				namespace = tokens.poll();
				String dot = tokens.poll();
				// A second entry that is not a dot is only logged; the first entry is still used
				// as namespace.
				if (!".".equals(dot)){
					ParserPlugin.getLogger().debug("problem occure while building search string for code completion");
				}
			}
			String searchString = "";
			NamespaceAndSearchString result = null;
			// For the token that isInfiniteToken accepts, the name is cut from the source text by
			// offsets, with the variant chosen by whether a namespace was found. Otherwise the
			// remaining deque entries are joined.
			if (isInfiniteToken(current_token)) {
				if (namespace == null) {
					searchString = getSearchStringForTokenStartWithQuotes(current_token);
				} else {
					searchString = getSearchStringForTokenStartWithQuotesWithNamespace(current_token);
				}
			} else {
				searchString = buildSearchStringFromQueue(tokens);
			}
			// Example: namespace SCH with searchString TAB becomes namespace null and searchString
			// SCH.TAB. A quoted namespace such as "SCH" is kept, and the name stays TAB.
			result = manipulateSearchStringAndNameSpaceInCaseNamespaceWithNoQuates(namespace, searchString);
			return result;
		}
		
		private NamespaceAndSearchString manipulateSearchStringAndNameSpaceInCaseNamespaceWithNoQuates(String namespace, String searchString) {
			String newSeachString = searchString;
			String newNamespace = namespace;
			// The namespace is folded in only when it neither starts nor ends with a quote; a
			// quote at either end keeps it separate.
			if (namespace != null && (!namespace.startsWith("\"") && !namespace.endsWith("\"") )) {
				StringBuilder builder = new StringBuilder();
				builder.append(namespace);
				builder.append(".");
				builder.append(searchString);
				newSeachString = builder.toString();
				newNamespace = null;
			}
			NamespaceAndSearchString result = new NamespaceAndSearchString(newNamespace, newSeachString);
			return result;
		}
		
		private boolean isInfiniteToken(final Token token) {
			boolean result = false;
			if ( token != null 
					&& Category.CAT_UNDEF.equals(token.m_category) 
					&& token.m_num == 0 
					&& "".equals(token.m_lexem)) {
				result = true;
			}
			return result;
		}
		
		private String getSearchStringForTokenStartWithQuotes(final Token currentToken) {
			String searchString = "";
			String source = ((SQLScanner) m_scanner).getSource();

			//get the next token
			int nextTokenIndex = m_scanner.getInput().indexOf(currentToken) + 1;
			// indexOf finds the current token's position in the scanner input, and the entry after
			// it bounds the range checked below.
			Token nextToken = m_scanner.getInput().get(nextTokenIndex);
			
			// offset: number of char until this token
			//column: number of char until this token including comments
			Token prevToken = getPreviousToken(currentToken);
			if (prevToken == null) {
				return searchString;
			}
			int prevTokenOffset = prevToken.m_offset;
			int nextTokenOffset = nextToken.m_offset;
			// Example: previous column 10, current column 18, previous offset 10 and current
			// offset 12 give length (18-10)-(12-10)=6. source[12,18) is then returned if 12 is
			// below the next token's offset.
			int currentTokenLength = (currentToken.m_column - prevToken.m_column) - (currentToken.m_offset - prevTokenOffset);

			
			if (currentTokenLength > 0 && currentToken.m_offset < nextTokenOffset) {
				searchString = source.substring(currentToken.m_offset, currentToken.m_offset + currentTokenLength);
			}
			return searchString;
		}
		
		private String getSearchStringForTokenStartWithQuotesWithNamespace(final Token currentToken) {
			String searchString = "";
			String source = ((SQLScanner) m_scanner).getSource();

			Token previousToken = getPreviousToken(currentToken);
			
			// Example: previous offset 20 and column 20 with current column 26 give length 6. The
			// substring then covers source[21,26), five characters that skip the previous token's
			// first character.
			int currentTokenLength = currentToken.m_column - previousToken.m_column;

			// start right after the opening quote of the previous token
			searchString = source.substring(previousToken.m_offset + 1, previousToken.m_offset + currentTokenLength);
			return searchString;
		}
		
		
		
		/**
		 * Walks backwards through a dotted chain while the current or previous token is a dot, so
		 * qualifier, dot and name are collected. Called with a null token, it returns a new empty
		 * deque.
		 */
		final protected Deque<String> getFromPreviousTokenQueue(final Token currentToken, Deque<String> tokens) {
			
			if (currentToken == null) {
				return new ArrayDeque<String>();
			}
			
			if (tokens == null) {
				tokens = new ArrayDeque<String>();
			}
			
			// push adds at the head, so after the backward walk the earliest token is first and
			// the deque is in source order.
			tokens.push(currentToken.getM_lexem());

			final Token previousToken = getPreviousToken(currentToken);
			
			// organize tokens in a queue
			if (IsTokenEqualsDot(currentToken) || IsTokenEqualsDot(previousToken)) {
				tokens = getFromPreviousTokenQueue(previousToken, tokens);
			}
			
			return tokens;
			
		}
		
		/**
		 * Pops from the head, so entries are joined in source order with no separators; the deque
		 * is empty afterwards.
		 */
		final protected String buildSearchStringFromQueue(final Deque<String> tokens) {
		
			StringBuilder searchStringBuilder = new StringBuilder();
			
			while(!tokens.isEmpty()) {
			
				String token = tokens.pop();
				searchStringBuilder.append(token);
			
			} 
			
			String searchString = searchStringBuilder.toString();
			
			if (searchString == null) {
				ParserPlugin.getLogger().warning("search string is missing");
				searchString = "";
			}
			
			if (searchString.equals("")) {
				searchString = "";
			}
			
			return searchString;
		}
		
		
		@Override
		public boolean run() {
			return super.run();
		}
		
		/**
		 * Returns a request marked not relevant unless the inherited isSemanticSearchRelevant
		 * accepts the types and the name matches one of the patterns; a null name never matches.
		 * Example: SCH.TAB fails the first two patterns and matches the third, giving
		 * INCASESENSITIVE parameters for name, schema and types.
		 */
		private SearchServiceInformation setSearchServiceParamater(final String schema, final String metadataNamePart, final List<String> artifactTypes) {
			
			ISearchServiceInformationParameters searchServiceInformationParametersInstance = null;
			SearchServiceInformation searchServiceInformationParameters = null;
			
			if (isSemanticSearchRelevant(artifactTypes)) {
				
				for (String pattern : SEARCH_SERVICE_PATTERN.keySet()) {
					// do not perform the following steps if metadata name is null
					if ((metadataNamePart != null) && metadataNamePart.matches(pattern)) {
						SearchServiceInformationType searchServiceInformationType = SEARCH_SERVICE_PATTERN.get(pattern);
						searchServiceInformationParametersInstance = searchServiceInformationType.getISearchServiceInformationParametersInstance();
						break;
					}
				}
			}
			if (searchServiceInformationParametersInstance == null) {
				searchServiceInformationParameters = new SearchServiceInformation();
				searchServiceInformationParameters.setSearchServiceRelvant(false);
			} else {
				ParserPlugin.getLogger().debug("Using pattern: " + searchServiceInformationParametersInstance.getClass().getSimpleName());
				searchServiceInformationParameters = searchServiceInformationParametersInstance.setSearchServiceInformationParameters(metadataNamePart, schema, artifactTypes);
			}
			return searchServiceInformationParameters;
		}
		
		/**
		 * Climbs the parent frames, appending rule names from the given frame outward, and logs
		 * the chain at debug level. The outermost frame contributes no name, because the loop
		 * breaks once the parent is null.
		 */
		protected final void testPrintRuleNameInHierarchy(final IStackframe stackframe, final String match) {
		  IStackframe localStackFram = stackframe;
		  String logRules = "Match: " + match + ", Rule hierarchy: ";
		  while (true) {
			 String ruleName = localStackFram.getRuleInfo().getRuleName();
			 localStackFram = localStackFram.getParent();
			 if (localStackFram == null) {
			   break;
			 } else {
			   logRules += "->" + ruleName;
			 }
		  }
		  logRules += "\n";
		  ParserPlugin.getLogger().debug(logRules);
		}
		
		protected boolean isLocalTable(final String match,final IStackframe stackframe) {
		  IStackframe localStackFram = stackframe;
		  // getRuleNameInHierarchy is inherited; the match counts only when it returns
		  // table_variable for this frame, compared case-insensitively.
		  if (localStackFram != null && (MATCH_PARAM.equalsIgnoreCase(match) && "table_variable".equalsIgnoreCase(getRuleNameInHierarchy(localStackFram)))) {
			return true; 
		  }
		  return false;
		}
		
		private boolean isLocalVariable(final String match, final IStackframe stackframe) {
		  IStackframe localStackFram = stackframe;
		  if (localStackFram != null && (MATCH_PARAM.equalsIgnoreCase(match) && RULE_PARAM.equalsIgnoreCase(localStackFram.getRuleInfo().getRuleName()))) {
				return true; 
		  }
		  return false;
		}
		
		private boolean isIdentifierLocalVariable(final List<String> artifactsTypes){
			for (String type: artifactsTypes) {
				if (getSemanticLocalVariablesTypes().contains(type)) {
					return true;
				}
			}
			return false;
		}
		/**
		 * These checks read the buckets filled by initTypes, so they reflect only the current
		 * terminal.
		 */
		private boolean isIdentifierLocalTable(){
			if (!localTablesTypes.isEmpty()) {
				return true;
			}
			return false;
		}
		private boolean isIdentifierGlobalArtifact(){
			if (!artifactsGlobalTypes.isEmpty()) {
				return true;
			}
			return false;
		}
		private boolean isIdentifierLocalVariable(){
			if (!localVarTypes.isEmpty()) {
				return true;
			}
			return false;
		}
		private void addLocalTable(boolean isStartsWithColon,final Token current_token){
			// The counter is raised before the information is built, so
			// isDuplicateMatchOfLocalTable reports true for every later match in this run.
			semanticLocalTableCoCoCallCount++;
			createLocalTablescodeCompletionInformation(localTablesTypes,isStartsWithColon);
			createSearchServiceInformationForLocals(current_token);
		}
		private void addLocalVariable(boolean isStartsWithColon,final Token current_token){
			semanticLocalVarCoCoCallCount++;
			createLocalVariablescodeCompletionInformation(localVarTypes,isStartsWithColon);
			createSearchServiceInformationForLocals(current_token);
		}
		/**
		 * Only the first search request of the run is kept. A lone colon searches with an empty
		 * name, otherwise the lexeme is used, with the current global types in both cases.
		 */
		private void createSearchServiceInformationForLocals(final Token current_token){
			if (getSearchServiceInformation() == null) {
				SearchServiceInformation searchServiceInformation = null;
				if (current_token.m_lexem.equals(":")) {
					searchServiceInformation = setSearchServiceParamater("","",artifactsGlobalTypes);
				} else {
					searchServiceInformation = setSearchServiceParamater("",current_token.getM_lexem(),artifactsGlobalTypes);
				}
				setSearchServiceInformation(searchServiceInformation);
			}
		}
		private void handelIsStartOfStatement(Token current_token){
			// Puts LOCAL_TABLE and LOCAL_VAR into the buckets, so statement-start suggestions
			// appear even when initTypes found no local types; both local counters are raised.
			localTablesTypes.add(OPT_TYPE_LOCAL_TABLE);
			ParserPlugin.getLogger().debug("isStartOfStatement suggest local var and local table");
			addLocalTable(isStartsWithColon,current_token);
			if (!localVarTypes.add(OPT_TYPE_LOCAL_VAR)) {
				localVarTypes.add(OPT_TYPE_LOCAL_VAR);
			}
			addLocalVariable(isStartsWithColon,current_token);
		}
		private void handleGlobalSemanticSearch(Token current_token){
			// A colon prefix means only locals are wanted, so global types are dropped. The else
			// branch below then marks any earlier search request as not relevant.
			if (isStartsWithColon) {
				ParserPlugin.getLogger().debug("clear artifact search because of colon");
				artifactsGlobalTypes.clear();
			}
			if (isIdentifierGlobalArtifact()) {
				semanticIdentifierCoCoCallCount++;
				createSearchServiceInfomration(current_token, artifactsGlobalTypes);
			} else {
				if (getSearchServiceInformation() != null) {
					getSearchServiceInformation().setSearchServiceRelvant(false);
				}
			}
		}
		
		/**
		 * Counters are only incremented, never decremented, so after the first suggestion of a
		 * kind these guards stay true until init() resets them.
		 */
		boolean isDuplicateMatchOfLocalVariable(){
			if(semanticLocalVarCoCoCallCount > 0) {
				return true;
			} 
			return false;
		}
		
		
		boolean isDuplicateMatchOfLocalTable(){
			
			if(semanticLocalTableCoCoCallCount > 0) {
				return true;
			}
			return false;
		}
		boolean isDuplicateMatchOfIdentifier(){
			if(semanticIdentifierCoCoCallCount > 0) {
				return true;
			}
			return false;
		}
		
		public void handleSpecialCase(String match,Token current_token){
			ParserPlugin.getLogger().debug("isSpecialcase:");
			// Replaces the bucket object itself; the next initTypes clears whichever list the
			// field then holds. The counter is raised after the request is built, so the next
			// identifier or special-case match returns early.
			artifactsGlobalTypes = getArtifactTypesForSpecialCase(match);
			createSearchServiceInfomration(current_token, artifactsGlobalTypes);
			semanticIdentifierCoCoCallCount++;
		}
}
