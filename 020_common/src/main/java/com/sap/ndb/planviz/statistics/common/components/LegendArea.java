package com.sap.ndb.planviz.statistics.common.components;

import com.sap.ndb.planviz.model.chart.IOperatorSelectable;
import com.sap.ndb.planviz.model.chart.IStatisticsData;
import com.sap.ndb.planviz.statistics.common.StatisticsConstants;
import com.sap.ndb.planviz.statistics.common.base.GroupPair;

import java.util.Observable;
import java.util.Observer;

import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.TreeSearch;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * a Legend Area of group legend label
 */
public class LegendArea extends FigureCanvas implements Observer {

    /**
     * The legend figure is the canvas contents. The field is final and set at construction, so it
     * is never null.
     */
    private final LegendGroup legendGroup = new LegendGroup();

    private boolean useVerticalScrollBar;

    /**
     * constructor of legend area
     * 
     * @param statisticsComposite
     *            chart area
     * @param parent
     *            parent composite
     * @param style
     *            style of legend area
     */
    public LegendArea(final IStatisticsComposite statisticsComposite, Composite parent, int style) {
        super(parent, style);
        setContents(legendGroup);

        // The V_SCROLL style bit decides two things: whether the vertical bar is always shown, and
        // whether fitToTheView reserves room for its width.
        if ((style & SWT.V_SCROLL) == SWT.V_SCROLL) {
            setVerticalScrollBarVisibility(FigureCanvas.ALWAYS);
            useVerticalScrollBar = true;
        } else {
            setVerticalScrollBarVisibility(FigureCanvas.NEVER);
            useVerticalScrollBar = false;
        }
        setHorizontalScrollBarVisibility(FigureCanvas.NEVER);

        // Set background and border color
        setBackground(StatisticsConstants.colorScheme.getColor("legend_background"));
        setBorder(new LineBorder(StatisticsConstants.colorScheme.getColor("legend_border"), 1));

        // The listener sits on the root figure, so it sees every click in the canvas. It has to
        // hit-test to find out which legend label was clicked.
        getLightweightSystem().getRootFigure().addMouseListener(new MouseListener.Stub() {

            // Find the figure under the mouse position
            private IFigure getFigure(MouseEvent me) {
                Point mousePoint = new Point(me.x, me.y);
                // Converts the event point into the legend's coordinate space, so a click still
                // finds the right label after the canvas has been scrolled.
                legendGroup.translateToRelative(mousePoint);
                IFigure figure = getFigureAt(mousePoint.x, mousePoint.y);
                return figure;
            }

            @Override
            public void mouseReleased(MouseEvent me) {
                IFigure selected = getFigure(me);

                // Only a click on a label text selects a group. Clicks on other parts of a legend,
                // or on empty space, do nothing.
                if (selected instanceof Label) {
                    final Label label = (Label) selected;
                    // A null composite is accepted. The legend then only displays and never
                    // selects.
                    if (statisticsComposite != null) {
                        statisticsComposite.select(getGroup(label));
                    }
                }
            }
        });
    }

    /**
     * Updates the legend with the given data
     * 
     * @param statisticsData
     *            data of statistics
     */
    public void update(IStatisticsData statisticsData) {
        // Null data hides the canvas, and the group also clears all its legends.
        setVisible(statisticsData != null);
        legendGroup.update(statisticsData);
        legendGroup.setOpaque(false);
    }

    /**
     * @return legendGroup
     */
    public LegendGroup getLegendGroup() {
        return legendGroup;
    }

    /**
     * This function fit the legend area to the current view,
     * 
     * @param mainWidth
     *            SWT Composite main width
     * @param mainHeight
     *            SWT Composite main height
     */
    public void fitToTheView(int mainWidth, int mainHeight) {
        if (legendGroup == null) {
            return;
        }
        // The +2 covers the 1-pixel LineBorder on each side. For example, a group width of 122
        // gives a legend width of 124.
        int legendWidth = legendGroup.getSize().width + 2;
        int vScrollWidth = getVerticalBar().getSize().x;
        int legendHeight = legendGroup.getSize().height + 2;

        // We set up some margin in the top and bottom
        int mainHeightWithoutMargin = mainHeight - 10 - 10;

        // Right-aligns the legend 10 pixels from the right edge. For example, mainWidth 800,
        // legendWidth 124 and a bar width of 17 give x = 649 and a total width of 141.
        if (useVerticalScrollBar) {
            setBounds(mainWidth - legendWidth - 10 - vScrollWidth, 10, legendWidth + vScrollWidth,
                    Math.min(legendHeight, mainHeightWithoutMargin));
        } else {
            setBounds(mainWidth - legendWidth - 10, 10, legendWidth,
                    Math.min(legendHeight, mainHeightWithoutMargin));
        }
    }

    /**
     * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
     * @param o
     *            Observable class
     * @param arg
     *            argument for observer
     */
    @Override
    public void update(Observable o, Object arg) {
        // Only GroupPair notifications are handled. Any other argument is ignored.
        if (arg instanceof GroupPair<?>) {
            @SuppressWarnings("unchecked")
            GroupPair<IOperatorSelectable> groupPair = (GroupPair<IOperatorSelectable>) arg;
            // if same object, toggle
            final IOperatorSelectable previous = groupPair.getPrevious();
            final IOperatorSelectable current = groupPair.getCurrent();
            // The same selectable arriving twice means it was clicked again, so its bold state
            // flips. Otherwise the previous one is unbolded and the current one bolded. Null or
            // unknown groups are ignored by the group.
            if (previous == current) {
                legendGroup.toggleLabel(previous);
            } else {
                legendGroup.setLabelEnableByGroup(previous, false);
                legendGroup.setLabelEnableByGroup(current, true);
            }
            // Scrolls so the current group's row is at the top. A null or unknown group scrolls
            // back to 0.
            scrollSmoothTo(0, legendGroup.getLegendPosY(current));
        }
    }

    private IOperatorSelectable getGroup(Label label) {
        return legendGroup.getGroup(label);
    }

    public IFigure getFigureAt(int x, int y) {
        // Nothing is pruned and everything is accepted, so the deepest figure under the point is
        // returned, such as the Label rather than its Legend.
        IFigure figureUnderMouse = getContents().findFigureAt(x, y, new TreeSearch() {
            public boolean prune(IFigure figure) {
                return false; // do not prune any subtrees
            }

            public boolean accept(IFigure figure) {
                return true; // accept any figure
            }
        });
        return figureUnderMouse;
    }

    /**
     * Check legend area is empty or not
     * 
     * @return true if legend area is empty
     */
    public boolean isEmpty() {
        return legendGroup.isEmpty();
    }
}
