package com.sap.ndb.studio.xse.editor.parser.common;

import com.sap.ndb.studio.xse.editor.parser.generatedfiles.OSDLParserRawScannerImpl;
import com.sap.ndb.studio.xse.editor.parser.generatedfiles.OSDLParserTokens;
import com.sap.rnd.rndrt.CursorPos;
import com.sap.rnd.rndrt.ITokenIndexResolver;
import com.sap.rnd.rndrt.Scanner;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.util.ScannerCoCoInserter;

/**
 * 
 * OSDL scanner implementation
 *
 *
 */
public class OSDLScanner extends Scanner {

	public OSDLScanner(ITokenIndexResolver tir) {
		super(tir);
	}

	@Override
	public void setInput(String prefix, CursorPos startPos, CursorPos completionPos) {

		// Runs before tokenizing, so the tokens added below are not cleared afterwards.
		resetInput();

		// PAD can only scan until EOF (and in particular, the PAD can only scan input that ends with a '\0')
		if (!prefix.endsWith("\0"))
			prefix += "\0";

		OSDLParserRawScannerImpl mrs = new OSDLParserRawScannerImpl();
		mrs.tokenize(m_input, m_completion_prefix, prefix, startPos, completionPos, getTokenIndexResolver());

		// Add the code completion token at the code completion position.
		ScannerCoCoInserter inserter = new ScannerCoCoInserter();
		// Runs after tokenizing, because the completion marker is placed among the tokens already
		// in m_input.
		inserter.insertCodeCompletionPosition(m_input, completionPos, OSDLParserTokens.NUM_COLON, getTokenIndexResolver());

		// Reading restarts at the first token.
		m_state.m_input_pos = 0;
	}

	@Override
	public int getNextToken(int nt_backslash) {
		assert (hasMoreToken());

		// skip comment tokens
		while (true) {
			// Comment tokens of both kinds are stepped over. The index of the first other token is
			// returned, and the position moves past it.
			switch (((Token) m_input.get(m_state.m_input_pos)).m_num) {
			case OSDLParserTokens.NUM_COMMENT2:
			case OSDLParserTokens.NUM_COMMENT1:
				m_state.m_input_pos++;
				continue;
			default:
				return m_state.m_input_pos++;
			}
		}

	}

}
