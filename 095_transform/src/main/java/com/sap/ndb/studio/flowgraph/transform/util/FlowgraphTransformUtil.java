/*
 * Builds database names for flowgraph artifacts from the EMF model and the Eclipse workspace, and
 * copies template information onto function nodes. The naming methods build on one another:
 * getProcedurePath joins getProcedureSchema and getProcedureName, which use getTargetSchema and
 * getFlowgraphPath, and getTaskPath and getMetaDataPath extend that result. Template transfer
 * looks up the matching FunctionNode in FlowgraphTemplateRegistry and copies descriptions,
 * category, table kinds and attribute flags by position. getFullyQualifiedName and
 * getRequiredObjectsForModelerArtifacts turn a resource URI into a repository name and fetch its
 * entities over a database connection that is closed afterwards.
 */
package com.sap.ndb.studio.flowgraph.transform.util;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.FunctionCategory;
import com.sap.ndb.studio.flowgraph.model.FunctionNode;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.resources.FlowgraphTemplateRegistry;
import com.sap.ndb.studio.flowgraph.resources.util.SAPSystemUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphConstraintUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphManipulationUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;
import com.sap.ndb.studio.view.resource.RequiredObjectsManager;

import java.sql.Connection;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;

/**
 * Util-Class for file transformations
 */
public class FlowgraphTransformUtil {
	/**
	 * Uses the container's target schema when it is non-blank, replaced by the physical schema
	 * from the system's schema mapping when that mapping resolves it. A null sapSystem, no mapping
	 * or an unmapped name keeps the logical name. A null container, or a null, empty or
	 * whitespace-only target schema, falls back to "_SYS_BIC".
	 */
	public static String getTargetSchema(ContainerNode containerNode, ISAPSystem sapSystem) {
		String targetSchema;
		if (containerNode != null && (containerNode.getTargetSchema() != null && !containerNode.getTargetSchema().trim().isEmpty())) {
			targetSchema = containerNode.getTargetSchema();
			if (sapSystem != null) {
				ISchemaMapping schemaMapping = SAPSystemUtil.getSchemaMapping(sapSystem);
				if (schemaMapping != null && schemaMapping.getPhysicalSchema(containerNode.getTargetSchema()) !=null) {
					targetSchema = schemaMapping.getPhysicalSchema(containerNode.getTargetSchema());
				}
			}
		} else {
			targetSchema = "_SYS_BIC";
		}
		return targetSchema;
	}

	/*
	 * Returns the flowgraph file that contains the passed ContainerNode.
	 */
	public static IFile getFlowgraphFile(ContainerNode containerNode) {
		// get relative path of the flowgraph
		String path = containerNode.eResource().getURI().toPlatformString(true);
		// get file
		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		// The platform string is workspace-relative (project/folders/file), so the root can
		// resolve it to a file handle. The node must belong to a resource for eResource() to give
		// a URI.
		IFile file = root.getFile(new Path(path));

		return file;
	}

	/**
	 * Returns flowgraph path = root_package/folders/flowgraph-name</br>
	 * Project-name is not returned, only root-package is returned</br>
	 * Example:</br>
	 * Project-Name -> demo</br>
	 * Package -> foo.bar</br>
	 * Flowgraph -> flowgraph.aflflowgraph</br>
	 * </br>
	 * Flowgraph-Path -> foo.bar/flowgraph/flowgraph</br>
	 * Project-Name is not included here</br>
	 * 
	 * @return Qualified path of the flowgraph.
	 */
	public static String getFlowgraphPath(ContainerNode containerNode) {
		IFile file = getFlowgraphFile(containerNode);
		IProject project = file.getProject();
		IHanaProject hanaProject = SAPSystemUtil.getHanaProject(project);
		// Starts from the file name without its extension, then prepends each folder name on the
		// way up until the loop reaches the project.
		String path = containerNode.eResource().getURI().trimFileExtension().lastSegment();
		IContainer parent = file.getParent();
		while (parent != project) {
			String segment = parent.getName();
			path = segment + "/" + path;
			parent = parent.getParent();
		}
		// Slashes in the root package become dots, so root package foo/bar and file
		// flowgraph/flowgraph.aflflowgraph give foo.bar/flowgraph/flowgraph. An empty root package
		// adds no prefix.
		String rootPackage = hanaProject.getRootPackage().toPath().toString();
		if (!rootPackage.isEmpty()) {
			rootPackage = rootPackage.replaceAll(Pattern.quote("/"), ".");
			path = rootPackage + "/" + path;
		}
		return path;
	}

	/*
	 * Returns full qualified PROCEDURE path e.g. "PUBLIC"."flo1::default.Junit_tests_Counizer_11"
	 */
	public static String getProcedurePath(Node node, ISAPSystem sapSystem) {
		// The schema arrives already quoted from getProcedureSchema, so only the name is quoted
		// here, giving "SCHEMA"."name".
		String result = getProcedureSchema(node, sapSystem) + ".\"" + getProcedureName(node) + "\"";
		return result;
	}

	public static String getTaskPath(Node node, ISAPSystem sapSystem, String postFix) {
		String procedurePath = getProcedurePath(node, sapSystem);
		if(postFix != null){
			// Drops the closing quote, appends postFix and re-adds the quote, so the suffix lands
			// inside the quoted name: "S"."a::b" with postFix _T becomes "S"."a::b_T". A null
			// postFix returns the procedure path unchanged.
			procedurePath = procedurePath.substring(0, procedurePath.length()-1) + postFix + "\"";
			// Only the name of procedure is changed
		}
		return procedurePath;
	}


	public static String getProcedureSchema(Node node, ISAPSystem sapSystem) {
		// Final procedures should be in _SYS_AFL schema
		String procSchema = null;
		// Final procedures, meaning category explicitly set to VAR_NONE, go to _SYS_AFL. Any other
		// node uses its container's target schema, taking the node itself when it is a
		// ContainerNode. The result is wrapped in double quotes.
		if (node instanceof FunctionNode && isFinalProcedure((FunctionNode) node)) {
			procSchema = "_SYS_AFL";
		}
		// Basic or Leaf procedures should have the targetSchema
		else {
			ContainerNode containerNode = null;
			if (node instanceof ContainerNode) {
				containerNode = (ContainerNode) node;
			} else {
				containerNode = node.getContainerNode();
			}
			procSchema = getTargetSchema(containerNode, sapSystem);
		}
		String result = "\"" + procSchema + "\"";
		return result;
	}

	/*
	 * Uses package -> root-package is pre-fixed
	 */
	public static String getProcedureName(Node node) {
		String procName = null;
		// Final procedures should have postfix "_PROC" after the function name
		if (node instanceof FunctionNode && isFinalProcedure((FunctionNode) node)) {
			// Area A and function F give A_F_PROC.
			procName = ((FunctionNode) node).getAreaName() + "_" + ((FunctionNode) node).getFunctionName() + "_PROC";
		}
		// Basic or Leaf procedures are named after the flowgraph path
		else {
			ContainerNode containerNode = null;
			if (node instanceof ContainerNode) {
				containerNode = (ContainerNode) node;
			} else {
				containerNode = node.getContainerNode();
			}
			procName = getFlowgraphPath(containerNode);
			// For uri-format use individual hierarchies
			procName = URI.decode(procName);
			procName = procName.substring(0, procName.lastIndexOf('/')) + "::" + procName.substring(procName.lastIndexOf('/') + 1);
			procName = procName.replaceAll("/", ".");
		}
		return procName;
	}

	public static boolean isFinalProcedure(FunctionNode functionNode) {
		boolean isFinalProcdeure = false;
		// eIsSet makes an unset category count as not final, even if its default value is
		// VAR_NONE.
		if (functionNode.eIsSet(FlowgraphPackage.Literals.FUNCTION_NODE__FUNCTION_CATEGORY)) {
			FunctionCategory functionCategory = functionNode.getFunctionCategory();
			if (functionCategory == FunctionCategory.VAR_NONE) {
				isFinalProcdeure = true;
			}
		}
		return isFinalProcdeure;
	}

	public static String getMetaDataPath(ContainerNode node, ISAPSystem sapSystem) {
		String procedurePath = getProcedurePath(node, sapSystem);
		// The suffix is appended after the closing quote, so "S"."a::b" becomes "S"."a::b"_META.
		String metadataPath = procedurePath + "_META";
		return metadataPath;
	}

	/*
	 * Identifies the matching FunctionNode in the templates
	 */
	public static FunctionNode findFunctionNodeInTemplates(FunctionNode functionNode) {
		// Returns null when no template matches area and function name. The transfer method below
		// skips all copying in that case.
		return FlowgraphTemplateRegistry.INSTANCE.getFunctionNode(functionNode.getAreaName(), functionNode.getFunctionName());
	}

	/*
	 * Transfers non-syntactical information from the templates to the flowgraph.
	 */
	public static void transferInformationFromTemplates(FunctionNode functionNode) {
		// Description and category always come from a found template. Table types are paired by
		// index, and only when both lists have the same size; otherwise no table type is touched.
		FunctionNode template = findFunctionNodeInTemplates(functionNode);
		if (template != null) {
			FlowgraphManipulationUtil.setDescription(functionNode, FlowgraphUtil.getDescription(template));
			functionNode.setFunctionCategory(template.getFunctionCategory());

			List<TableType> templateTableTypes = template.getAllTableTypes();
			List<TableType> functionTableTypes = functionNode.getAllTableTypes();
			if (templateTableTypes.size() == functionTableTypes.size()) {
				for (int i = 0; i < templateTableTypes.size(); i++) {
					transferInformation(templateTableTypes.get(i), functionTableTypes.get(i));
				}
			}
		}
	}

	private static void transferInformation(TableType source, TableType target) {
		// Kind is copied only when it is set on the source, so an unset kind leaves the target's
		// kind as is. Attributes are paired by index only when the target has at least as many.
		// The first source-count target attributes get the read-only and nullable flags, and any
		// extra target attributes stay unchanged.
		FlowgraphManipulationUtil.setDescription(target, FlowgraphUtil.getDescription(source));
		if (source.eIsSet(FlowgraphPackage.Literals.TABLE_TYPE__KIND)) {
			target.setKind(source.getKind());
		}

		List<Attribute> sourceAttributes = source.getAttributes();
		List<Attribute> targetAttributes = target.getAttributes();
		if (sourceAttributes.size() <= targetAttributes.size()) {
			for (int i = 0; i < sourceAttributes.size(); i++) {
				Attribute templateAttribute = sourceAttributes.get(i);
				Attribute functionAttribute = targetAttributes.get(i);

				FlowgraphManipulationUtil.setReadOnly(functionAttribute, FlowgraphConstraintUtil.isReadOnly(templateAttribute));
				functionAttribute.setNullable(templateAttribute.isNullable());
			}
		}
	}

	/**
	 * Get the fully qualifies name from the resourceURI
	 */
	public static String getFullyQualifiedName(String uri) {
		uri = URI.decode(uri);
		// Tokens 1, 2 and 3 are used, so the URI needs at least four slash-separated parts:
		// "/a.b/procedure/P" splits into "", "a.b", "procedure", "P" and yields a.b::P.procedure.
		// Fewer parts throw ArrayIndexOutOfBoundsException.
		String[] objTokens = uri.split("/");
		String objectType;
		// the type segment is taken over unchanged
		objectType = objTokens[2].substring(0, objTokens[2].length());
		return objTokens[1] + "::" + objTokens[3] + "." + objectType;
	}
	/**
	 * Get the fully qualifies name from the resourceURI
	 */
	public static String getFullyQualifiedNameForModolerView(String uri) {
		uri = URI.decode(uri);
		String[] objTokens = uri.split("/");
		// cut of the "s"
		String objectType = objTokens[2].substring(0, objTokens[2].length()-1);
		return objTokens[1] + "::" + objTokens[3] + "." + objectType;
	}
	
	/**
	 * Get the required entities of a given name e.g. test.ACL
	 */
	public static Collection<Entity> getRequiredObjectsForModelerArtifacts(String fullyQualifiedName, IHanaProject hanaProject) {
		// Each missing prerequisite (project, destination or connection) returns an empty list
		// rather than null, so callers can test isEmpty directly.
		if (hanaProject == null) {
			return Collections.emptyList();
		}

		IDestination destination = hanaProject.getDestination();
		if (destination == null) {
			return Collections.emptyList();
		}

		Connection connection = SAPSystemUtil.createConnection(destination);
		if (connection == null) {
			return Collections.emptyList();
		}

		Collection<Entity> res = null;

		// finally closes the connection even when the lookup throws. The result is the value
		// collection of the map returned for the single requested name.
		try {
			RequiredObjectsManager manager = new RequiredObjectsManager(connection, hanaProject);
			res = manager.getNewRequiredObjects(null, Collections.singletonList(fullyQualifiedName)).values();
		} finally {
			SAPSystemUtil.closeConnection(connection);
		}

		return res;
	}
}
