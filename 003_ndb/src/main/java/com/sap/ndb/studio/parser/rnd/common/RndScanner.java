package com.sap.ndb.studio.parser.rnd.common;

import com.sap.rnd.rndrt.CursorPos;
import com.sap.rnd.rndrt.IRNDRawScanner;
import com.sap.rnd.rndrt.ITokenIndexResolver;
import com.sap.rnd.rndrt.Scanner;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.util.ScannerCoCoInserter;

public abstract class RndScanner extends Scanner {

	int				relevantTokenLowBoundary;

	IRNDRawScanner	mrs;

	public RndScanner(ITokenIndexResolver tir) {
		super(tir);
	}

	/**
	 * Initialize scanner with a raw input string; to be called BEFORE calling
	 * {@link #getNextToken(int)}
	 * 
	 * @param s
	 *            raw input string, zero-terminated if not already
	 * @param start_pos
	 *            position to start scanning from
	 * @param codeCompletionPos
	 *            position where the code completion marker is inserted
	 */
	@SuppressWarnings("all")
	public void setInput(String s, CursorPos start_pos, CursorPos codeCompletionPos) {
		resetInput();
		// make sure the input is zero-terminated
		if (!s.endsWith("\0")) s = s + "\0";
		// mrs must be assigned before this call; it fills m_input from s.
		mrs.tokenize(m_input, m_completion_prefix, s, start_pos, codeCompletionPos, this.getTokenIndexResolver());
		ScannerCoCoInserter scci = new ScannerCoCoInserter();
		// The completion marker goes into the already tokenized m_input, so this call must follow
		// tokenize.
		scci.insertCodeCompletionPosition(m_input, codeCompletionPos, relevantTokenLowBoundary, this.getTokenIndexResolver());
		// Reading restarts at the first token.
		m_state.m_input_pos = 0;
	}

	public int getNextToken(int nestingLevel) {

		assert hasMoreToken();
		// Comment tokens are skipped. The value returned is a token index, and the position then
		// points past it.
		while (isComment(((Token) m_input.get(m_state.m_input_pos)).m_num))
			m_state.m_input_pos++;
		return m_state.m_input_pos++;
	}

	public abstract boolean isComment(short token_num);
}
