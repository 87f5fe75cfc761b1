package com.sap.ndb.studio.federation.catalog.handler;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.catalog.internal.TableTables;
import com.sap.ndb.studio.federation.model.catalog.RemoteSourcesFolder;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A new remote source is started from the Remote Sources folder of a system, a new virtual table
 * from the tables folder of a schema: each handler is enabled on that folder and its command sits
 * in the Systems view's context menu.
 */
class NewEntriesRegistrationTest {

	@Test
	void newSourceAndNewVirtualTableAreOfferedOnTheirFolders() throws Exception {
		Element plugin = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new File("plugin.xml")).getDocumentElement(); //$NON-NLS-1$
		assertOfferedOn(plugin, NewSourceHandler.class, RemoteSourcesFolder.class);
		assertOfferedOn(plugin, NewProxyHandler.class, TableTables.class);
	}

	private static void assertOfferedOn(Element plugin, Class<?> handlerClass, Class<?> folder) throws Exception {
		NodeList handlers = plugin.getElementsByTagName("handler"); //$NON-NLS-1$
		for (int i = 0; i < handlers.getLength(); i++) {
			Element handler = (Element) handlers.item(i);
			if (handlerClass.getName().equals(handler.getAttribute("class"))) { //$NON-NLS-1$
				String type = ((Element) handler.getElementsByTagName("instanceof").item(0)).getAttribute("value"); //$NON-NLS-1$ //$NON-NLS-2$
				assertTrue(Class.forName(type).isAssignableFrom(folder), type);
				String commandId = handler.getAttribute("commandId"); //$NON-NLS-1$
				NodeList commands = plugin.getElementsByTagName("command"); //$NON-NLS-1$
				for (int j = 0; j < commands.getLength(); j++) {
					if (commandId.equals(((Element) commands.item(j)).getAttribute("commandId"))) { //$NON-NLS-1$
						return;
					}
				}
			}
		}
		throw new AssertionError(handlerClass.getName() + " is not offered on " + folder.getName()); //$NON-NLS-1$
	}
}
