/*
 * Supplies the icon, text, tooltip and styled label for each target element in the right-hand tree
 * of a mapping view. getImage picks a data-type icon and, unless the element sits in a Union,
 * checks the input mappings of the parent view node. An element with no resolvable source gets an
 * error overlay, and its name is recorded in unmappedElementNameList. update draws the cell from
 * the element name plus a gray italic source list built by getSource. Because update calls
 * getImage, getToolTipText reports an element as unmapped only after its cell has been painted.
 */
package com.sap.ndb.studio.view.ui.nodes.restructure;

import com.torvevia.bimodeler.bigf.helpers.Fonts;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * 
 * The Label provider class for the target element tree pane of the mapping
 * composite.
 * 
 */
public class MappingCompositeRightPaneLabelProvider extends StyledCellLabelProvider implements ILabelProvider {
	/**
	 * Names of target elements found unmapped by the latest getImage calls. getImage adds a name
	 * when no mapping is found and removes it when one is, so each name appears at most once;
	 * getToolTipText reads this list.
	 */
	List<String> unmappedElementNameList = new ArrayList<String>();

	/**
	 * Returns icon for the given element and check the mapping.
	 * 
	 * @param element The element
	 * @return Image
	 */
	public Image getImage(Object element) {
		// Fallback icon, kept for anything that is not an Element or has no primitive type.
		Image image = FrameworkIcons.DataTypes.getUnknown(true);
		boolean isElementMappingFound = false;
		if (!(element instanceof Element)) {
			return image;
		} 
		// Assumes an Element's container is a ViewNode; the cast throws otherwise.
		ViewNode parenNode = (ViewNode) ((EObject) element).eContainer();
		Element eleElement = (Element) element;
		String eleNameStr = eleElement.getName();
		SimpleType elementSimpleType = ((Element) element).getInlineType();
		PrimitiveType elementPrimitiveType = elementSimpleType != null ? elementSimpleType.getPrimitiveType() : null;

		if (elementPrimitiveType != null) {
			image = Util.getDataTypeIcon(elementPrimitiveType, true);
		}
		// The spatial check runs after the primitive-type icon, so a spatial element shows the
		// spatial icon even when it also has a primitive type.
		if (Util.isSpatialDataType((Element) element)) {
			image = FrameworkIcons.DataTypes.getSpatial(true);
		}

		// Elements of a Union skip the mapping check, so they never get the error overlay or enter
		// the unmapped list.
		if (((Element) element).eContainer() instanceof Union) {
			return image;
		}
		EList<Input> inputNodeList = parenNode.getInputs();

		for (Input input : inputNodeList) {
			EList<AbstractElementMapping> mappingList = input.getMappings();
			for (AbstractElementMapping abstractMapping : mappingList) {
				// A mapping counts only when it is an ElementMapping targeting this name and the
				// looked-up source is not an ElementProxy. A null lookup also counts, since null
				// is not an ElementProxy. One match in any input is enough.
				if ((eleNameStr.equals(abstractMapping.getTargetName())) && (abstractMapping instanceof ElementMapping)) {
					Element ele = input.getStructure()
							.getElementByName(((ElementMapping) abstractMapping).getSourceName());
					if (!(ele instanceof ElementProxy)) {
						isElementMappingFound = true;
					}
				}
			}
		}
		if (isElementMappingFound) {
			unmappedElementNameList.remove(((Element) element).getName());
		} else {
			if (!unmappedElementNameList.contains(((Element) element).getName())) {
				unmappedElementNameList.add(((Element) element).getName());
			}
			// Only slot 2 of the four overlay positions is set, so the base icon gets a single
			// error overlay.
			Images.IMAGES_OVR16[] overlays = new Images.IMAGES_OVR16[4];
			overlays[2] = Images.IMAGES_OVR16.ERROR;
			image = Images.getOverlayImage(image, overlays);
		}
		return image;
	}

	/**
	 * Returns text for the given element if it is not of type element returns
	 * the string of that element.
	 * 
	 * @param element The viewNodes element
	 * @return String
	 */
	public String getText(Object element) {
		if (element instanceof Element) {
			return ((Element) element).getName();
		}
		return element.toString();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.StyledCellLabelProvider#update(org.eclipse.jface.viewers.ViewerCell)
	 */
	public void update(ViewerCell cell) {
		super.update(cell);
		String labelText = null;
		// Assumes every cell holds an Element; the cast throws for anything else.
		Element element = (Element) cell.getElement();
		String elementName = element.getName();
		String elementToolTipText = getSource(element);
		// When getSource finds no ElementMapping for the element, the label is just the plain
		// name.
		if (elementToolTipText == null || "".equals(elementToolTipText)) {
			labelText = elementName;
		} else {
			// Example: element AMOUNT mapped from PRICE of input P1 gives the label
			// "AMOUNT:P1.PRICE ", with the trailing space coming from getSource.
			labelText = elementName + ":" + elementToolTipText; //$NON-NLS-1$
		}

		// The plain name is set first and is replaced below only when a source suffix exists.
		cell.setText(getText(element));
		Image image = getImage(element);
		cell.setImage(image);
		if (labelText.contains(":")) { //$NON-NLS-1$
			String subString = labelText.substring(labelText.indexOf(":"), labelText.length()); //$NON-NLS-1$
			Color grayColor = new Color(null, 128, 128, 128);
			StyleRange italicStyle = new StyleRange(0, 0, grayColor, null);
			italicStyle.font = Fonts.getDefaultItalicFont();
			// The style starts just past the colon. For AMOUNT the start is 6 + 1 = 7, and the
			// length is that of the substring from the colon onward, 10 for ":P1.PRICE ".
			italicStyle.start = elementName.length() + 1;
			italicStyle.length = subString.length();
			StyleRange[] range = { italicStyle };
			cell.setText(labelText);
			cell.setStyleRanges(range);
		}
	}

	/**
	 * Return the mapped source element name for the given element if there is
	 * no mappings return empty string.
	 * 
	 * @param element The Element
	 * @return String
	 */
	private String getSource(Element element) {
		// Collects every ElementMapping, across all inputs, whose target name equals this
		// element's name. Each is written as structure name, a dot, the source name and a space,
		// and several matches are concatenated, e.g. "P1.PRICE P2.COST ".
		ViewNode parenNode = (ViewNode) element.eContainer();
		String elementName = element.getName();
		String eleMapping = "";
		EList<Input> inputNodeList = parenNode.getInputs();
		for (Input input : inputNodeList) {
			EList<AbstractElementMapping> mappingList = input.getMappings();
			for (AbstractElementMapping abstractMapping : mappingList) {
				if ((abstractMapping instanceof ElementMapping) && (elementName.equals(abstractMapping.getTargetName()))) {
					eleMapping = eleMapping + input.getStructure().getName() + "."
							+ ((ElementMapping) abstractMapping).getSourceName() + " ";
				}
			}
		}
		return eleMapping;
	}

	/**
	 * Return the string information for the element if the element is
	 * unmapped.
	 * 
	 * @param element The Element
	 * @return String
	 */
	public String getToolTipText(Object element) {
		// Depends on unmappedElementNameList, which only getImage updates. Returning null means no
		// tooltip.
		if (element instanceof Element && unmappedElementNameList.contains(((Element) element).getName())) {
			return Messages.REPLACE_NODE_WIZARD_UNMAPPED_TARGET_TOOLTIP_XMSG;
		}
		return null;
	}

	/**
	 * Listeners are not kept, so this provider never notifies viewers of label changes.
	 */
	public void addListener(ILabelProviderListener listener) {
	}

	public void dispose() {
	}

	/**
	 * Returning false tells the viewer that no property change ever needs the label refreshed.
	 */
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
	}

}
