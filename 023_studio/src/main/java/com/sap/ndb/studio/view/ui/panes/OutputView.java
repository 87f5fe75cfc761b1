/*
 * Builds the output half of the view editor: a splitter holding an output tree pane and a
 * properties tab folder, and keeps both in step with the editor's selection. setContext must come
 * before createComposite, because the output pane's read-only flag is read from the context.
 * createComposite must come before setPropertySource, selectionChanged or setInputContentProvider,
 * which use the panes it creates. selectionChanged feeds the chosen node to the output pane and
 * restores its expanded tree state. setPropertySource always fills the General tab and adds or
 * removes the related-attribute, search and partition tabs to fit the chosen property source.
 */
package com.sap.ndb.studio.view.ui.panes;

import com.torvevia.bimodeler.bigf.helpers.Fonts;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.InputContentProvider;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.model.SemanticNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNodeKind;
import com.sap.ndb.studio.view.ui.properties.AttributePropertySource;
import com.sap.ndb.studio.view.ui.properties.CalculatedColumnPropertySource;
import com.sap.ndb.studio.view.ui.properties.PartitionPropertySourceProvider;
import com.sap.ndb.studio.view.ui.properties.RelatedAttributePropertyFilter;
import com.sap.ndb.studio.view.ui.properties.SearchFilter;
import com.sap.ndb.studio.view.ui.properties.SearchPropertySourceProvider;
import com.sap.ndb.studio.view.ui.properties.TablePropertySource;
import com.sap.ndb.studio.view.ui.providers.SelectionProviderAdapter;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.basic.splitters.SplitterForm;
import com.sap.ui.controls.swt.composites.panels.EditorPanel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * <p>
 * Analytic view editor : output part definition
 * </p>
 * 
 */
public class OutputView implements IOutputView {

    protected OutputPane outputPane;
    protected PropertyTable propertyTable;

    protected EditorPanel panelEditingZone_Out;
    private SplitterForm splitterForm;
    protected ColumnView view;
    protected IViewContext context;
	private SelectionProviderAdapter selectionProviderAdapter;
	private TabFolder tabFolder;
	private TabItem general;
	private TabItem relatedAttributes;
	private TabItem searchAttributes;
	private TabItem partitionDetails;
	private RelatedAttributeComposite relatedAttributeComposite;
	/**
	 * Decides whether the selected attribute gets a related-attribute tab; that tab and its
	 * composite are kept in the fields above and built only when first needed.
	 */
	private RelatedAttributePropertyFilter relatedAttributePropertyFilter = new RelatedAttributePropertyFilter();
	protected PropertyTable searchAttributePropertyTable;
	/**
	 * Created with a null argument; setContext is where this provider and the partition provider
	 * receive the view context.
	 */
	private SearchPropertySourceProvider searchPropertySourceProvider = new SearchPropertySourceProvider(
			null);
	private SearchFilter searchFilter = new SearchFilter();
	protected PropertyTable partitionDetailsPropertyTable;
	private PartitionPropertySourceProvider partitionPropertySourceProvider = new PartitionPropertySourceProvider(
			null);
	/**
	 * Holds the negated editable flag of the context, set in createOutputPane and reused for the
	 * related-attribute composite.
	 */
	private boolean readOnly = false;
	/**
	 * Last selection handled by selectionChanged, after an Input has been mapped to its container;
	 * it is compared by identity.
	 */
	private Object selectedObject;

    /**
     * Sets the view to be displayed
     * 
     * @param view : the view to be displayed
     */
    public void setView(final ColumnView view) {
        this.view = view;
    }

    /**
     * Creates the surrounding composite
     * 
     * @param parent : parent composite
     * @param style : the SWT style parameter
     * @param editingDomain : the editing domain
     * @param site : the workbench site
     */
    public void createComposite(final Composite parent, final int style, final EditingDomain editingDomain,
            final IWorkbenchSite site) {

        // The parent is cast to SplitterForm, so callers must pass one. The two panels created
        // below become its two parts, and the saved reference lets selectionChanged change their
        // weights later.
        splitterForm = (SplitterForm) parent;

        panelEditingZone_Out = new EditorPanel(parent, SWT.NONE);
        panelEditingZone_Out.setText(Messages.OUTPUT_XTIT);
        panelEditingZone_Out.setFont(Fonts.getDefaultBoldFont());
        createOutputPane(site, panelEditingZone_Out);
        outputPane.createControl(panelEditingZone_Out);

        final EditorPanel panelEditingZone_In = new EditorPanel(parent, SWT.NONE);
        panelEditingZone_In.setText(Messages.PROPERTIES_XTIT);
        panelEditingZone_In.setFont(Fonts.getDefaultBoldFont());
        createPropertiesPane(site, panelEditingZone_In);
        panelEditingZone_In.setVisible(true);

        // Equal split between the output panel and the properties panel; selectionChanged
        // collapses the first to 0 for semantic nodes and restores 50/50 for view nodes.
        splitterForm.setWeights(new int[] {50, 50});

		// Both listeners point the shared selection provider adapter at the output pane's provider
		// on each selection, so setSelectionProviderAdapter must be called before the user selects
		// anything. The second listener covers selections made directly in the tree viewer.
		outputPane.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				selectionProviderAdapter.setSelectionProviderDelegate(outputPane
						.getSelectionProvider());
			}
		});

        outputPane.getTreeViewer().addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				selectionProviderAdapter.setSelectionProviderDelegate(outputPane
						.getSelectionProvider());
			}
        });
    }

    /**
     * Takes an attribute from attribute or calculated-column sources and an input from table
     * sources, then uses them to decide which optional tabs exist. Any other source type leaves
     * both null, which removes the related-attribute, search and partition tabs. The General table
     * always receives the source last.
     */
    public void setPropertySource(IPropertySource propertySource) {
        Element attribute = null;
        Input input = null;
		if (propertySource instanceof AttributePropertySource) {
			attribute = ((AttributePropertySource) propertySource)
					.getAttribute();
		}
		if (propertySource instanceof CalculatedColumnPropertySource) {
			attribute = ((CalculatedColumnPropertySource) propertySource)
					.getcalculatedAttribute();
		}
		if (propertySource instanceof TablePropertySource) {
			input = ((TablePropertySource) propertySource).getInput();
		}
		// The related-attribute tab is created once, on first need, and reused; later calls only
		// pass in the new attribute. The tab is disposed and cleared when there is no attribute or
		// the filter rejects it.
		if ((attribute != null)
				&& (relatedAttributePropertyFilter.select(attribute))) {
			if (relatedAttributes == null) {
				relatedAttributes = new TabItem(tabFolder, SWT.NONE);
				relatedAttributes.setText(Messages.RELATED_ATTRIBUTES_XTBS);
				Composite composite = new Composite(tabFolder, SWT.NONE);
				composite.setLayout(new GridLayout(1, true));
				IWorkbenchWindow window = ViewUIActivator.getDefault()
						.getWorkbench().getActiveWorkbenchWindow();
				IWorkbenchSite site = null;
				if (window != null) {
					site = window.getPartService().getActivePart().getSite();
				}
				// Analytic views always get a read-only related-attribute composite; other views
				// follow the editable state taken from the context in createOutputPane.
				if (view != null && Util.isAnalyticView(view)) {
					relatedAttributeComposite = new RelatedAttributeComposite(
							site, "Related Attribute", "Related Attribute",
							"Related Attribute", null, true);
				} else {
					relatedAttributeComposite = new RelatedAttributeComposite(
							site, "Related Attribute", "Related Attribute",
							"Related Attribute", null, readOnly);
				}
				relatedAttributeComposite.createControl(composite);
				relatedAttributes.setControl(composite);
			}
			relatedAttributeComposite.setInput(attribute);
		} else {
			if (relatedAttributes != null) {
				relatedAttributes.dispose();
				relatedAttributes = null;
			}
		}
		// Same create-once, dispose-when-unneeded pattern for the search properties tab, whose
		// table gets a source built by the search provider for this attribute.
		if ((attribute != null) && (searchFilter.select(attribute))) {
			if (searchAttributes == null) {
				searchAttributes = new TabItem(tabFolder, SWT.NONE);
				searchAttributes.setText(Messages.SEARCH_PROPERTIES_XTBS);
				Composite composite = new Composite(tabFolder, SWT.NONE);
				composite.setLayout(new FillLayout(SWT.VERTICAL));
				searchAttributePropertyTable = new PropertyTable(composite);
				searchAttributes.setControl(composite);
			}
			searchAttributePropertyTable
					.setPropertySource(searchPropertySourceProvider
							.getPropertySource(attribute));
		} else {
			if (searchAttributes != null) {
				searchAttributes.dispose();
				searchAttributes = null;
			}
		}
		// The partition tab appears only when performance mode is enabled in the context and a
		// table input was found. Turning performance mode off removes the tab on the next call,
		// even if an input is present.
		if ((context.isPerformanceEnabled())) {
			if (input != null) {
				if (partitionDetails == null) {
					partitionDetails = new TabItem(tabFolder, SWT.NONE);
					partitionDetails.setText(Messages.PARTITION_PROPERTIES_XTBS);
					Composite composite = new Composite(tabFolder, SWT.NONE);
					composite.setLayout(new FillLayout(SWT.VERTICAL));
					partitionDetailsPropertyTable = new PropertyTable(composite);
					partitionDetails.setControl(composite);
				}
				partitionDetailsPropertyTable
						.setPropertySource(partitionPropertySourceProvider
								.getPropertySource(input));
			} else {
				if (partitionDetails != null) {
					partitionDetails.dispose();
					partitionDetails = null;
				}
			}
		} else {
			if (partitionDetails != null) {
				partitionDetails.dispose();
				partitionDetails = null;
			}
		}
        propertyTable.setPropertySource(propertySource);
    }

    protected void createOutputPane(final IWorkbenchSite site, final EditorPanel panelAttributes) {
    	// Read-only is the negation of the context's editable flag; storing it in the field lets
    	// setPropertySource reuse it later.
    	if(!context.isEditable()){
    		readOnly = true;
    	}
    	else{
    		readOnly = false;
    	}
        outputPane = new OutputPane(site,readOnly, context);

    }

    protected void createPropertiesPane(final IWorkbenchSite site, final EditorPanel panelAttributes) {
        // Only the General tab is created here; setPropertySource adds the other tabs after it, so
        // General stays first.
        tabFolder = new TabFolder(panelAttributes, SWT.NONE);
        general = new TabItem(tabFolder, SWT.NONE);
        general.setText(Messages.GENERAL_XTBS);
        Composite composite = new Composite(tabFolder, SWT.NONE);
        composite.setLayout(new FillLayout(SWT.VERTICAL));
        propertyTable = new PropertyTable(composite);
        general.setControl(composite);
    }

    /**
     * Dispose the composite
     */
    public void dispose() {
    }

    /**
     * Switches the component to read only
     * 
     * @param readOnly : boolean, true for read only mode
     */
    public void setReadOnly(final boolean readOnly) {
    }

    /**
     * Selection Changed Event
     */
    public void selectionChanged(final SelectionChangedEvent event) {
    	IStructuredSelection selection = (IStructuredSelection) event
    	.getSelection();
        Object currentSelection = selection.getFirstElement();
        
        // An Input selection is replaced by its containing model object, so picking an input of a
        // node counts as picking that node.
        if(currentSelection instanceof Input) {
        	currentSelection = ((Input) currentSelection).eContainer();
        }
        
        // prevent redraw of tree when selecting the same object
        if (selectedObject == currentSelection) {
        	// Re-selecting the same object, or an input of the same node, returns here without
        	// resetting the tree input or its expansion.
        	return;
        }
        selectedObject = currentSelection;
        
		if (selectedObject instanceof ViewNode) {
			ViewNode viewNode = (ViewNode) selectedObject;
			TreeViewer treeViewer = outputPane.getTreeViewer();

			// When expansion state was recorded for this node, the input is reset with redraw off
			// and the saved expanded elements are applied again before repainting. The tree then
			// shows the earlier layout without flicker.
			if (outputPane.expandedElementsPerViewNode.containsKey(viewNode)) {
				Object[] elements = outputPane.expandedElementsPerViewNode.get(viewNode);
				treeViewer.getControl().setRedraw(false);
				outputPane.setInput(viewNode);
				treeViewer.setExpandedElements(elements);
				treeViewer.getControl().setRedraw(true);
				treeViewer.getControl().redraw();
			} else {
				outputPane.setInput(viewNode);
				// First display of a node. For nodes named Logical Join or Star Join, folders of
				// kind ATTRIBUTE_VIEWS and CALCULATION_VIEWS are collapsed: if setInput expanded a
				// columns folder and an ATTRIBUTE_VIEWS folder, only the columns folder stays
				// expanded. The loop walks the array while removing from the copied list, so
				// removals do not disturb the iteration.
				if (viewNode.getName() != null
						&& ( viewNode.getName().equals("Logical Join") || "Star Join".equals(viewNode.getName()))) {
					Object[] expandedElements = treeViewer
							.getExpandedElements();
					List<Object> expandedList = new ArrayList<Object>();
					expandedList.addAll(Arrays.asList(expandedElements));
					for (Object object2 : expandedElements) {
						if (object2 instanceof FolderNode
								&& ((FolderNode) object2).folderKind
										.equals(FolderNodeKind.ATTRIBUTE_VIEWS)) {
							expandedList.remove(object2);
						}
						if (object2 instanceof FolderNode
								&& ((FolderNode) object2).folderKind
										.equals(FolderNodeKind.CALCULATION_VIEWS)) {
							expandedList.remove(object2);
						}
					}
					treeViewer.setExpandedElements(expandedList.toArray());
					outputPane.expandedElementsPerViewNode.put(viewNode,
							treeViewer.getExpandedElements());
				} else {
					// For all other nodes, the expansion left by setInput is recorded unchanged.
					// Either way, this method records the state only on a node's first display and
					// does not update it later.
					outputPane.expandedElementsPerViewNode.put(viewNode,
							treeViewer.getExpandedElements());
				}
			}
			// Restores the split when the output panel was collapsed. For example, weights {0,
			// 100} left by a semantic node selection become {50, 50} when a view node is selected
			// next.
			if (splitterForm.getWeights() != null
					&& splitterForm.getWeights().length > 0
					&& splitterForm.getWeights()[0] == 0) {
				splitterForm.setWeights(new int[] { 50, 50 });
			}
		} else if (selectedObject instanceof SemanticNode) {
			// Semantic nodes have no output tree: the input is cleared and the whole splitter is
			// given to the properties panel.
			outputPane.setInput(null);
			splitterForm.setWeights(new int[] { 0, 100 });
		}
    }
    
    /**
     * Sets the view Context
     */
    public void setContext(IViewContext context) {
        this.context = context;
		// Both property source providers were created with null, and this is where they receive
		// the context that setPropertySource later relies on.
		searchPropertySourceProvider.setContext(context);
		partitionPropertySourceProvider.setContext(context);
    }

    /**
     * Sets the input content provider of the output pane
     */
    public void setInputContentProvider(final InputContentProvider dataSourceChildrenProvider) {
        // Uses the pane built in createComposite, so calling this earlier would hit a null
        // outputPane.
        this.outputPane.setDataSourceChildrenProvider(dataSourceChildrenProvider);
    }

    /**
     * @return the output pane
     */
    public OutputPane getOuputPane() {
        return outputPane;
    }
    
    public void setSelectionProviderAdapter(
			SelectionProviderAdapter selectionProviderAdapter) {
		this.selectionProviderAdapter = selectionProviderAdapter;
	}
    
    public PropertyTable getPropertyTable(){
    	return propertyTable;
    }
    
    public RelatedAttributeComposite getRelatedAttributeComposite(){
    	return relatedAttributeComposite;
    }
    
    public PropertyTable getSearchAttributePropertyTable(){
    	return searchAttributePropertyTable;
    }
    
    public PropertyTable getPartitionDetailsPropertyTable(){
    	return partitionDetailsPropertyTable;
    }
}
