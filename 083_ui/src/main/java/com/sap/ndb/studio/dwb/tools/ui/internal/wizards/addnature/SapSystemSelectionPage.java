/*
 * Shows the data model tree in a single-selection tree viewer from which the user picks a system
 * for the wizard. The wizard must call setDoubleClickListener before createControl runs, because
 * createControl attaches that listener to the tree only once. getSapSystem returns the first
 * selected element, or null before the control exists or when nothing is selected. isPageComplete
 * reads the viewer's selection directly and counts any non-empty selection.
 */
package com.sap.ndb.studio.dwb.tools.ui.internal.wizards.addnature;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.dwb.tools.ui.internal.messages.Messages;
import com.sap.ndb.studio.dwb.tools.ui.internal.providers.SapSystemComparator;
import com.sap.ndb.studio.dwb.tools.ui.internal.providers.SapSystemContentProvider;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class SapSystemSelectionPage extends WizardPage {
	
	/**
	 * Null until createControl runs; getSapSystem guards for that.
	 */
	TreeViewer sapSystemTreeViewer;
	/**
	 * Read only once, when createControl attaches it to the tree.
	 */
	IDoubleClickListener doubleClickListener;

	public SapSystemSelectionPage(String title, String description, ImageDescriptor titleImage) {
		// The class's simple name serves as the page name.
		super(SapSystemSelectionPage.class.getSimpleName(), title, titleImage);
		this.setDescription(description);
	}
	
	public void setDoubleClickListener(IDoubleClickListener doubleClickListener) {
		this.doubleClickListener = doubleClickListener;
	}
	
	@Override
	public void createControl(Composite parent) {
	
		Composite sapSystemDetailsComposite = new Composite(parent, SWT.NONE);
		sapSystemDetailsComposite.setLayout(new GridLayout(1,false));
		sapSystemDetailsComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// Registers the composite as the page's control before any child widgets are added.
		setControl(sapSystemDetailsComposite);
		
		Label lblSystemList = new Label(sapSystemDetailsComposite, SWT.NONE);
		// A colon is appended to the localized label text.
		lblSystemList.setText(Messages.SapSystemSelectionPage_HanaSystems_xfld+":");
	
		// SWT.SINGLE allows at most one selected element, so reading only the first element in
		// getSapSystem loses nothing.
		sapSystemTreeViewer = new TreeViewer(sapSystemDetailsComposite, SWT.SINGLE | SWT.BORDER);
	
		// Set the providers
		sapSystemTreeViewer.setContentProvider(new SapSystemContentProvider()); 
		sapSystemTreeViewer.setLabelProvider(WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider());
		sapSystemTreeViewer.setComparator(new SapSystemComparator());
	
		// Hash lookup maps elements to tree items through equals and hashCode, so model elements
		// must implement them consistently.
		sapSystemTreeViewer.setUseHashlookup(true);
		// The content provider derives the root and child nodes from this data model tree.
		sapSystemTreeViewer.setInput(DataModel.getTree());
	
		
    	// selection change handling
    	sapSystemTreeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {  
				if (event.getSelection()!=null && event.getSelection() instanceof ISAPSystem) {
				   setPageComplete(true);
				}
				else {
					setPageComplete(false);
				}
			}
        });
    	
    	// add double click listener
        sapSystemTreeViewer.addDoubleClickListener(doubleClickListener);
    	
		// Layout of the dialog
		GridLayout layout = new GridLayout(1, false);
		sapSystemDetailsComposite.setLayout(layout);
		GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, true, true);
		sapSystemDetailsComposite.setLayoutData(gd_composite);
	
		GridData gd_systemList = new GridData(SWT.FILL, SWT.FILL, true, true);
		// The tree grabs the free space in both directions below the label.
		sapSystemTreeViewer.getControl().setLayoutData(gd_systemList);
	
	}

	/**
	 * Requires createControl to have run, since the viewer is read without a null check; any
	 * selected element, of any type, counts as complete.
	 */
	@Override
	public boolean isPageComplete() {
		
		// check if a connection was selected
		return !sapSystemTreeViewer.getSelection().isEmpty();
		
	}
	
	public ISAPSystem getSapSystem() {
		
		// Null both before the control exists and when nothing is selected.
		if (sapSystemTreeViewer==null || sapSystemTreeViewer.getSelection().isEmpty()) {
			return null;
		}
		
		// check if the selection in the tree is a connection
		else if (sapSystemTreeViewer.getSelection() instanceof StructuredSelection) {
			StructuredSelection selection = (StructuredSelection) sapSystemTreeViewer.getSelection();
			Object object = selection.getFirstElement();
			// the first selected element is expected to be an SAP system
			return (ISAPSystem) object;				
		}
		else
			return null;
		
	}

}
