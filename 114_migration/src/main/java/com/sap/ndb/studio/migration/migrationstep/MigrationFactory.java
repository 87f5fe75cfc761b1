/*
 * Turns a list of MigrateEnum values into fresh step instances in the same order, one per handled
 * entry, so duplicates yield separate instances. A value without a case adds nothing, and a null
 * list or null entry throws NullPointerException.
 */
package com.sap.ndb.studio.migration.migrationstep;

import com.sap.ndb.studio.migration.migrationstep.impl.HDIMigration;
import com.sap.ndb.studio.migration.migrationstep.impl.MigrateToCalculationView;

import java.util.ArrayList;
import java.util.List;

public class MigrationFactory {

	public static List<IMigrateStep> getApplicableSteps(List<MigrateEnum> listEnums) {
		List<IMigrateStep> listOfMigrateSteps = new ArrayList<IMigrateStep>();

		for (MigrateEnum se : listEnums) {
			switch (se) {
			case MigrateToCalculationView:
				listOfMigrateSteps.add(new MigrateToCalculationView());
				break;
			case HDIMigration:
				listOfMigrateSteps.add(new HDIMigration());
				break;

			}
		}
		return listOfMigrateSteps;
	}
}
