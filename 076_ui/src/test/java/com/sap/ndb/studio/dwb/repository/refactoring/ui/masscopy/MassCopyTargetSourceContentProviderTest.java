package com.sap.ndb.studio.dwb.repository.refactoring.ui.masscopy;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.sap.ndb.studio.dwb.repository.refactoring.core.masscopy.MassCopySourceObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.masscopy.MassCopyTargetObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The copy wizard's tree: the target chain (with a package node for a package project) leads to
 * the source tree, and the walk the page does over getElements reaches every node once.
 */
class MassCopyTargetSourceContentProviderTest {

	@Test
	void walksTargetChainIntoSourceTree() {
		MassCopyTargetObject root = new MassCopyTargetObject(null, null);
		MassCopyTargetObject project = new MassCopyTargetObject(null, root);
		root.addChildResource(project);
		DummyNodeForPackageProject packageNode = new DummyNodeForPackageProject(null, project);
		packageNode.setNodeName("pkg");
		project.addChildResource(packageNode);
		MassCopySourceObject source = new MassCopySourceObject(null, packageNode);
		MassCopySourceObject child1 = new MassCopySourceObject(null, source);
		MassCopySourceObject child2 = new MassCopySourceObject(null, source);
		ArrayList<MassCopySourceObject> children = new ArrayList<MassCopySourceObject>();
		children.add(child1);
		children.add(child2);
		source.addChildResources(children);
		packageNode.addSourceObjects(source);

		MassCopyTargetSourceContentProvider provider = new MassCopyTargetSourceContentProvider();
		// The input itself is not shown: its elements are its children.
		assertArrayEquals(new Object[] { project }, provider.getElements(root));
		assertArrayEquals(new Object[] { packageNode }, provider.getChildren(project));
		assertArrayEquals(new Object[] { source }, provider.getChildren(packageNode));
		assertArrayEquals(new Object[] { child1, child2 }, provider.getChildren(source));
		assertFalse(provider.hasChildren(child1));
		assertSame(packageNode, provider.getParent(source));

		List<Object> visited = new ArrayList<Object>();
		walk(provider, root, visited);
		assertEquals(List.of(project, packageNode, source, child1, child2), visited);
		// The source list used for the structural check is reached through the package node.
		assertEquals(source, root.getChildObject().getChildObject().getSourceObjects());
	}

	private static void walk(MassCopyTargetSourceContentProvider provider, Object node, List<Object> visited) {
		for (Object element : provider.getElements(node)) {
			visited.add(element);
			walk(provider, element, visited);
		}
	}
}
