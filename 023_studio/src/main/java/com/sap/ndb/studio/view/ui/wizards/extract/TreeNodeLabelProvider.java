/*
 * Renders source-tree rows whose TreeNode carries an Entity, an Element or only a name. An Entity
 * shows its fully qualified name and an icon chosen by its kind and, for column views, by their
 * execution engine. An Element shows its name plus its primitive type, length and scale in dark
 * gray italics, with an icon from UVLeftPaneLabelProvider. Any other node falls back to its own
 * name. getImage and update both go through getRelatedImage, so plain labels and styled cells show
 * the same icon.
 */
package com.sap.ndb.studio.view.ui.wizards.extract;

import com.torvevia.bimodeler.bigf.helpers.Fonts;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.uv.providers.UVLeftPaneLabelProvider;
import com.sap.ndb.studio.view.ui.wizards.replace.IReplaceWizard;
import com.sap.ui.controls.swt.common.Colors;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.graphics.Image;

public class TreeNodeLabelProvider extends StyledCellLabelProvider implements ILabelProvider {

    private final IReplaceWizard wizard;

    public TreeNodeLabelProvider(IReplaceWizard wizard) {
        super();
        this.wizard = wizard;
    }

    @Override
    public Image getImage(Object element) {
        if (element instanceof TreeNode) {
            Object treeNodeObject = ((TreeNode) element).getObject();
               return getRelatedImage(treeNodeObject);
        }
        return null;
    }

    /**
     * A ColumnView maps CALC to the calculated-scenario icon, OLAP to the cube icon and JOIN to
     * the dimension icon, and any other engine gets no icon. Every other Entity, whether a view or
     * not, gets the column-table icon. An Element defers to UVLeftPaneLabelProvider, and anything
     * else, including null, yields null.
     */
    public Image getRelatedImage(Object object) {
        Image image = null;
        if (object instanceof Entity) {
            Entity ds = (Entity) object;
            if (ds instanceof ColumnView) {
                ColumnEngine engine = ((ColumnView) ds).getExecutionHints().getEngine();
                switch (engine) {
                case CALC:
                    image = FrameworkIcons.Small.getCalculatedScenario(true);
                    break;
                case OLAP:
                    image = FrameworkIcons.Small.getCube(true);
                    break;
                case JOIN:
                    image = FrameworkIcons.Small.getDimension(true);
                    break;
                default:
                    image = null;
                    break;
                }
            }else if (ds.isView()) {
                image = FrameworkIcons.Studio.getColumnTable(true);
            }else{
                image = FrameworkIcons.Studio.getColumnTable(true);
            }
        } else if(object instanceof Element) {
            image = UVLeftPaneLabelProvider.getImage(wizard.getContext(), (Element)object);
        }
        return image;
    }

    @Override
    public String getText(Object element) {
        if (element instanceof TreeNode) {
            Object treeNodeObject = ((TreeNode) element).getObject();
            if (treeNodeObject instanceof Entity) {
                return ((Entity) treeNodeObject).getFullQualifiedName();
            }
            else if (treeNodeObject instanceof Element) {
                return ((Element) treeNodeObject).getName();
            }
            // A node whose payload is neither an Entity nor an Element, such as one built with the
            // name constructor, shows its own name, which may be null.
            return ((TreeNode) element).getName();
        }
        return "";
    }

    @Override
    public void update(ViewerCell cell) {
        Object obj = cell.getElement();

        StringBuilder tempSbr = null;
        StyledString styledString = new StyledString();


        // Cells whose element is not a TreeNode skip all of this and get no text or image from
        // this method before super.update runs.
        if (obj instanceof TreeNode) {
            Object treeNodeObject = ((TreeNode)obj).getObject();
            if(treeNodeObject instanceof Entity){
                // Entity rows get no type suffix, but the italic rule below still applies: any
                // text after the first space of the qualified name is italicised.
                styledString.append(((Entity) treeNodeObject).getFullQualifiedName());
            }
            else if (treeNodeObject instanceof Element) {
                Element element = (Element)treeNodeObject;
                styledString.append(element.getName());
                styledString.append(" ");
                tempSbr = new StringBuilder();
                SimpleType inlineType = element.getInlineType();
                if (inlineType != null && inlineType.getPrimitiveType() != null)    {
                    // Same rule as in the column table: the scale appears only after a set,
                    // positive length, so length 20 with scale 0 gives "20".
                    if (inlineType.isSetLength() && inlineType.getLength() > 0) {
                        tempSbr.append(inlineType.getLength());
                        if (inlineType.isSetScale() && inlineType.getScale() > 0) {
                            tempSbr.append(",").append(inlineType.getScale());
                        }
                    }
                    String lengthScaleParanthesizedString = null;
                    if (tempSbr.length() > 0) {
                        lengthScaleParanthesizedString = ExtractColumnInformationUtil.bracketUtil(tempSbr.toString(),
                                ExtractColumnInformationUtil.BracketType.PARENTHESES);
                    }
                    tempSbr.setLength(0);
                    tempSbr.append(inlineType.getPrimitiveType());
                    if (lengthScaleParanthesizedString != null) {
                        tempSbr.append(" ").append(lengthScaleParanthesizedString);
                    }
                }
                styledString.append(tempSbr.toString(), StyledString.QUALIFIER_STYLER);
            }
            cell.setText(styledString.toString());

        List<StyleRange> styleRange = new ArrayList<StyleRange>();
        // The range starts one past the first space and reaches the end of the text; for "NAME "
        // with no type, n = 5 and i = 4, so the range starts at 5 with length 0.
        int index = styledString.toString().indexOf(" ");
        if (index > 0) {
            String elementName = styledString.toString().substring(0, index);
            String elementMetaData = styledString.toString().substring(index,
                    styledString.toString().length());
            StyleRange italicStyle = new StyleRange(0, 0, Colors.DarkGray, null);
            italicStyle.font = Fonts.getDefaultItalicFont();
            italicStyle.start = elementName.length() + 1;
            italicStyle.length = elementMetaData.length() - 1;
            styleRange.add(italicStyle);
        }
        cell.setStyleRanges(styleRange.toArray(new StyleRange[styleRange.size()]));
        cell.setImage(getImage(obj));
        }
        super.update(cell);
    }
}
