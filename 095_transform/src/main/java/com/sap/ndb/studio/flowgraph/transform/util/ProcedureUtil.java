/*
 * Fills a ProcedureNode's signature either from stored procedure metadata or from a repository
 * entity looked up through FlowgraphTransformUtil. updateSignatureForProcedureNode picks the
 * source by the node's type value. The metadata path replaces inputs, outputs and parameters with
 * copies from a template node. The repository path appends tabular parameters of a ScriptEntity.
 * canDTProcedureSupported uses the same lookup to check whether the referenced procedure declares
 * parameters or elements.
 */
package com.sap.ndb.studio.flowgraph.transform.util;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.flowgraph.model.ProcedureNode;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.resources.procedures.ProcedureMetaData;
import com.sap.ndb.studio.flowgraph.util.FlowgraphAnnotation;
import com.sap.ndb.studio.flowgraph.util.FlowgraphManipulationUtil;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.view.model.view.ScriptEntity;
import com.sap.ndb.studio.view.model.view.TabularParameter;

import java.util.Collection;

import org.eclipse.emf.ecore.util.EcoreUtil;

public class ProcedureUtil {

	/**
	 * Returns false only when the first required entity is a ScriptEntity with any parameters or
	 * elements. A null project, no entities or a non-script entity all give true. The resource URI
	 * must have the layout getFullyQualifiedName expects.
	 */
	public static boolean canDTProcedureSupported(ProcedureNode node, IHanaProject hanaProject) {
		if (hanaProject != null) {
			String fullyQualifiedName = FlowgraphTransformUtil.getFullyQualifiedName(node.getResourceURI());
			Collection<Entity> entities = FlowgraphTransformUtil.getRequiredObjectsForModelerArtifacts(fullyQualifiedName, hanaProject);
			if (!entities.isEmpty()) {
				Entity entity = entities.iterator().next();
				if (entity instanceof ScriptEntity) {
					ScriptEntity procEntity = (ScriptEntity) entity;
					if (procEntity.getParameters().size() != 0 || procEntity.getElements().size() != 0) {
						return false;
					}
				}
			}
		}
		return true;
	}

	/**
	 * Sets the procedure parameters of the passed procedureNode.
	 * 
	 * @param node
	 * @param system
	 * @param project
	 */
	public static void updateSignatureForProcedureNode(ProcedureNode node, ISAPSystem system, IHanaProject project) {
		// Type value 0 reads the signature from the system's procedure metadata, and 1 from the
		// repository object. Any other value leaves the node unchanged.
		if (node.getType().getValue() == 0) {
			// Get the signature from the procedure stored in meta-data
			ProcedureMetaData procedureMetaData = new ProcedureMetaData(system);
			setDefaultFunctionParameters(node, procedureMetaData);
		} else if (node.getType().getValue() == 1) {
			// Get the signature from the required repository object
			setFunctionParameter(node, project);
		}
	}

	public static void setDefaultFunctionParameters(ProcedureNode node, ProcedureMetaData procedureMetaData) {
		String schemaName = node.getAuthoringSchemaName();
		String procedureName = node.getProcedureName();

		// Removes the first entry repeatedly so each table type goes through deleteTableType. The
		// loop ends only because that call takes the entry out of the list.
		while (!node.getInputs().isEmpty()) {
			FlowgraphManipulationUtil.deleteTableType(node.getInputs().get(0));
		}
		while (!node.getOutputs().isEmpty()) {
			FlowgraphManipulationUtil.deleteTableType(node.getOutputs().get(0));
		}
		node.getProcedureParameters().clear();

		ProcedureNode templateNode = procedureMetaData.getProcedure(schemaName, procedureName);
		if (templateNode != null) {
			// Works on a copy so that adding its inputs, outputs, tables and parameters to node,
			// which moves EMF-contained objects, leaves the metadata's own instance intact. When
			// no template is found, the node keeps empty inputs, outputs and parameters.
			templateNode = (ProcedureNode) EcoreUtil.copy(templateNode);
			node.getInputs().addAll(templateNode.getInputs());
			node.getOutputs().addAll(templateNode.getOutputs());
			node.getTables().addAll(templateNode.getTables());
			node.getProcedureParameters().addAll(templateNode.getProcedureParameters());

			node.setType(templateNode.getType());
			node.setResourceURI(templateNode.getResourceURI());

			// The read-only flag defaults to false when the template lacks the annotation, and it
			// is written to the node as "true" or "false".
			boolean readOnly = FlowgraphAnnotation.isTrue(templateNode, false, new String[]{"sap.afm.isProcedureReadOnly"});
			FlowgraphAnnotation.setValue(node, Boolean.toString(readOnly), true, new String[]{"sap.afm.isProcedureReadOnly"});
		}
	}

	public static void setFunctionParameter(ProcedureNode node, IHanaProject hanaProject) {
		if (hanaProject != null) {
			// Only the first entity is used. A null project or an empty result leaves the node
			// unchanged.
			String fullyQualifiedName = FlowgraphTransformUtil.getFullyQualifiedName(node.getResourceURI());
			Collection<Entity> entities = FlowgraphTransformUtil.getRequiredObjectsForModelerArtifacts(fullyQualifiedName, hanaProject);
			if (!entities.isEmpty()) {
				Entity entity = entities.iterator().next();
				setProcedureNodeByEntity(node, entity);
			}
		}
	}

	public static void setProcedureNodeByEntity(ProcedureNode node, Entity entity) {
		// Entities other than ScriptEntity are ignored. The schema name is stored with its double
		// quotes removed. Converted inputs and outputs are appended after any existing ones rather
		// than replacing them.
		if (entity instanceof ScriptEntity) {
			ScriptEntity procEntity = (ScriptEntity) entity;
			node.setAuthoringSchemaName(((ScriptEntity) entity).getDefaultSchema().getSchemaName().replaceAll("\"", ""));
			node.setProcedureName(entity.getFullQualifiedName());
			for (TabularParameter parameter : procEntity.getTabularInputParameters()) {
				TableType tt = TableTypeConverter.getTableType(parameter);
				node.getInputs().add(tt);
			}
			for (TabularParameter parameter : procEntity.getTabularOutputParameters()) {
				TableType tt = TableTypeConverter.getTableType(parameter);
				node.getOutputs().add(tt);
			}
		}
	}
}
