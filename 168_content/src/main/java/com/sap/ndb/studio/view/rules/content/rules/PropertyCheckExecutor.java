/*
 * Checks whether a column view that reads from a table with a MANDT or CLIENT column is itself
 * marked client dependent. doExecute unwraps the view from an IValidateContext and walks its
 * default node through isViewMandtDependent. It reports results as INFO statuses, a warning or an
 * error through the inherited status methods, and always returns null.
 */
package com.sap.ndb.studio.view.rules.content.rules;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.rules.AbstractColumnViewExecutor;
import com.sap.ndb.studio.view.rules.content.i18n.Messages;
import com.sap.ndb.studio.view.rules.context.IValidateContext;
import com.sap.ndb.studio.view.rules.exceptions.ValidationException;

/**
 * Class to check mandatory properties for an analytic view
 * 
 */
public class PropertyCheckExecutor extends AbstractColumnViewExecutor {

	/**
	 * Only ever set to true, by the warning branch, and it suppresses the closing success status.
	 */
	private boolean validationError = false;

	/**
	 * Constructor of the executor
	 * 
	 * @param rule
	 */
	public PropertyCheckExecutor(Rule rule) {
		super(rule);
	}

	@Override
	protected IStatus doExecute(final Object checkedObject, ITaskMonitor monitor) {

		IValidateContext context = null;
		ColumnView cview = null;

		monitor.beginTask(getRule().getName(), -1);
		addStatus(new Status(Severity.INFO, Messages.PROPERTY_XMSG, null,
				Messages.PROPERTY_XMSG));

		// check if check object is available
		if (checkedObject == null) {
			// cview is not assigned yet, so the error target and the second message argument are
			// both null.
			addError(cview, null,
					Messages.RESOURCE_IS_NO_LONGER_AVAILABLE_XMSG,
					new Object[] { this.getCheckedObject(), cview });
			return null;
		}

		// Objects that are not an IValidateContext, or whose model object is not a ColumnView,
		// skip the check and fall through to the success status.
		if (checkedObject instanceof IValidateContext) {

			try {
				context = (IValidateContext) checkedObject;

				if (((IValidateContext) checkedObject).getModelObject() instanceof com.sap.ndb.studio.view.model.view.ColumnView) {

					cview = (com.sap.ndb.studio.view.model.view.ColumnView) context
							.getModelObject();
					// check all input nodes for entities with a MANDT or CLIENT column
					if (isViewMandtDependent(cview.getDefaultNode())) {

						if (!cview.isClientDependent()) {
							validationError = true;
							addWarning(
									checkedObject,
									null,
									Messages.PROPERTY_CLIENT_EMPTY_ERROR_XMSG,
									new Object[] { checkedObject });
						}

					}

					else {
						addStatus(new Status(
								Severity.INFO,
								Messages.PROPERTY_TABLE_NOT_MANDT_DEPENDENT_XMSG,
								null,
								Messages.PROPERTY_TABLE_NOT_MANDT_DEPENDENT_XMSG));
					}

				}
			}
			catch (final ValidationException e) {
				// A ValidationException ends the run with an error and skips the success status.
				addError(cview, null, e.getMessage(),
						new Object[] { this.getCheckedObject(), cview });
				return null;
			}
		}

		if (!validationError) {
			addStatus(new Status(Severity.INFO,
					Messages.PROPERTY_SUCCESS_XMSG, null,
					Messages.PROPERTY_SUCCESS_XMSG));
		}
		return null;
	}

	/**
	 * Method to check if analytic/calculation view is client dependent
	 * 
	 * @param node
	 * @return boolean
	 */
	private boolean isViewMandtDependent(final ViewNode node) {
		// Nested results are OR-ed into result so an earlier true is kept, but only a direct table
		// hit returns at once. For example, a table input with a CLIENT element stops the loop
		// before later inputs are visited.
		boolean result = false;

		for (Input input : node.getInputs()) {

			// check for input view node
			if (input.getViewNode() != null && input.getEntity() == null) {
				result = isViewMandtDependent(input.getViewNode()) || result;
			}
			// check for attribute view, verify recursive to the child
			// nodes
			else if (input.getEntity() instanceof ColumnView) {
				result = isViewMandtDependent(((ColumnView) input.getEntity())
						.getDefaultNode()) || result;
			}
			// check for table
			else if (input.getEntity() instanceof Entity) {
				Entity entity = (Entity) input.getEntity();
				for (com.sap.ndb.studio.model.data.type.Element ele : entity
						.getElements()) {
					// Names are compared exactly and case-sensitively, so "mandt" does not match.
					if (ele.getName().equals("MANDT")
							|| ele.getName().equals("CLIENT")) {
						return true;
					}
				}
			}
		}

		return result;

	}

}
