package com.sap.ndb.studio.sqlscript.debugger.core.base.json;

import com.sap.ndb.studio.sqlscript.debugger.core.SQLScriptDebuggerCorePlugin;

/**
 * Provides unicode escaping/unescaping function, used during parsing and serializing JSON documents.
 * 
 */
public class Unicode implements IJSONConstants 
{
  /**
   * Default class constructor.
   */
  public Unicode() { }
  
  /**
   * Unescapes escaped double quotes and unicode escape sequences in a string.
   *
   * @param text string contains escaped unicode sequences
   * 
   * @return unescaped string
   */
  public String unescape(String text)
  {
    StringBuilder sbUnescape = new StringBuilder(text.length());
    for (int index=0; index < text.length(); index++)
    {
      char currChar = text.charAt(index);
      if( text.charAt(index) == ESCAPE_CHARACTER_CHAR )
      {
        // Check what follows the escape character
        if( index < text.length() - 1)
        {
          char nextChar = text.charAt(index + 1);
          // Check if this is an escaped doublequote
          if( nextChar == '"' )
          {
            sbUnescape.append(nextChar);
            index++;
          }
          else if( index < text.length() - 5  )
          {
            // Check if the next char is an "u", then we have enough characters left in the list
            // for an unicode escape sequence. Still, we have to make sure those characters define
            // a unicode character, before replacing the escape sequence with a character.
            if( nextChar == 'u' )
            {
              String unicode = text.substring(index + 2, index + 6);
              // Regular expression to check if the unicode value is a hexadecimal value.
              if( unicode.matches("[A-Fa-f0-9]{4}") )
              {
                try
                {
                  int charCode = Integer.parseInt(
                      new StringBuilder().append(unicode.charAt(0)).append(unicode.charAt(1)).append(unicode.charAt(2)).append(unicode.charAt(3)).toString(), 16);
                  // Four hex digits always give one char. A surrogate pair arrives as two
                  // sequences and is rebuilt by appending both halves in turn.
                  sbUnescape.append(Character.toChars(charCode));
                  // Set the current index further because we processed the unicode sequence.
                  index = index + 5;
                }
                catch( NumberFormatException nfe )
                {
                  SQLScriptDebuggerCorePlugin.error("Unicode conversion failed", nfe);
                  // Character is not a hex value. So append the current character.
                  sbUnescape.append(currChar);
                  sbUnescape.append(nextChar);
                  index++;
                }
              }
              else
              {
                // Character is not a hex value. So append the current character.
                sbUnescape.append(currChar);
                sbUnescape.append(nextChar);
                index++;
              }
            }
            else
            {
              // Not a unicode escape: keep the escape character and the next character.
              sbUnescape.append(currChar);
              sbUnescape.append(nextChar);
              index++;
            }
          }
          else
          {
            // Too few characters left for a unicode sequence: keep the escape character.
            sbUnescape.append(currChar);
          }
        }
        else
        {
          // The only escape character is at the very end of the string.
          // Append the character
          sbUnescape.append(currChar);
        }
      }
      else
      {
        // No escape character. So simply append the character.
        sbUnescape.append(currChar);
      }
    }
    return sbUnescape.toString();
  }
  
  /**
   * Escapes a string by converting character to a unicode escape-sequence.
   *
   * @param text string to escape
   * 
   * @return escaped string
   */
  public String escape(String text)
  {
    StringBuilder sbEscape = new StringBuilder(text.length());
    for(int index=0; index<text.length(); index++)
    {
      char currChar = text.charAt(index);
      int charCode = (int)currChar;
      if( charCode>=0x20 && charCode<=0x7e )
      {
        sbEscape.append(currChar);
      }
      else
      {
        String hexString = Integer.toHexString(currChar);
        if (hexString.length() <=4)
        {
          StringBuilder sbUnicode = new StringBuilder(4);
          for (int i=0; i < 4-hexString.length(); i++)
          {
            sbUnicode.append("0");
          }
          sbUnicode.append(hexString);
          sbEscape.append(ESCAPE_CHARACTER_CHAR);
          sbEscape.append('u');
          sbEscape.append(sbUnicode);
        }
        else
        {
          sbEscape.append(currChar);
        }
      }
    }
    return sbEscape.toString();
  }
}
