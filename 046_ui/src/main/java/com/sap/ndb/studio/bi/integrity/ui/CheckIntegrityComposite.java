package com.sap.ndb.studio.bi.integrity.ui;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.IRuleStatus;
import com.torvevia.mds.integrity.ObjectLocation;
import com.sap.ndb.studio.bi.integrity.ui.helpers.CheckIntegrityHelper;
import com.sap.ndb.studio.bi.integrity.ui.i18n.Messages;
import com.sap.ndb.studio.bi.integrity.ui.providers.CheckIntegrityPreferencesContentProvider;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.ui.fonts.Fonts;
import com.sap.ui.controls.swt.basic.splitters.SplitterForm;
import com.sap.ui.controls.swt.composites.layouts.VerticalFlowLayout;
import com.sap.ui.controls.swt.jface.ListContentProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableFontProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.TreeEvent;
import org.eclipse.swt.events.TreeListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.dialogs.ContainerCheckedTreeViewer;

/**
 * Composite to display data for Check Integrity
 */
public class CheckIntegrityComposite extends Composite {

	/**
	 * Check Rules viewer
	 */
	private ContainerCheckedTreeViewer rulesViewer;
	/**
	 * Composite to display progress monitor during rule execution 
	 */
	private Composite runningRulesComposite;
	/**
	 * Right composite (for status progress bars and results viewer)
	 */
	private Composite rightComposite;
	/**
	 * Result viewer
	 */
	private TableViewer resultsViewer;

	/**
	 * Rules
	 */
	private Collection<UIRule> uiRules = Collections.emptyList();
	/**
	 * Execution monitors
	 */
	private Map<UIRule, RuleExecutionComposite> executionComposites = new HashMap<UIRule, RuleExecutionComposite>();
	
	/**
	 * Dialog composite
	 * @param parent
	 * @param style
	 */
	public CheckIntegrityComposite(Composite parent, int style) {
		super(parent, style);
		
    	//Label above the progress bar
    	final Label labelProgressBar = new Label( this, SWT.NONE );
    	labelProgressBar.setText( Messages.SHD_DLG_CHECKINTEGRITY_LBL_PROGBAR_RUNCHECK_XMSG );

    	// Rule selection 
    	final SplitterForm splitterForm = new SplitterForm( this, SWT.HORIZONTAL );
    	splitterForm.setGradientVisible(false);		// make gradient invisible
    	createLeftPart( splitterForm );				// Left Composite - Tree 
    	createRightPart( splitterForm );			// Right Composite - Table
    	// Weights are relative, not percentages: 40 and 70 give the rule tree 40/110 (about 36%)
    	// of the width and the right part about 64%.
    	splitterForm.setWeights( new int[] { 40, 70 } );

		setLayout( new FormLayout() );

		FormData layoutData = new FormData();
		layoutData.left   = new FormAttachment( 0, 0 );
		layoutData.right  = new FormAttachment( 100, 0 );
		layoutData.top    = new FormAttachment( 0, 0 );
		labelProgressBar.setLayoutData( layoutData );

		//add layout data to splitterForm
		layoutData = new FormData();
		layoutData.left   = new FormAttachment( 0, 0 );
		layoutData.right  = new FormAttachment( 100, 0 );
		// The splitter hangs 5 pixels below the label's bottom edge and fills the rest of the
		// composite, so it follows any change in label height.
		layoutData.top    = new FormAttachment( labelProgressBar, 5 );
		layoutData.bottom = new FormAttachment( 100, 0 );
		splitterForm.setLayoutData( layoutData );
	}

	/**
	 * Create tree view which shows list of all rules
	 * @param parent
	 */
	private void createLeftPart( final Composite parent ) {
		//Tree view of all rules
		final Tree rulesTree = new Tree(parent, SWT.BORDER | SWT.CHECK );
		rulesTree.setHeaderVisible(false);	//no header of tree

		// Fix tree column after expandation
		rulesTree.addTreeListener( new TreeListener() {
			public void treeExpanded(TreeEvent e) {
				pack(e);
			}
			public void treeCollapsed(TreeEvent e) {
				pack(e);
			}
			private void pack( TreeEvent e ) {
			    final Tree tree = (Tree)e.widget;
			    // The packing is deferred to a later turn of the event loop, because the expand
			    // and collapse events arrive before rows are shown or hidden. Packing at once
			    // would measure the old rows.
			    tree.getDisplay().asyncExec( new Runnable() {
					public void run() {
						// This relies on the single column that createLeftPart adds right after
						// the viewer is set up.
						tree.getColumn( 0 ).pack();
					}
			    });
			}
		});

		rulesViewer = new ContainerCheckedTreeViewer(rulesTree);
		rulesViewer.setContentProvider(new CheckIntegrityPreferencesContentProvider());	//tree hiearchy content provider
		rulesViewer.setLabelProvider(new RulesLabelProvider());
		
		//Add column to the tree (makes it appear like a table)
		new TreeColumn(rulesTree, SWT.NONE);
	
		// Adding selection listener
		rulesViewer.addSelectionChangedListener( new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				final IStructuredSelection selection = (IStructuredSelection)rulesViewer.getSelection();
				ruleSelected( selection );
			}
		});
}
	
	/**
	 * Create composite with progress bars and table viewer
	 * @param parent
	 */
	private void createRightPart( final Composite parent ) {
		rightComposite = new Composite( parent, SWT.NONE );
		
		// Progress bars for each rule
		runningRulesComposite = new Composite( rightComposite, SWT.BORDER ) {
			// Set 0x0 size if no children
			public Point computeSize(int wHint, int hHint, boolean changed) {
				// With no rule running this reports 0x0, so the results table below takes the full
				// height of the right part.
				if( runningRulesComposite.getChildren().length > 0 )
					return super.computeSize(wHint, hHint, changed);
				return new Point(0,0);
			}
		};

		resultsViewer = new TableViewer( rightComposite, SWT.FULL_SELECTION | SWT.BORDER );
		resultsViewer.setContentProvider( new ListContentProvider() );
		resultsViewer.setLabelProvider( new ResultLabelProvider() );

		//Table of all result Statuses
		Table ruleResultsTable = resultsViewer.getTable();
		ruleResultsTable.setHeaderVisible(true);

		// Header - Column for Rule Result Description
		final TableColumn colDescription = new TableColumn( ruleResultsTable, SWT.NONE);
		colDescription.setText( Messages.SHD_DLG_CHECKINTEGRITY_COL_DESC_XMSG );	//header of Result Table
		// This is only an initial width. packResultsColumns resizes the column to its content here
		// and after each new input.
		colDescription.setWidth( 150 );
		colDescription.setResizable( true );
		packResultsColumns();

		// Progress bars layout
		runningRulesComposite.setLayout( new VerticalFlowLayout( 0, 0, 0, 0, 0 ) );

		//Layout for rightComposite (progress bars and results)
		rightComposite.setLayout( new FormLayout() );

		// Layout for compoSlite
		FormData layoutData = new FormData();
		layoutData.left   = new FormAttachment( 0, 0 );
		layoutData.right  = new FormAttachment( 100, 0 );
		layoutData.top    = new FormAttachment( 0, 0 );
		runningRulesComposite.setLayoutData( layoutData );

		// Layout for table
		layoutData = new FormData();
		layoutData.left   = new FormAttachment( 0, 0 );
		layoutData.right  = new FormAttachment( 100, 0 );
		// The table's top follows the bottom of the progress area, so the table grows as progress
		// bars are removed.
		layoutData.top    = new FormAttachment( runningRulesComposite, 0 );
		layoutData.bottom = new FormAttachment( 100, 0 );
		ruleResultsTable.setLayoutData( layoutData );
	}
	
	/**
	 * Returns rules
	 * @return rules
	 */
	public Collection<UIRule> getUiRules() {
		return uiRules;
	}

	/**
	 * Set rules
	 * @param uiRules
	 */
	public void setUiRules( Collection<UIRule> uiRules ) {
		this.uiRules = uiRules;
		rulesViewer.setInput( uiRules );			// Create tree
		// Expanding creates tree items for every level before check states are applied. The column
		// is then packed to the widest row.
		rulesViewer.expandAll();					// Expand tree
		rulesViewer.getTree().getColumn( 0 ).pack();// Set column width
		CheckIntegrityHelper.checkRules( rulesViewer, uiRules );
	}
	
	/**
	 * Refresh viewers
	 */
	public void refreshAll() {
		rulesViewer.refresh();
		// This runs ruleSelected again so the results table shows results that changed since the
		// selection was made.
		ruleSelected( (IStructuredSelection)rulesViewer.getSelection() );
	}
	
	/**
	 * Set check state for all checkboxes
	 * @param checkAllRules
	 */
	public void setCheckAll( boolean checkAllRules ) {
		//Save Selection
		final Object selectedObj = rulesViewer.getSelection();
		
		//Prepare viewer for selecting all rules
		rulesViewer.expandAll();
		// The tree is expanded and refreshed first so items exist for nested rules before their
		// check state changes.
		rulesViewer.refresh();
		
		//Check if viewer has any input
		if(rulesViewer.getInput() == null)
			return;
		
		// If the input is not a List, no check state is changed.
		Object input = rulesViewer.getInput();
		if ( input instanceof List<?> ) {
			List<?> listRules = (List<?>)input;
			// Only top-level elements are set. ContainerCheckedTreeViewer passes a container's
			// check state down to its children.
			for (Object object : listRules) {
				rulesViewer.setChecked( object, checkAllRules );
			}
		}		
		
		//Refresh viewer for selecting all topics
		rulesViewer.refresh();
		
		//Restore selection
		rulesViewer.setSelection( new StructuredSelection( selectedObj ) );
		rulesViewer.getTree().setFocus();
	}
	
	/**
	 * Add selection listener for rules viewer
	 * @param listener
	 */
	public void addSelectionListener( ISelectionChangedListener listener ) {
		rulesViewer.addSelectionChangedListener( listener );
	}

	/**
	 * Remove selection listener from rules viewer
	 * @param listener
	 */
	public void removeSelectionListener( ISelectionChangedListener listener ) {
		rulesViewer.removeSelectionChangedListener( listener );
	}

	/**
	 * refresh results viewer after rule execution is begin
	 */
	public void aboutToRun( final UIRule uiRule ) {
		//create execution composite for rule
		final RuleExecutionComposite composite = new RuleExecutionComposite( runningRulesComposite, SWT.NONE, uiRule );
		// There is one progress composite per running rule. Its map entry lasts until ruleDone
		// removes it.
		executionComposites.put( uiRule, composite );
		// The layout runs again so the new progress bar gets space and the results table shrinks.
		rightComposite.layout();
		rulesViewer.update( uiRule, null);	// Update label
	}
	
	/**
	 * Valid only between aboutToRun and ruleDone for the same rule, while that rule's composite is
	 * in the map.
	 */
	public RuleTaskMonitor getTaskMonitor( final UIRule uiRule ) {
	    //get execution composite for rule
		RuleExecutionComposite composite = executionComposites.get( uiRule );
		return composite.getTaskMonitor();
	}

	/**
	 * refresh results viewer
	 * @param uiRule
	 */
	public void ruleDone( final UIRule uiRule ) {
		// Requires an earlier aboutToRun for this rule. The composite is removed, disposed, and
		// the area is laid out again so the table reclaims the space.
		RuleExecutionComposite composite = executionComposites.remove( uiRule );
		composite.dispose();
		rightComposite.layout();
		rulesViewer.update( uiRule, null);	// Update label
	}
	
	/**
	 * Create table result dependent on whether the schedule has children or not
	 */
	public void scheduleDone( IStatus status ) {
		// If the status has no children, the previous results are left in place.
		if ( !status.hasChildren() )
			return;
		
		// Fill results
		List<IStatus> statusList = new ArrayList<IStatus>();
		// This flattens one level. A rule status with children adds all of them, whatever their
		// severity. A leaf status is listed only when it is not OK. For example, children [OK
		// leaf, WARNING leaf, parent with 3 children] give 4 rows.
		for (IStatus ruleStatus : status.getChildren()) {
			if ( ruleStatus.hasChildren() )
				statusList.addAll( Arrays.asList(ruleStatus.getChildren()) );
			else if (ruleStatus.getSeverity() != Severity.OK)	// Exclude OK from the results
					statusList.add(ruleStatus);
		}
		resultsViewer.setInput( statusList ); // Update results
		packResultsColumns();
	}
	
	/**
	 * Resize the table result columns
	 */
	private void packResultsColumns() {
		for (TableColumn col : resultsViewer.getTable().getColumns()) {
			col.pack();
		}
	}
	
	/**
	 * Get status image for a rule
	 * @param uiRule
	 * @return status image corresponding to the rule execution state
	 */
	private static Image getStatusImage( final UIRule uiRule ) {
		// INITIAL falls through to default and gets no icon.
		switch ( uiRule.getExecutionState() ) {
		case PENDING:
			return FrameworkIcons.Small.getWait( true );
		case RUNNING:
			return FrameworkIcons.Small.getHourglass( true );
		case COMPLETED:
			IStatus status = uiRule.getResults();
			Severity severity = uiRule.getSeverity();
			// A severity set on the rule overrides the severity of its results.
			if ( severity == null )
				severity = status.getSeverity();
			return CheckIntegrityHelper.getSeverityImage( severity ); 
		default:
			return null;
		}
	}

	/**
	 * Label provider for the left-side tree
	 */
	private static class RulesLabelProvider implements ITableLabelProvider, ITableFontProvider {
		public void addListener(ILabelProviderListener listener) {
			// Nothing to do
		}

		public void dispose() {
			// Nothing to do
		}

		public boolean isLabelProperty(Object element, String property) {
			return false;
		}

		public void removeListener(ILabelProviderListener listener) {
			// Nothing to do
		}

		/**
		 * Rules show their execution state, categories show a closed folder, and result statuses
		 * show their own severity. Any other element gets no image.
		 */
		public Image getColumnImage(Object element, int columnIndex) {
			if (element instanceof UIRule) {
				UIRule uiRule = (UIRule)element;
				return getStatusImage(uiRule);
			}
			if ( element instanceof UIRuleCategory) {
				return FrameworkIcons.Small.getFolderClosed(true);
			}
			if ( element instanceof IStatus ) {
				Severity severity = ((IStatus)element).getSeverity();
				return CheckIntegrityHelper.getSeverityImage(severity);
			}
			return null;
		}

		public String getColumnText(Object element, int columnIndex) {
			if (element instanceof UIRule) {
				UIRule rule = (UIRule)element;
				return rule.getRule().getName();
			}
			if ( element instanceof UIRuleCategory ) {
				UIRuleCategory ruleCategory = (UIRuleCategory)element;
				return ruleCategory.getCategory();
			}
			// Every status row in the tree shows the same fixed text.
			if ( element instanceof IStatus ) {
				// Columns content for table with result of all rules
				return Messages.SHD_DLG_CHECKINTEGRITY_COL_ALLRULES_XMSG;
			}
			return ""; //$NON-NLS-1$
		}

		public Font getFont(Object element, int columnIndex) {
			// Only String elements are bold. Rules, categories and statuses use the default font.
			if ( element instanceof String ) {
				return Fonts.getDefaultBoldFont();
			}
			return null;
		}
	}

	/**
	 * Label provider for the result (right-side) table
	 */
	private static class ResultLabelProvider implements ITableLabelProvider {
		
		public void addListener(ILabelProviderListener listener) {
			// Nothing to do
		}
		
		public void dispose() {
			// Nothing to do
		}
		
		public boolean isLabelProperty(Object element, String property) {
			return false;
		}
		
		public void removeListener(ILabelProviderListener listener) {
			// Nothing to do
		}

		public Image getColumnImage(Object element, int columnIndex) {
			// Only the first column has an icon. Its severity can come from a user preference that
			// overrides the status's own severity.
			if ( columnIndex != 0 || !(element instanceof IStatus) )
				return null;
			IStatus status = (IStatus)element;
			Severity severity = IntegrityOptions.getStatusSeverity( status );
			return CheckIntegrityHelper.getSeverityImage( severity );
		}
		
		public String getColumnText(Object element, int columnIndex) {
			// Column 0 shows the message of any status. Columns 1 and 2 are filled only for rule
			// statuses that have a location. Every other case yields an empty string.
			if ( columnIndex == 0 ){
				if ( element instanceof IStatus ) {
					return ((IStatus)element).getMessage();
				}
			} else if ( element instanceof IRuleStatus ) {
				IRuleStatus result = (IRuleStatus)element;
				ObjectLocation location = result.getLocation();
				if ( location != null ) {
					switch ( columnIndex ) {
					case 1: // URN of the object
						return result.getLocation().getResource();
					case 2: // object Name 
						return result.getLocation().getName();
					}
				}
			}
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * get selected rules
	 * @return selected rules
	 */
	public List<UIRule> getSelectedRules() {
		// The check state, not the selection, decides which rules run. Categories can be checked
		// too, so only UIRule elements are kept.
		Object[] checkeds = rulesViewer.getCheckedElements();
		List<UIRule> rules = new ArrayList<UIRule>( checkeds.length );
		for (Object object : checkeds) {
			if ( object instanceof UIRule ){
				rules.add( (UIRule)object );
			}
		}
		return rules;
	}
	
	/**
	 * When Rule is selected, then the content of result tree should be changed
	 * @param selection
	 */
	private void ruleSelected( IStructuredSelection selection ) {
		// Any selection other than exactly one element clears the results table.
		Object input = null;
		if ( selection.size() == 1 ) {
			Object object = selection.getFirstElement();
			if ( object instanceof UIRule ) {
				UIRule rule = (UIRule)object;
				IStatus result = rule.getResults();
				// No result, or an OK result, gives an empty table. A result with children lists
				// its children; otherwise the result itself is the single row.
				if ( result == null || result.getSeverity() == Severity.OK )
					input = null;
				else {
					if ( result.hasChildren() )
						input = Arrays.asList( result.getChildren() );
					else
						input = Collections.singletonList( result );
				}
			}
			else if ( object instanceof IStatus ) {
				// A selected status is handed to the content provider as the input itself.
				input = object;
			}
		}
		resultsViewer.setInput( input );
		// Packing runs after this event has finished, once the viewer holds its new rows.
		getDisplay().asyncExec(new Runnable() {
			
			public void run() {
				packResultsColumns();
			}
		});
	}
}
