package com.sap.ndb.studio.cds.editor.internal.parser.versions;

import com.sap.rnd.rndrt.IStackframe;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.rtapi.HookResult;
import com.sap.rnd.rndrt.rtapi.IRNDErrorRecoveryHook;

import java.util.List;
import java.util.Map;

/**
 * Error recovery of the CDS DDL parsers. On a syntax error the erroneous tokens up to the end of
 * the statement (the next ';') are skipped, and the rule stack is unwound to the nearest rule that
 * is marked to continue parsing (rule property continueparse=YES), so the next statement or
 * element is parsed normally. At the end of the input, or when no such rule is on the stack, the
 * recovery stops.
 */
public class DdlErrorRecoveryHook implements IRNDErrorRecoveryHook {

	private static final String SEMICOLON = ";"; //$NON-NLS-1$
	private static final String CONTINUE_PARSE = "continueparse"; //$NON-NLS-1$
	private static final String YES = "YES"; //$NON-NLS-1$
	/** Token number of the end of the input. */
	private static final int EOF = 2;

	private final BaseCdsDdlParser parser;

	/**
	 * @param parser
	 *            the parser whose errors this hook recovers from
	 */
	public DdlErrorRecoveryHook(BaseCdsDdlParser parser) {
		this.parser = parser;
	}

	public HookResult invoke() {
		if (parser.getContext().getStackframe() == null) {
			parser.storeCurrentPositionAsOriginClearingInstructionsOnErrorRecovery();
			return HookResult.STOP;
		}
		// the erroneous tokens of the statement are marked and skipped
		Token token = parser.getCurrentToken();
		while (token != null && token.m_num != EOF && !SEMICOLON.equals(token.m_lexem)) {
			parser.skipTokenPublic();
			token = parser.getCurrentToken();
		}
		if (token == null || token.m_num == EOF) {
			parser.storeCurrentPositionAsOriginClearingInstructionsOnErrorRecovery();
			return HookResult.STOP;
		}
		// the ';' closes the statement: go on behind it
		List<Token> tokens = parser.getTokens();
		int next = tokens.indexOf(token) + 1;
		if (next >= tokens.size()) {
			parser.storeCurrentPositionAsOriginClearingInstructionsOnErrorRecovery();
			return HookResult.STOP;
		}
		parser.setCurrentTokenIndex(tokens.get(next));
		// unwind to the nearest rule that lets parsing continue; the root frame is never left
		IStackframe frame = parser.getContext().getStackframe();
		while (frame.getRuleInfo() != null && !continuesParse(frame) && frame.getParent() != null) {
			parser.returnFromOneStackframeForErrorRecoveryPublic();
			frame = parser.getContext().getStackframe();
		}
		parser.storeCurrentPositionAsOriginClearingInstructionsOnErrorRecovery();
		if (frame.getParent() == null) {
			return HookResult.STOP;
		}
		return HookResult.DONE;
	}

	private static boolean continuesParse(IStackframe frame) {
		Map<String, String> properties = frame.getRuleInfo().getRuleProperties();
		return properties != null && YES.equals(properties.get(CONTINUE_PARSE));
	}
}
