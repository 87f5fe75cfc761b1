/*
 * Shows a filter image whose tooltip renders the view node's filter expression, with occurrences
 * of one mapped column name drawn in bold. getToolTip fetches the expression from Util on each
 * hover and hands it to a single lazily created ToolTipFigure. Setting the figure's text triggers
 * the bold styling, which finds the name by matching the element against the node's input
 * mappings. The inner figure reads the outer vNode and element fields, so both must be set through
 * the three-argument constructor for highlighting to happen.
 */
package com.sap.ndb.studio.view.ui.util;

import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;

import java.util.Iterator;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ImageFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.TextLayout;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.widgets.Display;

public class FilterImageWithToolTip extends ImageFigure {

  private ToolTipFigure toolTipFigure;
  private ViewNode vNode;
  private Element element;

  public FilterImageWithToolTip(Image image) {
    super(image);
  }
  
  public FilterImageWithToolTip(Image image, ViewNode vNode, Element element) {
    super(image);
    this.vNode=vNode;
    this.element=element;
  }

  /**
   * Returns null without a node, or when the expression is null or empty, so no tooltip is shown.
   */
  public IFigure getToolTip() {
    if(vNode!=null) {
      String toolTip = Util.getFilterExpressionForToolTip(vNode);
      if (toolTip != null && !toolTip.isEmpty()) {
        return buildToolTip(toolTip);
      }
    }
    return null;
  }

  /**
   * Reuses one figure across hovers; only its text and styles are replaced.
   */
  private IFigure buildToolTip(String string) {
    if (toolTipFigure == null) {
      toolTipFigure = new ToolTipFigure();
    }
    toolTipFigure.setText(string);
    return toolTipFigure;

  }
  
  private class ToolTipFigure extends Figure {

    private TextLayout layout;

    public ToolTipFigure() {
      layout = new TextLayout(Display.getDefault());
    }

    public void setText(String text) {
      layout.setText(text);
      setLayoutStyle();
    }

    /**
     * Returns the target name of the first ElementMapping, across inputs in order, whose source
     * name equals the element's name. It returns an empty string when nothing matches or when
     * vNode or element is null.
     */
    public String getHighlightedString() {
      if(vNode!=null && element!=null) {
      for (Iterator inputIterator = vNode.getInputs().iterator(); inputIterator.hasNext();) {
        Input input = (Input) inputIterator.next();
        
      
      for (Iterator mappingIterator = input.getMappings().iterator(); mappingIterator.hasNext();) {
        AbstractElementMapping  mapping = (AbstractElementMapping) mappingIterator.next();
        if(mapping instanceof ElementMapping){
           
          ElementMapping elementMapping=(ElementMapping) mapping;
          
          if(elementMapping.getSourceName().equals(element.getName())) {
            return elementMapping.getTargetName();
          }
        }        
      }
      }
      }
      return "";
    }

    private void setLayoutStyle() {
      boolean flag = true;
      String filterString = layout.getText();
      if (!filterString.isEmpty()) {

        String filterSearchString=getHighlightedString();
        int offset = 0;
        int postion = 0;

        if (!filterSearchString.isEmpty()) {
          // Example: with text "X > 1 OR X < 5" and name "X", 0..1 is styled bold, then the text
          // after index 2 is searched. X is found at 7 there, so the offset is 9 and 9..10 is
          // styled bold; the remaining "< 5" has no X, so the loop ends.
          do {
            if (filterString.contains(filterSearchString)) {
              FontData boldData = new FontData();
              boldData.setStyle(SWT.BOLD);
              TextStyle boldStyle = new TextStyle(com.sap.ui.controls.swt.common.Fonts.getDefaultBoldFont(), Display.getDefault().getSystemColor(SWT.COLOR_BLACK), null);
              offset = offset + filterString.indexOf(filterSearchString);
              postion = offset + filterSearchString.length();
              layout.setStyle(boldStyle, offset, postion);
              offset = postion + 1;
              if (offset < layout.getText().length()) {
                filterString = layout.getText().substring(offset);
              } else {
                flag = false;
              }
            } else {
              flag = false;
            }
          } while (flag);
        }
      }
    }

    @Override
    public void paint(Graphics graphics) {
      graphics.drawTextLayout(layout, 5, 5);
    }

    @Override
    public Rectangle getBounds() {
      if (!layout.getText().isEmpty()) {
        // The bounds are the width and height of the laid-out text plus 10, matching the 5-pixel
        // inset that paint leaves on each side.
        org.eclipse.swt.graphics.Rectangle rect = layout.getBounds(0, layout.getText().length() - 1);
        return new Rectangle(0, 0, rect.width + 10, rect.height + 10);
      }
      return new Rectangle(0, 0, 0, 0);
    }
  }
}
