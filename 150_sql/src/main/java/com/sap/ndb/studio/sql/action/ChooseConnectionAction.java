package com.sap.ndb.studio.sql.action;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.dialogs.ChooseConnectionDialog;
import com.sap.ndb.studio.sql.editor.CatalogObjectEditor;
import com.sap.ndb.studio.sql.editor.SQLExecuteFormEditor;
import com.sap.ndb.studio.sql.i18n.Resources;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.window.Window;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.part.EditorPart;

/**
 * An action to trigger the Choose Connection dialog. The
 * ChooseConnectionAction supports the {@link SQLExecuteFormEditor
 * SQLExecuteFormEditor} and the {@link CatalogObjectEditor CatalogObjectEditor}.
 * The action will not run if there is no editor or if the editor is not
 * supported.
 * 
 */
public class ChooseConnectionAction extends Action {
	/** The choose connection action ID */
	public static final String ID = "com.sap.ndb.studio.sql.action.ChooseConnectionAction"; //$NON-NLS-1$

	private EditorPart m_parent;

	/**
	 * Constructor for the choose connection action, this action is used to
	 * select the connection of the editor.
	 */
	public ChooseConnectionAction() {
		setText(Resources.ChooseConnection_XMIT);
		setToolTipText(Resources.ChooseConnection_XMIT);
		setId(ID);
		setImageDescriptor(Images.IMAGES_OBJ16.CONNECTION.imageDescriptor());
	}

	/**
	 * Set active editor for action
	 * @param targetEditor
	 */
	public void setActiveEditor(final IEditorPart targetEditor) {
		if (targetEditor == null) {
			return;
		}
		// Any EditorPart is stored, including unsupported ones; run() checks the type again before
		// acting.
		m_parent = (EditorPart) targetEditor;
		if (targetEditor instanceof SQLExecuteFormEditor) {
			setEnabled( true );
		} else if (targetEditor instanceof CatalogObjectEditor) {
			setEnabled( true );
		} else {
			setEnabled( false );
		}
	}

	/**
	 * Defines what should happen when action is run.
	 * For example a dialog.
	 */
	public void run() {

		if (m_parent == null) {
			return;
		}
		// Only these two editor types can take a new connection; anything else makes run a no-op.
		if (!(m_parent instanceof SQLExecuteFormEditor)
				&& !(m_parent instanceof CatalogObjectEditor)) {
			return;
		}
		
		// The editor's current system is handed to the dialog; it can be null when the input does
		// not adapt to ISAPSystem.
		ISAPSystem oldSAPSystem = (ISAPSystem) m_parent.getEditorInput().getAdapter(ISAPSystem.class);
			ChooseConnectionDialog dialog = new ChooseConnectionDialog(
				m_parent.getSite().getShell(), oldSAPSystem);
		// Cancel leaves the editor's connection unchanged.
		if (dialog.open() == Window.OK) {
			try {
				IConnectionResource connectionResource = dialog.getConnectionResource();
				if (m_parent instanceof SQLExecuteFormEditor ) {
					SQLExecuteFormEditor editor = (SQLExecuteFormEditor) m_parent;
					editor.setConnectionFromCatalog ( connectionResource);
					// The tooltip is reset from the title tooltip once the connection has changed.
					editor.setToolTipText( editor.getTitleToolTip() );
				} else if (m_parent instanceof CatalogObjectEditor ) {
						CatalogObjectEditor editor = (CatalogObjectEditor) m_parent;
						editor.setConnectionFromCatalog ( connectionResource);
						editor.setToolTipText( editor.getTitleToolTip() );
				}
			} catch ( Exception ex ) {
				// Failures while switching are logged and not rethrown.
				SQLStudioUIPlugin.error ( "ChooseConnectionAction", ex ); //$NON-NLS-1$
			}
		}
	}
}
