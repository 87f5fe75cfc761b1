/*
 * Draws a workflow timeline on a scrollable draw2d canvas. Each group gets a vertical line in a
 * 120-pixel column, and each aggregated job becomes a bar on its group's line, placed on the y
 * axis by time. Each transaction becomes a dashed arrow with a label, running from its source
 * group's line to its target group's line. A build pass (update or resize, then updateInner) fills
 * groupIdxMap, polylineMap and transactionFigures, and clear empties them. Later selection events
 * read these to highlight a group line, show only the arrows entering the selected group and
 * scroll to it.
 */
package com.sap.ndb.planviz.statistics.common.module.workflow;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sap.ndb.planviz.model.chart.IOperatorSelectable;
import com.sap.ndb.planviz.resource.FontManager;
import com.sap.ndb.planviz.resource.FontSize;
import com.sap.ndb.planviz.statistics.common.base.GroupPair;
import com.sap.ndb.planviz.statistics.common.base.UpdateInformation;
import com.sap.ndb.planviz.statistics.common.components.IStatisticsMainArea;
import com.sap.ndb.planviz.swt.util.ColorSchemeFactory;
import com.sap.ndb.planviz.util.TimeUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;
import java.util.Observable;

import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.Layer;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.draw2d.Polyline;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.widgets.Composite;

public class WorkflowArea extends IStatisticsMainArea {
	
	/**
	 * Column index of each group, filled while the group lines are built; transaction arrows,
	 * labels and the scroll on selection turn it into an x position.
	 */
	private final Map<IOperatorSelectable, Integer> groupIdxMap = Maps.newHashMap();
	/**
	 * Each group's vertical line, looked up to change its highlight; a line width of 2 marks it as
	 * highlighted.
	 */
	private final Map<WorkflowGroup, Polyline> polylineMap = Maps.newHashMap();
	/**
	 * One pack per transaction, holding its arrow and label so they can be re-added to
	 * transactionLayer whenever the selection changes.
	 */
	private final ArrayList<WorkflowTransactionFigurePack> transactionFigures = Lists.newArrayList();
	/**
	 * Holds only the arrows and labels currently shown; it is emptied and refilled on each group
	 * selection.
	 */
	private final Layer transactionLayer;
	/**
	 * Popup listing the jobs of one bar; it is a child of the root layer only while shown.
	 */
	private final LabelPopupLayer labelPopupLayer;
	
	public WorkflowArea(final WorkflowComposite workflowComposite, 
						final Composite parent, final int style) {
		super(workflowComposite, parent, style);
		
		setHorizontalScrollBarVisibility(ALWAYS);
		setVerticalScrollBarVisibility(ALWAYS);
		
		transactionLayer = new Layer();
		labelPopupLayer = new LabelPopupLayer();
		labelPopupLayer.setFont(FontManager.getInstance().getFont(FontManager.FontFamily.Tahoma, FontSize.SMALL));
		
		addMouseListener(new MouseListener() {
			@Override
			public void mouseUp(MouseEvent e) { }
			@Override
			public void mouseDown(MouseEvent e) { }
			@Override
			public void mouseDoubleClick(MouseEvent e) {
				// In draw2d, removing a figure that is not a child throws
				// IllegalArgumentException, so a double click while no popup is shown is ignored
				// here.
				try {
					getRootLayer().remove(labelPopupLayer);
				} catch (IllegalArgumentException exception) { }			
			}
		});
	}

	/**
	 * Reacts to selection changes that carry a GroupPair. Choosing the same group again toggles
	 * its highlight; it then shows only the arrows entering it when it becomes highlighted, or all
	 * arrows when it turns off. An empty selection shows all arrows. A new group shows its
	 * incoming arrows and moves the highlight from the previous group to it.
	 */
	@Override
	public void update(final Observable o, final Object arg) {	
		if (arg instanceof GroupPair<?>) {
			final GroupPair<IOperatorSelectable> groupPair = (GroupPair<IOperatorSelectable>) arg;
			final IOperatorSelectable previous = groupPair.getPrevious();
			final IOperatorSelectable current = groupPair.getCurrent();
			
			if (current == null || current instanceof WorkflowGroup) {
				transactionLayer.removeAll();
				
				if (previous == current) {
					if (togglePolyline(previous)) {
						drawTransactionIn(current);
					} else {
						addAllTransactionOut();
					}
				} else if (current == null) {
					addAllTransactionOut();
				} else {
					drawTransactionIn(current);
					setPolylineByGroup(previous, false);
					setPolylineByGroup(current, true);
				}
				
				// Must match the column width used in updateInner. Example: index 3 with a
				// 400-pixel-wide client area gives 3*120 - 60 - 200 = 100 as the horizontal scroll
				// target, while the vertical position is kept.
				final int arrowSize = 120;
				if (current != null && groupIdxMap.containsKey(current)) {
					final int toX = groupIdxMap.get(current) * arrowSize - (arrowSize / 2) - getClientArea().width / 2;
			            
			        scrollTo(toX, getVerticalBar().getSelection()); 
				}
			} else {
				// a selection other than a group only clears the group highlights
				setPolylineByGroup(previous, false);
				setPolylineByGroup(current, false);
			}
		}	
	}
	
	/**
	 * Adds every line and triangle first and all labels in a second pass, so the labels come after
	 * every arrow among the layer's children and are painted on top of them.
	 */
	private void addAllTransactionOut() {
		for (WorkflowTransactionFigurePack pack : transactionFigures) {
			transactionLayer.add(pack.getArrow().getLine());
			transactionLayer.add(pack.getArrow().getTriangle());
		}
		for (WorkflowTransactionFigurePack pack : transactionFigures) transactionLayer.add(pack.getLabel());
	}
	
	private void drawTransactionOut(IOperatorSelectable current) {
		for (WorkflowTransactionFigurePack pack : transactionFigures) {
			if (pack.getTransaction().getFlow().getFirst().equals(current)) {
				transactionLayer.add(pack.getArrow().getLine());
				transactionLayer.add(pack.getArrow().getTriangle());
			}		
		}
		for (WorkflowTransactionFigurePack pack : transactionFigures) {
			if (pack.getTransaction().getFlow().getFirst().equals(current)) {
				transactionLayer.add(pack.getLabel());
			}		
		}
	}
	
	/**
	 * Same two-pass order as addAllTransactionOut, but only for transactions whose flow ends at
	 * the given group, i.e. the arrows pointing into it.
	 */
	private void drawTransactionIn(IOperatorSelectable current) {
		for (WorkflowTransactionFigurePack pack : transactionFigures) {
			if (pack.getTransaction().getFlow().getSecond().equals(current)) {
				transactionLayer.add(pack.getArrow().getLine());
				transactionLayer.add(pack.getArrow().getTriangle());
			}		
		}
		for (WorkflowTransactionFigurePack pack : transactionFigures) {
			if (pack.getTransaction().getFlow().getSecond().equals(current)) {
				transactionLayer.add(pack.getLabel());
			}		
		}
	}
	
	/**
	 * Resets everything updateInner builds, so the next build starts from nothing.
	 */
	@Override
	public void clear() {		
		super.clear();
		
		groupIdxMap.clear();
		polylineMap.clear();
		transactionFigures.clear();
		transactionLayer.removeAll();
	}
	
	/**
	 * Rebuilds only when the base resize reports a change; the transaction layer is first sized to
	 * the full drawing area so that arrows anywhere in it can show.
	 */
	public void resize(final WorkflowData workflowData, final UpdateInformation updateInfo) {
		if (super.resize(workflowData, updateInfo)) {
			transactionLayer.setBounds(new Rectangle(0, 0, updateInfo.getRealArea().width,
													       updateInfo.getRealArea().height));
			updateInner(workflowData, updateInfo);
		}
	}
	
	public void update(final WorkflowData workflowData, final UpdateInformation updateInfo) {
		if (updateDefault(workflowData, updateInfo)) {
			updateInner(workflowData, updateInfo);
		}
	}
	
	/**
	 * Order matters: the first loop fills groupIdxMap, which both createTransaction and
	 * createTransactionLabels read for each end of a flow; unboxing a missing index would throw.
	 * Job bars are added after all group lines so they paint over them. The transaction layer is
	 * added last so arrows and labels lie above both.
	 */
	private void updateInner(final WorkflowData workflowData, final UpdateInformation updateInfo) {
		final int arrowSize = 120;
		
		for (int i = 0; i < workflowData.getGroups().length; i++) {
			final WorkflowGroup group = workflowData.getWorkflowGroups()[i]; 
			createGroupLine(group, i, arrowSize, updateInfo.getRealArea().height);
			groupIdxMap.put(group, i);
		}
		
		for (int i = 0; i < workflowData.getGroups().length; i++) {
			final WorkflowGroup group = workflowData.getWorkflowGroups()[i]; 
			createGroupJobs(group, updateInfo, i, arrowSize);
		}
		
		for (int i = 0; i < workflowData.getTransactions().length; i++) {
			final WorkflowTransaction transaction = workflowData.getTransactions()[i];
			transactionFigures.add(createTransactionFigurePack(transaction, updateInfo, arrowSize, i));
		}
		// Starts with every arrow visible, matching what update shows for an empty selection.
		addAllTransactionOut();
		add(transactionLayer);
	}
	
	private void createGroupLine(final WorkflowGroup group, final int idx, final int width, final int realHeight) {
		final Polyline line = new WorkAreaMainLineFigure();
		// Centres the line in its column, e.g. index 2 with width 120 gives x = 300.
		final int x = (idx * width) + (width / 2);
		final int yStart = 0;
		final int yEnd = realHeight;
		
		line.setPoints(new PointList(new int[] {x, yStart, x, yEnd}));
		// Same colour as the unhighlighted state in setHighlightGroup; the line keeps width 1,
		// which togglePolyline reads as not highlighted.
		line.setForegroundColor(ColorSchemeFactory.getDefaultColorScheme().getColor("host_grid_unselected"));

		polylineMap.put(group, line);
		// Maps the line back to its group in the inherited selectableMap.
		selectableMap.put(line, group);

		add(line);
	}
	
	private void createGroupJobs(final WorkflowGroup group, final UpdateInformation updateInfo, final int idx, final int width) {
		for (WorkflowAggregatedJob job : group.getAggregatedJobs()) {
			add(createGroupJob(group, job, updateInfo, idx, width));
		}
	}
	
	/**
	 * Builds a 10-pixel-wide bar centred on the group's line, reaching from the job's start time
	 * to its end time with the y-axis scale.
	 */
	private WorkflowJobFigure createGroupJob(WorkflowGroup group, 
								 		     WorkflowAggregatedJob aggregatedJob, 
								 		     final UpdateInformation updateInfo, 
								 		     final int idx, 
								 		     final int width) {
		final double yMinValue = updateInfo.getYAxisInfo().getMinValue();
		final double yPixelPerValue = updateInfo.getYAxisInfo().getPixelPerValue();
		
        final WorkflowJobFigure jobFigure = new WorkflowJobFigure(this, aggregatedJob, yMinValue, yPixelPerValue);
		final int x = (idx * width) + (width / 2);
		final int marginTop = updateInfo.getYAxisInfo().getMargin().getTop();
		final int yStart = marginTop + (int) ((TimeUtil.getRefinedTime((Timestamp) (aggregatedJob.getExecutionTime().getFirst())) - yMinValue) * yPixelPerValue);
		// Example: min value 1000, 0.5 pixels per value, top margin 20, and start and end both
		// 1100 give yStart 70 and yEnd 71, so the +1 keeps a zero-length job one pixel tall.
		final int yEnd = marginTop + (int) ((TimeUtil.getRefinedTime((Timestamp) (aggregatedJob.getExecutionTime().getSecond())) - yMinValue) * yPixelPerValue) + 1;
		
		jobFigure.setBounds(new Rectangle(x - 5, yStart, 10, yEnd - yStart));
		jobFigure.setBackgroundColor(group.getColor());

		// Only a bar standing for exactly one job is registered; a bar aggregating several jobs is
		// mapped to none of them here.
		if (aggregatedJob.getJobs().length == 1) selectableMap.put(jobFigure, aggregatedJob.getJobs()[0]);
		
		return jobFigure;
	}
	
	private WorkflowTransactionFigurePack createTransactionFigurePack(WorkflowTransaction transaction, 
																	  final UpdateInformation updateInfo, 
																	  final int width, 
																	  final int i) {
		final WorkflowArrow arrow = createTransaction(transaction, updateInfo, width, i);
		final WorkflowTransactionLabelFigure label = createTransactionLabels(transaction, updateInfo, width, i);
		
		return new WorkflowTransactionFigurePack(transaction, arrow, label);
	}
	
	/**
	 * The arrow runs from the source group's line at the transaction's start time to the target
	 * group's line at its end time, with the same y mapping as the job bars.
	 */
	private WorkflowArrow createTransaction(final WorkflowTransaction transaction, 
											final UpdateInformation updateInfo, 
			 					  		    final int width,
			 					  		    final int idx) {
		final double yRatio = updateInfo.getYAxisInfo().getPixelPerValue();
		final int marginTop = updateInfo.getYAxisInfo().getMargin().getTop();
		
		final int yFrom = marginTop + (int)(yRatio * (TimeUtil.getRefinedTime((Timestamp) (transaction.getExecutionTime().getFirst())) - updateInfo.getYAxisInfo().getMinValue()));
		final int yTo = marginTop + (int)(yRatio * (TimeUtil.getRefinedTime((Timestamp) (transaction.getExecutionTime().getSecond())) - updateInfo.getYAxisInfo().getMinValue()));
		
		final int fromIdx = groupIdxMap.get(transaction.getFlow().getFirst());
		final int toIdx = groupIdxMap.get(transaction.getFlow().getSecond());
		final int xFrom = (fromIdx * width) + (width / 2);
		final int xTo = (toIdx * width) + (width / 2);
		
		return new WorkflowArrow(yFrom, yTo, xFrom, xTo);
	}
	
	private WorkflowTransactionLabelFigure createTransactionLabels(final WorkflowTransaction transaction, 
			   													   final UpdateInformation updateInfo, 
			   													   final int width,
			   													   final int idx) {
		final double yRatio = updateInfo.getYAxisInfo().getPixelPerValue();
		final int marginTop = updateInfo.getYAxisInfo().getMargin().getTop();
		
		final int yFrom = marginTop + (int)(yRatio * (TimeUtil.getRefinedTime((Timestamp) (transaction.getExecutionTime().getFirst())) - updateInfo.getYAxisInfo().getMinValue()));
		final int yTo = marginTop + (int)(yRatio * (TimeUtil.getRefinedTime((Timestamp) (transaction.getExecutionTime().getSecond())) - updateInfo.getYAxisInfo().getMinValue()));
		// Vertical centre of the arrow, where the label is placed.
		final int yMid = (yFrom + yTo) / 2;
		
		final int fromIdx = groupIdxMap.get(transaction.getFlow().getFirst());
		final int toIdx = groupIdxMap.get(transaction.getFlow().getSecond());
		final int xFrom = (fromIdx * width) + (width / 2);
		final int xTo = (toIdx * width) + (width / 2);
		
		// With columns a and b, xFrom + xTo - width equals (a+b)*width, so x is the left edge of a
		// width-wide slot centred on the arrow's midpoint. Example: a=0, b=2, width 120 gives
		// xFrom 60, xTo 300 and x = |360-120|/2 = 120, a slot from 120 to 240 centred at 180. The
		// flag is true when the arrow points rightward.
		final WorkflowTransactionLabelFigure label = createTransactionLabel(transaction, Math.abs((xTo + xFrom) - width) / 2, width, yMid, (xFrom < xTo) ? true : false);
		selectableMap.put(label, transaction);

		return label;
	}
		
	/**
	 * Centres the label from its preferred size, horizontally inside the slot starting at x and
	 * vertically on y. A label wider than width gets a negative gap and reaches equally past both
	 * slot edges.
	 */
	private WorkflowTransactionLabelFigure createTransactionLabel(final WorkflowTransaction transaction,
							  									  final int x, final int width, final int y,
							  									  final boolean right) {
		final WorkflowTransactionLabelFigure label = new WorkflowTransactionLabelFigure(transaction, right);
		final int fontWidth = label.getPreferredSize().width;
		final int fontHeight = label.getPreferredSize().height;
				
		final int fontGap = (width - fontWidth) / 2;
		label.setLocation(new Point(x + fontGap, y - (fontHeight / 2)));
		label.setSize(label.getPreferredSize());
		
		return label;
	}
	
	/**
	 * A null group, or one with no line in polylineMap, leaves every highlight as it is.
	 */
	private void setPolylineByGroup(final IOperatorSelectable group, final boolean enable) {
		if (group != null) {
			final Polyline polyline = polylineMap.get(group);
			setHighlightGroup(polyline, enable);
		} else {
			return;
		}
	}
	
	/**
	 * Flips the line's highlight, taking width 1 to mean it was off, and returns true when the
	 * line is highlighted afterwards; a null group returns false and changes nothing.
	 */
	private boolean togglePolyline(final IOperatorSelectable group) {
		if (group != null) {
			final Polyline polyline = polylineMap.get(group);
			setHighlightGroup(polyline, polyline.getLineWidth() == 1);
			
			if (polyline.getLineWidth() == 2) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
	
	private void setHighlightGroup(final Polyline polyline, final boolean enable) {
		if (polyline == null) {
			return;
		}
		
		if (enable) {
			polyline.setLineWidth(2);
			polyline.setForegroundColor(ColorSchemeFactory.getDefaultColorScheme().getColor("host_grid_selected"));
		} else {
			polyline.setLineWidth(1);
			polyline.setForegroundColor(ColorSchemeFactory.getDefaultColorScheme().getColor("host_grid_unselected"));
		}
	}
	
	/**
	 * Shows a popup beside a job bar with one label per job in the bar. Releasing a label selects
	 * that job, and hovering over it highlights that job in the bar.
	 */
	public void showLabelPopup(final WorkflowJobFigure workflowJobFigure) {
		final Rectangle rect = workflowJobFigure.getBounds();
		final WorkflowAggregatedJob aggregatedJob = workflowJobFigure.getAggregatedJob();
		
		// The double-click handler takes the popup out of the root layer, so it is added back only
		// when absent.
		if (!getRootLayer().getChildren().contains(labelPopupLayer)) {
			getRootLayer().add(labelPopupLayer);
		}
		
		labelPopupLayer.removeAll();
		labelPopupLayer.setOpaque(true);

		final Map<String, Integer> sequenceMap = Maps.newHashMap();
		for (final WorkflowJob job : aggregatedJob.getJobs()) {
			final String operatorName = job.getOperator().getOperatorSource().getName();
			final Label jobFigure;
			
			// Repeated operator names get a counter: for names X, X, X the labels read "X", "X
			// (1)", "X (2)".
			if (sequenceMap.containsKey(operatorName)) {
				final int seq = sequenceMap.remove(operatorName);
				jobFigure = new Label(operatorName + String.format(" (%d)", seq));
				sequenceMap.put(operatorName, seq + 1);	
			} else {
				jobFigure = new Label(operatorName);
				sequenceMap.put(operatorName, 1);
			}
						
			jobFigure.addMouseListener(new org.eclipse.draw2d.MouseListener.Stub() {
                public void mouseReleased(org.eclipse.draw2d.MouseEvent me) {
                	getStatisticsComposite().select(job);
                    super.mouseReleased(me);
                }
            });
			
			jobFigure.addMouseMotionListener(new MouseMotionListener.Stub() {
				public void mouseEntered(org.eclipse.draw2d.MouseEvent event) {
					workflowJobFigure.highlight(job);
				};
				
				public void mouseExited(org.eclipse.draw2d.MouseEvent event) {
					workflowJobFigure.unhighlight();
				};
			});
			
			labelPopupLayer.add(jobFigure);			
			selectableMap.put(jobFigure, job);
		}
		
		// The size must be set before placing the popup, because the clamping below reads it.
		labelPopupLayer.setSize(labelPopupLayer.getPreferredSize());
		
		// The popup starts to the right of the bar and 2 pixels above its top.
		int y = rect.y - 2;
		int x = rect.x + rect.width;
		
		// The scroll bar selection plus the client size gives the visible bottom edge. Example:
		// selection 200, client height 400 and popup height 100 give a limit of 500, so a bar at y
		// 550 puts the popup at 500.
		if (y > getVerticalBar().getSelection() + getClientArea().height - labelPopupLayer.getSize().height) {
			y = getVerticalBar().getSelection() + getClientArea().height - labelPopupLayer.getSize().height;
		} else if (y < 0) {
			y = 0;
		}
		
		// Keeps the popup's right edge inside the visible area in the same way; only the right
		// side is clamped.
		if (x > getHorizontalBar().getSelection() + getClientArea().width - labelPopupLayer.getSize().width) {
			x = getHorizontalBar().getSelection() + getClientArea().width - labelPopupLayer.getSize().width;
		}
		
		labelPopupLayer.setLocation(new Point(x, y));
	}

}
