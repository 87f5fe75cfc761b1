/*
 * Turns selected columns that have no aggregation into aggregated ones by setting both the
 * aggregation behavior and the engine aggregation of each element. runChecked walks the selection
 * list once. Only ColumnNode entries wrapping an element whose behavior is NONE change; every
 * other entry is skipped, including elements with no behavior set.
 */
package com.sap.ndb.studio.view.ui.bigf.actions;

import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.bigf.AbstractActionDelegate;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.ColumnNode;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

/**
 * Converts the selected columns whose aggregation behavior is none to aggregated columns.
 */
public class ConvertToAggregatedColumn extends AbstractActionDelegate {

    /**
     * Selected objects as passed to the constructor; entries that are not ColumnNode are ignored.
     */
    List<Object> selections;

    public ConvertToAggregatedColumn(TransactionalEditingDomain ted, List<Object> selection) {
        super(ted);
        label = Messages.CONVERT_TO_AGGREGATED_XTOL;
        this.selections = selection;
    }

    /**
     * Numeric columns get SUM, date or time columns get MIN, other columns get COUNT
     * (SUM over COUNT when the column is in the default node of a column view).
     */
    @Override
    protected void runChecked() {
        Iterator<Object> it = selections.iterator();
        Element element;
        while (it.hasNext()) {
            Object node = it.next();
            element = null;

            if (node instanceof ColumnNode) {
                element = (Element) ((ColumnNode) node).getValue();
            }
            // Columns that already have an aggregation are left alone, so running the action a
            // second time changes nothing more.
            if (element != null && element.getAggregationBehavior() != null && element.getAggregationBehavior().equals(AggregationBehavior.NONE)) {
                SimpleType type = element.getInlineType();
                if (Util.isNumeric(type.getPrimitiveType())) {
                    element.setAggregationBehavior(AggregationBehavior.SUM);
                    element.setEngineAggregation(AggregationBehavior.SUM);
                    continue;
                }
                else if (Util.isDateOrTime(type.getPrimitiveType())) {
                    element.setAggregationBehavior(AggregationBehavior.MIN);
                    element.setEngineAggregation(AggregationBehavior.MIN);
                    continue;
                }
                else {
                    // The element's container is the node holding it, and that node's container is
                    // the view; a view that is not a ColumnView, or whose default node is a
                    // different node, falls through to COUNT.
                    EObject node4MeasureColumns = element.eContainer();
                    EObject view = node4MeasureColumns != null ? node4MeasureColumns.eContainer() : null;
                    if (node4MeasureColumns != null && view != null && view instanceof ColumnView && ((ColumnView) view).getDefaultNode().equals(node4MeasureColumns)) {
                        element.setAggregationBehavior(AggregationBehavior.SUM);
                        // Here the behavior and the engine aggregation differ: e.g. a text column
                        // in a column view's default node gets SUM as its behavior but COUNT for
                        // the engine, while the same column in another node gets COUNT for both.
                        element.setEngineAggregation(AggregationBehavior.COUNT);
                        continue;
                    }
                    else {
                        element.setAggregationBehavior(AggregationBehavior.COUNT);
                        element.setEngineAggregation(AggregationBehavior.COUNT);
                    }
                }
            }
        }
    }
}
