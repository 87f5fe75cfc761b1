/*
 * Lists the active plan's operators that carry a non-blank "PerformanceTrace" detail and shows the
 * trace of the selected operator as tabs. The constructor registers for active-plan changes.
 * createPartControl builds a tab folder and the operator table inside a collapsible container.
 * update then moves this view's operator-selection registration to the new plan and refills the
 * table. A row click is passed to the plan, and operatorSelectionChanged rebuilds the tabs by
 * parsing the operator's trace as JSON. update, operatorSelectionChanged and the tab builders all
 * use the folder and table, so they rely on createPartControl having run first.
 */
package com.sap.ndb.planviz.graph.view;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sap.ndb.planviz.common.constants.CommonConstants;
import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.graph.view.component.PerfTraceComposite;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.ModelActivator;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.listener.ActivePlanModelChangeListener;
import com.sap.ndb.planviz.model.listener.OperatorSelectionListener;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.GeneralOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.resource.FontManager;
import com.sap.ndb.planviz.resource.FontSize;
import com.sap.ndb.planviz.swt.component.table.AbstractInvertableTableSorter;
import com.sap.ndb.planviz.swt.component.table.TableSortSelectionListener;
import com.sap.ndb.planviz.swt.component.table.TableUtil;
import com.sap.ndb.planviz.util.StringUtils;
import com.sap.ui.controls.swt.composites.misc.CollapsibleComposite;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.util.Util;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.part.ViewPart;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <strong>PerfTraceView.java</strong>
 * 
 * This view is used to show operator trace data.
 */
public class PerfTraceView extends ViewPart implements OperatorSelectionListener, ActivePlanModelChangeListener { 
	public static final String VIEW_ID = "com.sap.ndb.planviz.graph.perfTraceView"; //$NON-NLS-1$
	private static final Logger logger = LoggerFactory.getLogger(PerfTraceView.class.getName());

	/**
	 * Plan whose operator selections this view is registered for. It is null until update receives
	 * a non-null plan, and update compares it by identity to skip repeated updates.
	 */
	private ActivePlan plan;
	private CTabFolder folder = null;
	private TableViewer operatorViewer;
	private Menu tblHeaderMenu;
	/**
	 * Created on the current display when the instance is built, used as the folder's selection
	 * background, and released in dispose.
	 */
	private Color folderColor = new Color(Display.getCurrent(), new RGB(242, 244, 247));

	/**
	 * Constructs the view and a model changed listener.
	 */
	public PerfTraceView() {
		// register to model changes
		ModelActivator.getDefault().addActivePlanModelChangeListener(this);		
	}

	@Override
	public void createPartControl(Composite parent) {
		parent.setLayout(new FillLayout());
		
		CollapsibleComposite opContainer = new CollapsibleComposite(parent, SWT.LEFT);
		opContainer.setBackground(parent.getBackground());
		opContainer.setCollapsibleWidth(300);
		
		folder = new CTabFolder(opContainer, SWT.BORDER);
		folder.setSimple(false);
		// A single colour with an empty percents array gives a solid background, because SWT
		// expects one percent fewer than colours (1 - 1 = 0).
		folder.setSelectionBackground(new Color[] {folderColor}, new int[] {}, true);
		
		createTraceList(opContainer);
		
		// Fills the view at once when a plan is already active as it opens, rather than waiting
		// for the next change notification.
		if (ModelActivator.getDefault().getCurrentActivePlan() != null) {
			update(ModelActivator.getDefault().getCurrentActivePlan());
		}
	}

	private void createTraceList(CollapsibleComposite opContainer) {
		Composite oComposite = new Composite(opContainer, SWT.NONE);
		GridLayout layout2 = new GridLayout();
		layout2.marginHeight = 0;
		layout2.marginWidth = 0;
		oComposite.setLayout(layout2);
		
		Label title = new Label(oComposite, SWT.NONE);
		title.setFont(FontManager.getInstance().getFont(FontSize.MEDIUM, SWT.BOLD));
		title.setText(Messages.OPERATOR_LIST_XGRP);
		
		Composite tblComposite = new Composite(oComposite, SWT.NONE);
		tblComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		operatorViewer = new TableViewer(tblComposite, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.BORDER);
		operatorViewer.getTable().setHeaderVisible(true);
		operatorViewer.getTable().setLinesVisible(true);
		// One pop-up menu on the shell, handed to TableUtil for every column and attached to the
		// table only while the pointer is over the header.
		tblHeaderMenu = new Menu(tblComposite.getShell(), SWT.POP_UP);
		// show the header menu only when the context menu is requested on the table header
		operatorViewer.getTable().addListener(SWT.MenuDetect, new Listener() {
			@Override
			public void handleEvent(Event event) {
				Table table = operatorViewer.getTable();
				Point relativePos = table.toControl(event.x, event.y);
				// MenuDetect gives display coordinates, so they are converted to table coordinates
				// first. With a header 20 pixels high, y = 12 attaches the header menu and y = 35
				// removes the menu.
				if (table.getHeaderHeight() > relativePos.y) {
					table.setMenu(tblHeaderMenu);
				} else {
					table.setMenu(null);
				}
			}
		});
		operatorViewer.setContentProvider(new ArrayContentProvider());
		
		createOperatorColumns(tblComposite);
		
		// add listener for selection on a table element
		operatorViewer.getTable().addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {				
				// Table rows exist only after update has set plan and given the viewer a non-empty
				// list, so plan is set when a row can be clicked.
				if (e.item instanceof TableItem) {
					Object obj = ((TableItem)e.item).getData();
					if (obj instanceof IOperator) {
						plan.changeOperatorSelection(PerfTraceView.class , (IOperator)obj);
					}
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
	}
	
	private void createOperatorColumns(Composite parent) {				
		// The loop runs once per title, so each index i picks both the sort key and the cell text
		// for its column.
		String titles[] = { Messages.OPERATOR_NAME_XCOL, "ID", Messages.EXCLUSIVE_EXEC_TIME_XFLD, Messages.INPUT_CARDINALITY_XFLD, Messages.OUTPUT_CARDINALITY_XFLD };  //$NON-NLS-1$
		int weights[] = { 50, 50, 50, 50, 50, 50 };
		
		TableColumnLayout tableColumnLayout = new TableColumnLayout();
				
		for (int i = 0; i < titles.length; i++) {
			// A final copy of the loop index, so the anonymous sorter and label provider capture
			// this column's number.
			final int temp = i;
			
			// table column
			final TableSortSelectionListener listener =	TableUtil.createTableViewerColumn(operatorViewer, tblHeaderMenu,
					titles[i], weights[i] * 3, 
					new AbstractInvertableTableSorter() {
						@Override
						public int compare(Viewer viewer, Object e1, Object e2) {
							if (e1 instanceof IOperator && e2 instanceof IOperator) {
								IOperator c1 = (IOperator) e1;
								IOperator c2 = (IOperator) e2;
								
								OperatorSource ops1 = c1.getOperatorSource();
								OperatorSource ops2 = c2.getOperatorSource();
								
								// Compares the two operators' source values for this column. Any
								// pair the switch does not handle, and any non-operator element,
								// compares as -1.
								switch (temp) {
									case 0:
										return Util.compare(ops1.getName(), ops2.getName());
									case 1:
										return Util.compare(ops1.getId(), ops2.getId());
									case 2:
										// The primitives are boxed because Util.compare works on
										// Comparable objects.
										return Util.compare(Double.valueOf(ops1.getSelfExecutionTime()), Double.valueOf(ops2.getSelfExecutionTime()));
									case 3:
										return Util.compare(Long.valueOf(ops1.getTotalExecutedInputCardinality()), Long.valueOf(ops2.getTotalExecutedInputCardinality()));
									case 4:
										// Output cardinality exists only on GeneralOperator. The
										// table is filled only with GeneralOperators in update, so
										// this branch normally applies.
										if (c1 instanceof GeneralOperator && c2 instanceof GeneralOperator) {
											return Util.compare(Long.valueOf(((GeneralOperator)c1).getMaxOutputCardinality()), Long.valueOf(((GeneralOperator)c2).getMaxOutputCardinality()));
										}
										return -1;
									default:
										return -1;
								}
							}
							return -1;
						}
					},
					new ColumnLabelProvider() {
						
						@Override
						public Image getImage(Object element) {
							return super.getImage(element);
						}
						
						@Override
						public String getText(Object element) {
							if (element instanceof IOperator) {
								IOperator e = (IOperator) element;
								OperatorSource ops = e.getOperatorSource();
								
								switch (temp) {
									case 0:
										return ops.getName();
									case 1:
										return ops.getId();
									case 2:
										return CommonConstants.DECIMAL_FORMAT_3
												.format(ops.getSelfExecutionTime());
									case 3:
										// -1 marks an unknown cardinality and shows as an empty
										// cell. Any other value is widened to double for the
										// one-decimal format.
										if (ops.getTotalExecutedInputCardinality() == -1) {
											return ""; //$NON-NLS-1$
										}
										return CommonConstants.DECIMAL_FORMAT_1
												.format((double) ops.getTotalExecutedInputCardinality());
									case 4:
										if (e instanceof GeneralOperator) {
											if (((GeneralOperator)e).getMaxOutputCardinality() == -1) {
												return ""; //$NON-NLS-1$
											}
											
											return CommonConstants.DECIMAL_FORMAT_1
													.format((double) ((GeneralOperator)e).getMaxOutputCardinality());
										} else {
											return ""; //$NON-NLS-1$
										}
									default:
										return ""; //$NON-NLS-1$
								}
							} 
		
							return super.getText(element);
						}
					}, SWT.DOWN, false, true);
				
			// align some column entries to the right hand side for better readability
			TableColumn col = listener.getColumn();
			// The numeric columns (execution time, input and output cardinality) are
			// right-aligned, while name and ID stay left.
			switch (i) {
			case 2:
			case 3:
			case 4:
			case 5:
				col.setAlignment(SWT.RIGHT);
				break;
	        default:
	        	break;
	        }
			col.setToolTipText(titles[i]);
			
			// column layout entry
			tableColumnLayout.setColumnData(col, 
					new ColumnWeightData(weights[i]));
		}
		
		// apply column layout
		parent.setLayout(tableColumnLayout);
	}

	private void removeTabs() {
		CTabItem[] tabItems = folder.getItems();
		if (tabItems == null || tabItems.length < 1) {
			return;
		}
		
		for (CTabItem tabItem : tabItems) {
			tabItem.dispose();
		}
	}

	@Override
	public void setFocus() {
	}
	
	@Override
	public void dispose() {
		// Detaches from the current plan and releases the colour before unregistering from the
		// model and disposing the part.
		if (plan != null) {
			plan.deleteOperatorSelectionListener(this);			
		}
		if (folderColor != null) {
			folderColor.dispose();
		}
		
		// remove model changed listener for this view
		ModelActivator.getDefault().removeActivePlanModelChangeListener(this);
		
		super.dispose();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.ndb.planviz.model.listener.ActivePlanModelChangeListener#
	 * update(com.sap.ndb.planviz.model.ActivePlan)
	 */
	@Override
	public void update(ActivePlan activePlan) {
		// The same plan object leaves the table and tabs untouched. A different plan is first
		// detached, so its selections stop reaching this view.
		if (plan != null) {
			if (plan == activePlan) {
				return;				
			}

			plan.deleteOperatorSelectionListener(this);
			plan = null;
		}
		
		// update table content
		removeTabs();
		// The table and tabs are cleared before the null check, so a null plan leaves the view
		// empty.
		operatorViewer.setInput(null);
		
		if (activePlan == null) {
			return;
		}
		plan = activePlan;
		plan.addOperatorSelectionListener(this);
		
		// update performance trace list based on model
		PlanModel model = plan.getModel();
		List<IOperator> fpList = new ArrayList<IOperator>();
		if (model != null) {
			Set<IOperator> opList = model.getOperators();
			// Containers are skipped, and only GeneralOperators with a non-blank trace detail are
			// listed. For example, a container plus two general operators, one with a trace, gives
			// one row.
			for (IOperator o : opList) {
				if (o instanceof ContainerOperator) {
					continue;
				}
				if (o instanceof GeneralOperator) {
					GeneralOperator go = (GeneralOperator)o;
					String profileString = go.getOperatorSource().getDetailStringByName("PerformanceTrace"); //$NON-NLS-1$
					if (!StringUtils.isNullOrEmptyAfterTrim(profileString)) {
						fpList.add(go);
					}
				}
			}
		}
		
		// An empty result leaves the input null, as set above.
		if (operatorViewer != null && fpList.size() > 0) {
			operatorViewer.setInput(fpList);
		}
	}

	/**
	 * @see 
	 * com.sap.ndb.planviz.model.listener.OperatorSelectionListener#
	 * operatorSelectionChanged(java.lang.Object, com.sap.ndb.planviz.model.operator.IOperator)
	 */
	@Override
	public void operatorSelectionChanged(Object invoker, IOperator operator) {
		// Every selection change clears the tabs first, so a null operator or one without a source
		// leaves the folder empty.
		removeTabs();
		
		if (operator != null) {
			OperatorSource ops = operator.getOperatorSource();
			if (ops != null) {
				String perfTraceStr = ops.getDetailStringByName("PerformanceTrace"); //$NON-NLS-1$
				// An operator without trace data clears the table selection and gets no tabs.
				if (StringUtils.isNullOrEmptyAfterTrim(perfTraceStr)) {
					operatorViewer.setSelection(null);
					return;
				}
				
				StructuredSelection selection = new StructuredSelection(operator);
				// Setting the selection in code does not raise the table's SWT selection event, so
				// this does not trigger changeOperatorSelection again. Passing true scrolls the
				// row into view.
				operatorViewer.setSelection(selection, true);
				
				parseJSON(perfTraceStr);
			}
		}
	}

	private void parseJSON(String perfTraceStr) {
		IActionBars bars = getViewSite().getActionBars();
		
		try {
			JsonParser parser = new JsonParser();
			// A JSON object becomes one tab per member. Any other element is shown as a single
			// text tab, and text that fails to parse is logged and shown raw in that tab.
			JsonElement je = parser.parse(perfTraceStr);

			if (je.isJsonObject()) {
				JsonObject jo = je.getAsJsonObject();
				Set<Map.Entry<String, JsonElement>> set = jo.entrySet();
				createTabs(set);
			} else {
				createGeneralTab(je.getAsString());
			}
			
			// Clears any status-line error once parsing succeeds.
			bars.getStatusLineManager().setErrorMessage(null);
		} catch (JsonSyntaxException e) {
			logger.error("Error while parsing performance trace data.", e); //$NON-NLS-1$
			createGeneralTab(perfTraceStr);
		}
	}
	
	/**
	 * Called right after removeTabs, so this is the only tab and selecting index 0 shows it. A
	 * null content shows as empty text.
	 */
	private void createGeneralTab(String content) {
		CTabItem item = new CTabItem(folder, SWT.BORDER);
		item.setText(Messages.PERFORMACE_TRACE_XTBS);
		
		Text text = new Text(folder, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL
				| SWT.READ_ONLY | SWT.WRAP);
		item.setControl(text);
		text.setText(content == null ? "" : content); //$NON-NLS-1$
		
		folder.setSelection(0);
	}

	private void createTabs(Set<Map.Entry<String, JsonElement>> set) {
		if (set == null || set.size() < 1) {
			return;
		}
		for (Map.Entry<String, JsonElement> entry : set) {
			// Each member's key, passed through capitalizeWords, becomes the tab title. Array
			// values go to a PerfTraceComposite and other values are shown as their JSON text. For
			// example, {"summary":{…},"threads":[…]} gives a text tab and a composite tab.
			String tabTitle = StringUtils.capitalizeWords(entry.getKey());
			JsonElement je = entry.getValue();
			
			CTabItem item = new CTabItem(folder, SWT.BORDER);
			item.setText(tabTitle);
			
			if (je.isJsonArray()) {
				PerfTraceComposite comp = new PerfTraceComposite(folder, SWT.BORDER, je.getAsJsonArray());
				item.setControl(comp);
			} else {
				Text text = new Text(folder, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL
                                    | SWT.READ_ONLY | SWT.WRAP);
				item.setControl(text);
				text.setText(je.toString());
			}
		}
		
		// Selects the first tab, since new items are not selected automatically.
		if (folder.getItemCount() > 0) {
			folder.setSelection(0);
		}
	}
	
	/**
	 * @return the TableViewer containing the operators with performance trace.
	 */
	public TableViewer getOperatorViewer() {
		return operatorViewer;
	}
	
	/**
	 * @return the CTabFolder widget.
	 */
	public CTabFolder getFolder() {
		return folder;
	}
}
