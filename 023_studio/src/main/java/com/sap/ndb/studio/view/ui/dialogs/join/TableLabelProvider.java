/*
 * Labels join inputs in a viewer with their structure name and with an icon chosen from the entity
 * or view node that the input refers to. The static helpers can be called without an instance.
 * getText passes a null view context to Util.getStructureName.
 */
package com.sap.ndb.studio.view.ui.dialogs.join;

import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.Script;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class TableLabelProvider extends LabelProvider {

    /**
     * getImage.
     * 
     * @param element
     *            The element for which to provide the label icon.
     * @return The icon.
     */
    @Override
    public Image getImage(final Object element) {
        // Elements that are not Input get no icon.
        if (element instanceof Input) {
            return getTableImage((Input) element);
        } else {
            return null;
        }
    }

    /**
     * getText.
     * 
     * @param element
     *            The Element.
     * @return The text.
     */
    @Override
    public String getText(final Object element) {
        // The cast is unchecked, so this provider only works for viewers whose elements are all
        // Input, as TableContentProvider supplies.
        Input input = ((Input) element);
        return getTableName(null, input);
    }

    /**
     * Get the table name of an given input.
     * 
     * @param viewContext
     * @param input
     *            the input
     * @return The table name
     */
    public static String getTableName(final IViewContext viewContext, final Input input) {
        return Util.getStructureName(viewContext, input);
    }

    /**
     * Return the image for an input.
     * 
     * @param input
     *            the input
     * @return the specific icon for the table
     */
    public static Image getTableImage(final Input input) {
        // An entity takes precedence over a view node. For a column view, the icon follows its
        // execution engine: JOIN gives dimension, OLAP gives cube and CALC gives calculated
        // scenario. Any other Entity gets the column table icon. Any other engine, entity type or
        // node type, and an input with neither an entity nor a view node, returns null, so the
        // viewer shows no icon.
        if (input.getEntity() != null) {
            ColumnView view = null;
            if (input.getEntity() instanceof ColumnView) {
                view = (ColumnView) input.getEntity();

                if (view.getExecutionHints().getEngine().equals(ColumnEngine.JOIN)) {
                    return FrameworkIcons.Small.getDimension(true);
                } else if (view.getExecutionHints().getEngine().equals(ColumnEngine.OLAP)) {
                    return FrameworkIcons.Small.getCube(true);
                } else if (view.getExecutionHints().getEngine().equals(ColumnEngine.CALC)) {
                    return FrameworkIcons.Small.getCalculatedScenario(true);
                }
            } else if (input.getEntity() instanceof Entity) {
                return FrameworkIcons.Studio.getColumnTable(true);
            }
        } else if (input.getViewNode() != null) {
            ViewNode viewNode = input.getViewNode();
            // The node is tested against each subclass in turn, and the first match decides the
            // icon.
            if (viewNode instanceof JoinNode) {
                return FrameworkIcons.Scenario.getJoin(true);
            }
            if (viewNode instanceof Aggregation) {
                return FrameworkIcons.Scenario.getAggregation(true);
            }
            if (viewNode instanceof Projection) {
                return FrameworkIcons.Scenario.getProjection(true);
            }
            if (viewNode instanceof Union) {
                return FrameworkIcons.Scenario.getUnoin(true);
            }
            if (viewNode instanceof Script) {
                return FrameworkIcons.Scenario.getScript(true);
            }
        }
        return null;
    }
}
