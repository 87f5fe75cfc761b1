/*
 * Part of the stand-in for the database server's repository (see RepositoryRest): reads and writes the JSON headers
 * of the repository's requests and answers. Objects become LinkedHashMaps, arrays Lists, numbers and strings
 * Strings, true/false Booleans. Every value written is a JSON string, as the repository's clients read them.
 */
package com.sap.db.jdbc;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A small JSON reader and writer for the repository stand-in's message headers.
 */
final class RepositoryJson {

	private final String text;
	private int pos;

	private RepositoryJson(String text) {
		this.text = text;
	}

	/** @return the value of the JSON text: a Map, List, String, Boolean or <code>null</code> */
	static Object parse(String text) {
		RepositoryJson reader = new RepositoryJson(text);
		Object value = reader.value();
		reader.skip();
		if (reader.pos < text.length()) {
			throw reader.error();
		}
		return value;
	}

	private IllegalArgumentException error() {
		return new IllegalArgumentException("JSON content not valid at " + pos); //$NON-NLS-1$
	}

	private void skip() {
		while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
			pos++;
		}
	}

	private Object value() {
		skip();
		if (pos >= text.length()) {
			throw error();
		}
		char c = text.charAt(pos);
		if (c == '{') {
			Map<String, Object> map = new LinkedHashMap<>();
			pos++;
			skip();
			if (text.charAt(pos) == '}') {
				pos++;
				return map;
			}
			while (true) {
				skip();
				String name = string();
				skip();
				expect(':');
				map.put(name, value());
				skip();
				if (text.charAt(pos) == ',') {
					pos++;
				} else {
					expect('}');
					return map;
				}
			}
		}
		if (c == '[') {
			List<Object> list = new ArrayList<>();
			pos++;
			skip();
			if (text.charAt(pos) == ']') {
				pos++;
				return list;
			}
			while (true) {
				list.add(value());
				skip();
				if (text.charAt(pos) == ',') {
					pos++;
				} else {
					expect(']');
					return list;
				}
			}
		}
		if (c == '"') {
			return string();
		}
		for (String word : new String[] { "true", "false", "null" }) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			if (text.startsWith(word, pos)) {
				pos += word.length();
				return "null".equals(word) ? null : Boolean.valueOf(word); //$NON-NLS-1$
			}
		}
		int start = pos;
		while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0) { //$NON-NLS-1$
			pos++;
		}
		if (start == pos) {
			throw error();
		}
		return text.substring(start, pos);
	}

	private void expect(char c) {
		if (pos >= text.length() || text.charAt(pos) != c) {
			throw error();
		}
		pos++;
	}

	private String string() {
		expect('"');
		StringBuilder sb = new StringBuilder();
		while (true) {
			if (pos >= text.length()) {
				throw error();
			}
			char c = text.charAt(pos++);
			if (c == '"') {
				return sb.toString();
			}
			if (c == '\\') {
				char e = text.charAt(pos++);
				switch (e) {
				case 'n':
					sb.append('\n');
					break;
				case 't':
					sb.append('\t');
					break;
				case 'r':
					sb.append('\r');
					break;
				case 'b':
					sb.append('\b');
					break;
				case 'f':
					sb.append('\f');
					break;
				case 'u':
					sb.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
					pos += 4;
					break;
				default:
					sb.append(e);
				}
			} else {
				sb.append(c);
			}
		}
	}

	/** @return the JSON text of a Map, List, array or scalar; scalars other than null are written as strings */
	static String write(Object value) {
		StringBuilder sb = new StringBuilder();
		write(sb, value);
		return sb.toString();
	}

	@SuppressWarnings("unchecked")
	private static void write(StringBuilder sb, Object value) {
		if (value == null) {
			sb.append("null"); //$NON-NLS-1$
		} else if (value instanceof Map) {
			sb.append('{');
			boolean first = true;
			for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
				if (!first) {
					sb.append(',');
				}
				first = false;
				quote(sb, e.getKey());
				sb.append(':');
				write(sb, e.getValue());
			}
			sb.append('}');
		} else if (value instanceof List) {
			sb.append('[');
			boolean first = true;
			for (Object o : (List<Object>) value) {
				if (!first) {
					sb.append(',');
				}
				first = false;
				write(sb, o);
			}
			sb.append(']');
		} else {
			quote(sb, String.valueOf(value));
		}
	}

	private static void quote(StringBuilder sb, String s) {
		sb.append('"');
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '"' || c == '\\') {
				sb.append('\\').append(c);
			} else if (c < 0x20) {
				sb.append(String.format("\\u%04x", (int) c)); //$NON-NLS-1$
			} else {
				sb.append(c);
			}
		}
		sb.append('"');
	}
}
