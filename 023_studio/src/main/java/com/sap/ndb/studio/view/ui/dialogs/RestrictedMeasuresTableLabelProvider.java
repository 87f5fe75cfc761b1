/*
 * Turns each RestrictedMeasureFilterObject row into the text of three table columns, attribute,
 * operator and value, with no images. A row whose display name is empty is the placeholder entry:
 * it shows a click-to-add prompt and leaves the operator and value cells blank. Operator text
 * comes from a lookup of localized names. Range values are rendered back into the escaped low-high
 * form that the cell modifier parses.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.model.data.filter.RangeValueFilter;
import com.sap.ndb.studio.model.data.filter.ValueFilterOperator;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/*
* Provides the labels for each column in the Restricted Measures Dialog Table
* 
*/
public class RestrictedMeasuresTableLabelProvider extends LabelProvider implements ITableLabelProvider {

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	/*
	 * Provides the text displayed in each column of the Restricted Measures Table
	 * 
	 * @see
	 * org.eclipse.jface.viewers.ITableLabelProvider#getColumnText(java.lang.Object, int)
	 */
	public String getColumnText(Object element, int columnIndex) {
		String columnText = "";
		// A null row gives empty text in every column.
		if (element == null) {
			return columnText;
		}

		RestrictedMeasureFilterObject restrictedMeasureFilterObject = (RestrictedMeasureFilterObject) element;
		switch (columnIndex) {
		case 0:
			if (restrictedMeasureFilterObject.getAttributeDisplayName() != null && restrictedMeasureFilterObject.getAttributeDisplayName().isEmpty()) {
				columnText = Messages.CLICK_TO_ADD_XTXT;
			} else {
				columnText = ((RestrictedMeasureFilterObject) element).getAttributeDisplayName();
			}
			break;
		case 1:
			if (restrictedMeasureFilterObject.getAttributeDisplayName() != null && !restrictedMeasureFilterObject.getAttributeDisplayName().isEmpty()) {
				// A row that has an attribute but no operator yet prompts the user to select one.
				if (restrictedMeasureFilterObject.getOperator() != null){
					columnText = getOperatorDisplayName((restrictedMeasureFilterObject.getOperator()), restrictedMeasureFilterObject);
				}else{
					columnText = Messages.SELECT_OPERATOR_XMSG;
				}
			} else {
				columnText = "";
			}
			break;
		case 2:
			if (restrictedMeasureFilterObject.getAttributeDisplayName() != null && !restrictedMeasureFilterObject.getAttributeDisplayName().isEmpty()) {
				if (restrictedMeasureFilterObject.getValueFilter() instanceof RangeValueFilter) {
					RangeValueFilter rangeValueFilter = (RangeValueFilter) restrictedMeasureFilterObject.getValueFilter();
					String lowValue = rangeValueFilter.getLowValue();
					String highValue = rangeValueFilter.getHighValue();
					if (lowValue != null && highValue != null) {
						
						// Dashes inside a bound are escaped as \- so that the joined text splits
						// back at the right dash; for example, low a-b and high c show as a\-b-c,
						// and low 6 with high 8 shows 6-8.
						lowValue = lowValue.replace("-", "\\-");
						highValue = highValue.replace("-", "\\-");
						
						// An empty high bound shows just the low bound, so low 6 with an empty
						// high shows 6.
						if( ((highValue != null) && (highValue.isEmpty()))){
							columnText = lowValue;
						}else{
						columnText = lowValue + "-" + highValue;
						}
					}
				} else {
					// Rows without a range filter show the raw value text stored on the row.
					columnText = restrictedMeasureFilterObject.getValue();
				}

			} else {
				columnText = "";
			}
			break;
		}
		return columnText;
	}

	
	/*
	 * Returns the operator name to be displayed, based on the operator selected in the Grid
	 * 
	 * @param operator using which the name for the operator is set
	 * @return the operator name ready for display
	 */

	private String getOperatorDisplayName(ValueFilterOperator operator, RestrictedMeasureFilterObject restrictedMeasureFilterObject) {
		// Compares the operator against each constant in turn; EQUAL, BETWEEN and any other
		// operator fall through to the operator's own name.
		ValueFilterOperator equalOperator = ValueFilterOperator.GREATER_THAN;
		if (operator.equals(equalOperator)) {
			return Messages.GREATER_THAN_XLST;
		}

		equalOperator = ValueFilterOperator.GREATER_EQUAL;
		if (operator.equals(equalOperator)) {
			return Messages.GREATER_THAN_EQUAL_XLST;
		}

		equalOperator = ValueFilterOperator.LESS_THAN;
		if (operator.equals(equalOperator)) {
			return Messages.LESS_THAN_XLST;
		}

		equalOperator = ValueFilterOperator.LESS_EQUAL;
		if (operator.equals(equalOperator)) {
			return Messages.LESS_THAN_EQUAL_XLST;
		}

		equalOperator = ValueFilterOperator.IS_NULL;
		if (operator.equals(equalOperator)) {
			// IS_NULL covers both null tests: the include flag chooses between the localized Is
			// Null text and the fixed Is Not Null text, which the cell modifier maps back to
			// IS_NULL with including set to false.
			if (restrictedMeasureFilterObject.isIncluding()) {
				return Messages.IS_NULL_XLST;
			}
			else {
			    return "Is Not Null";
			}
		}

		return operator.getName();
	}
}
