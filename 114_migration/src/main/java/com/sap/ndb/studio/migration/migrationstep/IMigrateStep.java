/*
 * Contract for one migration step: test whether it applies to a parent, then execute it and report
 * a status.
 */
package com.sap.ndb.studio.migration.migrationstep;

import com.sap.ndb.studio.sdk.base.IStatusMessage;

import java.util.List;

public interface IMigrateStep {

	public boolean isApplicable(Object parent);

	public IStatusMessage execute(Object parent, List<Object> listOBjects);
}
