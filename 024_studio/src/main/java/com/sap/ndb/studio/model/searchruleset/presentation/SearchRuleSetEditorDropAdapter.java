/*
 * Handles drops onto the search rule set editor's viewer. Data in EMF's LocalTransfer format keeps
 * the inherited drag handling. Every other format is offered as a move only when checkAcceptance
 * finds one selected element that fits the hovered model object: an attribute view, a table-based
 * stop-word list or a table-based term mapping. After each drop, every resource in the editing
 * domain's resource set that is not a SearchRuleSetResourceImpl is removed.
 */
package com.sap.ndb.studio.model.searchruleset.presentation;

import com.sap.ndb.studio.catalog.ITableNDB;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryFileLocation;
import com.sap.ndb.studio.fuzzysearch.searchruleset.editor.utils.FuzzySearchFeatureChecker;
import com.sap.ndb.studio.fuzzysearch.searchruleset.editor.utils.HanaNatureUtils;
import com.sap.ndb.studio.model.searchruleset.AttributeView;
import com.sap.ndb.studio.model.searchruleset.StopwordsTableBased;
import com.sap.ndb.studio.model.searchruleset.TermMappingsTableBased;
import com.sap.ndb.studio.model.searchruleset.util.SearchRuleSetResourceImpl;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;

import java.util.Vector;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.ui.dnd.EditingDomainViewerDropAdapter;
import org.eclipse.emf.edit.ui.dnd.LocalTransfer;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.TransferData;

/**
 * Is an extension of EditingDomainViewerDropAdapter class, which allows to drop content to the search ruleset editor.
 * 
 */
public class SearchRuleSetEditorDropAdapter extends EditingDomainViewerDropAdapter {
	
	/**
	 * Constructor for this class.
	 * @param domain
	 * @param viewer
	 */
	public SearchRuleSetEditorDropAdapter(EditingDomain domain, Viewer viewer) {
		super(domain, viewer);
	}
	
	@Override
	public void drop(DropTargetEvent event) {
		super.drop(event);
		// Removals are collected first and applied in a second loop, because removing from the
		// EList while iterating over it would break the iteration.
		Vector<Resource> toDelete = new Vector<Resource>();
		EList<Resource> resources = domain.getResourceSet().getResources();
		for (Resource r : resources) {
			if (!(r instanceof SearchRuleSetResourceImpl)) {
				toDelete.add(r);
			}
		}
		for (Resource r : toDelete) {
			resources.remove(r);
		}
	}
	
	@Override
	public void dragOver(DropTargetEvent event) {
		// Local EMF transfers keep the superclass feedback. Any other format is judged only by
		// checkAcceptance, which either offers a move or refuses the drop.
		if (LocalTransfer.getInstance().isSupportedType(event.currentDataType)) {
			super.dragOver(event);
			return;
		} else if (checkAcceptance(event)) {
			event.detail = DND.DROP_MOVE;
		} else {
			event.detail = DND.DROP_NONE;
		}
	}
	
	private boolean checkForAcceptedFileType(String[] segments) {
		// Only the last path segment is checked, and as a substring, so a name such as
		// v.attributeview passes. Callers must pass at least one segment.
		if (segments[segments.length-1].contains(".attributeview")) {
			return true;
		}
		return false;
	}
	
	private boolean checkAcceptance(DropTargetEvent event) {
		// Starts as accepted, so a drag with no hovered item is allowed; each failed check below
		// sets it to false.
		boolean isAccepted = true;
		if (event.item != null) {
			if ((event.item.getData() instanceof AttributeView) || (event.item.getData() instanceof StopwordsTableBased) || (event.item.getData() instanceof TermMappingsTableBased)) {
				// check for the correct selection of the dropped element.
				LocalSelectionTransfer localSelectionTransfer = LocalSelectionTransfer.getTransfer();
				// If the current type is not the local selection type, the event is switched to a
				// matching offered type (the last match wins). The drop stays accepted without the
				// selection being inspected.
				if (!localSelectionTransfer.isSupportedType(event.currentDataType)) {
					for (TransferData td : event.dataTypes) {
						if (localSelectionTransfer.isSupportedType(td)) {
							event.currentDataType = td;
						}
					}
				} else {
					ISelection o = (ISelection) localSelectionTransfer.getSelection();
					// A selection that is not a TreeSelection is not inspected and stays accepted.
					if (o instanceof TreeSelection) {
						TreeSelection ts = (TreeSelection)o;
						// Empty or multiple selections are refused; exactly one element may be
						// dropped.
						if (ts.size() != 1) {
							isAccepted = false;
						} else {
							Object firstElement = ts.getFirstElement();
							// Elements failing HanaNatureUtils.checkForSameHanaInstance are
							// refused.
							if (HanaNatureUtils.checkForSameHanaInstance(firstElement)) {
								if ((event.item.getData() instanceof StopwordsTableBased) || (event.item.getData() instanceof TermMappingsTableBased)) {
									// check for the table types of StopwordsTableBased and TermMappingsTableBased.
									if (firstElement instanceof ITableNDB) {
										ITableNDB tab = (ITableNDB) firstElement;
										// Stop-word and term-mapping targets take table type 0 or
										// 3, or type 1 only while the
										// SQL_VIEW_FOR_STOPWORD_AND_TERMMAPPING feature is shown.
										// Non-table elements are refused.
										if ((tab.getTableType() == 0) ||(tab.getTableType() == 3) || ((tab.getTableType() == 1) && FuzzySearchFeatureChecker.showFeature(FuzzySearchFeatureChecker.FuzzySearchFeature.SQL_VIEW_FOR_STOPWORD_AND_TERMMAPPING))) {
											isAccepted = true;
										} else {
											isAccepted = false;
										}
									} else {
										isAccepted = false;
									}
								} else {
									// For an AttributeView target, tables, non-folder analytical
									// resources and workspace files are checked by kind; anything
									// else must adapt to IRepositoryFileLocation.
									if ((firstElement instanceof ITableNDB) || ((firstElement instanceof IAnalyticalObjectsResource) && !(firstElement instanceof IAnalyticalObjectsFolder)) || (firstElement instanceof IFile)) {
										// verification of elements from the Project Explorer.
										if (firstElement instanceof IFile) {
											// Files are judged by the last segment of their
											// workspace path: for example, /p/v.attributeview
											// passes and /p/t.txt fails.
											IPath fullPath = ((IFile) firstElement).getFullPath();
											isAccepted = checkForAcceptedFileType(fullPath.segments());
										} else
										if ((firstElement instanceof ITableNDB) && (event.item.getData() instanceof AttributeView)) {
											// Only certain table types can be dropped in the Attribute View reference field.
											ITableNDB tab = (ITableNDB) firstElement;
											// Attribute view targets accept table types 1, 3, 6
											// and 8 only.
											if ((tab.getTableType() == 1) || (tab.getTableType() == 6) || (tab.getTableType() == 8) || (tab.getTableType() == 3)) {
												// check table types.
												isAccepted = true;
											} else {
												isAccepted = false;
											}
										} else
										if (firstElement instanceof IAnalyticalObjectsResource) {
											// verification of resources of type "Analytic Objects".
											IAnalyticalObjectsResource aor = (IAnalyticalObjectsResource) firstElement;
											// compareTo returns zero only when the suffix equals
											// "attributeview" exactly.
											if (aor.getResourceType().getFileSuffix().compareTo("attributeview") != 0) {
												isAccepted = false;
											} else {
												// Attribute Views are only accepted here.
												isAccepted = true;
											}
										}
									} else {
										// Other elements are checked through their repository file location.
										IRepositoryFileLocation fileLoc = (IRepositoryFileLocation) ((IAdaptable) firstElement).getAdapter(IRepositoryFileLocation.class);
										// Without a repository location the element is refused.
										// With one, its file id segments go through the same
										// attributeview name check.
										if (fileLoc != null) {
											RepositoryFileId resourceId = fileLoc.getResourceId();
											isAccepted = checkForAcceptedFileType(resourceId.getSegments());
										} else {
											isAccepted = false;
										}
									}
								}
							} else {
								isAccepted = false;
							}
							
						}
					}
				}
			} else {
				// Hovering over any other model object refuses the drop.
				isAccepted = false;
			}
		}
		return isAccepted;
	}
}
