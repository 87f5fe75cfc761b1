/*
 * Shows the time-axis header of a timeline as a draw2d canvas: a TopFrame strip inside a freeform
 * layered pane, with both scrollbars hidden. update(ActivePlan) reads the hide-compilation
 * preference, passes the total duration to the frame, picks the start time, and adds or removes 13
 * pixels of height when switching between trace and non-trace plans before calling resize. resize
 * is also driven by control-resize events: it first resizes a synced canvas and copies that
 * canvas's tick scale, then fits or redraws its own frame. The x of the last mouse-down feeds
 * context-menu actions that turn that position into a start or end filter time for trace plans.
 * Zoom and scroll events move the frame's zoom level and the horizontal scrollbar.
 */
package com.sap.ndb.planviz.timeline.components.canvas;

import com.sap.ndb.planviz.common.action.SelectionProviderAdapter;
import com.sap.ndb.planviz.common.base.BaseActivator;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.TraceActivePlan;
import com.sap.ndb.planviz.swt.util.ColorScheme;
import com.sap.ndb.planviz.swt.util.ColorSchemeFactory;
import com.sap.ndb.planviz.timeline.base.TimelinePreference;
import com.sap.ndb.planviz.timeline.components.AxisFigure;
import com.sap.ndb.planviz.timeline.components.frame.TopFrame;
import com.sap.ndb.planviz.timeline.controller.FigureCanvasController;
import com.sap.ndb.planviz.timeline.i18n.Messages;
import com.sap.ndb.planviz.timeline.listener.skel.ScrollListener;
import com.sap.ndb.planviz.timeline.listener.skel.ZoomInOutListener;
import com.sap.ndb.planviz.util.TimeUtil;

import java.sql.Timestamp;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FreeformLayeredPane;
import org.eclipse.draw2d.FreeformViewport;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Layer;
import org.eclipse.draw2d.TreeSearch;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.ScrollBar;

public class TopFigureCanvas extends TimelineBaseFigureCanvas implements ZoomInOutListener, ScrollListener {

	/**
	 * Root layer handed to setContents; it holds only topFrame.
	 */
	private Layer wrapperFrame;
	private TopFrame topFrame;
	/**
	 * Base time handed to topFrame at the end of every resize; it is epoch 0 for trace plans.
	 */
	private Timestamp startExecutionTime;
	/**
	 * Another top canvas whose tick scale this one adopts during resize; null means no syncing.
	 */
	private TopFigureCanvas syncedTimeline;
	private ActivePlan activePlan;
	/**
	 * Canvas x of the last mouse-down, later read by getTimestamp when a menu action runs.
	 */
	private int selectedX;
	private Color backgroundColor;
	/**
	 * Tracks whether the 13 extra pixels are applied, so add and subtract stay paired and the
	 * height does not drift over repeated updates.
	 */
	private boolean isHeightIncreased;
	private FigureCanvasController controller;
	private final ColorScheme colorScheme = ColorSchemeFactory.getDefaultColorScheme();

	public TopFigureCanvas(final Composite parent, final int style, Color backgroundColor, FigureCanvasController controller) {
		super(parent, style);
		this.backgroundColor = backgroundColor;
		this.controller = controller;
		// A null colour falls back to the scheme's timeline colour for the canvas, but
		// createLayers still passes the raw field, possibly null, to TopFrame.
		setBackground(backgroundColor == null ? colorScheme.getColor("timeline_bg") : backgroundColor);
		setViewport(new FreeformViewport());
		setContents(createLayers());
		setHorizontalScrollBarVisibility(NEVER);
		setVerticalScrollBarVisibility(NEVER);
		initCanvas();

	}

	/**
	 * Zero sizes and a frame that is not yet initialized are ignored, so early resize events do
	 * nothing.
	 */
	private void resize(int width, int height) {
		if (width == 0 || height == 0) {
			return;
		}

		if (!topFrame.isInitialized()) {
			return;
		}

		if (syncedTimeline != null) {

			// The synced canvas is fitted to its own width with fit-to-page off, and its
			// pixel-per-tick and time-per-tick are then copied here, so both headers share one
			// scale.
			syncedTimeline.topFrame.setFitToPage(false);
			syncedTimeline.resize(width, height);
			syncedTimeline.topFrame.fitToWidth();

			topFrame.update(syncedTimeline.topFrame.getPixelPerTick(), syncedTimeline.topFrame.getTimePerTick(), false);

		}

		// For example, a client width of 800 gives a minimum frame width of 785.
		topFrame.setMinSize(width - 15, 0);

		// A tick scale that is already set is kept and only redrawn, unless fit-to-page is on;
		// otherwise the scale is recomputed to fill the width.
		if (topFrame.isTickSet() && !topFrame.isFitToPage()) {
			topFrame.redraw();
		} else {
			topFrame.fitToWidth();
		}

		topFrame.setStartTime(startExecutionTime);
	}

	public void clear() {}

	private void initCanvas() {

		addControlListener(new ControlAdapter() {
			@Override
			public void controlResized(ControlEvent e) {
				int width = getClientArea().width;
				int height = getClientArea().height;

				resize(width, height);
			}
		});

		addListener(SWT.MouseDown, new Listener() {
			@Override
			public void handleEvent(Event event) {
				selectedX = event.x;
			}
		});

		createContextMenu();
	}

	private void createContextMenu() {

		// prevent from overriding original context menu of the timeline
		// view
		if (getMenu() != null) {
			return;
		}

		MenuManager menuManager = new MenuManager("\\#Timeline Menu"); //$NON-NLS-1$

		// Entries are rebuilt on each show, so they reflect the plan that is current when the menu
		// opens.
		menuManager.setRemoveAllWhenShown(true);

		menuManager.addMenuListener(new IMenuListener() {

			@Override
			public void menuAboutToShow(IMenuManager manager) {
				// Filter entries appear only for a trace plan with no model and a known timeline
				// start; in every other case the menu is empty.
				if ((activePlan instanceof TraceActivePlan && activePlan.getModel() == null && ((TraceActivePlan) activePlan).getTimelineStartTime() != null)) {
					manager.add(new Action(Messages.SET_START_TIME_FILTER_XMIT) {
						@Override
						public void run() {
							((TraceActivePlan) activePlan).timelineStartTimeChanged(getTimestamp());
						}
					});

					manager.add(new Action(Messages.SET_END_TIME_FILTER_XMIT) {
						@Override
						public void run() {
							((TraceActivePlan) activePlan).timelineEndTimeChanged(getTimestamp());
						}
					});
				}

			}
		});

		Menu contextMenu = menuManager.createContextMenu(this);
		this.setMenu(contextMenu);
	}

	/**
	 * Adds the elapsed time at selectedX to the timeline start in microseconds and truncates the
	 * sum, e.g. a start of 1,000,000 plus 2,500.7 gives 1,002,500.
	 */
	private Timestamp getTimestamp() {
		double elapsedTime = topFrame.getElapsedTime(selectedX);
		double microTime = TimeUtil.getMicroTime(((TraceActivePlan) activePlan).getTimelineStartTime());

		return TimeUtil.getTimestamp(((long) (microTime + elapsedTime)), true);
	}

	private Figure createLayers() {

		wrapperFrame = new FreeformLayeredPane();
		wrapperFrame.setOpaque(false);

		topFrame = new TopFrame(backgroundColor);

		// Fixes the strip height at 18 pixels and keeps the current width.
		topFrame.setSize(topFrame.getSize().width, 18);

		wrapperFrame.add(topFrame);

		return wrapperFrame;
	}

	/**
	 * A null plan zeroes the duration; a non-positive duration returns before anything else is
	 * set, so the frame keeps its previous plan and scale.
	 */
	public void update(ActivePlan activePlan) {

		this.activePlan = activePlan;

		if (activePlan == null) {
			topFrame.setTotalDuration(0);
			return;
		}

		IPreferenceStore store = BaseActivator.getDefault().getPreferenceStore();
		// This one preference decides both whether compile time counts in the duration and whether
		// the start is the compile or the execution begin.
		boolean isHideCompilation = store.getBoolean("timeline_hide_compilation_time");

		long totalDuration = activePlan.getTotalDuration(!isHideCompilation);
		if (totalDuration <= 0) {
			return;
		}

		topFrame.setActivePlan(activePlan);
		topFrame.setTotalDuration(totalDuration);

		int width = getClientArea().width;
		int height = getClientArea().height;

		boolean isResized = false;

		if (activePlan instanceof TraceActivePlan) {

			startExecutionTime = new Timestamp(0);

			if (!isHeightIncreased) {
				isHeightIncreased = true;
				isResized = true;
				// The first trace plan passes, for example, height 18 as 31; a later non-trace
				// plan subtracts the 13 again.
				height += 13;
			}
		} else {

			PlanModel model = activePlan.getModel();

			if (isHideCompilation) {
				startExecutionTime = model.getSource().getBeginExecutionTime();
			} else {
				startExecutionTime = model.getSource().getBeginCompileTime();
			}

			if (isHeightIncreased) {
				isHeightIncreased = false;
				isResized = true;
				height -= 13;
			}
		}

		resize(width, height);

		// The adjusted height reaches only resize; the real canvas height changes when the
		// controller re-lays out the wrapper.
		if (isResized) {
			// The top canvas height was changed, update wrapper composite
			controller.layoutWrapperComposite();
		}
	}

	/**
	 * AxisFigure instances are both pruned and rejected, so neither they nor their children are
	 * returned; the result is the topmost other figure, or null.
	 */
	public IFigure getFigureAt(int x, int y) {
		IFigure figureUnderMouse = getContents().findFigureAt(x, y, new TreeSearch() {

			@Override
			public boolean accept(IFigure figure) {
				if (figure instanceof AxisFigure) {
					return false;
				}

				return true;
			}

			@Override
			public boolean prune(IFigure figure) {
				if (figure instanceof AxisFigure) {
					return true;
				}

				return false;
			}

		});
		return figureUnderMouse;
	}

	public Figure getWrapperLayer() {
		return wrapperFrame;
	}

	public void setSelectionProviderAdapter(SelectionProviderAdapter selectionProviderAdapter) {
		getActivePlan().addOperatorSelectionListener(selectionProviderAdapter);
	}

	public void drawTickGuideLabelAndLine(int x, int y) {
		return;
	}

	@Override
	public void zoom(ZoomEvent event) {

		int pointPosition = event.getX();

		// Events at x ≤ 0 are ignored; the zoom calls below stop at the frame's limits, and
		// validate re-lays out the viewport after a change.
		if (pointPosition <= 0) {
			return;
		}

		if (event.isZoomIn()) {
			if (topFrame.isZoomInable() == false) {
				return;
			}

			topFrame.zoomIn();
			getViewport().validate();
		} else {
			if (topFrame.isZoomOutable() == false) {
				return;
			}

			topFrame.zoomOut();
			getViewport().validate();
		}

	}

	@Override
	public void scroll(ScrollEvent event) {
		final ScrollBar bar = getHorizontalBar();

		// Moves against the drag, e.g. selection 100 with diffX 20 becomes 80; setSelection sends
		// no event, so the Selection notification is fired by hand to scroll the contents.
		bar.setSelection(bar.getSelection() - event.getDiffX());

		bar.notifyListeners(SWT.Selection, null);
	}

	public void update(TimelinePreference preference) {
		// Applies the preference's scale and fit mode, then redraws at once rather than waiting
		// for a resize.
		topFrame.update(preference.getPixelPerTick(), preference.getTimePerTick(), preference.isFitToPage());
		topFrame.redraw();
	}

	public void setSyncedTimeline(TopFigureCanvas top) {
		syncedTimeline = top;
	}

	/**
	 * Returns the header frame itself, not the wrapper layer.
	 */
	public TopFrame getRootLayer() {
		return topFrame;
	}

}
