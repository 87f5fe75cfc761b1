/*
 * Draws each pane tree element as text plus icon with styled fonts. Model, condition, action and
 * column-attribute nodes are drawn bold, and any part from the first colon onward is shown in grey
 * italic. Folder and variable nodes get text and image only. update fills the cell and then hands
 * it to the superclass, which paints what was set.
 */
package com.sap.ndb.studio.view.ui.panes;

import com.torvevia.bimodeler.bigf.helpers.Fonts;
import com.sap.ndb.studio.rules.editor.dt.pane.ActionNode;
import com.sap.ndb.studio.rules.editor.dt.pane.ColumnAttributeNode;
import com.sap.ndb.studio.rules.editor.dt.pane.ConditionNode;
import com.sap.ndb.studio.rules.editor.dt.pane.VariableNode;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.graphics.Color;

public class DTPaneLabelProvider extends StyledCellLabelProvider {

	@Override
	public void update(ViewerCell cell) {
		Object element = cell.getElement();

		if (element instanceof DTModelNode) {
			DTModelNode dtModelNode = (DTModelNode) element;
			cell.setText(dtModelNode.getText());
			cell.setImage(dtModelNode.getImage());
			cell.setStyleRanges(getStyleRange(dtModelNode.getText()));
		} else if (element instanceof DTFolderNode) {
			DTFolderNode folderNode = (DTFolderNode) element;
			cell.setText(folderNode.getText());
			cell.setImage(folderNode.getImage());
		} else if (element instanceof ConditionNode) {
			ConditionNode condNode = (ConditionNode) element;
			cell.setText(condNode.getText());
			cell.setImage(condNode.getImage());
			cell.setStyleRanges(getStyleRange(condNode.getText()));
		} else if (element instanceof ActionNode) {
			ActionNode actionNode = (ActionNode) element;
			cell.setText(actionNode.getText());
			cell.setImage(actionNode.getImage());
			cell.setStyleRanges(getStyleRange(actionNode.getText()));
		} else if (element instanceof VariableNode) {
			VariableNode variableNode = (VariableNode) element;
			cell.setText(variableNode.getText());
			cell.setImage(variableNode.getImage());
		} else if (element instanceof ColumnAttributeNode) {
			ColumnAttributeNode columnAttrNode = (ColumnAttributeNode) element;
			String columnAttributeNodeText = columnAttrNode.getText();
			cell.setText(columnAttributeNodeText);
			cell.setImage(columnAttrNode.getImage());
			StyleRange[] styleRanges = getStyleRange(columnAttributeNodeText);
			cell.setStyleRanges(styleRanges);
		}

		// Runs after the cell is filled so the base styled provider paints the text, image and
		// ranges just set. Elements of any other type reach it with the cell unchanged.
		super.update(cell);
	}

	/**
	 * Builds the ranges for one label. For example, "Price: COL" has its colon at index 5, so all
	 * 10 characters are bold, and a grey italic range starts at 5 with length 5, covering ": COL".
	 */
	private StyleRange[] getStyleRange(String attributeNodeText) {

		List<StyleRange> styleRange = new ArrayList<StyleRange>();
		/* Generally styling will set for all the styleNodes */
		StyleRange boldStyle = new StyleRange();
		boldStyle.font = Fonts.getDefaultBoldFont();
		boldStyle.start = 0;
		boldStyle.length = attributeNodeText.length();
		styleRange.add(boldStyle);

		/* set italic to the right side */
		int index = attributeNodeText.indexOf(":");
		String attributeName = attributeNodeText;
		String columnName = "";
		// index > 0 excludes both a missing colon (-1) and a colon at position 0, so such labels
		// stay bold only.
		if (index > 0) {
			attributeName = attributeNodeText.substring(0, index);
			columnName = attributeNodeText.substring(index, attributeNodeText.length());
			// The start and length given here are overwritten just below, so only the grey
			// foreground from this constructor is kept.
			StyleRange italicStyle = new StyleRange(0, 0, new Color(null, 128, 128, 128), null);
			italicStyle.font = Fonts.getDefaultItalicFont();
			italicStyle.start = attributeName.length();
			italicStyle.length = columnName.length();
			styleRange.add(italicStyle);
		}

		return styleRange.toArray(new StyleRange[styleRange.size()]);
	}
}
