/*
 * Supplies the background color, icon, text and sort value for each cell of the join paths tree.
 * Rows take a theme color on every other row when the viewer's alternating-color preference is on.
 * The pending placeholder shown during a background load gets its own icon and text in the first
 * column, and JoinPath rows show their name and join conditions. Anything else is passed to the
 * base label provider. Text and value lookups each map a column to a JOIN_PATHS_COLUMNS constant,
 * so the two switches must stay in step.
 */
package com.sap.ndb.studio.joinviewer.viewer;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.joinviewer.i18n.Messages;
import com.sap.ndb.studio.joinviewer.model.JoinPath;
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

public class JoinPathsLabelProvider extends ExtendedViewerLabelProvider {
	private TreeViewerAlternatingColorUtil alternatingColorUtil;
	private Color colorAlternatingTable;
	
	public JoinPathsLabelProvider(IExtendedViewer viewer) {
		super(viewer);
		// The cast requires the viewer passed in to be a TreeViewer; any other IExtendedViewer
		// fails here with a ClassCastException.
		alternatingColorUtil = new TreeViewerAlternatingColorUtil(
				(TreeViewer) viewer);
		// The alternating color is read from the current theme once, at construction, so a theme
		// change afterwards is not picked up by this provider.
		IThemeManager themeManager = PlatformUI.getWorkbench()
				.getThemeManager();
		ITheme currentTheme = themeManager.getCurrentTheme();
		ColorRegistry colorRegistry = currentTheme.getColorRegistry();
		colorAlternatingTable = colorRegistry
				.get("com.sap.ndb.studio.color.alternatingtable");
	}
	
	@Override
	public Color getBackground(Object element, int columnIndex) {
		// Both tests must hold: with the preference off, or on an odd row, the base background is
		// used.
		if (viewer.getPreferences().isAlternatingColor()
				&& alternatingColorUtil.isEven(element)) {
			return colorAlternatingTable;
		} else {
			return super.getBackground(element, columnIndex);
		}
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		// Only column 0 gets an icon; other columns of a placeholder or JoinPath row fall through
		// to the base provider.
		if(element instanceof PendingUpdateAdapter && columnIndex == 0) {
			return Images.IMAGES_OBJ16.PENDING.image();
		} else if(element instanceof JoinPath && columnIndex == 0) {
			return Images.IMAGES_OBJ16.TABLE.image();			
		} else {
			return super.getColumnImage(element, columnIndex);	
		}	
	}

	@Override
	public Object getColumnValue(Object element, String columnName) {
		if (element instanceof JoinPath) {
			JoinPath joinPath = (JoinPath) element;
			// The column name must match a constant name exactly, since valueOf throws
			// IllegalArgumentException for any other string.
			switch (JoinPathsViewer.JOIN_PATHS_COLUMNS.valueOf(columnName)) {
			case NAME:
				return joinPath.getName();
			case JOINCONDITIONS:
				return joinPath.getJoinConditions();
			default:				
				return super.getColumnValue(element, columnName);	
			}
		} 
		return super.getColumnValue(element, columnName);		
	}	
	
	@Override
	public String getColumnText(Object element, int columnIndex) {	
		// Other columns of the placeholder row reach the base provider through the final return.
		if(element instanceof PendingUpdateAdapter && columnIndex == 0) {
			return Messages.PENDING_XTXT;
		} else if (element instanceof JoinPath) {
			JoinPath joinPath = (JoinPath) element;
			// The column index is resolved to the column's description ID, and that ID is then
			// matched by valueOf, so an ID that is not a constant name throws
			// IllegalArgumentException.
			switch (JoinPathsViewer.JOIN_PATHS_COLUMNS.valueOf(viewer
					.getColumns().getColumn(columnIndex).getDescription().getID())) {
			case NAME:
				return joinPath.getName();
			case JOINCONDITIONS:
				return joinPath.getJoinConditions();
			default:				
				return super.getColumnText(element, columnIndex);	
			}
					
		}
		return super.getColumnText(element, columnIndex);
	}
	 
}
