package com.sap.ndb.studio.modeler.base;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;

/***
 * SelectionChangedHelper is a mutual broadcaster which passes
 * selection changes of a selection provider to the SelectionChangeManager.
 * It also disables nested internal selection changes, as they would cause circular selectionChanged() calls 
 */
public class SelectionChangedHelper {
	
	private ISelectionProvider source = null;
	
	private ExternalSelectionChangedAdapter externalAdapter = null;
	private InternalSelectionChangedAdapter internalAdapter = null;
 
	// scratch list that receives the translated objects of one selected element
	private List<Object> workList = new ArrayList<Object>();
	
	// guards against nested internal selection changes
	private static boolean canInternalSelect = true;
	
	// ---------------------------------------------------------------------------------

	public SelectionChangedHelper(ISelectionProvider source) {
		this.source = source;
		externalAdapter = new ExternalSelectionChangedAdapter();
		internalAdapter = new InternalSelectionChangedAdapter();
		SelectionChangeManager.addSelectionChangedListener(externalAdapter);
		source.addSelectionChangedListener(internalAdapter);
	}
	
	public void detach() {
		SelectionChangeManager.removeSelectionChangedListener(externalAdapter);
		source.removeSelectionChangedListener(internalAdapter);
	}
	
	// ---------------------------------------------------------------------------------

	public void broadcastLocalSelection(Object o) {
		List<Object> list = new ArrayList<Object>();
		list.add(o);
		broadcastLocalSelection(list);
	}
	
	/**
	 * The event names this helper's provider as its source, and the helper itself is the emitter.
	 */
	public void broadcastLocalSelection(List<?> objects) {
		IStructuredSelection selection = new StructuredSelection(objects);
		SelectionChangedEvent event = new SelectionChangedEvent(this.source, selection);
		SelectionChangeManager.notifySelectionChanged(event, this);
	}
	
	// ---------------------------------------------------------------------------------

	/**
	 * A nested class of SelectionChangedHelper
	 * ExternalSelectionChangedAdapter listens to selection changes coming from
	 * other sources and translates them to local objects while the internal
	 * adapter is detached from the source.
	 */
	protected class ExternalSelectionChangedAdapter implements ISelectionChangedListener {
		public void selectionChanged(SelectionChangedEvent event) {
			// Events from this helper's own provider are skipped so it does not apply its own
			// selection back to itself.
			if (event.getSource() == SelectionChangedHelper.this.source) {
				return;
			}
			// prevent the feedback of source change
			SelectionChangedHelper.this.source.removeSelectionChangedListener(SelectionChangedHelper.this.internalAdapter);
			externalSetSelection(event);
			SelectionChangedHelper.this.source.addSelectionChangedListener(SelectionChangedHelper.this.internalAdapter);
		}
	}
	
	// ---------------------------------------------------------------------------------
	
	/**
	 * A nested class of SelectionChangedHelper
	 * InternalSelectionChangedAdapter watches the source selection changes,
	 * translates them to distant objects and notifies the SelectionChangeManager.
	 */
	protected class InternalSelectionChangedAdapter implements ISelectionChangedListener {
		public void selectionChanged(SelectionChangedEvent event) {
			if (!canInternalSelect) {
				return;
			}
			// The flag is cleared before translation and notification, so a selection change
			// triggered during them is dropped.
			canInternalSelect = false;
			event = internalSetSelection(event);
			SelectionChangeManager.notifySelectionChanged(event, this);
			canInternalSelect = true;
		}
	}

	// ---------------------------------------------------------------------------------
	
	protected SelectionChangedEvent externalSetSelection(SelectionChangedEvent event) {
		// A selection that is not structured is returned untranslated.
		if (!(event.getSelection() instanceof IStructuredSelection)) {
			return event;
		}
		
		IStructuredSelection filteredSelection = (IStructuredSelection) event.getSelection();
		List<?> selectionList = filteredSelection.toList();
		ArrayList<Object> filteredList = new ArrayList<Object>();
		for (Object o : selectionList) {
			// workList is cleared for each element and then copied out, so one element can map to
			// zero, one or many objects. For example, selecting [a, b], where a maps to [a1, a2]
			// and b maps to nothing, gives [a1, a2].
			this.workList.clear();
			this.translateToLocal(o, this.workList);
			filteredList.addAll(this.workList);
		}
		filteredSelection = new StructuredSelection(filteredList.toArray());
		return new SelectionChangedEvent(event.getSelectionProvider(), filteredSelection);
	}
	
	protected SelectionChangedEvent internalSetSelection(SelectionChangedEvent event) {
		if (!(event.getSelection() instanceof IStructuredSelection)) {
			return event;
		}
		
		IStructuredSelection filteredSelection = (IStructuredSelection) event.getSelection();
		List<?> selectionList = filteredSelection.toList();
		ArrayList<Object> filteredList = new ArrayList<Object>();
		for (Object o : selectionList) {
			this.workList.clear();
			translateToDistant(o, this.workList);
			filteredList.addAll(this.workList);
		}
		filteredSelection = new StructuredSelection(filteredList.toArray());
		return new SelectionChangedEvent(event.getSelectionProvider(), filteredSelection);
	}
	
	/**
	 * In order to match with local models, we need translate distant models into local counterparts
	 * @param distant
	 * @param local - target output
	 * @return false by default
	 */
	protected boolean translateToLocal(Object distant, List<Object> local) {
		local.add(distant);
		return false;
	}
	
	/**
	 * To reflect distant models, we need translate local models to distant in the opposite case.
	 * @param local
	 * @param distant - target output
	 * @return false by default
	 */
	protected boolean translateToDistant(Object local, List<Object> distant) {
		distant.add(local);
		return false;
	}
}
