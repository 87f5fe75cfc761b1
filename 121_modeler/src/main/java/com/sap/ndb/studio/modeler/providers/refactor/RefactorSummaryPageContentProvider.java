/*
 * Builds the tree for the refactor summary. The input is a map from resources to their status
 * messages: its resources form the top level, with their messages and any nested child messages
 * below them. The map is stored the first time getChildren receives it and is reused when
 * resources are expanded, so the input must be expanded before any resource is. For a resource,
 * the object status messages set through setObjectStatusMsgs take precedence over the map, and
 * with errorOnly set only ERROR messages are listed.
 */
package com.sap.ndb.studio.modeler.providers.refactor;

import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.sdk.base.HeaderStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.repository.IObjectStatusMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;

/**
 *  Class RefactorSummaryPageContentProvider
 *
 */
public class RefactorSummaryPageContentProvider extends BaseWorkbenchContentProvider implements ITreeContentProvider {

	/**
	 * Set from the input map in getChildren and read whenever a resource is expanded.
	 */
	private Map<IAnalyticalObjectsResource, List<IStatusMessage>> summary;
	private boolean errorOnly;
	/**
	 * Must be set before a resource node is expanded, because every resource expansion iterates
	 * this list.
	 */
	private List<IObjectStatusMessage> objStatusMsgs;

	@Override
	public void dispose() {
		// ignore
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// ignore

	}
	@Override
	public Object[] getElements(Object inputElement) {
		// The top level is the same as the children of the input, so a map input lists its
		// resources.
		return getChildren(inputElement);
	}

	/**
	 * Returns true if only error messages will be displayed in a tree structure.
	 * @return boolean errorOnly
	 */
	public boolean isErrorOnly() {
		return errorOnly;
	}

	/**
	 * Sets if Only error messages should be displayed. Don't show other resources severity during refactoring.
	 * @param errorOnly boolean errorOnly
	 */
	public void setErrorOnly(boolean errorOnly) {
		this.errorOnly = errorOnly;
	}

	/**
	 * Sets the list of object status messages whose children are shown for matching resources.
	 * @param objStatusMsgs List<IObjectStatusMessage> objStatusMsgs
	 */
	public void setObjectStatusMsgs(List<IObjectStatusMessage> objStatusMsgs) {
		this.objStatusMsgs = objStatusMsgs;
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof  Map ){
			// Unchecked cast: the map's keys must be resources and its values must be lists of
			// status messages.
			summary = (Map<IAnalyticalObjectsResource, List<IStatusMessage>>) parentElement;
			return summary.keySet().toArray();
		}else if (parentElement instanceof IAnalyticalObjectsResource){
			for( IObjectStatusMessage objMSG :  objStatusMsgs){
				// The first object message whose relative URI equals the resource's URI supplies
				// the children, and the map is not consulted for that resource.
				if(objMSG.getRelativeFileURI().equals(((IAnalyticalObjectsResource) parentElement).getURI())){
					return objMSG.getChildren().toArray();
				}
			}

		}

		if (parentElement instanceof IAnalyticalObjectsResource) {
			// When no object message matches, the resource's messages come from the stored summary
			// map.
			List<IStatusMessage> list = summary.get(parentElement);
			if (errorOnly) {
				ArrayList<IStatusMessage> arrayList = new ArrayList<IStatusMessage>();
				// A copy is filtered so that the summary list stays intact and turning errorOnly
				// off later shows every message again; for example [ERROR, WARNING, ERROR] becomes
				// two entries.
				arrayList.addAll(list);
				for (final Iterator<IStatusMessage> iterator = arrayList.iterator(); iterator.hasNext();) {
					IStatusMessage message = iterator.next();
					if (!message.getStatus().equals(IStatusMessage.StatusType.ERROR)) {
						iterator.remove();
					}											

				}
				// The array's element type is StatusMessage, so every listed message must be a
				// StatusMessage instance.
				return arrayList.toArray(new StatusMessage[arrayList.size()]);
			}
			else {
				return list.toArray(new StatusMessage[list.size()]);
			}
		}
		
		else if (parentElement instanceof IStatusMessage) {

			// Nested messages are filtered by the same errorOnly rule as a resource's top-level
			// messages.
			List<IStatusMessage> list = ((IStatusMessage)parentElement).getChildren();
			if(errorOnly){
				ArrayList<IStatusMessage> arrayList = new ArrayList<IStatusMessage>();
				arrayList.addAll(list);
				for (final Iterator<IStatusMessage> iterator = arrayList.iterator(); iterator.hasNext();) {
					IStatusMessage message = iterator.next();
					if (!message.getStatus().equals(IStatusMessage.StatusType.ERROR)) {						
						iterator.remove();
					}
				}
				return arrayList.toArray(new StatusMessage[arrayList.size()]);
			}
			return list.toArray(new StatusMessage[list.size()]);
		}
		else if (parentElement instanceof String){
			// A String node returns itself as its only child.
			return new String[]{ (String)parentElement };
		}
		return new Object[0];
	}

	@Override
	public Object getParent(Object element) {
		// Finding Parent is not supported.
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		// Object status messages are expandable only when they have at least one child.
		if (element instanceof IObjectStatusMessage)
		{
			if(((IObjectStatusMessage)element).getChildren().size() > 0){
				return true;
			}else {
				return false;
			}
		}
		// Header messages are tested before plain status messages, so a header always shows as
		// expandable.
		if(element instanceof  HeaderStatusMessage){
			return true;
		}
		if (element instanceof StatusMessage) {
			return false;
		}
		if (element instanceof String) {
			return false;
		}
		// Maps, resources and any other element are reported as expandable; if the expansion is
		// empty, nothing is shown beneath them.
		return true;
	}
}
