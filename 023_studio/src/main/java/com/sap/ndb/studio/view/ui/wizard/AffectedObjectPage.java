/*
 * Works out which objects a rename of the dialog's view would touch, shows them in a five-column
 * table, and lets the user copy the resulting rename messages to the clipboard. When the control
 * is built, a cancelable background run replays the rename on each impacted column view. Views
 * that yield messages, plus analytic privileges, procedures and script-based views, go into the
 * filtered list of the shared RenameDialogdata, and the views with messages are marked as checked.
 * In project-explorer contexts the run then asks the repository about locks and about read, edit
 * and activate rights, records per-URI error messages, unchecks failed URIs and notes which
 * checked objects are open in an editor. Only after that run returns is the table filled, on a
 * later UI turn.
 */
package com.sap.ndb.studio.view.ui.wizard;

import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.NavigatorBasedResourceAgent;
import com.sap.ndb.studio.modeler.base.NewViewInfo;
import com.sap.ndb.studio.modeler.base.PrivilegeEditorInput;
import com.sap.ndb.studio.modeler.base.ViewEditorInput;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.capability.IActivable;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspaceAware;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.resource.exception.HANANatureException;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.dialogs.TextBoxDialogCellEditor;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.util.List;
import java.util.Locale;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.BasicInternalEList;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.FileEditorInput;

/**
 * A wizard page , showing the impacted objects
 */
public class AffectedObjectPage extends WizardPage {

	/**
	 * Shared dialog state. This page and the helpers it creates read and change the checked lists,
	 * the error map, the open-editor list and the filtered objects through it.
	 */
	private RenameDialogdata renameDialogData;

	/**
	 * Localized column headers. ERROR also serves as the column property key that the cell
	 * modifier compares against.
	 */
	private final String SELECT = Messages.SELECT_XCOL;
	private final String TYPE = Messages.TYPE_XCOL;
	private final String VIEW_NAME = Messages.AFFECTED_VIEW_NAME_XCOL;
	private final String STATUS = Messages.AFFECTED_STATUS_XCOL;
	private final String ERROR = Messages.AFFECTED_VIEW_ERROR_XCOL;

	List<URI> copiedURIList = null;

	/**
	 * Set by getRepository; it stays null when the lookup fails, so the next call tries again.
	 */
	private IRepository repository;
	private TableViewer affectedObjectsTableViewer;
	/**
	 * Copy button. createToolBar creates it, and the deferred table fill enables or disables it
	 * depending on whether any rows exist.
	 */
	private ToolItem copyReference;

	protected AffectedObjectPage(String pageName, RenameDialogdata renameDialogData) {
		super(pageName);
		this.renameDialogData = renameDialogData;
		// The page name is also shown as the page's message.
		setMessage(pageName);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.dialogs.DialogPage#isPageComplete()
	 */
	@Override
	public boolean isPageComplete() {
		if (renameDialogData.getCheckedURIList().isEmpty() && renameDialogData.getCheckedColumnViewList().isEmpty()) {
		}
		// The page does not hold the wizard back: true is returned whatever is checked.
		return true;

	}

	/**
	 * Plain delegation to the dialog page's button layout.
	 */
	@Override
	protected GridData setButtonLayoutData(Button button) {
		return super.setButtonLayoutData(button);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.dialogs.DialogPage#setPageComplete(boolean)
	 */
	@Override
	public void setPageComplete(boolean complete) {
		super.setPageComplete(complete);
	}

	/**
	 * create the control
	 */
	@Override
	public void createControl(Composite parent) {
		Composite mainComposite = new Composite(parent, SWT.None);
		mainComposite.setLayout(new GridLayout(1, false));
		mainComposite.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));

		// Created before the table so the one-column grid places it on top; its contents are only
		// added by createToolBar near the end of this method.
		Composite toolbarComposite = new Composite(mainComposite, SWT.None);

		// MULTI lets several rows be selected, and copyImpactedObjects walks through all of them.
		affectedObjectsTableViewer = new TableViewer(mainComposite, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.BORDER);
		affectedObjectsTableViewer.getTable().setVisible(true);
		affectedObjectsTableViewer.getTable().setLinesVisible(true);
		affectedObjectsTableViewer.getTable().setHeaderVisible(true);
		affectedObjectsTableViewer.getControl().setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		affectedObjectsTableViewer.getTable().setLayout(new FormLayout());

		// Column order is fixed as 0 select, 1 type, 2 name, 3 status, 4 error. The cell editor
		// array, the property array and the getText(3) call in copyImpactedObjects all depend on
		// it.
		final TableViewerColumn selectCol = new TableViewerColumn(affectedObjectsTableViewer, SWT.NONE);
		selectCol.getColumn().setWidth(50);
		selectCol.getColumn().setText(SELECT);

		final TableViewerColumn typeCol = new TableViewerColumn(affectedObjectsTableViewer, SWT.NONE);
		typeCol.getColumn().setWidth(50);
		typeCol.getColumn().setText(TYPE);

		final TableViewerColumn currentName = new TableViewerColumn(affectedObjectsTableViewer, SWT.NONE);
		currentName.getColumn().setWidth(150);
		currentName.getColumn().setText(VIEW_NAME);

		final TableViewerColumn statusCol = new TableViewerColumn(affectedObjectsTableViewer, SWT.NONE);
		statusCol.getColumn().setWidth(150);
		statusCol.getColumn().setText(STATUS);

		final TableViewerColumn referenceError = new TableViewerColumn(affectedObjectsTableViewer, SWT.NONE);
		referenceError.getColumn().setWidth(150);
		referenceError.getColumn().setText(ERROR);

		// Runs the impact analysis before the table gets its input. The page must already sit in a
		// wizard container, because getContainer() supplies the progress runner, and the call
		// returns only once the analysis ends or is canceled.
		loadReferencedFilteredObjects();

		// The select column gets an empty property name; the others reuse their header strings as
		// property keys.
		affectedObjectsTableViewer.setColumnProperties(new String[] { "", TYPE, VIEW_NAME, STATUS, ERROR });

		// populate the table asynchronously
		Display.getDefault().asyncExec(new Runnable() {
			// Deferred to a later event-loop turn. By the time it runs, createToolBar has created
			// copyReference and the analysis has filled the dialog data the providers read.
			public void run() {
				affectedObjectsTableViewer.setContentProvider(new AffectedObjectsContentProvider());
				affectedObjectsTableViewer.setLabelProvider(new AffectedObjectsLabelProvider(renameDialogData));
				affectedObjectsTableViewer.setInput(renameDialogData);

				if (affectedObjectsTableViewer != null && affectedObjectsTableViewer.getTable() != null) {
					// Copying needs rows to select, so the button follows the row count.
					if (affectedObjectsTableViewer.getTable().getItemCount() > 0) {
						copyReference.setEnabled(true);
					} else {
						copyReference.setEnabled(false);
					}
				}

				// The select column's label provider is handed the view and both checked lists,
				// which the analysis and the mouse listener update.
				selectCol.setLabelProvider(new ImpactedObjectSelectImageLabelProvider(renameDialogData.getView(), renameDialogData.getCheckedURIList(),
						renameDialogData.getCheckedColumnViewList()));

			}
		});

		// One editor per column, in column order. Index 0 is null, so the select column has no
		// editor, and the error column uses the dialog-based ErrorTextBoxCellEditor built from the
		// viewer, context and dialog data.
		final TextCellEditor typeCellEditor = new TextCellEditor(affectedObjectsTableViewer.getTable());
		final TextCellEditor viewNameCellEditor = new TextCellEditor(affectedObjectsTableViewer.getTable());
		final TextCellEditor statusCellEditor = new TextCellEditor(affectedObjectsTableViewer.getTable());
		final TextBoxDialogCellEditor errorCellEditor = new ErrorTextBoxCellEditor(affectedObjectsTableViewer, null, renameDialogData.getContext(), renameDialogData);
		affectedObjectsTableViewer.setCellEditors(new CellEditor[] { null, typeCellEditor, viewNameCellEditor, statusCellEditor, errorCellEditor });

		affectedObjectsTableViewer.setCellModifier(new ICellModifier() {

			// Nothing is written back through the modifier; modify is empty.
			public void modify(Object element, String property, Object value) {
			}

			public Object getValue(Object element, String property) {
				if (ERROR.equals(property)) {
					if (element instanceof URI) {
						if (null != renameDialogData.getUnImpactedObjectURI() && renameDialogData.getUnImpactedObjectURI().contains((URI) element)) {
							return null;
						} else if (!renameDialogData.getContext().isNavigatorBased()) {
							return null;
						}

					}
				}
				return null;
			}

			// Only the error column can enter edit mode. A URI row is blocked when it is in the
			// unimpacted list, when the context is not navigator based, or when it already has a
			// recorded error. A ColumnView row is blocked when it is a script-based calculation
			// view, and any other element in the error column is editable.
			public boolean canModify(Object element, String property) {
				if (ERROR.equals(property)) {
					if (element instanceof URI) {
						if (null != renameDialogData.getUnImpactedObjectURI() && renameDialogData.getUnImpactedObjectURI().contains((URI) element)) {
							return false;
						} else if (!renameDialogData.getContext().isNavigatorBased()) {
							return false;
						}
						if (renameDialogData.getObjectURIWithError().contains((URI) element)) {
							return false;
						}
					} else if (element instanceof ColumnView) {
						if (Util.isScriptBasedCalculationView((ColumnView) element)) {
							return false;
						}
					}
					return true;
				}
				return false;
			}

		});

		// Listener to handle mouse clicks on Column cells
		affectedObjectsTableViewer.getTable().addListener(
				SWT.MouseDown,
				new ColumnsSelectMouseListener(this, affectedObjectsTableViewer, renameDialogData.getView(), renameDialogData.getCheckedURIList(), renameDialogData
						.getUnImpactedObjectURI(), renameDialogData.getCheckedColumnViewList(), renameDialogData.getCheckedTPURIList()));

		// Must run before the deferred table fill so that copyReference exists when that fill
		// enables or disables it.
		createToolBar(toolbarComposite);

		// setControl hands the composite to the wizard, and layout(true) lays out the children
		// just added.
		setControl(mainComposite);
		mainComposite.layout(true);

	}

	/**
	 * Rebuilds the open-editor list from scratch. It uses the checked URI list when that is
	 * non-empty and otherwise the checked TP URI list, and it compares every editor reference of
	 * the active page with every URI in that list. Nothing is added when no active workbench
	 * window or page is available.
	 */
	private void checkForOpenEditor() {
		// update open Editor List
		renameDialogData.getOpenEditorURIList().clear();
		if (renameDialogData.getCheckedURIList() != null && !renameDialogData.getCheckedURIList().isEmpty()) {
			// Get the IWorkbenchPage
			if (PlatformUI.getWorkbench().getActiveWorkbenchWindow() != null && PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage() != null) {
				IWorkbenchPage activePage = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
				for (IEditorReference reference : activePage.getEditorReferences()) {
					for (URI sourceObjURI : renameDialogData.getCheckedURIList()) {
						URI objURI = sourceObjURI;
						try {
							IEditorInput editorInput = reference.getEditorInput();
							if (editorInput instanceof ViewEditorInput) {
								// View and privilege editor inputs are matched by comparing URI
								// hash codes.
								if (objURI.hashCode() == ((ViewEditorInput) editorInput).getObjectUri().hashCode()) {
									renameDialogData.getOpenEditorURIList().add(objURI);
								}
							} else if (editorInput instanceof PrivilegeEditorInput) {
								if (objURI.hashCode() == ((PrivilegeEditorInput) editorInput).getURI().hashCode()) {
									renameDialogData.getOpenEditorURIList().add(objURI);
								}
							} else if (editorInput instanceof FileEditorInput) {
								// File editor inputs are matched by a substring test: the object
								// name from the URI only has to appear somewhere in the file URI's
								// text. For example, a name ORDERS matches any file URI whose
								// string contains ORDERS.
								if (((FileEditorInput) editorInput).getURI().toString().contains(URIToolKit.getObjectNameFromURI(objURI))) {
									renameDialogData.getOpenEditorURIList().add(objURI);
								}
							}
						} catch (PartInitException e) {
							ModelerBaseActivator.getLogger().log(e.getMessage(), e);
						} catch (InvalidURIException e) {
							ModelerBaseActivator.getLogger().log(e.getMessage(), e);
						}
					}
				}
			}
		} else if (renameDialogData.getCheckedTPURIList() != null && !renameDialogData.getCheckedTPURIList().isEmpty()) {
			// Get the IWorkbenchPage
			if (PlatformUI.getWorkbench().getActiveWorkbenchWindow() != null && PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage() != null) {
				IWorkbenchPage activePage = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
				for (IEditorReference reference : activePage.getEditorReferences()) {
					// Same matching as the branch above, applied to the checked TP URIs when the
					// checked URI list is null or empty.
					for (URI sourceObjURI : renameDialogData.getCheckedTPURIList()) {
						URI objURI = sourceObjURI;
						try {
							IEditorInput editorInput = reference.getEditorInput();
							if (editorInput instanceof ViewEditorInput) {
								if (objURI.hashCode() == ((ViewEditorInput) editorInput).getObjectUri().hashCode()) {
									renameDialogData.getOpenEditorURIList().add(objURI);
								}
							} else if (editorInput instanceof PrivilegeEditorInput) {
								if (objURI.hashCode() == ((PrivilegeEditorInput) editorInput).getURI().hashCode()) {
									renameDialogData.getOpenEditorURIList().add(objURI);
								}
							} else if (editorInput instanceof FileEditorInput) {
								if (((FileEditorInput) editorInput).getURI().toString().contains(URIToolKit.getObjectNameFromURI(objURI))) {
									renameDialogData.getOpenEditorURIList().add(objURI);
								}
							}
						} catch (PartInitException e) {
							ModelerBaseActivator.getLogger().log(e.getMessage(), e);
						} catch (InvalidURIException e) {
							ModelerBaseActivator.getLogger().log(e.getMessage(), e);
						}

					}
				}
			}
		}

	}

	/**
	 * Looks the repository up once from the context's system URI and caches it. Lookup failures
	 * are logged, and null is returned.
	 */
	private IRepository getRepository() {
		if (null == repository) {
			try {
				repository = ModelerFactory.getRepository(renameDialogData.getContext().getSystemURI());
			} catch (InvalidURIException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			} catch (HANANatureException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}
		}
		return repository;
	}

	/**
	 * For each non-null URI in the given list, queries the repository and appends localized error
	 * messages. Whenever one is found, it stores the message list in the dialog data's
	 * URI-to-errors map and adds the URI to the error set. The list is cleared first, so it
	 * carries only messages from this run.
	 */
	private void checkErrorScenario(EList<String> errorMessagesList, List<URI> checkedURIList) {
		errorMessagesList.clear();
		IWorkspace foreignWorkSpace = null;
		for (URI objectURI : checkedURIList) {
			if (objectURI != null) {
				try {
					IRepositoryFile iActRepositoryFile = getRepository().getFile(objectURI);
					final IRepository dbRep = getRepository();
					// An active, workspace-aware file whose foreign-version workspace is set is
					// held by another user. The message names the quoted parent, the quoted
					// qualified name and that user.
					if (iActRepositoryFile instanceof IWorkspaceAware && iActRepositoryFile instanceof IActivable
							&& ((IActivable) iActRepositoryFile).isActive()) {
						foreignWorkSpace = ((IWorkspaceAware) iActRepositoryFile).getWorkspaceOfForeignVersion();
						if (null != foreignWorkSpace) {
							errorMessagesList.add(NLS.bind(
									Messages.ERROR_INACTIVE_VER_HELD_BY_OTHER_USER_XMSG,
									new String[] {
											new StringBuilder().append('\'').append(iActRepositoryFile.getParent().getName()).append('\'').toString(),
											new StringBuilder().append('\'').append(FullQualifiedName.createForRepositoryObject(iActRepositoryFile.getPackageName(), iActRepositoryFile.getName(), null).getFullQualifiedName()).append('\'').toString(),
											foreignWorkSpace.getUser() }));

							renameDialogData.getURIErrorListMap().put(objectURI, errorMessagesList);
							renameDialogData.getObjectURIWithError().add(objectURI);
						}
					}
					// Privilege checks run only against an INewDBRepository; other repositories
					// get only the lock check above.
					if (dbRep instanceof INewDBRepository) {

						final INewDBRepository _dbRep = (INewDBRepository) dbRep;
						try {
							// A URI that cannot be read gets a read-privilege message and skips
							// the remaining checks through continue. A readable procedure gets its
							// own message and is skipped the same way.
							if (!_dbRep.canReadFile(objectURI)) {
								errorMessagesList.add(NLS.bind(Messages.PRIVILEGES_DOES_NOT_EXIST_IMPACTED_OBJ_XMSG,
										new String[] { Messages.REPO_READ_XMSG,
												new StringBuilder().append('\'').append(FullQualifiedName.createForRepositoryObject(URIToolKit.getPackageNameFromURI(objectURI), URIToolKit.getObjectNameFromURI(objectURI), null).getFullQualifiedName()).append('\'').toString() }));
								renameDialogData.getURIErrorListMap().put(objectURI, errorMessagesList);
								renameDialogData.getObjectURIWithError().add(objectURI);
								continue;
							} else {
								final IRepositoryFile iRepositoryFile = _dbRep.getFile(objectURI);
								if (iRepositoryFile != null && iRepositoryFile.getType().getName().equals(BIResourceType.PROCEDURE.getName())) {
									errorMessagesList.add(NLS.bind(Messages.IMPACTED_OBJ_PROC_TYPE_XMSG, FullQualifiedName.createForRepositoryObject(URIToolKit.getPackageNameFromURI(objectURI),
											URIToolKit.getObjectNameFromURI(objectURI), null).getFullQualifiedName()));
									renameDialogData.getURIErrorListMap().put(objectURI, errorMessagesList);
									renameDialogData.getObjectURIWithError().add(objectURI);
									continue;
								}
							}
							// Edit and activate rights are checked separately, so one URI can
							// collect both messages.
							if (!_dbRep.canEditFile(objectURI)) {
								errorMessagesList.add(NLS.bind(Messages.PRIVILEGES_DOES_NOT_EXIST_IMPACTED_OBJ_XMSG,
										new String[] { Messages.REPO_EDIT_NATIVE_OBJECTS_XMSG,
												new StringBuilder().append('\'').append(FullQualifiedName.createForRepositoryObject(URIToolKit.getPackageNameFromURI(objectURI), URIToolKit.getObjectNameFromURI(objectURI), null).getFullQualifiedName()).append('\'').toString() }));
								renameDialogData.getURIErrorListMap().put(objectURI, errorMessagesList);
								renameDialogData.getObjectURIWithError().add(objectURI);
							}
							if (!_dbRep.canActivate(objectURI)) {
								errorMessagesList.add(NLS.bind(Messages.PRIVILEGES_DOES_NOT_EXIST_IMPACTED_OBJ_XMSG,
										new String[] { Messages.REPO_ACTIVATE_NATIVE_OBJECTS_XMSG,
												new StringBuilder().append('\'').append(FullQualifiedName.createForRepositoryObject(URIToolKit.getPackageNameFromURI(objectURI), URIToolKit.getObjectNameFromURI(objectURI), null).getFullQualifiedName()).append('\'').toString() }));
								renameDialogData.getURIErrorListMap().put(objectURI, errorMessagesList);
								renameDialogData.getObjectURIWithError().add(objectURI);
							}
						} catch (AuthorizationException e) {
							// A missing folder behind an authorization failure is reported as a
							// missing read privilege. Any other authorization failure contributes
							// its own message text, and both cases are logged afterwards.
							if (e.getCause() instanceof FolderDoesNotExistException) {
								try {
									errorMessagesList.add(NLS.bind(
											Messages.PRIVILEGES_DOES_NOT_EXIST_IMPACTED_OBJ_XMSG,
											new String[] {
													Messages.REPO_READ_XMSG,
													new StringBuilder()
															.append('\'')
															.append(FullQualifiedName.createForRepositoryObject(URIToolKit.getPackageNameFromURI(objectURI), URIToolKit.getObjectNameFromURI(objectURI), null).getFullQualifiedName())
															.append('\'').toString() }));
									renameDialogData.getURIErrorListMap().put(objectURI, errorMessagesList);
									renameDialogData.getObjectURIWithError().add(objectURI);

								} catch (InvalidInputException e1) {
									ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
								} catch (InvalidURIException e1) {
									ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
								}
							} else {
								errorMessagesList.add(e.getMessage());
								renameDialogData.getURIErrorListMap().put(objectURI, errorMessagesList);
								renameDialogData.getObjectURIWithError().add(objectURI);
							}

							ModelerEditorActivator.getLogger().log(e.getMessage(), e);
						} catch (FileDoesNotExistException e) {
							// A file that vanishes during the privilege checks is reported as not
							// found for this URI.
							try {
								errorMessagesList.add(NLS.bind(
										Messages.IMPACTED_OBJ_NOT_FOUND_XMSG,
										FullQualifiedName.createForRepositoryObject(URIToolKit.getPackageNameFromURI(objectURI), URIToolKit.getObjectNameFromURI(objectURI), null).getFullQualifiedName()));
								renameDialogData.getURIErrorListMap().put(objectURI, errorMessagesList);
								renameDialogData.getObjectURIWithError().add(objectURI);

							} catch (InvalidInputException e1) {
								ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
							} catch (InvalidURIException e1) {
								ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
							}
							ModelerEditorActivator.getLogger().log(e.getMessage(), e);
						} catch (InvalidInputException e) {
							ModelerEditorActivator.getLogger().log(e.getMessage(), e);
						} catch (InvalidURIException e) {
							ModelerEditorActivator.getLogger().log(e.getMessage(), e);
						}

					}
				} catch (FileDoesNotExistException e) {
					// A failure in the first getFile call is only logged; no message is recorded
					// for that URI.
					ModelerEditorActivator.getLogger().log(e.getMessage(), e);
				} catch (InvalidInputException e1) {
					ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
				}
			}

		}
		// objects with errors are no longer checked
		for (URI uri : checkedURIList) {
			if (renameDialogData.getObjectURIWithError() != null && renameDialogData.getObjectURIWithError().contains(uri)) {
				renameDialogData.getCheckedURIList().remove(uri);
			}
		}

	}

	/**
	 * Fills the filtered object list and the checked lists by replaying the rename on each
	 * impacted view inside a forked, cancelable progress run. Failures are logged, not rethrown,
	 * so the page still opens with whatever was collected.
	 */
	public void loadReferencedFilteredObjects() {
		try {
			getContainer().run(true, true, new IRunnableWithProgress() {
				@SuppressWarnings("unchecked")
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					try {
						// Message buffer handed to checkErrorScenario, which clears it before use.
						EList<String> errorMessagesList = new BasicInternalEList<String>(String.class);

						List<Object> filteredObjectList = renameDialogData.getFilteredObjectList();
						// Cleared first so a repeated load starts from an empty list.
						filteredObjectList.clear();
						if (renameDialogData.getContext().isNavigatorBased()) {
							// One work unit per impacted view; an early cancel returns before
							// anything is added.
							monitor.beginTask(Messages.LOADING_XMSG, renameDialogData.getImpactedViewObjectList().size());
							if (monitor.isCanceled()) {
								monitor.done();
								return;
							}
							for (Object object : renameDialogData.getImpactedViewObjectList()) {
								if (object instanceof ColumnView) {
									EList<String> filteredObjectMessages = new BasicEList<String>();
									ColumnView cView = (ColumnView) object;
									// The rename is replayed with the dialog's rename map, and a
									// non-empty message list means the view is affected. For
									// example, with three impacted views where only the second
									// yields messages and the third is script based, the list ends
									// as [URI of view 2, view 3], and only the URI of view 2 is
									// checked.
									cView.renameElementsOfRequiredEntity(renameDialogData.getView().getFullQualifiedName(), renameDialogData.getRenameElementMap(), true,
											filteredObjectMessages);
									if (filteredObjectMessages != null && !filteredObjectMessages.isEmpty()) {
										filteredObjectList.add(renameDialogData.getNavigatorURIViewMap().get(cView));
										renameDialogData.getCheckedURIList().add(renameDialogData.getNavigatorURIViewMap().get(cView));
									} else {
										if (Util.isScriptBasedCalculationView(cView)) {
											filteredObjectList.add(cView);
										}
									}
								}
								monitor.worked(1);
								// Canceling mid-loop empties the list so no partial result
								// remains.
								if (monitor.isCanceled()) {
									filteredObjectList.clear();
									monitor.done();
									return;
								}
							}
							// Analytic privileges and procedures among the used-by URIs are listed
							// without being checked; URIs of other types are not listed.
							for (URI objectURI : renameDialogData.getUsedByURIsWithSystem()) {
								if (objectURI != null) {
									ResourceType type = URIToolKit.getResourceTypeFromURI(objectURI);
									if (type != null && type.equals(BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType())) {
										filteredObjectList.add(objectURI);
									} else {
										if (type != null && type.equals(BIResourceType.PROCEDURE.getBaseResourceType())) {
											filteredObjectList.add(objectURI);
										}
									}
								}
							}
						} else {
							// In the project-explorer case, affected views are listed as
							// ColumnView objects and go into the checked column view list instead
							// of the checked URI list.
							monitor.beginTask(Messages.LOADING_XMSG, renameDialogData.getImpactedProjectExplorerObjectList().size());
							if (monitor.isCanceled()) {
								monitor.done();
								return;
							}
							for (Object object : renameDialogData.getImpactedProjectExplorerObjectList()) {
								if (object instanceof ColumnView) {
									EList<String> filteredObjectMessages = new BasicEList<String>();
									ColumnView cView = (ColumnView) object;
									cView.renameElementsOfRequiredEntity(renameDialogData.getView().getFullQualifiedName(), renameDialogData.getRenameElementMap(), true,
											filteredObjectMessages);
									if (filteredObjectMessages != null && !filteredObjectMessages.isEmpty()) {
										filteredObjectList.add(cView);
										renameDialogData.getCheckedColumnViewList().add(cView);
									} else {
										if (Util.isScriptBasedCalculationView(cView)) {
											filteredObjectList.add(cView);
										}
									}
								} else if (object instanceof URI) {
									// URIs are kept only when they are analytic privileges or
									// procedures; an element that is neither a ColumnView nor a
									// URI is listed as it is.
									URI objectURI = (URI) object;
									if (objectURI != null) {
										ResourceType type = URIToolKit.getResourceTypeFromURI(objectURI);
										if (type != null && type.equals(BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType())) {
											filteredObjectList.add(objectURI);
										} else {
											if (type != null && type.equals(BIResourceType.PROCEDURE.getBaseResourceType())) {
												filteredObjectList.add(objectURI);
											}
										}
									}
								} else {
									filteredObjectList.add(object);
								}
							}

							if (monitor.isCanceled()) {
								filteredObjectList.clear();
								monitor.done();
								return;
							}

							if (renameDialogData.getContext().isNavigatorBased()) {
								checkErrorScenario(errorMessagesList, renameDialogData.getCheckedURIList());
							} else {
								// The TP URI list is derived from the checked column views through
								// the URI-to-view map only when it is still empty. The error check
								// then runs on it.
								if (renameDialogData.getCheckedTPURIList().isEmpty()) {
									for (ColumnView cv : renameDialogData.getCheckedColumnViewList()) {
										renameDialogData.getCheckedTPURIList().add(renameDialogData.getURIViewMap().get(cv));
									}
								}
								checkErrorScenario(errorMessagesList, renameDialogData.getCheckedTPURIList());
							}

							// Runs after the error check, so the open-editor list reflects the
							// checked lists as that check left them.
							checkForOpenEditor();

						}
						// One final work unit and done() close the task after either branch.
						monitor.worked(1);
						monitor.done();
					} catch (DataModelException e) {
						// Model and URI failures end the analysis early; the lists keep what was
						// filled up to that point.
						ViewUIActivator.getLogger().log(e.getMessage(), e);
					} catch (InvalidURIException e) {
						ViewUIActivator.getLogger().log(e.getMessage(), e);
					}

				}

			});
		} catch (InvocationTargetException e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		} catch (InterruptedException e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
	}

	/**
	 * Lays out the toolbar row with negative margins and right-aligns a single copy button whose
	 * selection calls copyImpactedObjects.
	 */
	private void createToolBar(Composite toolbarComposite) {
		GridLayout layout = new GridLayout(1, false);
		layout.marginLeft = -5;
		layout.marginRight = -5;
		layout.marginBottom = -5;
		layout.marginTop = -5;
		toolbarComposite.setLayout(layout);
		toolbarComposite.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, false));

		Composite buttonComposite = new Composite(toolbarComposite, SWT.None);
		buttonComposite.setLayoutData(new GridData(GridData.END, GridData.CENTER, true, true));
		buttonComposite.setLayout(new RowLayout());
		ToolBar toolBar = new ToolBar(buttonComposite, SWT.FLAT);

		copyReference = new ToolItem(toolBar, SWT.NONE);
		copyReference.setToolTipText(Messages.COPY_REFERENCES_XMIT);
		copyReference.setImage(FrameworkIcons.Small.getcreateTargetCopy(true));
		copyReference.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				copyImpactedObjects();
			}
		});
	}

	/**
	 * Copies the rename messages of the impacted objects to the clipboard
	 */
	protected void copyImpactedObjects() {
		// Builds clipboard text from the current selection. In navigator contexts, each selected
		// row holding an analytic or calculation view URI is reloaded as a model and the rename is
		// replayed on it. When messages occur, "name\n[messages]\n" is appended; a view V with
		// messages m1 and m2 adds "V\n[m1, m2]\n", because the list prints in list form.
		try {
			StringBuffer copiedContents = new StringBuffer();
			if (affectedObjectsTableViewer != null && !affectedObjectsTableViewer.getTable().isDisposed()) {
				TableItem treeItem[] = affectedObjectsTableViewer.getTable().getSelection();
				if ((treeItem.length != 0)) {

					if (renameDialogData.getContext().isNavigatorBased()) {
						for (int i = 0; i < treeItem.length; i++) {
							if (treeItem[i].getData() != null && treeItem[i].getData() instanceof URI) {
								URI objectURI = (URI) treeItem[i].getData();
								EList<String> copiedObjectMessages = new BasicEList<String>();
								ResourceType type = URIToolKit.getResourceTypeFromURI(objectURI);
								if (type != null && type.equals(BIResourceType.ANALYTIC_VIEW.getBaseResourceType())) {
									// The model is loaded through a NavigatorBasedResourceAgent
									// from an editor input built with the English locale.
									ViewEditorInput editorInput = new ViewEditorInput(objectURI, new NewViewInfo(type), Locale.ENGLISH);
									ResourceAgent rAgent = new NavigatorBasedResourceAgent(editorInput);
									ColumnView columnView = (ColumnView) rAgent.getModelObject();
									columnView.renameElementsOfRequiredEntity(renameDialogData.getView().getFullQualifiedName(), renameDialogData.getRenameElementMap(), true,
											copiedObjectMessages);
									if (copiedObjectMessages != null && !copiedObjectMessages.isEmpty()) {
										copiedContents.append(new StringBuilder().append(columnView.getName()).append("\n").append(copiedObjectMessages).append("\n").toString());
									}
								} else if (type != null && type.equals(BIResourceType.CALCULATION_VIEW.getBaseResourceType())) {
									ViewEditorInput editorInput = new ViewEditorInput(objectURI, new NewViewInfo(type), Locale.ENGLISH);
									ResourceAgent rAgent = new NavigatorBasedResourceAgent(editorInput);
									ColumnView columnView = (ColumnView) rAgent.getModelObject();
									columnView.renameElementsOfRequiredEntity(renameDialogData.getView().getFullQualifiedName(), renameDialogData.getRenameElementMap(), true,
											copiedObjectMessages);
									if (copiedObjectMessages != null && !copiedObjectMessages.isEmpty()) {
										copiedContents.append(new StringBuilder().append(columnView.getName()).append("\n").append(copiedObjectMessages).append("\n").toString());
									}
								} else {
									// Other URI rows add the status column text and the
									// package-qualified name. For example, status S for package p
									// and object o appends S in "p::o", with no separator between
									// such rows.
									String name = new StringBuilder().append(URIToolKit.getPackageNameFromURI(objectURI)).append("::").append(URIToolKit.getObjectNameFromURI(objectURI))
											.toString();
									copiedContents.append(new StringBuilder().append(treeItem[i].getText(3)).append(" in \"").append(name).append("\"").toString());
								}
							}
						}
					} else {
						// Outside navigator contexts the selection only has to be non-empty; the
						// text comes from every checked column view, not from the selected rows.
						if (renameDialogData.getCheckedColumnViewList() != null) {
							for (ColumnView cView : renameDialogData.getCheckedColumnViewList()) {
								EList<String> copiedObjectMessages = new BasicEList<String>();
								cView.renameElementsOfRequiredEntity(renameDialogData.getView().getFullQualifiedName(), renameDialogData.getRenameElementMap(), true,
										copiedObjectMessages);
								if (copiedObjectMessages != null && !copiedObjectMessages.isEmpty()) {
									copiedContents.append(new StringBuilder().append(cView.getName()).append("\n").append(copiedObjectMessages).append("\n").toString());
								}
							}
						}
					}

					// Nothing goes on the clipboard when no text was collected; otherwise the text
					// is placed there as plain text.
					if (copiedContents.length() > 0) {
						Clipboard clipboard = new Clipboard(Display.getDefault());
						clipboard.setContents(new Object[] { copiedContents.toString() }, new Transfer[] { TextTransfer.getInstance() });
					}
				}
			}
		} catch (InvalidURIException e) {
			// Load, model and resource failures end the copy and are logged; text collected before
			// the failure is not copied.
			ViewUIActivator.getLogger().log(e.getMessage(), e);

		} catch (DataModelException e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		} catch (ResourceException e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		} catch (UnsupportedOperationException e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		} catch (IOException e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
	}

	/**
	 * @return the renameDialogData
	 */
	public RenameDialogdata getRenameDialogData() {
		// Exposes the shared dialog data that this page fills and changes.
		return renameDialogData;
	}

	/**
	 * @return the affectedObjectsTableViewer
	 */
	public TableViewer getAffectedObjectsTableViewer() {
		// Null until createControl has run.
		return affectedObjectsTableViewer;
	}

}
