/*
 * Builds hover tooltips for rows of the alert tree, but only through the per-column method; the
 * element-only method always returns none. An AlertRoot gets its label as a bold header, its
 * localized high, medium and low counts as body, and its total as footer. An AlertGroup gets the
 * image that the shared label provider draws in the priority column, its formatted timestamp as
 * header and its details text wrapped into lines.
 */
package com.sap.ndb.studio.admin.alert.ui;

import com.sap.ndb.studio.admin.alert.model.AlertGroup;
import com.sap.ndb.studio.admin.alert.model.AlertRoot;
import com.sap.ndb.studio.admin.alert.provider.AlertLabelProvider;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.fonts.Fonts;
import com.sap.ui.controls.swt.basic.tooltips.ITableTooltipProvider;
import com.sap.ui.controls.swt.basic.tooltips.ITooltipProvider;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;

import java.text.DateFormat;

import org.eclipse.osgi.util.NLS;

public class AlertTooltipProvider implements ITableTooltipProvider, ITooltipProvider {
	
	private AlertLabelProvider labelProvider;
	
	/**
	 * The label provider is kept only to reuse its priority-column image in group tooltips.
	 */
	public AlertTooltipProvider(AlertLabelProvider labelProvider){
		this.labelProvider = labelProvider;
	}

	@Override
	public TooltipDescriptor getTooltipDescriptor(Object element) {
		return null;
	}

	@Override
	public TooltipDescriptor getTooltipDescriptor(Object element, int columnIndex) {
		if (element instanceof AlertRoot){
			
			final AlertRoot alertRoot = (AlertRoot) element;
			final TooltipDescriptor descriptor = new TooltipDescriptor();
			descriptor.setHeaderFont(Fonts.getDefaultBoldFont());
			descriptor.setHeaderText(alertRoot.getLabel());
			descriptor.setContentText(NLS.bind(Messages.AlertPage_XTOL, new Object[] { alertRoot.getHighAmount(), alertRoot.getMediumAmount(),
					alertRoot.getLowAmount() }));
			descriptor.setFooterText(NLS.bind(Messages.AlertPage_2_XTOL, alertRoot.getAmount()));
			return descriptor;			
		} else if (element instanceof AlertGroup){
			final AlertGroup alertGroup = (AlertGroup) element;
			final TooltipDescriptor descriptor = new TooltipDescriptor();
			descriptor.setHeaderFont(Fonts.getDefaultBoldFont());
			// Uses the PRIORITY ordinal as the column index, so this depends on the column order
			// declared in AlertViewer.
			descriptor.setHeaderImage(labelProvider.getColumnImage(element, AlertViewer.ALERT_COLUMNS.PRIORITY.ordinal()));
			descriptor.setHeaderText(DateFormat.getInstance().format(alertGroup.getTimestamp()));
			final StringBuffer s = new StringBuffer();
			
			String details = "";
			String oneLine = "";
			// Splitting on single spaces means consecutive spaces give empty fragments, which
			// still add a separator.
			String[] fragments = alertGroup.getDetails().split(" ");
			
			// wrap the details into lines once they exceed 100 characters
			for (int i=0;i<fragments.length;i++) {
				details += fragments[i];
				// oneLine collects fragments without their spaces, so the limit counts only
				// non-space characters; e.g. two 60-character words give 60 then 120, so a newline
				// follows the second word. Every fragment, including the last, is followed by a
				// space or a newline.
				oneLine += fragments[i];
				if (oneLine.length()>100) {
					details +="\n";
					oneLine = "";
				} else {
					details += " ";
				}	
			}
			s.append(details);
			
			
			descriptor.setContentText(s.toString());
			return descriptor;
		} else {
			// Any other element type gets no tooltip.
			return null;
		}
	}	
}
