/*
 * Abstract draw2d canvas for the plot: a freeform layered root layer, a LegendArea and a mouse
 * listener on the root figure. resize stores the size from the update info and runs updateDefault.
 * updateDefault either draws grid lines and refreshes the legend, or shows a centred not-available
 * message once until real data arrives. The hidden scroll bars still drive scrolling: their
 * selection listeners compute the change in position, refit the legend and pass a ScrollEvent to
 * every registered ScrollListener, such as AxisArea. selectableMap links drawn figures to
 * operators for getSelectable and is cleared together with the layer.
 */
package com.sap.ndb.planviz.statistics.common.components;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sap.ndb.planviz.model.chart.IOperatorSelectable;
import com.sap.ndb.planviz.model.chart.IStatisticsData;
import com.sap.ndb.planviz.statistics.common.StatisticsConstants;
import com.sap.ndb.planviz.statistics.common.StatisticsConstants.Type;
import com.sap.ndb.planviz.statistics.common.base.AxisPosition;
import com.sap.ndb.planviz.statistics.common.base.UpdateInformation;
import com.sap.ndb.planviz.statistics.common.i18n.Messages;
import com.sap.ndb.planviz.statistics.common.interfaces.Scrollable;
import com.sap.ndb.planviz.statistics.common.listeners.StatisticsAreaMouseListener;
import com.sap.ndb.planviz.statistics.common.listeners.skel.ScrollListener;

import java.util.Map;
import java.util.Observer;
import java.util.Set;

import org.eclipse.draw2d.Border;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.FreeformLayeredPane;
import org.eclipse.draw2d.FreeformViewport;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.Layer;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.Polyline;
import org.eclipse.draw2d.TreeSearch;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ScrollBar;

/**
 * IStatisticsMainArea is the main area of statistics view.
 */
public abstract class IStatisticsMainArea extends FigureCanvas implements Observer, Scrollable {
	// Root layer.
	private final Layer frame;

	// Main area's size.
	private int width;
	/**
	 * Width and height are copied from the update info in resize and stay 0 until then, which
	 * makes updateDefault draw nothing.
	 */
	private int height;

	// Whether the default content is currently shown.
	boolean isShowDefault;

	// Legend area.
	private final LegendArea legendArea;
	/**
	 * The user's choice; setEnableLegendAreaTemporarily can hide the legend without changing it,
	 * and resetEnableLegendArea applies it again.
	 */
	private boolean useLegend = true;
	// Tooltip's border.
	private final Border tooltipBorder = new MarginBorder(1, 3, 1, 3);

	// Set of scroll listeners.
	private final Set<ScrollListener> scrollListeners = Sets.newHashSet();
	// Map from figure to operator.
	protected final Map<IFigure, IOperatorSelectable> selectableMap = Maps.newHashMap();

	// StatisticsView component.
	private final IStatisticsComposite statisticsComposite;

	public IStatisticsMainArea(final IStatisticsComposite statisticsComposite, final Composite parent, final int style) {
		super(parent, style);
		this.statisticsComposite = statisticsComposite;

		// Hide the native scroll bars.
		setHorizontalScrollBarVisibility(NEVER);
		setVerticalScrollBarVisibility(NEVER);

		// Initialize root layer.
		setViewport(new FreeformViewport());
		frame = new FreeformLayeredPane();
		setBackground(StatisticsConstants.colorScheme.getColor("white"));
		setContents(frame);

		// Initialize legend area.
		legendArea = new LegendArea(statisticsComposite, this, SWT.V_SCROLL);
		legendArea.setVisible(useLegend);

		// Installs the listeners that turn bar movement into ScrollEvents; the bars still work
		// while hidden.
		setScrollBar();

		// Bind a mouse listener.
		final StatisticsAreaMouseListener mouseListener = new StatisticsAreaMouseListener(this, statisticsComposite);
		// Attached to the root figure, so presses and moves anywhere on the canvas reach the
		// listener.
		getLightweightSystem().getRootFigure().addMouseListener(mouseListener);
		getLightweightSystem().getRootFigure().addMouseMotionListener(mouseListener);
	}

	/**
	 * Updates statistics area if needed, returns false when drawing default
	 * information.
	 * 
	 * @param statisticsData
	 * @param updateInfo
	 * @return
	 */
	protected boolean updateDefault(final IStatisticsData statisticsData, final UpdateInformation updateInfo) {
		// A zero width or height, as before the first resize, returns false and leaves the current
		// content as it is.
		if (getWidth() == 0 || getHeight() == 0) {
			// Too small to do anything.
			return false;
		}

		// Draw specific data.
		if (statisticsData != null && updateInfo != null && !updateInfo.isEmpty()) {
			// The layer and selectable map are cleared before the grid, so a caller that gets true
			// starts from a layer holding only grid lines.
			clear();
			isShowDefault = false;
			drawGrid(updateInfo);
			legendArea.update(statisticsData);
			legendArea.fitToTheView(getWidth(), getHeight());
			resetEnableLegendArea();
			return true;
		}

		// Draw default content.
		if (!isShowDefault) {
			// The isShowDefault flag makes the message draw once; later empty updates return false
			// without redrawing, and the legend is hidden without touching useLegend.
			legendArea.update(null);
			showDefault();
			isShowDefault = true;
			setEnableLegendAreaTemporarily(false);
		}

		return false;
	}

	/**
	 * Draws grid for the statistics context.
	 * 
	 * @param updateInfo
	 */
	private void drawGrid(final UpdateInformation updateInfo) {
		final int realWidth = updateInfo.getRealArea().width;
		// E.g. a real height of 300 makes the vertical lines run from y 0 to y 299.
		final int realHeight = updateInfo.getRealArea().height - 1;// lower由边框占用
		final int realWorkWidth = updateInfo.getRealWorkArea().width;
		final int realWorkHeight = updateInfo.getRealWorkArea().height;

		// Draw vertical line.
		if (updateInfo.getXAxisInfo() != null) {
			// Each X position becomes a vertical line at its pixel, starting at the top.
			for (final AxisPosition pos : updateInfo.getXAxisInfo().getPositionArray(realWorkWidth)) {
				frame.add(createGrid(pos.getPixel(), 0, 0, realHeight));
			}
		}

		// Draw horizontal line.
		if (updateInfo.getYAxisInfo() != null) {
			for (final AxisPosition pos : updateInfo.getYAxisInfo().getPositionArray(realWorkHeight)) {
				// Both vertical axis types draw the same full-width line; any other type draws
				// none.
				if (updateInfo.getYAxisInfo().getType() == Type.Y) {
					frame.add(createGrid(0, pos.getPixel(), realWidth, 0));
				} else if (updateInfo.getYAxisInfo().getType() == Type.INVERTED_Y) {
					frame.add(createGrid(0, pos.getPixel(), realWidth, 0));
				}
			}
		}
	}

	/**
	 * Creates grid for statistics context.
	 * 
	 * @param x
	 * @param y
	 * @param w
	 * @param h
	 * @return
	 */
	private IFigure createGrid(final int x, final int y, final int w, final int h) {
		final Polyline grid = new GridPolyline() {
			@Override
			protected void outlineShape(org.eclipse.draw2d.Graphics graphics) {
				// Draw2d 3.2 figures have no line cap or alpha: both are set on the Graphics.
				graphics.setLineCap(SWT.CAP_FLAT);
				// Make the grid semi-transparent.
				graphics.setAlpha(75);
				super.outlineShape(graphics);
			}
		};
		// The GridPolyline type marks these lines, so getFigureAt skips them.
		grid.setOpaque(true);
		grid.setForegroundColor(StatisticsConstants.colorScheme.getColor("plotarea_grid"));
		// Two points form a line from (x, y) offset by w and h; one of them is always 0 here, so
		// the line is horizontal or vertical.
		grid.setPoints(new PointList(new int[] { x, y, x + w, y + h }));
		return grid;
	}

	/**
	 * Sets proper listeners for scroll bar
	 */
	private void setScrollBar() {
		final ScrollBar vb = getVerticalBar();
		final ScrollBar hb = getHorizontalBar();
		final FigureCanvas source = this;

		vb.addSelectionListener(new SelectionAdapter() {
			// previous holds the last seen selection, so diff is old minus new; scrolling down
			// from 0 to 30 gives -30.
			int previous = 0;

			public void widgetSelected(final SelectionEvent e) {
				// A cancelled event only records the current position
				if (!e.doit) {
					previous = vb.getSelection();
					return;
				}
				legendArea.fitToTheView(getWidth(), getHeight());
				resetEnableLegendArea();
				final int diff = previous - vb.getSelection();
				// When data carries a source, that source is reported instead of this canvas, so
				// the component that started the scroll can recognise it and skip it.
				if (e.data != null) {
					notifyScrollListeners(new ScrollListener.ScrollEvent(e.data, 0, diff));
				} else {
					notifyScrollListeners(new ScrollListener.ScrollEvent(source, 0, diff));
				}
				previous = vb.getSelection();
			}
		});
		hb.addSelectionListener(new SelectionAdapter() {
			int previous = 0;

			public void widgetSelected(final SelectionEvent e) {
				// Unlike the vertical listener, this one ignores doit and data and always reports
				// this canvas as the source.
				legendArea.fitToTheView(getWidth(), getHeight());
				resetEnableLegendArea();
				final int diff = previous - hb.getSelection();
				notifyScrollListeners(new ScrollListener.ScrollEvent(source, diff, 0));
				previous = hb.getSelection();
			}
		});
	}

	/**
	 * Draws default information.
	 */
	private void showDefault() {
		final Label label = new Label(Messages.VIEW_IS_NOT_AVAILABLE_YMSG);

		// Update layer.
		frame.removeAll();
		frame.add(label);

		final Dimension size = label.getPreferredSize();
		// The message is centred within the stored width and height, not the widget's current
		// size.
		label.setLocation(new Point((getWidth() - size.width) / 2, (getHeight() - size.height) / 2));
		label.setSize(size);
	}

	public void clear() {
		// Figures and their operator links are dropped together.
		frame.removeAll();
		selectableMap.clear();
	}

	public boolean isUseLegend() {
		return this.useLegend;
	}

	public void toggleUseLegend() {
		this.useLegend = !this.useLegend;

		// With an empty legend only the flag changes; the new choice shows on the next
		// resetEnableLegendArea.
		if (legendArea.isEmpty()) {
			return;
		}
		legendArea.setVisible(useLegend);
	}

	public LegendArea getLegendArea() {
		return legendArea;
	}

	public void resetEnableLegendArea() {
		legendArea.setVisible(useLegend);
	}

	public void setEnableLegendAreaTemporarily(final boolean enable) {
		// Changes visibility without touching useLegend, so resetEnableLegendArea can bring back
		// the user's choice.
		legendArea.setVisible(enable);
	}

	public Layer getRootLayer() {
		return frame;
	}

	/*
	 * Implemented Scrollable.
	 */
	@Override
	public void addScrollListener(final ScrollListener listener) {
		scrollListeners.add(listener);
	}

	@Override
	public void removeScrollListener(final ScrollListener listener) {
		scrollListeners.remove(listener);
	}

	@Override
	public void notifyScrollListeners(final ScrollListener.ScrollEvent event) {
		for (final ScrollListener listener : scrollListeners) {
			listener.scroll(event);
		}
	}

	@Override
	public void scrollSmoothTo(final int x, final int y) {
		super.scrollSmoothTo(x, y);
		// Notifying both bars afterwards sends ScrollEvents for a programmatic move as well, since
		// setting the position does not fire SWT selection events by itself.
		getVerticalBar().notifyListeners(SWT.Selection, null);
		getHorizontalBar().notifyListeners(SWT.Selection, null);
	}

	@Override
	public void scrollTo(final int x, final int y) {
		// The legend is hidden during the jump, and its visibility is restored after the listeners
		// have run.
		setEnableLegendAreaTemporarily(false);
		super.scrollTo(x, y);
		getVerticalBar().notifyListeners(SWT.Selection, null);
		getHorizontalBar().notifyListeners(SWT.Selection, null);
		resetEnableLegendArea();
	}

	public void add(final IFigure figure) {
		frame.add(figure);
	}

	public boolean resize(final IStatisticsData statisticsData, final UpdateInformation updateInfo) {
		// updateInfo must not be null here, although updateDefault accepts null; the size is
		// stored before updateDefault reads it.
		this.width = updateInfo.getSize().width;
		this.height = updateInfo.getSize().height;
		return updateDefault(statisticsData, updateInfo);
	}

	public IFigure getFigureAt(final int x, final int y) {
		// Searches the whole tree without pruning and skips grid lines, so a line drawn over a
		// figure does not hide it.
		final IFigure figureUnderMouse = this.getContents().findFigureAt(x, y, new TreeSearch() {
			@Override
			public boolean accept(final IFigure figure) {
				if (figure instanceof GridPolyline) {
					return false;
				}
				return true;
			}

			@Override
			public boolean prune(final IFigure figure) {
				return false;
			}
		});
		return figureUnderMouse;
	}

	public Border getTooltipBorder() {
		return this.tooltipBorder;
	}

	public int getWidth() {
		return this.width;
	}

	public int getHeight() {
		return this.height;
	}

	public IOperatorSelectable getSelectable(final IFigure figure) {
		// Returns null for a figure with no operator link, including every figure after clear.
		return selectableMap.get(figure);
	}

	public IStatisticsComposite getStatisticsComposite() {
		return this.statisticsComposite;
	}
}
