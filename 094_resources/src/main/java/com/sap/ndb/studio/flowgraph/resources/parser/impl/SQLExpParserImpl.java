/*
 * Turns a Java string into an ANTLR character stream: the string is encoded to UTF-8 bytes, and
 * ANTLRInputStream reads those bytes back with the same charset, so the stream holds the original
 * characters.
 */
package com.sap.ndb.studio.flowgraph.resources.parser.impl;

import com.sap.ndb.studio.flowgraph.resources.i18n.Messages;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.antlr.runtime.ANTLRInputStream;

public class SQLExpParserImpl
{
  private static final String UTF_8 = "UTF-8";
  
  public static ANTLRInputStream getInputStream(String inputString)
  {
    ANTLRInputStream ais = null;
    try
    {
      // A null input fails here with a NullPointerException, before any stream is created.
      ByteArrayInputStream is = new ByteArrayInputStream(inputString.getBytes(UTF_8));
      ais = new ANTLRInputStream(is, UTF_8);
      return ais;
    }
    catch (IOException e)
    {
      // The checked IOException becomes an unchecked RuntimeException carrying a localized
      // message, so callers need no throws clause.
      throw new RuntimeException(Messages.EXP_ERR_FAILED_TO_CREATE_INPUT_STREAM_YMSE);
    }
  }
  
}
