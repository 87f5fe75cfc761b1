/*
 * Holds one row of the restricted-measure value table: the chosen attribute's name, display name
 * and Element, the operator, the typed value text, the include flag, and the ValueFilter built
 * from them. It is a mutable bean with no checks. The cell modifier fills and reads it, and the
 * table label provider renders it.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.model.data.filter.ValueFilter;
import com.sap.ndb.studio.model.data.filter.ValueFilterOperator;
import com.sap.ndb.studio.model.data.type.Element;

/*
* Creates restricted measure filter
* 
*/
public class RestrictedMeasureFilterObject 
{
	private String attributeName;
	private String attributeDisplayName;
	private ValueFilterOperator operator;
	private String value;
	/**
	 * When false together with the IS_NULL operator, the row is shown and edited as Is Not Null.
	 */
	private boolean isIncluding;
	/**
	 * Rebuilt by the cell modifier after operator or value edits; when it holds a
	 * RangeValueFilter, the value is displayed in low-high form.
	 */
	private ValueFilter valueFilter;
	private Element element;

	public String getAttributeName() {
		return attributeName;
	}
	
	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}
	
	public String getAttributeDisplayName() {
		return attributeDisplayName;
	}
	
	public void setAttributeDisplayName(String attributeDisplayName) {
		this.attributeDisplayName = attributeDisplayName;
	}
	
	public ValueFilterOperator getOperator() {
		return operator;
	}
	
	public void setOperator(ValueFilterOperator valueFilterOperator) {
		this.operator = valueFilterOperator;
	}


	public String getValue() {
		return value;
	}
	
	public void setValue(String value) {
		this.value = value;
	}

	public boolean isIncluding() {
		return isIncluding;
	}

	public void setIncluding(boolean isIncluding) {
		this.isIncluding = isIncluding;
	}

	public ValueFilter getValueFilter() {
		return valueFilter;
	}

	public void setValueFilter(ValueFilter valueFilter) {
		this.valueFilter = valueFilter;
	}

	/**
	 * @return the element
	 */
	public Element getElement() {
		return element;
	}

	/**
	 * @param element the element to set
	 */
	public void setElement(Element element) {
		this.element = element;
	}
	
	
}
