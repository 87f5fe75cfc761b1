/*
 * Runs a two-page wizard that creates an analytic privilege. Both pages share one
 * PrivilegeObjectInfo. On finish it resolves the target package URI, rejects a name already used
 * by a model in that package, checks that the user may edit the package, and then opens the
 * privilege editor in a background job. performFinish must set privilegeName and copyFromURI
 * before openEditor runs, because the job reads them later through getters.
 * validateRepositoryAuthorization must also run first, because it sets the connection that the
 * editor job uses for the server-feature checks.
 */
package com.sap.ndb.studio.bi.analyticprivilege.wizards;

import com.sap.ndb.studio.bi.analyticprivilege.AnalyticPrivilegePlugin;
import com.sap.ndb.studio.bi.analyticprivilege.editors.PrivilegeMultipageEditor;
import com.sap.ndb.studio.bi.analyticprivilege.i18n.Messages;
import com.sap.ndb.studio.bi.analyticprivilege.util.Util;
import com.sap.ndb.studio.bi.analyticprivilege.wizards.pages.AddInformationModelsPage;
import com.sap.ndb.studio.bi.analyticprivilege.wizards.pages.CreatePrivilegePage;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.model.base.PrivilegeType;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.PrivilegeEditorInput;
import com.sap.ndb.studio.modeler.base.PrivilegeObjectInfo;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.common.messages.CommonMessages;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.wizard.impl.ModelerBaseWizard;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.capability.impl.Workspace;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryException;
import com.sap.ndb.studio.sdk.repository.model.FolderEditingStateType;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.NewDBRepositoryFile;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;

import java.net.URI;
import java.sql.Connection;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.UIJob;

public class CreatePrivilegeWizard extends ModelerBaseWizard {

	private CreatePrivilegePage privilegePage;

	private PrivilegeObjectInfo privilegeInfo;

	private AddInformationModelsPage addInformationModelPage;

	private String privilegeName;

	private URI copyFromURI;

	/**
	 * Appended to the UI job's title in openEditor.
	 */
	public static final String DOT = "...";

	/**
	 * Null until validateRepositoryAuthorization finds a repository input; the editor job passes
	 * it to Util's server-feature checks to decide the privilege type.
	 */
	private Connection connection;

	public CreatePrivilegeWizard() {
		super();
		setTitle();
		setImage();
	}

	/**
	 * If the URI already names a package, packageURI becomes that package's URI and isPackageURI
	 * is true. Otherwise the system URI is kept and the package is chosen later on the creation
	 * page. An InvalidURIException is only logged, and neither field is assigned.
	 */
	public CreatePrivilegeWizard(URI systemURI) {
		super(systemURI);
		try {
			if (URIToolKit.containsPackageName(systemURI)) {
				this.packageURI = URIToolKit.getPackageURI(systemURI);
				this.isPackageURI = true;
			} else {
				this.packageURI = systemURI;
				this.isPackageURI = false;
			}
		} catch (InvalidURIException e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
		}
		setTitle();
		setImage();
	}

	/**
	 * Delegates to the URI constructor, then records the package editing state, which addPages
	 * passes to CreatePrivilegePage.
	 */
	public CreatePrivilegeWizard(URI packageUri, FolderEditingStateType packageEditState) {
		this(packageUri);
		this.pkgEditingState = packageEditState;
		setImage();
	}

	public CreatePrivilegeWizard(URI packageUri, FolderEditingStateType packageEditState,
			Object folderElementOfNewObject) {
		this(packageUri, packageEditState);
	}

	private void setTitle() {
		setWindowTitle(NLS.bind(Messages.PRIVILEGE_WIZARD_TITLE_XTIT, CommonMessages.ANALYTIC_PRIVILEGE));
	}

	private void setImage() {
		this.setDefaultPageImageDescriptor(FrameworkIcons.Small.getWizardImage());
	}

	@Override
	public boolean performFinish() {
		super.performFinish();
		privilegePage.setViewDescription();

		this.privilegeName = privilegeInfo.getName();
		try {
			// When only a system URI is known, an object URI is built from the system name, the
			// selected package, the privilege type and the name, then reduced to its package URI.
			// After this, getURI points at the package. On failure the exception is logged and the
			// old URI is kept.
			if (!URIToolKit.containsPackageName(packageURI)) {
				this.packageURI = URIToolKit.getPackageURI(URIToolKit.getURI(URIToolKit.getSystemNameFromURI(packageURI),
						this.getSelectedPackage(), BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType(), privilegeName));
			}
		} catch (InvalidURIException exception) {
			AnalyticPrivilegePlugin.getLogger().log(exception.getMessage(), exception);
		} catch (InvalidInputException e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
		}

		// Captured here so the asynchronous editor job can read it later through getCopyFromURI.
		copyFromURI = privilegePage.getCopyFromURI();
		// Returning false keeps the wizard open; both checks put their error message on
		// privilegePage.
		if(isNameExist()){
			return false;
		}
		if (!validateRepositoryAuthorization()) {
			return false;
		}
		// Returns at once after scheduling; the wizard closes while the editor opens later.
		openEditor();
		return true;
	}

	private void openEditor() {
		// The worker job only schedules a UIJob, because the editor must be opened on the UI
		// thread.
		Job job = new Job(Messages.OPEN_SCHEMA_XSEL) {
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				UIJob uiJob = new UIJob(Messages.OPEN_PRIVILEGE_EDITOR_XSEL + DOT) {
					@Override
					public IStatus runInUIThread(IProgressMonitor monitor) {
						IWorkbench workbench = PlatformUI.getWorkbench();
						if (workbench != null) {
							IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
							if (window != null) {
								IWorkbenchPage page = window.getActivePage();
								if (page != null) {
									try {
										URI uri = null;
										try {
											URI systemOrPackageURI = getURI();
											// A system URI builds the object URI from the selected
											// package; a package URI builds it with getObjectURI
											// inside that package. If either call throws, the
											// exception is logged and uri stays null.
											if (!URIToolKit.containsPackageName(systemOrPackageURI)) {
												uri = URIToolKit.getURI(URIToolKit.getSystemNameFromURI(systemOrPackageURI),
														getSelectedPackage(),
														BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType(),
														getPrivilegeName());
											} else {
												systemOrPackageURI = URIToolKit.getPackageURI(systemOrPackageURI);
												uri = URIToolKit.getObjectURI(systemOrPackageURI,
														BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType(),
														getPrivilegeName());
											}
										} catch (InvalidURIException e) {
											AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
										} catch (InvalidInputException e) {
											AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
										}

										// New privilege, not a copy: the SQL flag depends on
										// server level and the chosen type. With SP11 support,
										// privilegeTypes_sp11[0] or a null type gives SQL. With
										// SP10 but not SP11, privilegeTypes[1] gives SQL. Below
										// SP10 the flag stays false.
										if (getCopyFromURI() == null) {
											boolean isSQLTypeAP = false;
											if (Util.isSP10ServerFeatureSupported(connection)) {
												String typComboText = privilegePage.getType();
												if (Util.isSP11ServerFeatureSupported(connection)) {
													if (Util.privilegeTypes_sp11[0].equals(typComboText)
															|| typComboText == null) {
														isSQLTypeAP = true;
													}
												} else {
													if (Util.privilegeTypes[1].equals(typComboText)) {
														isSQLTypeAP = true;
													}
												}
											}
											page.openEditor(new PrivilegeEditorInput(uri, getObjectInfo().getName(), true,
													getObjectInfo(), false, isSQLTypeAP), PrivilegeMultipageEditor.PRIVILEGE_EDITOR_ID);
										} else {
											PrivilegeEditorInput privilegeEditorInput = new PrivilegeEditorInput(uri,
													getObjectInfo().getName(), getObjectInfo(), getCopyFromURI());
											try {
												IResourceController resource = ModelerFactory.getResourceManager(systemURI)
														.get(getCopyFromURI());
												if (resource != null) {
													IResourceObject modelObject = resource.getModelObject();
													if (modelObject != null) {
														if (modelObject instanceof AnalyticPrivilege) {
															AnalyticPrivilege analyticPrivilege = (AnalyticPrivilege) modelObject;
															if (PrivilegeType.SQL_ANALYTIC_PRIVILEGE.equals(analyticPrivilege
																	.getPrivilegeType())) {
																privilegeEditorInput.setSQLTypeAP(true);
															}
														}
													}
												}
											} catch (InformationModelException e) {
												AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
											}
											page.openEditor(privilegeEditorInput, PrivilegeMultipageEditor.PRIVILEGE_EDITOR_ID);

										}
									} catch (PartInitException e) {
										AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
										return Status.CANCEL_STATUS;
									}
									return Status.OK_STATUS;
								}
							}
						}
						return Status.CANCEL_STATUS;
					}
				};
				// Interactive priority lets the editor-opening UI job run ahead of lower-priority
				// jobs.
				uiJob.setPriority(Job.INTERACTIVE);
				uiJob.schedule();
				// The outer job reports OK whatever the UI job later returns.
				return Status.OK_STATUS;

			}
		};
		job.schedule();
	}

	/**
	 * For a system-level URI, a package URI is built from the package chosen in privilegeInfo. If
	 * that fails, the check continues with the system URI. Only an INewDBRepository can pass. Any
	 * other repository returns false without setting an error message, as does an
	 * AuthorizationException.
	 */
	private boolean validateRepositoryAuthorization() {
		URI uri = getURI();
		if (!isPackageURI) {
			try {
				uri = URIToolKit.createPackageURI(uri, privilegeInfo.getPackage());
			} catch (InvalidInputException e) {
				AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
			}
		}
		try {
			IRepository repository = ModelerFactory.getRepositoryInstance(uri);
			if (repository != null) {
				if (repository.getRepositoryInput() != null) {
					// Kept in a field for the later SQL-type checks in openEditor.
					connection = repository.getRepositoryInput().getConnection();// for SQL checks
				}
			}
			if (repository instanceof INewDBRepository) {
				if (!((INewDBRepository) repository).canEditFile(uri)) {
					// The message text is followed by the package name and a closing quote.
					privilegePage.setErrorMessage(Messages.ERROR_USER_NOT_AUTH_XMSG + privilegeInfo.getPackage() + "\"");
					return false;
				}
			} else {
				return false;
			}

		} catch (AuthorizationException e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
			return false;
		}
		return true;
	}

	@Override
	public void addPages() {
		// One PrivilegeObjectInfo is handed to both pages, so the models page and the finish logic
		// see what the creation page fills in.
		privilegeInfo = new PrivilegeObjectInfo();
		privilegePage = new CreatePrivilegePage(Messages.PRIVILEGE_CREATION_PAGE_NAME_XMSG, pkgEditingState, privilegeInfo,
				isPackageURI);
		addPage(privilegePage);

		// getURI is read once here, before performFinish may turn a system URI into a package URI.
		addInformationModelPage = new AddInformationModelsPage(Messages.ADD_CONTENT_MODELS_PAGE_XTIT, getURI(), privilegeInfo);
		addPage(addInformationModelPage);
		Shell shell = getShell();
		shell.setSize(600, 600);
	}

	@Override
	public boolean canFinish() {
		// Only the first page must be complete, so the models page may be skipped.
		return privilegePage.isPageComplete();
	}

	public PrivilegeObjectInfo getObjectInfo() {
		return privilegeInfo;
	}

	public URI getURI() {
		return packageURI;
	}
	public URI getCopyFromURI(){
		return copyFromURI;
	}

	public String getSelectedPackage() {
		return privilegePage.getSelectedPackage();
	}
	public String getPrivilegeName() {
		return privilegeName;
	}
	
	/**
	 * Returns true only when both package and name are set and the repository finds a file with
	 * that name in the package. The search covers calculation views, analytic privileges, analytic
	 * views, attribute views and procedures, in any workspace and for any user.
	 */
	public boolean isNameExist() {
		boolean nameExists = false;
		String packageName = getSelectedPackage();
		String filename = privilegeInfo.getName();

		if (packageName != null && filename != null) {

			List<IRepositoryFile> files = null;
			List<ResourceType> resourceTypes = Arrays.asList(new ResourceType[] {
					BIResourceType.CALCULATION_VIEW.getBaseResourceType(),
					BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType(),
					BIResourceType.ANALYTIC_VIEW.getBaseResourceType(),
					BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType(),
					BIResourceType.PROCEDURE.getBaseResourceType() });
			try {
				files = this.getRepository().findFiles(resourceTypes, filename, packageName, new Workspace("*", "*"));
			} catch (RepositoryException e) {
				AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
				// A repository error counts as no clash, so finishing continues.
				return nameExists;
			}

			if (!files.isEmpty()) {
				// Only the first match sets the message: an active object gives one text, and an
				// inactive one also names the user who owns its workspace.
				NewDBRepositoryFile repoFile = (NewDBRepositoryFile) files.get(0);
				if (repoFile.isActive()) {
					privilegePage.setErrorMessage(NLS.bind(Messages.VALIDATE_ACTIVEOBJECT_NAME_EXISTS_XMSG, filename, packageName));
				} else {
					privilegePage.setErrorMessage(NLS.bind(Messages.VALIDATE_INACTIVEOBJECT_NAME_EXISTS_XMSG, new Object[] { filename,
							packageName, repoFile.getWorkspace().getUser() }));
				}
				return true;
			}
		}
		return nameExists;
	}

}
