/*
 * Flags attributes and measures of a column view whose data type is a large object, reporting an
 * error or a warning depending on the kind of view. doExecute resolves the view from the
 * validation context, reads all elements of its default node, skips proxy elements and tests each
 * remaining attribute or measure with DataTypeUtil. When nothing was checked, an INFO "skipped"
 * status is added; when nothing was flagged, an INFO "successful" status is added instead.
 */
package com.sap.ndb.studio.view.rules.viewgeneral;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.rules.AbstractColumnViewExecutor;
import com.sap.ndb.studio.view.rules.RuleActivator;
import com.sap.ndb.studio.view.rules.context.IValidateContext;
import com.sap.ndb.studio.view.rules.exceptions.ValidationException;
import com.sap.ndb.studio.view.rules.i18n.Messages;
import com.sap.ndb.studio.view.rules.util.DataTypeUtil;
import com.sap.ndb.studio.view.rules.util.ElementUtil;
import com.sap.ndb.studio.view.rules.util.ViewUtil;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

/**
 * The executor class responsible for checking views built on column engine or Calculation views with type dimension 
 * uses attribute/measure as LOB data type.
 */
public class LargeObjectDataTypeCheckExecutor extends AbstractColumnViewExecutor {
	
	/**
	 * Set once any large-object attribute or measure is reported, whether as an error or a
	 * warning; it is what suppresses the final success status.
	 */
	private boolean isValidationError = false;
	
	/**
	 * Ctor.
	 * 
	 * @param rule : Rule class instance
	 */
	public LargeObjectDataTypeCheckExecutor(Rule rule) {
		super(rule);
	}

	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		EList<Element> elements = null;
		ColumnView view = null;       
        // Stays true unless at least one non-proxy element is visited, so an empty element list, a
        // list of only proxies, or a checked object that is not an IValidateContext ends in the
        // skipped status.
        boolean isSkipped = true;

		String taskName = this.getRule().getName();
		monitor.beginTask(taskName, -1);
		if (checkedObject == null) {
			addError(view, null, Messages.RESOURCE_IS_NO_LONGER_AVAILABLE_XMSG, getCheckedObject(), view);
			return null;
		}
		if (checkedObject instanceof IValidateContext) {
			try {
				IValidateContext validateContext = (IValidateContext)checkedObject;
				view = (ColumnView) validateContext.getModelObject();
				ColumnEngine columnEngine = view.getExecutionHints().getEngine();
				// Proxy resolution is switched on only for CALC and OLAP engines, and the model
				// object is then fetched a second time so the rest of the check works on the view
				// returned under that setting.
				if(columnEngine.equals(ColumnEngine.CALC) || columnEngine.equals(ColumnEngine.OLAP)) {
					validateContext.setProxyResolution(true);
					view = (ColumnView) validateContext.getModelObject();
				}
			} catch (ValidationException e) {
				addError(view, null, e.getMessage(), getCheckedObject(), view);
		        return null;
			}
		}
		
		if(view != null) {
			String viewName = view.getName();            
			try {
				// Any exception while reading the elements is reported as missing elements and
				// ends the check with no closing status.
				elements = view.getDefaultNode().getAllElements();
			} catch (Exception e) {
				addError(view, null, NLS.bind(Messages.ELEMENT_ARE_MISSING_FOR_VIEW_XMSG, viewName), 
						getCheckedObject(), view);
				return null;
			}
			String[] arg;
			for(Element element : elements) {
				try {
					if(element instanceof ElementProxy) {
					    continue;
					}
					isSkipped = false;
					if((ElementUtil.isAttribute(element) || ElementUtil.isMeasure(element)) && 
							DataTypeUtil.isLargeObjects(element)) {
						arg = new String[] { element.getName(),  DataTypeUtil.getDataTypeName(element) };
						// The branches are exclusive: analytic views and non-dimension calculation
						// views get an error, attribute views a warning, and dimension calculation
						// views a warning with the calculation-view message; for example, a
						// large-object measure in an analytic view is an error, while the same
						// measure in a dimension calculation view is a warning.
						if(ViewUtil.isAnalyticView(view) || (ViewUtil.isCalcView(view) && 
								!view.getDataCategory().equals(DataCategory.DIMENSION))) {
							addError(view, null, NLS.bind(Messages.DATA_TYPE_IS_NOT_SUPPORTED_FOR_ATTRIBUTES_AND_MEASURES_XMSG, 
									arg), getCheckedObject(), view);
						} else if (ViewUtil.isAttributeView(view)) {
							addWarning(view, null, NLS.bind(Messages.ATTRIBUTE_DEFINED_ON_COLUMN_OF_DATA_TYPE_CANNOT_BE_USED_IN_THE_ANALYTIC_VIEW_XMSG, 
									arg), getCheckedObject(), view);
						} else if (ViewUtil.isCalcView(view) && view.getDataCategory().equals(DataCategory.DIMENSION)){
							addWarning(view, null, NLS.bind(Messages.ATTRIBUTE_DEFINED_ON_COLUMN_OF_DATA_TYPE_CANNOT_BE_USED_IN_THE_CALCULATION_VIEW_XMSG, 
									arg), getCheckedObject(), view);
						}
						isValidationError = true;
					}
				} catch (ValidationException e) {
					addError(view, null, e.getMessage(), getCheckedObject(), view);
					// A ValidationException from the element helpers stops the loop, so later
					// elements are not examined and neither closing status is added.
					RuleActivator.getLogger().log(e.getMessage(),e);
					return null;
				}
			}
		}
		if(isSkipped) {
			String msg = Messages.LARGE_OBJECT_DATA_TYPE_CHECK_XMSG
					.concat(Messages.SKIPPED_XMSG);
			addStatus(new Status(Severity.INFO, msg, null, msg));
			return null;
		}
		
		if(!isValidationError) {
			String msg = Messages.LARGE_OBJECT_DATA_TYPE_CHECK_XMSG
					.concat(Messages.SUCCESSFUL_XMSG);
			addStatus(new Status(Severity.INFO, msg, null, msg));
		}
		
		return null;
	}

}
