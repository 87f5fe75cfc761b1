package com.sap.ndb.planviz.timeline.components.canvas;

import com.sap.ndb.planviz.common.action.SelectionProviderAdapter;
import com.sap.ndb.planviz.common.base.BaseActivator;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.listener.OperatorSelectionListener;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.operator.OperatorType;
import com.sap.ndb.planviz.swt.util.ColorScheme;
import com.sap.ndb.planviz.swt.util.ColorSchemeFactory;
import com.sap.ndb.planviz.timeline.components.AxisFigure;
import com.sap.ndb.planviz.timeline.components.FiguresData;
import com.sap.ndb.planviz.timeline.components.border.RightBorder;
import com.sap.ndb.planviz.timeline.components.frame.LeftPane;
import com.sap.ndb.planviz.timeline.components.listeners.LeftPaneListener;
import com.sap.ndb.planviz.timeline.controller.FigureCanvasController;
import com.sap.ndb.planviz.timeline.listener.skel.ScrollListener;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FreeformLayeredPane;
import org.eclipse.draw2d.FreeformViewport;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Layer;
import org.eclipse.draw2d.TreeSearch;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.ScrollBar;

/**
 * Left label pane of the timeline. Its vertical scrolling is kept in step with other canvases
 * through ScrollEvents.
 */
public class LeftFigureCanvas extends TimelineBaseFigureCanvas implements
      ScrollListener, OperatorSelectionListener {

   /**
    * Color scheme.
    */
   private final ColorScheme colorScheme = ColorSchemeFactory
         .getDefaultColorScheme();

   /**
    * Wrapper frame of this canvas, consists of layer pane only.
    */
   private Layer wrapperFrame;

   /**
    * Left figure.
    */
   private LeftPane leftPane;

   /**
    * Point to save coordinates during mouse dragging.
    */
   final Point origin = new Point(0, 0);

   /**
    * Point to save coordinates during mouse dragging.
    */
   final Point previous = new Point(0, 0);

   /**
    * Controller which controls figure canvas.
    */
   private final FigureCanvasController controller;

   private Color backgroundColor;

   /**
    * Constructor for creating a canvas and adjusting it according to the
    * specified style.
    * 
    * <p>
    * Init left figure canvas, add resize listener for canvas.<br>
    * </p>
    * 
    * @param controller
    *            controller which controls figure canvas
    * @param parent
    *            the parent canvas composite which contains this canvas
    * @param style
    *            the style of this canvas
    * @param backgroundColor
    *            background color of the left pane, or null for the default
    */
   public LeftFigureCanvas(final FigureCanvasController controller,
         Composite parent, int style, Color backgroundColor) {
      // backgroundColor must be assigned before createLayers() runs, because createLayers() reads
      // it.
      super(parent, style);

      this.backgroundColor = backgroundColor;

      this.controller = controller;

      final ScrollBar vb = getVerticalBar();
      final TimelineBaseFigureCanvas source = this;
      vb.addSelectionListener(new SelectionAdapter() {
         // Last known selection, the baseline for computing each scroll delta.
         int previous = 0;

         public void widgetSelected(SelectionEvent e) {
            // An event with doit false only moves the baseline, so a selection change can be
            // absorbed without notifying the other canvases.
            if (!e.doit) {
               previous = vb.getSelection();
               return;
            }

            // Delta is old minus new. Scrolling down from 30 to 40 gives -10, which scroll() on
            // the receiver turns back into +10.
            int diff = previous - vb.getSelection();
            // A non-null data field holds the canvas that started the scroll, set in scroll().
            // Forwarding it lets that canvas recognise its own scroll and stop, instead of the
            // scroll bouncing back and forth.
            if (e.data != null)
               notifyScrollListeners(new ScrollEvent(e.data, 0, diff));
            else
               notifyScrollListeners(new ScrollEvent(source, 0, diff));
            previous = vb.getSelection();
         }
      });

      setBackground(colorScheme.getColor("timeline_bg"));
      setViewport(new FreeformViewport());
      setContents(createLayers());

      // Both scrollbars stay hidden. Vertical position is driven by the selection listener and
      // scroll(), not by the user.
      setHorizontalScrollBarVisibility(NEVER);
      setVerticalScrollBarVisibility(NEVER);

      initCanvas();

   }

   public void layoutWrapperComposite() {
      controller.layoutWrapperComposite();
   }

   private void resize(int width, int height) {
      // Zero-sized client areas, for example before the first layout, are ignored so the pane's
      // minimum height is never set to 0.
      if (width == 0 || height == 0)
         return;
      leftPane.setMinHeight(height);
      leftPane.doUpdate();
   }

   /**
    * Handle canvas resize event if necessary.
    * 
    */
   private void initCanvas() {
      this.addControlListener(new ControlAdapter() {
         public void controlResized(ControlEvent e) {
            int width = LeftFigureCanvas.this.getClientArea().width;
            int height = LeftFigureCanvas.this.getClientArea().height;
            resize(width, height);
         }
      });
   }

   /**
    * Creates the layers of this canvas.
    * 
    * @return the contents for this canvas
    */
   private Figure createLayers() {
      wrapperFrame = new FreeformLayeredPane();
      wrapperFrame.setOpaque(false);

      leftPane = new LeftPane();

      // add mouse and motion listener
      LeftPaneListener leftPaneListener = new LeftPaneListener(leftPane, this);
      leftPane.addMouseListener(leftPaneListener);
      leftPane.addMouseMotionListener(leftPaneListener);

      leftPane.setOpaque(true);
      leftPane
            .setBackgroundColor(backgroundColor == null ? colorScheme
                  .getColor("label_bg") : backgroundColor);
      leftPane.setBorder(new RightBorder(colorScheme
            .getColor("label_right_border")));
      // Initial width is 100 pixels and the current height is kept; resizeLeft() changes the width
      // later.
      leftPane.setSize(100, leftPane.getSize().height);
      wrapperFrame.add(leftPane);
      return wrapperFrame;
   }

   /**
    * Update left figures. A left figure consists of name label, icon, border
    * etc.
    * 
    * @param activePlan
    *            Plan Visualizer model
    * @param figuresData
    *            figures data for the left pane
    */
   public void update(ActivePlan activePlan, FiguresData figuresData) {
      // With no plan, the pane is emptied and repainted blank.
      if (activePlan == null) {
         leftPane.setActivePlan(null);
         leftPane.setFiguresData(null);
         leftPane.doUpdate();
         return;
      }
      IPreferenceStore store = BaseActivator.getDefault().getPreferenceStore();
      boolean isHideCompilation = store
      				.getBoolean("timeline_hide_compilation_time");
      
      // Compilation time counts toward the duration unless the preference hides it.
      long totalDuration = activePlan.getTotalDuration(!isHideCompilation);
      // A non-positive duration returns before clear(), so the previously shown figures stay in
      // place.
      if (totalDuration <= 0)
         return;

      clear();

      // Create left pane
      leftPane.setActivePlan(activePlan);
      leftPane.setFiguresData(figuresData);

      leftPane.doUpdate();
   }

   /**
    * Move view to selected figure and centralize it
    */
   public void moveToSelectedOperator() {
      // Validating first makes figure positions current before scrolling to the operator.
      getViewport().validate();

      IOperator selectedOperator = getActivePlan().getSelectedOperator();

      if (selectedOperator != null)
         leftPane.moveToOperator(selectedOperator, getVerticalBar());
   }

   public IFigure getFigureAt(int x, int y) {
      // AxisFigure instances are never hit, and prune() also skips their children.
      IFigure figureUnderMouse = getContents().findFigureAt(x, y,
            new TreeSearch() {

               @Override
               public boolean accept(IFigure figure) {

                  if (figure instanceof AxisFigure) {
                     return false;
                  } else {
                     return true;
                  }
               }

               @Override
               public boolean prune(IFigure figure) {
                  if (figure instanceof AxisFigure) {
                     return true;
                  } else {
                     return false;
                  }
               }

            });
      return figureUnderMouse;
   }

   public void clear() {
      leftPane.removeAll();

   }

   public void operatorSelectionChanged(Object invoker, IOperator operator) {

      // Selections made by this canvas, and any selection while the pane is empty, are ignored.
      if (invoker != this && !leftPane.isEmpty()) {

         // Performance-trace operators are always scrolled to. Other operators are scrolled to
         // only when they are not logical. A null or logical operator removes the selected figure.
         if (operator != null && operator.getOperatorSource().getType() == OperatorType.PERFORMANCE_TRACE) {
            leftPane.moveToOperator(operator, getVerticalBar());
         } else if (operator != null && !operator.isLogicalOperator()) {
            leftPane.moveToOperator(operator, getVerticalBar());
         } else {
            leftPane.deleteSelectedFigure();
         }
      } else {
         return;
      }
   }

   public void changeSelection(IOperator operator) {
      leftPane.changeSelection(operator);
   }

   /**
    * Listen the selection change even and notify it to parents.
    * 
    * @param selectionProviderAdapter
    *           selection provider adapter
    */
   public void setSelectionProviderAdapter(
         SelectionProviderAdapter selectionProviderAdapter) {
      getActivePlan().addOperatorSelectionListener(selectionProviderAdapter);
   }

   /**
    * Get left pane figure.
    * 
    * @return left pane figure
    */
   public IFigure getRootLayer() {
      return leftPane;
   }

   /*
    * @see
    * com.sap.ndb.planviz.timeline.listener.skel.ScrollListener#scroll(com.sap
    * .ndb.planviz.timeline.listener.skel.ScrollListener.ScrollEvent)
    */
   public void scroll(ScrollEvent event) {
      // A scroll that started here has already been applied.
      if (event.isComeFromTheSameSource(this))
         return;

      ScrollBar vb = getVerticalBar();
      // diffY is subtracted. A source that scrolled from 30 to 40 sends -10, so this bar also
      // moves down by 10.
      vb.setSelection(vb.getSelection() - event.getDiffY());

      Event nextEvent = new Event();
      // The original source is passed on, so the selection listener forwards that source rather
      // than this canvas.
      nextEvent.data = event.getSource();
      vb.notifyListeners(SWT.Selection, nextEvent);
   }

   public void resizeLeft(int left) {
      leftPane.setSize(left, leftPane.getSize().height);
   }

   public void drawGuideLine(int x) {
      controller.drawGuideLineForResize(x);
   }

   public FigureCanvasController getController() {
      return controller;
   }

}
