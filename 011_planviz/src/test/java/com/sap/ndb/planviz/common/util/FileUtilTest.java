package com.sap.ndb.planviz.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.planviz.util.FileUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The stepwise plans of an optimizer trace are archived into one file and read back from it as
 * temporary plan files with the same content.
 */
public class FileUtilTest {

	@Test
	public void archivesStepwisePlansAndReadsThemBack() throws Exception {
		File first = FileUtils.createTempPlvFile("<Plan step=\"1\"><Operator name=\"JOIN\"/></Plan>");
		File second = FileUtils.createTempPlvFile("<Plan step=\"2\"><Operator name=\"FILTER\"/></Plan>");

		File archive = FileUtil.getOptimizerTraceZipFile(Arrays.asList(first, second), ".plr");
		assertTrue(archive.getName().endsWith(".plr"));

		List<File> plans = FileUtil.getStepwisePlans(archive);
		assertEquals(2, plans.size());
		assertEquals(FileUtils.getFileContent(first), FileUtils.getFileContent(plans.get(0)));
		assertEquals("<Plan step=\"2\"><Operator name=\"FILTER\"/></Plan>",
				new String(Files.readAllBytes(plans.get(1).toPath()), StandardCharsets.UTF_8));
		assertTrue(plans.get(0).getName().endsWith(".plv"));

		// Nothing to archive gives no archive; no archive gives no plans.
		assertNull(FileUtil.getOptimizerTraceZipFile(Arrays.<File>asList(), ".plr"));
		assertTrue(FileUtil.getStepwisePlans(null).isEmpty());
	}
}
