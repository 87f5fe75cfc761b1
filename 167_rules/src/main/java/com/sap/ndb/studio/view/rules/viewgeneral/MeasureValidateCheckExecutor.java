/*
 * Validates the measures of a column view in three passes over the default node's own elements.
 * The first pass maps each attribute and measure to its source element and checks each calculated
 * measure that does not use exception aggregation for a compatible data type and aggregation
 * behavior. The second pass warns about source elements used both as an attribute and as a
 * measure. The third runs only when a checked calculated measure has a currency conversion, and it
 * reports which schema is used as the default. A closing INFO "successful" status is added only
 * when none of these passes raised a finding.
 */
package com.sap.ndb.studio.view.rules.viewgeneral;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.rules.AbstractColumnViewExecutor;
import com.sap.ndb.studio.view.rules.RuleActivator;
import com.sap.ndb.studio.view.rules.context.IValidateContext;
import com.sap.ndb.studio.view.rules.exceptions.ValidationException;
import com.sap.ndb.studio.view.rules.i18n.Messages;
import com.sap.ndb.studio.view.rules.util.DataTypeUtil;
import com.sap.ndb.studio.view.rules.util.ElementUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

public class MeasureValidateCheckExecutor extends AbstractColumnViewExecutor {
	
	/**
	 * Set by a type and aggregation mismatch, a column used both ways, or a missing default
	 * schema; it suppresses the success status.
	 */
	private boolean isValidationError = false;

	/**
	 * Ctor.
	 * 
	 * @param rule : Rule class instance
	 */
	public MeasureValidateCheckExecutor(Rule rule) {
		super(rule);
	}

	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) throws Exception {
		EList<Element> elements = null;
		List<Element> calculatedMeasures = new ArrayList<Element>();
		ColumnView view = null;
		Set<Element> attributes = new HashSet<Element>();	       	
		Set<Element> measures = new HashSet<Element>();
        boolean isCurrencyEnabled = false;
        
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
	            return null;
			}
		}
		
		if(view != null) {
			String viewName = view.getName();
			try {
				// Only the default node's own elements are read, not getAllElements; an exception
				// is logged and reported as missing elements.
				elements = view.getDefaultNode().getElements();
			} catch (Exception e) {
				this.addError(view, null, NLS.bind(Messages.ELEMENT_ARE_MISSING_FOR_VIEW_XMSG, viewName), getCheckedObject(), view);
				RuleActivator.getLogger().log(e.getMessage(),e);
				return null;
			}
			// An empty node ends the check with an INFO skipped status that carries the view, and
			// no success status follows.
			if(elements.isEmpty()) {
			    String msg = Messages.MEASURE_VALIDATE_CHECK_XMSG
					    .concat(Messages.SKIPPED_XMSG);
			    addStatus(new Status(Severity.INFO, msg, null, msg, view));
				return null;
			}
			for(Element element : elements) {
				try {
					if (ElementUtil.isAttribute(element)){
						// Attributes and measures are compared by their source element, so two
						// view columns mapped to the same underlying column meet in both sets;
						// elements with no source are left out of both.
						Element element2 = ElementUtil.getSourceElement(element, view);
						if(element2 != null) {
							attributes.add(element2);
						}
					} else if (ElementUtil.isMeasure(element) ){
						Element element2 = ElementUtil.getSourceElement(element, view);
						if(element2 != null) {
							measures.add(element2);
						}
					}
					// Only calculated measures outside exception aggregation are collected, and
					// this list also drives the currency check further down.
					if(ElementUtil.isCalculatedColumn(element)  && ElementUtil.isMeasure(element) && 
							!ElementUtil.isExceptionAggregation(element)){
						calculatedMeasures.add(element);
						PrimitiveType dataType = element.getInlineType().getPrimitiveType();
						AggregationBehavior aggregationBehavior = element.getAggregationBehavior();
						if(!DataTypeUtil.isDataTypeAndAggregationCompatible(dataType, aggregationBehavior)) {
							// The message arguments are the type name, the aggregation name and
							// the element name, in that order.
							String[] arg = { dataType.getName(), aggregationBehavior.getName(), element.getName() };
							this.addError(view, null, NLS.bind(Messages.CALCULATED_MEASURE_DATA_TYPE_AND_AGGREGATION_TYPE_NOT_COMPATABLE_XMSG, arg), getCheckedObject(), view); 
							isValidationError = true;
						}
					}
				} catch (ValidationException e) {
					this.addError(view, null, e.getMessage(), getCheckedObject(), view);
					RuleActivator.getLogger().log(e.getMessage(),e);
					return null;
				}
			}
			//MARK_AS_BOTH_ATTRIBUTE_MEASURE
			for(Element element : attributes) {
				if(measures.contains(element)) {
					this.addWarning(view, null, NLS.bind(Messages.COLUMN_MARKED_AS_BOTH_ATTRIBUTE_MEASURE_XMSG, element.getName()), getCheckedObject(), view);
					isValidationError = true;
				}
			}
			
			for(Element calculatedMeasure : calculatedMeasures) {
				if(calculatedMeasure.getCurrencyConversion() != null) {
					isCurrencyEnabled = true;
					break;
				}
			}
			if(isCurrencyEnabled) {
				SchemaMappingBasedObject defaultSchema = view.getDefaultSchema();
				String schemaName = null;
				schemaName = defaultSchema == null ? null : defaultSchema.getSchemaName();
				// A missing default schema, or one without a schema name, falls back to the view's
				// physical schema name in a warning; a configured name only produces an INFO
				// status.
				if(schemaName == null) {
					schemaName = view.getPhysicalSchemaName();
					this.addWarning(getCheckedObject(), null, NLS.bind(Messages.DEFAULT_SCHEMA_IS_CONFIGURED_BASED_DATA_FOUNDATION_XMSG, schemaName), view);
					isValidationError = true;
				} else {
					addStatus(new Status(Severity.INFO, "", null, NLS.bind(Messages.DEFAULT_SCHEMA_IS_CONFIGURED_XMSG, schemaName), getCheckedObject()));
				}
			}
		}
		if(!isValidationError) {
		    String msg = Messages.MEASURE_VALIDATE_CHECK_XMSG
				.concat(Messages.SUCCESSFUL_XMSG);
		    addStatus(new Status(Severity.INFO, msg, null, msg, getCheckedObject()));
		}
		return null;
	}		
}
