/*
 * Header strip, 26 pixels high, with one label per group in 120-pixel columns; clicking a label
 * selects its group through WorkflowComposite. update rebuilds all labels from scratch each time.
 * As a ScrollListener it follows the plot's scrolling by moving its own scroll bars by the event's
 * deltas.
 */
package com.sap.ndb.planviz.statistics.common.module.workflow;

import com.sap.ndb.planviz.model.chart.IStatisticsGroup;
import com.sap.ndb.planviz.statistics.common.StatisticsConstants;
import com.sap.ndb.planviz.statistics.common.listeners.skel.ScrollListener;

import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Layer;
import org.eclipse.draw2d.TreeSearch;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.ScrollBar;

public class WorkflowHeader extends FigureCanvas implements ScrollListener {
  private final Layer frame;

  public WorkflowHeader(final WorkflowComposite workflowComposite, Composite parent, int style) {
    super(parent, style);
    // The bars are hidden but are still used by scroll() to position the view.
    setHorizontalScrollBarVisibility(NEVER);
    setVerticalScrollBarVisibility(NEVER);
    frame = new Layer();
    frame.setSize(0, 26);
    setBackground(StatisticsConstants.colorScheme.getColor("white"));
    setBackground(StatisticsConstants.colorScheme.getColor("axis_background"));
    setContents(frame);
    addMouseListener(new MouseListener() {
      
      @Override
      public void mouseUp(MouseEvent e) {
        Point mousePoint = new Point(e.x, e.y);
        // The click point is made frame-relative before the search, so labels are found at their
        // current scroll offset.
        frame.translateToRelative(mousePoint);
        // getFigureAt accepts only WorkflowHeaderLabel, so the result is either such a label or
        // null.
        WorkflowHeaderLabel headerLabel =
            (WorkflowHeaderLabel) getFigureAt(mousePoint.x, mousePoint.y);
        // Clicks outside of any group label select nothing
        if (headerLabel != null) {
          workflowComposite.select(headerLabel.getGroup());
        }
      }
      
      @Override
      public void mouseDown(MouseEvent e) {
      }
      
      @Override
      public void mouseDoubleClick(MouseEvent e) {
      }
    });
  } 

  public IFigure getFigureAt(int x, int y) {
    IFigure figureUnderMouse = getContents().findFigureAt(x, y, new TreeSearch() {
      public boolean accept(IFigure figure) {
        if (figure instanceof WorkflowHeaderLabel) {
          return true;
        }
        return false;
      }

      // No subtree is pruned; the inner text and color block are not accepted, so a click on them
      // resolves to the enclosing WorkflowHeaderLabel.
      public boolean prune(IFigure figure) {
        return false;
      }
    });
    return figureUnderMouse;
  }

  /**
   * Labels are always cleared first, so with null data the header stays empty.
   */
  public void update(WorkflowData workflowData) {
    clear();
    if (workflowData == null) {
      return;
    }
    // 120 pixels per group plus one; for example, 5 groups give a frame 601 wide, with the height
    // kept at 26.
    int realWidth = workflowData.getGroups().length * 120;
    frame.setSize(realWidth + 1, frame.getSize().height);
    createGroupLabels(workflowData);
  }

  private void createGroupLabels(WorkflowData workflowData) {
    int idx = 0;
    for (IStatisticsGroup group : workflowData.getGroups()) {
      createHeaderLabel(group, idx, 120);
      idx++;
    }
  }

  private void createHeaderLabel(IStatisticsGroup group, int idx, int width) {
    WorkflowHeaderLabel headerLabel = new WorkflowHeaderLabel(group);
    headerLabel.setLocation(new Point(idx * width, 0));
    headerLabel.setSize(width, 26);
    add(headerLabel);
  }

  private void add(IFigure figure) {
    frame.add(figure);
  }

  private void clear() {
    frame.removeAll();
  }

  @Override
  public void scroll(ScrollEvent event) {
    // Events this header caused itself are ignored, so scrolling does not bounce back.
    if (event.isComeFromTheSameSource(this)) {
      return;
    }

    Event nextEvent = new Event();
    // The source is attached as event data, so listeners can tell where the scroll began.
    nextEvent.data = event.getSource();

    ScrollBar vb = getVerticalBar();
    // Moves opposite to the diff; for example, a selection of 300 with a diffX of 40 becomes 260.
    vb.setSelection(vb.getSelection() - event.getDiffY());
    vb.notifyListeners(SWT.Selection, nextEvent);
    
    ScrollBar hb = getHorizontalBar();
    hb.setSelection(hb.getSelection() - event.getDiffX());
    hb.notifyListeners(SWT.Selection, nextEvent);
  }
}
