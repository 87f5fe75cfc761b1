/*
 * Supplies the background color, icon, text and sort value for each cell of the view attributes
 * tree. Rows take a theme color on every other row when the viewer's alternating-color preference
 * is on. The pending placeholder gets its own icon and text in the first column. A ViewAttribute
 * row shows its name, its table as schema-qualified name, its column name and its join path name.
 * Anything else, including the VIEWNAME column, goes to the base label provider.
 */
package com.sap.ndb.studio.joinviewer.viewer;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.joinviewer.i18n.Messages;
import com.sap.ndb.studio.joinviewer.model.ViewAttribute;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;
import com.sap.ndb.studio.ui.viewers.TreeViewerAlternatingColorUtil;

import org.eclipse.jface.resource.ColorRegistry;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.PendingUpdateAdapter;
import org.eclipse.ui.themes.ITheme;
import org.eclipse.ui.themes.IThemeManager;

public class ViewAttributesLabelProvider extends ExtendedViewerLabelProvider {
	private TreeViewerAlternatingColorUtil alternatingColorUtil;
	private Color colorAlternatingTable;
	
	public ViewAttributesLabelProvider(IExtendedViewer viewer) {
		super(viewer);
		// The cast requires the viewer to be a TreeViewer, and the theme color below is read only
		// once, at construction.
		alternatingColorUtil = new TreeViewerAlternatingColorUtil(
				(TreeViewer) viewer);
		IThemeManager themeManager = PlatformUI.getWorkbench()
				.getThemeManager();
		ITheme currentTheme = themeManager.getCurrentTheme();
		ColorRegistry colorRegistry = currentTheme.getColorRegistry();
		colorAlternatingTable = colorRegistry
				.get("com.sap.ndb.studio.color.alternatingtable");
	}
	
	@Override
	public Color getBackground(Object element, int columnIndex) {
		// With the preference off, or on an odd row, the base background is used.
		if (viewer.getPreferences().isAlternatingColor()
				&& alternatingColorUtil.isEven(element)) {
			return colorAlternatingTable;
		} else {
			return super.getBackground(element, columnIndex);
		}
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		// Only column 0 gets an icon; other columns of a placeholder or ViewAttribute row go to
		// the base provider.
		if(element instanceof PendingUpdateAdapter && columnIndex == 0) {
			return Images.IMAGES_OBJ16.PENDING.image();
		} else if(element instanceof ViewAttribute && columnIndex == 0) {
			return Images.IMAGES_OBJ16.TABLE.image();			
		} else {
			return super.getColumnImage(element, columnIndex);	
		}	
	}

	@Override
	public Object getColumnValue(Object element, String columnName) {
		if (element instanceof ViewAttribute) {
			ViewAttribute viewAttribute = (ViewAttribute) element;
			// valueOf throws IllegalArgumentException when the column name is not a constant name.
			switch (ViewAttributesViewer.VIEW_ATTRIBUTES_COLUMNS.valueOf(columnName)) {
			case NAME:
				return viewAttribute.getName();
			case TABLE:
				// For schema S and table T the value is "S.T"; a null table or schema makes this
				// line throw a NullPointerException.
				return viewAttribute.getTable().getSchema().getName() + "." + viewAttribute.getTable().getName();
			case ATTRIBUTE:
				return viewAttribute.getColumn().getName();
			case JOINPATH:
				// With no join path there is no return here, so the case falls through into
				// default and the base provider's value is returned.
				if (viewAttribute.getJoinPath() != null) {
					return viewAttribute.getJoinPath().getName();
				}				
			default:				
				return super.getColumnValue(element, columnName);	
			}
		} 
		return super.getColumnValue(element, columnName);		
	}	
	
	@Override
	public String getColumnText(Object element, int columnIndex) {	
		if(element instanceof PendingUpdateAdapter && columnIndex == 0) {
			return Messages.PENDING_XTXT;
		} else if (element instanceof ViewAttribute) {
			ViewAttribute viewAttribute = (ViewAttribute) element;
			// The column index is resolved to its description ID, and the ID is then matched by
			// valueOf, so the ID must be a constant name.
			switch (ViewAttributesViewer.VIEW_ATTRIBUTES_COLUMNS.valueOf(viewer
					.getColumns().getColumn(columnIndex).getDescription().getID())) {
			case NAME:
				return viewAttribute.getName();
			case TABLE:
				return viewAttribute.getTable().getSchema().getName() + "." + viewAttribute.getTable().getName();
			case ATTRIBUTE:
				return viewAttribute.getColumn().getName();
			case JOINPATH:
				// As in getColumnValue, a missing join path falls through into default.
				if (viewAttribute.getJoinPath() != null) {
					return viewAttribute.getJoinPath().getName();
				}				
			// VIEWNAME has no case of its own and always lands here.
			default:				
				return super.getColumnText(element, columnIndex);	
			}
					
		}
		return super.getColumnText(element, columnIndex);
	}
	 
}
