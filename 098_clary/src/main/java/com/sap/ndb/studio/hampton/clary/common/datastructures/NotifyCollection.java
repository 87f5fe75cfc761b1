package com.sap.ndb.studio.hampton.clary.common.datastructures;

import com.sap.ndb.studio.hampton.clary.common.events.DataChangedEvent;
import com.sap.ndb.studio.hampton.clary.common.events.DataChangedEventListener;
import com.sap.ndb.studio.hampton.clary.common.events.DataChangedEventProvider;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

//T is the element type
//CT is the data structure holding the elements
/**
 * Collection of T held in a CT that tells its listeners about every change: DATA_ADDED and
 * DATA_REMOVED carry the element, DATA_CLEARED carries nothing. The event source is this
 * collection. Only changes that alter the backing collection are reported. Equality is identity,
 * so two collections with the same content stay apart in sets.
 */
public class NotifyCollection<T, CT extends Collection<T>> implements Collection<T>, DataChangedEventProvider
{
	protected CT collection;
	private final List<DataChangedEventListener> listeners = new ArrayList<DataChangedEventListener>();

	/**
	 * Creates the backing collection through the public no-argument constructor of the class.
	 * The class may be given raw, e.g. from getClass() on an instance, since generic types have
	 * no class literal.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public NotifyCollection(Class<? extends Collection> collectionClass)
	{
		try {
			collection = (CT) collectionClass.getConstructor().newInstance();
		} catch (NoSuchMethodException | InstantiationException | IllegalAccessException
				| InvocationTargetException e) {
			throw new IllegalArgumentException("Cannot create a " + collectionClass.getName(), e);
		}
	}

	/**
	 * A copy of the elements in iteration order; changing it leaves this collection unchanged.
	 */
	public List<T> asList()
	{
		return new ArrayList<T>(collection);
	}

	@Override public boolean add(T e)
	{
		boolean changed = collection.add(e);
		if (changed)
			notifyListeners(new DataChangedEvent(this, e, DataChangedEvent.DATA_ADDED));
		return changed;
	}

	@Override public boolean addAll(Collection<? extends T> c)
	{
		boolean changed = false;
		for (T e : c)
			changed |= add(e);
		return changed;
	}

	@Override public void clear()
	{
		collection.clear();
		notifyListeners(new DataChangedEvent(this, null, DataChangedEvent.DATA_CLEARED));
	}

	@Override public boolean contains(Object o)
	{
		return collection.contains(o);
	}

	@Override public boolean containsAll(Collection<?> c)
	{
		return collection.containsAll(c);
	}

	@Override public boolean isEmpty()
	{
		return collection.isEmpty();
	}

	/**
	 * Removing through the iterator is reported like remove.
	 */
	@Override public Iterator<T> iterator()
	{
		final Iterator<T> iterator = collection.iterator();
		return new Iterator<T>() {
			private T current;

			@Override public boolean hasNext()
			{
				return iterator.hasNext();
			}

			@Override public T next()
			{
				current = iterator.next();
				return current;
			}

			@Override public void remove()
			{
				iterator.remove();
				notifyListeners(new DataChangedEvent(NotifyCollection.this, current, DataChangedEvent.DATA_REMOVED));
			}
		};
	}

	@SuppressWarnings("unchecked")
	@Override public boolean remove(Object o)
	{
		boolean changed = collection.remove(o);
		if (changed)
			notifyListeners(new DataChangedEvent(this, (T) o, DataChangedEvent.DATA_REMOVED));
		return changed;
	}

	@Override public boolean removeAll(Collection<?> c)
	{
		boolean changed = false;
		for (Object o : c)
			changed |= remove(o);
		return changed;
	}

	@Override public boolean retainAll(Collection<?> c)
	{
		boolean changed = false;
		for (T e : asList())
		{
			if (!c.contains(e))
				changed |= remove(e);
		}
		return changed;
	}

	@Override public int size()
	{
		return collection.size();
	}

	@Override public Object[] toArray()
	{
		return collection.toArray();
	}

	@Override public <A> A[] toArray(A[] a)
	{
		return collection.toArray(a);
	}

	@Override public void addListener(DataChangedEventListener l)
	{
		listeners.add(l);
	}

	@Override public void removeListener(DataChangedEventListener l)
	{
		listeners.remove(l);
	}

	@Override public void clearListeners()
	{
		listeners.clear();
	}

	/**
	 * Listeners run in the order they were added; a listener may remove itself while notified.
	 */
	@Override public void notifyListeners(DataChangedEvent e)
	{
		for (DataChangedEventListener listener : new ArrayList<DataChangedEventListener>(listeners))
			listener.dataChanged(e);
	}

	@Override public List<DataChangedEventListener> getListeners()
	{
		return listeners;
	}
}
