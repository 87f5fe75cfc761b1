package com.sap.ndb.studio.bi.dataprovisioning.datafoundation;

import com.sap.ndb.studio.bi.dataprovisioning.i18n.Messages;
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

/**
 * SWT composite which contains TreeViewer with filter.
 * 
 */
public class TreeViewerComposite extends Composite {

	private SelectTablesPage tablesPage;
	private TreeViewer schemaTreeViewer;
	private URI uri;
	private SearchText searchText;
	// Holds reference to datamodel object of selected node (Table/Schema). This
	// reference acts as input for tree
	private ISAPSystem m_SAPSystem;
	private ITableFilters tableFilters;
	/**
	 * Flag set when the finish button is to stay enabled
	 */
	private boolean enableFinishButton = false;

	/**
	 * @param parent
	 * @param style
	 * @param m_SAPSystem
	 *            Reference to datamodel object of selected node (Table/Schema).
	 *            This reference acts as input for tree.
	 * @param tableFilters
	 */
	TreeViewerComposite(Composite parent, int style, URI uri,
			ISAPSystem m_SAPSystem, ITableFilters tableFilters,
			SelectTablesPage tablesPage, boolean enableFinishButton) {
		super(parent, style);
		this.m_SAPSystem = m_SAPSystem;
		this.uri = uri;
		this.tableFilters = tableFilters;
		this.tablesPage = tablesPage;
		this.enableFinishButton = enableFinishButton;
		// Runs inside the constructor, so every field it reads must be assigned above.
		initControls();

	}

	/**
	 * Initializes UI controls (TreeViewer , Filter)
	 */
	private void initControls() {
		setLayout(new GridLayout(2, false));

		GridData layoutData = new GridData(GridData.FILL_BOTH);
		setLayoutData(layoutData);

		searchText = new SearchText(this, SWT.BORDER);
		searchText.setMessage(Messages.ENTER_SEARCH_STRING_XMSG);
		//adding focus listener for finish button enable
		if (enableFinishButton) {
			// Focus in or out of the search field marks the page complete, whatever validatePage
			// decided.
			searchText.getTextControl().addFocusListener(new FocusAdapter() {
				/***
				 * Implementation of focus gained and focus lost for Search text
				 * enables finish button
				 */
				public void focusGained(FocusEvent e) {
					tablesPage.setPageComplete(true);
				}

				public void focusLost(FocusEvent e) {
					tablesPage.setPageComplete(true);
				}

			});
		}
		searchText.getTextControl().addKeyListener(new KeyListener()
		{
			public void keyReleased(KeyEvent e)
			{
				// Enter is consumed on both press and release. The search runs only on press.
				if(e.keyCode == SWT.CR)
					e.doit = false;
			}
			
			public void keyPressed(KeyEvent e)
			{
				if(e.keyCode == SWT.CR)
					{
					searchForTables(getDisplay());
					e.doit = false;
					}
			}
		});
		GridDataFactory.fillDefaults().grab(true, false).applyTo(searchText);
		Button searchButton = new Button(this, SWT.ARROW | SWT.RIGHT);
		GridData gridData = new GridData();
		gridData.widthHint = 20;
		gridData.heightHint = 20;
		searchButton.setLayoutData(gridData);
		searchButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The arrow button runs the same search as pressing Enter.
				searchForTables(Display.getCurrent());
			}
		});

		searchText.setLayoutData(new GridData(GridData.FILL, SWT.NONE,
				true, false));

		schemaTreeViewer = new TreeViewer(this);
		schemaTreeViewer.setLabelProvider(new SchemaTreeLabelProvider());
		SchemaTreeContentProvider schemaTreeContentProvider = new SchemaTreeContentProvider();
		schemaTreeContentProvider.setTableFilters(tableFilters);
		schemaTreeViewer.setContentProvider(schemaTreeContentProvider);
		schemaTreeViewer.setSorter(new CatalogSorter());
		schemaTreeViewer.setComparator(new CatalogSorter());
		// Input is set after the current event has finished. expandToLevel(2) then shows the
		// system's first two tree levels.
		Display.getDefault().asyncExec(new Runnable() {

			@Override
			public void run() {
				schemaTreeViewer.setInput(m_SAPSystem);
				schemaTreeViewer.expandToLevel(2);
			}

		});

		GridData layoutDataTree = new GridData(GridData.FILL_BOTH);
		// The tree spans both columns under the search field and its button.
		layoutDataTree.horizontalSpan = 2;
		schemaTreeViewer.getTree().setLayoutData(layoutDataTree);

	}

	/**
	 * Method to search for tables matching the search text
	 * 
	 * @param display
	 * 
	 */
	private void searchForTables(Display display) {

		// No search is made when the text equals Messages.NULL_STRING_XMSG.
		if (!searchText.getText().equals(Messages.NULL_STRING_XMSG)) {
			// Clear previous search result
			setSourceTreeInput(null);
			setSourceTreeInput(Messages.SEARCHING_XMSG);
			
			// The search runs later on the UI thread, so the searching message can appear first.
			// It still occupies the UI thread while it runs.
			display.asyncExec(new Runnable() {
				// Search begins here
				@Override
				public void run() {
					TableSearch tableSearch = new TableSearch(uri);
					// The input may be null or a list holding only a message entry.
					setSourceTreeInput(tableSearch
							.getSearchResults(searchText.getText()));
				}
			});
		}

	}

	/**
	 * Provide Tree viewer input
	 * 
	 * @param input
	 *            refers to root element
	 */
	private void setSourceTreeInput(Object input) {
		schemaTreeViewer.setInput(input);
	}

	/********************* Inner Classes Start *******************************/

	public class SearchText extends ImageButtonText {
		private Image imageClear;
		// Reference count of the clear image
		private int refCount;

		/**
		 * Search option in Wizard.
		 * 
		 * @param parent
		 * @param style
		 */
		public SearchText(Composite parent, int style) {
			super(parent, style);

			if (imageClear == null) {
				imageClear = FrameworkIcons.Small.getDelete(true);
			}
			refCount++;
			addDisposeListener(new DisposeListener() {
				@Override
				public void widgetDisposed(DisposeEvent e) {
					refCount--;
					if (refCount == 0) {
						if (imageClear != null)
							imageClear = null;
					}
				}
			});

			addSelectionListener(new SelectionAdapter() {

				public void widgetSelected(SelectionEvent e) {
					setText("");
					if (searchText.getText().isEmpty()) {
						imageClear = null;
						setButtonImage(imageClear);

					}

				}

			});

			// Emptying the text restores the catalog tree, but only if the clear image was set,
			// meaning the text was non-empty before. Typing shows the clear image.
			addModifyListener(new ModifyListener() {

				public void modifyText(ModifyEvent e) {

					if (searchText.getText().isEmpty()) {
						if (imageClear != null) {
							imageClear = null;
							setButtonImage(imageClear);
							schemaTreeViewer.collapseAll();
							schemaTreeViewer.setInput(m_SAPSystem);
						}
					} else {
						if (imageClear == null) {
							imageClear = FrameworkIcons.Small.getDelete(true);
						}
						setButtonImage(imageClear);
					}

				}

			});

			// This placeholder is overwritten by setMessage in initControls, which runs after this
			// constructor.
			setMessage("Enter Text...");
		}

	}

	/********************* Inner Classes End *******************************/

	/**
	 * 
	 * @return TreeViewer
	 */
	public final TreeViewer getSchemaTreeViewer() {
		return schemaTreeViewer;
	}

	/**
	 * @return SearchText
	 */
	public SearchText getSearchText() {
		return searchText;
	}
}
