/*
 * Describes expression editor tree items of three kinds, IGroupInfo, IIdentifier and
 * IIdentifierContanier, giving each a name and an icon. It makes every IIdentifier insertable as
 * its full format text. Identifiers in the columns group get custom styling in update. Other
 * elements fall back to the base class, whose null result tells the label provider to fill in text
 * and image itself.
 */
package com.sap.ndb.studio.rndexpressioneditor.providers;

import com.torvevia.bimodeler.bigf.helpers.Fonts;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.rndexpressioneditor.IGroupInfo;
import com.sap.ndb.studio.rndexpressioneditor.IIdentifier;
import com.sap.ndb.studio.rndexpressioneditor.IIdentifierContanier;
import com.sap.ndb.studio.rndexpressioneditor.helper.FolderNodeKind;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class DynamicExpressionEditorDescriptor extends ExpressionEditorDescriptor
{
	public String getName( Object element ) 
	{		
		if ( element instanceof IGroupInfo )
		{
			return ((IGroupInfo)element).getLabel();
		}	
		else if ( element instanceof IIdentifier )
		{
			return ((IIdentifier)element).getLabel();
		}
		else if (element instanceof IIdentifierContanier )
		{			
			return ((IIdentifierContanier)element).getName();
		}
		else
		{
			// Unknown element kinds get an empty name.
			return new String();
		}
	}
	
	public Image getImage( Object element ) 
	{
		if ( element instanceof IGroupInfo )
		{
			// Groups always show the folder icon, while identifiers and containers supply their
			// own image.
			return FrameworkIcons.Small.getFolder( true );				
		}
		else if (element instanceof IIdentifier)
		{						
	    return ( (IIdentifier)element ).getIconPath();
	  }
		else if (element instanceof IIdentifierContanier )
		{
			return ((IIdentifierContanier)element).getIconPath();
		}
		else
		{
			return null;
		}
	}
	
	public ViewerCell update(ViewerCell viewerCell) 
  {
		// Column identifiers labelled "attribute:column" show the attribute part bold
		// and the column part in gray italics
		List<StyleRange> styleRange = new ArrayList<StyleRange>();
		Object element = viewerCell.getElement();
		// Only IIdentifier elements whose group id equals the COLUMNS literal are styled here;
		// everything else gets the base class result.
		if (element == null || !(element instanceof IIdentifier) || (!((IIdentifier)element).getGroupId().equals(FolderNodeKind.COLUMNS.getLiteral())) )
		{
			return super.update(viewerCell);
		}
		IIdentifier mIGroupInfo = (IIdentifier) element;
		String atrributeNodeText = mIGroupInfo.getLabel();
		
		// Example: "EMP:NAME" has its colon at index 3, so attributeName is "EMP" and columnName
		// is ":NAME". The bold range then covers 0..3, and the italic range starts at 4 with
		// length 4, covering "NAME".
		int index = atrributeNodeText.lastIndexOf(':');
		if(index != -1)
		{
			String attributeName = atrributeNodeText.substring(0, index);
			String columnName = atrributeNodeText.substring(index,atrributeNodeText.length());
			StyleRange boldStyle = new StyleRange(0,0,null,null);
			boldStyle.font = Fonts.getDefaultBoldFont();
			boldStyle.start = 0;
			boldStyle.length = attributeName.length();
			styleRange.add(boldStyle);
			Color grayForDescription = new Color(null,128,128,128);
			StyleRange italicStyle = new StyleRange(0,0,grayForDescription,null);
			italicStyle.font = Fonts.getDefaultItalicFont();
			// The +1 and -1 skip the colon, which columnName still contains.
			italicStyle.start = attributeName.length()+1;
			italicStyle.length = columnName.length()-1;
			styleRange.add(italicStyle);
			
			viewerCell.setStyleRanges((StyleRange[])styleRange.toArray(new StyleRange[styleRange.size()]));
		}
		else
		{
			// Labels without a colon are shown entirely in bold.
			StyleRange boldStyle = new StyleRange(0,0,null,null);
			boldStyle.font = Fonts.getDefaultBoldFont();
			boldStyle.start = 0;
			boldStyle.length = atrributeNodeText.length();
			styleRange.add(boldStyle);
			
			viewerCell.setStyleRanges((StyleRange[])styleRange.toArray(new StyleRange[styleRange.size()]));
		}
		// The cell is returned non-null, so the label provider keeps it instead of setting text
		// and image again.
		viewerCell.setText(atrributeNodeText);
		viewerCell.setImage(mIGroupInfo.getIconPath());
		return viewerCell;
	}
	
	public boolean canInsert( Object element )
	{
		if (element instanceof IIdentifier)
		{
			return true;
		}
		// For non-identifiers, the base check calls this class's getTextToInsert, which returns an
		// empty string, so the answer is false.
		return super.canInsert( element ); 
	}
	
	public String getTextToInsert( Object element )
	{
		String mStr = new String("");
		if (element instanceof IIdentifier)
		{
			// The inserted text is the identifier's full format, which may differ from its
			// displayed label.
			mStr = ((IIdentifier)element).getFullFormat();			
		}
		return mStr;
	}	
}
