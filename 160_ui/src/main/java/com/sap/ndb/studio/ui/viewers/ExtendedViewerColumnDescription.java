/*
 * Describes one viewer column (label, width, alignment, value type, option flags, id and tool tip)
 * either from explicit arguments or by parsing a comma-separated text laid out as
 * label,width,alignment,type,options,id,tooltip, with options joined by '|'. toString writes the
 * fields back in the same comma order. After construction only width, hidden and id can change.
 */
package com.sap.ndb.studio.ui.viewers;

public class ExtendedViewerColumnDescription {

	public enum ALIGNMENT {
		LEFT,
		CENTER,
		RIGHT
	}
	
	public enum COLUMNTYPE {
		NONE,
		TEXT,
		NUMBER,
		DATE,
		GAUGE,
		CHECK,
		COMBO
		}
	
	public enum OPTIONS {
		NOPACK,
		FIXED,
		HIDDEN,
		SORTER,
		FILTER,
		OWNERDRAW
	}
	
	private String label;
	private int width;
	private ALIGNMENT alignment; 
	private COLUMNTYPE columnType;
	private boolean noPack;
	private boolean fixed;
	private boolean hidden;
	private boolean sorter;
	private boolean filter;
	private boolean ownerdraw;
	private String id;
	private String toolTip;
	
	/**
	 * Example: "Size, 80, RIGHT, NUMBER, SORTER|fixed, size, Bytes, total" gives label "Size",
	 * width 80, RIGHT, NUMBER, sorter and fixed set, id "size" and tool tip " Bytes, total".
	 */
	public ExtendedViewerColumnDescription(String description) {
		super();
		// defaults
		this.label = "";
		this.width = 72;
		this.alignment = ALIGNMENT.LEFT; 
		this.columnType = COLUMNTYPE.TEXT;
		this.noPack = false;
		this.fixed = false;
		this.hidden = false;
		this.sorter = false;
		this.filter = false;
		this.id = null;
		this.toolTip = null;
		
		// now parse the descriptional string
		String[] c = description.split(",");
		// String.split drops trailing empty fields, so "Name,90,,," stops after the width. An
		// empty description yields one empty field, so the label stays "".
		if ( c.length > 0 ) {
			this.label = c[0].trim();
		}
		if ( c.length > 1 ) {
			// A width that is not a plain integer throws NumberFormatException and aborts
			// construction.
			this.width = Integer.parseInt(c[1].trim());
		}
		if ( c.length > 2 ) {
			// A blank field keeps the default; otherwise valueOf matches the constant name
			// case-sensitively and throws IllegalArgumentException on an unknown name.
			if ( c[2].trim().length() > 0 )
				this.alignment = ALIGNMENT.valueOf(c[2].trim());
		}
		if ( c.length > 3 ) {
			if ( c[3].trim().length() > 0 )
				this.columnType = COLUMNTYPE.valueOf(c[3].trim());
		}
		if ( c.length > 4 ) {
			if ( c[4].trim().length() > 0 ) {
				// Unlike alignment and type, option tokens are matched ignoring case; unknown
				// tokens are silently skipped and repeats are harmless.
				String[] o = c[4].split("\\|");
				for ( int i=0; i<o.length; i++ ) {
					if ( o[i].trim().equalsIgnoreCase(OPTIONS.NOPACK.name()) ) {
						this.noPack = true; 
					} else if ( o[i].trim().equalsIgnoreCase(OPTIONS.FIXED.name()) ) {
						this.fixed = true; 
					} else if ( o[i].trim().equalsIgnoreCase(OPTIONS.HIDDEN.name()) ) {
						this.hidden = true; 
					} else if ( o[i].trim().equalsIgnoreCase(OPTIONS.SORTER.name()) ) {
						this.sorter = true; 
					} else if ( o[i].trim().equalsIgnoreCase(OPTIONS.FILTER.name()) ) {
						this.filter = true; 
					} else if ( o[i].trim().equalsIgnoreCase(OPTIONS.OWNERDRAW.name()) ) {
						this.ownerdraw = true; 
					}
				}
			}
		}
		if ( c.length > 5 ) {
			this.id = c[5].trim();
		}
		if ( c.length > 6 ) {
			// the tool tip may itself contain commas, so join the remaining parts
			for ( int i=6; i < c.length; i++ ) {
				// Tool tip parts are not trimmed, so spaces after the commas are kept.
				if ( this.toolTip == null ) {
					this.toolTip = c[i];
				} else {
					this.toolTip = this.toolTip + "," + c[i];
				}
			}
		}
	}
	
	/**
	 * The tool tip is left null here, so toString omits it for columns built this way.
	 */
	public ExtendedViewerColumnDescription(String label, int width, ALIGNMENT alignment, COLUMNTYPE columnType, boolean noPack,
			boolean fixed, boolean hidden, boolean sorter, boolean filter, boolean ownerdraw, String id) {
		super();
		this.label = label;
		this.width = width;
		this.alignment = alignment;
		this.columnType = columnType;
		this.noPack = noPack;
		this.fixed = fixed;
		this.hidden = hidden;
		this.sorter = sorter;
		this.filter = filter;
		this.ownerdraw = ownerdraw;
		this.id = id;
	}

	public String getLabel() {
		return label;
	}

	public int getWidth() {
		return width;
	}
	
	public void setWidth(int width) {
		this.width = width;
	}
	
	public ALIGNMENT getAlignment() {
		return alignment;
	}

	public COLUMNTYPE getColumnType() {
		return columnType;
	}

	public boolean isNoPack() {
		return noPack;
	}

	public boolean isFixed() {
		return fixed;
	}

	public boolean isHidden() {
		return hidden;
	}
	
	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}
	
	public boolean isSorter() {
		return sorter;
	}

	public boolean isFilter() {
		return filter;
	}
	
	public boolean isOwnerdraw() {
		return ownerdraw;
	}

	public String getID() {
		return id;
	}
	
	public void setID(String id) {
		this.id = id;
	}
	
	public String getToolTip() {
		return toolTip;
	}

	@Override
	public String toString() {
		// Example: label "Name", width 72, LEFT, TEXT, only sorter set and id "n" gives
		// "Name,72,LEFT,TEXT,SORTER|,n". Each option keeps a trailing '|', which the parser's
		// split ignores.
		StringBuffer s = new StringBuffer();
		s.append(this.label);
		s.append(',');
		s.append(this.width);
		s.append(',');
		s.append(this.alignment.name());
		s.append(',');
		s.append(this.columnType);
		s.append(',');
		if ( this.noPack ) {
			s.append(OPTIONS.NOPACK.name());
			s.append('|');
		}
		if ( this.fixed ) {
			s.append(OPTIONS.FIXED.name());
			s.append('|');
		}
		if ( this.hidden ) {
			s.append(OPTIONS.HIDDEN.name());
			s.append('|');
		}
		if ( this.sorter ) {
			s.append(OPTIONS.SORTER.name());
			s.append('|');
		}
		if ( this.filter ) {
			s.append(OPTIONS.FILTER.name());
			s.append('|');
		}
		if ( this.ownerdraw ) {
			s.append(OPTIONS.OWNERDRAW.name());
			s.append('|');
		}
		// A null id or tool tip adds no field at all.
		if ( this.id != null ) {
			s.append(',');
			s.append(this.id);
		}
		if ( this.toolTip != null ) {
			s.append(',');
			s.append(this.toolTip);
		}
		return s.toString(); 
	}
	
}
