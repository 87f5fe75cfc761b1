package com.sap.ndb.studio.comlog.notification;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Records the stack of the thread that creates it, so a request can be logged with the code path
 * that sent it.
 */
public final class StackTrace extends Throwable {

   private static final long serialVersionUID = 1L;

   /**
    * Prints a throwable with its stack trace and causes into a string.
    * 
    * @param throwable the throwable
    * @return the printed stack trace
    */
   public static String exceptionToString(Throwable throwable) {
      StringWriter writer = new StringWriter();
      throwable.printStackTrace(new PrintWriter(writer));
      return writer.toString();
   }
}
