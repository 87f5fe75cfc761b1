/*
 * Builds and keeps a vertical stack of Legend figures, one per group of the statistics data, and
 * tracks which group each legend and its label belong to. update discards every earlier legend and
 * refills both lookup maps, so labels taken before a call to update are no longer found after it.
 * Selection is shown by switching a legend's label font between bold and plain. The y offset of
 * each legend lets a scrolling container bring a group's legend into view.
 */
package com.sap.ndb.planviz.statistics.common.components;

import com.google.common.collect.Maps;
import com.sap.ndb.planviz.model.chart.IOperatorSelectable;
import com.sap.ndb.planviz.model.chart.IStatisticsData;
import com.sap.ndb.planviz.model.chart.IStatisticsGroup;
import com.sap.ndb.planviz.resource.FontManager;

import java.util.Map;

import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.Layer;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;

/**
 * Legend Group
 */
public class LegendGroup extends Layer {

    /**
     * Finds the legend figure for a group; cleared and refilled together with groupMap on each
     * update.
     */
    private final Map<IOperatorSelectable, Legend> legendMap = Maps.newHashMap();

    /**
     * Reverse lookup from a legend's label to its group, used to resolve a clicked label.
     */
    private final Map<Label, IOperatorSelectable> groupMap = Maps.newHashMap();

    /**
     * Count of groups from the last update, or zero after null data; isEmpty reads only this
     * count, not the maps.
     */
    private int elemSize;

    /**
     * constructor of LegendGroup
     */
    public LegendGroup() {
        // Fixed starting width and zero height, kept until update sizes the layer from its
        // legends.
        setSize(122, 0);
    }

    /**
     * @param statisticsData
     *            chart data
     */
    public void update(IStatisticsData statisticsData) {
        removeAll();
        groupMap.clear();
        legendMap.clear();

        if (statisticsData == null) {
            elemSize = 0;
            return;
        }

        // Legends go top to bottom, each starting at the summed height of those before it: heights
        // 20 and 25 give y positions 0 and 20, and the layer ends up (widest + 5) wide and 45
        // tall.
        int height = 0;
        int width = 0;
        elemSize = statisticsData.getGroups().length;
        for (IStatisticsGroup chartGroup : statisticsData.getGroups()) {
            Legend legend = new Legend(chartGroup);
            legend.setLocation(new Point(0, height));
            final Dimension legendSize = legend.getSize();
            height += legendSize.height;
            width = Math.max(width, legendSize.width);

            legendMap.put(chartGroup, legend);
            groupMap.put(legend.getLabel(), chartGroup);
            add(legend);
        }
        setSize(width + 5, height);
    }

    /**
     * @param group
     *            group of the legend
     */
    public void toggleLabel(IOperatorSelectable group) {
        if (group == null) {
            return;
        }
        final Legend legend = legendMap.get(group);
        if (legend == null) {
            return;
        }

        // Change legend font
        Font currentFont = legend.getLabelFont();
        // A label whose style is SWT.NONE becomes bold; any other style is switched back to plain.
        setLabelEnableByGroup(group, currentFont.getFontData()[0].getStyle() == SWT.NONE);
    }

    /**
     * @param group
     *            group of the legend
     * @return y position corresponding to group
     */
    public int getLegendPosY(IOperatorSelectable group) {
        // Null or unknown groups give offset 0, which scrolls to the top; otherwise the result is
        // the legend's y within this layer.
        if (group == null) {
            return 0;
        }
        final Legend legend = legendMap.get(group);
        if (legend == null) {
            return 0;
        }

        return legend.getLocation().y;
    }

    /**
     * @param group
     *            group of the legend
     * @param enable
     *            enable flag
     */
    public void setLabelEnableByGroup(IOperatorSelectable group, boolean enable) {

        if (group == null) {
            return;
        }
        Legend legend = legendMap.get(group);
        if (legend == null) {
            return;
        }

        // Change legend font
        Font currentFont = legend.getLabelFont();
        FontData fontData = currentFont.getFontData()[0];
        if (enable)
        {
            fontData.setStyle(SWT.BOLD);
        }
        else
        {
            fontData.setStyle(SWT.NONE);
        }

        // The current font height is kept, so only the weight of the label font changes.
        if (enable) {
            legend.setLabelFont(FontManager.getInstance().getFont(fontData.getHeight(), SWT.BOLD));
        } else {
            legend.setLabelFont(FontManager.getInstance().getFont(fontData.getHeight(), SWT.NONE));
        }
        // The legend is resized to its new preferred size plus 5 pixels of width, because the
        // weight change alters the label's preferred width.
        Dimension size = legend.getPreferredSize();
        size.width += 5;
        legend.setSize(size);
    }

    /**
     * @param label
     *            Label
     * @return group of the label
     */
    public IOperatorSelectable getGroup(Label label) {
        return groupMap.get(label);
    }

    /**
     * @return true if elemSize is 0
     */
    public boolean isEmpty() {
        if (elemSize == 0) {
            return true;
        }
        return false;
    }
}
