package com.sap.ndb.studio.admin.supportinfocollection;

import com.sap.ndb.studio.admin.supportinfocollection.SupportInfoCollectionsViewer.SUPPORT_COLLECTION_COLUMNS;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sapcontrol.operations.Snapshot;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;

import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.progress.PendingUpdateAdapter;

/**
 * The Class SupportInfoCollectionsLabelProvider defines the methods to be called by viewer for presentation of the
 * objects to be displayed.
 * 
 */
public class SupportInfoCollectionsLabelProvider extends ExtendedViewerLabelProvider {

	/**
	 * Basic constructor.
	 * 
	 * @param viewer
	 *            the viewer
	 */
	public SupportInfoCollectionsLabelProvider(IExtendedViewer viewer) {
		super(viewer);
		if (viewer instanceof SupportInfoCollectionsViewer) {
			// The viewer is kept for column lookups in getColumnText. For any other viewer type
			// this constructor leaves the field as it was.
			this.viewer = (SupportInfoCollectionsViewer) viewer;
		}
	}

	/**
	 * Returns the column text for the snapshot element in the snapshot collection viewer. Formats the text according to
	 * the requested format by the snapshot collection viewer.
	 * 
	 * @param element
	 *            The element for which the text is requested.
	 * @param columnIndex
	 *            The column index as provided by the viewer.
	 * @return The column text as String.
	 */
	@Override
	public String getColumnText(Object element, int columnIndex) {
		String text;

		// The placeholder shown during a reload gets text only in column 0. Its other columns fall
		// through to the superclass.
		if (element instanceof PendingUpdateAdapter && columnIndex == 0) {
			return Resources.Pending_YMSG;
		} else if (element instanceof Snapshot) {
			Snapshot item = (Snapshot) element;
			// The column description ID must equal an enum constant name, or valueOf throws
			// IllegalArgumentException.
			SUPPORT_COLLECTION_COLUMNS column = SUPPORT_COLLECTION_COLUMNS.valueOf(viewer.getColumns()
					.getColumn(columnIndex).getDescription().getID());

			switch (column) {
			case DBNAME:
				text = item.getDbName();
				break;
			case FILENAME:
				text = item.getFileName();
				break;
			case SIZE:
				// Uses the default-locale grouping. In an English locale, 1234567 is shown as
				// "1,234,567".
				text = NumberFormat.getInstance().format(item.getSize());
				break;
			case MODIFIED:
				if (item.getModified() != null) {
					// SimpleDateFormat.getInstance() is DateFormat.getInstance(): short date and
					// time style in the default locale.
					text = SimpleDateFormat.getInstance().format(item.getModified());
				} else {
					text = super.getColumnText(element, columnIndex);
				}
				break;
			default:
				text = super.getColumnText(element, columnIndex);
			}
		} else {
			text = super.getColumnText(element, columnIndex);
		}
		return text;
	}

	@Override
	public Object getColumnValue(Object element, String id) {
		if (element instanceof Snapshot) {
			Snapshot item = (Snapshot) element;
			// Returns raw typed values instead of formatted text. Enum constants without a case
			// here yield an empty string.
			SUPPORT_COLLECTION_COLUMNS column = SUPPORT_COLLECTION_COLUMNS.valueOf(id);
			switch (column) {
			case DBNAME:
				return item.getDbName();
			case FILENAME:
				return item.getFileName();
			case SIZE:
				return item.getSize();
			case MODIFIED:
				return item.getModified();
			}
		}
		return ""; //$NON-NLS-1$
	}

	/**
	 * Returns the icon for the snapshot element in the snapshot collection viewer.
	 * 
	 * @param element
	 *            The element for which the icon is requested.
	 * @param columnIndex
	 *            The column index for which the icon is requested.
	 * @return The icon as image.
	 */
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		if (element instanceof PendingUpdateAdapter && columnIndex == 0) {
			return Images.IMAGES_OBJ16.PENDING.image();
		}
		return super.getColumnImage(element, columnIndex);
	}
}
