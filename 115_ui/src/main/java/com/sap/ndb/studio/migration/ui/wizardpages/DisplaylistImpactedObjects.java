/*
 * Filters a migration input tree for a tree viewer when a checkbox is on, keeping only nested
 * inputs flagged as error or warning under a new root with a null URI. When the checkbox is off,
 * the unfiltered input is shown.
 */
package com.sap.ndb.studio.migration.ui.wizardpages;

import com.sap.ndb.studio.migration.ui.MigrationUIActivator;
import com.sap.ndb.studio.migration.ui.util.MigrateInput;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;

import org.eclipse.jface.viewers.TreeViewer;

public class DisplaylistImpactedObjects {

	protected boolean isError;
	protected boolean isWarning;
	protected boolean atLeastoneError = false;

	// Display the objects which are impacted either by error or warning and if the check box is selected
	public boolean getErrorObjects(final boolean isChecked,
			final TreeViewer treeViewer, final MigrateInput migrateInput) {
		if (isChecked) {
			final MigrateInput impactedErrorobjects = new MigrateInput(null);
			for (final MigrateInput migrateInputelement : migrateInput
					.getMigrateInput()) {
				// Reset for each element so one element's flags never mark the next.
				isError = false;
				isWarning = false;

				// Simulated and existing elements become warnings; every other element is checked
				// for error-typed children.
				if (!migrateInputelement.isSimulate()
						|| !migrateInputelement.isExist()) {
					for (final URI migrateInput_childUri : migrateInputelement
							.getChildren()) {
						// The element type is already URI, so this test only skips null children.
						if (migrateInput_childUri instanceof URI) {
							ResourceType objectType = null;
							try {
								objectType = URIToolKit
										.getResourceTypeFromURI(migrateInput_childUri);
							} catch (final InvalidURIException e) {
								MigrationUIActivator.getLogger().log(
										e.getMessage(), e);
							}
							// One attribute-view or analytic-view child is enough to flag the
							// element as an error.
							if ((BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType()
									.equals(objectType))
									|| BIResourceType.ANALYTIC_VIEW
											.getBaseResourceType().equals(
													objectType)) {

								isError = true;
							}
						}
					}
				} else {
					isWarning = true;
				}
				if (isError || isWarning) {
					impactedErrorobjects.getMigrateInput().add(
							migrateInputelement);
					atLeastoneError = true;
				}
			}
			treeViewer.setInput(impactedErrorobjects);
		} else {
			treeViewer.setInput(migrateInput);
		}
		// Returns the field, which only this method's filtering path sets to true.
		return atLeastoneError;
	}
}
