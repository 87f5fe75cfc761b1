/*
 * Builds an overview panel that summarizes the active plan of a GraphComposite: timings, query
 * context and memory, data flow, the slowest operators, distribution and network transfers, plan
 * patterns and failed operators. initialize caches the active plan, its model and a new
 * PlanModelSummary, then runs an Eclipse Job. The job shows a loading message on the UI thread,
 * runs the summarization off it, and then builds the real layout back on the UI thread. The
 * section builders read the fields that initialize sets and render counts and times as label/value
 * rows. Several values become hyperlinks that open other views or a table dialog, or change the
 * selected operator through activePlan.
 */
package com.sap.ndb.planviz.graph.component;

import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Lists;
import com.sap.ndb.planviz.PlanVizDefines;
import com.sap.ndb.planviz.algorithm.Pair;
import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.common.job.JobManager;
import com.sap.ndb.planviz.common.overview.PlanModelSummary;
import com.sap.ndb.planviz.common.sorter.DoubleComparator;
import com.sap.ndb.planviz.common.sorter.StringComparator;
import com.sap.ndb.planviz.common.util.GraphUtil;
import com.sap.ndb.planviz.common.util.PlatformUtil;
import com.sap.ndb.planviz.graph.extractor.ExecTimeExtractor;
import com.sap.ndb.planviz.graph.extractor.ExecTimeStringExtractor;
import com.sap.ndb.planviz.graph.extractor.SystemNameExtractor;
import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.formatter.ByteFormat;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.source.OperatorSource.STATUS;
import com.sap.ndb.planviz.overview.NetworkInfo;
import com.sap.ndb.planviz.resource.FontManager;
import com.sap.ndb.planviz.resource.FontSize;
import com.sap.ndb.planviz.swt.component.TableDialog;
import com.sap.ndb.planviz.swt.filter.SorterAndLabelProviderFactory;
import com.sap.ndb.planviz.util.StringUtils;
import com.sap.ndb.studio.hampton.common.IEventManager;
import com.sap.ui.controls.swt.common.Colors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OverviewComposite extends TwoPaneTabComposite {

	private static final Logger logger= LoggerFactory.getLogger(OverviewComposite.class.getName());
	/**
	 * Formats byte amounts with thousands grouping and at most one fractional digit; used for
	 * memory usage and network traffic.
	 */
	private final ByteFormat BYTE_FORMAT = new ByteFormat("#,##0.#");
	/**
	 * Appended after an elapsed time to show its share of the total execution time; for example
	 * 12.345 renders as " (12.35%)", because %% emits a literal percent sign.
	 */
	private final String FLOAT_FORMAT = " (%.2f%%)";
	/**
	 * Standard JFace information icon, fetched once per instance and reused by every decoration
	 * that addControlDecoration creates.
	 */
	private final Image infoImage = FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage();

	private Composite loadingComposite;
	private GraphComposite graphComposite;
	private ActivePlan activePlan;
	private PlanModel planModel;
  /**
   * Replaced each time initialize sees a new active plan; it holds real data only after
   * performSummarization has completed inside the job.
   */
  private PlanModelSummary summary;
	
	public OverviewComposite(Composite parent, GraphComposite graphComposite) {
		this(parent,graphComposite,false);
	}
	
	/**
	 * graphComposite supplies the active plan, both here in initialize and again at click time in
	 * the tables-used link.
	 */
	public OverviewComposite(Composite parent, GraphComposite graphComposite,boolean isSinglePane) {
		super(parent);
		
		this.graphComposite=graphComposite;
		this.isSinglePane=isSinglePane;
	}

	/**
	 * Returns at once when the same ActivePlan instance is still active, compared by reference, so
	 * repeated calls do not rebuild the panel. The fields are updated before the dummy-plan check,
	 * so a dummy plan is remembered but gets no job and no widgets.
	 */
	public void initialize() {
		if(activePlan==graphComposite.getActivePlan())
			return;
		
		activePlan=graphComposite.getActivePlan();
		planModel=activePlan.getModel();
		summary=new PlanModelSummary(activePlan);
		if(activePlan.isDummyPlan())
		  return;
		// The job thread cannot touch widgets directly, so every UI step is wrapped in a Display
		// syncExec or asyncExec call around the summarization.
		Job job= new Job(Messages.DISPLAY_OVERVIEW_XTIT) {
			protected IStatus run(final IProgressMonitor monitor) {
				try {
				  // syncExec blocks until the loading message exists, so it is visible for the
				  // whole of the possibly long summarization.
				  Display.getDefault().syncExec(new Runnable() {
				    public void run() {
				      createLoadingMessage();
				    }
				  });
				  summary.performSummarization(monitor);
					// Runs synchronously, so the job does not finish before the layout has been
					// built; callers that join the job then see the finished panel.
					Display.getDefault().syncExec(new Runnable() {
						public void run(){
							initLayout();
						}
					});
				} catch (Throwable e) {
					// Any failure, including one thrown by a UI step, is passed to the shared
					// exception handler; the widgets are then removed asynchronously so the job
					// thread is not blocked.
					ExceptionManager.Singleton.INSTANCE.getSingleton().handleException(e, logger);
					Display.getDefault().asyncExec(new Runnable() {
						public void run(){
							removeMainComposite();
							removeLoadingMessage();
						}
					});
					monitor.done();
				} 
				// Returns OK even after a failure, because the error has already been reported by
				// the ExceptionManager.
				return Status.OK_STATUS;
			}
		};
		// Marks the job as user-initiated, which lets the Eclipse platform show progress feedback
		// for it.
		job.setUser(true);
		job.schedule();
		// In synchronous job mode the caller waits for the job to finish; an interrupt is only
		// logged, so initialize can then return before the layout exists.
		if(JobManager.Singleton.INSTANCE.getSingleton().isSyncExec()){
			try {
				job.join();
			} catch (InterruptedException e) {
				logger.error(e.getMessage());
			}
		}
	}
	/**
	 * Fills the composite with one centered large label and makes it the content, so it stands in
	 * until initLayout replaces it.
	 */
	private void createLoadingMessage() {
		loadingComposite=createComposite(this, SWT.CENTER, SWT.CENTER, true, true);
		createLabel(loadingComposite, Messages.LOADING_OVERVIEW_YMSG, FontSize.NODE_SIMPLE_LARGE, 1,
				new GridData(SWT.CENTER, SWT.CENTER, true, true));
		setContentComposite(loadingComposite);
	}
	
	private void removeLoadingMessage() {
		// The field stays null if the job failed before the loading message was created, so it is
		// checked before dispose.
		if(loadingComposite != null)
			loadingComposite.dispose();
	}
	
	private void initLayout() {
		// The loading composite is disposed first, so createComponents builds the content on an
		// empty composite.
		removeLoadingMessage();
		createComponents();
	}
	
	@Override
	public void createComponentBeforePane(Composite parent) {
	}

	/**
	 * Helper that gives the new composite GridData with the requested alignment and grab flags,
	 * plus a default single-column GridLayout.
	 */
	protected Composite createComposite(Composite parent, int horizontalAlignment, int verticalAlignment,
			boolean grabExcessHorizontalSpace, boolean graphExcessVerticalSpace) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayoutData(new GridData(horizontalAlignment, verticalAlignment, grabExcessHorizontalSpace, graphExcessVerticalSpace));
		composite.setLayout(new GridLayout());
		return composite;
	}

	@Override
	public void createComponentAfterPane(Composite parent) {
	}

	/**
	 * Left pane order: times, top three operators, distribution, top network transfers; the
	 * plan-patterns section is added only when PlanVizDefines.isPlanViz() is true.
	 */
	@Override
	public void createLeftPane(Composite left) {
		
		createTimeSection(left);
		
		createSortedOperatorsSection(left);
		
		
		createDistributionSection(left);
		
		createNetworkTransfersSection(left);

		if (PlanVizDefines.isPlanViz())
		  createPlanIssuesSection(left);
		
	}

	@Override
	public void createRightPane(Composite right) {
		// Right pane order: context, data flow, then the error section, which creates nothing when
		// no operator has an error.
		createContextSection(right);
		createDataFlowSection(right);
		createErroneousOperatorsSection(right);

	}

	private void createTimeSection(Composite left) {
		Group group = createSectionGroup(left, 2);
		group.setText(Messages.TIME_GROUP_XTXT);
		double compilationTime = activePlan.getCompilationTime();
		// A non-positive compile time, such as 0.0, is shown as not applicable instead of a
		// formatted zero duration.
		createTwoTexts(group, Messages.COMPILE_TIME_XFLD, compilationTime > 0.0 ?
						ELAPSED_TIME_FORMAT.format(compilationTime) : Messages.NOT_APPLICABLE_XTXT);
		// The execution time comes from GraphUtil.getDuration for the plan and follows the same
		// rule: non-positive values render as not applicable.
		double executionTime = GraphUtil.getDuration(activePlan);
		createTwoTexts(group, Messages.EXECUTION_TIME_XFLD, executionTime>0.0?
		        ELAPSED_TIME_FORMAT.format(executionTime):Messages.NOT_APPLICABLE_XTXT);
	}

	private void createContextSection(Composite right) {
		Group group = createSectionGroup(right, 2);
		group.setText(Messages.CONTEXT_GROUP_XTIT);
		String sql = planModel.getSource().getSql();
		if(sql!=null) {
			// The text field shows a shortened SQL string, while the tooltip shows up to 1000
			// characters of the statement, ending with "..." when cut.
			Text sqlText=(Text) createTwoTexts(group, Messages.SQL_QUERY_XFLD, shortenString(sql)).getSecond();
			sqlText.setToolTipText(StringUtils.substringUntil(sql,1000,"..."));
		}

		// The system row, taken from the root operator's locations, appears only when the model
		// has a root operator.
		if(planModel.getRootOperator()!=null)
		  createTwoTexts(group,
		      Messages.SYSTEM_XFLD, planModel
                .getRootOperator().getOperatorSource().getLocations());
		// System Version table
		if ((planModel.getSource().getSystemVersion()!= null)
				&& planModel.getSource().getSystemVersion().isParsed()) {
			String version = planModel.getSource().getSystemVersion().getVersion();
			String compileType = planModel.getSource().getSystemVersion().getCompileType();
			// The version and compile-type rows are added only as a pair, when both strings are
			// non-empty.
			if (!version.isEmpty() && !compileType.isEmpty()) {
				createTwoTexts(group, Messages.SYSTEM_VERSION_XFLD, version);
				createTwoTexts(group, Messages.SYSTEM_COMPILE_TYPE_XFLD, compileType);
			}
		}

    // Memory table
    double allocatedMemory = summary.getAllocatedMemory();
		// Allocated memory is preferred. Only when it is not positive does the code fall back to
		// max memory, which is still shown when it is exactly 0 but left out when negative; for
		// example, allocated 0 and max 0 yields a max-memory row of zero bytes.
		if (allocatedMemory > 0){
      createTwoTexts(group, Messages.MEMORY_USAGE_XTXT,
          BYTE_FORMAT.format(allocatedMemory));
		}
		else
		{
		  double maxMemory = summary.getMaxMemory();
		  if (maxMemory >= 0){
        createTwoTexts(group, Messages.MAX_MEMORY_USAGE_XTXT,
            BYTE_FORMAT.format(maxMemory));
		  }
		}
	}

	private void createEngineSection(Composite parent) {
		Group group = createSectionGroup(parent, 2);
		group.setText(Messages.ENGINES_GROUP_XTIT);
												
		createTwoTexts(group, Messages.ENGINES_INVOLVED_XFLD,
				summary.getEngineTypes());
		// A value of -1 or lower means the summary has no switch count, and the row then reads not
		// applicable.
		int engineSwitches = summary.getEngineSwitches();
		createTwoTexts(group, Messages.ENGINE_SWITCH_XFLD, 
		        engineSwitches>-1 ? String.valueOf(engineSwitches) : Messages.NOT_APPLICABLE_XTXT);
	}
	
	private void createDataFlowSection(Composite parent) {
		 Group group= createSectionGroup(parent, 2);
		 group.setText(Messages.DATA_FLOW_GROUP_XTIT);
		 int tablesUsed = summary.getNumberOfTablesUsed();
		 // The last argument is true only for a positive count, and only then is the value cast to
		 // Hyperlink. A count of -1 reads not applicable, and 0 stays plain text.
		 final Pair<Control,Control> texts=createTwoTexts(group, Messages.NUM_OF_TABLES_USED_XFLD, 
		         tablesUsed > -1 ? String.valueOf(tablesUsed) : Messages.NOT_APPLICABLE_XTXT, false, tablesUsed>0);
		 if(tablesUsed>0) {
			 ((Hyperlink)texts.getSecond()).addHyperlinkListener(new IHyperlinkListener(){
				 public void linkExited(HyperlinkEvent e) {
					 ((Hyperlink)texts.getSecond()).setUnderlined(false);
				 }
				 public void linkEntered(HyperlinkEvent e) {
					 ((Hyperlink)texts.getSecond()).setUnderlined(true);
				 }
				 public void linkActivated(HyperlinkEvent e) {
					 try {
						 // Opens the tables-used view by its id. In diff mode it also pushes the
						 // plan that graphComposite holds at click time into the view, when that
						 // view implements IEventManager.
						 IViewPart viewPart=PlatformUtil.getActivePage().showView("com.sap.ndb.studio.hampton.tablesused.views.TablesUsedView");
						 if(viewPart instanceof IEventManager && planModel.getSource().isDiffMode()) {
							 ((IEventManager)viewPart).planUpdate(graphComposite.getActivePlan());
						 }
					 } catch (Throwable e1) {
						 ExceptionManager.Singleton.INSTANCE.getSingleton().handleException(e1, logger);
					 }
				 }
			 });
			 addControlDecoration((Control)texts.getFirst(),Messages.TABLES_USED_XTOL);
		 }
		 int resultSize = summary.getResultSize();
		 createTwoTexts(group, Messages.RESULT_SIZE_XFLD, 
		     resultSize>-1 ? String.valueOf(resultSize) : Messages.NOT_APPLICABLE_XTXT);
		}
	 
	 private void createPlanIssuesSection(Composite parent) {
     Group group = createSectionGroup(parent, 2);
     group.setText(Messages.PLAN_PATTERNS_XTIT);
     int numberOfIssues = summary.getNumberOfIssues();
     // The pattern count is always shown as a number; it becomes a link to the plan-issues view
     // only when it is above zero.
     final Pair<Control, Control> texts = createTwoTexts(group, Messages.NUM_OF_PATTERNS_XFLD, String.valueOf(numberOfIssues), false, numberOfIssues > 0);
     if (numberOfIssues > 0) {
       ((Hyperlink)texts.getSecond()).addHyperlinkListener(new IHyperlinkListener() {
         public void linkExited(HyperlinkEvent e) {
           ((Hyperlink)texts.getSecond()).setUnderlined(false);
         }

         public void linkEntered(HyperlinkEvent e) {
           ((Hyperlink)texts.getSecond()).setUnderlined(true);
         }

         public void linkActivated(HyperlinkEvent e) {
           try {
             PlatformUtil.getActivePage().showView("com.sap.ndb.studio.hampton.planissues.views.PlanIssues");
           } catch (Throwable e1) {
             ExceptionManager.Singleton.INSTANCE.getSingleton().handleException(e1, logger);
           }
          }
        });
       addControlDecoration((Control)texts.getFirst(),Messages.PLAN_PATTERNS_XTOL);
     }
     // The row for the number of pattern types is always added, with no link.
     createTwoTexts(group, Messages.NUM_OF_PATTERN_TYPES_XFLD, String.valueOf(summary.getNumberOfIssueTypes()));
   }
	 
	 private void createErroneousOperatorsSection(Composite parent) {
		// With no erroneous operators, no group is created at all, so the right pane stays
		// shorter.
		if(summary.getErroneousOperators().size()<1)
			return;
		 Group group = createSectionGroup(parent, 3);
		 group.setText(Messages.OPERATORS_WITH_ERRORS_GROUP_XTXT);
		 createHeaderLabel(group, Messages.NAME_HEADER_XFLD);
		 createHeaderLabel(group, Messages.STATUS_XFLD, SWT.RIGHT);
		 createHeaderLabel(group, Messages.DETAIL_HEADER_XFLD, SWT.RIGHT);
		Map<STATUS, List<IOperator>> erroneousOperators = summary.getErroneousOperators();
		// Iterates over the STATUS enum values instead of the map, so rows are grouped in enum
		// declaration order; statuses with no list are skipped.
		for(STATUS status:STATUS.values()) {
			List<IOperator> list=erroneousOperators.get(status);
			if(list==null)
				continue;
			for(final IOperator operator:list){
				// Here the name, not the value, is the link, since the fourth argument is true;
				// the status label in the second control is later colored red.
				final Pair<Control,Control> texts=createTwoTexts(group, operator.getOperatorSource().getName(), operator.getOperatorSource().getStatus().label(), true, false);
				// The third column holds the operator info, shortened, with the full text kept as
				// the tooltip.
				Text reasonText = createOnePaneText(group, shortenString(operator.getOperatorSource().getInfo()), createRightGridData());
				reasonText.setFont(FontManager.getInstance().getFont(FONT_SIZE));
	
				((Hyperlink)texts.getFirst()).addHyperlinkListener(new IHyperlinkListener() {					
					@Override
					public void linkExited(HyperlinkEvent event) {
						((Hyperlink)texts.getFirst()).setUnderlined(false);
					}				
					@Override
					public void linkEntered(HyperlinkEvent event) {
						((Hyperlink)texts.getFirst()).setUnderlined(true);	
					}				
					@Override
					public void linkActivated(HyperlinkEvent event) {
					  changeOperatorSelection(operator);						
					}
				});

				// The name and the status share one tooltip per status; any status other than
				// failed, aborted or incomplete gets an empty tooltip.
				String tooltip=getStatusToolTipText(status);
				((Control)texts.getFirst()).setToolTipText(tooltip);
				((Control)texts.getSecond()).setToolTipText(tooltip);
				((Control)texts.getSecond()).setForeground(Colors.Red);
				reasonText.setToolTipText(operator.getOperatorSource().getInfo());
			}
		}
	}

	 /**
	  * Maps each error status to its description text; any other value maps to the empty string.
	  */
	 private String getStatusToolTipText(STATUS status){
		 if(STATUS.FAILED==status) {
			return Messages.STATUS_FAILED_DESC_XTOL;
		 } else if(STATUS.ABORTED==status) {
			 return Messages.STATUS_ABORTED_DESC_XTOL;
		 } else if(STATUS.INCOMPLETE==status) {
			 return Messages.STATUS_INCOMPLETE_DESC_XTOL;
		 }
		 
		 return "";
	 }
				 
	private void createSortedOperatorsSection(Composite parent) {
		final Group groupSortByTime = createSectionGroup(parent, 2);
		groupSortByTime.setText(Messages.OP_SORTED_BY_TIME_GROUP_XFLD);
		createHeaderLabel(groupSortByTime, Messages.NAME_HEADER_XFLD);
		addControlDecoration(createHeaderLabel(groupSortByTime, Messages.EXECUTION_TIME_HEADER_XFLD, SWT.RIGHT), 
								Messages.PERCENTAGE_EXEC_TIME_XTOL);
		List<IOperator> operators = summary.getOperatorSortedByTime();
		// Takes at most the first three operators from the summary's list, in the order it is
		// given, and stops early when the list is shorter.
		for(int i=0;i<3;i++){
			if (i == operators.size()){
				break;
			}
			final IOperator operator = operators.get(i);
			final Hyperlink operatorLabel = createOnePaneHyperlink(groupSortByTime, operator.getOperatorSource().getName(), createLeftGridData());
			double selfExecutionTime = operator.getOperatorSource().getSelfExecutionTime();
			// Shows the self time and its percentage of the model's total execution; for example,
			// self 25 and total 200 render the duration followed by " (12.50%)".
			createOnePaneText(groupSortByTime, 
			        ELAPSED_TIME_FORMAT.format(selfExecutionTime)+String.format(FLOAT_FORMAT, 100*selfExecutionTime/planModel.getTotalExecution()), 
			        createRightGridData());
			
			operatorLabel.addHyperlinkListener(new IHyperlinkListener() {
				
				@Override
				public void linkExited(HyperlinkEvent event) {
					operatorLabel.setUnderlined(false);
					
				}
				
				@Override
				public void linkEntered(HyperlinkEvent event) {
					operatorLabel.setUnderlined(true);
				}
				
				@Override
				public void linkActivated(HyperlinkEvent event) {
					// Clicking an operator name selects that operator through the active plan.
					changeOperatorSelection(operator);					
				}
			});
			operatorLabel.setToolTipText(operator.getOperatorSource().getInfo());
		}
		
	}

	private void createDistributionSection(Composite parent) {
		Group group = createSectionGroup(parent, 2);
		group.setText(Messages.DISTRIBUTION_XTXT);
		// The node count becomes a link only above one node; clicking it opens a sortable table of
		// the location infos.
		final Pair<Control, Control> texts = createTwoTexts(group, Messages.NUM_OF_NODES_XFLD, 
				String.valueOf(summary.getNumberOfNodes()), false, summary.getNumberOfNodes()>1);
		if(summary.getNumberOfNodes()>1) {
			((Hyperlink)texts.getSecond()).addHyperlinkListener(new IHyperlinkListener() {
				public void linkActivated(HyperlinkEvent e) {	
					// Two columns: system names sorted as strings, and total execution times
					// sorted numerically but displayed through the string extractor.
					List<SorterAndLabelProviderFactory<?,?>> factories=Lists.newArrayList();
					factories.add(new SorterAndLabelProviderFactory(new SystemNameExtractor(), 
							StringComparator.getInstance(), new SystemNameExtractor()));
					factories.add(new SorterAndLabelProviderFactory(new ExecTimeExtractor(), 
							DoubleComparator.getInstance(), new ExecTimeStringExtractor()));
					String[] columnNames = new String[] {"System", "Total Executed Time (ms)"};
					// Display.getCurrent() works here because hyperlink listeners run on the UI
					// thread.
					TableDialog dlg = new TableDialog(Display.getCurrent().getActiveShell(), factories, columnNames);
					// Column index 1 is the execution-time column, so the dialog opens sorted by
					// time.
					dlg.setColumnForSorting(1);
					dlg.setWidths(new int[]{200, 150});
					dlg.setTitle(Messages.DISTRIBUTION_XTXT);
					dlg.setInput(summary.getLocationInfos());					
					dlg.open();
				}
				public void linkEntered(HyperlinkEvent e) {
					((Hyperlink)texts.getSecond()).setUnderlined(true);
				}
				public void linkExited(HyperlinkEvent e) {
					((Hyperlink)texts.getSecond()).setUnderlined(false);
				}
			});
			addControlDecoration((Control)texts.getFirst(),Messages.CLICK_FOR_MORE_DETAIL_XTOL);
		}
		
		// The transfer count links to the network view only when at least one transfer exists.
		final Pair<Control, Control> trasnfersTexts=createTwoTexts(group, Messages.NUM_OF_NETWORK_XFLD, 
				String.valueOf(summary.getNumberOfNetworkTransfers()),false,summary.getNumberOfNetworkTransfers()>0);
		if(summary.getNumberOfNetworkTransfers()>0) {
			((Hyperlink)trasnfersTexts.getSecond()).addHyperlinkListener(new IHyperlinkListener(){
				 public void linkExited(HyperlinkEvent e) {
					 ((Hyperlink)trasnfersTexts.getSecond()).setUnderlined(false);
				 }
				 public void linkEntered(HyperlinkEvent e) {
					 ((Hyperlink)trasnfersTexts.getSecond()).setUnderlined(true);
				 }
				 public void linkActivated(HyperlinkEvent e) {
					 try {
						 PlatformUtil.getActivePage().showView("com.sap.ndb.planviz.network.views.NetworkView");
					 } catch (Throwable e1) {
						 ExceptionManager.Singleton.INSTANCE.getSingleton().handleException(e1, logger);
					 }
				 }
			 });
			 addControlDecoration((Control)trasnfersTexts.getFirst(),Messages.NUM_OF_NETWORK_XTOL);
		}

		double networkTraffic = summary.getNetworkTraffic();
		// The traffic row is added only for a positive byte count.
		if (networkTraffic > 0.0) {
			createTwoTexts(group, Messages.NETWORK_TRAFFIC_XFLD,
					BYTE_FORMAT.format(networkTraffic));
		}
	}

	private void createNetworkTransfersSection(Composite parent) {
				
		ArrayList<NetworkInfo> networkInfoList = summary.getNetworkInfoList();
		// With no network info, the section is skipped entirely.
		if(networkInfoList.size() == 0)
			return;

		Group group = createSectionGroup(parent, 3);
		group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		group.setText(Messages.NETWORK_SORTED_BY_TIME_GROUP_XTXT);
		createHeaderLabel(group, Messages.FROM_HEADER_XFLD);
		createHeaderLabel(group, Messages.TO_HEADER_XFLD, SWT.RIGHT);
		addControlDecoration(createHeaderLabel(group, Messages.EXECUTION_TIME_HEADER_XFLD, SWT.RIGHT), 
										Messages.PERCENTAGE_EXEC_TIME_XTOL);
		
		// Sorts the list returned by the summary in place, in descending order of execution time,
		// because the comparison passes rhs before lhs.
		Collections.sort(networkInfoList, new Comparator<NetworkInfo>() {
			@Override
			public int compare(NetworkInfo lhs, NetworkInfo rhs) {
				return ComparisonChain.start().compare(rhs.getExecutionTime(), lhs.getExecutionTime())
						.result();
			}

		});
		
		// Caps the rows at three; for example, five transfers show only the three slowest.
		int size = networkInfoList.size()>3?3:networkInfoList.size();
		for(int i=0;i<size;i++){
			final IOperator fromOperator=networkInfoList.get(i).getDest();
			final IOperator toOperator=networkInfoList.get(i).getSource();
			final Hyperlink fromLabel = createOnePaneHyperlink(group, fromOperator.getOperatorSource().getName(), createLeftGridData());
			final Hyperlink toLabel = createOnePaneHyperlink(group, toOperator.getOperatorSource().getName(), createRightGridData());
			// Each of the two operator names in a row is its own link and selects its operator
			// when clicked.
			fromLabel.addHyperlinkListener(new IHyperlinkListener() {
				
				@Override
				public void linkExited(HyperlinkEvent event) {
					fromLabel.setUnderlined(false);
				}
				
				@Override
				public void linkEntered(HyperlinkEvent event) {
					fromLabel.setUnderlined(true);
				}
				
				@Override
				public void linkActivated(HyperlinkEvent event) {
					changeOperatorSelection(fromOperator);						
				}
			});
			toLabel.addHyperlinkListener(new IHyperlinkListener() {
				@Override
				public void linkExited(HyperlinkEvent event) {
					toLabel.setUnderlined(false);
				}
				
				@Override
				public void linkEntered(HyperlinkEvent event) {
					toLabel.setUnderlined(true);
				}
				
				@Override
				public void linkActivated(HyperlinkEvent event) {
					changeOperatorSelection(toOperator);
				}
			});
			// The third column shows the transfer time plus its share of total execution, using
			// the same percentage format as the operator section.
			createLabel(group, 
			        ELAPSED_TIME_FORMAT.format(networkInfoList.get(i).getExecutionTime())+String.format(FLOAT_FORMAT, 
			                100*networkInfoList.get(i).getExecutionTime()/planModel.getTotalExecution()), FONT_SIZE, createRightGridData());
		}
	}
	
	/**
	 * Passes this composite as the first argument, together with the operator, when changing the
	 * selection on the active plan.
	 */
	private void changeOperatorSelection(IOperator operator) {
		activePlan.changeOperatorSelection(this, operator);
	}

	private void addControlDecoration(Control control,String msg) {
		// Places an info icon at the control's top-right corner; its description text is shown
		// when the user hovers over the icon.
		ControlDecoration textDecoration=new ControlDecoration(control ,SWT.RIGHT | SWT.TOP);
		textDecoration.setDescriptionText(msg);
		textDecoration.setImage(infoImage);
		textDecoration.show();
	}	
}
