/*
 * Checks a star-join calculation view for inputs it may not contain. Each input of the view's
 * default join node that is itself a column view is rejected if it is also a star join, or if it
 * is a calculation view of data category CUBE. doExecute takes the view from an IValidateContext
 * and records each problem through addError. It then adds an INFO status saying the check was
 * skipped (the view is not a star join) or passed (no error found). Every path returns null, so
 * results reach the caller only through the added statuses.
 */
package com.sap.ndb.studio.view.rules.viewgeneral;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.rules.AbstractColumnViewExecutor;
import com.sap.ndb.studio.view.rules.RuleActivator;
import com.sap.ndb.studio.view.rules.context.IValidateContext;
import com.sap.ndb.studio.view.rules.exceptions.ValidationException;
import com.sap.ndb.studio.view.rules.i18n.Messages;
import com.sap.ndb.studio.view.rules.util.ViewUtil;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

public class StarJoinValidateExecutor extends AbstractColumnViewExecutor {
	public StarJoinValidateExecutor(Rule rule) {
		super(rule);
	}

	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		ColumnView view = null;
		boolean validationError = false;
		// Starts true and is cleared only once the view is confirmed as a star join, so any view
		// that never reaches the input loop ends with the skipped status.
		boolean skipped = true;
		String taskName = getRule().getName();
		monitor.beginTask(taskName, -1);

		if (checkedObject == null) {
			// No view has been resolved yet, so the error is recorded against a null view.
			addError(view, null, Messages.RESOURCE_IS_NO_LONGER_AVAILABLE_XMSG,
					getCheckedObject(), view);
			return null;
		}

		// Only a validate context yields a view; any other non-null object leaves view null for
		// the star-join test below.
		if (checkedObject instanceof IValidateContext) {
			try {
				view = (ColumnView) ((IValidateContext) checkedObject)
						.getModelObject();
			} catch (ValidationException e) {
				// A failed model lookup is both reported and logged, and the rule ends here
				// without any closing status.
				addError(view, null, e.getMessage(), getCheckedObject(), view);
				RuleActivator.getLogger().log(e.getMessage(), e);
				return null;
			}
		}

		if (ViewUtil.isStarJoin(view)) {
			skipped = false;
			ViewNode viewNode = view.getDefaultNode();
			// Only a default node that is a JoinNode is inspected; for any other node type the
			// view still counts as checked and, having no errors, reports success.
			if (viewNode instanceof JoinNode) {
				JoinNode joinNode = (JoinNode) viewNode;
				EList<Input> inputs = joinNode.getInputs();
				for (Input input : inputs) {
					if (input.getEntity() != null
							&& input.getEntity() instanceof ColumnView) {
						ColumnView columnView = (ColumnView) input.getEntity();
						// The nested star-join test comes first, so a star-join input gets only
						// this message even if its data category is CUBE.
						if (ViewUtil.isStarJoin(columnView)) {
							String msg = NLS
									.bind(
											Messages.CALCULATION_VIEW_HAVING_A_STAR_JOIN_IS_NOT_ALLOWED_INSIDE_STAR_JOIN_OF_ANOTHER_XMSG,
											columnView.getName());
							// Errors are attached to the outer view rather than the input, one per
							// offending input; two bad inputs yield two errors.
							addError(view, null, msg, getCheckedObject(), view);
							validationError = true;
						} else if (ViewUtil.isCalcView(columnView)
								&& columnView != null
								&& columnView.getDataCategory() != null) {
							if (columnView.getDataCategory().equals(
									DataCategory.CUBE)) {
								String msg = NLS
										.bind(
												Messages.DATA_CATEGORY_CUBE_CALCULATION_VIEW_NOT_SUPPORTED_INSIDE_STAR_JOIN_XMSG,
												columnView.getName());
								addError(view, null, msg, getCheckedObject(),
										view);
								validationError = true;
							}
						}
					}
				}
			}
		}

		// Exactly one closing INFO status is added, unless errors were found; in that case the
		// recorded errors stand alone.
		if (skipped) {
			String message = Messages.STAR_JOIN_VALIDATE_RULE_XMSG
					.concat(Messages.SKIPPED_XMSG);
			addStatus(new Status(Severity.INFO, message, null, message,
					new Object[] { getCheckedObject() }));
		} else {
			if (!validationError) {
				String message = Messages.STAR_JOIN_VALIDATE_RULE_XMSG
						.concat(Messages.SUCCESSFUL_XMSG);
				addStatus(new Status(Severity.INFO, message, null, message,
						new Object[] { getCheckedObject() }));
			}
		}
		return null;
	}
}
