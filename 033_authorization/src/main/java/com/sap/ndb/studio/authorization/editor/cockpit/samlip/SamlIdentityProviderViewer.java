/*
 * Shows the identity providers of a SamlIdentityProviders model as an editable table. Provider
 * name, subject DN and issuer DN can be edited in place, and for version 1 and higher the entity
 * ID can be edited too. The column enum builds the column descriptions, and the nested
 * EditingSupport classes write trimmed text back to the model, pass the element to the shared
 * error list's removeDeployable and refresh. addEntry and deleteEntries change the input's
 * provider list directly, setErrorOnObjects rebuilds the error list from deploy errors, and
 * setCertificate turns an X.509 certificate into a new row. setCertificate, setMessage and
 * getShell reach the editor through the section, so setSection must be called first.
 */
package com.sap.ndb.studio.authorization.editor.cockpit.samlip;

import com.sap.ndb.studio.authorization.dialogs.ICertificateDisplay;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.authorization.internal.SearchableErrorList;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.SamlIdentityProvider;
import com.sap.ndb.studio.sql.model.accesscontrol.SamlIdentityProviders;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.ui.viewers.ExtendedTableViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.security.auth.x500.X500Principal;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class SamlIdentityProviderViewer extends ExtendedTableViewer
		implements ICertificateDisplay {
	/**
	 * Declaration order matters here. The constructor uses the ordinals as table column indexes,
	 * and descriptions drops the last constant for a version of 0 or lower.
	 */
	public enum SAML_IP_COLUMNS {
		PROVIDERNAME(Resources.PROVIDER_ID_xcol, "150,,TEXT,SORTER"), SUBJECTDN(
				Resources.SUBJECT_DN_xcol, "175,,TEXT,SORTER"), ISSUERDN(
				Resources.ISSUER_DN_xcol, "175,,TEXT,SORTER"),

		ENTITYID(Resources.SAML_ENTITY_ID_xcol, "175,,TEXT,SORTER");

		private ExtendedViewerColumnDescription description;

		/**
		 * The description string joins the label, the width and style spec, and the constant's
		 * name with commas; for example, PROVIDERNAME yields its label followed by
		 * ",150,,TEXT,SORTER,PROVIDERNAME".
		 */
		private SAML_IP_COLUMNS(String label, String description) {
			this.description = new ExtendedViewerColumnDescription(label + ","
					+ description + "," + name());
		}

		public ExtendedViewerColumnDescription description() {
			return description;
		}

		public static ExtendedViewerColumnDescription[] descriptions(int version) {
			ArrayList<ExtendedViewerColumnDescription> list = new ArrayList<ExtendedViewerColumnDescription>();
			SAML_IP_COLUMNS[] values = SAML_IP_COLUMNS.values();
			// If version > 0, all four descriptions are listed. Otherwise the loop stops at length
			// - 1, so ENTITYID is left out and the table gets three columns in enum order.
			for (int i = 0; i < (version > 0 ? values.length : values.length - 1); i++) {
				list.add(values[i].description());
			}
			return list.toArray(new ExtendedViewerColumnDescription[list.size()]);
		}
	}

	/**
	 * Edits the entity ID column. Unlike the other text columns, getValue trims the stored value
	 * before the editor shows it.
	 */
	private static class SamlIdentityEntityEditingSupport extends
			EditingSupport {

		public SamlIdentityEntityEditingSupport(SamlIdentityProviderViewer viewer) {
			super(viewer);
		}

		@Override
		public SamlIdentityProviderViewer getViewer() {
			return (SamlIdentityProviderViewer) super.getViewer();
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.jface.viewers.EditingSupport#getCellEditor(java.lang
		 * .Object)
		 */
		@Override
		protected CellEditor getCellEditor(Object element) {
			// Each edit request creates a new TextCellEditor on the viewer's table.
			return new TextCellEditor(getViewer().getTable());
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * org.eclipse.jface.viewers.EditingSupport#canEdit(java.lang.Object)
		 */
		@Override
		protected boolean canEdit(Object element) {
			if (element instanceof SamlIdentityProvider) {
				return true;
			} else {
				return false;
			}
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.jface.viewers.EditingSupport#getValue(java.lang.
		 * Object)
		 */
		@Override
		protected Object getValue(Object element) {
			if (element instanceof SamlIdentityProvider) {
				// A null entity ID is shown as an empty string, so the text editor never receives
				// null.
				return ((SamlIdentityProvider) element).getEntityId() == null ? ""
						: ((SamlIdentityProvider) element).getEntityId().trim();
			} else {
				return "";
			}
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.jface.viewers.EditingSupport#setValue(java.lang.
		 * Object, java.lang.Object)
		 */
		@Override
		protected void setValue(Object element, Object value) {
			// Non-String values are ignored. After the trimmed text is stored, the element is
			// passed to removeDeployable on the viewer's shared error list, and the refresh
			// repaints the row.
			if (element instanceof SamlIdentityProvider && value instanceof String) {
				((SamlIdentityProvider) element).setEntityId(((String) value)
						.trim());

				getViewer().getErrors().removeDeployable(
						(SamlIdentityProvider) element);

				getViewer().refresh();
			}

		}

	}

	/**
	 * Edits the issuer DN column. The value is trimmed when it is written but shown as stored,
	 * with null shown as an empty string.
	 */
	private static class SamlIdentityProviderIssuerEditingSupport extends
			EditingSupport {

		public SamlIdentityProviderIssuerEditingSupport(
				SamlIdentityProviderViewer viewer) {
			super(viewer);
		}

		@Override
		public SamlIdentityProviderViewer getViewer() {
			return (SamlIdentityProviderViewer) super.getViewer();
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.jface.viewers.EditingSupport#getCellEditor(java.lang
		 * .Object)
		 */
		@Override
		protected CellEditor getCellEditor(Object element) {
			return new TextCellEditor(getViewer().getTable());
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * org.eclipse.jface.viewers.EditingSupport#canEdit(java.lang.Object)
		 */
		@Override
		protected boolean canEdit(Object element) {
			if (element instanceof SamlIdentityProvider) {
				return true;
			} else {
				return false;
			}
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.jface.viewers.EditingSupport#getValue(java.lang.
		 * Object)
		 */
		@Override
		protected Object getValue(Object element) {
			if (element instanceof SamlIdentityProvider) {
				return ((SamlIdentityProvider) element).getIssuerName() == null ? ""
						: ((SamlIdentityProvider) element).getIssuerName();
			} else {
				return "";
			}
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.jface.viewers.EditingSupport#setValue(java.lang.
		 * Object, java.lang.Object)
		 */
		@Override
		protected void setValue(Object element, Object value) {
			// Follows the same store, error-list and refresh steps as the entity ID column,
			// applied to the issuer name.
			if (element instanceof SamlIdentityProvider && value instanceof String) {
				((SamlIdentityProvider) element).setIssuerName(((String) value)
						.trim());

				getViewer().getErrors().removeDeployable(
						(SamlIdentityProvider) element);

				getViewer().refresh();
			}

		}

	}

	/**
	 * Edits the provider name column, and allows it only for providers that are not persisted.
	 */
	private static class SamlIdentityProviderNameEditingSupport extends
			EditingSupport {

		public SamlIdentityProviderNameEditingSupport(
				SamlIdentityProviderViewer viewer) {
			super(viewer);
		}

		@Override
		public SamlIdentityProviderViewer getViewer() {
			return (SamlIdentityProviderViewer) super.getViewer();
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.jface.viewers.EditingSupport#getCellEditor(java.lang
		 * .Object)
		 */
		@Override
		protected CellEditor getCellEditor(Object element) {
			return new TextCellEditor(getViewer().getTable());
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * org.eclipse.jface.viewers.EditingSupport#canEdit(java.lang.Object)
		 */
		@Override
		protected boolean canEdit(Object element) {
			if (element instanceof SamlIdentityProvider) {
				// Rows whose isPersisted returns true keep a read-only name, while rows not yet
				// persisted can be renamed.
				return  !((SamlIdentityProvider)element).isPersisted();
			} else {
				return false;
			}
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.jface.viewers.EditingSupport#getValue(java.lang.
		 * Object)
		 */
		@Override
		protected Object getValue(Object element) {
			if (element instanceof SamlIdentityProvider) {
				return ((SamlIdentityProvider) element).getSamlProviderName() == null ? ""
						: ((SamlIdentityProvider) element).getSamlProviderName();
			} else {
				return "";
			}
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.jface.viewers.EditingSupport#setValue(java.lang.
		 * Object, java.lang.Object)
		 */
		@Override
		protected void setValue(Object element, Object value) {
			// The trimmed name is stored, the element is passed to removeDeployable on the error
			// list, and the viewer refreshes.
			if (element instanceof SamlIdentityProvider && value instanceof String) {
				((SamlIdentityProvider) element)
						.setSamlProviderName(((String) value).trim());

				getViewer().getErrors().removeDeployable(
						(SamlIdentityProvider) element);

				getViewer().refresh();
			}

		}

	}

	/**
	 * Edits the subject DN column. The value is trimmed on write, shown as stored, and a null
	 * value is shown as empty.
	 */
	private static class SamlIdentityProviderSubjectEditingSupport extends
			EditingSupport {

		public SamlIdentityProviderSubjectEditingSupport(
				SamlIdentityProviderViewer viewer) {
			super(viewer);
		}

		@Override
		public SamlIdentityProviderViewer getViewer() {
			return (SamlIdentityProviderViewer) super.getViewer();
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.jface.viewers.EditingSupport#getCellEditor(java.lang
		 * .Object)
		 */
		@Override
		protected CellEditor getCellEditor(Object element) {
			return new TextCellEditor(getViewer().getTable());
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * org.eclipse.jface.viewers.EditingSupport#canEdit(java.lang.Object)
		 */
		@Override
		protected boolean canEdit(Object element) {
			if (element instanceof SamlIdentityProvider) {
				return true;
			} else {
				return false;
			}
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.jface.viewers.EditingSupport#getValue(java.lang.
		 * Object)
		 */
		@Override
		protected Object getValue(Object element) {
			if (element instanceof SamlIdentityProvider) {
				return ((SamlIdentityProvider) element).getSubjectName() == null ? ""
						: ((SamlIdentityProvider) element).getSubjectName();
			} else {
				return "";
			}
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.jface.viewers.EditingSupport#setValue(java.lang.
		 * Object, java.lang.Object)
		 */
		@Override
		protected void setValue(Object element, Object value) {
			// Follows the same store, error-list and refresh steps as the other text columns,
			// applied to the subject name.
			if (element instanceof SamlIdentityProvider && value instanceof String) {
				((SamlIdentityProvider) element).setSubjectName(((String) value)
						.trim());

				getViewer().getErrors().removeDeployable(
						(SamlIdentityProvider) element);

				getViewer().refresh();
			}

		}

	}

	public static final String ID = "com.sap.ndb.studio.authorizationproperies.ip.viewer.2";

	/**
	 * All editing supports share this list through getErrors. setErrorOnObjects clears it and
	 * refills it.
	 */
	private final SearchableErrorList<SamlIdentityProvider> errors = new SearchableErrorList<SamlIdentityProvider>();

	/**
	 * Assigned by setSection after construction and null until then.
	 */
	private SamlIdentityProviderSection section;

	/**
	 * The version chooses the column set through descriptions and decides whether the entity ID
	 * column becomes editable.
	 */
	public SamlIdentityProviderViewer(Composite parent, int style, int version) {
		super(parent, style, ID, SAML_IP_COLUMNS.descriptions(version));
		getTable().setHeaderVisible(true);
		getTable().setLinesVisible(true);

		// Ordinals can serve as column indexes because descriptions keeps the enum order.
		getColumns().getColumn(SAML_IP_COLUMNS.PROVIDERNAME.ordinal())
				.setEditingSupport(
						new SamlIdentityProviderNameEditingSupport(this));

		getColumns().getColumn(SAML_IP_COLUMNS.ISSUERDN.ordinal())
				.setEditingSupport(
						new SamlIdentityProviderIssuerEditingSupport(this));

		getColumns().getColumn(SAML_IP_COLUMNS.SUBJECTDN.ordinal())
				.setEditingSupport(
						new SamlIdentityProviderSubjectEditingSupport(this));
		
		// This uses the same threshold as descriptions. ENTITYID exists only for version >= 1, so
		// editing support is attached only when that column was created.
		if (version >= 1)
			setAdditionalEdditingSupport();
		ColumnViewerToolTipSupport.enableFor(this);
	}

	private final void setAdditionalEdditingSupport() {
		getColumns().getColumn(SAML_IP_COLUMNS.ENTITYID.ordinal())
				.setEditingSupport(
						new SamlIdentityEntityEditingSupport(this));
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.ndb.studio.ui.viewers.ExtendedTableViewer#getInput()
	 */
	@Override
	public SamlIdentityProviders getInput() {
		return (SamlIdentityProviders) super.getInput();
	}

	public void setSection(SamlIdentityProviderSection section) {
		this.section = section;
	}

	public SamlIdentityProviderSection getSection() {
		return section;
	}

	/**
	 * Sorting is cleared first, so the new row shows at its insertion index instead of being moved
	 * by a sorter.
	 */
	public void addEntry(SamlIdentityProvider entry) {
		setSorter(null);
		getTable().setSortColumn(null);
		getTable().setSortDirection(SWT.NONE);

		// With no selection, the entry is inserted at the top. Otherwise it is inserted at the
		// first selected element's index, which pushes that element down; for example, selecting c
		// in [a, b, c] (index 2) gives [a, b, new, c].
		if (getSelection().isEmpty()) {
			getInput().getIdentityProviders().add(0, entry);
		} else if (getSelection() instanceof StructuredSelection
				&& !getSelection().isEmpty()) {
			Object sel = ((StructuredSelection) getSelection())
					.getFirstElement();
			int index = getInput().getIdentityProviders().indexOf(sel);
			if (index >= 0) {
				getInput().getIdentityProviders().add(index, entry);
			} else {
				// If the selected element is not in the input list, indexOf returns -1, so the
				// entry goes to the top instead.
				getInput().getIdentityProviders().add(0, entry);
			}
		}
	}

	/**
	 * Entries are removed from the input list one by one, and an entry that is not present is
	 * simply not found by remove.
	 */
	public void deleteEntries(Collection<SamlIdentityProvider> entries) {
		for (SamlIdentityProvider entry : entries) {
			getInput().getIdentityProviders().remove(entry);
		}
	}

	/**
	 * Errors whose object is not a SamlIdentityProvider are ignored. A provider that is not in the
	 * input, compared with equals, is appended, so the recorded error has a row in the table.
	 */
	public void setErrorOnObjects(List<DeployError> errors) {
		this.errors.clear();
		for (DeployError error : errors) {
			if (error.getObject() instanceof SamlIdentityProvider) {
				SamlIdentityProvider errorObject = (SamlIdentityProvider) error.getObject();
				boolean contained = false;
				for (SamlIdentityProvider entry : getInput()
						.getIdentityProviders()) {
					if (entry.equals(errorObject)) {
						contained = true;
						break;
					}
				}

				if (!contained) {
					getInput().getIdentityProviders().add(errorObject);
				}

				this.errors.add(error);
			}
		}
		// One refresh after the loop repaints every row against the new error set.
		refresh();
	}

	public SearchableErrorList<SamlIdentityProvider> getErrors() {
		return errors;
	}
	
	/**
	 * Checkbox editing for the enable-user-creation flag. getValue returns the flag, setValue
	 * casts the edited value back to Boolean, and the refresh goes through the TableViewer stored
	 * at construction.
	 */
	private static class SamlIdentityEnableCreateUserEditingSupport extends
	EditingSupport {

		private final TableViewer viewer;

		public SamlIdentityEnableCreateUserEditingSupport(
				TableViewer viewer) {
			super(viewer);
			this.viewer = viewer;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.jface.viewers.EditingSupport#getCellEditor(java.lang
		 * .Object)
		 */
		@Override
		protected CellEditor getCellEditor(Object element) {
			return new CheckboxCellEditor(null, 40);
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * org.eclipse.jface.viewers.EditingSupport#canEdit(java.lang.Object)
		 */
		@Override
		protected boolean canEdit(Object element) {
			if (element instanceof SamlIdentityProvider) {
				return true;
			} else {
				return false;
			}
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.jface.viewers.EditingSupport#getValue(java.lang.
		 * Object)
		 */
		@Override
		protected Object getValue(Object element) {
			if (element instanceof SamlIdentityProvider) {
				return ((SamlIdentityProvider) element).isEnableUserCreation();
			} else {
				// Elements that are not providers yield null rather than a Boolean.
				return null;
			}
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.jface.viewers.EditingSupport#setValue(java.lang.
		 * Object, java.lang.Object)
		 */
		@Override
		protected void setValue(Object element, Object value) {
			if (element instanceof SamlIdentityProvider) {
				((SamlIdentityProvider) element).setEnableUserCreation((Boolean)value);

				viewer.refresh();
			}

		}

	}

	@Override
	public void setCertificate(X509Certificate cert) {
		// A new provider is built from the certificate. The issuer and subject names are each
		// rendered in RFC 1779 form, using the section's attribute mapping as the keyword map,
		// passed through convertToDNWithSpaces and stored. The row is then inserted through
		// addEntry, refreshed and opened for editing at column 0, just like the toolbar's add
		// button.
		SamlIdentityProvider provider = AccesscontrolFactory.eINSTANCE.createSamlIdentityProvider();
		
		//need to replace a char from dn sap studio can use
		String dn = cert.getIssuerX500Principal().getName(X500Principal.RFC1779, getSection().getAttributeMapping());
		dn = getSection().convertToDNWithSpaces(dn);
		provider.setIssuerName(dn);
		//need to replace a char from dn sap studio can use
		dn = cert.getSubjectX500Principal().getName(X500Principal.RFC1779, getSection().getAttributeMapping());
		dn = getSection().convertToDNWithSpaces(dn);
		provider.setSubjectName(dn);
		addEntry(provider);
		refresh();
		editElement(provider, 0);
	}
	
	@Override
	public void setMessage(String message) {
		// Null messages are dropped, and all others are added to the editor's error messages
		// through the section, its page and the editor.
		if (message != null)
			getSection().getPage().getEditor().addErrorMessage(message);
	}
	
	@Override
	public Shell getShell() {
		// The shell comes from the section's page site, so setSection must have been called before
		// this.
		return getSection().getPage().getSite().getShell();
	}

}
