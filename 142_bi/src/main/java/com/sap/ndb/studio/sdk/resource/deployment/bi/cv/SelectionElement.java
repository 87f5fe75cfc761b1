/*
 * Turns one ValueFilter into the attributes of a childless selection element. initialize
 * dispatches on the filter's subtype. A single value, or each operand of a list, goes through
 * hlpInitializeSingleMember. That method writes type singleMember and the value only when the
 * filter is including and its operator is EQUAL or null; in every other case it hands off to
 * hlpFillRangeIntervalAttributes. Range filters go straight to that method, which writes sign and
 * operator and then either an interval with low and high values or a range with a single value.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi.cv;

import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentException;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementImpl;
import com.sap.ndb.studio.sql.model.accesscontrol.ListValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.RangeValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.SingleValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperand;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;

import java.util.ArrayList;
import java.util.List;

/**
 * Returns the code for a selection — <selection>
 * 
 */
public class SelectionElement extends ElementImpl {

	public static final String NAME = "selection";// $NON-NLS-1$

	/**
	 * Values for the "type" attribute: a plain value, a one-sided comparison, or a BETWEEN pair.
	 */
	public static final String SELECTION_TYPE_SINGLE_MEMBER = "singleMember";// $NON-NLS-1$
	public static final String SELECTION_TYPE_RANGE = "range";// $NON-NLS-1$
	public static final String SELECTION_TYPE_INTERVAL = "interval";// $NON-NLS-1$

	public static final String SELECTION_SIGN_INCLUDING = "including";// $NON-NLS-1$
	public static final String SELECTION_SIGN_EXCLUDING = "excluding";// $NON-NLS-1$

	public static final String ATR_OPERATOR = "operator";// $NON-NLS-1$
	public static final String ATR_SIGN = "sign";// $NON-NLS-1$
	public static final String ATR_LOW_VALUE = "lowValue";// $NON-NLS-1$
	public static final String ATR_HIGH_VALUE = "highValue";// $NON-NLS-1$

	/**
	 * The filter that initialize reads; sign lookups also read this field.
	 */
	private ValueFilter valueFilter = null;
	private String attributeDisplayName = null;

	/**
	 * Creates a new Selection Element with the passed deployment context
	 * 
	 * @param context
	 *            The deployment context
	 */
	public SelectionElement(ValueFilter valueFilter,
			String attributeDisplayName, DeploymentContext context) {
		super(NAME, context);
		this.valueFilter = valueFilter;
		this.attributeDisplayName = attributeDisplayName;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementImpl#
	 * getElements()
	 */
	@Override
	public List<Element> getElements() {

		// A new empty list is returned on each call, so a selection never has child elements.
		List<Element> elements = new ArrayList<Element>();
		return elements;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementImpl#
	 * initialize()
	 */
	@Override
	public void initialize() throws DeploymentException {

		// A filter of any other subtype matches no branch and leaves the element without
		// attributes.
		if (this.valueFilter instanceof SingleValueFilter) {
			SingleValueFilter sval = (SingleValueFilter) this.valueFilter;
			hlpInitializeSingleMember(this.valueFilter, sval.getValue());

		} else if (this.valueFilter instanceof RangeValueFilter) {
			// Goes straight to the range/interval path; the operator decides between the two, and
			// both bounds are passed.
			RangeValueFilter rval = (RangeValueFilter) this.valueFilter;
			hlpFillRangeIntervalAttributes(rval, rval.getLowValue(),
					rval.getHighValue());

		} else if (this.valueFilter instanceof ListValueFilter) {
			ListValueFilter lval = (ListValueFilter) this.valueFilter;
			// Every operand is checked against the same filter's operator and sign, and each call
			// adds its attributes to this one element.
			for (ValueFilterOperand filterOperand : lval.getOperands()) {
				hlpInitializeSingleMember(this.valueFilter,
						filterOperand.getValue());
			}
		}

	}

	/**
	 * Initialize a single member selection depending on the value filter and
	 * the value
	 * 
	 * @param valueFilter
	 * @param value
	 * @throws DeploymentException
	 */
	private void hlpInitializeSingleMember(ValueFilter valueFilter, String value)
			throws DeploymentException {

		// Example: an EQUAL filter that is excluding fails the test, so it becomes sign excluding,
		// operator EQUAL, type range, value v. An including filter with a null operator is written
		// as singleMember.
		if ((valueFilter.getOperator() != null && valueFilter.getOperator() != ValueFilterOperator.EQUAL)
				|| valueFilter.isIncluding() == false) {
			// the selection for the value filter is of range type
			hlpFillRangeIntervalAttributes(valueFilter, value, null);

		} else {
			// initialize the single value
			this.attributes.addAttribute(null, "type", null,
					"String", SELECTION_TYPE_SINGLE_MEMBER);
			this.attributes.addAttribute(null, "value", null,
					"String", value);
		}
	}

	private String hlpValueFilterToSign(ValueFilter filter) {

		// Including maps to "including" and anything else to "excluding".
		return (this.valueFilter.isIncluding() ? SELECTION_SIGN_INCLUDING
				: SELECTION_SIGN_EXCLUDING);
	}

	private void hlpFillRangeIntervalAttributes(ValueFilter valFilter,
			String lowValue, String highValue) {

		// Sign and operator are written first, before type and values. getOperator() is
		// dereferenced here, so a filter reaching this method needs a non-null operator.
		this.attributes.addAttribute(null, ATR_SIGN, null,
				"String", hlpValueFilterToSign(valueFilter));
		this.attributes.addAttribute(null, ATR_OPERATOR, null,
				"String", valFilter.getOperator()
						.getLiteral());

		// Only BETWEEN writes both bounds; a null highValue is still written as the highValue
		// attribute.
		if (valFilter.getOperator() == ValueFilterOperator.BETWEEN) {
			// Between
			// this is the interval type
			this.attributes.addAttribute(null, "type", null,
					"String", SELECTION_TYPE_INTERVAL);
			this.attributes.addAttribute(null, ATR_LOW_VALUE, null,
					"String", lowValue);

			this.attributes.addAttribute(null, ATR_HIGH_VALUE, null,
					"String", highValue);

		} else {

			// this is the range type
			this.attributes.addAttribute(null, "type", null,
					"String", SELECTION_TYPE_RANGE);

			// Range selections carry one value; when lowValue is null, no value attribute is
			// written.
			if (lowValue != null)
				this.attributes.addAttribute(null, "value", null,
						"String", lowValue);
		}
	}

}
