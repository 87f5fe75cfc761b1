/*
 * Checks the debug annotation context's constructor: the query it keeps gets a hint that stops the
 * calculation view from being unfolded, and an empty query is refused with the invalid-query
 * message. Each test builds a fresh empty column view.
 */
package com.sap.ndb.studio.view.ui.debug.base.annotation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.ui.debug.base.i18n.Messages;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

/**
 * A debug session runs the view's query so that the calculation view is not unfolded: the hint
 * joins any hint list the query already has.
 */
class ViewDebugAnnotationContextTest {

	/**
	 * Stub system made as a dynamic proxy; every method call on it returns null.
	 */
	private static final ISAPSystem SYSTEM = (ISAPSystem) Proxy.newProxyInstance(
			ViewDebugAnnotationContextTest.class.getClassLoader(), new Class<?>[] { ISAPSystem.class },
			(proxy, method, args) -> null);

	private static ColumnView view() {
		return ViewFactory.eINSTANCE.createColumnView();
	}

	@Test
	void queryGetsTheNoUnfoldHint() {
		ViewDebugAnnotationContext plain = new ViewDebugAnnotationContext(view(), SYSTEM, "select * from v"); //$NON-NLS-1$
		assertEquals("select * from v with hint(no_use_transformation('UNFOLD_CALC_VIEW'))", plain.getQuery()); //$NON-NLS-1$

		ViewDebugAnnotationContext hinted = new ViewDebugAnnotationContext(view(), SYSTEM,
				"select * from v with hint(x)"); //$NON-NLS-1$
		// An existing hint(x) gets the new hint appended inside its list after a comma, not a
		// second with hint clause.
		assertEquals("select * from v with hint(x, no_use_transformation('UNFOLD_CALC_VIEW'))", hinted.getQuery()); //$NON-NLS-1$
	}

	@Test
	void sessionWithoutQueryIsRefused() {
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
				() -> new ViewDebugAnnotationContext(view(), SYSTEM, "")); //$NON-NLS-1$
		assertEquals(Messages.QUERY_INVALID_ARG_XMSG, e.getMessage());
		// Pins the message text as well, so editing the message resource breaks this test.
		assertEquals("No valid query was given.", e.getMessage()); //$NON-NLS-1$
	}
}
