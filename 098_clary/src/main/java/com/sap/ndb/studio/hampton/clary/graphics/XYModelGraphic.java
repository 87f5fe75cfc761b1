package com.sap.ndb.studio.hampton.clary.graphics;

import com.sap.ndb.studio.hampton.clary.aggregators.XYModelAggregator;
import com.sap.ndb.studio.hampton.clary.aggregators.XYModelCollectionAggregator;
import com.sap.ndb.studio.hampton.clary.common.datastructures.Point;
import com.sap.ndb.studio.hampton.clary.common.events.DataChangedEvent;
import com.sap.ndb.studio.hampton.clary.common.utils.Range;
import com.sap.ndb.studio.hampton.clary.common.utils.SNValue;
import com.sap.ndb.studio.hampton.clary.common.utils.UnitizedValue;
import com.sap.ndb.studio.hampton.clary.graphics.utils.GraphicsHelper;
import com.sap.ndb.studio.hampton.clary.graphics.utils.Margin;
import com.sap.ndb.studio.hampton.clary.graphics.utils.Viewport;
import com.sap.ndb.studio.hampton.clary.interfaces.XYModelCollectionInterface;
import com.sap.ndb.studio.hampton.clary.interfaces.XYModelInterface;
import com.sap.ndb.studio.hampton.clary.renderers.XYChartRenderer;
import com.sap.ndb.studio.hampton.clary.settings.XYChartSettings;

import java.text.NumberFormat;
import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.widgets.Composite;

/**
 * A specialized version of the ModelGraphic class for the displaying of
 * XY Models. Overrides many functions used for the
 * specifics of this kind of graph
 */
public class XYModelGraphic extends
		ModelGraphic<XYChartSettings, XYChartRenderer, XYModelInterface, XYModelCollectionInterface, XYModelAggregator, XYModelCollectionAggregator> {

	/** The viewport of this graph. */
	protected Viewport viewport;

	/** The margin of the drawing area. */
	protected Margin margin;

	/** The axis flags. */
	protected static final int XAXIS = 0, YAXIS = 1;

	/** The ideal step count for a nice xAxis. */
	private static final int xStep = 6;
	/** The ideal step count for a nice yAxis. */
	private static final int yStep = 12;

	/**
	 * Constructor of the Class.
	 * 
	 * @param parent
	 *            The parenting SWT-Composite
	 * @param style
	 *            The graphic's Composite's style
	 * @param collection
	 *            The collection of models to display
	 */
	public XYModelGraphic(Composite parent, int style, XYModelCollectionInterface collection) {
		super(parent, style, collection, XYModelInterface.class, XYModelCollectionInterface.class,
				XYChartRenderer.class, XYModelCollectionAggregator.class);

		// Settings must be set before resetViewportModificators, which reads them.
		settings = new XYChartSettings();

		// The viewport must exist before any draw, onKeyPressed or isViewportChangingThroughReset,
		// since all of them dereference it.
		resetViewportModificators();
	}

	private void drawModels() {
		for (XYModelInterface m : collection) {
			if (m.isVisible()) {
				// Models with line style SWT.NONE are drawn as points, and all others as lines.
				if (m.getLineStyle() == SWT.NONE) {
					renderer.drawMultiPoints(m.getPoints(), m.getColor(), settings.getPointStyle(),
							settings.getPointRadius(), viewport);
				} else {
					renderer.drawMultiLine(m.getPoints(), m.getColor(), m.getLineStyle(),
							settings.getInterpolation(), viewport);
				}
			}
		}
	}

	@Override
	public void dataChanged(DataChangedEvent e) {

		// Only codes 1 and 2 reset the viewport; any other code just repaints.
		if (e.getCode() == 1 || e.getCode() == 2) {
			this.resetViewportModificators();
			this.draw();
		}
		redraw();
	}

	private void drawAxes(double xMarks[], double yMarks[]) {
		renderer.drawAxes(settings.getAxisType(), settings.getAxisPosition(), viewport);
		doXAxisLabelling(xMarks);
		doYAxisLabelling(yMarks);

	}

	private double getXStepWidth() {
		return getNiceStepWidth(viewport.getXRange(), xStep);
	}

	private double getYStepWidth() {
		return getNiceStepWidth(viewport.getYRange(), yStep);
	}

	private void doXAxisLabelling(double[] xMarks) {
		UnitizedValue unitValue = null;
		NumberFormat numberFormat = settings.getNumberFormat();
		for (int i = 0; i < xMarks.length; i++) {
			unitValue = getLabelReadyUnitizedValue(xMarks[i], XAXIS);
			if (settings.isDrawProminentXUnit()) {
				renderer.drawXAxisLabel(numberFormat.format(xMarks[i]), xMarks[i], GraphicsHelper.COLOR_BLACK,
						GraphicsHelper.DEFAULT_FONT, settings.getAxisPosition(), viewport);
			} else {
				renderer.drawXAxisLabel(unitValue.toString(numberFormat), xMarks[i], GraphicsHelper.COLOR_BLACK,
						GraphicsHelper.DEFAULT_FONT, settings.getAxisPosition(), viewport);
			}
			// Tick setting 1 enables x ticks, 2 enables y ticks and 3 enables both.
			if (settings.getAxisTickEnabled() == 3 || settings.getAxisTickEnabled() == 1) {
				if (i != 0 && i != xMarks.length - 1) { // don't draw ticks at the end of a axis
					renderer.drawXAxisTick(xMarks[i], settings.getAxisTickWidth(), settings.getAxisTickHeight(),
							settings.getAxisPosition(), viewport);
				}
			}
		}
		// In prominent mode the labels are bare numbers, and the unit is drawn once with the
		// prefix of the last mark's value. unitValue is null only when there are no marks.
		if (settings.isDrawProminentXUnit() && unitValue != null) {
			renderer.drawXAxisUnit(String.valueOf(unitValue.getPrefix().getSymbol()) + unitValue.unit.symbol,
					GraphicsHelper.COLOR_BLACK, GraphicsHelper.DEFAULT_FONT_BOLD, settings.getAxisPosition(), viewport);
		}
	}

	private void doYAxisLabelling(double[] yMarks) {
		for (int i = 0; i < yMarks.length; i++) {
			String label = getLabelText(yMarks[i], YAXIS);
			renderer.drawYAxisLabel(label, yMarks[i],
					GraphicsHelper.COLOR_BLACK, GraphicsHelper.DEFAULT_FONT, settings.getAxisPosition(), viewport);
			if (settings.getAxisTickEnabled() == 3 || settings.getAxisTickEnabled() == 2) {
				if (i != 0 && i < yMarks.length - 1) { // don't draw ticks at the end of a axis
					renderer.drawYAxisTick(yMarks[i], settings.getAxisTickWidth(), settings.getAxisTickHeight(),
							settings.getAxisPosition(), viewport);
				}
			}
		}
	}

	private UnitizedValue getLabelReadyUnitizedValue(double number, int whichAxis) {
		Range<Double> range;
		int precision;
		int mode;
		UnitizedValue v;
		UnitizedValue temp;
		if (whichAxis == XAXIS) {
			// The prefix for modes 3 and 4 comes from the aggregator's current data range, not
			// from the viewport.
			range = modelCollectionAggregator.getCurrentXRange();
			precision = settings.getxAxisLabelPrecision();
			mode = settings.getxAxisPrefixingMode();
			v = new UnitizedValue(number, settings.getxUnit(), settings.getxPrefix());
		} else {
			range = modelCollectionAggregator.getCurrentYRange();
			precision = settings.getyAxisLabelPrecision();
			mode = settings.getyAxisPrefixingMode();
			v = new UnitizedValue(number, settings.getyUnit(), settings.getyPrefix());
		}

		// Mode 1 rounds to the precision, and mode 2 normalizes the prefix per value. Modes 3 and
		// 4 convert to the prefix that normalizing the range start or end would pick, so all
		// labels on the axis share one prefix. Any other mode leaves the value as built. A
		// precision of -1 means no rounding. This switch must stay in step with getLabelText.
		switch (mode) {
		case 1:
			if (precision == -1) {
				return v;
			}
			v.round(precision);
			return v;
		case 2:
			if (precision == -1) {
				v.normalize();
				return v;
			}
			v.normalize(precision);
			return v;
		case 3:
			temp = new UnitizedValue(range.getStart(), v.unit, v.getPrefix());
			temp.normalize();
			if (precision == -1) {
				v.convert(temp.getPrefix());
				return v;
			}
			v.convert(temp.getPrefix(), precision);
			return v;
		case 4:
			temp = new UnitizedValue(range.getEnd(), v.unit, v.getPrefix());
			temp.normalize();
			if (precision == -1) {
				v.convert(temp.getPrefix());
				return v;
			}
			v.convert(temp.getPrefix(), precision);
			return v;
		default:
			return v;
		}
	}

	private String getLabelText(double number, int whichAxis) {
		NumberFormat numberFormat = settings.getNumberFormat();
		Range<Double> range;
		int precision;
		int mode;
		UnitizedValue v;
		UnitizedValue temp;
		if (whichAxis == XAXIS) {
			range = modelCollectionAggregator.getCurrentXRange();
			precision = settings.getxAxisLabelPrecision();
			mode = settings.getxAxisPrefixingMode();
			v = new UnitizedValue(number, settings.getxUnit(), settings.getxPrefix());
		} else {
			range = modelCollectionAggregator.getCurrentYRange();
			precision = settings.getyAxisLabelPrecision();
			mode = settings.getyAxisPrefixingMode();
			v = new UnitizedValue(number, settings.getyUnit(), settings.getyPrefix());
		}

		// Same rules as getLabelReadyUnitizedValue, but this returns text. It is used for y labels
		// and the mouse tooltip.
		switch (mode) {
		case 1:
			if (precision == -1) {
				return v.toString(numberFormat);
			}
			v.round(precision);
			return v.toString(numberFormat);
		case 2:
			if (precision == -1) {
				v.normalize();
			} else {
				v.normalize(precision);
			}
			return v.toString(numberFormat);
		case 3:
			temp = new UnitizedValue(range.getStart(), v.unit, v.getPrefix());
			temp.normalize();
			if (precision == -1) {
				v.convert(temp.getPrefix());
			} else {
				v.convert(temp.getPrefix(), precision);
			}
			return v.toString(numberFormat);
		case 4:
			temp = new UnitizedValue(range.getEnd(), v.unit, v.getPrefix());
			temp.normalize();
			if (precision == -1) {
				v.convert(temp.getPrefix());
			} else {
				v.convert(temp.getPrefix(), precision);
			}
			return v.toString(numberFormat);
		default:
			return v.toString(numberFormat);
		}
	}

	@Override
	protected void coreDraw() {
		// With no models nothing is drawn, and the viewport keeps its last value.
		if (collection.size() > 0) {

			double xMarks[] = this.getNiceSteps(this.viewport.getXRange(), xStep);
			double yMarks[] = this.getNiceSteps(this.viewport.getYRange(), yStep);
			// The viewport is replaced by the outer marks, so every draw snaps it to step
			// boundaries. The marks come from the old viewport, and the grid, axes and models are
			// drawn against the snapped one, so this order must stay.
			this.viewport = new Viewport(xMarks[0], xMarks[xMarks.length - 1], yMarks[0], yMarks[yMarks.length - 1]);
			drawGraphSkeleton(xMarks, yMarks);
			this.drawModels();
		}
	}

	/**
	 * Draws all but the points of the chart
	 */
	protected void drawGraphSkeleton(double xMarks[], double yMarks[]) {
		renderer.drawGrid(xMarks, yMarks, settings.getGridStyle(), viewport);
		drawAxes(xMarks, yMarks);
	}

	@Override
	protected void onMouseMove(MouseEvent e, XYChartRenderer renderer) {

		Point p = renderer.pixelToPoint(e.x, e.y, viewport);
		// The tooltip anchor is 2 pixels right of and below the cursor, round-tripped through
		// point coordinates in the current viewport.
		Point p2 = renderer.pointToPixel(renderer.pixelToPoint(e.x + 2, e.y + 2, viewport), viewport);
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("( ");
		stringBuilder.append(getLabelText(p.getX(), XAXIS));
		stringBuilder.append(" | ");
		stringBuilder.append(getLabelText(p.getY(), YAXIS));
		stringBuilder.append(" )");
		String tooltipText = stringBuilder.toString();
		renderer.drawString(p2, tooltipText, GraphicsHelper.COLOR_BLACK, GraphicsHelper.DEFAULT_FONT, SWT.RIGHT,
				SWT.TOP);

	}

	/**
	 * Resets the viewport to the one computed by getResettedViewport.
	 */
	public void resetViewportModificators() {
		viewport = getResettedViewport();
	}

	/**
	 * Checks if the viewport would change by a zoom reset.
	 */
	public boolean isViewportChangingThroughReset() {
		Viewport resettedViewport = getResettedViewport();
		return !viewport.equals(resettedViewport);
	}

	public Viewport getResettedViewport() {
		Viewport resultViewport;
		// Depending on the setting, the reset fits either the current data or the total data
		// range.
		if (settings.isResizeOnVisibilityChange()) {
			resultViewport = this.modelCollectionAggregator.getCurrentViewport();
		} else {
			resultViewport = this.modelCollectionAggregator.getTotalViewport();
		}

		// make sure that all datapoints are still visible on each axis
		resultViewport = getViewReadyViewport(resultViewport.getXRange(), resultViewport.getYRange());

		// A zero-width range here gets widened to a width of 1 around its value. That happens
		// after the view-ready step, so the widened range is only snapped to marks in coreDraw.
		if (resultViewport.getXDistance() == 0.0) {
			resultViewport.modifyViewport(-0.5, 0.5, 0.0, 0.0);
		}
		if (resultViewport.getYDistance() == 0.0) {
			resultViewport.modifyViewport(0.0, 0.0, -0.5, 0.5);
		}
		return resultViewport;
	}

	/**
	 * Returns the step size of a nice axis range.
	 * 
	 * @param range the range of the axis
	 * @param axisSteps the minimum number of steps wanted
	 * @return the step width
	 */
	protected double getNiceStepWidth(Range<Double> range, int axisSteps) {
		// The given range for the axis
		double distance = range.getEnd() - range.getStart();

		// Normalizing the distance for our algorithm
		SNValue value = SNValue.getSNNormalizedValue(distance, 1);
		// The distance is scaled by the exponent SNValue reports. The loop below doubles it until
		// it reaches axisSteps, so the step is always 10^exponent divided by a power of two. A
		// normalized 2.5 with axisSteps 6 doubles to 5, then to 10, so digits is 4 and the step is
		// a quarter of 10^exponent.
		distance = (distance / (Math.pow(10.0, value.exponent)));

		int digits = 1;
		double stepWidth = distance;

		// A zero or negative distance skips the loop, which leaves the step at 10^exponent.
		while (stepWidth > 0 && stepWidth < axisSteps) {
			stepWidth = stepWidth * 2;
			digits = digits * 2;
		}

		return (Math.pow(10.0, value.exponent) / (double) digits);
	}

	/**
	 * Return the tick values of a nice axis range
	 * 
	 * @param range the range of the axis
	 * @param axisSteps the minimum number of steps wanted
	 * @return the tick values
	 */
	protected double[] getNiceSteps(Range<Double> range, int axisSteps) {

		ArrayList<Double> niceSteps = new ArrayList<Double>();

		double stepWidth = getNiceStepWidth(range, axisSteps);
		// The first mark is rounded down to a multiple of the step, and the loop stops at the
		// first mark at or past the end. The marks therefore always cover the whole range, and
		// there is always at least one, so taking the first and last element is safe.
		double current = Math.floor(range.getStart() / stepWidth) * stepWidth;
		niceSteps.add(current);

		while (current < range.getEnd()) {
			current += stepWidth;
			niceSteps.add(current);
		}
		double result[] = new double[niceSteps.size()];
		for (int i = 0; i < niceSteps.size(); i++) {
			result[i] = niceSteps.get(i).doubleValue();
		}
		return result;
	}

	@Override
	protected void onKeyPressed(KeyEvent e) {
		// copies viewport so that the current one can be used for comparisons and is not modified in invalid ways.
		Viewport tempViewport = viewport.copy();
		// Shifts keep the width, so they change the viewport directly with no display check. Zooms
		// work on the copy and are dropped if either axis' step exponent leaves -8..50.
		switch (e.keyCode) {
		case SWT.ARROW_LEFT:
			// - is added of the xStepWidth to correctly go "leftwards"
			viewport.shiftX(-getXStepWidth());
			break;
		case SWT.ARROW_DOWN:
			// - is attached to the yStepWidth because we want the
			// shift
			// to go "down"
			viewport.shiftY(-getYStepWidth());
			break;
		case SWT.ARROW_RIGHT:
			viewport.shiftX(getXStepWidth());
			break;
		case SWT.ARROW_UP:
			viewport.shiftY(getYStepWidth());
			break;
		case SWT.KEYPAD_ADD:
			// 1 / 1.1 is used so that zooming in exactly reverses zooming out
			tempViewport.multiply(1 / 1.1, 1 / 1.1);
			if (isViewportOkForDisplay(tempViewport)) {
				viewport = tempViewport;
			}
			break;
		case SWT.KEYPAD_SUBTRACT:
			tempViewport.multiply(1.1, 1.1);
			if (isViewportOkForDisplay(tempViewport)) {
				viewport = tempViewport;
			}
			break;
		case SWT.KEYPAD_0:
			resetViewportModificators();
			break;
		}
		// Every key press redraws, including keys not handled above.
		this.draw();
		this.redraw();
	}

	/**
	 * Checks if the step widths of the viewport's axes lie within the displayable resolutions
	 * 
	 * @param viewport the viewport to check
	 * @return true iff the step width exponents of both axes lie between -8 and 50
	 */
	protected boolean isViewportOkForDisplay(Viewport viewport) {
		double xStepWidth = getNiceStepWidth(viewport.getXRange(), xStep);
		double yStepWidth = getNiceStepWidth(viewport.getYRange(), yStep);
		int xExp = (SNValue.getSNNormalizedValue(xStepWidth, 1).exponent);
		int yExp = (SNValue.getSNNormalizedValue(yStepWidth, 1).exponent);
		// One axis out of bounds rejects the whole viewport.
		if (xExp < -8 || yExp < -8 || xExp > 50 || yExp > 50) {
			return false;
		}
		return true;
	}

	/**
	 * Returns a viewport that can be using for displaying data in this graph.
	 * 
	 * @param xRange the range of data to be displayed on the x axis
	 * @param yRange the range of data to be displayed on the y axis
	 * @return a viewport that contains datax range and y range and can be displayed nicely in this graph
	 */
	protected Viewport getViewReadyViewport(Range<Double> xRange, Range<Double> yRange) {
		double xMarks[] = this.getNiceSteps(xRange, xStep);
		double yMarks[] = this.getNiceSteps(yRange, yStep);
		Range<Double> newXRange = new Range<Double>(xMarks[0], xMarks[xMarks.length - 1]);
		Range<Double> newYRange = new Range<Double>(yMarks[0], yMarks[yMarks.length - 1]);
		Range<Double> resultXRange = Range.combineRanges(xRange, newXRange);
		Range<Double> resultYRange = Range.combineRanges(yRange, newYRange);
		return new Viewport(resultXRange, resultYRange);
	}

	@Override
	protected void onMouseDrag(MouseEvent eStart, MouseEvent eCurrent, XYChartRenderer renderer) {
		Point p1 = renderer.pixelToPoint(eStart.x, eStart.y, viewport);
		Point p2 = renderer.pixelToPoint(eCurrent.x, eCurrent.y, viewport);
		renderer.fillRectangle(p1, p2, GraphicsHelper.COLOR_BLUE, 100, viewport);
	}

	@Override
	protected void onMouseDragReleased(MouseEvent eStart, MouseEvent eEnd) {
		Point p1 = renderer.pixelToPoint(eStart.x, eStart.y, viewport);
		Point p2 = renderer.pixelToPoint(eEnd.x, eEnd.y, viewport);
		// min/max make the range independent of the drag direction.
		Range<Double> xRange = new Range<Double>(Math.min(p1.getX(), p2.getX()), Math.max(p1.getX(), p2.getX()));
		Range<Double> yRange = new Range<Double>(Math.min(p1.getY(), p2.getY()), Math.max(p1.getY(), p2.getY()));
		Viewport tempViewport = getViewReadyViewport(xRange, yRange);
		// A rejected selection keeps the old viewport, but the graph is still redrawn.
		if (isViewportOkForDisplay(tempViewport)) {
			viewport = tempViewport;
		}
		this.draw();
		this.redraw();
	}

}
