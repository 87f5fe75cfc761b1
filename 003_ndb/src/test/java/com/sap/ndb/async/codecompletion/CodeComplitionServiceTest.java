/*
 * Drives the service against a viewer made from dynamic proxies. The viewer answers getDocument
 * and getSelectionProvider and returns null for every other call. The selection provider hands
 * back a caret at offset 11, the end of "select * fr". Proposals come from the stub processor of
 * BaseCompletionProcessorTest, whose parser offers two keywords.
 */
package com.sap.ndb.async.codecompletion;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.ndb.studio.parser.rnd.common.BaseCompletionProcessor;
import com.sap.ndb.studio.parser.rnd.common.BaseCompletionProcessorTest;
import com.sap.ide.platform.common.ui.async.codecompletion.ICodeCompletionResult;

import java.lang.reflect.Proxy;
import java.net.URI;
import java.util.List;

import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.TextSelection;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.junit.jupiter.api.Test;

/**
 * The asynchronous completion service passes the caret offset as a URI, converts the processor's
 * proposals into completion results and maps a chosen result back to its proposal.
 */
class CodeComplitionServiceTest {

	@Test
	void convertsProposalsAndMapsThemBack() throws Exception {
		final Document document = new Document("select * fr"); //$NON-NLS-1$
		// The handler answers every method with a fresh empty TextSelection at offset 11, which is
		// all the service needs to read the caret.
		final ISelectionProvider selection = (ISelectionProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { ISelectionProvider.class }, (p, m, args) -> new TextSelection(document, 11, 0));
		ISourceViewer viewer = (ISourceViewer) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ISourceViewer.class },
				(p, m, args) -> m.getName().equals("getDocument") ? document : m.getName().equals("getSelectionProvider") ? selection : null); //$NON-NLS-1$ //$NON-NLS-2$
		BaseCompletionProcessor processor = BaseCompletionProcessorTest.processor();
		CodeComplitionService service = new CodeComplitionService(viewer, processor);

		URI uri = service.getUri();
		// The caret offset travels as the whole text of the URI, here "11".
		assertEquals("11", uri.toString()); //$NON-NLS-1$
		List<ICodeCompletionResult> results = service.getCompletionResults(document.get(), uri);
		// One result for each keyword the stub parser returns.
		assertEquals(2, results.size());
		ICodeCompletionResult from = results.get(0);
		assertEquals("FROM", from.getReplacementString()); //$NON-NLS-1$
		// "fr" starts at offset 9 of "select * fr" and is two characters long, so the result
		// replaces offset 9 with length 2.
		assertEquals(9, from.getReplacementOffsetAndLength(document, 11).x);
		assertEquals(2, from.getReplacementOffsetAndLength(document, 11).y);
		// The result passed in decides which proposal comes back, even with null and zero for all
		// other arguments.
		assertEquals("FROM", service.createCompletionProposal(null, 0, 0, 0, null, null, from).getDisplayString()); //$NON-NLS-1$
	}
}
