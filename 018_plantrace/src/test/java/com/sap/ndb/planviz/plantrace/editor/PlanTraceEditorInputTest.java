/*
 * Writes a small .plz zip with one session metadata entry and one plan file per query id. It then
 * opens the zip as a plan trace editor input and checks the listed queries, the values the
 * extractors derive and the plan lookup.
 */
package com.sap.ndb.planviz.plantrace.editor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.ndb.planviz.plantrace.extractor.ExecutionTimeExtractor;
import com.sap.ndb.planviz.plantrace.extractor.TotalRowCountStringExtractor;
import com.sap.ndb.planviz.plantrace.proto.PlanTraceMetaProtos.PlanTraceQuery;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A plan trace archive (.plz) holds, per traced session, the metadata of its queries and, per
 * query, its plan; the plan trace editor lists the queries and opens each one's plan.
 */
public class PlanTraceEditorInputTest {

	@TempDir
	File dir;

	@Test
	public void readsTheTracedQueriesAndTheirPlans() throws Exception {
		File archive = new File(dir, "trace.plz");
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(archive))) {
			// The metadata is in protobuf text format, one query block per traced query. The
			// second query leaves out schema, user and start and end times.
			put(zip, "session1.meta.pb.txt", String.join("\n",
					"query { query_id: \"q1\" sql: \"SELECT * FROM T1\" schema: \"S1\" user: \"U1\"",
					"        start_time: 1000000 end_time: 3500000 execution_time: 2500000 total_row_count: 42 }",
					"query { query_id: \"q2\" sql: \"SELECT 1 FROM DUMMY\" execution_time: 1500 total_row_count: 1 }"));
			// Plans lie under plans/ and are named by query id with .plv, which is how getPlanXml
			// finds a query's plan.
			put(zip, "plans/q1.plv", "<Plan ID=\"q1\"/>");
			put(zip, "plans/q2.plv", "<Plan ID=\"q2\"/>");
		}

		PlanTraceEditorInput input = new PlanTraceEditorInput(archive);
		PlanTraceQuery[] queries = input.getPlanTraceQueryArr();
		assertEquals(2, queries.length);
		assertEquals("q1", queries[0].getQueryId());
		assertEquals("SELECT * FROM T1", queries[0].getSql());
		// Times are traced in microseconds and listed in milliseconds.
		assertEquals(2500.0, ExecutionTimeExtractor.getInstance().extract(queries[0]), 0);
		// Execution time is divided by 1000: q2's 1500 microseconds gives 1.5 ms, just as q1's
		// 2500000 gives 2500.0.
		assertEquals(1.5, ExecutionTimeExtractor.getInstance().extract(queries[1]), 0);
		// The row count is extracted as text, so 42 becomes "42".
		assertEquals("42", TotalRowCountStringExtractor.getInstance().extract(queries[0]));

		assertEquals("<Plan ID=\"q2\"/>", input.getPlanXml(queries[1]));
		// The input's message is the archive's absolute path.
		assertEquals(archive.getAbsolutePath(), input.getMessage());
	}

	/**
	 * Writes each entry as UTF-8. closeEntry ends the entry before the next putNextEntry starts
	 * another.
	 */
	private static void put(ZipOutputStream zip, String name, String content) throws Exception {
		zip.putNextEntry(new ZipEntry(name));
		zip.write(content.getBytes(StandardCharsets.UTF_8));
		zip.closeEntry();
	}
}
