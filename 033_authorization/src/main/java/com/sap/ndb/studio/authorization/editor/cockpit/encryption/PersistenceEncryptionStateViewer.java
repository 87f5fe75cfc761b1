/*
 * Lists one row per PersistenceEncryptionStatus of a PersistenceEncryption input, with host,
 * service, port and state columns built from the PERSISTENCE_ENCRYPTION_COLUMN enum. The content
 * provider stores the model on inputChanged and serves its getEncryptionState list. When the
 * model's getServiceName flag is false, the content provider removes the SERVICE column. The label
 * provider derives each row's state text, tooltip and icon from bits 1, 2 and 4 of the entry's
 * integer encryption state. Columns are located by ID rather than by position, because the column
 * set can shrink.
 */
package com.sap.ndb.studio.authorization.editor.cockpit.encryption;

import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.model.accesscontrol.PersistenceEncryption;
import com.sap.ndb.studio.sql.model.accesscontrol.PersistenceEncryptionStatus;
import com.sap.ndb.studio.ui.viewers.ExtendedTableViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumn;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;

/**
 * {@link ExtendedTableViewer} used to monitor the persistence encryption state for the database
 */
public class PersistenceEncryptionStateViewer extends ExtendedTableViewer {

	public static final String ID = "com.sap.ndb.studio.authorizationeditor.cockpit.persistence.encryption";

	/**
	 * Provides locale dependent column names, the id is fixed!
	 */
	public enum PERSISTENCE_ENCRYPTION_COLUMN {

		/**
		 * Declaration order sets the order in which descriptions() returns the columns.
		 */
		HOST(Resources.PERSISTENCE_ENCRYPTION_HOST_xcol, "150,,TEXT,SORTER"), //$NON-NLS-1$
		SERVICE(Resources.PERSISTENCE_ENCRYPTION_SERVICE_xcol, "150,,TEXT,SORTER,SERVICE"), //$NON-NLS-1$
		PORT(Resources.PERSISTENCE_ENCRYPTION_PORT_xcol, "150,,TEXT,SORTER"), STATE(Resources.PERSISTENCE_ENCRYPTION_STATE_xcol, "150,,TEXT,SORTER"); //$NON-NLS-1$ //$NON-NLS-2$

		private ExtendedViewerColumnDescription description;

		private PERSISTENCE_ENCRYPTION_COLUMN(String columnTitleKey, String descr) {
			// Joins the title, these settings and the constant name with commas; for example, HOST
			// becomes the host title followed by ,150,,TEXT,SORTER,HOST.
			this.description = new ExtendedViewerColumnDescription(columnTitleKey + "," + descr + "," //$NON-NLS-1$ //$NON-NLS-2$
					+ name());
		}

		/**
		 * @return The corresponding {@link ExtendedViewerColumnDescription}
		 */
		public ExtendedViewerColumnDescription description() {
			return description;
		}

		/**
		 * @return All localized {@link ExtendedViewerColumnDescription} descriptions.
		 */
		public static ExtendedViewerColumnDescription[] descriptions() {
			// Returns one entry per constant in declaration order, and the viewer constructor
			// passes this array to its superclass.
			List<ExtendedViewerColumnDescription> descriptions = new ArrayList<ExtendedViewerColumnDescription>();

			for (PERSISTENCE_ENCRYPTION_COLUMN col : values()) {
				descriptions.add(col.description());
			}

			return descriptions.toArray(new ExtendedViewerColumnDescription[descriptions.size()]);
		}
	}

	private class PersistenceEncryptionContentProvider implements IStructuredContentProvider {

		/**
		 * Holds the last PersistenceEncryption input seen; an input of any other type, including
		 * null, leaves it unchanged.
		 */
		private PersistenceEncryption entries;

		@Override
		public void dispose() {
			// Nothing to dispose
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			if (newInput instanceof PersistenceEncryption) {
				entries = (PersistenceEncryption) newInput;
				// When the model reports no service name, the SERVICE column is removed. The null
				// check stops a later input from trying to remove it twice, and nothing here adds
				// the column back.
				if (entries.getServiceName() == false
						&& getColumns().getColumn(PERSISTENCE_ENCRYPTION_COLUMN.SERVICE.description().getID()) != null)
					getColumns().removeColumn(
							getColumns().getColumn(PERSISTENCE_ENCRYPTION_COLUMN.SERVICE.description().getID()));
			}
		}

		@Override
		public Object[] getElements(Object inputElement) {
			// Until a PersistenceEncryption input arrives, the table stays empty.
			if (entries != null)
				return entries.getEncryptionState().toArray();
			else
				return new Object[] {};
		}
	}

	private class PersistenceEncryptionLabelProvider extends ExtendedViewerLabelProvider {
		/**
		 * Constructor
		 * 
		 * @param viewer
		 *            The extended viewer used
		 */
		public PersistenceEncryptionLabelProvider(IExtendedViewer viewer) {
			super(viewer);
		}

		@Override
		public PersistenceEncryptionStateViewer getViewer() {
			return (PersistenceEncryptionStateViewer) super.getViewer();
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider#getToolTipText(com.sap.ndb.studio.ui.viewers.
		 * ExtendedViewerColumn, java.lang.Object)
		 */
		@Override
		public String getToolTipText(ExtendedViewerColumn column, Object element) {
			// Each status row gets a state tooltip whatever the column; other elements fall back
			// to the superclass.
			if (element instanceof PersistenceEncryptionStatus) {
				PersistenceEncryptionStatus state = (PersistenceEncryptionStatus) element;
				return getStateTooltipText(state);
			}
			return super.getToolTipText(column, element);
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider#getColumnText(java.lang.Object, int)
		 */
		@Override
		public String getColumnText(Object element, int columnIndex) {
			if (!(element instanceof PersistenceEncryptionStatus))
				return null;

			PersistenceEncryptionStatus state = (PersistenceEncryptionStatus) element;

			// Each column is looked up by ID instead of assumed at a fixed index, since removing
			// SERVICE shifts positions. A column that matches none of the four gives null text.
			if (getColumn(columnIndex) == getViewer().getColumns()
					.getColumn(PERSISTENCE_ENCRYPTION_COLUMN.HOST.description().getID()))
				return state.getHost();
			else if (getColumn(columnIndex) == getViewer().getColumns()
					.getColumn(PERSISTENCE_ENCRYPTION_COLUMN.SERVICE.description().getID()))
				return state.getService();
			else if (getColumn(columnIndex) == getViewer().getColumns()
					.getColumn(PERSISTENCE_ENCRYPTION_COLUMN.PORT.description().getID()))
				return state.getPort();
			else if (getColumn(columnIndex) == getViewer().getColumns()
					.getColumn(PERSISTENCE_ENCRYPTION_COLUMN.STATE.description().getID()))
				return getStateText(state);

			return null;
		}

		private String getStateTooltipText(PersistenceEncryptionStatus state) {
			// Tests run in order and the first match wins. For example, state 5 (bits 1 and 4)
			// matches the first test and gives the encrypt save-point tooltip. State 7 fails the
			// first test because bit 2 is set, so it gets the encrypt job-running tooltip. State 3
			// reaches the fifth test, and state 0 reaches the last.
			if (((state.getEncryptionState() & 1) > 0) && ((state.getEncryptionState() & 2) == 0)) {
				return Resources.PERSISTENCE_ENCRYPTION_START_ENCRYPT_SAVE_POINT_xtol;
			} else if (((state.getEncryptionState() & 1) > 0) && ((state.getEncryptionState() & 4) > 0)) {
				return Resources.PERSISTENCE_ENCRYPTION_START_ENCRYPT_JOB_RUNNING_xtol;
			} else if (((state.getEncryptionState() & 1) == 0) && ((state.getEncryptionState() & 2) > 0)) {
				return Resources.PERSISTENCE_ENCRYPTION_START_DECRYPT_SAVE_POINT_xtol;
			} else if (((state.getEncryptionState() & 1) == 0) && ((state.getEncryptionState() & 4) > 0)) {
				return Resources.PERSISTENCE_ENCRYPTION_START_DECRYPT_JOB_RUNNING_xtol;
			} else if (((state.getEncryptionState() & 1) > 0) && ((state.getEncryptionState() & 2) > 0)) {
				return Resources.PERSISTENCE_ENCRYPTIONALL_DATA_ENCRYPTED_xtol;
			} else if (((state.getEncryptionState() & 1) == 0) && ((state.getEncryptionState() & 2) == 0)) {
				return Resources.PERSISTENCE_ENCRYPTIONALL_DATA_DECRYPTED_xtol;
			}
			return null;
		}

		private String getStateText(PersistenceEncryptionStatus state) {
			// The same tests run in the same order as the tooltip. For example, state 5 gives the
			// encrypt job-running text, state 7 the encrypt save-point text, state 2 the decrypt
			// job-running text, state 3 the all-encrypted text and state 0 the all-decrypted text.
			if (((state.getEncryptionState() & 1) > 0) && ((state.getEncryptionState() & 2) == 0)) {
				return Resources.PERSISTENCE_ENCRYPTION_START_ENCRYPT_JOB_RUNNING_xtxt;
			} else if (((state.getEncryptionState() & 1) > 0) && ((state.getEncryptionState() & 4) > 0)) {
				return Resources.PERSISTENCE_ENCRYPTION_START_ENCRYPT_SAVE_POINT_xtxt;
			} else if (((state.getEncryptionState() & 1) == 0) && ((state.getEncryptionState() & 2) > 0)) {
				return Resources.PERSISTENCE_ENCRYPTION_START_DECRYPT_JOB_RUNNING_xtxt;
			} else if (((state.getEncryptionState() & 1) == 0) && ((state.getEncryptionState() & 4) > 0)) {
				return Resources.PERSISTENCE_ENCRYPTION_START_DECRYPT_SAVE_POINT_xtxt;
			} else if (((state.getEncryptionState() & 1) > 0) && ((state.getEncryptionState() & 2) > 0)) {
				return Resources.PERSISTENCE_ENCRYPTIONALL_DATA_ENCRYPTED_xtxt;
			} else if (((state.getEncryptionState() & 1) == 0) && ((state.getEncryptionState() & 2) == 0)) {
				return Resources.PERSISTENCE_ENCRYPTIONALL_DATA_DECRYPTED_xtxt;
			}

			return null;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider#getColumnValue(java.lang.Object,
		 * java.lang.String)
		 */
		@Override
		public Object getColumnValue(Object element, String columnName) {
			if (element instanceof PersistenceEncryptionStatus) {
				PersistenceEncryptionStatus entry = (PersistenceEncryptionStatus) element;

				// valueOf throws IllegalArgumentException for a name that matches no constant.
				// Only HOST yields a value; every other column yields null.
				PERSISTENCE_ENCRYPTION_COLUMN column = PERSISTENCE_ENCRYPTION_COLUMN.valueOf(columnName);

				switch (column) {
				case HOST:
					return entry.getHost();
				default:
					// Nothing
				}
			}

			return null;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider#getImage(java.lang.Object)
		 */
		@Override
		public Image getImage(Object element) {
			// Rows get no general image; the state icon comes from getColumnImage.
			return null;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider#getColumnImage(java.lang.Object, int)
		 */
		@Override
		public Image getColumnImage(Object element, int columnIndex) {
			// Only the STATE column has an icon. The first four tests return the icon with the
			// pending overlay and the last two return it plain. For example, state 7 gives an
			// overlaid lock, state 3 a plain lock, state 2 an overlaid unlock and state 0 a plain
			// unlock. A plain icon therefore appears only when bits 1 and 2 agree and bit 4 is
			// clear.
			if (getColumn(columnIndex) == getViewer().getColumns()
					.getColumn(PERSISTENCE_ENCRYPTION_COLUMN.STATE.description().getID())) {
				if (element instanceof PersistenceEncryptionStatus) {
					PersistenceEncryptionStatus state = (PersistenceEncryptionStatus) element;

					if (((state.getEncryptionState() & 1) > 0) && ((state.getEncryptionState() & 4) > 0)) {
						return decorateImage(Images.IMAGES_OBJ16.LOCK.image());
					} else if (((state.getEncryptionState() & 1) > 0) && ((state.getEncryptionState() & 2) == 0)) {
						return decorateImage(Images.IMAGES_OBJ16.LOCK.image());
					} else if (((state.getEncryptionState() & 1) == 0) && ((state.getEncryptionState() & 4) > 0)) {
						return decorateImage(Images.IMAGES_OBJ16.UNLOCK.image());
					} else if (((state.getEncryptionState() & 1) == 0) && ((state.getEncryptionState() & 2) > 0)) {
						return decorateImage(Images.IMAGES_OBJ16.UNLOCK.image());
					} else if (((state.getEncryptionState() & 1) > 0) && ((state.getEncryptionState() & 2) > 0)) {
						return Images.IMAGES_OBJ16.LOCK.image();
					} else if (((state.getEncryptionState() & 1) == 0) && ((state.getEncryptionState() & 2) == 0)) {
						return Images.IMAGES_OBJ16.UNLOCK.image();
					}
				}
			}
			return null;
		}

		protected Image decorateImage(Image baseImage) {
			// Four overlay slots with only the second set to PENDING are passed with the base icon
			// to Images.getOverlayImage.
			Images.IMAGES_OVR16[] idOverlays = { null, Images.IMAGES_OVR16.PENDING, null, null };

			return Images.getOverlayImage(baseImage, idOverlays);
		}

	}

	/**
	 * Constructor
	 * 
	 * @param parent
	 *            The owner's composite
	 * @param style
	 *            The style
	 */
	public PersistenceEncryptionStateViewer(Composite parent, int style) {
		// The column descriptions come from the enum, in declaration order.
		super(parent, style, ID, PERSISTENCE_ENCRYPTION_COLUMN.descriptions());

		getTable().setHeaderVisible(true);
		getTable().setLinesVisible(true);

		// Without this call, JFace does not show the tooltips returned by the label provider's
		// getToolTipText.
		ColumnViewerToolTipSupport.enableFor(this);

		// Both providers are set here so that setInput can be called right after construction.
		setContentProvider(new PersistenceEncryptionContentProvider());
		setLabelProvider(new PersistenceEncryptionLabelProvider(this));
	}

	@Override
	public PersistenceEncryption getInput() {
		// The cast assumes the input is a PersistenceEncryption or null.
		return (PersistenceEncryption) super.getInput();
	}
}
