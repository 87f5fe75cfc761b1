/*
 * Checks that folder nesting in the tree comes back after saving to XML and reading it again, and
 * that deleting a folder also removes the folders below it.
 */
package com.sap.ndb.studio.datamodel.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.IFolder;
import com.sap.ndb.studio.datamodel.util.XMLMemento;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.jupiter.api.Test;

/**
 * The systems tree is saved as XML and read back at the next start.
 */
class TreeStateTest {

	@Test
	void foldersSurviveSaveAndRestore() throws Exception {
		Tree tree = new Tree();
		Folder dev = new Folder("Development");
		tree.addChild(tree.getRoot(), dev);
		tree.addChild(dev, new Folder("Sandbox"));

		XMLMemento memento = XMLMemento.createWriteRoot("hdbstudio");
		tree.saveState(memento);
		// The memento is written out as text and parsed again, so the restore reads real XML, as a
		// later start would.
		StringWriter xml = new StringWriter();
		memento.save(xml);

		// A fresh tree, so any folder found below came from the saved state.
		Tree restored = new Tree();
		restored.restoreState(XMLMemento.createReadRoot(new StringReader(xml.toString())));

		IElement folder = restored.getChild(restored.getRoot(), "Development");
		assertInstanceOf(IFolder.class, folder);
		IElement child = restored.getChild((IFolder) folder, "Sandbox");
		assertSame(folder, restored.getParent(child));
		// Sandbox is two levels down: root, then Development, then Sandbox.
		assertEquals(2, restored.getLevel(child));
	}

	@Test
	void deleteRemovesTheSubtree() {
		Tree tree = new Tree();
		Folder dev = new Folder("Development");
		Folder sandbox = new Folder("Sandbox");
		tree.addChild(tree.getRoot(), dev);
		tree.addChild(dev, sandbox);

		tree.delete(dev);

		assertNull(tree.getChild(tree.getRoot(), "Development"));
		// The nested folder loses its parent too, not only the deleted top folder.
		assertNull(tree.getParent(sandbox));
	}
}
