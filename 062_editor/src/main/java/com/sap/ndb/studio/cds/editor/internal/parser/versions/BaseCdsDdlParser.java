package com.sap.ndb.studio.cds.editor.internal.parser.versions;

import com.sap.cds.ddl.internal.codecompletion.AbstractDdlCodeCompletionProposal;
import com.sap.cds.ddl.internal.parser.AbstractDdlParser;
import com.sap.cds.ddl.internal.parser.DdlScanner;
import com.sap.cds.ddl.internal.parser.DdlTypeUsagePayload;
import com.sap.cds.ddl.internal.parser.ast.StatementContainerImpl;
import com.sap.cds.ddl.parser.IDdlParser;
import com.sap.cds.ddl.parser.ISemanticCodeCompletionRepositoryAccess;
import com.sap.cds.ddl.parser.TokenUtil;
import com.sap.cds.ddl.parser.ast.IAbstractAnnotation;
import com.sap.cds.ddl.parser.ast.IAccessPolicyDeclaration;
import com.sap.cds.ddl.parser.ast.IAnnotationDeclaration;
import com.sap.cds.ddl.parser.ast.IAnonymousTypeDeclaration;
import com.sap.cds.ddl.parser.ast.IAspectDeclaration;
import com.sap.cds.ddl.parser.ast.IAssociationDeclaration;
import com.sap.cds.ddl.parser.ast.IAstFactory;
import com.sap.cds.ddl.parser.ast.IAttributeDeclaration;
import com.sap.cds.ddl.parser.ast.ICompilationUnit;
import com.sap.cds.ddl.parser.ast.IComponentDeclaration;
import com.sap.cds.ddl.parser.ast.IConstDeclaration;
import com.sap.cds.ddl.parser.ast.IContextDeclaration;
import com.sap.cds.ddl.parser.ast.IDataSource;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;
import com.sap.cds.ddl.parser.ast.IEntityDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationValue;
import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.INamedDeclaration;
import com.sap.cds.ddl.parser.ast.INamespaceDeclaration;
import com.sap.cds.ddl.parser.ast.IPathDeclaration;
import com.sap.cds.ddl.parser.ast.IPathExpression;
import com.sap.cds.ddl.parser.ast.IRoleComponentDeclaration;
import com.sap.cds.ddl.parser.ast.IRoleDeclaration;
import com.sap.cds.ddl.parser.ast.IRuleDeclaration;
import com.sap.cds.ddl.parser.ast.IRuleFromClause;
import com.sap.cds.ddl.parser.ast.ISelect;
import com.sap.cds.ddl.parser.ast.ISelectList;
import com.sap.cds.ddl.parser.ast.ISelectListEntry;
import com.sap.cds.ddl.parser.ast.ISourceRange;
import com.sap.cds.ddl.parser.ast.IStatementContainer;
import com.sap.cds.ddl.parser.ast.ITypeDeclaration;
import com.sap.cds.ddl.parser.ast.IUsingDirective;
import com.sap.cds.ddl.parser.ast.IViewDefinition;
import com.sap.cds.ddl.parser.ast.IViewSelect;
import com.sap.cds.ddl.parser.ast.IViewSelectSet;
import com.sap.ndb.studio.cds.editor.Activator;
import com.sap.ndb.studio.cds.editor.internal.localrepository.CompilationUnitManager;
import com.sap.ndb.studio.cds.editor.internal.messages.Messages;
import com.sap.ndb.studio.cds.editor.internal.resolver.CodeResolver;
import com.sap.ndb.studio.cds.editor.internal.util.CompareUtil;
import com.sap.ndb.studio.cds.editor.internal.util.CompilationUnitUtil;
import com.sap.ndb.studio.cds.editor.internal.util.ContextUtil;
import com.sap.ndb.studio.cds.editor.internal.util.HanaAnnotationUtil;
import com.sap.ndb.studio.cds.editor.internal.util.NamespaceUtil;
import com.sap.ndb.studio.cds.editor.internal.util.PrimitiveTypeUtil;
import com.sap.ndb.studio.cds.editor.internal.util.StmtUtil;
import com.sap.rnd.rndrt.Category;
import com.sap.rnd.rndrt.CursorPos;
import com.sap.rnd.rndrt.ErrorState;
import com.sap.rnd.rndrt.IByteCode;
import com.sap.rnd.rndrt.IHaltedCallback;
import com.sap.rnd.rndrt.IParserScanner;
import com.sap.rnd.rndrt.IPathCompletion;
import com.sap.rnd.rndrt.IRNDContext;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.IStackframe;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.VersionInfo;
import com.sap.rnd.rndrt.internal.ByteCode;
import com.sap.rnd.rndrt.resolver.base.IRNDPath;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Path;
import com.sap.rnd.rndrt.resolver.base.TokenCoCoCompletion;
import com.sap.rnd.rndrt.rtapi.HookResult;
import com.sap.rnd.rndrt.rtapi.IRNDMatchHook;
import com.sap.rnd.rndrt.rtapi.IRNDMatchProcessingOptions;
import com.sap.rnd.rndrt.util.Assert;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.jface.text.Region;

/**
 * Parser used both for building the AST and for answering completion requests; the completion
 * state it relies on (cocoCompilationUnit, repositoryAccess, semanticCodeCompletionProposals)
 * lives in the base class and is filled or read by the methods below.
 */
public class BaseCdsDdlParser extends AbstractDdlParser{

	/**
	 * Primitive type names per byte code version, shared by all instances and filled lazily by the
	 * first constructor call; getPrimitiveTypes picks the list that matches the patch level of the
	 * loaded byte code.
	 */
	private static List<String> primitiyeTypeNamesV1;
	private static List<String> primitiyeTypeNamesV2;
	private static List<String> primitiyeTypeNamesV3;
	
	/**
	 * Rule names checked together with AdhocElementDeclaration to recognise an ad hoc association
	 * target, which gets the same proposals as the TypeAssoc rule.
	 */
	private static final String PATH_SIMPLE_RULE_NAME = "PathSimple";
	private static final String ASSOCIATION_TO_RULE_NAME = "AssociationTo";
	
	/**
	 * Counts calls to fillAnnotationProposals in the current run; run resets it to zero and only
	 * the first call collects proposals, so repeated matches at the cursor do not add the same
	 * annotations again.
	 */
	private int annotationCoCoCount;



	/**
	 * Marker completion set on a path after an identifier terminal matched without a keyword
	 * completion. On the next match along that path, onMatchCollectCompletionSuggestionsOrAbort
	 * finds it, removes it and proposes the next terminal only if it is a punctuation keyword that
	 * needs no whitespace. It carries no state, so the copy constructor ignores its argument and
	 * clone just returns a fresh marker.
	 */
	private static class IdNextKeywordCompletion implements IPathCompletion {

		public IdNextKeywordCompletion(IdNextKeywordCompletion comp) {
		}

		@Override
		public IdNextKeywordCompletion clone() {
			return new IdNextKeywordCompletion(this);
		}
		
	}

	/**
	 * One payload instance each, attached by match to the token at the look-ahead index;
	 * calculateReplacementOffsetAndLength later tests a token for an AnnotationPayload to decide
	 * how much text a proposal replaces.
	 */
	private final DdlTypeUsagePayload typePayload = new DdlTypeUsagePayload();
	private final DdlScanner.AnnotationPayload annotationPayload = new DdlScanner.AnnotationPayload();
	protected boolean isKey;
	protected boolean isNullable;
	
	/**
	 * Passes null as the third argument to the base constructor and then makes sure the static
	 * primitive type lists exist before any completion needs them.
	 */
	public BaseCdsDdlParser(IByteCode byte_code, IParserScanner scanner) {
		super(byte_code, scanner, null);
		initializePrimitiveTypes();
	}

	/**
	 * Each list is built only while its static field is still null, so later instances reuse the
	 * lists built by the first one; they are copied into new ArrayLists so the parser owns lists
	 * it can read later.
	 */
	private void initializePrimitiveTypes() {
		if(primitiyeTypeNamesV1 == null){
			primitiyeTypeNamesV1 = new ArrayList<String>();
			primitiyeTypeNamesV1.addAll(PrimitiveTypeUtil.getPrimitiveTypeNames(1,true));
		}
		if(primitiyeTypeNamesV2 == null){
			primitiyeTypeNamesV2 = new ArrayList<String>();
			primitiyeTypeNamesV2.addAll(PrimitiveTypeUtil.getPrimitiveTypeNames(2,true));
		}
		if(primitiyeTypeNamesV3 == null){
			primitiyeTypeNamesV3 = new ArrayList<String>();
			primitiyeTypeNamesV3.addAll(PrimitiveTypeUtil.getPrimitiveTypeNames(3,true));
		}
		
	}

	/**
	 * Setting a non-null access turns on semantic completion: isAstNeededForCoCo then returns true
	 * and the identifier branches in onMatchCollectCompletionSuggestionsOrAbort run only when this
	 * field is set.
	 */
	public void setSemanticCodeCompletionRepositoryAccess(ISemanticCodeCompletionRepositoryAccess access) {
		this.repositoryAccess = access;
	}

	/**
	 * Must run before setRootNamespace or createAnnotationDeclarationWithPath, since both use the
	 * compilation unit created here.
	 */
	protected void initializeParser() {
		compilationUnit = IAstFactory.eINSTANCE.createCompilationUnit();
	}

	/**
	 * Appends rather than replaces, so the namespace is added after any statements already in the
	 * unit.
	 */
	protected void setRootNamespace(INamespaceDeclaration namespace) {
		compilationUnit.getStatements().add(namespace);
	}

	protected INamespaceDeclaration createNamespace(IPathDeclaration path) {
		INamespaceDeclaration namespace = IAstFactory.eINSTANCE.createNamespaceDeclaration();
		namespace.setNamePath(path);
		return namespace;
	}

	protected IContextDeclaration createContextWithToken(Token name) {
		IContextDeclaration context = IAstFactory.eINSTANCE.createContextDeclaration();
		context.setNameToken(name);
		return context;
	}

	protected IContextDeclaration createContext(IPathDeclaration path){
		IContextDeclaration context = IAstFactory.eINSTANCE.createContextDeclaration();
		context.setNamePath(path);
		return context;
	}

	/**
	 * When either the context or the component is null nothing is added, so a rule that produced
	 * no node leaves the context unchanged.
	 */
	protected void addContextComponent(IContextDeclaration context, IDdlStatement component) {
		if (context != null && component != null) {
			context.getStatements().add(component);
		}
	}

	/**
	 * Same null guard as addContextComponent: a missing entity or element simply skips the add.
	 */
	protected void addEntityElement(IEntityDeclaration entity, IElementDeclaration elem_decl) {
		if (entity != null && elem_decl != null) {
			entity.getElements().add(elem_decl);
		}
	}

	/**
	 * Sets all five tokens in one call; any of them may be null when the source omits that
	 * keyword, and the element then keeps a null token for it.
	 */
	protected void initializeElement(IElementDeclaration element, Token id, Token keyToken, Token nullableToken, Token elementToken,Token notToken) {
		element.setNameToken(id);
		element.setElementToken(elementToken);
		element.setKeyToken(keyToken);
		element.setNullableToken(nullableToken);
		element.setNotToken(notToken);
	}
	
	/**
	 * Allows a rule to set the not token after initializeElement when it is only seen later in the
	 * input.
	 */
	protected void setNotToken(IElementDeclaration element, Token notToken) {
		element.setNotToken(notToken);
	}
	
	protected void setNullableToken(IElementDeclaration element, Token nullableToken) {
		element.setNullableToken(nullableToken);
	}
	
	protected ITypeDeclaration createType(IPathDeclaration path) {
		ITypeDeclaration type = IAstFactory.eINSTANCE.createTypeDeclaration();
		type.setNamePath(path);
		return type;
	}

	/**
	 * Only the element is null-checked; the component declaration must be non-null or the call
	 * throws.
	 */
	protected void addTypeElement(IComponentDeclaration componentDeclaration, IElementDeclaration element) {
		if(element != null){
			componentDeclaration.getElements().add(element);
		}
	}

	/**
	 * Reduced form of initializeElement for type components, which carry only a name and an
	 * element token.
	 */
	protected void initializeTypeComponent(IElementDeclaration element, Token id, Token elementToken) {
		element.setNameToken(id);
		element.setElementToken(elementToken);
	}
	

	/**
	 * Builds an attribute whose type comes from a type-of path, as opposed to createAttribute
	 * below, which stores the same path as a direct type id.
	 */
	protected IAttributeDeclaration createAttributeTypeOf(IPathExpression typeIdPath) {
		IAttributeDeclaration attribute = IAstFactory.eINSTANCE.createAttributeDeclaration();
		attribute.setTypeOfPath(typeIdPath);
		return attribute;
	}

	protected IAttributeDeclaration createAttribute(IPathExpression typeIdPath) {
		IAttributeDeclaration attribute = IAstFactory.eINSTANCE.createAttributeDeclaration();
		attribute.setTypeIdPath(typeIdPath);
		return attribute;
	}
	/**
	 * Links the declaration to the current compilation unit, so initializeParser must have run
	 * first.
	 */
	public IAnnotationDeclaration createAnnotationDeclarationWithPath(IPathDeclaration namePath) {
		IAnnotationDeclaration declaraion = IAstFactory.eINSTANCE.createAnnotationDeclaration();
		declaraion.setCompilationUnit(compilationUnit);
		declaraion.setNamePath(namePath);
		return declaraion;
	}

	/**
	 * Forwards only when both the current path and the scanner exist, and hands over a copy of the
	 * scanner state rather than the live one.
	 */
	public void storeCurrentPositionAsOriginClearingInstructionsOnErrorRecovery() {
		if(m_current != null && m_scanner != null){
			m_current.storeCurrentPositionAsOriginClearingInstructionsOnErrorRecovery(m_scanner.getStateCopy());
		}

	}

	/**
	 * Public wrapper so callers outside the parser hierarchy can trigger the protected skipToken.
	 */
	public void skipTokenPublic() {
		skipToken();
	}

	/**
	 * Used by co-co parsing to move _current to the index
	 * which corresponds to position of the triggerToken.
	 * @param triggerToken 
	 */
	public void setCurrentTokenIndex(Token triggerToken) {
		// If the trigger token is not in the scanner input, indexOf yields -1, so the look-ahead
		// index becomes -1 and the scanner position 0.
		int idx = m_scanner.getInput().indexOf(triggerToken);
		m_current.m_la_index = idx;
		m_current.setPathLATokenNum(triggerToken.m_num);
		// Branch data from an earlier completion position would otherwise stay attached to the
		// current path.
		if (m_current.m_coco_branches != null) {
			m_current.m_coco_branches = null;
		}
		//we need the next to do lookahead
		m_scanner.getStateDirect().m_input_pos = idx+1;
	}

	/**
	 * Reads the private m_non_det_pool field of Parser by reflection and returns its size. Any
	 * reflective failure is logged and -1 is returned, which customOnSysCommit treats the same as
	 * an empty pool.
	 */
	private int getNonDetPoolSizeUsingReflection() {
		try {
			Field f = Parser.class.getDeclaredField("m_non_det_pool");
			f.setAccessible(true);
			List<?> nonDetPool = (List<?>) f.get(this);
			int size = nonDetPool.size();
			return size;
		} catch (NoSuchFieldException e) {
			Activator.log(e);
		} catch (SecurityException e) {
			Activator.log(e);
		} catch (IllegalArgumentException e) {
			Activator.log(e);
		} catch (IllegalAccessException e) {
			Activator.log(e);
		}
		
		return -1;
	}
	
	/**
	 * Returns true only when the parser stands at the completion cursor and the pool read above
	 * holds at least one entry; in every other case the base behaviour for the commit stays in
	 * place.
	 */
	protected boolean customOnSysCommit() {
		if (atCursorForCodeCompletion()) {
			if (getNonDetPoolSizeUsingReflection() > 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Walks backward from the current program counter until an instruction with opcode 10, which
	 * the comment below calls the commit instruction, and resumes one instruction after it. It
	 * relies on such an instruction existing at or before the current index; if the current
	 * instruction already has that opcode the loop does not move and execution resumes at PC + 1.
	 */
	public void recoverToPreviousCommitInCurrentRule() {
		BaseCdsDdlParser parser = this;
		int newPC = m_current.m_PC_index;
		// step back to the previous commit instruction
		while (parser.getByteCode().instruction(newPC).m_opcode != 10) {
			newPC--;			
		}
		newPC++;
		parser.repositionPCtoIndex(newPC);
		setVMProceed();
	}

	public void recoverToStartOfRule(String ruleName) {
		// Guards that the rule on top of the current stack frame is the one the caller names;
		// repositioning to a rule start is only allowed within that rule.
		Assert.isTrue(ruleName.equals(m_current.m_BP.getStackframe().m_rule_info.getRuleName()),
				"Rule cannot be left that way");
		repositionPCtoRuleStart();
		setVMProceed();
	}

	/**
	 * Public wrapper that lets error-recovery code outside the class pop one stack frame.
	 */
	public void returnFromOneStackframeForErrorRecoveryPublic() {
		returnFromOneStackframe();
	}

	/**
	 * If filtering leaves no proposals, a warning proposal is added for syntax errors in the co-co
	 * unit, and when that put something into the semantic proposals the list is computed again
	 * after the addition.
	 */
	@Override
	public List<AbstractDdlCodeCompletionProposal> getTypedCodeCompletionNames(Parser resolver) {
		List<AbstractDdlCodeCompletionProposal> result = getAdjustedTypedCodeCompletionNames(resolver);
		if(result.size() == 0){
			addWarningProposalInCaseOfErrorToken();
			if(semanticCodeCompletionProposals.size() > 0 ){
				result = getAdjustedTypedCodeCompletionNames(resolver);
			}
		}
		return result;
	}
	
	/**
	 * Removes two entries the grammar yields but that must never be shown: the placeholder named
	 * never match this rule and the escaped double quote. The loop runs from the end so removing
	 * index i does not shift entries not yet visited.
	 */
	private List<AbstractDdlCodeCompletionProposal> getAdjustedTypedCodeCompletionNames(Parser resolver) {
		List<AbstractDdlCodeCompletionProposal> result = super.getTypedCodeCompletionNames(resolver);
		for(int i = result.size() - 1; i>=0;i--){
			AbstractDdlCodeCompletionProposal c = result.get(i);
			if(c != null){
				if("never match this rule ;".equals(c.getName())){
					result.remove(i);				
				}
				if("\\\"".equals(c.getName()) ){
					result.remove(i);
					
				}
			}
				
		}
		
		return result;
	}
	

	/**
	 * Same filtering as getAdjustedTypedCodeCompletionNames, applied to the plain completion list
	 * returned by the base class.
	 */
	@Override
	public List<IDdlParser.DdlCompletion> getTypedCompletionNames(Parser resolver) {
		List<IDdlParser.DdlCompletion> result = super.getTypedCompletionNames(resolver);
		for(int i = result.size() - 1; i>=0;i--){
			IDdlParser.DdlCompletion c = result.get(i);
			if(c != null){
				if("never match this rule ;".equals(c.name)){
					result.remove(i);				
				}
				if("\\\"".equals(c.name) ){
					result.remove(i);
					
				}
			}
				
		}
		
		return result;
	}

	/**
	 * Proposes the aliases of using directives that fit the rule being completed, and only when
	 * the byte code supports several files. Each directive's full name gets a trailing dot and is
	 * resolved against the co-co unit and project. TypeSpec accepts types; FromClause and
	 * TypeAssoc accept views and entities; TypeTypeOf accepts structured types, views and
	 * entities. Directives without an alias, unresolved ones and rule names not listed add
	 * nothing. The result still passes through the prefix filter in
	 * addHanaComplToSemanticCompletions.
	 */
	private void addAliasOfUsingToCoCoProposals(Token current_token, String pathInLower, IProject project, String rule) {
			if (!supportsBackendMultipleFiles()) {
				return;
			}
			
			List<HanaDdlCodeCompletion> aliasProposal = new ArrayList<HanaDdlCodeCompletion>();
			EList<IDdlStatement> statements = cocoCompilationUnit.getStatements();
			Token aliasToken = null;
			for (IDdlStatement stmt : statements) {
				if (stmt instanceof IUsingDirective) {
					IUsingDirective usingDir = (IUsingDirective) stmt;
					String name = usingDir.getNameWithNamespaceDelimeter();
					name = name+".";
					CodeResolver codeResolver = new CodeResolver();
					EObject resolvePath = codeResolver.resolvePath(usingDir.getStartOffset(), name, cocoCompilationUnit, project);
					if(resolvePath == null){
						continue;
					}
					if(rule.compareTo("TypeSpec") == 0){
						if (resolvePath instanceof ITypeDeclaration) {
							aliasToken = usingDir.getAlias();
							if(aliasToken != null){
								aliasProposal.add(new HanaDdlCodeCompletion(aliasToken.m_lexem, IBaseCdsDdlParserConstants.ALIAS_TYPE));
							}
						}
					}else if(rule.compareTo("FromClause") == 0){
						if (resolvePath instanceof IViewDefinition || resolvePath instanceof IEntityDeclaration) {
							aliasToken = usingDir.getAlias();
							if(aliasToken != null){
								aliasProposal.add(new HanaDdlCodeCompletion(aliasToken.m_lexem, IBaseCdsDdlParserConstants.ALIAS_TYPE));
							}
						}
					}else if(rule.compareTo("TypeTypeOf") == 0){
						if(resolvePath instanceof ITypeDeclaration){
							ITypeDeclaration td = (ITypeDeclaration) resolvePath;
							if(CompilationUnitManager.isStructuredType(td)){
								aliasToken = usingDir.getAlias();
								if(aliasToken != null){
									aliasProposal.add(new HanaDdlCodeCompletion(aliasToken.m_lexem, IBaseCdsDdlParserConstants.ALIAS_TYPE));
								}
							}
						}else if(resolvePath instanceof IViewDefinition || resolvePath instanceof IEntityDeclaration){
							aliasToken = usingDir.getAlias();
							if(aliasToken != null){
								aliasProposal.add(new HanaDdlCodeCompletion(aliasToken.m_lexem, IBaseCdsDdlParserConstants.ALIAS_TYPE));
							}
						}
					}else if(rule.compareTo("TypeAssoc") == 0){
						if(resolvePath instanceof IViewDefinition || resolvePath instanceof IEntityDeclaration){
							aliasToken = usingDir.getAlias();
							if(aliasToken != null){
								aliasProposal.add(new HanaDdlCodeCompletion(aliasToken.m_lexem, IBaseCdsDdlParserConstants.ALIAS_TYPE));
							}
						}
					}
				}
			}
			addHanaComplToSemanticCompletions(current_token,pathInLower,aliasProposal);
	}
	


	/**
	 * Holds the typed path, its offset and the enclosing statement for one completion request; the
	 * defaults (empty path, offset -1, no statement) remain when no current token exists.
	 */
	private static final class CurrentPosition{
		public String pathInLower = "";
		public int offset = -1;
		public IDdlStatement statement = null;
	}
	
	/**
	 * Increments semanticCoCoCallCount, so any branch that computes a position counts as a
	 * semantic collection; later identifier matches in the same run see a count above zero and
	 * return early. The path is lowercased and, with includeNamespace, also spans :: separators.
	 */
	private CurrentPosition determinePosition(Token currentToken,boolean includeNamespace){
		++semanticCoCoCallCount;
		CurrentPosition result = new CurrentPosition();
		if (currentToken != null) {
			result.pathInLower = getPathInLowerCase(m_scanner.getInput(), currentToken,includeNamespace);
			result.offset = currentToken.m_offset;
			result.statement = getCurrentStmt(result.offset);
		}
		return result;
	}

	/**
	 * True for an opening double quote without a closing one: a lexeme starting with a quote
	 * followed by abc qualifies, while a lone quote character starts and ends with a quote and
	 * does not.
	 */
	private boolean isUnfinishedQuotedIdentifier(Token token) {
		if(token == null || token.m_lexem == null) {
			return false;
		}
		
		if(token.m_lexem.startsWith("\"") && !token.m_lexem.endsWith("\"")) {
			return true;
		}
		
		return false; 
	}

	/**
	 * Collects keyword completions via the token co-co algorithm and
	 * semantic completions based on the co-co compilation unit.
	 */
	protected boolean onMatchCollectCompletionSuggestionsOrAbort(Token current_token, short matched_terminal, IRNDPath current, IRNDContext context) {

		String match = getByteCodeTokenInfo().getTokenNameUS(matched_terminal);

		// An escaped double quote terminal is never proposed, matching the filtering in
		// getAdjustedTypedCodeCompletionNames.
		if("\\\"".equals(match)){
			return false;
		}

		IPathCompletion completion = current.getCompletion();		
		// Second stage of the two-step identifier handling: this path matched an identifier on the
		// previous call, so only a punctuation keyword may follow as a proposal.
		if (completion instanceof IdNextKeywordCompletion) {			
			current.setCompletion(null);

			if ("NEVER_MATCH_RULE".equals(current.getStackframe().getRuleInfo().getRuleName())) {
				// ignore matches of the never-matching rule
				return false;
			} else if (matched_terminal != getByteCode().getActualNUMID() && isKeywordThatDoesNotNeedWhitespace(match)) {
				// Inside an unfinished quoted identifier a keyword is not proposed; the proposal
				// is set not to replace the current token, so the punctuation is inserted after
				// it.
				if(! isUnfinishedQuotedIdentifier(current_token)) {
					HanaDdlCodeCompletion compl = new HanaDdlCodeCompletion(match, AbstractDdlCodeCompletionProposal.DdlCodeCompletionType.KEYWORD);
					compl.setDoReplaceTokenAtCurrentOffset(false);
					 if(!semanticCodeCompletionProposals.contains(compl)){
						 semanticCodeCompletionProposals.add(compl);
					 }
				}
			}
			return false;
		}

		// Aspect where clauses in access policies get fixed proposals from handleDclUseCases,
		// which returns false once it has handled the terminal.
		boolean cont = handleDclUseCases(current.getStackframe(), match, current_token);
		if(!cont){
			return false;
		}

		boolean keywordCompletionDetected = false;
		if(!isUnfinishedQuotedIdentifier(current_token)) {
			keywordCompletionDetected = onMatchCollectCompletionSuggestionsOrAbortFromTokenCoCoParser(current_token, matched_terminal, current, context,match);
		}
		// The semantic branches run when repository access is available and either no keyword
		// completion was found or the current token is an empty incomplete token, in which case
		// both kinds are collected.
		if(repositoryAccess != null && (! keywordCompletionDetected || isEmptyIncompleteToken(current_token))) {
			IStackframe sf = current.getStackframe();
			if("#id#".equalsIgnoreCase(match)){
				
				// semanticCoCoCallCount is raised by determinePosition and
				// getConstValueCompletions, so only the first identifier match of a run gathers
				// semantic proposals; later matches add nothing.
				if(semanticCoCoCallCount > 0){
					return false;
				}
				IProject project = repositoryAccess.getProject();
				// No semantic proposals while the identifier being written is itself a defined
				// name, because DefId appears in the hierarchy.
				if (!isRuleNameInHierarchy(sf,"DefId")) {
					if(isCoCoAnnotation(context)){
						if (isOneOfTheRuleNamesListEntryInHierarchy(sf, new String[] { "EntityDeclaration", 
								"TypeDeclaration", "ViewDeclaration"})){
							// disable annotation proposals in all cases id does not fit
							return false;
						}
						// Annotation proposals use their own once-per-run counter inside
						// fillAnnotationProposals, and the method returns false right after.
						fillAnnotationProposals(context, current_token, matched_terminal);
						return false;
					}else if(isRuleNameInHierarchy(sf, "ConstValue") || 
							isRuleNameInHierarchy(sf,"DefaultClause") ||
							isRuleNameInHierarchy(sf, "AnnotationDefaultClause")){
						// Constant values, defaults and annotation defaults all get constants,
						// enum values and contexts through getConstValueCompletions.
						getConstValueCompletions(current_token,project,sf);
					}else if(isRuleNameInHierarchy(sf, "UsingDirective") && ! isRuleNameInHierarchy(sf, "CdsAlias") && supportsBackendMultipleFiles()){
						CurrentPosition currentPosition = determinePosition(current_token,true);
						currentPosition.pathInLower = removeSemicolonIfAtLastPosition(currentPosition.pathInLower);

						List<HanaDdlCodeCompletion> completions = new ArrayList<HanaDdlCodeCompletion>();
						if(!currentPosition.pathInLower.contains(".") && !currentPosition.pathInLower.contains("::")){
							completions.addAll(getAllExternalArtifacts());
						}else{
							CodeResolver codeResolver = new CodeResolver();
							EObject target = codeResolver.resolvePath(currentPosition.offset, currentPosition.pathInLower, cocoCompilationUnit, project);
							if(target == null && currentPosition.pathInLower.contains("::")){
								completions.addAll(getRootContextsFromProject(currentPosition.pathInLower));
							}else{
								completions.addAll(getUsingCompletionsForPathTargetFromCoCoCu(target));
							}

						}
						addHanaComplToSemanticCompletions(current_token,currentPosition.pathInLower,completions);

					}else if(isRuleNameInHierarchy(sf,"AssociationOnCondition")){
						
						CurrentPosition currentPosition = determinePosition(current_token,false);
						currentPosition.pathInLower = removeSemicolonIfAtLastPosition(currentPosition.pathInLower);
						List<HanaDdlCodeCompletion> completions = new ArrayList<HanaDdlCodeCompletion>();
						// With a dotted path the resolver first tries the path relative to the
						// declaration that owns the association, and then the typed path alone;
						// for an entity E and typed x.y it tries E.x.y and then x.y.
						if (currentPosition.pathInLower.contains(".")) {
							CodeResolver codeResolver = new CodeResolver();
							IAssociationDeclaration assoc = getCoCoCompilationUnitAssociationDeclaration(currentPosition.offset, cocoCompilationUnit);
							if(assoc != null){
								IDdlStatement sourceEntity = StmtUtil.getParentOfTypeDdlStatement(assoc);
								String p = sourceEntity.getName() + "." + currentPosition.pathInLower;
								EObject target = codeResolver.resolvePath(currentPosition.offset, p, cocoCompilationUnit, project);
								if(target == null){
									target = codeResolver.resolvePath(currentPosition.offset, currentPosition.pathInLower, cocoCompilationUnit, project);
								}
								if (target != null) {
									completions.addAll(getTypeOfCompletionsForPathTargetFromCoCoCu(target, assoc));
								}
							}
						}else{
							IAssociationDeclaration assoc = getCoCoCompilationUnitAssociationDeclaration(currentPosition.offset, cocoCompilationUnit);
							if(assoc != null){
									IDdlStatement sourceEntity = StmtUtil.getParentOfTypeDdlStatement(assoc);
									if(sourceEntity instanceof IViewDefinition || sourceEntity instanceof IAspectDeclaration){
										ISourceRange sourceRange = StmtUtil.getBestMatchingSourceRangeRecursive(sourceEntity, currentPosition.offset);
										IViewSelect viewSelect = StmtUtil.getParentOfTypeViewSelect(sourceRange);
										completions.addAll(getCompletionsForAssociationOnClause(viewSelect, assoc, currentPosition.offset));
									}else{
										completions.addAll(getTypeOfCompletionsForPathTargetFromCoCoCu(sourceEntity, assoc));
										if(sourceEntity instanceof IEntityDeclaration){
											completions.add(new HanaDdlCodeCompletion(sourceEntity.getName(),IBaseCdsDdlParserConstants.ENTITY_TYPE));
										}
									}
								}
						}
						addHanaComplToSemanticCompletions(current_token,currentPosition.pathInLower,completions);
					}else if(isRuleNameInHierarchy(sf,"AssociationForeignKeys")){
						CurrentPosition currentPosition = determinePosition(current_token,false);

						currentPosition.pathInLower = removeSemicolonIfAtLastPosition(currentPosition.pathInLower);
						List<HanaDdlCodeCompletion> foreignKeyCompletions = new ArrayList<HanaDdlCodeCompletion>();
						// Foreign keys are elements of the association target. A dotted path is
						// resolved below the target entity name and yields proposals only when it
						// reaches a type declaration; without a dot the target entity's elements
						// are listed, associations excluded.
						if (currentPosition.pathInLower.contains(".")) {
							CodeResolver codeResolver = new CodeResolver();
							IAssociationDeclaration assoc = getCoCoCompilationUnitAssociationDeclaration(currentPosition.offset, cocoCompilationUnit);
							if(assoc != null){
								String p = assoc.getTargetEntityName() +"." + currentPosition.pathInLower;
								EObject target = codeResolver.resolvePath(currentPosition.offset, p, cocoCompilationUnit, project);
								if(target instanceof ITypeDeclaration){
									foreignKeyCompletions.addAll(getTypeOfCompletionsForPathTargetFromCoCoCu(target,null));
								}
							}
						}else{
							IAssociationDeclaration assoc = getCoCoCompilationUnitAssociationDeclaration(currentPosition.offset, cocoCompilationUnit);
							if(assoc != null){
								CodeResolver codeResolver = new CodeResolver();
								String targetEntityPath = assoc.getTargetEntityName()+".";
								EObject targetEntity = codeResolver.resolvePath(currentPosition.offset, targetEntityPath, cocoCompilationUnit, project);
								if(targetEntity instanceof IEntityDeclaration){
									addAllElementsToCompletions(foreignKeyCompletions, (IEntityDeclaration) targetEntity,false);
								}
							}
						}
						addHanaComplToSemanticCompletions(current_token,currentPosition.pathInLower,foreignKeyCompletions);
					}else if(isRuleNameInHierarchy(sf, "TypeTypeOf")){
						CurrentPosition currentPosition = determinePosition(current_token,false);
						currentPosition.pathInLower = removeSemicolonIfAtLastPosition(currentPosition.pathInLower);
						List<HanaDdlCodeCompletion> typeNameProposals = new ArrayList<HanaDdlCodeCompletion>();
						// Type-of with a dotted path lists the members of whatever the path
						// resolves to; without a dot, contexts, elements of the enclosing entity
						// or type, structured types and entities are all candidates.
						if (currentPosition.pathInLower.contains(".")) {
							CodeResolver codeResolver = new CodeResolver();
							EObject target = codeResolver.resolvePath(currentPosition.offset, currentPosition.pathInLower, cocoCompilationUnit, project);
							typeNameProposals.addAll(getTypeOfCompletionsForPathTargetFromCoCoCu(target,null));
						}else{
							typeNameProposals.addAll(getContextsFromCoCoCuAndProject(currentPosition.offset, project));
							typeNameProposals.addAll(getLocalEntityOrTypeElementsFromCoCoCu(currentPosition.offset));
							typeNameProposals.addAll(getStructuredTypesFromCoCoCuAndProject(currentPosition.offset));
							typeNameProposals.addAll(getEntitiesFromCoCoCuAndProject(currentPosition.offset,project, currentPosition.statement,true));	
						}

						addHanaComplToSemanticCompletions(current_token,currentPosition.pathInLower,typeNameProposals);
						// Using aliases are added only for a plain name, since an alias cannot
						// follow a dot.
						if(!currentPosition.pathInLower.contains(".")){
							addAliasOfUsingToCoCoProposals(current_token,currentPosition.pathInLower,project, "TypeTypeOf");
						}
					}else if (isRuleNameInHierarchy(sf, "TypeAssoc")
							|| areAllRuleNamesInHierarchy(sf, Arrays.asList(PATH_SIMPLE_RULE_NAME, ASSOCIATION_TO_RULE_NAME, "AdhocElementDeclaration"))) {
						CurrentPosition currentPosition = determinePosition(current_token,false);
		
						// Trims before testing the semicolon but cuts at its last index, so
						// whitespace after the semicolon is removed together with it.
						if(currentPosition.pathInLower != null && currentPosition.pathInLower.trim().endsWith(";")){
							currentPosition.pathInLower = currentPosition.pathInLower.substring(0,currentPosition.pathInLower.lastIndexOf(";"));
						}

						List<HanaDdlCodeCompletion> associationNameProposals = new ArrayList<HanaDdlCodeCompletion>();
						if (currentPosition.pathInLower != null && currentPosition.pathInLower.contains(".")) {
							CodeResolver codeResolver = new CodeResolver();
							EObject target = codeResolver.resolvePath(currentPosition.offset, currentPosition.pathInLower, cocoCompilationUnit, project);
							associationNameProposals.addAll(getAssociationToCompletionsForPathTargetFromCoCoCu(target));
						}else{
							// Inside an aspect declaration the root context name is not offered as
							// an association target.
							if(!isRuleNameInHierarchy(sf, "AspectDeclaration")){
								associationNameProposals.add(new HanaDdlCodeCompletion(getRootContextFromCoCoCu().getName(),IBaseCdsDdlParserConstants.CONTEXT_TYPE));
							}
							associationNameProposals.addAll(getContextsFromCoCoCuAndProject(currentPosition.offset, project));
			
							associationNameProposals.addAll(getEntitiesFromCoCoCuAndProject(currentPosition.offset, project,currentPosition.statement,true));
						}
			
						addHanaComplToSemanticCompletions(current_token,currentPosition.pathInLower,associationNameProposals);
						if(currentPosition.pathInLower != null && !currentPosition.pathInLower.contains(".")){
							addAliasOfUsingToCoCoProposals(current_token,currentPosition.pathInLower,project, "TypeAssoc");
						}
					}else if (isOneOfTheRuleNamesListEntryInHierarchy(sf, new String[]{"AnnotationTypeName","TypeName"})){
						CurrentPosition currentPosition = determinePosition(current_token,false);
						currentPosition.pathInLower = removeSemicolonIfAtLastPosition(currentPosition.pathInLower);
						List<HanaDdlCodeCompletion> typeNameProposals = new ArrayList<HanaDdlCodeCompletion>();
						// Dotted type names list types and subcontexts of the resolved context,
						// plus primitive types whose names start with the typed qualifier, offered
						// without that qualifier.
						if (currentPosition.pathInLower.contains(".")) {
							CodeResolver codeResolver = new CodeResolver();
							EObject target = codeResolver.resolvePath(currentPosition.offset, currentPosition.pathInLower, cocoCompilationUnit, project);
							typeNameProposals.addAll(getTypeCompletionsForPathTargetFromCoCoCu(target));
							// Keeps everything up to and including the last dot: typed abc.x gives
							// abc., so a primitive named abc.Foo is also proposed as Foo.
							String namespace = currentPosition.pathInLower.substring(0,currentPosition.pathInLower.lastIndexOf('.')+1);
							for(String primitiveTypeName : getPrimitiveTypes()){
								if(primitiveTypeName.startsWith(namespace)){
									// Starts with scoping, so additional types without scoping
									String nameWithoutNamespace = primitiveTypeName.substring(namespace.length());
									HanaDdlCodeCompletion proposalWithoutNamespace = new HanaDdlCodeCompletion(nameWithoutNamespace,IBaseCdsDdlParserConstants.TYPE_TYPE,true);
									typeNameProposals.add(proposalWithoutNamespace);
								}
							}
						}else{
							// Undotted type names: primitive types of the current byte code
							// version, with Boolean only in annotation declarations, then defined
							// types and contexts.
							typeNameProposals.addAll(ensureBooleanTypeIsOnlyVisibleForAnnotationDefs(sf,getPrimitiveTypes()));
							typeNameProposals.addAll(getDefinedTypesFromCoCoCuAndProject(currentPosition.offset, currentPosition.statement));
							typeNameProposals.addAll(getContextsFromCoCoCuAndProject(currentPosition.offset, project));
						}

						addHanaComplToSemanticCompletions(current_token,currentPosition.pathInLower,typeNameProposals);
						if(!currentPosition.pathInLower.contains(".")){
							addAliasOfUsingToCoCoProposals(current_token,currentPosition.pathInLower,project, "TypeSpec");
						}
					}else if(isOneOfTheRuleNamesListEntryInHierarchy(sf,new String[]{"RuleFromClause","FromClause"}) && !isRuleNameInHierarchy(sf, "TablePathAlias")){
						CurrentPosition currentPosition = determinePosition(current_token,false);
						List<HanaDdlCodeCompletion> proposals = new ArrayList<HanaDdlCodeCompletion>();
						// Rule from clauses keep only views and contexts from the candidate list;
						// entities are dropped.
						if(isRuleNameInHierarchy(sf, "RuleFromClause")){
							Collection<? extends HanaDdlCodeCompletion> results;
							if (currentPosition.pathInLower.contains(".")) {
								CodeResolver codeResolver = new CodeResolver();
								EObject target = codeResolver.resolvePath(currentPosition.offset, currentPosition.pathInLower, cocoCompilationUnit, project);
								results = getAssociationToCompletionsForPathTargetFromCoCoCu(target);
							}else{
								results = getEntitiesFromCoCoCuAndProject(currentPosition.offset, project,currentPosition.statement,true);
								proposals.addAll(getContextsFromCoCoCuAndProject(currentPosition.offset, project));
							} 
							for(HanaDdlCodeCompletion result : results){
								if(result.getType() == IBaseCdsDdlParserConstants.VIEW_TYPE || result.getType() == IBaseCdsDdlParserConstants.CONTEXT_TYPE){
									proposals.add(result);
								}
							}

						}else{
							if (currentPosition.pathInLower.contains(".")) {
								CodeResolver codeResolver = new CodeResolver();
								EObject target = codeResolver.resolvePath(currentPosition.offset, currentPosition.pathInLower, cocoCompilationUnit, project);
								// An unresolved dotted path falls back to data source name
								// proposals instead of association targets.
								if (target == null) {
									proposals.addAll(getBackendDatasourceNameProposals(currentPosition, project, proposals));
								} else {							
									proposals.addAll(getAssociationToCompletionsForPathTargetFromCoCoCu(target));
								}
							}else{
								proposals.addAll(getContextsFromCoCoCuAndProject(currentPosition.offset, project));
								// False here keeps a view from proposing itself in its own from
								// clause.
								proposals.addAll(getEntitiesFromCoCoCuAndProject(currentPosition.offset, project, currentPosition.statement,false));	
								proposals.addAll(getBackendDatasourceNameProposals(currentPosition, project, proposals));

							}
						}

						addHanaComplToSemanticCompletions(current_token,currentPosition.pathInLower,proposals);	
						if(!currentPosition.pathInLower.contains(".")){
							addAliasOfUsingToCoCoProposals(current_token,currentPosition.pathInLower,project, "FromClause");
						}
					}else if(areAllRuleNamesInHierarchy(sf, Arrays.asList("AspectExpression", "RuleSubquery"))){
						CurrentPosition currentPosition = determinePosition(current_token,false);
						List<HanaDdlCodeCompletion> proposals = new ArrayList<HanaDdlCodeCompletion>();
						proposals.addAll(getAspectsFromCoCoCuAndProject(currentPosition.offset, context, project, currentPosition.statement));
						addHanaComplToSemanticCompletions(current_token,currentPosition.pathInLower,proposals);
					}else if (isOneOfTheRuleNamesListEntryInHierarchy(sf, new String[]{"QLPathListSelectItem", "QLSelectItem", "WhereClause", "GroupByClause", "OrderByClause"})
									&& !isOneOfTheRuleNamesListEntryInHierarchyStopAtFirstRule(sf, new String[]{"ExprAlias", "QLPathListSelectItemAlias"},"Expression") ){
						addSelectListEntryWhereClauseGroupByClauseOrderByClauseCompletions(current_token, sf, project);
					}
				}

				// Once any semantic collection has happened in this run, a warning proposal is
				// added if the co-co unit contains erroneous tokens.
				if (semanticCoCoCallCount > 0) {
					addWarningProposalInCaseOfErrorToken();
				}
			}
		}

		// First stage of the two-step identifier handling: marks the path so the next matched
		// terminal can be proposed as a following punctuation keyword, and reports true.
		if("#id#".equalsIgnoreCase(match) && !keywordCompletionDetected && repositoryAccess != null){
			current.setCompletion(new IdNextKeywordCompletion(null));
			return true;
		}
		return keywordCompletionDetected;
	}
	
	private List<HanaDdlCodeCompletion> getBackendColumnProposals(String dataSourceName) {
		List<HanaDdlCodeCompletion> completions = new ArrayList<HanaDdlCodeCompletion>();
		return completions;
	}

	private List<? extends HanaDdlCodeCompletion> getBackendDatasourceNameProposals(CurrentPosition pos,
			IProject project, List<HanaDdlCodeCompletion> proposals) {
		return new ArrayList<HanaDdlCodeCompletion>();
	}

	/**
	 * Returns <code>false</code> when processing of the token should stop since
	 * DCL use case handled.
	 */
	private boolean handleDclUseCases(IStackframe sf, String match, Token currentToken) {

		if (areAllRuleNamesInHierarchy(sf, Arrays.asList("AspectDeclaration", "WhereClause"))) {
			List<Token> tokens = this.m_scanner.getInput();
			int currentTokenIndex = tokens.indexOf(currentToken);
			Token previousToken = TokenUtil.getPreviousTokenIgnoringNLAndComment(tokens, currentTokenIndex - 1);
			if ("where".equalsIgnoreCase(match)) {
				HanaDdlCodeCompletion prop = new HanaDdlCodeCompletion("where $user in", AbstractDdlCodeCompletionProposal.DdlCodeCompletionType.KEYWORD);
				semanticCodeCompletionProposals.add(prop);
				return false;
			} else if ("where".equalsIgnoreCase(previousToken.m_lexem)){
				if ("#ID#".equalsIgnoreCase(match)) {
					HanaDdlCodeCompletion prop = new HanaDdlCodeCompletion("$user in", AbstractDdlCodeCompletionProposal.DdlCodeCompletionType.KEYWORD);
					semanticCodeCompletionProposals.add(prop);
				}
				return false;
			} else if ("$user".equalsIgnoreCase(previousToken.m_lexem)) {
				HanaDdlCodeCompletion prop = new HanaDdlCodeCompletion("in", AbstractDdlCodeCompletionProposal.DdlCodeCompletionType.KEYWORD);
				if (!semanticCodeCompletionProposals.contains(prop)) {
					semanticCodeCompletionProposals.add(prop);
				}
				return false;
			}
		}		
		return true;
	}

	/**
	 * Rescans the path with a copy of the scanner; the token list ends with one extra token, as
	 * getLastPathEntry also assumes, so a single name gives two tokens and false, while a.b gives
	 * more and true.
	 */
	private boolean isPathWithMultipleEntries(String path){
		DdlScanner sc = DdlScanner.createCopy((DdlScanner) m_scanner);
		sc.setInput(path, new CursorPos(1, 1,null), new CursorPos(-1, -1,null));
		List<Token> tokens = sc.getInput();
		if(tokens.size() <= 2){
			return false;
		}
		return true;
	}

	/**
	 * Proposes columns, sources and aliases for select lists and where, group by and order by
	 * clauses. Outside aspect declarations constants and enum values come first. A dotted path is
	 * split into a qualifier with its trailing dot and the last segment, so t.col gives the
	 * qualifier t. and the prefix col. The select around the cursor decides the sources: the from
	 * clause of an enclosing rule when there is no select, the left select's list entries for
	 * order by on a select set, and otherwise every view select of the select.
	 */
	private void addSelectListEntryWhereClauseGroupByClauseOrderByClauseCompletions(Token current_token, IStackframe sf, IProject project) {

		if (! isRuleNameInHierarchy(sf, "AspectDeclaration")) {
			getConstValueCompletions(current_token, project, sf);
		}

		CurrentPosition currentPosition = determinePosition(current_token,false);
		String origPathInLower = currentPosition.pathInLower;
		List<HanaDdlCodeCompletion> proposals = new ArrayList<HanaDdlCodeCompletion>();

		String ext  = "";
		if(isPathWithMultipleEntries(currentPosition.pathInLower)){
			int lind = currentPosition.pathInLower.lastIndexOf(".");
			ext = currentPosition.pathInLower.substring(0,lind) + ".";
			currentPosition.pathInLower = currentPosition.pathInLower.substring(lind+1);
		}else{
			ext = "";
		}
		ISourceRange sourceRange = StmtUtil.getBestMatchingSourceRangeRecursive(cocoCompilationUnit, currentPosition.offset);

		ISelect select = null;
		select = StmtUtil.getParentOfTypeSelect(sourceRange);
		if(select == null){
			IRuleDeclaration rule = StmtUtil.getParentOfTypeRule(sourceRange);
			if(rule != null){
				IRuleFromClause fromClause = rule.getFrom();
				if(fromClause != null){
					IDataSource ds = fromClause.getDataSource();
					if(ds != null){
						addProposalsForDataSourceInFromClause(project, currentPosition.pathInLower, currentPosition.offset, proposals, ext, ds);
					}
				}
			}
		}else if(select instanceof IViewSelectSet && isRuleNameInHierarchy(sf, "OrderByClause")){
			IViewSelectSet viewSelectSet = (IViewSelectSet) select;
			IViewSelect leftViewSelect = StmtUtil.getFirstLeftViewSelect(viewSelectSet);
			IDataSource ds = leftViewSelect.getFrom();
			if(ds != null && leftViewSelect.getSelectList() != null && leftViewSelect.getSelectList().getEntries() != null){
				EList<ISelectListEntry> entries = leftViewSelect.getSelectList().getEntries();
				if(entries != null){
					for(ISelectListEntry entry : entries){
						String name = entry.getPublicName();
						// Only entries qualified by the data source name or not qualified at all
						// are offered; an entry with an alias is proposed by its alias, otherwise
						// by the part after its last dot.
						if(name.startsWith(ds.getName()) || name.indexOf(46) < 0){
							if(entry.getAlias() == null){
								int ind  = name.lastIndexOf(".");
								if(ind > 0){
									name = name.substring(ind+1);
								}
								proposals.add(new HanaDdlCodeCompletion(name,IBaseCdsDdlParserConstants.ELEMENT_TYPE));
							}else{
								proposals.add(new HanaDdlCodeCompletion(entry.getAlias(),IBaseCdsDdlParserConstants.ALIAS_TYPE));
							}
						}
					}
				}
			}
		}else{
			List<IViewSelect> allViewSelects = StmtUtil.getAllViewSelects(select);
			for(IViewSelect viewSelect : allViewSelects){
				IDataSource ds = viewSelect.getFrom();
				if(ds != null){
					addProposalsForDataSourceInFromClause(project, currentPosition.pathInLower, currentPosition.offset,
							proposals, ext, ds);
				}

				// Associations of the select and their target elements are offered only for a
				// plain name; after a dot the qualifier already chose a source.
				if (isOneOfTheRuleNamesListEntryInHierarchy(sf, new String[] { "QLSelectList","WhereClause","GroupByClause", "OrderByClause" })) {
					if(!origPathInLower.contains(".")){
						EList<IAssociationDeclaration> assocs = viewSelect.getAssociations();
						for (IAssociationDeclaration assoc : assocs) {
							proposals.add(new HanaDdlCodeCompletion(assoc.getName(),
									IBaseCdsDdlParserConstants.ASSOC_TYPE));
							List<HanaDdlCodeCompletion> allElementCompletions = getAllElementCompletionsForAssociation(
									assoc, project, currentPosition.offset, true);
							proposals.addAll(allElementCompletions);
						}
					}
				}
				// Order by may also refer to the aliases defined in the select list.
				if(isRuleNameInHierarchy(sf, "OrderByClause")){
					addSelectListAliases(proposals,viewSelect);
				}
			}
		}

		addHanaComplToSemanticCompletions(current_token,currentPosition.pathInLower,proposals);
	}

	/**
	 * Resolves the source name followed by the qualifier and adds its columns that start with the
	 * typed prefix. Without a qualifier, the source itself is offered by alias or by its last path
	 * segment. An element that has the same name as its container resolves to the container, and
	 * an unresolved target is retried with the qualifier alone. When the qualifier is the source
	 * name with a dot, columns are collected once for the first target and then again for the
	 * re-resolved qualifier.
	 */
	private void addProposalsForDataSourceInFromClause(IProject project, String pathInLower, int currentOffset,
			List<HanaDdlCodeCompletion> proposals, String ext, IDataSource ds) {
		String fromPath = ds.getName();
		CodeResolver codeResolver = new CodeResolver();
		EObject target = codeResolver.resolvePath(currentOffset, fromPath + "."+ext, cocoCompilationUnit, project);
		if(ext.length()==0){
			String alias = ds.getAlias();
			if(alias != null){
				proposals.add(new HanaDdlCodeCompletion(alias,IBaseCdsDdlParserConstants.ENTITY_TYPE));
			}else{	// strip last item e.g. foo.Bar --> Bar
				String dsName = getLastPathEntry(fromPath);
				proposals.add(new HanaDdlCodeCompletion(dsName,IBaseCdsDdlParserConstants.ENTITY_TYPE));
			}
		}
		if(target instanceof IElementDeclaration){
			String targetName = ((IElementDeclaration) target).getName();
			INamedDeclaration parent =(INamedDeclaration) ((IElementDeclaration) target).eContainer();
			if(parent.getName().equalsIgnoreCase(targetName)){
				target = parent;
			}else{
				target = codeResolver.resolvePath(currentOffset, ext, cocoCompilationUnit, project);
			}
		}else if(target == null){
			target = codeResolver.resolvePath(currentOffset, ext, cocoCompilationUnit, project);
		}else if(ext.equalsIgnoreCase(fromPath + ".")){
			List<HanaDdlCodeCompletion> props = getSelectListCompletionsForPathTargetFromCoCoCu(ds,target,ext,project,currentOffset,true);
			for(HanaDdlCodeCompletion prop : props){
				if(prop.getName().toLowerCase(Locale.ENGLISH).startsWith(pathInLower)){
					proposals.add(prop);
				}
			}
			target = codeResolver.resolvePath(currentOffset, ext, cocoCompilationUnit, project);
			if(target instanceof IElementDeclaration){
				String targetName = ((IElementDeclaration) target).getName();
				INamedDeclaration parent = (INamedDeclaration) ((IElementDeclaration) target).eContainer();
				if(parent.getName().equalsIgnoreCase(targetName)){
					target = parent;
				}
			}
		}

		List<HanaDdlCodeCompletion> props = getSelectListCompletionsForPathTargetFromCoCoCu(ds,target,ext,project,currentOffset,true);
		for(HanaDdlCodeCompletion prop : props){
			if(prop.getName().toLowerCase(Locale.ENGLISH).startsWith(pathInLower)){
				proposals.add(prop);
			}
		}
	}
	
	/**
	 * Empty input is returned unchanged; otherwise the path is scanned and the token before the
	 * closing extra token is taken, so foo.Bar gives Bar.
	 */
	private String getLastPathEntry(String fromPath) {
		if (fromPath.length() == 0) {
			return fromPath;
		}

		DdlScanner sc = DdlScanner.createCopy((DdlScanner) m_scanner);
		sc.setInput(fromPath, new CursorPos(1, 1, null), new CursorPos(-1, -1, null));
		List<Token> tokens = sc.getInput();

		// entry before last is name of last column/element
		Token last = tokens.get(tokens.size() - 2);
		if (last != null) {
			return last.m_lexem;
		}
		return fromPath;
	}

	/**
	 * Boolean is offered only inside annotation declarations; a copy is filtered so the shared
	 * static list stays intact.
	 */
	private Collection<? extends HanaDdlCodeCompletion> ensureBooleanTypeIsOnlyVisibleForAnnotationDefs(IStackframe sf,
			Collection<? extends String> primitiveTypes) {
		if(primitiveTypes.contains("Boolean") && ! isRuleNameInHierarchy(sf,"AnnotationDeclaration")){
			ArrayList<String> copy = new ArrayList<String>(primitiveTypes);
			copy.remove("Boolean");
			return createTypeHanaDdlCodeCompletions(copy);
		} else{
			return createTypeHanaDdlCodeCompletions(primitiveTypes);
		}
	}

	private Collection<? extends HanaDdlCodeCompletion> createTypeHanaDdlCodeCompletions(Collection<? extends String> types){
		List<HanaDdlCodeCompletion> result = new ArrayList<HanaDdlCodeCompletion>();
		for(String type : types){
			result.add(new HanaDdlCodeCompletion(type,IBaseCdsDdlParserConstants.TYPE_TYPE,true));
		}
		return result;
	}

	/**
	 * Offers what an association on-condition may refer to: the select's source by alias or name,
	 * the members of that source resolved as name with a trailing dot, and the association itself
	 * with its target elements qualified by the association name. Without a select or a from
	 * clause the list stays empty. It calls repositoryAccess.getProject directly, so it relies on
	 * being reached only from the branch that has checked repositoryAccess.
	 */
	@SuppressWarnings("boxing")
	private Collection<? extends HanaDdlCodeCompletion> getCompletionsForAssociationOnClause(IViewSelect viewSelect,IAssociationDeclaration assoc, int currentOffset) {
		List<HanaDdlCodeCompletion> result = new ArrayList<HanaDdlCodeCompletion>();
		if(viewSelect == null){
			return result;
		}
		IDataSource from = viewSelect.getFrom();
		if(from == null){
			return result;
		}
		String fromName = from.getName();
		String alias = from.getAlias();
		if(alias != null){
			result.add(new HanaDdlCodeCompletion(alias,IBaseCdsDdlParserConstants.ALIAS_TYPE));
		}else{
			result.add(new HanaDdlCodeCompletion(fromName,IBaseCdsDdlParserConstants.ENTITY_TYPE));
		}
		String name = fromName + ".";
		CodeResolver codeResolver = new CodeResolver();
		EObject resolved = codeResolver.resolvePath(from.getStartOffset(), name, cocoCompilationUnit,repositoryAccess.getProject());
		if(resolved != null){
			result.addAll(getTypeOfCompletionsForPathTargetFromCoCoCu(resolved,assoc));
		}
		if(assoc != null){
			result.add(new HanaDdlCodeCompletion(assoc.getName(),IBaseCdsDdlParserConstants.ASSOC_TYPE));
			List<HanaDdlCodeCompletion> allElementCompletions = getAllElementCompletionsForAssociation(assoc, repositoryAccess.getProject(), currentOffset,false);
			result.addAll(allElementCompletions);
		}
		return result;
	}

	/**
	 * Punctuation terminals that can follow an identifier without a space; only these are proposed
	 * in the second stage of identifier handling.
	 */
	private boolean isKeywordThatDoesNotNeedWhitespace(String match) {
		List<String> specialMatches = Arrays.asList(".", ":", "::", "{", "}", ",", "[", "]", "+", "-", "*", "/");

		if (match != null && specialMatches.contains(match)) {
			return true;
		}
		return false;
	}

	/**
	 * Version 1 and 2 map to their own lists; every other value, including null, gets the version
	 * 3 list.
	 */
	private Collection<? extends String> getPrimitiveTypes() {
		String version = getByteCodeVersion();
		if("1".equals(version)){
			return primitiyeTypeNamesV1;
		}else if("2".equals(version)){
			return primitiyeTypeNamesV2;
		}
			return primitiyeTypeNamesV3;
	}


	/**
	 * Runs fully only on the first call per run; the counter is raised before any check, so a call
	 * muted by a brace or bracket still uses up that single turn. In a value position it proposes
	 * values for the annotation being written, after an array value it proposes record component
	 * names, and otherwise it proposes every visible annotation, each added once.
	 */
	private void fillAnnotationProposals(IRNDContext context, Token current_token, short matched_terminal) {
		annotationCoCoCount++;
		if(annotationCoCoCount > 1){
			return;
		}
		Map<String, IElementDeclaration> annotations = HanaAnnotationUtil.getAnnotationsAsStringList(getVisibleAnnotations(supportedAnnotations,current_token));		
		String match = getByteCodeTokenInfo().getTokenNameUS(matched_terminal);
		if("{".equals(match) || "[".equals(match)){
			// mute recovery cases
			return;
		}
		if(isCoCoAnnotationValue(context)){
			String definition = getAnnotationDefinition(context);
			IElementDeclaration elementDeclaration = annotations.get(definition);
			// An annotation not found among the visible ones is looked up again by path in all
			// supported annotations; index element names are handled first, since their values are
			// element names of the annotated entity.
			if(elementDeclaration == null){
				if("Catalog.index.elementNames".equalsIgnoreCase(definition)){
					if(! isRulenameInHierarchy(context.getStackframe(),"ArrayValue", "RecordComponent")){
						// disable proposals on error recovery from other rules
						return;
					}
					//special handling for index
					addAllElementsOfCurrentEntity(current_token);
					return;
				}
				elementDeclaration = HanaAnnotationUtil.getAnnotationElementForPath(definition, supportedAnnotations);

			}
			// Array annotations get proposals only right after an array value, and structured
			// arrays only within a record component as well.
			if(elementDeclaration != null && elementDeclaration.isArrayType()){
				// handling for arrays when only numbers, strings and arrays are valid
				if(! isRulenameInHierarchy(context.getStackframe(),"ArrayValue")){
					// if we do not have an array token as predecessor, we don't want any proposals
					return;
				}
				// only for structured arrays (i.e. JSON) we support record components
				IAnonymousTypeDeclaration at = elementDeclaration.getAnonymousType();
				if(at != null && ! isRulenameInHierarchy(context.getStackframe(),"RecordComponent", "ArrayValue")){
					// if we do not have a record component as predecessor, we don't want any proposals
					return;
				}
			}
			List<String> annotationValueProposals = getAnnotationValueCompletions(elementDeclaration,current_token);
			List<HanaDdlCodeCompletion> props  = new ArrayList<HanaDdlCodeCompletion>();
			for(String proposal : annotationValueProposals){
				HanaDdlCodeCompletion comp = new HanaDdlCodeCompletion(proposal, AbstractDdlCodeCompletionProposal.DdlCodeCompletionType.ANNOTATION);
				props.add(comp);
			}
			String pathInLower = getPathInLowerCase(m_scanner.getInput(), current_token,false);
			addHanaComplToSemanticCompletions(current_token,pathInLower,props);
			return;
		}else if(isRulenameInHierarchy(context.getStackframe(),"ArrayValue")){
			addAnnotationArrayElements( context,  current_token);
			return;
		}
		// Annotation names whose definition completion is empty are skipped; array types carry
		// their element declaration in the proposal.
		for(String annot : annotations.keySet()){
			IElementDeclaration elementDeclaration = annotations.get(annot);
			String proposal = getAnnotationDefinitionCompletion(annot, elementDeclaration);
			if(proposal == null || proposal.length() == 0){
				continue;
			}
			String insertionString = getCompletionAnnotationInsertionString(proposal,context);
			HanaDdlCodeCompletion comp = new HanaDdlCodeCompletion(insertionString, AbstractDdlCodeCompletionProposal.DdlCodeCompletionType.ANNOTATION);
			if(elementDeclaration.isArrayType()){
				comp.setAnnotationElementDeclaration(elementDeclaration);
			}
			if(! semanticCodeCompletionProposals.contains(comp) && insertionString != null){
				semanticCodeCompletionProposals.add(comp);
			}
		}
	}
	
	/**
	 * While a name is being typed the definition already includes the partial component, so its
	 * last segment is dropped: a.b.c becomes a.b. The record component names of that annotation's
	 * anonymous type are then proposed, provided the stack shows a record component after an array
	 * value.
	 */
	private void addAnnotationArrayElements(IRNDContext context, Token current_token) {

		String definition = getAnnotationDefinition(context);
		String pathInLower = getPathInLowerCase(m_scanner.getInput(), current_token,false);
		if (pathInLower != null) {
			if(pathInLower.length() > 0 && definition.contains(".")){
				definition = definition.substring(0,definition.lastIndexOf("."));
			}
			IElementDeclaration ed = HanaAnnotationUtil.getAnnotationElementForPath(definition, supportedAnnotations);
			if (ed != null) {
				IAnonymousTypeDeclaration at = ed.getAnonymousType();
				if (at != null) {
					// if we do not have a record component as predecessor of the rule state, we don't want any proposals
					if(! isRulenameInHierarchy(context.getStackframe(),"RecordComponent", "ArrayValue")){
						return;
					}
					
					List<HanaDdlCodeCompletion> props = new ArrayList<HanaDdlCodeCompletion>();
					for (IElementDeclaration el : at.getElements()) {
						String n = el.getName();
						HanaDdlCodeCompletion comp = new HanaDdlCodeCompletion(n, AbstractDdlCodeCompletionProposal.DdlCodeCompletionType.ANNOTATION);
						props.add(comp);
					}
					addHanaComplToSemanticCompletions(current_token, pathInLower, props);
				}
			}
		}
	}
	

	/**
	 * The scope search returns the first statement that starts after the cursor, which is the
	 * declaration the annotation stands before; only when that is an entity are its attribute
	 * names proposed. A typed opening single quote is stripped for matching; without it the names
	 * are wrapped in single quotes, so typing nothing yields 'id' and typing 'i yields id.
	 */
	@SuppressWarnings("boxing")
	private void addAllElementsOfCurrentEntity(Token current_token) {
		if (current_token == null) {
			return;
		}
		
		EObject node = findAstNodeForCurrentOffsetForScopeCalculation(cocoCompilationUnit.getStatements(),current_token.m_offset,null);
		if(node instanceof IEntityDeclaration){
			IEntityDeclaration ed = (IEntityDeclaration) node;
			List<HanaDdlCodeCompletion> proposals = new ArrayList<HanaDdlCodeCompletion>();
			String pathInLower = getPathInLowerCase(m_scanner.getInput(), current_token,false);
			boolean addQuote = false;
			if(pathInLower.startsWith("'")){
				pathInLower = pathInLower.substring(1);
			}else{
				addQuote = true;
			}
			for(IElementDeclaration el : ed.getElements()){
				if(el instanceof IAttributeDeclaration){
					String name = el.getName();
					name = CompareUtil.removeQuotes(name);
					if(addQuote){
						name = "'"+name+"'";
					}
					HanaDdlCodeCompletion comp = new HanaDdlCodeCompletion(name,IBaseCdsDdlParserConstants.ELEMENT_TYPE);
					proposals.add(comp);
				}
			}
			addHanaComplToSemanticCompletions(current_token,pathInLower,proposals);
			return;
		}
	}

	/**
	 * A null scope means no annotation applies. The scope #ANY accepts every annotation, otherwise
	 * the scope annotation's value must contain the current scope; in both cases Schema is
	 * accepted only at the root statement.
	 */
	protected boolean isAnnotationRelevant(List<IAbstractAnnotation> annotationListOfAnnotation, String annotName, String scopeAtCurrentPosition,boolean isRootStmt) {
		if (scopeAtCurrentPosition == null) {
			return false;
		}

		IAbstractAnnotation scopeAnnotation = getScopeAnnotation(annotationListOfAnnotation);

		if ("#ANY".equals(scopeAtCurrentPosition)) {
			if("Schema".equalsIgnoreCase(annotName)){
				if(!isRootStmt){
					// the Schema annotation is only relevant for the root statement
					return false;
				}
			}

			return true;
		}

		if (containsScope(scopeAnnotation.getValue(),scopeAtCurrentPosition)) {
			if("Schema".equalsIgnoreCase(annotName)){
				if(!isRootStmt){
					// the Schema annotation is only relevant for the root statement
					return false;
				}
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Maps the node found at the cursor to the scope name that annotation scopes are compared
	 * with; the placeholder nodes map to #ANY and any other node yields null, which
	 * isAnnotationRelevant rejects.
	 */
	protected String getCoCoScope(EObject node) {
		
		if(node instanceof IContextDeclaration){
			return "#CONTEXT";
		}else if(node instanceof IEntityDeclaration){
			return "#ENTITY";
		}else if(node instanceof ITypeDeclaration){
			return "#TYPE";
		}else if(node instanceof IViewDefinition){
			return "#VIEW";
		}else if(node instanceof IAccessPolicyDeclaration) {
			return "#ACCESSPOLICY";
		}else if(node instanceof DummyNode){
			// does not exist in AST 
			return "#ANY";
		}else{
			return null;
		}
	}

	/**
	 * Finds the statement a pre-annotation at the offset belongs to: the first statement that
	 * starts after the offset. It returns null when the offset lies inside a type, entity, view,
	 * role or aspect, and a placeholder when no statement follows. With entity A at 10 to 50 and
	 * entity B at 60, offset 55 returns B and offset 30 returns null. Contexts and access policies
	 * are searched recursively, and a missing end offset is taken from the start of the next
	 * statement.
	 */
	@SuppressWarnings("boxing")
	protected EObject findAstNodeForCurrentOffsetForScopeCalculation(EList<IDdlStatement> stmts, int offset, Object last) {
		// Captures the caller's value before last is reassigned, so only the outermost call,
		// started with null, can return a root placeholder.
		Object parent = last;
		if (stmts != null) {
			for (IDdlStatement stmt : stmts) {
				int startOffset = stmt.getStartOffset();
				if (startOffset > offset) {
					return stmt;
				}
				last = stmt;
				if (!(stmt instanceof IContextDeclaration) && !(stmt instanceof IAccessPolicyDeclaration)) {
					if (!(stmt instanceof ITypeDeclaration) && !(stmt instanceof IEntityDeclaration)
							&& !(stmt instanceof IViewDefinition) && !(stmt instanceof IRoleDeclaration) && !(stmt instanceof IAspectDeclaration)) {

						continue;
					}

					// without an end offset, the start of the next statement marks the end
					int so = stmt.getStartOffset();
					int eo = stmt.getEndOffset();
					if (eo < 0) {
						IDdlStatement next = CompilationUnitUtil.getNextStatement(stmt);
						if (next != null) {
							eo = next.getStartOffset();
						}
					}
					if (offset >= so && offset < eo) {
						// A declaration without an end and without a following statement reaches
						// to the end of input, so any offset after its start is inside it.
						return null;
					} else if (offset >= so && eo < 0) {
						return null;
					}

				} else {
					EObject res = findAstNodeForCurrentOffsetForScopeCalculation(
							((IStatementContainer) stmt).getStatements(), offset, last);
					if (res == null || res instanceof DummyNode) {
						// without an end offset, the start of the next statement marks the end
						int so = stmt.getStartOffset();
						int eo = stmt.getEndOffset();
						if (eo < 0) {
							// A root container without an end passes the nested result up
							// directly, so the root placeholder is not turned into null.
							if(isRootStmt(stmt)){
								return res;
							}
							IDdlStatement next = CompilationUnitUtil.getNextStatement(stmt);
							if (next != null) {
								eo = next.getStartOffset();
							}
						}
						if (offset >= so && offset < eo) {
							return null;
						}
					} else {
						return res;
					}
				}
			}
		}
		if (parent == null) {
			return new DummyRootNode();
		}

		return new DummyNode();
	}

	@Override
	protected boolean isRootStmt(EObject node) {
		if(node instanceof DummyRootNode){
			return true;
		}
		return super.isRootStmt(node);
	}
	
	/**
	 * Placeholder nodes that exist only as results of the scope search; they are never part of the
	 * AST.
	 */
	private static class DummyNode extends EObjectImpl {
	}

	private static final class DummyRootNode extends DummyNode {
	}



	/**
	 * Removes a single trailing semicolon, so a.b; becomes a.b; null and other strings pass
	 * through unchanged.
	 */
	private String removeSemicolonIfAtLastPosition(String pathInLower) {
				if(pathInLower != null && pathInLower.endsWith(";")){
					pathInLower = pathInLower.substring(0,pathInLower.length() - 1);
				}
				return pathInLower;
	}

  /**
   * Counts as a semantic collection for the once-per-run guard. A dotted path lists contexts and
   * constants inside the resolved context; a plain name gets constants, enum values of the element
   * at the cursor and contexts.
   */
  protected void getConstValueCompletions(Token current_token, IProject project, IStackframe sf) {
    ++semanticCoCoCallCount;

    if (isRuleNameInHierarchy(sf, "ViewDeclaration")) {
      // Do not show EnumValues in View declaration scope
      return;
    }

    String pathInLower = ""; //$NON-NLS-1$
    int currentOffset = -1;
    if (current_token != null) {
      pathInLower = getPathInLowerCase(m_scanner.getInput(), current_token, false);
      currentOffset = current_token.m_offset;
    }
    pathInLower = removeSemicolonIfAtLastPosition(pathInLower);
    List<HanaDdlCodeCompletion> completions = new ArrayList<HanaDdlCodeCompletion>();
    if (pathInLower.contains(".")) {
      CodeResolver codeResolver = new CodeResolver();
      EObject target = codeResolver.resolvePath(currentOffset, pathInLower, cocoCompilationUnit, project);
      if (target != null) {
        completions.addAll(getConstCompletionsForPathTargetFromCoCoCu(target));
      }
    } else {
      completions.addAll(getConstsFromCoCoCuAndProject(currentOffset));
      completions.addAll(getEnumValueCompletions(currentOffset, project));
      completions.addAll(getContextsFromCoCoCuAndProject(currentOffset, project));
    }
    addHanaComplToSemanticCompletions(current_token, pathInLower, completions);
  }

  /**
   * Finds element declaration corresponding to current offset and returns its enum value completions.
   * 
   * @param currentOffset
   * @param project
   * @return enum value completions
   */
  private Collection<? extends HanaDdlCodeCompletion> getEnumValueCompletions(int currentOffset, IProject project) {
    List<HanaDdlCodeCompletion> result = new ArrayList<HanaDdlCodeCompletion>();

    if (cocoCompilationUnit != null) {
      ISourceRange sourceRange = StmtUtil.getBestMatchingSourceRangeRecursive(cocoCompilationUnit, currentOffset);
      IElementDeclaration el = StmtUtil.getParentOfTypeElementDeclaration(sourceRange);
      IEnumerationDeclaration en = this.getEnumerationDeclaration(currentOffset, project, el);
      if (en != null) {
        for (IEnumerationValue ev : en.getValues()) {
          Token symbol = ev.getSymbol();
          if (symbol != null) {
            String prop = "#" + symbol.m_lexem; //$NON-NLS-1$
            HanaDdlCodeCompletion compl = new HanaDdlCodeCompletion(prop, IBaseCdsDdlParserConstants.ELEMENT_TYPE);
            result.add(compl);
          }
        }
      }
    }
    return result;
  }

  /**
   * Finds enum declaration of provided element. The element can have some anonymous type, the type can be named and used at another
   * element or the declaration itself is an element, in this case the search is recursive. If enumeration declaration is not found
   * in all situations, null is returned.
   * 
   * @param currentOffset
   * @param project
   * @param el
   *          declaration of the element
   * @return {@link IEnumerationDeclaration} or null if not found
   */
  private IEnumerationDeclaration getEnumerationDeclaration(int currentOffset, IProject project, IElementDeclaration el) {
    if (el == null) {
      return null;
    }

    IEnumerationDeclaration en = el.getEnumerationDeclaration();
    if (en != null) {
      return en;
    }

    IComponentDeclaration cd = el.getAnonymousType();
    if (cd == null && this.isProjectNotNull(project)) {
      EObject typeDef;
      String typeId = el.getTypeId();
      if (typeId == null || typeId.length() == 0) {
        IPathExpression typeOfPath = el.getTypeOfPath();
        if (typeOfPath != null) {
          typeId = typeOfPath.getPathString(false);
        }
      }
      CodeResolver codeResolver = new CodeResolver();
      typeDef = codeResolver.resolvePath(currentOffset, typeId + ".", cocoCompilationUnit, project);

      if (typeDef instanceof IElementDeclaration) {
        return this.getEnumerationDeclaration(currentOffset, project, (IElementDeclaration) typeDef);
      } else if (typeDef instanceof IComponentDeclaration) {
        cd = (IComponentDeclaration) typeDef;
      }
    }
    if (cd != null) {
      EList<IElementDeclaration> tdEls = cd.getElements();
      if (tdEls != null) {
        for (IElementDeclaration tdEl : tdEls) {
          if (tdEl.getEnumerationDeclaration() != null) {
            return tdEl.getEnumerationDeclaration();
          }
        }
      }
    }
    return null;
  }

  private boolean isProjectNotNull(IProject project) {
    if (project != null) {
      return true;
    } else {
      return false;
    }
  }

	/**
	 * Only a context target yields proposals: its subcontexts and constants.
	 */
	private Collection<? extends HanaDdlCodeCompletion> getConstCompletionsForPathTargetFromCoCoCu(EObject target) {
		List<HanaDdlCodeCompletion> result = new ArrayList<HanaDdlCodeCompletion>();

		if(target instanceof IContextDeclaration){
			IContextDeclaration ctx = (IContextDeclaration) target;
			for(IDdlStatement stmt : ctx.getStatements()){
				if(stmt instanceof IContextDeclaration){
					String name = stmt.getName();
					result.add(new HanaDdlCodeCompletion(name,IBaseCdsDdlParserConstants.CONTEXT_TYPE));
				}else if(stmt instanceof IConstDeclaration){
					String name = stmt.getName();
					result.add(new HanaDdlCodeCompletion(name,IBaseCdsDdlParserConstants.CONST_TYPE));
				}
			}
		}

		return result;
	}

  /**
   * Collects constants of this unit and, when several files are supported, constants from the
   * project looked up by this unit's root context name.
   */
  private Collection<? extends HanaDdlCodeCompletion> getConstsFromCoCoCuAndProject(int currentOffset) {
    List<HanaDdlCodeCompletion> result = new ArrayList<HanaDdlCodeCompletion>();

    if (cocoCompilationUnit != null) {
      String currentFqn = getFqnForOffsetUsingCoCoCompilationUnit(currentOffset);
      getAllConsts(result, cocoCompilationUnit.getStatements(), currentFqn, currentOffset);
    }

    if (this.repositoryAccess != null && this.cocoCompilationUnit != null && this.supportsBackendMultipleFiles()) {
      IProject project = this.repositoryAccess.getProject();
      if (project != null) {
        String fqnRootContextName = ContextUtil.getFqnRootContextName(this.cocoCompilationUnit);
        List<IConstDeclaration> cds = CompilationUnitManager.singleton.getConstDeclarations(project, fqnRootContextName);
        for (IConstDeclaration cd : cds) {
          String name = cd.getName();
          result.add(new HanaDdlCodeCompletion(cd, this.cocoCompilationUnit, name, IBaseCdsDdlParserConstants.CONST_TYPE));
        }
      }
    }
    return result;
  }
  
  /**
   * Walks contexts recursively and proposes each constant, skipping any that has no end offset or
   * contains the cursor. Constants in a namespaced context get the relative context path prepended
   * when the current position needs it.
   */
  private void getAllConsts(List<HanaDdlCodeCompletion> result, EList<IDdlStatement> stmts, String currentFqn,
      int currentOffset) {
    if (stmts != null) {
      for (IDdlStatement stmt : stmts) {
        if (stmt instanceof IConstDeclaration) {
          IConstDeclaration cd = (IConstDeclaration) stmt;
          int so = cd.getStartOffset();
          int eo = cd.getEndOffset();
          if (eo <= -1 || currentOffset >= so && currentOffset <= eo) {
            // the ConstDeclaration has no end or the offset is within it,
            // we do not want this entity
            continue;
          }
          String name = cd.getName();
          String fqn = ContextUtil.getFqnWithNamespaceForEObject(cd.eContainer());
          if (fqn != null && fqn.contains("::")) {
            boolean insertPath = ContextUtil.isContextPathNecessary(currentFqn, fqn);
            if (insertPath) {
              name = NamespaceUtil.getRelativeContextPath(fqn, currentFqn) + "." + name;
            }
          }
          result.add(new HanaDdlCodeCompletion(name, IBaseCdsDdlParserConstants.CONST_TYPE));
        } else if (stmt instanceof IContextDeclaration) {
          IContextDeclaration ctx = (IContextDeclaration) stmt;
          getAllConsts(result, ctx.getStatements(), currentFqn, currentOffset);
        }
      }
    }
  }
  

	/**
	 * Takes the part after :: as the root context pattern, so ns::ctx searches for ctx. A path
	 * without :: or with a dot after it throws IllegalStateException; the using branch calls this
	 * only for unresolved paths that contain ::.
	 */
	private Collection<? extends HanaDdlCodeCompletion> getRootContextsFromProject(String path) {
		List<HanaDdlCodeCompletion> result = new ArrayList<HanaDdlCodeCompletion>();

		if(repositoryAccess != null){
			IProject project = repositoryAccess.getProject();
			// path == ::Test_AllObjects

			int ind  = path.indexOf("::");
			if(ind < 0){
				throw new IllegalStateException();
			}
			path = path.substring(ind+2);
			if(path.contains(".")){
				throw new IllegalStateException();
			}

			String rootContextPattern = path;
			List<IContextDeclaration> cds = CompilationUnitManager.singleton.getRootContexts(project,rootContextPattern);
			for(IContextDeclaration cd : cds){
				HanaDdlCodeCompletion compl =new HanaDdlCodeCompletion(cd.getName(), IBaseCdsDdlParserConstants.CONTEXT_TYPE);
				result.add(compl);
			}
		}

		return result;
	}

	/**
	 * For a context target, lists its types, subcontexts, entities and views for a using
	 * directive; other targets give an empty list.
	 */
	private Collection<? extends HanaDdlCodeCompletion> getUsingCompletionsForPathTargetFromCoCoCu(EObject target) {
		List<HanaDdlCodeCompletion> result = new ArrayList<HanaDdlCodeCompletion>();

		if(target instanceof IContextDeclaration){
			IContextDeclaration c = (IContextDeclaration) target;
			EList<IDdlStatement> stmts = c.getStatements();
			for(IDdlStatement stmt : stmts){
				String name;
				if(stmt instanceof ITypeDeclaration){
					name = stmt.getName();
					result.add(new HanaDdlCodeCompletion(name,IBaseCdsDdlParserConstants.TYPE_TYPE));
				}else if(stmt instanceof IContextDeclaration){
					name = stmt.getName();
					result.add(new HanaDdlCodeCompletion(name,IBaseCdsDdlParserConstants.CONTEXT_TYPE));
				}else if(stmt instanceof IEntityDeclaration ){
					name = stmt.getName();
					result.add(new HanaDdlCodeCompletion(name,IBaseCdsDdlParserConstants.ENTITY_TYPE));
				}else if(stmt instanceof IViewDefinition){
					name = stmt.getName();
					result.add(new HanaDdlCodeCompletion(name,IBaseCdsDdlParserConstants.VIEW_TYPE));
				}
			}
		}

		return result;
	}

	/**
	 * Lists the fully qualified names of all types, entities, views and contexts the project knows
	 * for this unit's root context name; without repository access, project or co-co unit it
	 * returns an empty list.
	 */
	private List<HanaDdlCodeCompletion> getAllExternalArtifacts() {
		List<HanaDdlCodeCompletion> result = new ArrayList<HanaDdlCodeCompletion>();
		if(repositoryAccess != null){
			IProject project = repositoryAccess.getProject();
			if(project != null && cocoCompilationUnit != null){
				String fqnRootContextName = ContextUtil.getFqnRootContextName(cocoCompilationUnit);
				List<ITypeDeclaration> tds = CompilationUnitManager.singleton.getTypeDeclarations(project,fqnRootContextName);
				for(ITypeDeclaration td : tds){
					String fqn = ContextUtil.getFqnWithNamespace(td);
					result.add(new HanaDdlCodeCompletion(null, null, fqn, IBaseCdsDdlParserConstants.TYPE_TYPE));	
				}
				List<IEntityDeclaration> eds = CompilationUnitManager.singleton.getEntityDeclarations(project,fqnRootContextName);
				for(IEntityDeclaration td : eds){
					String fqn = ContextUtil.getFqnWithNamespace(td);
					result.add(new HanaDdlCodeCompletion(null, null, fqn, IBaseCdsDdlParserConstants.ENTITY_TYPE));	
				}
				List<IViewDefinition> vds = CompilationUnitManager.singleton.getViewDefinitions(project,fqnRootContextName);
				for(IViewDefinition td : vds){
					String fqn = ContextUtil.getFqnWithNamespace(td);
					result.add(new HanaDdlCodeCompletion(null, null, fqn, IBaseCdsDdlParserConstants.VIEW_TYPE));	
				}
				List<IContextDeclaration> cts = CompilationUnitManager.singleton.getContextDeclarations(project,fqnRootContextName);
				for(IContextDeclaration td : cts){
					String fqn = ContextUtil.getFqnWithNamespace(td);
					result.add(new HanaDdlCodeCompletion(null, null, fqn,IBaseCdsDdlParserConstants.CONTEXT_TYPE));	
				}
			}
		}
		return result;
	}

	private void addSelectListAliases(List<HanaDdlCodeCompletion> proposals, IViewSelect select) {
		ISelectList list = select.getSelectList();
		if(list == null){
			return;
		}
		EList<ISelectListEntry> entries = list.getEntries();
		if(entries == null){
			return;
		}
		for(ISelectListEntry entry  : entries){
			String alias = entry.getAlias();
			if(alias != null){
				HanaDdlCodeCompletion compl = new HanaDdlCodeCompletion(alias, IBaseCdsDdlParserConstants.ALIAS_TYPE);
				proposals.add(compl);
			}
		}
	}


	/**
	 * Skips elements without a name and, when includeAssociations is false, associations.
	 */
	@SuppressWarnings("boxing")
	private void addAllElementsToCompletions(List<HanaDdlCodeCompletion> result, IEntityDeclaration entity,boolean includeAssociations) {
		for(IElementDeclaration ed : entity.getElements()){
			if(includeAssociations == false && ed instanceof IAssociationDeclaration){
				continue;
			}
			String name = ed.getName();
			if(name != null && name.length() > 0){
				result.add(new HanaDdlCodeCompletion(name,IBaseCdsDdlParserConstants.ELEMENT_TYPE));
			}
		}
	}	

	/**
	 * Finds the association nearest before the offset in the entity, view or aspect that contains
	 * it. Declarations are gathered from all nested containers; one whose range holds the offset
	 * is chosen, and one without an end offset is chosen when no next statement starts before the
	 * offset. A later candidate replaces an earlier one.
	 */
	public static IAssociationDeclaration getCoCoCompilationUnitAssociationDeclaration(int offset, ICompilationUnit cu) {

		if (cu != null) {

			List<IDdlStatement> statements = getAllDeclarationsThatCanCarryAssociationDeclarations(cu.getStatements());

			IDdlStatement best = null;
			for (IDdlStatement statement : statements) {

				int start = statement.getStartOffset();
				int end = statement.getEndOffset();
				if (offset >= start && offset <= end) {
					best = statement;
					continue;
				}
				if (end == -1) {
					if (offset >= start) {
						// we need the next object to determine the end
						IDdlStatement next = CompilationUnitUtil.getNextStatement(statement);
						if (next != null && offset > next.getStartOffset()) {
							continue;
						}
						best = statement;
					}
				}
			}
			if (best != null) {
				IAssociationDeclaration bestAsso = null;
				// Large initial distance so that any association with a known target start at or
				// before the offset qualifies.
				int bestAssoDiff = 99999999;
				if (best instanceof IEntityDeclaration) {
					for (IElementDeclaration el : ((IEntityDeclaration) best).getElements()) {
						if (el instanceof IAssociationDeclaration) {
							IAssociationDeclaration asso = (IAssociationDeclaration) el;
							if (isBetterMatchingAssociation(asso, offset, bestAssoDiff)) {
								bestAsso = asso;
							}
						}
					}
					return bestAsso;
				} else if (best instanceof IViewDefinition) {
					IViewDefinition vd = (IViewDefinition) best;
					EList<IViewSelect> selects = vd.getSelects();
					for(IViewSelect select : selects){
						bestAsso = getBestMatchingAssociationDeclarationFromSelect(select,offset,bestAssoDiff);
					}
					return bestAsso;
				}else if (best instanceof IAspectDeclaration) {
					IAspectDeclaration aspect = (IAspectDeclaration) best;
					IViewSelect select = aspect.getSelect();
					bestAsso = getBestMatchingAssociationDeclarationFromSelect(select,offset,bestAssoDiff);
					return bestAsso;
				}
			} else {
				return null;
			}
		}
		return null;

	}

	/**
	 * Returns the last association of the select that qualifies under isBetterMatchingAssociation,
	 * or null when none does.
	 */
	private static IAssociationDeclaration getBestMatchingAssociationDeclarationFromSelect(IViewSelect select, int offset,
			int bestAssoDiff) {
		IAssociationDeclaration bestAsso = null;
		for (IAssociationDeclaration assoc : select.getAssociations()) {
			if (isBetterMatchingAssociation(assoc, offset, bestAssoDiff)) {
				bestAsso = assoc;
			}
		}
		return bestAsso;
	}

	/**
	 * Qualifies when the association's target path has a known start at or before the offset and
	 * lies closer than the given bound: offset 120 with a start of 100 gives a distance of 20 and
	 * qualifies, a start of 130 does not.
	 */
	@SuppressWarnings("boxing")
	private static boolean isBetterMatchingAssociation(IAssociationDeclaration assoc, int offset, int bestAssoDiff) {
		boolean isBetter = false;
		IPathExpression tp = assoc.getTargetEntityPath();
		if(tp != null){
			int start = tp.getStartOffset();
			if(offset >= start){
				int delta = Math.abs(offset - start);
				if(start > -1 && delta < bestAssoDiff){
					isBetter = true;
					bestAssoDiff = delta;
				}
			}
		}
		return isBetter;
	}

	/**
	 * Flattens containers recursively and keeps only entities, views and aspects, in source order.
	 */
	private static List<IDdlStatement> getAllDeclarationsThatCanCarryAssociationDeclarations(EList<IDdlStatement> statements) {
		List<IDdlStatement> result = new ArrayList<IDdlStatement>();

		if (statements != null) {
			for (IDdlStatement stmt : statements) {
				if (StatementContainerImpl.isStatementContainerInstance(stmt)) {
					result.addAll(getAllDeclarationsThatCanCarryAssociationDeclarations(((IStatementContainer) stmt)
							.getStatements()));
				} else if (stmt instanceof IEntityDeclaration || stmt instanceof IViewDefinition  || stmt instanceof IAspectDeclaration) {
					IDdlStatement declaration = stmt;
					result.add(declaration);
				}
			}
		}
		return result;
	}

	private boolean isBackendCompl(HanaDdlCodeCompletion proposal) {
		return false;
	}

	/**
	 * Decides which text a chosen proposal replaces, looking at the token after the trigger. Both
	 * values stay -1, meaning the proposal's own region is not touched, unless the next token is
	 * an identifier, literal, incomplete token, possible keyword or an annotation token other than
	 * a closing brace or bracket. Predefined type names take precedence; otherwise an adjacent
	 * next token is replaced along with the trigger, and a quoted literal is replaced between its
	 * quotes.
	 */
	private Region calculateReplacementOffsetAndLength(Token current_token) {
		int replacementOffset = -1;
		int replacementLength = -1;
		
		if(current_token != null){
			Token next =  getNextTokenAfterTriggerToken(current_token);
			if(next != null){
				char nextAsSingleChar = next.m_lexem != null && next.m_lexem.length() == 1 ? next.m_lexem.charAt(0) : 0;
				if(	Category.CAT_IDENTIFIER.equals(next.m_category) 			||
						Category.CAT_LITERAL.equals(next.m_category)				||
						Category.CAT_INCOMPLETE.equals(next.m_category)				||
						Category.CAT_MAYBE_KEYWORD.equals(next.m_category)			||
						// if we have an annotation, we need the next token for replacement,
						// but not if we are a } or ]!
						next.getPayload() instanceof DdlScanner.AnnotationPayload && nextAsSingleChar != '}'
								                                       && nextAsSingleChar != ']'){
					
					Region region = calculateReplacementRegionForPredefinedNames(current_token, getPredefinedNames());
					if (region != null) {
						replacementOffset = region.getOffset();
						replacementLength = region.getLength();
					} else	if( nextAsSingleChar == 0 || Character.isLetterOrDigit(nextAsSingleChar) || nextAsSingleChar == '"'	){
						// With trigger ab at 10 and next token cd at 12, the region starts at 10
						// with length 12 + 2 - 10 = 4; if the next token begins with whitespace
						// only the trigger's own length is replaced.
						if(next.m_offset == current_token.m_offset + current_token.m_lexem.length()){
							replacementOffset = current_token.m_offset;
							if(next.m_lexem.length() > 0 && DdlScanner.isWS(next.m_lexem.charAt(0))){
								replacementLength	= (current_token.m_offset + current_token.m_lexem.length()) - replacementOffset;
							}else{
								replacementLength	= (next.m_offset + next.m_lexem.length()) - replacementOffset; 
							}
						}else if(			current_token.m_lexem.startsWith("'") && 
								next.m_lexem.endsWith("'")	){
							// With a trigger single quote at 20 and next token ab plus closing
							// quote at 21, the region starts at 21 with length 21 + 3 - 1 - 21 =
							// 2, keeping both quotes.
							replacementOffset = current_token.m_offset+1;
							replacementLength	= (next.m_offset + next.m_lexem.length() - 1) - replacementOffset;

						}
					}
					// A colon in an annotation is inserted in front of, not over, the next token.
					if (next.getPayload() instanceof DdlScanner.AnnotationPayload && nextAsSingleChar == ':') {
						replacementLength = 0;
					}
				}
			}
		}
		return new Region(replacementOffset, replacementLength);
	}

	/**
	 * Keeps proposals that match the typed path and are not yet present. A plain path is compared
	 * with the last segment of a dotted proposal, a dotted path's last segment with a plain
	 * proposal, the part after :: with a plain proposal, and in all cases the whole name with the
	 * whole path; typed ab.c keeps Col, typed co keeps x.Col. Kept proposals get the replacement
	 * region when both values are at least zero.
	 */
	private List<HanaDdlCodeCompletion> getClientProposalsToAddToSemanticCompletions(String pathInLower,
			List<HanaDdlCodeCompletion> proposals,
			Region replacementInfo) {
		int replacementOffset = replacementInfo.getOffset();
		int replacementLength = replacementInfo.getLength();

		List<HanaDdlCodeCompletion> clientProposalsToAdd = new ArrayList<HanaDdlCodeCompletion>();
		for(HanaDdlCodeCompletion proposal : proposals){
			boolean doIt = false;
			String proposalName = proposal.getName();
			proposalName = CompareUtil.removeQuotes(proposalName);
			if(forceShow(proposal)){
				doIt = true;
			}else if(! pathInLower.contains(".") && proposalName.contains(".")){
				String lastTypeNamePart = proposalName.substring(proposalName.lastIndexOf(".")+1);
				if(lastTypeNamePart.toLowerCase(Locale.ENGLISH).startsWith(pathInLower)){
					doIt = true;	
				}
			}else if(pathInLower.contains(".") && ! proposalName.contains(".")){
				String pathNamePart = pathInLower.substring(pathInLower.lastIndexOf(".")+1);
				if(proposalName.toLowerCase(Locale.ENGLISH).startsWith(pathNamePart)){
					doIt = true;
				}
			}
			if(!doIt){
				if(pathInLower.contains("::") && !proposalName.contains(".")){
					String pathNamePart = pathInLower.substring(pathInLower.lastIndexOf("::")+2);
					if(proposalName.toLowerCase(Locale.ENGLISH).startsWith(pathNamePart)){
						doIt = true;
					}
				}
			}
			if(proposalName.toLowerCase(Locale.ENGLISH).startsWith(pathInLower)) {
				doIt = true;	
			}
			if(isBackendCompl(proposal) || ! doIt){
				continue;
			} 
			if(replacementOffset > -1 &&  replacementLength > -1){
				proposal.setReplacementOffsetLength(replacementOffset,  replacementLength);
			}
			// Duplicates are dropped both against proposals already collected and within this
			// batch.
			if(! semanticCodeCompletionProposals.contains(proposal)
					&& ! clientProposalsToAdd.contains(proposal)) {
				clientProposalsToAdd.add(proposal);
			}
		}
		return clientProposalsToAdd;
	}
	
	private boolean forceShow(HanaDdlCodeCompletion proposal) {
		return false;
		
	}

	private List<HanaDdlCodeCompletion> getBackendProposalsEliminatingDuplicates(
			List<HanaDdlCodeCompletion> proposals,
			Region replacementInfo,
			List<HanaDdlCodeCompletion> insertedClientProposals) {
		List<HanaDdlCodeCompletion> insertedBackendProposals = new ArrayList<HanaDdlCodeCompletion>();

		return insertedBackendProposals;
	}

	/**
	 * Single entry point for semantic proposals: the typed path loses its quotes, the replacement
	 * region is computed once for the whole batch, and the filtered proposals are appended to
	 * semanticCodeCompletionProposals.
	 */
	protected void addHanaComplToSemanticCompletions(Token current_token, String pathInLower, List<HanaDdlCodeCompletion> proposals) {

		pathInLower = removeQuotesIncludingErrorCase(pathInLower);
		Region replacementInfo = calculateReplacementOffsetAndLength(current_token);
		List<HanaDdlCodeCompletion> clientProposalsToAdd = getClientProposalsToAddToSemanticCompletions(pathInLower,proposals,replacementInfo);
		semanticCodeCompletionProposals.addAll(clientProposalsToAdd);
		List<HanaDdlCodeCompletion> backendProposalsToAdd = getBackendProposalsEliminatingDuplicates(proposals,replacementInfo,clientProposalsToAdd);
		semanticCodeCompletionProposals.addAll(backendProposalsToAdd);
	}

	private Token getNextTokenAfterTriggerToken( Token cocoTriggerToken) {
		// Only a trigger token with m_num 0 is accepted; null or any other token throws
		// IllegalStateException. Returns null when the trigger is the last token.
		if (cocoTriggerToken == null || cocoTriggerToken.m_num != 0) {
			throw new IllegalStateException();
		}

		List<Token> tokens = this.m_scanner.getInput();
		int idx = tokens.indexOf(cocoTriggerToken);
		if(idx+1 < tokens.size()){
			Token next = tokens.get(idx+1);
			return next;
		}
		return null;
	}

	/**
	 * Built on first use from the primitive types of the byte code version at that time and then
	 * cached for the lifetime of the parser.
	 */
	private Set<String> predefinedNames = null;
	private Set<String> getPredefinedNames() {
		if(predefinedNames == null) {
			predefinedNames = new HashSet<String>();
			Collection<? extends String> predefinedDataTypes = this.getPrimitiveTypes();
			
			for (String predefinedDataType : predefinedDataTypes ) {
				// Each type adds several patterns; abc.decimal(p,s) adds abc.decimal(, then
				// abc.decimal, decimal and abc.
				String pattern = predefinedDataType.toLowerCase(Locale.getDefault());
				
				int bracketIndex = pattern.indexOf('(');
				if(bracketIndex > 0) {
					pattern = pattern.substring(0, bracketIndex+1);
					predefinedNames.add(pattern);
					// no lengths
					pattern = pattern.substring(0, bracketIndex);
				}
				
				int dotIndex =  pattern.indexOf('.');
				if(dotIndex >= 0) {
					predefinedNames.add(pattern);
					// no namespace
					String patternAfterDot = pattern.substring(dotIndex+1);
					predefinedNames.add(patternAfterDot);
					// namespace only
					pattern = pattern.substring(0, dotIndex);
				}
				
				predefinedNames.add(pattern);
			}
		}
		return predefinedNames;
	}

	/**
	 * Removes quotes through CompareUtil and then drops any double quote still left, as an
	 * unclosed quoted name leaves one: a leading quote before ab gives ab.
	 */
	private String removeQuotesIncludingErrorCase(String pathInLower) {
		pathInLower = CompareUtil.removeQuotes(pathInLower);
		int first = pathInLower.indexOf("\"");
		int last = pathInLower.indexOf("\"");
		if(first > -1 && first == last){
			pathInLower = pathInLower.replace("\"", "");
		}
		return pathInLower;
	}

	/**
	 * For a context target, lists its types and subcontexts; other targets give an empty list.
	 */
	private Collection<? extends HanaDdlCodeCompletion> getTypeCompletionsForPathTargetFromCoCoCu(EObject target) {
		List<HanaDdlCodeCompletion> result = new ArrayList<HanaDdlCodeCompletion>();

		if(target instanceof IContextDeclaration){
			IContextDeclaration c = (IContextDeclaration) target;
			EList<IDdlStatement> stmts = c.getStatements();
			for(IDdlStatement stmt : stmts){
				String name;
				if(stmt instanceof ITypeDeclaration){
					name = stmt.getName();
					result.add(new HanaDdlCodeCompletion(name,IBaseCdsDdlParserConstants.TYPE_TYPE));
				}else if(stmt instanceof IContextDeclaration){
					name = stmt.getName();
					result.add(new HanaDdlCodeCompletion(name,IBaseCdsDdlParserConstants.CONTEXT_TYPE));
				}
			}
		}
		return result;
	}

	/**
	 * Proposes each element of the association's target qualified by the association name: for
	 * association toB to target B with element id, the display shows id with B as toB and the
	 * inserted text is toB.id.
	 */
	private List<HanaDdlCodeCompletion> getAllElementCompletionsForAssociation(IAssociationDeclaration assoc,IProject project,int currentOffset, boolean includeEntityAssociations) {
		List<HanaDdlCodeCompletion> result = new ArrayList<HanaDdlCodeCompletion>();
		String targetEntityName = assoc.getTargetEntityName();
		List<HanaDdlCodeCompletion> elementProps = getSelectListCompletionsForPathTargetFromCoCoCu(assoc.getTargetDataSource(),null,null,project,currentOffset,includeEntityAssociations);
		for(HanaDdlCodeCompletion prop : elementProps){
			HanaDdlCodeCompletion hdc = new HanaDdlCodeCompletion(prop.getName(),IBaseCdsDdlParserConstants.ELEMENT_TYPE);
			hdc.setAdditionalDisplayString(targetEntityName + " as "+assoc.getName());
			hdc.setReplacementString(assoc.getName()+ "." + prop.getName());
			result.add(hdc);
		}
		return result;
	}

	/**
	 * Lists the columns a data source offers. Without target and qualifier the source name plus a
	 * dot is resolved and the method recurses, or getBackendColumnProposals answers when nothing
	 * resolves. Entities give their elements, views the last segment of their public names, types
	 * their element names, and associations recurse into their resolved target.
	 */
	private List<HanaDdlCodeCompletion> getSelectListCompletionsForPathTargetFromCoCoCu(IDataSource ds, EObject target, String searchName, IProject project, int currentOffset, boolean includeEntityAssociations) {
		List<HanaDdlCodeCompletion> result = new ArrayList<HanaDdlCodeCompletion>();
		if(target == null && (searchName == null || searchName.length() == 0)){
			String dsName = ds.getName();
			CodeResolver codeResolver = new CodeResolver();
			target = codeResolver.resolvePath(currentOffset, dsName + ".", cocoCompilationUnit, project);
			if(target != null){
				return getSelectListCompletionsForPathTargetFromCoCoCu(ds, target, searchName, project, currentOffset,includeEntityAssociations);
			}else{
				return getBackendColumnProposals(dsName);
			}
		}else if(target == null && searchName != null && searchName.length() > 0){
			int ind = searchName.lastIndexOf(".");
			if(ind > 0){
				String firstPart = searchName.substring(0, ind);
				String dsName = ds.getName();
				String alias = ds.getAlias();
				if(dsName != null && dsName.equalsIgnoreCase(firstPart) || (alias != null && alias.equalsIgnoreCase(firstPart))){
					return getBackendColumnProposals(dsName);
				}
			}
		}else if(target instanceof IEntityDeclaration){
			EList<IElementDeclaration> elements = ((IEntityDeclaration) target).getElements();
			if(elements != null){
				for(IElementDeclaration element : elements){
					if(includeEntityAssociations == false && element instanceof IAssociationDeclaration){
						continue;
					}
					String name = element.getName();
					HanaDdlCodeCompletion compl = new HanaDdlCodeCompletion(name,IBaseCdsDdlParserConstants.ELEMENT_TYPE);
					// Unqualified entity elements carry a qualified replacement: source ctx.Orders
					// without alias turns element id into Orders.id with ctx.Orders as display
					// text, while an alias o gives o.id.
					if(searchName == null || searchName.indexOf('.') < 0){
						if(ds != null){
							if(ds.getAlias() != null){
								compl.setReplacementString(ds.getAlias() + '.'+name);
								compl.setAdditionalDisplayString(ds.getName() + " as "+ds.getAlias());
							}else{
								String dsName = getLastPathEntry(ds.getName());
								compl.setReplacementString(dsName + '.'+name);
								compl.setAdditionalDisplayString(ds.getName());
							}
						}
					}
					result.add(compl);
				}
			}
		}else if(target instanceof IViewDefinition){
			IViewDefinition vd = (IViewDefinition) target;
			IViewSelect select = vd.getSelect();
			if(select == null){
				select = StmtUtil.getFirstLeftViewSelect(vd.getSelectSet());
			}
			if(select != null){
				ISelectList selectList = select.getSelectList();
				if(selectList != null){
					EList<ISelectListEntry> entries = selectList.getEntries();
					if(entries != null){
						for(ISelectListEntry entry : entries){
							String name = entry.getPublicName();
							int ind = name.lastIndexOf(".");
							if(ind > 0){
								name = name.substring(ind+1);
							}
							result.add(new HanaDdlCodeCompletion(name,IBaseCdsDdlParserConstants.ELEMENT_TYPE));
						}
					}
				}
			}
		}else if(target instanceof ITypeDeclaration){
			ITypeDeclaration tt = (ITypeDeclaration) target;
			EList<IElementDeclaration> elements = tt.getElements();
			if(elements != null){
				for(IElementDeclaration el : elements){
					String name = el.getName();
					result.add(new HanaDdlCodeCompletion(name,IBaseCdsDdlParserConstants.TYPE_TYPE));
				}
			}
		}else if(target instanceof IAssociationDeclaration){
			IAssociationDeclaration asso = (IAssociationDeclaration) target;
			String targetEntityName = asso.getTargetEntityName()+".";
			CodeResolver codeResolver = new CodeResolver();
			EObject to = codeResolver.resolvePath(currentOffset, targetEntityName, cocoCompilationUnit, project);
			if(to != null){
				result.addAll(getSelectListCompletionsForPathTargetFromCoCoCu(ds, to, searchName, project, currentOffset,includeEntityAssociations));
			}
		}

		return result;
	}

	/**
	 * A context yields its own entities and views without entering nested contexts; an entity
	 * yields its associations; other targets give nothing.
	 */
	private List<HanaDdlCodeCompletion> getAssociationToCompletionsForPathTargetFromCoCoCu(EObject target) {
		List<HanaDdlCodeCompletion> result = new ArrayList<HanaDdlCodeCompletion>();

		if(target instanceof IContextDeclaration){
			EList<IDdlStatement> stmts = ((IContextDeclaration) target).getStatements();
			getAllEntitiesAndViews(result,stmts,null,false,-1, null, true);
		}else if(target instanceof IEntityDeclaration){
			EList<IElementDeclaration> elements = ((IEntityDeclaration) target).getElements();
			if(elements != null){
				for(IElementDeclaration element : elements){
					if(element instanceof IAssociationDeclaration){
						IAssociationDeclaration assoc = (IAssociationDeclaration) element;
						String name = assoc.getName();
						result.add(new HanaDdlCodeCompletion(name,IBaseCdsDdlParserConstants.ASSOC_TYPE));
					}
				}
			}
		}

		return result;
	}

	/**
	 * Lists what may follow a type-of path. Contexts give structured types, contexts and entities;
	 * types give their elements; entities give their elements; views give aliases or the last path
	 * segment of path entries; a select list entry naming an association gives the members of that
	 * association's target. A non-null includeAssociations keeps only that one association among
	 * an entity's associations.
	 */
	private List<? extends HanaDdlCodeCompletion> getTypeOfCompletionsForPathTargetFromCoCoCu(EObject target,IAssociationDeclaration includeAssociations) {
		List<HanaDdlCodeCompletion> result = new ArrayList<HanaDdlCodeCompletion>();
		if(target instanceof IContextDeclaration){
			IContextDeclaration c = (IContextDeclaration) target;
			EList<IDdlStatement> stmts = c.getStatements();
			for(IDdlStatement stmt : stmts){
				String name;
				if(stmt instanceof ITypeDeclaration){
					ITypeDeclaration td = (ITypeDeclaration) stmt;
					if(CompilationUnitManager.isStructuredType(td)){
						name = stmt.getName();
						result.add(new HanaDdlCodeCompletion(name,IBaseCdsDdlParserConstants.TYPE_TYPE));
					}
				}else if(stmt instanceof IContextDeclaration){
					name = stmt.getName();
					result.add(new HanaDdlCodeCompletion(name,IBaseCdsDdlParserConstants.CONTEXT_TYPE));
				}else if(stmt instanceof IEntityDeclaration ){
					name = stmt.getName();
					result.add(new HanaDdlCodeCompletion(name,IBaseCdsDdlParserConstants.ENTITY_TYPE));
				}
			}
		}else if(target instanceof ITypeDeclaration){
			ITypeDeclaration td = (ITypeDeclaration) target;
			EList<IElementDeclaration> elements = td.getElements();
			if(elements != null){
				for(IElementDeclaration elem : elements){
					String name = elem.getName(); 
					if(name != null && name.length() > 0){
						result.add(new HanaDdlCodeCompletion(name,IBaseCdsDdlParserConstants.ELEMENT_TYPE));
					}
				}
			}
		}else if(target instanceof IEntityDeclaration){
			IEntityDeclaration ed = (IEntityDeclaration) target;
			EList<IElementDeclaration> elements = ed.getElements();
			if(elements != null){
				for(IElementDeclaration elem : elements){
					// Every association except the one being defined is skipped, so the condition
					// can reference the association itself but not its siblings.
					if(includeAssociations != null && elem instanceof IAssociationDeclaration && ! includeAssociations.equals(elem)){
						continue;
					}
					String name = elem.getName(); 
					if(name != null && name.length() > 0){
						result.add(new HanaDdlCodeCompletion(name,IBaseCdsDdlParserConstants.ELEMENT_TYPE));
					}
				}
			}
		}else if(target instanceof IViewDefinition){
			IViewDefinition vd = (IViewDefinition) target;
			IViewSelect select = vd.getSelect();
			if(select == null){
				select = StmtUtil.getFirstLeftViewSelect(vd.getSelectSet());
			}
			if(select != null){
				ISelectList list = select.getSelectList();
				if(list != null){
					EList<ISelectListEntry> entries = list.getEntries();
					if(entries != null){
						for(ISelectListEntry entry : entries){
							String alias = entry.getAlias();
							if(alias != null){
								result.add(new HanaDdlCodeCompletion(alias, IBaseCdsDdlParserConstants.ELEMENT_TYPE));
							}else{
								IExpression exp = entry.getExpression();
								if(exp instanceof IPathExpression){
									String p = ((IPathExpression) exp).getPathString(false);
									int ind = p.lastIndexOf(".");
									if(ind > 0){
										p = p.substring(ind+1);
									}
									result.add(new HanaDdlCodeCompletion(p,IBaseCdsDdlParserConstants.ELEMENT_TYPE));
								}
							}
						}
					}
				}
			}
		}else if(target instanceof ISelectListEntry){// column completion
			ISelectListEntry e = (ISelectListEntry) target;
			IExpression ex = e.getExpression();
			if(ex  instanceof IPathExpression){
				String entryName = ((IPathExpression) ex).getPathString(false);
				IViewSelect vs = StmtUtil.getParentOfTypeViewSelect(e);
				if(vs != null){
					IAssociationDeclaration assoc = findAssociationWithName(vs.getAssociations(),entryName);
					if(assoc != null){
						String name = assoc.getTargetEntityName() + ".";
						CodeResolver codeResolver = new CodeResolver();
						EObject resolved = codeResolver.resolvePath(vs.getStartOffset(), name, cocoCompilationUnit, repositoryAccess.getProject());
						if(resolved != null){
							result.addAll(getTypeOfCompletionsForPathTargetFromCoCoCu(resolved,null));
						}
					}
				}
			}
		}

		return result;
	}

	/**
	 * Names are compared ignoring quotes and case; the first match wins and no match or a null
	 * list returns null.
	 */
	private IAssociationDeclaration findAssociationWithName(EList<IAssociationDeclaration> associations,String entryName) {
		if (associations != null) {
			for (IAssociationDeclaration assoc : associations) {
				String name = assoc.getName();
				if(CompareUtil.equalsIgnoreQuotesAndCase(name, entryName)){
					return assoc;
				}
			}
		}
		return null;
	}

	/**
	 * Lists local contexts, prefixed with a relative path where the position needs one, and, when
	 * several files are supported, the project's contexts for this unit's root context name.
	 */
	private Collection<? extends HanaDdlCodeCompletion> getContextsFromCoCoCuAndProject(int offset,IProject project) {
		List<HanaDdlCodeCompletion> result = new ArrayList<HanaDdlCodeCompletion>();
		String currentFqn = getFqnForOffsetUsingCoCoCompilationUnit(offset);
		if(cocoCompilationUnit != null){
			EList<IDdlStatement> stmts = cocoCompilationUnit.getStatements();
			getAllContexts(result,stmts,currentFqn);
		}
		if(! this.supportsBackendMultipleFiles()){
			return result;
		}
		String fqnRootContextName = ContextUtil.getFqnRootContextName(cocoCompilationUnit);
		List<IContextDeclaration> cds = CompilationUnitManager.singleton.getContextDeclarations(project,fqnRootContextName);
		if(cds != null){
			for(IContextDeclaration cd : cds){
				String name = cd.getName();
				result.add(new HanaDdlCodeCompletion(cd,cocoCompilationUnit, name,IBaseCdsDdlParserConstants.CONTEXT_TYPE));
			}
		}
		return result;
	}

	/**
	 * Several files are supported from patch level 2: 1 gives false and 3 gives true. A missing
	 * version, a non-numeric one or a missing byte code or version info also gives false.
	 */
	private boolean supportsBackendMultipleFiles() {
		try{
			String version = getByteCode().getVersionInfo().getPatchLevelAsString();
			if(version == null){
				return false;
			}else{
				int v = Integer.parseInt(version);
				if(v < 2){
					return false;
				}else{
					return true;
				}
			}
		}catch(NullPointerException | NumberFormatException e ){
			return false;
		}
	}

	/**
	 * Walks contexts depth first and adds each one by name, or by its path relative to the current
	 * position where isContextPathNecessary asks for it.
	 */
	private void getAllContexts(List<HanaDdlCodeCompletion> result, EList<IDdlStatement> stmts, String currentFqn) {

		if(stmts == null){
			return;
		}
		for(IDdlStatement stmt : stmts){
			if(stmt instanceof IContextDeclaration){
				IContextDeclaration ctx = (IContextDeclaration) stmt;
				String fqn = ContextUtil.getFqnWithNamespace(ctx);
				boolean insertPath = ContextUtil.isContextPathNecessary(currentFqn, fqn);
				String name = ctx.getName();
				if(insertPath){
					name = NamespaceUtil.getRelativeContextPath(fqn, currentFqn);
				}
				result.add(new HanaDdlCodeCompletion(name,IBaseCdsDdlParserConstants.CONTEXT_TYPE));
				getAllContexts(result, ctx.getStatements(),currentFqn);
			}
		}
	}

	/**
	 * Lists the elements of the type or entity at the offset except the one being written. An
	 * element starting before the offset is skipped when the offset lies before its end or,
	 * without an end, before the next element's start; the last element without an end is skipped
	 * too. With a at 10 to 20, b at 25 without end and c at 40, offset 30 keeps a and c and skips
	 * b.
	 */
	private List<HanaDdlCodeCompletion> getLocalEntityOrTypeElementsFromCoCoCu(int offset) {
		List<HanaDdlCodeCompletion> result = new ArrayList<HanaDdlCodeCompletion>();
		if(cocoCompilationUnit != null){
			ISourceRange stmt = CodeResolver.findBestMatchingTypeAtOffset(offset, cocoCompilationUnit);
			if(stmt instanceof IComponentDeclaration){
				IComponentDeclaration cd = (IComponentDeclaration) stmt;
				EList<IElementDeclaration> elements = cd.getElements();
				for(int i=0; i < elements.size();i++){
					IElementDeclaration ed = elements.get(i);
					String name = ed.getName();
					int so = ed.getStartOffset();
					int eo = ed.getEndOffset();
					if(offset > so  ){
						if(eo > -1){
							if(offset < eo){
								continue;
							}
						}else{
							if(i+1 < elements.size()){// we haven`t seen the EOF!
								IElementDeclaration next = elements.get(i+1);
								int nextso = next.getStartOffset();
								if(nextso > -1 && offset < nextso){
									continue;
								}
							}else{
								continue;
							}
						}
					}
					if(name != null && name.length() > 0){
						result.add(new HanaDdlCodeCompletion(name,IBaseCdsDdlParserConstants.ELEMENT_TYPE));
					}
				}
			}
		}
		return result;
	}

	/**
	 * Collects entities and views from the root context, nested contexts included, and then, when
	 * several files are supported and a project exists, entities and views from other files.
	 */
	private Collection<? extends HanaDdlCodeCompletion> getEntitiesFromCoCoCuAndProject(int currentOffset,IProject project,IDdlStatement currentStmt, boolean addCurrentStmtToResult) {
		List<HanaDdlCodeCompletion> result = new ArrayList<HanaDdlCodeCompletion>();
		IContextDeclaration root = getRootContextFromCoCoCu();
		if(root != null){
			String currentFqn = getFqnForOffsetUsingCoCoCompilationUnit(currentOffset);
			EList<IDdlStatement> stmts = root.getStatements();
			getAllEntitiesAndViews(result,stmts,currentFqn,true,currentOffset,currentStmt,addCurrentStmtToResult);
		}
		if(cocoCompilationUnit == null || ! supportsBackendMultipleFiles() || project == null){
			return result;
		}
		String fqnRootContextName = ContextUtil.getFqnRootContextName(cocoCompilationUnit);
		List<? extends INamedDeclaration> decls = null;
		decls = CompilationUnitManager.singleton.getEntityDeclarations(project,fqnRootContextName);
		addCompletionsForNamedDeclaration(result, decls, IBaseCdsDdlParserConstants.ENTITY_TYPE);

		decls = CompilationUnitManager.singleton.getViewDefinitions(project,fqnRootContextName);
		addCompletionsForNamedDeclaration(result, decls, IBaseCdsDdlParserConstants.VIEW_TYPE);

		return result;
	}

	private void addCompletionsForNamedDeclaration(List<HanaDdlCodeCompletion> result,
			List<? extends INamedDeclaration> decls, AbstractDdlCodeCompletionProposal.DdlCodeCompletionType type) {
		for(INamedDeclaration namedDeclaration : decls){
			String name = namedDeclaration.getName();
			result.add(new HanaDdlCodeCompletion(namedDeclaration,cocoCompilationUnit, name,type));
		}
	}

	/**
	 * Proposes aspects from the root access policy and, with several files supported, from other
	 * files, leaving out the unit's own root access policy name. Each proposal is told to add the
	 * scoping operator unless the previous non-comment token is already a colon.
	 */
	private Collection<? extends HanaDdlCodeCompletion> getAspectsFromCoCoCuAndProject(int currentOffset, IRNDContext context, IProject project, IDdlStatement currentStmt) {
		List<HanaDdlCodeCompletion> result = new ArrayList<HanaDdlCodeCompletion>();
		IAccessPolicyDeclaration root = getRootAccessPolicyFromCoCoCu();
		
		boolean addScopingOperator = false;
		int currentTokenIndex = context.getTokenIndex();
		Token previousToken = TokenUtil.getPreviousTokenIgnoringNLAndComment(m_scanner.getInput(), currentTokenIndex - 1);
		if (previousToken != null
				&& (! ":".equals(previousToken.m_lexem))) {
			addScopingOperator = true;
		}
		
		if (root != null) {
			String currentFqn = getFqnForOffsetUsingCoCoCompilationUnit(currentOffset);
			EList<IDdlStatement> stmts = root.getStatements();
			getAllAspects(result,stmts,currentFqn, currentStmt, addScopingOperator);
		}
		
		if (cocoCompilationUnit == null || ! supportsBackendMultipleFiles() || project == null) {
			return result;
		}
		String fqnRootAspectNameToExclude = ContextUtil.getFqnRootAccessPolicyName(cocoCompilationUnit);
		List<IAspectDeclaration> aspectsFromOtherFiles = 
				CompilationUnitManager.singleton.getAspectDeclarationsWithExclusion(project, fqnRootAspectNameToExclude);
		
		for (IAspectDeclaration aspect : aspectsFromOtherFiles ) {
			String name = aspect.getName();
			HanaDdlCodeCompletion completion = new HanaDdlCodeCompletion(aspect, cocoCompilationUnit, name, IBaseCdsDdlParserConstants.ASPECT_TYPE);
			completion.setAddScopingOperator(addScopingOperator);
			result.add(completion);
		}
		
		return result;
	}

	/**
	 * Returns the DDL statement around the offset, or null for a negative offset or a missing
	 * co-co unit.
	 */
	private IDdlStatement getCurrentStmt(int currentOffset) {
		if(currentOffset >= 0 && cocoCompilationUnit != null){
			ISourceRange sourceRange = StmtUtil.getBestMatchingSourceRangeRecursive(cocoCompilationUnit,currentOffset);
			IDdlStatement currentStmt = StmtUtil.getParentOfTypeDdlStatement(sourceRange);
			return currentStmt;
		}
		return null;
	}

	/**
	 * Adds entities and views under the names that work at the cursor. An entity gets its relative
	 * context path when needed, or its full name when the current statement has an element of that
	 * name or an earlier sibling of the same kind shares it. A view gets the relative path in the
	 * same cases, and is left out when it is the current statement and addCurrentStmtToResult is
	 * false. Nested contexts are entered only when includeFromNestedContexts is set.
	 */
	private void getAllEntitiesAndViews(List<HanaDdlCodeCompletion> result, EList<IDdlStatement> stmts,
			String currentFqn,boolean includeFromNestedContexts,int currentOffset, IDdlStatement currentStmt, boolean addCurrentStmtToResult) {
		if (stmts != null) {
			for (IDdlStatement stmt : stmts) {
				if (stmt instanceof IEntityDeclaration) {
					IEntityDeclaration ed = (IEntityDeclaration) stmt;
					String name = ed.getName();
					String fqn = ContextUtil.getFqnWithNamespace((INamedDeclaration)ed.eContainer());
					boolean insertPath = ContextUtil.isContextPathNecessary(currentFqn, fqn);
					if (insertPath) {
						name = NamespaceUtil.getRelativeContextPath(fqn, currentFqn) + "." + name;
					} else if (hasElement(currentStmt, name) || existSameStmtNameAndTypeOnCurrentContextLevel(currentStmt, ed)) {
						String entityFqn = ContextUtil.getFqn(ed);
						if (entityFqn != null) {
							name = entityFqn;
						}
					}
					result.add(new HanaDdlCodeCompletion(name, IBaseCdsDdlParserConstants.ENTITY_TYPE));
				} else if (stmt instanceof IViewDefinition) {
					IViewDefinition vd = (IViewDefinition) stmt;
					String name = vd.getName();
					String fqn = ContextUtil.getFqnWithNamespace((INamedDeclaration) vd.eContainer());
					boolean insertPath = ContextUtil.isContextPathNecessary(currentFqn, fqn);
					if (insertPath || existSameStmtNameAndTypeOnCurrentContextLevel(currentStmt, vd)) {
						String nsp = NamespaceUtil.getRelativeContextPath(fqn, currentFqn);
						if (nsp.length() > 0) {
							name = nsp + "." + name;
						}
					}
					boolean doit = true;
					if (!addCurrentStmtToResult
							&& currentStmt != null && vd.equals(currentStmt)) {
						doit = false;
					}
					// add the new view definition completion
					if (doit) {
						result.add(new HanaDdlCodeCompletion(name, IBaseCdsDdlParserConstants.VIEW_TYPE));
					}
				} else if (stmt instanceof IContextDeclaration && includeFromNestedContexts) {
					IContextDeclaration ctx = (IContextDeclaration) stmt;
					getAllEntitiesAndViews(result, ctx.getStatements(), currentFqn, includeFromNestedContexts,
							currentOffset, currentStmt, addCurrentStmtToResult);
				}
			}
		}
	}

	/**
	 * True when, in the context or access policy holding the current statement, a statement of the
	 * same class and exactly the same name comes before the declaration itself; reaching the
	 * declaration returns false.
	 */
	private boolean existSameStmtNameAndTypeOnCurrentContextLevel(IDdlStatement currentStmt, IDdlStatement namedDeclaration) {
		if(currentStmt == null){
			return false;
		}
		String name = namedDeclaration.getName();
		EObject parent = currentStmt.eContainer();
		if(parent instanceof IContextDeclaration || parent instanceof IAccessPolicyDeclaration){
			EList<IDdlStatement> stmts = ((IStatementContainer) parent).getStatements();
			for(IDdlStatement stmt : stmts){
				if(stmt == namedDeclaration){
					return false;
				}
				if(isSameClass(namedDeclaration, stmt)){
					String n = stmt.getName();
					if(n.equals(name)){
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Looks at direct aspects and at aspects inside roles of the given list only; nested
	 * containers are not searched.
	 */
	private void getAllAspects(List<HanaDdlCodeCompletion> result, EList<IDdlStatement> stmts, String currentFqn, IDdlStatement currentStmt, boolean addScopingOperator) {
		if (stmts == null) {
			return;
		}
		
		for (IDdlStatement stmt : stmts) {
			if (stmt instanceof IAspectDeclaration) {
				IAspectDeclaration aspect = (IAspectDeclaration) stmt;
				addAspectCompletion(result, currentFqn, currentStmt, addScopingOperator, aspect);
			}
			else if (stmt instanceof IRoleDeclaration) {
				IRoleDeclaration role = (IRoleDeclaration) stmt;
				EList<IRoleComponentDeclaration> roleComponents = role.getEntries();
				
				for (IRoleComponentDeclaration roleComponent : roleComponents) {
					if (roleComponent instanceof IAspectDeclaration) {
						IAspectDeclaration aspect = (IAspectDeclaration) roleComponent;
						addAspectCompletion(result, currentFqn, currentStmt, addScopingOperator, aspect);
					}
				}
			}
		}
	}

	/**
	 * Names the aspect with its relative context path when needed, or with its full name when an
	 * earlier sibling of the same kind shares the name.
	 */
	private void addAspectCompletion(List<HanaDdlCodeCompletion> result, String currentFqn, IDdlStatement currentStmt, boolean addScopingOperator,
			IAspectDeclaration aspect) {
		String name = aspect.getName();
		String fqn = ContextUtil.getFqnWithNamespace((INamedDeclaration) aspect.eContainer());
		boolean insertPath = ContextUtil.isContextPathNecessary(currentFqn, fqn);
		
		if (insertPath) {
			name = NamespaceUtil.getRelativeContextPath(fqn, currentFqn) + "." + name;
		} else if (existSameStmtNameAndTypeOnCurrentContextLevel(currentStmt, aspect)) {
			String entityFqn = ContextUtil.getFqn(aspect);
			if (entityFqn != null) {
				name = entityFqn;
			}
		}
		
		HanaDdlCodeCompletion completion = new HanaDdlCodeCompletion(name, IBaseCdsDdlParserConstants.ASPECT_TYPE);
		completion.setAddScopingOperator(addScopingOperator);
		result.add(completion);
	}

	/**
	 * Compares exact runtime classes, so a subclass does not count as the same kind.
	 */
	private boolean isSameClass(IDdlStatement ed, IDdlStatement stmt) {
		return stmt.getClass().equals(ed.getClass());
	}

	/**
	 * Only entity declarations are checked; names match ignoring quotes and case.
	 */
	private boolean hasElement(IDdlStatement currentStmt, String name) {
		if(currentStmt == null){
			return false;
		}
		if(currentStmt instanceof IEntityDeclaration){
			EList<IElementDeclaration> elements = ((IEntityDeclaration) currentStmt).getElements();
			for(IElementDeclaration ed : elements){
				String n = ed.getName();
				if(CompareUtil.equalsIgnoreQuotesAndCase(n, name)){
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Collects structured types from the root context and, with repository access, project and
	 * several-file support, structured types from other files.
	 */
	private Collection<? extends HanaDdlCodeCompletion> getStructuredTypesFromCoCoCuAndProject(int currentOffset) {
		String currentFqn = getFqnForOffsetUsingCoCoCompilationUnit(currentOffset);
		List<HanaDdlCodeCompletion> result = new ArrayList<HanaDdlCodeCompletion>();
		IContextDeclaration root = getRootContextFromCoCoCu();
		if(root != null){
			EList<IDdlStatement> stmts = root.getStatements();
			getLocalStructureTypes(result,stmts,currentFqn);
		}
		if( repositoryAccess == null || ! this.supportsBackendMultipleFiles()){
			return result;
		}
		IProject project = repositoryAccess.getProject();
		if(project == null || cocoCompilationUnit == null){
			return result;
		}
		String fqnRootContextName = ContextUtil.getFqnRootContextName(cocoCompilationUnit);
		List<ITypeDeclaration> tds = CompilationUnitManager.singleton.getStructureTypeDeclarations(project,fqnRootContextName);
		for(ITypeDeclaration td : tds){
			String name = td.getName();
			result.add(new HanaDdlCodeCompletion(td,cocoCompilationUnit, name,IBaseCdsDdlParserConstants.TYPE_TYPE));
		}
		return result;
	}

	/**
	 * For an offset inside a rule declaration, the enclosing role supplies the name; elsewhere the
	 * enclosing context. A negative offset or no such parent gives null.
	 */
	protected String getFqnForOffsetUsingCoCoCompilationUnit(int currentOffset) {
		String currentFqn = null;
		if(currentOffset >=  0){
			ISourceRange sourceRange = StmtUtil.getBestMatchingSourceRangeRecursive(cocoCompilationUnit,currentOffset);
			INamedDeclaration namedDecl = null;
			if(sourceRange instanceof IRuleDeclaration){
				namedDecl =  StmtUtil.getParentOfTypeRoleDeclaration(sourceRange);
			}else{
				namedDecl = StmtUtil.getParentOfTypeContextDeclaration(sourceRange);
			}
			if(namedDecl != null){
				currentFqn = ContextUtil.getFqnWithNamespace(namedDecl);
			}
		}
		return currentFqn;
	}

	/**
	 * Without a current name no relative path is added, so structured types are proposed by their
	 * plain names.
	 */
	private void getLocalStructureTypes(List<HanaDdlCodeCompletion> result, EList<IDdlStatement> stmts,String currentFqn) {

		if(stmts == null){
			return;
		}
		for(IDdlStatement stmt : stmts){
			if(stmt instanceof ITypeDeclaration){
				ITypeDeclaration td = (ITypeDeclaration) stmt;
				if(CompilationUnitManager.isStructuredType(td)){
					String name = td.getName();
					if(currentFqn != null){
						String fqn = ContextUtil.getFqnWithNamespace((INamedDeclaration)td.eContainer());
						boolean insertPath = ContextUtil.isContextPathNecessary(currentFqn, fqn);
						if(insertPath){
							name = NamespaceUtil.getRelativeContextPath(fqn, currentFqn) + "." + name;
						}
					}
					result.add(new HanaDdlCodeCompletion(name,IBaseCdsDdlParserConstants.TYPE_TYPE));
				}
			}else if(stmt instanceof IContextDeclaration){
				IContextDeclaration ctx = (IContextDeclaration) stmt;
				getLocalStructureTypes(result, ctx.getStatements(),currentFqn);
			}
		}
	}

	/**
	 * Returns the first context among the unit's top-level statements, or null.
	 */
	private IContextDeclaration getRootContextFromCoCoCu() {
		if(cocoCompilationUnit != null){
			EList<IDdlStatement> statements = cocoCompilationUnit.getStatements();
			if(statements != null){
				for(IDdlStatement stmt : statements){
					if(stmt instanceof IContextDeclaration){
						return (IContextDeclaration) stmt;
					}
				}
			}
		}
		return null;
	}
	
	private IAccessPolicyDeclaration getRootAccessPolicyFromCoCoCu() {
		if(cocoCompilationUnit != null){
			EList<IDdlStatement> statements = cocoCompilationUnit.getStatements();
			if(statements != null){
				for(IDdlStatement stmt : statements){
					if(stmt instanceof IAccessPolicyDeclaration){
						return (IAccessPolicyDeclaration) stmt;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Rebuilds the path typed before the cursor, through the current token, in lowercase. Comments
	 * are skipped and bracketed filter contents are dropped, so a . b [ x = 1 ] . c gives a.b.c. A
	 * token not found in the list gives an empty string.
	 */
	public static String getPathInLowerCase(List<Token> tokens, Token current,boolean includeNamespace) {
		int i = tokens.indexOf(current);
		int start = getPathStartIndex(tokens,i,includeNamespace);
		StringBuilder result = new StringBuilder();
		boolean inFilter = false;
		for(int q = start; q <= i;q++){
			Token token = tokens.get(q);
			if(Category.CAT_COMMENT.equals(token.m_category) == true){
				continue;
			}
			String lexem = token.m_lexem;
			if("[".equals(lexem)){
				inFilter = true;
			}else if("]".equals(lexem)){
				inFilter = false;
			}else if(! inFilter){
				result.append(lexem);
			}
		}
		String res = result.toString().toLowerCase(Locale.ENGLISH);
		return res;
	}

	/**
	 * Walks backward over separator and name pairs and returns the index where the path starts.
	 * For k y a . b with the cursor on b, the dot is accepted, then y is not a separator, so the
	 * path starts at a. With includeNamespace :: also counts as a separator. A closing bracket
	 * before a separator makes the walk skip back to its opening bracket and the name before it;
	 * reaching index 0 returns 0.
	 */
	private static int getPathStartIndex(List<Token> tokens, int i,boolean includeNamespace) {
		i--;
		if(i <= 0){
			return 0;
		}
		outer: while(true){
			Token previous = tokens.get(i);
			while(Category.CAT_COMMENT.equals(previous.m_category) == true){
				previous = tokens.get(--i);
				continue;
			}
			if(includeNamespace){
				if(".".equals(previous.m_lexem) || "::".equals(previous.m_lexem)){
					// OK
				}else{
					return i+1;	
				}
			}else{
				if(".".equals(previous.m_lexem)){
					// OK
				}else{
					return i+1;	
				}
			}
			Token p = tokens.get(i-1);
			while(p != null && Category.CAT_COMMENT.equals(p.m_category) == true){
				p = tokens.get(--i - 1);
			}
			if(p != null && "]".equals(p.m_lexem)){ // only for filtered elements
				while( "[".equals((p = tokens.get(i)).m_lexem) == false ){
					i--;
				}
				i--;
				i--;
				if(i <= 0){
					return 0;
				}
				continue outer;
			}
			i--;
			i--;
			if(i <= 0){
				return 0;
			}
		}
	}

   /**
    * Semantic completion needs the AST, and it is only requested when repository access is set.
    */
   public boolean isAstNeededForCoCo() {
   		if(repositoryAccess != null){
   			return true;
   		}else{
   			return false;
   		}
   }

	/**
	 * Proposes defined types: local ones except the one at the cursor, plus project types when
	 * several files are supported. A type from another unit keeps its declaration and the co-co
	 * unit in the proposal and is named plainly; a local type gets a relative path when needed or
	 * when an earlier sibling shares its name, otherwise its plain name.
	 */
	private Collection<? extends HanaDdlCodeCompletion> getDefinedTypesFromCoCoCuAndProject(int currentOffset, IDdlStatement currentStmt) {
		List<HanaDdlCodeCompletion> result = new ArrayList<HanaDdlCodeCompletion>();
		if(cocoCompilationUnit != null){
			String currentFqn = getFqnForOffsetUsingCoCoCompilationUnit(currentOffset);
			String nsp = ContextUtil.getFqnRootContextName(cocoCompilationUnit);
			List<ITypeDeclaration> tds = getTypeDeclarations(cocoCompilationUnit.getStatements(),currentOffset);
			if(repositoryAccess != null){
				IProject project = repositoryAccess.getProject();
				if(project != null && supportsBackendMultipleFiles()){
					tds.addAll(CompilationUnitManager.singleton.getTypeDeclarations(project,nsp));
				}
			}
			for(ITypeDeclaration td : tds){
				String fqn = null;
				ITypeDeclaration cocoTd = null;
				if( cocoCompilationUnit != null ) {
					ICompilationUnit tdCu = CompilationUnitUtil.getCu(td);
					if( !cocoCompilationUnit.equals(tdCu) ) {
						// This td stems from another compilation unit, so we pass on
						// the coco description for better inspection within the UI
						cocoTd = td;
						fqn = td.getName();
					}
				}
				if(fqn == null){
					EObject eContainer = td.eContainer();
					if(eContainer instanceof INamedDeclaration){
						String lfqn = ContextUtil.getFqnWithNamespace((INamedDeclaration)eContainer);
						boolean insertPath =  ContextUtil.isContextPathNecessary(currentFqn, lfqn);
						if(insertPath || existSameStmtNameAndTypeOnCurrentContextLevel(currentStmt, td)){
							String rnsp = NamespaceUtil.getRelativeContextPath(lfqn, currentFqn);
							if(rnsp.length() > 0){
								fqn = rnsp+"."+td.getName();
							}
						}
					}
					if(fqn == null){
						fqn = td.getName();
					}
				}
				boolean synthetic = cocoTd != null;
				result.add(new HanaDdlCodeCompletion(
						cocoTd,
						synthetic ? this.cocoCompilationUnit : null, 
						fqn,
						IBaseCdsDdlParserConstants.TYPE_TYPE));
			}
		}
		return result;
	}

	/**
	 * Same skipping rules as getLocalEntityOrTypeElementsFromCoCoCu applied to type statements,
	 * searched through nested contexts; the returned list is mutable so project types can be
	 * appended.
	 */
	private List<ITypeDeclaration> getTypeDeclarations(List<IDdlStatement> stmts, int currentOffset) {
		List<ITypeDeclaration> result = new ArrayList<ITypeDeclaration>();
		for(int i=0; i < stmts.size(); i++){
			IDdlStatement stmt= stmts.get(i);
			if(stmt instanceof IContextDeclaration){
				result.addAll(getTypeDeclarations(((IContextDeclaration)stmt).getStatements(),currentOffset));
			}else if(stmt instanceof ITypeDeclaration){
				ITypeDeclaration td = (ITypeDeclaration) stmt;
				int so = td.getStartOffset();
				int eo = td.getEndOffset();
				if(currentOffset > so ){
					if(eo > -1){
						if(currentOffset < eo){
							continue;
						}
					}else{
						if(i+1 < stmts.size()){// we haven't seen the EOF!
							IDdlStatement next = stmts.get(i+1);
							int nextso = next.getStartOffset();
							if(nextso > -1 && currentOffset < nextso){
								continue;
							}
						}else{
							continue;
						}
					}
				}
				result.add((ITypeDeclaration) stmt);
			}

		}
		return result;
	}

	/**
	 * After the base match, the token at the look-ahead index is tagged: inside type names with
	 * the type payload, inside pre-annotations with the annotation payload, except for possible
	 * keywords without a payload.
	 */
	@Override
	protected boolean match(short match_instruction_number, boolean is_strict) {
		boolean res = super.match(match_instruction_number, is_strict);
		int currentTokenIndex = m_current.m_la_index;
		if(isOneOfTheRuleNamesListEntryInHierarchy(m_current.getStackframe(), new String[]{"TypeName", "AnnotationTypeName"})){
			getTokenAt(currentTokenIndex).setPayload(typePayload);
		}else if(isAnnotationRuleInStackframeHierarchy(m_current.getStackframe())){
			Token t = getTokenAt(currentTokenIndex);
			if(t.getPayload() == null && Category.CAT_MAYBE_KEYWORD.equals(t.m_category)){
				// if we have a maybe keyword token from the lexer, e.g. for option or info, use the other lexer state
				//  otherwise the annotation payload can become permanent
			}else
				// default case
				getTokenAt(currentTokenIndex).setPayload(annotationPayload);
		}
		return res;
	}

	private boolean isAnnotationRuleInStackframeHierarchy(IStackframe stackframe) {
		return isOneOfTheRuleNamesListEntryInHierarchy(stackframe, new String[]{ "PreAnnotation" });
	}

      /**
       * Walks from the frame up through its parents; a frame without rule info ends the search
       * with false.
       */
      public boolean isRuleNameInHierarchy(IStackframe stackframe, String ruleName) {
        do {
          IRuleInfo ruleInfo = stackframe.getRuleInfo();
          // frames of incomplete parse trees may lack rule info
          if (ruleInfo == null) {
            return false;
          }
          
          String rn = ruleInfo.getRuleName();
          if (ruleName.equals(rn)) {
            return true;
          }
          stackframe = stackframe.getParent();
        } while (stackframe != null);
        return false;
      }
	@Override
	public boolean isOneOfTheRuleNamesListEntryInHierarchy(IStackframe stackframe, String[] ruleNames) {
		return super.isOneOfTheRuleNamesListEntryInHierarchy(stackframe, ruleNames);
	}

	/**
	 * Checks the stop rule before the wanted names in each frame, so a frame named by the stop
	 * rule returns false even if it is also listed; the outer rules are never reached after it.
	 */
	public boolean isOneOfTheRuleNamesListEntryInHierarchyStopAtFirstRule(IStackframe stackframe, String[] ruleNames,
			String stopAtFirstRuleName) {
		do {
			String rn = stackframe.getRuleInfo().getRuleName();
			if (stopAtFirstRuleName.equals(rn)) {
				return false;
			}

			for (String ruleName : ruleNames) {
				if (ruleName.equals(rn)) {
					return true;
				}
			}
			stackframe = stackframe.getParent();
		} while (stackframe != null);
		return false;
	}

	@Override
	public boolean areAllRuleNamesInHierarchy(IStackframe stackframe,List<String> ruleNames) {
		return super.areAllRuleNamesInHierarchy(stackframe, ruleNames);
	}
	
  /**
   * Package-visible counter of semantic collections in the current run, raised by
   * determinePosition and getConstValueCompletions and checked before further identifier handling.
   */
  int semanticCoCoCallCount = 0;
    
	@Override
	public boolean run(int completion_mode, IHaltedCallback halted, int HALTED_INTERVAL) {
		annotationCoCoCount = 0;
		semanticCoCoCallCount= 0;
		return super.run(completion_mode, halted, HALTED_INTERVAL);
	}
	
	@Override
	protected void init() {
		super.init();
		// When the current token is as and the parser is inside an identifier wrapper of a table
		// path alias, the path is failed, so as is not read as the alias name itself.
		setMatchHook(new IRNDMatchHook() {

			public HookResult invoke(IRNDMatchProcessingOptions parser) {
				Token currentToken = getCurrentToken();
				if(currentToken != null && "as".equalsIgnoreCase(currentToken.m_lexem)){
					IStackframe sf = getCurrentStackframe();
					if(areAllRuleNamesInHierarchy(sf, Arrays.asList("IdWrapper", "TablePathAlias"))){
						return HookResult.PATHFAILED;
					}
				}
				return HookResult.NORMAL;
			}
		});
	}

	@Override
	protected boolean forcePathFailureInBranch(IRNDPath current) {
		IPathCompletion compl = current.getCompletion();
		if(compl != null){
			if( !(compl instanceof TokenCoCoCompletion) ) {
				return false;
			}
		}
		return super.forcePathFailureInBranch(current);
	}
	
	// Collects the keyword completion for the matched terminal
	protected boolean onMatchCollectCompletionSuggestionsOrAbortFromTokenCoCoParser(Token current_token,
			short matched_terminal, IRNDPath current, IRNDContext context, String match) {
		String lexem_input = current_token.m_lexem;
		int actualNUMID = getByteCode().getActualNUMID();
		if ("#".equals(lexem_input) && matched_terminal == actualNUMID) {
			return false;
		} else if (";".equals(lexem_input)) {
			if (matched_terminal == actualNUMID)
				return false;
			lexem_input = ""; // completion should always work with ; as
			// input.
			// Essentially this makes completions for sys commit instructions
			// work (also in comma rule for without).
		} else if ("#".equals(lexem_input) && matched_terminal == getByteCode().getActualNUMID()) {
			return false;
		}
		TokenCoCoCompletion compl = (TokenCoCoCompletion) m_current.getCompletion();
		if (compl != null && (compl.m_tokens_completed >= m_max_completions))
			return false;
		if((compl != null && (compl).m_tokens_completed > 0) || isPrefixOfToken(lexem_input,matched_terminal,getIsCaseInsensitiveCompletion())) {
			// The aspect keyword is returned as handled but not added outside access policy
			// declarations.
			if("aspect".equalsIgnoreCase(match)){
				// "aspect" is only proposed within an access policy
				IStackframe sf = current.getStackframe();
				if(!isRuleNameInHierarchy(sf, "AccessPolicyDeclaration")){
					return true;
				}
			}
		    addCompletion(matched_terminal);
		    return true;
		}
		return false;
	}
	
	private boolean isPrefixOfToken(String lexem_input, short matched_terminal, boolean caseInsensitive) {
		return getByteCodeTokenInfo().isPrefixOfToken(lexem_input, matched_terminal, caseInsensitive);
	}


	/**
	 * Adds a warning proposal with empty path and no token for each erroneous token in the co-co
	 * unit; the empty path matches every name and the missing token leaves the region at -1, and
	 * copies comparing equal are dropped by the duplicate checks.
	 */
	private void addWarningProposalInCaseOfErrorToken() {
		if(this.cocoCompilationUnit != null){
			List<Token> tokenList = this.cocoCompilationUnit.getTokenList();
			if(tokenList == null){
				return;
			}
			for (Object element : tokenList) {
				Token token = (Token) element;
				if (token.m_num == 2) { // if erroneous but eof
					continue;
				}
				if (ErrorState.Erroneous.equals(token.m_err_state)) {
					List<HanaDdlCodeCompletion> warningProposal = new ArrayList<HanaDdlCodeCompletion>();
					warningProposal.add(new HanaDdlCodeCompletion(Messages.BaseCdsDdlParser_list_incomplete_remove_syntax_errors_xmsg, IBaseCdsDdlParserConstants.WARNING_TYPE));
					String pathInLower = "";
					addHanaComplToSemanticCompletions(null, pathInLower, warningProposal);
				}				
			}
		}
	}

	/**
	 * Returns the patch level string used by getPrimitiveTypes, or null when byte code or version
	 * info is missing.
	 */
	public String getByteCodeVersion() {
		ByteCode bc = getByteCode();
		if(bc == null){
			return null;
		}
		VersionInfo vi = bc.getVersionInfo();
		if(vi == null){
			return null;
		}
		String version = vi.getPatchLevelAsString();
		return version;
	}

	/**
	 * Only for a path looking at an arbitrary token while error checking is off: the completion
	 * position counts as hit, and the path is recorded when its token completion still has next
	 * tokens.
	 */
	protected void recordCompletionPathOnFailure(IRNDPath current) {
		if (isAnyToken(((Path)current).getPathLATokenNum()) && getFlagCheckError() == false) {
			setHitCompletionPos(true);
			IPathCompletion pc = current.getCompletion();
			if(pc instanceof TokenCoCoCompletion){
				TokenCoCoCompletion compl = (TokenCoCoCompletion) pc;
				if (compl.m_next_tokens.size() > 0)
					recordCompletionPath(current);
			}
		}
	}
	
	/**
	 * Inside the syntax coloring start rule, when the current token can begin a statement, it
	 * returns how many frames lie above that rule, so popping returns to it; a frame without rule
	 * info ends the count. Any other token there pops nothing, and outside that rule the base
	 * class decides.
	 */
	@Override
	protected int determineStackLevelsToPopViaByFollowSet(IStackframe stackframe, short match) {
		if(isRuleNameInHierarchy(stackframe, "START_SYNTAX_COLORING")){
			Token token = getCurrentToken();
			if(StmtUtil.isPossibleStartStatementToken(this, token)){
				int level = 0;
				while(stackframe != null){
					IRuleInfo ri = stackframe.getRuleInfo();
					if (ri == null) {
						return level;
					}
					if("START_SYNTAX_COLORING".equals(ri.getRuleName())){
						return level;
					}
					level++;
					stackframe = stackframe.getParent();
				}
			}
			return 0;
		}
		return super.determineStackLevelsToPopViaByFollowSet(stackframe, match);
	}
	
	@Override
	public StringBuffer getRuleNameHierarchy(IStackframe stackframe) {
		return super.getRuleNameHierarchy(stackframe);
	}
	

}
