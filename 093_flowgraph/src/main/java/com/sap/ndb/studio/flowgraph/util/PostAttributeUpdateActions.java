package com.sap.ndb.studio.flowgraph.util;

import com.sap.ndb.studio.flowgraph.model.AggregationNode;
import com.sap.ndb.studio.flowgraph.model.AggregationType;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.HistoryPreservingNode;
import com.sap.ndb.studio.flowgraph.model.LookupNode;
import com.sap.ndb.studio.flowgraph.model.MapAttribute;
import com.sap.ndb.studio.flowgraph.model.MapOperationNode;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.PivotNode;
import com.sap.ndb.studio.flowgraph.model.PivotSet;
import com.sap.ndb.studio.flowgraph.model.SortNode;
import com.sap.ndb.studio.flowgraph.model.TableComparisonNode;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.model.UnPivotNode;

import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * Static class that carries out actions that need to occur after an attribute has been added or
 * removed from a table type.
 */
public class PostAttributeUpdateActions {

    /**
     * Actions that must occur after an attribute is added.
     *
     * @param attr the attribute that has been added.
     */
    public static void postAttributeAdded(Attribute attr) {

        // An attribute not yet attached to a table type, or to a table type without a node, has no
        // node state to keep in step, so nothing is done.
        if (attr.getTableType() == null || attr.getTableType().getNode() == null) {
            return;
        }

        Node node = attr.getTableType().getNode();
        // This is the position after the insertion. The aggregation types list is matched to the
        // input attributes by position.
        int index = attr.getTableType().getAttributes().indexOf(attr);
        boolean isInput = attr.getTableType().isInput();

        // If an attribute is adding the side of an Aggregation input table type,
        // then by default, it becomes a group by attribute
        if (node instanceof AggregationNode && isInput) {
            AggregationNode aggrNode = (AggregationNode)node;
            // If the attribute is inserted into an existing position
            if (index < aggrNode.getAggregationTypes().size()) {
                aggrNode.getAggregationTypes().add(index, AggregationType.GROUPBY);
            } else {
                aggrNode.getAggregationTypes().add(AggregationType.GROUPBY);
            }
        }
    }

    /**
     * Actions that must occur after a attribute is changed.
     *
     * @param attr the attribute that has been changed
     */
    public static void postAttributeChanged(Attribute attr) {
        //Nothing to do yet here
    }

    /**
     * Actions that must occur after a attribute is removed.
     *
     * @param tableType the table type the attribute has been removed from
     * @param deletedAttribute the attribute that has been removed
     * @param oldIndex the position the attribute had in the table type
     */
    public static void postAttributeDeleted(TableType tableType, Attribute deletedAttribute, int oldIndex) {

        // Without a table type or a node there are no node-side references to the deleted
        // attribute to clean up.
        if (tableType == null || tableType.getNode() == null) {
            return;
        }

        Node node = tableType.getNode();

        boolean isOutput = tableType.isOutput();

        // if a sort, aggregation, or lookup node's output has a attribute deleted,
        // then delete the associated sort order / aggregation type
        if (node instanceof LookupNode && isOutput) {
            // Sort attributes and sort orders are parallel lists, so each removal is made at the
            // same index in both to keep them aligned.
            LookupNode lookupNode = (LookupNode)tableType.getNode();
            List<Attribute> attrs = lookupNode.getSortAttributes();
            for (int i = 0; i < attrs.size(); i++) {
                if (attrs.get(i) == deletedAttribute) {
                    attrs.remove(i);
                    lookupNode.getSortOrders().remove(i);
                }
            }
        }
        if (node instanceof AggregationNode && isOutput) {
            List<AggregationType> aggrTypes = ((AggregationNode)tableType.getNode()).getAggregationTypes();
            // Aggregation types are matched by the attribute's old position. An out-of-range index
            // leaves the list unchanged.
            if (oldIndex < aggrTypes.size()) {
                aggrTypes.remove(oldIndex);
            }
        }
        // This applies whether the table type is input or output, and only the first matching
        // entry is removed.
        if (node instanceof SortNode) {
            SortNode sortNode = (SortNode)tableType.getNode();
            for (int i = 0; i < sortNode.getSortAttributes().size(); i++) {
                if (sortNode.getSortAttributes().get(i) == deletedAttribute) {
                    sortNode.getSortAttributes().remove(i);
                    sortNode.getSortOrders().remove(i);
                    break;
                }
            }
        }
        // This runs for both input and output table types and removes only the first matching sort
        // entry and its order.
        if (node instanceof LookupNode) {
            LookupNode lookupNode = (LookupNode)tableType.getNode();
            for (int i = 0; i < lookupNode.getSortAttributes().size(); i++) {
                if (lookupNode.getSortAttributes().get(i) == deletedAttribute) {
                    lookupNode.getSortAttributes().remove(i);
                    lookupNode.getSortOrders().remove(i);
                    break;
                }
            }
        }

        // If the deleted attribute is an input to a table comparison node, remove
        // it from the compare attributes. If the deleted attribute is an output of
        // a table comparison node, set the generated key attribute to null.
        if (node instanceof TableComparisonNode) {
            TableComparisonNode tableComparisonNode = (TableComparisonNode)node;
            // On the output side only the generated key is cleared, and only when it is the
            // deleted attribute. On the input side the attribute is dropped from the compare
            // attributes.
            if (isOutput && tableComparisonNode.getGeneratedKeyAttribute() == deletedAttribute) {
                tableComparisonNode.setGeneratedKeyAttribute(null);
            } else if (!isOutput) {
                tableComparisonNode.getCompareAttributes().remove(deletedAttribute);
            }
        }

        // If the deleted attribute is an output of
        // a map operation node, remove the associated map attributes
        if (node instanceof MapOperationNode) {
            MapOperationNode mapNode = (MapOperationNode)node;
            if (isOutput) {
                // The iterator's remove is used so that every map attribute bound to the deleted
                // attribute can be dropped during the loop without a
                // ConcurrentModificationException.
                for (Iterator<MapAttribute> it = mapNode.getMapAttributes().iterator(); it.hasNext();) {
                    MapAttribute mapAttr = it.next();
                    if (mapAttr.getAttribute() == deletedAttribute) {
                        it.remove();
                    }
                }
            }
        }

        // If the deleted attribute is an input to a pivot node, remove
        // it from the pivot attributes and key attributes.
        // If the deleted attribute is an output of
        // a pivot node, set the axis to null.
        if (node instanceof PivotNode) {
            PivotNode pivot = (PivotNode)node;

            // Both removals and the axis check run whichever side the table type is on. Removing
            // an attribute that is not in a list leaves that list unchanged.
            pivot.getPivotAttributes().remove(deletedAttribute);
            pivot.getKeyAttributes().remove(deletedAttribute);

            if (pivot.getAxisAttribute() == deletedAttribute) {
                pivot.setAxisAttribute(null);
            }
        }

        // If the deleted attribute is an input to an unpivot node, remove
        // it from the pivoted attributes.
        // If the deleted attribute is an output of
        // an unpivot node, set the sequence attribute to null and remove
        // the pivot set entry.
        if (node instanceof UnPivotNode) {
            UnPivotNode unpivot = (UnPivotNode)node;

            // The sequence attribute is cleared on either side when it matches.
            if (unpivot.getSequenceAttribute() == deletedAttribute) {
                unpivot.setSequenceAttribute(null);
            }

            // The deleted attribute is dropped from every pivot set. A whole set is removed when
            // its header or data attribute was the deleted one.
            for (Iterator<PivotSet> it = unpivot.getPivotSets().iterator(); it.hasNext();) {
                PivotSet ps = it.next();
                ps.getPivotAttributes().remove(deletedAttribute);

                if (ps.getHeaderAttribute() == deletedAttribute
                        || ps.getDataAttribute() == deletedAttribute) {
                    it.remove();
                }
            }
        }

        // If the deleted attribute is an input to a historical preserving node, remove
        // it from the compare attributes.
        // If the deleted attribute is an output of
        // a historical preserving node, then reset the current flag attribute, valid from date attribute,
        // and valid to date attribute
        if (node instanceof HistoryPreservingNode) {
            HistoryPreservingNode hist = (HistoryPreservingNode)node;
            // The compare list and the three date and flag references are all checked regardless
            // of side.
            hist.getCompareAttributes().remove(deletedAttribute);
            if (hist.getCurrentFlagAttribute() == deletedAttribute) {
                hist.setCurrentFlagAttribute(null);
            }
            if (hist.getDateSettingsValidFromAttribute() == deletedAttribute) {
                hist.setDateSettingsValidFromAttribute(null);
            }
            if (hist.getDateSettingsValidToAttribute() == deletedAttribute) {
                hist.setDateSettingsValidToAttribute(null);
            }
        }
    }

    /**
     * Actions that must occur after a attribute has been moved in a table type.
     *
     * @param tableType the table type where the attribute has been moved
     * @param oldPosition the position where the attribute has moved from
     * @param newPosition the position where the attribute has moved to
     */
    public static void postAttributeMoved(TableType tableType, final int newPosition, final int oldPosition) {
        // If this attribute has moved in an input table type,
        // move the the auxiliary attribtues for aggregation
        if (tableType.isInput() && tableType.getNode() instanceof AggregationNode) {
            EList<AggregationType> aggrTypes = ((AggregationNode)tableType.getNode()).getAggregationTypes();
            // The arguments follow EList.move(newPosition, oldPosition). If either position lies
            // outside the aggregation types list, the list is left as is.
            if (oldPosition < aggrTypes.size() && newPosition < aggrTypes.size()) {
                aggrTypes.move(newPosition, oldPosition);
            }
        }
    }

}
