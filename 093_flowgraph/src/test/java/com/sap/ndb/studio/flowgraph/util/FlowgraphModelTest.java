/*
 * Builds a data node feeding a filter node inside one container. The test saves that flowgraph to
 * a temporary file and reads it back through a fresh resource set. It then checks that the catalog
 * name, attribute length, layout location and table mappings survived the round trip. Next it
 * validates the read model with a registry that holds only the flowgraph validator and expects OK.
 * After breaking two rules on purpose, it expects an error carrying both exact messages.
 */
package com.sap.ndb.studio.flowgraph.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.flowgraph.FlowgraphFactory;
import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.AttributeMapping;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.DataNode;
import com.sap.ndb.studio.flowgraph.model.FilterNode;
import com.sap.ndb.studio.flowgraph.model.SQLDataType;
import com.sap.ndb.studio.flowgraph.model.TableMapping;
import com.sap.ndb.studio.flowgraph.model.TableType;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EValidatorRegistryImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A flowgraph built through the factory is saved as an .hdbflowgraph file, read back with its
 * nodes, tables and mappings, and checked by the model's validator.
 */
class FlowgraphModelTest {

	private static final FlowgraphFactory FACTORY = FlowgraphFactory.eINSTANCE;

	@Test
	void flowgraphRoundTripsThroughItsFileAndValidates(@TempDir Path directory) throws Exception {
		ContainerNode root = FACTORY.createContainerNode();
		root.setName("ROOT");
		DataNode source = FACTORY.createDataNode();
		source.setName("SOURCE");
		source.setCatalogObjectName("CUSTOMERS");
		root.getNodes().add(source);
		// The test relies on this call creating at least one output table type on the data node,
		// because the next line reads index 0 without a check.
		FACTORY.createDefaultNodeTableTypes(source);
		TableType sourceOutput = source.getOutputs().get(0);
		sourceOutput.getAttributes().add(FACTORY.createAttribute("ID", SQLDataType.INTEGER, false, 0, 0));
		sourceOutput.getAttributes().add(FACTORY.createAttribute("NAME", SQLDataType.NVARCHAR, true, 40, 0));

		FilterNode filter = FACTORY.createFilterNode();
		filter.setName("FILTER");
		root.getNodes().add(filter);
		FACTORY.createDefaultNodeTableTypes(filter);
		// This reads index 0 without a check, so the same call must also have given the filter
		// node an input table type.
		TableType filterInput = filter.getInputs().get(0);
		assertTrue(filterInput.isInput());
		assertSame(filter, filterInput.getNode());

		for (Attribute attribute : sourceOutput.getAttributes()) {
			// Each call copies one source attribute into the filter input and records the link in
			// the root's table mappings. The asserts below expect the first mapping to hold both
			// attribute mappings in copy order, so ID is at index 0 and NAME at index 1.
			FlowgraphUtil.copyAndMapAttribute(attribute, filterInput, root.getTableMappings());
		}
		FlowgraphLayout.setSimpleLocation(source, 10, 20);

		File file = directory.resolve("customers.hdbflowgraph").toFile();
		Resource resource = new FlowgraphResourceFactoryImpl().createResource(URI.createFileURI(file.getAbsolutePath()));
		resource.getContents().add(root);
		resource.save(null);
		// The saved text must carry the package namespace URI so that the read can find the
		// package.
		assertTrue(Files.readString(file.toPath()).contains(FlowgraphPackage.eNS_URI));

		ResourceSetImpl resourceSet = new ResourceSetImpl();
		// The resource set picks the factory by the file extension, so the read goes through the
		// same factory that wrote the file.
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put(FlowgraphPackage.FILE_EXT, new FlowgraphResourceFactoryImpl());
		Resource read = resourceSet.getResource(URI.createFileURI(file.getAbsolutePath()), true);
		ContainerNode readRoot = (ContainerNode) read.getContents().get(0);

		assertEquals(2, readRoot.getNodes().size());
		DataNode readSource = (DataNode) readRoot.getNodes().get(0);
		assertEquals("CUSTOMERS", readSource.getCatalogObjectName());
		assertEquals(40, readSource.getOutputs().get(0).getAttribute("NAME").getLength());
		// Index 0 of the stored location is the first value set above, 10.
		assertEquals(10, FlowgraphLayout.getSimpleLocation(readSource)[0]);
		TableMapping mapping = readRoot.getTableMappings().get(0);
		// assertSame shows that the mapping's source is the read model's own output table, not a
		// separate object.
		assertSame(readSource.getOutputs().get(0), mapping.getSource());
		assertEquals("FILTER", mapping.getTarget().getNode().getName());
		assertEquals(2, mapping.getAttributeMappings().size());
		AttributeMapping nameMapping = mapping.getAttributeMappings().get(1);
		assertSame(mapping, nameMapping.getTableMapping());
		assertSame(mapping.getTarget(), nameMapping.getTarget().getTableType());

		// A local registry limits validation to FlowgraphValidator for this package rather than
		// relying on the global registry.
		EValidator.Registry registry = new EValidatorRegistryImpl();
		registry.put(FlowgraphPackage.eINSTANCE, FlowgraphValidator.INSTANCE);
		Diagnostician diagnostician = new Diagnostician(registry);
		assertEquals(Diagnostic.OK, diagnostician.validate(readRoot).getSeverity());

		// Renaming the filter to SOURCE gives the container two nodes with the same name. A length
		// of 0 on the NVARCHAR attribute breaks its length rule.
		readRoot.getNodes().get(1).setName("SOURCE");
		readSource.getOutputs().get(0).getAttribute("NAME").setLength(0);
		Diagnostic result = diagnostician.validate(readRoot);
		assertEquals(Diagnostic.ERROR, result.getSeverity());
		List<String> messages = new ArrayList<String>();
		for (Diagnostic child : result.getChildren()) {
			messages.add(child.getMessage());
		}
		// Messages are matched by exact text, so rewording them in the validator fails this test.
		// The collected list is printed on failure.
		assertTrue(messages.contains("Another node of the same container already has this name."), messages.toString());
		assertTrue(messages.contains("The data type of the attribute needs a length greater than 0."), messages.toString());
		assertNotNull(readSource.getOutputs().get(0).getAttribute("ID"));
	}
}
