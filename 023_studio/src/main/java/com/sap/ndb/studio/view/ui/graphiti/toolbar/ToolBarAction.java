/*
 * A base JFace action whose text, tooltip and icon all come from the IToolBarElement set through
 * setToolBarElement, so that setter must run before the action is displayed or run. Subclasses
 * read featureProvider, toolBarElement and defaultSelectionAction directly. Constructors that take
 * text leave featureProvider null until setFeatureProvider is called.
 */
package com.sap.ndb.studio.view.ui.graphiti.toolbar;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;

public abstract class ToolBarAction extends Action
{
    protected IFeatureProvider featureProvider = null;
    protected IToolBarElement toolBarElement = null;
    protected Action defaultSelectionAction = null;

    /**
     * This constructor calls no Action constructor that takes a style, so the action keeps
     * Action's default style.
     */
    public ToolBarAction(IFeatureProvider featureProvider, Action defaultSelectionAction)
    {
    	this.featureProvider = featureProvider;
        this.defaultSelectionAction = defaultSelectionAction;
    }

    public ToolBarAction(String text)
    {
    	super(text);
    }

    public ToolBarAction(String text, ImageDescriptor image)
    {
    	super(text, image);
    }

    public ToolBarAction(String text, int style) {
    	super(text, style);
	}

	public void setToolBarElement(IToolBarElement toolBarElement)
    {
        this.toolBarElement = toolBarElement;
    }

	/**
	 * Any text passed to a constructor is overridden here by the element literal.
	 */
	@Override
	public String getText()
	{
		return toolBarElement.getLiteral();
	}

	@Override
	public ImageDescriptor getImageDescriptor()
	{
		return toolBarElement.imageDescriptor();
	}

	/**
	 * The tooltip is the same string as the text, which is the element literal.
	 */
	@Override
	public String getToolTipText()
	{
		return getText();
	}

	@Override
	public int getStyle() {
		return super.getStyle();
	}

	public void setFeatureProvider(IFeatureProvider featureProvider)
    {
    	this.featureProvider = featureProvider;
    }
}
