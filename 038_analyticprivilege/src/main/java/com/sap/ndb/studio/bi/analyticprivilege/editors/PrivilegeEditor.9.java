package com.sap.ndb.studio.bi.analyticprivilege.editors;

import com.sap.ndb.studio.bi.analyticprivilege.AnalyticPrivilegePlugin;
import com.sap.ndb.studio.bi.analyticprivilege.i18n.Messages;
import com.sap.ndb.studio.bi.analyticprivilege.providers.UsersRolesNode;
import com.sap.ndb.studio.bi.analyticprivilege.util.Util;
import com.sap.ndb.studio.bi.model.datafoundation.FQNameWithType;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.bi.search.ui.view.FindModelingObjectDialogue;
import com.sap.ndb.studio.model.base.PrivilegeType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ui.controls.swt.basic.combos.TableViewerComboEx;
import com.sap.ui.controls.swt.basic.texts.ButtonText;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.impl.TransactionalEditingDomainImpl;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.EditorPart;

public class PrivilegeEditor extends EditorPart {
	
	protected AnalyticPrivilege privilege;
	private IPrivilegeContext context;
	public ResourceAgent resourceAgent;
	private TransactionalEditingDomainImpl editingDomain;
	private boolean whileUndoing = false;
	private URI systemURI = null;
	
	/**
	 * Holds the full qualified names of the CDS objects together with their
	 * type, like VIEW or ARTIFACT.
	 */
	protected Set<FQNameWithType> fqNameWithTypes;

	/**
	 * This method loads a list of object URIs into the secured model uris of the privilege model object
	 * 
	 * @param objectsURIs : List of object URIs
	 * @param usersNode : Parent node of the added nodes
	 * @param fqNameWithTypes : CDS objects with their full qualified names and types
	 * @throws ResourceException
	 */
	@SuppressWarnings("unchecked")
	protected void loadAddedResources(final List<URI> objectsURIs,
			final UsersRolesNode usersNode, final Set<FQNameWithType> fqNameWithTypes) throws ResourceException {
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceEntry("/debug"); 
		}
		// While an undo is in progress nothing is recorded or executed, so replayed changes are
		// not added to the model a second time. Only the debug trace runs.
		if (!whileUndoing) {
			
			// Every change made to the privilege inside doExecute is recorded, so the command
			// stack can undo or redo the whole addition as one step labelled ADD_MODELS_XTXT.
			final RecordingCommand command = new RecordingCommand(editingDomain, Messages.ADD_MODELS_XTXT) {
				@Override
				protected void doExecute() {
					try {
						// A null list counts as empty and null entries are skipped, here and in
						// the loops below.
						for (URI objectURI : Util.emptyIfNull(objectsURIs)) {
							if (objectURI != null) {
								final UsersRolesNode childNode = new UsersRolesNode(
										objectURI, usersNode, resourceAgent);
								
								try {
									childNode.setResourceType(URIToolKit
											.getResourceTypeFromURI(objectURI));
								} catch (InvalidURIException e) {
									AnalyticPrivilegePlugin.getLogger().log(
											e.getMessage(), e);
								}
								
								// Model URIs are stored as strings in the order of objectsURIs.
								privilege.getSecuredModels().getModelUri()
								.add(objectURI.toString());
							}
						}
						
						// This second pass builds system-qualified URIs. A URI whose system cannot
						// be resolved is logged and left out, so this list can be shorter than
						// objectsURIs.
						final List<URI> objectURIsWithSystem = new ArrayList<URI>();
						for(URI uri : Util.emptyIfNull(objectsURIs)) {
							if(uri != null) {
								// Navigator-based editors take the system from the editor input
								// URI. All others take it from the context.
								if(context.isNavigatorBased()) {
									try {
										URI systemURI = URIToolKit.getSystemURI(getEditorInput().getURI());
										objectURIsWithSystem.add(URIToolKit.getObjectURI(systemURI, uri));
									} catch (InvalidURIException e2) {
										AnalyticPrivilegePlugin.getLogger().log(
												e2.getMessage(), e2);
									} catch (InvalidInputException e) {
										AnalyticPrivilegePlugin.getLogger().log(
												e.getMessage(), e);
									}
								} else {
									try {
										URI systemURI = context.getSystemURI();
										objectURIsWithSystem.add(URIToolKit.getObjectURI(systemURI, uri));
									} catch (Exception e1) {
										AnalyticPrivilegePlugin.getLogger().log(
												e1.getMessage(), e1);
									}
								}
							}
						}
						
						final List<String> fullQualifiedNames = new ArrayList<String>();
						for(FQNameWithType cdsEntity : Util.emptyIfNull(fqNameWithTypes)) {
							if(cdsEntity != null && cdsEntity.getName() != null) {
								String nameWithSuffix = cdsEntity.getName();								
								// Only CDS artifacts get the ".hdbdd" suffix, so "a.b::ctx"
								// becomes "a.b::ctx.hdbdd". Database views and all other types
								// keep their name unchanged.
								switch (cdsEntity.getType()) {
								case CDS_ARTIFACT:
									nameWithSuffix += ".hdbdd";
									break;
									
								case DATA_BASE_VIEW:
									break;

								default:
									break;
								}
								
								fullQualifiedNames.add(nameWithSuffix );
								
								UsersRolesNode childNode = new UsersRolesNode(
										cdsEntity.getName(), usersNode, resourceAgent);
								childNode.setDataSourceType(cdsEntity.getType());
								// The entity itself goes into the SQL object list, without the
								// suffix. Only fullQualifiedNames carries the suffixed form.
								privilege.getSecuredModels().getSqlObjectUri().add(cdsEntity);
							}
						}
						
						// This runs inside the same recording command, so its changes are undone
						// together with the additions above.
						loadSecuredModelsURI(objectURIsWithSystem, fullQualifiedNames);
												
					} catch (Exception e) {
						AnalyticPrivilegePlugin.getLogger().log(e.getMessage(),
								e);
					}
				}
			};			
			editingDomain.getCommandStack().execute(command);
		}
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceExit(
					"/debug"); 
		}
	}
	
	/**
	 * Adds the controls to the second image on "Restrictions" Tab of editor.
	 * 
	 * @param restrictionsClient
	 *            <code>Composite</code> area on which second image will be added
	 */
	private void createRestrictionsContents(Composite restrictionsClient) {
		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceEntry("/debug"); 
		}
	
		// Two columns that fill all the space of the parent.
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		restrictionsClient.setLayout(layout);
		restrictionsClient.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		createClassicalAPContents(restrictionsClient);		

		if (AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceExit(
					"/debug"); 
		}
	}
	
	/**
	 * SelectionAdapter for conditional procedure table viewer combo ex drop down
	 * @param tableViewerComboEx
	 * @param conditionalProcedureButtontext
	 * @return the selection adapter that opens the search dialogue for the selected procedure type
	 */
	private SelectionAdapter getConditionalProcedureSelectionAdapter(final TableViewerComboEx tableViewerComboEx, final ButtonText conditionalProcedureButtontext) {

		// The adapter does nothing when no element is selected or when the selection matches
		// neither procedure type.
		SelectionAdapter filterButtonSelectionAdapter = new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (tableViewerComboEx.getSelectedElement()!= null) {
					if (PrivilegeFilterInputType.CATALOG_PROCEDURE.getName().equals(tableViewerComboEx.getSelectedElement())) {
						if (context.isNavigatorBased()) {
							// If the system URI cannot be resolved, objectURI stays null and the
							// dialogue opens with a null system URI.
							URI objectURI = null;
							try {
							objectURI = context.getSystemURI();
							} catch (Exception e1) {
								AnalyticPrivilegePlugin.getLogger().log(e1.getMessage(), e1);
							}
							List<String> allObjTypes = new ArrayList<String>();
							// Catalog procedures are searched under the single type
							// "CatalogProcedure". Repository procedures are searched under
							// "procedure" and "hdbprocedure".
							allObjTypes.add("CatalogProcedure");
							FindModelingObjectDialogue dialog = new FindModelingObjectDialogue(
									PlatformUI.getWorkbench()
											.getActiveWorkbenchWindow()
											.getShell(), allObjTypes, objectURI);
							dialog.setTitle(Messages.FIND_XTXT);
							dialog.setFilterOutRowTables(true);
							// Only the first result is taken. Cancelling, or getting no result,
							// leaves the text unchanged.
							if (dialog.open() == Window.OK) {
								SearchResult rs = (SearchResult) dialog
										.getFirstResult();
								if (rs != null) {
									conditionalProcedureButtontext.setText(
											rs.getFullQualifiedName(false));
									conditionalProcedureButtontext.setFocus();
								}
							}
						} else {
							List<String> allObjTypes = new ArrayList<String>();
							allObjTypes.add("CatalogProcedure");
							// Editors that are not navigator-based search through the context
							// connection instead of a system URI.
							FindModelingObjectDialogue dialog = new FindModelingObjectDialogue(
									PlatformUI.getWorkbench()
											.getActiveWorkbenchWindow()
											.getShell(), context.getConnection(), null, null, allObjTypes);
							dialog.setTitle(Messages.FIND_XTXT);
							dialog.setFilterOutRowTables(true);
							if (dialog.open() == Window.OK) {
								SearchResult rs = (SearchResult) dialog
										.getFirstResult();
								if (rs != null) {
										conditionalProcedureButtontext.setText(
												rs.getFullQualifiedName(false));
										conditionalProcedureButtontext.setFocus();
								}
							}
						}
						
					} else if (PrivilegeFilterInputType.REPOSITORY_PROCEDURE.getName().equals(tableViewerComboEx.getSelectedElement())) {
						if (context.isNavigatorBased()) {
							URI objectURI = null;
							try {
							objectURI = context.getSystemURI();
							} catch (Exception e1) {
								AnalyticPrivilegePlugin.getLogger().log(e1.getMessage(), e1);
							}
							List<String> allObjTypes = new ArrayList<String>();
							allObjTypes.add("procedure");
							allObjTypes.add("hdbprocedure");
							FindModelingObjectDialogue dialog = new FindModelingObjectDialogue(
									PlatformUI.getWorkbench()
											.getActiveWorkbenchWindow()
											.getShell(), allObjTypes, objectURI);
							dialog.setTitle(Messages.FIND_XTXT);
							dialog.setFilterOutRowTables(true);
							if (dialog.open() == Window.OK) {
								SearchResult rs = (SearchResult) dialog
										.getFirstResult();
								if (rs != null) {
									conditionalProcedureButtontext.setText(
											rs.getFullQualifiedName(false));
									conditionalProcedureButtontext.setFocus();
								}
							}
						} else {
							List<String> allObjTypes = new ArrayList<String>();
							allObjTypes.add("procedure");
							allObjTypes.add("hdbprocedure");
							FindModelingObjectDialogue dialog = new FindModelingObjectDialogue(
									PlatformUI.getWorkbench()
											.getActiveWorkbenchWindow()
											.getShell(), context.getConnection(), null, null, allObjTypes);
							dialog.setTitle(Messages.FIND_XTIT);
							dialog.setFilterOutRowTables(true);
							if (dialog.open() == Window.OK) {
								SearchResult rs = (SearchResult) dialog
										.getFirstResult();
								if (rs != null) {
										conditionalProcedureButtontext.setText(
												rs.getFullQualifiedName(false));
										conditionalProcedureButtontext.setFocus();
								}
							}
						}		
					}
				}
			}
		};
		return filterButtonSelectionAdapter;
	}

	/**
	 * @return true if the privilege is SQL based and the server supports SQL analytic privileges, otherwise false
	 * 
	 */
	public boolean isSQLTypeAP(){
		
		boolean isSQLbased = false;
		/*If SP version of server is less then SP10 then SQL based privilege type is not supported*/
		if(!Util.isSP10ServerFeatureSupported(context)){
			return false;
		}
		
		if (PrivilegeType.SQL_ANALYTIC_PRIVILEGE.equals(privilege.getPrivilegeType())) {
			isSQLbased = true;
		}
		return isSQLbased;
	}
}
