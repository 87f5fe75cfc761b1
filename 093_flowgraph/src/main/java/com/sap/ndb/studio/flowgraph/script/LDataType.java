/*
 * Describes a script column type as an enum name plus scale, length and nullability. It can be
 * built directly, from a model Attribute, or by enumerating every name. getTypeNamefromAttribute
 * maps attribute type codes to names, with decimal precision choosing among Fixed8, Fixed12 and
 * Fixed16. equals and hashCode compare scale only for the fixed types and length only for
 * FixedString. toString renders the script spelling, such as "NullFixed12<3>", which
 * LScriptEditHelper writes into generated signatures.
 */
package com.sap.ndb.studio.flowgraph.script;

import com.sap.ndb.studio.flowgraph.model.Attribute;

import java.util.Iterator;
import java.util.LinkedList;

public class LDataType {

	public enum Name {
		Double,
		String,
		FixedString,
		Float,
		Int32,
		Fixed8,
		Fixed12,
		Fixed16,
		Bool,
		Date,
		Time,
		Timestamp,
		Seconddate,
		DecFloat16,
		DecFloat34,
		CSRaw
	}

	public Name name;
	/**
	 * scale holds fractional digits and length the FixedString width; -1 marks a value the
	 * constructor was not given.
	 */
	public int scale;
	public int length;
	public boolean nullable;
	
	/**
	 * The no-argument form yields a nullable Int32 with no scale or length.
	 */
	public LDataType() {
		name = Name.Int32;
		scale = -1;
		length = -1;
		nullable = true;
	}
	
	public LDataType(Name name) {
		this.name = name;
		this.scale = -1;
		this.length = -1;
		this.nullable = true;
	}
	
	public LDataType(Name name, boolean nullable) {
		this.name = name;
		this.scale = -1;
		this.length = -1;
		this.nullable = nullable;
	}

	public LDataType(Name name, boolean nullable, int fracDigits) {
		this.name = name;
		this.scale = fracDigits;
		this.length = -1;
		this.nullable = nullable;
	}
	
	/**
	 * name is null when the attribute's type code has no case in getTypeNamefromAttribute; length
	 * and scale are taken from the attribute as they are.
	 */
	public LDataType(Attribute attribute) {
		name = getTypeNamefromAttribute(attribute);
		nullable = attribute.isNullable();
		length = attribute.getLength();
		scale = attribute.getScale();
	}

	public Name getName() {
		return name;
	}
	public void setName(Name name) {
		this.name = name;
	}
	public boolean isNullable() {
		return nullable;
	}
	public void setNullable(boolean nullable) {
		this.nullable = nullable;
	}
	public int getFracDigits() {
		return scale;
	}
	public void setFracDigits(int fracDigits) {
		this.scale = fracDigits;
	}
	public int getLength() {
		return length;
	}
	public void setLength(int length) {
		this.length = length;
	}

	/**
	 * Maps the attribute's numeric type code to a name and returns null for any code without a
	 * case. Code 6 depends on length and scale: length 20 with scale 2 gives Fixed12, while a
	 * non-positive length or scale gives DecFloat34.
	 */
	public static Name getTypeNamefromAttribute(Attribute attribute) {
		
		int length = attribute.getLength();
		int scale = attribute.getScale();
		switch(attribute.getType().getValue()) {
		
		case 0:
		case 1:
		case 15:
		case 16:
			return Name.String;

		case 2:
		case 3:
		case 4:
			return Name.Int32;

		case 5:
			return Name.Fixed8;

		case 6:

			if (length > 0 && scale > 0) {
				
				if(length <= 18)
					return Name.Fixed8;
				else if(length <= 28)
					return Name.Fixed12;
				else
					return Name.Fixed16;
			}
			return Name.DecFloat34;
		
		case 7:
			return Name.Float;
			
		case 8:
			return Name.Double;

		case 10:
				return Name.Date;
				  
		case 11:
				return Name.Time;
				
		case 12:
				return Name.Timestamp;
				
		case 13:
				return Name.Seconddate;

		case 14:
				return Name.CSRaw;

		case 18:
				return Name.DecFloat16;
		}
		
		return null;
	}
	
	/**
	 * Chooses the name from precision using the same 18 and 28 limits as code 6 above, e.g.
	 * precision 20 gives Fixed12. A precision of 0 selects DecFloat34 and leaves scale untouched;
	 * any other precision overwrites scale.
	 */
	public void setPrecisionAndScale(int precision, int scale) {
		
		if (precision == 0) {
			this.name = Name.DecFloat34;
		}
		else {
			
			if(precision <= 18) {
				this.name = Name.Fixed8;
			}
			else if (precision <= 28) {
				this.name = Name.Fixed12;
			}
			else
			{
				this.name = Name.Fixed16;
			}
			
			this.scale = scale;
		}
	}
	
	/**
	 * Copies the 32 values from getAllTypes into an array: the 16 names as non-nullable, then the
	 * same 16 as nullable.
	 */
	public static LDataType[] getAllTypesAsArray() {
		
		LinkedList<LDataType> tlist = new LinkedList<LDataType>();
		
		for(LDataType t : LDataType.getAllTypes())
			tlist.add(t);
		
		return (LDataType[])tlist.toArray(new LDataType[0]);
	}
	
	public static Iterable<LDataType> getAllTypes() {
		
		return new Iterable<LDataType>() {
			
			@Override
			public Iterator<LDataType> iterator() {
				
				// walks all names as non-nullable first, then all names as nullable
				return new Iterator<LDataType>() {

					// i indexes Name.values() and nullable marks the second pass; after the last
					// name of the first pass, next() resets i to 0 and sets nullable, and hasNext
					// turns false once i reaches the end again.
					private int i = 0;
					private boolean nullable = false;
					@Override
					public boolean hasNext() {
						
						if (i >= Name.values().length && nullable == true) {
							return false;
						}
						else
						return true;
					}

					@Override
					public LDataType next() {
						
						
						// Once both passes are done this returns null rather than throwing.
						if (hasNext() == true) {
							LDataType val = new LDataType(Name.values()[i], nullable);
							i++;
							if (i == Name.values().length && nullable == false) {
								i = 0;
								nullable = true;
							}
							
							return val;
						}
						else
							return null;
							
						
					}

					@Override
					public void remove() {
						throw new UnsupportedOperationException();
					}
				};
			}
		};
	}
	
	
	@Override
	public boolean equals(Object o) {
		
		if (o instanceof LDataType) {
			LDataType other = (LDataType)o;
			
			// Name and nullability must match; scale is then compared only for the fixed types and
			// length only for FixedString, so two nullable Int32 values with different scales are
			// equal.
			if (this.name == other.name && this.nullable == other.nullable) {
				
				if(this.name == Name.Fixed8 || this.name == Name.Fixed12 || this.name == Name.Fixed16) {
					if(this.scale == other.scale)
						return true;
					else
						return false;
				}
						
			if (this.name == Name.FixedString) {
					if (this.length == other.length) {
						return true;
					}
					else
						return false;
				}
				
				return true;
			}
		}
		
		return false;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Scale and length enter the hash only for the names whose equals compares them, so equal
		// objects hash alike.
		if (name == Name.Fixed8 || name == Name.Fixed12 || name == Name.Fixed16)
			result = prime * result + scale;
		
		if (name == Name.FixedString)
			result = prime * result + length;
		
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result +  (nullable ? 1231 : 1237);
		return result;
	}
	
	@Override
	public String toString() {
		if (name == null)
			return "Null";
		
		// Nullable types get a "Null" prefix; a null name has already returned "Null". Fixed types
		// append the scale and FixedString the length in angle brackets, e.g. a non-nullable
		// FixedString of length 10 gives "FixedString<10>".
		StringBuilder str = new StringBuilder(nullable ? "Null" : "");
		
		str.append(name.toString());
		
		if (name == Name.Fixed8 || name == Name.Fixed12 || name == Name.Fixed16 || name == Name.FixedString) {
			
			str.append("<");
			
			if (name == Name.FixedString) {
				str.append(length);
			} else {
			
				str.append(scale);
				
			}
			str.append(">");
		}
	
		
		return str.toString();
	}
}
