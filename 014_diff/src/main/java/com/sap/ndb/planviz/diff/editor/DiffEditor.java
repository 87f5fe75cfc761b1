/*
 * Shows two execution plans side by side so they can be compared, and marks where they differ.
 * init takes both plans from a DiffEditorInput. createPartControl checks them and builds a legend,
 * two graph-plus-timeline panes and, in a collapsible strip below, one overview per plan.
 * Listeners copy selection, expand/collapse, zoom, plan config and scrolling from each side to the
 * other; most of them do nothing while the "diff.syncMoving" preference is off.
 * highlightDifferences marks operators that are missing from a longest common subsequence, or
 * whose self execution times differ by more than a stored threshold; every node left unmarked is
 * dimmed. Editing that threshold through the legend's hyperlink stores it and runs the
 * highlighting again.
 */
package com.sap.ndb.planviz.diff.editor;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sap.ndb.planviz.EmptyColumnPlanException;
import com.sap.ndb.planviz.algorithm.Dual;
import com.sap.ndb.planviz.common.constants.CommonConstants;
import com.sap.ndb.planviz.common.exception.Console;
import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.common.util.ColorUtil;
import com.sap.ndb.planviz.diff.DiffActivator;
import com.sap.ndb.planviz.diff.components.DiffCompositeGroup;
import com.sap.ndb.planviz.diff.i18n.Messages;
import com.sap.ndb.planviz.diff.listeners.DiffSyncMouseListener;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.graph.HighlightType;
import com.sap.ndb.planviz.graph.component.GraphComposite;
import com.sap.ndb.planviz.graph.component.OverviewComposite;
import com.sap.ndb.planviz.graph.component.PVFigureCanvas;
import com.sap.ndb.planviz.graph.component.PVNode;
import com.sap.ndb.planviz.graph.component.PlanGraphComposite;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.IActivePlanContainable;
import com.sap.ndb.planviz.model.VisualMapper;
import com.sap.ndb.planviz.model.algorithm.VisualOperator;
import com.sap.ndb.planviz.model.listener.ExpandCollapseListener;
import com.sap.ndb.planviz.model.listener.OperatorSelectionListener;
import com.sap.ndb.planviz.model.listener.PlanModelConfigListener;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.operator.OperatorType;
import com.sap.ndb.planviz.model.plan.PlanModelConfig;
import com.sap.ndb.planviz.swt.util.ColorSchemeFactory;
import com.sap.ndb.planviz.swt.util.FormLayoutUtil;
import com.sap.ndb.planviz.timeline.components.composites.TimelineComposite;
import com.sap.ndb.planviz.util.StringUtils;
import com.sap.ui.controls.swt.composites.misc.CollapsibleComposite;
import com.sap.ui.controls.swt.enums.Placement;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.gef.editparts.ZoomListener;
import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseWheelListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Sash;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.part.EditorPart;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DiffEditor extends EditorPart {

	private static final Logger logger = LoggerFactory.getLogger(DiffEditor.class.getName());

	public static final String ID = "com.sap.ndb.planviz.diff.editor.DiffEditor"; //$NON-NLS-1$

	/**
	 * Preference key for the self-execution-time gap threshold; getConfiguredTimeGap turns any
	 * stored value below 1 into 1000.
	 */
	private static final String TIME_GAP_PREF_ID = "comparsion_editor_time_gap_pref";

	/**
	 * Filled in createPartControl with three entries, keyed NONE, EXECUTION_GAP_IS_TOO_LARGE and
	 * NOT_MATCHED; createLegendLabel reads its texts from here.
	 */
	private final Map<HighlightType, String> legendMap = Maps.newHashMap();

	/**
	 * Length of the longest legend text, used only when a legend label is asked to be padded to a
	 * common width.
	 */
	private int maxLegendLength = 0;

	/**
	 * Set by init from a DiffEditorInput and left null for any other input, which
	 * createPartControl then reports as an error.
	 */
	private ActivePlan planLeft;

	private ActivePlan planRight;

	/**
	 * Built by createComponents and read later by createOverviewComposite and changeTimeGapConfig;
	 * stays null if createPartControl rejected the plans.
	 */
	private DiffCompositeGroup leftGroup;

	private DiffCompositeGroup rightGroup;

	public DiffEditor() {
	}

	/**
	 * The save-related overrides make this a read-only view: it is never dirty and Save As is
	 * refused, so the workbench never asks to save it.
	 */
	@Override
	public void doSave(IProgressMonitor monitor) {
		// do nothing
	}

	@Override
	public void doSaveAs() {
		// do nothing
	}

	@Override
	public boolean isDirty() {
		// do nothing
		return false;
	}

	@Override
	public boolean isSaveAsAllowed() {
		// do nothing
		return false;
	}

	@Override
	public void setFocus() {
		// do nothing
	}

	@Override
	public void createPartControl(Composite parent) {
		// If either plan is missing, or either one is estimated, the error is reported and no
		// controls are built, so leftGroup and rightGroup stay null.
		if (planLeft == null || planRight == null) {
			ExceptionManager.getInstance().handleException(PlanVizErrorCode.DIFF_VIEW_MUST_HAVE_TWO_PLAN,
					logger);
		} else if (planLeft.getModel().getSource().isEstimated()
				|| planRight.getModel().getSource().isEstimated()) {
			ExceptionManager.getInstance().handleException(
					PlanVizErrorCode.DIFF_VIEW_NOT_SUPPORT_ESTIMATED, logger);

		} else {
			// The legend texts must be in the map before createLegendComposite runs, because each
			// legend label looks up its text here.
			legendMap.put(HighlightType.NONE, Messages.SIMILAR_OR_EQUAL_PROP_XGRP);
			legendMap.put(HighlightType.EXECUTION_GAP_IS_TOO_LARGE,
					Messages.DIFFERENT_EXCLUSIVE_TIME_XGRP);
			legendMap.put(HighlightType.NOT_MATCHED,
					Messages.DIFFERENT_PROP_OR_STRUCTURE_XGRP);

			// Keeps the greatest text length; for example, texts of lengths 20, 25 and 31 leave
			// maxLegendLength at 31.
			for (String legend : legendMap.values()) {
				if (maxLegendLength < legend.length()) {
					maxLegendLength = legend.length();
				}
			}

			// The first child built below holds the legend and the graphs, and the second holds
			// the two overviews.
			CollapsibleComposite collapsibleComposite = new CollapsibleComposite(parent,
					Placement.BOTTOM);
			collapsibleComposite.setAnimationEnabled(false);
			collapsibleComposite.setCollapsibleWidth(200);
			collapsibleComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL,
					true, true));

			Composite composite = new Composite(collapsibleComposite, SWT.NONE);
			composite.setLayout(new GridLayout());
			composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL,
					true, true));
			// The legend comes before the graphs, so it sits above them in the single-column grid.
			createLegendComposite(composite);
			// Must run before createOverviewComposite, because that method reads leftGroup and
			// rightGroup, which createComponents assigns.
			createGraphComposite(composite);

			composite = new Composite(collapsibleComposite, SWT.NONE);
			// Two columns of equal width, one for the left overview and one for the right.
			composite.setLayout(new GridLayout(2, true));
			composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
			createOverviewComposite(composite);
		}
	}

	/**
	 * Each overview is bound to the graph composite of its own side, so a pane has to exist before
	 * its overview is built.
	 */
	private void createOverviewComposite(Composite parent) {
		Composite leftComposite = new Composite(parent, SWT.NONE);
		leftComposite.setLayout(new FillLayout());
		leftComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		final OverviewComposite leftOverview = new OverviewComposite(leftComposite,
				leftGroup.getGraphComposite(), true);
		leftOverview.initialize();

		Composite rightComposite = new Composite(parent, SWT.NONE);
		rightComposite.setLayout(new FillLayout());
		rightComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		final OverviewComposite rightOverview = new OverviewComposite(rightComposite,
				rightGroup.getGraphComposite(), true);
		rightOverview.initialize();

		// Each call links one direction only, so two calls with the arguments swapped make
		// scrolling either overview move the other.
		synchronizeOverviewScroll(leftOverview, rightOverview);

		synchronizeOverviewScroll(rightOverview, leftOverview);
	}

	/**
	 * Copies mouse-wheel and scrollbar movement from the first overview onto the second; it works
	 * in one direction only.
	 */
	private void synchronizeOverviewScroll(final OverviewComposite leftOverview,
			final OverviewComposite rightOverview) {
		leftOverview.addMouseWheelListener(new MouseWheelListener() {

			@Override
			public void mouseScrolled(MouseEvent e) {
				// The preference is read on every event, so switching it on or off takes effect at
				// once without adding or removing listeners.
				if (!DiffActivator.getDefault().getPreferenceStore()
						.getBoolean("diff.syncMoving")) {
					return;
				}

				// With MOD1 held (Ctrl, or Command on macOS) the wheel zooms, so the other
				// overview is not scrolled.
				if ((e.stateMask & SWT.MOD1) != 0) {
					// ctrl is pressed, indicate zooming, don't project to the other canvas
					return;
				}

				Point origin;

				// Uses the source bar's step size; for example, an increment of 10 with count 3
				// gives dy = -30, which moves the target origin up by 30.
				int dy = leftOverview.getVerticalBar().getIncrement() * (-e.count);

				origin = rightOverview.getOrigin();
				rightOverview.setOrigin(origin.x, origin.y + dy);
			}
		});

		// previous and originY belong to this listener instance and hold -1 while no drag is in
		// progress.
		leftOverview.getVerticalBar().addSelectionListener(new SelectionListener() {

			int previous = -1;

			int originY = -1;

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (!DiffActivator.getDefault().getPreferenceStore()
						.getBoolean("diff.syncMoving")) {
					return;
				}

				// A SWT.NONE detail marks the end of a thumb drag, so the saved baselines are
				// cleared for the next drag.
				if (e.detail == SWT.NONE) {
					previous = -1;
					originY = -1;
					return;
				}

				Point origin = rightOverview.getOrigin();

				switch (e.detail) {
					case SWT.DRAG:
						// The first DRAG event only records the source and target positions; later
						// events add the source's movement since then. For example, source 100 and
						// target 40 at the start, then the source dragged to 160, put the target
						// at 40 + 60 = 100.
						if (previous == -1) {
							previous = leftOverview.getOrigin().y;
							originY = origin.y;
						} else {
							rightOverview.setOrigin(origin.x, originY + leftOverview.getOrigin().y
									- previous);
						}
						break;
					// Arrow and page steps use the target's own increments, so each side moves by
					// its own step size. HOME and END fall through to default and are not copied.
					case SWT.ARROW_UP:
						rightOverview.setOrigin(origin.x, origin.y
								- rightOverview.getVerticalBar().getIncrement());
						break;
					case SWT.ARROW_DOWN:
						rightOverview.setOrigin(origin.x, origin.y
								+ rightOverview.getVerticalBar().getIncrement());
						break;
					case SWT.PAGE_UP:
						rightOverview.setOrigin(origin.x, origin.y
								- rightOverview.getVerticalBar().getPageIncrement());
						break;
					case SWT.PAGE_DOWN:
						rightOverview.setOrigin(origin.x, origin.y
								+ rightOverview.getVerticalBar().getPageIncrement());
						break;
					default:
						break;
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// Ignore
			}
		});

		leftOverview.getHorizontalBar().addSelectionListener(new SelectionListener() {

			int previous = -1;

			int originX = -1;

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (!DiffActivator.getDefault().getPreferenceStore()
						.getBoolean("diff.syncMoving")) {
					return;
				}

				if (e.detail == SWT.NONE) {
					previous = -1;
					originX = -1;
					return;
				}

				Point origin = rightOverview.getOrigin();

				switch (e.detail) {
					case SWT.DRAG:
						if (previous == -1) {
							previous = leftOverview.getOrigin().x;
							originX = origin.x;
						} else {
							rightOverview.setOrigin(originX + leftOverview.getOrigin().x - previous,
									origin.y);
						}
						break;
					// SWT reports left/right arrow clicks on a horizontal bar as
					// ARROW_UP/ARROW_DOWN, so those constants also cover horizontal steps here.
					case SWT.ARROW_UP:
						rightOverview.setOrigin(
								origin.x - rightOverview.getHorizontalBar().getIncrement(),
								origin.y);
						break;
					case SWT.ARROW_DOWN:
						rightOverview.setOrigin(
								origin.x + rightOverview.getHorizontalBar().getIncrement(),
								origin.y);
						break;
					case SWT.PAGE_UP:
						rightOverview.setOrigin(
								origin.x - rightOverview.getHorizontalBar().getPageIncrement(),
								origin.y);
						break;
					case SWT.PAGE_DOWN:
						rightOverview.setOrigin(
								origin.x + rightOverview.getHorizontalBar().getPageIncrement(),
								origin.y);
						break;
					default:
						break;
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// Ignore
			}
		});
	}

	/**
	 * Uses FormLayout because createComponents places its panes with FormData attached to the two
	 * sashes.
	 */
	private void createGraphComposite(Composite composite) {
		Composite graphComposite = new Composite(composite, SWT.NONE);
		graphComposite.setLayout(new FormLayout());
		graphComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		createComponents(graphComposite);
	}

	/**
	 * Only a DiffEditorInput supplies plans; with any other input both plans stay null and
	 * createPartControl reports the error.
	 */
	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		setSite(site);
		if (input instanceof DiffEditorInput) {
			planLeft = ((DiffEditorInput) input).getPlanLeft();
			planRight = ((DiffEditorInput) input).getPlanRight();
		}
		setInput(input);
	}

	private void createComponents(final Composite parent) {
		// The vertical sash is disabled, so the left/right split cannot be dragged; the horizontal
		// sash at 80 percent separates the graphs above from the timelines below.
		Sash verticalSash = FormLayoutUtil.createVerticalSash(parent, 50);
		verticalSash.setEnabled(false);

		final Sash horizontalSash = createHorizontalSash(parent, 80);

		// Both sashes must exist before the panes, since each pane attaches to them. The sync
		// listeners, the timeline sync and the highlighting need both groups, so they come after.
		leftGroup = createPane(parent, verticalSash, horizontalSash, true);
		rightGroup = createPane(parent, verticalSash, horizontalSash, false);

		createHorizontalSashListener(parent, horizontalSash);

		addListenersBetweenTwoPlan(leftGroup.getGraphComposite(),
				rightGroup.getGraphComposite());

		// The timelines are linked before highlighting; neither step depends on the result of the
		// other.
		syncTimeline(leftGroup, rightGroup);

		highlightDifferences(leftGroup, rightGroup);

	}

	/**
	 * Builds one bordered row: a leading empty label, then one entry for each legend type.
	 */
	private void createLegendComposite(Composite composite) {
		Composite legendComposite;
		Label dummyLabel;
		legendComposite = new Composite(composite, SWT.BORDER);
		legendComposite.setLayout(new GridLayout(10, false));
		GridData orderGridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		legendComposite.setLayoutData(orderGridData);

		dummyLabel = new Label(legendComposite, SWT.NONE);
		dummyLabel.setText(""); //$NON-NLS-1$

		// Entries appear in this order: similar, execution-time gap, not matched. Only the gap
		// entry becomes a hyperlink in createLegendLabel.
		createLegend(legendComposite, dummyLabel, HighlightType.NONE, false);
		createLegend(legendComposite, dummyLabel,
				HighlightType.EXECUTION_GAP_IS_TOO_LARGE, false);
		createLegend(legendComposite, dummyLabel, HighlightType.NOT_MATCHED, false);
	}

	/**
	 * Each entry is a color strip in the highlight type's color, its text, and a spacer label.
	 */
	private void createLegend(Composite parent, Label dummyLabel,
			HighlightType highlightType, boolean addPadding) {
		ColorUtil.createColorStrip(parent, dummyLabel,
				HighlightType.getColor(highlightType));
		createLegendLabel(parent, highlightType, addPadding);
		addDumyLabel(parent);
	}

	/**
	 * Adds a label of four spaces that separates one legend entry from the next.
	 */
	private void addDumyLabel(Composite legendComposite) {
		Label dummyLabel = new Label(legendComposite, SWT.NONE);
		dummyLabel.setText("    "); //$NON-NLS-1$
	}

	/**
	 * Takes the text from legendMap. With addPadding it appends spaces up to maxLegendLength; for
	 * example, a text of length 20 with a maximum of 31 gets 11 spaces.
	 */
	private void createLegendLabel(Composite gridComposite,
			HighlightType highlightType, boolean addPadding) {
		String text = legendMap.get(highlightType);

		if (addPadding) {
			for (int length = text.length(); length < maxLegendLength; length++) {
				text += " ";
			}
		}

		// The time-gap entry becomes a hyperlink that opens the threshold dialog; the other
		// entries are plain labels.
		if (highlightType == HighlightType.EXECUTION_GAP_IS_TOO_LARGE) {
			final Hyperlink link = new Hyperlink(gridComposite, SWT.NONE);
			link.setText(text);
			link.setForeground(ColorSchemeFactory.getDefaultColorScheme().getColor(
					"label_link"));
			link.addHyperlinkListener(new IHyperlinkListener() {

				@Override
				public void linkExited(HyperlinkEvent e) {
					link.setUnderlined(false);
				}

				@Override
				public void linkEntered(HyperlinkEvent e) {
					link.setUnderlined(true);
				}

				@Override
				public void linkActivated(HyperlinkEvent e) {
					// The dialog is modal, so open returns only after it closes; choosing OK has
					// already applied the new value through okPressed.
					createTimeGapConfigDialog().open();
					link.setUnderlined(false);
				}
			});
		} else {
			Label label = new Label(gridComposite, SWT.NONE);
			label.setText(text);
		}
	}

	/**
	 * Links the two graphs both ways by registering the one-way sync once in each direction.
	 */
	private void addListenersBetweenTwoPlan(final GraphComposite leftGraph,
			final GraphComposite rightGraph) {
		addListenerForSync(leftGraph, rightGraph);
		addListenerForSync(rightGraph, leftGraph);
	}

	/**
	 * Copies user actions on graph 1 onto graph 2: selection, mouse handling, expand/collapse,
	 * zoom, plan config, wheel and scrollbar scrolling.
	 */
	private void addListenerForSync(final GraphComposite graphComposite1,
			final GraphComposite graphComposite2) {

		final ActivePlan plan1 = graphComposite1.getActivePlan();
		final ActivePlan plan2 = graphComposite2.getActivePlan();
		final PVFigureCanvas canvas1 = graphComposite1.getFigureCanvas();
		final PVFigureCanvas canvas2 = graphComposite2.getFigureCanvas();

		// SELECTING NODE(OR EDGE) SYNC
		plan1.addOperatorSelectionListener(new OperatorSelectionListener() {

			@Override
			public void operatorSelectionChanged(Object invoker, IOperator operator) {
				// The original invoker is passed along when the selection is mirrored. When the
				// reverse listener sees that invoker belongs to the other plan's model, it stops,
				// so a mirrored selection does not echo back.
				if (IActivePlanContainable.class.isInstance(invoker)
						&& ((IActivePlanContainable) IActivePlanContainable.class.cast(invoker))
								.getActivePlan().getModel() == plan2.getModel()) {
					return;
				}

				if (!DiffActivator.getDefault().getPreferenceStore()
						.getBoolean("diff.syncMoving")) {
					return;
				}

				IOperator match;
				// A null operator means deselection, which is mirrored as a null selection on the
				// other side.
				if (operator == null) {
					match = null;
				} else {
					// Operators are paired by hierarchy string. If there is no counterpart, a
					// warning is logged and match stays null, which clears the other side's
					// selection.
					match = plan2.getModel().getOperatorByHierarchyStr(
							operator.getOperatorSource().getHierarchyStr());
					if (match == null) {
						logger.warn("There is no corresponding operator for: " + operator);
					}
				}

				// The same hierarchy position holding an operator with a different name is treated
				// as no counterpart. The method returns before moving canvas1 as well.
				if (match != null
						&& !operator.getOperatorSource().getName()
								.equals(match.getOperatorSource().getName())) {
					return;
				}

				// Selection is changed only when it differs, so no selection event is fired when
				// nothing changes.
				if (plan2.getSelectedOperator() != match) {
					plan2.changeOperatorSelection(invoker, match);
				}

				// Scrolls this side's canvas to the operator that was selected.
				canvas1.moveToGraphNode(operator);
			}
		});

		// The listener is built with canvas2 and receives canvas1's mouse and mouse-move events.
		DiffSyncMouseListener diffSyncMouseListener = new DiffSyncMouseListener(canvas2);
		graphComposite1.getFigureCanvas().addMouseListener(diffSyncMouseListener);
		graphComposite1.getFigureCanvas().addMouseMoveListener(diffSyncMouseListener);

		// EXPANDING NODE SYNC
		plan1.addExpandCollapseListener(new ExpandCollapseListener() {

			@Override
			public void expandOrCollapse(IOperator operator, boolean isExpand) {
				// Expand/collapse sync does not check the "diff.syncMoving" preference. Expanding
				// only when the opposite operator is collapsed, and collapsing only when it is
				// expanded, keeps the reverse listener from repeating the action.
				IOperator oppositeOperator = plan2.getModel().getOperatorByHierarchyStr(
						operator.getOperatorSource().getHierarchyStr());
				if (oppositeOperator != null) {
					if (isExpand) {
						try {
							if (!oppositeOperator.isExpanded()) {
								plan2.expand(oppositeOperator);
							}
						} catch (EmptyColumnPlanException e) {
							// A failed expand of the opposite operator is reported and leaves that
							// side unchanged.
							ExceptionManager.getInstance().handleException(e, logger);

						}
					} else if (oppositeOperator.isExpanded()) {
						plan2.collapse(oppositeOperator, false);
					}
				}
			}
		});

		// ZOOMING SYNC
		// addZoomListener() makes the zoom level sync at any zoom interaction
		canvas1.getZoomManager().addZoomListener(new ZoomListener() {

			@Override
			public void zoomChanged(double arg0) {
				// When enabled, canvas2 is set to the same zoom factor as canvas1.
				if (!DiffActivator.getDefault().getPreferenceStore()
						.getBoolean("diff.syncMoving")) {
					return;
				}

				canvas2.getZoomManager().setZoom(arg0);
			}
		});

		// EXPAND ALL AND COLLAPSE ALL SYNC
		plan1.getModel().addConfigListener(new PlanModelConfigListener() {

			// Copies plan1's whole config into plan2 and repaints canvas2; this ignores the sync
			// preference. A change whose invoker is plan2's model is skipped.
			@Override
			public void configChanged(Object invoker, PlanModelConfig config) {
				if (invoker == plan2.getModel()) {
					return;
				}

				plan2.getModel().readConfig(invoker, plan1.getModel().getConfig());
				canvas2.repaint();
			}

		});

		// The same wheel mirroring as synchronizeOverviewScroll, applied to the graph canvases
		// through view locations instead of origins.
		canvas1.addMouseWheelListener(new MouseWheelListener() {

			@Override
			public void mouseScrolled(MouseEvent e) {
				if (!DiffActivator.getDefault().getPreferenceStore()
						.getBoolean("diff.syncMoving")) {
					return;
				}

				if ((e.stateMask & SWT.MOD1) != 0) {
					// ctrl is pressed, indicate zooming, don't project to the other canvas
					return;
				}
				// For example, an increment of 10 with count -2 (wheel down) gives dy = 20, which
				// moves canvas2 down by 20.
				int dy = canvas1.getVerticalBar().getIncrement() * (-e.count);

				org.eclipse.draw2d.geometry.Point p = canvas2.getViewLocation();

				canvas2.setViewLocation(p.x, p.y + dy);
			}
		});

		// Mirrors vertical scrollbar movement, keeping the drag baselines in the listener's own
		// previous and originY fields.
		canvas1.getVerticalBar().addSelectionListener(new SelectionListener() {

			int previous = -1;

			int originY = -1;

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (!DiffActivator.getDefault().getPreferenceStore()
						.getBoolean("diff.syncMoving")) {
					return;
				}

				if (e.detail == SWT.NONE) {
					previous = -1;
					originY = -1;
					return;
				}
				org.eclipse.draw2d.geometry.Point p = canvas2.getViewLocation();

				switch (e.detail) {
					case SWT.DRAG:
						// The first DRAG event records the baselines; later events place canvas2
						// at its start position plus canvas1's movement since the drag began.
						if (previous == -1) {
							previous = canvas1.getViewLocation().y;
							originY = p.y;
						} else {
							canvas2.setViewLocation(p.x, originY
									+ canvas1.getViewLocation().y - previous);
						}
						break;
					case SWT.ARROW_UP:
						canvas2.setViewLocation(p.x,
								p.y - canvas2.getVerticalBar().getIncrement());
						break;
					case SWT.ARROW_DOWN:
						canvas2.setViewLocation(p.x,
								p.y + canvas2.getVerticalBar().getIncrement());
						break;
					case SWT.PAGE_UP:
						canvas2.setViewLocation(p.x,
								p.y - canvas2.getVerticalBar().getPageIncrement());
						break;
					case SWT.PAGE_DOWN:
						canvas2.setViewLocation(p.x,
								p.y + canvas2.getVerticalBar().getPageIncrement());
						break;
					default:
						break;
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// Ignore
			}
		});

		// The horizontal counterpart, with the same baseline handling for drags and the same reset
		// on a SWT.NONE detail.
		canvas1.getHorizontalBar().addSelectionListener(new SelectionListener() {

			int previous = -1;

			int originX = -1;

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (!DiffActivator.getDefault().getPreferenceStore()
						.getBoolean("diff.syncMoving")) {
					return;
				}

				if (e.detail == SWT.NONE) {
					previous = -1;
					originX = -1;
					return;
				}

				org.eclipse.draw2d.geometry.Point p = canvas2.getViewLocation();

				switch (e.detail) {
					case SWT.DRAG:
						if (previous == -1) {
							previous = canvas1.getViewLocation().x;
							originX = p.x;
						} else {
							canvas2.setViewLocation(originX + canvas1.getViewLocation().x
									- previous, p.y);
						}
						break;
					case SWT.ARROW_UP:
						canvas2.setViewLocation(p.x - canvas2.getHorizontalBar().getIncrement(),
								p.y);
						break;
					case SWT.ARROW_DOWN:
						canvas2.setViewLocation(p.x + canvas2.getHorizontalBar().getIncrement(),
								p.y);
						break;
					case SWT.PAGE_UP:
						canvas2.setViewLocation(
								p.x - canvas2.getHorizontalBar().getPageIncrement(), p.y);
						break;
					case SWT.PAGE_DOWN:
						canvas2.setViewLocation(
								p.x + canvas2.getHorizontalBar().getPageIncrement(), p.y);
						break;
					default:
						break;
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// Ignore
			}
		});

	}

	/**
	 * Calls syncTimeline on the timeline of the plan with the shorter total duration, passing the
	 * longer one. For example, left 5000 and right 3000 call right.syncTimeline(left); when the
	 * durations are equal, the left timeline gets the call.
	 */
	private void syncTimeline(DiffCompositeGroup leftGroup, DiffCompositeGroup rightGroup) {
		long totalDurationLeft = leftGroup.getActivePlan().getTotalDuration();
		long totalDurationRight = rightGroup.getActivePlan().getTotalDuration();
		if (totalDurationLeft > totalDurationRight) {
			rightGroup.getTimelineComposite().syncTimeline(
					leftGroup.getTimelineComposite());
		} else {
			leftGroup.getTimelineComposite().syncTimeline(
					rightGroup.getTimelineComposite());
		}
	}

	/**
	 * Matches by structure first (the LCS over the hierarchy sequence), then by timing, and then
	 * dims every node left unmarked.
	 */
	private void highlightDifferences(DiffCompositeGroup leftGroup,
			DiffCompositeGroup rightGroup) {
		List<IOperator> l1 = leftGroup.getActivePlan().getModel().getHierarchySequence();
		List<IOperator> l2 = rightGroup.getActivePlan().getModel().getHierarchySequence();

		// Containers and envelopes are dropped before matching, so only ordinary operators take
		// part in the subsequence.
		l1 = filterContainerEnvelope(l1);
		l2 = filterContainerEnvelope(l2);

		Dual<Set<IOperator>> lcs = getLCS(l1, l2);

		// Mark the nodes which are not found in LCS as "NOT_MATCHED"
		highlightNotFound(leftGroup, lcs.getFirst());
		highlightNotFound(rightGroup, lcs.getSecond());

		highlightBigTimeDifference(leftGroup, rightGroup);

		setDimNodesWithoutDifference(leftGroup.getActivePlan());
		setDimNodesWithoutDifference(rightGroup.getActivePlan());
	}

	private List<IOperator> filterContainerEnvelope(List<IOperator> l1) {
		List<IOperator> ret = Lists.newArrayList();
		for (IOperator operator : l1) {
			if (operator.isEnvelope() || operator.isContainer()) {
				continue;
			}
			ret.add(operator);
		}
		return ret;
	}

	/**
	 * Computes the standard <b>LCS</b> (longest common subsequence) of the two operator lists,
	 * comparing operators with {@code almostEquals}.
	 * 
	 * @return the operators of each list that belong to the LCS
	 */
	private Dual<Set<IOperator>> getLCS(List<IOperator> list1,
			List<IOperator> list2) {
		// opt[i][j] is the LCS length of list1[i..] and list2[j..]. Row M and column N keep Java's
		// default 0, which is the empty-suffix case.
		int M = list1.size();
		int N = list2.size();
		int[][] opt = new int[M + 1][N + 1];

		for (int i = M - 1; i >= 0; i--) {
			for (int j = N - 1; j >= 0; j--) {
				if (list1.get(i).almostEquals(list2.get(j))) {
					opt[i][j] = opt[i + 1][j + 1] + 1;
				} else {
					opt[i][j] = Math.max(opt[i + 1][j], opt[i][j + 1]);
				}
			}
		}
		Dual<Set<IOperator>> ret = new Dual<Set<IOperator>>(
				new HashSet<IOperator>(), new HashSet<IOperator>());
		// Walks the table from the front and collects matched pairs. For example, [A,B,C] against
		// [A,C]: A is taken; at B against C, opt[2][1] = 1 >= opt[1][2] = 0, so i advances; then C
		// is taken, giving {A,C} on each side.
		int i = 0, j = 0;
		while (i < M && j < N) {
			if (list1.get(i).almostEquals(list2.get(j))) {
				ret.getFirst().add(list1.get(i));
				ret.getSecond().add(list2.get(j));
				i++;
				j++;
			} else if (opt[i + 1][j] >= opt[i][j + 1]) {
				i++;
			} else {
				j++;
			}
		}
		return ret;
	}

	/**
	 * Each PVNode whose operator is outside the matched set, and is neither a container nor an
	 * envelope, is marked NOT_MATCHED together with its enclosing containers.
	 */
	private void highlightNotFound(DiffCompositeGroup group, Set<IOperator> lcs) {
		VisualMapper visualMapper = group.getActivePlan().getVisualMapper();
		for (VisualOperator v : visualMapper.getVertexList()) {
			if (v instanceof PVNode) {
				PVNode pvNode = (PVNode) v;
				if (!lcs.contains(pvNode.getOperator())
						&& !pvNode.getOperator().isContainer()
						&& !pvNode.getOperator().isEnvelope()) {
					setHightlightNotFoundRecursively(
							group.getActivePlan().getVisualMapper(), pvNode,
							HighlightType.NOT_MATCHED);
				}
			}
		}
	}

	/**
	 * Marks a node and then walks up through its containers. A node that is already highlighted
	 * keeps its type and ends the walk, so the first pass to mark a node decides its type.
	 */
	private void setHightlightNotFoundRecursively(VisualMapper visualMapper,
			PVNode pvNode, HighlightType type) {
		if (pvNode.isHighlighted()) {
			return;
		} else {
			pvNode.setHighlighted(type);
		}
		IOperator operator = pvNode.getOperator();
		// A container's envelope node is set to the same type without the already-highlighted
		// check.
		if (operator instanceof ContainerOperator) {
			EnvelopeOperator envelopeOperator = ((ContainerOperator) operator)
					.getEnvelopeOperator();
			PVNode pvE = (PVNode) visualMapper.get(envelopeOperator);
			pvE.setHighlighted(type);
		}
		// The walk continues only while the container maps to a PVNode.
		VisualOperator parent = visualMapper.get(operator.getContainer());
		if (parent instanceof PVNode) {
			setHightlightNotFoundRecursively(visualMapper, (PVNode) parent, type);
		}
	}

	/**
	 * Pairs operators by hierarchy string and skips containers and envelopes on either side. A
	 * self-execution-time difference strictly above the threshold marks both nodes; for example,
	 * 1500 against 300 with threshold 1000 gives 1200, which is marked, while a difference of
	 * exactly 1000 is not.
	 */
	private void highlightBigTimeDifference(DiffCompositeGroup leftGroup,
			DiffCompositeGroup rightGroup) {
		long thresholdTimeGap = getConfiguredTimeGap();
		for (IOperator o1 : leftGroup.getActivePlan().getModel()
				.getOperators()) {
			IOperator o2 = rightGroup.getActivePlan().getModel()
					.getOperatorByHierarchyStr(o1.getOperatorSource().getHierarchyStr());
			if (o2 == null || o1.isContainer() || o1.isEnvelope()
					|| o2.isContainer() || o2.isEnvelope()) {
				continue;
			}

			// Configured threshold for the self execution time gap
			if (Math.abs(o1.getOperatorSource().getSelfExecutionTime()
					- o2.getOperatorSource().getSelfExecutionTime()) > thresholdTimeGap) {
				VisualOperator vo1 = (VisualOperator) leftGroup.getActivePlan()
						.getVisualMapper().get(o1);
				VisualOperator vo2 = (VisualOperator) rightGroup.getActivePlan()
						.getVisualMapper().get(o2);
				// If either side has no PVNode, an error is printed and the method returns, so the
				// remaining operators are not checked.
				if (!PVNode.class.isInstance(vo1)) {
					Console.error("No visual operator found for %s", vo1.getOperator().toString());
					return;
				}
				if (!PVNode.class.isInstance(vo2)) {
					Console.error("No visual operator found for %s", vo2.getOperator().toString());
					return;
				}
				setHightlightNotFoundRecursively(
						leftGroup.getActivePlan().getVisualMapper(),
						(PVNode) vo1,
						HighlightType.EXECUTION_GAP_IS_TOO_LARGE);
				setHightlightNotFoundRecursively(
						rightGroup.getActivePlan().getVisualMapper(),
						(PVNode) vo2,
						HighlightType.EXECUTION_GAP_IS_TOO_LARGE);

			}
		}
	}

	/**
	 * Sets a light gray foreground on every PVNode that has no highlight. Network-data-transfer
	 * nodes are left alone when the plan shows TCP/IP nodes as edges.
	 */
	private void setDimNodesWithoutDifference(ActivePlan activePlan) {
		for (VisualOperator visualOperator : activePlan.getVisualMapper().getVertexList()) {
			if (visualOperator instanceof PVNode) {
				if (activePlan.getModel().getSource().isShowTcpIpNodeAsEdge()
						&& visualOperator.getOperator().getOperatorSource().getType()
								.equals(OperatorType.NETWORK_DATA_TRANSFER)) {
					continue;
				}
				PVNode pvNode = (PVNode) visualOperator;
				if (!pvNode.isHighlighted()) {
					pvNode.getFigure().setForegroundColor(
							ColorSchemeFactory.getDefaultColorScheme().getColor(
									"light_gray"));
				}
			}
		}
	}

	/**
	 * Sets every PVNode of one side to NONE; changeTimeGapConfig does this before highlighting
	 * again.
	 */
	private void resetHighlightedState(DiffCompositeGroup group) {
		VisualMapper visualMapper = group.getActivePlan().getVisualMapper();
		for (VisualOperator v : visualMapper.getVertexList()) {
			if (v instanceof PVNode) {
				PVNode pvNode = (PVNode) v;
				pvNode.setHighlighted(HighlightType.NONE);
			}
		}
	}

	/**
	 * The sash spans the full width, and its top sits at pos percent of the parent's height.
	 */
	private Sash createHorizontalSash(Composite parent, int pos) {
		Sash sash = new Sash(parent, SWT.HORIZONTAL);
		FormData sashData = new FormData();
		sashData.left = new FormAttachment(0, 0);
		sashData.right = new FormAttachment(100, 0);
		sashData.top = new FormAttachment(pos, 0);
		sash.setLayoutData(sashData);
		return sash;
	}

	private void createHorizontalSashListener(final Composite parent,
			final Sash horizontalSash) {
		horizontalSash.addListener(SWT.Selection, new Listener() {

			@Override
			public void handleEvent(Event e) {
				Rectangle sashRect = horizontalSash.getBounds();
				// Keeps the sash at least 2 × its height + 1 pixels from the top; for example, a
				// height of 3 keeps e.y at 7 or more.
				e.y = Math.max(e.y, 2 * sashRect.height + 1);
				// After a drag, the top is attached as a pixel offset rather than a percentage.
				// Layout runs only when the position actually changes.
				if (e.y != sashRect.y) {
					((FormData) horizontalSash.getLayoutData()).top = new FormAttachment(0,
							e.y);
					parent.layout();
				}
			}
		});
	}

	/**
	 * Builds one side: a tab folder with one tab holding the plan graph, and below it a timeline
	 * filled from the same plan.
	 */
	private DiffCompositeGroup createPane(final Composite parent,
			Sash verticalSash, Sash horizontalSash, boolean left) {
		ActivePlan activePlan = null;
		if (left) {
			activePlan = planLeft;
		} else {
			activePlan = planRight;
		}

		CTabFolder graphTabFolder = new CTabFolder(parent, SWT.BORDER);
		GraphComposite graphComposite = new PlanGraphComposite(graphTabFolder, activePlan,
				true);
		graphComposite.getFigureCanvas().setInMainCanvas(true);
		File planXmlFile = activePlan.getModel().getSource().getPlanXmlFile();
		CTabItem item = new CTabItem(graphTabFolder, SWT.NONE);
		item.setText(planXmlFile.getName() + " ("
				+ CommonConstants.DECIMAL_FORMAT_2.format(activePlan.getModel().getTotalExecution())
				+ " ms)");
		item.setToolTipText(planXmlFile.getAbsolutePath());
		item.setControl(graphComposite);
		graphTabFolder.setSelection(0);

		TimelineComposite timelineComposite;
		timelineComposite = new TimelineComposite(parent, SWT.BORDER);
		timelineComposite.update(activePlan);

		// The left pane lies between the parent's left edge and the vertical sash, the right pane
		// between the sash and the right edge. In each, the graph sits above the horizontal sash
		// and the timeline below it.
		if (left) {
			graphTabFolder.setLayoutData(FormLayoutUtil.createFormData(0, verticalSash, 0,
					horizontalSash));
			timelineComposite.setLayoutData(FormLayoutUtil.createFormData(0, verticalSash,
					horizontalSash, 100));
		} else {
			graphTabFolder.setLayoutData(FormLayoutUtil.createFormData(verticalSash, 100, 0,
					horizontalSash));
			timelineComposite.setLayoutData(FormLayoutUtil.createFormData(verticalSash, 100,
					horizontalSash, 100));
		}

		return new DiffCompositeGroup(activePlan, graphComposite, timelineComposite);
	}

	/**
	 * Returns null until createPartControl has built the panes.
	 */
	public DiffCompositeGroup getLeftGroup() {
		return leftGroup;
	}

	public DiffCompositeGroup getRightGroup() {
		return rightGroup;
	}

	/**
	 * Opens on the active shell, pre-filled with the current threshold (1000 when none is stored).
	 */
	protected InputDialog createTimeGapConfigDialog() {
		long timeGap = getConfiguredTimeGap();
		Shell shell = Display.getDefault().getActiveShell();
		return new TimeGapConfigDialog(shell,
				Messages.TIME_GAP_CONFIG_DLG_XTIT,
				Messages.TIME_GAP_INPUT_YINS, String.valueOf(timeGap),
				new InputValidator());
	}

	private long getConfiguredTimeGap() {
		IPreferenceStore preferenceStore = DiffActivator.getDefault().getPreferenceStore();
		// IPreferenceStore.getLong returns 0 for an unset key, so an unset preference also ends up
		// as 1000.
		long timeGap = preferenceStore.getLong(TIME_GAP_PREF_ID);
		if (timeGap < 1) {
			// default time gap when none is configured
			timeGap = 1000L;
		}
		return timeGap;
	}

	/**
	 * The validator keeps OK disabled for empty, non-numeric or below-1 text, so Long.valueOf only
	 * parses digits here. Both sides are reset and highlighted again, then repainted so the new
	 * marks appear.
	 */
	protected void changeTimeGapConfig(String newTimeGap) {
		IPreferenceStore preferenceStore = DiffActivator.getDefault().getPreferenceStore();
		preferenceStore.setValue(TIME_GAP_PREF_ID, Long.valueOf(newTimeGap).longValue());
		DiffCompositeGroup leftGroup = getLeftGroup();
		DiffCompositeGroup rightGroup = getRightGroup();
		resetHighlightedState(leftGroup);
		resetHighlightedState(rightGroup);
		highlightDifferences(leftGroup, rightGroup);
		leftGroup.getGraphComposite().getFigureCanvas().repaint();
		rightGroup.getGraphComposite().getFigureCanvas().repaint();
	}

	/**
	 * Input dialog for the threshold: it blocks non-digit typing and applies the value when OK is
	 * pressed.
	 */
	private class TimeGapConfigDialog extends InputDialog {

		public TimeGapConfigDialog(Shell parentShell, String dialogTitle, String dialogMessage,
				String initialValue, IInputValidator validator) {
			super(parentShell, dialogTitle, dialogMessage, initialValue, validator);
		}

		@Override
		protected Control createDialogArea(Composite parent) {
			Control area = super.createDialogArea(parent);
			getText().addVerifyListener(new VerifyListener() {

				@Override
				public void verifyText(VerifyEvent e) {
					// Deletions arrive with empty text and are allowed. Any inserted text
					// containing a non-digit, such as a pasted "12a", is rejected as a whole.
					if (StringUtils.isNullOrEmptyAfterTrim(e.text)) {
						e.doit = true;
					} else {
						e.doit = e.text.matches("[0-9]*");
					}
				}
			});
			return area;
		}

		@Override
		protected int getInputTextStyle() {
			return SWT.SINGLE | SWT.BORDER;
		}

		@Override
		protected void okPressed() {
			// The text is read before super.okPressed, because closing the dialog disposes the
			// text widget.
			changeTimeGapConfig(getText().getText());
			super.okPressed();
		}

	}

	/**
	 * Returns null for valid input. For empty text it returns an empty message, which keeps OK
	 * disabled without showing an error. Values below 1, or values that do not parse (for example,
	 * digits beyond the long range), get the invalid message.
	 */
	private class InputValidator implements IInputValidator {

		@Override
		public String isValid(String newText) {
			if (StringUtils.isNullOrEmptyAfterTrim(newText)) {
				return "";
			}
			try {
				if (Long.valueOf(newText) < 1) {
					return Messages.TIME_GAP_INVALID_YMSG;
				}
			} catch (NumberFormatException e) {
				return Messages.TIME_GAP_INVALID_YMSG;
			}
			return null;
		}
	}

}
