/*
 * Draws the horizontal time ruler along the top of the timeline canvas. doInit keeps a pool of
 * tick labels sized to the tick count and sets each label's text from its tick time. It positions
 * each label at its tick pixel. For a TraceActivePlan it shows wall-clock times and adds a date
 * label above the first tick of each distinct day. doUpdate sets the ruler height, and doResize
 * runs doUpdate before doInit. setActivePlan must be called before these for the trace layout to
 * apply.
 */
package com.sap.ndb.planviz.timeline.components.frame;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.constant.TimelineConstant;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.TraceActivePlan;
import com.sap.ndb.planviz.swt.util.ColorScheme;
import com.sap.ndb.planviz.swt.util.ColorSchemeFactory;
import com.sap.ndb.planviz.timeline.components.border.UnderlineBorder;
import com.sap.ndb.planviz.util.TimeUtil;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;

// ---------------------------------------------------------------------------
// This class is used as a time ruler and placed at Top of Figure Canvas
// ---------------------------------------------------------------------------
public class TopFrame extends Frame {
	/**
	 * Tick labels are reused across doInit calls; missing ones are appended and none are removed
	 * here.
	 */
	private final ArrayList<Label> tickLabels = Lists.newArrayList();
	/**
	 * Date labels are rebuilt on every doInit.
	 */
	private final ArrayList<Label> dateLabels = Lists.newArrayList();
	private final ColorScheme colorScheme = ColorSchemeFactory.getDefaultColorScheme();
	private ActivePlan activePlan;
	/**
	 * Mirrors the last value passed to setTotalDuration.
	 */
	private long maxTimePerTick;
	/**
	 * When null, doInit falls back to the scheme colour "tickbar_bg".
	 */
	private Color backgroundColor;

	@Override
	public void doInit() {
		// Stale date labels are removed first so repeated resizes don't stack duplicates.
		for (Label dateLabel : dateLabels) {
			this.remove(dateLabel);
		}
		dateLabels.clear();

		setBackgroundColor(backgroundColor == null ? colorScheme.getColor("tickbar_bg") : backgroundColor);
		setOpaque(true);
		int sz = this.getNumOfTicks();

		while (tickLabels.size() < sz) {
			Label label = new Label();
			label.setForegroundColor(colorScheme.getColor("tickLabel"));
			tickLabels.add(label);
			add(label);
		}

		// A first tick beyond 1000 ms switches plain labels to whole seconds; a 2500 ms tick
		// becomes "2 sec" because of truncation.
		boolean isSec = convertTickCountToTime(1) > 1000;
		// Holds the dates already shown in this pass, so each distinct date is labelled only at
		// its first tick.
		List<String> displayedDates = new ArrayList<String>();
		for (int i = 0; i < tickLabels.size(); i++) {
			double timeForTick = convertTickCountToTime(i);
			String labelText = null;
			String dateString = null;

			// Durations up to 1000 use two decimals, so 0.25 becomes "0.25 ms", while a tick at 0
			// shows "0 ms".
			if (this.getTotalDuration() > 1000) {
				if(activePlan instanceof TraceActivePlan) {
					Timestamp startTime = ((TraceActivePlan)activePlan).getTimelineStartTime();
					// The absolute time is the tick's offset added to the refined timeline start
					// time.
					long time = (long) (timeForTick + TimeUtil.getRefinedTime(startTime));
					SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
					SimpleDateFormat timeFormat = null;
					// Durations up to 60000000 use MS_DATE_FORMAT and longer ones use
					// SEC_DATE_FORMAT.
					if(this.getTotalDuration() <= 60000000L)
						timeFormat = TimelineConstant.MS_DATE_FORMAT;
					else
						timeFormat = TimelineConstant.SEC_DATE_FORMAT;
					Date date = new Date(time);
					dateString = dateFormat.format(date);
					if(displayedDates.contains(dateString))
						dateString = null;
					else
						displayedDates.add(dateString);
					labelText = String.format("%s", timeFormat.format(date));
				}
				else {
					// Without seconds, whole values print as integers (250.0 gives "250 ms") and
					// others print with one decimal (62.5 gives "62.5 ms").
					if (isSec)
						labelText = String.format("%d sec", (int) (timeForTick / 1000.0));
					else if ((int) timeForTick == timeForTick)
						labelText = String.format("%d ms", (int) timeForTick);
					else
						labelText = String.format("%.1f ms", timeForTick);
				}
			} else {
				if (timeForTick == 0) // special handle for time = 0
					labelText = String.format("%d ms", (int) timeForTick);
				else
					labelText = String.format("%.2f ms", timeForTick);
			}

			tickLabels.get(i).setText(labelText);
			tickLabels.get(i).setFont(this.getFont());
			Dimension tickLabelSize = tickLabels.get(i).getPreferredSize();
			int left = convertTickCountToPixel(i);

			// Labels are centred on their tick, except the first, which starts at the tick pixel.
			if (i != 0)
				left -= (tickLabelSize.width / 2);

			// The date label sits on the upper row at y 4, sharing the tick label's left edge.
			if(dateString != null) {
				Label label = new Label();
				label.setForegroundColor(colorScheme.getColor("tickLabel"));
				label.setText(dateString);
				label.setFont(this.getFont());
				label.setLocation(new Point(left, 4));
				label.setSize(label.getPreferredSize());
				label.setToolTip(new Label(dateString));
				this.add(label);
				dateLabels.add(label);
			}
			// Trace plans move tick labels 13 pixels down below the date row, matching the extra
			// 13 in doUpdate's height.
			int y = 4;
			if(activePlan instanceof TraceActivePlan)
				y += 13;
			tickLabels.get(i).setLocation(new Point(left, y));
			tickLabels.get(i).setSize(tickLabelSize);
			// On trace plans every odd tick label is hidden.
			if(activePlan instanceof TraceActivePlan && (i%2) != 0)
				tickLabels.get(i).setVisible(false);
		}

		setBorder(new UnderlineBorder(colorScheme.getColor("titlebar_underline")));
	}

	@Override
	public void doUpdate() {
		// The height is 18 pixels, or 31 for trace plans, to fit the date row.
		setBounds(new Rectangle(0, 0, getClientWidth(), 5 + 13 + (activePlan instanceof TraceActivePlan ? 13 : 0)));
	}

	@Override
	public void doResize() {
		// The bounds are reset first, then the labels are rebuilt.
		doUpdate();
		doInit();
	}

	@Override
	public void setTotalDuration(long totalDuration) {
		super.setTotalDuration(totalDuration);
		maxTimePerTick = totalDuration;
	}

	/**
	 * Sets full timestamp tooltips on the existing tick labels. Trace plans use the plan's
	 * timeline start time and ignore startTime; other plans use startTime plus timePerTick times
	 * the index.
	 */
	public void setStartTime(Timestamp startTime) {
		for (int i = 0; i < tickLabels.size(); i++) {
			if(activePlan instanceof TraceActivePlan) {
				Timestamp timelineStartTime = ((TraceActivePlan)activePlan).getTimelineStartTime();
				long time = (long) (this.getTimePerTick() * i + TimeUtil.getRefinedTime(timelineStartTime));
				SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
				SimpleDateFormat timeFormat = null;
				if(this.getTotalDuration() <= 60000000L)
					timeFormat = TimelineConstant.MS_DATE_FORMAT;
				else
					timeFormat = TimelineConstant.SEC_DATE_FORMAT;
				Date date = new Date(time);
				String dateString = dateFormat.format(date);
				dateString += " " + timeFormat.format(date);
				tickLabels.get(i).setToolTip(new Label(dateString));
			}
			else {
				tickLabels.get(i).setToolTip(
					new Label(new Timestamp(startTime.getTime() + (long) (this.getTimePerTick() * i))
					.toString()));
			}
		}
	}

	public long getMaxTimePerTick() {
		return maxTimePerTick;
	}

	/**
	 * The colour is stored before init() runs.
	 */
	public TopFrame(Color backgroundColor) {
		this.backgroundColor = backgroundColor;
		init();
	}

	public void setActivePlan(ActivePlan activePlan) {
		this.activePlan = activePlan;
	}
}
