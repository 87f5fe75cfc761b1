/*
 * Configures how table columns appear in an expression editor. The constructor turns on
 * auto-complete and filter-mode search, and turns off unique names and expand/collapse all. The
 * overrides then give each item its name, its insert text, a dark-blue keyword highlight and a
 * tooltip. Attribute items get a qualified insert text, a distinct-value preview and a tooltip of
 * tags such as <i>, <b> and <bullet>. Any other item falls back to toString or to the superclass.
 * The static getDisplayString builds the same tooltip body as a standalone string under a bold
 * heading.
 */
package com.sap.ndb.studio.flowgraph.ui.expression.descriptors;

import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.resources.util.ProvisioningHelper;
import com.sap.ndb.studio.flowgraph.ui.expression.ExpressionEditorDescriptor;
import com.sap.ndb.studio.flowgraph.ui.util.FlowgraphImages;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;
import com.sap.ui.controls.swt.common.Colors;
import com.sap.ui.controls.swt.composites.viewers.SearchMode;

import org.eclipse.jface.text.TextAttribute;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;

public class ColumnsExpressionEditorDescriptor extends ExpressionEditorDescriptor {
	/**
	 * Shared by every item: dark blue foreground, no background colour (null) and SWT.NONE, the
	 * plain style.
	 */
	private final static TextAttribute COLUMN_TEXT_ATTRIBUTE = new TextAttribute(Colors.DarkBlue, null, SWT.NONE);
	
	public ColumnsExpressionEditorDescriptor() {
		setAutoCompleteSupported(true);
		setSearchMode(SearchMode.FILTER);
		setSearchSupported(true);
		setUniqueNameSupported(false);
		setExpandAllSupported(false);
		setCollapseAllSupported(false);
	}
	
	@Override
	public String getName(Object item) {
		// The item must be non-null, since toString is called on it directly.
		return item.toString();
	}
	@Override
	public Image getImage(Object item) {
		return null;
	}
	@Override
	public TextAttribute getKeywordTextAttribute(Object item) {
		return COLUMN_TEXT_ATTRIBUTE;
	}
	@Override
	public boolean canContributeToAutoComplete(Object item) {
		// Every item, attribute or not, is offered to auto-complete.
		return true;
	}
	@Override
	public String getTextToInsert(Object item) {
		String result;
		if (item instanceof Attribute) {
			Attribute column = (Attribute)item;
			// The column name is qualified by the name of its table type.
			// ProvisioningHelper.getQualifiedName builds it from the two parts in that order.
			result = ProvisioningHelper.getQualifiedName(new String[] { column.getTableType().getName(), column.getName() });
		} else
			result = super.getTextToInsert(item);
		return result;
	}
	@Override
	public boolean canPreviewDistinctValues(Object item) {
		// Only attributes can show a distinct-values preview.
		return item instanceof Attribute;
	}
	@Override
	public TooltipDescriptor getTooltipDescriptor(Object item) {
		TooltipDescriptor descriptor;
		if (item instanceof Attribute) {
			Attribute column = (Attribute)item;
			StringBuilder sb = new StringBuilder();
			String description = FlowgraphUtil.getDescription(column);
			if (description != null) {
				sb.append("<i>");		
				sb.append(description);
				sb.append("</i>\n");
			}
			sb.append(getPropertyString("DataType", ProvisioningHelper.getDataTypeDisplayText(column)));
			// <image=0> and <image=1> index the content images set below: 0 is the unchecked box
			// and 1 the checked one. Reordering that array would swap the icons.
			sb.append(getPropertyString("Nullable", column.isNullable() ? "<image=1> Yes" : "<image=0> No"));
			descriptor = new TooltipDescriptor(column.getName(), sb.toString());
			descriptor.setContentImages(new Image[] { FlowgraphImages.PROV_CHECKBOX_OFF, FlowgraphImages.PROV_CHECKBOX_ON });
			// getImage returns null in this class, so the header has no icon unless a subclass
			// overrides getImage.
			descriptor.setHeaderImage(getImage(column));
		} else
			descriptor = null;
		return descriptor;
	}
	private static String getPropertyString(String name, String value) {
		// Example: ("Nullable", "<image=0> No") gives "   <bullet> <b>Nullable:</b> <image=0>
		// No\n".
		return new StringBuilder("   <bullet> <b>").append(name).append(":</b> ").append(value).append("\n").toString();
	}	
	public static String getDisplayString(Attribute attribute) {
		StringBuilder sb = new StringBuilder();
		String fieldName = new StringBuilder("<b>").append(attribute.getName()).append("</b>\n").toString();
		// For any non-null argument this check passes, so the heading becomes TableType.Column,
		// for example ORDERS.ID, in place of the plain name built above.
		if (attribute instanceof Attribute) {
			fieldName = new StringBuilder("<b>").append(attribute.getTableType().getName()).append(".").append(attribute.getName()).append("</b>\n").toString();
		}
		sb.append(fieldName);		
		String description = FlowgraphUtil.getDescription(attribute);
		if (description != null) {
			sb.append("<i>");		
			sb.append(description);
			sb.append("</i>\n");
		}
		sb.append(getPropertyString("DataType", ProvisioningHelper.getDataTypeDisplayText(attribute)));
		sb.append(getPropertyString("Nullable", attribute.isNullable() ? "<image=1> Yes" : "<image=0> No"));
		return sb.toString();
	}	
}
