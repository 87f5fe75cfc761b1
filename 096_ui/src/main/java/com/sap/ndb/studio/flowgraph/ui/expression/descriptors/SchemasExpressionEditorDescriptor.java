/*
 * Supplies labels, insertion text, styling and tooltips for table types and their attributes in an
 * expression editor's element tree. It also turns on filtering search, auto-complete and
 * expand/collapse. Only attributes take part in auto-complete and get tooltips. The text inserted
 * for an attribute depends on the ignoreSchemaName flag, which setIgnoreSchemaName sets.
 */
package com.sap.ndb.studio.flowgraph.ui.expression.descriptors;

import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.DataNode;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.resources.util.ProvisioningHelper;
import com.sap.ndb.studio.flowgraph.ui.expression.ExpressionEditorDescriptor;
import com.sap.ndb.studio.flowgraph.ui.util.FlowgraphImages;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;
import com.sap.ui.controls.swt.common.Colors;
import com.sap.ui.controls.swt.composites.viewers.SearchMode;

import java.sql.Connection;

import org.eclipse.jface.text.TextAttribute;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;

public class SchemasExpressionEditorDescriptor extends ExpressionEditorDescriptor {
	
	/**
	 * One shared dark-blue, normal-weight style that getKeywordTextAttribute returns for every
	 * element.
	 */
	private static final TextAttribute COLUMN_TEXT_ATTRIBUTE = new TextAttribute(Colors.DarkBlue, null, SWT.NORMAL);
	
	/**
	 * When true, an attribute is inserted as just its quoted name instead of the qualified name
	 * from ProvisioningHelper; it stays false until setIgnoreSchemaName changes it.
	 */
	private boolean ignoreSchemaName = false;
	
	public SchemasExpressionEditorDescriptor(Connection connection) {

		setAutoCompleteSupported(true);
		setSearchMode(SearchMode.FILTER);
		setSearchSupported(true);
		setUniqueNameSupported(false);
		setExpandAllSupported(true);
		setCollapseAllSupported(true);
		setAutoExpandOnOpen(true);
	}

	/**
	 * Returns the name for TableType and Attribute elements and null for anything else;
	 * getKeywordText reuses this result unchanged.
	 */
	@Override
	public String getName(Object element) {
		if (element instanceof TableType) {
			TableType schema = (TableType) element;
			return schema.getName();
		}
		if (element instanceof Attribute) {
			Attribute schemaField = (Attribute) element;
			return schemaField.getName();
		}
		return null;
	}

	@Override
	public String getKeywordText(Object element) {
		return getName(element);
	}

	/**
	 * For an attribute named ORDER_ID with ignoreSchemaName set, this yields "ORDER_ID" including
	 * the double quotes; elements that are not attributes fall back to the base descriptor.
	 */
	@Override
	public String getTextToInsert(Object element) {
		
		if (element instanceof Attribute) {
			
			Attribute schemaField = (Attribute) element;
			if (ignoreSchemaName) {
				return new StringBuilder("\"").append(schemaField.getName()).append("\"").toString();
			}
			return ProvisioningHelper.getQualifiedName(schemaField);
		}

		return super.getTextToInsert(element);
	}

	@Override
	public Image getImage(Object element) {
		return null;
	}

	@Override
	public TextAttribute getKeywordTextAttribute(Object element) {
		return COLUMN_TEXT_ATTRIBUTE;
	}

	@Override
	public boolean canContributeToAutoComplete(Object element) {
		return element instanceof Attribute;
	}
	
	/**
	 * Distinct values can be previewed only for an attribute whose table type is an output and
	 * belongs to a DataNode; every other element returns false.
	 */
	@Override
	public boolean canPreviewDistinctValues(Object element) {
		
		if (element instanceof Attribute) {
			
			Attribute schemaField = (Attribute) element;
			
			if (schemaField.getTableType().isOutput() && schemaField.getTableType().getNode() instanceof DataNode) {
				return true;				
			}
			return false;
		}
		else {
			return false;
		}
	}
	
	/**
	 * Builds the tooltip body as an optional italic description followed by DataType and Nullable
	 * bullet lines. The <image=N> markers index into the content images set below, so 0 shows the
	 * unchecked box and 1 the checked one. Elements that are not attributes get no tooltip.
	 */
	@Override
	public TooltipDescriptor getTooltipDescriptor(Object element) {

		if (element instanceof Attribute) {

			Attribute field = (Attribute) element;

			StringBuilder sb = new StringBuilder();
			String description = FlowgraphUtil.getDescription(field);

			if (description != null) {
				sb.append("<i>");
				sb.append(description);
				sb.append("</i>\n");
			}

			sb.append(getPropertyString("DataType", ProvisioningHelper.getDataTypeDisplayText(field)));
			sb.append(getPropertyString("Nullable", field.isNullable() ? "<image=1> Yes" : "<image=0> No"));

			TooltipDescriptor descriptor = new TooltipDescriptor(field.getName(), sb.toString());

			// Order matters: position 0 must stay PROV_CHECKBOX_OFF and position 1
			// PROV_CHECKBOX_ON to match the Nullable markers built above.
			descriptor.setContentImages(new Image[]{FlowgraphImages.PROV_CHECKBOX_OFF, FlowgraphImages.PROV_CHECKBOX_ON});
			descriptor.setHeaderImage(getImage(field));

			return descriptor;
		}
		return null;
	}

	/**
	 * Formats one tooltip line, so ("Nullable", "<image=1> Yes") becomes three spaces, then
	 * "<bullet> <b>Nullable:</b> <image=1> Yes" and a newline.
	 */
	private String getPropertyString(String name, String value) {
		
		return new StringBuilder("  ")
				.append(" <bullet> <b>")
				.append(name)
				.append(":</b> ")
				.append(value)
				.append("\n")
				.toString();
	}
	
	public void setIgnoreSchemaName(boolean ignoreSchemaName) {
		this.ignoreSchemaName = ignoreSchemaName;
	}	
}
