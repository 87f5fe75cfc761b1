/*
 * One header cell: the group name across the top, 120 pixels wide, with a small bordered swatch in
 * the group's color below it. It keeps the group so that header clicks can map back to it.
 */
package com.sap.ndb.planviz.statistics.common.module.workflow;

import com.sap.ndb.planviz.model.chart.IStatisticsGroup;
import com.sap.ndb.planviz.resource.FontManager;
import com.sap.ndb.planviz.swt.util.ColorSchemeFactory;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;

public class WorkflowHeaderLabel extends Figure {
  private final IStatisticsGroup group;

  public WorkflowHeaderLabel(IStatisticsGroup group) {
    this.group = group;
    createGroupLabel();
    createGroupBlock();
  }

  private void createGroupLabel() {
    Label label = new Label();
    label.setText(getGroup().getName());
    label.setLocation(new Point(0, 0));
    label.setFont(FontManager.getInstance().getFont());
    label.setSize(120, label.getPreferredSize().height);
    add(label);
  }

  private void createGroupBlock() {
    Figure figure = new Figure();
    figure.setBackgroundColor((Color) getGroup().getColor());
    // The 20-wide block at x 50 spans 50 to 70, centred in the 120 column, and y 19 plus height 7
    // ends at 26, the header height.
    figure.setBounds(new Rectangle(50, 19, 20, 7));
    LineBorder lineBorder =
        new LineBorder(ColorSchemeFactory.getDefaultColorScheme().getColor("light_gray"));
    figure.setBorder(lineBorder);
    figure.setOpaque(true);
    add(figure);
  }

  public IStatisticsGroup getGroup() {
    return group;
  }
}
