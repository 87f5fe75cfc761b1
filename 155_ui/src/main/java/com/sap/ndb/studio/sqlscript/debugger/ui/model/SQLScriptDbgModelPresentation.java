/*
 * Supplies the debug UI with labels, icons, detail text and editor choices for SQLScript debug
 * elements: watch expressions, SQLScript line breakpoints, files and breakpoint markers. The only
 * mutable state is the type-name flag. setAttribute sets it and getText reads it later, so watch
 * labels change only after the platform has pushed that attribute. Breakpoint labels use the
 * object name from the system project's hierarchy when the file path qualifies. Icons are picked
 * from a marker attribute that flags invalid breakpoints. Editor input and editor id both resolve
 * a breakpoint to the file its marker sits on.
 */
package com.sap.ndb.studio.sqlscript.debugger.ui.model;

import com.sap.ndb.studio.sql.editor.debug.GeneralSQLScriptDbgLineBreakpoint;
import com.sap.ndb.studio.sqlscript.debugger.ui.Activator;
import com.sap.ndb.studio.tools.common.filestorage.ObjectsHirarchyContainer;
import com.sap.ndb.studio.tools.common.filestorage.SystemProjectController;

import java.text.MessageFormat;

import org.eclipse.core.resources.IFile;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.ILineBreakpoint;
import org.eclipse.debug.core.model.IValue;
import org.eclipse.debug.core.model.IWatchExpression;
import org.eclipse.debug.internal.ui.DebugUIMessages;
import org.eclipse.debug.internal.ui.DebugUIPlugin;
import org.eclipse.debug.ui.IDebugModelPresentation;
import org.eclipse.debug.ui.IDebugUIConstants;
import org.eclipse.debug.ui.IValueDetailListener;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IEditorDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.FileEditorInput;

/**
 * Provides text and images for elements in the debug model, and provides editors capable of displaying source code.
 */
@SuppressWarnings("restriction")
public class SQLScriptDbgModelPresentation extends LabelProvider implements IDebugModelPresentation {

   /** path to icon: invalid breakpoint. */
   public static String SQLDBGUI_INVALID_BREAK_POINT_ICON = "icon/brk_pt_invalid.png";
   /** path to icon: active breakpoint. */
   public static String       SQLDBGUI_ACTIVE_BREAK_POINT_ICON     = "icon/brk_pt_valid.png";
   public static String       SQLDBGUI_RUNTIME_PROCEDURE_SUFFIX    = ".rtprocedure";

   /**
    * Editor id returned by getEditorId when the element is neither a file nor a line breakpoint,
    * or when the registry has no default editor for the file name.
    */
   private static final String DEFAULT_EDITOR                      = "org.eclipse.ui.DefaultTextEditor";

   /**
    * Set from the DISPLAY_VARIABLE_TYPE_NAMES attribute; when true, getText puts the value's
    * reference type name before each watch expression label.
    */
   private boolean             isDisplay;

   /**
    * Constructs a new SQLScriptDbgModelPresentation.
    */
   public SQLScriptDbgModelPresentation() {
   }

   /*
    * (non-Javadoc)
    * @see org.eclipse.debug.ui.IDebugModelPresentation#getEditorInput(java.lang.Object)
    */
   @Override
   public IEditorInput getEditorInput( Object element ) {
      // A file opens as itself, and a line breakpoint opens the file its marker is attached to, so
      // that marker resource must be an IFile; any other element gets no input.
      if( element instanceof IFile ) {
         return new FileEditorInput((IFile)element);
      }
      if( element instanceof ILineBreakpoint ) {
         return new FileEditorInput((IFile)((ILineBreakpoint)element).getMarker().getResource());
      }
      return null;
   }

   /*
    * (non-Javadoc)
    * @see org.eclipse.debug.ui.IDebugModelPresentation#getEditorId(org.eclipse.ui.IEditorInput, java.lang.Object)
    */
   @Override
   public String getEditorId( IEditorInput input, Object element ) {
      // This guard keeps getIFile from returning null below; only files and line breakpoints reach
      // the registry lookup, which chooses the default editor by file name.
      if( !(element instanceof IFile) && !(element instanceof ILineBreakpoint) ) {
         return DEFAULT_EDITOR;
      }
      IFile file = getIFile(element);
      IEditorDescriptor desc = PlatformUI.getWorkbench().getEditorRegistry().getDefaultEditor(file.getName());
      if( desc == null ) {
         return DEFAULT_EDITOR;
      }
      return desc.getId();
   }

   /**
    * Resolves a file or a line breakpoint to an IFile in the same way as getEditorInput, and
    * returns null for anything else.
    */
   private static IFile getIFile( Object element ) {
      if( element instanceof IFile ) {
         return (IFile)element;
      }
      else if( element instanceof ILineBreakpoint ) {
         return (IFile)((ILineBreakpoint)element).getMarker().getResource();
      }
      else {
         return null;
      }
   }

   /*
    * (non-Javadoc)
    * @see org.eclipse.debug.ui.IDebugModelPresentation#setAttribute(java.lang.String, java.lang.Object)
    */
   @Override
   public void setAttribute( String attribute, Object value ) {
      Activator.debug("setAttribute attribute=" + attribute + " value=" + value);
      // Only the type-name attribute is kept, and its value must be a Boolean; every other
      // attribute is only logged.
      if( IDebugModelPresentation.DISPLAY_VARIABLE_TYPE_NAMES.equals(attribute) ) {
         isDisplay = ((Boolean)value).booleanValue();
      }
   }

   /* (non-Javadoc)
    * @see org.eclipse.debug.ui.IDebugModelPresentation#computeDetail(org.eclipse.debug.core.model.IValue, org.eclipse.debug.ui.IValueDetailListener)
    */
   @Override
   public void computeDetail( IValue value, IValueDetailListener listener ) {
      // Starts empty so that if reading the value string fails, the listener is still called with
      // an empty detail rather than never hearing back.
      String detail = "";
      try {
         detail = value.getValueString();
      }
      catch( DebugException e ) {
         Activator.error("Detail compute failed", e);
      }
      listener.detailComputed(value, detail);
   }

   /*
    * (non-Javadoc)
    * @see org.eclipse.jface.viewers.LabelProvider#getText(java.lang.Object)
    */
   @Override
   public final String getText( Object element ) {
      // Watch labels take the form [type ]"expression" = value. For expression x with value 5 and
      // type display off this gives "x" = 5; with display on and type INT it gives INT "x" = 5. A
      // watch without a value shows var as its type and undefined as its value. If reading the
      // value throws, the text built so far is returned.
      if( element instanceof IWatchExpression ) {
         IWatchExpression watch = (IWatchExpression)element;
         StringBuilder buffer = new StringBuilder();
         try {
            if( isDisplay ) {
               String refType = watch.getValue() == null ? "var" : watch.getValue().getReferenceTypeName();
               buffer.append(refType);
               buffer.append(" ");
            }
            String val = watch.getValue() == null ? "undefined" : watch.getValue().getValueString();
            buffer.append("\"").append(watch.getExpressionText()).append("\" = ").append(val);
         }
         catch( DebugException e ) {
            Activator.error("Label provide get text failed", e);
         }
         return buffer.toString();
      }
      else if( element instanceof GeneralSQLScriptDbgLineBreakpoint ) {
         GeneralSQLScriptDbgLineBreakpoint lineBreakpoint = (GeneralSQLScriptDbgLineBreakpoint)element;
         String visualFileName = null;
         IFile file = (IFile)lineBreakpoint.getMarker().getResource();
         // For paths SystemProjectController accepts, the label is the object name from the
         // project hierarchy followed by the line number, formatted through the debug UI's line
         // message. If the properties are missing or any exception occurs, null is returned.
         if( SystemProjectController.isFilePathValid(file) ) {
            ObjectsHirarchyContainer objectProperties = null;
            try {
               objectProperties = SystemProjectController.getInstance().getObjectsProperties(file);
               if( objectProperties != null ) {
                  visualFileName = objectProperties.getObjectData().getName();
                  int lineNumber = ((ILineBreakpoint)lineBreakpoint).getLineNumber();
                  visualFileName += MessageFormat.format(DebugUIMessages.DefaultLabelProvider_17, new String[] { Integer.toString(lineNumber) });
               }
            }
            catch( Exception e ) {
               Activator.error("could not find visual file name", e);
            }
         }
         else {
            // Breakpoints whose file path is not accepted fall back to the platform's default
            // breakpoint label.
            visualFileName = DebugUIPlugin.getDefaultLabelProvider().getText(element);
         }
         return visualFileName;
      }
      // Elements that are neither watch expressions nor SQLScript line breakpoints get no text.
      return null;
   }

   /* (non-Javadoc)
    * @see org.eclipse.jface.viewers.LabelProvider#getImage(java.lang.Object)
    */
   @Override
   public Image getImage( Object element ) {
      // Starts from the inherited image, which is returned unchanged for other elements and for
      // breakpoints whose marker lacks the invalid attribute.
      Image breakPointImage = super.getImage(element);
      if( element instanceof GeneralSQLScriptDbgLineBreakpoint ) {
         GeneralSQLScriptDbgLineBreakpoint lineBreakpoint = (GeneralSQLScriptDbgLineBreakpoint)element;
         String invalidBreakPointStatus  = lineBreakpoint.getMarker().getAttribute("com.sap.ndb.studio.sqlscript.debugger.model.invalid", null);
         if( invalidBreakPointStatus == null ) {
            return breakPointImage;
         }

         // The attribute is stored as a string. "true" in any letter case selects the invalid
         // icon, and every other value parses to false and selects the active icon. A new Image is
         // created from the plug-in's descriptor on each call.
         if( Boolean.valueOf(invalidBreakPointStatus) ) {
            ImageDescriptor imgDesc = Activator.imageDescriptorFromPlugin("com.sap.ndb.studio.sqlscript.debugger.ui", SQLDBGUI_INVALID_BREAK_POINT_ICON);
            breakPointImage = imgDesc.createImage();
         } else if ( !Boolean.valueOf(invalidBreakPointStatus) ) {
            ImageDescriptor imgDesc = Activator.imageDescriptorFromPlugin("com.sap.ndb.studio.sqlscript.debugger.ui", SQLDBGUI_ACTIVE_BREAK_POINT_ICON);
            breakPointImage = imgDesc.createImage();
         }
      }   
      
      return breakPointImage;
   }

   /**
    * Creates a new string by removing a substring. For example, removeSubstring
    * ("restion-server-jee-staging", "-staging") gives us "restion-server-jee"
    * @param origin
    * @param subString
    * @return new string
    */
   public String removeSubstring(String origin, String subString) {
      // Removes only the first occurrence: removeSubstring("a-b-b", "-b") finds index 1 and gives
      // "a" + "-b" = "a-b". Null or empty arguments return origin as is.
      if( origin != null && origin.length() > 0 && subString != null && subString.length() > 0 ) {
         int substringIndex = origin.indexOf(subString);
         if( substringIndex >= 1 ) {
            String result = origin.substring(0, substringIndex);
            result += origin.substring(substringIndex + subString.length());
            return result;
         }
      }
      return origin;
   }

}
