/*
 * Keeps a tab folder in step with a list of model elements and places add and remove buttons
 * beside it. refresh is the sync point: it stores the list, disposes surplus tabs from the end,
 * creates missing ones through createTab, retitles every tab and refreshes the selected one.
 * createControls must run before refresh, and both buttons rely on refresh having set the list.
 * Switching tabs commits the tab being left and refreshes the one entered; subclasses fill these
 * hooks and may wrap list edits in runAsCommand.
 */
package com.sap.ndb.studio.flowgraph.ui.parts;

import com.sap.ndb.studio.flowgraph.ui.util.FlowgraphUIToolkit;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;

public abstract class TabFolderComponent<E> {

	private FormToolkit toolkit;
	private CTabFolder tabFolder;
	private Button addButton;	
	private Button removeButton;
	private Composite container;

	private List<E> elements;

	/**
	 * Class whose package factory creates new elements in doAddElement.
	 */
	private EClass eClass;

	public TabFolderComponent(FormToolkit toolkit, EClass eClass) {
		this.toolkit = toolkit;
		this.eClass = eClass;
	}

	public void createControls(Composite parent) {
		container = toolkit.createComposite(parent,SWT.NONE);
		container.setLayout(new GridLayout(2, false));		
		tabFolder = new CTabFolder(container, SWT.BORDER);
		tabFolder.setLayoutData(new GridData(SWT.FILL,SWT.FILL,true,true));		
		
		tabFolder.addSelectionListener(selectionListener);
		Composite buttons = toolkit.createComposite(container);
		buttons.setLayoutData(new GridData(SWT.FILL,SWT.FILL,false,true));
		buttons.setLayout(new GridLayout(1, true));
		
		addButton = FlowgraphUIToolkit.createAddButton(buttons);
		addButton.setLayoutData(new GridData(SWT.FILL, SWT.TOP,false,false));
		addButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Inserts at the end by default, or after the selected tab if addToEnd is
				// overridden; e.g. with three tabs and tab 0 selected, index is 3 or 1.
				int index = addToEnd() ? tabFolder.getItemCount() 
						: tabFolder.getSelectionIndex() + 1;
				addElement(index);
				refresh(elements);	
				tabFolder.setSelection(index);
				refreshTab(index);
			}			
		});
		removeButton = FlowgraphUIToolkit.createRemoveButton(buttons);
		removeButton.setLayoutData(new GridData(SWT.FILL, SWT.TOP,false,false));
		removeButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Removing element 1 of 3 makes refresh dispose the last tab and retitle the rest,
				// so later contents shift one tab left.
				int index = tabFolder.getSelectionIndex();
				removeElement(index);
				refresh(elements);
				refreshTab(index);				
			}			
		});
	}

	
	/**
	 * Tab shown before the latest switch, so its edits are committed before the next tab is
	 * refreshed; starts at 0.
	 */
	private int lastSelectionIndex;
	
	protected void commitTab(int index) {
		
	} 
	
	private SelectionListener selectionListener = new SelectionAdapter() {

		@Override
		public void widgetSelected(SelectionEvent e) {
			int newSelectionIndex = tabFolder.getSelectionIndex();
			commitTab(lastSelectionIndex);
			refreshTab(newSelectionIndex);
			lastSelectionIndex = newSelectionIndex;
		}
	};

	public void refresh(List<E> elements) {
		this.elements = elements;
		int size = elements.size();
		// Detached during the rebuild so selection changes made here neither commit nor refresh
		// tabs midway; it is added back at the end.
		tabFolder.removeSelectionListener(selectionListener);
		// Removes from the end so the indexes of the tabs that remain stay unchanged.
		while (tabFolder.getItemCount() > size) {
			int index = tabFolder.getItemCount() - 1;
			CTabItem item = tabFolder.getItem(index);
			item.setControl(null);
			item.dispose();
			notifyDeleteTab(index);
		}		
		while (tabFolder.getItemCount() < size) {
			CTabItem item = new CTabItem(tabFolder, SWT.BORDER);
			Composite tabComposite = new Composite(tabFolder, 4);
			tabComposite.setLayout(new FillLayout());
			// The new tab's index is count minus one because its CTabItem is already in the
			// folder.
			createTab(tabComposite, tabFolder.getItemCount() - 1);
			item.setControl(tabComposite);			
		}
		for (int i = 0; i < size; i++) {			
			tabFolder.getItem(i).setText(getName(i));
		}
		// Selects the first tab when tabs exist but none is selected.
		if ((tabFolder.getItemCount() > 0) && (tabFolder.getSelectionIndex() < 0)) {
			tabFolder.setSelection(0);			
		}		
		if (tabFolder.getItemCount() > 0 && (tabFolder.getSelectionIndex() >= 0)) {
			refreshTab(tabFolder.getSelectionIndex());
		}
		// Remove is enabled only with two or more tabs, so the buttons never empty the list.
		removeButton.setEnabled(tabFolder.getItemCount() > 1);
		tabFolder.addSelectionListener(selectionListener);
	}

	protected void createTab(Composite parent, int index) {
		toolkit.createLabel(parent, "");
	}	
	
	protected void refreshTab(int index) {		
	}
	
	protected void notifyDeleteTab(int index) {
	} 
	
	protected void runAsCommand(Runnable runnable) {
		runnable.run();
	}

	protected boolean addToEnd() {
		return true;
	}
	
	protected void addElement(final int index) {
		runAsCommand(new Runnable() {			
			public void run() {
				doAddElement(index);
			}
		});
		
	}
	
	@SuppressWarnings("unchecked")
	protected void doAddElement(int index) {
		// Creates an instance of eClass through its package's factory; the cast assumes E matches
		// that class.
		E elem = (E)eClass.getEPackage().getEFactoryInstance().create(eClass);
		elements.add(index,elem);
	}

	protected void removeElement(final int index) {
		runAsCommand(new Runnable() {			
			public void run() {
				doRemoveElement(index);
			}
		});
	}
	
	protected void doRemoveElement(int index) {
		elements.remove(index);
	}	
	
	protected String getName(int index) {
		// Default tab title is the element's string form, or "null" for a null element.
		return String.valueOf(elements.get(index));
	}

	public Composite getContainerComposite() {
		return container;
	}

	public CTabFolder getTabFolder() {
		return tabFolder;
	}
	
	
}
