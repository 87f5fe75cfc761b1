package com.sap.ndb.studio.common;

import com.sap.ndb.studio.common.i18n.Messages;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;

/**
 * Responsible for sorting and detecting and instantiating the next configuration
 * element to use. Sorting takes place by {@link ConfigurationElementsPrioritizer#EXTENSION_PRIORITY_ATTRIBUTE} 
 * attribute's value in descending order.
 */
public class ConfigurationElementsPrioritizer<T> {

	/**
	 * Attribute name which holds the priority
	 */
	static final String EXTENSION_PRIORITY_ATTRIBUTE = "priority"; //$NON-NLS-1$

	/**
	 * The id of the extension point to evaluate
	 */
	private final String extensionPointId;

	/**
	 * Constructor, using a given extension ID
	 * @param extensionPointId The extension id which has to be provided
	 */
	public ConfigurationElementsPrioritizer(String extensionPointId) {
		// The id is not checked here; an unknown id just yields no elements and ends in the
		// CoreException below.
		this.extensionPointId = extensionPointId;
	}

	/**
	 * Getter for the highest priority {@link IConfigurationElement}.
	 *
	 * @return the instance created from the element with the highest priority
	 * @throws CoreException if no instance could be created or a priority could not be parsed
	 */
	@SuppressWarnings("unchecked")
	public T getHighestPriorityConfigurationElement() throws CoreException {

		final IExtensionRegistry extensionRegistry = Platform.getExtensionRegistry();
		final IConfigurationElement[] initialConfigurationElements = extensionRegistry
				.getConfigurationElementsFor(extensionPointId);

		try {
			final List<IConfigurationElement> prioritySortedConfigurationElements = Arrays.asList(initialConfigurationElements);
			Collections.sort(prioritySortedConfigurationElements,
					new Comparator<IConfigurationElement>() {

				@Override
				public int compare(IConfigurationElement o1,
						IConfigurationElement o2) {
					final int o1Priority = getPriority(o1);
					final int o2Priority = getPriority(o2);

					// Sorts by higher priority first. Example: priorities 10, none and 5 give 10,
					// 5, none, because a missing priority counts as -1.
					return -1 * (o1Priority - o2Priority); // descending order
				}

				/**
				 * Returns the found priority or the default priority if none is found
				 * @param element The element which is contributed to the Eclipse platform
				 * @return The priority of the contributor
				 */
				private int getPriority(IConfigurationElement element) {
					final String prioAttribute = element.getAttribute(EXTENSION_PRIORITY_ATTRIBUTE);
					// An explicit priority below -1 sorts after elements that have no priority
					// attribute.
					if (prioAttribute == null)
						return -1;

					// A non-numeric priority throws NumberFormatException out of the sort, which
					// is turned into a CoreException below.
					return Integer.parseInt(prioAttribute);
				}
			});

			for (IConfigurationElement currentElement : prioritySortedConfigurationElements) {
				// A CoreException from creating the extension propagates at once; only a null
				// instance moves on to the next element.
				final Object currentElementInstance = currentElement.createExecutableExtension("class"); //$NON-NLS-1$
				// The cast is unchecked against T; a wrong class fails only at the caller's use.
				if (currentElementInstance != null)
					return (T) currentElementInstance;
			}
		} catch (NumberFormatException nfe) {
			IStatus errorStatus = CommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_COULD_NOT_PARSE_PRIORITY_XMSG, nfe);
			throw new CoreException(errorStatus);
		}

		// Reached when no elements are contributed or every instance was null; it reuses the
		// priority-parse message.
		IStatus errorStatus = CommonPlugin.getStatusUtil().getStatus(
				IStatus.ERROR, Messages.ERR_COULD_NOT_PARSE_PRIORITY_XMSG);
		throw new CoreException(errorStatus);
	}

}
