package com.sap.ndb.studio.parser.rnd.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.ndb.studio.parser.rnd.api.types.CodeCompletionInformation;
import com.sap.ndb.studio.parser.rnd.api.types.SearchServiceInformation;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataSearchResultElement;

import org.eclipse.jface.text.Document;
import org.junit.jupiter.api.Test;

/**
 * A catalog search result becomes a completion that inserts the object name, qualified by its
 * schema unless that is the default, quoted where the name needs it.
 */
class SearchCompletionProposalTest {

	private static SearchCompletionProposal proposal(String input, String schema, String name, String defaultSchema) {
		CodeCompletionInformation info = new CodeCompletionInformation();
		info.setSearchServiceInformation(new SearchServiceInformation("ord", null, null, false, false, false)); //$NON-NLS-1$
		MetadataSearchResultElement element = new MetadataSearchResultElement();
		element.setSchema(schema);
		element.setObjectName(name);
		element.setMainType("TABLE"); //$NON-NLS-1$
		return new SearchCompletionProposal(input, info, "ord", element, 0, input.length(), 0, null, defaultSchema); //$NON-NLS-1$
	}

	@Test
	void insertsTheQualifiedAndQuotedName() {
		assertEquals("ORDERS", proposal("ord", "SALES", "ORDERS", "SALES").getReplacementString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		assertEquals("SALES.ORDERS", proposal("ord", "SALES", "ORDERS", "OTHER").getReplacementString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		assertEquals("\"Sales\".\"Or\"\"ders\"", proposal("ord", "Sales", "Or\"ders", "").getReplacementString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		assertEquals("COUNT(ORDERS", proposal("COUNT(ORD", null, "ORDERS", null).getReplacementString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		Document document = new Document("select * from ord"); //$NON-NLS-1$
		SearchCompletionProposal orders = new SearchCompletionProposal("ord", proposal("ord", "SALES", "ORDERS", null).getCodeCompletionInformation(), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				"ord", element("SALES", "ORDERS"), 14, 3, 0, null, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		orders.apply(document);
		assertEquals("select * from SALES.ORDERS", document.get()); //$NON-NLS-1$
		assertEquals(" ORDERS", orders.getDisplayString()); //$NON-NLS-1$
	}

	private static MetadataSearchResultElement element(String schema, String name) {
		MetadataSearchResultElement element = new MetadataSearchResultElement();
		element.setSchema(schema);
		element.setObjectName(name);
		return element;
	}
}
