/*
 * Draws one chart axis (horizontal, vertical or inverted vertical) as draw2d figures on a canvas
 * whose own scroll bars are hidden. Callers pass an UpdateInformation through update, or a new
 * size through resize. Both clear the layer, stretch it along the axis to the real area plus one
 * pixel, and call drawTick. drawTick adds a border line, then a tick and a value label for every
 * position the axis info yields. The scroll method copies another component's scroll deltas onto
 * this canvas's bars, which keeps the axis in line with the plotted area.
 */
package com.sap.ndb.planviz.statistics.common.components;

import com.sap.ndb.planviz.statistics.common.StatisticsConstants;
import com.sap.ndb.planviz.statistics.common.StatisticsConstants.Type;
import com.sap.ndb.planviz.statistics.common.base.AxisInfo;
import com.sap.ndb.planviz.statistics.common.base.AxisPosition;
import com.sap.ndb.planviz.statistics.common.base.UpdateInformation;
import com.sap.ndb.planviz.statistics.common.i18n.Messages;
import com.sap.ndb.planviz.statistics.common.listeners.skel.ScrollListener;

import java.security.InvalidParameterException;
import java.text.Format;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.Layer;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.ScrollBar;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * AxisArea is the area where ticks and labels are drawn.
 * 
 */
public class AxisArea extends FigureCanvas implements ScrollListener {
	/**
	 * The anonymous subclass's enclosing class is AxisArea itself, so the logger gets its class
	 * without a class literal.
	 */
	private static Class thisClass = new Object() {
	}.getClass().getEnclosingClass();
	private static final Logger logger = LoggerFactory.getLogger(thisClass);

	/**
	 * Set once in the constructor from the direction bits; it decides which axis info, limit and
	 * geometry every drawing method uses.
	 */
	private final Type type;
	private final Layer frame;

	/**
	 * Stays null until update is called, and while it is null resize only clears the layer.
	 */
	private UpdateInformation updateInfo;

	private Format labelFormat;
	/**
	 * For vertical axes, places the border, ticks and labels against the left edge instead of the
	 * right.
	 */
	private boolean isLeftAlign;
	private final Color axisColor;
	private final Color tickColor;
	/**
	 * Optional; when it is null, labels keep their default foreground.
	 */
	private final Color labelColor;

	/**
	 * Takes its colours from the shared colour scheme, uses right alignment and sets no label
	 * colour.
	 */
	public AxisArea(final Composite parent, final int axisDirection, final int style) {
		this(parent, axisDirection, style, false, StatisticsConstants.colorScheme.getColor("axis_background"), StatisticsConstants.colorScheme
				.getColor("axis_border"), StatisticsConstants.colorScheme.getColor("axis_foreground"), null);
	}

	public AxisArea(final Composite parent, final int axisDirection, final int style, final boolean isLeftAlign, final Color backgroundColor,
			final Color axisColor, final Color tickColor, final Color labelColor) {
		super(parent, style);

		this.isLeftAlign = isLeftAlign;
		this.axisColor = axisColor;
		this.tickColor = tickColor;
		this.labelColor = labelColor;

		frame = new Layer();
		setContents(frame);

		// 0x100: X axis, 0x200: Y axis, 1: reversed Y axis
		if ((axisDirection & 0x100) == 0x100) {
			// Bit 0x100 is tested first, so a value with both 0x100 and 0x200 set becomes X with a
			// 20-pixel-high frame; otherwise 0x201 gives INVERTED_Y and 0x200 gives Y, each 120
			// pixels wide.
			type = Type.X;
			frame.setSize(0, 20);
		} else if ((axisDirection & 0x200) == 0x200) {
			if ((axisDirection & 1) == 1) {
				type = Type.INVERTED_Y;
			} else {
				type = Type.Y;
			}
			frame.setSize(120, 0);
		} else {
			// With neither axis bit set, construction fails, so every instance holds one of the
			// three types.
			logger.error(Messages.INVALID_AXIS_SETTING_YMSG);
			throw new InvalidParameterException(Messages.NO_AXIS_STYLE_YMSE);
		}

		setBackground(backgroundColor);

		// Hide scroll bars
		setHorizontalScrollBarVisibility(NEVER);
		setVerticalScrollBarVisibility(NEVER);
		// Ignore mouse wheel events
		addListener(SWT.MouseWheel, new Listener() {
			@Override
			public void handleEvent(final Event event) {
				// Cancelling the wheel event stops the canvas's default wheel scrolling, so the
				// axis only moves through scroll().
				event.doit = false;
			}
		});
	}

	/**
	 * Draws the ticks and the labels
	 */
	private void drawTick() {
		// get size of AxisArea：width and height
		final int width = getSize().x;
		final int height = getSize().y;

		// Drawing is skipped only when both dimensions are zero; a zero width with a positive
		// height still draws.
		if (width == 0 && height == 0) {
			return;
		}

		AxisInfo axisInfo;
		switch (type) {
		case X:
			axisInfo = updateInfo.getXAxisInfo();
			break;
		case Y:
		case INVERTED_Y:
			axisInfo = updateInfo.getYAxisInfo();
			break;
		default:
			logger.error(Messages.INVALID_AXIS_TYPE_YMSG);
			return;
		}

		// If there is no axis info for this direction, nothing is drawn on the cleared layer.
		if (axisInfo == null) {
			return;
		}

		final int realWorkWidth = updateInfo.getRealWorkArea().width;
		final int realWorkHeight = updateInfo.getRealWorkArea().height;
		final int realWidth = updateInfo.getRealArea().width;
		final int realHeight = updateInfo.getRealArea().height;

		// The border is added before the ticks, so ticks and labels paint above it.
		setBorder(width, height, realWidth, realHeight);

		boolean isFirst = true;
		// The work-area length along this axis bounds the positions the axis info returns; isFirst
		// is true only for the first position.
		for (final AxisPosition axisPosition : axisInfo.getPositionArray(getLimit(realWorkWidth, realWorkHeight))) {
			// drawing the ticks
			frame.add(createTick(axisPosition.getPixel(), width, height));
			// drawing labels for all ticks
			frame.add(createLabel(axisPosition, isFirst));
			isFirst = false;
		}
	}

	/**
	 * Draws the label which indicates the value of the tick
	 * 
	 * @param axisPosition
	 * @param isFirst
	 * @return
	 */
	private IFigure createLabel(final AxisPosition axisPosition, final boolean isFirst) {
		Label label;
		// label's value
		if (labelFormat == null) {
			// Values are rounded to the nearest long before they are formatted, so fractional
			// positions show whole numbers.
			label = new Label(Long.toString(Math.round(axisPosition.getValue())));
		} else {
			label = new Label(labelFormat.format(Math.round(axisPosition.getValue())));
		}

		if (labelColor != null) {
			label.setForegroundColor(labelColor);
		}

		label.setFont(getFont());
		// label's size
		final Dimension labelSize = label.getPreferredSize();

		if (type == Type.X) {
			// X labels are centred under their tick, except the first, which starts at its tick;
			// e.g. a 30-pixel label at pixel 100 starts at 85.
			final int centerAlignMargin = isFirst ? 0 : labelSize.width / 2;
			label.setLocation(new Point(axisPosition.getPixel() - centerAlignMargin, 5));
		} else if (type == Type.INVERTED_Y) {
			// Right alignment ends the label 7 pixels before the right edge (the 4-pixel tick plus
			// 3), centred on the tick; e.g. width 120 and a 40-pixel label give x = 73.
			final int x = getSize().x - labelSize.width - 4 - 3;
			final int y = axisPosition.getPixel() - labelSize.height / 2;
			label.setLocation(new Point(isLeftAlign ? 5 : x, y));
		} else if (type == Type.Y) {
			final int x = getSize().x - labelSize.width - 4 - 3;
			final int y = axisPosition.getPixel() - labelSize.height / 2;
			label.setLocation(new Point(isLeftAlign ? 5 : x, y));
		}

		label.setSize(labelSize);
		return label;
	}

	/**
	 * Draws border for AxisArea
	 * 
	 * @param width
	 * @param height
	 * @param realWidth
	 * @param realHeight
	 */
	private void setBorder(final int width, final int height, final int realWidth, final int realHeight) {
		// A one-pixel opaque strip: along the top across the full real width for X, or at x 0 or
		// width - 1 down the full real height for vertical axes.
		final Figure border = new Figure();
		if (type == Type.X) {
			border.setBounds(new Rectangle(0, 0, realWidth, 1));
		} else if (type == Type.INVERTED_Y || type == Type.Y) {
			border.setBounds(new Rectangle(isLeftAlign ? 0 : width - 1, 0, 1, realHeight));
		}

		border.setOpaque(true);
		border.setBackgroundColor(axisColor);
		frame.add(border);
	}

	/**
	 * The fallback 0 cannot be reached, because the constructor assigns only X, Y or INVERTED_Y.
	 */
	private int getLimit(final int width, final int height) {
		if (type == Type.X) {
			return width;
		} else if (type == Type.INVERTED_Y || type == Type.Y) {
			return height;
		} else {
			logger.error(Messages.INVALID_AXIS_TYPE_YMSG);
			return 0;
		}
	}

	/**
	 * Draw tick
	 * 
	 * @param pos
	 *            tick's position
	 * @param width
	 *            AxisArea's width
	 * @param height
	 *            AxisArea's height
	 * @return
	 */
	private IFigure createTick(final double pos, final int width, final int height) {
		final Figure tick = new Figure();
		// draw a tick for the x axis
		if (type == Type.X) {
			// Ticks are 4-pixel stubs, downward from the top for X and inward from the aligned
			// edge for vertical axes; pos is truncated to a whole pixel.
			tick.setBounds(new Rectangle((int) pos, 0, 1, 4));
		} else if (type == Type.INVERTED_Y) {
			tick.setBounds(new Rectangle(isLeftAlign ? 0 : width - 4, (int) pos, 4, 1));
		} else if (type == Type.Y) {
			tick.setBounds(new Rectangle(isLeftAlign ? 0 : width - 4, (int) pos, 4, 1));
		}

		tick.setOpaque(true);
		tick.setBackgroundColor(tickColor);
		return tick;
	}

	/**
	 * Resizes the frame to the given area size
	 * 
	 * @param areaSize
	 *            the new size of the area
	 */
	public void resize(final Dimension areaSize) {
		// Without update info the new size is dropped, and the following resize just clears the
		// layer.
		if (updateInfo != null) {
			updateInfo.setSize(areaSize);
		}
		resize();
	}

	public void resize() {
		// Old figures are removed first, so each redraw starts empty even when it returns early.
		frame.removeAll();
		if (updateInfo == null || !updateInfo.hasSize() || updateInfo.isEmpty()) {
			return;
		}

		final Dimension realSize = updateInfo.getRealArea();
		// the size of layer: width and length is the real region's width and
		// length
		if (type == Type.X) {
			// Only the length along the axis follows the real area, made one pixel longer; the
			// cross size stays as set in the constructor.
			frame.setSize(realSize.width + 1, frame.getSize().height);
		} else {
			frame.setSize(frame.getSize().width, realSize.height + 1);
		}

		drawTick();
	}

	public void update(final UpdateInformation updateInfo) {
		// Replaces the data and redraws at once; there is no separate draw call.
		this.updateInfo = updateInfo;
		resize();
	}

	/**
	 * Set value format which will be used as tick label.
	 * 
	 * @param labelFormat
	 */
	public void setLabelFormat(final Format labelFormat) {
		// Takes effect only on the next redraw; labels already drawn keep their text.
		this.labelFormat = labelFormat;
	}

	@Override
	public void scroll(final ScrollEvent event) {
		// Events that started at this canvas are ignored, so copying a scroll cannot loop back.
		if (event.isComeFromTheSameSource(this)) {
			return;
		}

		final Event nextEvent = new Event();
		// Passing the event's source as data lets listeners on these bars see where the scroll
		// began.
		nextEvent.data = event.getSource();
		final ScrollBar vb = getVerticalBar();
		// Diffs are the previous selection minus the current one, as IStatisticsMainArea computes
		// them, so they are subtracted; e.g. a plot moved from 0 to 30 sends -30 and moves this
		// bar by +30.
		vb.setSelection(vb.getSelection() - event.getDiffY());
		vb.notifyListeners(SWT.Selection, nextEvent);

		final ScrollBar hb = getHorizontalBar();
		hb.setSelection(hb.getSelection() - event.getDiffX());
		hb.notifyListeners(SWT.Selection, nextEvent);
	}
}
