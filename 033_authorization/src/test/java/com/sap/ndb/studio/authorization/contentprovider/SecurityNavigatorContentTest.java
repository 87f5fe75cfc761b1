package com.sap.ndb.studio.authorization.contentprovider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.authorization.AuthorizationAdapterFactory;
import com.sap.ndb.studio.authorization.AuthorizationWorkbenchAdapter;
import com.sap.ndb.studio.authorization.internal.Authorizations;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.navigator.CommonActionProvider;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Security (job 9) starts in the Systems view: the Security node below a system with Users and
 * Roles, double click on a user or role, and the six commands in the context menu. The plug-in
 * registers its navigator content for the Systems view with the providers it holds, menus for all
 * its commands, and the security nodes adapt to the workbench adapter that fetches their children.
 */
class SecurityNavigatorContentTest {

	@Test
	void securityTreeAndCommandsAreRegisteredForTheSystemsView() throws Exception {
		Document plugin = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File("plugin.xml")); //$NON-NLS-1$
		Element content = (Element) plugin.getElementsByTagName("navigatorContent").item(0); //$NON-NLS-1$
		assertTrue(ITreeContentProvider.class.isAssignableFrom(Class.forName(content.getAttribute("contentProvider")))); //$NON-NLS-1$
		assertTrue(ILabelProvider.class.isAssignableFrom(Class.forName(content.getAttribute("labelProvider")))); //$NON-NLS-1$
		Element sorter = (Element) content.getElementsByTagName("commonSorter").item(0); //$NON-NLS-1$
		assertTrue(ViewerComparator.class.isAssignableFrom(Class.forName(sorter.getAttribute("class")))); //$NON-NLS-1$
		Element actions = (Element) plugin.getElementsByTagName("actionProvider").item(0); //$NON-NLS-1$
		assertTrue(CommonActionProvider.class.isAssignableFrom(Class.forName(actions.getAttribute("class")))); //$NON-NLS-1$
		Element binding = (Element) plugin.getElementsByTagName("viewerContentBinding").item(0); //$NON-NLS-1$
		assertEquals("com.sap.ndb.studio.navigator.view", binding.getAttribute("viewerId")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals(content.getAttribute("id"), ((Element) binding.getElementsByTagName("contentExtension").item(0)).getAttribute("pattern")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		// the six commands with their handlers (the editors' action ids have none: their actions handle them)
		Set<String> declared = ids(plugin.getElementsByTagName("command"), "defaultHandler"); //$NON-NLS-1$ //$NON-NLS-2$
		Set<String> inMenus = ids(plugin.getElementsByTagName("command"), "commandId"); //$NON-NLS-1$ //$NON-NLS-2$
		inMenus.add("com.sap.ndb.studio.authorization.filtersContribution"); // the dynamic filter menu's items //$NON-NLS-1$
		assertEquals(6, declared.size());
		assertEquals(declared, inMenus);

		Authorizations security = new Authorizations(null);
		IWorkbenchAdapter adapter = new AuthorizationAdapterFactory().getAdapter(security, IWorkbenchAdapter.class);
		assertInstanceOf(AuthorizationWorkbenchAdapter.class, adapter);
		assertEquals(security.getName(), adapter.getLabel(security));
	}

	private static Set<String> ids(NodeList elements, String attribute) {
		Set<String> ids = new HashSet<String>();
		for (int i = 0; i < elements.getLength(); i++) {
			Element element = (Element) elements.item(i);
			if (!element.getAttribute(attribute).isEmpty()) {
				ids.add("defaultHandler".equals(attribute) ? element.getAttribute("id") : element.getAttribute(attribute)); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		return ids;
	}
}
