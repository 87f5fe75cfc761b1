/*
 * Tests MigrateTreeContentProvider with a root input that holds one migrated object, where that
 * object affects one URI. The same URI is also in the root's own children list, and the provider
 * must still show only the migrated object at the top.
 */
package com.sap.ndb.studio.migration.ui.provider;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import com.sap.ndb.studio.migration.ui.util.MigrateInput;

import java.net.URI;

import org.junit.jupiter.api.Test;

/**
 * The migration impact tree shows the objects to migrate, and below each the objects it affects.
 */
class MigrateTreeContentProviderTest {

	@Test
	void migratedObjectsComeBeforeAffectedObjects() {
		URI affected = URI.create("newdb://SYS/p/calculationviews/USES"); //$NON-NLS-1$
		MigrateInput root = new MigrateInput(null);
		MigrateInput object = new MigrateInput(URI.create("newdb://SYS/p/analyticviews/AV")); //$NON-NLS-1$
		object.getChildren().add(affected);
		root.getMigrateInput().add(object);
		root.getChildren().add(affected);
		MigrateTreeContentProvider provider = new MigrateTreeContentProvider();

		// The root's children are its migrate inputs; the affected URI in root.getChildren() is
		// not shown at this level.
		assertArrayEquals(new Object[] { object }, provider.getChildren(root));
		// Below a migrated object come the URIs in its own children list.
		assertArrayEquals(new Object[] { affected }, provider.getChildren(object));
	}
}
