/*
 * Toolbar entries for editing tools: selection, connection and the node kinds. AddViewAction
 * matches getLiteral exactly against create-feature descriptions, so each node-kind message must
 * equal a feature's description for its tool to activate. CreateConnectionAction switches on
 * DEFAULT_SELECTION and CONNECTION only. toString returns the localized literal rather than the
 * constant name.
 */
package com.sap.ndb.studio.view.ui.graphiti.toolbar;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import org.eclipse.jface.resource.ImageDescriptor;

public enum ToolBarElement implements IToolBarElement
{
    DEFAULT_SELECTION(Messages.SELECTION_TOOL_XMSG),
    CONNECTION(Messages.CONNECTION_TOOL_XMSG),
    JOIN(Messages.JOIN_XLST),
    UNION(Messages.UNION_XLST),
    PROJECTION(Messages.PROJECTION_XLST),
    AGGREGATION(Messages.AGGREGATION_XLST),
    RANK(Messages.RANK_XLST);

    private String literal;

    private ToolBarElement(String literal)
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
		switch (this)
		{
    		case DEFAULT_SELECTION:
    		    return FrameworkIcons.Scenario.SELECTOR;
    		    
            case CONNECTION:
                return FrameworkIcons.Scenario.CONNECTION;

    		case JOIN:
    			return FrameworkIcons.Scenario.JOIN;

    		case UNION:
    			return FrameworkIcons.Scenario.UNION;

    		case PROJECTION:
    			return FrameworkIcons.Scenario.PROJECTION;

    		case AGGREGATION:
    			return FrameworkIcons.Scenario.AGGREGATION;

    		// RANK is the only constant whose icon comes from the small icon set rather than the
    		// scenario set.
    		case RANK:
    			return FrameworkIcons.Small.RANK;

            // Every constant has its own case, so this JOIN icon is reached by no current
            // constant.
            default:
                return FrameworkIcons.Scenario.JOIN;
		}
	}
}
