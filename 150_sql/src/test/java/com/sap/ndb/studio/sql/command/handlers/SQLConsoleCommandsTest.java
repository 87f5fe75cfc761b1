package com.sap.ndb.studio.sql.command.handlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.sql.action.ExecuteSQLAction;
import com.sap.ndb.studio.sql.editor.SQLExecuteFormEditor;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The SQL console runs its statements with the Execute key and explains or visualizes their plan
 * from its context menu: the key is bound in the context the console activates to the command
 * its execute action and handler compare against, and the plan commands reach their handler.
 */
class SQLConsoleCommandsTest {

	@Test
	void executeKeyAndPlanEntriesReachTheirHandlers() throws Exception {
		Element plugin = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new File("plugin.xml")).getDocumentElement(); //$NON-NLS-1$
		Map<String, String> handlers = new HashMap<String, String>();
		NodeList commands = plugin.getElementsByTagName("command"); //$NON-NLS-1$
		Set<String> consoleMenu = new HashSet<String>();
		for (int i = 0; i < commands.getLength(); i++) {
			Element command = (Element) commands.item(i);
			if (command.hasAttribute("defaultHandler")) { //$NON-NLS-1$
				handlers.put(command.getAttribute("id"), command.getAttribute("defaultHandler")); //$NON-NLS-1$ //$NON-NLS-2$
			} else if (((Element) command.getParentNode()).getAttribute("locationURI") //$NON-NLS-1$
					.startsWith("popup:#EditorContext")) { //$NON-NLS-1$
				consoleMenu.add(command.getAttribute("commandId")); //$NON-NLS-1$
			}
		}

		String executeCommand = null;
		NodeList keys = plugin.getElementsByTagName("key"); //$NON-NLS-1$
		for (int i = 0; i < keys.getLength(); i++) {
			Element key = (Element) keys.item(i);
			assertEquals(SQLExecuteFormEditor.CONTEXT_ID, key.getAttribute("contextId")); //$NON-NLS-1$
			if (key.getAttribute("sequence").equals("F8")) { //$NON-NLS-1$ //$NON-NLS-2$
				executeCommand = key.getAttribute("commandId"); //$NON-NLS-1$
			}
		}
		assertEquals(ExecuteSQLAction.ID, executeCommand);
		assertEquals(ExecuteSQLHandler.class.getName(), handlers.get(executeCommand));

		assertTrue(consoleMenu.contains(ExecuteSQLAction.ID));
		assertTrue(consoleMenu.contains(ExplainPlanHandler.VISUALIZE_PLAN_COMMAND));
		for (String command : consoleMenu) {
			assertTrue(handlers.containsKey(command), command);
		}
		assertEquals(ExplainPlanHandler.class.getName(), handlers.get(ExplainPlanHandler.VISUALIZE_PLAN_COMMAND));
		assertEquals(ExplainPlanHandler.class.getName(), handlers.get("com.sap.ndb.studio.sql.action.ExplainPlan")); //$NON-NLS-1$
	}
}
