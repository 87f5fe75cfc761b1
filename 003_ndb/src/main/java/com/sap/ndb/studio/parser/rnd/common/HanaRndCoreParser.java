/*
 * Extends TokenCoCoParser with statement-level error recovery and with helpers that code
 * completion uses to find where the parse stands. The constructor resets per-run state, turns
 * resync on and installs a recovery hook; run() resets that state again before each parse. After a
 * syntax error the hook skips to the next ';' or to end of stream, then pops stack frames until it
 * reaches a rule marked continueparse=YES or the root. The helpers walk a stack frame out through
 * its parents, matching rule names against a fixed set of semantic rules or reading a "types" rule
 * property. That property lists types per identifier, with identifiers separated by '@' and the
 * types within one identifier by ','.
 */
package com.sap.ndb.studio.parser.rnd.common;

import com.sap.ndb.studio.parser.rnd.api.types.LocalVariablesCodeCompletionInformation;
import com.sap.ndb.studio.parser.rnd.api.types.SearchServiceInformation;
import com.sap.ndb.studio.parser.rnd.utils.StringUtil;
import com.sap.rnd.rndrt.Category;
import com.sap.rnd.rndrt.IByteCode;
import com.sap.rnd.rndrt.IHaltedCallback;
import com.sap.rnd.rndrt.IParserScanner;
import com.sap.rnd.rndrt.IStackframe;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.TokenCoCoParser;
import com.sap.rnd.rndrt.rtapi.HookResult;
import com.sap.rnd.rndrt.rtapi.IRNDErrorRecoveryHook;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HanaRndCoreParser extends TokenCoCoParser {

    private static final String SEMICOLON = ";"; //$NON-NLS-1$
    private static final String TYPES = "types"; //$NON-NLS-1$
    /**
     * Separates the type lists of successive identifiers in the types property; "a,b@c" describes
     * two identifiers.
     */
    private static final String IDENTFIER_SEPERATOR = "@"; //$NON-NLS-1$
    private static final String TYPE_SEPERATOR = ","; //$NON-NLS-1$
    /**
     * Rule property key the recovery hook looks for; a rule is a place to resume parsing only when
     * this key maps to YES.
     */
    private static final String CONTINUE_PARSE = "continueparse"; //$NON-NLS-1$
    private static final String YES = "YES"; //$NON-NLS-1$
    protected static final String NONE = "NONE"; //$NON-NLS-1$
    protected static final String RULE_TABLE_REF = "table_ref"; //$NON-NLS-1$
    protected static final String RULE_TABLE_TERM = "table_term"; //$NON-NLS-1$
    protected static final String RULE_SCHEMA_NAME = "schema_name"; //$NON-NLS-1$
    protected static final String RULE_SELECT_LIST = "select_list"; //$NON-NLS-1$
    protected static final String RULE_SELECT_INTO_STMT = "select_into_stmt"; //$NON-NLS-1$
    protected static final String RULE_TABLE_VARIABLE = "table_variable"; //$NON-NLS-1$
	protected static final String RULE_PROC_OPEN = "proc_open";
	protected static final String RULE_PROC_CLOSE = "proc_close";
	protected static final String RULE_PROC_FETCH =  "proc_fetch";
	protected static final String RULE_PROC_ASSIGN = "proc_assign";
    
    private SearchServiceInformation searchServiceInformation;// Used for search service code completion
    private boolean isSemanticCodeCompletionSupported = false;
    /**
     * Static and returned as is by getSemanticRules, so any change a caller makes to this set is
     * seen by every parser instance.
     */
    private static Set<String> semanticRules= new HashSet<String>(Arrays.asList(
    		new String[] { RULE_TABLE_REF, RULE_SCHEMA_NAME, RULE_TABLE_TERM, RULE_SELECT_LIST, RULE_SELECT_INTO_STMT, RULE_TABLE_VARIABLE, RULE_PROC_OPEN, RULE_PROC_CLOSE, RULE_PROC_FETCH,RULE_PROC_ASSIGN}));
    private LocalVariablesCodeCompletionInformation localVariablesCodeCompletionInformation;// Used for local variables code completion
    

    public HanaRndCoreParser(IByteCode byte_code, IParserScanner scanner) {
        super(byte_code, scanner);
        init();
        // The recovery hook reads this flag; when it is false the hook stops at once without
        // skipping any tokens.
        m_resync = true;// Set the error recovery
        setErrorRecoveryHook();
    }
    
    public Set<String> getSemanticRules() {
		return semanticRules;
	}

	protected void init() {
		searchServiceInformation = null;
		localVariablesCodeCompletionInformation = null;
		// Set on every init, so each run begins with this limit even if it was changed after
		// construction.
		this.setMaxPathsChecked(10000);
	}

	protected static boolean shouldIgnoreCompletion(String completion) {
		// A null completion throws here; an empty one is kept because it does not start with '#'.
		return completion.startsWith("#");
	}

	/**
     * This method returns TRUE if the current token lexical is '.'
     *
     * @param token :current token
     * @return TRUE if the lexical value of the current token is '.' otherwise FALSE
     */
    public static final boolean IsTokenEqualsDot(Token token)
    {
        if (token == null)
        {
            return false;
        }

        // Matches only a lexeme that is exactly ".", so "..", for example, gives false.
        return token.m_lexem.equals("."); //$NON-NLS-1$
    }



	public boolean isStartOfStatement(Token token) {
		boolean isStartOfStatement = false;
		if (token == null) {
			return false;
		}
		Token prevToken = getPreviousToken(token);
		// True only when the token directly before is ';'; any other preceding token leaves the
		// result false.
		if (prevToken != null && prevToken.m_lexem.equals(SEMICOLON)) {
			isStartOfStatement = true;
		}
		return isStartOfStatement;
	}
	
	
	/**
     * This method returns TRUE if the current token lexical is ':'
     *
     * @param token current token
     * @return TRUE if the lexical value of the current token is ':' otherwise FALSE
     * In case of '::' the method will return true only for the first ':'  
     */
    public boolean isTokenEqualsColon(Token token) {
    	Token currentToken = token;
    	boolean isStartWithColon = false;
		// The token must not be null, since its lexeme is read before any check.
		if (currentToken.m_lexem.equals(":")) { //$NON-NLS-1$
			Token prevToken = getPreviousToken(currentToken);
			// For "::" the first colon passes and the second fails because its predecessor is ':';
			// each later colon in ":::" fails the same way.
			if (prevToken == null || (prevToken != null && !prevToken.m_lexem.equals(":"))) {
				isStartWithColon = true;
			}
		}
		return isStartWithColon;
	}

	private void setErrorRecoveryHook() {
        setErrorRecoveryHook(new IRNDErrorRecoveryHook() {

            public HookResult invoke() {

                // With resync off or no stack frame there is nothing to unwind, so the hook
                // records the scanner state as the new origin and stops.
                if (!m_resync || getContext().getStackframe() == null) {
                    m_current.storeCurrentPositionAsOriginClearingInstructions(m_scanner.getStateCopy());
                    return HookResult.STOP;
                }

                // ignore all tokens until end of stream or ";" detected
                while (getCurrentToken().m_num != 2 && !getCurrentToken().m_lexem.equals(SEMICOLON)) {
                    nextToken();
                }

                // when the end of stream reached -> do not call recover again
                if (getCurrentToken().m_num == 2) {
                    m_current.storeCurrentPositionAsOriginClearingInstructions(m_scanner.getStateCopy());
                    return HookResult.STOP;
                }

                // skip the ';' and unwind to the nearest rule that allows parsing to continue
                nextToken();

                // Pops frames while the current one has rule info, lacks continueparse=YES and
                // still has a parent, so the root frame is never popped.
                while (getContext().getStackframe().getRuleInfo() != null
                        && !(getContext().getStackframe().getRuleInfo().getRuleProperties().get(CONTINUE_PARSE) != null && getContext()
                                .getStackframe().getRuleInfo().getRuleProperties().get(CONTINUE_PARSE).equals(YES))
                        && getContext().getStackframe().getParent() != null) {
                    returnFromOneStackframe();
                }

                m_current.storeCurrentPositionAsOriginClearingInstructions(m_scanner.getStateCopy());
                // Reaching the root means no rule allows resuming, so parsing stops; otherwise
                // DONE lets it go on from the unwound frame.
                if (getContext().getStackframe().getParent() == null) {
                    return HookResult.STOP;
                }
                return HookResult.DONE;
            }
        });
    }

    @Override
    public boolean run(int complition_mode, IHaltedCallback halted, int HALTED_INTERVAL) {
        // Clears both completion fields before every parse, so values given through the setters
        // before run() do not carry into the run.
        init();
        return super.run(complition_mode, halted, HALTED_INTERVAL);
    }

    protected void setResync(boolean b) {
        this.m_resync = b;

    }
    
    public SearchServiceInformation getSearchServiceInformation() {
        return searchServiceInformation;
    }

    public void setSearchServiceInformation(SearchServiceInformation searchServiceInformation) {
        this.searchServiceInformation = searchServiceInformation;
    }

    public LocalVariablesCodeCompletionInformation getLocalVariablesCodeCompletionInformation() {
        return this.localVariablesCodeCompletionInformation;
    }

    public void setLocalVariablesCodeCompletionInformation(
            LocalVariablesCodeCompletionInformation localVariablesCodeCompletionInformation) {
        this.localVariablesCodeCompletionInformation = localVariablesCodeCompletionInformation;
    }
    
    public void setIsSemanticCodeCompletionSupported(boolean isSemanticCodeCompletionSupported) {
    	this.isSemanticCodeCompletionSupported = isSemanticCodeCompletionSupported;
    }
    
    public boolean getIsSemanticCodeCompletionSupported() {
    	return isSemanticCodeCompletionSupported;
    }
    
    /**
     * Checks whether the current stack frame or any of its parent stack frames and their parent stack
     * frames are equals to the rule name
     *
     * @param stackframe
     *            - stack frame
     * @param ruleName
     *            - the rule name to be checked
     * @return TRUE if there is a stack frame with this given name, otherwise FALSE
     */
    public static boolean isRuleNameInHierarchy(IStackframe stackframe, String ruleName) {

        // The do-while examines the given frame before any parent, so a null stackframe, or a
        // frame without rule info, throws instead of returning false.
        IStackframe localStackFram = stackframe;
        do {
            String currentRuleName = localStackFram.getRuleInfo().getRuleName();

            if (currentRuleName.equals(ruleName)) {
                return true;
            }

            localStackFram = localStackFram.getParent();

        } while (localStackFram != null);

        return false;
    }
    
    /**
     * Checks whether the current stack frame or any of its parent stack frames and their parent stack
     * frames are equals to one of in the rule names list
     *
     * @param stackframe
     *            - stack frame
     * @param ruleNames
     *            - the rule names list to be checked
     * @return TRUE if there is a stack frame with this given name, otherwise FALSE
     */
    public static boolean isRuleNameInHierarchy(IStackframe stackframe, Set<String> ruleNames) {
        IStackframe localStackFram = stackframe;
        do {
            String ruleName = localStackFram.getRuleInfo().getRuleName();
            if (ruleNames.contains(ruleName)) {
                return true;
            }

            localStackFram = localStackFram.getParent();

        } while (localStackFram != null);

        return false;
    }
    
    /**
     * Same outward walk, but checked against getSemanticRules(), which is public and not final, so
     * a subclass can widen or narrow the set.
     */
    protected final boolean isRuleNameInHierarchy(IStackframe stackframe) {

		IStackframe localStackFram = stackframe;
		do {
			 String ruleName = localStackFram.getRuleInfo().getRuleName();

	            if (getSemanticRules().contains(ruleName)) {
	                return true;
	            }

			localStackFram = localStackFram.getParent();

		} while (localStackFram != null);

		return false;
	}
    
    /**
     * Returns the innermost matching semantic rule name, because the walk goes from the given
     * frame outward, or null if none is found.
     */
    protected final String getRuleNameInHierarchy(IStackframe stackframe) {

		IStackframe localStackFram = stackframe;
		do {
			String ruleName = localStackFram.getRuleInfo().getRuleName();

			if (getSemanticRules().contains(ruleName)) {
				return ruleName;
			}

			localStackFram = localStackFram.getParent();

		} while (localStackFram != null);

		return null;
	}
    
	/**
	 * The innermost frame whose properties contain "types" decides the result, and outer frames
	 * are not looked at after that. The index is 0 unless the rule lists more than one identifier;
	 * then it is 1 if an identifier token occurs in the rule before the current token. With types
	 * "A@B,C" and an identifier already typed in the rule, the index is 1 and the result is [B,
	 * C].
	 */
	protected final List<String> getArtifactTypes(IStackframe stackframe,
			Token currentToken) {
		int artifactIndex = 0;
		IStackframe localStackFram = stackframe;
		do {
			Map<String, String> ruleProperties = localStackFram.getRuleInfo()
					.getRuleProperties();
			if (ruleProperties != null && !ruleProperties.isEmpty()) {
				String type = ruleProperties.get(TYPES);
				if (type != null) {
					int numberOfArtifacts = getNumberOfArtifatcsInRule(ruleProperties);
					// Only 0 or 1 can be chosen, so for a rule with three or more identifiers the
					// third list is never returned from here.
					if (numberOfArtifacts > 1) {
						artifactIndex = getArtifactIndexInRule(localStackFram,
								currentToken);
					}
					return getArtifactTypes(ruleProperties, artifactIndex);
				} 
			}
			localStackFram = localStackFram.getParent();
		} while (localStackFram != null);
		return Collections.emptyList();
	}
	
	protected static boolean isSemanticSearchRelevant(final List<String> artifactsTypes) {
		// A NONE entry in the type list turns semantic search off for that position.
		return !artifactsTypes.contains(NONE);
	}

	protected static List<List<String>> getArtifactsTypes(Map<String, String> ruleProperties) {
		String identfierTypes[];
		String identiferTypesStr;
		List<List<String>> artifactsTypes = new ArrayList<List<String>>(1);
		final String identifersTypesStr = ruleProperties.get(TYPES);
		// Splitting "a,b@c" on '@' and then on ',' yields [[a, b], [c]]; each inner list is a
		// fresh ArrayList that callers may modify.
		identfierTypes = StringUtil.split(identifersTypesStr, IDENTFIER_SEPERATOR);
		final int indetifiersTypesSize = identfierTypes.length;
		for (int indetifiersTypesIndex = 0; indetifiersTypesIndex < indetifiersTypesSize; indetifiersTypesIndex++) {
			identiferTypesStr = identfierTypes[indetifiersTypesIndex];
			String[] identfierTypesArray = StringUtil.split(identiferTypesStr, TYPE_SEPERATOR);
			List<String> artifactTypes = new ArrayList<String>(Arrays.asList(identfierTypesArray));
			artifactsTypes.add(artifactTypes);
		}
		return artifactsTypes;
	}

	protected static List<String> getArtifactTypes(final Map<String, String> ruleProperties, int index) {
		List<List<String>> artifactsTypes = getArtifactsTypes(ruleProperties);
		if (!artifactsTypes.isEmpty()) {
			// The index must be below the number of '@' groups or get throws; the call from
			// getArtifactTypes(stackframe, token) only passes 1 when the count is above 1.
			return artifactsTypes.get(index);
		} else {
			return Collections.emptyList();
		}
	}

	protected static List<String> getArtifactTypes(final Map<String, String> ruleProperties) {
		return getArtifactTypes(ruleProperties, 0);
	}

	protected static int getNumberOfArtifatcsInRule(
			Map<String, String> ruleProperties) {
		final String identifersTypesStr = ruleProperties.get(TYPES);
		final String[] identifierTypes = StringUtil.split(identifersTypesStr, IDENTFIER_SEPERATOR);
		// Returns the number of '@'-separated groups, which getArtifactTypes compares with 1 to
		// decide whether a position lookup is needed.
		return identifierTypes.length;
		
	}
	
	protected final int getArtifactIndexInRule(IStackframe stackframe,
			Token currentToken) {
		// Rejects a null token and any token whose m_num is not 0 with IllegalStateException
		// instead of returning a default.
		if (currentToken == null
				|| currentToken.m_num != 0) {
			throw new IllegalStateException();
		}
		int result = 0;

		int firstTokenIndex = stackframe.getFirstTokenIndex();
		@SuppressWarnings("deprecation")
		final List<Token> tokens =  m_scanner.getInput();
		// If the token is not found in the input, indexOf gives -1, the loop does not run and the
		// index stays 0.
		int currentTokenIndex = tokens.indexOf(currentToken);
		int tokensSize = tokens.size();
		for (int tokenIndex = firstTokenIndex; tokenIndex < currentTokenIndex; tokenIndex++) {
			// find schema name
			if (tokenIndex < tokensSize) {
				Token token = getTokenAt(tokenIndex);
				// The first identifier-category token between the rule start and the current token
				// settles the index at 1; later tokens are not examined.
				if (token.getCategory().equals(Category.CAT_IDENTIFIER)) {
					result = 1;
					break;
				} 

			}
		}
		return result;
	}
	
	protected final Token getPreviousToken(Token token) {
		// The position comes from indexOf on getTokens(), so the lookup uses the first token in
		// the list that equals the argument.
		int previousTokenIndex = getTokens().indexOf(token) - 1;
		Token previousToken = getTokenAt(previousTokenIndex);
		return previousToken;
	}
	
	   protected final String getTokenNameUS(short matched_terminal) {
	        final String match = getByteCodeTokenInfo().getTokenNameUS(matched_terminal);
	        return match;
	    }  
}
