/*
 * Builds a decision table view in memory, saves it through an EMF resource set into a temporary
 * folder, then loads it again from a second resource set. The DECISIONTABLE resource type is
 * registered first. The view then gets its decision table, layout, default schema, alias set and
 * variables, is initialized and named, and receives a join node as its default node. Each resource
 * set maps the platform URIs of project p to the temporary folder and the hdbruldec extension to
 * the decision table resource factory.
 */
package com.sap.ndb.studio.rules.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.rules.alias.AliasFactory;
import com.sap.ndb.rules.decision.table.DecisionTable;
import com.sap.ndb.rules.decision.table.TableFactory;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.rules.model.decisiontablemodel.DecisiontablemodelFactory;
import com.sap.ndb.studio.rules.model.dt.viewmodel.DTColumnView;
import com.sap.ndb.studio.rules.model.dt.viewmodel.ViewmodelFactory;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewFactory;

import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A decision table file as the decision table wizard writes it (a view with its "Data Foundation"
 * join node) is read back by the editor as the decision table view.
 */
class DecisionTableFileTest {

	@TempDir
	Path dir;

	@Test
	void decisionTableFileIsWrittenAndReadBack() throws Exception {
		// The type is registered with the suffix hdbruldec, the same extension that resourceSet()
		// maps to the factory, before any view is created.
		ResourceType.Registry.getInstance().registerResourceType("DECISIONTABLE", "decisiontables", "hdbruldec", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"Decision Table", "Decision Tables", false, 106, "1", "com.sap.ndb.studio.rules.modeler", null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		DTColumnView view = ViewmodelFactory.eINSTANCE.createDTColumnView();
		DecisionTable table = TableFactory.eINSTANCE.createDecisionTable();
		table.setName("Rates"); //$NON-NLS-1$
		table.setTablelayout(TableFactory.eINSTANCE.createTableLayout());
		view.setDecisiontable(table);
		view.setDefaultSchema(BaseFactory.eINSTANCE.createSchemaMappingBasedObject());
		view.setAliasset(AliasFactory.eINSTANCE.createAliasSet());
		view.setVariables(DecisiontablemodelFactory.eINSTANCE.createVariables());
		view.initializeNewResource();
		view.setName("Rates"); //$NON-NLS-1$
		JoinNode joinNode = ViewFactory.eINSTANCE.createJoinNode();
		joinNode.setName("Data Foundation"); //$NON-NLS-1$
		view.getViewNodes().add(joinNode);
		view.setDefaultNode(joinNode);

		// Through the URI map this resolves to Rates.hdbruldec in the temporary folder, which is
		// the file read back below.
		URI uri = URI.createURI("platform:/resource/p/Rates.hdbruldec"); //$NON-NLS-1$
		Resource out = resourceSet().createResource(uri);
		out.getContents().add(view);
		out.save(null);
		// The saved bytes are decoded as UTF-8 and only searched for the decisionTableModel text,
		// not parsed.
		assertTrue(new String(Files.readAllBytes(dir.resolve("Rates.hdbruldec")), "UTF-8").contains("decisionTableModel")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		// Each call to resourceSet() makes a new set, so the view is read from the file rather
		// than found in the set that saved it.
		DTColumnView loaded = (DTColumnView) resourceSet().getResource(uri, true).getContents().get(0);
		assertEquals("Rates", loaded.getDecisiontable().getName()); //$NON-NLS-1$
		assertEquals("Data Foundation", loaded.getDefaultNode().getName()); //$NON-NLS-1$
	}

	private ResourceSet resourceSet() {
		ResourceSet set = new ResourceSetImpl();
		// The trailing slash on both sides lets the prefix mapping append the rest of the URI. For
		// example, p/Rates.hdbruldec becomes the folder path plus /Rates.hdbruldec.
		set.getURIConverter().getURIMap().put(URI.createURI("platform:/resource/p/"), //$NON-NLS-1$
				URI.createFileURI(dir.toString() + "/")); //$NON-NLS-1$
		set.getResourceFactoryRegistry().getExtensionToFactoryMap().put("hdbruldec", new DecisionTableResourceFactory()); //$NON-NLS-1$
		return set;
	}
}
