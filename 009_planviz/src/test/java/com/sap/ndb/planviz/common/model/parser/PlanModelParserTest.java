/*
 * Writes plan XML to a temporary file, opens it through the file-based factory and parses it with
 * validation forced. The model is then flattened into sorted strings, so operators and
 * parent-child edges compare as plain text. The second test passes well-formed XML whose root is
 * not a plan and expects the string factory itself to throw, before any parse.
 */
package com.sap.ndb.planviz.common.model.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.relationship.IRelationship;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * An executed plan file is read into operators with their tables and locations, linked parent to
 * child as in the plan; a document that is no plan is refused.
 */
class PlanModelParserTest {

	/**
	 * Operator 3 gives its location as one "host:port" text. Operator 4 splits it into Host and
	 * Port elements and names its table through a DataSource with a column. Both should end up in
	 * the same "host:port" form.
	 */
	static final String PLAN = String.join("\n",
			"<?xml version=\"1.0\" encoding=\"UTF-8\"?>",
			"<Plan Type=\"Executed\" ID=\"P1\">",
			"  <SQL>SELECT A FROM S1.T1 JOIN S1.T2 ON T1.A = T2.A</SQL>",
			"  <RootRelation ID=\"1\" TypeName=\"Project\"><Name>Project</Name>",
			"    <Child ID=\"2\"><ExecutedOutputCardinality>3</ExecutedOutputCardinality></Child>",
			"  </RootRelation>",
			"  <Relation ID=\"2\" TypeName=\"Join\"><Name>Join</Name>",
			"    <Child ID=\"3\"><ExecutedOutputCardinality>5</ExecutedOutputCardinality></Child>",
			"    <Child ID=\"4\"><ExecutedOutputCardinality>7</ExecutedOutputCardinality></Child>",
			"  </Relation>",
			"  <Relation ID=\"3\" TypeName=\"Column Search\"><Name>Column Search</Name>",
			"    <Schema>S1</Schema><ObjectName>T1</ObjectName><Location>host1:30003</Location>",
			"  </Relation>",
			"  <Relation ID=\"4\" TypeName=\"Column Search\"><Name>Column Search</Name><Schema>S1</Schema>",
			"    <DataSources><DataSource><Table>T2</Table><Column>A</Column></DataSource></DataSources>",
			"    <Locations><Location><Host>host2</Host><Port>30003</Port></Location></Locations>",
			"  </Relation>",
			"</Plan>");

	@Test
	void parsesOperatorsAndParentChildRelationsOfAPlanFile(@TempDir Path dir) throws Exception {
		File file = dir.resolve("query.plv").toFile();
		Files.write(file.toPath(), PLAN.getBytes(StandardCharsets.UTF_8));

		// parse(true) runs the SAX validation pass over the file first and then reads it again to
		// build the model.
		ActivePlan plan = PlanModelParser.newInstance(file, ParserConfig.newInstance()).parse(true);
		PlanModel model = plan.getModel();

		Map<String, String> operators = new TreeMap<String, String>();
		for (IOperator op : model.getOperators()) {
			// Scans are keyed by id with object name and locations; every other operator is shown
			// by its name only.
			if (op.getOperatorSource().getName().equals("Column Search")) {
				operators.put(op.getOperatorSource().getId(),
						op.getOperatorSource().getObjectName() + "@" + op.getOperatorSource().getLocations());
			} else {
				operators.put(op.getOperatorSource().getId(), op.getOperatorSource().getName());
			}
		}
		// Besides the four plan operators, the model holds an envelope operator with id
		// CRootEnvelope0. Operator 4 shows "T2.A" because DataSourceObj joins table and column
		// with a dot.
		assertEquals("{1=Project, 2=Join, 3=T1@host1:30003, 4=T2.A@host2:30003, CRootEnvelope0=RootEnvelope}",
				operators.toString());

		Set<String> edges = new TreeSet<String>();
		for (IRelationship rel : model.getRelationships()) {
			// Only parent-child links are counted; other relationship kinds in the model are
			// skipped.
			if (rel instanceof ParentChildRelationship) {
				edges.add(rel.getSource().getOperatorSource().getId() + "->" + rel.getDest().getOperatorSource().getId());
			}
		}
		// The expected edges match the Child elements of operators 1 and 2.
		assertEquals("[1->2, 2->3, 2->4]", edges.toString());
	}

	@Test
	void refusesADocumentThatIsNoPlan() {
		// canParse fails on the string, so the string factory throws ParserException and never
		// builds a parser.
		assertThrows(ParserException.class,
				() -> PlanModelParser.newInstance("<Report><Title>x</Title></Report>", ParserConfig.newInstance()));
	}
}
