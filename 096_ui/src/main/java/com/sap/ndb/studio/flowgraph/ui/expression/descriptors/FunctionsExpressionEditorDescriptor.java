/*
 * Describes SQL functions for the expression editor. Only FunctionNode items can be inserted or
 * auto-completed, and they are inserted as a signature text built by getFunctionDisplayName.
 * Function tooltips share one layout: an optional italic description, a coloured parameters
 * heading with one bullet per parameter, then the return type read from the RETURN_DATA_TYPE
 * annotation. getTooltipDescriptor serves the editor, and the static createTooltipDescriptor
 * serves callers that supply the header image. getDescriptorText returns the text alone under a
 * bold signature heading. TableType items get a separate property-list tooltip built from their
 * first attribute.
 */
package com.sap.ndb.studio.flowgraph.ui.expression.descriptors;

import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.FunctionNode;
import com.sap.ndb.studio.flowgraph.model.SQLDataType;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.resources.util.ProvisioningHelper;
import com.sap.ndb.studio.flowgraph.ui.expression.ExpressionEditorDescriptor;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.util.FlowgraphImages;
import com.sap.ndb.studio.flowgraph.util.FlowgraphAnnotation;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;
import com.sap.ui.controls.swt.composites.viewers.SearchMode;

import org.eclipse.swt.graphics.Image;

public class FunctionsExpressionEditorDescriptor extends ExpressionEditorDescriptor {
	
	/**
	 * Separator placed between a parameter's type and its name, in both the tooltips and the
	 * signature.
	 */
	private static final String sp = " ";
	public FunctionsExpressionEditorDescriptor() {
		setAutoCompleteSupported(true);
		setSearchMode(SearchMode.FILTER);
		setSearchSupported(true);
		setUniqueNameSupported(false);
	}
	
	@Override
	public String getName(Object item) {
		return item.toString();
	}
	@Override
	public Image getImage(Object item) {
		return null;
	}
	@Override
	public boolean canContributeToAutoComplete(Object item) {
		// Only functions are proposed to auto-complete; every other item is excluded.
		return item instanceof FunctionNode;
	}
	@Override
	public boolean canInsert(Object item) {
		return item instanceof FunctionNode;
	}
	@Override
	public String getTextToInsert(Object item) {
		String result;
		// A function inserts its full signature, for example F(T1 a, T2 b). Any other item inserts
		// its toString text.
		if (item instanceof FunctionNode)
			result = getFunctionDisplayName((FunctionNode)item);
		else
			result = getName(item);
		return result;
	}
	@Override
	public String getKeywordText(Object item) {
		// The keyword text is the bare toString name, not the signature used for insertion.
		return getName(item);
	}
	@Override
	public boolean canPreviewDistinctValues(Object item) {
		// A distinct-value preview is never offered, whatever the item.
		return false;
	}
	@Override
	public TooltipDescriptor getTooltipDescriptor(Object item) {
		TooltipDescriptor descriptor;
		if (item instanceof FunctionNode) {
			FunctionNode function = (FunctionNode)item;
			StringBuffer sbContent = new StringBuffer();
			String description = FlowgraphUtil.getDescription(function);
			if (description != null) {
				sbContent.append("<i>");
				sbContent.append(description);
				sbContent.append("</i>\n");
			}		
			// The parameters block, heading included, is skipped when the function has no
			// parameters.
			if (function.getFunctionParameters().size() > 0) {
				sbContent.append(new StringBuilder("<color=(0,0,128)><b>").append(Messages.DLG_FUNC_TOOLTIP_PARAMETERS_XTOL).append("</b></color>\n").toString());
				for (int i = 0; i < function.getFunctionParameters().size(); i++) {
					// Each parameter entry must hold at least one attribute, since get(0) would
					// throw on an empty list. The first attribute is cast to Attribute and
					// supplies the type and name shown.
					Attribute  parameter = (Attribute)function.getFunctionParameters().get(i).getAttributes().get(0);
					sbContent.append("   <bullet> <image=0><b>");
					// Appends the raw type value, not the display text used in the signature.
					sbContent.append(parameter.getType());
					sbContent.append(sp);
					sbContent.append(parameter.getName());
					sbContent.append(":</b> ");					
					sbContent.append(FlowgraphUtil.getDescription(parameter));
					sbContent.append("\n");
				}
			}
			// The annotation is read without a check, so each function shown here is expected to
			// carry RETURN_DATA_TYPE. Its value is looked up as an SQLDataType by name and then
			// turned into display text.
			SQLDataType returnDataType = SQLDataType.getByName(function.getAnnotation("RETURN_DATA_TYPE").getValue());
			sbContent.append(new StringBuilder("<color=(0,0,128)><b>").append(Messages.DLG_FUNC_TOOLTIP_RETURN_TYPE_XTOL).append("</b></color> ").append(ProvisioningHelper.getDataTypeDisplayText(returnDataType)).append("\n").toString());
			descriptor = new TooltipDescriptor(getFunctionDisplayName(function), sbContent.toString());
			// There is a single content image, so every <image=0> in the parameter bullets shows
			// the parameter icon.
			descriptor.setContentImages(new Image[] { FlowgraphImages.PROV_FUNCTION_PARAMETER });
			descriptor.setHeaderImage(getImage(function));
		} else if (item instanceof TableType) {
			// A TableType is described by its first attribute alone, so its attribute list must
			// not be empty.
			Attribute parameter  = (Attribute)((TableType)item).getAttributes().get(0);
			StringBuffer sb = new StringBuffer();
			String description = FlowgraphUtil.getDescription(parameter);
			if (description != null) {
				sb.append("<i>");		
				sb.append(description);
				sb.append("</i>\n");
			}
			// Type shows the enum constant's name(), while DataType shows the display text for the
			// same type.
			sb.append(getPropertyString("Type", parameter.getType().name()));
			sb.append(getPropertyString("DataType", ProvisioningHelper.getDataTypeDisplayText(parameter.getType())));
			// Index 1 is the checked box and index 0 the unchecked one, matching the order of the
			// content image array set next.
			sb.append(getPropertyString("Nullable", parameter.isNullable() ? "<image=1> Yes" : "<image=0> No"));
			descriptor = new TooltipDescriptor(parameter.getName(), sb.toString());
			descriptor.setContentImages(new Image[] { FlowgraphImages.PROV_CHECKBOX_OFF, FlowgraphImages.PROV_CHECKBOX_ON });
			descriptor.setHeaderImage(getImage(parameter));
		} else
			descriptor = null;
		return descriptor;
	}
	/**
	 * Builds the same two kinds of tooltip as getTooltipDescriptor but needs no instance. img
	 * becomes the header image for both functions and table types, and any other item gives null.
	 */
	public static TooltipDescriptor createTooltipDescriptor(Object item, Image img) {
		TooltipDescriptor descriptor;
		if (item instanceof FunctionNode) {
			FunctionNode function = (FunctionNode)item;
			StringBuffer sbContent = new StringBuffer();
			String description = FlowgraphUtil.getDescription(function);
			if (description != null) {
				sbContent.append("<i>");
				sbContent.append(description);
				sbContent.append("</i>\n");
			}		
			if (function.getFunctionParameters().size() > 0) {
				sbContent.append(new StringBuilder("<color=(0,0,128)><b>").append(Messages.DLG_FUNC_TOOLTIP_PARAMETERS_XTOL).append("</b></color>\n").toString());
				for (int i = 0; i < function.getFunctionParameters().size(); i++) {
					Attribute  parameter = (Attribute)function.getFunctionParameters().get(i).getAttributes().get(0);
					sbContent.append("   <bullet> <image=0><b>");
					sbContent.append(parameter.getType());
					sbContent.append(sp);
					sbContent.append(parameter.getName());
					sbContent.append(":</b> ");					
					sbContent.append(FlowgraphUtil.getDescription(parameter));
					sbContent.append("\n");
				}
			}
			SQLDataType returnDataType = SQLDataType.getByName(function.getAnnotation("RETURN_DATA_TYPE").getValue());
			sbContent.append(new StringBuilder("<color=(0,0,128)><b>").append(Messages.DLG_FUNC_TOOLTIP_RETURN_TYPE_XTOL).append("</b></color> ").append(ProvisioningHelper.getDataTypeDisplayText(returnDataType)).append("\n").toString());
			descriptor = new TooltipDescriptor(getFunctionDisplayName(function), sbContent.toString());
			descriptor.setContentImages(new Image[] { FlowgraphImages.PROV_FUNCTION_PARAMETER });
			descriptor.setHeaderImage(img);
		} else if (item instanceof TableType) {
			Attribute parameter  = (Attribute)((TableType)item).getAttributes().get(0);
			StringBuffer sb = new StringBuffer();
			String description = FlowgraphUtil.getDescription(parameter);
			if (description != null) {
				sb.append("<i>");		
				sb.append(description);
				sb.append("</i>\n");
			}
			sb.append(getPropertyString("Type", parameter.getType().name()));
			sb.append(getPropertyString("DataType", ProvisioningHelper.getDataTypeDisplayText(parameter.getType())));
			sb.append(getPropertyString("Nullable", parameter.isNullable() ? "<image=1> Yes" : "<image=0> No"));
			descriptor = new TooltipDescriptor(parameter.getName(), sb.toString());
			descriptor.setContentImages(new Image[] { FlowgraphImages.PROV_CHECKBOX_OFF, FlowgraphImages.PROV_CHECKBOX_ON });
			descriptor.setHeaderImage(img);
		} else
			descriptor = null;
		return descriptor;
	}	
	/**
	 * Builds the signature text. Example: a function F with parameters a and b, whose first
	 * attributes have display types T1 and T2, gives "F(T1 a, T2 b)". With no parameters it gives
	 * "F()". If the USES_PARENTHESIS annotation has the value false it gives just "F".
	 */
	private static String getFunctionDisplayName(FunctionNode function) {
		StringBuffer sb = new StringBuffer();
		sb.append(function.getName());
		// A function marked this way returns its bare name, with no parameter list even when it
		// has parameters.
		if (FlowgraphAnnotation.checkAnnotationValue(function, "false", new String[] {"USES_PARENTHESIS"})) {
			return sb.toString();
		}
		sb.append("(");
		if (function.getFunctionParameters().size() > 0) {
			for (int i = 0; i < function.getFunctionParameters().size(); i++) {
				// The type comes from the parameter's first attribute, shown as display text.
				sb.append(ProvisioningHelper.getDataTypeDisplayText(function.getFunctionParameters().get(i).getAttributes().get(0).getType()));
				sb.append(sp);
				// The name is the parameter entry's own name, not the name of its first attribute
				// that the tooltips show.
				sb.append(function.getFunctionParameters().get(i).getName());
				// A comma and a space follow every parameter except the last.
				if (i != function.getFunctionParameters().size() - 1 )
					sb.append(", ");

			}
		}
		
		sb.append(")");
		return sb.toString();
	}
	private static String getPropertyString(String name, String value) {
		return new StringBuilder("   <bullet> <b>").append(name).append(":</b> ").append(value).append("\n").toString();
	}	
	/**
	 * Returns the function tooltip body as one string headed by the bold signature, or null for
	 * any item that is not a FunctionNode.
	 */
	public static String getDescriptorText(Object item,Image img) {
		String result;
		if (item instanceof FunctionNode) {
			FunctionNode function = (FunctionNode)item;

			StringBuffer sbContent = new StringBuffer();
			sbContent.append("<b>");
			sbContent.append(getFunctionDisplayName(function));
			sbContent.append("</b>\n");
			String description = FlowgraphUtil.getDescription(function);
			if (description != null) {
				sbContent.append("<i>");
				sbContent.append(description);
				sbContent.append("</i>\n");
			}		
			if (function.getFunctionParameters().size() > 0) {
				sbContent.append(new StringBuilder("<color=(0,0,128)><b>").append(Messages.DLG_FUNC_TOOLTIP_PARAMETERS_XTOL).append("</b></color>\n").toString());
				for (int i = 0; i < function.getFunctionParameters().size(); i++) {
					Attribute  parameter = (Attribute)function.getFunctionParameters().get(i).getAttributes().get(0);
					sbContent.append("   <bullet> <image=0><b>");
					// Unlike the tooltips, each bullet here shows both the raw type and its
					// display text before the parameter name.
					sbContent.append(parameter.getType());
					sbContent.append(sp);
					sbContent.append(ProvisioningHelper.getDataTypeDisplayText(parameter.getType()));
					sbContent.append(sp);
					sbContent.append(parameter.getName());
					sbContent.append(":</b> ");					
					sbContent.append(FlowgraphUtil.getDescription(parameter));
					sbContent.append("\n");
				}
			}
			// Relies on the RETURN_DATA_TYPE annotation being present, as the tooltip builders do.
			SQLDataType returnDataType = SQLDataType.getByName(function.getAnnotation("RETURN_DATA_TYPE").getValue());
			sbContent.append(new StringBuilder("<color=(0,0,128)><b>").append(Messages.DLG_FUNC_TOOLTIP_RETURN_TYPE_XTOL).append("</b></color> ").append(ProvisioningHelper.getDataTypeDisplayText(returnDataType)).append("\n").toString());
			result = sbContent.toString();
		} else
			result = null;
		return result;
		}		
}
