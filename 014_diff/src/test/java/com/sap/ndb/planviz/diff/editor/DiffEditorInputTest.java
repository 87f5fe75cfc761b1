package com.sap.ndb.planviz.diff.editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.sap.ndb.planviz.common.model.parser.ParserConfig;
import com.sap.ndb.planviz.common.model.parser.PlanModelParser;
import com.sap.ndb.planviz.model.ActivePlan;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.ui.IEditorSite;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The diff editor is opened on two plan files; its input names both files, and comparing the same
 * two plans again finds the open editor's input equal.
 */
public class DiffEditorInputTest {

	private static final String PLAN = String.join("\n",
			"<Plan Type=\"Executed\" ID=\"P1\">",
			"  <RootRelation ID=\"1\" TypeName=\"Project\"><Name>Project</Name></RootRelation>",
			"</Plan>");

	@TempDir
	Path dir;

	@Test
	public void namesBothPlanFilesAndOpensOnThem() throws Exception {
		ActivePlan left = parse("before.plv");
		ActivePlan right = parse("after.plv");

		DiffEditorInput input = new DiffEditorInput(left, right);
		assertEquals("before.plv - after.plv", input.getName());
		assertEquals(dir.resolve("before.plv").toFile().getAbsolutePath() + " - "
				+ dir.resolve("after.plv").toFile().getAbsolutePath(), input.getToolTipText());
		assertEquals(input, new DiffEditorInput(left, right));
		assertNotEquals(input, new DiffEditorInput(right, left));

		// The editor takes both plans from its input.
		IEditorSite site = (IEditorSite) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IEditorSite.class }, (proxy, method, args) -> null);
		DiffEditor editor = new DiffEditor();
		editor.init(site, input);
		assertSame(input, editor.getEditorInput());
	}

	private ActivePlan parse(String name) throws Exception {
		File file = dir.resolve(name).toFile();
		Files.write(file.toPath(), PLAN.getBytes(StandardCharsets.UTF_8));
		// As the diff dialog parses them: from a file, in diff mode.
		return PlanModelParser.newInstance(file,
				ParserConfig.newInstance().setFromFile(true).setFile(file).setDiffMode(true)).parse();
	}
}
