/*
 * Holds the shared state of a breadcrumb item: text, image, backing object, colors, font,
 * visibility flags and links to one parent and one child item. Content and label providers are not
 * stored on the item but fetched from the owning viewer on each call. Defaults are black text on
 * white, with both text and button visible and the children flag off. Disposing an item releases
 * only its font.
 */
package com.sap.ndb.studio.view.ui.editors.breadcrumb;

import com.sap.ui.controls.swt.common.Colors;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;

/**
 * Abstract implementation of IBreadcrumbItem
 * 
 *
 */
public abstract class AbstractBreadcrumbItem implements IBreadcrumbItem
{
	/** Breadcrumb viewer */
	public BreadcrumbComposite.BreadcrumbViewer breadcrumbViewer;
	/** foreground color */
	 private Color foreGroundColor = Colors.Black;
	/** background color */
	 private Color backGroundColor = Colors.White;
	/** font */
	private Font font;
	/** parent breadcrumb */
	private BreadcrumbItem parentBreadcrumb;
	/** children breadcrumb */
	private BreadcrumbItem childBreadCrumb;
	/** text */
 String text;
	/** image */
 Image image;
	/** object */
	Object object;
	/** is text visible */
	boolean textVisible = true;
	/** show children */
	private boolean showChildren = false;
	/** is button visible */
	private boolean buttonVisible = true;
	
	/**
	 * Creates Breadcrumb item
	 * 
	 * @param breadcrumbViewer breadcrumb viewer
	 */
	public AbstractBreadcrumbItem(BreadcrumbComposite.BreadcrumbViewer breadcrumbViewer)
	{
		this.breadcrumbViewer = breadcrumbViewer; 
	}
	
	@Override
	public String getText()
	{
		return text;
	}

	@Override
	public Image getImage()
	{
		return image;
	}

	@Override
	public Object getObject()
	{	
		return object;
	}

	@Override
	public IBreadcrumbItem getParent()
	{
		// An item has at most one parent, set through setParent.
		return parentBreadcrumb;
		
	}
	
	public void setParent(BreadcrumbItem parentBreadcrumb)
	{
		this.parentBreadcrumb = parentBreadcrumb;	
	}

	@Override
	public IBreadcrumbItem getChildren()
	{
		// Returns a single child item, not a collection, so the items form a chain.
		return childBreadCrumb;
	}

	public void setChildren(BreadcrumbItem childBreadCrumb)
	{
		this.childBreadCrumb = childBreadCrumb;
	}

	@Override
	public Color getForegroundColor()
	{
		return foreGroundColor;
	}

	@Override
	public void setForegroundColor(Color foreGroundColor)
	{
		this.foreGroundColor=foreGroundColor;
	}

	@Override
	public Color getBackGroundColor()
	{
		return  backGroundColor;
	}

	@Override
	public void setBackgroundColour(Color backGroundColour)
	{
		this.backGroundColor = backGroundColour;
	}

	@Override
	public Font getFont()
	{
		return font;
	}

	@Override
	public void setFont(Font font)
	{
		this.font = font;
	}

	@Override
	public IBreadcrumbContentProvider getContentProvider()
	{
		// Null when the item was created without a viewer.
		if(breadcrumbViewer!=null)
		{
			return breadcrumbViewer.getBreadcrumbContentProvider();
		}
		return null;
	}

	@Override
	public IBreadcrumbLabelProvider getLabelProvider()
	{
		// Null when the item was created without a viewer.
		if(breadcrumbViewer!=null)
		{
			return breadcrumbViewer.getBreadcrumgLabelprovider();
		}
		return null;
	}
	
	@Override
	public boolean isTextVisible()
	{
		return textVisible;
	}
	
	@Override
	public void dispose()
	{
		// Only the font is disposed, and only once; colors and image are not disposed here, while
		// a font passed to setFont is disposed with the item and so should not be shared.
		if(font!=null && !font.isDisposed())
		{
			font.dispose();
		}		
	}

	@Override
	public boolean isForChildren() {
		// False unless setForChildren turns it on.
		return showChildren;
	}

	@Override
	public void setForChildren(boolean showChildren) {
		this.showChildren = showChildren;
	}

	@Override
	public boolean isButtonVisible() {
		return buttonVisible;
	}

	@Override
	public void setButtonVisible(boolean buttonVisible) {
		this.buttonVisible = buttonVisible;
	}
	
}
