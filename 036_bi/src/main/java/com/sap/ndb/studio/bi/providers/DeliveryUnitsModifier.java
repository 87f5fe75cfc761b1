/*
 * Handles cell editing for the delivery unit table. It decides which columns are editable, hands
 * current values to the editors, writes an edited value into the IDeliveryUnit, and persists it
 * through update(). After a successful save it refreshes the row and notifies the
 * CellModifyListener; after a failed save it shows an error and puts the old value back. Columns
 * are identified by their localized header strings from Messages, compared case-insensitively, so
 * the viewer's column properties must be those same strings.
 */
package com.sap.ndb.studio.bi.providers;

import com.sap.ndb.studio.bi.dialogs.DeliveryUnitsDialog;
import com.sap.ndb.studio.bi.i18n.Messages;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IDeliveryUnit;

import java.net.URI;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Item;

public class DeliveryUnitsModifier implements ICellModifier {

	URI sysUri = null;
	private TableViewer tableViewer;
	private DeliveryUnitsDialog dialog;
	/**
	 * This listener is called only after a successful save, so it must be non-null before any real
	 * change is committed.
	 */
	private CellModifyListener cellModifyListener;

	/**
	 * Public Constructor
	 * 
	 * @param tableViewer
	 *            the viewer for which table data is to be modified.
	 * @param dialog
	 *            a reference to the dialog owning this dialogs page
	 * @param cellModifyListener
	 *            listener that gets informed when a change is successfully
	 *            committed
	 */
	public DeliveryUnitsModifier(TableViewer tableViewer,
			DeliveryUnitsDialog dialog, CellModifyListener cellModifyListener) {
		this.tableViewer = tableViewer;
		this.dialog = dialog;
		this.cellModifyListener = cellModifyListener;
	}

	// Name, vendor and last update are read-only
	@Override
	public boolean canModify(Object element, String property) {
		// Any property not named below is editable, including ones modify has no branch for. The
		// cast on the next line requires the element to be an IDeliveryUnit.
		boolean can = true;

		IDeliveryUnit unit = (IDeliveryUnit) element;

		if (property.equalsIgnoreCase(Messages.NAME_XFLD)) {
			can = false;
		}
		if (property.equalsIgnoreCase(Messages.VENDOR_XFLD)) {
			can = false;
		}
		if (property.equalsIgnoreCase(Messages.LAST_UPDATE_XFLD)) {
			can = false;
		}

		return can;
	}

	@Override
	public Object getValue(Object element, String property) {
		// Returns the raw getter value for each known column, read-only ones included. A null
		// property, a non-IDeliveryUnit element or an unknown property gives null.
		IDeliveryUnit currElement = null;
		if (property != null && element instanceof IDeliveryUnit) {
			currElement = (IDeliveryUnit) element;
			if (property.equalsIgnoreCase(Messages.NAME_XFLD)) {
				return currElement.getName();
			}
			if (property.equalsIgnoreCase(Messages.RESPONSIBLE_XFLD)) {
				return currElement.getResponsible();
			}
			if (property.equalsIgnoreCase(Messages.VERSION_XFLD)) {
				return currElement.getVersion();
			}
			if (property.equalsIgnoreCase(Messages.VENDOR_XFLD)) {
				return currElement.getVendor();
			}
			if (property.equalsIgnoreCase(Messages.SUPPORT_PKG_VERSION_XFLD)) {
				return currElement.getSPVersion();
			}
			if (property.equalsIgnoreCase(Messages.PATCH_VERSION_XFLD)) {
				return currElement.getPatchLevel();
			}
			if (property.equalsIgnoreCase(Messages.PPMS_ID_XFLD)) {
				return currElement.getPPMS_ID();
			}
			if (property.equalsIgnoreCase(Messages.CAPTION_XFLD)) {
				return currElement.getCaption();
			}
			if (property.equalsIgnoreCase(Messages.LAST_UPDATE_XFLD)) {
				return currElement.getLast_Update();
			}
			if (property.equalsIgnoreCase(Messages.SP_PPMS_ID_XFLD)) {
				return currElement.getSP_PPMS_ID();
			}
			if (property.equalsIgnoreCase(Messages.ACH_XFLD)) {
				return currElement.getACH();
			}
		}
		return null;
	}

	/**
	 * @see ICellModifier#modify(Object, String, Object)
	 */
	@Override
	public void modify(Object element, String property, Object value) {
		IDeliveryUnit currElement = null;
		boolean isChanged = false;
		String oldValue = null;

		// A null or empty edit returns at once, so a field cannot be cleared through the editor
		// and keeps its previous value.
		if (value == null || value.equals("")) //$NON-NLS-1$
			return;

		// JFace may pass the table Item instead of the model element, so the unit is read from
		// getData(). Any other element is ignored.
		if (element instanceof Item) {
			Object object = ((Item) element).getData();
			if (object instanceof IDeliveryUnit) {
				currElement = (IDeliveryUnit) object;

				// Each branch compares before writing, so re-entering the same text changes
				// nothing. It also keeps the previous value for rollback. For example, version "1"
				// edited to "2" sets isChanged, keeps oldValue "1", then writes "2". Name, vendor
				// and last update have no branch here, so edits to them are dropped.
				if (property.equalsIgnoreCase(Messages.RESPONSIBLE_XFLD)) {
					isChanged = isValueChanged(currElement.getResponsible(),
							value);
					if (isChanged) {
						oldValue = currElement.getResponsible();
						currElement.setResponsible(value.toString());
					}
				}

				if (property.equalsIgnoreCase(Messages.VERSION_XFLD)) {
					isChanged = isValueChanged(currElement.getVersion(), value);
					if (isChanged) {
						oldValue = currElement.getVersion();
						currElement.setVersion(value.toString());
					}
				}

				if (property
						.equalsIgnoreCase(Messages.SUPPORT_PKG_VERSION_XFLD)) {
					isChanged = isValueChanged(currElement.getSPVersion(),
							value);
					if (isChanged) {
						oldValue = currElement.getSPVersion();
						currElement.setSPVersion(value.toString());
					}
				}

				if (property.equalsIgnoreCase(Messages.PATCH_VERSION_XFLD)) {
					isChanged = isValueChanged(currElement.getPatchLevel(),
							value);
					if (isChanged) {
						oldValue = currElement.getPatchLevel();
						currElement.setPatchLevel(value.toString());
					}
				}

				if (property.equalsIgnoreCase(Messages.PPMS_ID_XFLD)) {
					isChanged = isValueChanged(currElement.getPPMS_ID(), value);
					if (isChanged) {
						oldValue = currElement.getPPMS_ID();
						currElement.setPPMS_ID(value.toString());
					}
				}

				if (property.equalsIgnoreCase(Messages.CAPTION_XFLD)) {
					isChanged = isValueChanged(currElement.getCaption(), value);
					if (isChanged) {
						oldValue = currElement.getCaption();
						currElement.setCaption(value.toString());
					}
				}
				if (property.equalsIgnoreCase(Messages.SP_PPMS_ID_XFLD)) {
					isChanged = isValueChanged(currElement.getSP_PPMS_ID(),
							value);
					if (isChanged) {
						oldValue = currElement.getSP_PPMS_ID();
						currElement.setSP_PPMS_ID(value.toString());
					}
				}

				if (property.equalsIgnoreCase(Messages.ACH_XFLD)) {
					isChanged = isValueChanged(currElement.getACH(), value);
					if (isChanged) {
						oldValue = currElement.getACH();
						currElement.setACH(value.toString());
					}
				}
			}

			// On a successful save, refresh(object, true) updates that row's labels and the
			// listener is told. Both steps are skipped on failure.
			if (isChanged) {
				if (save(currElement)) {
					this.tableViewer.refresh(object, true);
					cellModifyListener.notifyChange();
				} else {
					// Save was not successful, revoke changes
					if (property.equalsIgnoreCase(Messages.RESPONSIBLE_XFLD)) {
						currElement.setResponsible(oldValue);
					}

					if (property.equalsIgnoreCase(Messages.VERSION_XFLD)) {
						currElement.setVersion(oldValue);
					}

					if (property
							.equalsIgnoreCase(Messages.SUPPORT_PKG_VERSION_XFLD)) {
						currElement.setSPVersion(oldValue);
					}

					if (property.equalsIgnoreCase(Messages.PATCH_VERSION_XFLD)) {
						currElement.setPatchLevel(oldValue);
					}
					if (property.equalsIgnoreCase(Messages.PPMS_ID_XFLD)) {
						currElement.setPPMS_ID(oldValue);
					}

					if (property.equalsIgnoreCase(Messages.CAPTION_XFLD)) {
						currElement.setCaption(oldValue);
					}

					if (property.equalsIgnoreCase(Messages.SP_PPMS_ID_XFLD)) {
						currElement.setSP_PPMS_ID(oldValue);
					}

					if (property.equalsIgnoreCase(Messages.ACH_XFLD)) {
						currElement.setACH(oldValue);
					}

				}
			}
		}
	}

	// Save Delivery Unit values to repository
	private boolean save(IDeliveryUnit du) {
		boolean success = false;

		// A status of OK or INFORMATION counts as saved. Any other status opens an error dialog on
		// the active shell and returns false, which makes modify roll back the in-memory value.
		IStatusMessage status = du.update();
		if (status.getStatus().equals(IStatusMessage.StatusType.OK)
				|| status.getStatus().equals(
						IStatusMessage.StatusType.INFORMATION)) {
			success = true;
		} else {
			MessageDialog.openError(Display.getDefault().getActiveShell(),
					Messages.SAVE_FAILED_XTIT, Messages.SAVE_FAILED_XMSG);
		}

		return success;
	}

	/**
	 * A null new value is never a change. A null old value with any non-null new value is a
	 * change. Otherwise the text is compared exactly with case, so "1.0" against "1.0" gives false
	 * and "a" against "A" gives true.
	 */
	private boolean isValueChanged(String oldValue, Object newValue) {
		boolean isChanged = false;
		if (newValue == null) {
			return isChanged;
		}
		if (oldValue == null) {
			isChanged = true;
		} else if (!(oldValue.equals(newValue.toString()))) {
			isChanged = true;
		}
		return isChanged;
	}

}
