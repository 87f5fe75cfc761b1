/*
 * Label for one transaction showing its data amount, formatted with the shared decimal format,
 * then a space and the unit. It uses the shared font, a light gray border and an opaque very light
 * gray background. A tooltip shows the refined start and end times.
 */
package com.sap.ndb.planviz.statistics.common.module.workflow;

import com.sap.ndb.planviz.common.constants.CommonConstants;
import com.sap.ndb.planviz.resource.FontManager;
import com.sap.ndb.planviz.statistics.common.base.ISelectable;
import com.sap.ndb.planviz.swt.util.ColorSchemeFactory;
import com.sap.ndb.planviz.util.TimeUtil;

import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;

public class WorkflowTransactionLabelFigure extends Label implements ISelectable {

	public WorkflowTransactionLabelFigure(final WorkflowTransaction transaction, final boolean right) {
		setText(new StringBuilder()
				.append(CommonConstants.DECIMAL_FORMAT.format(transaction.getDataAmount())).append(" ")
				.append(transaction.getDataUnit())
				.toString());

		setFont(FontManager.getInstance().getFont());
		setBorder(new LineBorder(ColorSchemeFactory.getDefaultColorScheme().getColor("light_gray")));
		setBackgroundColor(ColorSchemeFactory.getDefaultColorScheme().getColor("super_light_gray"));
		setOpaque(true);

		// The tooltip reads "start -> end" with both times passed through TimeUtil.getRefinedTime,
		// the same conversion used to place figures on the time axis.
		setToolTip(new Label(TimeUtil.getRefinedTime(transaction.getExecutionTime().getFirst()) + " -> " + TimeUtil.getRefinedTime(transaction.getExecutionTime().getSecond())));
	}

}
