package com.sap.ndb.studio.bi.analyticprivilege.editors;

import com.sap.ndb.studio.bi.analyticprivilege.AnalyticPrivilegePlugin;
import com.sap.ndb.studio.bi.analyticprivilege.i18n.Messages;
import com.sap.ndb.studio.bi.analyticprivilege.providers.UsersRolesNode;
import com.sap.ndb.studio.bi.analyticprivilege.util.Util;
import com.sap.ndb.studio.bi.model.datafoundation.FQNameWithType;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.model.privilege.AttributeFilter;
import com.sap.ndb.studio.bi.model.privilege.Filter;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.view.model.view.ColumnView;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.impl.TransactionalEditingDomainImpl;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.EditorPart;

/**
 * Editor for one analytic privilege. Changes to the privilege model are made inside recording
 * commands on the editing domain's command stack.
 */
public class PrivilegeEditor extends EditorPart {

	protected AnalyticPrivilege privilege;

	private IPrivilegeContext context;

	private TransactionalEditingDomainImpl editingDomain;

	private Button modelRemoveButton;
	private TreeViewer treeViewer;
	/**
	 * While true, removeModels builds and executes no command.
	 */
	private boolean whileUndoing = false;
	
	private Map<String, List<Element>> securedModelElementsMap;
	private Map<String, ColumnView> securedModelColumnViewMap = new HashMap<String, ColumnView>();
	/**
	 * Keyed by attribute; each value holds the relative URIs of the secured models linked to that
	 * attribute. Entries for a removed model are pruned in removeModels.
	 */
	private Map<String, LinkedHashSet<String>> associateAttributeToSecuredModelsMap = new HashMap<String, LinkedHashSet<String>>();
	/**
	 * Each key is a parent model URI and its list holds child model URIs. A restriction's model is
	 * also checked against every parent whose list contains it.
	 */
	private Map<String, List<String>> parentChildRelationshipMap;
	private Map<String, Entity> sqlViewsEntityMap = new HashMap<String, Entity>();
	
	private URI systemURI = null;
	
	/**
	 * Removes the selected models and objects from the privilege, together with the
	 * restrictions that depend on them.
	 */
	private void removeModels(final List<UsersRolesNode> input, final UsersRolesNode usersNode) {
		
		if(AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceEntry("/debug");
		}
		
		// Every change below runs inside one RecordingCommand, so a single undo restores the whole
		// removal.
		if(!whileUndoing) {
			RecordingCommand command = new RecordingCommand(editingDomain, Messages.REMOVE_MODELS_XTXT) {
								
				@Override
				protected void doExecute() {

					// The selection is read when the command executes, not from the input
					// argument.
					List<UsersRolesNode> children = ((StructuredSelection) treeViewer.getSelection()).toList();
					
					// An empty selection, or a lone node without a parent (the root), only shows a
					// message; nothing is removed.
					if((children.size() <= 0) || ((children.size() == 1) && (children.get(0).getParent() == null))) {
						MessageDialog.openInformation(Display.getDefault().getActiveShell(),
								Messages.INFORMATION_XTIT, Messages.NO_OBJECT_SELECT_YMSG);
						return;
					}
					
					
					List<UsersRolesNode> children1 = ((StructuredSelection) treeViewer.getSelection()).toList();
					boolean allItemsSelected = false;
					int count = 0;
					int selectedItemsTrueCount = 0;
					// Counts the child items under each top-level tree item, skipping nodes named
					// "Content". This is compared with the selected count to detect a full
					// selection.
					for (TreeItem tItem : treeViewer.getTree().getItems()) {
						for (TreeItem childTreeIten : children(tItem)) {
							if (childTreeIten.getData() instanceof UsersRolesNode) {
								UsersRolesNode uRolesNode = (UsersRolesNode) childTreeIten.getData();
								if (!"Content".equals(uRolesNode.getName())) {
									count++;
								}

							}
						}
					}
					for(UsersRolesNode child : children1) {
						if (!"Content".equals(child.getName())) {
							selectedItemsTrueCount++;
						}
					}
					
					// Equal counts treat the whole model as selected, so every restriction of the
					// privilege is collected below.
					if(selectedItemsTrueCount == count) {
						allItemsSelected = true;
					}
					
					StringBuilder titleSbr = new StringBuilder();
					StringBuilder sbr = new StringBuilder();
					try {

						List<URI> allObjectsURI = new ArrayList<URI>();

						URI objectURI;
						
						// A secured model URI that fails to resolve is logged and left out of
						// allObjectsURI; the loop continues.
						if (privilege != null && privilege.getSecuredModels() != null) {
							for (String securedModel : privilege.getSecuredModels().getModelUri()) {
								try {
									objectURI = URIToolKit.getObjectURI(context.getSystemURI(), securedModel);
									allObjectsURI.add(objectURI);
								} catch (Exception e) {
									AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
								} 
							}
						}
						
						List<URI> childrenURI = new ArrayList<URI>();
						List<String> childrenFQNames = new ArrayList<String>();
						List<Restriction> relatedRestrictions = new ArrayList<Restriction>();
						
						// collect the URIs and names of the selected nodes
						for (UsersRolesNode child : children1) {
							// Nodes with an object URI are repository models. Nodes with only a
							// qualified name are SQL views. Nodes with neither are ignored. Names
							// are joined for the dialog, e.g. "A, B".
							if (child.getObjectUri() != null) {
								objectURI = URIToolKit.getObjectURI(context.getSystemURI(),
										child.getObjectUri());
								childrenURI.add(objectURI);
								if (titleSbr.length() != 0) {
									titleSbr.append(",").append(" "); //$NON-NLS-1$ //$NON-NLS-2$
								}
								titleSbr.append(
										URIToolKit.getObjectNameFromURI(child.getObjectUri()));
							} else if (child.getFullQualifiedNameString() != null) { // For SQLViews
								childrenFQNames.add(child.getFullQualifiedNameString());
								if (titleSbr.length() != 0) {
									titleSbr.append(",").append(" "); //$NON-NLS-1$ //$NON-NLS-2$
								}
								FullQualifiedName fqName = FullQualifiedName
										.create(child.getFullQualifiedNameString());
								titleSbr.append(fqName.getName());
							}
						}
						// Restrictions are gathered per selected item into a list, so a
						// restriction matched by two items appears twice.
						if(!allItemsSelected) {
							for(URI uri : childrenURI) {
								for(Restriction restriction : getCorrespondingRestrictions(uri, allObjectsURI)) {
									relatedRestrictions.add(restriction);
								}
							}
							for(String childFQName : childrenFQNames) {
								for(Restriction restriction : getCorrespondingRestrictionsForFQNames(childFQName)) {
									relatedRestrictions.add(restriction);
								}
								
							}
						} else {     // if complete model is selected
							relatedRestrictions.addAll(privilege.getRestriction());
						}

						// Maps an attribute name to the model names that provide it. A second hit
						// merges through LinkedHashSet.toString: "A" then "B" gives "[A, B]", and
						// a third, "C", gives "[[A, B], C]".
						Map<String, String> dependencyList = new HashMap<String, String>();

						for(Restriction restriction : relatedRestrictions) {
							String attributeNameStr = restriction.getAttributeName();
							if (attributeNameStr != null) {
								
								String selectedURI = null;

								// A dimension URI takes precedence over the origin information
								// model URI.
								if (restriction.getDimensionUri() != null) {
									selectedURI = restriction.getDimensionUri();
								} else if (restriction.getOriginInformationModelUri() != null) {
									selectedURI = restriction.getOriginInformationModelUri();
								}
								
								// Starts with the restriction's own model and adds every parent
								// that lists it as a child, so the attribute is looked up in each.
								Set<String> dependentOriginModelURIs = new HashSet<String>();
								dependentOriginModelURIs.add(selectedURI);

								// Obtaining the originURIs
								if (parentChildRelationshipMap != null) {
									for (Map.Entry<String, List<String>> entrySet : parentChildRelationshipMap.entrySet()) {
										List<String> allChildrenOfCurrKey = entrySet.getValue();
										if (allChildrenOfCurrKey.contains(selectedURI)) {
											dependentOriginModelURIs.add(entrySet.getKey());
										}
									}
								}

								for (String allSelectedURI : dependentOriginModelURIs) {
									if (securedModelColumnViewMap != null
											&& securedModelColumnViewMap.containsKey(allSelectedURI)) { // For CalculationViews
										
										ColumnView columnView = securedModelColumnViewMap.get(allSelectedURI);
										
										Element elementByName = columnView.getElementByName(attributeNameStr);
										if (elementByName != null) {
											if (dependencyList.containsKey(attributeNameStr)) {
												LinkedHashSet<String> linkedHashSet = new LinkedHashSet<String>();
												linkedHashSet.add(dependencyList.get(attributeNameStr));
												linkedHashSet.add(columnView.getFullQualifiedName());
												dependencyList.put(attributeNameStr, linkedHashSet.toString());
											} else {
												dependencyList.put(attributeNameStr, columnView.getFullQualifiedName());
											}
										}
									}
								}
							} else if (restriction.getFilter() != null && !restriction.getFilter().isEmpty()) {
								for (Filter filter : restriction.getFilter()) {
									if (filter instanceof AttributeFilter) {
										AttributeFilter attributeFilter = (AttributeFilter) filter;
										if(attributeFilter.getAttributeName() != null) {
											
											String selectedURI = null;

											if (restriction.getDimensionUri() != null) {
												selectedURI = restriction.getDimensionUri();
											} else if (restriction.getOriginInformationModelUri() != null) {
												selectedURI = restriction.getOriginInformationModelUri();
											}
											
											// A value starting with a double quote, or one that
											// does not parse as a URI, is looked up in the SQL
											// view map instead.
											if(!selectedURI.startsWith("\"") && URIToolKit.getURIfromString(selectedURI) != null) {
												Set<String> dependentOriginModelURIs = new HashSet<String>();
												dependentOriginModelURIs.add(selectedURI);

												// Obtaining the originURIs
												if (parentChildRelationshipMap != null) {
													for (Map.Entry<String, List<String>> entrySet : parentChildRelationshipMap.entrySet()) {
														List<String> allChildrenOfCurrKey = entrySet.getValue();
														if (allChildrenOfCurrKey.contains(selectedURI)) {
															dependentOriginModelURIs.add(entrySet.getKey());
														}
													}
												}
												
												for (String allSelectedURI : dependentOriginModelURIs) {
													if (securedModelColumnViewMap != null && securedModelColumnViewMap.containsKey(allSelectedURI)) { // For calcviews
														ColumnView columnView = securedModelColumnViewMap.get(allSelectedURI); 
														Element elementByName = columnView.getElementByName(attributeFilter.getAttributeName());
														if(elementByName != null) {
															if(dependencyList.containsKey(attributeFilter.getAttributeName())) {
																LinkedHashSet<String> linkedHashSet = new LinkedHashSet<String>();
																linkedHashSet.add(dependencyList.get(attributeFilter.getAttributeName()));
																linkedHashSet.add(columnView.getFullQualifiedName());
																dependencyList.put(attributeFilter.getAttributeName(), linkedHashSet.toString());
															} else {
																dependencyList.put(attributeFilter.getAttributeName(), columnView.getFullQualifiedName());
															}
														}
													} else if(allItemsSelected) {
														URI systemURI = getSystemURI();
														URI objectURI1 = URIToolKit.getObjectURI(systemURI, allSelectedURI);
														FullQualifiedName fqName = FullQualifiedName.createForRepositoryObject(
																URIToolKit.getPackageNameFromURI(objectURI1), 
																URIToolKit.getObjectNameFromURI(objectURI1),
																null);
														if(dependencyList.containsKey(attributeFilter.getAttributeName())) {
															LinkedHashSet<String> linkedHashSet = new LinkedHashSet<String>();
															linkedHashSet.add(dependencyList.get(attributeFilter.getAttributeName()));
															linkedHashSet.add(fqName.getFullQualifiedName());
															dependencyList.put(attributeFilter.getAttributeName(), linkedHashSet.toString());
														} else {
															dependencyList.put(attributeFilter.getAttributeName(), fqName.getFullQualifiedName());
														}
													}
												}
									
											} else if(sqlViewsEntityMap != null && sqlViewsEntityMap.containsKey(selectedURI)) { // For sqlviews
												Entity entity = sqlViewsEntityMap.get(selectedURI);
												Element elementByName = entity.getElementByName(attributeFilter.getAttributeName());
												if(elementByName != null) {
													if(dependencyList.containsKey(attributeFilter.getAttributeName())) {
														LinkedHashSet<String> linkedHashSet = new LinkedHashSet<String>();
														linkedHashSet.add(dependencyList.get(attributeFilter.getAttributeName()));
														linkedHashSet.add(selectedURI);
														dependencyList.put(attributeFilter.getAttributeName(), linkedHashSet.toString());
													} else {
														dependencyList.put(attributeFilter.getAttributeName(), selectedURI);
													}
												}
											}
											
										}	
										
									}
								}
							}
						}

						sbr.append("Deleting ");
						sbr.append(titleSbr.toString());
						if(relatedRestrictions.isEmpty()) {
							sbr.append(" will not impact any restrictions. ");
						} else {
							sbr.append(" would also delete the following restrictions:");
						}

						MultiStatus multiStatus = new MultiStatus(
								"com.sap.ndb.studio.bi.analyticprivilege", //$NON-NLS-1$
								1, 
								sbr.append("\nDo you want to proceed?").toString(), 
								null);

						// Each dependency entry becomes a child status shown in the confirmation
						// dialog.
						multiStatus = Util.convertMaptoMultiStatus(dependencyList, multiStatus);
						Util.ErrorDialogWithCancel errorDialogWithCancel = Util.getErrorDialogWithCancel(
								Display.getDefault().getActiveShell(), 
								Messages.CONFIRM_DELETE_XTIT, 
								null, 
								multiStatus);

						// When the status would not be shown, a plain yes/no question is asked
						// instead, and "no" leaves everything unchanged.
						if(!Util.ErrorDialogWithCancel.shouldDisplay(multiStatus, errorDialogWithCancel.getDisplayMask())) {
							boolean openQuestionBoolean = MessageDialog.openQuestion(
									PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().getShell(), 
									Messages.CONFIRM_DELETE_XTIT, sbr.toString());
							if (!openQuestionBoolean) {
								return;
							}
						} 

						// Reached in both paths. A return code of 1 aborts before anything is
						// removed.
						int ret = errorDialogWithCancel.open();
						/*If user selects cancel then delete model operation is aborted*/
						if(ret == 1) {
							return;
						}
						// Cleared only after confirmation; every earlier return leaves input
						// untouched.
						input.clear();
						// We store secure models which are still in use.
						Map<String, LinkedHashSet<String>> copyAssociateAttributeToSecuredModelsMap = new HashMap<String, LinkedHashSet<String>>();
						for(UsersRolesNode child : children1) {
							usersNode.removeChild(child);
							if(child.getObjectUri() != null) {
								removeCorrespodingRestrictions(child.getObjectUri().toString());
								privilege.getSecuredModels().getModelUri().remove(child.getObjectUri().toString());

								LinkedHashSet<URI> attributeNamesToPreserve = new LinkedHashSet<URI>();
								// The copy map is shared across all removed children, so it
								// accumulates the URIs of models that remain. A URI equal to the
								// removed model marks that model as preserved.
								for(Map.Entry<String, LinkedHashSet<String>> associateAttributeMap : associateAttributeToSecuredModelsMap.entrySet()) {
									LinkedHashSet<String> securedObjectsRelURIs = associateAttributeMap.getValue();
									for(String relativeURI : securedObjectsRelURIs) {
										if(!relativeURI.equals(child.getObjectUri().toString())) {
											if(copyAssociateAttributeToSecuredModelsMap.containsKey(associateAttributeMap.getKey())) {
												LinkedHashSet<String> list = copyAssociateAttributeToSecuredModelsMap.get(associateAttributeMap.getKey());
												list.add(relativeURI);
												copyAssociateAttributeToSecuredModelsMap.put(associateAttributeMap.getKey(), list);
											} else {
												LinkedHashSet<String> list = new LinkedHashSet<String>();
												list.add(relativeURI);
												copyAssociateAttributeToSecuredModelsMap.put(associateAttributeMap.getKey(), list);
											}
										} else {
											attributeNamesToPreserve.add(child.getObjectUri());
										}
									}
								}
								// When no other model remains in the copy, the original
								// association map is left unchanged rather than emptied.
								if(!copyAssociateAttributeToSecuredModelsMap.isEmpty()) {
									associateAttributeToSecuredModelsMap.clear();
									associateAttributeToSecuredModelsMap.putAll(copyAssociateAttributeToSecuredModelsMap);
								}
								// Cached elements and column views are dropped only for a model
								// not marked as preserved above.
								if(securedModelElementsMap != null && 
										securedModelElementsMap.containsKey(child.getObjectUri().toString()) &&
										!attributeNamesToPreserve.contains(child.getObjectUri())) {
									securedModelElementsMap.remove(child.getObjectUri().toString());
								}
								if(securedModelColumnViewMap != null && 
										securedModelColumnViewMap.containsKey(child.getObjectUri().toString()) &&
										!attributeNamesToPreserve.contains(child.getObjectUri())) {
									securedModelColumnViewMap.remove(child.getObjectUri().toString());
								}
								
							} else if(child.getFullQualifiedNameString() != null) { // For SQLViews
								removeCorrespodingRestrictions(child.getFullQualifiedNameString());
								// Matches are collected first and removed afterwards, so the list
								// is not modified while it is being iterated.
								List<FQNameWithType> fqNameWithTypesToDelete = new ArrayList<FQNameWithType>();
								for(FQNameWithType fqNameWithType : privilege.getSecuredModels().getSqlObjectUri()) {
									if(fqNameWithType.getName() != null &&
											fqNameWithType.getName().equals(child.getFullQualifiedNameString())) {
										fqNameWithTypesToDelete.add(fqNameWithType);
									}
								}
								privilege.getSecuredModels().getSqlObjectUri().removeAll(fqNameWithTypesToDelete);
							}
						}
					} catch (InvalidURIException inve) {
						AnalyticPrivilegePlugin.getLogger().log(inve.getMessage(), inve);
					} catch (InvalidInputException ie) {
						AnalyticPrivilegePlugin.getLogger().log(ie.getMessage(), ie);
					} catch(Exception e) {
						AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
					}

					// Also runs after a logged failure, but not after the early returns above.
					modelRemoveButton.setEnabled(false);
					refresh();
				}
			};
			editingDomain.getCommandStack().execute(command);
		}
		if(AnalyticPrivilegePlugin.isDebug()) {
			AnalyticPrivilegePlugin.getTracer().traceExit("/debug");
		}
	}
}
