package com.sap.ndb.studio.admin.tableexport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.admin.tableimport.ImportTableHandler;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.ui.IExportWizard;
import org.eclipse.ui.IImportWizard;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Catalog objects are exported and imported through File > Export/Import and the Systems view:
 * the wizards are registered as export and import wizards of their kind, and the Systems view's
 * Export and Import commands run the handlers that open them.
 */
class CatalogObjectsWizardsTest {

	@Test
	void wizardsAndCommandsAreRegistered() throws Exception {
		Element plugin = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new File("plugin.xml")).getDocumentElement(); //$NON-NLS-1$
		Map<String, String> wizards = new HashMap<String, String>();
		NodeList extensions = plugin.getElementsByTagName("extension"); //$NON-NLS-1$
		for (int i = 0; i < extensions.getLength(); i++) {
			Element extension = (Element) extensions.item(i);
			NodeList wizard = extension.getElementsByTagName("wizard"); //$NON-NLS-1$
			if (wizard.getLength() > 0) {
				wizards.put(extension.getAttribute("point"), ((Element) wizard.item(0)).getAttribute("class")); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		Class<?> export = Class.forName(wizards.get("org.eclipse.ui.exportWizards")); //$NON-NLS-1$
		Class<?> imports = Class.forName(wizards.get("org.eclipse.ui.importWizards")); //$NON-NLS-1$
		assertTrue(IExportWizard.class.isAssignableFrom(export));
		assertTrue(IImportWizard.class.isAssignableFrom(imports));

		Map<String, String> handlers = new HashMap<String, String>();
		NodeList commands = plugin.getElementsByTagName("command"); //$NON-NLS-1$
		for (int i = 0; i < commands.getLength(); i++) {
			Element command = (Element) commands.item(i);
			handlers.put(command.getAttribute("id"), command.getAttribute("defaultHandler")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		assertEquals(ExportTableHandler.class.getName(), handlers.get("com.sap.ndb.studio.admin.command.export")); //$NON-NLS-1$
		assertEquals(ImportTableHandler.class.getName(), handlers.get("com.sap.ndb.studio.admin.command.import")); //$NON-NLS-1$
	}
}
