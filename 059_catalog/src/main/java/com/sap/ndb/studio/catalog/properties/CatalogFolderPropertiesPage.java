/*
 * Eclipse property page that edits a catalog folder's filter text and an upper-case option, then
 * passes both to the folder's CatalogFolderFilter. setElement must run before createContents,
 * because createContents fills the widgets from the folder. When the check box is on, each text
 * edit upper-cases the input in place. performOk writes the values into the filter and saves them
 * to preferences.
 */
package com.sap.ndb.studio.catalog.properties;

import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.catalog.i18n.Resources;
import com.sap.ndb.studio.catalog.internal.CatalogFolder;
import com.sap.ndb.studio.catalog.internal.Tables;

import java.util.Locale;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchPropertyPage;
import org.eclipse.ui.dialogs.PropertyPage;

public class CatalogFolderPropertiesPage extends PropertyPage implements IWorkbenchPropertyPage {

	private Text m_txtCatalogFilter;
	private Button m_filterUpperCase;
	private CatalogFolder m_catalogFolder;
	/**
	 * Set while upperCatalogInput rewrites the text, because that setText fires the modify
	 * listener again.
	 */
	private boolean m_inWork = false;

	public CatalogFolderPropertiesPage() {
		super();
	}

	@Override
	public Control createContents(final Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		GridLayout layout = new GridLayout();
		layout.numColumns = 1;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		container.setLayout(layout);
		Label lblFilter = new Label(container, SWT.NONE);
		lblFilter.setText(Resources.Filter_For_Catalog_XFLD);
		m_txtCatalogFilter = new Text(container, SWT.BORDER);
		// Shows the filter as it stands right now, which is whatever loadProperties read or was
		// last set.
		m_txtCatalogFilter.setText(m_catalogFolder.getCatalogFilter().getFilter());
		m_txtCatalogFilter.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		m_txtCatalogFilter.addModifyListener(new ModifyListener() {

			public void modifyText(final ModifyEvent e) {
				upperCatalogInput();
			}

		});
		// Catalog Input UPPER/lower case
		m_filterUpperCase = new Button(container, SWT.CHECK);
		m_filterUpperCase.setText(Resources.Filter_Upper_Case_XCKL);
		m_filterUpperCase.setSelection(m_catalogFolder.getCatalogFilter().getFilterUpperCase());
		m_filterUpperCase.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(final SelectionEvent e) {
				upperCatalogInput();
			}

			public void widgetSelected(final SelectionEvent e) {
				upperCatalogInput();
			}

		});

		return container;
	}

	@Override
	public boolean performOk() {
		String tmp = m_txtCatalogFilter.getText();
		// An empty field is replaced by the filter default before it is stored.
		if (tmp == null || tmp.length() < 1) {
			tmp = m_catalogFolder.getCatalogFilter().getFilterDefault();
		}
		m_catalogFolder.getCatalogFilter().setFilter(tmp);
		m_catalogFolder.getCatalogFilter().setFilterUpperCase(m_filterUpperCase.getSelection());
		// we need to have the new properties in the properties tab
		if (m_catalogFolder instanceof Tables) {
			((Tables) m_catalogFolder).getProperties().resetPropertyValue(null);
		}
		// Saving runs after the new values are set, so the preference store gets the edited
		// filter.
		m_catalogFolder.getCatalogFilter().saveProperties();
		return super.performOk();
	}

	public void setElement(final IAdaptable element) {
		// The element must be a CatalogFolder; any other adaptable fails this cast.
		m_catalogFolder = (CatalogFolder) element;
	}

	@Override
	protected void performDefaults() {
		// Catalog folders are left as they are when defaults are restored.
		if (!(m_catalogFolder instanceof ICatalog)) {
			m_txtCatalogFilter.setText(m_catalogFolder.getCatalogFilter().getFilterDefault());
		}
	}

	private void upperCatalogInput() {
		if (m_filterUpperCase.getSelection()) {
			if (m_inWork) {
				return;
			}
			m_inWork = true;
			final Point sel = m_txtCatalogFilter.getSelection();
			final String tmp = m_txtCatalogFilter.getText().toUpperCase(Locale.ENGLISH);
			m_txtCatalogFilter.setText(tmp);
			// Restores the caret and selection that setText would otherwise move.
			m_txtCatalogFilter.setSelection(sel);
			m_inWork = false;
		}
	}

}
