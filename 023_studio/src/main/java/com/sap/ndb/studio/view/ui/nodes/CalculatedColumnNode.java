/*
 * Leaf tree node for one element: its texts show how the element is mapped in its input, and its
 * icon shows the element's kind. The three text methods look for the first mapping of the input
 * that is an ElementMapping but not an InputMapping and whose source name equals the element's
 * name. If there is none, they fall back to the element name. getImage builds the icon in steps,
 * each able to replace the one before, and may add a warning or error overlay.
 */
package com.sap.ndb.studio.view.ui.nodes;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.util.ColumnType;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.jface.viewers.TreeNode;
import org.eclipse.swt.graphics.Image;

public class CalculatedColumnNode extends TreeNode implements IFolderNode {
    
    // Opening-/ClosingBrackets to display both source and target names of a mapping e.g. "MyCalcAttr(myCalcAttr1)"
    private static final String OPEN_BRACKET = "(";
    private static final String CLOSE_BRACKET = ")";
	/**
	 * columnType, input and context depend on the constructor used. Without an input the texts are
	 * the bare element name, and without a context no overlay is drawn.
	 */
	private Element element = null;
	private ColumnType columnType;
	private Input input;
	private IViewContext context;

    /**
     * Leaves columnType and input null, so the node gets no attribute icon and shows only the
     * element name.
     */
    public CalculatedColumnNode(Element element,IViewContext context) {
       super(element);
       this.element = element;
       this.context = context;

    }

    /**
     * Keeps only the element and the type; input and context stay null.
     */
    public CalculatedColumnNode(Element element, ColumnType type,IViewContext context) {
        super(element);
        this.element = element;
        this.columnType = type;
    }
    
    public CalculatedColumnNode(Element element, ColumnType type, Input input,IViewContext context) {
        super(element);
        this.element = element;
        this.columnType = type;
        this.input = input;
        this.context = context;
    }

    /**
     * With source "CC" and target "CC1" the text is "CC(CC1)".
     */
    @Override
    public String getText() {
        if (input != null) {
            for (AbstractElementMapping abstractMapping : input.getMappings()) {
                if (abstractMapping instanceof ElementMapping && !(abstractMapping instanceof InputMapping)) {
                    ElementMapping mapping = (ElementMapping) abstractMapping;
                    if (mapping.getSourceName().equals(element.getName())) {
                        return mapping.getSourceName() + OPEN_BRACKET + mapping.getTargetName() + CLOSE_BRACKET;
                    }
                }
            }
        }
        return element.getName();
    }
    /**
     * Returns just the target name, "CC1" in the same example.
     */
    public String getSimpleText() {
        if (input != null) {
            for (AbstractElementMapping abstractMapping : input.getMappings()) {
                if (abstractMapping instanceof ElementMapping && !(abstractMapping instanceof InputMapping)) {
                    ElementMapping mapping = (ElementMapping) abstractMapping;
                    if (mapping.getSourceName().equals(element.getName())) {
                        return mapping.getTargetName();
                    }
                }
            }
        }
        return element.getName();
    }
    
    /**
     * With input structure "S" this gives "S.CC(CC1)", or "S.CC" when nothing matches; without an
     * input it is just "CC".
     */
    public String getDisplayText(){
        if (input != null) {
            for (AbstractElementMapping abstractMapping : input.getMappings()) {
                if (abstractMapping instanceof ElementMapping && !(abstractMapping instanceof InputMapping)) {
                    ElementMapping mapping = (ElementMapping) abstractMapping;
                    if (mapping.getSourceName().equals(element.getName())) {
                        return input.getStructure().getName()+ "." + 
                        mapping.getSourceName() + OPEN_BRACKET + mapping.getTargetName() + CLOSE_BRACKET;
                    }
                }
            }
            return input.getStructure().getName()+ "." + element.getName();
        }
        return element.getName();
    }

    public Image getImage() {
		Image image = null;
						
        // The attribute icon is used for the attributes, private attributes and shared attributes
        // types.
        if (columnType!= null && (columnType.equals(ColumnType.ATTRIBUTES) || columnType.equals(ColumnType.PRIVATE_ATTRIBUTES) || columnType.equals(ColumnType.SHARED_ATTRIBUTES))) {
            
            image= FrameworkIcons.Small.getAttribute(true);
        } 
		
        // Exception aggregation replaces any icon chosen above with the counter icon.
        if (Util.isExceptionAggregation(element)) {
        image = FrameworkIcons.Small.getCounter(true);
		}
		
		// A calculated attribute gets the calculated-attribute icon when its end-user texts and
		// their label are both set, and the calculated-column icon otherwise. A calculated
		// non-attribute gets the measure icon only if no icon has been chosen yet.
		if (Util.isCalculatedColumn(element)) {
            if (Util.isAttribute(element)) {
            	if (element.getEndUserTexts() != null && (element.getEndUserTexts() == null || element.getEndUserTexts().getLabel() != null)) {       	
            	image = FrameworkIcons.Small.getCalculatedAttribute(true);
            	}
            	else {
            	image = FrameworkIcons.Small.getCalculatedColumn(true);
            	}            
            }
            else if (image == null) {
            	image = FrameworkIcons.Small.getCalculatedMeasure(true);
            }		
		}
				
		// If no step above chose an icon, the plain column icon is used.
		if (image == null) {
			image = FrameworkIcons.Small.getColumnIcon(true);
		}
		
		// The overlay is checked only when a context and its view exist, and only when the element
		// is based on a proxy element.
		if (context != null){
            if( context.getView() != null){
                Element baseElement = Util.isBasedOnElementProxy(element, context.getView(), context);
                if (baseElement != null) {
                    // the overlay is placed in the third of four overlay positions
                    if (context.isLoading()){
                        Images.IMAGES_OVR16[] ovrs = new Images.IMAGES_OVR16[4];
                        ovrs[2] = Images.IMAGES_OVR16.WARNING;
                        image = Images.getOverlayImage(image, ovrs);
                        
                    }
                    else{
                        Images.IMAGES_OVR16[] ovrs = new Images.IMAGES_OVR16[4];
                        ovrs[2] = Images.IMAGES_OVR16.ERROR;
                        image = Images.getOverlayImage(image, ovrs);
                    }
                }
            }
        } 

		return image;

    }
    
    public boolean hasChildren() {
        return false;
    }

    public Object getValue() {
        return super.getValue();
    }
    
    public ColumnType getColumnType(){
        return columnType;
    }

}
