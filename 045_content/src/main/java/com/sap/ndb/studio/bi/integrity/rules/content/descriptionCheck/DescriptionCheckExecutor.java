/*
 * Checks that repository objects carry meaningful descriptions and reports each problem as a
 * warning. doExecute picks the model type, reads its default description and runs
 * checkViewNameDescription. For views it then runs the list checks over attributes, calculated
 * attributes, measures and local variables, which share checkNameDescription. Every check returns
 * whether it warned, setError folds these results into the error field, and only if that field
 * stays false does doExecute add one INFO status naming the package-qualified view. Warnings
 * attach to checkObj, so doExecute sets it before any check runs.
 */
package com.sap.ndb.studio.bi.integrity.rules.content.descriptionCheck;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.ndb.rules.decision.table.DecisionTable;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.content.i18n.Messages;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasure;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.rules.model.decisiontablemodel.impl.DecisionTableModelImpl;
import com.sap.ndb.studio.rules.resource.DecisionTableResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AnalyticPrivilegeResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AnalyticViewResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AttributeViewResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.CalculationViewResourceController;
import com.sap.ndb.studio.sdk.resource.sql.impl.procedure.ProcedureResourceController;
import com.sap.ndb.studio.sql.model.ude.Procedure;

import java.util.HashMap;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

/**
 * Checks of description to repository objects
 * 
 * 
 */
public class DescriptionCheckExecutor extends AbstractInformationModelExecutor {

	/**
	 * Package name plus view name, for example "pkg.SALES" for view SALES in package pkg; bound
	 * into the success message and assigned only in the three view branches.
	 */
	private String packageName;
	/**
	 * The object under check; every warning raised by the helper methods is attached to it.
	 */
	private Object checkObj;
	/**
	 * Raised to true by setError once any check reports a problem; nothing in this class sets it
	 * back to false.
	 */
	private boolean error = false;

	public DescriptionCheckExecutor(DescriptionCheckRule rule) {
		super(rule);
	}

	/**
	 * Checks description and technical names of the given repository object
	 */
	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		String taskName = getRule().getName();

		monitor.beginTask(taskName, -1);
		// Assigned before any check runs, so the helpers attach their warnings to the current
		// object.
		this.checkObj = checkedObject;
		String message = "";
		String viewName = "";
		String description = "";
		try {

			if (checkedObject instanceof AttributeViewResourceController
					|| checkedObject instanceof Dimension) {

				IResourceController iResource = (IResourceController) checkedObject;
				// The model behind an attribute view is read as a Dimension.
				Dimension at = (Dimension) iResource.getModelObject();
				this.packageName = at.getMetadata().getPackageName() + "."
						+ at.getName();
				viewName = at.getName();

				Descriptions d = at.getDescriptions();
				// A null default description makes checkViewNameDescription throw, and the outer
				// catch then reports it as an error.
				description = d.getDefaultDescription();

				// Check of attribute view description
				setError(checkViewNameDescription(description, at.getName()));

				// compares all attribute labels Duplicates are not allowed
				setError(findDuplicateAttributeNames(
						at.getAttributes().getAttribute(), at.getName()));

			} else if (checkedObject instanceof AnalyticViewResourceController
					|| checkedObject instanceof Cube) {

				IResourceController iResource = (IResourceController) checkedObject;
				Cube an = (Cube) iResource.getModelObject();
				this.packageName = an.getMetadata().getPackageName() + "."
						+ an.getName();
				viewName = an.getName();

				Descriptions d = an.getDescriptions();
				description = d.getDefaultDescription();

				// Check of analytical view description
				setError(checkViewNameDescription(description, an.getName()));

				// Analytic views take their attributes from the private measure group, not from a
				// top-level attribute list.
				setError(findDuplicateAttributeNames(
						an.getPrivateMeasureGroup().getAttributes()
								.getAttribute(), an.getName()));

				// A missing section in the measure group throws NullPointerException, which is
				// swallowed here. The checks after the failing call are skipped, and warnings
				// already added stay. Example: if getCalculatedMeasures() is null, calculated
				// attributes are checked but base and restricted measures are not.
				try {
					setError(checkCalculatedAttributes(an
							.getPrivateMeasureGroup().getCalculatedAttributes()
							.getCalculatedAttribute()));

					setError(checkCalculatedMeasure(an.getPrivateMeasureGroup()
							.getCalculatedMeasures().getMeasure()));
					setError(checkMeasures(an.getPrivateMeasureGroup()
							.getBaseMeasures().getMeasure()));
					setError(checkRestrictedMeasure(an.getPrivateMeasureGroup()
							.getRestrictedMeasures().getMeasure()));
				} catch (NullPointerException e) {

				}

			} else if (checkedObject instanceof CalculationViewResourceController
					|| checkedObject instanceof CalculationScenario) {

				IResourceController iResource = (IResourceController) checkedObject;
				CalculationScenario ca = (CalculationScenario) iResource
						.getModelObject();
				this.packageName = ca.getMetadata().getPackageName() + "."
						+ ca.getName();
				viewName = ca.getName();

				Descriptions d = ca.getDescriptions();
				description = d.getDefaultDescription();

				// Evalutes if view name and description are equal
				setError(checkViewNameDescription(description, ca.getName()));

				// Each logical-model section is null-checked on its own here, so a missing section
				// skips only its own check.
				if (ca.getLogicalModel().getCalculatedAttributes() != null)
					setError(checkCalculatedAttributes(ca.getLogicalModel()
							.getCalculatedAttributes().getCalculatedAttribute()));

				if (ca.getLogicalModel().getCalculatedMeasures() != null)
					setError(checkCalculatedMeasure(ca.getLogicalModel()
							.getCalculatedMeasures().getMeasure()));

				if (ca.getLogicalModel().getBaseMeasures() != null)
					setError(checkMeasures(ca.getLogicalModel().getBaseMeasures()
							.getMeasure()));

				if (ca.getLogicalModel().getRestrictedMeasures() != null)
					setError(checkRestrictedMeasure(ca.getLogicalModel()
							.getRestrictedMeasures().getMeasure()));

				// Local variables are read without a null check; an exception here goes to the
				// outer catch, and the duplicate-attribute check below does not run.
				setError(checkLocalVariables(ca.getLocalVariables().getVariable()));
			
				setError(findDuplicateAttributeNames(ca.getLogicalModel()
						.getAttributes().getAttribute(), ca.getName()));
			
			}  else if (checkedObject instanceof Procedure  || checkedObject instanceof ProcedureResourceController) {

				IResourceController iResource = (IResourceController) checkedObject;
				
				
				// Procedures, decision tables and privileges get only the top-level description
				// check and do not assign packageName.
				Procedure procedure = (Procedure) iResource.getModelObject();
				viewName = procedure.getName();

				Descriptions d = procedure.getDescriptions();
				description = d.getDefaultDescription();

				// Check of procedure description
				setError(checkViewNameDescription(description, viewName));
				
			}  else if (checkedObject instanceof DecisionTable || checkedObject instanceof DecisionTableResourceController) {
				IResourceController iResource = (IResourceController) checkedObject;
				
				// The model is cast to DecisionTableModelImpl to reach its name and descriptions.
				DecisionTableModelImpl decisionTable = (DecisionTableModelImpl) iResource.getModelObject();
				viewName = decisionTable.getName();

				Descriptions d = decisionTable.getDescriptions();
				description = d.getDefaultDescription();

				// Check of decision table description
				setError(checkViewNameDescription(description, viewName));
				
			}  else if (checkedObject instanceof AnalyticPrivilege || checkedObject instanceof AnalyticPrivilegeResourceController) {

				IResourceController iResource = (IResourceController) checkedObject;
				
				AnalyticPrivilege analyticPrivilege = (AnalyticPrivilege) iResource.getModelObject();
				viewName = analyticPrivilege.getName();

				Descriptions d = analyticPrivilege.getDescriptions();
				description = d.getDefaultDescription();

				// Check of analytic privilege description
				setError(checkViewNameDescription(description, viewName));
				
			} 

		} catch (Exception e) {
			// Reports the exception against the checked object; the error field is left as the
			// finished checks set it.
			addError(checkedObject, e, Messages.DESCRIPTION_CHECK_XMSG,
					new Object[] { checkedObject });

		}
		// One INFO status when no check warned; its text binds packageName into the message.
		if (!error) {
			message = Messages.DESCRIPTION_SUCCESS_XMSG;
			addStatus(new Status(Severity.INFO, (NLS.bind(message,
					this.packageName)), null, (NLS.bind(message,
					this.packageName)), new Object[] {}));
			
			
		} 	

		// Findings are delivered through addStatus, addWarning and addError, not through the
		// return value.
		return null;

	}

	/**
	 * Check if description is empty or equal to TechnicalName
	 * 
	 * @param viewDescription
	 * @param viewName
	 * @return <code>true</code> if description invalid
	 */
	public boolean checkViewNameDescription(String viewDescription,
			String viewName) {
		boolean lError = false;

		// Example: description "sales" for view "SALES" matches ignoring case and warns. An empty
		// description or a single space warns as missing, while two spaces pass both tests.
		if (viewDescription.equalsIgnoreCase(viewName)) {
			addWarning(checkObj, null, Messages.DESCRIPTION_ERROR_XMSG,
					new Object[] { Messages.DESCRIPTION_ERROR_XMSG });
			lError = true;
		} else if (viewDescription.isEmpty() || viewDescription.equals(" ")) {
			addWarning(
					checkObj,
					null,
					NLS.bind(Messages.DESCRIPTION_NO_VIEW_DESCRIPTION_XMSG,
							viewName), new Object[] { checkObj });
			lError = true;
		}
		return lError;
	}

	/**
	 * Compares all attribute labels Duplicates are not allowed
	 * 
	 * @param attribute
	 * @param viewName
	 * @return <code>true</code> if duplicate attributes exists
	 */
	private boolean findDuplicateAttributeNames(EList<Attribute> attribute,
			String viewName) {
		boolean lError = false;
		// attributeList maps each label to the technical name of the first attribute that used it.
		// Any exception, such as a null default description, ends the scan and returns the flag
		// gathered so far.
		try {
			/* compares all attribute labels Duplicates are not allowed */
			HashMap<String, String> attributeList = new HashMap<String, String>();
			String techName;
			String description;
			String tmpName = null;
			for (int i = 0; i < attribute.size(); i++) {

				techName = attribute.get(i).getName();
				// Hidden elements and elements without descriptions will be ignored
				// Check three cases: no description, similar technical name and
				// label, duplicate in the model
				if (!attribute.get(i).isHidden()
						&& attribute.get(i).getDescriptions() != null) {

					description = attribute.get(i).getDescriptions()
							.getDefaultDescription();

					// Example: REGION_ID and REGION both labelled "Region". The first is stored;
					// the second warns, naming REGION and REGION_ID. An empty or single-space
					// label warns as missing instead.
					if (!description.isEmpty()
							&& !description.equalsIgnoreCase(" ")) {

						if (attributeList.containsKey(description)) {
							tmpName = attributeList.get(description);
							addWarning(
									checkObj,
									null,
									NLS.bind(
											Messages.DESCRIPTION_CHECK_DUBLICATED_LABEL_XMSG,
											techName, tmpName), new Object[] {});
							lError = true;
						}
					} else {
						addWarning(
								checkObj,
								null,
								NLS.bind(
										Messages.DESCRIPTION_CHECK_NO_DESCRIPTION_AVAILABLE_YDES,
										techName), new Object[] { techName });
						lError = true;
					}
					// Also runs for empty labels, so the first unlabelled attribute is stored
					// under its empty label; later empty labels still warn only as missing,
					// because that branch skips the duplicate test.
					if (!attributeList.containsKey(description)) {
						attributeList.put(description, techName);
					}

					// Case-sensitive comparison, unlike checkNameDescription; it warns but does
					// not set lError.
					if (techName.equals(description)) {
						addWarning(checkObj, null, NLS.bind(
								Messages.DESCRIPTION_ATTACHED_EQUAL_DES_XMSG,
								attribute.get(i).getName()), new Object[] {});
					}

				}
			}
			return lError;
		} catch (Exception e) {
			return lError;
		}
	}


	/**
	 * Checks restricted measures
	 * 
	 * @param ms
	 * @return <code>true</code> if error throws
	 */
	private boolean checkRestrictedMeasure(EList<RestrictedMeasure> ms) {
		String description = null;
		String name = null;
		boolean lError = false;

		// Each restricted measure must have a Descriptions object; a null one throws to the
		// caller, which in the analytic branch is the NullPointerException catch.
		for (int i = 0; i < ms.size(); i++) {

			description = ms.get(i).getDescriptions().getDefaultDescription();
			name = ms.get(i).getName();
			// The flag stays true once any measure has warned, and every remaining measure is
			// still checked.
			lError = setLocalError(lError, checkNameDescription(name,
					description));
		}
		return lError;

	}

	/**
	 * Check calculated measures
	 * 
	 * @param calcMeas
	 * @return true if error is thrown
	 */
	private boolean checkCalculatedMeasure(EList<CalculatedMeasure> calcMeas) {
		String description = null;
		String name = null;
		boolean lError = false;

		for (int i = 0; i < calcMeas.size(); i++) {

			description = calcMeas.get(i).getDescriptions()
					.getDefaultDescription();
			name = calcMeas.get(i).getName();
			lError = setLocalError(lError, checkNameDescription(name,
					description));
		}
		return lError;

	}

	/**
	 * Checks calculated Attributes
	 * 
	 * @param calcAtr
	 * @return <code>true</code> if one error exists
	 */
	private boolean checkCalculatedAttributes(EList<CalculatedAttribute> calcAtr) {
		String description = null;
		String name = null;
		boolean lError = false;
		for (int j = 0; j < calcAtr.size(); j++) {

			description = calcAtr.get(j).getDescriptions()
					.getDefaultDescription();
			name = calcAtr.get(j).getName();
			lError = setLocalError(lError, checkNameDescription(name,
					description));
		}
		return lError;
	}

	/**
	 * Checks if technical Name and description are equal
	 * 
	 * @param name
	 * @param description
	 * @return <code>true</code> if empty or equal
	 */
	private boolean checkNameDescription(String name, String description) {

		// Both cases warn under the same message key, bound with the technical name. Example: name
		// "AMOUNT" with description "Amount" returns true. A null description passes this test and
		// then throws at isEmpty.
		if (name.equalsIgnoreCase(description)) {
			addWarning(checkObj, null, NLS.bind(
					Messages.DESCRIPTION_ATTACHED_EQUAL_DES_XMSG, name),
					new Object[] { checkObj });
			return true;

		} else if (description.isEmpty() || description.equalsIgnoreCase(" ")) {
			addWarning(checkObj, null, NLS.bind(
					Messages.DESCRIPTION_ATTACHED_EQUAL_DES_XMSG, name),
					new Object[] { checkObj });
			return true;
		}
		return false;
	}

	/**
	 * Check base measures for valid description
	 * 
	 * @param baseMeasure
	 * @return <code>true</code> if error is thrown
	 */
	private boolean checkMeasures(EList<BaseMeasure> baseMeasure) {
		String description = "";
		String name = null;
		boolean lError = false;

		for (int i = 0; i < baseMeasure.size(); i++) {
			try {
				name = baseMeasure.get(i).getName();
				description = baseMeasure.get(i).getDescriptions()
						.getDefaultDescription();
				lError = setLocalError(lError, checkNameDescription(name,
						description));
			} catch (NullPointerException e) {
				// A null Descriptions or null default description lands here and is rechecked as
				// an empty description. It is then warned about instead of stopping the loop.
				lError = setLocalError(lError, checkNameDescription(name, ""));
			}
		}
		return lError;

	}

	/**
	 * Checks the LocalVariables 
	 * @param lv
	 * @return
	 */
	private boolean checkLocalVariables(EList<LocalVariable> lv) {

		String description = null;
		String name = null;
		boolean lError = false;

		// Each local variable needs a non-null Descriptions; a null one throws out to the outer
		// catch in doExecute.
		for (int i = 0; i < lv.size(); i++) {
			name = lv.get(i).getName();
			description = lv.get(i).getDescriptions().getDefaultDescription();
			lError = setLocalError(lError, checkNameDescription(name, description));
		}
		return lError;

	}

	/**
	 * Combines the accumulated error flag with the result of a single check
	 * 
	 * @param lError
	 * @param resultMessage
	 * @return
	 */
	private boolean setLocalError(boolean lError, boolean resultMessage) {

		// Logical OR: false only when neither the running flag nor the new result is true.
		if (!resultMessage && !lError)
			return false;
		else
			return true;
	}

	private void setError(boolean lError) {

		// Only ever raises the field to true, so a passing check cannot clear an earlier failure,
		// and the order of checks does not change the outcome.
		if (!this.error && lError) {
			this.error = true;
		}

	}

}
