/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the base of the CDS DDL parsers (the
 * generated resolvers of each grammar version extend it). It runs on the RND parser runtime and
 * gives the semantic actions of the resolvers the helpers that build the AST, and the code
 * completion the keyword and semantic proposals. The grammar's byte code is not available, so the
 * parse itself is the runtime's plain stand-in: run() reports that it could not parse, no action
 * runs, and a parse yields a compilation unit with the scanned tokens and no statements. The AST
 * helpers, the rule hierarchy queries, the annotation lookups and the proposal lists are real.
 */
package com.sap.cds.ddl.internal.parser;

import com.sap.cds.ddl.internal.codecompletion.AbstractDdlCodeCompletionProposal;
import com.sap.cds.ddl.internal.codecompletion.AbstractDdlCodeCompletionProposal.DdlCodeCompletionType;
import com.sap.cds.ddl.internal.parser.ast.AccessPolicyDeclarationImpl;
import com.sap.cds.ddl.internal.parser.ast.AnnotationArrayValueImpl;
import com.sap.cds.ddl.internal.parser.ast.AnnotationDeclarationImpl;
import com.sap.cds.ddl.internal.parser.ast.AnnotationNameValuePairImpl;
import com.sap.cds.ddl.internal.parser.ast.AnnotationRecordValueImpl;
import com.sap.cds.ddl.internal.parser.ast.AnnotationValueImpl;
import com.sap.cds.ddl.internal.parser.ast.AnonymousTypeDeclarationImpl;
import com.sap.cds.ddl.internal.parser.ast.AspectDeclarationImpl;
import com.sap.cds.ddl.internal.parser.ast.AssociationDeclarationImpl;
import com.sap.cds.ddl.internal.parser.ast.AttributeDeclarationImpl;
import com.sap.cds.ddl.internal.parser.ast.CaseExpressionImpl;
import com.sap.cds.ddl.internal.parser.ast.CaseWhenExpressionImpl;
import com.sap.cds.ddl.internal.parser.ast.CastExpressionImpl;
import com.sap.cds.ddl.internal.parser.ast.CompilationUnitImpl;
import com.sap.cds.ddl.internal.parser.ast.ConstDeclarationImpl;
import com.sap.cds.ddl.internal.parser.ast.ConstructorFuncExpressionImpl;
import com.sap.cds.ddl.internal.parser.ast.DataSourceImpl;
import com.sap.cds.ddl.internal.parser.ast.ElementDeclarationImpl;
import com.sap.cds.ddl.internal.parser.ast.EntityDeclarationImpl;
import com.sap.cds.ddl.internal.parser.ast.EnumerationDeclarationImpl;
import com.sap.cds.ddl.internal.parser.ast.EnumerationValueImpl;
import com.sap.cds.ddl.internal.parser.ast.ExpressionContainerImpl;
import com.sap.cds.ddl.internal.parser.ast.ExpressionImpl;
import com.sap.cds.ddl.internal.parser.ast.ExpressionsContainerExpressionImpl;
import com.sap.cds.ddl.internal.parser.ast.ForeignKeyImpl;
import com.sap.cds.ddl.internal.parser.ast.FuncExpressionImpl;
import com.sap.cds.ddl.internal.parser.ast.FuncParamImpl;
import com.sap.cds.ddl.internal.parser.ast.FuncWithNamedParamExpressionImpl;
import com.sap.cds.ddl.internal.parser.ast.GroupByImpl;
import com.sap.cds.ddl.internal.parser.ast.IncludedRoleImpl;
import com.sap.cds.ddl.internal.parser.ast.LiteralExpressionImpl;
import com.sap.cds.ddl.internal.parser.ast.NamedDeclarationImpl;
import com.sap.cds.ddl.internal.parser.ast.OrderByEntryImpl;
import com.sap.cds.ddl.internal.parser.ast.OrderByImpl;
import com.sap.cds.ddl.internal.parser.ast.PathDeclarationImpl;
import com.sap.cds.ddl.internal.parser.ast.PathEntryImpl;
import com.sap.cds.ddl.internal.parser.ast.PathExpressionImpl;
import com.sap.cds.ddl.internal.parser.ast.PreAnnotationImpl;
import com.sap.cds.ddl.internal.parser.ast.RoleDeclarationImpl;
import com.sap.cds.ddl.internal.parser.ast.RuleDeclarationImpl;
import com.sap.cds.ddl.internal.parser.ast.RuleFromClauseImpl;
import com.sap.cds.ddl.internal.parser.ast.SelectListEntryImpl;
import com.sap.cds.ddl.internal.parser.ast.SelectListImpl;
import com.sap.cds.ddl.internal.parser.ast.SourceRangeImpl;
import com.sap.cds.ddl.internal.parser.ast.StdFuncExpressionImpl;
import com.sap.cds.ddl.internal.parser.ast.UsingDirectiveImpl;
import com.sap.cds.ddl.internal.parser.ast.ViewDefinitionImpl;
import com.sap.cds.ddl.internal.parser.ast.ViewSelectImpl;
import com.sap.cds.ddl.internal.parser.ast.ViewSelectSetImpl;
import com.sap.cds.ddl.parser.IDdlParser;
import com.sap.cds.ddl.parser.ISemanticCodeCompletionRepositoryAccess;
import com.sap.cds.ddl.parser.ast.IAbstractAnnotation;
import com.sap.cds.ddl.parser.ast.IAbstractAnnotationValue;
import com.sap.cds.ddl.parser.ast.IAccessPolicyDeclaration;
import com.sap.cds.ddl.parser.ast.IAnnotated;
import com.sap.cds.ddl.parser.ast.IAnnotationArrayValue;
import com.sap.cds.ddl.parser.ast.IAnnotationDeclaration;
import com.sap.cds.ddl.parser.ast.IAnnotationNameValuePair;
import com.sap.cds.ddl.parser.ast.IAnnotationRecordValue;
import com.sap.cds.ddl.parser.ast.IAnnotationValue;
import com.sap.cds.ddl.parser.ast.IAnonymousTypeDeclaration;
import com.sap.cds.ddl.parser.ast.IAspectDeclaration;
import com.sap.cds.ddl.parser.ast.IAssociationDeclaration;
import com.sap.cds.ddl.parser.ast.IAstFactory;
import com.sap.cds.ddl.parser.ast.IAttributeDeclaration;
import com.sap.cds.ddl.parser.ast.ICaseWhenExpression;
import com.sap.cds.ddl.parser.ast.ICastExpression;
import com.sap.cds.ddl.parser.ast.ICompilationUnit;
import com.sap.cds.ddl.parser.ast.IConstDeclaration;
import com.sap.cds.ddl.parser.ast.IConstructorFuncExpression;
import com.sap.cds.ddl.parser.ast.IDataSource;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;
import com.sap.cds.ddl.parser.ast.IEntityDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationValue;
import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.IExpressionContainer;
import com.sap.cds.ddl.parser.ast.IExpressionsContainerExpression;
import com.sap.cds.ddl.parser.ast.IForeignKey;
import com.sap.cds.ddl.parser.ast.IFuncExpression;
import com.sap.cds.ddl.parser.ast.IFuncParam;
import com.sap.cds.ddl.parser.ast.IFuncWithNamedParamExpression;
import com.sap.cds.ddl.parser.ast.IGroupBy;
import com.sap.cds.ddl.parser.ast.IIncludedRole;
import com.sap.cds.ddl.parser.ast.IInExpression;
import com.sap.cds.ddl.parser.ast.ILiteralExpression;
import com.sap.cds.ddl.parser.ast.IOrderBy;
import com.sap.cds.ddl.parser.ast.IOrderByEntry;
import com.sap.cds.ddl.parser.ast.IPathDeclaration;
import com.sap.cds.ddl.parser.ast.IPathEntry;
import com.sap.cds.ddl.parser.ast.IPathExpression;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.IRoleDeclaration;
import com.sap.cds.ddl.parser.ast.IRuleDeclaration;
import com.sap.cds.ddl.parser.ast.IRuleFromClause;
import com.sap.cds.ddl.parser.ast.ISelect;
import com.sap.cds.ddl.parser.ast.ISelectList;
import com.sap.cds.ddl.parser.ast.ISelectListEntry;
import com.sap.cds.ddl.parser.ast.ISourceRange;
import com.sap.cds.ddl.parser.ast.IUsingDirective;
import com.sap.cds.ddl.parser.ast.IViewDefinition;
import com.sap.cds.ddl.parser.ast.IViewSelect;
import com.sap.cds.ddl.parser.ast.IViewSelectSet;
import com.sap.rnd.rndrt.Category;
import com.sap.rnd.rndrt.CursorPos;
import com.sap.rnd.rndrt.IByteCode;
import com.sap.rnd.rndrt.IParserScanner;
import com.sap.rnd.rndrt.IPathCompletion;
import com.sap.rnd.rndrt.IRNDContext;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.IStackframe;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.IRNDPath;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.TokenCoCoCompletion;
import com.sap.rnd.rndrt.resolver.base.TokenCoCoParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.text.Region;

/**
 * Base of the CDS DDL parsers. The semantic actions of a grammar build the AST of
 * {@link #compilationUnit} with the create, add and viewparser_ helpers below; token indices given
 * to them refer to the scanner's token list. For code completion, {@link #cocoCompilationUnit}
 * holds the AST of the source being completed, {@link #repositoryAccess} the access to the rest
 * of the project and {@link #supportedAnnotations} the annotation definitions; the subclasses add
 * their semantic proposals to {@link #semanticCodeCompletionProposals}.
 */
public abstract class AbstractDdlParser extends TokenCoCoParser {

	/**
	 * A keyword proposal: the words of the grammar that can follow.
	 */
	private static final class KeywordProposal extends AbstractDdlCodeCompletionProposal {

		KeywordProposal(String keyword) {
			super(keyword, DdlCodeCompletionType.KEYWORD);
		}
	}

	/** The AST of the source parsed last. */
	protected ICompilationUnit compilationUnit;

	/** The AST of the source being completed, or null. */
	protected ICompilationUnit cocoCompilationUnit;

	/** Access to the other sources and the database of the project, or null. */
	protected ISemanticCodeCompletionRepositoryAccess repositoryAccess;

	/** The annotation definitions of the grammar version, or null. */
	protected ICompilationUnit supportedAnnotations;

	/** The semantic proposals collected by the current completion run. */
	protected List<AbstractDdlCodeCompletionProposal> semanticCodeCompletionProposals = new ArrayList<AbstractDdlCodeCompletionProposal>();

	private String startRuleName;

	/**
	 * @param byteCode
	 *            the grammar; may be null, then the parser can scan but not parse
	 * @param scanner
	 *            the token source
	 * @param repositoryAccess
	 *            access to the rest of the project, or null
	 */
	public AbstractDdlParser(IByteCode byteCode, IParserScanner scanner, ISemanticCodeCompletionRepositoryAccess repositoryAccess) {
		super(byteCode, scanner);
		this.repositoryAccess = repositoryAccess;
	}

	// ----------------------------------------------------------------------------------------
	// set-up and runs

	/**
	 * Sets the rule the parse starts with; null for the grammar's start rule.
	 */
	public void setStartRuleName(String startRuleName) {
		this.startRuleName = startRuleName;
	}

	/**
	 * @return the rule the parse starts with, or null for the grammar's start rule
	 */
	public String getStartRuleName() {
		return startRuleName;
	}

	/**
	 * Sets the AST of the source being completed.
	 */
	public void setCoCoCompilationUnit(ICompilationUnit cocoCompilationUnit) {
		this.cocoCompilationUnit = cocoCompilationUnit;
	}

	/**
	 * Sets the annotation definitions annotations are completed from.
	 */
	public void setSupportedAnnotations(ICompilationUnit supportedAnnotations) {
		this.supportedAnnotations = supportedAnnotations;
	}

	/**
	 * @return whether completion needs the AST of the source first: it does when there is a
	 *         repository to resolve names against
	 */
	public boolean isAstNeededForCoCo() {
		return repositoryAccess != null;
	}

	/**
	 * Creates the empty compilation unit the actions of a parse fill.
	 */
	protected void initializeParser() {
		compilationUnit = IAstFactory.eINSTANCE.createCompilationUnit();
	}

	@Override
	protected void init() {
		super.init();
		semanticCodeCompletionProposals.clear();
	}

	/**
	 * Parses the source into {@link #compilationUnit}.
	 *
	 * @return the compilation unit: the statements the actions built and the scanned tokens
	 */
	public ICompilationUnit parse(String source) {
		initializeParser();
		setInput(source == null ? "" : source, new CursorPos(1, 1, null), null, null); //$NON-NLS-1$
		run(CompletionModes.COMPL_MODE_NONE.getValue(), null, Integer.MAX_VALUE);
		if (compilationUnit instanceof CompilationUnitImpl) {
			((CompilationUnitImpl) compilationUnit).setTokenList(new ArrayList<Token>(getTokens()));
		}
		return compilationUnit;
	}

	/**
	 * Runs the completion at a position of the source.
	 *
	 * @param line
	 *            1-based line
	 * @param column
	 *            1-based column
	 * @return the keyword and semantic proposals
	 */
	public List<AbstractDdlCodeCompletionProposal> complete(String source, int line, int column) {
		CursorPos position = new CursorPos(line, column, null);
		setInput(source == null ? "" : source, new CursorPos(1, 1, null), position, null); //$NON-NLS-1$
		run(CompletionModes.COMPL_MODE_UNIQUE.getValue(), null, Integer.MAX_VALUE);
		return getTypedCodeCompletionNames(this);
	}

	// ----------------------------------------------------------------------------------------
	// completion results

	/**
	 * @return the keyword completions of the completion paths the run recorded: for each path the
	 *         proposed tokens, joined by blanks; each text once
	 */
	public List<IDdlParser.DdlCompletion> getTypedCompletionNames(Parser resolver) {
		LinkedHashSet<String> names = new LinkedHashSet<String>();
		IByteCode tokenInfo = resolver.getByteCodeTokenInfo();
		for (IRNDPath path : resolver.getCompletionPaths()) {
			IPathCompletion completion = path.getCompletion();
			if (!(completion instanceof TokenCoCoCompletion) || tokenInfo == null) {
				continue;
			}
			StringBuilder text = new StringBuilder();
			for (Short tokenNumber : ((TokenCoCoCompletion) completion).m_next_tokens) {
				String name = tokenInfo.getTokenNameUS(tokenNumber.shortValue());
				if (name == null || name.length() == 0) {
					continue;
				}
				if (text.length() > 0) {
					text.append(' ');
				}
				text.append(name);
			}
			if (text.length() > 0) {
				names.add(text.toString());
			}
		}
		List<IDdlParser.DdlCompletion> result = new ArrayList<IDdlParser.DdlCompletion>();
		for (String name : names) {
			result.add(new IDdlParser.DdlCompletion(name));
		}
		return result;
	}

	/**
	 * @return the semantic proposals and the keyword proposals of the run, each once, ordered by
	 *         the relevance of their type and then by name
	 */
	public List<AbstractDdlCodeCompletionProposal> getTypedCodeCompletionNames(Parser resolver) {
		List<AbstractDdlCodeCompletionProposal> result = new ArrayList<AbstractDdlCodeCompletionProposal>();
		for (AbstractDdlCodeCompletionProposal proposal : semanticCodeCompletionProposals) {
			if (proposal != null && !result.contains(proposal)) {
				result.add(proposal);
			}
		}
		for (IDdlParser.DdlCompletion completion : getTypedCompletionNames(resolver)) {
			if (isKeywordCompletion(completion.name)) {
				KeywordProposal proposal = new KeywordProposal(completion.name);
				if (!result.contains(proposal)) {
					result.add(proposal);
				}
			}
		}
		Collections.sort(result, new Comparator<AbstractDdlCodeCompletionProposal>() {

			public int compare(AbstractDdlCodeCompletionProposal a, AbstractDdlCodeCompletionProposal b) {
				int ra = a.getType() == null ? Integer.MAX_VALUE : a.getType().getRelevance();
				int rb = b.getType() == null ? Integer.MAX_VALUE : b.getType().getRelevance();
				if (ra != rb) {
					return ra < rb ? -1 : 1;
				}
				String na = a.getName() == null ? "" : a.getName(); //$NON-NLS-1$
				String nb = b.getName() == null ? "" : b.getName(); //$NON-NLS-1$
				return na.compareToIgnoreCase(nb);
			}
		});
		return result;
	}

	/**
	 * Names of token classes ("#ID#", "#INT_CONST#" ...) are no keywords.
	 */
	private static boolean isKeywordCompletion(String name) {
		return name != null && name.length() > 0 && !(name.startsWith("#") && name.endsWith("#")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	// ----------------------------------------------------------------------------------------
	// rule hierarchy

	/**
	 * @return whether the rule of the frame or of one of its callers has one of the names
	 */
	public boolean isOneOfTheRuleNamesListEntryInHierarchy(IStackframe stackframe, String[] ruleNames) {
		for (IStackframe frame = stackframe; frame != null; frame = frame.getParent()) {
			String name = ruleName(frame);
			if (name == null) {
				return false;
			}
			for (String ruleName : ruleNames) {
				if (name.equals(ruleName)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * @return whether every name is the name of the rule of the frame or of one of its callers
	 */
	public boolean areAllRuleNamesInHierarchy(IStackframe stackframe, List<String> ruleNames) {
		for (String ruleName : ruleNames) {
			if (!isOneOfTheRuleNamesListEntryInHierarchy(stackframe, new String[] { ruleName })) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Tells whether the rules appear in the hierarchy in the given order, the first innermost: for
	 * ("RecordComponent", "ArrayValue"), a RecordComponent rule called (directly or not) by an
	 * ArrayValue rule.
	 */
	protected boolean isRulenameInHierarchy(IStackframe stackframe, String... ruleNames) {
		int next = 0;
		for (IStackframe frame = stackframe; frame != null && next < ruleNames.length; frame = frame.getParent()) {
			String name = ruleName(frame);
			if (name == null) {
				break;
			}
			if (name.equals(ruleNames[next])) {
				next++;
			}
		}
		return next == ruleNames.length;
	}

	/**
	 * @return the rule names from the frame out to the start rule, separated by " &lt; "
	 */
	public StringBuffer getRuleNameHierarchy(IStackframe stackframe) {
		StringBuffer result = new StringBuffer();
		for (IStackframe frame = stackframe; frame != null; frame = frame.getParent()) {
			String name = ruleName(frame);
			if (name == null) {
				break;
			}
			if (result.length() > 0) {
				result.append(" < "); //$NON-NLS-1$
			}
			result.append(name);
		}
		return result;
	}

	private static String ruleName(IStackframe frame) {
		IRuleInfo info = frame.getRuleInfo();
		return info == null ? null : info.getRuleName();
	}

	// ----------------------------------------------------------------------------------------
	// completion helpers

	/**
	 * @return whether the token is the empty incomplete token at the completion position
	 */
	protected boolean isEmptyIncompleteToken(Token token) {
		return token != null && token.m_category == Category.CAT_INCOMPLETE && (token.m_lexem == null || token.m_lexem.length() == 0);
	}

	/**
	 * @return whether the node is a top-level statement of its compilation unit
	 */
	protected boolean isRootStmt(EObject node) {
		return node instanceof IDdlStatement && node.eContainer() instanceof ICompilationUnit;
	}

	/**
	 * Finds the predefined type name written from the token on (for example "String(" or
	 * "hana.VARCHAR"): the longest run of adjacent tokens whose lower-case text is one of the
	 * names.
	 *
	 * @return the region of that run, or null if the tokens write no such name
	 */
	protected Region calculateReplacementRegionForPredefinedNames(Token current, Set<String> predefinedNames) {
		List<Token> tokens = getTokens();
		int index = tokens.indexOf(current);
		if (current == null || index < 0 || predefinedNames == null) {
			return null;
		}
		StringBuilder text = new StringBuilder(current.m_lexem == null ? "" : current.m_lexem.toLowerCase(Locale.ENGLISH)); //$NON-NLS-1$
		int end = current.m_offset + current.getLength();
		int bestEnd = -1;
		for (int i = index + 1; i < tokens.size(); i++) {
			Token next = tokens.get(i);
			if (next.m_offset != end || next.getLength() == 0) {
				break;
			}
			text.append(next.m_lexem.toLowerCase(Locale.ENGLISH));
			end = next.m_offset + next.getLength();
			if (predefinedNames.contains(text.toString())) {
				bestEnd = end;
			}
		}
		if (bestEnd < 0) {
			return null;
		}
		return new Region(current.m_offset, bestEnd - current.m_offset);
	}

	// ----------------------------------------------------------------------------------------
	// annotations

	/**
	 * @return the scope ("#CONTEXT", "#ENTITY" ...) of the annotations that can annotate the node,
	 *         "#ANY" for any, null for none
	 */
	protected abstract String getCoCoScope(EObject node);

	/**
	 * @return whether the annotation, declared with the given annotations of its own, can be
	 *         written in the scope
	 */
	protected abstract boolean isAnnotationRelevant(List<IAbstractAnnotation> annotationListOfAnnotation, String annotName,
			String scopeAtCurrentPosition, boolean isRootStmt);

	/**
	 * @return the node an annotation written at the offset would annotate
	 */
	protected abstract EObject findAstNodeForCurrentOffsetForScopeCalculation(EList<IDdlStatement> stmts, int offset, Object last);

	/**
	 * @return whether the completion position is in an annotation
	 */
	protected boolean isCoCoAnnotation(IRNDContext context) {
		return context != null && isOneOfTheRuleNamesListEntryInHierarchy(context.getStackframe(), new String[] { "PreAnnotation" }); //$NON-NLS-1$
	}

	/**
	 * @return whether the completion position is in the value of an annotation
	 */
	protected boolean isCoCoAnnotationValue(IRNDContext context) {
		return context != null && isOneOfTheRuleNamesListEntryInHierarchy(context.getStackframe(),
				new String[] { "AnnotationValue", "ArrayValue", "RecordValue" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/**
	 * Reads the dotted name of the annotation element whose value is being written at the
	 * completion position, from the tokens before it: for <code>@Catalog.index: [ { elementNames:
	 * </code> it is "Catalog.index.elementNames". Names of sibling components are skipped.
	 */
	protected String getAnnotationDefinition(IRNDContext context) {
		List<Token> tokens = getTokens();
		List<String> segments = new ArrayList<String>();
		int depth = 0;
		boolean levelNamed = false;
		for (int i = Math.min(context.getTokenIndex(), tokens.size()) - 1; i >= 0; i--) {
			Token token = tokens.get(i);
			if (token.m_category == Category.CAT_COMMENT) {
				continue;
			}
			String lexem = token.m_lexem;
			if (")".equals(lexem) || "]".equals(lexem) || "}".equals(lexem)) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				depth++;
			} else if ("(".equals(lexem) || "[".equals(lexem) || "{".equals(lexem)) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				if (depth > 0) {
					depth--;
				} else {
					levelNamed = false;
				}
			} else if (depth == 0 && ":".equals(lexem) && !levelNamed) { //$NON-NLS-1$
				int start = i - 1;
				while (start - 2 >= 0 && ".".equals(tokens.get(start - 1).m_lexem)) { //$NON-NLS-1$
					start -= 2;
				}
				StringBuilder name = new StringBuilder();
				for (int j = start; j < i; j++) {
					name.append(tokens.get(j).m_lexem);
				}
				segments.add(0, name.toString());
				levelNamed = true;
				i = start;
			} else if (depth == 0 && "@".equals(lexem)) { //$NON-NLS-1$
				break;
			}
		}
		StringBuilder result = new StringBuilder();
		for (String segment : segments) {
			if (result.length() > 0) {
				result.append('.');
			}
			result.append(segment);
		}
		return result.toString();
	}

	/**
	 * @return the annotation declarations of the definitions that can be written at the token:
	 *         those whose scope fits the node they would annotate
	 */
	protected List<IDdlStatement> getVisibleAnnotations(ICompilationUnit annotations, Token currentToken) {
		List<IDdlStatement> result = new ArrayList<IDdlStatement>();
		if (annotations == null) {
			return result;
		}
		EObject node = null;
		if (cocoCompilationUnit != null && currentToken != null) {
			node = findAstNodeForCurrentOffsetForScopeCalculation(cocoCompilationUnit.getStatements(), currentToken.m_offset, null);
		}
		String scope = getCoCoScope(node);
		boolean root = isRootStmt(node);
		for (IDdlStatement stmt : annotations.getStatements()) {
			if (stmt instanceof IAnnotationDeclaration && isAnnotationRelevant(stmt.getAnnotationList(), stmt.getName(), scope, root)) {
				result.add(stmt);
			}
		}
		return result;
	}

	/**
	 * @return the annotation named "Scope" among the annotations, or null
	 */
	protected IAbstractAnnotation getScopeAnnotation(List<IAbstractAnnotation> annotations) {
		if (annotations == null) {
			return null;
		}
		for (IAbstractAnnotation annotation : annotations) {
			EList<Token> name = annotation.getNameTokenPath();
			if (name.size() == 1 && "Scope".equalsIgnoreCase(name.get(0).m_lexem)) { //$NON-NLS-1$
				return annotation;
			}
		}
		return null;
	}

	/**
	 * @return whether the value (a scope symbol or an array of them) names the scope; "#ANY" names
	 *         every scope
	 */
	protected boolean containsScope(IAbstractAnnotationValue value, String scope) {
		if (value instanceof IAnnotationArrayValue) {
			for (IAbstractAnnotationValue element : ((IAnnotationArrayValue) value).getValues()) {
				if (containsScope(element, scope)) {
					return true;
				}
			}
			return false;
		}
		if (value instanceof IAnnotationValue) {
			Token token = ((IAnnotationValue) value).getValueToken();
			if (token == null || token.m_lexem == null) {
				return false;
			}
			String symbol = token.m_lexem.startsWith("#") ? token.m_lexem : "#" + token.m_lexem; //$NON-NLS-1$ //$NON-NLS-2$
			return symbol.equalsIgnoreCase(scope) || "#ANY".equalsIgnoreCase(symbol); //$NON-NLS-1$
		}
		return false;
	}

	/**
	 * @return the values that can be written for the annotation element: its enumeration symbols
	 *         ("#Symbol"), true and false for a Boolean, else its default; those starting with the
	 *         text of the token
	 */
	protected List<String> getAnnotationValueCompletions(IElementDeclaration element, Token currentToken) {
		List<String> values = new ArrayList<String>();
		if (element == null) {
			return values;
		}
		IEnumerationDeclaration enumeration = element.getEnumerationDeclaration();
		if (enumeration != null) {
			for (IEnumerationValue value : enumeration.getValues()) {
				if (value.getSymbol() != null) {
					values.add("#" + value.getSymbol().m_lexem); //$NON-NLS-1$
				}
			}
		} else if (element.getTypeId() != null && element.getTypeId().toLowerCase(Locale.ENGLISH).startsWith("boolean")) { //$NON-NLS-1$
			values.add("true"); //$NON-NLS-1$
			values.add("false"); //$NON-NLS-1$
		} else if (element.getDefault() instanceof ILiteralExpression) {
			String literal = ((ILiteralExpression) element.getDefault()).getToken();
			if (literal != null) {
				values.add(literal);
			}
		}
		String prefix = currentToken == null || currentToken.m_category != Category.CAT_INCOMPLETE || currentToken.m_lexem == null ? "" //$NON-NLS-1$
				: currentToken.m_lexem.toLowerCase(Locale.ENGLISH);
		List<String> result = new ArrayList<String>();
		for (String value : values) {
			if (value.toLowerCase(Locale.ENGLISH).startsWith(prefix) || value.toLowerCase(Locale.ENGLISH).startsWith("#" + prefix)) { //$NON-NLS-1$
				result.add(value);
			}
		}
		return result;
	}

	/**
	 * @return the text proposed for an annotation: its dotted name; null without a declaration
	 */
	protected String getAnnotationDefinitionCompletion(String annotationName, IElementDeclaration declaration) {
		if (declaration == null || annotationName == null) {
			return null;
		}
		return annotationName;
	}

	/**
	 * @return the text to insert for the proposed annotation: the name, with "@" in front unless
	 *         the "@" (or a dotted part of the name) is written already
	 */
	protected String getCompletionAnnotationInsertionString(String proposal, IRNDContext context) {
		if (proposal == null) {
			return null;
		}
		List<Token> tokens = getTokens();
		for (int i = Math.min(context.getTokenIndex(), tokens.size()) - 1; i >= 0; i--) {
			Token token = tokens.get(i);
			if (token.m_category == Category.CAT_COMMENT) {
				continue;
			}
			if ("@".equals(token.m_lexem) || ".".equals(token.m_lexem)) { //$NON-NLS-1$ //$NON-NLS-2$
				return proposal;
			}
			break;
		}
		return "@" + proposal; //$NON-NLS-1$
	}

	// ----------------------------------------------------------------------------------------
	// AST: ranges

	private List<Token> tokens() {
		return getTokens();
	}

	protected void viewparser_setStartEndTokenIndex(ISourceRange range, int startIndex, int endIndex) {
		if (range instanceof SourceRangeImpl) {
			((SourceRangeImpl) range).setStartToken(tokens(), startIndex);
			((SourceRangeImpl) range).setEndToken(tokens(), endIndex);
		}
	}

	protected void viewparser_setStartTokenIndex(ISourceRange range, int startIndex) {
		if (range instanceof SourceRangeImpl) {
			((SourceRangeImpl) range).setStartToken(tokens(), startIndex);
		}
	}

	protected void viewparser_setEndTokenIndex(ISourceRange range, int endIndex) {
		if (range instanceof SourceRangeImpl) {
			((SourceRangeImpl) range).setEndToken(tokens(), endIndex);
		}
	}

	// ----------------------------------------------------------------------------------------
	// AST: paths

	protected IPathDeclaration createPathDeclaration() {
		return new PathDeclarationImpl();
	}

	protected IPathExpression createPathExpression() {
		return new PathExpressionImpl();
	}

	protected IPathEntry createPathEntry(Token name) {
		PathEntryImpl entry = new PathEntryImpl();
		entry.setNameToken(name);
		if (name != null) {
			int index = tokens().indexOf(name);
			entry.setStartToken(tokens(), index);
			entry.setEndToken(tokens(), index);
		}
		return entry;
	}

	/**
	 * Appends the entry to the path; the path's range grows to cover it.
	 */
	protected void addEntry(IPathDeclaration path, IPathEntry entry) {
		if (path == null || entry == null) {
			return;
		}
		if (path instanceof PathExpressionImpl) {
			((PathExpressionImpl) path).getPathEntries().add(entry);
		} else {
			path.getEntries().add(entry);
		}
		if (path instanceof SourceRangeImpl && entry.getNameToken() != null) {
			SourceRangeImpl range = (SourceRangeImpl) path;
			int index = tokens().indexOf(entry.getNameToken());
			if (range.getStartTokenIndex() < 0) {
				range.setStartToken(tokens(), index);
			}
			range.setEndToken(tokens(), index);
		}
	}

	/**
	 * Marks the last entry of the path as the end of its namespace part (it is followed by "::").
	 */
	protected void markLastNamespacePathEntry(IPathDeclaration path) {
		if (path == null || path.getEntries().isEmpty()) {
			return;
		}
		IPathEntry last = path.getEntries().get(path.getEntries().size() - 1);
		if (last instanceof PathEntryImpl) {
			((PathEntryImpl) last).setLastNamespaceEntry(true);
		}
	}

	protected void setFilter(IPathEntry entry, IExpression filter) {
		if (entry instanceof PathEntryImpl) {
			((PathEntryImpl) entry).setFilter(createExpressionContainer(filter));
		}
	}

	// ----------------------------------------------------------------------------------------
	// AST: statements

	private static void setName(NamedDeclarationImpl declaration, IPathDeclaration name) {
		declaration.setNamePath(name);
	}

	/**
	 * Adds the statement to the top-level statements of the compilation unit.
	 */
	protected void viewparser_setDDLStmt(IDdlStatement stmt) {
		if (compilationUnit != null && stmt != null) {
			compilationUnit.getStatements().add(stmt);
		}
	}

	protected IUsingDirective createUsingDirective(IPathExpression path, Token alias) {
		UsingDirectiveImpl using = new UsingDirectiveImpl();
		setName(using, path);
		using.setAlias(alias);
		return using;
	}

	protected IAccessPolicyDeclaration createAccessPolicy(IPathDeclaration name) {
		AccessPolicyDeclarationImpl policy = new AccessPolicyDeclarationImpl();
		setName(policy, name);
		return policy;
	}

	protected IRoleDeclaration createRole(IPathDeclaration name) {
		RoleDeclarationImpl role = new RoleDeclarationImpl();
		setName(role, name);
		return role;
	}

	protected IRuleDeclaration createRule() {
		return new RuleDeclarationImpl();
	}

	protected IIncludedRole createIncludedRole(IPathExpression role) {
		IncludedRoleImpl included = new IncludedRoleImpl();
		setName(included, role);
		return included;
	}

	/**
	 * A rule's data source written after its keywords: <code>grant select on Source</code>.
	 */
	protected IRuleFromClause createPrefixRuleFromClause(Token firstKeyword, Token secondKeyword) {
		RuleFromClauseImpl from = new RuleFromClauseImpl();
		from.setFirstKeyword(firstKeyword);
		from.setSecondKeyword(secondKeyword);
		return from;
	}

	/**
	 * A rule's data source written before its keyword.
	 */
	protected IRuleFromClause createPostfixRuleFromClause(Token keyword) {
		RuleFromClauseImpl from = new RuleFromClauseImpl();
		from.setFirstKeyword(keyword);
		return from;
	}

	protected IAspectDeclaration createAspect(IPathDeclaration name) {
		AspectDeclarationImpl aspect = new AspectDeclarationImpl();
		setName(aspect, name);
		return aspect;
	}

	protected IEntityDeclaration createEntity(IPathDeclaration name) {
		EntityDeclarationImpl entity = new EntityDeclarationImpl();
		setName(entity, name);
		return entity;
	}

	/**
	 * A constant; its type is given by the single element the actions add.
	 */
	protected IConstDeclaration createConst(IPathDeclaration name) {
		ConstDeclarationImpl constant = new ConstDeclarationImpl();
		setName(constant, name);
		return constant;
	}

	protected void viewparser_setConstValue(IConstDeclaration constant, IExpression value) {
		if (constant instanceof ConstDeclarationImpl) {
			((ConstDeclarationImpl) constant).setValue(value);
		}
	}

	protected IViewDefinition viewparser_startDefineView() {
		return new ViewDefinitionImpl();
	}

	protected IAnnotationDeclaration createAnnotationDeclaration(Token name) {
		AnnotationDeclarationImpl declaration = new AnnotationDeclarationImpl();
		declaration.setNameToken(name);
		declaration.setCompilationUnit(compilationUnit);
		return declaration;
	}

	/**
	 * Attaches the annotations written before the node to it.
	 */
	protected void addAnnotations(IAnnotated annotated, List<IPreAnnotation> annotations) {
		if (annotated == null || annotations == null) {
			return;
		}
		for (IPreAnnotation annotation : annotations) {
			if (annotation != null) {
				annotated.getAnnotationList().add(annotation);
			}
		}
	}

	// ----------------------------------------------------------------------------------------
	// AST: elements and types

	protected IAssociationDeclaration createAssociation() {
		return new AssociationDeclarationImpl();
	}

	protected void addAssociation(IViewSelect select, IAssociationDeclaration association) {
		if (select != null && association != null) {
			select.getAssociations().add(association);
		}
	}

	protected IForeignKey addKey(IAssociationDeclaration association, IPathExpression key, Token alias) {
		ForeignKeyImpl foreignKey = new ForeignKeyImpl();
		foreignKey.setAliasToken(alias);
		if (key != null) {
			foreignKey.setStartOffset(key.getStartOffset());
			foreignKey.setEndOffset(alias != null ? alias.m_offset + alias.getLength() : key.getEndOffset());
		}
		foreignKey.setKeyPath(key);
		if (association != null) {
			association.getKeys().add(foreignKey);
		}
		return foreignKey;
	}

	/**
	 * Sets the cardinality <code>[sourceMax, min..max]</code>; the star tokens stand for "many".
	 */
	protected void setCardinality(IAssociationDeclaration association, Token sourceMax, Token sourceMaxStar, Token min,
			Token max, Token maxStar) {
		if (association instanceof AssociationDeclarationImpl) {
			((AssociationDeclarationImpl) association).setCardinality(sourceMaxStar != null ? sourceMaxStar : sourceMax,
					sourceMaxStar != null, min, maxStar != null ? maxStar : max, maxStar != null);
		}
	}

	protected IAnonymousTypeDeclaration createAndSetAnonymousTypeDeclaration(IElementDeclaration element) {
		AnonymousTypeDeclarationImpl type = new AnonymousTypeDeclarationImpl();
		if (element instanceof ElementDeclarationImpl) {
			((ElementDeclarationImpl) element).setAnonymousType(type);
		}
		return type;
	}

	protected IAttributeDeclaration createAndSetAttributeDeclaration(IAnonymousTypeDeclaration type) {
		AttributeDeclarationImpl attribute = new AttributeDeclarationImpl();
		if (type != null) {
			type.getElements().add(attribute);
		}
		return attribute;
	}

	protected IEnumerationDeclaration createAndSetEnumerationDeclaration(IElementDeclaration element) {
		EnumerationDeclarationImpl enumeration = new EnumerationDeclarationImpl();
		if (element != null) {
			element.setEnumerationDeclaration(enumeration);
		}
		return enumeration;
	}

	protected IEnumerationValue createAndSetEnumerationValue(IEnumerationDeclaration enumeration) {
		EnumerationValueImpl value = new EnumerationValueImpl();
		if (enumeration != null) {
			enumeration.getValues().add(value);
		}
		return value;
	}

	/**
	 * Sets the type name of the element.
	 */
	protected void setType(IElementDeclaration element, Token typeName) {
		if (element == null || typeName == null) {
			return;
		}
		IPathExpression path = createPathExpression();
		addEntry(path, createPathEntry(typeName));
		element.setTypeIdPath(path);
	}

	protected void setLength(IElementDeclaration element, Token length) {
		if (element instanceof ElementDeclarationImpl) {
			((ElementDeclarationImpl) element).setLengthToken(length);
		}
	}

	protected void setDecimals(IElementDeclaration element, Token decimals) {
		if (element instanceof ElementDeclarationImpl) {
			((ElementDeclarationImpl) element).setDecimalsToken(decimals);
		}
	}

	protected void viewparser_setElementDefault(IElementDeclaration element, IExpression value) {
		if (element instanceof ElementDeclarationImpl) {
			((ElementDeclarationImpl) element).setDefault(value);
		}
	}

	/**
	 * Sets a default given by a single token (an enumeration symbol such as #Value).
	 */
	protected void viewparser_setElementDefaultToken(IElementDeclaration element, Token value) {
		if (element instanceof ElementDeclarationImpl) {
			((ElementDeclarationImpl) element).setDefaultToken(value);
			((ElementDeclarationImpl) element).setDefault(value == null ? null : viewparser_cliteral(value));
		}
	}

	// ----------------------------------------------------------------------------------------
	// AST: selects

	protected IViewSelect viewparser_startSelect() {
		return new ViewSelectImpl();
	}

	protected ISelectList viewparser_startSelectList() {
		return new SelectListImpl();
	}

	protected void viewparser_selectlist(IViewSelect select, ISelectList list) {
		if (select instanceof ViewSelectImpl) {
			((ViewSelectImpl) select).setSelectList(list);
		}
	}

	protected ISelectListEntry viewparser_selectListEntry(IExpression expression) {
		SelectListEntryImpl entry = new SelectListEntryImpl();
		entry.setExpression(expression);
		if (expression != null) {
			entry.setStartOffset(expression.getStartOffset());
			entry.setEndOffset(expression.getEndOffset());
		}
		return entry;
	}

	protected void viewparser_addSelectListEntry(ISelectList list, ISelectListEntry entry) {
		if (list != null && entry != null) {
			list.getEntries().add(entry);
		}
	}

	protected void viewparser_alias(ISelectListEntry entry, Token alias) {
		if (entry instanceof SelectListEntryImpl) {
			((SelectListEntryImpl) entry).setAliasToken(alias);
			if (alias != null) {
				((SelectListEntryImpl) entry).setEndOffset(alias.m_offset + alias.getLength());
			}
		}
	}

	protected IDataSource viewparser_tableDatasource(IPathExpression path) {
		DataSourceImpl dataSource = new DataSourceImpl();
		if (path != null) {
			dataSource.setStartOffset(path.getStartOffset());
			dataSource.setEndOffset(path.getEndOffset());
		}
		dataSource.setPath(path);
		return dataSource;
	}

	protected IViewSelectSet createViewSelectSet(Token operator, Token all, Token distinct, ISelect left, ISelect right) {
		ViewSelectSetImpl set = new ViewSelectSetImpl();
		set.setOperator(operator);
		set.setAllToken(all);
		set.setDistinctToken(distinct);
		set.setLeft(left);
		set.setRight(right);
		return set;
	}

	protected IGroupBy viewparser_groupBy(List<IExpression> expressions) {
		GroupByImpl groupBy = new GroupByImpl();
		if (expressions != null) {
			groupBy.getExpressions().addAll(expressions);
		}
		return groupBy;
	}

	protected IOrderBy viewparser_createOrderBy(List<IOrderByEntry> entries) {
		OrderByImpl orderBy = new OrderByImpl();
		if (entries != null) {
			orderBy.getEntries().addAll(entries);
		}
		return orderBy;
	}

	protected IOrderByEntry viewparser_createOrderByEntry(IExpression expression) {
		OrderByEntryImpl entry = new OrderByEntryImpl();
		entry.setExpression(expression);
		return entry;
	}

	protected IExpressionContainer createExpressionContainer(IExpression expression) {
		ExpressionContainerImpl container = new ExpressionContainerImpl();
		if (expression != null) {
			container.setStartOffset(expression.getStartOffset());
			container.setEndOffset(expression.getEndOffset());
		}
		container.setExpression(expression);
		return container;
	}

	// ----------------------------------------------------------------------------------------
	// AST: expressions

	private static ExpressionImpl operation(String operator, Token operatorToken, IExpression... operands) {
		ExpressionImpl expression = new ExpressionImpl();
		expression.setOperator(operator, operatorToken);
		int start = -1;
		int end = -1;
		for (IExpression operand : operands) {
			if (operand == null) {
				continue;
			}
			if (start < 0) {
				start = operand.getStartOffset();
			}
			end = operand.getEndOffset();
		}
		for (IExpression operand : operands) {
			if (operand != null) {
				expression.getOperands().add(operand);
			}
		}
		expression.setStartOffset(start);
		expression.setEndOffset(end);
		return expression;
	}

	protected IExpression viewparser_andExpression(IExpression left, IExpression right) {
		return operation("and", null, left, right); //$NON-NLS-1$
	}

	protected IExpression viewparser_orExpression(IExpression left, IExpression right) {
		return operation("or", null, left, right); //$NON-NLS-1$
	}

	protected IExpression viewparser_notExpression(IExpression operand) {
		return operation("not", null, operand); //$NON-NLS-1$
	}

	protected IExpression viewparser_compExpression(Token comparison, IExpression left, IExpression right) {
		return operation(comparison == null ? "=" : comparison.m_lexem, comparison, left, right); //$NON-NLS-1$
	}

	protected IExpression viewparser_betweenExpression(IExpression value, IExpression lower, IExpression upper) {
		return operation("between", null, value, lower, upper); //$NON-NLS-1$
	}

	/**
	 * @param like
	 *            the keyword(s) ("like", or "not" of "not like")
	 */
	protected IExpression viewparser_likeExpression(Token like, IExpression value, IExpression pattern, Token escape) {
		ExpressionImpl expression = operation(like == null || "like".equalsIgnoreCase(like.m_lexem) ? "like" : "not like", like, value, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				pattern);
		if (escape != null) {
			expression.getOperands().add(viewparser_cliteral(escape));
		}
		return expression;
	}

	protected IExpression viewparser_nullExpression(IExpression value, boolean isNull) {
		return operation(isNull ? "is null" : "is not null", null, value); //$NON-NLS-1$ //$NON-NLS-2$
	}

	protected IExpression viewparser_createConcatenationExpression(IExpression left, IExpression right, Token operator) {
		if (left == null) {
			return right;
		}
		return operation(operator == null ? "||" : operator.m_lexem, operator, left, right); //$NON-NLS-1$
	}

	protected IExpression viewparser_inExpression(IExpression left, List<IExpression> values) {
		IInExpression expression = IAstFactory.eINSTANCE.createInExpression();
		expression.setLeft(left);
		if (values != null) {
			expression.getIns().addAll(values);
		}
		return expression;
	}

	/**
	 * A literal written in the source (number, string ...).
	 */
	protected ILiteralExpression viewparser_iliteral(Token literal) {
		return literal(literal);
	}

	/**
	 * A literal of a constant or an enumeration (symbol or value).
	 */
	protected ILiteralExpression viewparser_cliteral(Token literal) {
		return literal(literal);
	}

	private ILiteralExpression literal(Token token) {
		LiteralExpressionImpl literal = new LiteralExpressionImpl();
		literal.setTokenToken(token);
		if (token != null) {
			int index = tokens().indexOf(token);
			if (index >= 0) {
				literal.setStartToken(tokens(), index);
				literal.setEndToken(tokens(), index);
			} else {
				literal.setStartOffset(token.m_offset);
				literal.setEndOffset(token.m_offset + token.getLength());
			}
		}
		return literal;
	}

	protected IFuncExpression viewparser_funcExpression(Token name) {
		FuncExpressionImpl function = new FuncExpressionImpl();
		function.setName(name);
		return function;
	}

	protected IExpression viewparser_stdFunctionExpression(Token name, IExpression argument) {
		StdFuncExpressionImpl function = new StdFuncExpressionImpl();
		function.setName(name);
		if (argument != null) {
			function.getParameters().add(argument);
		}
		return function;
	}

	protected IConstructorFuncExpression createConstructorFuncExpression(Token name) {
		ConstructorFuncExpressionImpl function = new ConstructorFuncExpressionImpl();
		function.setName(name);
		return function;
	}

	protected void viewparser_addFuncExprParameter(IFuncExpression function, IExpression parameter) {
		if (function instanceof FuncExpressionImpl && parameter != null) {
			((FuncExpressionImpl) function).getParameters().add(parameter);
		}
	}

	protected void addFuncExprParameter(IFuncExpression function, IExpression parameter) {
		viewparser_addFuncExprParameter(function, parameter);
	}

	protected IFuncWithNamedParamExpression viewparser_funcWithNamedParamExpression(Token name) {
		FuncWithNamedParamExpressionImpl function = new FuncWithNamedParamExpressionImpl();
		function.setName(name);
		return function;
	}

	protected IFuncParam viewparser_addFuncParam(IFuncWithNamedParamExpression function, Token name) {
		FuncParamImpl parameter = new FuncParamImpl();
		parameter.setName(name);
		if (function instanceof FuncWithNamedParamExpressionImpl) {
			((FuncWithNamedParamExpressionImpl) function).getParameters().add(parameter);
		}
		return parameter;
	}

	protected ICastExpression createCastExpression(IExpression expression, Token typeName, IExpression length,
			IExpression decimals, Token asKeyword) {
		CastExpressionImpl cast = new CastExpressionImpl();
		cast.setExpression(expression);
		cast.setTypeName(typeName);
		cast.setLengthExpression(length);
		cast.setDecimalsExpression(decimals);
		return cast;
	}

	protected IExpression createSimpleCaseExpression(IExpression operand) {
		CaseExpressionImpl caseExpression = new CaseExpressionImpl();
		caseExpression.setOperand(operand);
		return caseExpression;
	}

	protected IExpression createSearchedCaseExpression() {
		return new CaseExpressionImpl();
	}

	/**
	 * Adds a branch <code>when condition then result</code> to the case expression.
	 */
	protected ICaseWhenExpression addAndReturnNewCaseWhenExpression(IExpression caseExpression, IExpression condition,
			IExpression result) {
		CaseWhenExpressionImpl when = new CaseWhenExpressionImpl();
		when.setCondition(condition);
		when.setResult(result);
		if (caseExpression instanceof CaseExpressionImpl) {
			((CaseExpressionImpl) caseExpression).getWhens().add(when);
		}
		return when;
	}

	protected void addElseExpression(IExpression caseExpression, IExpression elseExpression) {
		if (caseExpression instanceof CaseExpressionImpl) {
			((CaseExpressionImpl) caseExpression).setElseExpression(elseExpression);
		}
	}

	protected IExpressionsContainerExpression createExpressionsContainerExpression() {
		return new ExpressionsContainerExpressionImpl();
	}

	protected void addExpression(IExpressionsContainerExpression container, IExpression expression) {
		if (container instanceof ExpressionsContainerExpressionImpl && expression != null) {
			((ExpressionsContainerExpressionImpl) container).getExpressions().add(expression);
		}
	}

	// ----------------------------------------------------------------------------------------
	// AST: annotations

	protected List<IPreAnnotation> createPreAnnotationList() {
		return new ArrayList<IPreAnnotation>();
	}

	protected void collectPreAnnotation(List<IPreAnnotation> annotations, IPreAnnotation annotation) {
		if (annotations != null && annotation != null) {
			annotations.add(annotation);
		}
	}

	protected IPreAnnotation createPreAnnotation() {
		return new PreAnnotationImpl();
	}

	protected IAnnotationNameValuePair createAnnotationNameValuePair() {
		return new AnnotationNameValuePairImpl();
	}

	protected IAnnotationRecordValue createAnnotationRecordValue() {
		return new AnnotationRecordValueImpl();
	}

	protected IAnnotationArrayValue createAnnotationArrayValue() {
		return new AnnotationArrayValueImpl();
	}

	/**
	 * Appends a name token to the name of the annotation or component.
	 */
	protected void addAnnotationPath(IAnnotationNameValuePair nameValuePair, Token name) {
		if (nameValuePair != null && name != null) {
			nameValuePair.getNameTokenPath().add(name);
		}
	}

	protected void addAnnotationNameValuePair(IAnnotationRecordValue record, IAnnotationNameValuePair component) {
		if (record instanceof AnnotationRecordValueImpl && component != null) {
			((AnnotationRecordValueImpl) record).getComponents().add(component);
		}
	}

	/**
	 * Puts a value into its container: it becomes the value of a name-value pair (annotation or
	 * record component) or an element of an array value.
	 */
	private static void putValue(Object container, IAbstractAnnotationValue value) {
		if (container instanceof AnnotationNameValuePairImpl) {
			((AnnotationNameValuePairImpl) container).setValue(value);
		} else if (container instanceof IAnnotationArrayValue) {
			((IAnnotationArrayValue) container).getValues().add(value);
		}
	}

	protected IAnnotationValue addAnnotationValue(Object container, Token value) {
		AnnotationValueImpl annotationValue = new AnnotationValueImpl();
		annotationValue.setValueToken(value);
		putValue(container, annotationValue);
		return annotationValue;
	}

	/**
	 * Puts a path value (a reference to a constant) into the container.
	 */
	protected IAnnotationValue addAnnotationPathValue(Object container, IPathExpression path) {
		AnnotationValueImpl annotationValue = new AnnotationValueImpl();
		if (path != null) {
			annotationValue.setStartOffset(path.getStartOffset());
			annotationValue.setEndOffset(path.getEndOffset());
		}
		annotationValue.setPath(path);
		putValue(container, annotationValue);
		return annotationValue;
	}

	protected void addAnnotationArrayValue(Object container, IAnnotationArrayValue array) {
		putValue(container, array);
	}

	protected void addAnnotationRecordValue(Object container, IAnnotationRecordValue record) {
		putValue(container, record);
	}
}
