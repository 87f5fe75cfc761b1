/*
 * Supplies the text for the three filter table columns, input type, operator and value, from each
 * FiltersCompositeObjectWrapper row, with no images. Operator labels use readable names for
 * several operators and tell Is Null from Is Not Null by the filter's including flag.
 */
package com.sap.ndb.studio.bi.analyticprivilege.providers;

import com.sap.ndb.studio.bi.analyticprivilege.editors.FiltersCompositeObjectWrapper;
import com.sap.ndb.studio.sql.model.accesscontrol.RangeValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.SingleValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class FiltersTableLabelProvider extends LabelProvider implements ITableLabelProvider {
	
	public Image getColumnImage(Object element, int columnIndex) {			
		return null;
	}

	/**
	 * Column 0 is the input type, column 1 the operator and column 2 the value; any other index,
	 * or an element that is not a wrapper, gives an empty string.
	 */
	public String getColumnText(Object element, int columnIndex) {			

		String result = ""; //$NON-NLS-1$			
		if(element instanceof FiltersCompositeObjectWrapper) {

			FiltersCompositeObjectWrapper wrapper = (FiltersCompositeObjectWrapper) element;
			

			switch (columnIndex) {
			case 0:
				result = wrapper.getInputType().getName();				
				break;
			case 1:
				result = getOperatorName(wrapper); 
				break;
			case 2:
				result = getFilterValue(wrapper);
				break;
			}			
		}
		return result;	
	}
	
	/**
	 * IS_NULL on a value filter reads Is Null when the filter is including and Is Not Null
	 * otherwise. Any operator not listed, and IS_NULL on a procedure row, falls back to the enum
	 * name.
	 */
	private String getOperatorName(FiltersCompositeObjectWrapper wrapper) {		
		ValueFilterOperator valueFilterOperator = wrapper.getOperator();
		String operator = wrapper.getOperator().getName();
		if(valueFilterOperator.equals(ValueFilterOperator.GREATER_THAN))
			return "Greater Than"; //$NON-NLS-1$
		else if(valueFilterOperator.equals(ValueFilterOperator.GREATER_EQUAL))
			return "Greater Equal"; //$NON-NLS-1$
		else if(valueFilterOperator.equals(ValueFilterOperator.LESS_THAN))
			return "Less Than"; //$NON-NLS-1$
		else if(valueFilterOperator.equals(ValueFilterOperator.LESS_EQUAL))
			return "Lesser Equal"; //$NON-NLS-1$
		else if(valueFilterOperator.equals(ValueFilterOperator.CONTAINS_PATTERN))
			return "Contains Pattern"; //$NON-NLS-1$
		else if(valueFilterOperator.equals(ValueFilterOperator.IS_NULL) && wrapper.getFilter() != null) {			
			if(wrapper.getFilter().isIncluding())
				return "Is Null"; //$NON-NLS-1$
			else
				return "Is Not Null"; //$NON-NLS-1$
		}
		return operator;
	}


	/**
	 * A range is shown as low-high only when both bounds are non-empty, so 10 and 20 give 10-20,
	 * the form the cell modifier splits back; otherwise the text stays empty. A single filter
	 * shows its value and a procedure row its procedure name.
	 */
	private String getFilterValue(FiltersCompositeObjectWrapper wrapper) {
		String filterValue = ""; //$NON-NLS-1$
		if (wrapper.getFilter() != null) {
			ValueFilter valueFilter = wrapper.getFilter();

			if(valueFilter instanceof RangeValueFilter) {
				RangeValueFilter filter = (RangeValueFilter) valueFilter;
				if (filter.getLowValue() != null && filter.getHighValue() != null 
						&& !filter.getLowValue().equals("") && !filter.getHighValue().equals("")) //$NON-NLS-1$ //$NON-NLS-2$
					filterValue = filter.getLowValue()+"-"+filter.getHighValue(); //$NON-NLS-1$
			}

			if(valueFilter instanceof SingleValueFilter) {
				SingleValueFilter filter = (SingleValueFilter) valueFilter;
				filterValue = filter.getValue();
			}
		} else if (wrapper.getProcedureFilter() != null){
			filterValue = wrapper.getProcedureFilter().getProcedureName();
		}
		return filterValue;
	}	

}
