/*
 * Builds a small AFL model in memory, writes it out and reads it back, then checks that values,
 * enum literals, map entries and the links between objects survive. One test goes through XMI in a
 * byte array; the other writes a .aflpmml file with one PMMLHelper and reads it with another
 * through a proxy IFile.
 */
package com.sap.ndb.studio.aflconnector.aflmodel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.sap.ndb.studio.aflconnector.util.AfmUtil;
import com.sap.ndb.studio.aflconnector.util.PMMLHelper;
import com.sap.ndb.studio.aflconnector.util.SchemaMappingAdapter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * An AFL procedure with a PAL function, its tables, a filter and a join is written as XMI and as
 * .aflpmml and read back with the same content.
 */
class AFLModelRoundTripTest {

	private static final AFLModelFactory F = AFLModelFactory.eINSTANCE;

	@Test
	void xmiRoundTripKeepsFeaturesMapsAndEnums() throws Exception {
		// The URI only names the resource; saving and loading go through byte streams.
		Resource out = new XMIResourceImpl(URI.createURI("mem:/m.aflmodel"));
		Procedure proc = F.createProcedure();
		proc.setName("P");
		proc.setSchema("S1");
		Table in = F.createTable();
		in.setName("IN");
		Column c = F.createColumn();
		c.setName("A");
		c.setType("INTEGER");
		in.getColumns().add(c);
		Filter filter = F.createFilter();
		RowFilter rf = F.createRowFilter();
		rf.setColumn(c);
		rf.setFilterMode(FilterMode.BETWEEN);
		rf.setFirstValue("1");
		rf.setSecondValue("9");
		filter.getRowFilters().add(rf);
		filter.getColumnToColumnMap().put(c, c);
		Join join = F.createJoin();
		join.setJoinType(JoinType.LEFT_OUTER_JOIN);
		join.getInputTables().add(in);
		join.getColumnToTableMap().put(c, in);
		proc.getChildren().addAll(Arrays.asList(in, filter, join));
		// Every object, the filter's own input and output tables included, is put at the top of
		// the resource, so that each one is saved and the references between them can be written
		// and restored.
		out.getContents().addAll(Arrays.asList(proc, in, c, filter, filter.getInputTable(), filter.getOutputTable(), rf,
				join, join.getOutputTable()));
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		out.save(bytes, null);

		Resource back = new XMIResourceImpl(URI.createURI("mem:/m.aflmodel"));
		back.load(new ByteArrayInputStream(bytes.toByteArray()), null);
		// Returns the first Procedure among the loaded top-level contents; proc was added first.
		Procedure p = AfmUtil.getProcedureFromResource(back);
		assertEquals("S1", p.getSchema());
		assertEquals(3, p.getChildren().size());
		Table t = (Table) p.getChildren().get(0);
		Column col = t.getColumns().get(0);
		assertEquals("INTEGER", col.getType());
		// The scale was never set, so -1 is the value the loaded column has when none was given.
		assertEquals(-1, col.getScale());
		Filter f = (Filter) p.getChildren().get(1);
		assertEquals(FilterMode.BETWEEN, f.getRowFilters().get(0).getFilterMode());
		// assertSame shows that the key and the value of the map resolve to the one loaded column,
		// not to two copies.
		assertSame(col, f.getColumnToColumnMap().get(col));
		assertEquals("FilteredTable", f.getOutputTable().getName());
		Join j = (Join) p.getChildren().get(2);
		assertEquals(JoinType.LEFT_OUTER_JOIN, j.getJoinType());
		assertSame(t, j.getColumnToTableMap().get(col));
		assertEquals(TableType.OUTPUT, j.getOutputTable().getTableType());
	}

	@Test
	void pmmlRoundTripRebuildsProcedureFunctionTablesRowsAndConnections(@TempDir Path dir) throws Exception {
		Procedure proc = F.createProcedure();
		proc.setName("PROC");
		proc.setSchema("S1");
		PALFunction fn = F.createPALFunction();
		fn.setName("KMEANS");
		fn.setId("F1");
		fn.setAflCategory(AFLCategory.VAR_COLUMN);
		fn.setAflName("PAL_KMEANS");
		// The parent link and the children list are both set, so the function is linked in both
		// directions before writing.
		fn.setParent(proc);
		proc.getChildren().add(fn);
		Table in = table("DATA", TableType.INPUT, fn);
		Table res = table("RESULT", TableType.OUTPUT, fn);
		Column len = F.createColumn();
		len.setName("NAME");
		len.setType("VARCHAR");
		len.setLength(20);
		in.getColumns().add(len);
		Row row = F.createRow();
		// A String and an Integer: the equals check after loading passes only if the reader gives
		// back 3 as an Integer, not as text.
		row.setValues(new ArrayList<Object>(Arrays.asList("x", 3)));
		in.getRows().add(row);
		in.getNext().add(res);
		res.setPrev(in);
		DiagramConnection conn = F.createDiagramConnection();
		conn.setStart(in);
		conn.setEnd(res);
		conn.setConnectionType(ConnectionType.EXTERNAL);
		// The connection lives in a separate resource with no URI, handed to the writer next to
		// the procedure.
		Resource diagram = new XMIResourceImpl();
		diagram.getContents().add(conn);

		PMMLHelper helper = new PMMLHelper();
		helper.genPMMLDoc(proc, diagram, new SchemaMappingAdapter(null));
		Path file = dir.resolve("m.aflpmml");
		helper.saveAs(file.toString());

		// A fresh helper reads the file, so nothing kept in the writing helper can make the test
		// pass.
		List<EObject> objects = new PMMLHelper().getEObjects(file(file), new SchemaMappingAdapter(null));
		Procedure p = AfmUtil.getProcedureFromList(objects);
		assertNotNull(p);
		assertEquals("S1", p.getSchema());
		PALFunction f = (PALFunction) p.getChildren().get(0);
		assertEquals("PAL_KMEANS", f.getAflName());
		assertEquals(2, f.getTables().size());
		Table data = f.getInputTables().get(0);
		assertEquals("DATA", data.getName());
		assertEquals(20, data.getColumns().get(0).getLength());
		assertEquals(Arrays.asList("x", 3), data.getRows().get(0).getValues());
		Table result = f.getOutputTables().get(0);
		assertSame(data, result.getPrev());
		// The reader is expected to return the diagram connection as the last object, with its
		// start bound to the same loaded DATA table.
		DiagramConnection c = (DiagramConnection) objects.get(objects.size() - 1);
		assertSame(data, c.getStart());
		assertEquals(ConnectionType.EXTERNAL, c.getConnectionType());
	}

	/**
	 * Creates a table and links it to the function from both sides, parent and table list, with
	 * the regex .* set.
	 */
	private static Table table(String name, TableType type, PALFunction fn) {
		Table t = F.createTable();
		t.setName(name);
		t.setTableType(type);
		t.setRegex(".*");
		t.setParent(fn);
		fn.getTables().add(t);
		return t;
	}

	/** A workspace file that only serves its contents from the given path. */
	private static IFile file(Path path) {
		// Each getContents call opens a new stream on the file; any other method throws, so the
		// test fails if the reader needs more of the file than its bytes.
		return (IFile) Proxy.newProxyInstance(IFile.class.getClassLoader(), new Class<?>[] { IFile.class },
				(proxy, method, args) -> {
					if ("getContents".equals(method.getName())) {
						return new FileInputStream(path.toFile());
					}
					throw new UnsupportedOperationException(method.getName());
				});
	}
}
