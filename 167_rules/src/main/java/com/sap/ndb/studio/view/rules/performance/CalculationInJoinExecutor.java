/*
 * Warns when the element names on either side of a join in a calculation view resolve to a
 * calculated column or an aggregated measure. doExecute resolves the view into the shared view
 * field. checkNodesWithJoinedCalculatedAttributes then visits the joins of every join node and
 * passes each side's input and element names to extractCalcAttributesFromList, which looks the
 * names up through PerformanceValidationUtil and adds the warnings. The INFO success status is
 * added only when no join element resolved.
 */
package com.sap.ndb.studio.view.rules.performance;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.model.data.type.Element;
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
import com.sap.ndb.studio.view.rules.util.ElementUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

/**
 * This is to check if the join expression contains calculated attribute or aggregate measure.
 *
 */
	

public class CalculationInJoinExecutor extends AbstractColumnViewExecutor {
	/**
	 * Shared with the helper methods, which use it as the target of their warnings; doExecute must
	 * set it before they run.
	 */
	ColumnView view = null;
	public CalculationInJoinExecutor(Rule rule) {
		super(rule);
	}

	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor)
			throws Exception {

		String taskName = getRule().getName();
		monitor.beginTask(taskName, -1);

	
		// Without a validation context, the executor's own checked object must be a ColumnView;
		// otherwise a resource-gone error ends the run.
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

				// Proxy resolution is enabled before the second fetch, whose result replaces the
				// first; a ValidationException is reported, logged and ends the run.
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
			if (checkNodesWithJoinedCalculatedAttributes()){
				String msg = getRule().getName().concat(Messages.SUCCESSFUL_XMSG);
				addStatus(new Status(Severity.INFO, null, null,
						msg));
			}
				
		}
		return null;
	}
	
	/**
	 * Returns true when no calculated element was found, which triggers the success status. The
	 * left and right sides of each join are checked separately, each against its own input.
	 */
	protected boolean checkNodesWithJoinedCalculatedAttributes() throws ValidationException  {
		List<Element> calcAttributes = new ArrayList<Element>();
		for (ViewNode node: view.getViewNodes()) {
			if (node instanceof JoinNode) {
				for (Join join: ((JoinNode)node).getJoins()) {
					extractCalcAttributesFromList(node, calcAttributes, join.getLeftInput(), join.getLeftElementNames());
					extractCalcAttributesFromList(node, calcAttributes, join.getRightInput(), join.getRightElementNames());
				}
			}				
		}	
		
		return calcAttributes.isEmpty();	
				
	}
	
	/**
	 * The lookup is limited to the given join input, so the same name can resolve differently on
	 * the other side. Calculated columns are reported by the name written in the join, and
	 * measures by the resolved element's name. Names that fail to resolve are skipped without a
	 * warning.
	 */
	protected void extractCalcAttributesFromList(ViewNode node,
			List<Element> calcAttributes, Input input, EList<String> list) {
		Element element = null;
		for (String elementName : list) {
			try {
				element = PerformanceValidationUtil.fetchCalculatedColumnOrMeasureFromViewNode(node, input, elementName);
				if (element != null) calcAttributes.add(element);
				if (calcAttributes.contains(element)) {
					if (ElementUtil.isCalculatedColumn(element)) {
						addWarning(view, null,  NLS.bind(Messages.CALC_ATTR_IN_JOIN_XMSG, new Object[] { node.getName(), elementName, input.getName() }), node, element);
					}
					// Do not warn about the same element twice.
					else if (ElementUtil.isMeasure(element)) {
						addWarning(view, null,  NLS.bind(Messages.AGGRE_MEASURE_IN_JOIN_XMSG, new Object[] { node.getName(), element.getName(), input.getName() }),node, element);
					}
				}
			} catch (ValidationException e) {
				// join elements that cannot be resolved are skipped
			}
		}
		
	}
	
}
