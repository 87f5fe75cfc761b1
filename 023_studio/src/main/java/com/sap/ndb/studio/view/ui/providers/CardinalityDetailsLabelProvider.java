/*
 * Supplies the icons and text for a table with one Join per row. Both methods look up one helper
 * in the view context's join-details map, keyed by a two-item list of the join's left and right
 * inputs, and read the proposed cardinality and referential integrity from it. Columns 0 to 4 show
 * the inputs, the join type, the set cardinality and the proposed cardinality as text. Columns 5
 * and 6 show only a status icon that compares the join's settings with those proposals.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.objects.JoinDetailsHelper;
import com.sap.ndb.studio.view.ui.properties.ViewJoinType;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.BaseLabelProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

public class CardinalityDetailsLabelProvider extends BaseLabelProvider implements ITableLabelProvider {
	/**
	 * Gives both methods the current view and the join-details map they query on every call.
	 */
	private IViewContext context;
	
	public CardinalityDetailsLabelProvider(IViewContext context) {
		this.context = context;
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		Join joinDetails = (Join) element;

		// The key is built left input first, then right, because lists are equal only when their
		// items match in order; a swapped key would find no helper.
		List<Input> joinInput = new ArrayList<Input>();
		joinInput.add(joinDetails.getLeftInput());
		joinInput.add(joinDetails.getRightInput());
		
		JoinDetailsHelper joinDetailsHelper = (JoinDetailsHelper) context.getJoinDetailsMap().get(joinInput);
		
		// Column 5 shows an icon only when a proposed referential integrity exists, the view is
		// not a calculation view or the join is the one named "Star Join", and the join is not a
		// text join. The proposal is parsed as an integer, so non-numeric text throws
		// NumberFormatException. For a referential join, "0" gives a warning and "1" gives valid;
		// for other join types it is the reverse. Any other number falls through to no icon.
		if (columnIndex == 5){
			//referential integrity
			//calculation views do not have a default referential integrity
			if (joinDetailsHelper != null) {
				if (joinDetailsHelper.getProposedRefIntegrity() != null) {
					if ((!Util.isCalcView(context.getView()) || "Star Join".equals(joinDetails.getDisplayName())) && 
						(!joinDetails.getJoinType().getName().equals(ViewJoinType.TEXT_TABLE.getJoinType().getName()))) {
						
						if (joinDetails.getJoinType().getName().equalsIgnoreCase(JoinType.REFERENTIAL.getName())) {
							if (Integer.parseInt(joinDetailsHelper.getProposedRefIntegrity()) == 0)
								return FrameworkIcons.Small.getWarning(true);
							else if (Integer.parseInt(joinDetailsHelper.getProposedRefIntegrity()) == 1)
								return FrameworkIcons.Small.getStatusValid(true);
						} else {
							if (Integer.parseInt(joinDetailsHelper.getProposedRefIntegrity()) == 0)
								return FrameworkIcons.Small.getStatusValid(true);
							else if (Integer.parseInt(joinDetailsHelper.getProposedRefIntegrity()) == 1)
								return FrameworkIcons.Small.getWarning(true);
						}
						
					}
				}
			}
		}
		if (columnIndex == 6) {
			if (joinDetailsHelper != null) {
				// Column 6: any of the three error messages takes precedence and shows the error
				// icon before cardinality is considered.
				if (joinDetailsHelper.getDataFoundationErrorMsg() != null || joinDetailsHelper.getAttributeViewErrorMsg() != null
						|| joinDetailsHelper.getValidateErrorMsg() != null)
					return FrameworkIcons.Small.getError(true);
				else if ((Util.isCalcView(context.getView()) && !"Star Join".equals(joinDetails.getDisplayName())) ) {

					// In calculation views other than "Star Join", an unset cardinality with a
					// proposal warns. Otherwise the icon is valid only when the cardinality's UI
					// string equals the proposal, e.g. a set value differing from the proposal
					// gives a warning.
					if (!joinDetails.isSetCardinality() && joinDetailsHelper.getProposedCardinality() != null)
						return FrameworkIcons.Small.getWarning(true);
					else if (joinDetails.getCardinality().getUIString().equals(joinDetailsHelper.getProposedCardinality()))
						return FrameworkIcons.Small.getStatusValid(true);
					else
						return FrameworkIcons.Small.getWarning(true);
				} else {

					// In other views, an unset or mismatching cardinality warns first. A match
					// goes on to the referential-integrity check, and if there is no proposal the
					// method ends with no icon.
					if (!joinDetails.isSetCardinality() && joinDetailsHelper.getProposedCardinality() != null)
						return FrameworkIcons.Small.getWarning(true);
					else if (!joinDetails.getCardinality().getUIString().equals(joinDetailsHelper.getProposedCardinality()))
						return FrameworkIcons.Small.getWarning(true);
					if (joinDetailsHelper.getProposedRefIntegrity() != null) {
						// Text joins get no icon. A referential join is valid only for proposal 1
						// and any other number warns; other join types are valid only for 0.
						if (joinDetails.getJoinType().getName().equals(ViewJoinType.TEXT_TABLE.getJoinType().getName()))
							return null;
						else if (joinDetails.getJoinType().getName().equalsIgnoreCase(JoinType.REFERENTIAL.getName())) {
							if (Integer.parseInt(joinDetailsHelper.getProposedRefIntegrity()) == 1)
								return FrameworkIcons.Small.getStatusValid(true);
							else {
								return FrameworkIcons.Small.getWarning(true);
							}
						} else {
							if (Integer.parseInt(joinDetailsHelper.getProposedRefIntegrity()) == 0)
								return FrameworkIcons.Small.getStatusValid(true);
							else
								return FrameworkIcons.Small.getWarning(true);
						}
					}
				}
			}
			
		}

		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {

		Join joinDetails = (Join) element;

		List<Input> joinInput = new ArrayList<Input>();
		joinInput.add(joinDetails.getLeftInput());
		joinInput.add(joinDetails.getRightInput());
		JoinDetailsHelper joinDetailsHelper = (JoinDetailsHelper) context.getJoinDetailsMap().get(joinInput);

		switch (columnIndex) {
			case 0:
				return joinDetails.getLeftInput().getName();
			case 1:
				return joinDetails.getRightInput().getName();
			case 2:
				// Maps the internal join-type names to display labels. Any name not listed here,
				// such as a referential join, is shown unchanged.
				if (joinDetails.getJoinType().getName().equals("rightOuter"))
					return "Right Outer";
				else if (joinDetails.getJoinType().getName().equals("inner"))
					return "Inner";
				else if (joinDetails.getJoinType().getName().equals("textTable"))
					return "Text Join";
				else if (joinDetails.getJoinType().getName().equals("leftOuter"))
					return "Left Outer";
				else
					return joinDetails.getJoinType().getName();
			// Column 3 stays empty for text joins and for joins whose cardinality was never set,
			// so getCardinality is only read when it is set.
			case 3:
				//		text join doesnt have cardinality attribute
				if (joinDetails.getJoinType().getName().equals(ViewJoinType.TEXT_TABLE.getJoinType().getName()))
					return null;
				//		old join doesnt have cardinality set
				else if (!joinDetails.isSetCardinality())
					return null;
				else
					return joinDetails.getCardinality().getUIString();
			case 4:
				//		text join doesnt have proposedCardinality attribute
				if (joinDetails.getJoinType().getName().equalsIgnoreCase(ViewJoinType.TEXT_TABLE.getJoinType().getName()))
					return null;
				else if (joinDetailsHelper != null) {
					return joinDetailsHelper.getProposedCardinality();
				} else
					return null;
			// Columns 5 and 6 carry only the status icons from getColumnImage.
			case 5:
				return null;
			case 6:
				return null;
			default:
				return null;
		}
	}

}
