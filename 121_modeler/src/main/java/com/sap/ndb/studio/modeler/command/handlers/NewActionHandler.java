/*
 * Opens the creation dialog or wizard that fits the node selected in the modeler navigator tree.
 * execute reads the workbench selection and stores the selected folder's URI and repository in
 * fields. It then branches. A text-resource command opens a generic wizard. A type folder looks up
 * its resource type's "new" action in the extension registry and opens that wizard. Otherwise the
 * command description picks either the new-package dialog or wizards whose action name matches.
 * The helper checks read the packageUri and repository fields, so they depend on execute having
 * set them; setEnabled decides menu enablement from the registered resource actions and the
 * context-menu selection.
 */
package com.sap.ndb.studio.modeler.command.handlers;

import com.sap.ndb.studio.modeler.base.INewModelerObjectInfo;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.dialogs.NewPackageDialog;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.wizard.impl.ModelerBaseWizard;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.menus.RegisterActions;
import com.sap.ndb.studio.modeler.wizard.GenericWizard;
import com.sap.ndb.studio.sdk.base.Configuration;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.FolderEditingStateType;
import com.sap.ndb.studio.sdk.repository.model.INewDBRepositoryPackageWithNoPrivileges;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.common.NotDefinedException;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

public class NewActionHandler extends AbstractHandler {
	String object;
	GenericWizard genericWizard;
	/**
	 * URI of the folder chosen in the last execute call; the checks read it and it is passed to
	 * wizards. Handler fields keep their values between calls, so a selection that is not a folder
	 * leaves the previous URI in place.
	 */
	private URI packageUri;
	private Object folderElementOfNewObject;
	/**
	 * Parent shell for the wizard and error dialogs; it is assigned only in the text-resource
	 * branch of execute.
	 */
	private Shell activeShell;
	INewModelerObjectInfo newObjectInfo;

	/**
	 * Repository of the selected folder; the write-access and editing-state checks cast it to
	 * INewDBRepository.
	 */
	private IRepository repository;

	/**
	 * Name attribute of the extension element currently being examined; it is kept in a field and
	 * later turned into the wizard's ResourceType.
	 */
	private String resourceTypeName;
	/**
	 * Set only in the package branch by checkPackageEditingState and handed to every wizard, so
	 * the type-folder branch passes whatever value an earlier package-branch call stored.
	 */
	private FolderEditingStateType packageEditState;

	/**
	 * Resource type name that execute registers on demand before any branch runs.
	 */
	private static final String CONSTANTNO = "infoobject";

	/**
	 * Command id that selects the generic-wizard branch, which skips all authorization checks.
	 */
	private static final String RESOURCE_TEXT = "com.sap.ndb.studio.navigator.resource.text";
	/**
	 * Extension point scanned in the package branch; the type-folder branch uses the same id as a
	 * literal.
	 */
	private static final String ACTIONID = "com.sap.ndb.studio.navigator.actions";
	/**
	 * Child element name and attribute names read from navigator action extensions: a "new" child
	 * carries the wizard class in its "wizard" attribute.
	 */
	private static final String NEW = "new";
	private static final String NAME = "name";
	private static final String WIZARD = "wizard";

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		// Holds either the type folder's display name or the command description, depending on the
		// branch.
		String selectedObj = null;
		Object firstElement = null;

		String typeFolder = null;
		String resType = null;

		// The selection comes from the workbench selection service, not from the execution event.
		ISelection selection = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getSelectionService().getSelection();

		if (selection instanceof IStructuredSelection) {
			firstElement = ((IStructuredSelection) selection).getFirstElement();
			// Only a non-root analytical-objects folder gets past this test. An element that is
			// not an IAnalyticalObjectsResource, a resource that is not a folder, a root folder or
			// an empty selection (null first element) shows the disabled-action message and ends
			// the command.
			if ((firstElement instanceof IAnalyticalObjectsResource == false)
					|| ((firstElement instanceof IAnalyticalObjectsResource && !(firstElement instanceof IAnalyticalObjectsFolder)) || (firstElement instanceof IAnalyticalObjectsResource && firstElement instanceof IAnalyticalObjectsRootFolder)))

			{
				MessageDialog.openInformation(Display.getDefault()
						.getActiveShell(), Messages.CANT_CREATE_VIEW_XTIT,
						Messages.ACTION_DISABLED_YMSG);
				return null;
			}
			// Reached only for a non-root folder, so the URI, repository and folder fields are
			// refreshed here; a selection that is not an IStructuredSelection leaves them
			// unchanged.
			if (firstElement instanceof IAnalyticalObjectsFolder) {
				packageUri = ((IAnalyticalObjectsFolder) firstElement).getURI();

				repository = ((IAnalyticalObjectsFolder) firstElement)
						.getRepository();
				folderElementOfNewObject = firstElement;

			}

		}

		// register the info object resource type if it is not known yet
		if (ResourceType.getByName(CONSTANTNO) == null) {
			// Registering once means later ResourceType.getByName lookups for this name no longer
			// return null.
			ResourceType.Registry.getInstance().registerResourceType(CONSTANTNO);
		}

		// execute the New Text Editor handler:
		// "Create File" in the resource folder opens the generic wizard
		if (RESOURCE_TEXT.equals(event.getCommand().getId())) {

			// dialog.open blocks until the generic wizard closes; its result is ignored.
			activeShell = HandlerUtil.getActiveShell(event);
			genericWizard = new GenericWizard(packageUri);
			WizardDialog dialog = new WizardDialog(activeShell, genericWizard);

			dialog.open();
			return null;

		}

		// Write access is checked before both remaining branches; a refusal shows an error naming
		// the package and ends the command.
		if (!packageWriteAccessAuthorizationCheck()) {
			showPackageWriteAccessAuthorizationErrorDialog();
			return null;
		}

		// enter block IF when right click on a resource folder
		if (firstElement instanceof IAnalyticalObjectsTypeFolder) {

			URI uri = packageUri;

			// A type folder matches a resourcetype extension when its display name equals that
			// element's displayname_lastpathfragment attribute.
			IConfigurationElement[] config = Platform.getExtensionRegistry()
					.getConfigurationElementsFor(
							"com.sap.ndb.studio.resourcetype");
			for (IConfigurationElement e : config) {

				typeFolder = e
						.getAttribute("displayname_lastpathfragment");

				selectedObj = ((IAnalyticalObjectsTypeFolder) firstElement)
						.getDisplayName();

				if (selectedObj.equals(typeFolder)) {

					try {
						// The resource type used for the lookup comes from the folder URI, not
						// from the matched extension; the match only decides whether to enter this
						// block.
						final ResourceType type = URIToolKit
								.getResourceTypeFromURI(uri);

						if (type != null) {
							resType = URIToolKit.getResourceTypeFromURI(uri)
									.getName();

							// Reassigning config does not affect the outer loop, because a Java
							// for-each over an array evaluates the array once.
							config = Platform.getExtensionRegistry()
									.getConfigurationElementsFor(
											"com.sap.ndb.studio.navigator.actions");
							for (IConfigurationElement elt : config) {

								resourceTypeName = elt.getAttribute(NAME);

								final String elementUniqueId = elt
										.getDeclaringExtension()
										.getUniqueIdentifier();

								// Attribute and analytic views are always enabled. Calculation
								// views are enabled unless the legacy-editor command line
								// parameter is present.
								boolean enableViewForATView = true;
								boolean enableViewForANView = true;
								boolean enableViewForCView = !Configuration
										.existsCommandLineParameter(Configuration.COMMAND_LINE_PARAM_ENABLE_LEGACY_EDITOR_CV);

								// Skips an element when its type should come from a different
								// contributor, or when it does not name the folder's type.
								// Example: with the legacy parameter present, enableViewForCView
								// is false, so a CALCULATION_VIEW element is skipped only if it
								// comes from the navigatoractions extension. An element is also
								// skipped when resType is null or differs from its name.
								if (("ATTRIBUTE_VIEW".equals(resourceTypeName) && ((enableViewForATView && !"com.sap.ndb.studio.view.ui.navigatoractions"
										.equals(elementUniqueId)) || (!enableViewForATView && "com.sap.ndb.studio.view.ui.navigatoractions"
										.equals(elementUniqueId))))
										|| ("ANALYTIC_VIEW".equals(resourceTypeName) && ((enableViewForANView && !"com.sap.ndb.studio.view.ui.navigatoractions"
												.equals(elementUniqueId)) || (!enableViewForANView && "com.sap.ndb.studio.view.ui.navigatoractions"
												.equals(elementUniqueId))))
										|| ("CALCULATION_VIEW".equals(resourceTypeName) && ((enableViewForCView && !"com.sap.ndb.studio.view.ui.navigatoractions"
												.equals(elementUniqueId)) || (!enableViewForCView && "com.sap.ndb.studio.view.ui.navigatoractions"
												.equals(elementUniqueId))))
										|| resType == null || !resType.equals(resourceTypeName)) {

									continue;
								}

								IConfigurationElement[] actions = elt
										.getChildren();

								Object wizardClass = null;
								/*
								 * used to open an error dialog and not open the
								 * deprecated procedure editor
								 */
								boolean shouldOpenProcedureDeprecationDialog = false;
								// Takes the first "new" child whose wizard class is a
								// ModelerBaseWizard, configures it with the folder's system URI,
								// package URI, editing state, repository and resource type, then
								// stops searching.
								for (IConfigurationElement action : actions) {

									if (action.getName().equals(NEW) == true) {

										try {
											wizardClass = action
													.createExecutableExtension(WIZARD);

											if (wizardClass instanceof ModelerBaseWizard) {

												try {
													((ModelerBaseWizard) wizardClass)
															.setSystemURI(URIToolKit
																	.getSystemURI(packageUri));
												} catch (InvalidURIException e1) {
													// A bad system URI is only logged; the wizard is
													// still configured and opened.
													ModelerEditorActivator
															.getLogger()
															.log(e1
																	.getMessage(),
																	e1);
												}

												((ModelerBaseWizard) wizardClass)
														.setPackageURI(URIToolKit
																.getPackageURI(packageUri));

												((ModelerBaseWizard) wizardClass)
														.setPackageEditingState(packageEditState);

												((ModelerBaseWizard) wizardClass)
														.setIsPackageURI(true);
												((ModelerBaseWizard) wizardClass)
														.setRepository(repository);
												((ModelerBaseWizard) wizardClass)
														.setResourceType(ResourceType
																.getByName(resourceTypeName));

												// A procedure wizard is recognised only by its
												// window title matching the new-SQL-procedure title.
												if (((ModelerBaseWizard) wizardClass)
														.getWindowTitle() != null
														&& Messages.NEW_SQL_PROCEDURE_XTIT
																.equals(((ModelerBaseWizard) wizardClass)
																		.getWindowTitle())) {
													shouldOpenProcedureDeprecationDialog = true;
												}
												break;
											}

										} catch (final CoreException e1) {
											ModelerEditorActivator
													.getLogger()
													.log(e1.getMessage(), e1);
										}

									}
								}
								/*
								 * Show an error dialog instead of the
								 * deprecated procedure wizard.
								 */
								final WizardDialog dialog = new WizardDialog(
										activeShell,
										(ModelerBaseWizard) wizardClass);
								// The dialog is built first but never opened for procedures; an
								// error about deprecated procedure creation is shown instead.
								if (shouldOpenProcedureDeprecationDialog) {
									
									MessageDialog.openError(activeShell, Messages.ERROR_XTIT,
											Messages.CREATING_PROCEDURES_IS_DEPRECATED_IN_THE_MODELER_PERSPECTIVE_XMSG);
									return null;
								}

								// The first element that survives the skip test ends the command,
								// whatever the dialog returns.
								dialog.open();
								return null;
							}
						}

					} catch (InvalidURIException e2) {
						// An invalid folder URI is logged and the outer loop moves on to the next
						// resourcetype element.
						ModelerEditorActivator.getLogger().log(e2.getMessage(),
								e2);
					}

				}
			}

		}

		// Enter for right click on package (or else)
		else {
			IConfigurationElement[] config = Platform.getExtensionRegistry()
					.getConfigurationElementsFor(ACTIONID);
			for (IConfigurationElement e : config) {

				resourceTypeName = e.getAttribute(NAME);

				// execute the Create Package handler
				try {
					// The command description, not the selection, decides what to create in this
					// branch; "PACKAGE" means a new package.
					selectedObj = event.getCommand().getDescription();

				} catch (NotDefinedException e2) {
					ModelerEditorActivator.getLogger().log(e2.getMessage(), e2);
				}

				if ("PACKAGE".equals(selectedObj)) {

					// The parent name comes from the selected folder's URI and prefills the
					// new-package dialog; an invalid URI leaves it null after logging.
					String parentPackageName = null;

					try {
						parentPackageName = URIToolKit
								.getPackageNameFromURI(packageUri);

					} catch (InvalidURIException e1) {
						ModelerEditorActivator.getLogger().log(e1.getMessage(),
								e1);
					}
					NewPackageDialog packageDialog = new NewPackageDialog(
							Display.getDefault().getActiveShell(), repository,
							parentPackageName);
					packageDialog.setHelpAvailable(false); // disable help
															// button not used

					packageDialog.create();
					packageDialog.getShell().setSize(500, 350); // adjust
																// dialog size
					packageDialog.getShell().setText(
							Messages.CREATE_NEW_PACKAGE_XTIT);
					packageDialog
							.setMessage(Messages.DEFINE_THE_PACKAGE_PROPERTY_XMSG);

					// open blocks until the dialog closes. On OK the navigator refreshes the new
					// package's parent node so the package appears, when that node can be found.
					final int retCode = packageDialog.open();
					if (retCode == Window.OK) {
						Object folderElement = ModelerBaseActivator
								.getParentNode(packageDialog.getNewPackageURI());
						if (folderElement != null) {
							ModelerBaseActivator.getCommonNavigatorViewer()
									.refresh(folderElement);
						}
					}

					packageDialog.close();

					// The package case returns on the first extension element, so the dialog opens
					// at most once.
					return null;
				}

				else if ((selectedObj.equals(resourceTypeName))) {

					// Hide views for CV depending on the legacy editor command line parameter
					final String elementUniqueId = e.getDeclaringExtension()
							.getUniqueIdentifier();

					// Same flags as the type-folder branch: only calculation views depend on the
					// legacy-editor parameter.
					final boolean enableViewForATView = true;
					final boolean enableViewForANView = true;
					final boolean enableViewForCView = !Configuration
							.existsCommandLineParameter(Configuration.COMMAND_LINE_PARAM_ENABLE_LEGACY_EDITOR_CV);

					// This is the negation of the first three alternatives of the type-folder skip
					// test. Example: without the legacy parameter, a CALCULATION_VIEW element
					// passes only when its declaring extension is navigatoractions. Any other type
					// name always passes.
					if ((!"ATTRIBUTE_VIEW".equals(resourceTypeName) || ((enableViewForATView && "com.sap.ndb.studio.view.ui.navigatoractions"
							.equals(elementUniqueId)) || (!enableViewForATView && !"com.sap.ndb.studio.view.ui.navigatoractions"
							.equals(elementUniqueId))))
							&& (!"ANALYTIC_VIEW"
									.equals(resourceTypeName) || ((enableViewForANView && "com.sap.ndb.studio.view.ui.navigatoractions"
									.equals(elementUniqueId)) || (!enableViewForANView && !"com.sap.ndb.studio.view.ui.navigatoractions"
									.equals(elementUniqueId))))
							&& (!"CALCULATION_VIEW"
									.equals(resourceTypeName) || ((enableViewForCView && "com.sap.ndb.studio.view.ui.navigatoractions"
									.equals(elementUniqueId)) || (!enableViewForCView && !"com.sap.ndb.studio.view.ui.navigatoractions"
									.equals(elementUniqueId))))) {

						// open wizards only if the logged user has the
						// necessary privileges
						if (isPackagePrivileged(packageUri) == false) {
							// isPackagePrivileged has already shown any error dialog, so this
							// returns silently.
							return null;
						}

						// check for the package editing state
						packageEditState = checkPackageEditingState(packageUri);
						// checkPackageEditingState has already shown messages for
						// StructuralPackage and GeneratedObjectsOnly; UnAuthorized stops here
						// without one.
						if (packageEditState == FolderEditingStateType.StructuralPackage
								|| packageEditState == FolderEditingStateType.GeneratedObjectsOnly
								|| packageEditState == FolderEditingStateType.UnAuthorized) {
							return null;
						}

						IConfigurationElement[] actions = e.getChildren();

						Object wizardClass = null;
						/*
						 * used to open an error dialog and not open the
						 * deprecated procedure editor
						 */
						boolean shouldOpenProcedureDeprecationDialog = false;

						// Same wizard search and setup as in the type-folder branch, except that a
						// bad package URI is caught and logged separately.
						for (IConfigurationElement action : actions) {

							if (action.getName().equals(NEW) == true) {

								try {
									wizardClass = action
											.createExecutableExtension(WIZARD);

									if (wizardClass instanceof ModelerBaseWizard) {

										try {
											((ModelerBaseWizard) wizardClass)
													.setSystemURI(URIToolKit
															.getSystemURI(packageUri));
										} catch (InvalidURIException e1) {
											ModelerEditorActivator.getLogger()
													.log(e1.getMessage(), e1);
										}

										try {
											((ModelerBaseWizard) wizardClass)
													.setPackageURI(URIToolKit
															.getPackageURI(packageUri));
										} catch (InvalidURIException e1) {
											ModelerEditorActivator.getLogger()
													.log(e1.getMessage(), e1);
										}

										((ModelerBaseWizard) wizardClass)
												.setPackageEditingState(packageEditState);

										((ModelerBaseWizard) wizardClass)
												.setIsPackageURI(true);
										((ModelerBaseWizard) wizardClass)
												.setRepository(repository);
										((ModelerBaseWizard) wizardClass)
												.setResourceType(ResourceType
														.getByName(resourceTypeName));

										if (((ModelerBaseWizard) wizardClass)
												.getWindowTitle() != null
												&& Messages.NEW_SQL_PROCEDURE_XTIT
														.equals(((ModelerBaseWizard) wizardClass)
																.getWindowTitle())) {
											shouldOpenProcedureDeprecationDialog = true;
										}
										break;
									}

								} catch (final CoreException e3) {
									ModelerEditorActivator.getLogger().log(
											e3.getMessage(), e3);
								}

							}
						}
						final WizardDialog dialog = new WizardDialog(
								activeShell, (ModelerBaseWizard) wizardClass);

						if (shouldOpenProcedureDeprecationDialog) {
													
							MessageDialog.openError(activeShell, Messages.ERROR_XTIT,
									Messages.CREATING_PROCEDURES_IS_DEPRECATED_IN_THE_MODELER_PERSPECTIVE_XMSG);
							// Unlike the type-folder branch, this continues the loop, so every
							// matching action element gets its turn.
							continue;
						}

						dialog.open();
						// After each wizard closes, the loop carries on, and a later matching
						// element can open another wizard.
						continue;

					}

				}

			}

		}
		return null;
	}

	/**
	 * Checks if the currently logged in user can edit the package.
	 * 
	 * @return boolean.
	 */
	protected boolean packageWriteAccessAuthorizationCheck() {

		// Starts as true, so an AuthorizationException is logged and access is still reported as
		// granted; otherwise canEditFile decides.
		boolean canMaintainFolder = true;
		try {
			canMaintainFolder = ((INewDBRepository) repository)
					.canEditFile(packageUri);

		} catch (final AuthorizationException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}

		return canMaintainFolder;

	}

	/**
	 * Shows an error dialog with message that the user is not authorized to
	 * create objects under the current package
	 */
	protected void showPackageWriteAccessAuthorizationErrorDialog() {
		// The message is built by joining a prefix, the package name from packageUri and a suffix
		// about missing write access.
		String packageName = null;
		try {
			packageName = URIToolKit.getPackageNameFromURI(packageUri);

		} catch (InvalidURIException e1) {
			ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
		}

		MessageDialog
				.openError(
						Display.getDefault().getActiveShell(),
						Messages.OBJECT_CREATION_ERROR_XTIT,
						Messages.NOT_ALLOW_TO_CREATE_OBJECTS_UNDER_PACKAGE_XMSG
								+ packageName
								+ Messages.NOT_HAVE_WRITE_ACCESS_XMSG);
	}

	/*
	 * checks if the selected package is from current user privileged
	 */
	public boolean isPackagePrivileged(URI packageUri) {

		// A URI that is not a package gives false with no dialog; an invalid URI is logged and the
		// check goes on.
		try {
			if (!URIToolKit.isPackageURI(packageUri)) {
				return false;
			}
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}

		String packageName = null;
		try {
			packageName = URIToolKit.getPackageNameFromURI(packageUri);
		} catch (InvalidURIException e2) {
			ModelerEditorActivator.getLogger().log(e2.getMessage(), e2);
		}
		IRepositoryPackage repositoryPackage;
		try {
			repositoryPackage = repository.getPackage(packageUri);

			// A package of the no-privileges type means the user has no privileges on it. The
			// error names the repository user and the package, and the method then falls through
			// to false.
			if (repositoryPackage instanceof INewDBRepositoryPackageWithNoPrivileges == true) {

				String user = repository.getRepositoryInput().getUser();

				MessageDialog.openError(Display.getCurrent().getActiveShell(),
						Messages.OBJECT_CREATION_ERROR_XTIT, NLS.bind(
								Messages.ERROR_AUTHORIZATION_PACKAGE_XMSG,
								user, packageName));
			} else {
				return true;
			}

		} catch (FolderDoesNotExistException e1) {
			// A missing folder is logged and also yields false.
			ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
		}

		return false;

	}

	/*
	 * check package editing state
	 */
	public FolderEditingStateType checkPackageEditingState(URI packageUri) {

		// A URI that is not a package returns null with no dialog shown.
		try {
			if (!URIToolKit.isPackageURI(packageUri)) {
				return null;
			}
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}

		String packageName = null;
		try {
			packageName = URIToolKit.getPackageNameFromURI(packageUri);
		} catch (InvalidURIException e2) {
			ModelerEditorActivator.getLogger().log(e2.getMessage(), e2);
		}
		// Stays null when the folder does not exist, and null matches none of the states below.
		FolderEditingStateType packageEditState = null;
		try {
			packageEditState = ((INewDBRepository) repository)
					.getPackage(packageUri).getEditingState();
		} catch (FolderDoesNotExistException e1) {
			ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
		}

		// StructuralPackage, NonExisting and GeneratedObjectsOnly each get their own error naming
		// the package; every other state is returned without a message.
		if (packageEditState == FolderEditingStateType.StructuralPackage) {
			MessageDialog
					.openError(Display.getCurrent().getActiveShell(),
							Messages.OBJECT_CREATION_ERROR_XTIT,
							NLS.bind(Messages.ERROR_STRUCTURAL_PACKAGE_XMSG,
									packageName));
		}

		else if (packageEditState == FolderEditingStateType.NonExisting) {
			MessageDialog
					.openError(Display.getCurrent().getActiveShell(),
							Messages.OBJECT_CREATION_ERROR_XTIT,
							NLS.bind(Messages.ERROR_NON_EXISTING_XMSG,
									packageName));
		}

		else if (packageEditState == FolderEditingStateType.GeneratedObjectsOnly) {
			MessageDialog
					.openError(Display.getCurrent().getActiveShell(),
							Messages.OBJECT_CREATION_ERROR_XTIT,
							NLS.bind(Messages.ERROR_GENERATED_CONTENT_XMSG,
									packageName));
		}

		return packageEditState;
	}

	/**
	 * Enablement is recomputed from the registered resource actions and the context-menu selection
	 * each time the framework asks.
	 */
	@Override
	public void setEnabled(Object evaluationContext) {

		Map<String, Object> regActions = RegisterActions.getResourceActions();
		// With no registered resource actions the command is disabled for every selection.
		if (regActions == null || regActions.entrySet().size() == 0) {
			setBaseEnabled(false);
			return;
		}

		if (evaluationContext instanceof IEvaluationContext) {
			IEvaluationContext context = (IEvaluationContext) evaluationContext;

			// Only a TreeSelection under activeMenuSelection is examined; any other context falls
			// through to enabled.
			if (context.getVariable("activeMenuSelection") instanceof TreeSelection) {

				TreeSelection treeObject = (TreeSelection) context
						.getVariable("activeMenuSelection");

				// Exactly one selected element is required; zero or several disable the command.
				if (treeObject.size() > 1 || treeObject.size() == 0) {
					setBaseEnabled(false);
					return;
				}

				final Object selectedObj = treeObject.getFirstElement();

				ResourceType resType = null;
				// A type folder is enabled only if its URI yields a named resource type whose
				// registered action map has a "new" entry. Any failure along the way disables the
				// command and returns.
				if (selectedObj instanceof IAnalyticalObjectsTypeFolder) {

					final URI objectURI = ((IAnalyticalObjectsTypeFolder) selectedObj)
							.getURI();

					try {
						resType = URIToolKit.getResourceTypeFromURI(objectURI);
					} catch (InvalidURIException e2) {
						setBaseEnabled(false);
						return;
					}

					if (resType == null || resType.getName() == null) {
						setBaseEnabled(false);
						return;
					}

					// get the object type
					Object regAction = regActions
							.get(resType.getName());
					if (regAction == null) {
						setBaseEnabled(false);
						return;
					}

					// If we want to extract the new object action
					if (((HashMap) regAction).get(NEW) == null) {
						setBaseEnabled(false);
						return;
					}
					// No return here; control reaches the final setBaseEnabled(true), which gives
					// the same result.
					setBaseEnabled(true);

				}

				// A selected package is always enabled.
				if (selectedObj instanceof IPackage) {
					
					setBaseEnabled(true);
					return;
				}

			}
		}
		// Every path that did not return early ends enabled, including selections that are neither
		// type folders nor packages.
		setBaseEnabled(true);
	}
}
