package com.sap.ndb.studio.dwb.tools.core.internal.util;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import org.eclipse.core.runtime.PlatformObject;

/**
 * Support class for implementing a <i>JavaBean</i>.
 */
public abstract class BeanSupport extends PlatformObject  {
	
	/**
	 * Support class for <i>JavaBeans</i> with change support.
	 * @param <T> Type of value property.
	 */
	public static class DatabindingBean<T> extends BeanSupport {
		/**
		 * Name of the value property (read/write).
		 */
		public static final String PROPERTY_VALUE = "value"; //$NON-NLS-1$

		/**
		 * Value property (read/write).
		 */
		private T value;

		/**
		 * Returns the value property.
		 * @return The value.
		 */
		public T getValue() {
			return value;
		}

		/**
		 * Sets the value property.
		 * @param value The value to set.
		 */
		public void setValue(final T value) {
			// The old value is read before the assignment so the event carries both states.
			T oldValue = this.value;
			this.value = value;
			// PropertyChangeSupport fires nothing when old and new values are equal and non-null,
			// so setting the same value twice notifies listeners only once.
			changeSupport.firePropertyChange(PROPERTY_VALUE, oldValue, this.value);
		}

		/* (non-Javadoc)
		 * @see java.lang.Object#toString()
		 */
		@Override
		public String toString() {
			return new StringBuilder("value: ") //$NON-NLS-1$
			   .append(value != null ? value.toString() : "null") //$NON-NLS-1$
			   .toString();
		}
	};
	
	protected final PropertyChangeSupport changeSupport;

	/**
	 * Default constructor.
	 * <p>
	 * The property change support used for all events will refer to the bean itself.
	 * </p>
	 */
	public BeanSupport() {
		// Events fired through this support name this bean as their source.
		changeSupport = new PropertyChangeSupport(this);
	}
	
	/**
	 * Constructor where another bean may supply its change support to be used for the events.
	 * <p>
	 * Use this if you want a container for groups of beans to be able to fire a change event
	 * if a property of any of the beans changed.
	 * </p>
	 * @param changeSupport The property change support of the bean containing this bean.
	 */
	public BeanSupport(PropertyChangeSupport changeSupport) {
		// The reference is stored as given and shared. Events then carry the container's source,
		// and listeners added here land on the container. It must not be null.
		this.changeSupport = changeSupport;
	}
	
	/**
	 * @see PropertyChangeSupport#addPropertyChangeListener(PropertyChangeListener)
	 */
	public final void addPropertyChangeListener(PropertyChangeListener listener) {
		changeSupport.addPropertyChangeListener(listener);
	}

	/**
	 * @see PropertyChangeSupport#removePropertyChangeListener(PropertyChangeListener)
	 */
	public final void removePropertyChangeListener(PropertyChangeListener listener) {
		changeSupport.removePropertyChangeListener(listener);
	}
	
	/**
	 * Returns the underlying {@link PropertyChangeSupport}.
	 * @return The change support.
	 */
	public final PropertyChangeSupport getChangeSupport() {
		return changeSupport;
	}
}
