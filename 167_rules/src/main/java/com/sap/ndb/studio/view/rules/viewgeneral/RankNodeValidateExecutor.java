/*
 * Checks the rank nodes of a column view and the filters placed above them. doExecute first scans
 * the view nodes for a projection with element filters whose input chain leads to a rank node,
 * raising one warning for the first such projection. It then passes every rank node to
 * validateRankNode, which reports a missing order-by, partition element or threshold, and a
 * threshold that is not numeric. Both stages write to the shared isValidationError flag, which
 * decides whether the final INFO "successful" status is added.
 */
package com.sap.ndb.studio.view.rules.viewgeneral;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.model.data.type.Order;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.Rank;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.model.view.WindowFunction;
import com.sap.ndb.studio.view.rules.AbstractColumnViewExecutor;
import com.sap.ndb.studio.view.rules.RuleActivator;
import com.sap.ndb.studio.view.rules.context.IValidateContext;
import com.sap.ndb.studio.view.rules.exceptions.ValidationException;
import com.sap.ndb.studio.view.rules.i18n.Messages;
import com.sap.ndb.studio.view.rules.util.DataTypeUtil;
import com.sap.ndb.studio.view.rules.util.ViewUtil;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

/**
 * Validates the rank nodes of a column view and filters on projections placed above them.
 */
public class RankNodeValidateExecutor extends AbstractColumnViewExecutor {
	
	/**
	 * Shared by doExecute and validateRankNode; any warning or error from either sets it and
	 * suppresses the success status.
	 */
	boolean isValidationError  = false;
	/**
	 * Ctor.
	 * 
	 * @param rule
	 *            : Rule class instance
	 */
	public RankNodeValidateExecutor(Rule rule) {
		super(rule);

	}

	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
        ColumnView view = null;
        // Becomes false as soon as the view has any view node, even one that is neither a
        // projection nor a rank, so only a view with no nodes, or one that never resolved, gets
        // the skipped status.
        boolean isCheckSkipped = true;
		String taskName = this.getRule().getName();
		monitor.beginTask(taskName, -1);
		if (checkedObject == null) {
			this.addError(view, null, Messages.RESOURCE_IS_NO_LONGER_AVAILABLE_XMSG, getCheckedObject(), view);
			return null;
		}

		if (checkedObject instanceof IValidateContext) {
			try {
				view = (ColumnView) ((IValidateContext) checkedObject).getModelObject();
			} catch (ValidationException e) {
				this.addError(view, null, e.getMessage(), getCheckedObject(), view);
				RuleActivator.getLogger().log(e.getMessage(),e);
	            return null;
			}
		}
		if (view != null) {
			for (ViewNode viewNode : view.getViewNodes()) {
				isCheckSkipped = false;
				// Non-projection nodes and projections without element filters are passed over
				// here.
				if (!(viewNode instanceof Projection) || viewNode.getElementFilters().isEmpty())
					continue;
				boolean isRankNodeAvailable = isRankNodeAvailable(viewNode.getInputs());
				if (isRankNodeAvailable) {
					isValidationError = true;
					this.addWarning(view, null, Messages.FILTERS_DEFINED_ON_PROJECTION_NODE_ON_TOP_OF_RANK_NODE_XMSG, view);
					// The break limits the view to one filter warning, however many projections
					// qualify.
					break;
				}

			}

			// The rank pass runs even after a filter warning, so both kinds of finding can appear
			// together.
			for (ViewNode viewNode : view.getViewNodes()) {

				if (viewNode instanceof Rank) {
					Rank rank = (Rank) viewNode;
					validateRankNode(rank);
				}
			}
		}

		if(isCheckSkipped) {
			String msg = Messages.RANK_NODE_VALIDATE_RULE_XMSG
					.concat(Messages.SKIPPED_XMSG);
			addStatus(new Status(Severity.INFO, msg, null, msg,
					getCheckedObject()));
			return null;
		}
		
		if(!isValidationError) {
			String msg = Messages.RANK_NODE_VALIDATE_RULE_XMSG
					.concat(Messages.SUCCESSFUL_XMSG);
			addStatus(new Status(Severity.INFO, msg, null, msg,
					getCheckedObject()));
		}
		return null;
	}

	private void validateRankNode(Rank rank) {
		boolean isOrderBymissing = false;
		boolean isRankThresholdmissing = false;
		boolean isPartitionElementmissing = false;

		// With no window function, all three parts count as missing, which gives three separate
		// errors.
		if (rank.getWindowFunction() == null) {
			isOrderBymissing = true;
			isPartitionElementmissing = true;
			isRankThresholdmissing = true;
		} else {

			WindowFunction windowFunction = rank.getWindowFunction();
			if (windowFunction.getOrder() == null) {
				isOrderBymissing = true;
			} else {

				EList<Order> order = windowFunction.getOrder();
				if (!order.isEmpty()) {
					// Only the first order entry is inspected: if the first entry has no
					// by-element, the order-by is treated as missing even when later entries have
					// one.
					Order orderObj = order.get(0);
					if (orderObj.getByElement() == null) {
						isOrderBymissing = true;
					}
				} else {
					isOrderBymissing = true;
				}

			}
			// A threshold is either a parameter, whose type must be numeric, or a constant string
			// that ViewUtil.isNumeric must accept; a threshold with neither set raises nothing.
			if (windowFunction.getRankThreshold() == null) {
				isRankThresholdmissing = true;
			} else if (windowFunction.getRankThreshold().getParameter() != null
					&& windowFunction.getRankThreshold().getParameter() instanceof Parameter) {
				Parameter parameter = (Parameter) windowFunction.getRankThreshold().getParameter();
				// The parameter's type comes from the first source present: its type-of-element,
				// then its inline type, then its external type-of-element; if none is present, the
				// parameter is accepted.
				boolean isValidDatatype = true;
				if (parameter.getTypeOfElement() != null) {
					isValidDatatype = DataTypeUtil
							.isNumeric(parameter.getTypeOfElement().getInlineType().getPrimitiveType());
				} else if (parameter.getInlineType() != null) {
					isValidDatatype = DataTypeUtil
							.isNumeric(parameter.getInlineType().getPrimitiveType());
				} else if(parameter.getExternalTypeOfElement() != null) {
					isValidDatatype = DataTypeUtil
							.isNumeric(parameter.getExternalTypeOfElement().getInlineType().getPrimitiveType());
				} else if(parameter.getTypeOfElement() != null) {
					isValidDatatype = DataTypeUtil
							.isNumeric(parameter.getTypeOfElement().getInlineType().getPrimitiveType());
				}
				if (!isValidDatatype) {
					this.addError(getCheckedObject(), null,
							NLS.bind(Messages.PARTICIPATING_INPUT_PARAMETER_SHOULD_BE_NUMERIC_XMSG, parameter.getName(), rank.getName())
							, rank);
					isValidationError = true;
				}
			} else if (windowFunction.getRankThreshold().getConstantValue() != null) {
				// A blank constant such as "  " counts as a missing threshold rather than a
				// non-numeric one.
				if (!windowFunction.getRankThreshold().getConstantValue().trim().isEmpty()) {
					String value = windowFunction.getRankThreshold().getConstantValue();
					if (!ViewUtil.isNumeric(value)) {
						this.addError(getCheckedObject(), null, NLS.bind(Messages.THRESHOLD_VALUE_USED_IN_RANK_NODE_SHOULD_BE_NUMERIC_XMSG, value, rank.getName()), rank);
						isValidationError = true;
					}
				} else
					isRankThresholdmissing = true;				
			}

			if (windowFunction.getPartitionElement() == null) {
				isPartitionElementmissing = true;
			} else {
				// As with the order, only the first partition element is looked at; an empty list
				// or a null first entry counts as missing.
				if (!windowFunction.getPartitionElement().isEmpty()) {
					com.sap.ndb.studio.model.data.type.Element partitionElement = windowFunction.getPartitionElement()
							.get(0);
					if (partitionElement == null) {
						isPartitionElementmissing = true;
					}
				} else {
					isPartitionElementmissing = true;
				}
			}

		}
		// The three errors are raised independently, in the order order-by, partition, threshold.
		if (isOrderBymissing) {
			this.addError(rank, null, NLS.bind(Messages.ORDER_BY_IS_MISSING_FOR_RANK_NODE_XMSG, rank.getName()), getCheckedObject(), rank);
			isValidationError = true;
		}
		if (isPartitionElementmissing) {
			this.addError(rank, null, NLS.bind(Messages.PARTITION_ELEMENT_IS_MISSING_FOR_RANK_NODE_XMSG, rank.getName()), getCheckedObject(), rank);
			isValidationError = true;
		}
		if (isRankThresholdmissing) {
			this.addError(rank, null, NLS.bind(Messages.RANK_THRESHOLD_IS_MISSING_FOR_RANK_NODE_XMSG, rank.getName()), getCheckedObject(), rank);
			isValidationError = true;
		}

	}

	// Follows the first input that has a view node down the input chain.
	private boolean isRankNodeAvailable(EList<Input> inputs) {
		// A node with no inputs, or whose inputs all lack a view node, ends the search with false;
		// recursion goes one level per node in the chain.
		for (Input input : inputs) {
			if (input.getViewNode() == null)
				continue;
			if (input.getViewNode() instanceof Rank) {
				return true;
			} else {
				return isRankNodeAvailable(input.getViewNode().getInputs());
			}
		}
		return false;

	}

}
