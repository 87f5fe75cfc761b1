/*
 * Parses a plan whose two scans name their table in different ways and runs the collector over the
 * ActivePlan. Each table's full name is put into a sorted set, so the assertion does not depend on
 * the order the collector returns.
 */
package com.sap.ndb.hampton.planviz;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.ndb.hampton.analysis.model.TableInformation;
import com.sap.ndb.planviz.common.model.parser.ParserConfig;
import com.sap.ndb.planviz.common.model.parser.PlanModelParser;
import com.sap.ndb.planviz.model.ActivePlan;

import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

/**
 * The tables a plan reads are collected from its operators, each under its schema, with the
 * column part of a data source cut off.
 */
class TableInformationCollectorTest {

	/**
	 * Operator 2 names its table through ObjectName under schema S1. Operator 3 names it only
	 * through a DataSource, table T2 with column A, under schema S2.
	 */
	private static final String PLAN = String.join("\n",
			"<Plan Type=\"Executed\" ID=\"P1\">",
			"  <RootRelation ID=\"1\" TypeName=\"Join\"><Name>Join</Name>",
			"    <Child ID=\"2\"><ExecutedOutputCardinality>5</ExecutedOutputCardinality></Child>",
			"    <Child ID=\"3\"><ExecutedOutputCardinality>7</ExecutedOutputCardinality></Child>",
			"  </RootRelation>",
			"  <Relation ID=\"2\" TypeName=\"Column Search\"><Name>Column Search</Name>",
			"    <Schema>S1</Schema><ObjectName>T1</ObjectName></Relation>",
			"  <Relation ID=\"3\" TypeName=\"Column Search\"><Name>Column Search</Name><Schema>S2</Schema>",
			"    <DataSources><DataSource><Table>T2</Table><Column>A</Column></DataSource></DataSources>",
			"  </Relation>",
			"</Plan>");

	@Test
	void collectsTheTablesThatThePlanReads() throws Exception {
		ActivePlan plan = PlanModelParser.newInstance(PLAN, ParserConfig.newInstance()).parse();

		// The TreeSet sorts the names and drops duplicates, which keeps the string stable.
		Set<String> tables = new TreeSet<String>();
		for (TableInformation table : new TableInformationCollector().getAccessedTables(plan)) {
			tables.add(table.getOverview().getFullTableName());
		}
		// T2 comes out without ".A", so the column part of the data source is cut off, and the
		// schema comes from each operator's own Schema element.
		assertEquals("[S1.T1, S2.T2]", tables.toString());
	}
}
