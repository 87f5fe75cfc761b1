package com.sap.ndb.studio.bi.analyticprivilege.editors;

import com.sap.ndb.studio.bi.analyticprivilege.AnalyticPrivilegePlugin;
import com.sap.ndb.studio.bi.analyticprivilege.i18n.Messages;
import com.sap.ndb.studio.bi.analyticprivilege.providers.UsersRolesNode;
import com.sap.ndb.studio.bi.analyticprivilege.util.Util;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.model.privilege.AttributeFilter;
import com.sap.ndb.studio.bi.model.privilege.Filter;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.NavigatorBasedResourceAgent;
import com.sap.ndb.studio.modeler.base.PrivilegeEditorInput;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ui.controls.swt.basic.tooltips.ITableTooltipProvider;
import com.sap.ui.controls.swt.basic.tooltips.TableTooltip;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;
import com.sap.ui.controls.swt.common.Fonts;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.transaction.impl.TransactionalEditingDomainImpl;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.EditorPart;

public class PrivilegeEditor extends EditorPart

{

	private PrivilegeFormToolkit toolkit;

	private ArrayList<AttributeFilter> attrsFilterList = new ArrayList<AttributeFilter>();

	private TableViewer tableViewer;

	protected AnalyticPrivilege privilege;

	private IPrivilegeContext context;

	public ResourceAgent resourceAgent;

	private TransactionalEditingDomainImpl editingDomain;

	private List<URI> dragedModelObjectsURI = new ArrayList<URI>();

	private Button attrRestrictionAddButton;

	private TreeViewer treeViewer;

	public static boolean resourcegotChanged = false;

	private boolean whileUndoing = false;
	private Button allInfoCheck;

	private Job loadingSecuredModelsJob;

	private Map<String, List<Element>> securedModelElementsMap;

	private Map<String, ColumnView> securedModelColumnViewMap = new HashMap<String, ColumnView>();

	/**
	 * Only column 0 gets a tooltip; all other columns return null. The checkbox state takes
	 * precedence over the loading job, and the loading job over the per-filter listing.
	 */
	private void getTableToolTip() {
		new TableTooltip(tableViewer.getTable(), new ITableTooltipProvider() {

			public TooltipDescriptor getTooltipDescriptor(Object element, int columnIndex) {
				TooltipDescriptor descriptor = null;
				if (columnIndex == 0) {
					descriptor = new TooltipDescriptor();
					descriptor.setHeaderText(new StringBuilder(String.valueOf(Messages.SECURED_MODELS_XTIT)).append(":").toString());
					descriptor.setHeaderFont(Fonts.getDefaultBoldFont());
					if (allInfoCheck.getSelection())
						descriptor.setContentText(Messages.APPLIES_TO_ALL_INFORMATION_MODELS_XTIT);
					else if (loadingSecuredModelsJob != null && Job.RUNNING == loadingSecuredModelsJob.getState()) {
						descriptor.setHeaderText(Messages.BACKGROUND_JOB_LOADING_HEADER_TEXT_XMSG);
						descriptor.setHeaderImage(FrameworkIcons.Small.getWait(true));
						descriptor.setHeaderFont(Fonts.getDefaultFont());
					}

					else if (element != null && element instanceof AttributeFilter) {
						AttributeFilter attributeFilter = (AttributeFilter) element;
						Restriction restriction = (Restriction) attributeFilter.eContainer();
						StringBuilder sbr = new StringBuilder();
						// The "<image=N>" markers written below index into this array, so 0 is the
						// dimension icon, 1 the cube and 2 the calculated scenario. Reordering it
						// changes which icon each line shows.
						Image[] TOOLTIP_IMAGES = new Image[] { FrameworkIcons.Small.getDimension(true), FrameworkIcons.Small.getCube(true), FrameworkIcons.Small.getCalculatedScenario(true) };
						descriptor.setContentImages(TOOLTIP_IMAGES);
						if (restriction != null) {
							if (restriction.getDimensionUri() != null) {
								sbr.setLength(0);
								if (securedModelColumnViewMap != null) {
									List<String> allSecuredModelRelURIs = privilege.getSecuredModels().getModelUri();
									// The returned list is appended to in place below.
									List<String> relativeURIStrList = getCachedRelatedFiles(restriction.getDimensionUri());
									// This adds every secured model that has an attribute
									// (aggregation NONE) with the same name as the filter's
									// attribute.
									for (String uri : allSecuredModelRelURIs) {
										if (securedModelElementsMap != null && securedModelElementsMap.containsKey(uri)) {
											List<Element> elementList = securedModelElementsMap.get(uri);
											for (Element element2 : Util.emptyIfNull(elementList)) {
												if (element2.getName().equals(attributeFilter.getAttributeName()) && isAttribute(element2)) {
													if (!relativeURIStrList.contains(uri)) {
														relativeURIStrList.add(uri);
													}
												}
											}
										}
									}
									// The restriction's own dimension is listed only when it is
									// itself one of the secured models.
									if (allSecuredModelRelURIs.contains(restriction.getDimensionUri())) {
										if (!relativeURIStrList.contains(restriction.getDimensionUri()))
											relativeURIStrList.add(restriction.getDimensionUri());
									}
									for (String string : Util.emptyIfNull(relativeURIStrList)) {
										if (allSecuredModelRelURIs.contains(string)) {
											if (securedModelColumnViewMap.containsKey(string)) {
												ColumnView columnView2 = securedModelColumnViewMap.get(string);
												// Derived column views are listed only when they are
												// the restriction's own dimension.
												if ((string.equals(restriction.getDimensionUri()) || !(columnView2 instanceof DerivedColumnView))) {
													// Entries are separated by newlines, with none
													// before the first.
													if (sbr.length() != 0) {
														sbr.append("\n");
													}
													if (Util.isAttributeView(columnView2)) {
														sbr.append("<image=0>");
													} else if (Util.isAnalyticView(columnView2)) {
														sbr.append("<image=1>");
													} else if (Util.isCalcView(columnView2)) {
														sbr.append("<image=2>");
													}
													sbr.append(columnView2.getFullQualifiedName());
													sbr.append(".").append(attributeFilter.getAttributeName());
													// This appends the matching name from the other side
													// of a shared dimension. An element with name A and
													// shared name B adds " " plus B bracketed, and the
													// loop stops at the first such element.
													if (securedModelElementsMap != null && securedModelElementsMap.containsKey(string)) {
														List<Element> elementList = securedModelElementsMap.get(string);
														for (Element element2 : elementList) {
															if (element2.getName().equals(attributeFilter.getAttributeName())) {
																if (element2.getNameInSharedDimension() != null) {
																	if (!attributeFilter.getAttributeName().equals(element2.getNameInSharedDimension())) {
																		sbr.append(" ").append(Util.bracketUtil(element2.getNameInSharedDimension(), Util.BracketType.PARENTHESES));
																		break;
																	}

																}
															} else {
																if (element2.getNameInSharedDimension() != null) {
																	if (attributeFilter.getAttributeName().equals(element2.getNameInSharedDimension())) {
																		sbr.append(" ").append(Util.bracketUtil(element2.getName(), Util.BracketType.PARENTHESES));
																		break;
																	}

																}
															}
														}
													}
												}
											}
										}
									}
									// When securedModelColumnViewMap is null, this is skipped and
									// the descriptor keeps its header with no content text.
									descriptor.setContentText(sbr.toString());
									return descriptor;
								}
							} else if (restriction.getOriginInformationModelUri() != null) {
								sbr.setLength(0);
								if (securedModelColumnViewMap != null && securedModelColumnViewMap.containsKey(restriction.getOriginInformationModelUri())) {
									ColumnView columnView = securedModelColumnViewMap.get(restriction.getOriginInformationModelUri());
									// A dimension calculation view origin yields a single line for
									// that model, without the related-model search below.
									if (Util.isDimensionCalcView(columnView)) {
										sbr.append("<image=2>");
										sbr.append(columnView.getFullQualifiedName());
										sbr.append(".").append(attributeFilter.getAttributeName());
										descriptor.setContentText(sbr.toString());
										return descriptor;
									} else {
										List<String> allSecuredModelRelURIs = privilege.getSecuredModels().getModelUri();
										List<String> relativeURIStrList = getCachedRelatedFiles(restriction.getOriginInformationModelUri());
										for (String uri : allSecuredModelRelURIs) {
											if (securedModelElementsMap != null && securedModelElementsMap.containsKey(uri)) {
												List<Element> elementList = securedModelElementsMap.get(uri);
												for (Element element2 : Util.emptyIfNull(elementList)) {
													if (element2.getName().equals(attributeFilter.getAttributeName()) && isAttribute(element2)) {
														if (!relativeURIStrList.contains(uri)) {
															relativeURIStrList.add(uri);
														}
													}
												}
											}
										}
										if (allSecuredModelRelURIs.contains(restriction.getOriginInformationModelUri())) {
											if (!relativeURIStrList.contains(restriction.getOriginInformationModelUri()))
												relativeURIStrList.add(restriction.getOriginInformationModelUri());
										}
										for (String string : Util.emptyIfNull(relativeURIStrList)) {
											if (allSecuredModelRelURIs.contains(string)) {

												if (securedModelColumnViewMap.containsKey(string)) {
													ColumnView columnView2 = securedModelColumnViewMap.get(string);
													if (sbr.length() != 0) {
														sbr.append("\n");
													}
													if (Util.isAttributeView(columnView2)) {
														sbr.append("<image=0>");
													} else if (Util.isAnalyticView(columnView2)) {
														sbr.append("<image=1>");
													} else if (Util.isCalcView(columnView2)) {
														sbr.append("<image=2>");
													}
													sbr.append(columnView2.getFullQualifiedName());
													sbr.append(".").append(attributeFilter.getAttributeName());
													if (securedModelElementsMap != null && securedModelElementsMap.containsKey(string)) {
														List<Element> elementList = securedModelElementsMap.get(string);
														for (Element element2 : elementList) {
															if (element2.getName().equals(attributeFilter.getAttributeName())) {
																if (element2.getNameInSharedDimension() != null) {
																	if (!attributeFilter.getAttributeName().equals(element2.getNameInSharedDimension())) {
																		sbr.append(" ").append(Util.bracketUtil(element2.getNameInSharedDimension(), Util.BracketType.PARENTHESES));
																		break;
																	}

																}
															} else {
																if (element2.getNameInSharedDimension() != null) {
																	if (attributeFilter.getAttributeName().equals(element2.getNameInSharedDimension())) {
																		sbr.append(" ").append(Util.bracketUtil(element2.getName(), Util.BracketType.PARENTHESES));
																		break;
																	}

																}
															}
														}
													}
												}
											}
										}
										descriptor.setContentText(sbr.toString());
										return descriptor;
									}
								}
							}
						}
					}
				}
				return descriptor;
			}

		});
	}

	private TreeItem[] toTreeItemArray(List<TreeItem> treeItemList) {
		Util.emptyIfNull(treeItemList);
		TreeItem[] treeItemArray = new TreeItem[treeItemList.size()];
		for (int i = 0; i < treeItemList.size(); i++)
			treeItemArray[i] = treeItemList.get(i);
		return treeItemArray;
	}

	/**
	 * Collects descendants depth-first, each parent before its own children. Items without data
	 * are skipped with their subtrees, and collapsed items are not descended into.
	 */
	private List<TreeItem> children(TreeItem parentTreeItem) {
		List<TreeItem> children = new ArrayList<TreeItem>();
		for (TreeItem treeItem : parentTreeItem.getItems()) {
			if (treeItem.getData() != null) {
				children.add(treeItem);
				if (treeItem.getExpanded())
					children.addAll(children(treeItem));
			}
		}
		return children;
	}

	/**
	 * On any change of the restriction, the whole filter list is rebuilt from all restrictions of
	 * the privilege, not only from this one.
	 */
	public void setUndoRedoRestrictionListner(Restriction restriction) {
		if (restriction != null)
			restriction.eAdapters().add(new AdapterImpl() {

				@Override
				public void notifyChanged(Notification notification) {
					whileUndoing = true;
					attrsFilterList.clear();
					// Every filter of every restriction is cast to AttributeFilter, so any other
					// Filter subtype would throw ClassCastException here.
					for (Restriction restriction : privilege.getRestriction()) {
						for (Filter filter : restriction.getFilter()) {
							AttributeFilter attrFilter = (AttributeFilter) filter;
							attrsFilterList.add(attrFilter);
						}
					}
					Display display = null;
					if (Display.getDefault() != null)
						display = Display.getDefault();
					else if (PlatformUI.getWorkbench().getDisplay() != null) {
						display = PlatformUI.getWorkbench().getDisplay();
					}
					if (display != null) {
						display.asyncExec(new Runnable() {
							public void run() {
								if (tableViewer != null) {
									tableViewer.refresh();
									// After the refresh the last row is selected, if any rows
									// exist.
									if (tableViewer.getTable().getItems().length > 0) {
										TableItem item = tableViewer.getTable().getItem(tableViewer.getTable().getItemCount() - 1);
										tableViewer.setSelection(new StructuredSelection(item.getData()));
									}
								}
							}
						});
					}
					// This flag covers only the synchronous rebuild above. The table refresh is
					// queued with asyncExec and runs after it has been reset.
					whileUndoing = false;
				}
			});
	}

	/**
	 * Only an explicitly set aggregation behavior of NONE counts as an attribute; an unset
	 * behavior returns false.
	 */
	private boolean isAttribute(Element element) {
		if (element != null && element.isSetAggregationBehavior() && element.getAggregationBehavior().equals(AggregationBehavior.NONE))
			return true;
		else
			return false;
	}

	public PrivilegeFormToolkit getFormToolkit(Composite parent) {
		// The toolkit is created once. Later calls reuse it and ignore the passed parent's
		// display.
		if (toolkit == null) {
			toolkit = new PrivilegeFormToolkit(parent.getDisplay());
			toolkit.setBorderStyle(2048);
			toolkit.getColors().initializeSectionToolBarColors();
		}
		return toolkit;
	}

	public void setFocus() {
		if (AnalyticPrivilegePlugin.isDebug())
			AnalyticPrivilegePlugin.getTracer().traceEntry("/debug");
		// Non-navigator agents are refreshed through the static refreshEditor using the shared
		// change flag. Navigator agents only move focus to the tree if it is not disposed.
		if (!(resourceAgent instanceof NavigatorBasedResourceAgent)) {
			PrivilegeEditor.refreshEditor(resourceAgent, context, resourcegotChanged, tableViewer, privilege);
		} else {
			if (treeViewer != null && treeViewer.getTree() != null && (!treeViewer.getTree().isDisposed()))
				treeViewer.getTree().setFocus();
		}
		if (AnalyticPrivilegePlugin.isDebug())
			AnalyticPrivilegePlugin.getTracer().traceExit("/debug");
	}

	public PrivilegeEditorInput getEditorInput() {
		return (PrivilegeEditorInput) super.getEditorInput();
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		// Saving only clears the static change flag, which is shared by every PrivilegeEditor
		// instance.
		PrivilegeEditor.setResourceChanged(false);
	}

	/**
	 * Synchronized on the class because the flag is static and shared between editors.
	 */
	public static synchronized void setResourceChanged(boolean changed) {
		PrivilegeEditor.resourcegotChanged = changed;
	}

	public void setEditingDomain(TransactionalEditingDomainImpl editingDomain) {
		this.editingDomain = editingDomain;
	}

	public ResourceAgent getResourceAgent() {
		return this.resourceAgent;
	}

	private void addModelObjects(Object element) {
		dragedModelObjectsURI.clear();
		if (element instanceof IPackage) {
			for (Object folder : ((IPackage) element).getChildren()) {
				addModelObjects(folder);
			}
		} else if (element instanceof IAnalyticalObjectsTypeFolder) {
			for (Object modelElement : ((IAnalyticalObjectsFolder) element).getChildren()) {
				addModelObjects(modelElement);
			}
		} else if (element instanceof IAnalyticalObjectsResource && !(element instanceof IAnalyticalObjectsFolder)) {
			IAnalyticalObjectsResource resource = (IAnalyticalObjectsResource) element;
			dragedModelObjectsURI.add(resource.getURI());
		} else if (element instanceof SearchResult) {
			SearchResult result = (SearchResult) element;
			// The URI is built from the first "Package" attribute value. For package "p", type
			// "View" and name "V1" it gives "/p/Views/V1".
			String uri = new StringBuilder("/").append((String) result.getAttributeValues("Package").get(0)).append("/").append(result.getObjectType()).append("s/").append(result.getName()).toString();
			URI modelUri = URIToolKit.getURIfromString(uri);
			dragedModelObjectsURI.add(modelUri);
		}
	}

	private List<URI> getDragedModelObjectsURI() {
		List<URI> relativeURIs = new ArrayList<URI>();
		for (URI modelObjectURI : dragedModelObjectsURI) {
			URI relativeURI = null;
			try {
				relativeURI = URIToolKit.getRelativeURIWithoutExtension(modelObjectURI);
			} catch (InvalidURIException e) {
				AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
			}
			// On InvalidURIException the entry is logged and a null is still added, so the result
			// keeps the size and order of dragedModelObjectsURI.
			relativeURIs.add(relativeURI);
		}
		return relativeURIs;
	}

	private void refresh() {
		if (treeViewer != null) {
			ArrayList<UsersRolesNode> arrayList = (ArrayList<UsersRolesNode>) treeViewer.getInput();
			UsersRolesNode usersRolesNode = null;
			// Only the first node of the input is examined. An empty input leaves it null, which
			// disables the add button.
			if (!arrayList.isEmpty())
				usersRolesNode = arrayList.get(0);
			// The add button is enabled only when that first node has at least one child.
			if (usersRolesNode != null && usersRolesNode.getChildren() != null && usersRolesNode.getChildren().size() > 0) {
				if (attrRestrictionAddButton != null) {
					attrRestrictionAddButton.setEnabled(true);
				}
			} else {
				if (attrRestrictionAddButton != null) {
					attrRestrictionAddButton.setEnabled(false);
				}
			}
		}
	}

}
