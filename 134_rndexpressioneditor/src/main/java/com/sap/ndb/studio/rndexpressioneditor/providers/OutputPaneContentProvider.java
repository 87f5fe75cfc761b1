/*
 * Feeds a tree viewer with a two-level view of an identifier provider. The top-level rows are that
 * provider's groups, sorted by their order value, and the children are the identifiers the
 * provider returns for a group id, an identifier label or a container name. getElements reads the
 * SHOW_GROUPS list from the configuration map to pick which groups to show. getChildren and
 * hasChildren query the provider given to the constructor, not the element passed in, and no
 * parent is ever reported, so the viewer cannot walk upward from a node.
 */
package com.sap.ndb.studio.rndexpressioneditor.providers;

import com.sap.ndb.studio.rndexpressioneditor.IGroupInfo;
import com.sap.ndb.studio.rndexpressioneditor.IIdentifier;
import com.sap.ndb.studio.rndexpressioneditor.IIdentifierProvider;
import com.sap.ndb.studio.rndexpressioneditor.helper.FolderNodeKind;
import com.sap.ndb.studio.rndexpressioneditor.helper.IdentifierContainerImpl;
import com.sap.ui.controls.swt.jface.TreeContentProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.Viewer;

public class OutputPaneContentProvider extends TreeContentProvider {
	Object object;
	/**
	 * Set only when the constructor argument implements IIdentifierProvider; every child lookup
	 * and every hasChildren check goes through it.
	 */
	private IIdentifierProvider identifierProvider;
	private Map<String, List<String>> configurationMap;
	/**
	 * Filled from the SHOW_GROUPS entry by the first getElements call that finds one, and kept for
	 * later calls instead of being read again.
	 */
	private List<String> listOfShowNode;

	public OutputPaneContentProvider(Object object, Map<String, List<String>> configurationMap) {
		this.object = object;
		this.configurationMap = configurationMap;
		if (object instanceof IIdentifierProvider) {
			identifierProvider = (IIdentifierProvider) object;
		}
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	/**
	 * Returns the group infos of the input provider, sorted by their order. Only the groups configured under
	 * {@link FolderNodeKind#SHOW_GROUPS} are shown; if none are configured, all groups are shown.
	 */
	public Object[] getElements(Object inputElement) {

		if (inputElement instanceof IIdentifierProvider) {

			List<IGroupInfo> groupInfosList = null;
			List<IGroupInfo> groupInfosSortedList = null;
			if (configurationMap != null && configurationMap.size() > 0) {
				// The first entry whose key equals the SHOW_GROUPS name wins, and the entries
				// after it are not read.
				for (Map.Entry<String, List<String>> entry : configurationMap.entrySet()) {
					if (entry != null) {
						if (entry.getKey().equals(FolderNodeKind.SHOW_GROUPS.getName())) {
							listOfShowNode = entry.getValue();
							break;
						}
					}
				}
			}
			if (listOfShowNode != null && listOfShowNode.size() > 0) {
				groupInfosList = new ArrayList<IGroupInfo>();
				// Groups are gathered one configured id at a time, in the configured order; an id
				// for which the provider returns null adds nothing.
				for (String groupID : listOfShowNode) {
					List<IGroupInfo> groupInfos = ((IIdentifierProvider) inputElement).getGroupIdInfo(groupID);
					if (groupInfos != null) {
						groupInfosList.addAll(groupInfos);
					}
				}
			} else {
				// With no configured ids, a single query with the SHOW_ALL_GROUPS literal supplies
				// the groups instead.
				groupInfosList = ((IIdentifierProvider) inputElement).getGroupIdInfo(FolderNodeKind.SHOW_ALL_GROUPS
						.getLiteral());
			}

			if (groupInfosList != null) {
				// Sorts by collecting the order values, sorting them, then taking for each value
				// the first group with that order; for groups with orders 3, 1 and 2 the result is
				// the group with 1, then 2, then 3.
				List<Integer> integerList = new ArrayList<Integer>();
				groupInfosSortedList = new ArrayList<IGroupInfo>();
				for (IGroupInfo iGroupInfo : groupInfosList) {
					integerList.add(iGroupInfo.getOrder());
				}
				Collections.sort(integerList);
				for (Integer integer : integerList) {
					for (IGroupInfo iGroupInfo : groupInfosList) {
						if (integer.equals(iGroupInfo.getOrder())) {
							groupInfosSortedList.add(iGroupInfo);
							break;
						}
					}
				}
				return groupInfosSortedList.toArray();

			}
		}

		// Null when the input is not an identifier provider, or when the provider returned no
		// group list at all.
		return null;
	}

	public Object[] getChildren(Object parentElement) {

		if (parentElement instanceof IGroupInfo) {
			IGroupInfo groupInfo = (IGroupInfo) parentElement;
			List<IIdentifier> listOfIdentifier = identifierProvider.getIdentifiersByType(groupInfo.getGroupId());
			if (listOfIdentifier != null) {
				return listOfIdentifier.toArray();
			}
		} else if (parentElement instanceof IIdentifier) {
			IIdentifier identifier = (IIdentifier) parentElement;
			// An identifier's children are looked up with its label used as the type key.
			List<IIdentifier> listOfIdentifier = identifierProvider.getIdentifiersByType(identifier.getLabel());
			if (listOfIdentifier != null) {
				return listOfIdentifier.toArray();
			}
		}

		else if (parentElement instanceof IdentifierContainerImpl) {
			IdentifierContainerImpl identifier = (IdentifierContainerImpl) parentElement;
			List<IIdentifier> listOfIdentifier = identifierProvider.getIdentifiersByType(identifier.getName());
			if (listOfIdentifier != null) {
				return listOfIdentifier.toArray();
			}
		}
		return null;
	}

	public Object getParent(Object element) {
		return null;
	}

	/**
	 * Only groups and containers can answer true, and only when their lookup gives a non-empty
	 * list; identifiers and other elements answer false here.
	 */
	public boolean hasChildren(Object element) {

		if (element instanceof IGroupInfo) {
			IGroupInfo groupInfo = (IGroupInfo) element;
			List<IIdentifier> listOfIdentifier = identifierProvider.getIdentifiersByType(groupInfo.getGroupId());
			if (listOfIdentifier != null) {
				if (listOfIdentifier.size() > 0) {
					return true;
				}
			}
			return false;
		} else if (element instanceof IdentifierContainerImpl) {

			IdentifierContainerImpl identifier = (IdentifierContainerImpl) element;
			List<IIdentifier> listOfIdentifier = identifierProvider.getIdentifiersByType(identifier.getName());
			if (listOfIdentifier != null) {
				if (listOfIdentifier.size() > 0) {
					return true;
				}
			}
			return false;

		}
		return false;
	}

	public void dispose() {
	}
}
