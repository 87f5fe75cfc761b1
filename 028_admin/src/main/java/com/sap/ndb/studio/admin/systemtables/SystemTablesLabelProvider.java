/*
 * Supplies the tree rows of the system-tables viewer with icons, cell text, column values,
 * background colour and font. It handles folders, statements and pending-load placeholders, and
 * passes every other element or column to the superclass. Column identity comes from the
 * SYSTEM_TABLES_COLUMNS enum: by id in getColumnValue, and by the viewer's column description at
 * an index in getColumnText.
 */
package com.sap.ndb.studio.admin.systemtables;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.systemtables.SystemTablesViewer.SYSTEM_TABLES_COLUMNS;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;
import com.sap.ndb.studio.ui.viewers.TreeViewerAlternatingColorUtil;

import org.eclipse.jface.resource.ColorRegistry;
import org.eclipse.jface.viewers.IFontProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.progress.PendingUpdateAdapter;
import org.eclipse.ui.themes.ITheme;
import org.eclipse.ui.themes.IThemeManager;

public class SystemTablesLabelProvider extends ExtendedViewerLabelProvider implements IFontProvider {

    /**
     * Decides which rows count as even for the striping; it is built on the same viewer as this
     * provider.
     */
    private TreeViewerAlternatingColorUtil alternatingColorUtil;
    /**
     * Striping colour read from the current workbench theme's colour registry.
     */
    private Color colorAlternatingTable;
    /**
     * Source of the pattern filter that getFont uses to pick bold text.
     */
    private FilteredTree filteredTree;

    public SystemTablesLabelProvider(IExtendedViewer viewer, FilteredTree filteredTree) {
        super(viewer);
        this.filteredTree = filteredTree;

        // The cast assumes the viewer passed in is a JFace TreeViewer.
        alternatingColorUtil = new TreeViewerAlternatingColorUtil((TreeViewer) viewer);

        // alternating color rows: colors
        IThemeManager themeManager = PlatformUI.getWorkbench().getThemeManager();
        ITheme currentTheme = themeManager.getCurrentTheme();
        ColorRegistry colorRegistry = currentTheme.getColorRegistry();
        colorAlternatingTable = colorRegistry.get("com.sap.ndb.studio.color.alternatingtable");
    }

    @Override
    public Color getBackground(Object element, int columnIndex) {
        // Striping applies only when the viewer preference is on, and then only to even rows; the
        // other rows keep the superclass background.
        if (viewer.getPreferences().isAlternatingColor()) {
            if (alternatingColorUtil.isEven(element)) {
                return colorAlternatingTable;
            }
        }
        return super.getBackground(element, columnIndex);
    }

    /**
     * Only column 0 gets an icon: pending, folder or table. The other columns fall back to the
     * superclass.
     */
    @Override
    public Image getColumnImage(Object element, int columnIndex) {
        if (element instanceof PendingUpdateAdapter) {
            if (columnIndex == 0) {
                return Images.IMAGES_OBJ16.PENDING.image();
            }
        } else if (element instanceof SystemTablesFolder) {
            if (columnIndex == 0) {
                return Images.IMAGES_OBJ16.FOLDER.image();
            }
        } else if (element instanceof SystemTablesStatement) {
            if (columnIndex == 0) {
                return Images.IMAGES_OBJ16.TABLE.image();
            }
        }
        return super.getColumnImage(element, columnIndex);
    }

    @Override
    public Object getColumnValue(Object element, String id) {
        if (element instanceof SystemTablesFolder) {
            SystemTablesFolder systemTableFolder = (SystemTablesFolder) element;
            // Enum.valueOf throws IllegalArgumentException for an id that is not a
            // SYSTEM_TABLES_COLUMNS constant.
            SYSTEM_TABLES_COLUMNS column = SYSTEM_TABLES_COLUMNS.valueOf(id);
            switch (column) {
            case NAME:
                return systemTableFolder.getName();
            case DESCRIPTION:
                return systemTableFolder.getDescription();
            default:
                break;
            }
        } else if (element instanceof SystemTablesStatement) {
            SystemTablesStatement systemTableElement = (SystemTablesStatement) element;
            SYSTEM_TABLES_COLUMNS column = SYSTEM_TABLES_COLUMNS.valueOf(id);
            switch (column) {
            case NAME:
                return systemTableElement.getName();
            case DESCRIPTION:
                return systemTableElement.getDescription();
            default:
                break;
            }
        }
        return super.getColumnValue(element, id);
    }

    @Override
    public String getColumnText(Object element, int columnIndex) {
        if (element instanceof PendingUpdateAdapter) {
            if (columnIndex == 0) {
                return Messages.PENDING_xtnd;
            }
        } else if (element instanceof SystemTablesFolder) {
            SystemTablesFolder systemTableFolder = (SystemTablesFolder) element;
            // Maps the column index to its id through the viewer's column descriptions before
            // choosing name or description.
            SYSTEM_TABLES_COLUMNS column =
                    SYSTEM_TABLES_COLUMNS.valueOf(viewer.getColumns().getColumn(columnIndex).getDescription().getID());
            switch (column) {
            case NAME:
                return systemTableFolder.getName();
            case DESCRIPTION:
                return systemTableFolder.getDescription();
            default:
                break;
            }
        } else if (element instanceof SystemTablesStatement) {
            SystemTablesStatement systemTableElement = (SystemTablesStatement) element;
            SYSTEM_TABLES_COLUMNS column =
                    SYSTEM_TABLES_COLUMNS.valueOf(viewer.getColumns().getColumn(columnIndex).getDescription().getID());
            switch (column) {
            case NAME:
                return systemTableElement.getName();
            case DESCRIPTION:
                return systemTableElement.getDescription();
            default:
                break;
            }
        }
        return super.getColumnText(element, columnIndex);
    }

    @Override
    public Font getFont(Object element) {
        // Rows that match the filter text of the filtered tree are shown in bold.
        return FilteredTree.getBoldFont(element, filteredTree, filteredTree.getPatternFilter());
    }

}
