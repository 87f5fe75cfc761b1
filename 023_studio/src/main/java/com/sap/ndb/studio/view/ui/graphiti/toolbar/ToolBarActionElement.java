/*
 * Toolbar entries for commands on the whole view (expand, collapse and auto layout). Each entry
 * ties a localized literal to an icon from the small icon set, and toString returns the same
 * literal.
 */
package com.sap.ndb.studio.view.ui.graphiti.toolbar;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import org.eclipse.jface.resource.ImageDescriptor;

public enum ToolBarActionElement implements IToolBarElement
{
    EXPAND(Messages.EXPAND_XLST),
    COLLAPSE(Messages.COLLAPSE_XLST),
    AUTO_LAYOUT(Messages.AUTO_LAYOUT_XLST);

    private String literal;

    private ToolBarActionElement(String literal)
    {
        this.literal = literal;
    }

    @Override
    public String getLiteral()
    {
        return literal;
    }

    @Override
    public String toString()
    {
        return literal;
    }

    @Override
	public ImageDescriptor imageDescriptor()
	{
		// Every constant has its own case, so no current constant reaches the default that returns
		// null.
		switch (this)
		{
			case EXPAND:
				return FrameworkIcons.Small.EXPAND_ALL;

			case COLLAPSE:
				return FrameworkIcons.Small.COLLAPSE_ALL;

			case AUTO_LAYOUT:
				return FrameworkIcons.Small.AUTO_ARRANGE;

                default:
                {
                    return null;
                }
		}
	}
}
