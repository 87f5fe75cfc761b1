/*
 * Warns about measures that an inner calculation view aggregates by AVG, STDDEV or VAR when the
 * outer calculation view, which uses the inner one as an input, aggregates the same column by
 * something other than SUM. doExecute unwraps the ColumnView from an IValidateContext and walks
 * every input of every view node. For each calculation view feeding an input, it compares the
 * inner default node's measures with the outer default node's columns through the input's element
 * mappings. It finishes with an INFO status for skipped or successful and always returns null.
 */
package com.sap.ndb.studio.view.rules.viewgeneral;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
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

public class StackedAggregationValidateExecutor extends AbstractColumnViewExecutor {

	/**
	 * Becomes true with the first warning and suppresses the successful status.
	 */
	private boolean isValidationError = false;
	boolean isCheckSkipped = true;

	public StackedAggregationValidateExecutor(Rule rule) {
		super(rule);
	}

	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) throws Exception {
		ColumnView view = null;
		boolean isCheckSkipped = true;

		String taskName = this.getRule().getName();
		monitor.beginTask(taskName, -1);
		if (checkedObject == null) {
			addError(view, null, Messages.RESOURCE_IS_NO_LONGER_AVAILABLE_XMSG, this.getCheckedObject(), view);
			return null;
		}

		if (checkedObject instanceof IValidateContext) {
			try {
				view = (ColumnView) ((IValidateContext) checkedObject).getModelObject();
			} catch (ValidationException e) {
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
					// Any input at all counts as a performed check, even one whose entity is not a
					// column view. So skipped means the view is not a calculation view or has no
					// inputs.
					isCheckSkipped = false;
					if (input.getEntity() != null && input.getEntity() instanceof ColumnView) {

						ColumnView inColumnView = (ColumnView) input.getEntity();
						try {
							if (ViewUtil.isCalcView(inColumnView)) {
								columns = inColumnView.getDefaultNode().getElements();
								for (Element element : columns) {
									boolean isAggregation = false;
									// Only measures that carry an aggregation behavior are
									// followed through the mappings.
									if (ElementUtil.isMeasure(element) && element.getAggregationBehavior() != null) {
										isAggregation = true;
									}
									if (isAggregation) {
										mappings = input.getMappings();
										for (AbstractElementMapping mapping : mappings) {
											if (mapping instanceof ElementMapping) {
												ElementMapping elementMapping = (ElementMapping) mapping;
												// The outer column is looked up by the same name as
												// the inner column, and the mapping's source name
												// must equal that name.
												if (elementMapping.getSourceName().equals(element.getName())) {
													EList<Element> columnsInside = view.getDefaultNode().getElements();
													for (Element element1 : columnsInside) {
														if (element1.getName().equals(element.getName())
																&& (
																(element.getEngineAggregation().getName().equals(AggregationBehavior.AVG.getName()) 
																		|| element.getEngineAggregation().getName().equals(AggregationBehavior.STDDEV.getName())  
																		|| element.getEngineAggregation().getName().equals(AggregationBehavior.VAR.getName()))
																	&&
																	!(element1.getEngineAggregation().getName().equals(AggregationBehavior.SUM.getName()))
														   	    )) {		

															// Example: an inner column PRICE with engine
															// aggregation AVG, mapped from PRICE, and an outer
															// column PRICE with MAX produces a warning. With SUM
															// on the outer column it does not.
															this.addWarning(
																	this.getCheckedObject(),
																	null,
																	NLS.bind(
																			Messages.STACKED_AGGREGATION_COLUMNS_XMSG,
																			element1.getName()), view);
															isValidationError = true;
														}
													}

												}
											}
										}
									}
								}
							}
						} catch (ValidationException e) {
							addError(view, null, e.getMessage(), this.getCheckedObject(), view);
							RuleActivator.getLogger().log(e.getMessage(), e);
						}
					}
				}
			}
		}
		if (isCheckSkipped) {
			String msg = Messages.STACKED_AGGREGATION_VALIDATE_RULE_XMSG.concat(Messages.SKIPPED_XMSG);
			addStatus(new Status(Severity.INFO, msg, null, msg, new Object[] { this.getCheckedObject() }));
			return null;
		}
		if (!isValidationError) {
			String msg = Messages.STACKED_AGGREGATION_VALIDATE_RULE_XMSG.concat(Messages.SUCCESSFUL_XMSG);
			addStatus(new Status(Severity.INFO, msg, null, msg, new Object[] { this.getCheckedObject() }));
		}
		return null;
	}

}
