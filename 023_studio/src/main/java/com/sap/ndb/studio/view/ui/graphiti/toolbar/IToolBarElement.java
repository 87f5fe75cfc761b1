/*
 * The contract both toolbar enums meet; ToolBarAction reads getLiteral for text and tooltip and
 * imageDescriptor for the icon.
 */
package com.sap.ndb.studio.view.ui.graphiti.toolbar;

import org.eclipse.jface.resource.ImageDescriptor;

public interface IToolBarElement
{
    public String getLiteral();
    public ImageDescriptor imageDescriptor();
}
