package com.sap.ndb.studio.view.ui.wizards.pages;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.wizards.replace.MapJoinsPage;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/**
 * Join mapping page of the replace node wizard. Besides the mapping, it finds the join columns of
 * the other inputs whose partner column is missing in the new input, warns about them and offers to
 * delete those join columns when the node is replaced.
 */
public class MapJoinsPageForReplaceNode extends MapJoinsPage {

	private final List<Element> invalidJoinElementsList = new ArrayList<Element>();
	private Button deleteChkBtn;

	@Override
	public void createControl(Composite parent) {
		super.createControl(parent);
		deleteChkBtn = new Button(composite, SWT.CHECK);
		ViewNode viewNode = wizard.getNewViewNode();
		deleteChkBtn.setText(NLS.bind(Messages.REPLACE_NODE_WIZARD_DEL_JOIN_XCKL, viewNode != null ? viewNode.getName() : "")); //$NON-NLS-1$
		deleteChkBtn.setEnabled(false);
		checkForInvalidJoinMappings();
	}

	/**
	 * Collects the join columns of the other inputs joined to a column name the new input lacks.
	 * When there are such columns the page warns and lets the user choose to delete them.
	 */
	public void checkForInvalidJoinMappings() {
		invalidJoinElementsList.clear();
		if (wizard != null && wizard.getNewViewNode() instanceof JoinNode && wizard.getNewInput() != null) {
			Input newInput = wizard.getNewInput();
			for (Join join : ((JoinNode) wizard.getNewViewNode()).getJoins()) {
				boolean newOnLeft = join.getLeftInput() == newInput;
				boolean newOnRight = join.getRightInput() == newInput;
				if (!newOnLeft && !newOnRight) {
					continue;
				}
				List<String> newNames = newOnLeft ? join.getLeftElementNames() : join.getRightElementNames();
				List<String> otherNames = newOnLeft ? join.getRightElementNames() : join.getLeftElementNames();
				Input otherInput = newOnLeft ? join.getRightInput() : join.getLeftInput();
				for (int i = 0; i < newNames.size() && i < otherNames.size(); i++) {
					if (findElement(newInput, newNames.get(i)) == null) {
						Element otherElement = findElement(otherInput, otherNames.get(i));
						if (otherElement != null && !invalidJoinElementsList.contains(otherElement)) {
							invalidJoinElementsList.add(otherElement);
						}
					}
				}
			}
		}
		boolean invalid = !invalidJoinElementsList.isEmpty();
		if (deleteChkBtn != null && !deleteChkBtn.isDisposed()) {
			deleteChkBtn.setEnabled(invalid);
			if (!invalid) {
				deleteChkBtn.setSelection(false);
			}
		}
		if (invalid) {
			setMessage(Messages.REPLACE_NODE_WIZARD_UNMAPPED_TARGET_TOOLTIP_XMSG, IMessageProvider.WARNING);
		} else {
			setMessage(Messages.RESTRUCTURE_JOIN_DIALOG_INFO_YINF);
		}
	}

	private static Element findElement(Input input, String name) {
		if (input == null || name == null || input.getStructure() == null) {
			return null;
		}
		return input.getStructure().getElementByName(name);
	}

	public List<Element> getInvalidJoinElementsList() {
		return invalidJoinElementsList;
	}

	public Button getDeleteChkBtn() {
		return deleteChkBtn;
	}
}
