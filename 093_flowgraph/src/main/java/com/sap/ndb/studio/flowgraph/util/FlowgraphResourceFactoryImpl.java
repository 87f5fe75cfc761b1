package com.sap.ndb.studio.flowgraph.util;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * The <b>Resource Factory</b> associated with the package.
 */
public class FlowgraphResourceFactoryImpl extends ResourceFactoryImpl {
	/**
	 * Registers the resource factory for the flowgraph file extensions.
	 */
	public static void register() {
		// Ensure that the package resources has been registered
		FlowgraphPackage.eINSTANCE.getName();
		// Both extensions use the same factory class. The getName call above forces the package to
		// initialize first.
		Registry.INSTANCE.getExtensionToFactoryMap().put("hdbflowgraph", //$NON-NLS-1$
				new FlowgraphResourceFactoryImpl());
		Registry.INSTANCE.getExtensionToFactoryMap().put(
				"hdbflowgraphtemplate", new FlowgraphResourceFactoryImpl()); //$NON-NLS-1$

	}

	/**
	 * Creates an instance of the resource factory.
	 */
	public FlowgraphResourceFactoryImpl() {
		super();
	}

	/**
	 * Creates an instance of the XMI resource, which uses UUIDs as IDs and
	 * saves with default content and UTF-8 encoding.
	 */
	@Override
	public Resource createResource(URI uri) {
		XMLResource result = new FlowgraphResourceImpl(uri);
		// Features equal to their default values are still written, and files are saved as UTF-8.
		result.getDefaultSaveOptions().put(XMLResource.OPTION_KEEP_DEFAULT_CONTENT,
				Boolean.TRUE);
		result.getDefaultSaveOptions().put(XMLResource.OPTION_ENCODING,
				"UTF-8");
		return result;
	}

}
