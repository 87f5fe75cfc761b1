/*
 * Holds the display settings of one plan view: text, coloring and leaf-placement modes, flags for
 * TCP/IP nodes, pruned and critical items, locations picked for coloring, zoom and view position.
 * The constructor fixes the modes to defaults and copies four flags from a ParserConfig. The mode,
 * zoom and location-selection mutators return whether anything changed, so callers can tell a real
 * change from a repeated value. read copies another config's modes, visibility flags and selected
 * locations, and appendToCriticalPath marks plan relationships rather than touching this config's
 * own state.
 */
package com.sap.ndb.planviz.model.plan;

import com.google.common.collect.Sets;
import com.sap.ndb.planviz.common.model.parser.ParserConfig;
import com.sap.ndb.planviz.common.model.parser.ParserGroupingType;
import com.sap.ndb.planviz.model.mode.COLORING_MODE;
import com.sap.ndb.planviz.model.mode.LEAF_PLACEMENT_MODE;
import com.sap.ndb.planviz.model.mode.TEXT_MODE;
import com.sap.ndb.planviz.model.relationship.IRelationship;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;

import java.util.Set;

public class PlanModelConfig {

    private TEXT_MODE textMode;
    private COLORING_MODE coloringMode;
    private LEAF_PLACEMENT_MODE leafPlacementMode;
    /**
     * The constructor never sets this, so it stays null until setParserGroupingType is called.
     */
    private ParserGroupingType parserGroupingType;

    private boolean showTcpIpNodeAsEdge;
    private boolean showPruned;
    private boolean showCritical;
    private boolean highlightCritical;
    /**
     * Being a hash set, it keeps no insertion order, so the array from
     * getSelectedLocationsForColoring has no defined order.
     */
    private final Set<String> selectedLocationsForColoring = Sets.newHashSet();

    /**
     * Left at 0.0 by the constructor, so calling setZoomLevel(0.0) on a fresh config returns
     * false.
     */
    private double zoomLevel;

    /**
     * Both coordinates start at 0 while defaultViewLocation starts true.
     */
    private int viewLocationX;
    private int viewLocationY;

    private boolean defaultViewLocation;

    private boolean isVisualizeOnDemand;

    private boolean isSkipDetails;

    private boolean isSkipTimeline;

    /**
     * The parser config is dereferenced here, so it must not be null; the grouping type, zoom and
     * view coordinates keep their field defaults.
     */
    public PlanModelConfig(ParserConfig parserConfig) {
        this.textMode = TEXT_MODE.DETAIL;
        this.coloringMode = COLORING_MODE.OPTYPE;
        this.leafPlacementMode = LEAF_PLACEMENT_MODE.DEFAULT;

        this.showTcpIpNodeAsEdge = parserConfig.isShowTcpIpNodeAsEdge();
        this.showPruned = true;
        this.showCritical = false;
        this.highlightCritical = true;
        this.defaultViewLocation = true;

        this.isVisualizeOnDemand = parserConfig.isVisualizeOnDemand();
        this.isSkipDetails = parserConfig.isSkipDetails();
        this.isSkipTimeline = parserConfig.isSkipTimeline();
    }

    public TEXT_MODE getTextMode() {
        return this.textMode;
    }

    public COLORING_MODE getColoringMode() {
        return this.coloringMode;
    }

    public LEAF_PLACEMENT_MODE getLeafPlacementMode() {
        return this.leafPlacementMode;
    }

    /**
     * Enum values are compared by identity; passing the current mode returns false and leaves the
     * field as it is.
     */
    public boolean setTextMode(TEXT_MODE textMode) {
        if (this.textMode == textMode) {
            return false;
        }
        this.textMode = textMode;
        return true;
    }

    public boolean setColoringMode(COLORING_MODE coloringMode) {
        if (this.coloringMode == coloringMode) {
            return false;
        }
        this.coloringMode = coloringMode;
        return true;
    }

    public boolean setLeafPlacementMode(LEAF_PLACEMENT_MODE leafPlacementMode) {
        if (this.leafPlacementMode == leafPlacementMode) {
            return false;
        }
        this.leafPlacementMode = leafPlacementMode;
        return true;
    }

    public boolean isShowTcpIpNodeAsEdge() {
        return this.showTcpIpNodeAsEdge;
    }

    public void setShowTcpIpNodeAsEdge(boolean showTcpIpNodeAsEdge) {
        this.showTcpIpNodeAsEdge = showTcpIpNodeAsEdge;
    }

    public boolean isShowPruned() {
        return this.showPruned;
    }

    public void setShowPruned(boolean showPruned) {
        this.showPruned = showPruned;
    }

    public boolean isShowCritical() {
        return showCritical;
    }

    public void setShowCritical(boolean showCritical) {
        this.showCritical = showCritical;
    }

    public boolean isHighlightCritical() {
        return this.highlightCritical;
    }

    public void setHighlightCritical(boolean highlightCritical) {
        this.highlightCritical = highlightCritical;
    }

    /**
     * Builds a new array on each call, so edits to it do not reach the set.
     */
    public String[] getSelectedLocationsForColoring() {
        return this.selectedLocationsForColoring.toArray(new String[0]);
    }

    /**
     * The check mirrors the boolean that Set.add returns: true only when the location was absent.
     */
    public boolean addSelectedLocationForColoring(String location) {
        if (this.selectedLocationsForColoring.contains(location)) {
            return false;
        }
        this.selectedLocationsForColoring.add(location);
        return true;
    }

    public boolean removeSelectedLocationForColoring(String location) {
        if (!this.selectedLocationsForColoring.contains(location)) {
            return false;
        }
        this.selectedLocationsForColoring.remove(location);
        return true;
    }

    /**
     * Zoom, view location, defaultViewLocation, grouping type and the visualize/skip flags are not
     * copied. The set is cleared and refilled rather than shared, so later selection edits on
     * either config stay separate.
     */
    public void read(PlanModelConfig planModelConfig) {
        this.textMode = planModelConfig.textMode;
        this.coloringMode = planModelConfig.coloringMode;
        this.leafPlacementMode = planModelConfig.leafPlacementMode;

        this.showTcpIpNodeAsEdge = planModelConfig.showTcpIpNodeAsEdge;
        this.showPruned = planModelConfig.showPruned;
        this.showCritical = planModelConfig.showCritical;
        this.highlightCritical = planModelConfig.highlightCritical;

        this.selectedLocationsForColoring.clear();
        this.selectedLocationsForColoring.addAll(planModelConfig.selectedLocationsForColoring);
    }

    public double getZoomLevel() {
        return this.zoomLevel;
    }

    /**
     * @param zoomLevel the new zoomLevel
     * @return {@code true}: zoom level changed to new value {@code false}: zoom level not changed
     */
    public boolean setZoomLevel(double zoomLevel) {
        // The comparison is on exact double values, so 1.0 followed by 1.0000001 counts as a
        // change and returns true.
        if (this.zoomLevel == zoomLevel) {
            return false;
        }
        this.zoomLevel = zoomLevel;
        return true;
    }

    /**
     * Only sets flags to true and never clears them. A ParentChildRelationship also has its
     * underlying source and destination marked, in addition to its direct ends.
     */
    public void appendToCriticalPath(IRelationship relationship) {
        relationship.setCritical(true);
        relationship.getSource().setCritical(true);
        relationship.getDest().setCritical(true);
        if (relationship instanceof ParentChildRelationship) {
            ((ParentChildRelationship) relationship).getUnderlyingSource().setCritical(true);
            ((ParentChildRelationship) relationship).getUnderlyingDest().setCritical(true);
        }
    }

    public int getViewLocationX() {
        return this.viewLocationX;
    }

    public int getViewLocationY() {
        return this.viewLocationY;
    }

    /**
     * Leaves defaultViewLocation unchanged; callers clear that flag separately.
     */
    public void setViewLocation(int x, int y) {
        this.viewLocationX = x;
        this.viewLocationY = y;
    }

    public boolean isDefaultViewLocation() {
        return this.defaultViewLocation;
    }

    public void setDefaultViewLocation(boolean defaultViewLocation) {
        this.defaultViewLocation = defaultViewLocation;
    }

    public ParserGroupingType getParserGroupingType() {
        return this.parserGroupingType;
    }

    public void setParserGroupingType(ParserGroupingType parserGroupingType) {
        this.parserGroupingType = parserGroupingType;
    }

    public boolean isVisualizeOnDemand() {
        return this.isVisualizeOnDemand;
    }

    public void setVisualizeOnDemand(boolean isVisualizeOnDemand) {
        this.isVisualizeOnDemand = isVisualizeOnDemand;
    }

    /**
     * There is no setter, and read does not copy this, so the value from the constructor's parser
     * config stays.
     */
    public boolean isSkipDetails() {
        return this.isSkipDetails;
    }

    public boolean isSkipTimeline() {
        return isSkipTimeline;
    }
}
