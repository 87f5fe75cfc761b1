/*
 * Tokenizes SQL text into the inherited token list, adds a code completion token, and then hands
 * the parser token indices one by one while stepping over comments and annotations. setInput
 * resets m_state.m_input_pos, so it must run before getNextToken.
 */
package com.sap.ndb.studio.sql.parser.common;

import com.sap.ndb.studio.parser.rnd.ParserPlugin;
import com.sap.rnd.rndrt.CursorPos;
import com.sap.rnd.rndrt.ITokenIndexResolver;
import com.sap.rnd.rndrt.Scanner;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.util.ScannerCoCoInserter;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;

public class SQLScanner extends Scanner {

	private String source;
	
	public SQLScanner(ITokenIndexResolver tir) {
		super(tir);
	}
	
	public void setInput(String input, CursorPos start_pos, CursorPos codeCompletionPos) {
		resetInput();
		
		// A missing \0 terminator is appended, so "SELECT 1" becomes "SELECT 1\0".
		if (!input.endsWith("\0")) {
			input += "\0";
		}
		source = input; 

		IDocument doc = new Document(source);
		int offset = 0;
		try {
			if (codeCompletionPos != null) {
				int startOffset = doc.getLineOffset(codeCompletionPos.m_line - 1);
				offset = startOffset + codeCompletionPos.m_column - 1;				
			}
		} catch (BadLocationException e) {
			ParserPlugin.getLogger().error(e.getLocalizedMessage());
		}
		
		SQLParserRawScannerImplre2j mrs = new SQLParserRawScannerImplre2j();

		mrs.tokenize(m_input, m_completion_prefix, input, start_pos, codeCompletionPos, getTokenIndexResolver());
		(new ScannerCoCoInserter()).insertCodeCompletionPosition(m_input, codeCompletionPos,
		SQLParserTokens.NUM_DUMMY, getTokenIndexResolver(), offset);
		m_state.m_input_pos = 0;
	}

	/**
	 * With tokens [COMMENT1, ID] at position 0, this returns 1 and leaves the position at 2; the
	 * loop itself has no end check.
	 */
	public int getNextToken(int nestingLevel)
	  {
	    assert hasMoreToken();
	    for( ;; )
	    {
	      Token t = m_input.get(m_state.m_input_pos);
	      switch( t.m_num )
	      {
	        case SQLParserTokens.NUM_COMMENT2:
	        case SQLParserTokens.NUM_COMMENT1:
	        case SQLParserTokens.NUM_ANNOTATION:
	          m_state.m_input_pos++;
	          break;
	        default: return m_state.m_input_pos++;
	      }
	    }
	  }

	public String getSource() {
		return source;
	}	
}
