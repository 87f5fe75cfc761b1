package com.sap.ndb.studio.modeler.actions;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A double click opens objects of the modeler navigator; on a folder it does nothing (the tree
 * expands instead).
 */
class DoubleClickActionTest {

	@Test
	void foldersAreNotOpened() {
		final List<String> calls = new ArrayList<String>();
		IAnalyticalObjectsFolder folder = (IAnalyticalObjectsFolder) Proxy.newProxyInstance(
				IAnalyticalObjectsFolder.class.getClassLoader(), new Class<?>[] { IAnalyticalObjectsFolder.class },
				(proxy, method, args) -> {
					calls.add(method.getName());
					return null;
				});

		new DoubleClickAction(folder).run();

		assertTrue(calls.isEmpty(), "the folder was asked for " + calls); //$NON-NLS-1$
	}
}
