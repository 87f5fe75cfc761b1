/*
 * Each test builds a fresh ColumnView and ViewModelerHelper. The tests cover repeated data sources
 * on one view, an output column added to the default node and then clashing, and the conversion of
 * a cube to a view model and back.
 */
package com.sap.ndb.studio.modeler.sdk.helper.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.CubeFactory;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.model.privilege.PrivilegeFactory;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.sdk.exception.NameClashException;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.view.model.transformation.InvalidModelTypeException;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewNode;

import org.junit.jupiter.api.Test;

/**
 * The SDK helper converts repository models to view models and back, choosing the transformation
 * by the model's kind, and edits a view model: it adds a catalog table as a data source node with
 * a unique name, and adds output columns whose names must not clash with existing ones.
 */
class ViewModelerHelperTest {

	@Test
	void dataSourceNodesGetUniqueNamesAndReadTheCatalogTable() throws Exception {
		ColumnView view = ViewFactory.eINSTANCE.createColumnView();
		ViewModelerHelper helper = new ViewModelerHelper();
		// The same catalog table (schema SCH, table T) is added three times to force name clashes.
		FullQualifiedName table = FullQualifiedName.createForCatalogObject("SCH", "T"); //$NON-NLS-1$ //$NON-NLS-2$
		helper.addDataSource(view, table);
		helper.addDataSource(view, table);
		helper.addDataSource(view, table);

		// The nodes are counted from the end, so any nodes the new view already holds do not shift
		// the checks.
		int size = view.getViewNodes().size();
		ViewNode last = view.getViewNodes().get(size - 1);
		assertEquals("T_2", last.getName()); //$NON-NLS-1$
		// The second and third nodes for T get T_1 and T_2, while the input of the last node still
		// names the table T.
		assertEquals("T_1", view.getViewNodes().get(size - 2).getName()); //$NON-NLS-1$
		assertEquals("T", last.getInputs().get(0).getEntity().getName()); //$NON-NLS-1$
	}

	@Test
	void outputColumnIsAddedUnlessItsNameIsTaken() throws Exception {
		ColumnView view = ViewFactory.eINSTANCE.createColumnView();
		// The columns are added to the default node, so a view without one gives the helper
		// nowhere to put them.
		view.setDefaultNode(ViewFactory.eINSTANCE.createProjection());
		ViewModelerHelper helper = new ViewModelerHelper();

		Element added = helper.addOutPutColumn(view, "AMOUNT"); //$NON-NLS-1$
		assertEquals("AMOUNT", added.getName()); //$NON-NLS-1$
		assertEquals(added, view.getDefaultNode().getAllElements().get(0));
		// The clash throws NameClashException and adds nothing; the default node still has exactly
		// one element.
		assertThrows(NameClashException.class, () -> helper.addOutPutColumn(view, "AMOUNT")); //$NON-NLS-1$
		assertEquals(1, view.getDefaultNode().getAllElements().size());
	}

	@Test
	void repositoryModelAndViewModelAreConvertedByTheirKind() throws Exception {
		Cube cube = CubeFactory.eINSTANCE.createCube();
		cube.initializeNewResource();
		cube.setId("AV"); //$NON-NLS-1$
		ViewModelerHelper helper = new ViewModelerHelper();
		ColumnView view = helper.getViewModel(cube);
		assertEquals("AV", view.getName()); //$NON-NLS-1$
		// A cube converts to a view named after its id and carrying the OLAP engine hint.
		assertEquals(ColumnEngine.OLAP, view.getExecutionHints().getEngine());

		view.setName("AV2"); //$NON-NLS-1$
		Cube saved = CubeFactory.eINSTANCE.createCube();
		saved.initializeNewResource();
		// getRepositoryModel fills the given cube and returns that same instance, copying the
		// renamed view name into its id.
		assertSame(saved, helper.getRepositoryModel(view, saved));
		assertEquals("AV2", saved.getId()); //$NON-NLS-1$

		AnalyticPrivilege privilege = PrivilegeFactory.eINSTANCE.createAnalyticPrivilege();
		// An analytic privilege is not a kind the helper converts, so getViewModel throws
		// InvalidModelTypeException.
		assertThrows(InvalidModelTypeException.class, () -> helper.getViewModel(privilege));
	}
}
