package com.sap.ndb.studio.sql.editor;

import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.catalog.ITableSDB;

import java.util.Iterator;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.util.TransferDropTargetListener;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.Transfer;

/**
 * Accepts tables and catalogs dragged as a local selection. A dropped table is pasted into the
 * editor, and a dropped catalog sets the editor's connection from it.
 */
public class CatalogObjectDropTargetListener implements TransferDropTargetListener {

	private CatalogObjectEditor m_editor = null;

	/**
	 * Constructor
	 * 
	 */
	public CatalogObjectDropTargetListener(CatalogObjectEditor editor) {
		super();

		m_editor = editor;
	}

	/**
	 * @see org.eclipse.jface.util.TransferDropTargetListener#isEnabled(org.eclipse.swt.dnd.DropTargetEvent)
	 */
	public boolean isEnabled(DropTargetEvent event) {
		return true;
	}

	/**
	 * @see org.eclipse.jface.util.TransferDropTargetListener#getTransfer()
	 */
	public Transfer getTransfer() {
		return LocalSelectionTransfer.getTransfer();
	}

	/**
	 * @see org.eclipse.swt.dnd.DropTargetListener#dragEnter(org.eclipse.swt.dnd.DropTargetEvent)
	 */
	public void dragEnter(final DropTargetEvent event) {
		// Nothing to do yet
	}

	/**
	 * @see org.eclipse.swt.dnd.DropTargetListener#dragLeave(org.eclipse.swt.dnd.DropTargetEvent)
	 */
	public void dragLeave(final DropTargetEvent event) {
		// Nothing to do yet
	}

	/**
	 * @see org.eclipse.swt.dnd.DropTargetListener#dragOperationChanged(org.eclipse.swt.dnd.DropTargetEvent)
	 */
	public void dragOperationChanged(final DropTargetEvent event) {
		// Nothing to do yet
	}

	/**
	 * @see org.eclipse.swt.dnd.DropTargetListener#dragOver(org.eclipse.swt.dnd.DropTargetEvent)
	 */
	public void dragOver(final DropTargetEvent event) {
		// The default stays DROP_COPY for unsupported data types here, whereas dropAccept rejects
		// them.
		event.detail = DND.DROP_COPY;

		if (LocalSelectionTransfer.getTransfer().isSupportedType(event.currentDataType)) {
			// The local selection is expected to be a TreeSelection; the cast fails for any other
			// kind.
			TreeSelection tmpSelection = (TreeSelection) LocalSelectionTransfer.getTransfer().getSelection();
			if (tmpSelection != null) {
				// Get the first element only
				Object tmpElement = tmpSelection.getFirstElement();
				if (tmpElement instanceof ITableSDB || tmpElement instanceof ICatalog) {

					IAdaptable[] resources = new IAdaptable[1];
					resources[0] = (IAdaptable) tmpElement;
					event.detail = checkResource(resources);
				} else {
					// Inform caller that operation is illegal
					event.detail = DND.DROP_NONE;
				}
			} else {
				// Inform caller that operation is illegal
				event.detail = DND.DROP_NONE;
			}
		}
	}

	/**
	 * Acts on the first selected element only; any remaining elements are ignored.
	 */
	public void drop(final DropTargetEvent event) {
		if (LocalSelectionTransfer.getTransfer().isSupportedType(event.currentDataType)) {
			TreeSelection tmpSelection = (TreeSelection) LocalSelectionTransfer.getTransfer().getSelection();
			if (tmpSelection != null) {
				Iterator tmpElements = tmpSelection.iterator();
				// Get the first element only
				if (tmpElements.hasNext()) {
					// Try to get at leats an object from the iterator structure
					Object tmpObj = tmpElements.next();
					// If the dropped object is a table or view add a select statement into the SQL content
					if (tmpObj instanceof ITableSDB) {
						ITableSDB table = (ITableSDB) tmpObj;
						// A failed session check ends the drop before anything is pasted.
						if (!m_editor.checkSession(table, true))
							return;
						m_editor.pasteTable(table);
					}
					// If the dropped object is a schema from SQL System View set only the catalog and schema of
					// current active connection
					else if (tmpObj instanceof ICatalog) {
						m_editor.setConnectionFromCatalog((ICatalog) tmpObj);
					}					
				}
			}
		}
	}

	/**
	 * Returns DROP_COPY for a catalog, or for a table that passes the session check, and DROP_NONE
	 * otherwise, including for an empty array. The editor input must be a CatalogEditorInput that
	 * holds a catalog object.
	 */
	private int checkResource(IAdaptable[] resources) {
		
		CatalogEditorInput editorInput = (CatalogEditorInput) m_editor.getEditorInput();
		// Drops are only accepted in mode 0
		if ( editorInput.getNDBCatalogObject().getMode() != 0 ) {
			return DND.DROP_NONE;
		}

		// Only the first resource is evaluated
		for (int i = 0; i < resources.length; i++) {

			if (resources[i] instanceof ITableSDB || resources[i] instanceof ICatalog) {

				// Catalogs are always accepted
				if (resources[i] instanceof ICatalog) {
					return DND.DROP_COPY;
				}

				ITableSDB tmp = (ITableSDB) resources[i];

				// Table type 4 is rejected
				if (tmp.getTableType() == 4) {
					return DND.DROP_NONE;
				}

				// This runs on every dragOver event, so it is called again and again while the
				// pointer moves.
				if (m_editor.checkSession(tmp, false)) {
					return DND.DROP_COPY;
				}

			}

			return DND.DROP_NONE;

		}

		return DND.DROP_NONE;

	}

	/**
	 * Final check before the drop: it repeats the dragOver evaluation and also rejects unsupported
	 * data types.
	 */
	public void dropAccept(DropTargetEvent event) {
		event.detail = DND.DROP_COPY;

		if (LocalSelectionTransfer.getTransfer().isSupportedType(event.currentDataType)) {
			TreeSelection tmpSelection = (TreeSelection) LocalSelectionTransfer.getTransfer().getSelection();
			if (tmpSelection != null) {
				// Get the first element only
				Object tmpElement = tmpSelection.getFirstElement();
				if (tmpElement instanceof ITableSDB || tmpElement instanceof ICatalog) {

					IAdaptable[] resources = new IAdaptable[1];
					resources[0] = (IAdaptable) tmpElement;
					event.detail = checkResource(resources);
				} else {
					// Inform caller that operation is illegal
					event.detail = DND.DROP_NONE;
				}
			} else {
				// Inform caller that operation is illegal
				event.detail = DND.DROP_NONE;
			}
		} else {
			event.detail = DND.DROP_NONE;
		}

	}

}
