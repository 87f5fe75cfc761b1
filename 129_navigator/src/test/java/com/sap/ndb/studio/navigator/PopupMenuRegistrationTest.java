package com.sap.ndb.studio.navigator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The studio's entries of the Systems view's context menu (catalog filters and refresh, log on
 * and off, delete, backup...) are contributed to the view's popup menu id: the viewer must declare
 * that popup menu and every insertion point the plug-ins name, or the entries never show.
 */
class PopupMenuRegistrationTest {

	@Test
	void everyContributionFindsTheViewersPopupMenuAndGroup() throws Exception {
		Element viewer = null;
		NodeList viewers = parse(new File("plugin.xml")).getElementsByTagName("viewer"); //$NON-NLS-1$
		for (int i = 0; i < viewers.getLength(); i++) {
			if (NavigatorView.VIEW_ID.equals(((Element) viewers.item(i)).getAttribute("viewerId"))) { //$NON-NLS-1$
				viewer = (Element) viewers.item(i);
			}
		}
		Element popupMenu = (Element) viewer.getElementsByTagName("popupMenu").item(0); //$NON-NLS-1$
		Set<String> groups = new HashSet<String>();
		NodeList points = popupMenu.getElementsByTagName("insertionPoint"); //$NON-NLS-1$
		for (int i = 0; i < points.getLength(); i++) {
			groups.add(((Element) points.item(i)).getAttribute("name")); //$NON-NLS-1$
		}

		List<String> uris = new ArrayList<String>();
		for (File module : new File("..").listFiles()) { //$NON-NLS-1$
			File pluginXml = new File(module, "plugin.xml"); //$NON-NLS-1$
			if (pluginXml.isFile()) {
				NodeList contributions = parse(pluginXml).getElementsByTagName("menuContribution"); //$NON-NLS-1$
				for (int i = 0; i < contributions.getLength(); i++) {
					String uri = ((Element) contributions.item(i)).getAttribute("locationURI"); //$NON-NLS-1$
					if (uri.startsWith("popup:" + NavigatorView.VIEW_ID)) { //$NON-NLS-1$
						uris.add(uri);
					}
				}
			}
		}
		assertFalse(uris.isEmpty());
		for (String uri : uris) {
			int query = uri.indexOf('?');
			assertEquals("popup:" + popupMenu.getAttribute("id"), uri.substring(0, query), uri); //$NON-NLS-1$ //$NON-NLS-2$
			assertTrue(groups.contains(uri.substring(uri.indexOf('=', query) + 1)), uri);
		}
	}

	private static Element parse(File file) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
	}
}
