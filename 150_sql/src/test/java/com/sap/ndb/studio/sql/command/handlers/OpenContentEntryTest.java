package com.sap.ndb.studio.sql.command.handlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A table's content opens from the Systems view: the Open Content entry of the view's context
 * menu runs the command whose handler shows the selected table's content, and shows only where
 * the table tester, registered for the property the entry tests, allows content.
 */
class OpenContentEntryTest {

	private static final String OPEN_CONTENT = "com.sap.ndb.studio.sql.showcontent"; //$NON-NLS-1$

	@Test
	void openContentEntryRunsTheContentHandlerWithARegisteredTest() throws Exception {
		Element plugin = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new File("plugin.xml")).getDocumentElement(); //$NON-NLS-1$
		Element entry = null;
		String handler = null;
		NodeList commands = plugin.getElementsByTagName("command"); //$NON-NLS-1$
		for (int i = 0; i < commands.getLength(); i++) {
			Element command = (Element) commands.item(i);
			if (OPEN_CONTENT.equals(command.getAttribute("id"))) { //$NON-NLS-1$
				handler = command.getAttribute("defaultHandler"); //$NON-NLS-1$
			} else if (OPEN_CONTENT.equals(command.getAttribute("commandId")) //$NON-NLS-1$
					&& ((Element) command.getParentNode()).getAttribute("locationURI") //$NON-NLS-1$
							.startsWith("popup:com.sap.ndb.studio.navigator.view#PopupMenu")) { //$NON-NLS-1$
				entry = command;
			}
		}
		assertEquals(DataPreviewHandler.class.getName(), handler);
		assertNotNull(entry);

		String property = ((Element) entry.getElementsByTagName("test").item(0)).getAttribute("property"); //$NON-NLS-1$ //$NON-NLS-2$
		Element tester = (Element) plugin.getElementsByTagName("propertyTester").item(0); //$NON-NLS-1$
		assertEquals(ValidTableTester.class.getName(), tester.getAttribute("class")); //$NON-NLS-1$
		assertEquals(tester.getAttribute("namespace") + ".canShowContent", property); //$NON-NLS-1$ //$NON-NLS-2$
		assertTrue(Arrays.asList(tester.getAttribute("properties").split(",")).contains("canShowContent")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
