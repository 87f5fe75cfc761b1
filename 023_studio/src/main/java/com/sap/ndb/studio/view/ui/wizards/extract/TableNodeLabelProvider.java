/*
 * Supplies the label, icon and styled text for column rows given either as an ElementWrapper or as
 * a bare Element. getText and getImage unwrap an ElementWrapper to its element. The icon comes
 * from UVLeftPaneLabelProvider using the wizard's context, with an overlay added when the wrapper
 * reports a duplicate. update writes the column name into the viewer cell, followed by its
 * primitive type and any length and scale, and draws everything after the first space in dark gray
 * italics.
 */
package com.sap.ndb.studio.view.ui.wizards.extract;

import com.torvevia.bimodeler.bigf.helpers.Fonts;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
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

public class TableNodeLabelProvider extends StyledCellLabelProvider implements ILabelProvider {

    /**
     * Used only for getContext, which the icon lookup needs.
     */
    private final IReplaceWizard wizard;

    public TableNodeLabelProvider(IReplaceWizard wizard) {
        this.wizard = wizard;
    }


    @Override
    public Image getImage(Object element) {

        if (element instanceof ElementWrapper) {
            ElementWrapper elementWrapper = (ElementWrapper) element;
            Image baseImage = UVLeftPaneLabelProvider.getImage(wizard.getContext(), elementWrapper.getElement());

            // A non-duplicate gets the plain icon; a duplicate gets the image that getOverlayImage
            // composes from that icon and the BROKEN_OBJECT overlay.
            if (!elementWrapper.isDuplicate()) {
                return baseImage;
            }
            Images.IMAGES_OVR16 overlay = Images.IMAGES_OVR16.BROKEN_OBJECT;
            // Four overlay slots are passed with only the second one filled; the others stay null.
            Images.IMAGES_OVR16[] ovrs = new Images.IMAGES_OVR16[4];
            ovrs[1] = overlay;
            Image overLayedImage = Images.getOverlayImage(baseImage, ovrs);
            return overLayedImage;
        }else if (element instanceof Element) {
            if(element instanceof Element){
                return UVLeftPaneLabelProvider.getImage(wizard.getContext(), (Element)element);
            }
        }else{
            // Objects that are neither wrappers nor elements get the info icon.
            return FrameworkIcons.Small.getInfo(true);
        }
        return null;
    }

    @Override
    public String getText(Object element) {
        if (element instanceof ElementWrapper) {
            // Recurses once on the wrapped element so that both cases share the Element branch;
            // any other input yields an empty string.
            return getText(((ElementWrapper) element).getElement());
        }
        else if (element instanceof Element) {
            if(element instanceof Element){
                return ((Element) element).getName();
            }
        }
        return "";

    }

    @Override
    public void update(ViewerCell cell) {
        Object obj = cell.getElement();
        StringBuilder tempSbr = null;
        StyledString styledString = new StyledString();

        if (obj instanceof ElementWrapper) {
            Element element = ((ElementWrapper) obj).getElement();
                styledString.append(element.getName());
                styledString.append(" ");
                tempSbr = new StringBuilder();
                SimpleType inlineType = element.getInlineType();
                // Length and scale are shown only when the type has a primitive type, and the
                // scale is appended only together with a set, positive length. For example, length
                // 10 with scale 2 gives "10,2", length 10 alone gives "10", and scale 2 without a
                // length gives nothing.
                if (inlineType != null && inlineType.getPrimitiveType() != null)    {
                    if (inlineType.isSetLength() && inlineType.getLength() > 0) {
                        tempSbr.append(inlineType.getLength());
                        if (inlineType.isSetScale() && inlineType.getScale() > 0) {
                            tempSbr.append(",").append(inlineType.getScale());
                        }
                    }
                    String lengthScaleParanthesizedString = null;
                    // bracketUtil is called only when there is a length to show; otherwise the
                    // suffix is just the primitive type.
                    if (tempSbr.length() > 0) {
                        lengthScaleParanthesizedString = ExtractColumnInformationUtil.bracketUtil(tempSbr.toString(),
                                ExtractColumnInformationUtil.BracketType.PARENTHESES);
                    }
                    // The buffer is reused: it is cleared, then refilled with the primitive type,
                    // a space and the bracketed length and scale.
                    tempSbr.setLength(0);
                    tempSbr.append(inlineType.getPrimitiveType());
                    if (lengthScaleParanthesizedString != null) {
                        tempSbr.append(" ").append(lengthScaleParanthesizedString);
                    }
                }
                // Without an inline type the buffer stays empty, so the text is just the name plus
                // a trailing space.
                styledString.append(tempSbr.toString(), StyledString.QUALIFIER_STYLER);
                cell.setText(styledString.toString());

                List<StyleRange> styleRange = new ArrayList<StyleRange>();
                // The italic range starts just past the first space and runs to the end. For text
                // of length n with its first space at i, the range starts at i + 1 with length n -
                // i - 1; for example, "ID INTEGER" has n = 10 and i = 2, so it starts at 3 with
                // length 7.
                int index = styledString.toString().indexOf(" ");
                // An empty name puts the space at index 0, and then no italic range is added; a
                // name that itself contains a space moves the range's start into the name.
                if (index > 0) {
                    String elementName = styledString.toString().substring(0, index);
                    String elementMetaData = styledString.toString().substring(index, styledString.toString().length());
                    StyleRange italicStyle = new StyleRange(0, 0, Colors.DarkGray, null);
                    italicStyle.font = Fonts.getDefaultItalicFont();
                    italicStyle.start = elementName.length() + 1;
                    italicStyle.length = elementMetaData.length() - 1;
                    styleRange.add(italicStyle);
                }
                cell.setStyleRanges(styleRange.toArray(new StyleRange[styleRange.size()]));
                cell.setImage(getImage(obj));

            cell.setImage(getImage(obj));
            super.update(cell);
        }
        // Bare elements get the same text and styling as wrapped ones; only the duplicate overlay
        // is absent, since getImage never adds it for a bare Element.
        if (obj instanceof Element) {
            Element element = ((Element) obj);
                styledString.append(element.getName());
                styledString.append(" ");
                tempSbr = new StringBuilder();
                SimpleType inlineType = element.getInlineType();
                if (inlineType != null && inlineType.getPrimitiveType() != null)    {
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
                cell.setText(styledString.toString());

                List<StyleRange> styleRange = new ArrayList<StyleRange>();
                int index = styledString.toString().indexOf(" ");
                if (index > 0) {
                    String elementName = styledString.toString().substring(0, index);
                    String elementMetaData = styledString.toString().substring(index, styledString.toString().length());
                    StyleRange italicStyle = new StyleRange(0, 0, Colors.DarkGray, null);
                    italicStyle.font = Fonts.getDefaultItalicFont();
                    italicStyle.start = elementName.length() + 1;
                    italicStyle.length = elementMetaData.length() - 1;
                    styleRange.add(italicStyle);
                }
                cell.setStyleRanges(styleRange.toArray(new StyleRange[styleRange.size()]));
                cell.setImage(getImage(obj));

            cell.setImage(getImage(obj));
            super.update(cell);

        }
    }
}
