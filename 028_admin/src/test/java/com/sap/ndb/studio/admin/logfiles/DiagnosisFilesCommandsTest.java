package com.sap.ndb.studio.admin.logfiles;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.commands.IHandler;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The administration editor's diagnosis files tab (job 6) opens, deletes and merges trace files
 * (job 7's "show") by running commands by id; the system's start dialog reopens the editor without
 * SQL. Each id the code runs is declared with a handler that exists.
 */
class DiagnosisFilesCommandsTest {

	@Test
	void commandsTheEditorRunsAreDeclaredWithTheirHandlers() throws Exception {
		NodeList commands = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File("plugin.xml")) //$NON-NLS-1$
				.getElementsByTagName("command"); //$NON-NLS-1$
		Map<String, String> handlers = new HashMap<String, String>();
		for (int i = 0; i < commands.getLength(); i++) {
			Element command = (Element) commands.item(i);
			handlers.put(command.getAttribute("id"), command.getAttribute("defaultHandler")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		for (String id : new String[] { "opensaplogfile", "clearsaplogfile", "openmergedtracefast", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"logfilesdetailedmessage", "administrationsapsystem", "trace" }) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			String handler = handlers.get("com.sap.ndb.studio.admin.command." + id); //$NON-NLS-1$
			assertTrue(handler != null && IHandler.class.isAssignableFrom(Class.forName(handler, false, getClass().getClassLoader())), id);
		}
		String diagInfo = handlers.get(LogFilesDiagInfoManager.COMMAND_DIAG_INFO);
		assertTrue(diagInfo != null && IHandler.class.isAssignableFrom(Class.forName(diagInfo, false, getClass().getClassLoader())));
	}
}
