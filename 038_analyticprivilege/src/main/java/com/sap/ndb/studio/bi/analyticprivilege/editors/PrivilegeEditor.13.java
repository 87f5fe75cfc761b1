package com.sap.ndb.studio.bi.analyticprivilege.editors;

import com.sap.ndb.studio.bi.analyticprivilege.AnalyticPrivilegePlugin;
import com.sap.ndb.studio.bi.analyticprivilege.i18n.Messages;
import com.sap.ndb.studio.bi.analyticprivilege.util.RefreshPrivilegeEditorUtil;
import com.sap.ndb.studio.bi.analyticprivilege.util.Util;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.model.privilege.AttributeFilter;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.RelationType;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sql.editor.sqleditor.SQLEditor;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.resource.exception.HANANatureException;
import com.sap.ndb.studio.view.ui.base.resource.FileBasedResourceAgent;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.impl.TransactionalEditingDomainImpl;
import org.eclipse.emf.workspace.util.WorkspaceSynchronizer;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.EditorPart;

public class PrivilegeEditor extends EditorPart {

//	Analytic privilege instance created model
	protected AnalyticPrivilege privilege;

	/**
	 * UI-side list of the filters shown in the table. Removals update it alongside the model.
	 */
	private ArrayList<AttributeFilter> attrsFilterList = new ArrayList<AttributeFilter>();
	private TableViewer tableViewer;

	private IPrivilegeContext context;
	private TransactionalEditingDomainImpl editingDomain;
	/**
	 * Static, so this flag is shared by every open privilege editor. While it is true,
	 * refreshEditor does not ask again about a changed file.
	 */
	public static boolean resourcegotChanged = false;
	private boolean whileUndoing = false;

//	Repository instance
	private IRepository repository;

//	Map for holding the ColumnView for currently analytic privilege/ secured model.
	private Map<String, ColumnView> securedModelColumnViewMap = new HashMap<String, ColumnView>();
	/**
	 * Maps a relative URI to the relative URIs of the files related to it as USED_BY. It stays
	 * null until the first non-empty lookup is cached.
	 */
	private Map<String, List<String>> parentChildRelationshipMap;

	private SQLEditor sqlEditor;

	private boolean isAttributeRadioButtonSelected = false;
	private boolean isSQLEditorRadioButtonSelected = false;
	private boolean isDynamicRadioButtonSelected = false;

	private StyledText sqlEditorTextWidget;
	private Label sqlDescriptionLabel;

	private StackLayout sqlAPRadioStackLayout;
	private Composite sharedSQLAPRadioComposite;
	private Button attributesRadioButton;
	private Button sqlEditorRadioButton;
	private Button dynamicRadioButton;
	private Composite attributesSQLPrivilegeComposite;
	private Composite sqlEditorSQLPrivilegeComposite;
	private Composite dynamicSQLPrivilegeComposite;
	private Map<String, ColumnView> sharedModelColumnViewMap = new HashMap<String, ColumnView>();
	private Map<String, String> parentModelColumnViewMap = new HashMap<String, String>();

	private void removeRestriction() {

		Object[] obtainArray = ((StructuredSelection)tableViewer.getSelection()).toArray();
		// Each selected filter is removed in its own RecordingCommand, so removing several filters
		// puts several separate steps on the undo stack. Nothing is removed while an undo is in
		// progress.
		for( final Object selection : obtainArray ) {
			if( selection instanceof AttributeFilter ) {

				if(!whileUndoing) {
					final RecordingCommand command = new RecordingCommand( editingDomain, Messages.REMOVE_ATTRIBUTE_XTXT ) {
						protected void doExecute() {
							final AttributeFilter currentItem = (AttributeFilter)selection;

							// A restriction without a dimension URI is removed as a whole,
							// whatever its filter count. Otherwise the restriction is dropped only
							// together with its last filter.
							Restriction restriction = (Restriction)currentItem.eContainer();

							setUndoRedoRestrictionListner(restriction);

							//Restriction without a dimension URI
							if( restriction.getDimensionUri() == null ) {
								//Removing attribute filter from UI list
								attrsFilterList.remove( currentItem );

								//Removing the restriction from the Analytic privilege
								privilege.getRestriction().remove( restriction );

								// Collects the URI each remaining restriction points to,
								// preferring the origin information model URI over the dimension
								// URI. A cached related-files entry is dropped only when no
								// remaining restriction still refers to it.
								List<Restriction> allRestrictions = privilege.getRestriction();
								List<String> allRestrictionURIs = new ArrayList<String>();
								for( Restriction restriction1 : allRestrictions ) {
									if( restriction1.getOriginInformationModelUri() != null ) {
										allRestrictionURIs.add( restriction1.getOriginInformationModelUri() );
									} else if( restriction1.getDimensionUri() != null ) {
										allRestrictionURIs.add( restriction1.getDimensionUri() );
									}
								}

								//Dropping cached related files when no remaining restriction refers to the URI
								if( parentChildRelationshipMap != null && !allRestrictionURIs.contains( restriction.getOriginInformationModelUri() ) &&
																			parentChildRelationshipMap.containsKey( restriction.getOriginInformationModelUri() ) ) {
									parentChildRelationshipMap.remove( restriction.getOriginInformationModelUri() );
								}

								// Leaves only doExecute; the command itself still completes and
								// stays undoable.
								return;
							}

							//If Restriction container contains multiple filters
							if( restriction.getFilter().size() > 1 ) {
								//Removing attribute filter from UI list
								attrsFilterList.remove( currentItem );

								//Removing attribute filter from Model
								restriction.getFilter().remove( currentItem );
							} else { //If it contains only one filter
								//Removing attribute filter from UI list
								attrsFilterList.remove( currentItem );

								//Removing the restriction from the Analytic privilege
								privilege.getRestriction().remove( restriction );

								// Same check as in the branch for restrictions without a dimension
								// URI, but keyed by the removed restriction's dimension URI.
								List<Restriction> allRestrictions = privilege.getRestriction();
								List<String> allRestrictionURIs = new ArrayList<String>();
								for( Restriction restriction1 : allRestrictions ) {
									if( restriction1.getOriginInformationModelUri() != null ) {
										allRestrictionURIs.add( restriction1.getOriginInformationModelUri() );
									} else if( restriction1.getDimensionUri() != null ) {
										allRestrictionURIs.add( restriction1.getDimensionUri() );
									}
								}

								//Dropping cached related files when no remaining restriction refers to the URI
								if( parentChildRelationshipMap != null && !allRestrictionURIs.contains( restriction.getDimensionUri() ) && parentChildRelationshipMap.containsKey( restriction.getDimensionUri() ) ) {
									parentChildRelationshipMap.remove( restriction.getDimensionUri() );
								}
							}
						}
					};
					editingDomain.getCommandStack().execute( command );
				}
			}
		}

		//Refreshing TableViewer
		tableViewer.refresh();

		//Selecting the last item of the table
		if(tableViewer.getTable().getItems().length > 0 ) {
			// After removal the last row is selected, so the table keeps a selection. An empty
			// table is left without one.
			TableItem item = tableViewer.getTable().getItem( tableViewer.getTable().getItemCount() - 1 );
			tableViewer.setSelection(new StructuredSelection( item.getData() ));
		}

		if( AnalyticPrivilegePlugin.isDebug() ) {
			AnalyticPrivilegePlugin
			.getTracer()
				.traceExit(
						"/debug",
						new StringBuilder("List of restriction after removed: ")
												.append(privilege.getRestriction()).toString());
		}
	}

	/**
	 * Checks whether the resource's underlying file has been modified. If so,
	 * asks the user whether the editor should be reloaded, and if confirmed
	 * reopens the editors showing this resource from its file.
	 */
	public static void refreshEditor(ResourceAgent resourceAgent, IPrivilegeContext context, boolean resourcegotChanged,
														TableViewer tableViewer, AnalyticPrivilege privilege) {
		//To check whether the underlying file of the analytic privilege has changed
		boolean resourcehanged = handleResourceChanged(resourceAgent.getBIObjectResource());

		if (resourcehanged) {
			// The flag is set before the dialog opens and cleared only once the file is found
			// unchanged again. Callers that pass in the current flag therefore see the question
			// once per change.
			if (!resourcegotChanged) {
				PrivilegeEditor.setResourceChanged(true);
				PrivilegeEditor.resourcegotChanged = true;

				//Alerts user about the file conflict
				boolean canCloseEditor = MessageDialog.openQuestion(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), privilege.getName() + " "
													+ Messages.ANP_FILE_CONFLICT_XTIT,	Messages.FILE_CONFLICT_ANP_EDITOR_XMSG);
				if(canCloseEditor) {
					//Reopening the editors that show this resource
					IEditorReference[] editorReferences = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getEditorReferences();
					// Every open PrivilegeMultipageEditor whose object URI matches this resource's
					// URI is reopened from the file. A failure for one editor is logged, and the
					// loop goes on to the next.
					for (int i = 0;i < editorReferences.length; i++) {
						IEditorPart editorPart = editorReferences[i].getEditor(false);
						if (editorPart instanceof PrivilegeMultipageEditor) {
							ResourceAgent resAgent = ((PrivilegeMultipageEditor)editorPart).getResourceAgent();
							IPrivilegeContext iPrivilegeContext = ((PrivilegeMultipageEditor)editorPart).getContext();
							try {
								URI uri1 = getObjectURI(resourceAgent, context);
								URI uri2 = getObjectUriFromContext(resAgent, iPrivilegeContext);
								if (uri1.hashCode() == uri2.hashCode()) {
									FileBasedResourceAgent agent = (FileBasedResourceAgent)resourceAgent;
									IFile file = agent.getFile();
									RefreshPrivilegeEditorUtil.openAndCloseEditor(editorPart, file);
								}
							} catch (Exception e) {
								AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
							}
						}
					}
					return;
				}
			}
		} else {
			if (tableViewer != null) {
				tableViewer.getTable().setFocus();
			}
			// Clearing the flag here lets the next detected change ask the user again.
			PrivilegeEditor.resourcegotChanged = false;
		}
	}

	/**
	 * Check whether Analytic Privilege/Secured Model is modified or not.
	 * @param resource
	 * @return boolean
	 */
	private static boolean handleResourceChanged(Resource resource) {
		// Check if the resource got changed
		IFile file = WorkspaceSynchronizer.getUnderlyingFile(resource);
		// A resource with no workspace file counts as changed.
		if (file == null) {
			return true;
		}
		// Any difference between the two timestamps counts as a change, not only a newer file.
		if (file.getLocalTimeStamp() != resource.getTimeStamp()) {
			return true;
		}
		return false;
	}

	/**
	 * This will get the URI from ResourceAgent or context
	 * @param resourceAgent
	 * @param context
	 * @return URI
	 */
	private static URI getObjectURI(ResourceAgent resourceAgent,IPrivilegeContext context) {
		// Returns null when the URI cannot be built; the cause is logged.
		URI objectURI = null;
		try {
			objectURI = getObjectUriFromContext(resourceAgent, context);
		} catch (Exception e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
		}
		return objectURI;
	}

	private static URI getObjectUriFromContext(ResourceAgent resourceAgent, IPrivilegeContext context) throws ResourceException, UnsupportedOperationException, IOException, InvalidInputException, InvalidURIException, HANANatureException {
		IRepositoryObject resourceObject = resourceAgent.getModelObject();
		// Stays null when the model object is not an AnalyticPrivilege, and is passed on as is.
		ResourceType resourceType = null;
		if (resourceObject instanceof AnalyticPrivilege) {
			resourceType = BIResourceType.ANALYTIC_PRIVILEGE.getBaseResourceType();
		}
		URI relativeURI = URIToolKit.createRelativeURI(context.getPackageName(), resourceType, resourceObject.getName());
		URI objectURI = URIToolKit.getObjectURI(resourceAgent.getSystemURI(), relativeURI);
		return objectURI;
	}

	private IRepository getRepository() throws AuthorizationException {
		// The repository is created once and cached. After a failure the field stays null, so the
		// next call tries again, and the returned repository may be null.
		if( repository == null ) {
			try {
				repository = ModelerFactory.getRepositoryInstance(context.getSystemURI());
			} catch (InvalidURIException e) {
				AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
			} catch (HANANatureException e) {
				AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
			}
		}
		return repository;
	}

	private List<String> getCachedRelatedFiles( String relativeURI ) {

		List<String> relativeURIStrList = new ArrayList<String>();

		if( AnalyticPrivilegePlugin.isDebug() ) {
			AnalyticPrivilegePlugin
									.getTracer()
										.traceEntry(
														"/debug",
														new StringBuilder("relativeURI= ").append( relativeURI ).toString());
		}

		try {
			//Checking whether parent uri exists in map
			//If  does not exists in map, get child uri from Repository
			if( parentChildRelationshipMap != null && parentChildRelationshipMap.containsKey( relativeURI ) ) {
				relativeURIStrList = parentChildRelationshipMap.get( relativeURI );
			} else if( !relativeURI.startsWith( "\"" ) && URIToolKit.getURIfromString( relativeURI ) != null ) {
				//getting child URI from the Repository
				List<URI> relatedFiles = getRepository().getRelatedFiles( URIToolKit.getObjectURI( context.getSystemURI(), relativeURI ), RelationType.USED_BY );

				for (URI uri : Util.emptyIfNull(relatedFiles)) {
					relativeURIStrList.add( URIToolKit.getRelativeURI(uri).toString() );
				}

				//Caching the list of child uri in parentChildRelationshipMap under the parent uri relativeURI
				if( relativeURIStrList != null && !relativeURIStrList.isEmpty() ) {
					if(parentChildRelationshipMap == null) {
						parentChildRelationshipMap = new HashMap<String, List<String>>();
					}
					parentChildRelationshipMap.put( relativeURI, relativeURIStrList );
				}
			}
		} catch (AuthorizationException e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
		} catch (InvalidInputException e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
		} catch (InvalidURIException e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
		} catch (HANANatureException e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
		}
		if( AnalyticPrivilegePlugin.isDebug() ) {
			AnalyticPrivilegePlugin
									.getTracer()
										.traceExit(
														"/debug",relativeURIStrList);
		}
		return relativeURIStrList;
	}


	public void resetWhereSQL() {
		//Clears the existing WHERESQL from the SQL Editor and the privilege,
		//unless the SQL Editor radio button is selected
		final RecordingCommand command = new RecordingCommand( editingDomain, "Reset where SQL" ) {

			@Override
			public boolean canExecute() {
				// Returning false keeps the command from running, so no undo step is recorded when
				// the SQL editor radio is selected or there is no WHERE SQL to clear.
				if(!isSQLEditorRadioButtonSelected && privilege != null && privilege.getWhereSql() != null) {
					return true;
				}
				return false;
			}

			@Override
			protected void doExecute() {
				//Removing existing generated WHERESQL
				if( sqlEditorTextWidget != null && !sqlEditorTextWidget.getText().isEmpty() ) {
					sqlEditor.clear();
				}
				privilege.setWhereSql( null );
			}
		};
		editingDomain.getCommandStack().execute( command );
	}

	public void repopulateWhereSQL() {
		//When the newly generated WHERESQL differs from the existing WHERESQL
		//and the SQL Editor radio button is selected, it populates the newly
		//generated WHERESQL in the SQL Editor
		if(isSQLTypeAP() && sqlEditor != null && privilege != null) {
			final String proposedWhereSQL = Util.getProposedWhereSQL( privilege, PrivilegeEditor.this, context );

			// Acts only when the proposal differs from the stored WHERE SQL, so identical text
			// adds no undo step.
			if( proposedWhereSQL != null && !proposedWhereSQL.equals( privilege.getWhereSql() ) && isSQLEditorRadioButtonSelected) {
				final RecordingCommand command = new RecordingCommand( editingDomain, "Populate where SQL" ) {
					@Override
					protected void doExecute() {
						//Removing existing WHERESQL from SQL Editor
						if( sqlEditorTextWidget != null && !sqlEditorTextWidget.getText().isEmpty() ) {
							sqlEditor.clear();
						}
						//Replacing it with new WHERESQL
						if( !proposedWhereSQL.isEmpty() ) {
							sqlEditor.append( proposedWhereSQL );
							privilege.setWhereSql( proposedWhereSQL );
						} else if( privilege.getWhereSql() != null ){
							privilege.setWhereSql( null );
						}
					}
				};
				editingDomain.getCommandStack().execute( command );
			}
		}
	}


	public Map<String, ColumnView> getSecuredModelColumnViewMap() {
		return securedModelColumnViewMap;
	}

	public void setSecuredModelColumnViewMap(
			Map<String, ColumnView> securedModelColumnViewMap) {
		this.securedModelColumnViewMap = securedModelColumnViewMap;
	}

	public Map<String, ColumnView> getSharedModelColumnViewMap() {
		return sharedModelColumnViewMap;
	}

	public void setSharedModelColumnViewMap(
			Map<String, ColumnView> sharedModelColumnViewMap) {
		this.sharedModelColumnViewMap = sharedModelColumnViewMap;
	}

	public Map<String, String> getParentModelColumnViewMap() {
		return parentModelColumnViewMap;
	}

	public void setParentModelColumnViewMap(
			Map<String, String> parentModelColumnViewMap) {
		this.parentModelColumnViewMap = parentModelColumnViewMap;
	}

	/**
	 * Restores the radio buttons, the shown composite and the description label
	 * to match the current radio selection flags.
	 */
	private void traceBackRadioSelection() {
		// When several flags are set, attributes take precedence over dynamic, and dynamic over
		// SQL editor. The chosen flag is kept and the others are cleared. With no flag set,
		// nothing changes.
		if(isAttributeRadioButtonSelected) {
			isAttributeRadioButtonSelected = true;
			isSQLEditorRadioButtonSelected = false;
			isDynamicRadioButtonSelected = false;
			if(attributesRadioButton != null) {
				attributesRadioButton.setSelection(true);
				// Focus is set only on a widget that is not disposed.
				if( !attributesRadioButton.isDisposed() ) {
					attributesRadioButton.setFocus();
				}
			}
			if(dynamicRadioButton != null) {
				dynamicRadioButton.setSelection(false);
			}
			if(sqlEditorRadioButton != null) {
				sqlEditorRadioButton.setSelection(false);
			}
			if( sharedSQLAPRadioComposite != null ) {
				if( attributesSQLPrivilegeComposite != null ) {
					sqlAPRadioStackLayout.topControl = attributesSQLPrivilegeComposite;
				}
				// A StackLayout shows a new topControl only after its parent is laid out again.
				sharedSQLAPRadioComposite.layout();
			}
			if( sqlDescriptionLabel != null ) {
				sqlDescriptionLabel.setText( Messages.ATTRIBUTES_BTN_DESCRIPTION_XFLD );
			}
		} else if(isDynamicRadioButtonSelected) {
			isAttributeRadioButtonSelected = false;
			isSQLEditorRadioButtonSelected = false;
			isDynamicRadioButtonSelected = true;
			if(attributesRadioButton != null) {
				attributesRadioButton.setSelection(false);
			}
			if(dynamicRadioButton != null) {
				dynamicRadioButton.setSelection(true);
				if( !dynamicRadioButton.isDisposed() ) {
					dynamicRadioButton.setFocus();
				}
			}
			if(sqlEditorRadioButton != null) {
				sqlEditorRadioButton.setSelection(false);
			}

			if( sharedSQLAPRadioComposite != null ) {
				if( attributesSQLPrivilegeComposite != null ) {
					sqlAPRadioStackLayout.topControl = dynamicSQLPrivilegeComposite;
				}
				sharedSQLAPRadioComposite.layout();
			}
			if( sqlDescriptionLabel != null ) {
				sqlDescriptionLabel.setText( Messages.DYNAMIC_BTN_DESCRIPTION_XFLD );
			}
		} else if(isSQLEditorRadioButtonSelected) {
			isAttributeRadioButtonSelected = false;
			isSQLEditorRadioButtonSelected = true;
			isDynamicRadioButtonSelected = false;
			if(attributesRadioButton != null) {
				attributesRadioButton.setSelection(false);
			}
			if(dynamicRadioButton != null) {
				dynamicRadioButton.setSelection(false);
			}
			if(sqlEditorRadioButton != null) {
				sqlEditorRadioButton.setSelection(true);
				if( !sqlEditorRadioButton.isDisposed() ) {
					sqlEditorRadioButton.setFocus();
				}
			}
			if( sharedSQLAPRadioComposite != null ) {
				if( attributesSQLPrivilegeComposite != null ) {
					sqlAPRadioStackLayout.topControl = sqlEditorSQLPrivilegeComposite;
				}
				sharedSQLAPRadioComposite.layout();
			}
			if( sqlDescriptionLabel != null ) {
				sqlDescriptionLabel.setText( Messages.SQL_EDITOR_BTN_DESCRIPTION_XFLD );
			}
		}
	}
}
