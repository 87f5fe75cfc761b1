package com.sap.ndb.studio.cds.editor.ui.editor.coloring;

import com.sap.cds.ddl.internal.parser.DdlScanner;
import com.sap.cds.ddl.parser.IDdlParser;
import com.sap.cds.ddl.parser.TokenUtil;
import com.sap.ndb.studio.cds.editor.internal.util.StmtUtil;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.ui.syntaxcoloring.synchronous.internal.SynchronousColoringWordRule;
import com.sap.rnd.ui.syntaxcoloring.synchronous.internal.SynchronousDamageRepairer;

import java.util.List;

import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocumentExtension4;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITypedRegion;
import org.eclipse.jface.text.Region;
import org.eclipse.jface.text.rules.RuleBasedScanner;
import org.eclipse.jface.text.source.ISourceViewer;

/**
 * Colouring to use if Hana parser is selected. Can deal with annotations.
 *
 */
class HanaSynchronousDamageRepairer extends SynchronousDamageRepairer {
	/**
	 * Upper bound on the length of the returned damage region. A longer statement range is cut to
	 * its start plus 5000 characters.
	 */
	private static final int MAX_NUMBER_OF_CHARACTERS_TO_BE_RECOLORED = 5000;
	

	/**
	 * Constructor
	 *
	 * @param scanner Rule based scanner
	 * @param rule Word rule
	 * @param viewer SourceViewer
	 */
	public HanaSynchronousDamageRepairer(final RuleBasedScanner scanner, final SynchronousColoringWordRule rule,
			final ISourceViewer viewer) {
		super(scanner, rule, viewer);
	}

	@Override
	protected IRegion getDamageRegionInternal(final ITypedRegion partition, final DocumentEvent event,
			final boolean documentPartitioningChanged) {
		// If the partitioning changed, or no token matches the offset, the whole partition is
		// returned as damage.
		if (!documentPartitioningChanged) {
			int offset = event.getOffset();
			// An edit inside a multiline comment damages the whole comment, from its start to its
			// end.
			if (rule.isInMultilineComment(offset)) {
				int start = goBackToStartMultilineComment(offset);
				int end = goForwardToEndMultilineComment(offset);
				return new Region(start, end - start);
			} else { // check damage
				
				String source = fDocument.get();
				// the needed modification stamp can be taken from the document
				long modificationStamp = ((IDocumentExtension4) fDocument).getModificationStamp();
				// Tokens are looked up by the document's modification stamp, so they match the
				// current text.
				List<Token> tokens = rule.getFromCacheOrTokenize(source, modificationStamp);
				int startTokenIdx = -1;
				int endTokenIdx = -1;
				
				//get the ID of the token where the damage has started and damage_length=1
				int tid = TokenUtil.getBestMatchingTokenIndexForOffset(tokens, offset);
				
				if (tid >= 0) {
					Token t = tokens.get(tid);
					// Inside an annotation, the region starts at the preceding "@". Elsewhere it
					// starts at the start of the enclosing statement.
					if (t.getPayload() instanceof DdlScanner.AnnotationPayload ) { //complete annotation needs to be recoloured
						startTokenIdx = getPreviousAtIdx(tokens, tid);
						endTokenIdx = getNextSemicolonIdx(tokens, tid, offset);
					} else { //normal case
						startTokenIdx = getStartStmtIdx(tokens, tid);
						endTokenIdx = getNextSemicolonIdx(tokens, startTokenIdx, offset);
					}
					
					Token startToken = tokens.get(startTokenIdx);
					int startOffset = startToken.m_offset == 0? 0 : startToken.m_offset; 
					Token endToken = tokens.get(endTokenIdx);
					// The end offset includes the whole lexeme of the end token.
					int endOffset = endToken.m_offset + endToken.m_lexem.length(); 
					
					// Stores the tokens of the recoloured range under the same stamp.
					rule.putScannedTokensByModifcationStampToCache(modificationStamp, tokens, startTokenIdx, endTokenIdx);
					
					int length = endOffset - startOffset;
					
					if (length > MAX_NUMBER_OF_CHARACTERS_TO_BE_RECOLORED ) {
						length = MAX_NUMBER_OF_CHARACTERS_TO_BE_RECOLORED;
					}
					return new Region(startOffset, length);
				}
			}
		}		
		return partition;
	}
	
    /**
     * Walks back from the token before tid. It returns the first possible statement-start token
     * that is preceded by nothing, by ";" or by an annotation, and returns 0 if none is found.
     */
    private int getStartStmtIdx(final List<Token> tokens, int tid) {
		tid = tid -1; // we may be inside the begin token stream statement
		
		//to avoid several calls to get the parser version, we get it once
		String parserVersion = ((IDdlParser)rule.getParser()).getVersion();
		
		do {
			Token t = tokens.get(tid);
			if (StmtUtil.isPossibleStartStatementTokenWithVersion(parserVersion, t)) {
				//the statement start could also be after an annotation (=statement keyword is preceded by @)
				Token prev = TokenUtil.getPreviousTokenIgnoringNLAndComment(tokens, tid -1);
				if (prev == null) {
					//it is the first token - so just begin with it
					return tid;	
				}
				if (";".equals(prev.m_lexem)) {
					//previous was a semicolon - so we can begin with the given token
					return tid;
				}
				if (prev.getPayload() instanceof DdlScanner.AnnotationPayload) {
					//previous was an annotation
					return tid;
				}
				
			}
		} while (--tid >=0);
		//for safety reasons - begin with the first statement - better colour it again than missing to do so
		//but normally a statement begins after the other
		return 0;
	}

	/**
	 * <pre>
	 * 
	 * Sample 1:
	 * context AnalyticQueryModels	{
	 *	 entity StudentMeasure {
	 *      key studentId : String @title : 'Student ID';
	 *      key subjectId : String @title : 'Subject ID';
	 *      score         : Integer @title: 'Subj Score';
	 * 	   	shadow : doubly nested ;	 
	 * 	  }
	 * }
	 * 
	 * Sample 2:
	 * context AnalyticQueryModels	{
	 *	 entity StudentMeasure {
	 *      key studentId : String @title : 'Student ID';
	 *      key subjectId : String @title : 'Subject ID';
	 *      score         : Integer @title: 'Subj Score';
	 * 	   	shadow() : doubly nested {
	 *         extension key : Integer;
	 *      }
	 * 	  }
	 * }
	 *  
	 *  X can be : shadow() or shadow nested elements read above
	 *  
	 * 	  1. @            <- Start: Search backwards for a "@"
	 * 	  2. key
	 * 	  3. studentId
	 * 	  4. :
	 * 	  5. String
	 * 	  6. @ title (internal token)
	 * 	  7. :
	 * 	  8. rest of title
	 * 	  9. ;
	 * 	  10. starts key of next statement  <-- End: search forwards for a ";(token before @)"
	 *    Sample 2: ...
	 * </pre>
	 * @param tokens tokens
	 * @param tid token id
	 * @return start token index
	 */
	private int getPreviousAtIdx(final List<Token> tokens, int tid) {
		// Returns the index of the nearest "@" strictly before tid. It returns 0 once index 0 is
		// reached; token 0 itself is never tested.
		do {
			tid = tid -1;
			if (tid <=0) {
				return 0;
			}
			Token t = tokens.get(tid);
			if ("@".equals(t.m_lexem)) {
				return tid;
			}			
		} while (true);
	}

	/**
	 * <pre>
	 * 
	 * Sample 1:
	 * context AnalyticQueryModels	{
	 *	 entity StudentMeasure {
	 *      key studentId : String @title : 'Student ID';
	 *      key subjectId : String @title : 'Subject ID';
	 *      score         : Integer @title: 'Subj Score';
	 * 	   	shadow : doubly nested ;	 
	 * 	  }
	 * }
	 * 
	 * Sample 2:
	 * context AnalyticQueryModels	{
	 *	 entity StudentMeasure {
	 *      key studentId : String @title : 'Student ID';
	 *      key subjectId : String @title : 'Subject ID';
	 *      score         : Integer @title: 'Subj Score';
	 * 	   	shadow() : doubly nested {
	 *         extension key : Integer;
	 *      }
	 * 	  }
	 * }
	 *  
	 *  X can be : shadow() or shadow nested elements read above
	 *  
	 *  
	 *   if "shadow read ..." <cursor> is the input:
	 * 	  1. @ 
	 * 	  2. key
	 * 	  3. studentId
	 * 	  4. : (internal token)
	 * 	  5. String
	 * 	  6. @ title (internal token)
	 * 	  7. : (internal token)
	 * 	  8. rest of title (internal token)
	 * 	  9. ;                      <- End: search forwards for a ";(token before @)" (and the next match token has offset < errorOffset)
	 *    10. @ <----				    Sample 1; errorOffset is before sample 1 and Sample 2; it can be simple or X
	 *    11   shadow				Sample 1; simple shadow (no subelements)
	 *    12     () 				could have subelements
	 *    13     :				rest see below for simple or X for sample 1 and sample 2	
	 * 
	 * 
	 *   If the cursor is after the first ;)
	 *    10. @					Sample 1; errorOffset is after sample 1 and sample 2; it can be simple or X		
	 *    11  measure				Sample simple; simple type
	 *        (                     Sample 1; alt start: next ; matches
	 *    12      key               Sample 2; errorOffset before this key; errorOffset is after ";" of above: next (token==";") and offset after others"
	 *    13        extension       Sample 2; errorOffset is before extension; so match on next semi-colon ( ";" or "}"), because curlyBraceNestingLevel==0 and semiCount==1
	 * 			 key : 
	 * 			 Integer
	 *    14   ; 				    Sample 2; next ";" AND offset > errorOffset
	 *   
	 *   If the cursor is inside "key : Integer"	
	 *   	10. @
	 *      11   shadow
	 *      12 ()
	 *      13 : structured type
	 *      14   {
	 *      16      extension <-- <cursor>				curlyBraceNestingLevel==1; semicount==0;	
	 *      17      key : Integer;						next ";" AND offset < errorOffset; <-- this is excluded
	 *      18   } <-- 										<- seen "}" curlyBraceNestingLevel==0; semicount==0;		  			
	 *      19; <-- End                 					Sample 2: next ";" - Needs a counter that "}" has been seen AND offset > errorOffset
	 * </pre>
	 *
	 *
	 * @param tokens tokens
	 * @param startTokenIdx idx
	 * @param offsetAtDamage damage offset
	 * @return next semicolon idx
	 */
	private int getNextSemicolonIdx(final List<Token> tokens, int startTokenIdx, final int offsetAtDamage) {
		// Scans forward from the token after startTokenIdx. Semicolons inside braces are ignored.
		// The first top-level ";" is always passed over, and a later one is returned only if its
		// offset is at or after offsetAtDamage.
		int len = tokens.size();
		int curlyBracketNestingLevel = 0;
		int semicolonCount = 0;
		
		while (++startTokenIdx < len) {
			Token t = tokens.get(startTokenIdx);			
			if ("{".equals(t.m_lexem)) {
				curlyBracketNestingLevel++;
				continue;
			}
			
			if ("}".equals(t.m_lexem)) {
				curlyBracketNestingLevel--;
				continue;
			}
			
			if (";".equals(t.m_lexem)) {
				if (curlyBracketNestingLevel>0 ) {
					continue;
				}
				semicolonCount++;
				
				if ( semicolonCount <= 1) {
					// Resetting also clears a negative level left by an unmatched "}", so
					// semicolons inside a following "{...}" are ignored again.
					curlyBracketNestingLevel=0;
					//we do just wait for the first match 
					continue;
				} 
				// we got several matches
				// and we do first control the seen position of the token to ensure that we have got the next position
				if (t.m_offset < offsetAtDamage ) {
					curlyBracketNestingLevel=0;
					continue;
				} 
				return startTokenIdx;
			}			
		}		
		//we just did not find the ; - so simply redo the last one - this we do better than not touching the rest up to the end
		return len -1 -1;
	}
}
