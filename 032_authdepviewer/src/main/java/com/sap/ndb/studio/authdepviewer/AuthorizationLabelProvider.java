/*
 * Supplies the look of every node and edge in the dependency graph. Node icons are chosen by
 * object type string, falling back to dep type; connection icons and colors come from validity and
 * dep type. The class also supplies tooltips, border and line widths, and Zest connection styles.
 * getImage and getText throw IllegalArgumentException for anything that is neither a node nor a
 * connection, while the style methods return null or a default. getHighlightColor builds on
 * getColor, so changing which edges are red also changes their highlight.
 */
package com.sap.ndb.studio.authdepviewer;

import com.sap.ndb.studio.authdepviewer.i18n.Messages;
import com.sap.ndb.studio.authdepviewer.model.AuthorizationConnection;
import com.sap.ndb.studio.authdepviewer.model.AuthorizationElement;
import com.sap.ndb.studio.authdepviewer.model.AuthorizationNode;
import com.sap.ndb.studio.images.Images;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.zest.core.viewers.IConnectionStyleProvider;
import org.eclipse.zest.core.viewers.IEntityStyleProvider;
import org.eclipse.zest.core.viewers.ISelfStyleProvider;
import org.eclipse.zest.core.widgets.GraphConnection;
import org.eclipse.zest.core.widgets.GraphNode;

public class AuthorizationLabelProvider extends LabelProvider implements IConnectionStyleProvider, IEntityStyleProvider, ISelfStyleProvider {
    private org.eclipse.swt.graphics.Image andImage = null;
    
    @Override
    public Image getImage(Object element) {
        if (element instanceof AuthorizationNode) {
            AuthorizationNode node = (AuthorizationNode) element;
            // Type strings are compared exactly and case-sensitively. A null type shows the info
            // icon, and an unrecognised type falls through to the dep type check.
            if (node.getTypeidString() == null) {
                return Images.IMAGES_OBJ16.INFO.image();
            }
            if ("TABLE".equals(node.getTypeidString())) { //$NON-NLS-1$
                return Images.IMAGES_OBJ16.TABLE.image();
            }
            if ("VIEW".equals(node.getTypeidString())) { //$NON-NLS-1$
                return Images.IMAGES_OBJ16.VIEW.image();
            }
            if ("INDEX".equals(node.getTypeidString())) { //$NON-NLS-1$
                return Images.IMAGES_OBJ16.INDEX.image();
            }
            if ("COLUMN".equals(node.getTypeidString())) { //$NON-NLS-1$
                return Images.IMAGES_OBJ16.COLUMNS.image();
            }
            if ("SCHEMA".equals(node.getTypeidString())) { //$NON-NLS-1$
                return Images.IMAGES_OBJ16.SCHEMA.image();
            }
            if ("PRIVILEGE".equals(node.getTypeidString())) { //$NON-NLS-1$
                return Images.IMAGES_OBJ16.PRIVILEGE.image();
            }
            if ("PROCEDURE".equals(node.getTypeidString())) { //$NON-NLS-1$
                return Images.IMAGES_OBJ16.PROCEDURE.image();
            }
            // Dep type 1 uses the OR_NODE glyph and 2 the AND_NODE glyph, both registered by the
            // plugin at start; any other value gives no image.
            switch (node.getDepType()) {
            case 1:
                return AuthDepViewerPlugin.getDefault().getImageRegistry().get(AuthDepViewerPlugin.OR_NODE);
            case 2:
                return AuthDepViewerPlugin.getDefault().getImageRegistry().get(AuthDepViewerPlugin.AND_NODE);
            default:
                break;
            }
            return null;
        }
        if (element instanceof AuthorizationConnection) {
            AuthorizationConnection connection = (AuthorizationConnection) element;
            // The checks run in order. Validity 1 with dep type 5 skips the forbidden icon and
            // matches no later check, so it gets null. Any validity outside 0 to 4 also gets null.
            if (connection.getValidity() == 0) {
                return Images.IMAGES_OBJ16.ERROR.image();
            }
            if (connection.getValidity() == 1 &&
                    connection.getDepType() != 5) {
                return Icons.Small.getForbidden(true);
            }
            if (connection.getValidity() == 2) {
                return Images.IMAGES_OBJ16.WARNING.image();
            }
            if (connection.getValidity() == 3) {
                return Images.IMAGES_OBJ16.WARNING3.image();
            }
            if (connection.getValidity() == 4) {
                return Icons.Small.getStatusValid(true);
            }
            return null;
        }
        throw new IllegalArgumentException(element.getClass().toString());
    }

    /**
     * Both element kinds get an empty label, so nodes and edges carry no text.
     */
    public String getText(Object element) {
        if (element instanceof AuthorizationNode) {
            return "";
        }
        if (element instanceof AuthorizationConnection) {
            return "";
        }
        throw new IllegalArgumentException(element.getClass().toString());
    }
    
    public Color getColor(Object rel) {
        if (rel instanceof AuthorizationConnection) {
            AuthorizationConnection connection = (AuthorizationConnection) rel;
            // Precedence: dep type 5 is blue, then a dependency status of UNDEFINED is light gray,
            // then any validity other than 4 is red, and validity 4 is black. For example,
            // validity 2 with a defined status gives red.
            if (connection.getDepType() == 5) {
                return ColorConstants.blue;
            }
            if ("UNDEFINED".equals(connection.getDependencyStatus())) { //$NON-NLS-1$
                return ColorConstants.lightGray;
            }
            if (connection.getValidity() != 4) {
                return ColorConstants.red; 
            }
            if (((AuthorizationConnection) rel).getValidity() > 0) {
                return ColorConstants.black;
            }
        }
        // Any input that is not a connection gets light gray.
        return ColorConstants.lightGray;
    }

    @Override
    public Color getNodeHighlightColor(Object entity) {
        return null;
    }

    @Override
    public Color getBorderColor(Object entity) {
       return null;
    }

    @Override
    public Color getBorderHighlightColor(Object entity) {
        return ColorConstants.blue;
    }

    @Override
    public int getBorderWidth(Object entity) {
        // Elements valid on the root path get a border width of 1; all others, including
        // non-elements, get 3.
        if (entity instanceof AuthorizationElement && ((AuthorizationElement) entity).isValidOnTheRootPath()) {
            return 1;
        }
        return 3;
    }

    @Override
    public Color getBackgroundColour(Object entity) {
        return null;
    }

    @Override
    public Color getForegroundColour(Object entity) {
        return null;
    }

    @Override
    public boolean fisheyeNode(Object entity) {
        return false;
    }

    @Override
    public Color getHighlightColor(Object rel) {
        if (rel instanceof AuthorizationConnection) {
            // The identity comparison works because getColor returns the shared ColorConstants
            // instances. Red edges highlight orange and all other connections highlight gray.
            if (getColor(rel) == ColorConstants.red) {
                return ColorConstants.orange;
            } 
            return ColorConstants.gray;
        }
        return null;
    }

    @Override
    public int getLineWidth(Object rel) {
        // Connections off the valid root path get width 2; everything else gets 0.
        if (rel instanceof AuthorizationConnection && !((AuthorizationConnection) rel).isValidOnTheRootPath()) {
            return 2;
        }
        return 0;
    }

    @Override
    public IFigure getTooltip(Object entity) {
        if (entity instanceof AuthorizationNode) {
            AuthorizationNode node = (AuthorizationNode) entity;
            // Nodes without a name get no tooltip. Otherwise the tooltip reads schema.name, or
            // just the name when the schema is null.
            if (node.getName() == null) {
                return null;
            }
            return new Label(((node.getSchema() != null) ? node.getSchema()+"." : "")+node.getName());
        }
        if (entity instanceof AuthorizationConnection) {
            AuthorizationConnection connection = (AuthorizationConnection) entity;
            // For dep type 5 the tooltip shows the dep and und qualified names joined by an arrow.
            if (connection.getDepType() == 5) {
                return new Label(
                        ((connection.getDep().getSchema() != null) ? connection.getDep().getSchema()+"." : "")+connection.getDep().getName() +
                        " -> "+
                        ((connection.getUnd().getSchema() != null) ? connection.getUnd().getSchema()+"." : "")+connection.getUnd().getName());
            }
            // With a user name the tooltip has three lines: user, dependency, and privilege
            // followed by the status in parentheses. Without one it shows only dependency and
            // privilege.
            if (connection.getDepUserName() != null) {
                return new Label(Messages.USER_xfld+": "+connection.getDepUserName()+" \n" +
                                 Messages.DEPENDENCY_xfld+": "+connection.getDepTypeString()+" \n" +
                                 Messages.PRIVILEGE_xfld+": "+connection.getPrivilegeName()+" (" +connection.getDependencyStatus()+")");
            }
            return new Label(Messages.DEPENDENCY_xfld+": "+connection.getDepTypeString()+" \n"+
                            Messages.PRIVILEGE_xfld+": "+connection.getPrivilegeName());
        }
        return null;
    }

    @Override
    public int getConnectionStyle(Object rel) {
        if (rel instanceof AuthorizationConnection) {
            AuthorizationConnection connection = (AuthorizationConnection) rel;
            // Zest style bit combinations, all including the directed flag
            switch (connection.getDepType()) {
            // Each case adds one higher bit, 8, 16 or 32, to the 2 that every other dep type and
            // every non-connection gets; for example, 10 is 8 plus 2.
            case 2:
                return 10;
            case 3:
                return 18;
            case 4:
                return 34;
            default:
                break;
            }
         }
        return   2;
    }

    @Override
    public void selfStyleConnection(Object rel, GraphConnection connection) {
    }

    @Override
    public void selfStyleNode(Object element, GraphNode node) {
    }

    
}
