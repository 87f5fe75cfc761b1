package com.sap.ndb.studio.parser.rnd.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.ndb.studio.parser.rnd.api.types.CodeCompletionInformation;
import com.sap.ndb.studio.parser.rnd.intf.IRndExtendedParser;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.source.ISourceViewer;
import org.junit.jupiter.api.Test;

/**
 * The completion processor asks the parser for completions at the caret's line and column and
 * turns the grammar's proposals into completions that replace the word before the caret.
 */
public class BaseCompletionProcessorTest {

	/** The parser's answer, and where it was asked. */
	static final List<String> KEYWORDS = Arrays.asList("FROM", "FOR # loop"); //$NON-NLS-1$ //$NON-NLS-2$

	static String asked;

	public static BaseCompletionProcessor processor() {
		IRndExtendedParser parser = (IRndExtendedParser) Proxy.newProxyInstance(BaseCompletionProcessorTest.class.getClassLoader(),
				new Class<?>[] { IRndExtendedParser.class }, (p, m, args) -> {
					if (m.getName().equals("getCompletionInformation")) { //$NON-NLS-1$
						asked = args[2] + ":" + args[3]; //$NON-NLS-1$
						return new CodeCompletionInformation(KEYWORDS);
					}
					return null;
				});
		return new BaseCompletionProcessor(parser, "SQL", 1f, null) { //$NON-NLS-1$
			@Override
			public List<ICompletionProposal> buildProposals(CodeCompletionInformation info, IDocument document, int offset) {
				return getDefaultCompletionProposals(info.getGrammerCompletion(), document, offset);
			}

			@Override
			public char[] getCompletionProposalAutoActivationCharacters() {
				return null;
			}
		};
	}

	static ISourceViewer viewer(final IDocument document) {
		return (ISourceViewer) Proxy.newProxyInstance(BaseCompletionProcessorTest.class.getClassLoader(),
				new Class<?>[] { ISourceViewer.class }, (p, m, args) -> m.getName().equals("getDocument") ? document : null); //$NON-NLS-1$
	}

	@Test
	void proposalsReplaceTheWordBeforeTheCaret() {
		Document document = new Document("select *\nfrom t where x fr"); //$NON-NLS-1$
		ICompletionProposal[] proposals = processor().computeCompletionProposals(viewer(document), document.getLength());
		assertEquals("2:18", asked); //$NON-NLS-1$
		assertEquals(2, proposals.length);
		assertEquals("FOR # loop", proposals[1].getDisplayString()); //$NON-NLS-1$
		proposals[1].apply(document);
		assertEquals("select *\nfrom t where x FOR", document.get()); //$NON-NLS-1$

		// a longer word under the caret is replaced whole when it equals the proposal
		Document typed = new Document("x FROMfrom y"); //$NON-NLS-1$
		List<ICompletionProposal> whole = processor().getDefaultCompletionProposals(Arrays.asList("FROMFROM"), typed, 4); //$NON-NLS-1$
		whole.get(0).apply(typed);
		assertEquals("x FROMFROM y", typed.get()); //$NON-NLS-1$
		// otherwise only the typed part is replaced, and a space keeps the proposal apart from the rest
		Document longer = new Document("x FROMfrom y"); //$NON-NLS-1$
		processor().getDefaultCompletionProposals(Arrays.asList("FROM"), longer, 4).get(0).apply(longer); //$NON-NLS-1$
		assertEquals("x FROM OMfrom y", longer.get()); //$NON-NLS-1$
	}
}
