package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.model.data.filter.FilterFactory;
import com.sap.ndb.studio.model.data.filter.RangeValueFilter;
import com.sap.ndb.studio.model.data.filter.SingleValueFilter;
import com.sap.ndb.studio.model.data.filter.ValueFilterOperator;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.modeler.base.util.OperatorsUtil;
import com.sap.ndb.studio.view.ui.nodes.ColumnNode;

import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Text;

/*
* Handles all the operations performed on a Table cell in Restricted Measures Dialog
* 
*/
public class RestrictedMeasuresCellModifier implements ICellModifier {
	private Viewer viewer;
	private RestrictedMeasureDialog restrictedMeasureDialog;

	/**
	 * @param restrictedMeasureDialog
	 *            <{@link RestrictedMeasureDialog}>
	 * @param tableViewer
	 *            <{@link Viewer}>
	 */
	public RestrictedMeasuresCellModifier(RestrictedMeasureDialog restrictedMeasureDialog, Viewer tableViewer) {
		super();
		this.restrictedMeasureDialog = restrictedMeasureDialog;
		this.viewer = tableViewer;
	}

	/**
	 * Operator and Value stay locked until an attribute is chosen. With IS_NULL the Value and
	 * Include cells are locked, since the include flag is set by choosing "Is Null" or "Is Not
	 * Null".
	 */
	public boolean canModify(Object element, String property) {

		RestrictedMeasureFilterObject filterObject = (RestrictedMeasureFilterObject) element;
		if ((RestrictedMeasureDialog.VALUE.equals(property) || RestrictedMeasureDialog.OPERATOR.equals(property)) && filterObject != null
				&& filterObject.getAttributeName() == null) {
			return false;
		} else if (RestrictedMeasureDialog.VALUE.equals(property) && filterObject.getOperator().equals(ValueFilterOperator.IS_NULL)) {
			return false;
		} else if(RestrictedMeasureDialog.INCLUDE.equals(property) && filterObject.getOperator().equals(ValueFilterOperator.IS_NULL)){
			return false;
		}
			return true;

	}

	/*
	 * Retrieves the current value of the attribute, operator, value or include flag for the cell editor i.e on single click on
	 * the cell
	 */
	public Object getValue(Object element, String property) {

		RestrictedMeasureFilterObject filterObject = (RestrictedMeasureFilterObject) element;
		if (RestrictedMeasureDialog.PARAMETER.equals(property)) {
			return filterObject.getAttributeDisplayName();

		} else if (RestrictedMeasureDialog.OPERATOR.equals(property)) {

			// IS_NULL with isIncluding false is shown as "Is Not Null". This text must match the
			// one getOperator maps back and the one the label provider shows.
			if (filterObject.getOperator().equals(ValueFilterOperator.IS_NULL) && !(filterObject.isIncluding())) {
			return "Is Not Null";
			} else {
			return (filterObject.getOperator().getName());
			}

		} else if (RestrictedMeasureDialog.VALUE.equals(property)) {

			if (filterObject.getValueFilter() instanceof RangeValueFilter) {
				RangeValueFilter rangeValueFilter = (RangeValueFilter) filterObject.getValueFilter();
				String lowValue = rangeValueFilter.getLowValue();
				String highValue = rangeValueFilter.getHighValue();
				String value = "";
				if (lowValue != null && highValue != null) {

					// Bounds are re-escaped so the cell text splits back the same way. Eg. low
					// "a-b", high "c" gives "a\-b-c"; an empty high shows just the low, eg. "6".
					lowValue = lowValue.replace("-", "\\-");
					highValue = highValue.replace("-", "\\-");
					if ((highValue != null) && (highValue.isEmpty())) {
						value = lowValue;
					} else {
						value = lowValue + "-" + highValue;
					}
				}
				return value;
			} else {
				return filterObject.getValue();
			}
		} else if (RestrictedMeasureDialog.INCLUDE.equals(property)) {
			return filterObject.isIncluding();
		}

		return null;
	}

	/**
	 * @param element
	 *            -- when user selects a cell in the viewer without click on the cell
	 * @param property
	 *            -- name of the cell which is Selected by the User
	 * @param value
	 *            -- value of the cell which is Selected by the User After the User selects a cell from the Value Restriction Table, User can
	 *            give the input value or can select any from the combo box.
	 * 
	 *            After the value is selected in the table cell this method is called
	 */
	public void modify(Object element, String property, Object value) {
		String previousAttribute = null;
		restrictedMeasureDialog.setErrorMessage((String) null);
		// The editor may pass the table Item instead of the row; the row object is its data.
		if (element instanceof Item) {
		element = ((Item)element).getData();
		}

		RestrictedMeasureFilterObject restrictedMeasureFilterObject = (RestrictedMeasureFilterObject) element;

		if (restrictedMeasureFilterObject != null && restrictedMeasureFilterObject.getAttributeName() != null &&
				!restrictedMeasureFilterObject.getAttributeName().isEmpty()) {
			previousAttribute = restrictedMeasureFilterObject.getAttributeName();
		}
		if (RestrictedMeasureDialog.PARAMETER.equals(property)) {
			// Nodes whose simple text contains ".description" are ignored, and the row is left
			// unchanged.
			if(value instanceof ColumnNode && !(((ColumnNode) value).getSimpleText().contains(".description"))){

				restrictedMeasureFilterObject.setAttributeDisplayName(((ColumnNode) value).getDisplayText());
				restrictedMeasureFilterObject.setAttributeName((((ColumnNode) value).getSimpleText()));
				restrictedMeasureFilterObject.setElement((Element)((ColumnNode) value).getValue());
				restrictedMeasureDialog.isPageComplete();
				restrictedMeasureDialog.addNewEntry();

				// The value is cleared only when a row that already had an attribute gets a
				// different one; the first pick keeps it.
				if (previousAttribute != null) {
					setColumnChanges(previousAttribute, restrictedMeasureFilterObject);
				}
				viewer.refresh();
			}
		} else if (RestrictedMeasureDialog.OPERATOR.equals(property)) {

			// For "Is Null" and "Is Not Null", getOperator also sets isIncluding. That must happen
			// before the filter is rebuilt below.
			restrictedMeasureFilterObject.setOperator(getOperator((String) value, restrictedMeasureFilterObject));

			/* If the operator selected is IS NULL, then value should be set to empty as IS NULL Operator does not take any values */
			if (restrictedMeasureFilterObject.getOperator().equals(ValueFilterOperator.IS_NULL)
					|| (restrictedMeasureFilterObject.getOperator().equals(ValueFilterOperator.BETWEEN))) {
				restrictedMeasureFilterObject.setValue("");

			}
			// Rebuilding on every operator change keeps the filter type in step: a
			// RangeValueFilter for BETWEEN, a SingleValueFilter otherwise.
			checkFilterObjectValidity(restrictedMeasureFilterObject);
			viewer.refresh();

		} else if (RestrictedMeasureDialog.VALUE.equals(property)) {

			if (value instanceof Text) {
				// Range input is detected from the filter built by the last rebuild. An empty
				// entry keeps the old value; "6-" is stored as "6" and "-9" stays "-9".
				if (restrictedMeasureFilterObject.getValueFilter() instanceof RangeValueFilter) {
					String originalStr = ((Text) value).getText();
					if(!originalStr.isEmpty()){
						/*
						 * Value Provided in the cell as like "6-8" or "6-" or
						 * "99" or "-9"; a dash inside a value is escaped as "\-"
						 */
						String[] str = getBetweenFilterValues(originalStr);
						if (str.length == 2) {
							if ((str[1] != null) && (str[1].isEmpty())) {
								restrictedMeasureFilterObject.setValue(str[0]);
							}else{
								restrictedMeasureFilterObject.setValue(str[0]+"-"+str[1]);
							}
						
						}
					}					
				} else {
					restrictedMeasureFilterObject.setValue(((Text) value).getText());
				}
			} else {
				// Other cell editors hand over the chosen value as a String.
				restrictedMeasureFilterObject.setValue((String) value);
			}
			checkFilterObjectValidity(restrictedMeasureFilterObject);
			viewer.refresh();
			restrictedMeasureDialog.isPageComplete();
		} else if (RestrictedMeasureDialog.INCLUDE.equals(property)) {
			if (restrictedMeasureFilterObject.isIncluding()) {
				restrictedMeasureFilterObject.setIncluding(false);
			} else {
				restrictedMeasureFilterObject.setIncluding(true);
			}
			viewer.refresh();
		}
	}

	/*
	 * Clears the value when the attribute of the filter object has changed
	 */
	private void setColumnChanges(String previousColumn, RestrictedMeasureFilterObject restrictedMeasureFilterObject) {
		if (!previousColumn.equals(restrictedMeasureFilterObject.getAttributeName())) {
			restrictedMeasureFilterObject.setValue("");
		}
	}

	/*
	 * Builds the value filter of the restricted measure filter object from the selected operator and the entered value
	 */
	private void checkFilterObjectValidity(RestrictedMeasureFilterObject restrictedMeasureFilterObject) {

		final ElementFilter elementFilter = TypeFactory.eINSTANCE.createElementFilter();
		elementFilter.setElementName(restrictedMeasureFilterObject.getAttributeName());
		// With a null or empty value the range filter's bounds are left unset.
		if (restrictedMeasureFilterObject.getOperator().equals(ValueFilterOperator.BETWEEN)) {
			final RangeValueFilter rangeFilter = FilterFactory.eINSTANCE.createRangeValueFilter();
			rangeFilter.setOperator(restrictedMeasureFilterObject.getOperator());
			rangeFilter.setIncluding(restrictedMeasureFilterObject.isIncluding());
			String value = restrictedMeasureFilterObject.getValue();
			String lowValue = "";
			String highValue = "";
			/*
			 * A non-empty value is split into lowValue and highValue and set to the range filter, with escaped "\-" turned back
			 * into "-". Eg. "6-8" is split into "6"(lowValue) and "8"(highValue), "-6" into ""(lowValue) and "6"(highValue)
			 * and "6-" into "6"(lowValue) and ""(highValue).
			 */
			if ((null != value && !value.isEmpty())) {
				String[] str = getBetweenFilterValues(value);
				if (str.length != 2) {
					rangeFilter.setLowValue("");
					rangeFilter.setHighValue("");
					restrictedMeasureFilterObject.setValue("");
				} else {
					lowValue = str[0];
					highValue = str[1];
					// Escaped dashes become plain again only in the filter. Eg. "a\-b-c" gives low
					// "a-b" and high "c".
					String lowValue1 = lowValue.replace("\\-", "-");
					String highValue1 = highValue.replace("\\-", "-");
					rangeFilter.setLowValue(lowValue1);
					rangeFilter.setHighValue(highValue1);
				}
			}
			restrictedMeasureFilterObject.setValueFilter(rangeFilter);
			elementFilter.getValueFilters().add(rangeFilter);
		} else {
			final SingleValueFilter singleValue = FilterFactory.eINSTANCE.createSingleValueFilter();
			singleValue.setOperator(restrictedMeasureFilterObject.getOperator());
			singleValue.setValue(restrictedMeasureFilterObject.getValue());
			singleValue.setIncluding(restrictedMeasureFilterObject.isIncluding());
			restrictedMeasureFilterObject.setValueFilter(singleValue);
			elementFilter.getValueFilters().add(singleValue);

		}
	}

	/*
	 * Splits the value entered in the cell into lowValue and highValue at the first unescaped delimeter - Eg. "6-8" is
	 * split into "6"(lowValue) and "8"(highValue), "-6" into ""(lowValue) and "6"(highValue) and "6-" into "6"(lowValue)
	 * and ""(highValue). Escaped "\-" is kept inside the values.
	 */

	public static String[] getBetweenFilterValues(String value) {
		// Assume that low and high values are not negative numbers.
		int index = 0;
		int index1 = -1;
		for (int i = 0; i < value.length(); i++) {
			index1 = value.indexOf('-', index1 + 1); // Find the next occurrence of `-`
			if (index1 > 0) {
				if (value.charAt(index1 - 1) != '\\') { // skip a `-` escaped by `\`
					// index is the last char of the low value; the dash sits at index + 1, so high
					// starts at index + 2. Eg. "6--8" gives "6" and "-8".
					index = index1 - 1;
					break;
				}
			} else if (index1 == 0) {
	
				return new String[] { "", value.subSequence(index + 1, value.length()).toString() };
			} else if (index1 == -1) {

				// Reached also when every dash is escaped, eg. "\-5" gives "\-5" and "".
				return new String[] { value, "" };
			}
		}

		String[] values = { value.subSequence(0, index + 1).toString(), value.subSequence(index + 2, value.length()).toString() };

		return values;
	}

	/* Returns the ValueFilterOperator based on the User Selection of Filter Operator */
	private ValueFilterOperator getOperator(String operator, RestrictedMeasureFilterObject restrictedMeasureFilterObject) {
		// Matching ignores case. An unknown text returns null, and the two null operators also
		// change the row's include flag.
		if (operator.equalsIgnoreCase(OperatorsUtil.OPERATORS.EQUAL)) {
			return ValueFilterOperator.EQUAL;
		} else if (operator.equalsIgnoreCase(OperatorsUtil.OPERATORS.BETWEEN)) {
			return ValueFilterOperator.BETWEEN;
		} else if (operator.equalsIgnoreCase(OperatorsUtil.OPERATORS.GREATER_THAN)) {
			return ValueFilterOperator.GREATER_THAN;
		} else if (operator.equalsIgnoreCase(OperatorsUtil.OPERATORS.LESS_THAN)) {
			return ValueFilterOperator.LESS_THAN;
		} else if (operator.equalsIgnoreCase(OperatorsUtil.OPERATORS.GREATER_EQUAL)) {
			return ValueFilterOperator.GREATER_EQUAL;
		} else if (operator.equalsIgnoreCase(OperatorsUtil.OPERATORS.LESS_EQUAL)) {
			return ValueFilterOperator.LESS_EQUAL;
		} else if (operator.equalsIgnoreCase(OperatorsUtil.OPERATORS.IS_NULL)) {
			restrictedMeasureFilterObject.setIncluding(true);
			return ValueFilterOperator.IS_NULL;
		} else if (operator.equalsIgnoreCase("Is Not Null")) {
			restrictedMeasureFilterObject.setIncluding(false);
			return ValueFilterOperator.IS_NULL;
		}
		else {
			return null;
		}
	}
}
