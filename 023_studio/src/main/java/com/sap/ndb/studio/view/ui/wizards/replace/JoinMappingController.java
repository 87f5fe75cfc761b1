/*
 * Handles drag-to-map actions in the join mapping viewer. A mapping is allowed only from exactly
 * one source Element to one target Element. Adding it appends the two names as a new pair to the
 * element-name lists of each join on the wizard's new join node that involves the new input. The
 * join page is then refreshed.
 */
package com.sap.ndb.studio.view.ui.wizards.replace;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ui.treemap.api.IMappingController;

import org.eclipse.swt.widgets.Display;

/**
 * 
 * Controller class for a join mapping composite.
 * 
 */

public class JoinMappingController implements IMappingController {

	private final IReplaceWizard wizard;

	/**
	 * Constructor.
	 * 
	 * @param wizard
	 *            wizard containing the viewer
	 */
	public JoinMappingController(IReplaceWizard wizard) {
		this.wizard = wizard;
	}

	@Override
	public boolean canAddMapping(Object[] sources, Object target) {
		if (sources.length == 1 && (sources[0] instanceof Element) && (target instanceof Element))
			return true;

		return false;
	}

	@Override
	public void addMapping(Object[] sources, Object target) {
		Element sourceElement = (Element) sources[0];
		Element targetElement = (Element) target;

		JoinNode joinNode = (JoinNode) wizard.getNewViewNode();
		for (Join join : joinNode.getJoins()) {
			if (join.getLeftInput().equals(wizard.getNewInput()) || join.getRightInput().equals(wizard.getNewInput())) {
				join.getLeftElementNames().add(sourceElement.getName());
				join.getRightElementNames().add(targetElement.getName());
			}
		}

		// The refresh is queued rather than run inline, so it happens after this mapping callback
		// returns.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				wizard.refreshJoinPage();
			}
		});
	}

	/**
	 * Creating targets from sources has no effect in this controller.
	 */
	@Override
	public void createTarget(Object[] sources) {
	}

}
