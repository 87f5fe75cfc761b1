package com.sap.ndb.studio.dwb.team.ui.internal.decorators;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The repository resource decorator logs an error for every element of a type it does not
 * decorate, so its registration must enable it only for those types: resources, synchronize
 * model elements, sync entries, repository browser nodes and file revisions. Enabled for every
 * object, it logged one error per node of the Systems view.
 */
class HanaTeamDecoratorRegistrationTest {

	@Test
	void enabledOnlyForTheTypesItDecorates() throws Exception {
		Element plugin = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new File("plugin.xml")).getDocumentElement(); //$NON-NLS-1$
		Set<String> types = new HashSet<String>();
		NodeList decorators = plugin.getElementsByTagName("decorator"); //$NON-NLS-1$
		for (int i = 0; i < decorators.getLength(); i++) {
			Element decorator = (Element) decorators.item(i);
			if (HanaTeamDecorator.class.getName().equals(decorator.getAttribute("class"))) { //$NON-NLS-1$
				NodeList objectClasses = decorator.getElementsByTagName("objectClass"); //$NON-NLS-1$
				for (int j = 0; j < objectClasses.getLength(); j++) {
					String name = ((Element) objectClasses.item(j)).getAttribute("name"); //$NON-NLS-1$
					Class.forName(name);
					types.add(name);
				}
			}
		}
		assertFalse(types.contains(Object.class.getName()));
		assertEquals(Set.of("org.eclipse.core.resources.IResource", //$NON-NLS-1$
				"org.eclipse.team.ui.synchronize.ISynchronizeModelElement", //$NON-NLS-1$
				"com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry", //$NON-NLS-1$
				"com.sap.ndb.studio.dwb.team.ui.views.treemodel.IRepositoryBrowserElementNode", //$NON-NLS-1$
				"com.sap.ndb.studio.dwb.team.internal.history.RepositoryFileHistoryRevision"), types); //$NON-NLS-1$
	}
}
