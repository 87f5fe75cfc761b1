/*
 * Checks that a visible analytic view has at least one visible base or calculated measure and that
 * its data foundation holds at least one table. It reads the Cube from the resource controller
 * passed in and records findings through the inherited addError and addStatus calls. It returns
 * null on every path, so results reach the caller only through those recorded statuses. A hidden
 * view passes without any measure or table check.
 */
package com.sap.ndb.studio.bi.integrity.rules.analyticview;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

public class MeasureExistenceCheckExecutor extends
		AbstractInformationModelExecutor {

	public MeasureExistenceCheckExecutor(MeasureExistenceCheckRule rule) {
		super(rule);
	}

	@Override
	protected boolean doTestConnection() {
		// Returning false makes doExecute skip the testConnection call, so the check relies only
		// on the model.
		return false;
	}

	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {

		String taskName = this.getRule().getName();
		boolean baseMeasureExists = false;
		boolean calculatedMeasureExists = false;
		boolean measureExists = false;
		monitor.beginTask(taskName, -1);
		IResourceController iResource = (IResourceController) checkedObject;
		Cube cube = null;
		if (doTestConnection() && !testConnection()) {
			return null;
		}

		try {
			// If loading the model fails, the exception is only printed and cube stays null, so
			// nothing is recorded for this object.
			cube = (Cube) iResource.getModelObject();
		} catch (ResourceException e) {
			e.printStackTrace();
		}

		if (cube != null) {
			// Qualified name used in every message; for example, package "a.b" and view "V" give
			// "a.b.V".
			String resourceName = cube.getMetadata().getPackageName() + "."
					+ cube.getName();

			if (!cube.isHidden()) {

				// check for measures in analytic view
				EList<BaseMeasure> measures = cube.getPrivateMeasureGroup()
						.getBaseMeasures().getMeasure();

				DataFoundation dataFoundation = this.getDataFoundation();
				EList<TableProxy> tableProxies = dataFoundation
						.getTableProxies().getTableProxy();
				
				EList<CalculatedMeasure> calculatedMeasures = cube
						.getPrivateMeasureGroup().getCalculatedMeasures()
						.getMeasure();

				// A missing or empty table list ends the check with this single error, so no
				// measure result is reported for such a view.
				if (tableProxies == null || tableProxies.isEmpty()) {
					this.addError(this.getCheckedObject(), null, NLS.bind(
							Messages.NO_TABLE_FOUND_IN_DATA_FOUNDATION_XMSG, resourceName), cube);
					return null;  
				}

				// One visible measure is enough, and the loop stops at the first one found. Hidden
				// measures do not count, so a view whose measures are all hidden fails like one
				// with none.
				for (BaseMeasure measure : measures) {
					if (!measure.isHidden()) {
						baseMeasureExists = true;
						break;
					}
				}

				for (CalculatedMeasure calculatedMeasure : calculatedMeasures) {
					if (!calculatedMeasure.isHidden()) {
						calculatedMeasureExists = true;
						break;
					}
				}

				if (baseMeasureExists || calculatedMeasureExists) {
					measureExists = true;
				}
			} else {
				measureExists = true;
			}

			if (!measureExists) {
				this.addError(this.getCheckedObject(), null, NLS.bind(
						Messages.NO_MEASURE_FOUND_IN_ANALYTIC_VIEW_XMSG,
						resourceName), cube);
			} else {
				// A passing view, hidden ones included, gets an INFO status whose message and
				// description carry the same bound text.
				this.addStatus(new Status(Severity.INFO, NLS.bind(
						Messages.MEASURE_EXISTANCE_CHECK_XMSG, resourceName),
						null, NLS.bind(Messages.MEASURE_EXISTANCE_CHECK_XMSG,
								resourceName),
						new Object[] { this.getCheckedObject() }));

			}

		}
		return null;
	}
}
