/*
 * Holds an immutable line and column pair, taken from numbers, another position, or a token's
 * start or end, and orders positions by line then column.
 */
package com.sap.ndb.studio.parser.rnd.types;

import com.sap.rnd.rndrt.Token;

public class Position implements Comparable<Position>
{
    private int line = 0; 
    private int column = 0; 
    
    
    public Position (int l, int c)
    {
        this.line = l; 
        this.column = c;
    }
    
    /*
     * @param t
     * @param endPosition if true, take the end position of the token
     */
    public Position (Token t, boolean endPosition)
    {
        this.line = t.m_line; 
        this.column = t.m_column;
        // The end column is the start column plus the lexeme length minus one, so a token at
        // column 5 with lexeme SELECT ends at column 10.
        if (endPosition)
            column += t.m_lexem.length() - 1;
    }
    
    public Position (Position p)
    {
        this.column = p.column; 
        this.line = p.line;
    }
    
    public int getColumn()
    {
        return column;
    }

    public int getLine()
    {
        return line;
    }

    @Override
    public int compareTo(Position o) 
    {
        if (line == o.line)
            return (column - o.column);
       else
           return line - o.line;
      
    }
}
