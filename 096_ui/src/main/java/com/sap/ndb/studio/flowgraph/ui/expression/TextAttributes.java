package com.sap.ndb.studio.flowgraph.ui.expression;

import com.sap.ui.controls.swt.common.Colors;

import org.eclipse.jface.text.TextAttribute;
import org.eclipse.swt.SWT;

/**
 * This class encapsulates a set of SWT TextAttributes that describe how a given element should be drawn.
 * Mostly it is used in tables, functions or parameters trees.
 *
 */
public class TextAttributes {

  /**
   * Style used in tables.
   */
  public static final TextAttribute TABLE_ATTRBUTE = new TextAttribute( Colors.DarkYellow, null, SWT.BOLD );

  /**
   * Style used in schema.
   */
  public static final TextAttribute CLASS_ATTRBUTE = new TextAttribute( Colors.DarkCyan, null, SWT.BOLD );

  /**
   * Style used in columns.
   */
  public static final TextAttribute COLUMN_ATTRBUTE = new TextAttribute( Colors.DarkGray, null, SWT.BOLD );

  /**
   * Style used in operators.
   */
  public static final TextAttribute OPERATOR_ATTRBUTE = new TextAttribute( Colors.Blue, null, SWT.BOLD );

  /**
   * Style used in functions.
   */
  public static final TextAttribute FUNCTION_ATTRBUTE = new TextAttribute( Colors.DarkGreen, null, SWT.BOLD );

  /**
   * Style used in keywords.
   */
  public static final TextAttribute SQL_ATTRBUTE = new TextAttribute( Colors.DarkRed, null, SWT.BOLD );
  
  /**
   * Style used in monitor parameters.
   */
  public static final TextAttribute MONITOR_ATTRBUTE = new TextAttribute( Colors.DarkYellow, null, SWT.BOLD );
  
  /**
   * Style used in constructs.
   */
  public static final TextAttribute CONSTRUCT_ATTRBUTE = new TextAttribute( Colors.Red, null, SWT.BOLD );

}
