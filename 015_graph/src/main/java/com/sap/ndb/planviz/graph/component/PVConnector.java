/*
 * Draws one parent-child relationship as an edge on a canvas, using the visual mapper to find the
 * visual nodes for the relationship's two operators. The first call to setVisible(true) builds the
 * figure, its optional arrow and up to three labels, and adds them to the canvas. Until that call,
 * setPoints, move and getPoints cannot work, because they use the figure without checking it.
 * Layout code then passes routed points through setPoints or move. These place the cardinality
 * label at the route's midpoint and put the order or control label above it. Port numbers and
 * intermediate nodes are stored for the layout algorithm and are only read back through getters.
 */
package com.sap.ndb.planviz.graph.component;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.common.base.BaseActivator;
import com.sap.ndb.planviz.common.constants.CommonConstants;
import com.sap.ndb.planviz.common.constants.GraphConstants;
import com.sap.ndb.planviz.graph.GraphActivator;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.VisualMapper;
import com.sap.ndb.planviz.model.algorithm.VisualOperator;
import com.sap.ndb.planviz.model.algorithm.VisualRelationship;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.operator.OperatorType;
import com.sap.ndb.planviz.model.plan.PlanModelConfig;
import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.model.relationship.IRelationship;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;
import com.sap.ndb.planviz.model.source.ChildSource;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.resource.FontManager;
import com.sap.ndb.planviz.resource.FontSize;
import com.sap.ndb.planviz.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.PolygonDecoration;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * A line which connects two visual nodes
 * 
 */
public class PVConnector implements VisualRelationship {

    /**
     * Stays null until setVisible(true) is first called; methods that use it without a null check
     * depend on that call having happened.
     */
    private PVConnectorFigure connectorFigure;

    private final PVNode dest;

    private final PVNode source;

    private final ParentChildRelationship relationship;

    /**
     * Receives the figure, decoration and labels, and supplies the active plan used for the
     * neighbour-view check.
     */
    private final PVFigureCanvas canvas;

    private boolean visible;

    /**
     * The ends of the last point list passed to setPoints; both stay null until then.
     */
    private Point firstPoint;

    private Point lastPoint;

    private boolean updated;

    /**
     * Created by the first accepted addIntermediateNode call, so getIntermediateVertices returns
     * null until then.
     */
    private List<VisualOperator> intermediateNodes;

    private int sourcePortNumber;

    private int destPortNumber;

    public PVConnector(final PVFigureCanvas canvas, final ParentChildRelationship relationship, final VisualMapper visualMapper) {
        // -1 means the layout has not assigned a port yet.
        sourcePortNumber = -1;
        destPortNumber = -1;
        this.canvas = canvas;
        // The mapper has to hold PVNode instances for both operators; any other visual type fails
        // this cast.
        this.source = (PVNode) visualMapper.get(relationship.getSource());
        this.dest = (PVNode) visualMapper.get(relationship.getDest());
        this.relationship = relationship;
        this.updated = false;
    }

    /**
     * Adds the arrow decoration to the connection, unless both ends are
     * logical operators in the same container or both ends lie in
     * enumeration plans.
     * 
     * @param connection
     *            the {@code PVConnectorFigure} to decorate
     */
    private void setLineDecoration(final PVConnectorFigure connection) {
        IOperator source = this.relationship.getSource();
        IOperator dest = this.relationship.getDest();
        ContainerOperator sourceContainer = source.getContainer();
        ContainerOperator destContainer = dest.getContainer();

        // This is an identity comparison, so two logical operators with no container at all also
        // count as sharing one and get a plain line.
        if (source.isLogicalOperator() && dest.isLogicalOperator() && sourceContainer == destContainer) {
            return;
        }

        // The null checks are needed because the first test can let an operator with no container
        // reach this point.
        if (sourceContainer != null && destContainer != null && sourceContainer.getPlanType() == PlanType.Enumeration && destContainer.getPlanType() == PlanType.Enumeration) {
            return;
        }
        connection.addDecoration();
    }

    @Override
    public VisualOperator getSource() {
        return this.source;
    }

    @Override
    public VisualOperator getDest() {
        return this.dest;
    }

    /**
     * Stores the end points and moves the labels and arrow to match the new route; the figure must
     * already exist.
     */
    public void setPoints(final PointList points) {
        this.firstPoint = points.getFirstPoint();
        this.lastPoint = points.getLastPoint();
        Label label = this.connectorFigure.getLabel();
        Label orderLabel = this.connectorFigure.getOrderLabel();
        Label controlLabel = this.connectorFigure.getSQLScriptControlLabel();
        this.connectorFigure.setPoints(points);

        Point midpoint = points.getMidpoint();
        // Centres the main label on the midpoint: a 40x16 label at midpoint (100, 50) gets its
        // top-left corner at (80, 42).
        label.setLocation(new Point(midpoint.x - label.getBounds().width / 2, midpoint.y - label.getBounds().height / 2));
        if (orderLabel != null) {
            // Shifts the order label up by the main label's height so it sits above the
            // cardinality text instead of over it.
            orderLabel.setLocation(new Point(midpoint.x - orderLabel.getBounds().width / 2, midpoint.y - label.getBounds().height - orderLabel.getBounds().height / 2));
        }

        if (controlLabel != null) {
            // Uses the same offset as the order label, so when both labels exist they are placed
            // at the same spot.
            controlLabel.setLocation(new Point(midpoint.x - controlLabel.getBounds().width / 2, midpoint.y - label.getBounds().height - controlLabel.getBounds().height / 2));
        }
        PolygonDecoration decoration = this.connectorFigure.getDecoration();
        if (decoration != null) {
            decoration.setBackgroundColor(ColorConstants.darkGray);
            // The arrow tip goes on the first point and points along the first segment, so the
            // list needs at least two points.
            decoration.setLocation(points.getFirstPoint());
            decoration.setReferencePoint(points.getPoint(1));
        }
    }

    @Override
    public ParentChildRelationship getParentChildRelationship() {
        return this.relationship;
    }

    /**
     * Builds the figure only on the first call with true; later calls just toggle it, and calls
     * with false before that leave it null.
     */
    public void setVisible(final boolean visible) {
        this.visible = visible;
        if (this.visible && this.connectorFigure == null) {
            // Both locals start at zero, so the first constructor argument below is always 0.
            int index = 0;
            int start = 0;

            // small connection line need light weight
            this.connectorFigure = new PVConnectorFigure(index++ + start, (float) Math.min(2.0, 1 + 0.5 * (this.relationship.size() - 1)), this);
            // Kept hidden while parts are added; it is shown at the end of this method.
            this.connectorFigure.setVisible(false);
            setLineColor(this.connectorFigure);
            setLineDecoration(this.connectorFigure);
            // Creates the labels, so it must run before they are handed to the canvas below.
            setText(this.connectorFigure, this.relationship);
            if (this.connectorFigure.getDecoration() != null) {
                this.canvas.addDecoration(this.connectorFigure.getDecoration());
            }
            this.canvas.addConnector(this.connectorFigure);
            this.canvas.addLabel(this.connectorFigure.getLabel());
            if (this.connectorFigure.getOrderLabel() != null) {
                this.canvas.addLabel(this.connectorFigure.getOrderLabel());
            }
            if (this.connectorFigure.getSQLScriptControlLabel() != null) {
                this.canvas.addLabel(this.connectorFigure.getSQLScriptControlLabel());
            }
        }
        if (this.connectorFigure != null) {
            this.connectorFigure.setVisible(this.visible);
            if (visible) {
                // Refreshes the order and control label texts each time the edge becomes visible.
                updateLabel();
            }
        }
    }

    /**
     * Recomputes the text of order and control labels that already exist, from the relationship's
     * current child order; it never creates labels, so any label that setText skipped stays
     * absent.
     */
    private void updateLabel() {
        IOperator sourceOperator = this.connectorFigure.getParentChildRelationship().getSource();
        OperatorSource ops = sourceOperator.getOperatorSource();
        if (ops != null) {
            Label oLabel = this.connectorFigure.getOrderLabel();
            if (oLabel instanceof PVConnectorLabel) {
                PVConnectorLabel orderLabel = (PVConnectorLabel) oLabel;
                int childSize = 0;
                if (ops.getChildArray() != null) {
                    childSize = ops.getChildArray().length;
                }
                // A join with exactly two children is labelled by position: in row execution order
                // 1 gives Left and order 2 gives Right, while other execution types show Seq#1 or
                // Seq#2.
                if (ops.getType() == OperatorType.JOIN || ops.getType() == OperatorType.INDEX_JOIN || ops.getType() == OperatorType.HASH_JOIN) {
                    if (childSize == 2) {
                        int order = this.relationship.getChildSource().getOrder();
                        String type = "Seq#" + order;
                        if (OperatorSource.EXEC_TYPE.ROW.label().equals(ops.getExecutionType())) {
                            if (order == 1) {
                                type = "Left";
                            } else if (order == 2) {
                                type = "Right";
                            }
                        }
                        orderLabel.setCardinalities(new String[] { type });
                    } else if (childSize > 2) {
                        // Joins with more than two children always use the sequence number,
                        // whatever the execution type.
                        orderLabel.setCardinalities(new String[] { "Seq#" + this.relationship.getChildSource().getOrder() });
                    }
                } else if (ops.getType() == OperatorType.UNION_ALL && childSize > 1) {
                    orderLabel.setCardinalities(new String[] { "Seq#" + this.relationship.getChildSource().getOrder() });
                }
            }
            Label oCtrlLabel = this.connectorFigure.getSQLScriptControlLabel();
            if (oCtrlLabel instanceof PVConnectorLabel) {
                PVConnectorLabel controlLabel = (PVConnectorLabel) oCtrlLabel;
                controlLabel.setCardinalities(new String[] { this.relationship.getChildSource().getConnectorName() });
            }
        }
    }

    /**
     * Uses the critical-path colour only when the plan config turns highlighting on and this
     * relationship is critical; the source operator needs a container with a root active plan.
     */
    private void setLineColor(final PVConnectorFigure connection) {
        PlanModelConfig config = this.relationship.getSource().getContainer().getRootActivePlan().getModel().getConfig();
        boolean highlightCritical = config.isHighlightCritical();
        if (highlightCritical && this.relationship.isCritical()) {
            connection.setForegroundColor(GraphConstants.CONNECTION_CRITICAL_PATH_COLOR);
            connection.markCritical();
        } else {
            connection.setForegroundColor(GraphConstants.CONNECTION_COLOR);
        }
    }

    /**
     * Always builds the cardinality label; the order and SQLScript control labels are built only
     * when the show_child_order preference is on and the source operator has an operator source.
     */
    private void setText(final PVConnectorFigure connection, final ParentChildRelationship relationship) {

        IOperator sourceOperator = connection.getParentChildRelationship().getSource();
        ContainerOperator container = sourceOperator.getContainer();

        PlanModel model = sourceOperator.getContainer().getRootActivePlan().getModel();
        boolean isEstimated = model.getSource().isEstimated();
        boolean isDiffMode = model.getSource().isDiffMode();
        String[] cardinalityString = getCardinalityString(relationship, isEstimated);

        boolean isInNeighborView = false;
        ActivePlan activePlan = this.canvas.getActivePlan();
        if (activePlan != null) {
            isInNeighborView = activePlan.isInNeighborView();
        }

        PVConnectorLabel label = new PVConnectorLabel(cardinalityString);
        label.setVisible(true);
        label.setFont(FontManager.getInstance().getFont(FontSize.MEDIUM));
        label.setForegroundColor(ColorConstants.black);
        label.setLocation(new Point(0, 0));
        // The button-coloured background is used only for an executed, non-diff plan outside
        // neighbour view whose source container is named RootEnvelope; every other case gets
        // white.
        label.setBackgroundColor(!isDiffMode && !isInNeighborView && !isEstimated && "RootEnvelope".equals(container.getOperatorSource().getName()) ? ColorConstants.button : ColorConstants.white);
        label.setOpaque(true);
        connection.setLabel(label);

        IPreferenceStore preferenceStore = BaseActivator.getDefault().getPreferenceStore();
        boolean showOrderLabel = preferenceStore.getBoolean("show_child_order");
        OperatorSource ops = sourceOperator.getOperatorSource();
        // The SQLScript control label below also depends on this preference, even though it does
        // not show child order.
        if (ops != null && showOrderLabel) {
            int childSize = 0;
            if (ops.getChildArray() != null) {
                childSize = ops.getChildArray().length;
            }

            PVConnectorLabel orderLabel = null;
            // Uses the same rules as updateLabel; a join with one child, or any other operator
            // type, gets no order label.
            if (ops.getType() == OperatorType.JOIN || ops.getType() == OperatorType.INDEX_JOIN || ops.getType() == OperatorType.HASH_JOIN) {
                if (childSize == 2) {
                    int order = this.relationship.getChildSource().getOrder();
                    String type = "Seq#" + order;
                    if (OperatorSource.EXEC_TYPE.ROW.label().equals(ops.getExecutionType())) {
                        if (order == 1) {
                            type = "Left";
                        } else if (order == 2) {
                            type = "Right";
                        }
                    }
                    orderLabel = new PVConnectorLabel(new String[] { type });
                } else if (childSize > 2) {
                    orderLabel = new PVConnectorLabel(new String[] { "Seq#" + this.relationship.getChildSource().getOrder() });
                }
            } else if (ops.getType() == OperatorType.UNION_ALL && childSize > 1) {
                orderLabel = new PVConnectorLabel(new String[] { "Seq#" + this.relationship.getChildSource().getOrder() });
            }

            if (orderLabel != null) {
                orderLabel.setVisible(true);
                orderLabel.setFont(FontManager.getInstance().getFont(FontSize.MEDIUM));
                orderLabel.setForegroundColor(ColorConstants.black);
                orderLabel.setLocation(new Point(0, 0));
                orderLabel.setBackgroundColor(!isDiffMode && !isInNeighborView && !isEstimated && "RootEnvelope".equals(container.getOperatorSource().getName()) ? ColorConstants.button : ColorConstants.white);
                orderLabel.setOpaque(true);
                connection.setOrderLabel(orderLabel);
            }

            if (ops.getType() == OperatorType.SQLSCRIPT_OPERATOR || ops.getType() == OperatorType.SQLSCRIPT_CALL || ops.getType() == OperatorType.SQLSCRIPT_STATEMENT
                    || ops.getType() == OperatorType.SQLSCRIPT_PLAN || ops.getType() == OperatorType.SQLSCRIPT_SUBPLAN) {
                PVConnectorLabel controlLabel = null;
                // Shows the child source's connector name for each SQLScript-type source operator.
                controlLabel = new PVConnectorLabel(new String[] { this.relationship.getChildSource().getConnectorName() });

                if (controlLabel != null) {
                    controlLabel.setVisible(true);
                    controlLabel.setFont(FontManager.getInstance().getFont(FontSize.MEDIUM));
                    controlLabel.setForegroundColor(ColorConstants.black);
                    controlLabel.setLocation(new Point(0, 0));
                    controlLabel.setBackgroundColor(!isDiffMode && !isInNeighborView && !isEstimated && "RootEnvelope".equals(container.getOperatorSource().getName()) ? ColorConstants.button : ColorConstants.white);
                    controlLabel.setOpaque(true);
                    connection.setSQLScriptControlLabel(controlLabel);
                }
            }
        }
        // Runs last, after all labels have been attached.
        connection.refreshBorderColor();
    }

    /**
     * Returns the text lines for the main label. If both cardinalities are negative, a
     * single-entry relationship gets no text and a larger one shows its own cardinality list.
     * Estimated plans show only the estimate. Executed plans show the executed count, which may be
     * raised to the summed count or replaced by an aggregate label.
     */
    private String[] getCardinalityString(final ParentChildRelationship relationship, final boolean isEstimated) {
        ChildSource childSource = relationship.getChildSource();
        long estimatedOutputCardinality = childSource.getEstimatedOutputCardinality();
        long executedOutputCardinality = childSource.getExecutedOutputCardinality();
        String cardinalityString = null;

        if (estimatedOutputCardinality < 0 && executedOutputCardinality < 0) {
            if (relationship.size() == 1) {
                return new String[] {};
            }
            List<String> cardinalities = relationship.getCardinalities();
            return cardinalities.toArray(new String[0]);
        }

        if (isEstimated) {
            String estimatedOutputCardinalityString = CommonConstants.DECIMAL_FORMAT_1.format(estimatedOutputCardinality);
            cardinalityString = estimatedOutputCardinalityString + " " + StringUtils.pluralize("row", estimatedOutputCardinality);
        } else {
            // Example: with three entries summing to 900 and this child reporting 500, the
            // aggregate label is returned; with a single entry, 900 replaces 500.
            if (relationship.getCardinalitySum() > executedOutputCardinality) {
                if (relationship.size() > 1) {
                    return new String[] { getAggregatedCardinalitiesLabel(relationship) };
                } else {
                    executedOutputCardinality = relationship.getCardinalitySum();
                }
            }

            // If the destination has not started, the executed count becomes -1, which removes its
            // number from the text below.
            if (relationship.getDest() != null && relationship.getDest().getOperatorSource().getStatus() == OperatorSource.STATUS.NOT_STARTED) {
                executedOutputCardinality = -1;
            }

            // This preference comes from the graph plug-in's store, while show_child_order in
            // setText comes from the base plug-in's store.
            String mode = GraphActivator.getDefault().getPreferenceStore().getString("cardinality_display_mode");
            String executedOutputCardinalityString = "";

            // In actual_estimated mode the executed number comes first and the estimate follows in
            // parentheses; a negative value on either side is left out.
            if ("actual_estimated".equals(mode)) {
                if (executedOutputCardinality >= 0) {
                    executedOutputCardinalityString = CommonConstants.DECIMAL_FORMAT_1.format(executedOutputCardinality) + " ";
                }
                if (estimatedOutputCardinality >= 0) {
                    executedOutputCardinalityString += "(" + CommonConstants.DECIMAL_FORMAT_1.format(estimatedOutputCardinality) + ")";
                }
            } else {
                executedOutputCardinalityString = executedOutputCardinality >= 0 ? CommonConstants.DECIMAL_FORMAT_1.format(executedOutputCardinality) : "";
            }
            // The trim removes the leading space when no number was formatted, so only the
            // pluralised word remains.
            cardinalityString = executedOutputCardinalityString.trim() + " " + StringUtils.pluralize("row", executedOutputCardinality);
            cardinalityString = cardinalityString == null ? "" : cardinalityString.trim();
        }
        return new String[] { cardinalityString };
    }

    @Override
    public String toString() {
        return this.relationship.toString();
    }

    @Override
    public boolean isVisible() {
        return this.visible;
    }

    public Point getFirstPoint() {
        return this.firstPoint;
    }

    public Point getLastPoint() {
        return this.lastPoint;
    }

    @Override
    public boolean isUpdated() {
        return this.updated;
    }

    public void setUpdated(final boolean updated) {
        this.updated = updated;
    }

    @Override
    public void move(final int dx, final int dy) {
        PointList points = this.connectorFigure.getPoints();
        points.performTranslate(dx, dy);
        setPoints(points);
    }

    @Override
    public List<VisualOperator> getIntermediateVertices() {
        return this.intermediateNodes;
    }

    @Override
    public void addIntermediateNode(final VisualOperator intermediate) {
        // Edges that touch a container never collect intermediate nodes; those calls are ignored.
        if (this.source.getOperator().isContainer() || this.dest.getOperator().isContainer()) {
            return;
        }
        if (this.intermediateNodes == null) {
            this.intermediateNodes = Lists.newLinkedList();
        }

        this.intermediateNodes.add(intermediate);
    }

    @Override
    public void clearIntermediateNodes() {
        if (this.intermediateNodes != null) {
            this.intermediateNodes.clear();
        }
    }

    public void setOriginalRelationship(final VisualRelationship original) {
        // intentionally empty
    }

    public boolean isSameContainer() {
        // Compares references, so two operators without a container also count as being in the
        // same container.
        if (this.relationship.getSource().getContainer() == this.relationship.getDest().getContainer()) {
            return true;
        }
        return false;
    }

    public PointList getPoints() {
        return (this.connectorFigure.getPoints());
    }

    public PVConnectorFigure getFigure() {
        return this.connectorFigure;
    }

    @Override
    public int getSourcePortNumber() {
        return this.sourcePortNumber;
    }

    @Override
    public void setSourcePortNumber(final int sourcePortNumber) {
        this.sourcePortNumber = sourcePortNumber;
    }

    @Override
    public int getDestPortNumber() {
        return this.destPortNumber;
    }

    @Override
    public void setDestPortNumber(final int destPortNumber) {
        this.destPortNumber = destPortNumber;
    }

    public IRelationship getRelationship() {
        return this.relationship;
    }

    public int getChildSourceSize() {
        // Returns 0 instead of failing when the relationship or its child list is null.
        if (this.relationship != null && this.relationship.getChildSourceList() != null) {
            return this.relationship.getChildSourceList().size();
        }
        return 0;
    }

    public boolean hasNetworkDataTransfer() {
        if (this.relationship != null && this.relationship.isNetworkDataTransfer()) {
            return true;
        }
        return false;
    }

    public boolean highlightCriticalPath() {
        // Reads the same config flag as setLineColor but does not check whether this edge itself
        // is critical.
        PlanModelConfig config = this.relationship.getSource().getContainer().getRootActivePlan().getModel().getConfig();
        return config.isHighlightCritical();
    }

    public PVFigureCanvas getCanvas() {
        return this.canvas;
    }

    /**
     * To aggregate different parts of the cardinality string
     * 
     * @param relationship
     * @return the largest executed cardinality followed by the number of
     *         other edges
     */
    private String getAggregatedCardinalitiesLabel(final ParentChildRelationship relationship) {
        // Works on a copy so that sorting leaves the relationship's own child list in its original
        // order.
        List<ChildSource> sources = new ArrayList<ChildSource>();
        sources.addAll(relationship.getChildSourceList());

        // Sorts in descending order of executed cardinality so the largest child comes first; a
        // null entry compares equal to everything.
        Collections.sort(sources, new Comparator<ChildSource>() {

            @Override
            public int compare(final ChildSource o1, final ChildSource o2) {
                if (o1 == null || o2 == null) {
                    return 0;
                }
                if (o1.getExecutedOutputCardinality() > o2.getExecutedOutputCardinality()) {
                    return -1;
                } else if (o1.getExecutedOutputCardinality() < o2.getExecutedOutputCardinality()) {
                    return 1;
                }
                return 0;
            }
        });

        int numberOfEdges = relationship.size();
        StringBuffer sb = new StringBuffer();
        // Expects at least one child source, since an empty list fails here.
        sb.append(CommonConstants.DECIMAL_FORMAT_1.format(sources.get(0).getExecutedOutputCardinality()));
        sb.append(" ");
        sb.append(StringUtils.pluralize("row", sources.get(0).getExecutedOutputCardinality()));
        if (numberOfEdges > 1) {
            // Example: three edges whose largest child has 500 rows give the formatted 500 with
            // "rows" on one line, then "+ 2" with the pluralised "other" on a second line.
            sb.append("\n+ ").append(numberOfEdges - 1).append(" ");
            sb.append(StringUtils.pluralize("other", numberOfEdges - 1));
        }
        return sb.toString().trim();
    }

}
