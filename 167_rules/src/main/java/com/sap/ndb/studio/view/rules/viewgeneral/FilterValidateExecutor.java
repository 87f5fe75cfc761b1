/*
 * Checks the value filters of a column view and reports any problems found. doExecute gets the
 * view from an IValidateContext and sends each element filter to validateFilter. These are the
 * filters on every view node, plus the filters on any input whose entity is catalog-only.
 * validateFilter gathers each filter's values, then reports blank bounds or values,
 * contains-pattern filters on non-string elements, and values that hold quotes. It shares the
 * isValidationError field with doExecute, which adds a "skipped" status when no filters exist and
 * a "successful" status when nothing was flagged.
 */
package com.sap.ndb.studio.view.rules.viewgeneral;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.model.data.filter.ListValueFilter;
import com.sap.ndb.studio.model.data.filter.RangeValueFilter;
import com.sap.ndb.studio.model.data.filter.SingleValueFilter;
import com.sap.ndb.studio.model.data.filter.ValueFilter;
import com.sap.ndb.studio.model.data.filter.ValueFilterOperand;
import com.sap.ndb.studio.model.data.filter.ValueFilterOperator;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.rules.AbstractColumnViewExecutor;
import com.sap.ndb.studio.view.rules.context.IValidateContext;
import com.sap.ndb.studio.view.rules.exceptions.ValidationException;
import com.sap.ndb.studio.view.rules.i18n.Messages;
import com.sap.ndb.studio.view.rules.util.DataTypeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

public class FilterValidateExecutor extends AbstractColumnViewExecutor
{  
    /**
     * Set to true by validateFilter when it reports a filter problem. doExecute reads it once all
     * filters are checked to decide whether to add the success status.
     */
    private boolean isValidationError = false;
    
    String viewName = null;
    
    String DOLLER_STRING = "$"; //$NON-NLS-1$

    public FilterValidateExecutor(Rule rule)
    {
        super(rule);
    }

    /**
     * Results go out only through addError and addStatus; every path returns null.
     */
    @Override
    protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor)
    {
        ColumnView view = null;
        // Stays true unless some view node, or some catalog-only input, has at least one element
        // filter. In that case the rule reports "skipped" instead of success.
        boolean isFilterSkipped = true;
        
        String taskName = getRule().getName();
        monitor.beginTask(taskName, -1);

        // A null object is reported as an unavailable resource, with view still null.
        if (checkedObject == null)
        {
            addError(view, null, Messages.RESOURCE_IS_NO_LONGER_AVAILABLE_XMSG, getCheckedObject(), view);
            return null;
        }

        // get the view object from the context
        if (checkedObject instanceof IValidateContext)
        {
            try
            {
                // Only an IValidateContext yields a view. Any other object leaves view null, so no
                // filters are checked and the rule ends as skipped.
                view = (ColumnView) ((IValidateContext)checkedObject).getModelObject();
            }
            catch (ValidationException e)
            {
                addError(view, null, e.getMessage(), getCheckedObject(), view);
                return null;
            }
        }
        
        if(view != null)
        {
            viewName = view.getName();
            
            for (ViewNode viewNode : view.getViewNodes())
            {
                // A node's own filters are validated whether or not its inputs carry filters.
                if( !viewNode.getElementFilters().isEmpty())
                {
                    isFilterSkipped = false;
                    
                    EList<ElementFilter> elementFilters = viewNode.getElementFilters();
                    
                    for (ElementFilter elementFilter : elementFilters)
                    {
                        validateFilter(elementFilter);   
                    }
                    
                }
                
                for (Input input : viewNode.getInputs())
                {
                    // An input's filters are checked only when it has an entity that is
                    // catalog-only. Filters on other inputs are not validated by this rule.
                    if(input.getEntity() != null && 
                            input.getEntity().isCatalogOnly() && 
                            !input.getElementFilters().isEmpty())
                    {
                        isFilterSkipped = false;
                        
                        EList<ElementFilter> elementFilters = input.getElementFilters();
                        
                        for (ElementFilter elementFilter : elementFilters)
                        {
                            validateFilter(elementFilter);   
                        }
                    }
                }
            }
        }
        
        // Skipped is checked before success and returns early, so at most one of the two info
        // statuses is added.
        if (isFilterSkipped)
        {
            String msg = Messages.FILTER_VALIDATE_RULE_XMSG.concat(Messages.SKIPPED_XMSG);
            addStatus(new Status(Severity.INFO, msg, null, msg, new Object[0]));
            return null;
        }

        // Errors were already added per filter, so only the success message is left to decide
        // here.
        if(!isValidationError )
        {
            String msg = Messages.FILTER_VALIDATE_RULE_XMSG.concat(Messages.SUCCESSFUL_XMSG);
            addStatus(new Status(Severity.INFO, msg, null, msg, new Object[0]));
        }
        
        return null;
    }
    
    /**
     * Each value filter is reduced to a list of strings, and every string is then checked for
     * quotes. One problem does not stop the rest of the filters from being checked.
     */
    private void validateFilter (ElementFilter elementFilter)
    {
        for (ValueFilter valueFilter : elementFilter.getValueFilters())
        {
            List<String> values = new ArrayList<String>();
            
            if (valueFilter instanceof RangeValueFilter)
            {
                RangeValueFilter rangeValueFilter = (RangeValueFilter) valueFilter;
                
                // A bound that is blank after trimming is an error; for example, low "1" with high
                // "  " fails. Both bounds still go on to the quote check.
                if( rangeValueFilter.getHighValue().trim().length() == 0 || rangeValueFilter.getLowValue().trim().length() == 0)
                {
                    addError(getCheckedObject(), null, NLS.bind(Messages.FILTER_DOES_NOT_HAVE_VALUES_XMSG,  elementFilter.getElementName() ), getCheckedObject());
                    isValidationError = true;
                }
                
                // Splitting on commas means "a,b" is checked as "a" and "b". A quote in either
                // part is reported with just that part.
                String[] value =  rangeValueFilter.getHighValue().split(","); //$NON-NLS-1$
                values.addAll(Arrays.asList(value));
                
                value =  rangeValueFilter.getLowValue().split(","); //$NON-NLS-1$
                values.addAll(Arrays.asList(value));
                
            }
            else if (valueFilter instanceof SingleValueFilter)
            {
                SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;
                // A single-value filter with a null value is skipped entirely, including the quote
                // check.
                if(singleValueFilter.getValue() == null)
                {
                	continue;
                }
                
                try
                {
                    // A blank value is an error only for numeric element types; a blank string
                    // value passes.
                    if(singleValueFilter.getValue().trim().length() == 0 && DataTypeUtil.isElementFilterNumericDataType(elementFilter))
                    {
                        addError(getCheckedObject(), null, NLS.bind(Messages.FILTER_DOES_NOT_HAVE_VALUES_XMSG,  elementFilter.getElementName() ), getCheckedObject());
                        isValidationError = true;
                    }
                    
                    // The contains-pattern operator is accepted only on string-typed elements.
                    if (singleValueFilter.getOperator().equals(ValueFilterOperator.CONTAINS_PATTERN) && (!DataTypeUtil.isElementFilterStringDataType(elementFilter)))
                    {
                        addError(getCheckedObject(), null, NLS.bind(Messages.CONTAINS_PATTERN_FILTER_SUPPORTS_ONLY_STRING_XMSG,  elementFilter.getElementName() ), getCheckedObject());
                        isValidationError = true;   
                    }
                }
                catch (ValidationException e)
                {
                    // A failed type lookup is reported with the exception's message but does not
                    // set isValidationError. The value still goes on to the quote check.
                    addError(getCheckedObject(), null, e.getMessage(), getCheckedObject(), getCheckedObject());
                }
                
                String[] value =  singleValueFilter.getValue().split(","); //$NON-NLS-1$
                values.addAll(Arrays.asList(value));
                
                
            }
            else if  (valueFilter instanceof ListValueFilter)
            {
                ListValueFilter listValueFilter = (ListValueFilter) valueFilter;
                
                // List operands are added as they are, without splitting on commas.
                EList<ValueFilterOperand> valueFilterOperands = listValueFilter.getOperands();
                
                for (ValueFilterOperand valueFilterOperand : valueFilterOperands)
                {
                    values.add(valueFilterOperand.getValue());
                }
            }
            

            // Any value with a single or double quote is an error naming the element and the
            // value; for example, O'Brien is rejected.
            for (String value : values)
            {
                if(value.contains("'") || value.contains("\"")) //$NON-NLS-1$ //$NON-NLS-2$
                {
                    addError(getCheckedObject(), null, NLS.bind(Messages.FILTER_VALUE_HAVING_SOME_SPECIAL_CHARACTERS_XMSG,  elementFilter.getElementName(), value ), getCheckedObject());
                    isValidationError = true;
                }
            }
        }
    }
    
}
