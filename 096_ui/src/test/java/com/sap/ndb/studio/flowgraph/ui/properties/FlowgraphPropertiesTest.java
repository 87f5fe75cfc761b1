/*
 * Tests the flowgraph properties view without a workbench. The tab provider is called with a null
 * part and an empty selection. The contributors are built with null arguments only to get their
 * column label providers. Each test builds its model objects through the flowgraph factory and
 * checks the text a column shows for them.
 */
package com.sap.ndb.studio.flowgraph.ui.properties;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.ndb.studio.flowgraph.FlowgraphFactory;
import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.SQLDataType;
import com.sap.ndb.studio.flowgraph.model.Variable;
import com.sap.ndb.studio.flowgraph.ui.properties.contributors.TableSignatureContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.contributors.VariableContributor;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.views.properties.tabbed.ITabDescriptor;
import org.junit.jupiter.api.Test;

/**
 * The properties view of the flowgraph editor: the order of its tabs, and how the columns of the
 * signature and variable tables show typed elements.
 */
class FlowgraphPropertiesTest {

	private static final FlowgraphFactory FACTORY = FlowgraphFactory.eINSTANCE;

	@Test
	void tabsFollowTheirCategoriesAndPredecessors() {
		// The tab list and its order do not depend on the part or on the selection, so null and an
		// empty selection are enough.
		ITabDescriptor[] tabs = new FlowgraphTabDescriptorProvider().getTabDescriptors(null, StructuredSelection.EMPTY);

		List<String> ids = new ArrayList<String>();
		for (ITabDescriptor tab : tabs) {
			ids.add(tab.getId());
		}
		// All eight tab ids are pinned in order, so adding a tab or changing its category or
		// predecessor breaks this assertion.
		assertEquals(List.of("flowgraph.general", "flowgraph.variables", "flowgraph.signature", "flowgraph.fixedContent", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				"flowgraph.script", "flowgraph.mappings", "flowgraph.annotation", "flowgraph.all"), ids); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		// The first tab, general, holds exactly one section.
		assertEquals(1, tabs[0].getSectionDescriptors().size());
	}

	@Test
	void lengthAndScaleShowOnlyForTypesThatTakeThem() {
		TableSignatureContributor signature = new TableSignatureContributor(null, null);
		ColumnLabelProvider length = signature.getTypedElementLabelProvider(FlowgraphPackage.Literals.TYPED_ELEMENT__LENGTH);
		ColumnLabelProvider type = signature.getTypedElementLabelProvider(FlowgraphPackage.Literals.TYPED_ELEMENT__TYPE);

		// NAME is NVARCHAR with length 40 and scale 0; ID is INTEGER with length and scale 0.
		Attribute name = FACTORY.createAttribute("NAME", SQLDataType.NVARCHAR, true, 40, 0); //$NON-NLS-1$
		Attribute id = FACTORY.createAttribute("ID", SQLDataType.INTEGER, false, 0, 0); //$NON-NLS-1$

		assertEquals("40", length.getText(name)); //$NON-NLS-1$
		// For INTEGER the length column is empty rather than showing its stored 0.
		assertEquals("", length.getText(id)); //$NON-NLS-1$
		assertEquals("INTEGER", type.getText(id)); //$NON-NLS-1$
	}

	@Test
	void variablesShowTypeInformationOnlyForScalarParameters() {
		ColumnLabelProvider type = new VariableContributor(null, null)
				.getTypedElementLabelProvider(FlowgraphPackage.Literals.TYPED_ELEMENT__TYPE);
		Variable variable = FACTORY.createVariable();
		variable.setName("V"); //$NON-NLS-1$
		variable.setType(SQLDataType.INTEGER);

		// The same INTEGER variable shows no type while its kind is expression and shows INTEGER
		// once its kind is scalarParam.
		variable.setKind("expression"); //$NON-NLS-1$
		assertEquals("", type.getText(variable)); //$NON-NLS-1$
		variable.setKind("scalarParam"); //$NON-NLS-1$
		assertEquals("INTEGER", type.getText(variable)); //$NON-NLS-1$
	}

}
