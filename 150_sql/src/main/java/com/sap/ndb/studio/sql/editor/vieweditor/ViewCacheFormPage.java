package com.sap.ndb.studio.sql.editor.vieweditor;

import com.sap.ndb.studio.catalog.ICatalogObject;
import com.sap.ndb.studio.sql.dbutil.NDBView;
import com.sap.ndb.studio.sql.editor.CatalogEditorInput;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.sql.Timestamp;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Tab of the Cache part of a View Editor
 * 
 */
public class ViewCacheFormPage extends FormPage {

	/**
	 * ID of this page 
	 */
	public static final String PAGE_ID = "ViewCacheFormPage";

	/**
	 * Editor hosting this page 
	 */
	private ViewDefFormEditor m_parent;

	private Composite m_container;

	private FormToolkit m_toolkit;

	/**
	 * Checkbox to decide on caching 
	 */
	private Button m_cached;

	/**
	 * Button for the refresh cache function 
	 */
	private Button m_refresh;

	/**
	 * SelectionListener for the cached checkbox  
	 */
	private SelectionListener m_cachedSelectionListener;

	/**
	 * SelectionListener for the refreshCache button  
	 */
	private SelectionListener m_refreshSelectionListener;

	/**
	 * text widget for the cache retention attribute 
	 */
	private Text m_retention;

	/**
	 * text widget for the cache projection attribute 
	 */
	private Text m_projection;

	/**
	 * text widget for the cache filter attribute 
	 */
	private Text m_filter;

	/**
	 * text widget for the cache size attribute 
	 */
	private Text m_size;

	/**
	 * text widget for the cache last refresh attribute 
	 */
	private Text m_lastRefresh;

	/**
	 * NDB View associated with this editor page 
	 */
	private NDBView m_ndbView;

	/**
	 * @param editor  the ViewDefFormEditor hosting this page 
	 */
	public ViewCacheFormPage(ViewDefFormEditor editor) {
		// The page registers under PAGE_ID with the localized cache page title.
		super(editor, PAGE_ID, Resources.View_Cache_Page_XTIT);
		this.m_parent = editor;
	}

	/**
	 * creates the <code>ViewCacheFormPage</code>s content Area with all subareas
	 * Each of the editable text Widgets has a ModifyListener that saves the Input
	 * to the view cache as soon as it changes.
	 * 
	 */
	@Override
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);
		managedForm.getForm().getBody().setLayout(new GridLayout());

		// Create the container
		m_toolkit = managedForm.getToolkit();
		m_container = m_toolkit.createComposite(managedForm.getForm()
				.getBody());
		m_container.setLayout(new GridLayout());

		GridData data = new GridData(GridData.FILL_BOTH);
		m_container.setLayoutData(data);
		m_toolkit.paintBordersFor(m_container);

		Composite cacheMembers = m_toolkit.createComposite(m_container);
		cacheMembers.setLayout(new GridLayout(2, false));
		cacheMembers.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		this.m_cached = getParent().getToolkit().createButton(cacheMembers,
				Resources.View_Cache_Cached_XBUT, SWT.CHECK);
		this.m_cached.setEnabled(true);

		this.m_cachedSelectionListener = new SelectionListener() {

			// m_ndbView must be set by setNDBView before this runs. The checkbox stays disabled
			// until setEditable enables it, which prevents earlier clicks. Refresh and the
			// attribute fields are enabled only while the view is cached.
			public void widgetSelected(SelectionEvent e) {

				m_ndbView.getCache().setIsCached(m_cached.getSelection());
				m_refresh.setEnabled(m_ndbView.getCache().isCached());
				m_retention.setEnabled(m_ndbView.getCache().isCached());
				m_projection.setEnabled(m_ndbView.getCache().isCached());
				m_filter.setEnabled(m_ndbView.getCache().isCached());

				if (m_parent != null) {
					m_parent.updateActionBars();
				}

			}

			// This mirrors widgetSelected, so default selection stores the same state.
			public void widgetDefaultSelected(SelectionEvent e) {

				m_ndbView.getCache().setIsCached(m_cached.getSelection());
				m_refresh.setEnabled(m_ndbView.getCache().isCached());
				m_retention.setEnabled(m_ndbView.getCache().isCached());
				m_projection.setEnabled(m_ndbView.getCache().isCached());
				m_filter.setEnabled(m_ndbView.getCache().isCached());

				if (m_parent != null) {
					m_parent.updateActionBars();
				}
			}
		};
		this.m_cached.addSelectionListener(this.m_cachedSelectionListener);
		// The checkbox starts disabled, and setEditable decides later whether it can be used.
		this.m_cached.setEnabled(false);

		this.m_refresh = getParent().getToolkit().createButton(cacheMembers,
				Resources.View_Cache_Refresh_XBUT, SWT.PUSH);
		this.m_refresh.setEnabled(true);
		this.m_refreshSelectionListener = new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				refreshCache();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				refreshCache();
			}
		};
		this.m_refresh.addSelectionListener(this.m_refreshSelectionListener);
		// This is only an initial state. setNDBView and setEditable re-enable the button according
		// to the cached flag.
		this.m_refresh.setEnabled(true);

		createCacheContentArea();
	}

	/**
	 * callback for the RefreshCache button
	 */
	protected void refreshCache() {

		// Any failure, including an editor input that is not a CatalogEditorInput, is logged and
		// not rethrown.
		try {
			// The refresh flag is set before getSQL so that the generated statement carries the
			// refresh property.
			m_ndbView.getCache().setTriggerRefreshCache(true);

			// Execute the DDL on the SAP NDB server with a refresh property
			m_ndbView.getSQL();

			ICatalogObject catalogObject = (ICatalogObject) ((CatalogEditorInput) getParent()
					.getEditorInput()).getResource();

			m_ndbView.executeStatements(1030,
					getParent().getConnection(), catalogObject);

		} catch (Exception ex) {
			getParent().logError(ex.toString(), ex);
		}

	}

	/**
	 * creates the content Area with all subareas
	 * 
	 */
	private void createCacheContentArea() {

		Label lblTempLabel = null;

		// Widgets the toolkit creates after this point get no native border. paintBordersFor at
		// the end draws flat borders for the first group instead.
		m_toolkit.setBorderStyle(SWT.NULL);

		GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		// This replaces the container layout from createFormContent so the groups sit flush with
		// its sides.
		m_container.setLayout(gridLayout);

		// Create a label and single-line text widget for each property
		Group cacheContentArea = new Group(m_container, SWT.SHADOW_NONE);
		cacheContentArea.setText("");
		cacheContentArea.setBackground(m_container.getDisplay()
				.getSystemColor(SWT.COLOR_LIST_BACKGROUND));

		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);

		cacheContentArea.setLayoutData(gridData);
		gridLayout = new GridLayout(2, false);
		cacheContentArea.setLayout(gridLayout);

		// "Retention"
		lblTempLabel = getParent().getToolkit().createLabel(cacheContentArea,
				Resources.View_Cache_Retention_XFLD);
		lblTempLabel.setLayoutData(new GridData());
		this.m_retention = getParent().getToolkit().createText(
				cacheContentArea, "");
		this.m_retention.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		this.m_retention.setEditable(false);
		// Eighteen digits stay below Long.MAX_VALUE, which has nineteen, so a digits-only entry
		// cannot overflow Long.valueOf.
		this.m_retention.setTextLimit(18);
		this.m_retention.addModifyListener(new ModifyListener() {

			// This is captured when the listener is created, so before the first valid number it
			// holds the widget's initial empty text.
			private String lastGoodEntry = m_retention.getText();

			public void modifyText(ModifyEvent e) {

				// Only text that parses as a long reaches the cache. Empty or non-numeric input is
				// replaced by the last parsed text, and that setText fires this listener again.
				try {
					long retention = Long
							.valueOf(m_retention.getText());

					lastGoodEntry = m_retention.getText();
					if (m_parent != null) {
						m_parent.updateActionBars();
					}

					m_ndbView.getCache().setRetention(retention);

				} catch (NumberFormatException ee) {
					// restore the last numeric value
					m_retention.setText(lastGoodEntry);
				}

			}
		});

		// "Projection"
		lblTempLabel = getParent().getToolkit().createLabel(cacheContentArea,
				Resources.View_Cache_Projection_XFLD);
		lblTempLabel.setLayoutData(new GridData());
		this.m_projection = getParent().getToolkit().createText(
				cacheContentArea, "");
		this.m_projection.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		this.m_projection.setEditable(false);
		this.m_projection.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e) {
				// Every change stores the raw text without validation, empty text included.
				m_ndbView.getCache().setProjection(
						m_projection.getText());

				if (m_parent != null) {
					m_parent.updateActionBars();
				}
			}
		});

		// "Filter"
		lblTempLabel = getParent().getToolkit().createLabel(cacheContentArea,
				Resources.View_Cache_Filter_XFLD);
		lblTempLabel.setLayoutData(new GridData());
		this.m_filter = getParent().getToolkit().createText(cacheContentArea,
				"");
		this.m_filter.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		this.m_filter.setEditable(false);
		this.m_filter.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e) {

				m_ndbView.getCache().setFilter(m_filter.getText());

				if (m_parent != null) {
					m_parent.updateActionBars();
				}
			}

		});

		// "Size" and "last Refresh" (these fields are read only)
		Group cacheContentArea2 = new Group(m_container, SWT.SHADOW_NONE);
		cacheContentArea2.setText("");
		cacheContentArea2.setBackground(m_container.getDisplay()
				.getSystemColor(SWT.COLOR_LIST_BACKGROUND));

		gridData = new GridData(GridData.FILL_HORIZONTAL);
		cacheContentArea2.setLayoutData(gridData);
		gridLayout = new GridLayout(2, false);
		cacheContentArea2.setLayout(gridLayout);

		// "Size"
		lblTempLabel = getParent().getToolkit().createLabel(cacheContentArea2,
				Resources.View_Cache_Size_XFLD);
		lblTempLabel.setLayoutData(new GridData());
		this.m_size = getParent().getToolkit().createText(cacheContentArea2,
				"", SWT.READ_ONLY | SWT.FLAT);
		this.m_size.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		this.m_size.setEditable(false);

		// "last Refresh"
		lblTempLabel = getParent().getToolkit().createLabel(cacheContentArea2,
				Resources.View_Cache_Last_Refresh_XFLD);
		lblTempLabel.setLayoutData(new GridData());
		this.m_lastRefresh = getParent().getToolkit().createText(
				cacheContentArea2, "", SWT.READ_ONLY | SWT.FLAT);
		this.m_lastRefresh.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		this.m_lastRefresh.setEditable(false);

		// Only the first group gets painted borders. The size and last refresh fields are created
		// READ_ONLY and FLAT.
		m_toolkit.paintBordersFor(cacheContentArea);
	}

	/**
	 * Preloads all fields of the page with the contents of the ndbView
	 * 
	 * @param view
	 *            New NDB View object (read from catalog)
	 */
	public void setNDBView(NDBView view, boolean disconnected) {

		// This must be assigned before the setText calls below, because they fire the modify
		// listeners, which dereference m_ndbView. Loading a view therefore writes the same values
		// back into the cache and updates the action bars.
		this.m_ndbView = view;
		// setSelection fires no selection event, so the dependent enabled states are set
		// explicitly below.
		this.m_cached.setSelection(view.getCache().isCached());
		this.m_retention.setText(String.valueOf(view.getCache().getRetention()));
		// SWT rejects null text, so the cache must return non-null projection and filter strings.
		this.m_projection.setText(view.getCache().getProjection());
		this.m_filter.setText(view.getCache().getFilter());

		Timestamp refresh = view.getCache().getRefresh();
		if (refresh != null) {
			this.m_lastRefresh.setText(String.valueOf(refresh));
		} else {
			this.m_lastRefresh.setText("");
		}
		this.m_size.setText(String.valueOf(view.getCache().getSize()));
		// setEditable below sets this again from the same cached flag.
		m_refresh.setEnabled(this.m_ndbView.getCache().isCached());
		// mode 1 is the edit mode of the view
		setEditable(m_ndbView.getMode() == 1);

	}

	/**
	 * get the parent <code>ViewDefFormEditor</code> 
	 */
	public ViewDefFormEditor getParent() {
		return m_parent;
	}

	/**
	 * set the menu for this page
	 */

	public void setMenu(Menu menu) {
		// A null or disposed menu is ignored, and any menu already set stays in place.
		if (menu != null && !menu.isDisposed()) {
			this.m_container.setMenu(menu);
		}
	}

	/**
	 * Sets whether the cached checkbox and the cache attribute fields can be
	 * edited; the fields are only enabled while the view is cached
	 * 
	 * @param editable
	 *            true to allow editing
	 */
	public void setEditable(boolean editable) {
		// Before createFormContent has built the widgets, this does nothing. After that, m_ndbView
		// must already be set. Enabling follows the cached flag and editability follows the
		// argument, so a cached view outside edit mode shows enabled but read-only fields.
		if (m_cached != null) {
			m_cached.setEnabled(editable);
			m_refresh.setEnabled(m_ndbView.getCache().isCached());
			m_retention.setEnabled(m_ndbView.getCache().isCached());
			m_projection.setEnabled(m_ndbView.getCache().isCached());
			m_filter.setEnabled(m_ndbView.getCache().isCached());
			m_retention.setEditable(editable);
			m_projection.setEditable(editable);
			m_filter.setEditable(editable);
		}
	}
}
