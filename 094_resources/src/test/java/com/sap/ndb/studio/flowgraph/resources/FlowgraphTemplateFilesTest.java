/*
 * Loads each of the five bundled template files from the test classpath into its own EMF resource
 * set, checks that each root is a template compartment, and adds them all to one palette container
 * that is itself marked as a compartment. The palette is then filtered against an empty flowgraph
 * with no system, and the test expects only the General compartment to remain, with every node in
 * it having at least one input and exactly one output.
 */
package com.sap.ndb.studio.flowgraph.resources;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.flowgraph.FlowgraphFactory;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.util.FlowgraphResourceFactoryImpl;
import com.sap.ndb.studio.flowgraph.util.FlowgraphTemplate;

import java.net.URL;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.junit.jupiter.api.Test;

/**
 * The flowgraph editor's palette: the template files the registry reads load as template
 * compartments, and a flowgraph without a system keeps the general nodes, each with its ports.
 */
class FlowgraphTemplateFilesTest {

	@Test
	void bundledTemplatesGiveTheOfflinePaletteItsGeneralNodes() {
		// Called before any file is loaded, so the registration is in place when the resource sets
		// below read the template files.
		FlowgraphResourceFactoryImpl.register();
		ContainerNode palette = FlowgraphFactory.eINSTANCE.createContainerNode();
		FlowgraphTemplate.setCompartment(palette, true);
		// Each file name maps to /templates/<name>.hdbflowgraphtemplate; a missing file fails on
		// the null URL with the file name as message.
		for (String file : new String[] { "general", "aflpal", "aflbfl", "provisioning", "r-examples" }) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			URL url = getClass().getResource("/templates/" + file + ".hdbflowgraphtemplate"); //$NON-NLS-1$ //$NON-NLS-2$
			assertNotNull(url, file);
			Resource resource = new ResourceSetImpl().getResource(URI.createURI(url.toString()), true);
			// The first root of the resource is expected to be a container node; any other root
			// fails the test with a ClassCastException.
			ContainerNode template = (ContainerNode) resource.getContents().get(0);
			assertTrue(FlowgraphTemplate.isTemplate(template) && FlowgraphTemplate.isCompartment(template), file);
			palette.getNodes().add(template);
		}

		// A freshly created, empty container serves as the flowgraph, and the null third argument
		// is the no-system case this test covers.
		FlowgraphTemplateFilter.filterTemplates(palette, FlowgraphFactory.eINSTANCE.createContainerNode(), null);

		// Of the five compartments added above, exactly one must survive the filter.
		assertEquals(1, palette.getNodes().size());
		ContainerNode general = (ContainerNode) palette.getNodes().get(0);
		assertEquals("General", general.getName()); //$NON-NLS-1$
		assertFalse(general.getNodes().isEmpty());
		// Every node must have at least one input and exactly one output; the node name is the
		// failure message.
		for (Node node : general.getNodes()) {
			assertFalse(node.getInputs().isEmpty(), node.getName());
			assertEquals(1, node.getOutputs().size(), node.getName());
		}
	}
}
