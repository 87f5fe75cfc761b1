package com.sap.ndb.studio.hampton.viewmodel.traceability;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.hampton.traceability.EntityResolver;
import com.sap.ndb.studio.hampton.traceability.UID;
import com.sap.ndb.studio.hampton.viewmodel.traceability.ViewModelUID.EntityType;
import com.sap.ndb.studio.view.model.param.ParamFactory;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.ViewFactory;

import org.junit.jupiter.api.Test;

/**
 * Traceability names each part of a column view by a path of names (package, view, node, input),
 * and the view model's resolver finds the part again from such a path.
 */
public class ViewModelEntityResolverTest {

	@Test
	public void resolvesViewPartsByTheirPath() {
		ViewFactory views = ViewFactory.eINSTANCE;
		ColumnView view = views.createColumnView();
		view.setName("CV_SALES"); //$NON-NLS-1$
		view.setNameQualifier("sap.demo"); //$NON-NLS-1$
		JoinNode join = views.createJoinNode();
		join.setName("Join_1"); //$NON-NLS-1$
		view.getViewNodes().add(join);
		Projection items = views.createProjection();
		items.setName("Projection_1"); //$NON-NLS-1$
		view.getViewNodes().add(items);
		Input orders = views.createInput();
		orders.setAlias("O"); //$NON-NLS-1$
		join.getInputs().add(orders);
		Input itemsInput = views.createInput();
		itemsInput.setViewNode(items);
		join.getInputs().add(itemsInput);
		Parameter year = ParamFactory.eINSTANCE.createParameter();
		year.setName("P_YEAR"); //$NON-NLS-1$
		view.getParameters().add(year);

		EntityResolver resolver = (EntityResolver) new ViewModelEntityResolverFactory().getAdapter(view, EntityResolver.class);

		// A path built from names finds the part that carries them.
		assertSame(view, resolver.getEntity(new ViewModelUID(EntityType.COLUMN_VIEW, "sap.demo", "CV_SALES"))); //$NON-NLS-1$ //$NON-NLS-2$
		assertSame(join, resolver.getEntity(new ViewModelUID(EntityType.VIEW_NODE, "sap.demo", "CV_SALES", "Join_1"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// An input is named by its alias where it has one, else by its own name (here the name of
		// the node it reads).
		assertSame(orders, resolver.getEntity(new ViewModelUID(EntityType.INPUT, "sap.demo", "CV_SALES", "Join_1", "O"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		assertSame(itemsInput, resolver.getEntity(new ViewModelUID(EntityType.INPUT, "sap.demo", "CV_SALES", "Join_1", "Projection_1"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		assertSame(items, resolver.getEntity(new ViewModelUID(EntityType.VIEW_NODE, "sap.demo", "CV_SALES", "Projection_1"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertSame(year, resolver.getEntity(new ViewModelUID(EntityType.PARAMETER, "sap.demo", "CV_SALES", "P_YEAR"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertNull(resolver.getEntity(new ViewModelUID(EntityType.VIEW_NODE, "sap.demo", "CV_SALES", "Join_2"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		// The UID of a part, as the UID adapter gives it, is that path in the view model domain.
		UID uid = (UID) new ViewModelUIDFactory().getAdapter(orders, UID.class);
		assertEquals("viewmodel::sap.demo::CV_SALES::Join_1::O", uid.toString()); //$NON-NLS-1$
		assertTrue(resolver.knows(orders));

		JoinNode other = views.createJoinNode();
		other.setName("Join_2"); //$NON-NLS-1$
		assertFalse(resolver.knows(other));
	}
}
