/*
 * Flags non-default nodes of a calculation view whose filter expression operands or element
 * filters name a calculated column or an aggregated measure. doExecute first resolves the view
 * into the shared view field, either from the executor's checked object or from a validation
 * context. It then walks the nodes and passes each referenced name to checkForCalculation, which
 * resolves the name through PerformanceValidationUtil and adds a warning for each hit. Findings
 * are reported only through addError, addWarning and addStatus; doExecute itself returns null on
 * every path.
 */
package com.sap.ndb.studio.view.rules.performance;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.model.data.ExpressionHelper;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.rules.AbstractColumnViewExecutor;
import com.sap.ndb.studio.view.rules.RuleActivator;
import com.sap.ndb.studio.view.rules.context.IValidateContext;
import com.sap.ndb.studio.view.rules.exceptions.ValidationException;
import com.sap.ndb.studio.view.rules.i18n.Messages;
import com.sap.ndb.studio.view.rules.util.ElementUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

/**
 * This is to check if the filter expression contains calculated attribute or aggregate measure.
 *
 */
	

public class CalculationInFilterExpressionExecutor extends AbstractColumnViewExecutor {
	/**
	 * Set by doExecute before any node is checked; checkForCalculation uses it as the target of
	 * every warning, so it must be resolved first.
	 */
	ColumnView view = null;
	public CalculationInFilterExpressionExecutor(Rule rule) {
		super(rule);
	}

	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		String taskName = getRule().getName();
		monitor.beginTask(taskName, -1);
		
		// A null argument means no validation context was passed, so the view comes from the
		// object the executor was created for; anything other than a ColumnView is reported as a
		// resource that is no longer available.
		if (checkedObject == null) {
			if (!(getCheckedObject() instanceof ColumnView)) {
				addError(
						view,
						null,
						Messages.RESOURCE_IS_NO_LONGER_AVAILABLE_XMSG,
						getCheckedObject(),
						view);
				return null;
			} else {
				view = (ColumnView) getCheckedObject();
			}
		}

		if (checkedObject instanceof IValidateContext) {
			IValidateContext context = (IValidateContext) checkedObject;
			try {

				// The second fetch, made after proxy resolution is enabled, overwrites the first
				// and is the view that gets checked; a failure in either fetch is reported, logged
				// and ends the run.
				view = (ColumnView) context.getModelObject();
				context.setProxyResolution(true);
				view = (ColumnView) context.getModelObject();
			} catch (ValidationException e) {
				addError(view, e, e.getMessage(), getCheckedObject(), view);
				RuleActivator.getLogger().log(e.getMessage(), e);
				return null;
			}
		}
		
		if (view != null) {
				List<Element> calcAttributes = new ArrayList<Element>();
				List<Element> calcAttributesInFilters = new ArrayList<Element>();
				for (ViewNode node: view.getViewNodes()) {
					// Filter expression operands and element filter names go into separate lists,
					// so a name is deduplicated only against names of its own kind.
					if (node != view.getDefaultNode()) {
						if (node.getFilterExpression() != null) {
						extractCalcAttributesFromList(node, calcAttributes, ExpressionHelper.getOperands(node.getFilterExpression()));
						}
						if (node.getElementFilters() != null) {
							extractCalcAttributesFromFilters(node, calcAttributesInFilters);
						}
					}				
				}
				// The INFO success status is added only when neither list received an element;
				// each hit has already produced its warning in checkForCalculation.
				if (calcAttributes.isEmpty() && calcAttributesInFilters.isEmpty()){
					String msg = getRule().getName().concat(Messages.SUCCESSFUL_XMSG);
					addStatus(new Status(Severity.INFO, null, null,
							msg));
				}
				}
		return null;
	}
	
	protected void extractCalcAttributesFromFilters(ViewNode node, List<Element> calcAttributes) {
		String elementName = null;
		for (ElementFilter filter : node.getElementFilters()) {
			elementName = filter.getElementName();
			checkForCalculation(node, calcAttributes, elementName);
		}
		
	}
	

	/**
	 * A name is added to calcAttributes when it resolves to a calculated column or measure,
	 * searching every input of the node because the input argument is null. The warning then
	 * checks for a calculated column first and a measure second. Names that fail to resolve are
	 * ignored, and null nodes or names are skipped.
	 */
	protected void checkForCalculation(ViewNode node, List<Element> calcAttributes, String elementName ) {
		if (node != null && elementName != null) {
			Element element = node.getElementByName(elementName);
			if (!calcAttributes.contains(element)) {
				try {
					element = PerformanceValidationUtil.fetchCalculatedColumnOrMeasureFromViewNode(node,null, elementName);
				} catch (ValidationException e) {
						// elements that cannot be resolved are skipped
				}
				if (element != null && !calcAttributes.contains(element)) {
					calcAttributes.add(element);
				}
			}
			if (calcAttributes.contains(element)) {
				try {
					if (ElementUtil.isCalculatedColumn(element)) {
						addWarning(view, null, NLS.bind(Messages.CALC_ATTR_IN_FILTER_XMSG, node.getName(), element.getName()), node, element);
					}
					// Do not warn about the same element twice.
					else if (ElementUtil.isMeasure(element)) {
						addWarning(view, null, NLS.bind(Messages.AGGRE_MEASURE_IN_FILTER_XMSG, node.getName(), element.getName()), node, element);
					}
				}
				catch (ValidationException e) {}				
			}
		}
	}
	
	protected void extractCalcAttributesFromList(ViewNode node,
			List<Element> calcAttributes, EList<String> list) {
		for (String elementName : list) {  				
			checkForCalculation(node, calcAttributes, elementName);
		}
	}
	
}
