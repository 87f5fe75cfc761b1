/*
 * Warns when a column of a calculation view is mapped into an input of another calculation view,
 * if that column uses exception aggregation or is a calculated measure with currency conversion.
 * doExecute unwraps the ColumnView from an IValidateContext and walks every input of every view
 * node. It inspects the default node of each calculation view that feeds an input, and adds one
 * warning for each element mapping whose source name matches a qualifying column. It ends with an
 * INFO status for skipped or successful and always returns null.
 */
package com.sap.ndb.studio.view.rules.viewgeneral;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.rules.AbstractColumnViewExecutor;
import com.sap.ndb.studio.view.rules.RuleActivator;
import com.sap.ndb.studio.view.rules.context.IValidateContext;
import com.sap.ndb.studio.view.rules.exceptions.ValidationException;
import com.sap.ndb.studio.view.rules.i18n.Messages;
import com.sap.ndb.studio.view.rules.util.ElementUtil;
import com.sap.ndb.studio.view.rules.util.ViewUtil;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

public class StackedCounterValidateExecutor extends AbstractColumnViewExecutor {
	/**
	 * Becomes true with the first warning and prevents the successful status from being written.
	 */
	private boolean isValidationError = false;
	boolean isCheckSkipped = true;

	public StackedCounterValidateExecutor(Rule rule) {
		super(rule);
	}

	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		ColumnView view = null;
		boolean isCheckSkipped = true;
		String taskName = this.getRule().getName();
		monitor.beginTask(taskName, -1);
		// A null object yields only a resource-unavailable error, without any INFO status.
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
		EList<ViewNode> nodes;
		EList<Input> inputs;
		EList<AbstractElementMapping> mappings;
		EList<Element> columns;
		/* check for calculation view */
		if (ViewUtil.isCalcView(view)) {
			nodes = view.getViewNodes();
			for (ViewNode viewNode : nodes) {
				inputs = viewNode.getInputs();
				for (Input input : inputs) {
					// Reached for any input, so skipped is reported only when the view is not a
					// calculation view or none of its nodes has inputs.
					isCheckSkipped = false;
					if (input.getEntity() != null && input.getEntity() instanceof ColumnView) {
						ColumnView inColumnView = (ColumnView) input.getEntity();
						try{
							if(ViewUtil.isCalcView(inColumnView)){
								columns = inColumnView.getDefaultNode().getElements();
								for (Element element : columns) {
									boolean isCounterOrCurrencyEnabled = false;
									// Exception aggregation qualifies a column on its own. The
									// currency test applies only to calculated columns that are
									// also measures, and only when a currency conversion is set.
									if(ElementUtil.isExceptionAggregation(element)){
										isCounterOrCurrencyEnabled = true;
									}else if(ElementUtil.isCalculatedColumn(element)){
										if(ElementUtil.isMeasure(element)){
											if(element.getCurrencyConversion() != null){
												isCounterOrCurrencyEnabled = true;
											}
										}
									}
									if(isCounterOrCurrencyEnabled){
										/* check for mappings */
										mappings = input.getMappings();
										for (AbstractElementMapping mapping : mappings) {
											if (mapping instanceof ElementMapping) {
												ElementMapping elementMapping = (ElementMapping) mapping;
												if (elementMapping.getSourceName().equals(element.getName())) {
													// Example: an inner view V with a column CNT that
													// uses exception aggregation, mapped by source name
													// CNT twice in the same input, gives two warnings
													// naming CNT and V.
													this.addWarning(this.getCheckedObject(),null,
															NLS.bind(Messages.STACKED_COUNTER_COLUMNS_MAPPED_AS_ATTRIBUTE_OR_MEASURE_XMSG,element.getName(),inColumnView.getName()),view);
													isValidationError = true;
												} 
											}
										}
									}
								}
							}
						}catch(com.sap.ndb.studio.view.rules.exceptions.ValidationException e){
							// The exception is reported and logged, and scanning continues with
							// the next input.
							addError(view, null, e.getMessage(), this.getCheckedObject(), view);
							RuleActivator.getLogger().log(e.getMessage(), e);
						}
					}
				}
			}
		}

		if (isCheckSkipped) {
			String msg = Messages.STACKED_COUNTER_VALIDATE_RULE_XMSG.concat(Messages.SKIPPED_XMSG);
			addStatus(new Status(Severity.INFO, msg, null, msg, new Object[] { this.getCheckedObject() }));
			return null;
		}

		if (!isValidationError) {
			String msg = Messages.STACKED_COUNTER_VALIDATE_RULE_XMSG.concat(Messages.SUCCESSFUL_XMSG);
			addStatus(new Status(Severity.INFO, msg, null, msg, new Object[] { this.getCheckedObject() }));
		}
		return null;
	}

}
