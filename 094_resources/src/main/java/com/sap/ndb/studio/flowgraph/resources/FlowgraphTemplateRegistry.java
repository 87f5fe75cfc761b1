/*
 * Assembles the tree of flowgraph templates offered for a graph. It combines a cached static tree,
 * built once from the bundled template files, with a palette and additions read from workspace
 * files that the graph's root node names. getAllTemplates starts from a copy of the static tree,
 * or from an empty ROOT compartment when defaults are off, and then appends the dynamic nodes.
 * When the static tree is first built, it is also flattened into a map keyed "area/function",
 * which getFunctionNode reads.
 */
package com.sap.ndb.studio.flowgraph.resources;

import com.sap.ndb.studio.flowgraph.FlowgraphFactory;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.FunctionNode;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.resources.i18n.Messages;
import com.sap.ndb.studio.flowgraph.util.FlowgraphTemplate;
import com.sap.ndb.studio.flowgraph.validation.ValidationUtil;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.osgi.util.NLS;

public class FlowgraphTemplateRegistry {

	/**
	 * Shared instance whose fields cache the static registry, so the bundled files are read only
	 * once through it.
	 */
	public static final FlowgraphTemplateRegistry INSTANCE = new FlowgraphTemplateRegistry();

	/**
	 * Base names of the bundled files; their order fixes the child order of the static tree and
	 * decides which definition wins when two files share an area/function key.
	 */
	private final String[] TEMPLATE_FILES = { "general", "aflpal", "aflbfl", "provisioning", "r-examples" };

	/**
	 * Null until the first getStaticRegistry call; staticFlatRegistry is filled in the same call.
	 */
	private ContainerNode staticRegistry;
	private Map<String, FunctionNode> staticFlatRegistry;

	public static ContainerNode getAllTemplates(ContainerNode rootNode) {
		ContainerNode root;
		if (FlowgraphTemplate.isDefaultUsed(rootNode)) {
			// Copied so that callers adding nodes to the result never change the cached tree.
			root = (ContainerNode) EcoreUtil.copy(FlowgraphTemplateRegistry.INSTANCE.getStaticRegistry());
		} else {
			root = FlowgraphFactory.eINSTANCE.createContainerNode();
			root.setName("ROOT");
			FlowgraphTemplate.setCompartment(root, true);
		}

		// Null when the root names no palette, or when that file is missing or invalid; in that
		// case only the static or empty root is returned.
		ContainerNode palette = FlowgraphTemplateRegistry.INSTANCE.getDynamicPalette(rootNode);
		if (palette != null) {
			root.getNodes().addAll(palette.getNodes());
		}

		// Never null: an empty array comes back when no additions are named.
		ContainerNode[] paletteAdditions = FlowgraphTemplateRegistry.INSTANCE.getDynamicAdditions(rootNode);
		for (ContainerNode template : paletteAdditions) {
			root.getNodes().add(template);
		}

		return root;
	}

	public ContainerNode getStaticRegistry() {

		// Lazy build; every later call returns the same cached tree.
		if (staticRegistry == null) {

			staticRegistry = FlowgraphFactory.eINSTANCE.createContainerNode();
			staticRegistry.setName("ROOT");
			FlowgraphTemplate.setCompartment(staticRegistry, true);

			ResourceSet resourceSet = new ResourceSetImpl();
			String templatesPath = "/com.sap.ndb.studio.flowgraph.resources/templates/";
			for (String file : TEMPLATE_FILES) {
				// For "general" this resolves the plugin path ending
				// "templates/general.hdbflowgraphtemplate" inside the bundle.
				URI uri = URI.createPlatformPluginURI(
						templatesPath + file + "." + "hdbflowgraphtemplate", true);
				Resource resource = resourceSet.getResource(uri, true);
				// load every individual template
				if (resource != null && !resource.getContents().isEmpty()) {
					ContainerNode container = (ContainerNode) resource.getContents().get(0);
					// The root container is copied, so the registry's nodes do not depend on the
					// resource set used for loading.
					staticRegistry.getNodes().add((Node) EcoreUtil.copy(container));
				} else {
					// A missing or empty file is only logged; the remaining files still load.
					FlowgraphResourcesPlugin.getInstance().logError(
							NLS.bind(Messages.FlowgraphTemplateRegistry_ERROR_LOADING_FLOWGRAPH_TEMPLATE_YMSE, uri));
				}
			}
			staticFlatRegistry = new HashMap<String, FunctionNode>();
			createFlatRegistry(staticRegistry, staticFlatRegistry);
		}
		return staticRegistry;
	}

	public FunctionNode getFunctionNode(String areaName, String functionName) {
		// Called for its side effect: it guarantees the flat map exists before the lookup, which
		// returns null for an unknown key.
		getStaticRegistry();
		return staticFlatRegistry.get(generateKey(areaName, functionName));
	}

	/**
	 * Depth-first walk that descends into every ContainerNode, compartment or not. The first
	 * FunctionNode reached for a key is kept, so a template in an earlier file or an earlier
	 * sibling shadows later duplicates.
	 */
	private void createFlatRegistry(ContainerNode currentContainer, Map<String, FunctionNode> staticFlatRegistry) {
		for (Node node : currentContainer.getNodes()) {
			if (node instanceof FunctionNode) {
				FunctionNode t = (FunctionNode) node;
				String key = generateKey(t.getAreaName(), t.getFunctionName());
				// the first template defined for a function wins
				if (!staticFlatRegistry.containsKey(key)) {
					staticFlatRegistry.put(key, t);
				}
			} else if (node instanceof ContainerNode && FlowgraphTemplate.isCompartment((ContainerNode) node)) {
				createFlatRegistry((ContainerNode) node, staticFlatRegistry);
			} else if (node instanceof ContainerNode) {
				createFlatRegistry((ContainerNode) node, staticFlatRegistry);
			}
		}

	}

	private String generateKey(String areaName, String functionName) {
		// For area "A" and function "F" the key is "A/F"; a null part becomes the text "null".
		return areaName + "/" + functionName;
	}

	public ContainerNode getDynamicPalette(ContainerNode rootNode) {
		String palette = FlowgraphTemplate.getPaletteWithRelativePath(rootNode);
		if (palette != null) {
			ContainerNode templateNode = loadTemplate(palette);
			return templateNode;
		}
		return null;
	}

	public ContainerNode[] getDynamicAdditions(ContainerNode rootNode) {
		String[] templates = FlowgraphTemplate.getAdditionsWithRelativePath(rootNode);
		if (templates == null) {
			return new ContainerNode[0];
		}
		List<ContainerNode> nodes = new LinkedList<ContainerNode>();
		for (int i = 0; i < templates.length; i++) {
			ContainerNode templateNode = loadTemplate(templates[i]);
			if (templateNode != null) {
				nodes.add(templateNode);
			}
		}
		return nodes.toArray(new ContainerNode[nodes.size()]);
	}

	/**
	 * Resolves a workspace path; it returns null without logging when the file does not exist. A
	 * file that is empty or whose root is not a template is logged, and null is returned. On
	 * success it returns a copy of the root container.
	 */
	private ContainerNode loadTemplate(String file) {
		ResourceSet resourceSet = new ResourceSetImpl();
		URI uri = URI.createPlatformResourceURI(file, false);
		// Checked before getResource so that a missing file ends quietly here instead of failing
		// inside the load.
		if (!ValidationUtil.existResource(uri.toPlatformString(false))) {
			return null;
		}
		Resource resource = resourceSet.getResource(uri, true);
		if (resource != null && !resource.getContents().isEmpty()) {
			// Only the first root object is used; the cast assumes it is a ContainerNode.
			ContainerNode container = (ContainerNode) resource.getContents().get(0);
			if (!isValidTemplate(container)) {
				FlowgraphResourcesPlugin.getInstance().logError(
						NLS.bind(Messages.FlowgraphTemplateRegistry_INVALID_LINKED_FLOWGRAPH_TEMPLATE_YMSE, uri));
				return null;
			}
			return (ContainerNode) EcoreUtil.copy(container);
		} else {
			FlowgraphResourcesPlugin.getInstance().logError(
					NLS.bind(Messages.FlowgraphTemplateRegistry_ERROR_LOADING_FLOWGRAPH_TEMPLATE_YMSE, uri));
			return null;
		}
	}

	/**
	 * Delegates the template check to FlowgraphTemplate.isTemplate.
	 */
	private boolean isValidTemplate(ContainerNode container) {
		return FlowgraphTemplate.isTemplate(container);
	}
}
