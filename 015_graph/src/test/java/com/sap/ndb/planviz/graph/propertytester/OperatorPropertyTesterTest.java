/*
 * Parses an executed plan with a Project operator over a Join operator, where only Join carries a
 * Details JSON object. It then checks the property tester and the Details section filter against
 * both operators and against a plain string. The name test is case-sensitive ("join" fails). The
 * detail key test matched "join type" against the key "Join Type", so it ignores case.
 */
package com.sap.ndb.planviz.graph.propertytester;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.planviz.common.model.parser.ParserConfig;
import com.sap.ndb.planviz.common.model.parser.PlanModelParser;
import com.sap.ndb.planviz.graph.filter.DetailSectionFilter;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.operator.IOperator;

import org.junit.jupiter.api.Test;

/**
 * Menu entries of the plan graph test an operator's name and the keys of its details, and the
 * Details tab of the Properties view is shown only for operators that have details.
 */
public class OperatorPropertyTesterTest {

	/**
	 * Only the Join relation has a Details element, which is why the filter accepts Join and
	 * rejects Project.
	 */
	private static final String PLAN = String.join("\n",
			"<Plan Type=\"Executed\" ID=\"P1\">",
			"  <RootRelation ID=\"1\" TypeName=\"Project\"><Name>Project</Name>",
			"    <Child ID=\"2\"><ExecutedOutputCardinality>3</ExecutedOutputCardinality></Child>",
			"  </RootRelation>",
			"  <Relation ID=\"2\" TypeName=\"Join\"><Name>Join</Name>",
			"    <Details>{\"Join Type\": \"INNER\", \"Join Predicate\": \"T1.A = T2.B\"}</Details>",
			"  </Relation>",
			"</Plan>");

	@Test
	public void testsOperatorNamesAndDetailKeys() throws Exception {
		ActivePlan plan = PlanModelParser.newInstance(PLAN, ParserConfig.newInstance()).parse();
		PlanModel model = plan.getModel();
		IOperator project = find(model, "Project");
		IOperator join = find(model, "Join");

		OperatorPropertyTester tester = new OperatorPropertyTester();
		assertTrue(tester.test(join, OperatorPropertyTester.NAME, null, "Join"));
		assertFalse(tester.test(join, OperatorPropertyTester.NAME, null, "join"));
		assertTrue(tester.test(join, OperatorPropertyTester.DETAIL_CONTAINS_KEY, null, "join type"));
		assertFalse(tester.test(join, OperatorPropertyTester.DETAIL_CONTAINS_KEY, null, "Filter"));
		// A String equal to the operator's name is not an operator, so the test is false.
		assertFalse(tester.test("Join", OperatorPropertyTester.NAME, null, "Join"));

		DetailSectionFilter filter = new DetailSectionFilter();
		assertTrue(filter.select(join));
		assertFalse(filter.select(project));
		assertFalse(filter.select("Join"));
	}

	/**
	 * Looks operators up by the Name element the parser read. It throws AssertionError so that a
	 * missing operator fails the test with its name instead of a NullPointerException later.
	 */
	private static IOperator find(PlanModel model, String name) {
		for (IOperator operator : model.getOperators()) {
			if (name.equals(operator.getOperatorSource().getName())) {
				return operator;
			}
		}
		throw new AssertionError("no operator " + name); //$NON-NLS-1$
	}
}
