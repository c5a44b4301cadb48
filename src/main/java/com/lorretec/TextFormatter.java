package com.lorretec;

/**
 * Formats one character; handed in by the caller of StringUtils.appendFormatted.
 */
public interface TextFormatter {
    /**
     * The result is appended as returned. The test wraps the char in angle brackets.
     */
    String format(char c);
}
