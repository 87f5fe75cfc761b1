/*
 * Shows a list of X509 credentials in a two-column table (subject DN and issuer DN), where both
 * cells can be edited in place and problem rows are marked. The nested enum defines the columns
 * and their description strings. The content provider turns the input list into rows, and the
 * label provider supplies text, icons and tooltips. Icons and tooltips come from two sources:
 * deploy errors collected through addError, and a DN validity check against the SAP certificate
 * mapping. Editing a cell writes the new value straight into the credential and refreshes the
 * viewer, so icons and tooltips are recomputed from the new value.
 */
package com.sap.ndb.studio.authorization.dialogs;

import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.authorization.internal.SearchableErrorList;
import com.sap.ndb.studio.authorization.util.CERT_ATTRIBUTE_MAPPING;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.X509Credential;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.ui.viewers.ExtendedTableViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumn;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;

public class X509UserCertTableViewer extends ExtendedTableViewer {

	public static final String ID = "com.sap.ndb.studio.authorizationproperies.x509.viewer";
	private final X509CertificateContentProvider contentProvider;
	private final X509CertificateLabelProvider labelProvider;
	/**
	 * Deploy errors for credentials in this table, read by the label provider for error icons and
	 * tooltips; filled by addError and emptied by clear.
	 */
	private final SearchableErrorList<X509Credential> errors;
	
	
	/**
	 * Resolves cell text, icons and tooltips for X509Credential rows; any other element gets null
	 * everywhere.
	 */
	private static class X509CertificateLabelProvider extends ExtendedViewerLabelProvider {

		public X509CertificateLabelProvider(X509UserCertTableViewer viewer) {

			super(viewer);
		}
		
		/**
		 * Checks the DN for validity against the SAP certificate mapping.
		 * 
		 * @param dn distinguished name to check
		 * @return a validity message, null if the DN is valid
		 */
		private String checkValidity(String dn){
			// A non-null result does two jobs: it becomes the tooltip text and it triggers the
			// warning icon.
			return CERT_ATTRIBUTE_MAPPING.checkValidity(dn, CERT_ATTRIBUTE_MAPPING.SAPCertMapping);
		}

		@Override
		public X509UserCertTableViewer getViewer() {

			return (X509UserCertTableViewer) super.getViewer();
		}
		
		@Override
		public String getColumnText(Object element, int columnIndex) {

			if (element instanceof X509Credential) {
				X509Credential cred = (X509Credential) element;
				// Indexes 0 and 1 are the SUBJECTDN and ISSUERDN ordinals; any other index falls
				// through to null.
				switch (columnIndex) {
				case 0:
					return cred.getSubject();
				case 1:
					return cred.getIssuer();
				}
			}
			return null;
		}
		
		/**
		 * Displays the deploy error of the credential, or else a short description of the DN validity failure.
		 * @param column
		 * @param element
		 * @return tooltip text, might be null
		 */
		public String getToolTipText(ExtendedViewerColumn column, Object element) {

			if (element instanceof X509Credential) {
				X509Credential cred = (X509Credential) element;
				int index;
				// A deploy error for the credential takes precedence over the DN check, so the
				// validity message shows only when no error is recorded. Colons in the exception
				// message become line breaks, so "a:b" is shown as "a" and "b" on two lines.
				if ((index = getViewer().getErrors().indexOfDeployable(cred)) > -1) {
					DeployError error = getViewer().getErrors().get(index);
					return error.getMessage()+(error.getException() != null ? "\n"+error.getException().getMessage().replace(":", "\n") : "");
				}else if(column.getNumber() == X509_COLUMNS.SUBJECTDN.ordinal()){
					return checkValidity(cred.getSubject());					
				}else if(column.getNumber() == X509_COLUMNS.ISSUERDN.ordinal()){
					return checkValidity(cred.getIssuer());
				}
			}
			
			return null;
		}

		@Override
		public Image getColumnImage(Object element, int columnIndex) {

			if (element instanceof X509Credential) {
				X509Credential cred = (X509Credential) element;
				// Literal 0 is the SUBJECTDN column, and this test runs first, so a credential
				// with a deploy error shows the error icon there instead of a subject warning.
				if (columnIndex == 0 && getViewer().getErrors().containsDeployable(cred))
					return Images.IMAGES_OBJ16.ERROR.image();
				else if(columnIndex == X509_COLUMNS.ISSUERDN.ordinal() && checkValidity(cred.getIssuer())!= null)
					return Images.IMAGES_OBJ16.WARNING.image();
				else if(columnIndex == X509_COLUMNS.SUBJECTDN.ordinal() && checkValidity(cred.getSubject())!= null)
					return Images.IMAGES_OBJ16.WARNING.image();
			}
			return null;
		}
		
		@Override
		public Object getColumnValue(Object element, String id) {

			if (element instanceof X509Credential) {
				X509Credential cred = (X509Credential) element;
				// The id is the enum constant name, which is appended as the last field of each
				// column description; valueOf throws IllegalArgumentException for any other id.
				X509_COLUMNS col = X509_COLUMNS.valueOf(id);
				switch (col) {
				case SUBJECTDN:
					return cred.getSubject();
				case ISSUERDN:
					return cred.getIssuer();
				default:
					return null;
				}
			} else
				return null;
		}

	}

	public static enum X509_COLUMNS {

		/**
		 * With the constructor below, this yields "<label>,250,,TEXT,SORTER,SUBJECTDN", so the
		 * column id is the constant name.
		 */
		SUBJECTDN(Resources.SUBJECT_DN_xcol, "250,,TEXT,SORTER"),
		ISSUERDN(Resources.ISSUER_DN_xcol, "250,,TEXT,SORTER");

		private ExtendedViewerColumnDescription description;

		private X509_COLUMNS(String label, String description) {

			this.description = new ExtendedViewerColumnDescription(label + "," + description + "," + name());
		}

		public ExtendedViewerColumnDescription description() {

			return description;
		}

		/**
		 * Keeps declaration order, which matches the ordinal-based column lookups used throughout
		 * this class.
		 */
		public static ExtendedViewerColumnDescription[] descriptions() {

			ArrayList<ExtendedViewerColumnDescription> list = new ArrayList<ExtendedViewerColumnDescription>();
			X509_COLUMNS[] values = X509_COLUMNS.values();
			for (int i = 0; i < values.length; i++)
				list.add(values[i].description());
			return list.toArray(new ExtendedViewerColumnDescription[list.size()]);
		}
	}
	
	public X509UserCertTableViewer(Composite parent, int style) {

		super(parent, style, ID, X509_COLUMNS.descriptions());

		// Order matters here: the content provider and label provider are set before editing
		// support is attached to the columns, which are looked up by enum ordinal.
		getTable().setHeaderVisible(true);
		getTable().setLinesVisible(true);

		contentProvider = new X509CertificateContentProvider();
		setContentProvider(contentProvider);

		labelProvider = new X509CertificateLabelProvider(this);
		setLabelProvider(labelProvider);
		
        // Enable cell editing for both DN columns
		getColumns().getColumn(X509_COLUMNS.SUBJECTDN.ordinal()).setEditingSupport(new DistiguishedNameEditingSupport(this, true));
		getColumns().getColumn(X509_COLUMNS.ISSUERDN.ordinal()).setEditingSupport(new DistiguishedNameEditingSupport(this, false));

		// Without this, the viewer does not consult the label provider's tooltip text.
		ColumnViewerToolTipSupport.enableFor(this);
		errors = new SearchableErrorList<X509Credential>();
	}

	/**
	 * Assumes the input was set to a List of X509Credential; the cast is unchecked.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<X509Credential> getInput() {

		return (List<X509Credential>) super.getInput();
	}

	/**
	 * Errors whose object is not an X509Credential are ignored.
	 */
	public void addError(DeployError error) {

		if (error.getObject() instanceof X509Credential) {
			X509Credential cred = (X509Credential) error.getObject();
			errors.add(error);
			// If the credential is not yet in the input list, it is appended to the model list and
			// also added to the viewer, so it appears without a full refresh. A credential already
			// present is not added twice.
			if (!getInput().contains(cred)) {
				getInput().add(cred);
				add(cred);
			}
		}
	}

	public SearchableErrorList<X509Credential> getErrors() {

		return errors;
	}

	/**
	 * Clears only the recorded errors; the rows in the input list stay.
	 */
	public void clear() {

		errors.clear();

	}

	private static class X509CertificateContentProvider implements IStructuredContentProvider {

		@Override
		public void dispose() {

			// empty

		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

			// empty

		}

		@Override
		public Object[] getElements(Object inputElement) {

			// Any input that is not a List yields no rows; a List is copied to an array on each
			// call.
			if (inputElement instanceof List<?>)
				return ((List<?>) inputElement).toArray();
			else
				return new Object[0];
		}

	}
	
	/**
	 * Allows editing of the specified distinguished name field (the editor is enabled when the user selects the cell)
	 */
	private static class DistiguishedNameEditingSupport extends EditingSupport{

		private final X509UserCertTableViewer viewer;
		//Specifies which field should be edited (subject, true/issuer, false)
		private final boolean isSubject;

		public DistiguishedNameEditingSupport(X509UserCertTableViewer viewer, boolean isSubject) {

			super(viewer);
			this.viewer = viewer;
			this.isSubject = isSubject;
		}

		@Override
		protected CellEditor getCellEditor(Object element) {

			// A fresh text editor is created for each edit, parented on the table.
			return new TextCellEditor(viewer.getTable());
		}

		@Override
		protected boolean canEdit(Object element) {

			if(element instanceof X509Credential){
				return true;
			}
			return false;
		}

		@Override
		protected Object getValue(Object element) {

			if(element instanceof X509Credential){
				if(isSubject)
					return ((X509Credential) element).getSubject();
				else
					return ((X509Credential) element).getIssuer();
			}
			return null;
		}

		@Override
		protected void setValue(Object element, Object value) {

			if(element instanceof X509Credential){
				X509Credential cred = ((X509Credential)element);
				// The value is cast to String. After writing it, refresh redraws the row so the
				// validity warning and icon reflect the new DN.
				if(isSubject)
					cred.setSubject((String)value);
				else
					cred.setIssuer((String)value);
				viewer.refresh();
			}
		}

	}
}
