/*
 * Leaf tree node for a restricted measure, showing the element's name and icon. The icon carries
 * an overlay when the element's grandparent is a ColumnView and Util.isBasedOnElementProxy returns
 * a non-null result for it.
 */
package com.sap.ndb.studio.view.ui.nodes;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.jface.viewers.TreeNode;
import org.eclipse.swt.graphics.Image;

public class RestrictedMeasureNode extends TreeNode implements IFolderNode {
	private Element element = null;
	private IViewContext context = null;

	public RestrictedMeasureNode(Element element, IViewContext context) 
	{
		super(element);
		this.element = element;
		this.context = context;
	}

	public String getText() {
		return this.element.getName();
	}

	/**
	 * A non-null result from isBasedOnElementProxy marks the measure. While the context is loading
	 * it gets a warning overlay, otherwise an error overlay. Both sit in the third slot of the
	 * four overlay positions. An element with no container or with another grandparent type gets
	 * the plain icon.
	 */
	public Image getImage() {
		if(element.eContainer() != null && element.eContainer().eContainer() instanceof ColumnView){
	 	  if(Util.isBasedOnElementProxy(element, (ColumnView)element.eContainer().eContainer(), context)!=null){
	 		  if(context.isLoading()){
	 		      return Images.getOverlayImage(FrameworkIcons.Small
                     .getRestrcitedMeasure(true),
                     new Images.IMAGES_OVR16[] {null, null,
                             Images.IMAGES_OVR16.WARNING, null});
	 		  }
	 		  return Images.getOverlayImage(FrameworkIcons.Small
                  .getRestrcitedMeasure(true),
                  new Images.IMAGES_OVR16[] {null, null,
                          Images.IMAGES_OVR16.ERROR, null});
	 	  }
	   } 
	    return FrameworkIcons.Small.getRestrcitedMeasure(true);
	}

	/**
	 * Always a leaf, so the tree never asks for children.
	 */
	public boolean hasChildren() {
		return false;
	}

	public Object getValue() {
		return super.getValue();
	}
}
