package com.sap.ndb.studio.sqlscript.function.wizards;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.sqlscript.function.scalar.editors.ScalarFunctionMultiPageEditor;
import com.sap.ndb.studio.sqlscript.function.scalar.editors.ScalarFunctionPageEditor;
import com.sap.ndb.studio.sqlscript.function.table.editors.TableFunctionMultiPageEditor;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/**
 * The plug-in registers the function wizards and editors under the ids the code looks them up by
 * (the editor configurations are found by the workbench editor id).
 */
class FunctionContributionsTest {

	@Test
	void wizardsAndEditorsAreRegisteredUnderTheirIds() throws Exception {
		String plugin = new String(Files.readAllBytes(new File(System.getProperty("basedir", "."), "plugin.xml").toPath()), //$NON-NLS-1$ //$NON-NLS-2$
				StandardCharsets.UTF_8);
		for (String id : new String[] { NewScalarFunctionFile.WIZARDID, NewTableFunctionFile.WIZARDID,
				ScalarFunctionMultiPageEditor.EDITOR_ID, TableFunctionMultiPageEditor.EDITOR_ID,
				ScalarFunctionPageEditor.EDITOR_ID }) {
			assertTrue(plugin.contains("\"" + id + "\""), id); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
}
