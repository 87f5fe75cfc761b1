package com.sap.ndb.studio.federation.catalog.editor.proxy;

import com.sap.ndb.studio.federation.i18n.FederationMessages;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sql.dbutil.NDBTable;
import com.sap.ndb.studio.sql.dbutil.SDBTable;
import com.sap.ndb.studio.sql.dbutil.SDBTablePart;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.forms.IManagedForm;

/**
 * Column definition form
 */
public class PxColumnDefFormPage extends AbstractPxTablePartDefFormPage {

	public final static String PAGE_ID = "ColumnDefFormPage"; //$NON-NLS-1$

	private PxColumnContainer m_columnContainer;


	/**
	 * Creates a form page for column definition
	 * 
	 * @param editor The proxy form editor
	 */
	public PxColumnDefFormPage(ProxyFormEditor editor) {
		super(editor, PAGE_ID,FederationMessages.Column_Page_XTIT);
	}

	@Override
	protected void createFormContent(IManagedForm parent) {
		super.createFormContent(parent);

		GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		m_container.setLayout(gridLayout);

		m_columnContainer = new PxColumnContainer(this, m_container, m_toolkit);
		// The container's children are not adapted by this call; the table gets toolkit styling
		// through the toolkit passed in.
		m_toolkit.adapt(m_columnContainer, false, false);
		GridData gridData = new GridData(GridData.FILL_BOTH |  GridData.GRAB_HORIZONTAL | 
				GridData.GRAB_VERTICAL);
		// Small size hints keep the preferred size low, while FILL_BOTH and GRAB let the container
		// take all available space.
		gridData.heightHint = 100;
		gridData.widthHint = 100;
		m_columnContainer.setLayoutData(gridData);

		// Required because the container attaches its table with FormData. It must be set before
		// createContainerArea builds the table.
		FormLayout layout = new FormLayout();
		m_columnContainer.setLayout(layout);
		// Must run before setNDBTable below, because the container's setNDBTable uses the viewer
		// created here.
		m_columnContainer.createContainerArea();
		// The container does not read the read-only flag.
		setNDBTable( getEditor().getProxyNDBTable(), true);
		parent.refresh();
		getTableViewer().getTable().forceFocus();
	}


	/**
	 * @see org.eclipse.ui.part.WorkbenchPart#setFocus()
	 */
	@Override
	public void setFocus() {
		m_columnContainer.setFocus();
	}	


	/**
	 * Set the NDB table.
	 * @param table The NDB table to set
	 * @param isRepoReadOnly <code>true</code> if the structured information may not be changed,
	 *                       <code>false</code> if the structured information may be changed
	 */
	@Override
	public void setNDBTable(NDBTable table, boolean isRepoReadOnly) {
		// A table whose columns are not populated yet is skipped, leaving the previous input. A
		// null table passes through and is then ignored by the container.
		if( table != null && table.getColumnsPopulated() == false)
			return;

		// m_columnContainer is null until createFormContent has run.
		if( m_columnContainer == null) // Page not correctly initialized
			return;

		m_columnContainer.setNDBTable(table, isRepoReadOnly);
	}

	
	/**
	 * Handle the visibility and the enable state of the context menu items
	 * 
	 * @param menu The context menu which has to be handled
	 */
	@Override
	public void setMenu(Menu menu) {
		if( m_columnContainer != null) 
			m_columnContainer.setMenu(menu);
	}

	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public SDBTablePart getSelectedTablePart() {
		// Yields null when nothing is selected or the insert line is selected.
		return m_columnContainer.getSelectedColumn();
	}

	@Override
	public TableViewer getTableViewer() {
		return m_columnContainer.getTableViewer();
	}

     /**
     * Inherits the model and view validation required before persistence.
     * @param model the instance of the table model
     * @return TRUE if everything is valid.
     */
    @Override
    public boolean validate(SDBTable model)
    {
        // Column definitions on this page never block persistence.
        return true;
    }

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected int getSelectedColumnIndex() {
		// -1 means no column index is reported for this page.
		return -1;
	}

	public List<IStatusMessage> validate() {
		List<IStatusMessage> statusMsgs = new ArrayList<IStatusMessage>();
		return statusMsgs;
	}
	
	

}
