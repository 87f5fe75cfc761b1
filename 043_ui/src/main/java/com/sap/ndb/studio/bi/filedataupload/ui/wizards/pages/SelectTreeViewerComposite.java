/*
 * Builds a two-column area with a search field and arrow button on top and a catalog tree below.
 * SelectTableDialog uses it to choose a table. The tree shows the system's catalog through
 * providers that apply the given table filters, sorted by CatalogSorter. Pressing Enter or
 * clicking the arrow replaces the tree input with TableSearch results, and emptying the field
 * makes the system the input again and collapses the tree. The inner SearchText class keeps the
 * clear image, the arrow button's enabled state and that tree reset in step.
 */
package com.sap.ndb.studio.bi.filedataupload.ui.wizards.pages;

import com.sap.ndb.studio.bi.dataprovisioning.datafoundation.ITableFilters;
import com.sap.ndb.studio.bi.dataprovisioning.datafoundation.SchemaTreeContentProvider;
import com.sap.ndb.studio.bi.dataprovisioning.datafoundation.SchemaTreeLabelProvider;
import com.sap.ndb.studio.bi.dataprovisioning.datafoundation.TableSearch;
import com.sap.ndb.studio.bi.filedataupload.ui.i18n.Messages;
import com.sap.ndb.studio.catalog.contentprovider.CatalogSorter;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ui.controls.swt.basic.texts.ImageButtonText;

import java.net.URI;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

public class SelectTreeViewerComposite extends Composite {
	private TreeViewer schemaTreeViewer;
	private URI uri;
	private SearchText searchText;
	/**
	 * Root input of the tree in catalog mode; set again when the search text is emptied.
	 */
	private ISAPSystem m_SAPSystem;
	private ITableFilters tableFilters;
	private boolean enableFinishButton = false;
	private Button searchButton;

	SelectTreeViewerComposite(Composite composite, int style, URI uri, ISAPSystem sapSystem, ITableFilters tableFilters, final SelectTableDialog tablesPage, boolean enableFinish) {
		super(composite, style);
		m_SAPSystem = sapSystem;
		this.uri = uri;
		this.tableFilters = tableFilters;
		this.enableFinishButton = enableFinish;
		
		// Runs after the fields are set, because the tree input, the filters and the focus
		// listener all depend on them.
		initControls();
	}
	
	private void initControls() {
				
		setLayout(new GridLayout(2, false));	
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		setLayoutData(layoutData);
		
		searchText = new SearchText(this, SWT.BORDER);
		searchText.setMessage(Messages.SEARCH_TABLE_XGRP);
		
		if (enableFinishButton) {
			searchText.getTextControl().addFocusListener(new FocusAdapter() {
	
				public void focusGained(FocusEvent e) {
				}
	
				public void focusLost(FocusEvent e) {
					
				}
			});
			
		}
		
		searchText.getTextControl().addKeyListener(new KeyListener() {
			
			public void keyReleased(KeyEvent e) {
				// Enter starts the search on key press, and doit is cleared on both press and
				// release to cancel the key's default handling.
				if (e.keyCode == SWT.CR) {
					e.doit = false;
				}
			}
			
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.CR) {
					searchForTables(getDisplay());
					e.doit = false;
				}
			}
		});
		
		GridDataFactory.fillDefaults().grab(true, false).applyTo(searchText);
		
		// Starts disabled; SearchText's modify listener enables it once the field holds text.
		searchButton = new Button(this, SWT.ARROW | SWT.RIGHT);
		GridData gridData1 = new GridData();
		gridData1.widthHint = 20;
		gridData1.heightHint = 20;
		searchButton.setLayoutData(gridData1);
		searchButton.setEnabled(false);
		
		searchButton.addSelectionListener(new SelectionAdapter() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				searchForTables(Display.getCurrent());
			}
		});
		
		// Replaces the layout data applied above; both fill horizontally and grab extra width.
		searchText.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));		
		
		schemaTreeViewer = new TreeViewer(this);
		schemaTreeViewer.setLabelProvider(new SchemaTreeLabelProvider());
		
		SchemaTreeContentProvider schemaTreeContentProvider = new SchemaTreeContentProvider(schemaTreeViewer);
		schemaTreeContentProvider.setTableFilters(tableFilters);
		
		schemaTreeViewer.setContentProvider(schemaTreeContentProvider);
		
		schemaTreeViewer.setInput(m_SAPSystem);
		// Opens the tree two levels deep, so top-level nodes already show their children.
		schemaTreeViewer.expandToLevel(2);
		schemaTreeViewer.setComparator(new CatalogSorter());
		
		GridData layoutDataTree = new GridData(GridData.FILL_BOTH);
		layoutDataTree.horizontalSpan = 2;
		schemaTreeViewer.getTree().setLayoutData(layoutDataTree);
	}
	
	private void searchForTables(final Display display) {

		// The input is cleared and then set to the message string as a placeholder right away; the
		// search itself runs later on the UI thread through asyncExec, after the current event is
		// handled.
		setSourceTreeInput(null);
		setSourceTreeInput(Messages.SEARCH_TABLE_XGRP);
		
		display.asyncExec(new Runnable() {

			@Override
			public void run() {
				TableSearch tableSearch = new TableSearch(uri);
				// An empty field only resets the prompt, and the placeholder stays as the tree
				// input.
				if (searchText.getText() == null || searchText.getText().isEmpty()) {
					searchText.setMessage("Enter Text..."); //$NON-NLS-1$
				}	else {
					// Called inside the UI runnable, so the results replace the placeholder input
					// in one step.
					setSourceTreeInput(tableSearch.getSearchResults(searchText.getText()));
				}	
			}
		});
	}
	
	private void setSourceTreeInput(Object object) {
		schemaTreeViewer.setInput(object);
	}
	
	public class SearchText extends ImageButtonText {
		
		private Image imageClear;
		
		/**
		 * Incremented once in the constructor and decremented on dispose, so it reaches 0 when
		 * this field is disposed, and the image field is then set to null.
		 */
		private int refCount;
		
		public SearchText(Composite parent, int style) {
			super(parent, style);
			
			// The image is fetched here, but no button image is shown until text is entered.
			if (imageClear == null) {
				imageClear = FrameworkIcons.Small.getDelete(true);
			}	
			refCount++;
			
			addDisposeListener(new DisposeListener() {
				
				public void widgetDisposed(DisposeEvent e) {
					--refCount;
					if (refCount == 0) {
						if (imageClear != null) {
							imageClear = null;
						}	
					}	
				}
			});
			
			addSelectionListener(new SelectionAdapter() {
				
				public void widgetSelected(SelectionEvent e) {
					setText(""); //$NON-NLS-1$
					// searchText is the outer field, which holds this same instance once
					// construction returns; listeners fire only later, so it is set by then.
					if (searchText.getText().isEmpty()) {
						imageClear = null;
						setButtonImage(imageClear);
					}	
				}
			});
			
			addModifyListener(new ModifyListener() {
				
				public void modifyText(ModifyEvent e) {
					// Empty text resets the tree only while imageClear is non-null, and the reset
					// sets it to null. Later empty events therefore do nothing until text is typed
					// again. Non-empty text shows the clear image and enables the arrow button.
					if (searchText.getText().isEmpty()) {
						if (imageClear != null) {
							imageClear = null;
							setButtonImage(imageClear);
							searchButton.setEnabled(false);
							schemaTreeViewer.collapseAll();
							schemaTreeViewer.setInput(m_SAPSystem);
						}	
					}	else {
						if(imageClear == null) {
							imageClear = FrameworkIcons.Small.getDelete(true);
						}	
						setButtonImage(imageClear);
						searchButton.setEnabled(true);
						}
				}
			});
			
			setMessage("Enter Text..."); //$NON-NLS-1$
			
		}
	}

	public final TreeViewer getSchemaTreeViewer() {
		return schemaTreeViewer;
	}
	
	public SearchText getSearchText() {
		return searchText;
	}
	
}
