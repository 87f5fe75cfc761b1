package com.sap.ndb.studio.migration.migrationstep;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.migration.migrationstep.impl.HDIMigration;
import com.sap.ndb.studio.migration.migrationstep.impl.MigrateToCalculationView;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Choosing the migration steps and the repository path rewriting of the HDI step.
 */
public class MigrationFactoryTest {

	@Test
	public void stepsFollowTheRequestedOrder() {
		List<IMigrateStep> steps = MigrationFactory.getApplicableSteps(
				Arrays.asList(MigrateEnum.HDIMigration, MigrateEnum.MigrateToCalculationView, MigrateEnum.HDIMigration));
		assertEquals(3, steps.size());
		assertTrue(steps.get(0) instanceof HDIMigration);
		assertTrue(steps.get(1) instanceof MigrateToCalculationView);
		assertTrue(steps.get(2) instanceof HDIMigration);
	}

	@Test
	public void hdiStepRewritesRepositoryPathsAndSkipsOtherObjects() {
		HDIMigration step = new HDIMigration();
		assertEquals("pkg::CV1", step.migrateResourceURI("/pkg/calculationviews/CV1")); //$NON-NLS-1$ //$NON-NLS-2$
		// A path without a resource segment keeps the gap visible.
		assertEquals("pkg::null", step.migrateResourceURI("/pkg")); //$NON-NLS-1$ //$NON-NLS-2$
		assertFalse(step.isApplicable("not a calculation scenario")); //$NON-NLS-1$
	}
}
