/*
 * Builds an analytic privilege in memory whose one restriction holds one attribute filter on
 * COUNTRY, mixing an equality value and a range. The test hands it to the deployment executor
 * factory together with a resource provider that answers every lookup with null or does nothing,
 * then checks the DDL text the executor writes. initialize runs before getAndExecuteActivationDDl,
 * which appends to the buffer it is given. The second test shows that an unsupported range
 * operator already fails in initialize.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.model.privilege.AttributeFilter;
import com.sap.ndb.studio.bi.model.privilege.PrivilegeFactory;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.RangeValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.SingleValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;

import java.net.URI;

import org.eclipse.emf.ecore.resource.Resource;
import org.junit.jupiter.api.Test;

/**
 * An analytic privilege is deployed by a CREATE STRUCTURED PRIVILEGE statement that carries the
 * privilege as XML, with one restricted attribute per attribute filter.
 */
class PrivilegeDeploymentExecutorTest {

	/** A privilege refers to no other resource, so none is provided. */
	private static final IDeploymentResourceProvider NO_RESOURCES = new IDeploymentResourceProvider() {
		@Override
		public Dimension getActiveDimension(URI hierarchyRelativeURI) {
			return null;
		}

		@Override
		public void unloadAndRemoveActiveResource(Resource resource) {
		}

		@Override
		public URI getURI(Resource resource, String relativeObjectId) {
			return null;
		}
	};

	/**
	 * Makes a fresh privilege on each call, so the tests share no model objects. The filter holds
	 * two value filters: an EQUAL single value O'X, whose quote exercises escaping, added first,
	 * and then the caller's range.
	 */
	private static AnalyticPrivilege privilege(RangeValueFilter range) {
		AnalyticPrivilege privilege = PrivilegeFactory.eINSTANCE.createAnalyticPrivilege();
		privilege.initializeNewResource();
		privilege.setId("AP_SALES"); //$NON-NLS-1$
		SingleValueFilter single = AccesscontrolFactory.eINSTANCE.createSingleValueFilter();
		single.setOperator(ValueFilterOperator.EQUAL);
		single.setValue("O'X"); //$NON-NLS-1$
		AttributeFilter filter = PrivilegeFactory.eINSTANCE.createAttributeFilter();
		filter.setAttributeName("COUNTRY"); //$NON-NLS-1$
		filter.getValueFilter().add(single);
		filter.getValueFilter().add(range);
		Restriction restriction = PrivilegeFactory.eINSTANCE.createRestriction();
		restriction.getFilter().add(filter);
		privilege.getRestriction().add(restriction);
		return privilege;
	}

	/**
	 * The bounds A and M stay fixed and only the operator varies, so each test isolates the effect
	 * of the operator on deployment.
	 */
	private static RangeValueFilter range(ValueFilterOperator operator) {
		RangeValueFilter range = AccesscontrolFactory.eINSTANCE.createRangeValueFilter();
		range.setOperator(operator);
		range.setLowValue("A"); //$NON-NLS-1$
		range.setHighValue("M"); //$NON-NLS-1$
		return range;
	}

	@Test
	void privilegeIsCreatedFromItsXmlWithTheRestrictedValues() throws Exception {
		DeploymentExecutor executor = DeploymentExecutor.factory(privilege(range(ValueFilterOperator.BETWEEN)), null,
				NO_RESOURCES);
		executor.initialize();
		StringBuffer ddl = new StringBuffer();
		// The DDL is appended to ddl, which starts empty, so the prefix check below sees only this
		// statement.
		executor.getAndExecuteActivationDDl(ddl, true);

		String sql = ddl.toString();
		assertTrue(sql.startsWith("CREATE STRUCTURED PRIVILEGE '<?xml"), sql); //$NON-NLS-1$
		assertTrue(sql.contains("<analyticPrivilege name=\"AP_SALES\">"), sql); //$NON-NLS-1$
		assertTrue(sql.contains("name=\"COUNTRY\""), sql); //$NON-NLS-1$
		// The apostrophe of O'X comes out doubled as O''X because the whole XML sits inside a
		// single-quoted SQL literal; EQUAL is written as the code EQ.
		assertTrue(sql.contains("operator=\"EQ\"><value value=\"O''X\">"), sql); //$NON-NLS-1$
		// A BETWEEN range is written with the operator code BT and its low and then high bound as
		// a value list.
		assertTrue(sql.contains("operator=\"BT\"><valueList><value value=\"A\"></value><value value=\"M\"></value></valueList>"), sql); //$NON-NLS-1$
	}

	@Test
	void aRangeWithAnOperatorOtherThanBetweenStopsTheDeployment() {
		DeploymentExecutor executor = DeploymentExecutor.factory(privilege(range(ValueFilterOperator.GREATER_EQUAL)), null,
				NO_RESOURCES);
		// GREATER_EQUAL on a range filter is refused with DeploymentException during initialize,
		// before any DDL is produced.
		assertThrows(DeploymentException.class, executor::initialize);
	}
}
