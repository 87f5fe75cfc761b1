/*
 * Checks a column view for calculated columns in join nodes that use spatial joins. Results are
 * reported through the inherited addError and addStatus, not through the return value. doExecute
 * unwraps the view from a validate context and walks its nodes. For each join node that has a join
 * with spatial join properties, it flags every element that has a calculation definition. The
 * isValidationError field records whether anything was flagged. The final INFO status is either
 * skipped, when no join node was found, or successful, when nothing was flagged.
 */
package com.sap.ndb.studio.view.rules.join;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.rules.AbstractColumnViewExecutor;
import com.sap.ndb.studio.view.rules.RuleActivator;
import com.sap.ndb.studio.view.rules.context.IValidateContext;
import com.sap.ndb.studio.view.rules.exceptions.ValidationException;
import com.sap.ndb.studio.view.rules.i18n.Messages;

import org.eclipse.osgi.util.NLS;

/**
 * 
 * This class provides implementation of the SpatialJoinValidation executor.
 * This executor will validate a view and return with an error if a calculated
 * column is found in spatial join. Otherwise it will return no error or warning.
 * 
 */
public class SpatialJoinValidateExecutor extends AbstractColumnViewExecutor {
	/**
	 * Boolean variable to determine if the validation is successful or not
	 */
	private boolean isValidationError = false;
	/**
	 * Column view object will be get from the Validated context
	 */
	private ColumnView view = null;
	
	/**
	 * Executor Rule constructor initialization
	 * @param rule
	 */
	public SpatialJoinValidateExecutor(Rule rule) {
		super(rule);		
	}

	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor)
			throws Exception {
		boolean isCheckSkipped = true;
		
		String taskName = getRule().getName();
		monitor.beginTask(taskName, -1);
		
		// A null input yields one error about the resource and ends the check, with no skipped or
		// successful status.
		if (checkedObject == null) {
			addError(view, null, Messages.RESOURCE_IS_NO_LONGER_AVAILABLE_XMSG,
					getCheckedObject(), view);
			return null;
		}
		
		// The model object is cast to ColumnView without a type test, so the context must hold a
		// column view. A ValidationException from getModelObject is reported as an error, logged,
		// and ends the check.
		if (checkedObject instanceof IValidateContext) {
			try {
				view = (ColumnView) ((IValidateContext) checkedObject)
						.getModelObject();
			} catch (ValidationException e) {
				addError(view, null, e.getMessage(), getCheckedObject(), view);
				RuleActivator.getLogger().log(e.getMessage(), e);
				return null;
			}
		}
		
		try {
			for (ViewNode viewNode : view.getViewNodes()) {
				if (viewNode instanceof JoinNode) {
					JoinNode joinNode = (JoinNode) viewNode;
					// Only the first join with a non-empty spatial property set triggers the
					// element scan, and the break then leaves the join loop. Each calculated
					// column of the node is therefore reported once even when several joins are
					// spatial. Example: a node with two spatial joins and one calculated column
					// gives one error, not two.
					for (Join join : joinNode.getJoins()) {
						if (join.getSpatialJoinProperties() != null
								&& !join.getSpatialJoinProperties().isEmpty()) {
							for (Element element : viewNode.getElements()) {
								if (element.getCalculationDefinition() != null) {
									addError(view, null, NLS
											.bind(Messages.CALC_COLUMN_FOUND_IN_SPATIAL_JOIN_XMSG,
													element.getName(), viewNode.getName()),getCheckedObject(), view);
									isValidationError = true;
								}
							}
							break;
						}
					}
					// Any join node, spatial or not, counts as checked, so the skipped status
					// appears only for views without join nodes.
					isCheckSkipped = false;
				}
			}
		} catch (Exception e) {
			// Any failure while walking nodes, joins or elements becomes one error naming the
			// view. Execution then continues to the final status checks.
			addError(view, null, NLS.bind(Messages.COULD_NOT_RETRIEVE_THE_JOIN_INFORMATION_FROM_VIEW_XMSG, view.getName()), getCheckedObject(), view);
		}

		if (isCheckSkipped) {
			String msg = Messages.SPATIAL_JOIN_VALIDATE_RULE_XMSG.concat(Messages.SKIPPED_XMSG);
			addStatus(new Status(Severity.INFO, msg, null, msg, new Object[] { getCheckedObject() }));
			return null;
		}

		// Success is reported only when no calculated column was flagged. Errors already recorded
		// stand on their own without a summary status.
		if (!isValidationError) {
			String msg = Messages.SPATIAL_JOIN_VALIDATE_RULE_XMSG.concat(Messages.SUCCESSFUL_XMSG);
			addStatus(new Status(Severity.INFO, msg, null, msg, new Object[] { getCheckedObject() }));
		}
		return null;
	}

}
