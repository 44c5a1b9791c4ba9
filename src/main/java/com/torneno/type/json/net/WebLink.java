/*
 * Parses Link header text into WebLink objects, each holding a target URI and a map of its
 * parameters. LinkHeaderFieldParser is a character-level state machine. The ParserMode values are
 * its states: each one consumes text from the current offset, chooses the next mode and returns
 * the new offset. The parser keeps the current link's uri, parameter name and parameter map in
 * fields that the modes update. It emits a WebLink at each link-separating comma and at the end of
 * the field. parse feeds every header value through one parser instance into one list, so the
 * links come out in header order. Any syntax error throws a RuntimeException whose message marks
 * the failing position.
 */
package com.torneno.type.json.net;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A single link parsed from a Link header value of the form
 * {@code <uri>; name="value"; flag=true, <uri2>; ...}.
 */
final class WebLink {
    static final char LINK_SEPARATOR = ',';
    /**
     * Parameter and matrix separators are the same character. The mode switch matches on
     * MATRIX_SEPARATOR.
     */
    static final char PARAM_SEPARATOR = ';';
    static final char MATRIX_SEPARATOR = ';';
    static final char URI_OPEN = '<';
    static final char URI_CLOSE = '>';
    static final char QUOTE = '"';
    /**
     * Besides its use as a value, this literal is recognised unquoted after "=" by PARAMETER_NAME.
     */
    static final String TEMPLATE_TRUE = "true";

    /**
     * The first malformed value throws, and the links collected so far are not returned.
     */
    static List<WebLink> parse(List<String> linkHeaders) throws RuntimeException {
        final ArrayList<WebLink> links = Lists.newArrayList();
        final LinkHeaderFieldParser linkHeaderParser = new LinkHeaderFieldParser(links);
        for (String linkHeader : linkHeaders) {
            linkHeaderParser.parseAndAdd(linkHeader);
        }
        return links;
    }

    /**
     * Reused across header values. parseAndAdd resets the mode and field text for each value, and
     * OPEN_URI clears the per-link state before each link.
     */
    private static class LinkHeaderFieldParser {
        private final List<WebLink> links;

        private String fieldValue;
        private String uri;
        private String parameterName;
        private Map<String, String> params;
        private ParserMode mode;

        private LinkHeaderFieldParser(List<WebLink> links) {
            this.links = links;
        }

        /**
         * end runs only when a consume call lands exactly on the end of the text. Modes that sit
         * between complete links do nothing there, while modes inside an unfinished URI or
         * parameter throw.
         */
        enum ParserMode {
            WHITESPACE_BEFORE_URI {
                @Override
                int consume(int offset, String s, LinkHeaderFieldParser linkHeaderParser) {
                    // Leading spaces are skipped, and any other character is handed to OPEN_URI to
                    // validate.
                    return linkHeaderParser.skipWhitespace(offset, s, OPEN_URI);
                }

                @Override
                void end(LinkHeaderFieldParser linkHeaderParser, int offset) {
                }
            },
            OPEN_URI {
                @Override
                int consume(int offset, String s, LinkHeaderFieldParser linkHeaderParser) throws RuntimeException {
                    linkHeaderParser.failIfNot(offset, s, URI_OPEN);
                    // The params map now belongs to the previous WebLink. Clearing the field makes
                    // parametersMaybeCreate start a fresh map, so one link's parameters do not
                    // leak into the next.
                    linkHeaderParser.uri = null;
                    linkHeaderParser.parameterName = null;
                    linkHeaderParser.params = null;
                    linkHeaderParser.mode = URI;
                    return offset + 1;
                }

                @Override
                void end(LinkHeaderFieldParser linkHeaderParser, int offset) throws RuntimeException {
                    linkHeaderParser.fail("Incomplete uri after " + quote(URI_OPEN));
                }
            },
            URI {
                @Override
                int consume(int offset, String s, LinkHeaderFieldParser linkHeaderParser) throws RuntimeException {
                    // The URI runs to the first '>' after '<' and is taken verbatim, including
                    // spaces.
                    final int end = s.indexOf(URI_CLOSE, offset);
                    if (-1 == end) {
                        linkHeaderParser.fail("Missing " + quote(URI_CLOSE), offset);
                    }
                    // Rejects "<>". A missing '>' also throws in the check above, so substring is
                    // reached only with a valid end index.
                    if (offset == end) {
                        linkHeaderParser.fail("Empty uri", offset);
                    }
                    linkHeaderParser.uri = s.substring(offset, end);
                    linkHeaderParser.mode = WHITESPACE_BEFORE_PARAMETER_SEPARATOR_OR_LINK_SEPARATOR;
                    return end + 1;
                }

                @Override
                void end(LinkHeaderFieldParser linkHeaderParser, int offset) throws RuntimeException {
                    linkHeaderParser.fail("Missing " + quote(URI_CLOSE), offset);
                }
            },
            WHITESPACE_BEFORE_PARAMETER_SEPARATOR_OR_LINK_SEPARATOR {
                @Override
                int consume(int offset, String s, LinkHeaderFieldParser linkHeaderParser) throws RuntimeException {
                    return linkHeaderParser.skipWhitespace(offset, s, PARAMETER_SEPARATOR_OR_LINK_SEPARATOR);
                }

                @Override
                void end(LinkHeaderFieldParser linkHeaderParser, int offset) {
                }
            },
            PARAMETER_SEPARATOR_OR_LINK_SEPARATOR {
                @Override
                int consume(int offset, String s, LinkHeaderFieldParser linkHeaderParser) throws RuntimeException {
                    final char charAt = s.charAt(offset);
                    final ParserMode newMode;
                    switch (charAt) {
                        case MATRIX_SEPARATOR:
                            newMode = WHITESPACE_BEFORE_PARAMETER;
                            break;
                        case LINK_SEPARATOR:
                            newMode = WHITESPACE_BEFORE_URI;
                            // A comma closes the current link, and the next characters must start
                            // another "<uri>".
                            linkHeaderParser.addLink();
                            break;
                        default:
                            linkHeaderParser.fail("Expected " + quote(MATRIX_SEPARATOR) + "|" + quote(LINK_SEPARATOR), offset);
                            // fail always throws. The null assignment is reached only to satisfy
                            // Java's definite-assignment rule.
                            newMode = null;
                    }
                    linkHeaderParser.mode = newMode;
                    return offset + 1;
                }

                @Override
                void end(LinkHeaderFieldParser linkHeaderParser, int offset) {
                }
            },
            WHITESPACE_BEFORE_PARAMETER {
                @Override
                int consume(int offset, String s, LinkHeaderFieldParser linkHeaderParser) throws RuntimeException {
                    return linkHeaderParser.skipWhitespace(offset, s, PARAMETER_NAME);
                }

                @Override
                void end(LinkHeaderFieldParser linkHeaderParser, int offset) {
                }
            },
            PARAMETER_NAME {
                @Override
                int consume(int offset, String s, LinkHeaderFieldParser linkHeaderParser) throws RuntimeException {
                    // Finds the first '=' from here. A parameter with no '=' anywhere later in the
                    // text throws.
                    final int average = s.indexOf('=', offset);
                    if (-1 == average) {
                        linkHeaderParser.fail("Incomplete parameter", offset);
                    }

                    // The name is the exact text before '=', so `rel ="x"` stores the key "rel "
                    // with its trailing space.
                    linkHeaderParser.addParameter(s.substring(offset, average), offset);
                    final int after = 1 + average;

                    final int length = s.length();
                    // Takes the unquoted path when the character after '=' is not a quote and at
                    // least two characters remain. Otherwise it expects an opening quote next.
                    if (length > (1 + after) && !s.substring(after, after + 1).equals("\"")) {
                        final int first = linkHeaderParser.skipWhitespace(after, s, PARAMETER_VALUE);
                        final int value = first + TEMPLATE_TRUE.length();

                        // Recognises a bare `true`. For example, `; template=true` stores template
                        // -> "true" and resumes right after the literal.
                        if (s.substring(first, value).equals(TEMPLATE_TRUE)) {
                            final String value1 = TEMPLATE_TRUE;
                            final String parameterName = linkHeaderParser.parameterName;
                            linkHeaderParser.parametersMaybeCreate().put(parameterName, value1);
                            linkHeaderParser.mode = WHITESPACE_AFTER_PARAMETER;
                            return value;
                        }
                        // Any other unquoted value is read by PARAMETER_VALUE from just after '=',
                        // up to the next quote character.
                        linkHeaderParser.mode = PARAMETER_VALUE;
                        return after;
                    }
                    linkHeaderParser.mode = PARAMETER_VALUE_OPEN_QUOTE;
                    return after;
                }

                @Override
                void end(LinkHeaderFieldParser linkHeaderParser, int offset) throws RuntimeException {
                    linkHeaderParser.fail("Missing parameter value", offset);
                }
            },
            PARAMETER_VALUE_OPEN_QUOTE {
                @Override
                int consume(int offset, String s, LinkHeaderFieldParser linkHeaderParser) throws RuntimeException {
                    // After PARAMETER_NAME chose this mode the character must be '"'; anything
                    // else throws.
                    linkHeaderParser.failIfNot(offset, s, QUOTE);
                    linkHeaderParser.mode = PARAMETER_VALUE;
                    return offset + 1;
                }

                @Override
                void end(LinkHeaderFieldParser linkHeaderParser, int offset) throws RuntimeException {
                    linkHeaderParser.fail("Missing parameter value", offset);
                }
            },
            PARAMETER_VALUE {
                @Override
                int consume(int offset, String s, LinkHeaderFieldParser linkHeaderParser) throws RuntimeException {
                    // The value is everything up to the next '"'. There is no escaping, so a value
                    // cannot contain a quote.
                    final int end = s.indexOf(QUOTE, offset);
                    if (-1 == end) {
                        linkHeaderParser.fail("Unclosed parameter value", offset);
                    }
                    final String value = s.substring(offset, end);
                    if (value.length() == 0) {
                        linkHeaderParser.fail("Empty parameter value", offset);
                    }
                    // Stores the value under the name remembered by addParameter.
                    linkHeaderParser.parametersMaybeCreate().put(linkHeaderParser.parameterName, value);
                    linkHeaderParser.mode = WHITESPACE_AFTER_PARAMETER;
                    return 1 + end;
                }

                @Override
                void end(LinkHeaderFieldParser linkHeaderParser, int offset) throws RuntimeException {
                    linkHeaderParser.fail("Unclosed parameter value", offset);
                }
            },
            WHITESPACE_AFTER_PARAMETER {
                @Override
                int consume(int offset, String s, LinkHeaderFieldParser linkHeaderParser) throws RuntimeException {
                    // After a value only spaces are skipped. The next character must then be ';'
                    // or ',', or parsing fails.
                    return linkHeaderParser.skipWhitespace(offset, s, PARAMETER_SEPARATOR_OR_LINK_SEPARATOR);
                }

                @Override
                void end(LinkHeaderFieldParser linkHeaderParser, int offset) throws RuntimeException {
                }
            };

            abstract int consume(int offset, String linksString, LinkHeaderFieldParser linkHeaderParser) throws RuntimeException;

            abstract void end(LinkHeaderFieldParser linkHeaderParser, int offset) throws RuntimeException;
        }

        /**
         * Creates the map lazily, so a link without parameters keeps a null params field until
         * WebLink substitutes an empty map.
         */
        final Map<String, String> parametersMaybeCreate() {
            Map<String, String> params = this.params;
            if (params == null) {
                params = new HashMap<String, String>();
                this.params = params;
            }
            return params;
        }

        final void addParameter(String parameterName, int offset) throws RuntimeException {
            // A repeated name within one link throws. Across links names may repeat, because
            // OPEN_URI clears the map.
            if (parametersMaybeCreate().containsKey(parameterName)) {
                fail("Duplicate parameter " + quote(parameterName), offset);
            }
            this.parameterName = parameterName;
        }

        final void addLink() {
            // The live params map is handed to the WebLink. uri is cleared so parseAndAdd does not
            // add the link a second time at the end.
            links.add(new WebLink(uri, params));
            uri = null;
        }

        /**
         * Drives the modes until the text is used up, calling end only when an offset lands
         * exactly on the length. Empty text adds no links.
         */
        void parseAndAdd(String fieldValue) throws RuntimeException {
            this.fieldValue = fieldValue;
            final int length = fieldValue.length();

            mode = ParserMode.WHITESPACE_BEFORE_URI;
            int offset = 0;

            while (offset < length) {
                offset = mode.consume(offset, fieldValue, this);
                if (offset == length) {
                    mode.end(this, offset);
                    break;
                }
            }

            // A link ends without a comma at the end of the field, so the last link is added here.
            // A trailing ", " leaves uri null and adds nothing.
            if (uri != null) {
                addLink();
            }
        }

        /**
         * Only the space character counts as whitespace; tabs reach the next mode unchanged. The
         * mode is switched even when no spaces were skipped.
         */
        private int skipWhitespace(int offset, String s, ParserMode newMode) {
            final int length = s.length();
            while (offset < length) {
                if (' ' == s.charAt(offset)) {
                    ++offset;
                }
                else {
                    break;
                }
            }
            mode = newMode;
            return offset;
        }

        final void failIfNot(int offset, String s, char c) throws RuntimeException {
            final char charAt = s.charAt(offset);
            if (charAt != c) {
                fail("Expected " + quote(c), offset);
            }
        }

        /**
         * Marks the failing character in the message. For example, `<a>x` failing at offset 3
         * produces `<a>-->>x<--` after "Expected ';'|',' at 3 in".
         */
        private void fail(String message, int offset) {
            final String fieldValue = this.fieldValue;
            final StringBuilder errorMessage = new StringBuilder();

            errorMessage.append(fieldValue, 0, offset);
            errorMessage.append("-->>");
            final int length = fieldValue.length();
            // At the end of the text there is no character to mark, so the text ends with the
            // "-->>" marker.
            if (offset < length) {
                errorMessage.append(fieldValue.charAt(offset));
                errorMessage.append("<--");
                if (1 + offset < length) {
                    errorMessage.append(fieldValue, 1 + offset, length);
                }
            }
            fail(message + " at " + offset + " in\n" +
                quote(errorMessage)
            );
        }

        /**
         * Every parse error ends here as an unchecked RuntimeException. getUriTemplates catches it
         * and returns an empty provider.
         */
        static void fail(String message) throws RuntimeException {
            throw new RuntimeException(message);
        }

        private static String quote(CharSequence message) {
            return message == null ? null : '\"' + message.toString() + '"';
        }

        private static String quote(char c) {
            return '\'' + String.valueOf(c) + '\'';
        }

        @Override
        public String toString() {
            return mode + " links: " + links + " parameter: " + quote(parameterName) + " params: " + params;
        }
    }

    private String target;
    private Map<String, String> parameters;

    private WebLink(String target, Map<String, String> parameters) {
        this.target = target;
        // Links parsed without parameters get an immutable empty map, so getParameters never
        // returns null.
        this.parameters = makeEmptyIfNull(parameters);
    }

    private Map<String, String> makeEmptyIfNull(Map<String, String> parameters) {
        return (parameters == null) ? Collections.<String, String>emptyMap() : parameters;
    }

    public String getTarget() {
        return target;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    @Override
    public String toString() {
        return target + " " + parameters;
    }
}
