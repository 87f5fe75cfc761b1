/*
 * Checks the plugin.xml in the working directory against the perspective class. The first
 * perspective entry must name AdminPerspective, the first perspectiveExtension must target that
 * perspective's id, and its first view must be the navigator view. The test then runs
 * createInitialLayout on a proxy page layout that records the id of each placeholder folder, and
 * asserts that the view's relative attribute is one of those ids.
 */
package com.sap.ndb.studio.admin.perspectives;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.navigator.NavigatorView;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPlaceholderFolderLayout;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The Administration Console perspective (job 37) lays out placeholder folders only and leaves its
 * views to perspective extensions: the Systems view is added into the perspective's left folder.
 */
class AdminPerspectiveSystemsViewTest {

	@Test
	void systemsViewIsStackedIntoAFolderOfThePerspective() throws Exception {
		Document plugin = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File("plugin.xml")); //$NON-NLS-1$
		// Only the first element of each tag is read, so the test depends on the order of entries
		// in plugin.xml.
		Element perspective = (Element) plugin.getElementsByTagName("perspective").item(0); //$NON-NLS-1$
		assertEquals(AdminPerspective.class.getName(), perspective.getAttribute("class")); //$NON-NLS-1$
		Element extension = (Element) plugin.getElementsByTagName("perspectiveExtension").item(0); //$NON-NLS-1$
		assertEquals(perspective.getAttribute("id"), extension.getAttribute("targetID")); //$NON-NLS-1$ //$NON-NLS-2$
		Element view = (Element) extension.getElementsByTagName("view").item(0); //$NON-NLS-1$
		assertEquals(NavigatorView.VIEW_ID, view.getAttribute("id")); //$NON-NLS-1$

		Set<String> folders = new HashSet<String>();
		// Every call on the folder proxy does nothing and returns null, so placeholders added to a
		// folder are ignored.
		IPlaceholderFolderLayout folder = (IPlaceholderFolderLayout) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IPlaceholderFolderLayout.class }, (p, m, a) -> null);
		IPageLayout layout = (IPageLayout) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IPageLayout.class },
				(p, m, a) -> {
					// Only createPlaceholderFolder is recorded, by its first argument, the folder
					// id; folders made by any other layout method are not collected.
					if (m.getName().equals("createPlaceholderFolder")) { //$NON-NLS-1$
						folders.add((String) a[0]);
						return folder;
					}
					// getEditorArea returns the real editor area id, which the layout may pass as
					// a folder's reference; every other method returns null.
					return m.getName().equals("getEditorArea") ? IPageLayout.ID_EDITOR_AREA : null; //$NON-NLS-1$
				});
		new AdminPerspective().createInitialLayout(layout);
		// The folder set is included in the failure message to show which ids the layout actually
		// created.
		assertTrue(folders.contains(view.getAttribute("relative")), folders.toString()); //$NON-NLS-1$
	}
}
