/*
 * Checks the default join node of a star-join view for right or full outer joins that are not
 * attached to a chosen reference input. It reports each such join through addError, followed by
 * one summary error. doExecute unwraps the ColumnView from an IValidateContext, picks the
 * reference input and scans every join. It ends with an INFO status: skipped when the view is not
 * a star join, or successful when no join was flagged. Every path returns null, so results reach
 * the caller only through the errors and statuses added on the executor.
 */
package com.sap.ndb.studio.view.rules.viewgeneral;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.rules.AbstractColumnViewExecutor;
import com.sap.ndb.studio.view.rules.RuleActivator;
import com.sap.ndb.studio.view.rules.context.IValidateContext;
import com.sap.ndb.studio.view.rules.exceptions.ValidationException;
import com.sap.ndb.studio.view.rules.i18n.Messages;
import com.sap.ndb.studio.view.rules.util.ViewUtil;

import java.util.Iterator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

public class RightOuterJoinValidateExecutor extends AbstractColumnViewExecutor {

	public RightOuterJoinValidateExecutor(Rule rule) {
		super(rule);
	}

	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		ColumnView view = null;
		boolean isValidationError = false;
		boolean isCheckSkipped = true;
		String taskName = this.getRule().getName();
		monitor.beginTask(taskName, -1);
		// A null object gets a resource-unavailable error and no INFO status.
		if (checkedObject == null) {
			addError(view, null, Messages.RESOURCE_IS_NO_LONGER_AVAILABLE_XMSG, this.getCheckedObject(), view);
			return null;
		}
		if (checkedObject instanceof IValidateContext) {
			try{
			view = (ColumnView) ((IValidateContext) checkedObject).getModelObject();
			} catch (ValidationException e){
				addError(view, null, e.getMessage(), this.getCheckedObject(), view);
				RuleActivator.getLogger().log(e.getMessage(), e);
				return null;
			}
		}

		if (ViewUtil.isStarJoin(view)) {
			isCheckSkipped = false;
			boolean isError = false;
			boolean isLastNodeViewNode = false;
			// The default node of a star-join view must be a JoinNode, because the casts below
			// rely on it.
			ViewNode viewNode = view.getDefaultNode();
			JoinNode joinNode = (JoinNode) viewNode;
			EList<Join> joins = ((JoinNode) viewNode).getJoins();
			EList<Input> inputs = joinNode.getInputs();
			
			JoinType checkJoin;
			Join join;
			// The reference input is the last input, unless that input wraps a view node, in which
			// case it is the second to last. Example: inputs [A, B, C] with C a view node make B
			// the reference.
			int totalSize = inputs.size();
			Input lastInput = inputs.get(totalSize-1);
			if (lastInput.getViewNode()!= null) { // checks whether the last join input is a view node or not. 
				isLastNodeViewNode = true;
			}
			for (Iterator iterator = joins.iterator(); iterator.hasNext();) {
				join = (Join) iterator.next();

				checkJoin = join.getJoinType();
				if(!isLastNodeViewNode){
					if (checkJoin.equals(JoinType.RIGHT_OUTER) || checkJoin.equals(JoinType.FULL_OUTER)) { // checks whether the join type is right or full outer
						if (!(join.getLeftInput().equals(inputs.get(totalSize-1))) && !(join.getRightInput().equals(inputs.get(totalSize-1)))) { // checks that neither join partner is the last input
							isError = true;
							// The message names the left partner when it has no view node,
							// otherwise the right partner. In the example, a FULL_OUTER join
							// between A and C is flagged, and A is named if A has no view node.
							if(join.getLeftInput().getViewNode() == null){
								addError(view,null, NLS.bind(Messages.RIGHT_OUTER_JOIN_ERROR_LIST_MSG, join.getLeftInput().getName()),
										this.getCheckedObject(), view);
							}else{
								addError(view,null, NLS.bind(Messages.RIGHT_OUTER_JOIN_ERROR_LIST_MSG, join.getRightInput().getName()),
										this.getCheckedObject(), view);
							}
						}
					}
				}else{
					if (checkJoin.equals(JoinType.RIGHT_OUTER) || checkJoin.equals(JoinType.FULL_OUTER)) { // checks whether the join type is right or full outer
						if (!(join.getLeftInput().equals(inputs.get(totalSize-2))) && !(join.getRightInput().equals(inputs.get(totalSize-2)))) { // checks that neither join partner is the second to last input
							isError = true;
							if(join.getLeftInput().getViewNode() == null){
								addError(view,null, NLS.bind(Messages.RIGHT_OUTER_JOIN_ERROR_LIST_MSG, join.getLeftInput().getName()),
										this.getCheckedObject(), view);
							}else{
								addError(view,null, NLS.bind(Messages.RIGHT_OUTER_JOIN_ERROR_LIST_MSG, join.getRightInput().getName()),
										this.getCheckedObject(), view);
							}
						}
					}
				}
			}
			if(isError){
				addError(view, null, Messages.RIGHT_OUTER_JOIN_WARNING_XMSG, this.getCheckedObject(), view); // reports a summary if any right or full outer join was found on the join node
				isValidationError = true;
			}
		}
		// Skipped is reported only when the view is not a star join, and it returns before the
		// success status is considered.
		if (isCheckSkipped) {
			String msg = Messages.RIGHT_OUTER_JOIN_VALIDATE_RULE_XMSG.concat(Messages.SKIPPED_XMSG);
			addStatus(new Status(Severity.INFO, msg, null, msg, new Object[] { this.getCheckedObject() }));
			return null;

		}
		if (!isValidationError) {
			String msg = Messages.RIGHT_OUTER_JOIN_VALIDATE_RULE_XMSG.concat(Messages.SUCCESSFUL_XMSG);
			addStatus(new Status(Severity.INFO, msg, null, msg, new Object[] { this.getCheckedObject() }));
		}
		return null;
	}
}
