/*
 * Checks every union node of a calculation scenario and reports one error when any of its output
 * attributes is fed by a constant mapping in each input yet has no data type set. doExecute gets
 * the scenario from the resource controller and walks its calculation views in order, stopping at
 * the first union that fails. It then posts either a single error through addError or a single
 * INFO status through addStatus. The scenario is kept in a field so the error can be tied to it.
 * Any exception raised during the walk is printed, and no result is posted.
 */
package com.sap.ndb.studio.bi.integrity.rules.calculationView;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.calculation.AbstractAttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.CalculationView;
import com.sap.ndb.studio.bi.model.calculation.ConstantAttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.Input;
import com.sap.ndb.studio.bi.model.calculation.UnionView;
import com.sap.ndb.studio.bi.model.calculation.ViewAttribute;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;

import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

public class ConstantMappingCheckExecutor extends AbstractInformationModelExecutor {

	/**
	 * Set at the start of each doExecute run and passed as the model element of an error report.
	 */
	private CalculationScenario scenario;

	public ConstantMappingCheckExecutor(ConstantMappingCheckRule rule) {
		super(rule);
	}

	/**
	 * Returning false means doExecute never calls testConnection, because this check reads only
	 * the in-memory model.
	 */
	@Override
	protected boolean doTestConnection() {

		return false;
	}

	/**
	 * doExecute the rule.
	 * 
	 * @param monitor
	 *            Progress monitor to update the status.
	 * @param checkedObject
	 *            The {@link IResourceController} object.
	 * @return always null; results are reported through addStatus and addError.
	 */
	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {

		final String taskName = getRule().getName();
		monitor.beginTask(taskName, -1);

		// If connection is NOK, stops checks
		if (doTestConnection() && !testConnection()) {
			return null;
		}

		try {

			IResourceController rc = (IResourceController) checkedObject;
			CalculationScenario entityObject = (CalculationScenario) rc.getModelObject();

			scenario = entityObject;

			// Qualified name used in both messages; for example, package "a.b" and scenario "CV1"
			// give "a.b.CV1".
			String calcName = scenario.getMetadata().getPackageName() + "." + scenario.getName(); //$NON-NLS-1$ 

			EList<CalculationView> cvList = entityObject.getCalculationViews().getCalculationView();

			boolean sceCheckSuccess = true;

			Iterator<CalculationView> cvIterator = cvList.iterator();

			while (cvIterator.hasNext()) {
				CalculationView cv = cvIterator.next();

				List<Input> inputs = cv.getInput();
				int inputCount = inputs.size();

				if (cv instanceof UnionView) {
					// Counts, for the current attribute, the mappings across all inputs that
					// target it and are constant mappings; it is reset to zero after each
					// attribute.
					int constantMappingCount = 0;

					for (ViewAttribute va : cv.getViewAttributes().getViewAttribute()) {
						for (Input input : inputs) {

							for (AbstractAttributeMapping aam : input.getMapping()) {
								// Targets are matched to attribute ids without regard to case.
								// Example: if a union has two inputs and both map a constant to
								// attribute "TYPE", the count reaches 2, which equals inputCount,
								// so a null data type on TYPE fails the check.
								if (aam.getTarget().equalsIgnoreCase(va.getId())) {

									if (aam instanceof ConstantAttributeMapping)
										constantMappingCount++;

								}

							}
						}

						// An attribute mapped to a constant in every input needs an explicit data type
						if (constantMappingCount == inputCount)
							if (va.getDatatype() == null)
								sceCheckSuccess = false;

						constantMappingCount = 0;

					}
				}

				// A failure in one view ends the loop, so at most one error is reported per
				// scenario.
				if (!sceCheckSuccess) {
					break;
				}
			}

			if (!sceCheckSuccess) {
				addError(checkedObject, null, NLS.bind(Messages.CONSTANT_MAPPING_ERROR_FOUND_IN_CALCULATION_VIEW_XMSG,
						calcName), scenario);

			} else {
				addStatus(new Status(Severity.INFO, NLS.bind(Messages.CONSTANT_MAPPING_CHECK_SUCCESS_XMSG, calcName),
						null, NLS.bind(Messages.CONSTANT_MAPPING_CHECK_SUCCESS_XMSG, calcName)));

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;

	}

}
