/*
 * Lists the element relationships of a selected Element in a three-column table, with add and
 * remove buttons on a toolbar of its own above the table. setInput records the selected element,
 * the relationship list it owns, and its grandparent container, which the add dialog uses as its
 * input. Add opens a ListSelectionDialog offering the container's attributes other than the
 * selected element that are not already the parent of any relationship. Each chosen element
 * becomes a new ElementRelationship. Add and remove change the model inside RecordingCommands on
 * the editing domain's command stack, so every change can be undone. createControl must run before
 * setInput and before either button is pressed, since it creates the viewer and the buttons.
 */
package com.sap.ndb.studio.view.ui.panes;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementRelationship;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.panes.EclipseTableViewerPane;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.providers.RelatedAttributesContentProvider;
import com.sap.ndb.studio.view.ui.providers.RelatedAttributesLabelProvider;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.dialogs.ListSelectionDialog;

/**
 * A UI control to manage Related Group Columns attributes. 
 */
public class RelatedAttributeComposite extends EclipseTableViewerPane {

	private TableViewer tableViewer;
	private ToolItem add;
	private ToolItem remove;
	private Element selectedElement;
	/**
	 * The relationship list of selectedElement, taken at the last setInput and changed by
	 * addAttribute.
	 */
	protected EList<ElementRelationship> attributeRelationships; 
	/**
	 * The grandparent container of the selected element; it is the add dialog's input and decides
	 * which editing domain addAttribute uses.
	 */
	protected Object input = null;
	/**
	 * Read-only only disables the add and remove buttons; the table itself stays the same.
	 */
	private boolean readOnly;
	
	public RelatedAttributeComposite(IWorkbenchSite site, String id,
	        String category, String text, Image image, boolean readOnly) {
		super(site, id, category, text, image);
		this.readOnly = readOnly;
		setTableViewerStyle(SWT.MULTI | SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL);
		
	}

	@Override
	public void createControl(Composite parent) {

		// The first composite for retrieving the add or remove buttons.
		Composite composite_1 = new Composite(parent, SWT.NONE);
		
	    // The toolbar is built first because hookListeners, called below, attaches its handlers to
	    // the add and remove items created there.
	    createTableToolbarItems(composite_1);

	    // The second composite to embed a table viewer
		Composite composite_2 = new Composite(parent, SWT.NONE);
		composite_2.setLayout(new FillLayout());
		composite_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
	    super.createControl(composite_2);
	    
	    // The hidden table buttons
	    getTableViewerComposite().setTableActionsVisibility(false, false, false);
	    // The pane's own table actions are hidden and its toolbar disposed, since the add and
	    // remove items above replace them.
	    getTableViewerComposite().getTableToolbar().dispose();
	    
	    tableViewer = getTableViewer();
	    tableViewer.getTable().setVisible(true);
		tableViewer.getTable().setLinesVisible(true);
		tableViewer.getTable().setHeaderVisible(true);
		
		TableViewerColumn name = new TableViewerColumn(tableViewer, SWT.PUSH);
	    name.getColumn().setText(Messages.NAME_XCOL);
	    name.getColumn().setWidth(80);
	    
	    TableViewerColumn description = new TableViewerColumn(tableViewer, SWT.PUSH);
	    description.getColumn().setText(Messages.LABEL_XCOL);
	    description.getColumn().setWidth(80);
	    
	    TableViewerColumn binding = new TableViewerColumn(tableViewer, SWT.PUSH);
	    binding.getColumn().setText(Messages.BINDING_XCOL);
	    binding.getColumn().setWidth(120);
	    
	    setProviders();
	    hookListeners();
	    final Control[] listitems = new Control[]{
	    		composite_1, composite_2};
	    // Tab order goes from the toolbar to the table.
	    parent.setTabList(listitems);

	}
	
	protected void createTableToolbarItems(Composite composite) {
		
	    GridLayout layout = new GridLayout(1, false);
	    // The negative margins pull the toolbar closer to the edges of its composite, and the
	    // layout data below puts it at the right end.
	    layout.marginLeft = -5;
	    layout.marginRight = -5;
	    layout.marginBottom = -5;
	    layout.marginTop = -5;
		
		composite.setLayout(layout);
		composite.setLayoutData(
		    new GridData(SWT.END, SWT.CENTER, true, false));
		
		ToolBar toolBar = new ToolBar(composite, SWT.FLAT);

		add = new ToolItem(toolBar, SWT.PUSH);
		add.setToolTipText(Messages.ADD_XTOL);
		add.setImage(FrameworkIcons.Small.getAddObject(true));
		
		remove = new ToolItem(toolBar, SWT.PUSH);
		remove.setToolTipText(Messages.REMOVE_XTOL);
		remove.setImage(FrameworkIcons.Small.getDelete(true));
		
	    if (readOnly) {
	    	add.setEnabled(false);
	    	remove.setEnabled(false);
	    }
	    
	    composite.setTabList(new Control[]{toolBar});
	}
	
	@Override
	public void setInput(Object object) {
		super.setInput(object);
		
		// Only an Element replaces the selected element; any other input keeps the one from an
		// earlier call.
		if (object instanceof Element) {
			selectedElement = (Element) object;
			object = ((Element) object).eContainer().eContainer();
		}
		
		if (selectedElement != null) {
			attributeRelationships = 
				selectedElement.getElementRelationships();
			tableViewer.setInput(selectedElement);
			
			// The same container is reached by two eContainer steps that setInput uses here and
			// getElements later expects to be a ColumnView.
			input = selectedElement.eContainer().eContainer();
		}
	}

	private void setProviders() {
		
		RelatedAttributesContentProvider contentProvider = 
			new RelatedAttributesContentProvider();
		RelatedAttributesLabelProvider labelProvider = 
			new RelatedAttributesLabelProvider();
		
		tableViewer.setContentProvider(contentProvider);
		tableViewer.setLabelProvider(labelProvider);
		// Sets the viewer's input to whatever selectedElement holds at this point; setInput sets
		// it again later.
		tableViewer.setInput(selectedElement);
	}
	   
	private void hookListeners() {

		final IStructuredContentProvider contentProvider = 
	    	new IStructuredContentProvider() {
	        
	        public void dispose() { }
	
	        public void inputChanged(Viewer viewer, Object oldInput, Object newInput) { }
	
	        public Object[] getElements(Object inputElement) {
	            // The dialog's input is the container stored in input; when that is not a
	            // ColumnView, null is returned.
	            if (inputElement instanceof ColumnView) {      
	                ColumnView view = (ColumnView) inputElement;
	                List<Element> elements = view.getElements();     
	                List<Object> objects = new ArrayList<Object>();
	                
	                for (Element element : elements) {
	                	// The name test ignores case, so an element named "a" is also left out
	                	// when the selected element is named "A".
	                	if (!(element.getName().equalsIgnoreCase(selectedElement.getName()))) {
	                		// Only attributes that are not yet the parent of a relationship on any
	                		// element of the container are offered, so each attribute is related
	                		// at most once within the view.
	                		if (canAddAsRelatedAttribute(elements, element) && Util.isAttribute(element))
	                			objects.add(element);
	                	}	
	                }
	                
	                return objects.toArray();    
	            }
	            return null;
	        }
	    };
	    
	    final LabelProvider labelProvider = new LabelProvider() {
	
	        public Image getImage(Object object) {
	            if (object instanceof Element)
	                return FrameworkIcons.Small.getAttribute(true);
	            return null;
	        }
	
	        public String getText(Object object) {
	            if (object instanceof Element) {
	                Element element = (Element) object;
	                return element.getName();
	            }
	            return null;
	        }
	    }; 

		add.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				Shell shell = Display.getDefault().getActiveShell();

				
				ListSelectionDialog dialog = new ListSelectionDialog(shell, input, 
				    contentProvider, labelProvider, Messages.SELECT_ATTRIBUTES_XMSG);
				
				// open() blocks until the dialog closes, and getResult returns null when it is
				// cancelled, which the check below handles.
				dialog.open();
				
				Object[] relatedAttribute = dialog.getResult();
				
				if (relatedAttribute != null) {
					 for (Object object : relatedAttribute) {
							if (object instanceof Element) {
								Element element = (Element) object;
								ElementRelationship elementRelationship = TypeFactory.eINSTANCE.createElementRelationship();
								elementRelationship.setParent(element);
								// Each chosen element is added in its own command, so choosing
								// three gives three separate undo steps.
								addAttribute(elementRelationship);
							}
					 }
				}

				// The viewer is refreshed even when nothing was chosen.
				tableViewer.refresh();
			}

			public void widgetDefaultSelected(SelectionEvent e) { }
		});
		
		remove.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				TableItem[] tableItems = tableViewer.getTable().getSelection();
				
				for (TableItem tableItem : tableItems) {
					Object object = tableItem.getData();
						if (object instanceof ElementRelationship) {
							// Each selected relationship is removed in its own command and so
							// undone on its own.
							removeAttribute((ElementRelationship) object);
						}
				}
				tableViewer.refresh();
			}

			public void widgetDefaultSelected(SelectionEvent e) { }
		});
	    
	}

	private boolean canAddAsRelatedAttribute(List<Element> elements,
			Element dimElement) {

		// Looks at the relationships of every element in the list, not only the selected one, and
		// returns false at the first whose parent equals dimElement; an empty list returns true.
		for (Element element : elements) {
			EList<ElementRelationship> elementRelationships = 
				element.getElementRelationships();
			
			for (ElementRelationship elementRelationship : elementRelationships) {
				
				if (elementRelationship != null) {
					
					Object childElement = elementRelationship.getParent();
					
					if (dimElement.equals(childElement))
						return false;
				}	
			}
			
		}
		return true;
	}
	
	public void addAttribute(final ElementRelationship elementRelationship) {
		
		// Takes the editing domain from the container rather than from the relationship, which
		// does not belong to the model yet.
		TransactionalEditingDomain ted = 
			TransactionUtil.getEditingDomain(input);
		
		ted.getCommandStack().execute(new RecordingCommand(ted) {
			
			@Override
			protected void doExecute() {
				attributeRelationships.add(elementRelationship);
			}
			
			@Override
			public String getLabel() {
				return Messages.ADD_ATTRIBUTE_UNDO_REDO_XFLD;
			}
		});
	}
	
	public void removeAttribute(final ElementRelationship elementRelationship) {
		
		// The relationship is already in the model here, so its own editing domain is used.
		TransactionalEditingDomain ted = 
			TransactionUtil.getEditingDomain(elementRelationship);
		
		ted.getCommandStack().execute(new RecordingCommand(ted) {
			
			@Override
			protected void doExecute() {
				// Removes from the selected element's current relationship list rather than from
				// the list saved by setInput.
				selectedElement.getElementRelationships().remove(elementRelationship);
			}
			
            @Override
            public String getLabel() {
                return Messages.REMOVE_ATTRIBUTE_UNDO_REDO_XFLD;
            }
		});
	}
}
