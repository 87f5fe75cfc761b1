/*
 * Draws one timeline row, either for an operator or for a bare array of execution timestamps. An
 * operator with no timestamp entries gets a single TimelineNodeFigure, built in the constructor
 * and placed later through setTimeLength, setFigurePosition and update. With entries,
 * updateTimestampChunks rebuilds one chunk figure per entry, plus "Sleep" chunks for the gaps
 * between entries, and converts times to pixels through the caller's MainFrame. Times are measured
 * from shiftedStartTime when it is set. Selection is passed to the chunks, or else to the single
 * figure, and it also switches the row background between a scheme color and the color stored by
 * setOriginalBackgroundColor.
 */
package com.sap.ndb.planviz.timeline.components;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sap.ndb.planviz.common.constants.CommonConstants;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.model.xmlobject.ExecutionTimestamp;
import com.sap.ndb.planviz.swt.util.ColorScheme;
import com.sap.ndb.planviz.swt.util.ColorSchemeFactory;
import com.sap.ndb.planviz.timeline.components.border.UnderlineBorder;
import com.sap.ndb.planviz.timeline.components.frame.MainFrame;
import com.sap.ndb.planviz.util.StringUtils;
import com.sap.ndb.planviz.util.TimeUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Set;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.geometry.PrecisionPoint;
import org.eclipse.swt.graphics.Color;

public class TimelineCompoundFigure extends Figure {
	private final IOperator operator;

	/**
	 * x, y and timeLength are set by setFigurePosition and setTimeLength, and only update applies
	 * them to the single figure.
	 */
	private int x;
	private int y;
	private int timeLength;
	/**
	 * Only created when the operator source has no timestamp array; otherwise the row is drawn
	 * with chunks.
	 */
	private TimelineNodeFigure figure;
	/**
	 * For an operator this is getMicroTime of its start, or -1 when there is none; the array
	 * constructor uses Timestamp.getTime of the earliest entry instead.
	 */
	private final long startPosition;
	private final long duration;
	private final ArrayList<TimelineNodeFigure> chunks;

	private final ColorScheme colorScheme;

	private final ExecutionTimestamp[] executionTimestampArray;
	private final Color color;

	private Color originalBackgroundColor;

	/**
	 * getTime subtracts this from each timestamp before pixel conversion; when it is null, times
	 * stay absolute.
	 */
	private final Timestamp shiftedStartTime;

	private final boolean isDrawBorder;

	public TimelineCompoundFigure(IOperator operator, Color color, Timestamp shiftedStartTime, boolean isDrawBorder) {
		chunks = Lists.newArrayList();
		colorScheme = ColorSchemeFactory.getDefaultColorScheme();
		setOpaque(true);

		this.operator = operator;
		this.color = color;
		this.shiftedStartTime = shiftedStartTime;
		this.isDrawBorder = isDrawBorder;
		startPosition = this.getStartPosition(operator);
		duration = this.getDuration(operator);

		executionTimestampArray = operator.getOperatorSource().getExecutionTimestampArray();
		// Without timestamp entries the single figure is built now; with entries the row stays
		// empty until updateTimestampChunks runs.
		if (executionTimestampArray == null) {
			this.createCompoundFigure();
		}
	}
    
    /**
     * Returns -1 as the marker for an operator that has no start time.
     */
    private long getStartPosition(IOperator operatorArg) {
        OperatorSource operatorSource = operatorArg.getOperatorSource();
        Timestamp startTime = operatorSource.getStartExecutionTime();

        if (startTime == null) {
            return -1;
        }

        return TimeUtil.getMicroTime(startTime);
    }

    /**
     * Returns 0 when either end is missing, so a half-timed operator has no length.
     */
    private long getDuration(IOperator operatorArg) {
        OperatorSource operatorSource = operatorArg.getOperatorSource();
        Timestamp startTime = operatorSource.getStartExecutionTime();
        Timestamp endTime = operatorSource.getEndExecutionTime();

        if (startTime == null || endTime == null) {
            return 0;
        }

        return TimeUtil.getMicroTime(TimeUtil.diff(endTime, startTime));
    }

	/**
	 * Builds a row with no operator and no fixed color, so chunks fall back to scheme colors keyed
	 * by their timeline type; start and duration come from the overall span of the entries.
	 */
	public TimelineCompoundFigure(ExecutionTimestamp[] executionTimestampArray, Timestamp shiftedStartTime,
			boolean isDrawBorder) {
		chunks = Lists.newArrayList();
		colorScheme = ColorSchemeFactory.getDefaultColorScheme();
		setOpaque(true);

		operator = null;

		color = null;
		this.shiftedStartTime = shiftedStartTime;
		this.executionTimestampArray = executionTimestampArray;
		this.isDrawBorder = isDrawBorder;

		// check the start and end time by iterating
		Timestamp begin = null;
		Timestamp last = null;
		// Finds the earliest start and latest end over all entries; for example, entries 5–9 and
		// 3–7 give begin 3 and last 9.
		for (ExecutionTimestamp et : executionTimestampArray) {
			if (begin == null || begin.after(et.getStartTime())) {
				begin = et.getStartTime();
			}

			if (last == null || last.before(et.getEndTime())) {
				last = et.getEndTime();
			}
		}

		// With no entries the start falls back to shiftedStartTime.
		if (begin != null) {
			startPosition = begin.getTime();
		} else {
			startPosition = shiftedStartTime.getTime();
		}

		duration = TimeUtil.diff(last, begin).getTime();
	}

	/**
	 * Adds the single bar with a tooltip showing refined start, end and their difference, and adds
	 * the underline border when requested.
	 */
	private void createCompoundFigure() {
		OperatorSource operatorSource = operator.getOperatorSource();
		figure = new TimelineNodeFigure(operator, this.color);

		double startTime = 0;
		double endTime = 0;

		if (operatorSource.getStartExecutionTime() != null) {
			Timestamp start = operatorSource.getStartExecutionTime();
			startTime = TimeUtil.getRefinedTime(start);
		}

		if (operatorSource.getEndExecutionTime() != null) {
			Timestamp end = operatorSource.getEndExecutionTime();
			endTime = TimeUtil.getRefinedTime(end);
		}

		// A missing start or end stays 0; for example, an end that refines to 4.5 with no start
		// reads "0.000 - 4.500 ms (4.500 ms)".
		Label tooltip = new Label(String.format("%.3f - %.3f ms (%.3f ms)", startTime, endTime, endTime - startTime));

		tooltip.setBorder(new MarginBorder(1, 3, 1, 3));
		figure.setToolTip(tooltip);
		add(figure);

		if (this.isDrawBorder) {
			this.setBorder(new UnderlineBorder(colorScheme.getColor("node_underline")));
		}
	}

	/**
	 * Call after setTimeLength and setFigurePosition; the bar is 8 px tall and sits 2 px below y.
	 */
	public void update() {
		figure.setSize(timeLength, 8);
		figure.setLocation(new PrecisionPoint(x, y + 2));
	}

	/**
	 * Returns false and changes nothing when there is no timestamp array. Otherwise it removes
	 * every child and chunk and rebuilds them from the frame's current time-to-pixel mapping, so
	 * it can run again whenever that mapping changes.
	 */
	public boolean updateTimestampChunks(MainFrame frame, int rowIndex) {
		if (this.executionTimestampArray == null) {
			return false;
		}

		removeAll();
		chunks.clear();

		int sz = this.executionTimestampArray.length;
		Timestamp prevEndTimestamp = null;
		// create sleep figures first
		for (int i = 0; i < sz; i++) {
			ExecutionTimestamp executionTimestamp = this.executionTimestampArray[i];

            // A gap runs from the end of the previous non-SQL entry to the start of this entry,
            // and it is drawn only when it covers at least one pixel.
            if (prevEndTimestamp != null) {
                ExecutionTimestamp sleepExecutionTimestamp = new ExecutionTimestamp(prevEndTimestamp, executionTimestamp.getStartTime(), "Sleep", null);
                
                int prevXPos = frame.convertTimeToPixel(this.getTime(sleepExecutionTimestamp.getStartTime()));
                int curXPos =  frame.convertTimeToPixel(this.getTime(sleepExecutionTimestamp.getEndTime()));
                if (curXPos - prevXPos > 0) {
	                // Sleep chunks are added before any regular chunk, so the regular chunks added
	                // later paint over them.
	                this.createChunkFigure(frame, rowIndex, sleepExecutionTimestamp, this.createLabelStr(sleepExecutionTimestamp));
                }
            }

            // SQL entries never move the gap start, so a sleep gap can stretch across them.
            if (!"SQL".equals(executionTimestamp.getTimelineType())) {
		        prevEndTimestamp = executionTimestamp.getEndTime();
            }
		}

		// Holds the pixel columns that already have a one-pixel chunk. A second sub-pixel entry at
		// the same column is skipped, so two such entries at x 40 give one chunk.
		Set<Integer> occupied = Sets.newHashSet();

		// create regular figures later
		for (int i = 0; i < sz; i++) {
			ExecutionTimestamp executionTimestamp = this.executionTimestampArray[i];

			int xPos = frame.convertTimeToPixel(this.getTime(executionTimestamp.getStartTime()));
			int width = frame.convertTimeToPixel(executionTimestamp.getDuration()) + 1;

			// A width of 1 means the duration maps to 0 pixels.
			if (width == 1) {
				if (occupied.contains(xPos)) {
					continue;
				}

				occupied.add(xPos);
			}

			ExecutionTimestamp labelTimestamp = executionTimestamp;
			this.createChunkFigure(frame, rowIndex, executionTimestamp, this.createLabelStr(labelTimestamp));
		}

		if (this.isDrawBorder) {
			this.setBorder(new UnderlineBorder(colorScheme.getColor("node_underline")));
		}
		return true;
	}

	/**
	 * Rows are 13 px apart and each chunk is 8 px tall and offset 2 px down, so rowIndex 3 puts
	 * the chunk at y 41. The width counts the start and end pixels inclusively, so a start and end
	 * on the same pixel still give 1 px.
	 */
	private TimelineNodeFigure createChunkFigure(MainFrame frame, int rowIndex,
			ExecutionTimestamp executionTimestamp, String labelStr) {
		int xPos = frame.convertTimeToPixel(this.getTime(executionTimestamp.getStartTime()));
		int yPos = 0 + 13 * rowIndex;

		int xPosEnd = frame.convertTimeToPixel(this.getTime(executionTimestamp.getEndTime()));
		int width = xPosEnd - xPos + 1;

		TimelineNodeFigure chunk = new TimelineNodeFigure(operator, this.color, executionTimestamp);

		add(chunk);
		chunks.add(chunk);

		chunk.setLocation(new PrecisionPoint(xPos, yPos + 2));
		chunk.setSize(width, 8);

		Label tooltip = new Label(labelStr);
		tooltip.setBorder(new MarginBorder(1, 3, 1, 3));
		chunk.setToolTip(tooltip);

		return chunk;
	}

	private String createLabelStr(ExecutionTimestamp executionTimestamp) {
		String type = executionTimestamp.getTimelineType();

		// SQL entries show only their duration. Above one second it is shown in seconds: 2,500,000
		// micro gives 2.5, formatted with DECIMAL_FORMAT_2, plus " sec". Exactly one second or
		// less is shown in ms.
		if ("SQL".equals(type)) {
			long startTime = TimeUtil.getMicroTime(executionTimestamp.getStartTime());
			long endTime = TimeUtil.getMicroTime(executionTimestamp.getEndTime());

			long duration = endTime - startTime;
			int oneSecond = 1000 * 1000;
			if (duration > oneSecond) {
				return CommonConstants.DECIMAL_FORMAT_2.format((double) duration / (double) oneSecond) + " sec";
			} else {
				return TimeUtil.microToMilli(endTime - startTime) + " ms";
			}
		}

		// Other entries show their label, the optional thread id and the start, end and length,
		// measured from shiftedStartTime.
		long startTime = this.getTime(executionTimestamp.getStartTime());
		long endTime = this.getTime(executionTimestamp.getEndTime());
		String name = executionTimestamp.getName();
		// The overhead flag replaces the type, and a non-blank name is added in parentheses.
		String label = executionTimestamp.isOverhead() ? "PlanViz Overhead" : type;
        if (!StringUtils.isNullOrEmptyAfterTrim(name)) {
            label = label + " (" + name + ")";
        }

		String labelStr = null;
		if (executionTimestamp.getThreadId() != null) {
			labelStr = String.format("%s[%s]: %.3f - %.3f ms (%.3f ms)", label, executionTimestamp.getThreadId(),
					TimeUtil.microToMilli(startTime), TimeUtil.microToMilli(endTime), TimeUtil.microToMilli(endTime
							- startTime));
		} else {
			labelStr = String.format("%s: %.3f - %.3f ms (%.3f ms)", label, TimeUtil.microToMilli(startTime),
					TimeUtil.microToMilli(endTime), TimeUtil.microToMilli(endTime - startTime));
		}

		return labelStr;
	}

	/**
	 * Returns the single bar if there is one, otherwise the first chunk, or null when nothing has
	 * been built yet.
	 */
	public TimelineNodeFigure getFigure() {
		if (figure != null) {
			return figure;
		}

		if (!chunks.isEmpty()) {
			return chunks.get(0);
		}

		return null;
	}

	public void setTimeLength(int timeLength) {
		// Adds 1 so that a length of 0 still gives a bar 1 px wide in update.
		timeLength++;
		this.timeLength = timeLength;
	}

	public void setFigurePosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	/**
	 * Chunks take priority over the single figure; the row background switches to the selected
	 * scheme color or back to the stored original.
	 */
	public void setSelected(boolean enable) {
		if (!chunks.isEmpty()) {
			int sz = chunks.size();
			for (int i = 0; i < sz; i++) {
				TimelineNodeFigure chunk = chunks.get(i);
				chunk.setSelected(enable);
			}
		} else if (figure != null) {
			figure.setSelected(enable);
		}

		if (enable) {
			this.setBackgroundColor(ColorSchemeFactory.getDefaultColorScheme().getColor("timeline_line_selected"));
		} else {
			this.setBackgroundColor(this.originalBackgroundColor);
		}
	}

	/**
	 * Turns a timestamp into micro time, measured from shiftedStartTime when it is set, so pixel
	 * positions begin at the shifted origin.
	 */
	private long getTime(Timestamp timestamp) {
		if (this.shiftedStartTime != null) {
			timestamp = TimeUtil.diff(timestamp, this.shiftedStartTime);
		}

		return TimeUtil.getMicroTime(timestamp);
	}

	public long getStartPosition() {
		return startPosition;
	}

	public long getDuration() {
		return duration;
	}

	/**
	 * Stores the color so that setSelected(false) can restore it.
	 */
	public void setOriginalBackgroundColor(Color bg) {
		this.originalBackgroundColor = bg;
		super.setBackgroundColor(bg);
	}

	public IOperator getOperator() {
		return operator;
	}
}
