/*
 * Builds tooltips for table views, columns and joins. Each branch puts a marked-up body, with a
 * bulleted underlined heading, into a builder. A descriptor with the details title, the element's
 * header image and a bold font is returned only when that body is non-empty; otherwise the method
 * returns null.
 */
package com.sap.ndb.studio.sqldesigner.viewer;

import com.torvevia.bimodeler.bigf.helpers.Fonts;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sqldesigner.i18n.Messages;
import com.sap.ndb.studio.sqldesigner.model.Join;
import com.sap.ndb.studio.sqldesigner.model.view.TableView;
import com.sap.ndb.studio.sqldesigner.tools.DataFoundationLabelProvider;
import com.sap.ui.controls.swt.basic.tooltips.ITooltipProvider;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;

/**
 * Tooltip provider for work with {@link EMFViewer}
 */
public class EMFTooltipProvider implements ITooltipProvider {

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.ui.controls.swt.basic.tooltips.ITooltipProvider#getTooltipDescriptor(java.lang.Object)
	 */
	public TooltipDescriptor getTooltipDescriptor(Object element) {
		// Stays null for any other element type, so the final check returns null for it.
		String content = null;
		if (element instanceof TableView) {
			TableView table = (TableView) element;
			StringBuilder tableMsg = new StringBuilder();
			String tableDescription = null;
			tableDescription = table.getTable().getFullName();
			// A null or empty full name leaves the builder empty, so the table gets no tooltip.
			if ((tableDescription != null) && (tableDescription.length() > 0)) {
				tableMsg.append("<bullet> <u>" + Messages.DESC_XFLD + "</u>\n");
				tableMsg.append(tableDescription);
			}
			content = tableMsg.toString();
		} else if (element instanceof Column) {
			StringBuilder colMsg = new StringBuilder();
			String colDescription = null;
			colDescription = ((Column) element).getDatatypeSQL().getName();
			// A column's tooltip text is its SQL datatype name; if that name is empty, the column
			// gets no tooltip.
			if ((colDescription != null) && (colDescription.length() > 0)) {
				colMsg.append("<bullet> <u>" + Messages.DESC_XFLD + "</u>\n");
				colMsg.append(colDescription);
			}
			content = colMsg.toString();
		} else if (element instanceof Join) {
			StringBuilder joinMsg = new StringBuilder();
			// The heading is always appended here, so a join always yields non-empty content and a
			// tooltip.
			joinMsg.append("<bullet> <u>" + Messages.EXPR_XFLD + "</u>\n");
			joinMsg.append("<color=(0,0,255)>");
			joinMsg.append(((Join) element).getExpression());
			joinMsg.append("</color>");
			content = joinMsg.toString();
		}
		if ((content != null) && (content.length() > 0)) {
			TooltipDescriptor descriptor = new TooltipDescriptor(Messages.DETAILS_XMSG, content);
			descriptor.setHeaderImage(DataFoundationLabelProvider.getInstance().getImage(element));
			descriptor.setHeaderFont(Fonts.getDefaultBoldFont());
			return descriptor;
		}
		return null;
	}
}
