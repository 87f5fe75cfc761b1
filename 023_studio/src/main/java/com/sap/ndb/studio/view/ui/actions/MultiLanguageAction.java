/*
 * Provides a push-button editor action that opens the multi-language text dialog for the view
 * being edited. When run, it builds the repository object URI from the context's package, view
 * kind and object name. It then looks the object up in a repository obtained for that URI and
 * reads whether the object is active. The dialog opens only when the editor has no unsaved
 * changes, the object is active and the view is marked translation relevant; in every other case
 * an information message is shown instead.
 */
package com.sap.ndb.studio.view.ui.actions;

import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.RepositoryFactory;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;
import com.sap.ndb.studio.view.resource.exception.HANANatureException;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.dialogs.MultiLangDialog;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;

import java.net.URI;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

/**
 * The Class MultiLanguageAction.
 *
 */
public class MultiLanguageAction extends Action{

	/**
	 * Supplies the view, package name, object name and system URI that are used to locate the
	 * repository object.
	 */
	private IViewContext context;
	/**
	 * Its dirty state decides whether the dialog may open, and it is handed to the dialog.
	 */
	private ViewMultiPageEditor viewMultiPageEditor;

	/**
	 * Instantiates a new multi-language action.
	 * 
	 * @param viewMultiPageEditor
	 *            the view multi page editor
	 * @param context
	 *            the context
	 */
	public MultiLanguageAction(ViewMultiPageEditor viewMultiPageEditor,
			IViewContext context) {
		// Label and push-button style; the tooltip is set separately just below.
		super(Messages.EDIT_TEXT_XFLD, Action.AS_PUSH_BUTTON);
		this.context = context;
		this.viewMultiPageEditor = viewMultiPageEditor;
		setToolTipText(Messages.EDIT_LABEL_XFLD);
	}

	@Override
	public void run() {

			// Stays false unless a repository file is found and reports itself active, so a failed
			// lookup leads to the information message rather than the dialog.
			boolean isActive = false;
			URI relativeURI = null;
			
			URI objectURI = null;
			ResourceType resource = null;

			// Picks the resource type from the kind of view; if no kind matches, resource stays
			// null when passed to createRelativeURI.
			if (Util.isAttributeView(context.getView())) {
				resource = BIResourceType.ATTRIBUTE_VIEW
						.getBaseResourceType();
			} else if (Util.isAnalyticView(context.getView())) {
				resource = BIResourceType.ANALYTIC_VIEW
						.getBaseResourceType();
			} else if (Util.isCalcView(context.getView())) {
				resource = BIResourceType.CALCULATION_VIEW
						.getBaseResourceType();
			}

			// Failures here are only logged; objectURI then stays null and the guard below ends
			// the run without any message.
			try {
				relativeURI = URIToolKit.createRelativeURI(
						context.getPackageName(), resource,
						context.getObjectName(), true);

				// Combines the system URI with the package-relative URI to give the absolute
				// object URI used for the lookup and the dialog.
				objectURI = URIToolKit.getObjectURI(context.getSystemURI(),
						relativeURI);

			} catch (InvalidInputException e1) {
				ViewUIActivator.getLogger().log(e1.getMessage(), e1);
			} catch (InvalidURIException e1) {
				ViewUIActivator.getLogger().log(e1.getMessage(), e1);
			} catch (HANANatureException e2) {
				ViewUIActivator.getLogger().log(e2.getMessage(), e2);

			}

			if (objectURI != null) {
				LanguageRepositoryInput languageRepositoryInput = new LanguageRepositoryInput(
						objectURI, null);
				if (languageRepositoryInput != null) {
					IRepository repository = null;

					try {
						// An authorization failure is only logged, leaving repository null.
						repository = RepositoryFactory.getRepository(false,
								languageRepositoryInput);
					} catch (AuthorizationException e1) {
						ViewUIActivator.getLogger().log(e1.getMessage(), e1);
					}

					INewDBRepositoryFile repositoryFile = null;
					try {
						repositoryFile = (INewDBRepositoryFile) repository
								.getFile(objectURI);
					} catch (FileDoesNotExistException e1) {
                    ViewUIActivator.getLogger().log(e1.getMessage(), e1);
					}
					// isActive is read only when the lookup returned a file.
					if (repositoryFile instanceof INewDBRepositoryFile) {
						isActive = repositoryFile.isActive();
					}

					// Unsaved edits or an inactive object block the dialog and show an explanatory
					// message instead.
					if (viewMultiPageEditor.isDirty() || !isActive ) {
						MessageDialog
								.openInformation(
										Display.getDefault().getActiveShell(),
										Messages.MULTILANGUAGE_SUPPORT_XTIT,
										Messages.MULTI_LANGUAGE_SUPPORT_MESSAGE_XMSG);
					} else {
						// Only translation-relevant views get the dialog; other views get a
						// separate message.
						if (context.getView().isTranslationRelevant()) {
							MultiLangDialog renameDialog = new MultiLangDialog(
									Display.getCurrent().getActiveShell(),
									context.getView().getDefaultNode(), context,
									viewMultiPageEditor, objectURI);

							// create builds the dialog's controls before open shows it.
							renameDialog.create();
							renameDialog.open();
						} else {
							MessageDialog
									.openInformation(
											Display.getDefault()
													.getActiveShell(),
											Messages.MULTILANGUAGE_SUPPORT_XTIT,
											Messages.MULTI_LANGUAGE_SUPPORT_TRANSLATE_MESSAGE_XMSG);
						}
					}

				}
			}
		}

}
