/*
 * Builds tooltip descriptors for diagram elements; only Element instances get one, with the
 * element's name as a bold header, an icon chosen from its container and data type, and a short
 * text body. Elements in a JoinNode named "Data Foundation" show where their value is mapped from,
 * plus any end-user label. Other elements show their primitive data type and, with it, the label.
 * An empty body yields a null descriptor, so nothing is shown.
 */
package com.sap.ndb.studio.view.ui.tooptip;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.ui.fonts.Fonts;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ui.controls.swt.basic.tooltips.ITooltipProvider;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;

import org.eclipse.swt.graphics.Image;

/**
 * Provider, which returns the tooltip text for every element in the Diagram.
 */
public class ToolTipProvider implements ITooltipProvider {

	/**
	 * Pieces of a mapping path such as schema.table(alias).column.
	 */
	private final static String SEPERATOR = ".";
	private final static String OPEN_BRACKET = "("; //$NON-NLS-1$
	private final static String CLOSE_BRACKET = ")"; //$NON-NLS-1$
	

	/**
	 * {@inheritDoc}
	 */
	@Override
	public TooltipDescriptor getTooltipDescriptor(Object element) {
		String content = null;
		
		// Any object that is not an Element leaves content null, which ends in a null descriptor.
		if (element instanceof Element) {
			StringBuilder sb = new StringBuilder();

			Element ele = (Element) element;
						
			//Show mapping for first element in elements of the first level
			if (ele.eContainer() instanceof JoinNode) {
				JoinNode joinNode = (JoinNode) ele.eContainer();
				// Elements in a join node with any other name add nothing to the body, so they get
				// no tooltip.
				if (joinNode.getName().equals("Data Foundation")) {
					String mapping = null;
					
					if (ele.eContainer() instanceof ViewNode) {
						ViewNode viewNode = (ViewNode) ele.eContainer();
						
						// Scans every input's element mappings for one whose target name equals
						// the element's name; the loops do not stop at a match, so the last
						// matching mapping decides the text.
						for (Input input : viewNode.getInputs()) {
							for (AbstractElementMapping abstractElementMapping : input.getMappings()) {
								if (abstractElementMapping instanceof ElementMapping) {
									ElementMapping elementMapping = (ElementMapping) abstractElementMapping;
									
									if (elementMapping.getTargetName().equals(ele.getName())) {
										//Mapping not to a join node
										if(input.getEntity()!=null){
											//Mapping to a view node, input entity
											String schemaName = input.getEntity().getAuthoringSchemaName();
											String tableName = input.getEntity().getName();												
											
											//Check, if an alias exists
											if (input.getAlias() != null) {
												mapping = new StringBuilder(String.valueOf(schemaName)).append(SEPERATOR).append(tableName).append(OPEN_BRACKET).append(input.getAlias())
												.append(CLOSE_BRACKET).append(SEPERATOR).append(elementMapping.getSourceName()).toString();
											} else {
												mapping = new StringBuilder(String.valueOf(schemaName)).append(SEPERATOR).append(tableName).append(SEPERATOR).append(elementMapping.getSourceName()).toString();
											}
										}
										else{
											//Mapping to a join node
											mapping = new StringBuilder(String.valueOf(input.getName())).append(SEPERATOR).append(elementMapping.getSourceName()).toString();	
										}
									}
								}
							}
						}
				  	}
					// Each line is indented with eight spaces and ends with a newline; the
					// description is wrapped in <i> tags for the rich text label.
					sb.append("        Mapping:");
					sb.append(" " + mapping + "\n");
					
					String description = null;					
					if (ele.getEndUserTexts() != null) {
						description = ele.getEndUserTexts().getLabel();
					}
					
					//If description exists, then add to tooltip
					if(description != null){
						sb.append("        " + Messages.DESCRIPTION_XTXT + ":");
						sb.append(" <i>" + description + "</i>");
					}
				}
			}
			else{
				String description = null;
				
				String datatype = null;
				if (ele.getEndUserTexts() != null) {
					description = ele.getEndUserTexts().getLabel();
				}
				
				if (ele.getInlineType() != null && ele.getInlineType().getPrimitiveType() != null) {
					datatype = ele.getInlineType().getPrimitiveType().getName();
				}
				
				//If datatype exists, then add to tooltip
				if(datatype != null && datatype.length()>0){
					sb.append("        " + Messages.TYPE_XTXT + ":");
					sb.append(" " + datatype + "\n");
					
					if(description != null){
						sb.append("        " + Messages.DESCRIPTION_XTXT + ":");
						sb.append(" <i>" + description + "</i>");
					}
				}
			}
			
			

			content = sb.toString();
		}
		
		
		//Content Text must have content for a tool tip	
		if (content != null && content.length() > 0) {
			// Only Element inputs produce content, so by this point the header text and icon are
			// always set from the element.
			TooltipDescriptor descriptor = new TooltipDescriptor(content);
			// can also set custom color and font for header
			descriptor.setHeaderFont(Fonts.getDefaultBoldFont());
			
			if (element instanceof Element) {
				Element ele = (Element) element;
				
				descriptor.setHeaderText(ele.getName());
				descriptor.setHeaderImage(getImage(ele));
			} 
			
			return descriptor;			
		}
		return null;
	}
	
	/**
	 * Returns the icon for the given element, or null if it is not an element.
	 */
	public Image getImage(Object object) {
		// First match wins: a key element of an Entity gets the primary-key column icon; an
		// element in the "Data Foundation" join node gets an attribute icon, with an error overlay
		// for an ElementProxy, or else an attribute or measure icon. Everything else falls through
		// to a data-type icon.
		if (object instanceof Element) {
			Element element = (Element) object;
			
			Entity entity = null;
			if (element.eContainer() instanceof Entity) {
				entity = (Entity) element.eContainer();
				
				//Element is key element
				if (entity.getKeyElements().contains(element)) {
					return FrameworkIcons.Small.getPhysicalColumnWithPrimaryKey(true);
				}		
			}
			else if(element.eContainer() instanceof JoinNode){
				JoinNode joinNode = (JoinNode) element.eContainer();
				if (joinNode.getName().equals("Data Foundation")) {
					//Check if element is of type element proxy
					if(element instanceof ElementProxy){
						Image attribute = FrameworkIcons.Small.getAttribute(true);
						// The overlay array has four slots, and only index 2 is filled, with the
						// error overlay.
						Images.IMAGES_OVR16[] ovrs = new Images.IMAGES_OVR16[4];
						ovrs[2] = Images.IMAGES_OVR16.ERROR;
						return Images.getOverlayImage(attribute, ovrs);
					}
					else{
						//If element has aggregation behavior NONE then show an attribute icon
						if (element.getAggregationBehavior().equals(AggregationBehavior.NONE)) {
							return FrameworkIcons.Small.getAttribute(true);
						}
						
						else{
							return FrameworkIcons.Small.getMeasure(true);
						}
					}
				}				
			}
			
			// Numeric types are compared by name and the later groups by equals; BIGINT or DECIMAL
			// gives the numeric icon, DATE the date icon, CHAR or NVARCHAR the string icon,
			// VARBINARY, BINARY, TEXT or BINTEXT the blob icon, TIME the time icon, and any other
			// type the unknown icon.
			PrimitiveType dateType = ((Element)element).getInlineType().getPrimitiveType();
			//Numeric
			if (dateType.getName().equals(PrimitiveType.BIGINT.getName()) || dateType.getName().equals(PrimitiveType.DOUBLE.getName())|| dateType.getName().equals(PrimitiveType.FLOAT.getName())|| dateType.getName().equals(PrimitiveType.INTEGER.getName())|| dateType.getName().equals(PrimitiveType.NUMERIC.getName())|| dateType.getName().equals(PrimitiveType.REAL.getName())|| dateType.getName().equals(PrimitiveType.DECIMAL.getName())|| dateType.getName().equals(PrimitiveType.TINYINT.getName())|| dateType.getName().equals(PrimitiveType.SMALLDECIMAL.getName())|| dateType.getName().equals(PrimitiveType.SMALLINT.getName())) {
				return FrameworkIcons.DataTypes.getNumeric(true);
			}
			//Date
			else if (dateType.equals(PrimitiveType.DATE)) {
				return FrameworkIcons.DataTypes.getDate(true);
			}
			//String
			else if (dateType.equals(PrimitiveType.CHAR)|| dateType.equals(PrimitiveType.VARCHAR)|| dateType.equals(PrimitiveType.SHORTTEXT)|| dateType.equals(PrimitiveType.NVARCHAR)) {
				return FrameworkIcons.DataTypes.getString(true);
			}
			//Blob
			else if (dateType.equals(PrimitiveType.VARBINARY)) {
				return FrameworkIcons.DataTypes.getBlob(true);
			}
			//Clob
			else if (dateType.equals(PrimitiveType.BINARY)|| dateType.equals(PrimitiveType.TEXT)|| dateType.equals(PrimitiveType.BINTEXT)) {
				return FrameworkIcons.DataTypes.getBlob(true);
			}
			//Time
			else if (dateType.equals(PrimitiveType.TIME)) {
				return FrameworkIcons.DataTypes.getTime(true);
			}
			else{
				return FrameworkIcons.DataTypes.getUnknown(true);
			}
		}
		else{
			return null;
		}
	}
}
