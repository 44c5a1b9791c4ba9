package com.talsatra.uri;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class UriUtils {

	/**
	 * Returns the internal helper service implementation
	 *
	 * @return an instance of the helper service implementation
	 */
	static UriTemplateFactory getService() {
		return new UriTemplateFactoryImpl();
	}

	/**
	 * Checks whether the specified string only contains bytes allowed by the given encoding.
	 *
	 * @param input the string to check
	 * @param encoding the encoding to check against
	 * @return {@code true} if the string satisfies the encoding; {@code true} for any other encoding
	 */
	static boolean isValidEncoding(final String input, final UriEncoding encoding) {
		// Encodings other than U, UF and UR are never rejected here.
		switch (encoding) {
			case U:
				return checkEncoding(input, GENERAL_ALLOWED);
			case UF:
				return checkEncoding(input, FRAGMENT_ALLOWED);
			case UR:
				return checkEncoding(input, RESERVED_ALLOWED);
			default:
				return true;
		}
	}

	/**
	 * Tokenizes the specified {@code template} by {@link UriComponent component}.
	 *
	 * @param template a uri template
	 */
	static UriComponent[] tokenize(final String template) {
		final List<UriComponent> components = new ArrayList<UriComponent>();
		int index = 0;
		int oo = template.indexOf('{');

		// A '}' with no '{' anywhere is rejected here. Once a '{' exists, any '}' outside a pair
		// stays in literal text.
		if (oo < 0 && template.indexOf('}') > -1) {
			final String msg = new StringBuilder()
				.append("Malformed uri template; encountered closing brace without ")
				.append("an opening brace in template ")
				.append(template)
				.append(";")
				.toString();

			throw new UriParseException(msg);
		}

		while (oo > -1) {
			// ensure we add any literal component
			if (index < oo) {
				final UriComponent literal = new UriComponentLiteral(template.substring(index, oo));
				components.add(literal);
			}

			final int start = oo + 1;
			// The search starts at the '{', so the nearest following '}' closes it and braces
			// cannot nest.
			int end = template.indexOf('}', oo);

			if (end < 0) {
				// This points the message at the unmatched '{' and everything after it.
				end = start - 1;
				final String msg = new StringBuilder()
					.append("Malformed uri template; encountered opening brace ")
					.append("without closing brace in template ")
					.append(template)
					.append(";\nError found from character ")
					.append(end)
					.append(": ")
					.append(template.substring(end))
					.toString();

				throw new UriParseException(msg);
			} else {
				final String variable = template.substring(start, end);
				if (variable.isEmpty()) {
					throw new UriParseException("Malformed uri template; encountered empty braces in template " + template + ";");
				}
				oo = template.indexOf('{', end);
				// The first character inside the braces picks the operator. For "a{b}c" the result
				// is literal "a", a component built from "b", then literal "c".
				final UriComponent pat = UriOperator.fromOpCode(variable.charAt(0)).toComponent(variable);
				components.add(pat);
				index = end + 1;
			}
		}

		if (index < template.length()) {
			// ensure we add any literal component
			final UriComponentLiteral literal = new UriComponentLiteral(template.substring(index));
			components.add(literal);
		}

		return components.toArray(new UriComponent[components.size()]);
	}

	/**
	 * Decides which bytes may pass through unencoded.
	 */
	private interface Filter {
		boolean convert(byte b);
	}

	/**
	 * Returns an array of bytes encoded representation
	 *
	 * @param in the input string
	 * @return the UTF-8 bytes of the input
	 */
	static byte[] toBytes(final String in) throws UnsupportedEncodingException {
		return in.getBytes("UTF-8");
	}

	/**
	 * Determines if the specified byte, aka {@code chr} can be included into a URL encoded fragment
	 * @param chr to check if allowed into a fragment
	 * @return {@code true} if {@code chr} is allowed; {@code false} otherwise.
	 */
	static boolean isAllowedInFragment(final int chr) {
		if (isAllowedInLiteral(chr)) {
			return true;
		}

		switch (chr) {
			case '!':
				// !
			case '$':
				// $
			case '&':
				// &
			case '\'':
				// '
			case '(':
				// (
			case ')':
				// )
			case '*':
				// *
			case '+':
				// +
			case ',':
				// ,
			case ';':
				// ;
			case '/':
				// /
			case ':':
				// :
			case '=':
				// =
			case '@':
				// @
			case '?':
				// ?
				return true;
			default:
				break;
		}

		return false;
	}


	/**
	 * Determines if the specified byte, aka {@code chr} can be included into a URL encoded reserved
	 * @param chr to check if allowed into a reserved
	 * @return {@code true} if {@code chr} is allowed; {@code false} otherwise.
	 */
	static boolean isAllowedInReserved(final int chr) {

		if (isAllowedInFragment(chr)) {
			return true;
		}

		switch (chr) {
			case '[':
				// [
			case ']':
				// ]
			case '#':
				// #
				return true;
			default:
				break;
		}

		return false;

	}


	/**
	 * Determines if the specified byte can be included into a URL encoded call.
	 * @param chr int to check encoding support for
	 * @return true if the byte can be included
	 */
	static boolean isAllowedInLiteral(final int chr) {
		switch (chr) {
			case 'a':
			case 'b':
			case 'c':
			case 'd':
			case 'e':
			case 'f':
			case 'g':
			case 'h':
			case 'i':
			case 'j':
			case 'k':
			case 'l':
			case 'm':
			case 'n':
			case 'o':
			case 'p':
			case 'q':
			case 'r':
			case 's':
			case 't':
			case 'u':
			case 'v':
			case 'w':
			case 'x':
			case 'y':
			case 'z':
			case 'A':
			case 'B':
			case 'C':
			case 'D':
			case 'E':
			case 'F':
			case 'G':
			case 'H':
			case 'I':
			case 'J':
			case 'K':
			case 'L':
			case 'M':
			case 'N':
			case 'O':
			case 'P':
			case 'Q':
			case 'R':
			case 'S':
			case 'T':
			case 'U':
			case 'V':
			case 'W':
			case 'X':
			case 'Y':
			case 'Z':
			case '-':
			case '.':
			case '_':
			case '~':
			case '0':
			case '1':
			case '2':
			case '3':
			case '4':
			case '5':
			case '6':
			case '7':
			case '8':
			case '9':
				return true;
			default:
				break;
		}

		return false;
	}

	/**
	 * Returns a concatenation of the specified {@code strings} marshalled with
	 * the provided {@code separator}
	 *
	 * @param separator the separator to marshall between strings
	 * @param strings a series of strings to marshall
	 * @return the concatenated string
	 */
	static String join(final String separator, final String... strings) {
		if (strings.length == 0) {
			return "";
		}

		final char[] sep = separator.toCharArray();
		// This is the exact output length: join("/", "a", "bc") gives 1*1 + 3 = 4 chars, "a/bc".
		// The length must match what doJoin copies.
		int total = sep.length * (strings.length - 1);

		for (int i = 0; i < strings.length; i++) {
			if (strings[i] == null) {
				// Null entries are replaced in the caller's own array, not in a copy.
				strings[i] = "";
			} else {
				total += strings[i].length();
			}
		}

		return doJoin(sep, strings, total);
	}


	/**
	 * Returns a concatenation of the specified {@code strings} marshalled with
	 * the provided {@code separator}
	 *
	 * @param separator the separator to marshall between strings
	 * @param strings a series of objects to marshall
	 * @return the concatenated string
	 */
	static String join(final String separator, final Object... strings) {
		if (strings.length == 0) {
			return "";
		}

		final char[] sep = separator.toCharArray();
		final String[] strs = new String[strings.length];
		int total = sep.length * (strings.length - 1);

		for (int i = 0; i < strings.length; i++) {
			if (strings[i] == null) {
				// A null becomes "" here, not the text "null" that String.valueOf would give.
				strs[i] = "";
			} else {
				final String temp = String.valueOf(strings[i]);
				total += temp.length();
				strs[i] = temp;
			}
		}

		return doJoin(sep, strs, total);
	}

	/**
	 * Requires a non-empty array and a total equal to the summed lengths plus separators. A
	 * smaller total fails in arraycopy, and a larger one leaves trailing '\0' chars.
	 */
	static String doJoin(final char[] sep, final String[] strings, final int total) {
		// prepare array with pre-computed size to enable better performance
		final char[] chars = new char[total];

		// store up to 'length - 1' as array index for loop below computes
		// the index of separators correctly
		final int length = strings.length - 1;

		int p = 0;
		for (int i = 0; i < length; i++) {
			System.arraycopy(strings[i].toCharArray(), 0, chars, p, strings[i].length());
			p += strings[i].length();
			System.arraycopy(sep, 0, chars, p, sep.length);
			p += sep.length;
		}

		// The last entry is copied without a following separator.
		System.arraycopy(strings[strings.length - 1].toCharArray(), 0, chars, p, strings[strings.length - 1].length());
		return new String(chars);
	}


	/**
	 * Encodes the specified {@code literal} into its URI encoded form
	 * @param literal the portion of the URI to encode
	 * @return URI encoded {@link String}
	 * @see {@link UriUtils#isAllowedInLiteral(int)}
	 */
	public static String encode(final String literal) {
		return doEncode(literal, GENERAL_ALLOWED);
	}

	/**
	 * Encodes the specified {@code literal} into its URI encoded form allowing
	 * embedded fragment specific delimiters.
	 * @param literal the portion of the URI to encode
	 * @return a URI encoded fragment
	 * @see {@link UriUtils#encode(String)}
	 */
	public static String encodeFragment(final String literal) {
		return doEncode(literal, FRAGMENT_ALLOWED);
	}

	/**
	 * Encodes the specified {@code literal} into its URI encoded form allowing
	 * embedded reserved specific delimiters.
	 * @param literal the portion of the URI to encode
	 * @return a URI encoded reserved
	 * @see {@link UriUtils#encode(String)}
	 */
	public static String encodeReserved(final String literal) {
		return doEncode(literal, RESERVED_ALLOWED);
	}


	static final Filter FRAGMENT_ALLOWED = new Filter() {
		@Override
		public boolean convert(final byte b) {
			// Bytes are signed, so every non-ASCII UTF-8 byte is negative, matches no case and is
			// always escaped.
			return isAllowedInFragment(b);
		}
	};

	static final Filter GENERAL_ALLOWED = new UriUtils.Filter() {
		@Override
		public boolean convert(final byte b) {
			return isAllowedInLiteral(b);
		}
	};

	static final Filter RESERVED_ALLOWED = new UriUtils.Filter() {
		@Override
		public boolean convert(final byte b) {
			return isAllowedInReserved(b);
		}
	};

	/**
	 * Checks that if the entire input byte array can be encoded with the specified {@code filter}
	 */
	static boolean checkEncoding(final String input, final Filter filter) {
		try {
			boolean valid = true;

			// Stops at the first rejected byte. An empty string is always valid.
			for (final byte b : toBytes(input)) {
				if (!filter.convert(b)) {
					valid = false;
					break;
				}
			}

			return valid;
		} catch (final UnsupportedEncodingException ex) {
			throw new RuntimeException(ex);
		}

	}

	/**
	 * With expand false the caller must guarantee index < data.length. Growth doubles the array,
	 * or grows to index + 1 if that is larger.
	 */
	static byte[] append(final int i, byte[] data, final int index, final boolean expand) {
		if (expand && index >= data.length) {
			// make sure to copy over existing data into the new destination
			final byte[] tmp = new byte[Math.max(data.length << 1, index + 1)];
			System.arraycopy(data, 0, tmp, 0, data.length);
			data = tmp;
		}

		data[index] = (byte) i;
		return data;
	}

	static String doEncode(final String in, final Filter filter) {
		// The output starts at one byte per input char. Before the first escape only ASCII bytes
		// have been copied, each from one char, so the buffer cannot overflow until growth is
		// switched on.
		byte[] data = new byte[in.length()];
		int len = 0;
		boolean expand = false;
		try {

			final byte[] array = in.getBytes("UTF-8");

			for (int i = 0; i < array.length; i++) {
				final byte b = array[i];
				if (filter.convert(b)) {
					data = append(b, data, len, expand);
					len++;
				} else {
					// encode this attribute
					data = append('%', data, len, expand);
					len++;
					// Escaping triples a byte, so growth is enabled from the first escape onward.
					// The high and low nibbles become uppercase hex: UTF-8 C3 A9 gives "%C3%A9",
					// and a space gives "%20".
					data = append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xF, 16)), data, len, expand = true);
					len++;
					data = append(Character.toUpperCase(Character.forDigit(b & 0xF, 16)), data, len, expand);
					len++;
				}
			}

			return new String(data, 0, len, "UTF-8");
		} catch (final UnsupportedEncodingException ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Method to decode URIs from an encoded form
	 * @param source to unescape
	 * @return a decoded URI
	 */
	public static String decode(final String source) {

		byte[] ba;
		try {
			ba = source.getBytes("UTF-8");
		} catch (final Exception ex) {
			throw new RuntimeException(ex);
		}

		// Output is never longer than the input, because each "%XY" turns three bytes into one.
		final byte[] dest = new byte[ba.length];
		int len = 0;
		for (int i = 0; i < ba.length; i++) {
			final byte b = ba[i];

			if (b == '%') {
				// Each escape consumes the next two bytes as hex digits. '+' is copied as is, not
				// turned into a space.
				if (i + 2 >= ba.length) {
					throw new IllegalArgumentException("Incomplete escape sequence in " + source);
				}
				final int h = Character.digit((char) ba[++i], 16);
				final int l = Character.digit((char) ba[++i], 16);
				if (h < 0 || l < 0) {
					throw new IllegalArgumentException("Invalid escape sequence in " + source);
				}
				dest[len++] = (byte) (h * 16 + l);
			} else {
				dest[len++] = b;
			}
		}

		try {
			// Escaped bytes are put back together before UTF-8 decoding, so "%C3%A9" yields one
			// character.
			return new String(dest, 0, len, "UTF-8");
		} catch (final UnsupportedEncodingException ex) {
			throw new RuntimeException(ex);
		}
	}

	static boolean isValidVariableChar(final char c) {
		return Character.isLetterOrDigit(c) || c == '%' || c == '_';
	}

	/**
	 * Returns the names of all variables in the specified URI template, with
	 * leading operators, trailing modifiers and length prefixes removed.
	 *
	 * @param uriTemplate to analyze
	 * @return all variable names
	 */
	public static String[] getVariableNames(final String uriTemplate) {
		final List<String> names = new ArrayList<String>();

		for (final UriComponent uriComponent : tokenize(uriTemplate)) {
			if (uriComponent instanceof UriComponentVariable) {
				final String[] vars = uriComponent.rawValue().split(",");
				for (String name : vars) {
					// Length prefixes are removed first, then at most one non-name character from
					// each end. "+path:6" becomes "path" and "list*" becomes "list".
					name = name.replaceAll(":\\d+", "");
					if (!isValidVariableChar(name.charAt(0))) {
						name = name.substring(1);
					}
					if (!isValidVariableChar(name.charAt(name.length() - 1))) {
						name = name.substring(0, name.length() - 1);
					}

					names.add(name);
				}
			}
		}

		return names.toArray(new String[0]);
	}
}
