package com.sap.ndb.studio.view.ui.actions;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.NewViewInfo;
import com.sap.ndb.studio.modeler.base.ViewEditorInput;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.base.util.DBUtil;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.editor.exception.ResourceInitializeException;
import com.sap.ndb.studio.modeler.editor.impl.ModelerEditor;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.FolderEditingStateType;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.exception.RevertToActiveNotPossibleException;
import com.sap.ndb.studio.sdk.resource.repository.core.impl.AbstractResourceController;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.handlers.OpenEditorHandler;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.io.IOException;
import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Locale;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * The Class RevertToActiveAction
 * 
 */
public class RevertToActiveAction extends Action {

	/**
	 * Returned by getEditorID, which subclasses can override to open a different editor.
	 */
	private static final String EDITOR_ID = "com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor"; //$NON-NLS-1$

	private IResourceController iResourceController;

	private boolean launchEditor = false;

	private URI uri;

	/**
	 * True only when this action created the controller itself in loadResourceController. A
	 * controller passed to the constructor belongs to the caller and is never disposed here.
	 */
	private boolean disposeResourceController;

	/**
	 * Instantiates a new revert to active action.
	 * 
	 * @param iResourceController
	 *            the i resource controller
	 */
	public RevertToActiveAction(final IResourceController iResourceController) {
		super(Messages.REVERT_TO_ACTIVE_XMSG); // $NON-NLS-1$
		this.iResourceController = iResourceController;
		// A supplied controller means the editor is reopened through OpenEditorHandler after the
		// revert.
		this.launchEditor = true;
		this.uri = this.iResourceController.getURI();

	}

	/**
	 * Instantiates a new revert to active action.
	 * 
	 * @param uri
	 *            the uri
	 */
	public RevertToActiveAction(final URI uri) {
		super(Messages.REVERT_TO_ACTIVE_XMSG); // $NON-NLS-1$
		this.uri = uri;
		// Without a controller, run() loads one from the URI and refreshes only editors already
		// open on it.
		this.launchEditor = false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.action.Action#run()
	 */
	@Override
	public void run() {

		// check if the revert to active feature is supported
		if (!isRevertToActiveSupported()) {
			// A URI with no obtainable JDBC connection is reported the same way as an unsupported
			// feature.
			showErrorPopup(Messages.REVERT_TO_ACTIVE_FEATURE_NOT_SUPPORTED_YMSG);
			return;
		}

		// load the resource controller if it is null
		if (this.iResourceController == null) {
			try {
				loadResourceController();
			} catch (final InvalidURIException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				return;
			} catch (final InformationModelException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				return;
			} catch (final ResourceInitializeException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			} catch (final IOException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}
		}

		// check if the resource controller supports revert to active.
		if (this.iResourceController != null && !this.iResourceController.isRevertToActivePossible()) {
			showErrorPopup(Messages.REVERT_TO_ACTIVE_NOT_POSSIBLE_YMSG);
			return;
		}

		// ask the user to confirm the revert
		final boolean ok = MessageDialog.openQuestion(Display.getDefault().getActiveShell(),
				Messages.REVERT_TO_ACTIVE_XMSG, Messages.REVERT_TO_ACTIVE_REVERT_CONFIRMATION_YMSG);

		if (!ok) {
			return;
		}

		// Stays null when revertToActive throws. In that case neither the success nor the error
		// dialog is shown, but the navigator is still refreshed.
		IStatusMessage iStatusMessage = null;
		// call the revert to active api
		try {
			iStatusMessage = this.iResourceController.revertToActive();

		} catch (final RevertToActiveNotPossibleException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		} catch (final UnsupportedOperationException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}

		// open the editor in modeler editor
		if (this.launchEditor) {
			// Runs whether or not the revert succeeded, because launchEditor alone decides it.
			final OpenEditorHandler openEditorHandler = new OpenEditorHandler(this.iResourceController.getURI(), true,
					getModelLocale(), false);
			try {
				openEditorHandler.execute(new ExecutionEvent());
			} catch (final ExecutionException e1) {
				ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
				// Returning here skips refreshNavigator, so a failed reopen leaves the navigator
				// unrefreshed.
				dispose();
				return;
			}
		}

		if (iStatusMessage != null) {
			if (IStatusMessage.StatusType.OK.equals(iStatusMessage.getStatus())) {
				// With launchEditor the editor was already reopened above. The scan of open
				// editors and the success dialog apply only to an action built from a URI.
				if (!this.launchEditor) {
					final IEditorReference[] editorReferences = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
							.getActivePage().getEditorReferences();

					for (int i = 0; i < editorReferences.length; i++) {
						final IEditorPart editorPart = editorReferences[i].getEditor(false);
						if (editorPart instanceof ModelerEditor) {
							// check if the revert to active action is called on
							// the current opened editor
							if (this.uri.hashCode() == ((ModelerEditor) editorPart).getURI().hashCode()) {
								refreshEditor(this.uri, editorPart, getModelLocale());
							}
						}
					}

					MessageDialog.openInformation(Display.getDefault().getActiveShell(),
							Messages.REVERT_TO_ACTIVE_XMSG, Messages.REVERT_TO_ACTIVE_REVERT_SUCCESS_YMSG); // $NON-NLS-1$
				}
			} else {
				showErrorPopup(iStatusMessage.getMessage());
			}
		}

		// refresh the navigator, also in case of error
		refreshNavigator(this.uri);

		// dispose the resource controller
		dispose();
	}

	/**
	 * Dispose.
	 */
	private void dispose() {
		// Guarded so that a controller owned by the caller stays usable after the action.
		if (this.disposeResourceController && this.iResourceController != null) {
			this.iResourceController.dispose();
		}
	}

	/**
	 * Loads the resource controller for the uri.
	 * 
	 * @throws InvalidURIException
	 *             the invalid uri exception
	 * @throws InformationModelException
	 *             the information model exception
	 * @throws ResourceInitializeException
	 *             the resource initialize exception
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	private void loadResourceController() throws InvalidURIException, InformationModelException,
			ResourceInitializeException, IOException {
		// Set before the lookup, so any controller obtained from the manager belongs to this
		// action and is disposed at the end of run().
		this.disposeResourceController = true;
		// get the resource manager
		try {
			final IResourceManager resMgr = ModelerFactory.getResourceManager(URIToolKit.getSystemURI(this.uri));
			this.iResourceController = resMgr.get(this.uri);
		} catch (final InvalidURIException e) {
			throw e;
		} catch (final InformationModelException e) {
			throw e;
		}

		// load the resource controller
		try {
			// Only AbstractResourceController instances are loaded explicitly. Other
			// implementations are used as returned by the manager.
			if (this.iResourceController instanceof AbstractResourceController) {
				((AbstractResourceController) this.iResourceController).load();
			}
		} catch (final IOException e) {
			ViewUIActivator.getLogger().log(e.getMessage());
			throw e;
		}
	}

	/**
	 * Gets the locale of the model if its package is non local.
	 * 
	 * @return the locale, or null
	 */
	private Locale getModelLocale() {
		// Stays null when the package lookup fails, the package has no editing state, or the state
		// is not NonLocal.
		Locale locale = null;

		// check if the model is non local
		IRepositoryPackage repoPackage = null;
		try {
			repoPackage = this.iResourceController.getResourceManager().getRepository()
					.getPackage(URIToolKit.getPackageURI(this.iResourceController.getURI()));
		} catch (final FolderDoesNotExistException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		} catch (final InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}

		if (repoPackage != null) {
			final FolderEditingStateType folderEditingState = repoPackage.getEditingState();
			// Only NonLocal packages take their locale from the resource manager input.
			if (folderEditingState != null && folderEditingState == FolderEditingStateType.NonLocal) {
				locale = this.iResourceController.getResourceManager().getInput().getLocale();
			}
		}

		return locale;
	}

	/**
	 * Shows an error dialog.
	 * 
	 * @param message
	 *            the message
	 */
	private void showErrorPopup(final String message) {
		MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.REVERT_TO_ACTIVE_XMSG, message);
	}

	/**
	 * Refresh navigator.
	 * 
	 * @param uri
	 *            the uri
	 */
	private void refreshNavigator(final URI uri) {
		// Queued with asyncExec, so the navigator refresh runs on the UI thread after run() has
		// returned and dispose() has been called.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				final IAnalyticalObjectsFolder folder = (IAnalyticalObjectsFolder) ModelerBaseActivator
						.getParentNode(uri);
				try {
					// The type folder is refreshed from the repository first, so the viewer
					// refresh that follows shows the reverted object.
					if (folder instanceof IAnalyticalObjectsTypeFolder) {
						folder.getRepository().getObjectTypeFolder(uri, folder.getResourceType()).refresh(false);
					}
					ModelerBaseActivator.getCommonNavigatorViewer().refresh(folder);
				} catch (final Exception e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				}
			}
		});
	}

	/**
	 * Refresh editor.
	 * 
	 * @param uri
	 *            the uri
	 * @param editorPart
	 *            the editor part
	 * @param locale
	 *            the locale
	 */
	protected void refreshEditor(final URI uri, final IEditorPart editorPart, final Locale locale) {

		// syncExec blocks until the editor is closed and reopened, so the success dialog in run()
		// appears only after the refresh.
		Display.getDefault().syncExec(new Runnable() {

			@Override
			public void run() {

				final IWorkbenchPage activePage = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
				if (activePage != null) {
					// Passing true asks the workbench to save dirty contents before the editor
					// closes.
					activePage.closeEditor(editorPart, true);
				}

				ResourceType resourceType = null;
				String editorId = null;

				// Determine the resource type.
				try {
					resourceType = URIToolKit.getResourceTypeFromURI(uri);
				} catch (final InvalidURIException e) {
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
					return;
				}

				editorId = getEditorID();
				if (activePage != null) {
					try {
						URIToolKit.getObjectNameFromURIString(uri.toString());
					} catch (final InvalidURIException e1) {
						ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
					}
					try {
						final ViewEditorInput editorInput = new ViewEditorInput(uri, new NewViewInfo(resourceType),
								locale);
						// MATCH_NONE opens a new editor instance instead of reusing one already
						// open on an equal input.
						activePage.openEditor(editorInput, editorId, true, IWorkbenchPage.MATCH_NONE);
					} catch (final PartInitException e) {
						ModelerEditorActivator.getLogger().log(e.getMessage(), e);
					}
				}
			}
		});
	}

	/**
	 * Gets the editor id.
	 * 
	 * @return the editor id
	 */
	protected String getEditorID() {
		return EDITOR_ID;
	}

	/**
	 * Checks if is revert to active supported.
	 * 
	 * @return true, if is revert to active supported
	 */
	private boolean isRevertToActiveSupported() {
		Connection connection = null;

		// A fresh connection is opened for every check and closed in the finally block whatever
		// the outcome.
		connection = getConnection(this.uri);

		try {
			// connection failed
			if (connection == null) {
				return false;
			}
			// feature not supported
			if (!FeatureCompatibilityCheckerService.REVERT_TO_ACTIVE.isSupported(connection)) {
				return false;
			}
		} finally {
			try {
				if (connection != null && !connection.isClosed()) {
					connection.close();
					connection = null;
				}
			} catch (final SQLException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}
		}

		return true;

	}

	/**
	 * Gets the connection.
	 * 
	 * @param uri
	 *            the uri
	 * @return the connection
	 */

	public Connection getConnection(final URI uri) {
		Connection connection = null;

		try {
			// get JDBC connection to DB
			connection = ConnectionUtil.getJDBCConnection(uri);
			// Connection failures are handled and logged without a dialog. A null return tells
			// isRevertToActiveSupported that the check failed.
			return connection;
		} catch (final Exception e) {
			// log exception and do not show error
			DBUtil.handleException(e);
			ViewUIActivator.getLogger().log(e.getMessage());
			return null;
		}
	}
}
