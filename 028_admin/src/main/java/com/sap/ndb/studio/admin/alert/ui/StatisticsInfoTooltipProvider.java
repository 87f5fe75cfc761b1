/*
 * Builds hover tooltips for table rows that hold AlertCheck objects. The header is bold, shows "ID
 * - name" and carries the icon that the shared label provider draws in the priority column. The
 * body lists the check's description and its user action, each soft-wrapped at about 100
 * characters. Only the per-column lookup builds a descriptor; the element-only lookup returns
 * null, and so does any element that is not an AlertCheck.
 */
package com.sap.ndb.studio.admin.alert.ui;

import com.sap.ndb.studio.admin.alert.model.AlertCheck;
import com.sap.ndb.studio.admin.alert.provider.StatisticInfoLabelProvider;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.fonts.Fonts;
import com.sap.ui.controls.swt.basic.tooltips.ITableTooltipProvider;
import com.sap.ui.controls.swt.basic.tooltips.ITooltipProvider;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;

public class StatisticsInfoTooltipProvider implements ITableTooltipProvider, ITooltipProvider {

	private StatisticInfoLabelProvider labelProvider;
	
	public StatisticsInfoTooltipProvider(StatisticInfoLabelProvider labelProvider) {
		this.labelProvider = labelProvider;
	}
	
	@Override
	public TooltipDescriptor getTooltipDescriptor(Object element) {
		return null;
	}

	@Override
	public TooltipDescriptor getTooltipDescriptor(Object element, int columnIndex) {
		if(element instanceof AlertCheck) {
			AlertCheck alertCheck = (AlertCheck)element;
			
			TooltipDescriptor descriptor = new TooltipDescriptor();
			descriptor.setHeaderFont(Fonts.getDefaultBoldFont());
			// Asking the label provider for the ALERT_PRIORITY column's image makes the tooltip
			// icon match what the table shows in that column.
			descriptor.setHeaderImage(labelProvider.getColumnImage(element, AlertSection.ALERT_CHECK_COLUMNS.ALERT_PRIORITY.ordinal()));
			descriptor.setHeaderText(alertCheck.getAlertID() + " - " + alertCheck.getAlertName());
			
			StringBuffer s = new StringBuffer();
			s.append(Messages.AlertSection_DESCRIPTION_XCOL + ":\n");

			String actionDescription = "";
			String oneLine = "";
			// Words are rejoined with single spaces while a counter sums only word lengths. When
			// that sum passes 100, the next separator becomes a newline and the count restarts.
			// For example, words of 60 and 50 letters give 110 after the second word, so a break
			// follows it. A single word longer than 100 ends up on its own line, and the last word
			// is followed by a space or a newline.
			String[] fragments = alertCheck.getDescription().split(" ");
			for (int i = 0; i < fragments.length; i++) {
				actionDescription += fragments[i];
				oneLine += fragments[i];
				if (oneLine.length() > 100) {
					actionDescription += "\n";
					oneLine = "";
				} else {
					actionDescription += " ";
				}
			}
			
			s.append(actionDescription);
			s.append("\n");
			s.append(Messages.AlertSection_USER_ACTION_XCOL + ":\n");

			String userDescription = "";
			// Resetting oneLine keeps the description's partial line from shortening the first
			// line of the user action.
			oneLine = "";
			fragments = alertCheck.getUserAction().split(" ");
			for (int i = 0; i < fragments.length; i++) {
				userDescription += fragments[i];
				oneLine += fragments[i];
				if (oneLine.length() > 100) {
					userDescription += "\n";
					oneLine = "";
				} else {
					userDescription += " ";
				}
			}
			
			s.append(userDescription);
			descriptor.setContentText(s.toString());
				
			return descriptor;
		}
		
		return null;
	}

}
