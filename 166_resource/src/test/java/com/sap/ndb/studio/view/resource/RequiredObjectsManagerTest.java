package com.sap.ndb.studio.view.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.sap.ndb.studio.repository.model.resource.RepositoryObject;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewFactory;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The required objects manager looks up the entities a view uses by qualified name: repository
 * views are loaded through the entity provider, with their file suffix.
 */
class RequiredObjectsManagerTest {

	@Test
	void repositoryViewsAreLoadedThroughTheProviderByQualifiedName() {
		ColumnView used = ViewFactory.eINSTANCE.createColumnView();
		List<String> requested = new ArrayList<>();
		IEntityProvider provider = (names, monitor, create) -> {
			requested.addAll(names);
			return Collections.<String, RepositoryObject>singletonMap("pkg::USED", used); //$NON-NLS-1$
		};
		RequiredObjectsManager manager = new RequiredObjectsManager((Connection) null, provider);

		assertSame(used, manager.getEntity("pkg::USED.calculationview")); //$NON-NLS-1$
		assertEquals(Collections.singletonList("pkg::USED.calculationview"), requested); //$NON-NLS-1$
		assertSame(used, manager.getEntity("pkg::USED.attributeview")); //$NON-NLS-1$
		assertNull(manager.getEntity("pkg::OTHER.analyticview")); //$NON-NLS-1$
		assertNull(manager.getEntity("pkg::USED.hdbprocedure")); //$NON-NLS-1$
	}
}
