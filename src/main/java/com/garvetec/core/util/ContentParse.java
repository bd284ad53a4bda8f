/*
 * Parsers receive text through setContent and return their results as a name-to-value map.
 */
package com.garvetec.core.util;

import java.util.HashMap;

public interface ContentParse {
    void setContent(String content);
    HashMap<String, Object> getParsedText();
}
