package com.sap.ndb.studio.navigator;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.IFolder;
import com.sap.ndb.studio.datamodel.ILink;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ITree;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.navigator.expressions.ElementPropertyTester;
import com.sap.ndb.studio.navigator.expressions.LinkFolderPropertyTester;
import com.sap.ndb.studio.navigator.expressions.LinkSubfolderPropertyTester;
import com.sap.ndb.studio.navigator.expressions.SAPSystemPropertyTester;
import com.sap.ndb.studio.navigator.misc.SAPSystemContentProvider;
import com.sap.ndb.studio.navigator.properties.FolderPropertySource;

import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.Path;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The Systems view on a data model tree built headless: a folder path created the way the New
 * Folder wizard creates it, a system added to it, and a system archive link with a system of its
 * own. Checks what the export/import selection tree shows, the tests behind the menus and the
 * folder's properties.
 */
class SystemsTreeTest {

	private final ITree tree = DataModel.getTree();

	@AfterEach
	void removeTestElements() {
		for (String name : new String[] { "Production", "Archive" }) { //$NON-NLS-1$ //$NON-NLS-2$
			IElement element = tree.getChild(tree.getRoot(), name);
			if (element != null) {
				tree.delete(element);
			}
		}
	}

	@Test
	void systemInFolderAndLinkShowInTheSystemsTree() {
		// the New Folder wizard creates the whole path at once
		IContainer emea = DataModel.createContainerPath(DataModel.ELEMENT_TYPE.FOLDER, new Path("/Production/EMEA")); //$NON-NLS-1$
		assertTrue(emea instanceof IFolder);
		IFolder production = (IFolder) tree.getChild(tree.getRoot(), "Production"); //$NON-NLS-1$
		assertNotNull(production);

		ISAPSystem hdb = DataModel.createSAPSystem(
				new SAPSystemObject("HDB", "hana01.example", 0, "SYSTEM", false, false, true, null, false)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		tree.addChild(emea, hdb);

		ILink archive = DataModel.createLink("Archive", "/landscapes/archive.xml"); //$NON-NLS-1$ //$NON-NLS-2$
		tree.addChild(tree.getRoot(), archive);
		ISAPSystem archived = DataModel.createSAPSystem(
				new SAPSystemObject("ARC", "hana02.example", 2, "SYSTEM", false, false, true, null, false)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		tree.addChild(archive, archived);

		// the selection tree of the landscape export: the root, then folders, links and the
		// systems that are not inside a link
		SAPSystemContentProvider content = new SAPSystemContentProvider();
		assertArrayEquals(new Object[] { tree.getRoot() }, content.getElements(tree));
		List<Object> top = Arrays.asList(content.getChildren(tree.getRoot()));
		assertTrue(top.contains(production));
		assertTrue(top.contains(archive));
		assertArrayEquals(new Object[] { hdb }, content.getChildren(emea));
		assertEquals(0, content.getChildren(archive).length);
		assertEquals(emea, content.getParent(hdb));

		// folders sort before systems
		NavigatorViewerSorter sorter = new NavigatorViewerSorter();
		assertTrue(sorter.category(emea) < sorter.category(hdb));

		// the tests behind the menus
		ElementPropertyTester element = new ElementPropertyTester();
		assertTrue(element.test(archived, "isUnderLink", null, Boolean.TRUE)); //$NON-NLS-1$
		assertTrue(element.test(hdb, "isUnderLink", null, Boolean.FALSE)); //$NON-NLS-1$
		assertTrue(new LinkFolderPropertyTester().test(archive, "isLinkFolder", null, null)); //$NON-NLS-1$
		assertTrue(new LinkSubfolderPropertyTester().test(hdb, "isNotInLink", null, null)); //$NON-NLS-1$
		assertFalse(new LinkSubfolderPropertyTester().test(archived, "isNotInLink", null, null)); //$NON-NLS-1$
		assertTrue(new SAPSystemPropertyTester().test(hdb, "isSingleDB", null, Boolean.TRUE)); //$NON-NLS-1$
		assertFalse(new SAPSystemPropertyTester().test(hdb, "isSystemDB", null, Boolean.TRUE)); //$NON-NLS-1$

		// the Properties view of the folder: its name and its path in the tree
		FolderPropertySource properties = new FolderPropertySource(emea);
		Object nameId = null;
		Object pathId = null;
		for (IPropertyDescriptor descriptor : properties.getPropertyDescriptors()) {
			if ("Name".equals(descriptor.getDisplayName())) { //$NON-NLS-1$
				nameId = descriptor.getId();
			} else if ("Path".equals(descriptor.getDisplayName())) { //$NON-NLS-1$
				pathId = descriptor.getId();
			}
		}
		assertEquals("EMEA", properties.getPropertyValue(nameId)); //$NON-NLS-1$
		assertEquals("/Production/EMEA", properties.getPropertyValue(pathId)); //$NON-NLS-1$

		// moving the system to the top folder (as a drop does) updates what is shown
		tree.move(hdb, production);
		assertEquals(0, content.getChildren(emea).length);
		assertTrue(Arrays.asList(content.getChildren(production)).contains(hdb));
	}
}
