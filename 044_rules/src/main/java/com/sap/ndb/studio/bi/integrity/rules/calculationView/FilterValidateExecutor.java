/*
 * Validates the filter values on the view attributes of every projection node in a calculation
 * scenario. It reports an error for each range filter with a blank bound, and for each filter
 * whose values contain a single or double quote. doExecute gets the scenario from the checked
 * resource controller, then walks projection views, their view attributes and each attribute's
 * filters, gathering each filter's values into one reused list before scanning it. If no filter
 * was seen at all, an informational skip status is added instead; a success status is added only
 * when no error was raised.
 */
package com.sap.ndb.studio.bi.integrity.rules.calculationView;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.CalculationView;
import com.sap.ndb.studio.bi.model.calculation.ProjectionView;
import com.sap.ndb.studio.bi.model.calculation.ViewAttribute;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sql.model.accesscontrol.ListValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.RangeValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.SingleValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

public class FilterValidateExecutor extends AbstractInformationModelExecutor {

	public FilterValidateExecutor(FilterValidateRule rule) {
		super(rule);

	}

	/**
	 * Because this returns false, the guard in doExecute is always true and testConnection is
	 * never called, so the check runs only against the model.
	 */
	@Override
	protected boolean doTestConnection() {

		return false;
	}

	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) throws Exception {

		String taskName = getRule().getName();

		monitor.beginTask(taskName, -1);

		if (!doTestConnection() || testConnection()) {

			boolean validFilter = true;
			boolean filterCheck = false;

			// The checked object must be a resource controller whose model object is a calculation
			// scenario.
			IResourceController resource = (IResourceController) checkedObject;
			CalculationScenario scenario = (CalculationScenario) resource.getModelObject();
			EList<CalculationView> calViews = scenario.getCalculationViews().getCalculationView();

			// Reused for every filter and cleared when each filter starts, so values never carry
			// over from one filter to the next.
			List<String> values = new ArrayList<String>();

			// Package-qualified scenario name used in every message, for example package p and
			// scenario V give p.V.
			String resourceName = scenario.getMetadata().getPackageName() + "." + scenario.getName();

			for (CalculationView calView : calViews) {
				// check for filter only for projection
				if (calView instanceof ProjectionView) {

					ProjectionView projectionView = (ProjectionView) calView;

					EList<ViewAttribute> viewAttributes = projectionView.getViewAttributes().getViewAttribute();

					for (ViewAttribute viewAttribute : viewAttributes) {

						EList<ValueFilter> filters = viewAttribute.getFilter();

						for (ValueFilter filter : filters) {
							// Set for any filter, even one skipped below, so the skip status
							// appears only when no projection attribute carries a filter at all.
							filterCheck = true;
							values.clear();

							if (filter instanceof RangeValueFilter) {
								RangeValueFilter rangeValueFilter = (RangeValueFilter) filter;

								if (rangeValueFilter.getHighValue().trim().length() == 0
										|| rangeValueFilter.getLowValue().trim().length() == 0) {

									String error = NLS.bind(Messages.FILTER_DOES_NOT_HAVE_VALUES_XMSG, resourceName,
											viewAttribute.getId());
									addError(checkedObject, null, error, checkedObject);
									validFilter = false;
									// Skips the quote scan for this filter, because the
									// blank-bound error already marks the scenario invalid.
									continue;
								}

								// Both bounds are split on commas, so a high value of a,b adds a
								// and b to the values that are scanned.
								String[] value = rangeValueFilter.getHighValue().split(",");
								values.addAll(Arrays.asList(value));

								value = rangeValueFilter.getLowValue().split(",");
								values.addAll(Arrays.asList(value));

							} else if (filter instanceof SingleValueFilter) {
								SingleValueFilter singleValueFilter = (SingleValueFilter) filter;

								// An empty or whitespace-only single value is not an error; the
								// filter is simply passed over.
								if (singleValueFilter.getValue() == null
										|| singleValueFilter.getValue().trim().length() == 0)
									continue;
								String[] value = singleValueFilter.getValue().split(",");
								values.addAll(Arrays.asList(value));
							} else if (filter instanceof ListValueFilter) {
								ListValueFilter listValueFilter = (ListValueFilter) filter;

								EList<ValueFilterOperand> valueFilterOperands = listValueFilter.getOperands();

								// A list filter without operands is passed over in the same way.
								if (valueFilterOperands.size() == 0)
									continue;

								for (ValueFilterOperand valueFilterOperand : valueFilterOperands) {
									values.add(valueFilterOperand.getValue());
								}
							}

							// Any value holding a single or double quote fails the filter. The
							// break stops at the first hit, so each filter reports at most one
							// quote error, but later filters are still checked.
							for (String value : values) {
								if (value.contains("'") || value.contains("\"")) {
									String error = NLS.bind(
											Messages.FILTER_VALUE_HAVING_SOME_SPECIAL_CHARACTERS_XMSG, resourceName,
											viewAttribute.getId());
									addError(checkedObject, null, error, checkedObject);
									validFilter = false;
									break;
								}
							}

						}

					}

				}
			}
			// Returns before the success branch, so a scenario without filters gets only the skip
			// status.
			if (!filterCheck) {
				String info = NLS.bind(Messages.FILTER_VALIDATE_CHECK_SKIPPED_XMSG, resourceName);

				addStatus(new Status(Severity.INFO, info, null, info, new Object[] {}));
				return null;
			}
			// No success status is added once any error has been raised.
			if (validFilter) {
				String info = NLS.bind(Messages.FILTER_VALIDATE_SUCCESS_XMSG, resourceName);

				addStatus(new Status(Severity.INFO, info, null, info, new Object[] {}));

			}

		}
		return null;

	}

}
