/*
 * Checks the text that RepairTreeLabelProvider shows in column 1 for nodes of a
 * derived-attribute-views repair. On a RepairInput, the simulate and exist flags and the list of
 * children decide the message. A bare URI node gets the repair description.
 */
package com.sap.ndb.studio.modeler.repair.ui.provider;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.ndb.studio.modeler.editor.job.repair.RepairType;
import com.sap.ndb.studio.modeler.i18n.Messages;

import java.net.URI;

import org.junit.jupiter.api.Test;

/**
 * The summary column of the repair impact tree tells what the repair does to each object.
 */
class RepairTreeLabelProviderTest {

	private final RepairTreeLabelProvider provider = new RepairTreeLabelProvider(RepairType.REPAIR_DER_ATRV);

	@Test
	void existingTargetIsReportedInSimulation() {
		RepairInput input = new RepairInput(URI.create("x"));
		input.setSimulate(true);
		input.setExist(true);
		// In simulation, an existing target takes precedence over the repair description. Clearing
		// exist makes the row fall back to the description.
		assertEquals(Messages.OBJECT_WITH_SAME_NAME_ALREADY_EXISTS_IN_THE_TARGET_XMSG, provider.getColumnText(input, 1));

		input.setExist(false);
		assertEquals(Messages.REPAIR_ATT_VIEWS__DESC_XMSG, provider.getColumnText(input, 1));
	}

	@Test
	void objectWithoutDependentsIsNotAffected() {
		RepairInput input = new RepairInput(URI.create("x"));
		// A RepairInput with no children reports that the repair does not affect it.
		assertEquals(Messages.REPAIR_DOES_NOT_IMPACT_THIS_OBJECT_XMSG, provider.getColumnText(input, 1));

		input.getChildren().add(URI.create("y"));
		// Once a child URI is added, the parent row's column 1 is empty, while the child URI
		// itself shows the repair description.
		assertEquals("", provider.getColumnText(input, 1));
		assertEquals(Messages.REPAIR_ATT_VIEWS__DESC_XMSG, provider.getColumnText(URI.create("y"), 1));
	}
}
