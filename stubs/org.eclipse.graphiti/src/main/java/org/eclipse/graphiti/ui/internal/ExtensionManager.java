/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): reading the registered diagram type providers. */
package org.eclipse.graphiti.ui.internal;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.ui.platform.IImageProvider;

/**
 * Reads the diagram type providers plug-ins register at the extension point
 * {@value #DIAGRAM_TYPE_PROVIDERS}:
 * 
 * <pre>
 * &lt;diagramTypeProvider id="..." class="..." name="..." diagramTypeId="..."&gt;
 *     &lt;imageProvider class="..."/&gt;
 * &lt;/diagramTypeProvider&gt;
 * </pre>
 */
public final class ExtensionManager {

	/** The extension point. */
	public static final String DIAGRAM_TYPE_PROVIDERS = GraphitiUIPlugin.PLUGIN_ID + ".diagramTypeProviders"; //$NON-NLS-1$

	private static final String ID = "id"; //$NON-NLS-1$
	private static final String CLASS = "class"; //$NON-NLS-1$
	private static final String DIAGRAM_TYPE_ID = "diagramTypeId"; //$NON-NLS-1$
	private static final String IMAGE_PROVIDER = "imageProvider"; //$NON-NLS-1$

	private static final List<IImageProvider> NO_PROVIDERS = new ArrayList<IImageProvider>();
	private static final java.util.Map<String, List<IImageProvider>> IMAGE_PROVIDERS = new java.util.HashMap<String, List<IImageProvider>>();

	private ExtensionManager() {
	}

	private static IConfigurationElement[] getElements() {
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		return registry == null ? new IConfigurationElement[0]
				: registry.getConfigurationElementsFor(DIAGRAM_TYPE_PROVIDERS);
	}

	private static IConfigurationElement find(String providerId) {
		for (IConfigurationElement element : getElements()) {
			if (providerId != null && providerId.equals(element.getAttribute(ID))) {
				return element;
			}
		}
		return null;
	}

	/**
	 * @param diagramTypeId
	 *            a diagram type id
	 * @return the id of the first provider registered for it, or null
	 */
	public static String getDiagramTypeProviderId(String diagramTypeId) {
		for (IConfigurationElement element : getElements()) {
			String types = element.getAttribute(DIAGRAM_TYPE_ID);
			if (types != null) {
				for (String type : types.split(",")) { //$NON-NLS-1$
					if (type.trim().equals(diagramTypeId)) {
						return element.getAttribute(ID);
					}
				}
			}
		}
		return null;
	}

	/**
	 * @param providerId
	 *            a provider id
	 * @return a new instance of the provider, or null when none is registered
	 * @throws CoreException
	 *             when the class cannot be made
	 */
	public static IDiagramTypeProvider createDiagramTypeProvider(String providerId) throws CoreException {
		IConfigurationElement element = find(providerId);
		if (element == null) {
			return null;
		}
		IDiagramTypeProvider provider = (IDiagramTypeProvider) element.createExecutableExtension(CLASS);
		provider.setProviderId(providerId);
		return provider;
	}

	/**
	 * @param providerId
	 *            a provider id
	 * @return the image providers registered with it
	 */
	public static synchronized List<IImageProvider> getImageProviders(String providerId) {
		if (providerId == null) {
			return NO_PROVIDERS;
		}
		List<IImageProvider> providers = IMAGE_PROVIDERS.get(providerId);
		if (providers == null) {
			providers = new ArrayList<IImageProvider>();
			IConfigurationElement element = find(providerId);
			if (element != null) {
				for (IConfigurationElement child : element.getChildren(IMAGE_PROVIDER)) {
					try {
						IImageProvider provider = (IImageProvider) child.createExecutableExtension(CLASS);
						provider.setProviderId(providerId);
						if (provider.getPluginId() == null) {
							provider.setPluginId(child.getContributor().getName());
						}
						providers.add(provider);
					} catch (CoreException e) {
						Platform.getLog(ExtensionManager.class).log(e.getStatus());
					}
				}
			}
			IMAGE_PROVIDERS.put(providerId, providers);
		}
		return providers;
	}
}
