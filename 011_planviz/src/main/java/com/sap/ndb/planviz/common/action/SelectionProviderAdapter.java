package com.sap.ndb.planviz.common.action;

import com.sap.ndb.planviz.model.listener.OperatorSelectionListener;
import com.sap.ndb.planviz.model.listener.RelationshipSelectionListener;
import com.sap.ndb.planviz.model.operator.GeneralOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.part.MultiPageSelectionProvider;

/**
 * SelectionProviderAdapter class that acts as a proxy between the different selection events fired 
 * from the NDBPlanVisualization and the endpoint implementing the view that displays the properties.
 * <br><br>
 * This view can be the PropertySheet view for example, but it can be any other view...  
 *  
 */
public class SelectionProviderAdapter implements ISelectionProvider, OperatorSelectionListener, RelationshipSelectionListener {
	
	/**
	 * A single shared instance; the private constructor prevents others from being created.
	 */
	public static SelectionProviderAdapter instance = new SelectionProviderAdapter();
	
	/**
	 * The Listeners that are listening to the fired selection events 
	 */
	private final List<ISelectionChangedListener> selectionChangedListeners = new ArrayList<ISelectionChangedListener>();
	/**
	 * The delegate {@link MultiPageSelectionProvider}. If such instance is present, then this 
	 * class will delegate all methods to the delegate provider.
	 */
	private MultiPageSelectionProvider delegate;

	/**
	 * The latest operator received from the NDBPlanVisualization 
	 */
	private IOperator selectedOperator;
	
	/**
	 * The latest parent/child relationship received from the NDBPlanVisualization 
	 */
	private ParentChildRelationship selectedRelationship;

	private SelectionProviderAdapter() {
	}
	
	/**
	 * Pass the 1st selected element to all the listeners
	 */
	private void selectionChanged() {
		// The iterator is taken before notifying. A listener that adds or removes listeners during
		// notification makes the ArrayList iterator throw ConcurrentModificationException.
		final Iterator<ISelectionChangedListener> iterator = selectionChangedListeners.iterator();
		final ISelection structuredSelection = getSelection();
		
		SelectionChangedEvent event = null;
		IOperator op;
		
		// Only GeneralOperator first elements are checked. When their operator source offers an
		// adaptable, listeners receive that adaptable instead of the operator, in line with
		// OperatorAdapterFactory returning null for such operators.
		if (((IStructuredSelection) structuredSelection).getFirstElement() instanceof GeneralOperator) {
			op = (GeneralOperator) ((IStructuredSelection) structuredSelection).getFirstElement();
			if (op.getOperatorSource() != null && op.getOperatorSource().getAdaptable() != null) {
				event = new SelectionChangedEvent(this, new StructuredSelection((Object) op.getOperatorSource().getAdaptable()));
			}
		}
		
		// by default create SelectionChangedEvent with original selection (may be IOperator object)
		// if (and only if) the operator source provides no adaptable
		if (event == null) {
			event = new SelectionChangedEvent(this, structuredSelection);
		}

		// With a delegate set, listeners registered here are bypassed entirely. The event goes to
		// the delegate as both a normal and a post selection.
		if (delegate == null) {
			while (iterator.hasNext()) {
				final ISelectionChangedListener listener = (ISelectionChangedListener) iterator.next();
				listener.selectionChanged(event);
			}
		} else {
			delegate.fireSelectionChanged(event);
			delegate.firePostSelectionChanged(event);
		}
	}
	
	/**
	 * Pass custom selection to all the listeners
	 * @param selection
	 */
	public void selectionChanged(StructuredSelection selection) {
		final Iterator<ISelectionChangedListener> iterator = selectionChangedListeners.iterator();
		SelectionChangedEvent event = new SelectionChangedEvent(this, selection);

		if (delegate == null) {
			while (iterator.hasNext()) {
				final ISelectionChangedListener listener = (ISelectionChangedListener) iterator.next();
				listener.selectionChanged(event);
			}
		} else {
			delegate.fireSelectionChanged(event);
			delegate.firePostSelectionChanged(event);
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ISelectionProvider#addSelectionChangedListener(org.eclipse.jface.viewers.ISelectionChangedListener)
	 */
	@Override
	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		// Duplicate registrations are ignored, so each listener gets one event per change.
		if (!selectionChangedListeners.contains(listener)) {
			selectionChangedListeners.add(listener);
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ISelectionProvider#getSelection()
	 */
	@Override
	public ISelection getSelection() {
		// The operator takes precedence. Both selection callbacks null the other field, so
		// normally only one is set.
		if (selectedOperator != null) {
			// switch off statistics mode before handing out the operator
			selectedOperator.setStatisticsMode(false);
			return new StructuredSelection(selectedOperator);
		} else if (selectedRelationship!=null) {
			return new StructuredSelection(selectedRelationship);
		}
		
		// For an empty selection, getFirstElement returns null, so selectionChanged falls back to
		// the default event.
		return StructuredSelection.EMPTY;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ISelectionProvider#removeSelectionChangedListener(org.eclipse.jface.viewers.ISelectionChangedListener)
	 */
	@Override
	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		if (selectionChangedListeners.contains(listener)) {
			selectionChangedListeners.remove(listener);
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ISelectionProvider#setSelection(org.eclipse.jface.viewers.ISelection)
	 */
	@Override
	public void setSelection(ISelection selection) {
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.planviz.model.listener.OperatorSelectionListener#operatorSelectionChanged(java.lang.Object, com.sap.ndb.planviz.model.operator.IOperator)
	 */
	@Override
	public void operatorSelectionChanged(Object invoker, IOperator operator) {
		// Clears the relationship so that only the latest selection kind is reported.
		selectedOperator = operator;
		selectedRelationship = null;
		
		selectionChanged();
	}

	/**
	 * Sets the delegate of the SelectionProviderAdapter
	 * 
	 * @param delegate the delegate {@link MultiPageSelectionProvider} to be set 
	 */
	public void setDelegate(MultiPageSelectionProvider delegate) {
		this.delegate = delegate;
	}
	
	/**
	 * Clear selection
	 */
	public void clear() {
		// Resets only the operator and fires no event. A selected relationship stays in place.
		this.selectedOperator = null;
	}

	@Override
	public void relationshipSelectionChanged(Object source, ParentChildRelationship relationship) {
		this.selectedRelationship = relationship;
		this.selectedOperator = null;
		
		selectionChanged();
	}
}
