/*
 * Opens a search dialog for modeling objects under the selected folder and opens the chosen result
 * in an editor. execute scans the selection for IAnalyticalObjectsFolder items and records the
 * folder URI and repository. For an AnalyticalObjectsResource it picks one file suffix from the
 * resource type; when that type is null it picks every non-virtual BIResourceType suffix instead.
 * Once the dialog is confirmed, getObjectURI rebuilds the object URI from four parts: the folder's
 * system name, the result's "Package" attribute, the resource type mapped back from the result's
 * suffix, and the result's name. OpenObjectHandler then opens that URI. setEnabled allows the
 * command only when the first selected element is a resource with a repository.
 */
package com.sap.ndb.studio.modeler.command.handlers;

import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.bi.search.provider.ProviderFactory;
import com.sap.ndb.studio.bi.search.provider.RepositorySearchProvider;
import com.sap.ndb.studio.bi.search.ui.view.FindModelingObjectDialogue;
import com.sap.ndb.studio.modeler.ModelerActivator;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.common.messages.CommonMessages;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsResource;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.handlers.HandlerUtil;

@SuppressWarnings("restriction")
public class FindObjectHandler extends AbstractHandler {

	FindModelingObjectDialogue dlg = null;
	SearchResult resSelected = null;
	private URI uri = null;
	private ResourceType resType = null;
	/**
	 * Only allTypes is reset at the start of execute; uri, resType, dlgMessage and repository keep
	 * their values from the last matching selection.
	 */
	private boolean allTypes = false;
	private String dlgMessage = "";
	private IRepository repository;

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		allTypes = false;
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		if (selection instanceof IStructuredSelection) {
			IStructuredSelection iStructuredSelection = (IStructuredSelection) selection;
			// Every element is visited, so when several folders are selected the last matching one
			// sets uri, repository and the type; once allTypes becomes true it stays true for this
			// run.
			for (Object object : iStructuredSelection.toArray()) {
				if (object instanceof IAnalyticalObjectsFolder) {
					uri = ((IAnalyticalObjectsFolder) object).getURI();//uri is passed to the dialog
					repository = ((IAnalyticalObjectsFolder) object).getRepository();
					// A folder that is not an AnalyticalObjectsResource contributes only its uri
					// and repository and does not by itself open the dialog.
					if (object instanceof AnalyticalObjectsResource) {
						resType = ((AnalyticalObjectsResource) object)
								.getResourceType();

						// Each listed type sets the dialog title through the Find_XTIT pattern; a
						// type not listed here still sets resType but leaves dlgMessage as it was.
						if (resType != null) {
							if (resType == BIResourceType.ATTRIBUTE_VIEW
									.getBaseResourceType()) {
								dlgMessage = NLS
										.bind(com.sap.ndb.studio.modeler.handler.i18n.Messages.Find_XTIT,
												CommonMessages.ATTRIBUTE_VIEW);
							} else if (resType == BIResourceType.ANALYTIC_VIEW
									.getBaseResourceType()) {
								dlgMessage = NLS
										.bind(com.sap.ndb.studio.modeler.handler.i18n.Messages.Find_XTIT,
												CommonMessages.ANALYTIC_VIEW);
							} else if (resType == BIResourceType.CALCULATION_VIEW
									.getBaseResourceType()) {
								dlgMessage = NLS
										.bind(com.sap.ndb.studio.modeler.handler.i18n.Messages.Find_XTIT,
												CommonMessages.CALCULATION_VIEW);
							} else if (resType == BIResourceType.ANALYTIC_PRIVILEGE
									.getBaseResourceType()) {
								dlgMessage = NLS
										.bind(com.sap.ndb.studio.modeler.handler.i18n.Messages.Find_XTIT,
												CommonMessages.ANALYTIC_PRIVILEGE);
							} else if (resType == BIResourceType.PROCEDURE
									.getBaseResourceType()) {
								dlgMessage = NLS
										.bind(com.sap.ndb.studio.modeler.handler.i18n.Messages.Find_XTIT,
												CommonMessages.PROCEDURE);
							} else if (resType == BIResourceType.DECISIONTABLE
									.getBaseResourceType()) {
								// Decision tables also register a RepositorySearchProvider under
								// the "hdbruldec" key before the dialog opens.
								ProviderFactory
										.registerSearchProvider(
												"hdbruldec",
												new RepositorySearchProvider());
								dlgMessage = NLS
										.bind(com.sap.ndb.studio.modeler.handler.i18n.Messages.Find_XTIT,
												CommonMessages.DECISIONTABLE);
							}else if (resType == BIResourceType.TABLE
									.getBaseResourceType()) {
								dlgMessage = NLS
										.bind(com.sap.ndb.studio.modeler.handler.i18n.Messages.Find_XTIT,
												CommonMessages.TABLE);
							}
						} else {

							// A null resource type means a container, so the search covers all
							// object types; a Package selection additionally registers the
							// "hdbruldec" provider.
							if (object instanceof com.sap.ndb.studio.modeler.base.navigator.impl.Package) {
								//Check for Modeler decision table feature
								boolean canShowDecisionTableFeature = true;
								if (canShowDecisionTableFeature) {
									ProviderFactory
											.registerSearchProvider(
													"hdbruldec",
													new RepositorySearchProvider());
								}
							}
							allTypes = true;
							dlgMessage = NLS
									.bind(com.sap.ndb.studio.modeler.handler.i18n.Messages.Find_XTIT,
											CommonMessages.INFORMATION_MODEL);
						}
					}
				}
			}
		}
		Shell shell = Display.getDefault().getActiveShell();
		// With neither flag nor type set, no dialog is shown and execute returns null.
		if (allTypes || resType != null) {
			// allTypes takes precedence, so a container selection searches every suffix even if
			// resType still holds an earlier value.
			dlg = allTypes ? new FindModelingObjectDialogue(shell,
					getAllTypes(), uri) : new FindModelingObjectDialogue(shell,
					resType.getFileSuffix(), uri);
			dlg.setTitle(dlgMessage);
			dlg.open();
			if (dlg.getReturnCode() == dlg.OK) {
				// Only a confirmed dialog whose first result is a SearchResult leads to opening an
				// editor.
				if (dlg.getFirstResult() instanceof SearchResult) {
					resSelected = (SearchResult) dlg.getFirstResult();
					try {
						List<URI> objectURIs = new ArrayList<URI>() ;
						objectURIs.add(getObjectURI());
						OpenObjectHandler handler = new OpenObjectHandler(objectURIs, repository);
						handler.openEditor();
					} catch (Exception e) {
						ModelerActivator.getLogger().log(e.getMessage(), e);
					}
				}
			}
			dlg.close();
		}

		return null;
	}

	/**
	 * Built lazily on the first getAllTypes call and then reused for the lifetime of this handler
	 * instance.
	 */
	private List<String> allObjTypes = null;

	private List<String> getAllTypes() {
		if (allObjTypes == null) {
			allObjTypes = new ArrayList<String>();
			for (BIResourceType resType : BIResourceType.values()) {
				if (!resType.isVirtual())
					allObjTypes.add(resType.getFileSuffix());
			}
		}
		return allObjTypes;
	}

	/**
	 * Maps a suffix back to the base resource type of the same seven types that execute
	 * recognises; any other suffix yields null.
	 */
	private ResourceType getResourceTypeFromFileSuffix(String fileSuffix) {
		return fileSuffix == BIResourceType.ANALYTIC_PRIVILEGE.getFileSuffix() ? BIResourceType.ANALYTIC_PRIVILEGE
				.getBaseResourceType()
				: fileSuffix == BIResourceType.ANALYTIC_VIEW.getFileSuffix() ? BIResourceType.ANALYTIC_VIEW
						.getBaseResourceType()
						: fileSuffix == BIResourceType.ATTRIBUTE_VIEW
								.getFileSuffix() ? BIResourceType.ATTRIBUTE_VIEW
								.getBaseResourceType()
								: fileSuffix == BIResourceType.CALCULATION_VIEW
										.getFileSuffix() ? BIResourceType.CALCULATION_VIEW
										.getBaseResourceType()
										: fileSuffix == BIResourceType.PROCEDURE
												.getFileSuffix() ? BIResourceType.PROCEDURE
												.getBaseResourceType()
												: fileSuffix == BIResourceType.DECISIONTABLE
														.getFileSuffix() ? BIResourceType.DECISIONTABLE
														.getBaseResourceType()
														: fileSuffix == BIResourceType.TABLE
														.getFileSuffix() ? BIResourceType.TABLE
														.getBaseResourceType():null;

	}
	
	private URI getObjectURI() {
		URI objUri = null;
		String sysName = null;
		try {
			// If the system name cannot be read, the error is logged and sysName stays null for
			// the URI build below.
			sysName = URIToolKit.getSystemNameFromURI(uri);
		} catch (InvalidURIException e) {
			ModelerActivator.getLogger().log(e.getMessage(), e);
		}
		// Takes the first value of the result's "Package" attribute as the package name.
		String pkgName = resSelected.atrValues.get("Package").get(0);
		try {
			objUri = URIToolKit.getURI(sysName, pkgName,
					getResourceTypeFromFileSuffix(resSelected.getObjectType()),
					resSelected.getName());
			
		} catch (InvalidInputException e) {
			// the uri has invalid characters
			ModelerActivator.getLogger().log(e.getMessage(), e);
		}
		// Returns null when URIToolKit rejects the input; the caller adds that value to the list
		// regardless.
		return objUri;
	}
	
	@SuppressWarnings("rawtypes")
	@Override
	  public void setEnabled(Object evaluationContext){
		Object temp = null;
		if (evaluationContext instanceof IEvaluationContext) {
			temp = ((IEvaluationContext)evaluationContext).getDefaultVariable();
			if (temp instanceof List) {
				List objs = (List) temp;
				if(!objs.isEmpty()){
					// Only the first selected element is checked, and the command is enabled
					// exactly when that resource reports a non-null repository.
					if(objs.get(0) instanceof IAnalyticalObjectsResource){
						IAnalyticalObjectsResource analyticalResource = (IAnalyticalObjectsResource)objs.get(0);
						IRepository repos = analyticalResource.getRepository();
						if(repos == null){
							setBaseEnabled(false);
							return;
						}else{
							setBaseEnabled(true);
							return;
						}
						
					}else{
						// A first element that is not an analytical resource, such as a plain
						// folder object, disables the command.
						setBaseEnabled(false);
					}
					
				}else{
					// An empty selection falls back to AbstractHandler's default enablement.
					super.setEnabled(evaluationContext);
				}
				
			}
		}
	  }
}
