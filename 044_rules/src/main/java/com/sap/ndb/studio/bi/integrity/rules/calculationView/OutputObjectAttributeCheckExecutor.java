/*
 * Checks that every output column of a calculation scenario's logical model is provided by the
 * calculation view feeding it. doExecute picks the view whose id matches the logical model id and
 * gathers the ids of its view attributes and calculated view attributes. It then looks for each
 * attribute's key-mapping column and each base measure's mapping column among those ids. Any
 * missing column raises a single error for the scenario; otherwise a success status is added.
 * Exceptions are only printed and leave no status.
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
import com.sap.ndb.studio.bi.model.calculation.ViewAttribute;
import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

public class OutputObjectAttributeCheckExecutor extends AbstractInformationModelExecutor {

	/**
	 * Overwritten on each run and used as the target of the error.
	 */
	private CalculationScenario scenario;

	public OutputObjectAttributeCheckExecutor(OutputObjectAttributeCheckRule rule) {
		super(rule);
	}

	@Override
	protected boolean doTestConnection() {
		return false;
	}

	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		String taskName = getRule().getName();

		monitor.beginTask(taskName, -1);

		if (!doTestConnection() || testConnection()) {
			try {
				List<String> nameList = new ArrayList<String>();
				IResourceController iresource = (IResourceController) checkedObject;
				scenario = ((CalculationScenario) iresource.getModelObject());

				String resourceName = scenario.getMetadata().getPackageName()
						+ "." + scenario.getName();

				boolean valid = true;

				EList<Attribute> attList = scenario.getLogicalModel()
						.getAttributes().getAttribute();

				// the last calculation view whose id matches the logical model
				CalculationView connectedToLogical = null;
				EList<CalculationView> cvList = scenario.getCalculationViews()
						.getCalculationView();
				// The loop does not stop at a match, so when several views match the id ignoring
				// case, the last one is used.
				for (CalculationView cv : cvList) {
					if (cv.getId().equalsIgnoreCase(
							scenario.getLogicalModel().getId())) {
						connectedToLogical = cv;
					}
				}
				// The instanceof test also fails for null. With no attributes or no matching view,
				// the comparison is skipped, valid stays true and success is reported. Base
				// measures are checked only when attributes exist.
				if (attList != null && attList.size() > 0
						&& (connectedToLogical instanceof CalculationView)) {

					ArrayList<ViewAttribute> vaList = new ArrayList<ViewAttribute>();
					vaList.addAll((((CalculationView) connectedToLogical)
							.getViewAttributes().getViewAttribute()));
					// Calculated attributes count as outputs too. When their container is null,
					// only the plain view attributes are used.
					if (((CalculationView) connectedToLogical)
							.getCalculatedViewAttributes() != null)
						vaList.addAll((((CalculationView) connectedToLogical)
								.getCalculatedViewAttributes()
								.getCalculatedViewAttribute()));

					for (ViewAttribute va : vaList) {
						nameList.add(va.getId());
					}

					List<String> outputNameList = new ArrayList<String>();

					for (Attribute att : attList) {
						outputNameList.add(att.getKeyMapping().getColumnName());
					}
					for (BaseMeasure bm : scenario.getLogicalModel()
							.getBaseMeasures().getMeasure()) {
						outputNameList.add(bm.getMeasureMapping()
								.getColumnName());
					}

					// Matching is exact and case-sensitive. Example: view ids A and B, attribute
					// column A and measure column C leave C unmatched, so valid becomes false and
					// one error is raised, however many columns are missing.
					for (String str : outputNameList) {
						if (!nameList.contains(str)) {
							valid = false;
						}
					}

				}
				if (!valid) {
					String error = NLS
							.bind(Messages.OUTPUT_OBJECT_ATTRIBUTE_ERROR_FOUND_IN_CALCULATION_VIEW_XMSG,
									resourceName);
					addError(checkedObject, null,error, scenario);
				} else {
					String info = NLS.bind(
							Messages.OUTPUT_OBJECT_ATTRIBUTE_CHECK_SUCCESS_XMSG,
							resourceName);
					addStatus(new Status(Severity.INFO, info, null, info,
							new Object[] {}));
				}

			} catch (Exception e) {
				// Any failure ends the check with only a printed stack trace and no status.
				e.printStackTrace();
			}
		}
		return null;
	}

}
