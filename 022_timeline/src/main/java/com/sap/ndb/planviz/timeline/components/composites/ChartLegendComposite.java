/*
 * Builds a chart legend for an active plan: a services row listing chart line titles, above a
 * checkbox tree of chart line groups with scale, maximum, average and description columns. update
 * rebuilds both when a different plan arrives. Checking a group, or choosing services in the
 * dialog, pushes visibility to the controller and records the removal or restoration in the plan.
 * Both paths share the plan's removed chart lines and removed chart groups, so each respects the
 * other's hidden state. Colour swatch images are kept in imageMap and released on plan change and
 * on dispose. setController must be called before the user interacts, because the listeners call
 * the controller.
 */
package com.sap.ndb.planviz.timeline.components.composites;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.sap.ndb.planviz.common.constants.CommonConstants;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.chart.ChartData;
import com.sap.ndb.planviz.model.chart.ChartLineData;
import com.sap.ndb.planviz.model.chart.ChartLineGroup;
import com.sap.ndb.planviz.model.chart.ChartPointData;
import com.sap.ndb.planviz.resource.FontManager;
import com.sap.ndb.planviz.resource.FontSize;
import com.sap.ndb.planviz.swt.component.table.TreeUtil;
import com.sap.ndb.planviz.timeline.controller.FigureCanvasController;
import com.sap.ndb.planviz.timeline.i18n.Messages;
import com.sap.ndb.planviz.util.PerfAnalysisUtil;
import com.sap.ndb.planviz.util.StringUtils;
import com.sap.ui.controls.swt.common.Colors;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.PaletteData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.dialogs.ContainerCheckedTreeViewer;
import org.eclipse.ui.dialogs.ListSelectionDialog;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.Hyperlink;

public class ChartLegendComposite extends Composite {

	/**
	 * Stays null until update receives a plan with chart data, so getTreeViewer can return null.
	 */
	private ContainerCheckedTreeViewer treeViewer;
	private FigureCanvasController controller;
	private ActivePlan activePlan;
	/**
	 * Remembers the colour swatch built for each group so it can be released; a second getImage
	 * call for the same group replaces the entry.
	 */
	private Map<ChartLineGroup, Image> imageMap = Maps.newHashMap();
	
	public ChartLegendComposite(Composite parent) {
		super(parent, SWT.NONE);
		
		// Zero spacing and margins keep the services row and the tree flush with each other and
		// with the parent.
		GridLayout gl = new GridLayout();
		gl.verticalSpacing = 0;
		gl.horizontalSpacing = 0;
		gl.marginWidth = 0;
		gl.marginHeight = 0;
		gl.marginBottom = 0;
		gl.marginTop = 0;
		gl.marginRight = 0;
		gl.marginLeft = 0;
		this.setLayout(gl);
	}

	private void createServicesComposite(final Set<String> services) {
		// A plain label is enough only when there is one service and nothing is hidden. If any
		// line was removed earlier, the link is shown so it can be added back.
		boolean isSingleService = (services.size() == 1 && activePlan.getRemovedChartLines().isEmpty());
		if (isSingleService) {
			Composite parent = new Composite(this, SWT.NONE);
			GridData gd = new GridData(SWT.FILL,
					SWT.CENTER, true, false);
			parent.setLayoutData(gd);

			GridLayout gl = new GridLayout(2, false);
			parent.setLayout(gl);

			Label label = new Label(parent, SWT.NONE);
			label.setText("Service: ");
			label.setFont(FontManager.getInstance().getFont(FontSize.MEDIUM, SWT.BOLD));
			label = new Label(parent, SWT.NONE);
			label.setText(getServicesLabel(services));
		} else {
			// Horizontal scrolling keeps a long comma-separated service list from widening the
			// whole legend.
			final ScrolledComposite scrolledComposite = new ScrolledComposite(this, SWT.H_SCROLL);
			scrolledComposite.setLayout(new FillLayout(SWT.H_SCROLL));
			GridData gd = new GridData(SWT.FILL,
					SWT.CENTER, true, false);
			scrolledComposite.setLayoutData(gd);

			RowLayout rl = new RowLayout();
			rl.center = true;
			rl.wrap = false;

			final Composite parent = new Composite(scrolledComposite, SWT.NONE);
			GridLayout gl = new GridLayout(2, false);
			parent.setLayout(gl);

			Label label = new Label(parent, SWT.NONE);
			label.setText("Services: ");
			label.setFont(FontManager.getInstance().getFont(FontSize.MEDIUM, SWT.BOLD));
			final Hyperlink link = new Hyperlink(parent, SWT.NONE);
			link.setText(getServicesLabel(services));
			link.setForeground(Colors.Blue);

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
				public void linkActivated(HyperlinkEvent event) {
					// Preselects every service that is not currently in the plan's removed chart
					// lines.
					List<String> currentSelections = Lists.newArrayList();
					for (String service : services) {
						boolean isRemoved = false;
						Set<String> removedChartLines = activePlan.getRemovedChartLines();
						for (String removedChartLine : removedChartLines) {
							if (removedChartLine.equals(service)) {
								isRemoved = true;
								break;
							}
						}

						if (isRemoved == false) {
							currentSelections.add(service);
						}
					}

					Shell shell = Display.getDefault().getActiveShell();
					ListSelectionDialog dlg = new ListSelectionDialog(shell,
							services, new ArrayContentProvider(),
							new LabelProvider(),
							"Choose the services that should be displayed");
					dlg.setTitle("Services");
					dlg.setInitialElementSelections(currentSelections);

					// Cancelling leaves all visibility state untouched.
					if (dlg.open() == IDialogConstants.OK_ID) {
						Set<String> selections = Sets.newLinkedHashSet();
						Object[] results = dlg.getResult();
						if (results != null) {
							for (Object result : results) {
								selections.add((String) result);
							}
						}
						
						// An empty choice changes nothing, so the previous visibility and link
						// text stay as they were.
						if (selections.size() > 0 ) {
							List<ChartLineData> chartLines = getChartLines();
							for (ChartLineData chartLine : chartLines) {
								String chartLineTitle = chartLine.getTitle();
								if (selections.contains(chartLineTitle)) {
									// set the chart line visible
									activePlan.addBackChartLine(chartLineTitle);
									
									// A restored line is shown only if its group is not unchecked
									// in the tree; otherwise it stays hidden until the group is
									// checked again.
									if (activePlan.getRemovedChartGroups().contains(chartLine.getGroup().getIdentifier()) == false) {
										controller.setChartVisible(chartLine.getIdentifier(), true);
									}
								} else {
									// set the chart line hidden
									activePlan.removeChartLine(chartLineTitle);
									// Hiding applies regardless of group state, and
									// removeChartLine records it so the tree columns and group
									// toggling skip this line.
									controller.setChartVisible(chartLine.getIdentifier(), false);
								}
							}

							link.setText(getServicesLabel(selections));
							
							// The link text length changed, so the minimum size is recomputed to
							// keep the scroll range right.
							scrolledComposite.setMinSize(parent.computeSize(SWT.DEFAULT, SWT.DEFAULT));
							
						}
					}
				}
			});

			// With horizontal expansion and a minimum size, the content stretches to the available
			// width and scrolls only when the text is wider.
			parent.setSize(parent.computeSize(SWT.DEFAULT, SWT.DEFAULT));
			scrolledComposite.setExpandVertical(false);
			scrolledComposite.setExpandHorizontal(true);

			scrolledComposite.setContent(parent);
			scrolledComposite.setMinSize(parent.computeSize(SWT.DEFAULT,
					SWT.DEFAULT));
		}

	}
	
	/**
	 * Joins the names with ", ", then deletes the last comma and trims the trailing space. For
	 * example, {a, b} gives "a, b, ", then "a, b ", then "a, b". It expects at least one service;
	 * with none, deleteCharAt(-2) throws StringIndexOutOfBoundsException.
	 */
	private String getServicesLabel(Set<String> services) {
		StringBuffer sb = new StringBuffer();
		for (String service : services) {
			sb.append(service);
			sb.append(", ");
		}

		return sb.deleteCharAt(sb.length() - 2).toString().trim();
	}
	
	/**
	 * Returns an empty list when the plan has no chart data.
	 */
	private List<ChartLineData> getChartLines() {
		List<ChartLineData> chartLines = Lists.newArrayList();
		
		ChartData chartData = activePlan.getChartData();
		if (chartData != null) {
			ChartLineGroup[] chartGroups = chartData.getChartGroups();
			getChartLines(chartGroups, chartLines);
		}

		return chartLines;
	}
	
	/**
	 * Walks depth first, adding each group's own lines before those of its child groups. It
	 * assumes getChildGroups never returns null.
	 */
	private void getChartLines(ChartLineGroup[] chartGroups, List<ChartLineData> chartLines) {
		if (chartGroups != null) {
			for (ChartLineGroup chartGroup : chartGroups) {
				ChartLineData[] lines = chartGroup.getChartLines();
				if (lines != null) {
					for (ChartLineData line : lines) {
						chartLines.add(line);
					}
				}
				getChartLines(chartGroup.getChildGroups().toArray(new ChartLineGroup[0]), chartLines);
			}
		}
	}

	/**
	 * Checking a parent in ContainerCheckedTreeViewer also checks its children, and a parent with
	 * mixed children shows as grayed.
	 */
	private void createTreeViewer(ChartData chartData) {

		treeViewer = new ContainerCheckedTreeViewer(this);
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true);

		treeViewer.getTree().setLayoutData(gd);

		treeViewer.setContentProvider(new ChartLegendContentProvider());
		Tree tree = treeViewer.getTree();
		tree.setLinesVisible(true);
		tree.setHeaderVisible(true);

		TreeViewerColumn col = TreeUtil.createTreeViewerColumn(treeViewer,
				Messages.SERVICE_RESOURCE_XCOL, 200, true);
		col.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				if (element instanceof ChartLineGroup) {
					String headerName = ((ChartLineGroup) element).getName();
					String kpiName = PerfAnalysisUtil.formatHeader(headerName);
					// Strips a leading "resource" word in any letter case from the formatted
					// header, so "Resource CPU" becomes "CPU".
					String resourcePrefix = "resource".toLowerCase();
					if (kpiName.toLowerCase().startsWith(resourcePrefix)) {
						kpiName = kpiName.substring(resourcePrefix.length())
								.trim();
					}

					return kpiName;
				}

				return "";
			}

			@Override
			public Image getImage(Object element) {

				if (element instanceof ChartLineGroup) {

					Object color = ((ChartLineGroup) element).getColor();

					if (color instanceof Color) {
						// ImageData starts with every pixel at palette index 0, so this 13×13
						// one-bit image is filled entirely with the group colour.
						ImageData imgData = new ImageData(13, 13, 1,
								new PaletteData(new RGB[] { ((Color) color)
										.getRGB() }));
						Image image = new Image(Display.getDefault(), imgData);
						// Kept so disposeImages can release the native image later.
						imageMap.put((ChartLineGroup) element, image);
						return image;
					}
				}

				return null;
			}
		});

		col = TreeUtil.createTreeViewerColumn(treeViewer,
				Messages.SCALE_UNIT_XCOL, 200, true);
		col.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {

				String scaleText = "";

				if (element instanceof ChartLineGroup) {
					String scale = ((ChartLineGroup) element).getScaleInfo();
					if (!StringUtils.isNullOrEmptyAfterTrim(scale)) {
						scaleText = scale;
					}
				}

				return scaleText;
			}
		});
		
		col = TreeUtil.createTreeViewerColumn(treeViewer, Messages.MAXIMUM_XCOL, 
				150, true);
		col.getColumn().setAlignment(SWT.RIGHT);
		
		col.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {

				String maxValue = "0";
				
				if (element instanceof ChartLineGroup) {
					ChartLineData[] chartLines = ((ChartLineGroup) element).getChartLines();
					if (chartLines != null) {
						// Double.MIN_VALUE is the smallest positive double, so only positive Y
						// values raise the maximum. If every value is zero or negative, or every
						// line is removed, the column shows "0".
						double maxY = Double.MIN_VALUE;
						
						// Lines hidden through the services dialog are left out of the statistics.
						Set<String> removedChartLines = activePlan.getRemovedChartLines();
						
						for (ChartLineData chartLine : chartLines) {
							if (removedChartLines.contains(chartLine.getTitle())) {
								continue;
							}
							
							ChartPointData[] pointDataArr = chartLine.getPointData();
							if (pointDataArr != null) {
								for (ChartPointData pointData : pointDataArr) {
									if (pointData.getY() > maxY) {
										maxY = pointData.getY();
									}
								}
							}
						}

						if (maxY > Double.MIN_VALUE) {
							maxValue = CommonConstants.DECIMAL_FORMAT_2.format(maxY);
						}
						
						return maxValue;
					}
				}
				
				return maxValue;
			}
		});

		col = TreeUtil.createTreeViewerColumn(treeViewer, Messages.AVERGAGE_XCOL, 
				150, true);
		col.getColumn().setAlignment(SWT.RIGHT);
		col.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {

				String avgValue = "0";
				
				if (element instanceof ChartLineGroup) {
					ChartLineData[] chartLines = ((ChartLineGroup) element).getChartLines();
					if (chartLines != null) {
						// Pools every point of the visible lines rather than averaging per-line
						// averages. Line A with 1 and 3 plus line B with 5 gives 9 / 3 = 3.
						double sum = 0.0;
						int count = 0;
						
						Set<String> removedChartLines = activePlan.getRemovedChartLines();
						
						for (ChartLineData chartLine : chartLines) {
							if (removedChartLines.contains(chartLine.getTitle())) {
								continue;
							}
							
							ChartPointData[] pointDataArr = chartLine.getPointData();
							if (pointDataArr != null) {
								for (ChartPointData pointData : pointDataArr) {
									sum += pointData.getY();
									count++;
								}
							}
						}

						if (count > 0) {
							avgValue = CommonConstants.DECIMAL_FORMAT_2.format(sum / count);
						}
						
						return avgValue;
					}
				}
				
				return avgValue;
			}
		});
		
		col = TreeUtil.createTreeViewerColumn(treeViewer,
				Messages.DESCRIPTION_XCOL, 500, true);
		col.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {

				String descText = "";

				if (element instanceof ChartLineGroup) {
					String description = ((ChartLineGroup) element)
							.getDescription();
					if (!StringUtils.isNullOrEmptyAfterTrim(description)) {
						descText = description;
					}
				}

				return descText;
			}
		});

		treeViewer.addCheckStateListener(new ICheckStateListener() {

			@Override
			public void checkStateChanged(CheckStateChangedEvent event) {
				Object element = event.getElement();

				// Only the clicked element is reported. Child groups that
				// ContainerCheckedTreeViewer checks along with it are handled by the recursion in
				// setChartGroupVisible.
				if (element instanceof ChartLineGroup) {
					ChartLegendComposite.this.setChartGroupVisible(
							(ChartLineGroup) element, event.getChecked());
				}
			}
		});

		this.layout();
		treeViewer.setInput(chartData);
		// Expanding first creates an item for every group, so setCheckedState can set check marks
		// on nested groups.
		treeViewer.expandAll();

		setCheckedState(chartData.getChartGroups());
	}

	/**
	 * A group that owns lines toggles those lines and records its own removal or restoration, but
	 * it does not descend into child groups. A group without lines passes the state down to its
	 * children instead.
	 */
	private void setChartGroupVisible(ChartLineGroup group, boolean isChecked) {
		
		if (group == null) {
			return;
		}

		ChartLineData[] chartLines = group.getChartLines();

		if (chartLines != null && chartLines.length != 0) {
			Set<String> removedChartLines = activePlan.getRemovedChartLines();
			String groupIdentifier = group.getIdentifier();

			for (ChartLineData chartLine : chartLines) {
				
				// Lines removed through the services dialog stay hidden even when their group is
				// checked.
				if (!removedChartLines.contains(chartLine.getTitle())) {
					controller.setChartVisible(chartLine.getIdentifier(),
							isChecked);
				}
			}
			
			if (isChecked) {
				activePlan.addBackChartGroup(groupIdentifier);
			} else {
				activePlan.removeChartGroup(groupIdentifier);
			}

			return;
		}

		List<ChartLineGroup> childGroups = group.getChildGroups();

		for (ChartLineGroup childGroup : childGroups) {
			setChartGroupVisible(childGroup, isChecked);
		}
	}

	/**
	 * Only groups that own lines get an explicit state, checked unless their identifier is in the
	 * removed groups. Container groups take their check or gray state from their children through
	 * the viewer.
	 */
	private void setCheckedState(ChartLineGroup[] chartGroups) {
		Set<String> removedCharts = activePlan.getRemovedChartGroups();
		
		for (ChartLineGroup chartGroup : chartGroups) {
			ChartLineData[] chartLines = chartGroup.getChartLines();
			
			if (chartLines != null && chartLines.length != 0) {
				treeViewer.setChecked(chartGroup, 
						!removedCharts.contains(chartGroup.getIdentifier()));
			} else {
				setCheckedState(chartGroup.getChildGroups().toArray(new ChartLineGroup[0]));
			}
		}
	}
	
	/*
	 * Update on plan model change
	 */
	public void update(ActivePlan activePlan) {
		// Passing the same plan instance again does not rebuild anything.
		if (this.activePlan == activePlan) {
			return;
		}
		
		this.activePlan = activePlan;
		// Swatches belong to the previous tree, so they are released before a new tree is built.
		disposeImages();

		if (activePlan == null) {
			if (treeViewer != null) {
				treeViewer.getControl().dispose();
			}
		} else if (activePlan.hasChartData()) {
			ChartData chartData = activePlan.getChartData();
			Set<String> services = getServices(chartData);
			createServicesComposite(services);
			createTreeViewer(chartData);
		}
	}
	
	/**
	 * Services are chart line titles, so duplicates across groups merge. HashSet gives no fixed
	 * order for the label or the dialog.
	 */
	private Set<String> getServices(ChartData chartData) {
		Set<String> services = Sets.newHashSet();
		setServices(Lists.newArrayList(chartData.getChartGroups()), services);
		return services;
	}

	private void setServices(List<ChartLineGroup> chartLineGroups,
			Set<String> services) {
		
		for (ChartLineGroup chartLineGroup : chartLineGroups) {
			ChartLineData[] chartLines = chartLineGroup.getChartLines();

			// Descends into child groups only when a group has no lines of its own, unlike
			// getChartLines, which visits every child group.
			if (chartLines == null || chartLines.length == 0) {
				setServices(chartLineGroup.getChildGroups(), services);
			} else {
				for (ChartLineData chartLine : chartLines) {
					services.add(chartLine.getTitle());
				}
			}
		}
	}

	private void disposeImages() {
		Collection<Image> images = imageMap.values();
		for (Image image : images) {
			image.dispose();
		}

		imageMap.clear();
	}
	
	/**
	 * Groups form the whole tree; chart lines are never tree elements.
	 */
	private class ChartLegendContentProvider implements ITreeContentProvider {

		@Override
		public void dispose() {
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}

		@Override
		public Object[] getElements(Object inputElement) {
			if (inputElement instanceof ChartData) {
				return ((ChartData) inputElement).getChartGroups();
			}

			return null;
		}

		@Override
		public Object[] getChildren(Object parentElement) {
			if (parentElement instanceof ChartLineGroup) {
				return ((ChartLineGroup) parentElement).getChildGroups()
						.toArray();
			}

			return null;
		}

		@Override
		public Object getParent(Object element) {
			return null;
		}

		@Override
		public boolean hasChildren(Object element) {
			if (element instanceof ChartLineGroup) {
				// Assumes getChildGroups is never null. A group with an empty child list shows no
				// expand arrow.
				if (getChildren(element).length > 0) {
					return true;
				} else {
					return false;
				}
			}

			return false;
		}
	}
	
	// getters and setters
	public ContainerCheckedTreeViewer getTreeViewer() {
		return treeViewer;
	}
	
	/**
	 * Must be set before any check or dialog action, because both call setChartVisible on it.
	 */
	public void setController(FigureCanvasController controller) {
		this.controller = controller;
	}

	@Override
	public void dispose() {
		// The images are native resources not owned by any widget, so they are released explicitly
		// before the widget tree is disposed.
		disposeImages();
		super.dispose();
	}
}
