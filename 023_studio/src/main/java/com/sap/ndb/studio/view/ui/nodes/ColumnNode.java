/*
 * A leaf tree node that wraps a model Element, optionally tagged with a ColumnType and an Input,
 * and supplies label text and an icon for display. The three text methods read the Input's
 * mappings to choose between the element's own name, a shared-attribute alias, a mapped target
 * name or a structure-qualified name. getImage picks an icon by walking through where the element
 * sits in the model and what kind of column it is. equals matches nodes by reference identity of
 * all three fields.
 */
package com.sap.ndb.studio.view.ui.nodes;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.model.ColumnViewProxy;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.ui.util.ColumnType;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.jface.viewers.TreeNode;
import org.eclipse.swt.graphics.Image;

public class ColumnNode extends TreeNode implements IFolderNode {

	private static final String OPEN_BRACKET = "("; //$NON-NLS-1$

	private static final String CLOSE_BRACKET = ")"; //$NON-NLS-1$

	/**
	 * Also passed to the superclass as the node value; kept here with its Element type so the
	 * methods below need no casts.
	 */
	private Element element = null;

	/**
	 * Stays null when the one-argument constructor is used, so getImage's attribute branch is then
	 * skipped.
	 */
	private ColumnType columnType;

	/**
	 * Null unless the three-argument constructor is used; every text method then falls back to the
	 * element name.
	 */
	private Input input;

	public ColumnNode(Element element) {
		super(element);
		this.element = element;
	}

	public ColumnNode(Element element, ColumnType columnType) {
		super(element);
		this.element = element;
		this.columnType = columnType;
	}

	public ColumnNode(Element element, ColumnType columnType, Input input) {
		super(element);
		this.element = element;
		this.columnType = columnType;
		this.input = input;
	}

	@Override
	public String getText() {
		// The alias lookup runs only when an input with at least one mapping exists; a null alias
		// also falls back to the element name.
		if(input != null && input.getMappings().size() > 0){
			String aliasName = Util.getSharedAttributeAliasName(element.getName(), input, true);
			if(aliasName != null){
				return aliasName;
			}
		} 
		return element.getName();
	}
	

	/**
	 * returns target if mapped else name
	 */
	public String getSimpleText() {
		if(input != null){
			for (AbstractElementMapping abstractMapping : input.getMappings()) {
				// Only plain element mappings count: an InputMapping is excluded even though it is
				// also an ElementMapping, and the first mapping whose source equals the element
				// name wins.
				if((abstractMapping instanceof ElementMapping) && !(abstractMapping instanceof InputMapping)){
					ElementMapping mapping = (ElementMapping) abstractMapping;
					if(mapping.getSourceName().equals(element.getName())){
						return mapping.getTargetName();
					}
				}
			}
		} 
		return element.getName();
	}
	
	
	/**
	 * returns input_structure.source(target) if mapped else input_structure.name
	 */
	public String getDisplayText() {
		if(input != null){
			for (AbstractElementMapping abstractMapping : input.getMappings()) {
				if((abstractMapping instanceof ElementMapping) && !(abstractMapping instanceof InputMapping)){
					ElementMapping mapping = (ElementMapping) abstractMapping;
					if(mapping.getSourceName().equals(element.getName())){
						// For example, structure "S" with mapping source "A" to target "B" yields
						// "S.A(B)"; String.valueOf turns a null structure name into "null".
						return (new StringBuilder(
								String.valueOf(input.getStructure().getName())))
								.append(".") //$NON-NLS-1$
								.append(mapping.getSourceName())
								.append(OPEN_BRACKET).append(mapping.getTargetName()).append(CLOSE_BRACKET).toString();
					}
				}
			}
			// No mapping matched, so the result is only structure-qualified, for example "S.A".
			return (new StringBuilder(
					String.valueOf(input.getStructure().getName())))
					.append(".") //$NON-NLS-1$
					.append(element.getName())
					.toString();
		} 
		return element.getName();
	}

	public ColumnType getColumnType() {
		return columnType;
	}

	@Override
	public Image getImage() {
		// A transient element with no container that is an attribute gets the plain attribute
		// icon.
		if (element.isTransient() && element.eContainer() == null && Util.isAttribute(element)) {
			Image image = FrameworkIcons.Small.getAttribute(true);
			return image;
		} else if ((element.eContainer() != null && element.eContainer().eContainer() != null && element.eContainer().eContainer() instanceof ColumnView) && ((ColumnView) element.eContainer().eContainer()).getDefaultNode().equals(element.eContainer())) {
			Image image = null;
			// The order of these checks sets precedence: exception aggregation, calculated,
			// restricted, key attribute, attribute, then measure, with the generic column icon
			// when none applies.
			if (Util.isExceptionAggregation(element)) {
				image = FrameworkIcons.Small.getCounter(true);
			} else if (Util.isCalculatedColumn(element)) {
				if (Util.isAttribute(element)) {
					image = FrameworkIcons.Small.getCalculatedAttribute(true);
				} else {
					image = FrameworkIcons.Small.getCalculatedMeasure(true);
				}
			} else if (Util.isRestrictedColumn(element)) {
				image = FrameworkIcons.Small.getRestrcitedMeasure(true);
			} else if (Util.isKeyAttribute(element)) {
				image = FrameworkIcons.Small.getKeyAttribute(true);
			} else if (Util.isAttribute(element)) {
				image = FrameworkIcons.Small.getAttribute(true);
			} else if (Util.isMeasure(element)) {
				image = FrameworkIcons.Small.getMeasure(true);
			}
			if (image == null) {
				image = FrameworkIcons.Small.getColumnIcon(true);
			}
			if (element instanceof ElementProxy) {
				// Of the four overlay slots only index 2 is set, to ERROR, so proxy elements show
				// an error marker on their icon.
				Images.IMAGES_OVR16[] ovrs = new Images.IMAGES_OVR16[4];
				ovrs[2] = Images.IMAGES_OVR16.ERROR;
				return Images.getOverlayImage(image, ovrs);
			} else {
				return image;
			}
		} else if (element.eContainer() instanceof Aggregation && element.isSetAggregationBehavior() && !element.getAggregationBehavior().equals(AggregationBehavior.NONE)) {
			return FrameworkIcons.Aggregations.getVarX(true);
		} else if (columnType != null && (columnType.equals(ColumnType.ATTRIBUTES) || columnType.equals(ColumnType.PRIVATE_ATTRIBUTES) || columnType.equals(ColumnType.SHARED_ATTRIBUTES))) {
			// Key status is checked only when the input's entity is a real ColumnView, not a
			// proxy; elements are compared by identity against its default node's key elements.
			if (input != null && input.getEntity() != null && input.getEntity() instanceof ColumnView && !(input.getEntity() instanceof ColumnViewProxy)) {
				for (Element e : ((ColumnView) input.getEntity()).getDefaultNode().getKeyElements()) {
					if (element == e) {						
						return FrameworkIcons.Small.getKeyAttribute(true);
					}					
				}
			} 
			if (element instanceof ElementProxy) {
				Images.IMAGES_OVR16[] ovrs = new Images.IMAGES_OVR16[4];
				ovrs[2] = Images.IMAGES_OVR16.ERROR;
				return Images.getOverlayImage(FrameworkIcons.Small.getAttribute(true), ovrs);
			} else {
				return FrameworkIcons.Small.getAttribute(true);
			}			
		} else {
			return FrameworkIcons.Small.getColumnIcon(true);
		}
	}

	@Override
	public boolean hasChildren() {
		return false;
	}

	@Override
	public Object getValue() {
		return super.getValue();
	}

	@Override
	public boolean equals(Object object) {		
		// Two nodes on the same element but with a different input or column type are unequal,
		// because all three fields are compared by reference.
		if (object != null && object instanceof ColumnNode) {
			if (element == ((ColumnNode) object).element && columnType == ((ColumnNode) object).columnType
					&& input == ((ColumnNode) object).input) {
				return true;
			}
		}
		return false;
	}

}
