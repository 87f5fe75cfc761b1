/*
 * Builds the editor area for a semantic node as a tab folder holding a columns pane, a
 * view-properties pane, a hierarchies pane and, except for attribute views, a variables pane, each
 * placed in its own bordered composite. initializeControls must run before setInput, because
 * setInput feeds panes created there. setInput passes the node's view, the editing domain found
 * from its resource set and the stored selection provider adapter to those panes. It then rewrites
 * the tab titles with row counts read from the panes' tables. refreshAll, unHookListeners and
 * dispose act only on panes that are non-null.
 */
package com.sap.ndb.studio.view.ui.panes;

import com.sap.ndb.studio.ui.fonts.Fonts;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.resource.ViewResourceActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.model.SemanticNode;
import com.sap.ndb.studio.view.ui.providers.SelectionProviderAdapter;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.basic.splitters.SplitterForm;
import com.sap.ui.controls.swt.composites.panels.EditorPanel;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchSite;

@SuppressWarnings("restriction")
public class SemanticNodeComposite extends Composite {

	/**
	 * Node last passed to setInput; null until the first call.
	 */
	SemanticNode semanticNode;
	Composite parentComposite;

	protected final IDetailView detailView;

	protected OverviewPane overviewPane;
	private HierarchiesPane hierarchiesPane;
	private VariablesPane variablesPane;
	protected ColumnsPane columnsPane;
	/**
	 * Looked up in setInput from the view's resource set. It keeps its previous value, initially
	 * null, when the resource set is null or the lookup throws.
	 */
	protected TransactionalEditingDomain editingDomain;
	protected final IViewContext context;
	private Composite variablesComposite;
	private Composite hierarchyComposite;
	private Composite hvComposite;
	/**
	 * Never assigned in this class, so the composite it is applied to keeps its default
	 * background.
	 */
	private Color backgroudnColor = null;
	private SelectionProviderAdapter selectionProviderAdapter;
	/**
	 * Inverse of the context's editability, fixed in the constructor and handed to the columns,
	 * hierarchies and variables panes when they are created.
	 */
	public boolean readOnly;
	private Composite elementsComp;
	private Composite control;

	/**
	 * Titles are read from Messages once per instance; each is also passed as the pane's text
	 * arguments.
	 */
	private final String HIERARCHIES = Messages.HIERARCHIES_XTIT;
	protected final String COLUMNS_DISTRIBUTION = Messages.COLUMNS_XTIT;
	private final String VARIABLES = Messages.SEMANTIC_PARAMETERS_XTIT;
	/**
	 * tiVariables stays null for attribute views, because that tab is only created for other view
	 * kinds.
	 */
	CTabFolder tabFolder;
	CTabItem tiColumns;
	CTabItem tiViewProperties;
	CTabItem tiHierarchies;
	CTabItem tiVariables;
	
	public SemanticNodeComposite(Composite parent,int style,IViewContext context,IDetailView detailView) {
		super(parent, style);
		GridLayout gridLayout = new GridLayout();
		setLayout(gridLayout);
		setLayoutData(new GridData( SWT.FILL, SWT.FILL, true, true));
		this.context= context;
		this.detailView= detailView;
		// Editability is read once here, so later changes in the context do not reach panes
		// already built.
		if(!context.isEditable()){
			readOnly= true;
		}else{
			readOnly= false;
		}

	}

	/**
	 * @return the overviewPane
	 */
	public OverviewPane getOverviewPane() {
		return overviewPane;
	}
	
	
	/**
	 * Builds only the tab layout. Call it once after construction and before setInput, which
	 * dereferences the panes created here.
	 */
	public void initializeControls(){
			initializeTabControl();	
	
	}
	
	private final void initializeTabControl(){
		
		// No workbench site is available here, so every pane receives null for it.
		IWorkbenchSite site = null;
		
		  tabFolder = new CTabFolder(this, SWT.NONE);
		  tabFolder.setLayoutData(new GridData(SWT.FILL,SWT.FILL, true, true));
		 
		  // Tabs are added in this order, which is both the display order and the order the
		  // selection loop at the end scans.
		  tiColumns= new CTabItem(tabFolder, SWT.BORDER);
		  tiViewProperties= new CTabItem(tabFolder, SWT.BORDER);
		  tiHierarchies= new CTabItem(tabFolder, SWT.BORDER);
		
		  
		 tiColumns.setText(Messages.COLUMNS_XTIT);
		 tiViewProperties.setText(Messages.VIEW_PROPERTIES_XTIT);
		 tiHierarchies.setText(HIERARCHIES);
		
		 
			Composite cComposite = new Composite(tabFolder,
					SWT.BORDER);
			// This one GridLayout instance is also set on the hierarchies and variables
			// composites. The later margin assignments rewrite the same object with equal values,
			// so a margin change made here reaches all three composites.
			GridLayout gridLayout = new GridLayout(1,false);
			tiColumns.setControl(cComposite);
			// Negative margins let the pane's control extend past the composite's normal inset
			// toward its border.
			gridLayout.marginBottom = -2;
			gridLayout.marginHeight = -1;
			gridLayout.marginLeft = -5;
			gridLayout.marginRight = -5;
			cComposite.setLayout(gridLayout);
			cComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true ));
			// The same title string is passed for all three text arguments.
			columnsPane = new ColumnsPane(site,COLUMNS_DISTRIBUTION,COLUMNS_DISTRIBUTION,COLUMNS_DISTRIBUTION,    
					null, context,readOnly);
			columnsPane.createControl(cComposite);		
			GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL, SWT.FILL).applyTo(columnsPane.getControl());

			Composite overviewComposite = new Composite(tabFolder,
					SWT.BORDER);
			// The overview composite gets its own layout object rather than the shared one above.
			GridLayout gridVPropertyLayout = new GridLayout(1,true);
			gridVPropertyLayout.marginBottom = -2;
			gridVPropertyLayout.marginHeight = -1;
			gridVPropertyLayout.marginLeft = -5;
			gridVPropertyLayout.marginRight = -5;
			overviewComposite.setLayout(gridVPropertyLayout);
			overviewComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true ));
			// Replaces the GridData set on the previous line with fillDefaults data that also
			// grabs space in both directions.
			GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL, SWT.FILL).applyTo(overviewComposite);
			tiViewProperties.setControl(overviewComposite);
			overviewPane = new OverviewPane(context, detailView);
			overviewPane.createControl(overviewComposite);

			Composite composite = new Composite(tabFolder,SWT.BORDER);
			tiHierarchies.setControl(composite);
			gridLayout.marginBottom = -2;
			gridLayout.marginHeight = -1;
			gridLayout.marginLeft = -5;
			gridLayout.marginRight = -5;
			composite.setLayout(gridLayout);
			composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true ));
			hierarchiesPane = new HierarchiesPane(
					site,HIERARCHIES,HIERARCHIES,HIERARCHIES,    
					 null, context,readOnly);
			hierarchiesPane.createControl(composite);	
	
			// For non-analytic views the pane's control gets fill layout data. For analytic views
			// the tab's composite gets it instead, and the pane control's layout data is left
			// unchanged here.
			if (!Util.isAnalyticView(context.getView()))
				GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL,
						SWT.FILL).applyTo(hierarchiesPane.getControl());
			else
				GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL,SWT.FILL).applyTo(composite);	
			
			//attribute views get no variables tab
			if(!Util.isAttributeView(context.getView())){
				// When this branch is skipped, variablesPane also stays null, so getVariablesPane
				// returns null for attribute views.
				tiVariables= new CTabItem(tabFolder, SWT.BORDER);
				tiVariables.setText(VARIABLES);
				Composite vComposite = new Composite(tabFolder,
						SWT.BORDER);
				tiVariables.setControl(vComposite);
				gridLayout.marginBottom = -2;
				gridLayout.marginHeight = -1;
				gridLayout.marginLeft = -5;
				gridLayout.marginRight = -5;
				vComposite.setLayout(gridLayout);
				vComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true ));
				variablesPane = new VariablesPane(
						site,VARIABLES,VARIABLES,VARIABLES,    
						 null, context,readOnly);
				variablesPane.createControl(vComposite);	
				GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL,
						SWT.FILL).applyTo(variablesPane.getControl());
			}
			
			
			//set the selection
			if (tabFolder.getItems().length > 0) 
			{
			    // Selects the first non-disposed tab and returns at once. Right after creation
			    // that is always the Columns tab, because nothing has been disposed yet.
			    for (CTabItem item: tabFolder.getItems())
			    {
			        if (!item.isDisposed()) 
			        {
			        	tabFolder.setSelection(item);
			            return;
			        }
			    }
			}
		
	}
	/**
	 * Alternative layout, built directly in this composite: the overview pane sits on top of a
	 * splitter. The splitter holds the columns panel beside either the hierarchies panel alone or
	 * a nested splitter with the hierarchies and variables panels.
	 */
	private final void initializeSplitterFormControls(){
		// Overview
		Composite overviewComposite = new Composite(this,
				SWT.BORDER);
		GridLayout overviewCompositeLayout = new GridLayout();
		overviewCompositeLayout.marginLeft = -10;
		overviewCompositeLayout.marginRight = -10;
		overviewCompositeLayout.marginTop = -10;
		overviewCompositeLayout.marginBottom = -10;
		overviewComposite.setLayout(overviewCompositeLayout);
		overviewComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true ));
		GridDataFactory.fillDefaults().grab(true, false).align(SWT.FILL, SWT.FILL).applyTo(overviewComposite);
		overviewPane = new OverviewPane(context, detailView);
		overviewPane.createControl(overviewComposite);

		elementsComp = new Composite(this,SWT.BORDER);
		GridLayout elementsCompLayout = new GridLayout(2,false);
		elementsCompLayout.marginLeft = -10;
		elementsCompLayout.marginRight = -10;
		elementsCompLayout.marginTop = -10;
		elementsCompLayout.marginBottom = -10;
		elementsComp.setLayout(elementsCompLayout);
		elementsComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true ));

		final IWorkbenchSite site=null;
		
		SplitterForm splitterForm = new SplitterForm(elementsComp, SWT.BORDER);
		GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL, SWT.FILL).applyTo(splitterForm);
		// Keyboard traversal inside elementsComp reaches only the splitter.
		Control[] elementsTabList = { splitterForm };
		elementsComp.setTabList(elementsTabList);
		final EditorPanel columnDistribution = new EditorPanel(splitterForm, SWT.NONE);
		columnDistribution.setText(Messages.COLUMN_XTIT);
		columnDistribution.setFont(Fonts.getDefaultBoldFont());
		columnDistribution.setBordersWidth(1, 1, 1, 1);
		columnDistribution.setLayout(new GridLayout());
		columnDistribution.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true ));
    	columnsPane = new ColumnsPane(site,COLUMNS_DISTRIBUTION,COLUMNS_DISTRIBUTION,COLUMNS_DISTRIBUTION,    
				 					 null, context,readOnly);
		columnsPane.createControl(columnDistribution);		
		GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL, SWT.FILL).applyTo(columnsPane.getControl());
		// The engine picks the splitter's second child. Any engine other than JOIN gets
		// hvComposite with a nested splitter of hierarchies and variables panels. JOIN gets the
		// hierarchies panel alone, and no variables pane is created.
		if(!context.getView().getExecutionHints().getEngine().equals(ColumnEngine.JOIN)){
			
			elementsCompLayout.marginRight = -30;
			hvComposite = new Composite(splitterForm,SWT.BORDER);
			GridLayout hvCompositeLayout = new GridLayout();
			hvCompositeLayout.marginLeft = -10;
			hvCompositeLayout.marginRight = 5;
			hvCompositeLayout.marginTop = -10;
			hvCompositeLayout.marginBottom = -10;
			hvComposite.setLayout(hvCompositeLayout);
			final GridData gridData = new GridData(SWT.FILL,SWT.FILL, false, false);
			hvComposite.setLayoutData(gridData);
			// backgroudnColor is null here, which leaves the default background.
			hvComposite.setBackground(backgroudnColor);
		
			SplitterForm splitterForm2 = new SplitterForm(hvComposite, SWT.BORDER | SWT.VERTICAL);
			GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL, SWT.FILL).applyTo(splitterForm2);
			
			final EditorPanel hierarchyDistribution = new EditorPanel(splitterForm2, SWT.NONE);
			hierarchyDistribution.setText(HIERARCHIES);
			hierarchyDistribution.setFont(Fonts.getDefaultBoldFont());		
			hierarchyDistribution.setBordersWidth(1, 1, 1, 1);
			hierarchyDistribution.setLayout(new GridLayout());
			hierarchyDistribution.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true ));
			hierarchiesPane = new HierarchiesPane(
					site,HIERARCHIES,HIERARCHIES,HIERARCHIES,    
					 null, context,readOnly);
			hierarchiesPane.createControl(hierarchyDistribution);	
			GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL, SWT.FILL).applyTo(hierarchiesPane.getControl());

			final EditorPanel variableDistribution = new EditorPanel(splitterForm2, SWT.NONE);
			variableDistribution.setText(VARIABLES);
			variableDistribution.setFont(Fonts.getDefaultBoldFont());
			variableDistribution.setBordersWidth(1, 1, 1, 1);
			variableDistribution.setLayout(new GridLayout());
			variableDistribution.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true ));
			variablesPane = new VariablesPane(
					site,VARIABLES,VARIABLES,VARIABLES,    
					 null, context,readOnly);
			variablesPane.createControl(variableDistribution);	
			GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL, SWT.FILL).applyTo(variablesPane.getControl());
			
			
			
			// Tab traversal visits hierarchies before variables, and below it visits the columns
			// panel before hvComposite.
			Control[] hierarchyTabList = { hierarchyDistribution,variableDistribution};
			splitterForm2.setTabList(hierarchyTabList);

			Control[] splitterTabList = { columnDistribution,hvComposite};
			splitterForm.setTabList(splitterTabList);
		}else{
			elementsCompLayout.marginRight = -15;
		    final EditorPanel hierarchyDistribution = new EditorPanel(splitterForm, SWT.NONE);
			hierarchyDistribution.setText(HIERARCHIES);
			
			hierarchyDistribution.setFont(Fonts.getDefaultBoldFont());
			hierarchyDistribution.setBordersWidth(1, 1, 1, 1);
			hierarchyDistribution.setLayout(new GridLayout());
			hierarchyDistribution.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true ));
			hierarchiesPane = new HierarchiesPane(site, HIERARCHIES,HIERARCHIES, HIERARCHIES,
					null, context, readOnly);
			hierarchiesPane.createControl(hierarchyDistribution);
			GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL,
					SWT.FILL).applyTo(hierarchiesPane.getControl());
		}
		// The weights apply in child order: 70 to the columns panel and 30 to hvComposite or the
		// hierarchies panel, depending on the branch taken.
		splitterForm.setWeights(new int[] { 70, 30 });
	}
	
	/**
	 * Creates a fresh overview pane in the given parent. The parent is set to grab horizontal
	 * space only, so it does not stretch vertically.
	 */
	private void createOverviewComposite(Composite parent ){
	
		overviewPane = new OverviewPane(context, detailView);
		overviewPane.createControl(parent);
		GridDataFactory.fillDefaults().grab(true, false).align(SWT.FILL, SWT.FILL).applyTo(parent);
	}

	public void setInput(SemanticNode semanticNode) {
		this.semanticNode = semanticNode;
		try {
			// If the view's resource has no resource set, editingDomain is left unchanged. An
			// UnsupportedOperationException from the lookup is printed and likewise leaves it
			// unchanged.
			if (semanticNode.getView().eResource().getResourceSet() != null) {
				editingDomain = TransactionUtil.getEditingDomain(semanticNode
						.getView().eResource().getResourceSet());
			}
		} catch (UnsupportedOperationException e) {
			e.printStackTrace();	
	    }
		// Each pane receives its input, editing domain and adapter before its tables are read for
		// the title counts, so the counts are taken after the new view is set.
		columnsPane.setInput(semanticNode.getView());
		columnsPane.setEditingDomain(editingDomain);
		columnsPane.setSelectionProviderAdapter(selectionProviderAdapter);
      	// Columns title: a local table with 3 rows and no shared viewer gives "(3)". With both
      	// viewers present and 3 and 2 rows it gives "(3,2)", and with 0 and 2 rows it gives
      	// "(0,2)". Empty or missing tables fall back to the plain title.
      	if(columnsPane.getTableViewerComposite()!=null && columnsPane.getSharedTableViewer()==null && columnsPane.getTableViewerComposite().getTable()!=null && columnsPane.getTableViewerComposite().getTable().getItemCount()>0)
			  tiColumns.setText(Messages.COLUMNS_XTIT+"("+Integer.toString(columnsPane.getTableViewerComposite().getTable().getItemCount())+")");
		 else if(columnsPane.getTableViewerComposite()!=null && columnsPane.getTableViewerComposite().getTable()!=null && columnsPane.getSharedTableViewer()!=null && columnsPane.getSharedTableViewer().getTable()!=null && (columnsPane.getTableViewerComposite().getTable().getItemCount()>0 || columnsPane.getSharedTableViewer().getTable().getItemCount()>0))
		      tiColumns.setText(Messages.COLUMNS_XTIT+"("+Integer.toString(columnsPane.getTableViewerComposite().getTable().getItemCount())+","+Integer.toString(columnsPane.getSharedTableViewer().getTable().getItemCount())+")");
		 else
			tiColumns.setText(Messages.COLUMNS_XTIT);
		//set input for overview pane	
		
			overviewPane.setInput(semanticNode.getView());
	
		hierarchiesPane.setInput(semanticNode.getView());
		hierarchiesPane.setEditingDomain(editingDomain);
		hierarchiesPane.setSelectionProviderAdapter(selectionProviderAdapter);
	
		 // Hierarchies title: a non-analytic view with only the local viewer and n rows gives
		 // "(n)". With both viewers and rows in either table it gives "(n,m)". An analytic view
		 // counts only the shared table, so 4 shared rows give "(4)". If no case matches, the
		 // title keeps whatever text it already had.
		 if(!Util.isAnalyticView(context.getView()) && hierarchiesPane.getTableViewer()!=null && hierarchiesPane.getSharedTableViewer()==null && hierarchiesPane.getTableViewer().getTable().getItemCount()>0)
			    tiHierarchies.setText(HIERARCHIES+"("+Integer.toString(hierarchiesPane.getTableViewer().getTable().getItemCount())+")");
		 else if(!Util.isAnalyticView(context.getView()) && hierarchiesPane.getTableViewer()!=null && hierarchiesPane.getTableViewer().getTable()!=null && hierarchiesPane.getSharedTableViewer()!=null && hierarchiesPane.getSharedTableViewer().getTable()!=null && (hierarchiesPane.getTableViewer().getTable().getItemCount()>0 || hierarchiesPane.getSharedTableViewer().getTable().getItemCount()>0))
			      tiHierarchies.setText(HIERARCHIES+"("+Integer.toString(hierarchiesPane.getTableViewer().getTable().getItemCount())+","+Integer.toString(hierarchiesPane.getSharedTableViewer().getTable().getItemCount())+")");
		 else if(Util.isAnalyticView(context.getView()) && hierarchiesPane.getSharedTableViewer()!=null && hierarchiesPane.getSharedTableViewer().getTable()!=null && hierarchiesPane.getSharedTableViewer().getTable().getItemCount()>0)
		      tiHierarchies.setText(HIERARCHIES+"("+Integer.toString(hierarchiesPane.getSharedTableViewer().getTable().getItemCount())+")");
		
		// Variables are set up only for non-JOIN engines. The title gains "(n)" only when the
		// table has rows; otherwise it is left as it was.
		if(!semanticNode.getView().getExecutionHints().getEngine().equals(ColumnEngine.JOIN)){
			variablesPane.setSelectionProviderAdapter(selectionProviderAdapter);
			variablesPane.setInput(semanticNode.getView());
			variablesPane.setEditingDomain(editingDomain);
			if(variablesPane.getTableViewerComposite()!=null && variablesPane.getTableViewerComposite().getTable()!=null && variablesPane.getTableViewerComposite().getTable().getItemCount()>0)
		         tiVariables.setText(VARIABLES+"("+Integer.toString(variablesPane.getTableViewerComposite().getTable().getItemCount())+")");
		}
		
	}

	/**
	 * Only stores the adapter. It reaches the panes on the next setInput, so call this first.
	 */
	public void setSelectionProviderAdapter(
			SelectionProviderAdapter selectionProviderAdapter) {
		this.selectionProviderAdapter = selectionProviderAdapter;
	}

	/**
	 * Null before initializeControls and after dispose.
	 */
	public ColumnsPane getColumnsPane() {
		return columnsPane;
	}

	public VariablesPane getVariablesPane() {
		return variablesPane;
	}

	/**
	 * @return the hierarchiesPane
	 */
	public HierarchiesPane getHierarchiesPane() {
		return hierarchiesPane;
	}

	/**
	 * Only the columns and hierarchies panes are unhooked; the overview and variables panes are
	 * not touched.
	 */
	public void unHookListeners() {
		if (columnsPane != null) {
			columnsPane.unHookListeners();
		}
		if (hierarchiesPane != null) {
			hierarchiesPane.unHookListeners();
		}
	}

	/**
	 * Each pane is disposed and set to null before super.dispose(). The null checks in refreshAll
	 * and unHookListeners therefore skip panes already released.
	 */
	@Override
	public void dispose() {
		if (control != null) {
			control.dispose();
			control = null;
		}
		if(overviewPane!=null){
			overviewPane.dispose();
			overviewPane= null;
		}
		if (columnsPane != null) {
			columnsPane.dispose();
			columnsPane = null;
		}
		if (hierarchiesPane != null) {
			hierarchiesPane.dispose();
			hierarchiesPane = null;
		}
		if (variablesPane != null) {
			variablesPane.dispose();
			variablesPane = null;
		}
		super.dispose();
	}
	
	
	  /**
	   * Refresh all the viewers parts
	   */
	  public void refreshAll()
	  {
	    if(ViewResourceActivator.isDebug())ViewResourceActivator.getTracer().traceEntry("/debug");
	    // asyncExec queues the refresh on the UI thread and returns without waiting. The exit
	    // trace below is therefore written before the panes actually refresh.
	    Display.getDefault().asyncExec(new Runnable() {
	        @Override
	        public void run()
	        {
	          // The null checks cover a dispose that runs between scheduling and execution. The
	          // overview pane is not refreshed here.
	          if(columnsPane != null)columnsPane.refreshAll();
	          if(variablesPane != null)variablesPane.refreshAll();
	          if(hierarchiesPane != null)hierarchiesPane.refreshAll();
	        }
	      });
	      if(ViewResourceActivator.isDebug())ViewResourceActivator.getTracer().traceExit("/debug");
	  }
	
}
