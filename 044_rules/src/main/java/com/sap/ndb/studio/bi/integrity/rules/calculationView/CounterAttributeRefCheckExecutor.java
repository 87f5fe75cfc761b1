/*
 * Checks each counter measure in a scenario's logical model. Its first exception aggregation must
 * list at least one attribute reference, and each referenced name must belong to an attribute of
 * the logical model. Every problem found is reported: one error per bad reference, or one per
 * counter with no references. The INFO success status is posted only when nothing failed. A
 * failure inside one measure, such as a missing exception aggregation, is caught for that measure
 * alone; it marks the scenario as failed without an error message, and the loop moves on to the
 * next measure. Exceptions outside that loop are swallowed, and nothing is posted.
 */
package com.sap.ndb.studio.bi.integrity.rules.calculationView;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasureType;
import com.sap.ndb.studio.bi.model.cube.MeasureDimensionality;
import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.QualifiedAttributeReference;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;

import java.util.Iterator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

public class CounterAttributeRefCheckExecutor extends AbstractInformationModelExecutor {

	private CalculationScenario scenario;

	public CounterAttributeRefCheckExecutor(CounterAttributeRefCheckRule rule) {
		super(rule);
	}

	/**
	 * Returning false skips the testConnection step in doExecute.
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

			String calcName = scenario.getMetadata().getPackageName() + "." + scenario.getName(); //$NON-NLS-1$ 

			// Holds the current counter's name for the message posted when its reference list is
			// empty.
			String counterName = null;

			boolean sceCheckSuccess = true;

			EList<CalculatedMeasure> calculatedMeasures = entityObject.getLogicalModel().getCalculatedMeasures()
					.getMeasure();

			for (CalculatedMeasure cm : calculatedMeasures) {

				try {
					if (cm.getCalculatedMeasureType() == CalculatedMeasureType.COUNTER) {

						counterName = cm.getName();

						// Only the first exception aggregation entry is read. An empty list, or an
						// entry that is not a MeasureDimensionality, throws here, and the
						// per-measure catch below handles it by marking the check as failed.
						Iterator<QualifiedAttributeReference> aRefIterator = ((MeasureDimensionality) cm
								.getExceptionAggregation().get(0)).getAttribute().iterator();

						// Stays true only when the iterator yields no reference, which triggers
						// the empty-reference error below.
						boolean isEmpty = true;

						while (aRefIterator.hasNext()) {

							isEmpty = false;

							QualifiedAttributeReference attributeReference = aRefIterator.next();

							// A null or empty name produces the same message as an empty reference
							// list.
							if ((attributeReference.getAttributeName() == null)
									|| (attributeReference.getAttributeName().isEmpty())) {
								counterName = cm.getName();

								addError(checkedObject, null,
										NLS.bind(Messages.COUNTER_ATTR_REF_ERROR_FOUND_IN_SCENARIO_XMSG, calcName,
												counterName), scenario);

								sceCheckSuccess = false;

							} else {
								boolean isattribute = false;

								counterName = cm.getName();

								String attributeName = attributeReference.getAttributeName();

								Iterator<AbstractAttribute> attributeIterator = scenario.getLogicalModel()
										.getAllAttributes().iterator();

								// Linear scan over all attributes, comparing names
								// case-sensitively and without stopping at the first match. A
								// reference to "REGION" passes only if some attribute is named
								// exactly "REGION".
								while (attributeIterator.hasNext()) {
									AbstractAttribute attribute = attributeIterator.next();
									if (attributeName.equals(attribute.getName())) {
										isattribute = true;
									}

								}

								if (!isattribute) {
									addError(checkedObject, null,
											NLS.bind(
													Messages.COUNTER_MEASURE_AS_ATTR_REF_ERROR_FOUND_IN_SCENARIO_XMSG,
													new String[] { calcName, counterName, attributeName }), scenario);

									sceCheckSuccess = false;

								}

							}
						}

						if (isEmpty) {

							addError(checkedObject, null, NLS.bind(Messages.COUNTER_ATTR_REF_ERROR_FOUND_IN_SCENARIO_XMSG,
									calcName, counterName), scenario);

							sceCheckSuccess = false;

						}

					}
				} catch (Exception e) {

					// No error is added here, so a scenario can end with neither an error nor the
					// success status.
					sceCheckSuccess = false;
				

				}

			}

			if (sceCheckSuccess) {

				addStatus(new Status(Severity.INFO, NLS.bind(Messages.COUNTER_ATTR_REF_CHECK_SUCCESS_XMSG, calcName),
						null, NLS.bind(Messages.COUNTER_ATTR_REF_CHECK_SUCCESS_XMSG, calcName)));

			}

		} catch (Exception e) {
		
		}

		return null;

	}

}
