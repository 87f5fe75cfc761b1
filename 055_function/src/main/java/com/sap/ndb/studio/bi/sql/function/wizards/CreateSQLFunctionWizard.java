/*
 * Drives a one-page wizard for a new SQL function. The page fills a shared SQLFunctionObjectInfo,
 * and on finish the wizard derives the package URI, rejects names already taken in the repository,
 * checks edit permission and then opens the editor asynchronously. A failed name or permission
 * check writes an error on the page and returns false, so the wizard stays open. The editor is
 * opened by a background job that schedules a UI job, and that UI job reads the name, URI and copy
 * source that performFinish stored.
 */
package com.sap.ndb.studio.bi.sql.function.wizards;

import com.sap.ndb.studio.bi.sql.function.SQLFunctionPlugin;
import com.sap.ndb.studio.bi.sql.function.editors.SQLFunctionEditorInput;
import com.sap.ndb.studio.bi.sql.function.i18n.Messages;
import com.sap.ndb.studio.bi.sql.function.wizards.pages.CreateSQLFunctionPage;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.wizard.impl.ModelerBaseWizard;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.capability.impl.Workspace;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.NewDBRepositoryFile;

import java.net.URI;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.UIJob;

public class CreateSQLFunctionWizard extends ModelerBaseWizard {

	private CreateSQLFunctionPage sqlScriptPage;
	private String sqlScriptName;
	private SQLFunctionObjectInfo sqlFunctionInfo;
	private URI copyFromURI;
	/**
	 * Suffix appended to the names of both jobs started by openEditor.
	 */
	private final String DOT = "...";
	private boolean shouldDisableProcedure = true;

	public CreateSQLFunctionWizard() {
		setTitle();
		setImage();
	}

	/**
	 * Instantiates the wizard for the given URI. If the URI contains a package
	 * name, its package URI is used; otherwise the URI itself is kept.
	 * 
	 * @param uri
	 */
	public CreateSQLFunctionWizard(URI uri) {
		// The packageURI and isPackageURI values set below are read later by addPages,
		// performFinish and openEditor.
		super(uri);

		// Find the nearest package URI
		try {
			if (URIToolKit.containsPackageName(uri)) {
				packageURI = URIToolKit.getPackageURI(uri);
				isPackageURI = true;
			} else {
				packageURI = uri;
				isPackageURI = false;
			}
		} catch (InvalidURIException e) {
			// If the URI cannot be parsed, both fields keep the values they already had and
			// construction continues.
			SQLFunctionPlugin.getLogger().log(e.getMessage(), e);
		}

		setTitle();
		setImage();
	}

	private void setTitle() {
		setWindowTitle(Messages.NEW_SQL_FUNCTION_XTIT);
	}

	private void setImage() {
		setDefaultPageImageDescriptor(FrameworkIcons.Small.getWizardImage());
	}

	@Override
	public void addPages() {

		// Add the first page

		sqlFunctionInfo = new SQLFunctionObjectInfo();

		// A fresh info object is created each time and handed to the page, and performFinish later
		// reads the name and package from this same instance.
		sqlScriptPage = new CreateSQLFunctionPage(
				Messages.SQL_FUNCTION_PAGE_XMSG, pkgEditingState,
				sqlFunctionInfo, isPackageURI, getRepository(),
				shouldDisableProcedure);
		addPage(sqlScriptPage);
		// Sets the dialog shell to 600 by 600 pixels.
		getShell().setSize(600, 600);
	}

	@Override
	public boolean performFinish() {
		// While shouldDisableProcedure is true, finishing returns true at once, so no checks run
		// and no editor opens.
		if (shouldDisableProcedure) {
			return true;
		}
		// The page's description is pushed first, and then the name and copy source are captured
		// into fields that the editor job reads later.
		sqlScriptPage.setViewDescription();
		sqlScriptName = sqlFunctionInfo.getName();

		copyFromURI = sqlScriptPage.getCopyFromURI();

		// Without a package URI, the chosen package is added through createPackageURI; if that
		// throws, packageURI keeps its earlier value and finishing continues.
		if (!isPackageURI) {
			try {
				packageURI = URIToolKit.createPackageURI(packageURI,
						sqlFunctionInfo.getPackage());
			} catch (InvalidInputException e) {
				SQLFunctionPlugin.getLogger().log(e.getMessage(), e);
			}
		}
		// A name clash or an authorization failure returns false, leaving the wizard open with the
		// error that the check wrote on the page.
		if (isNameExist()) {
			return false;
		}
		// Validate user authorization.
		if (!validateRepositoryAuthorization()) {
			return false;
		}
		// Opening is only scheduled here, so true is returned before the editor appears.
		openEditor();
		return true;
	}

	/**
	 * Opens the editor from a job that schedules a UI job.
	 */
	private void openEditor() {

		// The outer job only schedules the UI job and reports OK whether or not the editor later
		// opens.
		Job job = new Job(Messages.OPENING_EDITOR_XSEL + DOT) {

			@Override
			protected IStatus run(IProgressMonitor monitor1) {

				// The workbench, window and page are reached on the UI thread, and if any of them
				// is missing the job ends with CANCEL_STATUS.
				UIJob openUIJob = new UIJob(Messages.OPENING_FUNCTION_EDITER_XSEL
						+ DOT) {
					@Override
					public IStatus runInUIThread(IProgressMonitor monitor2) {
						final IWorkbench work = PlatformUI.getWorkbench();
						if (work != null) {
							final IWorkbenchWindow window = work
									.getActiveWorkbenchWindow();
							if (window != null) {
								final IWorkbenchPage page = window
										.getActivePage();

								if (page != null) {
									try {
										URI uri = null;
										try {
											uri = URIToolKit.getObjectURI(
													packageURI,
													BIResourceType.PROCEDURE
															.getBaseResourceType(),
													getSQLScriptName());

										} catch (InvalidInputException e) {
											// If the object URI cannot be built, uri stays null
											// and the editor is still opened with it.
											SQLFunctionPlugin
													.getLogger()
													.log(e.getMessage(), e);
										}

										// With no copy source, the new-object constructor is used;
										// otherwise the input is built from the copy source URI
										// and marked with it.
										if (getCopyFromURI() == null) {
											page.openEditor(
													new SQLFunctionEditorInput(
															uri,
															getSQLScriptName(),
															true,
															getObjectInfo(),
															false, null),
													SQLFunctionEditorInput.SQL_SCRIPT_EDITOR_ID);
										} else {
											SQLFunctionEditorInput input = new SQLFunctionEditorInput(
													uri, getSQLScriptName(),
													getObjectInfo(),
													getCopyFromURI());
											input.setCopyFrom(getCopyFromURI());
											page.openEditor(
													input,
													SQLFunctionEditorInput.SQL_SCRIPT_EDITOR_ID);
										}
									} catch (PartInitException e) {
										SQLFunctionPlugin.getLogger().log(
												e.getMessage(), e);
										return Status.CANCEL_STATUS;
									}

									return Status.OK_STATUS;
								}
							}
						}
						return Status.CANCEL_STATUS;

					}

				};

				// INTERACTIVE priority lets this UI job run ahead of lower-priority jobs.
				openUIJob.setPriority(Job.INTERACTIVE);
				openUIJob.schedule();
				return Status.OK_STATUS;
			}

		};

		job.schedule();

	}

	private boolean validateRepositoryAuthorization() {

		// Authorization is checked against the URI from getURI, extended by the chosen package
		// when isPackageURI is false.
		URI checkedURI = getURI();
		if (!isPackageURI) {
			try {
				checkedURI = URIToolKit.createPackageURI(checkedURI,
						sqlFunctionInfo.getPackage());
			} catch (InvalidInputException e) {
				SQLFunctionPlugin.getLogger().log(e.getMessage(), e);
			}
		}
		// Only an INewDBRepository can confirm permission; any other repository, or an
		// AuthorizationException, yields false.
		if (getRepository() instanceof INewDBRepository) {
			try {
				if (!(((INewDBRepository) getRepository())
						.canEditFile(checkedURI))) {
					sqlScriptPage
							.setErrorMessage(Messages.ERROR_USER_NOT_AUTHORIZED_TO_CREATE_OBJECT_YMSG
									+ sqlFunctionInfo.getPackage() + "\"");
					return false;
				} else {
					return true;
				}

			} catch (AuthorizationException e) {
				SQLFunctionPlugin.getLogger().log(e.getMessage(), e);
				return false;
			}
		}

		return false;

	}

	/**
	 * The Finish button follows the page's completeness alone.
	 */
	public boolean canFinish() {
		return sqlScriptPage.isPageComplete();
	}

	public String getSQLScriptName() {
		return sqlScriptName;
	}

	public URI getURI() {
		return packageURI;
	}

	public SQLFunctionObjectInfo getObjectInfo() {
		return sqlFunctionInfo;
	}

	public URI getCopyFromURI() {
		return copyFromURI;
	}

	public boolean isNameExist() {
		String packageName = sqlFunctionInfo.getPackage();
		String filename = sqlFunctionInfo.getName();
		// With no name or package yet, nothing is searched and the name counts as free.
		if (packageName == null || filename == null) {
			return false;
		}
		// Clashes are searched across five object types, so a view, privilege or procedure with
		// the same name in the package also blocks creation.
		List<ResourceType> resourceTypes = Arrays.asList(
			BIResourceType.CALCULATION_VIEW.getBaseResourceType(),
			BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType(),
			BIResourceType.ANALYTIC_VIEW.getBaseResourceType(),
			BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType(),
			BIResourceType.PROCEDURE.getBaseResourceType());

		List<IRepositoryFile> files = null;
		try {
			files = getRepository().findFiles(resourceTypes, filename, packageName, new Workspace("*", "*"));
		} catch (RepositoryException e) {
			// A failed lookup is logged and treated as no clash.
			SQLFunctionPlugin.getLogger().log(e.getMessage(), e);
			return false;
		}
		if (!files.isEmpty()) {
			// Only the first match is inspected; it is cast to NewDBRepositoryFile to read its
			// active state and workspace.
			NewDBRepositoryFile repoFile = (NewDBRepositoryFile) files.get(0);
			// An active object gives a message with the name and package, while an inactive one
			// also names the user of the workspace that holds it.
			if (repoFile.isActive()) {
				sqlScriptPage.setErrorMessage(NLS.bind(
						Messages.VALIDATE_ACTIVEOBJECT_NAME_EXISTS_XMSG, filename, packageName));
			} else {
				sqlScriptPage.setErrorMessage(NLS.bind(
						Messages.VALIDATE_INACTIVEOBJECT_NAME_EXISTS_XMSG, new Object[] { filename, packageName,
						repoFile.getWorkspace().getUser() }));
			}
			return true;
		}
		
		return false;
	}

}
