/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves: the parser that
 * runs a grammar's byte code and calls the semantic actions of the generated resolvers.
 *
 * The grammars' byte code (*.pad) and its format are not available, so the parse driver is a plain
 * stand-in: setInput() scans the input and sets up the root frame, and run() then reports that it
 * could not parse (it returns false, reads no token, collects no completion paths and calls no
 * semantic action). The state a parse works on - the path, its frames, the tokens they matched,
 * the completion paths, the hooks - is real and holds what is set.
 */
package com.sap.rnd.rndrt.resolver.base;

import com.sap.rnd.rndrt.CursorPos;
import com.sap.rnd.rndrt.ErrorState;
import com.sap.rnd.rndrt.IByteCode;
import com.sap.rnd.rndrt.IHaltedCallback;
import com.sap.rnd.rndrt.IParserScanner;
import com.sap.rnd.rndrt.IRNDContext;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.IStackframe;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.internal.ByteCode;
import com.sap.rnd.rndrt.rtapi.HookResult;
import com.sap.rnd.rndrt.rtapi.IRNDErrorRecoveryHook;
import com.sap.rnd.rndrt.rtapi.IRNDMatchHook;
import com.sap.rnd.rndrt.rtapi.IRNDMatchProcessingOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Base of the parsers. A parser reads the tokens of its scanner along paths through the grammar;
 * each path has a stack of frames, one per active rule, built by {@link #createFrame(short, IRuleInfo)}
 * (which generated resolvers override to attach their semantic actions). Hooks let subclasses take
 * part in matching and in error recovery.
 */
public abstract class Parser implements IRNDMatchProcessingOptions {

	private static final String CONTINUE_PARSE = "continueparse"; //$NON-NLS-1$
	private static final String YES = "YES"; //$NON-NLS-1$

	/** The scanner the tokens come from. */
	public IParserScanner m_scanner;

	/** The path being parsed. */
	public Path m_current;

	/** Whether the parser resynchronises after a syntax error (through the error recovery hook). */
	public boolean m_resync;

	/** Whether the parser traces what it does. */
	public boolean TRACING_ENABLED;

	private final IByteCode byteCode;

	/** Paths waiting while the parser follows another one (nondeterministic branches). */
	private final List<Path> m_non_det_pool = new ArrayList<Path>();

	private final List<IRNDPath> completionPaths = new ArrayList<IRNDPath>();

	private IRNDErrorRecoveryHook errorRecoveryHook;

	private IRNDMatchHook matchHook;

	private int maxPathsChecked = Integer.MAX_VALUE;

	private boolean actionDisabledDuringErrorReplay;

	private int completionMode;

	private String completionPrefix;

	private CursorPos completionPos;

	private boolean caseInsensitiveCompletion;

	private boolean vmProceed;

	private int lastMatchedTokenIndex = -1;

	/**
	 * @param byte_code
	 *            the grammar; may be null, then the parser can scan but not parse
	 * @param scanner
	 *            the token source
	 */
	public Parser(IByteCode byte_code, IParserScanner scanner) {
		this.byteCode = byte_code;
		this.m_scanner = scanner;
		resetPath();
	}

	/**
	 * The n-th (1-based) token the rule of the given frame matched.
	 *
	 * @return the token, or null if the rule matched fewer tokens
	 */
	public static Token getTok(Parser parser, Stackframe frame, int n) {
		return parser.getTokenAt(frame.matchedTokenIndex(n));
	}

	/**
	 * The token at an index of the parser's tokens, read by a frame's semantic action (for example
	 * the frame's first token, {@link Stackframe#getFirstTokenIndex()}).
	 *
	 * @param parser
	 *            the parser
	 * @param frame
	 *            the frame reading the token
	 * @param tokenIndex
	 *            index in the scanned tokens
	 * @return the token, or null if there is none at that index
	 */
	public static Token getTokenAt(Parser parser, Stackframe frame, int tokenIndex) {
		return parser.getTokenAt(tokenIndex);
	}

	/**
	 * Creates the frame for a rule. Generated resolvers override this to give each rule its
	 * attributes, locals and semantic actions; the base frame has none.
	 *
	 * @param frame_num
	 *            the frame number the byte code assigns to the call site
	 * @param rule_info
	 *            the rule
	 */
	protected FramePtr createFrame(short frame_num, IRuleInfo rule_info) {
		Stackframe base = m_current == null || m_current.m_BP == null ? null : m_current.m_BP.ptr();
		return new FramePtr(new UserStackframeT<NullFrame, NullFrame>(Stackframe.nullFrame, new NullFrame(), base, rule_info));
	}

	/**
	 * Scans the source and gets ready to parse it.
	 *
	 * @param source
	 *            the source text
	 * @param start_pos
	 *            the position of the source's first character
	 * @param completion_pos
	 *            the code completion position, or null for a plain parse
	 * @param completion_prefix
	 *            the text before the completion position that is to be completed, or null
	 */
	public void setInput(String source, CursorPos start_pos, CursorPos completion_pos, String completion_prefix) {
		this.completionPos = completion_pos;
		this.completionPrefix = completion_prefix;
		m_scanner.setInput(source, start_pos, completion_pos);
		resetPath();
	}

	/**
	 * Resets the state of a parse: a fresh path at the first token, no completion paths, no waiting
	 * paths. Subclasses extend it to reset their own state; {@link #run(int, IHaltedCallback, int)}
	 * calls it first.
	 */
	protected void init() {
		completionPaths.clear();
		m_non_det_pool.clear();
		vmProceed = false;
		lastMatchedTokenIndex = -1;
		resetPath();
	}

	private void resetPath() {
		UserStackframeT<NullFrame, NullFrame> root = new UserStackframeT<NullFrame, NullFrame>(Stackframe.nullFrame,
				new NullFrame(), null, null);
		m_current = new Path(new FramePtr(root), 0, -1);
	}

	/**
	 * Parses the input given to {@link #setInput(String, CursorPos, CursorPos, String)}.
	 *
	 * @param completion_mode
	 *            a {@link TokenCoCoParser.CompletionModes} value
	 * @param halted
	 *            asked every HALTED_INTERVAL steps whether to go on; may be null
	 * @param HALTED_INTERVAL
	 *            number of steps between two questions
	 * @return true if the input was parsed; false if it could not be
	 */
	public boolean run(int completion_mode, IHaltedCallback halted, int HALTED_INTERVAL) {
		init();
		this.completionMode = completion_mode;
		// The byte code cannot be executed (its format is not available), so no step is made: the
		// path stays before the first token and the run reports that it could not parse.
		return false;
	}

	/**
	 * Parses the input without code completion.
	 *
	 * @return true if the input was parsed; false if it could not be
	 */
	public boolean run() {
		return run(TokenCoCoParser.CompletionModes.COMPL_MODE_NONE.getValue(), null, Integer.MAX_VALUE);
	}

	/**
	 * @return the current place of the parse
	 */
	public IRNDContext getContext() {
		return m_current;
	}

	/**
	 * @return the token at hand (the lookahead of the current path), or null if there is none
	 */
	public Token getCurrentToken() {
		return getTokenAt(m_current.m_la_index);
	}

	/**
	 * @return the frame of the current path
	 */
	public IStackframe getCurrentStackframe() {
		return m_current.getStackframe();
	}

	/**
	 * @return the scanned tokens
	 */
	@SuppressWarnings("deprecation")
	public List<Token> getTokens() {
		if (m_scanner == null) {
			return Collections.emptyList();
		}
		return m_scanner.getInput();
	}

	/**
	 * @return the token at that index of the scanned tokens, or null if there is none
	 */
	public Token getTokenAt(int index) {
		List<Token> tokens = getTokens();
		if (index < 0 || index >= tokens.size()) {
			return null;
		}
		return tokens.get(index);
	}

	/**
	 * @return the index of the last token matched, or -1 if none was
	 */
	public int getLastMatchedTokenIndex() {
		return lastMatchedTokenIndex;
	}

	/**
	 * @return the index of the next token to be matched (the lookahead)
	 */
	public int getNextTokenIndex() {
		return m_current.m_la_index;
	}

	/**
	 * Moves the current path to the next token the scanner delivers.
	 */
	protected void nextToken() {
		if (!m_scanner.hasMoreToken()) {
			return;
		}
		m_current.m_la_index = m_scanner.getNextToken(0);
		Token token = getCurrentToken();
		if (token != null) {
			m_current.setPathLATokenNum(token.m_num);
		}
	}

	/**
	 * Skips the token at hand during error recovery: it is marked erroneous and the path moves on.
	 */
	protected void skipToken() {
		Token token = getCurrentToken();
		if (token != null) {
			token.m_err_state = ErrorState.Erroneous;
		}
		nextToken();
	}

	/**
	 * Leaves the current frame: the path goes on in the calling rule, after the call. The root frame
	 * is never left.
	 */
	protected void returnFromOneStackframe() {
		Stackframe frame = m_current.m_BP.ptr();
		Stackframe parent = frame.parentFrame();
		if (parent == null) {
			return;
		}
		m_current.m_PC_index = frame.returnPC();
		m_current.m_BP = new FramePtr(parent);
	}

	/**
	 * Sets the program counter of the current path.
	 */
	protected void repositionPCtoIndex(int pc) {
		m_current.m_PC_index = pc;
	}

	/**
	 * Sets the program counter of the current path back to the start of its rule.
	 */
	protected void repositionPCtoRuleStart() {
		m_current.m_PC_index = m_current.m_BP.ptr().ruleStartPC();
	}

	/**
	 * Lets the parser go on with the current path after a hook changed it.
	 */
	protected void setVMProceed() {
		vmProceed = true;
	}

	/**
	 * Matches the token at hand against the terminal of the given match instruction. The match hook
	 * is asked first. On a match the token is recorded in the current frame and the path moves on.
	 *
	 * @param match_instruction_number
	 *            index of the match instruction in the byte code
	 * @param is_strict
	 *            false lets a word-like token (keyword or identifier) match by its text as well
	 * @return whether the token matched
	 */
	protected boolean match(short match_instruction_number, boolean is_strict) {
		if (matchHook != null && matchHook.invoke(this) == HookResult.PATHFAILED) {
			return false;
		}
		Token token = getCurrentToken();
		if (token == null) {
			return false;
		}
		short terminal = (short) getByteCode().instruction(match_instruction_number).m_arg;
		boolean matched = token.m_num == terminal;
		if (!matched && !is_strict) {
			String name = getByteCodeTokenInfo().getTokenNameUS(terminal);
			matched = name != null && name.equalsIgnoreCase(token.m_lexem);
		}
		if (matched) {
			m_current.m_BP.ptr().addMatchedToken(m_current.m_la_index);
			onCommitMatch(m_current);
			nextToken();
		}
		return matched;
	}

	/**
	 * Called when a match is committed; records the matched token as the last one. Subclasses
	 * extend it to inspect the token.
	 */
	protected void onCommitMatch(IRNDContext context) {
		lastMatchedTokenIndex = context.getTokenIndex();
	}

	/**
	 * During error recovery, tells how many frames to leave so that parsing can resume with the
	 * given terminal: up to the nearest rule marked continueparse=YES, or none if there is no such
	 * rule.
	 */
	protected int determineStackLevelsToPopViaByFollowSet(IStackframe stackframe, short match) {
		int level = 0;
		IStackframe frame = stackframe;
		while (frame != null && frame.getRuleInfo() != null) {
			Map<String, String> properties = frame.getRuleInfo().getRuleProperties();
			if (properties != null && YES.equals(properties.get(CONTINUE_PARSE))) {
				return level;
			}
			level++;
			frame = frame.getParent();
		}
		return 0;
	}

	/**
	 * Records a path whose completion data is to be offered.
	 */
	protected void recordCompletionPath(IRNDPath path) {
		if (!completionPaths.contains(path) && completionPaths.size() < maxPathsChecked) {
			completionPaths.add(path);
		}
	}

	/**
	 * @return the paths recorded for code completion by the last run
	 */
	public List<IRNDPath> getCompletionPaths() {
		return completionPaths;
	}

	public void setErrorRecoveryHook(IRNDErrorRecoveryHook hook) {
		this.errorRecoveryHook = hook;
	}

	public void setMatchHook(IRNDMatchHook hook) {
		this.matchHook = hook;
	}

	/**
	 * Limits the number of paths a run follows.
	 */
	public void setMaxPathsChecked(int maxPathsChecked) {
		this.maxPathsChecked = maxPathsChecked;
	}

	/**
	 * Whether semantic actions are left out when paths are replayed after a syntax error.
	 */
	public void setisActionDisabledDuringErrorReplay(boolean disabled) {
		this.actionDisabledDuringErrorReplay = disabled;
	}

	/**
	 * @return the grammar's byte code, or null
	 */
	public ByteCode getByteCode() {
		return (ByteCode) byteCode;
	}

	/**
	 * @return the grammar's token table, or null if there is no byte code
	 */
	public IByteCode getByteCodeTokenInfo() {
		return byteCode;
	}

	/**
	 * @return whether a completion prefix matches a token regardless of case
	 */
	public boolean getIsCaseInsensitiveCompletion() {
		return caseInsensitiveCompletion;
	}

	/**
	 * @param caseInsensitive whether a completion prefix matches a token regardless of case
	 */
	public void setIsCaseInsensitiveCompletion(boolean caseInsensitive) {
		this.caseInsensitiveCompletion = caseInsensitive;
	}

	/**
	 * @return whether this run checks the text for errors, that is, it was started without a
	 *         completion position
	 */
	public boolean getFlagCheckError() {
		return completionPos == null;
	}
}
