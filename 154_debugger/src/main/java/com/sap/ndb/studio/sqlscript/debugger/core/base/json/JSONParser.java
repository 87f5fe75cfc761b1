/*
 * Parses a JSON text by walking a single cursor through the string, with subclasses supplying the
 * grammar in parseInternal and collecting results through put. Each step first peeks the next
 * significant character with getNextChar, which records its position in nextIdx, and then commits
 * to it by moving currIdx there. The moveOver helpers check for and consume one structural
 * character, and getNextValue chooses between quoted strings, nested arrays or objects and bare
 * literals. Nested arrays and objects are parsed by new sub-parsers over the same string, and the
 * parent then skips past them using the sub-parser's endIdx.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.base.json;

import java.util.ArrayList;
import java.util.Map;

/**
 * Base class for any JSON parser.
 * 
 */
public abstract class JSONParser implements IJSONConstants
{
  // JSON data string
  private String strJSON; 

  private int startIdx = 0;
  /**
   * Set only when a closing bracket or brace is consumed; a parent parser adds it to its own
   * nextIdx to jump over this nested value.
   */
  private int endIdx = 0;
  /**
   * currIdx is the index of the last consumed character, where -1 means nothing is consumed yet;
   * nextIdx is where the latest peek landed, and only moveCurrIndexTo advances currIdx.
   */
  private int currIdx = -1;
  private int nextIdx = 0;

  private Unicode unicode;
  /**
   * Filled by subclasses through put; getParsed hands out this list itself.
   */
  private ArrayList<Object> parsedObjects;

  /**
   * Constructor.
   * 
   * @param strJSON JSON data string
   * 
   * @throws JSONParsingException
   */
  public JSONParser(String strJSON) throws JSONParsingException
  {
    this.strJSON = strJSON;

    currIdx = startIdx - 1;
    unicode = new Unicode();
    parsedObjects = new ArrayList<>();

    // Parsing runs inside the constructor, so a finished instance already holds its results and
    // any syntax error is thrown from construction.
    parseInternal();
  }
  
  protected abstract void parseInternal() throws JSONParsingException;

  protected int getEndIndex()
  {
    return endIdx;
  }
  
  protected void put(Object element)
  {
    parsedObjects.add(element);
  }

  public ArrayList<Object> getParsed()
  {
    return parsedObjects;
  }

  protected String getNextName() throws JSONParsingException
  {
    // Names are read with spaces dropped, so a name written as "my key" comes back as "mykey".
    return getStringUnicode(true);
  }

  protected Object getNextValue() throws JSONParsingException
  {
    Object value = null;
    // Only a peek: for strings, moveOverStringStart finds the same quote again and consumes it.
    String ch = getNextChar();

    try 
    {
      if (ch.equalsIgnoreCase("\""))
        // string
      {
        value = getStringValue();
        try
        {
          // A quoted value equal to null, ignoring case, becomes Java null; any other string makes
          // tryGetNullValue throw ClassCastException, which is caught here so the string is kept.
          value = tryGetNullValue(value);
        }
        catch (ClassCastException e) {}
      }
      else
        if (ch.equalsIgnoreCase("["))
          // array
        {
          value = getArrayValue();
        }
        else
          if (ch.equalsIgnoreCase("{"))
            // object
          {
            value = getObjectValue();
          }
          else
            // not a string, not an object, not an array -> assume none string value 
          {
            // Bare literals are returned as checked text, not converted to Boolean or number
            // objects.
            value = getNoneStringValue();
          }
    }
    catch (JSONParsingException e)
    {
      throw e;
    }

    return value;
  }

  private String getStringValue() throws JSONParsingException
  {
    return getStringUnicode(false);
  }

  private String getStringUnicode(boolean ignoreSpace) throws JSONParsingException
  {
    String ch = null;
    StringBuilder sb = new StringBuilder();

    boolean prevChEscape = false;

    // move over any white-space characters and the string-start character
    moveOverStringStart();

    ch = getNextChar(ignoreSpace);
    // Stops at the first quote not preceded by a backslash, or at the end of input; backslashes
    // stay in the buffer for unescape to resolve.
    while (ch != null && (!ch.equalsIgnoreCase("\"") || prevChEscape))
    {
      sb.append(ch);

      prevChEscape = ch.equalsIgnoreCase("\\");
      moveCurrIndexTo(nextIdx);
      ch = getNextChar(ignoreSpace);
    }
    // move past string-end character
    moveCurrIndexTo(nextIdx);

    // unescape turns backslash-quote into a quote and backslash-u plus four hex digits into that
    // character, leaving other escapes as written.
    return unicode.unescape(sb.toString());
  }

  private String getNoneStringValue() throws JSONParsingException
  {
    return getNoneStringUnicode(false);
  }

  private String getNoneStringUnicode(boolean ignoreSpace) throws JSONParsingException
  {
    String ch = null;
    StringBuilder sb = new StringBuilder();

    ch = getNextChar(ignoreSpace);
    // The terminator is left unconsumed, so the caller's delimiter or end check still finds it.
    while (ch != null && !ch.equalsIgnoreCase("}") && 
           !ch.equalsIgnoreCase("]") && 
           !ch.equalsIgnoreCase(","))
    {
      // A backslash is dropped and the following character is appended as is.
      if (ch.equalsIgnoreCase("\\"))
      {
        moveCurrIndexTo(nextIdx);
        sb.append(getNextChar(ignoreSpace));
      }
      else
      {
        sb.append(ch);
      }

      moveCurrIndexTo(nextIdx);
      ch = getNextChar(ignoreSpace);
    }

    String value = sb.toString().trim();
    if (value.length() > 0)
    {
      // Example: " -12.5 " trims to "-12.5", which matches the number pattern; "abc" throws; an
      // unquoted null passes and stays the string "null", unlike a quoted one.
      if (!(value.equals(Boolean.TRUE.toString()) || value.equals(Boolean.FALSE.toString()) ||
            value.equals("null") || value.matches("((-|\\+)?[0-9]+(\\.[0-9]+)?)+")))
      {
        throw new JSONParsingException("Attribute value is invalid none string " + value);
      }
    }
    else
    {
      throw new JSONParsingException("Attribute value is empty");
    }

    return value;
  }

  private Object tryGetNullValue(Object value) throws ClassCastException
  {
    boolean isNull = false;
    String strVal = (String)value;
    
    if (strVal.equalsIgnoreCase("null") )
    {
      value = null;
      isNull = true;
    }
    
    if( !isNull )
    {
      throw new ClassCastException("Not null");
    }
    return value;
  }
  
  private ArrayList<Object> getArrayValue() throws JSONParsingException
  {
    // The sub-parser starts at nextIdx, the position of the opening bracket just peeked.
    JSONParser arrParser = new JSONArrayParser(strJSON, nextIdx);
    movePointersOverJSONObject(arrParser);
    return arrParser.getParsed();
  }

  private Map<?, ?> getObjectValue() throws JSONParsingException
  {
    JSONParser objParser = new JSONObjectParser(strJSON, nextIdx);
    movePointersOverJSONObject(objParser);
    // An object parser keeps its whole object as the first parsed element.
    return (Map<?, ?>)objParser.getParsed().get(0);
  }

  protected String getExpressionFromNextChar()
  {
    // Returns the rest of the input starting at the last peeked character.
    return strJSON.substring(nextIdx);
  }

  protected String getNextChar()
  {
    return getNextChar(currIdx + 1, true);
  }

  protected String getNextChar(boolean ignoreSpace)
  {
    return getNextChar(currIdx + 1, ignoreSpace);
  }

  /**
   * Peeks without consuming: it moves nextIdx and leaves currIdx alone.
   */
  private String getNextChar(int start, boolean ignoreSpace)
  {
    String ch = null;
    nextIdx = start;

    if (nextIdx >= strJSON.length())
    {
      return null;
    }

    ch = strJSON.substring(nextIdx, nextIdx + 1);
    // By operator precedence a newline is skipped even when ignoreSpace is false, while spaces are
    // skipped only when it is true.
    if (ignoreSpace && ch.equalsIgnoreCase(" ") || ch.equalsIgnoreCase("\n"))
    {
      ch = getNextChar(nextIdx + 1, ignoreSpace);
    }

    return ch;
  }

  private void moveCurrIndexTo(int newCurrIdx)
  {
    currIdx = newCurrIdx;
  }

  protected void moveOverArrayStart() throws JSONParsingException
  {
    if (getNextChar().equalsIgnoreCase("["))
    {
      moveCurrIndexTo(nextIdx);
    }
    else
    {
      throw new JSONParsingException("String does not contain JSON array-start character");
    }
  }

  protected void moveOverArrayEnd() throws JSONParsingException
  {
    String nextChar = getNextChar();
    if (nextChar == null)
    {
      // Reaching the end of input counts as a valid array end, and endIdx keeps its old value.
      return;
    }

    if (nextChar.equalsIgnoreCase("]"))
    {
      moveCurrIndexTo(nextIdx);
      // set end index to be the position of the ending "]", so that the parent 
      // JSON parser knows that this sub-parser has stopped at this position
      endIdx = currIdx;
    }
    else
    {
      throw new JSONParsingException("String does not contain JSON array-end character");
    }
  }

  protected void moveOverArrayValueDelimiter() throws JSONParsingException
  {
    if (getNextChar().equalsIgnoreCase(","))
    {
      moveCurrIndexTo(nextIdx);
    }
    else
    {
      // The reported position is currIdx, the last consumed character, not the one that failed the
      // check.
      throw new JSONParsingException("Array value delimiter missing at position: " + currIdx);
    }
  }

  protected void moveOverObjectStart() throws JSONParsingException
  {
    if (getNextChar().equalsIgnoreCase("{"))
    {
      moveCurrIndexTo(nextIdx);
    }
    else
    {
      throw new JSONParsingException("String does not contain the JSON object-start character");
    }
  }

  protected void moveOverObjectEnd() throws JSONParsingException
  {
    if (getNextChar().equalsIgnoreCase("}"))
    {
      moveCurrIndexTo(nextIdx);

      // set end index to be the position of the ending "}", so that the parent 
      // JSON parser knows that this sub-parser has stopped at this position
      endIdx = currIdx;
    }
    else
    {
      throw new JSONParsingException("String does not contain JSON object-end character");
    }
  }

  protected void moveOverObjectValueDelimiter() throws JSONParsingException
  {
    if (getNextChar().equalsIgnoreCase(","))
    {
      moveCurrIndexTo(nextIdx);
    }
    else
    {
      throw new JSONParsingException("Object value delimiter missing at position: " + currIdx);
    }
  }

  protected void moveOverNameValueSeparator() throws JSONParsingException
  {
    if (getNextChar().equalsIgnoreCase(":"))
    {
      moveCurrIndexTo(nextIdx);
    }
    else
    {
      throw new JSONParsingException("Object name-value delimiter missing at position: " + currIdx);
    }
  }

  protected void moveOverStringStart() throws JSONParsingException
  {
    if (getNextChar().equalsIgnoreCase("\""))
    {
      moveCurrIndexTo(nextIdx);
    }
    else
    {
      throw new JSONParsingException("String value delimiter missing at position: " + currIdx);
    }
  }

  protected void moveOverNoneStringStart() throws JSONParsingException
  {
    // Only sets nextIdx; the value reader that follows consumes the characters.
    getNextChar();
  }

  protected void movePointersOverJSONObject(JSONParser object)
  {
    // The sub-parser's endIdx is treated as an offset from the opening bracket: with the bracket
    // at 5 and endIdx 3, currIdx becomes 8, the closing bracket, so the next peek starts at 9.
    moveCurrIndexTo(nextIdx + object.endIdx);
  }
}
