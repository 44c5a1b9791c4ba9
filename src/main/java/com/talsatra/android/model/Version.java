package com.talsatra.android.model;

import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * Version identifier.
 * <p/>
 * <p>
 * Version identifiers have five components.
 * <ol>
 * <li>Major version. A non-negative integer.</li>
 * <li>Minor version. A non-negative integer.</li>
 * <li>Micro version. A non-negative integer.</li>
 * <li>Nano version. A non-negative integer.</li>
 * <li>Qualifier. A series of characters that will be compared using
 * <code>String.compareTo</code>.</li>
 * </ol>
 * </p>
 * <p>
 * The major, minor, micro and nano components are compared numerically.
 * </p>
 * <p>
 * The qualifier component is compared using <code>String.compareTo</code>.
 * </p>
 */
public class Version implements Comparable<Version> {

    private static final String SEPARATOR = ".";

    /**
     * The empty version "0.0.0.0".
     */
    public static final Version emptyVersion = new Version(0, 0, 0, 0);

    /**
     * Major component of the version identifier.
     */
    private final int major;

    /**
     * Minor component of the version identifier.
     */
    private final int minor;

    /**
     * Micro component of the version identifier.
     */
    private final int micro;

    /**
     * Nano component of the version identifier.
     */
    private final int nano;

    /**
     * Qualifier component of the version identifier.
     */
    private final String qualifier;

    /**
     * Creates a version identifier from the specified numerical components.
     * <p/>
     * <p>
     * The qualifier is set to the empty string.
     * </p>
     *
     * @param major Major component of the version identifier.
     * @param minor Minor component of the version identifier.
     * @param micro Micro component of the version identifier.
     * @param nano  Nano component of the version identifier.
     * @throws IllegalArgumentException If the numerical components are
     *                                  negative.
     */
    public Version(int major, int minor, int micro, int nano) {
        this(major, minor, micro, nano, null);
    }

    /**
     * Creates a version identifier from the specified components.
     *
     * @param major     Major component of the version identifier.
     * @param minor     Minor component of the version identifier.
     * @param micro     Micro component of the version identifier.
     * @param nano      Nano component of the version identifier.
     * @param qualifier Qualifier component of the version identifier. If
     *                  <code>null</code> is specified then the qualifier will
     *                  be set to the empty string.
     * @throws IllegalArgumentException If the numerical components are negative
     *                                  or the qualifier string is invalid.
     */
    public Version(int major, int minor, int micro, int nano, String qualifier) {
        // A null qualifier becomes "", so validate, compareTo, equals and hashCode never see null.
        qualifier = qualifier == null ? "" : qualifier;
        this.major = major;
        this.minor = minor;
        this.micro = micro;
        this.nano = nano;
        this.qualifier = qualifier;
        validate();
    }

    /**
     * Created a version identifier from the specified string.
     * <p/>
     * <p>
     * Here is the grammar for version strings.
     * <p/>
     * <pre>
     * version ::= major('.'minor('.'micro('.'nano('.'qualifier)?)?)?)?
     * major ::= digit+
     * minor ::= digit+
     * micro ::= digit+
     * nano ::= digit+
     * qualifier ::= (alpha|digit|'_'|'-')+
     * digit ::= [0..9]
     * alpha ::= [a..zA..Z]
     * </pre>
     *
     * @param version String representation of the version identifier.
     * @throws IllegalArgumentException If <code>version</code> is improperly
     *                                  formatted.
     */
    public Version(final String version) {
        int maj = 0;
        int min = 0;
        int mic = 0;
        int nan = 0;
        String qual = "";

        try {
            // With returnDelims true, every "." comes back as its own token. That is why each
            // level consumes one token before parsing the next number.
            StringTokenizer st = new StringTokenizer(version, SEPARATOR, true);
            // NumberFormatException is an IllegalArgumentException, so "1.x" or "1..2" fail with
            // that type too. "-1" parses here and is rejected later by validate.
            maj = Integer.parseInt(st.nextToken());

            if (st.hasMoreTokens()) {
                st.nextToken(); // consume delimiter
                // A trailing dot, as in "1.", leaves no token after the delimiter, and the
                // NoSuchElementException is turned into "invalid format".
                min = Integer.parseInt(st.nextToken());

                if (st.hasMoreTokens()) {
                    st.nextToken(); // consume delimiter
                    mic = Integer.parseInt(st.nextToken());

                    if (st.hasMoreTokens()) {
                        st.nextToken(); // consume delimiter
                        nan = Integer.parseInt(st.nextToken());

                        if (st.hasMoreTokens()) {
                            st.nextToken(); // consume delimiter
                            // The qualifier is a single token, so it can never contain ".".
                            // "1.2.3.4.a.b" fails on the next check.
                            qual = st.nextToken();

                            if (st.hasMoreTokens()) { // fail safe
                                throw new IllegalArgumentException("invalid format");
                            }
                        }
                    }
                }
            }
        } catch (final NoSuchElementException e) {
            throw new IllegalArgumentException("invalid format");
        }

        // Final fields are assigned only after parsing succeeds.
        major = maj;
        minor = min;
        micro = mic;
        nano = nan;
        qualifier = qual;
        validate();
    }

    /**
     * Called by the Version constructors to validate the version components.
     *
     * @throws IllegalArgumentException If the numerical components are negative
     *                                  or the qualifier string is invalid.
     */
    private void validate() {
        if (major < 0) {
            throw new IllegalArgumentException("negative major");
        }
        if (minor < 0) {
            throw new IllegalArgumentException("negative minor");
        }
        if (micro < 0) {
            throw new IllegalArgumentException("negative micro");
        }
        if (nano < 0) {
            throw new IllegalArgumentException("negative nano");
        }
        // An empty qualifier passes this check.
        char[] chars = qualifier.toCharArray(); // qualifier must be in [A-Za-z0-9_-]
        for (char aChar : chars) {
            if (!('A' <= aChar && aChar <= 'Z') && !('a' <= aChar && aChar <= 'z') && !('0' <= aChar && aChar <= '9') && !(aChar == '_') && !(aChar == '-')) {
                throw new IllegalArgumentException("invalid qualifier: " + qualifier);
            }

        }
    }

    /**
     * Parses a version string where the components are separated by
     * <code>'.'</code> (e.g., String.valueOf('.')). If the version is empty
     * then the version <code>{@link #emptyVersion}</code> is returned
     *
     * @param s The version string, may be <code>null</code>.
     * @return The version represented by the string
     * @throws IllegalArgumentException If <code>version</code> is improperly formatted.
     */
    public static Version parseVersion(final String s) {
        // null and whitespace-only strings both give emptyVersion. Surrounding spaces are trimmed,
        // but inner spaces fail parsing.
        if (s == null) {
            return emptyVersion;
        }

        String st = s.trim();
        if (st.length() == 0) { // empty string is same as omitted
            return emptyVersion;
        }

        return new Version(st);
    }

    /**
     * Returns the major component of this version identifier.
     *
     * @return The major component.
     */
    public int getMajor() {
        return major;
    }

    /**
     * Returns the minor component of this version identifier.
     *
     * @return The minor component.
     */
    public int getMinor() {
        return minor;
    }

    /**
     * Returns the micro component of this version identifier.
     *
     * @return The micro component.
     */
    public int getMicro() {
        return micro;
    }

    /**
     * Returns the qualifier component of this version identifier.
     *
     * @return The qualifier component.
     */
    public String getQualifier() {
        return qualifier;
    }

    /**
     * Returns the string representation of this version identifier.
     * <p/>
     * <p>
     * The format of the version string will be
     * <code>major.minor.micro.nano.qualifier</code>.
     *
     * @return The string representation of this version identifier.
     */
    @Override
    public String toString() {
        int size = qualifier.length();
        // 20 is only an initial capacity and does not limit the length.
        StringBuffer result = new StringBuffer(20 + size);
        result.append(major);
        result.append(SEPARATOR);
        result.append(minor);
        result.append(SEPARATOR);
        result.append(micro);
        result.append(SEPARATOR);
        result.append(nano);

        if (size > 0) {
            result.append(SEPARATOR);
            result.append(qualifier);
        }

        return result.toString();
    }

    /**
     * Returns a hash code value for the object.
     *
     * @return An integer which is a hash code value for this object.
     */
    @Override
    public int hashCode() {
        // The shifted parts overlap, so different versions can share a hash. It stays consistent
        // with equals because it uses the same fields.
        return (major << 24) + (minor << 16) + (micro << 8) + (nano << 4) + qualifier.hashCode();
    }

    /**
     * Compares this <code>Version</code> object to another object.
     * <p/>
     * <p>
     * A version is considered to be <b>equal to </b> another version if the
     * major, minor, micro and nano components are equal and the qualifier component
     * is equal (using <code>String.equals</code>).
     *
     * @param object The <code>Version</code> object to be compared.
     * @return <code>true</code> if <code>object</code> is a
     * <code>Version</code> and is equal to this object;
     * <code>false</code> otherwise.
     */
    @Override
    public boolean equals(final Object object) {
        if (object == this) { // quicktest
            return true;
        }

        // instanceof also accepts subclasses of Version.
        if (!(object instanceof Version)) {
            return false;
        }

        Version other = (Version) object;
        return (major == other.major) && (minor == other.minor) && (micro == other.micro) && (nano == other.nano) && qualifier.equals(other.qualifier);
    }

    /**
     * Compares this <code>Version</code> object to another object.
     * <p/>
     * <p>
     * The major, minor, micro and nano components are compared numerically in
     * that order; if they are all equal, the qualifier components are compared
     * using <code>String.compareTo</code>.
     *
     * @param object The <code>Version</code> object to be compared.
     * @return A negative integer, zero, or a positive integer if this object is
     * less than, equal to, or greater than the specified
     * <code>Version</code> object.
     */
    @Override
    public int compareTo(Version object) {
        // A null argument throws NullPointerException when other.major is read.
        if (object == this) { // quicktest
            return 0;
        }

        Version other = object;

        // validate keeps every component non-negative, so these subtractions cannot overflow.
        int result = major - other.major;
        if (result != 0) {
            return result;
        }

        result = minor - other.minor;
        if (result != 0) {
            return result;
        }

        result = micro - other.micro;
        if (result != 0) {
            return result;
        }

        result = nano - other.nano;
        if (result != 0) {
            return result;
        }

        // Qualifiers compare lexically: "" sorts first, and "10" sorts before "9".
        return qualifier.compareTo(other.qualifier);
    }
}
