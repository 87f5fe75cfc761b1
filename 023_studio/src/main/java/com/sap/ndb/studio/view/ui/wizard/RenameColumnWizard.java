/*
 * Drives a JFace wizard that renames columns of a column view and carries the new names into the
 * views that depend on it. The constructor resolves the object URI from the context's resource
 * agent. addPages builds the shared RenameDialogdata from that URI and registers the rename page.
 * canFinish allows finishing only on the AffectedObjectPage. performFinish wraps all the work in a
 * RecordingCommand on the editing domain's command stack: it first renames the elements of the
 * main view's default node, then rewrites and saves each dependent view, and reports failures in
 * dialogs or the log.
 */
package com.sap.ndb.studio.view.ui.wizard;

import com.sap.ndb.studio.bi.errorhandling.base.LookupType;
import com.sap.ndb.studio.bi.errorhandling.base.XFactory;
import com.sap.ndb.studio.bi.errorhandling.base.XMessage;
import com.sap.ndb.studio.bi.errorhandling.exception.ErrorCodeNotFoundException;
import com.sap.ndb.studio.bi.errorhandling.exception.XMessageNotFoundExcepion;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.IStatusMessageToIStatusAdapter;
import com.sap.ndb.studio.modeler.base.NavigatorBasedResourceAgent;
import com.sap.ndb.studio.modeler.base.NewViewInfo;
import com.sap.ndb.studio.modeler.base.ViewEditorInput;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sdk.resource.base.exception.ViewModelToLegacyException;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.base.resource.FileBasedResourceAgent;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;

import java.io.IOException;
import java.net.URI;
import java.util.List;
import java.util.Locale;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.BasicInternalEList;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;

/**
 * This Class will show all the involved columns of a View. It will
 * also show the Views in which the columns are involved
 * 
 */
public class RenameColumnWizard extends Wizard {
	private ColumnView view;
	private IViewContext context;
	private RenameColumnPage renameColumnPage;
	private TransactionalEditingDomain editingDomain;
	private URI objectURI;
	private IRepository repository;
	/**
	 * Built in addPages and exposed through getRenameDialogData; it is null before that, and
	 * canFinish reads it only once the AffectedObjectPage is current.
	 */
	private RenameDialogdata renameDialogData;
	private Table table;

	private boolean canCancel = true;

	/**
	 * The table is not used here; addPages hands it on to the RenameDialogdata. The object URI
	 * must be resolved in the constructor because addPages reads it.
	 */
	public RenameColumnWizard(IViewContext context, final ColumnView view, final TransactionalEditingDomain editingDomain, Table table) {
		setWindowTitle(Messages.RENAME_COLUMN_XMSG);

		this.view = view;
		this.editingDomain = editingDomain;

		this.context = context;
		this.table = table;

		// resolve the object URI from the navigator or file based resource agent
		setObjectURI(context);

		// Makes the wizard container reserve a progress monitor area.
		setNeedsProgressMonitor(true);
	}

	/**
	 * Looks the repository up once through the modeler resource manager for the given system URI
	 * and caches it. Later calls return the cached repository whatever URI they pass.
	 */
	private IRepository getRepository(URI systemURI) {
		if (repository == null) {
			repository = ModelerFactory.getResourceManager(systemURI).getRepository();
		}

		return repository;
	}

	/**
	 * Only navigator-based and file-based agents supply an object URI. For any other agent
	 * objectURI keeps its current value, which is null on first construction.
	 */
	private void setObjectURI(IViewContext context) {
		// Navigator
		if (context.getResourceAgenet() instanceof NavigatorBasedResourceAgent) {
			NavigatorBasedResourceAgent resourceAgent = (NavigatorBasedResourceAgent) context.getResourceAgenet();
			objectURI = resourceAgent.getObjectURI();
		}

		// Editor
		else if (context.getResourceAgenet() instanceof FileBasedResourceAgent) {
			FileBasedResourceAgent resourceAgent = (FileBasedResourceAgent) context.getResourceAgenet();
			objectURI = resourceAgent.getObjectURI();
		}
	}

	/**
	 * Cancelling is allowed until the finish has been started.
	 */
	@Override
	public boolean performCancel() {
		return canCancel;
	}

	/**
	 * Finish is offered only on the AffectedObjectPage, and only when no affected view is open in
	 * an editor and the page reports itself complete. For example, a single open editor URI keeps
	 * Finish disabled even on a complete page. On the rename page and on any other page the answer
	 * is false.
	 */
	@Override
	public boolean canFinish() {
		if (getContainer().getCurrentPage() instanceof RenameColumnPage) {
			return false;
		} else if (getContainer().getCurrentPage() instanceof AffectedObjectPage) {
			AffectedObjectPage affectedObjectPage = (AffectedObjectPage) getContainer().getCurrentPage();
			if (renameDialogData.getOpenEditorURIList().isEmpty()) {
				return affectedObjectPage.isPageComplete();
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	@Override
	public boolean performFinish() {
		// Cleared before any work starts, so performCancel refuses a cancel request while the
		// rename runs.
		canCancel = false;

		// finish in AffectedObjectPage
		if (getContainer().getCurrentPage() instanceof AffectedObjectPage) {
			final AffectedObjectPage affectedObjectPage = (AffectedObjectPage) getContainer().getCurrentPage();

			// used in Navigator/FileBase
			final RecordingCommand command = new RecordingCommand(editingDomain) {

				@Override
				protected void doExecute() {

					// This local variable comes from the page, not from the wizard field, and
					// shadows that field inside the command.
					RenameDialogdata renameDialogData = affectedObjectPage.getRenameDialogData();
					List<URI> affectedURIList = renameDialogData.getCheckedURIList();
					List<ColumnView> checkedColumnViewList = renameDialogData.getCheckedColumnViewList();
					ViewEditorInput editorInput = null;
					// Collects the model's rename messages across all views; after the loops they
					// are appended to the dialog data's error list as one string.
					@SuppressWarnings("unchecked")
					EList<String> messages = new BasicInternalEList(String.class);

					// The active page is used after the renames to save the view open in the
					// active multi-page editor, if there is one.
					IWorkbenchPage page = ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow()
							.getActivePage();

					try {
						// The main view is renamed before any dependent view is touched. A failure
						// on one of its elements is logged and does not stop the dependent
						// updates.
						updateMainView();

						// Navigator based rename
						if (renameDialogData.getContext().isNavigatorBased()) {
							for (URI objectURI : affectedURIList) {
								if (objectURI != null) {
									ResourceType type = URIToolKit.getResourceTypeFromURI(objectURI);
									if ((type != null) && (type.equals(BIResourceType.ANALYTIC_VIEW.getBaseResourceType()))) {

										editorInput = new ViewEditorInput(objectURI, new NewViewInfo(type), Locale.ENGLISH);

										ResourceAgent rAgent = new NavigatorBasedResourceAgent(editorInput);

										ColumnView columnView = (ColumnView) rAgent.getModelObject();
										// Rewrites this view's references to the main view, found
										// by its full qualified name, using the old-to-new name
										// map, then saves through the same agent.
										columnView.renameElementsOfRequiredEntity(renameDialogData.getView().getFullQualifiedName(),
												renameDialogData.getRenameElementMap(), false, messages);

										rAgent.save();
									} else if ((type != null)
											&& (type.equals(BIResourceType.CALCULATION_VIEW.getBaseResourceType()))) {

										editorInput = new ViewEditorInput(objectURI, new NewViewInfo(type), Locale.ENGLISH);
										ResourceAgent rAgent = new NavigatorBasedResourceAgent(editorInput);

										ColumnView columnView = (ColumnView) rAgent.getModelObject();
										columnView.renameElementsOfRequiredEntity(renameDialogData.getView().getFullQualifiedName(),
												renameDialogData.getRenameElementMap(), false, messages);

										rAgent.save();
									}
								}
								// Runs once per URI inside the loop, including for URIs that were
								// skipped.
								if (page != null) {
									IEditorPart editor = page.getActiveEditor();
									if (editor instanceof ViewMultiPageEditor) {

										((ViewMultiPageEditor) editor).save(null);
									}
								}

							}
						}
						// FileBased and DataPreview renaming 
						else {
							// File-based and data-preview renames work on views the dialog data
							// already holds. Each one is saved through the resource agent that
							// rAgentViewMap maps it to.
							for (ColumnView cView : checkedColumnViewList) {
								cView
										.renameElementsOfRequiredEntity(renameDialogData.getView().getFullQualifiedName(),
												renameDialogData.getRenameElementMap(), false, messages);
								ResourceAgent rAgent = renameDialogData.getrAgentViewMap().get(cView);
								rAgent.save();
							}

							// Unlike the navigator branch, the active editor is saved only once,
							// after all views are done.
							if (page != null) {
								IEditorPart editor = page.getActiveEditor();
								if (editor instanceof ViewMultiPageEditor) {

									((ViewMultiPageEditor) editor).save(null);

								}
							}
						}
						// Reached only when no exception was thrown earlier in the try block.
						renameDialogData.getErrorMessageList().add(messages.toString());
					} catch (DataModelException e) {
						// Model errors are only logged; the user sees no dialog for them.
						ViewUIActivator.getLogger().log(e.getMessage(), e);
					} catch (UnsupportedOperationException e) {
						// A save failure shows a modal error dialog that appends the exception
						// text to the save-failed message.
						MessageDialog messageDialog = new MessageDialog(null, Messages.SAVE_FAILED_XTIT, null,
								Messages.SAVE_FAILED_XMSG + ":" + " " + e.getMessage(), MessageDialog.ERROR,
								new String[] { IDialogConstants.OK_LABEL }, 0);
						messageDialog.open();
					} catch (ResourceException e) {
						MessageDialog messageDialog = new MessageDialog(null, Messages.SAVE_FAILED_XTIT, null,
								Messages.SAVE_FAILED_XMSG + ":" + " " + e.getMessage(), MessageDialog.ERROR,
								new String[] { IDialogConstants.OK_LABEL }, 0);
						messageDialog.open();
					} catch (IOException e) {
						// A ViewModelToLegacyException cause carries a status message, which is
						// adapted to an IStatus so ErrorDialog can show its details.
						Object obj = e.getCause();
						if (obj instanceof ViewModelToLegacyException) {
							ViewModelToLegacyException exp = (ViewModelToLegacyException) obj;
							IStatusMessage currentmsg = exp.getStatusMessage();
							IStatusMessageToIStatusAdapter statusMessageToIStatusAdapterobj = new IStatusMessageToIStatusAdapter(
									currentmsg);
							IStatus info = statusMessageToIStatusAdapterobj.getStatus();

							ErrorDialog.openError(Display.getDefault().getActiveShell(), Messages.SAVE_FAILED_XTIT,
									Messages.SAVE_FAILED_XMSG + " " + ":" + " ", info);

						} else {
							XMessage xmessage = XFactory.base.createXMessage();
							// The repository's multiple-inactive-versions message gets its own
							// short text. Both branches show the raw exception text as the detail,
							// with no error-code lookup.
							if (e.getMessage().contains("Repository: More than one inactive version exists")) {
								xmessage.setShortMessage(Messages.SAVE_REPO_ERR_XMSG);
								xmessage.setErrorMessage(e.getMessage());
								// If the error dialog itself cannot be shown, this branch ignores
								// it, while the other branch logs it.
								try {
									XFactory.base.getErrorManager().showErrorDialog(xmessage, LookupType.NO_LOOKUP);
								} catch (XMessageNotFoundExcepion e1) {
									//ignore.
								} catch (ErrorCodeNotFoundException e1) {
									//ignore.
								}

							} else {
								xmessage.setShortMessage(Messages.SAVE_FAILED_XMSG);
								xmessage.setErrorMessage(e.getMessage());
								try {
									XFactory.base.getErrorManager().showErrorDialog(xmessage, LookupType.NO_LOOKUP);
								} catch (XMessageNotFoundExcepion e1) {
									ViewUIActivator.getLogger().log(e1.getMessage(), e1);
								} catch (ErrorCodeNotFoundException e1) {
									ViewUIActivator.getLogger().log(e1.getMessage(), e1);
								}
							}

						}
					} catch (InvalidURIException e) {
						// Invalid URIs are also only logged.
						ViewUIActivator.getLogger().log(e.getMessage(), e);
					}

				}

				// Renames matching elements of the main view's default node in place. For each
				// element whose name is a key in the map, the node renames it, the element takes
				// the new name, and the label follows only if it equalled the old name. For
				// analytic views, Util.renameElement is also called with the old name. Example:
				// with the map AMOUNT to NET_AMOUNT, a label AMOUNT becomes NET_AMOUNT, while a
				// label Amount stays as it is.
				private void updateMainView() {
					RenameDialogdata renameDialogData = affectedObjectPage.getRenameDialogData();
					if ((renameDialogData != null) && (renameDialogData.getView() != null)) {
						ColumnView mainView = renameDialogData.getView();
						if (mainView.getViewNodes() != null) {
							ViewNode vNode = mainView.getDefaultNode();
							if (vNode != null) {
								for (Element element : vNode.getElements()) {
									if ((element != null)
											&& renameDialogData.getRenameElementMap().containsKey(element.getName())) {
										try {
											// The old name is kept because the label check and
											// Util.renameElement both need it after the rename.
											String oldElementname = element.getName();
											vNode.renameElement(element, renameDialogData.getRenameElementMap().get(
													element.getName()));
											element.setName(renameDialogData.getRenameElementMap().get(element.getName()));
											EndUserTexts endUserTexts = element.getEndUserTexts();
											if ((endUserTexts != null) && (endUserTexts.getLabel() != null)) {
												if (endUserTexts.getLabel().equals(oldElementname)) {
													endUserTexts.setLabel(element.getName());
												}
											}
											
											if(Util.isAnalyticView(context.getView()))
											{
												Util.renameElement(element, oldElementname);												
											}
										} catch (DataModelException e) {
											// A failure on one element is logged and the loop
											// moves on to the next element.
											ViewUIActivator.getLogger().log(e.getMessage(), e);
										}
									}

								}
							}
						}
					}

				}
			};

			// Nothing is renamed or saved until the command stack runs doExecute here.
			editingDomain.getCommandStack().execute(command);

		}

		// Always true, so the dialog closes whether or not the saves succeeded; errors were
		// already reported inside the command.
		return true;
	}

	/**
	 * Shows Back and Next even though addPages registers only the rename page.
	 */
	@Override
	public boolean needsPreviousAndNextButtons() {
		return true;
	}

	/**
	 * Null until addPages has run.
	 */
	@Override
	public IWizardPage getStartingPage() {
		return renameColumnPage;
	}

	/**
	 * Add the necessary Wizard Pages
	 */
	@Override
	public void addPages() {
		renameDialogData = new RenameDialogdata(objectURI, context, view, table);
		renameColumnPage = new RenameColumnPage(Messages.RENAME_COLUMN_DESC_XMSG);

		addPage(renameColumnPage);
	}

	public IViewContext getContext() {
		return context;
	}

	public RenameDialogdata getRenameDialogData() {
		return renameDialogData;
	}

	public URI getObjectURI() {
		return objectURI;
	}

	public ColumnView getView() {
		return view;
	}

	public RenameColumnPage getRenameColumnPage() {
		return renameColumnPage;
	}

}
