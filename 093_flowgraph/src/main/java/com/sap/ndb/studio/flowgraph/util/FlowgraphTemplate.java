package com.sap.ndb.studio.flowgraph.util;

import com.sap.ndb.studio.flowgraph.model.Annotation;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.ModelElement;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * This class is responsible to handle the template annotations
 *
 */
public class FlowgraphTemplate {

	/**
	 * The separator for palette additions and template annotation lists. Entries are trimmed after
	 * splitting, so "a, b" gives "a" and "b".
	 */
	public static final String SEPERATOR = ",";

	/**
	 * @param node
	 *            The ContainerNode to query
	 * @return true if node is marked as a template.
	 */
	public static boolean isTemplate(ContainerNode node) {
		return FlowgraphAnnotation.isTrue(node, false, "sap.afm.isTemplate");
	}

	/**
	 * @param element
	 *            The model element to query
	 * @return true if model element's root is marked as template.
	 */
	public static boolean isRootTemplate(ModelElement element) {
		ContainerNode root = FlowgraphUtil.getRootNode(element);
		if (root != null) {
			return isTemplate(root);
		} else {
			return false;
		}
	}

	/**
	 * @param node
	 *            The ContainerNode to query
	 * @return true if node is marked as a compartment.
	 */
	public static boolean isCompartment(ContainerNode node) {
		return FlowgraphAnnotation.isTrue(node, false, "sap.afm.isCompartment");
	}

	/**
	 * @param node
	 *            The ContainerNode to set compartment flag on
	 * @param isCompartment
	 *            The value of compartment flag to be set. If false, the flag
	 *            is removed.
	 */
	public static void setCompartment(ContainerNode node, boolean isCompartment) {
		// False removes the annotation rather than storing "false".
		node.setAnnotation("sap.afm.isCompartment", (isCompartment ? Boolean.TRUE.toString() : null));
	}
	
	/**
	 * @param node
	 *            The ContainerNode to query
	 * @return The isDefaultUsed condition of this node.
	 */
	public static boolean isDefaultUsed(ContainerNode node) {
		Annotation palette = node.getAnnotation("sap.afm.palette");
		if (palette != null) {
			return FlowgraphAnnotation.isTrue(palette, true, "isDefaultUsed");
		} else {
			// Without a palette annotation, the default palette counts as used.
			return true;
		}
	}

	/**
	 * Set the additions to the flowgraph palette.
	 * 
	 * @param node
	 *            The ContainerNode to modify
	 * @param additions
	 *            the string representation of additions
	 */
	public static void setAdditions(ContainerNode node, String additions) {
		FlowgraphAnnotation.setValue(node, additions, true, "sap.afm.palette",
				"additions");
	}

	/**
	 * Sets the palette annotation.
	 * 
	 * @param node
	 *            The ContainerNode to set the palette on
	 * @param palette
	 *            The String representation of the palette template
	 */
	public static void setPalette(ContainerNode node, String palette) {
		FlowgraphAnnotation.setValue(node, palette, true, "sap.afm.palette");
	}

	/**
	 * Set the isDefaultUsed condition of this node to be used.
	 * 
	 * @param node
	 *            The ContainerNode to modify
	 * @param defaultUsed
	 *            the string representation of the condition.
	 */
	public static void setDefaultUsed(ContainerNode node, String defaultUsed) {
		FlowgraphAnnotation
				.setValue(node, defaultUsed, true, "sap.afm.palette",
						"isDefaultUsed");
	}

	/**
	 * Return the value of palette as a workspace relative path, resolved
	 * against the flowgraph file, e.g. .afm/flowgraph/myPaletteTemplate.palette
	 * 
	 * @param node
	 *            The ContainerNode to query
	 * @return the workspace relative palette path or null.
	 */
	public static String getPaletteWithRelativePath(ContainerNode node) {
		String palette = FlowgraphAnnotation.getValue(node, "sap.afm.palette");
		// An empty palette value is treated like a missing one.
		if (palette != null && !"".equalsIgnoreCase(palette)) {
			IFile flowgraphFile = getFile(node);
			if (flowgraphFile != null) {
				// workspace relative
				IPath basePath = flowgraphFile.getFullPath();
				return FlowgraphUtil.getWorkspaceRelativePath(basePath.toString(), palette);
			}
		}
		return null;
	}

	/**
	 * Return the array of additional paths (relative, workspace-relative or absolute).
	 * 
	 * @param node
	 *            The ContainerNode to query
	 * @return the array of additional paths.
	 */
	public static String[] getAdditionsWithRelativePath(ContainerNode node) {
		String[] templates = getPaletteAdditions(node);
		IFile flowgraphFile = getFile(node);
		if (flowgraphFile != null) {
			// workspace relative
			IPath basePath = flowgraphFile.getFullPath();
			return convertToWorkspaceRelativePath(basePath, templates);
		}
		// Yields an empty array, never null, when no workspace file is found, even if additions
		// exist.
		return new String[0];
	}

	/**
	 * get palette additions of a flowgraph node
	 * 
	 * @param node
	 *            The ContainerNode to query
	 * @return the array of palette additions.
	 */
	public static String[] getPaletteAdditions(ContainerNode node) {
		String additions = FlowgraphAnnotation.getValue(node, "sap.afm.palette",
				"additions");
		if (additions != null && !"".equalsIgnoreCase(additions)) {
			// String.split keeps empty middle entries but drops trailing ones: "a,,b" gives three
			// entries, "a," gives one.
			String[] additionArray = additions.split(SEPERATOR);
			for (int i = 0; i < additionArray.length; i++) {
				additionArray[i] = additionArray[i].trim();
			}
			return additionArray;
		}
		return new String[0];
	}

	/**
	 * get extra annotations of a flowgraph element
	 * 
	 * @param element
	 *            The ModelElement to query
	 * @return the array of extra annotations.
	 */
	public static String[] getTemplateAnnotations(ModelElement element) {
		String additionalAnnotations = FlowgraphAnnotation.getValue(element, "sap.afm.annotations");
		if (additionalAnnotations != null && !"".equalsIgnoreCase(additionalAnnotations)) {
			String[] keys = additionalAnnotations.split(SEPERATOR);
			for (int i = 0; i < keys.length; i++) {
				keys[i] = keys[i].trim();
			}
			return keys;
		}
		return new String[0];
	}

	/**
	 * @param basePath
	 *            e.g.
	 *            myProject/.afm/flowgraph/myFlow.hdbflowgraph
	 * @param relativePaths
	 *            path relative e.g. .afm/flowgraph/myPaletteTemplate.palette
	 *            workspace relative e.g.
	 *            YourProject/.afm/flowgraph/myPaletteTemplate.palette absolute
	 *            e.g. YourProject/.afm/flowgraph/myPaletteTemplate.palette
	 * @return workspace relative e.g.
	 *         YourProject/.afm/flowgraph/myPaletteTemplate.palette
	 */
	private static String[] convertToWorkspaceRelativePath(IPath basePath, String[] relativePaths) {
		if (relativePaths != null) {
			String[] fullPath = new String[relativePaths.length];
			for (int i = 0; i < relativePaths.length; i++) {
				// workspace relative
				fullPath[i] = FlowgraphUtil.getWorkspaceRelativePath(basePath.toString(), relativePaths[i]);
			}
			return fullPath;
		}
		return new String[0];
	}

	/**
	 * @param node
	 *            The ContainerNode to query
	 * @return the workspace file of the first resource in the node's resource
	 *         set, or null if it is not a platform resource.
	 */
	private static IFile getFile(ContainerNode node) {
		// The first resource of the node's resource set is used, not necessarily the node's own
		// resource. The node must be in a resource that belongs to a non-empty resource set.
		Resource resource = node.eResource().getResourceSet().getResources()
				.get(0);
		if (resource != null) {
			URI uri = resource.getURI();
			// The URI is normalized through the set's converter before the platform-resource
			// check. The workspace path is then taken without decoding.
			uri = resource.getResourceSet().getURIConverter().normalize(uri);
			if (uri.isPlatformResource()) {
				return ResourcesPlugin.getWorkspace().getRoot()
						.getFile(new Path(uri.toPlatformString(false)));
			}
		}
		return null;
	}
}
