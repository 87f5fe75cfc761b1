/*
 * Builds the moved-folder tree from proxies and walks it one level at a time through the provider:
 * from the list input to the container, then to the moved object, then to its referrer. Each proxy
 * answers at most one method and returns null for every other call.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.ui.wizard;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.ndb.studio.dwb.repository.refactoring.core.IAffectedObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.IAffectedObjectCollection;
import com.sap.ndb.studio.dwb.repository.refactoring.core.IRefactoredObject;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The affected objects tree for a moved folder: one container named after the folder, holding
 * the moved objects, each holding the objects that refer to it.
 */
class AffectedObjectsContentProviderTest {

	@Test
	void folderContainerHoldsMovedObjectsAndTheirReferrers() {
		// Every call on the referrer returns null, so the provider finds no children below it.
		IAffectedObject referrer = (IAffectedObject) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IAffectedObject.class }, (p, m, a) -> null);
		// The collection answers only getEntries, which the provider turns into the moved object's
		// children.
		IAffectedObjectCollection collection = (IAffectedObjectCollection) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IAffectedObjectCollection.class }, (p, m, a) -> m.getName().equals("getEntries") ? List.of(referrer) : null); //$NON-NLS-1$
		IRefactoredObject moved = (IRefactoredObject) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IRefactoredObject.class }, (p, m, a) -> m.getName().equals("getAffectedObjectCollection") ? collection : null); //$NON-NLS-1$
		RefactoredDummyObjectsContainer container = new RefactoredDummyObjectsContainer("pkg", List.of(moved)); //$NON-NLS-1$

		AffectedObjectsContentProvider provider = new AffectedObjectsContentProvider();
		// A list input goes through the Collection branch to ArrayContentProvider, so the
		// container itself is the single root.
		Object[] roots = provider.getElements(List.of(container));
		assertArrayEquals(new Object[] { container }, roots);
		assertArrayEquals(new Object[] { moved }, provider.getChildren(container));
		// The children of the moved object come from getAffectedObjectCollection().getEntries().
		assertArrayEquals(new Object[] { referrer }, provider.getChildren(moved));
		assertEquals(0, provider.getChildren(referrer).length);
	}
}
