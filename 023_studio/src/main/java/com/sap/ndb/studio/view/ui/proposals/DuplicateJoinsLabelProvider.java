/*
 * Provides cell text for the duplicate-joins table. Text comes from IJoinInfo rows, except the
 * cardinality of the matching existing join, which is looked up in the list given at construction.
 * Column 0, unknown columns and elements that are not IJoinInfo all get null text. No images are
 * provided, and listener registration is ignored.
 */
package com.sap.ndb.studio.view.ui.proposals;

import com.sap.ndb.studio.sdk.base.proposals.IJoinInfo;
import com.sap.ndb.studio.view.model.view.Join;

import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Provides labels for the Duplicate joins viewer
 *
 */
public class DuplicateJoinsLabelProvider implements ITableLabelProvider {

	/**
	 * Read only for column 5, to find the existing join that a proposal duplicates.
	 */
	private List<Join> existingJoins;
	
	public DuplicateJoinsLabelProvider(List<Join> existingJoins) {
		this.existingJoins = existingJoins;
	}
	
	@Override
	public void addListener(ILabelProviderListener listener) {

	}

	@Override
	public void dispose() {

	}

	@Override
	public boolean isLabelProperty(Object element, String property) {
		// False, so the viewer never relabels a row on its own when a property changes.
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {

	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		String returnstr = null;
		IJoinInfo ijoinDetails = null;
		if (element instanceof IJoinInfo)
		{
			ijoinDetails = (IJoinInfo)element;
			
		switch (columnIndex) {
		case 1: 
		{	// Returns Left input
			returnstr = ijoinDetails.getLeftTable();
			break;
		}
		case 2: 
		{
			// Right input
			returnstr = ijoinDetails.getRightTable();
			break;
		}
		// Columns 3 and 4 show only the first join column of each side; an empty column list would
		// throw here.
		case 3: 
		{
			// Join Column Left
			returnstr = ijoinDetails.getLeftColumns().get(0);
			break;
		}
		case 4: 
		{
			// Join Column Right
			returnstr = ijoinDetails.getRightColumns().get(0);
			break;
		}
		case 5: 
		{
			// Existing cardinality of the matching join, in either direction
			for(Join join : this.existingJoins) {

				String leftTable = join.getLeftInput().getEntity().getName();
				String rightTable = join.getRightInput().getEntity().getName();
				EList<String> leftCondition = join.getLeftElementNames();
				EList<String> rightCondition = join.getRightElementNames();
				// The match ignores direction. Both table names must appear on either side, and
				// the first column of each side must appear in either condition list. Example:
				// proposal A.x to B.y matches an existing join B to A whose left elements contain
				// y and whose right elements contain x. The first match wins; with no match the
				// cell stays null.
				if((leftTable.equals(ijoinDetails.getLeftTable()) || leftTable.equals(ijoinDetails.getRightTable())) 
						&& ( rightTable.equals(ijoinDetails.getRightTable()) || rightTable.equals(ijoinDetails.getLeftTable()))
						&& (leftCondition.contains(ijoinDetails.getLeftColumns().get(0)) || leftCondition.contains(ijoinDetails.getRightColumns().get(0)))
						&& (rightCondition.contains(ijoinDetails.getRightColumns().get(0)) || rightCondition.contains(ijoinDetails.getLeftColumns().get(0)))) {
					// The model cardinality is passed as its toString, so it shows the right label
					// only if that text equals a CARD name.
					returnstr = CardinalityMapper.getPropertyCardinality(join.getCardinality().toString());
					break;
				}
			}
			break;
		}
		case 6: 
		{
			// Proposed cardinality
			returnstr = CardinalityMapper.getPropertyCardinality(ijoinDetails.getJoinProperties().getCardinality());
			break;
		}

		default:
		}
		}
		return  returnstr;
	}

}
